/*
 * Reads and writes the timer's start time and chosen brand in one private SharedPreferences file
 * named by PREF_NAME, and each setter commits synchronously before returning. Status gives the
 * timer states, which are passed as intent extras by their ordinals.
 */
package com.zallavan.pastimer.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesStore {

	public static final String START_TIME = "StartTime";
	public static final String STATUS = "Status";
	public static final String CHOOSEN_BRAND = "Brand";
	public static final String PREF_NAME = "com.zallavan.pasttimer.prefs";
	
	/**
	 * The order matters because callers send these as ordinals (STOPPED 0, RUNNING 1, FINISHED 2),
	 * so reordering changes what those numbers mean.
	 */
	public enum Status {
		STOPPED,
		RUNNING,
		FINISHED
	}

	public static Long getStartTime(Context c) {
		SharedPreferences settings = c.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		// Returns 0 when no start time has been stored.
		return settings.getLong(START_TIME, 0);
	}

	/**
	 * startTime is unboxed for putLong, so null throws NullPointerException.
	 */
	public static void setStartTime(Long startTime, Context c) {
		SharedPreferences  mySharedPreferences = c.getSharedPreferences(PreferencesStore.PREF_NAME, 
				Context.MODE_PRIVATE);
		     SharedPreferences.Editor editor = mySharedPreferences.edit();
		     editor.putLong(PreferencesStore.START_TIME, startTime); 
		     editor.commit();
	}

	public static String getBrand(Context c) {
		SharedPreferences settings = c.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		return settings.getString(CHOOSEN_BRAND, "");
	}

	public static void setBrand(String brand, Context c) {
		 SharedPreferences  mySharedPreferences = c.getSharedPreferences(PreferencesStore.PREF_NAME, 
				 	Context.MODE_PRIVATE);
	     SharedPreferences.Editor editor = mySharedPreferences.edit();
	     editor.putString(PreferencesStore.CHOOSEN_BRAND, brand);
	     editor.commit();
	}
}
