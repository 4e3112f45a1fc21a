package com.startapp.sdk.ads.banner.bannerstandard;

import com.startapp.sdk.adsbase.a_2;

class BannerStandard$10 implements com.startapp.sdk.adsbase.mraid.bridge.a.a_2 {
    final /* synthetic */ BannerStandard this$0;
    
    BannerStandard$10(final BannerStandard this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public boolean onClickEvent(final String url) {
        // Report a "fake_click" event when the click was not triggered by the user
        if (!this.this$0.h) {
            new com.startapp.sdk.adsbase.f.a(com.startapp.sdk.adsbase.f.b.b).a("fake_click").d(a_2.e(url)).b("jsTag=" + this.this$0.i).a(this.this$0.getContext());
        }
        // Returns true only for a non-null url that access$3500 accepts; when i is set, h must
        // also be set.
        return (!this.this$0.i || this.this$0.h) && url != null && BannerStandard.access$3500(this.this$0, url);
    }
}
