/*
 * Stand-in for the Flurry analytics agent (stubs/): it sends nothing and only logs, under the tag
 * "FlurryAgent", what the app hands it, so that a run can see which sessions and events were
 * reported.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {

	private static final String TAG = "FlurryAgent";

	private FlurryAgent() {
	}

	public static void onStartSession(Context context, String apiKey) {
		Log.i(TAG, "session started by " + context.getClass().getSimpleName() + " with key " + apiKey);
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "session ended by " + context.getClass().getSimpleName());
	}

	public static void onEvent(String eventId, Map<String, String> parameters) {
		Log.i(TAG, "event " + eventId + " " + parameters);
	}

	public static void enableAppCircle() {
		Log.i(TAG, "app circle enabled");
	}
}
