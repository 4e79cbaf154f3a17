/*
 * Edits an existing pasta row by its id: the constructor loads the row and keeps its brand,
 * setupViews copies brand, kind and time into the shared form and relabels the store button, and
 * storePasta writes the form back. Brands are kept in step, adding the new one when missing and
 * removing the old one once unused. A CHANGED analytics event follows when statistics are allowed,
 * then the form closes.
 */
package com.zallavan.pastimer.addedit;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.flurry.android.FlurryAgent;
import com.zallavan.pastimer.AddNewPastaActivity;
import com.zallavan.pastimer.R;
import com.zallavan.pastimer.db.PastaDb;
import com.zallavan.pastimer.db.PastaKind;

import java.util.HashMap;
import java.util.Map;

public class EditPastaBehaviour implements AddPastaActivityBehaviour {
    PastaDb mDbHelper;
    PastaKind mPasta;
    long mPastaId;
    AddNewPastaActivity mActivity;
    String oldBrand;
    PastaDb mDb;

    public EditPastaBehaviour(AddNewPastaActivity activity, PastaDb db, long rowId) {
        this.mActivity = activity;
        
        this.mPasta = db.getPastaFromId(rowId);
        this.mPastaId = rowId;
        this.mDb = db;
        // Kept so storePasta can clean up the brand the pasta had before editing.
        oldBrand = mPasta.getBrand();
    }

    @Override
    public void setupViews() {
        mActivity.getBrandEditText().setText(mPasta.getBrand());
        mActivity.getKindEditText().setText(mPasta.getKind());
        mActivity.getTimeEditText().setText(mPasta.getBoilingTime().toString());
        // The seek bar shows progress p as p + 1, so the stored time is progress time - 1.
        mActivity.getTimeSeek().setProgress(mPasta.getBoilingTime().intValue() - 1);
        mActivity.getStoreButton().setText(mActivity.getString(R.string.edit_pasta));
    }

    @Override
    public void storePasta() {
        String brand = mActivity.getBrandEditText().getText().toString();
        String kind = mActivity.getKindEditText().getText().toString();
        // The time field is parsed as a long, narrowed to int, then widened again for updatePasta.
        int time = (int) (long) AddNewPastaActivity.getLongFromEditText(mActivity.getTimeEditText());
        // The barcode comes from the loaded row, not the form, so it is written back unchanged.
        String barcode = mPasta.getBarcode();
        // Adding a missing brand before the update makes the new brand appear in the brand table.
        if(!mDb.brandExists(brand)){
            mDb.addBrand(brand);
        }
        
        mDb.updatePasta(mPastaId, brand, kind, (long) time, barcode);
        // the old brand is dropped only once no pasta refers to it anymore
        mDb.checkAndRemoveBrand(oldBrand);
        
        Map<String, String> pasta = new HashMap<String, String>();
        pasta.put("Brand", mActivity.getBrandEditText().getText().toString());
        pasta.put("Kind", mActivity.getKindEditText().getText().toString());
        pasta.put("Time", mActivity.getTimeEditText().getText().toString());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mActivity);
        boolean canSend = prefs.getBoolean("PREF_SEND_STATISTICS", true);
        if(canSend) {
            FlurryAgent.onEvent("CHANGED", pasta);
        }
        
        mActivity.finish();
    }

}
