// Stand-in for the StartApp SDK's set-up: there is no ad network here, so it does nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
	
	public static void init(Context context, String appId, boolean returnAds) {
	}
}
