/*
 * Follows the alarm path end to end with PastaTimerActivityTest's helpers: it starts a timer,
 * sends the activity to the background and fires the alarm. The alarm must start
 * TimerWakefulService while WakefulIntentService's static lock is held. Running onHandleIntent
 * must release the lock and reopen PastaTimerActivity, and delivering that intent to the waiting
 * activity must show the "Timer expired" dialog.
 */
package com.zallavan.pastimer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zallavan.pastimer.HomeActivityTest;
import com.zallavan.pastimer.PastaTimerActivity;
import com.zallavan.pastimer.PastaTimerActivityTest;
import com.zallavan.pastimer.R;
import com.zallavan.pastimer.db.PastaKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TimerWakefulServiceTest {

	@Test
	public void theAlarmKeepsTheDeviceAwakeUntilTheTimerIsBroughtBackFinished() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ActivityController<PastaTimerActivity> timer =
				PastaTimerActivityTest.timerFor(new PastaKind("Barilla", "Spaghetti", "111", 2L));
		timer.get().findViewById(R.id.timer_start_button).performClick();
		timer.pause().stop();
		PastaTimerActivityTest.fireAlarm();

		Intent work = shadowOf(app).getNextStartedService();
		assertEquals(TimerWakefulService.class.getName(), work.getComponent().getClassName());
		assertTrue(WakefulIntentService.sLock.isHeld());
		// Robolectric only records started services, so the test builds the service and runs its
		// work by hand.
		Robolectric.buildService(TimerWakefulService.class, work).create().get().onHandleIntent(work);
		assertFalse(WakefulIntentService.sLock.isHeld());

		Intent woken = shadowOf(app).getNextStartedActivity();
		assertEquals(PastaTimerActivity.class.getName(), woken.getComponent().getClassName());
		timer.newIntent(woken).restart().resume();
		assertEquals("Timer expired", shadowOf(HomeActivityTest.latestDialog()).getTitle());
		// A fresh activity built from the same intent must also set up without throwing.
		Robolectric.buildActivity(PastaTimerActivity.class, woken).setup();
	}
}
