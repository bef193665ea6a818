/*
 * Checks the torch screens through the flash mode of the camera held in each screen's private
 * camera field. Led_01 starts lit and toggles on taps. Led_02 blinks every 500 ms until the next
 * tap. Both recover after pause and resume, close when the camera will not open, and release it on
 * pause.
 */
package com.renverex.da.easynightlamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TorchTest {
	private static Camera cameraOf(Activity screen) {
		// Read by reflection; in Led_02 it is null between onPause and onResume.
		return ReflectionHelpers.getField(screen, "camera");
	}

	private static String flashOf(Camera camera) {
		return camera.getParameters().getFlashMode();
	}

	private static int backgroundOf(View view) {
		// The resource id the background drawable was loaded from, which tells which image the
		// view shows.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void flashlightStartsOnAndTheButtonToggles() {
		Led_01 led = Robolectric.buildActivity(Led_01.class).setup().get();
		Camera camera = cameraOf(led);
		View button = led.findViewById(R.id.buttonFlashlight);
		View on = led.findViewById(R.id.buttonFlashOn);
		View off = led.findViewById(R.id.buttonFlashOff);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashOf(camera));
		assertTrue(shadowOf(camera).isPreviewing());

		button.performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashOf(camera));
		assertEquals(R.drawable.off_minibutton, backgroundOf(on));
		assertEquals(R.drawable.on_minibutton, backgroundOf(off));

		button.performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashOf(camera));
		assertEquals(R.drawable.on_minibutton, backgroundOf(on));
		assertEquals(R.drawable.off_minibutton, backgroundOf(off));
	}

	@Test
	public void ledBlinksUntilTheNextTap() {
		Led_02 led = Robolectric.buildActivity(Led_02.class).setup().get();
		Camera camera = cameraOf(led);
		View button = led.findViewById(R.id.buttonFlashlight2);

		button.performClick();
		// The tap sends message 0 with no delay, so idling runs the first flip: torch on.
		ShadowLooper.idleMainLooper();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashOf(camera));
		assertEquals(R.drawable.ledbutton_p, backgroundOf(button));
		// 500 ms later the handler flips it off, and after another 500 ms flips it on again.
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashOf(camera));
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashOf(camera));

		button.performClick();
		// 2000 ms would be four flips if blinking went on, yet the flash stays off.
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashOf(camera));
		assertEquals(R.drawable.ledbutton, backgroundOf(button));
	}

	@Test
	public void torchScreensWorkAgainAfterComingBack() {
		ActivityController<Led_01> flashlight = Robolectric.buildActivity(Led_01.class).setup();
		flashlight.pause().resume();
		// Fetched again after resume, since the field now holds a new camera.
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashOf(cameraOf(flashlight.get())));
		flashlight.get().findViewById(R.id.buttonFlashlight).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashOf(cameraOf(flashlight.get())));

		ActivityController<Led_02> led = Robolectric.buildActivity(Led_02.class).setup();
		View button = led.get().findViewById(R.id.buttonFlashlight2);
		button.performClick();
		// Pause drops the queued flip and releases the camera. Resume opens a new camera and, with
		// isBlink still set, blinks again.
		led.pause().resume();
		ShadowLooper.idleMainLooper();
		Camera camera = cameraOf(led.get());
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashOf(camera));
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashOf(camera));
		// The button view survives the pause, so this tap is the stop tap.
		button.performClick();
		assertEquals(R.drawable.ledbutton, backgroundOf(button));
	}

	@Test
	@Config(shadows = MainTest.BrokenCamera.class)
	public void torchScreensCloseWhenTheCameraCannotOpen() {
		// MainTest's BrokenCamera makes Camera.open throw, so each screen must show the toast and
		// finish during setup.
		for (Class<? extends Activity> screen : java.util.Arrays.asList(Led_01.class, Led_02.class)) {
			assertTrue(screen.getSimpleName(), Robolectric.buildActivity(screen).setup().get().isFinishing());
			assertEquals("카메라를 실행할 수 없습니다.", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void leavingATorchScreenReleasesTheCamera() {
		for (Class<? extends Activity> screen : java.util.Arrays.asList(Led_01.class, Led_02.class)) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			// Taken before pause, which in Led_02 clears the field.
			Camera camera = cameraOf(controller.get());
			controller.pause();
			assertTrue(screen.getSimpleName(), shadowOf(camera).isReleased());
		}
	}
}
