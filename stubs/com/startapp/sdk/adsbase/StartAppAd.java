// Stand-in for the StartApp SDK's full-screen ad: there is no ad network here, so it shows none.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
	
	public static void showAd(Context context) {
	}
}
