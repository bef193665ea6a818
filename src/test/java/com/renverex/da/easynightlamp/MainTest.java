/*
 * Checks the main menu. With a camera whose parameters list flash modes, it shows eight entries
 * led by the two torch screens. Without the camera feature, or without flash modes, it shows six.
 * Each entry must start its own screen. The tests also check the dialogs shown for a failed camera
 * and for the back key. Two shadows replace the camera: one drops the flash mode list, the other
 * makes open throw.
 */
package com.renverex.da.easynightlamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/** A camera whose parameters list no flash modes. */
	@Implements(Camera.class)
	public static class NoFlashCamera extends ShadowCamera {
		@Implementation
		protected Camera.Parameters getParameters() {
			Camera.Parameters parameters = super.getParameters();
			// With this key gone, getSupportedFlashModes returns null.
			parameters.remove("flash-mode-values");
			return parameters;
		}
	}

	/** A camera that is busy or missing. */
	@Implements(Camera.class)
	public static class BrokenCamera {
		@Implementation
		protected static Camera open() {
			// Camera.open reports a busy or missing camera by throwing a RuntimeException, and
			// this does the same.
			throw new RuntimeException("Fail to connect to camera service");
		}
	}

	private static Main startMain(boolean cameraFeature) {
		// Set before the activity is built, since Main reads it during setup.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_CAMERA, cameraFeature);
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	private static void assertOpens(Main main, int id, Class<?> screen) {
		main.findViewById(id).performClick();
		// getNextStartedActivity takes the oldest started intent off the queue, so each click is
		// matched with its own intent.
		assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void withAFlashTheMenuHasEightEntries() {
		Main main = startMain(true);
		// An id from the six-entry menu is absent, so the eight-entry layout is in use.
		assertNull(main.findViewById(R.id.main_img11));
		// main_img06 comes last because it opens UserManual, after the other seven screens.
		int[] ids = {R.id.main_img01, R.id.main_img02, R.id.main_img03, R.id.main_img04,
				R.id.main_img05, R.id.main_img07, R.id.main_img08, R.id.main_img06};
		Class<?>[] screens = {Led_01.class, Led_02.class, Police.class, Train.class,
				White.class, Stick.class, Fluorescent.class, UserManual.class};
		for (int i = 0; i < ids.length; i++) {
			assertOpens(main, ids[i], screens[i]);
		}
		assertOpens(main, R.id.main_morebutton, More.class);
	}

	@Test
	public void withoutACameraTheMenuHasSixEntries() {
		assertSixEntries(startMain(false));
	}

	@Test
	@Config(shadows = NoFlashCamera.class)
	public void withoutFlashModesTheMenuHasSixEntries() {
		assertSixEntries(startMain(true));
	}

	private static void assertSixEntries(Main main) {
		// main_img01, the first entry of the eight-entry menu, is absent.
		assertNull(main.findViewById(R.id.main_img01));
		int[] ids = {R.id.main_img11, R.id.main_img12, R.id.main_img13,
				R.id.main_img15, R.id.main_img16, R.id.main_img14};
		Class<?>[] screens = {Police.class, Train.class, White.class,
				Stick.class, Fluorescent.class, UserManual.class};
		for (int i = 0; i < ids.length; i++) {
			assertOpens(main, ids[i], screens[i]);
		}
		assertOpens(main, R.id.main_morebutton, More.class);
	}

	@Test
	@Config(shadows = BrokenCamera.class)
	public void aCameraFailureShowsADialogThatClosesMain() {
		Main main = startMain(true);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("카메라를 실행할 수 없습니다.", shadowOf(dialog).getMessage().toString());
		// Main stays open until the dialog's button is pressed.
		assertFalse(main.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs the work the click posted before the check.
		ShadowLooper.idleMainLooper();
		assertTrue(main.isFinishing());
	}

	@Test
	public void backAsksBeforeLeaving() {
		Main main = startMain(true);
		// A key-down event by itself brings up the dialog.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		main.dispatchKeyEvent(back);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("종료하시겠습니까?", shadowOf(dialog).getMessage().toString());
		// The negative button keeps Main open; the second back press then confirms with the
		// positive one.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(main.isFinishing());

		main.dispatchKeyEvent(back);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(main.isFinishing());
	}
}
