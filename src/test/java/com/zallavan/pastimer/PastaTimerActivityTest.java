/*
 * Tests the pasta timer. Starting sets an elapsed-realtime wakeup alarm and a ticking countdown,
 * and stopping cancels both. When the alarm fires it shows a dialog, or posts a notification whose
 * tap brings the timer back if the screen is stopped. Static helpers open a timer the way
 * HomeActivity does through launchMe and inspect the shadow alarm and notification managers. They
 * also fire the next alarm by sending its PendingIntent and idling the looper.
 */
package com.zallavan.pastimer;

import static com.zallavan.pastimer.HomeActivityTest.click;
import static com.zallavan.pastimer.HomeActivityTest.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zallavan.pastimer.db.PastaKind;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class PastaTimerActivityTest {

	public static ActivityController<PastaTimerActivity> timerFor(PastaKind pasta) {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		shadowOf(home).getNextStartedActivity();
		// launchMe only starts an intent from home; that intent is then built into the timer
		// activity, so the extras match real use.
		PastaTimerActivity.launchMe(pasta, home);
		return Robolectric.buildActivity(PastaTimerActivity.class, shadowOf(home).getNextStartedActivity()).setup();
	}

	public static ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
	}

	static NotificationManager notifications() {
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	static String text(PastaTimerActivity timer, int id) {
		return ((TextView) timer.findViewById(id)).getText().toString();
	}

	static int shownImage(PastaTimerActivity timer) {
		// The start button has no text, so play and stop are told apart by the drawable's resource
		// id.
		return shadowOf(((ImageButton) timer.findViewById(R.id.timer_start_button)).getDrawable()).getCreatedFromResId();
	}

	public static void fireAlarm() throws Exception {
		// Sends the alarm's PendingIntent directly, as the system would at trigger time; idling
		// then runs what it posted.
		alarms().getNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startCountsDownAndStopResets() {
		PastaTimerActivity timer = timerFor(new PastaKind("Barilla", "Spaghetti", "111", 2L)).get();
		assertEquals("Barilla", text(timer, R.id.timer_brand));
		assertEquals("Spaghetti", text(timer, R.id.timer_kind));
		assertEquals("2:00", text(timer, R.id.timer_current_time_remaining));
		assertEquals(R.drawable.play, shownImage(timer));

		long now = SystemClock.elapsedRealtime();
		timer.findViewById(R.id.timer_start_button).performClick();
		assertEquals(R.drawable.stop, shownImage(timer));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
		// Two minutes times 60000 ms is 120000, added to the elapsed time read just before the
		// press.
		assertEquals(now + 120000, alarm.triggerAtTime);
		// Idling five seconds lets the countdown tick from 2:00 to 1:55.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals("1:55", text(timer, R.id.timer_current_time_remaining));

		timer.findViewById(R.id.timer_start_button).performClick();
		assertEquals(R.drawable.play, shownImage(timer));
		// Stopping cancels the alarm and resets the display to the full time.
		assertNull(alarms().peekNextScheduledAlarm());
		assertEquals("2:00", text(timer, R.id.timer_current_time_remaining));
	}

	@Test
	public void backWhileRunningAsksThenStopsAndLeaves() {
		PastaTimerActivity timer = timerFor(new PastaKind("Barilla", "Spaghetti", "111", 2L)).get();
		timer.findViewById(R.id.timer_start_button).performClick();
		timer.onBackPressed();
		AlertDialog ask = latestDialog();
		assertEquals("Timer running", shadowOf(ask).getTitle());
		click(ask, AlertDialog.BUTTON_POSITIVE);
		assertTrue(timer.isFinishing());
		assertNull(alarms().peekNextScheduledAlarm());
	}

	@Test
	public void theAlarmShowsTheExpiredDialogInFrontAndPostsTheNotification() throws Exception {
		PastaTimerActivity timer = timerFor(new PastaKind("Barilla", "Spaghetti", "111", 2L)).get();
		timer.findViewById(R.id.timer_start_button).performClick();
		fireAlarm();

		// The expired notification is looked up by id 23; confirming the dialog must remove it.
		Notification posted = shadowOf(notifications()).getNotification(23);
		assertEquals("Timer expired", posted.tickerText);
		AlertDialog expired = latestDialog();
		assertEquals("Timer expired", shadowOf(expired).getTitle());
		click(expired, AlertDialog.BUTTON_POSITIVE);
		assertNull(shadowOf(notifications()).getNotification(23));
		assertEquals("2:00", text(timer, R.id.timer_current_time_remaining));
		assertEquals(R.drawable.play, shownImage(timer));
	}

	@Test
	public void theNotificationsTapBringsTheTimerBackFinished() throws Exception {
		ActivityController<PastaTimerActivity> controller = timerFor(new PastaKind("Barilla", "Spaghetti", "111", 2L));
		controller.get().findViewById(R.id.timer_start_button).performClick();
		controller.pause().stop();
		// With the activity paused and stopped, the alarm shows no dialog and leaves only the
		// notification.
		fireAlarm();
		assertNull(latestDialog());

		Notification posted = shadowOf(notifications()).getNotification(23);
		Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
		// The tap's saved intent is delivered as a new intent to the same activity, which shows
		// the expired dialog once it resumes.
		controller.newIntent(tap).restart().resume();
		assertEquals("Timer expired", shadowOf(latestDialog()).getTitle());
	}

	@Test
	public void remainingTimeIsShownInMinutesAndSeconds() {
		// Seconds are truncated, not rounded, and always shown as two digits: 125500 ms is 125 s
		// or 2:05, and 59999 ms is 0:59.
		assertEquals("2:05", PastaTimerActivity.getStringFromMillis(125500));
		assertEquals("0:59", PastaTimerActivity.getStringFromMillis(59999));
		assertEquals("12:10", PastaTimerActivity.getStringFromMillis(730000));
	}

	@Test
	public void aRestoredTimerKeepsItsPastaTimeAndStatus() {
		ActivityController<PastaTimerActivity> controller = timerFor(new PastaKind("Barilla", "Spaghetti", "111", 2L));
		controller.get().findViewById(R.id.timer_start_button).performClick();
		Bundle saved = new Bundle();
		controller.saveInstanceState(saved);

		// Different extras on the new intent prove that the saved state, not the intent, decides
		// the pasta, time and running status.
		Intent other = new Intent().putExtra("brand", "Other").putExtra("kind", "Other").putExtra("time", 9L);
		PastaTimerActivity restored = Robolectric.buildActivity(PastaTimerActivity.class, other)
				.setup(saved).get();
		assertEquals("Barilla", text(restored, R.id.timer_brand));
		assertEquals("Spaghetti", text(restored, R.id.timer_kind));
		assertEquals(R.drawable.stop, shownImage(restored));
		// Two minutes from the saved state is 120000 ms, not the 9 minutes given in the new
		// intent.
		assertEquals(120000, restored.getCookingTimeMillis());
	}
}
