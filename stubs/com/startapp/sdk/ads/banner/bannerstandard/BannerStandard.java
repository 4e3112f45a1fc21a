// Stand-in for the StartApp SDK's standard banner, with the members that BannerStandard$10 reads.
package com.startapp.sdk.ads.banner.bannerstandard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class BannerStandard extends View {
	
	/** The click was made by the user. */
	boolean h;
	/** The ad came from a JS tag. */
	boolean i;
	
	public BannerStandard(Context context) {
		super(context);
	}
	
	/** Opens the url with an ACTION_VIEW Intent. */
	static boolean access$3500(BannerStandard banner, String url) {
		banner.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		return true;
	}
}
