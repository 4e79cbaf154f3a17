/*
 * Checks which page HelpActivity loads through the shadow WebView's last loaded URL, and that
 * PastimerPrefs inflates both preferences with their titles and defaults.
 */
package com.zallavan.pastimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpAndOptionsTest {

	private static String shownPage(Intent intent) {
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
		// The shadow records the URL rather than rendering it, so only the requested address is
		// checked here.
		return shadowOf((WebView) help.findViewById(R.id.help_contents)).getLastLoadedUrl();
	}

	@Test
	public void helpShowsTheRequestedPageOrTheIndex() throws Exception {
		assertEquals("file:///android_asset/index.html", shownPage(new Intent()));
		Intent requested = new Intent().putExtra("requested_page_key", "index.html");
		assertEquals("file:///android_asset/index.html", shownPage(requested));
		// The index asset must exist and be non-empty, because the URL check alone would pass for
		// a missing file.
		assertTrue(RuntimeEnvironment.getApplication().getAssets().open("index.html").available() > 0);
	}

	@Test
	public void optionsHoldTheLongestTimeAndStatisticsSettings() {
		PastimerPrefs prefs = Robolectric.buildActivity(PastimerPrefs.class).setup().get();
		EditTextPreference maxTime = (EditTextPreference) prefs.findPreference("PREF_MAX_TIME");
		CheckBoxPreference statistics = (CheckBoxPreference) prefs.findPreference("PREF_SEND_STATISTICS");
		assertEquals("Longest cooking time", maxTime.getTitle());
		// The defaults are 25 minutes and statistics on; HomeActivityTest relies on 25 giving a
		// seek bar maximum of 24.
		assertEquals("25", maxTime.getText());
		assertEquals("Send statistics", statistics.getTitle());
		assertTrue(statistics.isChecked());
	}
}
