/*
 * Handles MRAID bridge click events for a banner: it reports a fake_click when the banner's h flag
 * is false, then decides whether the click proceeds.
 */
package com.startapp.sdk.ads.banner.bannerstandard;

import com.startapp.sdk.adsbase.a_2;

class BannerStandard$10 implements com.startapp.sdk.adsbase.mraid.bridge.a.a_2 {
    final BannerStandard banner;
    
    BannerStandard$10(final BannerStandard banner) {
        this.banner = banner;
    }
    
    @Override
    public boolean onClickEvent(final String url) {
        // Report a "fake_click" event when the click was not triggered by the user
        if (!this.banner.h) {
            new com.startapp.sdk.adsbase.f.a(com.startapp.sdk.adsbase.f.b.b).a("fake_click").d(a_2.e(url)).b("jsTag=" + this.banner.i).a(this.banner.getContext());
        }
        // False without calling access$3500 when i is true and h false, or url is null; otherwise
        // access$3500 decides.
        return (!this.banner.i || this.banner.h) && url != null && BannerStandard.access$3500(this.banner, url);
    }
}
