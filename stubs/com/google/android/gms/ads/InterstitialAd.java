// Stand-in for Google Mobile Ads' interstitial: there is no ad network here, so loading and
// showing do nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	
	public InterstitialAd(Context context) {
	}
	
	public void setAdListener(AdListener listener) {
	}
	
	public void setAdUnitId(String adUnitId) {
	}
	
	public void loadAd(AdRequest request) {
	}
	
	public void show() {
	}
}
