/*
 * Schedules, cancels and handles the timer's alarm. register sets a wake-up alarm that broadcasts
 * the timer action, picking the lite or full action by package name. unregister cancels it, either
 * from the PendingIntent that register returned or by rebuilding an equal one. When the alarm's
 * work reaches doWakefulWork, the service starts PastaTimerActivity in the finished state.
 */
package com.zallavan.pastimer.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zallavan.pastimer.PastaTimerActivity;
import com.zallavan.pastimer.utils.Constants;
import com.zallavan.pastimer.utils.PreferencesStore;
import com.zallavan.pastimer.utils.Utils;

public class TimerWakefulService extends WakefulIntentService {
	
	public TimerWakefulService() {
		super("TimerWakeful");
	}

	private void wakeUpTimerActivity() {
		  
		   Intent intent = new Intent(this, PastaTimerActivity.class);
		   // A new task is needed to start an activity from a service, and single top reuses the
		   // timer if it is already on top.
		   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		   // The timer reads its extras; like the notification's tap, this opens it finished.
		   intent.putExtra(PastaTimerActivity.STATUS, PreferencesStore.Status.FINISHED.ordinal());
		   startActivity(intent);
	}

	@Override
	protected void doWakefulWork(Intent intent) {
		wakeUpTimerActivity();
	}
	
    public static PendingIntent register( long finishTime, Context context ) {
    	String action;
    	
    	if (Utils.isLite(context))
    		action =  Constants.TIMER_INTENT_LITE;
    	else
    		action = Constants.TIMER_INTENT;
       	Intent timerFinishedIntent = new Intent(action);
    	PendingIntent launcher = PendingIntent.getBroadcast(context, 0, timerFinishedIntent, 0);

    	AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    	// finishTime is compared with the elapsed-realtime clock since boot, not wall-clock time,
    	// and the alarm wakes the device. Setting it with an equal PendingIntent replaces any
    	// earlier alarm.
    	am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, finishTime, launcher);
    	return launcher;
    }
    
    public static void unregister( PendingIntent pendingIntent, Context context ) {
    	AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    	mgr.cancel(pendingIntent);
    }
    
    public static void unregister(Context c) {
    	String action;
    	if (Utils.isLite(c))
    		action =  Constants.TIMER_INTENT_LITE;
    	else
    		action = Constants.TIMER_INTENT;
    	Intent timerFinishedIntent = new Intent(action);
    	
    	// The action, request code 0 and absence of extras are the same as in register, so this
    	// PendingIntent matches the registered one and cancel removes that alarm.
    	PendingIntent launcher =
    	  PendingIntent.getBroadcast(c, 0, timerFinishedIntent, 0);
    	unregister(launcher, c);
    }
}
