/*
 * Robolectric tests of the add and edit pasta form. Each test opens AddNewPastaActivity with a
 * barcode or row_to_edit extra, fills its fields and presses insert. It then checks the PastaDb
 * rows and brands, the started timer, the reported events and whether the form finishes. openForm,
 * type and reported are static so other test classes reuse them. Reporting is detected from
 * Robolectric's captured log under the FlurryAgent tag.
 */
package com.zallavan.pastimer;

import static com.zallavan.pastimer.HomeActivityTest.click;
import static com.zallavan.pastimer.HomeActivityTest.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zallavan.pastimer.db.PastaDb;
import com.zallavan.pastimer.db.PastaKind;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AddNewPastaActivityTest {

	PastaDb db;

	@Before
	public void open() {
		// The test opens the same database the activity uses, so rows stored here are what the
		// form sees and rows it writes can be read back.
		db = new PastaDb(RuntimeEnvironment.getApplication());
		db.open();
	}

	/**
	 * setClass points the caller's intent at the form, so callers pass only the extras; setup runs
	 * the activity through create, start and resume.
	 */
	static AddNewPastaActivity openForm(Intent intent) {
		return Robolectric.buildActivity(AddNewPastaActivity.class,
				intent.setClass(RuntimeEnvironment.getApplication(), AddNewPastaActivity.class)).setup().get();
	}

	static void type(AddNewPastaActivity form, int field, String text) {
		((TextView) form.findViewById(field)).setText(text);
	}

	/**
	 * True if any FlurryAgent log line starts with "event " plus the name; it is a prefix match,
	 * so a longer event name beginning with the same word also counts.
	 */
	static boolean reported(String event) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
			if (item.msg.startsWith("event " + event)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void insertStoresThePastaAndItsBrandThenOpensItsTimer() throws Exception {
		db.storePasta(new PastaKind("Barilla", "Spaghetti", "111", 8L));
		AddNewPastaActivity form = openForm(new Intent().putExtra("barcode", "8001"));
		AutoCompleteTextView brand = (AutoCompleteTextView) form.findViewById(R.id.add_new_brand);
		CursorAdapter suggestions = (CursorAdapter) brand.getAdapter();
		// The brand box suggests brands already stored: one stored pasta gives exactly one
		// suggestion, Barilla.
		assertEquals(1, suggestions.getCount());
		assertEquals("Barilla", suggestions.convertToString((Cursor) suggestions.getItem(0)));

		type(form, R.id.add_new_brand, "De Cecco");
		type(form, R.id.add_new_kind, "Penne");
		((SeekBar) form.findViewById(R.id.add_seek_bar)).setProgress(10);
		// Progress 10 shows 11 minutes, because the bar is offset by one minute, just as in the
		// Timer now dialog where progress 0 shows 1.
		assertEquals("11", ((EditText) form.findViewById(R.id.add_new_time)).getText().toString());
		form.findViewById(R.id.add_new_insert_button).performClick();

		// Looking the pasta up by the barcode from the extra proves the form stored it with the
		// new pasta.
		PastaKind stored = db.getPastaFromBarcode("8001");
		assertEquals("Penne", stored.getKind());
		assertEquals(Long.valueOf(11), stored.getBoilingTime());
		assertTrue(db.brandExists("De Cecco"));
		assertTrue(reported("ADDED"));
		Intent timer = shadowOf(form).getNextStartedActivity();
		assertEquals(PastaTimerActivity.class.getName(), timer.getComponent().getClassName());
		assertEquals("De Cecco", timer.getStringExtra("brand"));
		assertTrue(form.isFinishing());
	}

	@Test
	public void noEventIsReportedWhenStatisticsAreOff() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("PREF_SEND_STATISTICS", false).commit();
		AddNewPastaActivity form = openForm(new Intent().putExtra("barcode", "8001"));
		type(form, R.id.add_new_brand, "Barilla");
		type(form, R.id.add_new_kind, "Penne");
		form.findViewById(R.id.add_new_insert_button).performClick();
		assertEquals(1, db.getPastaNum());
		assertFalse(reported("ADDED"));
	}

	@Test
	public void anEmptyFieldOrAZeroTimeIsRefused() {
		AddNewPastaActivity form = openForm(new Intent().putExtra("barcode", "8001"));
		type(form, R.id.add_new_brand, "Barilla");
		form.findViewById(R.id.add_new_insert_button).performClick();
		// With kind left empty, the first press must be refused with an error dialog, which is
		// dismissed before the second try.
		assertEquals("Error", shadowOf(latestDialog()).getTitle());
		click(latestDialog(), AlertDialog.BUTTON_POSITIVE);

		type(form, R.id.add_new_kind, "Penne");
		// Typing 0 straight into the time field bypasses the seek bar, checking that zero minutes
		// is refused as well.
		type(form, R.id.add_new_time, "0");
		form.findViewById(R.id.add_new_insert_button).performClick();
		assertEquals("All fields must be filled, and the time must not be 0.",
				shadowOf(latestDialog()).getMessage());
		assertEquals(0, db.getPastaNum());
		assertFalse(form.isFinishing());
	}

	@Test
	public void editShowsAndKeepsTheStoredPastaAndRewritesItsRow() {
		// The row and its brand are added directly so the form opens on a known id.
		long id = db.addPasta("Barilla", "Spaghetti", 8L, "111");
		db.addBrand("Barilla");
		AddNewPastaActivity form = openForm(new Intent().putExtra("row_to_edit", id));
		assertEquals("Barilla", ((TextView) form.findViewById(R.id.add_new_brand)).getText().toString());
		assertEquals("Spaghetti", ((TextView) form.findViewById(R.id.add_new_kind)).getText().toString());
		assertEquals("8", ((TextView) form.findViewById(R.id.add_new_time)).getText().toString());
		assertEquals("Edit", ((TextView) form.findViewById(R.id.add_new_insert_button)).getText().toString());

		type(form, R.id.add_new_brand, "Garofalo");
		form.findViewById(R.id.add_new_insert_button).performClick();

		PastaKind edited = db.getPastaFromId(id);
		assertEquals("Garofalo", edited.getBrand());
		assertEquals(Long.valueOf(8), edited.getBoilingTime());
		assertEquals("111", edited.getBarcode());
		assertTrue(db.brandExists("Garofalo"));
		// Renaming the only pasta of a brand drops that brand, so no unused brand is left behind.
		assertFalse(db.brandExists("Barilla"));
		assertTrue(reported("CHANGED"));
		assertTrue(form.isFinishing());
	}

	@Test
	public void theFullEditionHasNoPastaLimit() {
		for (int i = 0; i < 10; i++) {
			db.storePasta(new PastaKind("Barilla", "Kind " + i, "10" + i, 8L));
		}
		AddNewPastaActivity form = openForm(new Intent().putExtra("barcode", "8001"));
		// Ten stored pastas, which block the form in LiteEditionTest, raise no limit dialog in
		// this edition.
		assertNull(latestDialog());
		assertFalse(form.isFinishing());
	}
}
