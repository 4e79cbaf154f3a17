/*
 * Counts down one pasta's cooking time. Brand, kind and minutes come from the launchMe intent, or
 * from the saved bundle after rotation. Starting records an uptime start, posts a once-a-second
 * redraw task, and registers an alarm with TimerWakefulService. mStatus (STOPPED, RUNNING,
 * FINISHED) decides what onResume shows. The expiry broadcast, received only while resumed,
 * switches mStatus to FINISHED and shows a dialog whose OK stops the timer and cancels the
 * notification. A dim wake lock keeps the screen on only between onResume and onPause.
 */
package com.zallavan.pastimer;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.zallavan.pastimer.db.PastaKind;
import com.zallavan.pastimer.service.TimerWakefulService;
import com.zallavan.pastimer.ui.ActionBarFactoryInterface;
import com.zallavan.pastimer.ui.ActionBarNoButtons;
import com.zallavan.pastimer.utils.Constants;
import com.zallavan.pastimer.utils.PreferencesStore;
import com.zallavan.pastimer.utils.PreferencesStore.Status;
import com.zallavan.pastimer.utils.Utils;

import greendroid.app.GDActivity;
import greendroid.widget.ActionBar;
import greendroid.widget.ActionBarItem;

/**
 * The actual timer activity: shows the kind and brand of Pasta, then the remaining cooking time and finally wakes the user up
 * 
 *
 */
public class PastaTimerActivity extends GDActivity {

	public static final String TAG = "TimerActivity";

	private static final String START_TIME = "starttime";

	private static final String BRAND = "brand";

	private static final String KIND = "kind";

	/**
	 * Also read as an int extra in onNewIntent.
	 */
	public static final String STATUS = "status";

	/**
	 * Value stored under this key is the cooking time in minutes.
	 */
	private static final String TIME = "time";

	
	/** Start / stop button */
	ImageButton mStartButton;

	/** Receiver notified when the timer expired */
	TimerFinishedReceiver mReceiver;

	/** Status of the timer */
	private PreferencesStore.Status mStatus;

	/** Pasta brand string*/
	String mBrand;

	/** Pasta kind string */
	String mKind;

	/** Timer start time, starting from uptimeMillis */
	long mStartTime = 0;
	
	/** Cooking time in minutes */
	Long mCookingTime;
	
	/** Text showing the remaining time */
	TextView mRemainingTimeText;
	
	
	/** Update task for the text showing the remaining time*/
	Runnable mUpdateTask;
	
	/** Handler of the update task, needed to refresh the remaining time text */
	private Handler mHandler;
	
	/** Shows the pasta brand */
	TextView mBrandText;

	/** Shows the pasta kind */
	TextView mKindText;

	private PowerManager.WakeLock mWakeLock = null;

	PendingIntent mAlarmIntent;

	ActionBarFactoryInterface mActionbarFactory;

    public PastaTimerActivity(){ 
    	super(ActionBar.Type.Dashboard);
    }

// receiver for the "timer expired" broadcast
    private void registerReceiver() {
    	// Only broadcasts with this action reach mReceiver; the lite build uses its own action
    	// name.
    	String action = Utils.isLite(this)? Constants.TIMER_INTENT_LITE : Constants.TIMER_INTENT;
		final IntentFilter intentFilter = new IntentFilter(action);
		registerReceiver(mReceiver, intentFilter);
	}
	
    private void unregisterReceiver() {
		unregisterReceiver(mReceiver);
	}

    @Override
	protected void onCreate(Bundle savedInstanceState) {
    	setActionBarContentView(R.layout.timer_layout);

		// Default before restoring; restoreState may replace it from the bundle.
		mStatus = Status.STOPPED;

		// Intent extras are read first and then overwritten by the saved bundle, so after rotation
		// the saved values win.
		setValuesFromIntent();
		restoreState(savedInstanceState);

		// Text views show mBrand and mKind, so they are set up only after both sources have been
		// read.
		initTextViews();
		initUpdateTask();

		initWakeLock();
		// Created here but registered only in onResume and unregistered in onPause.
		mReceiver = new TimerFinishedReceiver();

		mActionbarFactory = new ActionBarNoButtons(this);
		mActionbarFactory.setupActionBar();
		
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onHandleActionBarItemClick(ActionBarItem item, int position) {
		return mActionbarFactory.onHandleActionBarItemClick(item, position);
	}

    private void initWakeLock() {
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "TimerActivity");
		// Not reference counted, so the single release in onPause drops the lock however often
		// onResume acquired it.
		mWakeLock.setReferenceCounted(false);
	}

