/*
 * Drives the camera through the activity lifecycle. onCreate registers for surface callbacks, and
 * onResume opens the camera. The preview starts only when both the camera and the surface exist,
 * whichever arrives second. Each preview frame is wrapped for ZXing and decoded, and the first
 * success ends the activity. onPause stops and releases the camera, and a failed preview setup
 * simply finishes.
 */
package com.zallavan.pastimer.barcode;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zallavan.pastimer.R;

import java.io.IOException;

/**
 * Shows the camera preview and decodes its frames until one holds a barcode, then returns its
 * text in SCAN_RESULT and its format in SCAN_RESULT_FORMAT. Back returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	private static final String SCAN_RESULT = "SCAN_RESULT";

	private static final String SCAN_RESULT_FORMAT = "SCAN_RESULT_FORMAT";

	/**
	 * One reader serves every frame instead of one being built per frame.
	 */
	private final MultiFormatReader mReader = new MultiFormatReader();

	private SurfaceHolder mHolder;

	/** The preview can start only once the surface exists and the camera is open. */
	private boolean mHasSurface;

	private Camera mCamera;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.capture);
		mHolder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
		mHolder.addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Opened again on every resume because onPause releases it; the frame callback is set
		// before any preview can start.
		mCamera = Camera.open();
		mCamera.setPreviewCallback(this);
		if (mHasSurface) {
			startPreview();
		}
	}

	@Override
	protected void onPause() {
		// Cleared first so the camera delivers no more frames to this activity once it is
		// released.
		mCamera.setPreviewCallback(null);
		mCamera.stopPreview();
		mCamera.release();
		mCamera = null;
		super.onPause();
	}

	private void startPreview() {
		try {
			mCamera.setPreviewDisplay(mHolder);
			mCamera.startPreview();
		} catch (IOException e) {
			finish();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mHasSurface = true;
		if (mCamera != null) {
			startPreview();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		mHasSurface = false;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		// Only the first width*height bytes, the Y plane of the default NV21 preview format, are
		// read; the crop covers the whole frame and false means no mirroring.
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
				0, 0, size.width, size.height, false);
		try {
			// The hybrid binarizer turns luminance into black and white. A frame with no barcode
			// throws NotFoundException and leaves the activity running.
			Result result = mReader.decode(new BinaryBitmap(new HybridBinarizer(source)));
			Intent intent = new Intent();
			intent.putExtra(SCAN_RESULT, result.getText());
			intent.putExtra(SCAN_RESULT_FORMAT, result.getBarcodeFormat().toString());
			setResult(RESULT_OK, intent);
			finish();
		} catch (NotFoundException e) {
			// No barcode in this frame: wait for the next one.
		}
	}
}
