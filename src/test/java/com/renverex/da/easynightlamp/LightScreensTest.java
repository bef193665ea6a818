/*
 * Checks the light screens. Each must keep the screen on at full brightness. Police, Train and
 * Stick start an AnimationDrawable from a timer thread by way of the UI thread. White steps
 * through its colours on taps and resets on a new intent and on destroy. Rainbow steps on a timer
 * and on taps, and stops when destroyed.
 */
package com.renverex.da.easynightlamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LightScreensTest {
	private static void assertLightScreen(Activity screen) {
		WindowManager.LayoutParams window = screen.getWindow().getAttributes();
		// screenBrightness 1f is full brightness; the zero delta demands an exact match.
		assertEquals(1f, window.screenBrightness, 0f);
		assertTrue((window.flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	/** The animation is started from a timer thread 100 ms of real time after onCreate. */
	private static AnimationDrawable animationAfterItsDelay(Activity activity, int view)
			throws InterruptedException {
		// The timer runs on real time, not on the paused looper clock, so a 500 ms sleep leaves
		// room for its 100 ms delay to fire and post the start.
		Thread.sleep(500);
		// Runs the start that the timer thread posted.
		ShadowLooper.idleMainLooper();
		assertLightScreen(activity);
		return (AnimationDrawable) activity.findViewById(view).getBackground();
	}

	/** The timer thread hands the start to the UI thread, so it waits for the main looper. */
	private static void assertStartedOnTheUiThread(AnimationDrawable animation, TimerTask start)
			throws InterruptedException {
		// Stopped first, so the isRunning checks below show only what this TimerTask does.
		animation.stop();
		Thread timer = new Thread(start);
		timer.start();
		timer.join();
		// Still stopped after the thread has ended, so the task only posted the start rather than
		// calling it.
		assertFalse(animation.isRunning());
		ShadowLooper.idleMainLooper();
		assertTrue(animation.isRunning());
	}

	private static int colorOf(View view) {
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	@Test
	public void policeLightsAnimate() throws Exception {
		Police police = Robolectric.buildActivity(Police.class).setup().get();
		AnimationDrawable animation = animationAfterItsDelay(police, R.id.police_animation);
		assertTrue(animation.isRunning());
		// slideStart is an inner class, so it is built on this activity instance.
		assertStartedOnTheUiThread(animation, police.new slideStart());
	}

	@Test
	public void trainLightsAnimate() throws Exception {
		Train train = Robolectric.buildActivity(Train.class).setup().get();
		AnimationDrawable animation = animationAfterItsDelay(train, R.id.train_animation);
		assertTrue(animation.isRunning());
		assertStartedOnTheUiThread(animation, train.new slideStart());
	}

	@Test
	public void lightStickAnimates() throws Exception {
		Stick stick = Robolectric.buildActivity(Stick.class).setup().get();
		AnimationDrawable animation = animationAfterItsDelay(stick, R.id.stick_animation);
		assertTrue(animation.isRunning());
		assertStartedOnTheUiThread(animation, stick.new slideStart());
	}

	@Test
	public void fluorescentLampIsABrightScreen() {
		Activity lamp = Robolectric.buildActivity(Fluorescent.class).setup().get();
		assertLightScreen(lamp);
		assertTrue(lamp.findViewById(R.id.main_linear01).isShown());
	}

	@Test
	public void screenLampStepsThroughItsColours() throws Exception {
		ActivityController<White> controller = Robolectric.buildActivity(White.class).setup();
		White white = controller.get();
		assertLightScreen(white);
		View lamp = white.findViewById(R.id.white_linear01);
		String[] colours = {"#ff000a", "#ff5a00", "#ffed00", "#3cff00", "#0054ff", "#5000e3", "#8400ff", "#ffffff", "#ff000a"};
		for (String colour : colours) {
			// Nine taps: the ninth gives the first colour again, so the screen cycles through
			// eight colours.
			lamp.performClick();
			assertEquals(colour, Color.parseColor(colour), colorOf(lamp));
		}
		// A tenth tap moves off the first colour, so the check after newIntent shows that a new
		// intent resets it.
		lamp.performClick();
		controller.newIntent(new Intent(white, White.class));
		assertEquals(Color.parseColor("#ff000a"), colorOf(lamp));
		ActivityInfo info = white.getPackageManager().getActivityInfo(new ComponentName(white, White.class), 0);
		// Single top means a repeat launch reaches this same instance through newIntent instead of
		// creating a new screen.
		assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, info.launchMode);

		controller.destroy();
		assertEquals(Color.WHITE, colorOf(lamp));
	}

	@Test
	public void rainbowStepsByTimeAndTapAndStopsOnDestroy() {
		ActivityController<Rainbow> controller = Robolectric.buildActivity(Rainbow.class).setup();
		Rainbow rainbow = controller.get();
		assertLightScreen(rainbow);
		View screen = rainbow.findViewById(R.id.rainbow_linear01);
		// The colour steps both by time and by tap; the checks trace one 150 ms period, one tap,
		// 31 periods and then one more.
		ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
		assertEquals(Color.parseColor("#ff5400"), colorOf(screen));
		screen.performClick();
		assertEquals(Color.parseColor("#ff6000"), colorOf(screen));
		// 31 periods of 150 ms, that is 4650 ms of looper time.
		ShadowLooper.idleMainLooper(150 * 31, TimeUnit.MILLISECONDS);
		assertEquals(Color.parseColor("#ff0042"), colorOf(screen));
		ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
		assertEquals(Color.parseColor("#ff3000"), colorOf(screen));

		controller.destroy();
		// Ten more periods pass with no change, so the timer stopped along with the screen.
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertEquals(Color.parseColor("#ff3000"), colorOf(screen));
	}
}