	private void setValuesFromIntent() {
		Intent intent = getIntent();
		if (intent != null) {
			Bundle extras = intent.getExtras();
			mBrand = extras.getString(BRAND);
			mKind = extras.getString(KIND);
			// Bundle.getLong returns 0 when the extra is missing, giving a zero-minute timer.
			mCookingTime = extras.getLong(TIME);
		}
	}

    private void initTextViews() {
		mBrandText = (TextView) findViewById(R.id.timer_brand);
		mKindText = (TextView) findViewById(R.id.timer_kind);
		mRemainingTimeText = (TextView) findViewById(R.id.timer_current_time_remaining);
		mBrandText.setText(mBrand);
		mKindText.setText(mKind);
		
		
		mStartButton = (ImageButton) findViewById(R.id.timer_start_button);
		mStartButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onStartButtonPressed();
				}
			});
	}

	protected void onPause() {
		// Redraws, the receiver and the wake lock stop here, but the TimerWakefulService alarm
		// stays set, so a running timer keeps counting while paused.
		mHandler.removeCallbacks(mUpdateTask);
		unregisterReceiver();
		mWakeLock.release();
		super.onPause();
	}

    private void handleRunningResume() {
		mStartButton.setImageResource(R.drawable.stop);
		// Restarts the redraw loop that onPause removed.
		mHandler.postDelayed(mUpdateTask, 100);
	}

    @Override
	protected void onResume() {
		registerReceiver();
		switch (mStatus) {
		case STOPPED:
			handleStoppedResume();
			break;
		case RUNNING:
			handleRunningResume();
			break;
		case FINISHED:
			handleFinishedResume();
			break;
		}

		mWakeLock.acquire();
		super.onResume();
	}

	private void handleStoppedResume() {
		mStartButton.setImageResource(R.drawable.play);
		// A stopped timer shows the full cooking time.
		updateRemainingFromMillis(getCookingTimeMillis());
	}

    private void handleFinishedResume() {
		mStartButton.setImageResource(R.drawable.play);
		// While FINISHED, the dialog reappears on every resume until OK sets the timer back to
		// STOPPED.
		showFinishedDialog();
	}
    
    
	private void showFinishedDialog() {
		Utils.buildOkDialog(getString(R.string.timer_expired),
				getString(R.string.time_to_take_pasta),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
						notificationManager.cancel(Constants.NOTIFICATION);                     
						setStopped();
					}
				}, this);
	}

	void updateRemainingFromMillis(long remainingMillis) {
		mRemainingTimeText.setText(getStringFromMillis(remainingMillis));
	}

	static String getStringFromMillis(long remainingMillis) {
		// Example: 65000 ms gives 65 s, shown as 1:05; leftover milliseconds are dropped, so
		// 125999 ms also shows 2:05. Minutes are not capped at 60.
		int remainingSeconds = (int) (remainingMillis / 1000);
		int minutes = remainingSeconds / 60;
		int seconds = remainingSeconds % 60;
		return seconds < 10? minutes + ":0" + seconds: minutes + ":" + seconds;
	}
	
	
	void initUpdateTask() {
		mHandler = new Handler();
		mUpdateTask = new Runnable() {
			public void run() {
				final long start = mStartTime;
				long millis = SystemClock.uptimeMillis();
				
				handleTimeUpdate(start, millis);

				// Reschedules itself one second after this run's uptime, so updates continue until
				// removeCallbacks is called.
				mHandler.postAtTime(this, millis + 1000);
			}
		};
	}

	void handleTimeUpdate(final long start, long millis) {
		long remainingMillis = getRemainingTimeMilli(start, millis);
		// A zero or negative remainder is not drawn, so the last positive value stays on screen
		// until the expiry broadcast arrives.
		if (remainingMillis > 0) {
			updateRemainingFromMillis(remainingMillis);
		} 
	}

	void onStartButtonPressed() {
		// Both STOPPED and FINISHED start a fresh run.
		if (mStatus != Status.RUNNING)  {
			startTimer();
		} else {
			setStopped();
		}
	}

	private void startTimer() {
		mStatus = Status.RUNNING;

		/* Stop button */
		mStartButton.setImageResource(R.drawable.stop);

		// The uptime base matches the uptimeMillis read by the update task. The alarm below uses
		// elapsedRealtime, which keeps counting during deep sleep.
		setStartTime(SystemClock.uptimeMillis());

		// Removing first prevents a second update loop if one is already posted.
		mHandler.removeCallbacks(mUpdateTask);
		mHandler.postDelayed(mUpdateTask, 100);

		mAlarmIntent = TimerWakefulService.register(SystemClock.elapsedRealtime() + getCookingTimeMillis(), this);
	}

	private void setStopped() {
		mStartButton.setImageResource(R.drawable.play);
		mStatus = Status.STOPPED;


		// Cancels the expiry alarm so no broadcast arrives after a manual stop.
		TimerWakefulService.unregister(this);

		mHandler.removeCallbacks(mUpdateTask);
		setStartTime(0);

		// Shows the full cooking time again.
		resetTimer();
	}

	private void setStartTime(long startTime) {
		mStartTime = startTime;
	}
    
    public long getCookingTimeMillis() {
		// mCookingTime is unboxed here; 8 minutes gives 480000 ms.
		return 60 * 1000 * mCookingTime;
	}

	long getRemainingTimeMilli(long start, long currentMillis) {
		// Example: 8 minutes, start 1000 and now 61000 give 480000 - 60000 = 420000 ms, shown as
		// 7:00.
		return 60 * mCookingTime * 1000 - (currentMillis - start);
	}
	long getExpiryTime(long start) {
		// Uptime at which the timer ends: the start time plus the cooking time.
		return 60 * 1000 * mCookingTime + start;
	}

    
	public void resetTimer() {
		mRemainingTimeText.setText(getStringFromMillis(getCookingTimeMillis()));
	}

	@Override
	public void onBackPressed() {
		// A stopped or finished timer leaves at once; a running one asks first.
		if (mStatus != Status.RUNNING) {
			super.onBackPressed();
		} else {
			Utils.buildOkCancelDialog(
					getString(R.string.timer_back_pressed), getString(R.string.timer_back_message),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							// Stops the alarm and updates before the screen closes.
							setStopped();
							PastaTimerActivity.super.onBackPressed();
						}
					}, this);
		}
	}

	public static void launchMe(PastaKind p, Activity launcher) {
		Intent intent = new Intent(launcher, PastaTimerActivity.class);
		intent.putExtra(PastaTimerActivity.BRAND, p.getBrand());
		intent.putExtra(PastaTimerActivity.KIND, p.getKind());
		// Read back with getLong in setValuesFromIntent.
		intent.putExtra(PastaTimerActivity.TIME, p.getBoilingTime());
		launcher.startActivity(intent);

	}

	private class TimerFinishedReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only delivered between onResume and onPause, while the receiver is registered. The
			// timer is finished from here on: updates stop and the button shows play.
			mStatus = Status.FINISHED;
			mHandler.removeCallbacks(mUpdateTask);
			handleFinishedResume();
		}
	}


	@Override
	protected void onStart() {
		super.onStart();
		if (Utils.isLite(this))
			FlurryAgent.enableAppCircle();
		FlurryAgent.onStartSession(this, Utils.getFlurryString(this));
	}
	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(BRAND, mBrand);
		outState.putString(KIND, mKind);
		outState.putLong(TIME, mCookingTime);
		outState.putLong(START_TIME, mStartTime);
		// The status is saved as its ordinal in a long and mapped back through Status.values(), so
		// reordering the enum changes what is restored.
		outState.putLong(STATUS, mStatus.ordinal());
	}

	private void restoreState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			mBrand = savedInstanceState.getString(BRAND);
			mKind = savedInstanceState.getString(KIND);
			mCookingTime = savedInstanceState.getLong(TIME);
			mStartTime = savedInstanceState.getLong(START_TIME);
			if (mStatus != Status.FINISHED) {	
				mStatus = Status.values()[(int) savedInstanceState.getLong(STATUS)];
			} 
		}
	}
	
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			// A nonzero status replaces mStatus and takes effect in the following onResume. A
			// value of 0, which is also what a missing extra reads as, is ignored, so the status
			// with ordinal 0 cannot be set this way.
			int newStatus = intent.getExtras().getInt(STATUS);
			if (newStatus != 0) {
				mStatus = Status.values()[newStatus];
			}
		}
	}
	
}
