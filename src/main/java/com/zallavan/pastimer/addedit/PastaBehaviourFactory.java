/*
 * Picks the form's mode from the launching intent's extras: a barcode extra selects adding a new
 * pasta, otherwise the row-to-edit id selects editing that row.
 */
package com.zallavan.pastimer.addedit;

import android.content.Intent;
import android.os.Bundle;

import com.zallavan.pastimer.AddNewPastaActivity;
import com.zallavan.pastimer.db.PastaDb;
import com.zallavan.pastimer.utils.Constants;

public class PastaBehaviourFactory {
    public static AddPastaActivityBehaviour getBehaviour(Intent intent, AddNewPastaActivity activity, PastaDb db) {
        AddPastaActivityBehaviour behaviour = null;
        Bundle extras = intent.getExtras();
        String barcode = extras.getString(Constants.BARCODE);
        // The barcode check comes first, so an intent carrying both extras opens in add mode.
        if (barcode != null) {
            behaviour = new AddPastaBehaviour(activity, db, barcode);
        } else {
            Long rowId = extras.getLong(Constants.ROW_TO_EDIT);
            if (rowId != null) {
                behaviour = new EditPastaBehaviour(activity, db, rowId);
            }
        }
        return behaviour;

    }
}
