/*
 * Inflates the whole settings screen from the userprefs XML resource, so keys, titles and defaults
 * are changed there; the preference framework saves edits to the default shared preferences.
 */
package com.zallavan.pastimer;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The options screen: PREF_MAX_TIME, the most minutes the time seek bars offer, and
 * PREF_SEND_STATISTICS, whether added and changed pastas are reported.
 */
public class PastimerPrefs extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.userprefs);
	}
}
