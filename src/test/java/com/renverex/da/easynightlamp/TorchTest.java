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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TorchTest {
	private static Camera cameraOf(Activity screen) {
		return ReflectionHelpers.getField(screen, "camera");
	}

	private static String flashOf(Camera camera) {
		return camera.getParameters().getFlashMode();
	}

	private static int backgroundOf(View view) {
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
		ShadowLooper.idleMainLooper();
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashOf(camera));
		assertEquals(R.drawable.ledbutton_p, backgroundOf(button));
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashOf(camera));
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashOf(camera));

		button.performClick();
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashOf(camera));
		assertEquals(R.drawable.ledbutton, backgroundOf(button));
	}

	@Test
	public void leavingATorchScreenReleasesTheCamera() {
		for (Class<? extends Activity> screen : java.util.Arrays.asList(Led_01.class, Led_02.class)) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			Camera camera = cameraOf(controller.get());
			controller.pause();
			assertTrue(screen.getSimpleName(), shadowOf(camera).isReleased());
		}
	}
}
