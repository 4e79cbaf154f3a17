/*
 * Runs the barcode flow for an activity. requestBarcodeScan starts CaptureActivity for a result,
 * and the owning activity must forward its onActivityResult here, where a successful scan is
 * looked up in PastaDb. A known barcode opens the timer for that pasta. An unknown one is reported
 * through BarcodeDialogClosed and then offered for adding in a dialog, and both of its buttons end
 * by calling onDialogClosed.
 */
package com.zallavan.pastimer.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zallavan.pastimer.AddNewPastaActivity;
import com.zallavan.pastimer.PastaTimerActivity;
import com.zallavan.pastimer.R;
import com.zallavan.pastimer.barcode.CaptureActivity;
import com.zallavan.pastimer.db.PastaDb;
import com.zallavan.pastimer.db.PastaKind;

public class BarcodeHandler {

	Activity mActivity;
	PastaDb mDbHelper;
	/**
	 * Tags the scan request so onActivityResult can pick out its own result from the activity's
	 * other results.
	 */
	public static final int REQUEST_CODE = 195543262;
	BarcodeDialogClosed mDialogClosed;
		
	public BarcodeHandler(Activity mActivity, PastaDb dbHelper,
			BarcodeDialogClosed dialogClosedCallback) {
		super();
		this.mActivity = mActivity;
		this.mDbHelper = dbHelper;
		this.mDialogClosed = dialogClosedCallback;
	}
	
	private void showBarcodeNotPresentDialog() {
		Utils.buildOkCancelDialog(mActivity.getString(R.string.barcode_library_not_found), 
				mActivity.getString(R.string.need_to_install_zxying_from_market), new  DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
					Uri uri = Uri.parse("market://search?q=pname:com.google.zxing.client.android");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					mActivity.startActivity(intent);
				}
			}, mActivity);
	}

	
	public void requestBarcodeScan() {
		Intent intentScan = new Intent(mActivity, CaptureActivity.class);
		intentScan.addCategory(Intent.CATEGORY_DEFAULT);
		try {
	  		mActivity.startActivityForResult(intentScan, REQUEST_CODE);
		} catch (ActivityNotFoundException e) {
			showBarcodeNotPresentDialog();
		}
	}

	
	public void onActivityResult (int requestCode, int resultCode, Intent intent){
		// Other request codes, and any result but RESULT_OK such as a cancelled scan, are ignored.
		if (requestCode == REQUEST_CODE) {
			 if (resultCode == Activity.RESULT_OK) {
		            String contents = intent.getStringExtra("SCAN_RESULT");
		            intent.getStringExtra("SCAN_RESULT_FORMAT");
					handleBarcodeResult(contents);
		        } 
		}
	}


	private void handleBarcodeResult(String contents) {
		try {
			// Throws PastaNotFoundException when no stored pasta has this barcode, which sends
			// control to the add-pasta path.
			PastaKind p = mDbHelper.getPastaFromBarcode(contents);
			PastaTimerActivity.launchMe(p, mActivity);
			
		} catch (PastaDb.PastaNotFoundException e) {
			// The callback runs before the dialog is shown, so the listener learns the barcode
			// even if the user declines.
			mDialogClosed.onUnknownBarcodeFound(contents);
			showWantToAddPastaDialog(contents);
		}
	}
	
	private void startAddNewPasta(String barcode) {
		  Intent i = new Intent(mActivity, AddNewPastaActivity.class);
		  i.putExtra(Constants.BARCODE, barcode);
		  mActivity.startActivity(i);
	}

	public void showWantToAddPastaDialog(final String barcode) {
		Utils.buildOkCancelDialog(mActivity.getString(R.string.pasta_not_found), 
				mActivity.getString(R.string.do_you_want_to_add_pasta), 
				new  DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
					// Accepting starts AddNewPastaActivity with the barcode as an extra, then
					// signals that the dialog has closed.
					startAddNewPasta(barcode);
					mDialogClosed.onDialogClosed();
				}
			},  new  DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						mDialogClosed.onDialogClosed();
				}
			}, mActivity);
	}
	
	public interface BarcodeDialogClosed {
		/**
		 * 
		 * @param barcode the barcode of the not found pasta
		 */
		public void onUnknownBarcodeFound(String barcode);
		
		/** 
		 * called when the dialog is closed 
		 */
		public void onDialogClosed();
		
	}
}
