// Stand-in for a StartApp SDK helper that BannerStandard$10 calls: it gives the url as it is.
package com.startapp.sdk.adsbase;

public class a_2 {
	
	public static String e(String url) {
		return url;
	}
}
