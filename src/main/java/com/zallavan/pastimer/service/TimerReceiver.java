/*
 * Shows the timer's end in two ways. It posts a notification whose tap opens PastaTimerActivity
 * marked finished. It also passes the work to TimerWakefulService, which opens the same activity
 * the same way. The notification is posted first, so it is up even if the activity start comes
 * later.
 */
package com.zallavan.pastimer.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import com.sybevo.android.greendroid.R;
import com.zallavan.pastimer.PastaTimerActivity;
import com.zallavan.pastimer.utils.Constants;
import com.zallavan.pastimer.utils.PreferencesStore;

/**
 * Receiver for the timer alarm broadcast; every broadcast it gets posts the "timer expired"
 * notification and hands the alarm on to TimerWakefulService, which brings the timer to the front.
 */
public class TimerReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
			sendNotification(context);
			WakefulIntentService.sendWakefulWork(context, TimerWakefulService.class);
	}
	private void sendNotification(Context context) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		CharSequence tickerText = context.getString(R.string.timer_expired);
		long when = System.currentTimeMillis();
		Notification notification = new Notification(R.drawable.notification_icon, tickerText, when);
		notification.number=-1;
		notification.defaults = Notification.DEFAULT_SOUND;
		// Auto-cancel clears the notification when it is tapped, and insistent repeats its sound
		// until it is cancelled or opened.
		notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT;
		CharSequence contentText = context.getString(R.string.timer_expired);
		CharSequence contentTitle = context.getString(R.string.timer_expired);
		Uri ringURI =  RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		notification.sound=ringURI;
		Intent notificationIntent = new Intent(context, PastaTimerActivity.class);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// The status travels as the enum's ordinal, so FINISHED arrives as 2, and the reader must
		// map it back with the same enum order.
		notificationIntent.putExtra(PastaTimerActivity.STATUS, PreferencesStore.Status.FINISHED.ordinal());
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent,0);
		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
		// The id is fixed, so each new expiry replaces the earlier notification instead of
		// stacking.
		notificationManager.notify(Constants.NOTIFICATION, notification);
	}
}
