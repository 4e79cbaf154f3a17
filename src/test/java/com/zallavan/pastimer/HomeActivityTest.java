/*
 * Tests the home screen's buttons, menu, first-launch help and Timer now dialog. The class also
 * holds find, latestDialog and click, which the other test classes import. Most tests first
 * consume the help intent that a first launch starts, so the next started intent read is the one
 * under test.
 */
package com.zallavan.pastimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.EditTextPreference;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * Depth-first search for the first view of the given type whose text, or content description
	 * for views that are not TextViews, equals text; null text matches any view of that type, and
	 * null is returned when nothing matches.
	 */
	static <T extends View> T find(View root, Class<T> type, String text) {
		// String.valueOf turns a missing description into "null", so such a view matches only the
		// text "null".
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
		// The scan item is searched for by its "Scan" description across the whole decor view, not
		// just the content layout.
		ImageButton scan = find(screen, ImageButton.class, "Scan");
		assertTrue(scan.isShown());
		shadowOf(home).getNextStartedActivity();

		scan.performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals("com.zallavan.pastimer.barcode.CaptureActivity", intent.getComponent().getClassName());
	}

	public static AlertDialog latestDialog() {
		// Null when no dialog has been shown in this test; the cast throws if the latest dialog is
		// not an AlertDialog.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling runs work posted by the button's listener before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void helpOpensOnTheFirstLaunchOnly() {
		HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
		Intent help = shadowOf(first).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
		assertEquals("index.html", help.getStringExtra("requested_page_key"));

		// A second launch in the same test is no longer the first, so no help page starts.
		HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
		assertNull(shadowOf(next).getNextStartedActivity());
	}

	@Test
	public void menuOpensHelpAndOptions() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		shadowOf(home).getNextStartedActivity();
		shadowOf(home).clickMenuItem(HomeActivity.MENU_HELP);
		assertEquals(HelpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		shadowOf(home).clickMenuItem(HomeActivity.MENU_OPTIONS);
		assertEquals(PastimerPrefs.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	private static SeekBar openTimerNowDialog(HomeActivity home) {
		home.findViewById(R.id.main_timer_button).performClick();
		return (SeekBar) latestDialog().findViewById(R.id.start_now_seek_bar);
	}

	@Test
	public void timerNowStartsTheTimerWithTheChosenMinutes() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		shadowOf(home).getNextStartedActivity();
		SeekBar bar = openTimerNowDialog(home);
		AlertDialog dialog = latestDialog();
		EditText minutes = (EditText) dialog.findViewById(R.id.start_now_time);
		assertEquals("Set cooking time", shadowOf(dialog).getTitle());
		// A maximum of 24 with progress offset by one gives 1 to 25 minutes; progress 7 shows 8.
		assertEquals(24, bar.getMax());
		bar.setProgress(0);
		assertEquals("1", minutes.getText().toString());
		bar.setProgress(7);
		assertEquals("8", minutes.getText().toString());

		click(dialog, AlertDialog.BUTTON_POSITIVE);
		Intent timer = shadowOf(home).getNextStartedActivity();
		assertEquals(PastaTimerActivity.class.getName(), timer.getComponent().getClassName());
		// Timer now has no pasta, so placeholder brand and kind are passed with the chosen
		// minutes.
		assertEquals("Unknown brand", timer.getStringExtra("brand"));
		assertEquals("Unknown kind", timer.getStringExtra("kind"));
		assertEquals(8L, timer.getLongExtra("time", 0));
	}

	@Test
	public void theLongestTimeOptionSetsTheTimerBarsRange() {
		PastimerPrefs prefs = Robolectric.buildActivity(PastimerPrefs.class).setup().get();
		((EditTextPreference) prefs.findPreference("PREF_MAX_TIME")).setText("40");

		// The 40 set through the preference is saved, so this new home screen sizes the bar to 39,
		// one below the limit.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		assertEquals(39, openTimerNowDialog(home).getMax());
	}
}
