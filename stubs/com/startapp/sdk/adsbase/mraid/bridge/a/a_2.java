// Stand-in for the StartApp SDK's MRAID bridge callback that BannerStandard$10 implements.
package com.startapp.sdk.adsbase.mraid.bridge.a;

public interface a_2 {
	boolean onClickEvent(String url);
}
