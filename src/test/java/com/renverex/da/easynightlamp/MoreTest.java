/*
 * Checks the manual and More screens. The manual shows its guide text and opens More. More's
 * contact entry sends mail only through the Gmail compose screen, picked from the apps that answer
 * ACTION_SEND for text/html. Its store button opens a market search.
 */
package com.renverex.da.easynightlamp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
	/**
	 * Registers a fake app whose activity answers ACTION_SEND with type text/html, the query that
	 * More's contact entry resolves.
	 */
	private static void installMailApp(More more, String packageName, String activity) {
		ResolveInfo app = new ResolveInfo();
		app.activityInfo = new ActivityInfo();
		app.activityInfo.packageName = packageName;
		app.activityInfo.name = activity;
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/html");
		shadowOf(more.getPackageManager()).addResolveInfoForIntent(send, app);
	}

	@Test
	public void userManualShowsTheGuideAndOpensMore() {
		UserManual manual = Robolectric.buildActivity(UserManual.class).setup().get();
		TextView text = manual.findViewById(R.id.textview1);
		assertTrue(text.getText().toString().startsWith("1.위젯 설정 방법"));
		// getTextSize is measured in pixels.
		assertEquals(25f, text.getTextSize(), 0f);
		manual.findViewById(R.id.user_morebutton).performClick();
		assertEquals(More.class.getName(), shadowOf(manual).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void contactWritesToSupportThroughGmail() {
		More more = Robolectric.buildActivity(More.class).setup().get();
		// Gmail is added between two other apps, so the pick goes by package, not by order.
		installMailApp(more, "com.example.mail", "com.example.mail.Compose");
		installMailApp(more, "com.google.android.gm", "com.google.android.gm.ComposeActivity");
		installMailApp(more, "com.example.notes", "com.example.notes.Share");
		more.findViewById(R.id.more_linear01).performClick();
		Intent mail = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		// The started intent names Gmail's compose activity explicitly.
		assertEquals("com.google.android.gm.ComposeActivity", mail.getComponent().getClassName());
		assertArrayEquals(new String[] {"support@nightlamp.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void contactStartsNothingWithoutGmail() {
		More more = Robolectric.buildActivity(More.class).setup().get();
		installMailApp(more, "com.example.mail", "com.example.mail.Compose");
		more.findViewById(R.id.more_linear01).performClick();
		// Without Gmail no mail intent is started at all, not even a chooser.
		assertNull(shadowOf(more).getNextStartedActivity());
	}

	@Test
	public void storeButtonSearchesThePublisher() {
		More more = Robolectric.buildActivity(More.class).setup().get();
		more.findViewById(R.id.morebutton_01).performClick();
		Intent store = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The market scheme opens the store app's search for the publisher.
		assertEquals(Uri.parse("market://search?q=pub:ExampleSoft"), store.getData());
	}
}
