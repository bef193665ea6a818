/*
 * Walks the app from its launch intent through each screen that starts the next one, with
 * Robolectric's main looper as the clock. Each screen is built with the intent that started it and
 * drawn from its decor view. The looper is then advanced until the screen starts another one or 3
 * s pass, and that ends the walk.
 */
package com.renverex.da.easynightlamp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a launcher does, on Robolectric with a camera that has a flash:
 * {@code mvn -q test -Dtest=Launch}. It follows each screen that is started until the app rests,
 * prints each one's name and writes a PNG of it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Declares a camera, so the app runs as it would on a device that has one.
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		File screens = new File("target/screens");
		screens.mkdirs();
		while (intent != null) {
			Class<? extends Activity> screen =
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			System.out.println(screen.getSimpleName());
			View window = activity.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
			window.draw(new Canvas(bitmap));
			// One file per screen class; a rerun overwrites it.
			try (FileOutputStream out = new FileOutputStream(new File(screens, screen.getSimpleName() + ".png"))) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			// Cleared so that a screen which starts nothing ends the outer loop.
			intent = null;
			// Advances 100 ms at a time, at most 30 steps. A screen that starts another after 1500
			// ms, as Logo does in StartTest, is caught on step 15.
			for (int waited = 0; intent == null && waited < 3000; waited += 100) {
				ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
				intent = shadowOf(activity).getNextStartedActivity();
			}
		}
	}
}
