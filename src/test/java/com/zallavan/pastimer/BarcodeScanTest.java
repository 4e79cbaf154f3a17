/*
 * End-to-end scanning tests. The home screen's barcode button starts CaptureActivity, and a
 * synthetic preview frame is fed through the shadow camera. The capture result is then handed back
 * to HomeActivity. Frames are drawn by encoding an EAN-13 with ZXing's writer into the luminance
 * bytes, so the real decoder runs. Later tests check what home does with a known or unknown
 * barcode, including its dialog surviving recreation.
 */
package com.zallavan.pastimer;

import static com.zallavan.pastimer.HomeActivityTest.click;
import static com.zallavan.pastimer.HomeActivityTest.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.zallavan.pastimer.barcode.CaptureActivity;
import com.zallavan.pastimer.db.PastaDb;
import com.zallavan.pastimer.db.PastaKind;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class BarcodeScanTest {

	/**
	 * The writer accepts this value as EAN-13, check digit included, so frames can encode it.
	 */
	private static final String EAN = "4006381333931";

	private ActivityController<HomeActivity> home;

	private Intent scanRequest;

	private CaptureActivity startScan() {
		// A first launch starts the help page; that intent is consumed here so the next one read
		// is the scan request.
		home = Robolectric.buildActivity(HomeActivity.class).setup();
		shadowOf(home.get()).getNextStartedActivity();
		home.get().findViewById(R.id.main_barcode_button).performClick();
		scanRequest = shadowOf(home.get()).getNextStartedActivity();
		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scanRequest).setup().get();
		ShadowSurfaceView.FakeSurfaceHolder holder =
				shadowOf((SurfaceView) capture.findViewById(R.id.preview_view)).getFakeSurfaceHolder();
		// The surface is reported as created by hand to every registered callback, which lets
		// CaptureActivity start its preview.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		return capture;
	}

	/** The camera hands the scanner one NV21 preview frame, with a barcode drawn in it or none. */
	private static void showFrame(CaptureActivity capture, String barcode) throws Exception {
		// The camera is private to CaptureActivity, so it is read by reflection; renaming mCamera
		// breaks this helper.
		Field field = CaptureActivity.class.getDeclaredField("mCamera");
		field.setAccessible(true);
		Camera camera = (Camera) field.get(capture);
		assertTrue(shadowOf(camera).isPreviewing());
		Camera.Size size = camera.getParameters().getPreviewSize();
		// An NV21 frame is width*height luminance bytes plus half as many chroma bytes; filling
		// with 0xFF makes the Y plane white.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		Arrays.fill(frame, (byte) 0xFF);
		if (barcode != null) {
			// The code is drawn 40 pixels narrower than the frame and half its height, then offset
			// by 20 pixels in x and a quarter height in y, leaving a white margin on every side.
			BitMatrix code = new MultiFormatWriter().encode(barcode, BarcodeFormat.EAN_13, size.width - 40, size.height / 2);
			for (int y = 0; y < code.getHeight(); y++) {
				for (int x = 0; x < code.getWidth(); x++) {
					if (code.get(x, y)) {
						frame[(y + size.height / 4) * size.width + x + 20] = 0;
					}
				}
			}
		}
		shadowOf(camera).invokePreviewCallback(frame);
	}

	private void scan(String barcode) throws Exception {
		CaptureActivity capture = startScan();
		showFrame(capture, barcode);
		// Delivers the capture's result code and intent to home as if the system returned them for
		// the scan request.
		shadowOf(home.get()).receiveResult(scanRequest, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
	}

	@Test
	public void theScannerReturnsTheBarcodeInTheFirstFrameThatHoldsOne() throws Exception {
		CaptureActivity capture = startScan();
		// A blank white frame holds no barcode, so the scanner keeps running.
		showFrame(capture, null);
		assertFalse(capture.isFinishing());

		showFrame(capture, EAN);
		assertTrue(capture.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
		assertEquals(EAN, shadowOf(capture).getResultIntent().getStringExtra("SCAN_RESULT"));
		assertEquals("EAN_13", shadowOf(capture).getResultIntent().getStringExtra("SCAN_RESULT_FORMAT"));
	}

	@Test
	public void backCancelsTheScan() {
		CaptureActivity capture = startScan();
		capture.onBackPressed();
		assertTrue(capture.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
	}

	@Test
	public void aStoredPastasBarcodeOpensItsTimer() throws Exception {
		PastaDb db = new PastaDb(RuntimeEnvironment.getApplication());
		db.open();
		db.storePasta(new PastaKind("Barilla", "Spaghetti", EAN, 8L));
		scan(EAN);
		Intent timer = shadowOf(home.get()).getNextStartedActivity();
		assertEquals(PastaTimerActivity.class.getName(), timer.getComponent().getClassName());
		assertEquals("Spaghetti", timer.getStringExtra("kind"));
	}

	@Test
	public void anUnknownBarcodeOffersToAddItAndSurvivesRotation() throws Exception {
		scan(EAN);
		AlertDialog offer = latestDialog();
		assertEquals("Pasta not found", shadowOf(offer).getTitle());
		// After recreation a different dialog object with the same title is showing, so the offer
		// is restored rather than lost.
		home.recreate();
		assertNotSame(offer, latestDialog());
		assertEquals("Pasta not found", shadowOf(latestDialog()).getTitle());

		click(latestDialog(), AlertDialog.BUTTON_POSITIVE);
		Intent add = shadowOf(home.get()).getNextStartedActivity();
		assertEquals(AddNewPastaActivity.class.getName(), add.getComponent().getClassName());
		assertEquals(EAN, add.getStringExtra("barcode"));
		// Once answered, the offer is not rebuilt: recreation leaves the latest dialog the same
		// object.
		AlertDialog answered = latestDialog();
		home.recreate();
		assertSame(answered, latestDialog());
	}

	@Test
	public void cancelJustClosesTheOffer() throws Exception {
		scan(EAN);
		click(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(latestDialog().isShowing());
		// Cancel starts nothing.
		assertNull(shadowOf(home.get()).getNextStartedActivity());
	}
}
