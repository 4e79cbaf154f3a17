/*
 * Small helpers shared across screens: themed OK/Cancel and OK dialogs built with
 * AlertDialog.Builder, the lite-build test from the package name, wiring of a time seek bar to its
 * text field, and choice of a per-build key string.
 */
package com.zallavan.pastimer.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.widget.EditText;
import android.widget.SeekBar;

import com.zallavan.pastimer.R;

public class Utils {
	
	public static void buildOkCancelDialog(String  title,
			String message, 
			DialogInterface.OnClickListener okListener,
			Context context) {
			AlertDialog.Builder ad = new AlertDialog.Builder (new ContextThemeWrapper(context, R.style.AlertDialogCustom));
			ad.setTitle(title);
			ad.setMessage(message);
			ad.setPositiveButton(R.string.ok, okListener);
			// The cancel button does nothing beyond the dialog's own dismissal.
			ad.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface arg0, int arg1) {
			}});
			ad.show();
		}
	
	public static void buildOkCancelDialog(String  title,
			String message, 
			DialogInterface.OnClickListener okListener,
			DialogInterface.OnClickListener cancelListener,
			Context context) {
			AlertDialog.Builder ad = new AlertDialog.Builder (new ContextThemeWrapper(context, R.style.AlertDialogCustom));
			ad.setTitle(title);
			ad.setMessage(message);
			ad.setPositiveButton(R.string.ok, okListener);
			ad.setNegativeButton(R.string.cancel, cancelListener);
			ad.show();
		}
	
	public static void buildOkDialog(String  title,
			String message,
			DialogInterface.OnClickListener okListener,
			Context context) {
		AlertDialog.Builder ad = new AlertDialog.Builder (new ContextThemeWrapper(context, R.style.AlertDialogCustom));
		ad.setTitle(title);
		ad.setMessage(message);
		ad.setPositiveButton(R.string.ok, okListener);
		ad.show();
	}
	
	public static boolean isLite(Context c) {
		// Case-insensitive substring test on the package name, so for example
		// com.example.pastimer.lite gives true.
		return (c.getPackageName().toLowerCase().contains("lite"));
	}
	
	public static void setTimeBarHandler(SeekBar bar, final EditText textToEdit, Context c) {
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Progress counts up from zero while the shown value starts at MIN, so progress 0
				// shows 1 and progress 24 shows 25.
				textToEdit.setText(String.valueOf(Constants.MIN + progress));
			}
		});
		
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(c);
		// Reads the maximum as a string from the default preferences, not from PreferencesStore's
		// file, and a non-numeric value makes Long.valueOf throw NumberFormatException.
		Long max = Long.valueOf(sharedPrefs.getString("PREF_MAX_TIME", "25"));
        // The bar spans max minus MIN steps: with the default 25 the max is 24, so values 1 to 25
        // can be chosen.
        bar.setMax((int) (max - Constants.MIN));
        bar.setProgress(1);
        // Sets the text directly to match progress 1, which shows 2.
        textToEdit.setText(String.valueOf(Constants.MIN + 1));
	}
	
	public static String getFlurryString(Context c) {
		// Uses the same isLite test to pick which of the two key strings to return.
		if (Utils.isLite(c)) 
			return "YOUR_FLURRY_LITE_KEY";
		else return "YOUR_FLURRY_KEY";
	}
}
