// Stand-in for the StartApp SDK's banner: there is no ad network here, so it serves a blank grey
// placeholder ad, reported to its listener once the banner is attached to a window.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
	
	private BannerListener listener;
	
	public Banner(Context context) {
		super(context);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
		setBackgroundColor(0xFFE0E0E0);
	}
	
	public void setBannerListener(BannerListener listener) {
		this.listener = listener;
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) {
			listener.onReceiveAd(this);
		}
	}
}
