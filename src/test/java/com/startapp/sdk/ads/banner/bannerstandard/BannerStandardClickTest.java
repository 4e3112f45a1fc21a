/*
 * Drives BannerStandard$10.onClickEvent over one banner after setting its fields h and i. It
 * checks that h false with i true logs one "StartAppEvent" line containing "fake_click" and
 * returns false, that h true with i false logs nothing, and that a null url gives false. With both
 * false the url is opened through an ACTION_VIEW Intent and the call returns true.
 */
package com.startapp.sdk.ads.banner.bannerstandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BannerStandardClickTest {
	
	/**
	 * JUnit builds a new test instance per test, so field changes made by click do not carry over
	 * between tests.
	 */
	private final BannerStandard banner = new BannerStandard(RuntimeEnvironment.getApplication());
	
	private boolean click(boolean byUser, boolean jsTag, String url) {
		banner.h = byUser;
		banner.i = jsTag;
		// A fresh listener over the same banner reads h and i at call time.
		return new BannerStandard$10(banner).onClickEvent(url);
	}
	
	@Test
	public void clickNotByUserReportsFakeClick() {
		click(true, false, "http://localhost/ad");
		assertTrue(ShadowLog.getLogsForTag("StartAppEvent").isEmpty());
		click(false, true, "http://localhost/ad");
		assertEquals(1, ShadowLog.getLogsForTag("StartAppEvent").size());
		assertTrue(ShadowLog.getLogsForTag("StartAppEvent").get(0).msg.contains("fake_click"));
	}
	
	@Test
	public void acceptsOnlyUrlsTheRuleAllows() {
		assertFalse(click(false, true, "http://localhost/ad"));
		assertFalse(click(true, false, null));
		assertTrue(click(false, false, "http://localhost/ad"));
		// The url must have been opened as a started activity whose data is the url itself.
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://localhost/ad", opened.getDataString());
	}
}
