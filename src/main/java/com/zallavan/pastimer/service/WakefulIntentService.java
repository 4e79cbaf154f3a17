/*
 * Bridges the gap between a caller and the IntentService worker thread. sendWakefulWork acquires
 * the lock before startService, and onHandleIntent releases it only after doWakefulWork returns or
 * throws. The lock is built lazily once per process, so each send adds exactly one hold and each
 * handled intent removes one.
 */
package com.zallavan.pastimer.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * An IntentService that keeps the device awake from the moment work is sent with sendWakefulWork
 * until doWakefulWork has run on the service's thread. One partial wake lock, reference counted,
 * is shared by all the work sent.
 */
public abstract class WakefulIntentService extends IntentService {

	private static final String LOCK_NAME = "com.zallavan.pastimer.service.WakefulIntentService";

	static PowerManager.WakeLock sLock;

	public WakefulIntentService(String name) {
		super(name);
	}

	/** The work to do while the device is kept awake. */
	protected abstract void doWakefulWork(Intent intent);

	private static synchronized PowerManager.WakeLock getLock(Context context) {
		if (sLock == null) {
			PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			sLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LOCK_NAME);
			sLock.setReferenceCounted(true);
		}
		return sLock;
	}

	/**
	 * Takes the wake lock, then starts the service; the lock is released when the work is done.
	 */
	public static void sendWakefulWork(Context context, Class<? extends WakefulIntentService> service) {
		// Acquired before startService so the device cannot sleep between the request and the
		// worker thread picking it up.
		getLock(context.getApplicationContext()).acquire();
		context.startService(new Intent(context, service));
	}

	@Override
	protected final void onHandleIntent(Intent intent) {
		try {
			doWakefulWork(intent);
		} finally {
			// In finally so a throwing doWakefulWork still drops its hold; otherwise the count
			// would never return to zero and the device would stay awake.
			getLock(getApplicationContext()).release();
		}
	}
}
