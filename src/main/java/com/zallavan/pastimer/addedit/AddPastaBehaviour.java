/*
 * Handles adding a pasta for a scanned barcode: the time field starts at 1, and storing builds a
 * PastaKind from the form's brand, kind and time plus the barcode, saves it, may report an ADDED
 * analytics event, opens the timer for it and closes the form.
 */
package com.zallavan.pastimer.addedit;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.flurry.android.FlurryAgent;
import com.zallavan.pastimer.AddNewPastaActivity;
import com.zallavan.pastimer.PastaTimerActivity;
import com.zallavan.pastimer.db.PastaDb;
import com.zallavan.pastimer.db.PastaKind;

import java.util.HashMap;
import java.util.Map;

public class AddPastaBehaviour implements AddPastaActivityBehaviour {
    PastaDb mDbHelper;
    String mBarcode;
    AddNewPastaActivity mActivity;

    public AddPastaBehaviour(AddNewPastaActivity activity, PastaDb db, String barCode) {
        this.mActivity = activity;
        this.mBarcode = barCode;
        this.mDbHelper = db;        
    }
    @Override
    public void setupViews() {
        mActivity.getTimeEditText().setText(String.valueOf(1));
    }

    @Override
    public void storePasta() {
        PastaKind p = new PastaKind(mActivity.getBrandEditText().getText().toString(), 
                mActivity.getKindEditText().getText().toString(),
                mBarcode,
                AddNewPastaActivity.getLongFromEditText(mActivity.getTimeEditText()));
        // storePasta first adds a brand row when that brand is missing, so the new brand shows up
        // in the brand list.
        mDbHelper.storePasta(p);
        
        Map<String, String> pasta = new HashMap<String, String>();
        pasta.put("Brand", mActivity.getBrandEditText().getText().toString());
        pasta.put("Kind", mActivity.getKindEditText().getText().toString());
        pasta.put("Barcode", mBarcode);
        pasta.put("Time", mActivity.getTimeEditText().getText().toString());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
        // A missing preference defaults to true, so events are sent unless the user turned
        // statistics off.
        boolean canSend = prefs.getBoolean("PREF_SEND_STATISTICS", true);
        if(canSend) {
            FlurryAgent.onEvent("ADDED", pasta);
        }

        // The timer is launched for the new pasta before finish closes this form.
        PastaTimerActivity.launchMe(p, mActivity);
        mActivity.finish();
    }
}
