/*
 * Checks the launch chain Logo, Intro, Main by advancing the main looper's clock and asking each
 * splash screen what it has started. Also checks that bright keeps the screen on and has no title
 * bar.
 */
package com.renverex.da.easynightlamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/** Waits ms on the main looper, then returns what the splash started: null until its delay has passed. */
	private static Intent startedAfter(Activity splash, long ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void launcherShowsLogoThenIntroThenMain() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher entry must be Logo.
		assertEquals(Logo.class.getName(), launch.getComponent().getClassName());

		Activity logo = Robolectric.buildActivity(Logo.class, launch).setup().get();
		// Nothing is started at 1400 ms but Intro is at 1500 ms, so Logo's delay lies between the
		// two. The waits add up because the looper clock only moves forward.
		assertNull(startedAfter(logo, 1400));
		assertEquals(Intro.class.getName(), startedAfter(logo, 100).getComponent().getClassName());
		// Logo finishes as it starts Intro, so Back does not return to it.
		assertTrue(logo.isFinishing());

		Activity intro = Robolectric.buildActivity(Intro.class).setup().get();
		// Intro likewise starts Main after 400 to 500 ms.
		assertNull(startedAfter(intro, 400));
		assertEquals(Main.class.getName(), startedAfter(intro, 100).getComponent().getClassName());
		assertTrue(intro.isFinishing());
	}

	@Test
	public void brightKeepsTheScreenOnWithNoTitle() {
		Activity bright = Robolectric.buildActivity(bright.class).setup().get();
		assertTrue((bright.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(bright.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
	}
}
