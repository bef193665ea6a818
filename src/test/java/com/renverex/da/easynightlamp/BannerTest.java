/*
 * Checks which ad banner the Fluorescent screen shows by reading the visibility of both ad views
 * after setup: Adam under a Korean locale, AdMob under any other.
 */
package com.renverex.da.easynightlamp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
	private static void assertBanners(int adam, int adMob) {
		Activity screen = Robolectric.buildActivity(Fluorescent.class).setup().get();
		assertEquals(adam, screen.findViewById(R.id.adview).getVisibility());
		assertEquals(adMob, screen.findViewById(R.id.admobView).getVisibility());
	}

	/**
	 * The ko qualifier gives the app a Korean locale for this test only.
	 */
	@Test
	@Config(qualifiers = "ko")
	public void koreanShowsAdam() {
		assertBanners(View.VISIBLE, View.GONE);
	}

	@Test
	public void otherLanguagesShowAdMob() {
		assertBanners(View.GONE, View.VISIBLE);
	}
}
