/*
 * Runs under LiteRunner so the app reports the lite package, and checks that the add form is
 * blocked once ten pastas are stored. The limit dialog ignores back. Its negative button closes
 * the form, and its positive button opens the full edition's store page and also closes the form.
 */
package com.zallavan.pastimer;

import static com.zallavan.pastimer.AddNewPastaActivityTest.openForm;
import static com.zallavan.pastimer.HomeActivityTest.click;
import static com.zallavan.pastimer.HomeActivityTest.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.zallavan.pastimer.db.PastaDb;
import com.zallavan.pastimer.db.PastaKind;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(LiteRunner.class)
public class LiteEditionTest {

	@Before
	public void storeTenPastas() {
		// Confirms the runner really switched the package before anything depends on the lite
		// limit.
		assertEquals("com.zallavan.pastimer.lite", RuntimeEnvironment.getApplication().getPackageName());
		PastaDb db = new PastaDb(RuntimeEnvironment.getApplication());
		db.open();
		for (int i = 0; i < 10; i++) {
			db.storePasta(new PastaKind("Barilla", "Kind " + i, "10" + i, 8L));
		}
	}

	@Test
	public void tenStoredPastasCloseTheAddFormUnlessTheFullEditionIsBought() {
		AddNewPastaActivity form = openForm(new Intent().putExtra("barcode", "8001"));
		AlertDialog limit = latestDialog();
		assertEquals("Too many pasta", shadowOf(limit).getTitle());
		// Back on the dialog and on the form both do nothing while the limit dialog shows.
		limit.onBackPressed();
		form.onBackPressed();
		assertTrue(limit.isShowing());
		assertFalse(form.isFinishing());
		click(limit, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(form.isFinishing());

		form = openForm(new Intent().putExtra("barcode", "8001"));
		click(latestDialog(), AlertDialog.BUTTON_POSITIVE);
		Intent market = shadowOf(form).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The market URI names the full edition's package, not the lite one.
		assertEquals("market://details?id=com.zallavan.pastimer", market.getDataString());
		assertTrue(form.isFinishing());
	}
}
