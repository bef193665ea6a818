/*
 * Checks that each tap on the widget's lamp toggles the torch held in Led_02_Widget's static
 * fields and swaps the lamp icon. The second tap also releases the camera and clears the field. A
 * shadow plays the launcher, so updates sent for the provider reach the placed widget's views.
 */
package com.renverex.da.easynightlamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.Launcher.class)
public class WidgetTest {
	/** Plays the launcher's part: views sent for the provider reach its placed widgets. */
	@Implements(AppWidgetManager.class)
	public static class Launcher extends ShadowAppWidgetManager {
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			// An update sent by ComponentName goes to every widget id of the provider, so
			// getViewFor sees the new views.
			updateAppWidget(getAppWidgetIds(provider), views);
		}
	}

	private static int iconOf(View widget) {
		ImageView lamp = widget.findViewById(R.id.widget_lamp);
		return shadowOf(lamp.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void eachTapTogglesTheTorchAndTheIcon() {
		AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
		ShadowAppWidgetManager launcher = shadowOf(manager);
		// Places one widget of the provider with the given layout and returns its id.
		int id = launcher.createWidget(Led_02_Widget.class, R.layout.widget_layout);

		// The views are fetched again after each tap, since updates replace them.
		launcher.getViewFor(id).findViewById(R.id.widget_lamp).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(Led_02_Widget.isLightOn);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, Led_02_Widget.camera.getParameters().getFlashMode());
		assertEquals(R.drawable.menu_button_02_p, iconOf(launcher.getViewFor(id)));

		// Kept because the second tap sets the static field to null.
		Camera camera = Led_02_Widget.camera;
		launcher.getViewFor(id).findViewById(R.id.widget_lamp).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(Led_02_Widget.isLightOn);
		assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
		assertTrue(shadowOf(camera).isReleased());
		assertNull(Led_02_Widget.camera);
		assertEquals(R.drawable.menu_button_01, iconOf(launcher.getViewFor(id)));
	}
}
