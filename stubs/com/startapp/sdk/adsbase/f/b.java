// Stand-in for the StartApp SDK's event types: b is the one BannerStandard$10 reports on.
package com.startapp.sdk.adsbase.f;

public enum b {
	b
}
