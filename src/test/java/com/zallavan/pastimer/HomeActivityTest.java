package com.zallavan.pastimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	static <T extends View> T find(View root, Class<T> type, String text) {
		if (type.isInstance(root) && (text == null || text.equals(String.valueOf(
				root instanceof TextView ? ((TextView) root).getText() : root.getContentDescription())))) {
			return type.cast(root);
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void opensWithItsButtonsAndTheScanItem() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		View screen = home.getWindow().getDecorView();
		assertTrue(home.findViewById(R.id.main_barcode_button).isShown());
		assertEquals("Pasta list", ((TextView) home.findViewById(R.id.main_list_button)).getText());
		assertEquals("Timer now", ((TextView) home.findViewById(R.id.main_timer_button)).getText());
		ImageButton scan = find(screen, ImageButton.class, "Scan");
		assertTrue(scan.isShown());
		shadowOf(home).getNextStartedActivity();

		scan.performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals("com.zallavan.pastimer.barcode.CaptureActivity", intent.getComponent().getClassName());
	}
}
