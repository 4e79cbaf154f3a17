/*
 * Checks PastaDb under Robolectric: a fresh PastaDb is opened before each test, pastas are stored
 * as PastaKind values and read back by cursor or by barcode. Brands are cleaned up only through
 * explicit checkAndRemoveBrand calls after each removal.
 */
package com.zallavan.pastimer.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PastaDbTest {

	private PastaDb db;

	@Before
	public void open() {
		db = new PastaDb(RuntimeEnvironment.getApplication());
		db.open();
	}

	@Test
	public void aBrandIsKeptWhileUsedAndDroppedWhenUnused() {
		db.storePasta(new PastaKind("Barilla", "Spaghetti", "111", 8L));
		db.storePasta(new PastaKind("Barilla", "Penne", "222", 11L));
		// Two pastas of one brand give a single brand entry.
		assertEquals(1, db.getAllBrands().length);

		Cursor pastas = db.getAllPasta();
		pastas.moveToFirst();
		// Column 0 of the pasta cursor is taken as the row id that removePasta expects.
		db.removePasta(pastas.getLong(0));
		db.checkAndRemoveBrand("Barilla");
		// One Barilla pasta is still stored, so the check keeps the brand.
		assertTrue(db.brandExists("Barilla"));

		// Steps on to the second row of the same cursor instead of querying again.
		pastas.moveToNext();
		db.removePasta(pastas.getLong(0));
		db.checkAndRemoveBrand("Barilla");
		assertFalse(db.brandExists("Barilla"));
	}

	@Test
	public void lookupByBarcodeFindsTheStoredPastaOrThrows() throws Exception {
		db.storePasta(new PastaKind("De Cecco", "Fusilli", "8001", 12L));
		PastaKind found = db.getPastaFromBarcode("8001");
		assertEquals("De Cecco", found.getBrand());
		assertEquals("Fusilli", found.getKind());
		assertEquals(Long.valueOf(12), found.getBoilingTime());
		assertThrows(PastaDb.PastaNotFoundException.class, () -> db.getPastaFromBarcode("9999"));
	}
}
