/*
 * Tests of the pasta list screen reached from the home screen's list button. They cover the brand
 * picker, the remembered brand, and the quick actions that pop up when a row is tapped. Rows are
 * stored through PastaDb before the list opens. The main looper is idled after opening and after
 * each action, so posted work such as list loading has run before the assertions.
 */
package com.zallavan.pastimer;

import static com.zallavan.pastimer.HomeActivityTest.click;
import static com.zallavan.pastimer.HomeActivityTest.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zallavan.pastimer.db.PastaDb;
import com.zallavan.pastimer.db.PastaKind;
import com.zallavan.pastimer.utils.PreferencesStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChoosePastaActivityTest {

	private PastaDb db;

	@Before
	public void open() {
		db = new PastaDb(RuntimeEnvironment.getApplication());
		db.open();
	}

	private void storeTwoBrands() {
		// Three rows under two brands: Barilla has one pasta and De Cecco two, so switching brand
		// changes the row count from 1 to 2.
		db.storePasta(new PastaKind("Barilla", "Spaghetti", "111", 8L));
		db.storePasta(new PastaKind("De Cecco", "Penne", "222", 11L));
		db.storePasta(new PastaKind("De Cecco", "Fusilli", "333", 12L));
	}

	private static ChoosePastaActivity openList() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Drops the help page a first launch starts, so the next started intent read is the list.
		shadowOf(home).getNextStartedActivity();
		home.findViewById(R.id.main_list_button).performClick();
		Intent list = shadowOf(home).getNextStartedActivity();
		ChoosePastaActivity choose = Robolectric.buildActivity(ChoosePastaActivity.class, list).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return choose;
	}

	private static ListView pastas(ChoosePastaActivity choose) {
		return (ListView) choose.findViewById(android.R.id.list);
	}

	private static void tapRow(ListView list, int position) {
		// Passing the child view, position and id matches what a real tap hands the item click
		// listener.
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
	}

	/** Opens the list of the first of two stored brands, taps its first row, then the quick action. */
	private ChoosePastaActivity quickActionOnFirstRow(int action) {
		storeTwoBrands();
		ChoosePastaActivity choose = openList();
		tapRow(pastas(choose), 0);
		// The quick actions are the children of the latest popup's content view, used by the tests
		// below as 0 use, 1 delete, 2 edit.
		ViewGroup actions = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		actions.getChildAt(action).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return choose;
	}

	@Test
	public void withNothingStoredItsDialogClosesTheList() {
		ChoosePastaActivity choose = openList();
		assertEquals("No pasta stored", shadowOf(latestDialog()).getTitle());
		click(latestDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(choose.isFinishing());
	}

	@Test
	public void showsTheFirstBrandAndTheRememberedPick() {
		storeTwoBrands();
		ChoosePastaActivity choose = openList();
		TextView brand = (TextView) choose.findViewById(R.id.choose_brand_text);
		ListView brands = (ListView) choose.findViewById(R.id.choose_brand_list);
		// With no remembered brand, the list opens on Barilla, the first of the stored brands.
		assertEquals("Barilla", brand.getText().toString());
		assertEquals(1, pastas(choose).getCount());

		assertEquals(View.INVISIBLE, brands.getVisibility());
		choose.findViewById(R.id.choose_brand_button).performClick();
		assertEquals(View.VISIBLE, brands.getVisibility());
		// Tapping the brand text toggles the brand list: this tap hides it and the next shows it
		// again for the pick.
		brand.performClick();
		assertEquals(View.INVISIBLE, brands.getVisibility());
		brand.performClick();
		shadowOf(Looper.getMainLooper()).idle();

		tapRow(brands, 1);
		// Picking De Cecco hides the list, shows its two pastas and saves the brand in
		// PreferencesStore, which the next opening reads.
		assertEquals(View.INVISIBLE, brands.getVisibility());
		assertEquals("De Cecco", brand.getText().toString());
		assertEquals(2, pastas(choose).getCount());
		assertEquals("De Cecco", PreferencesStore.getBrand(choose));

		ChoosePastaActivity again = openList();
		assertEquals("De Cecco", ((TextView) again.findViewById(R.id.choose_brand_text)).getText().toString());
		assertEquals("Penne", ((TextView) pastas(again).getChildAt(0).findViewById(R.id.pasta_list_elem_name)).getText());
	}

	@Test
	public void useOpensTheTimerWithTheTappedPasta() {
		ChoosePastaActivity choose = quickActionOnFirstRow(0);
		Intent timer = shadowOf(choose).getNextStartedActivity();
		assertEquals(PastaTimerActivity.class.getName(), timer.getComponent().getClassName());
		assertEquals("Spaghetti", timer.getStringExtra("kind"));
		assertEquals(8L, timer.getLongExtra("time", 0));
	}

	@Test
	public void deleteAsksThenRemovesTheRowAndItsUnusedBrand() {
		ChoosePastaActivity choose = quickActionOnFirstRow(1);
		assertEquals("Delete pasta", shadowOf(latestDialog()).getTitle());
		click(latestDialog(), AlertDialog.BUTTON_POSITIVE);
		// Deleting Barilla's only pasta leaves two rows and removes the brand, and the list then
		// holds De Cecco's two pastas.
		assertEquals(2, db.getPastaNum());
		assertFalse(db.brandExists("Barilla"));
		assertEquals(2, pastas(choose).getCount());
	}

	@Test
	public void editOpensTheFormForTheTappedRow() {
		ChoosePastaActivity choose = quickActionOnFirstRow(2);
		// The form must receive this same id in row_to_edit; -1 is only the default used when the
		// extra is missing.
		long id = pastas(choose).getItemIdAtPosition(0);
		Intent edit = shadowOf(choose).getNextStartedActivity();
		assertEquals(AddNewPastaActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals(id, edit.getLongExtra("row_to_edit", -1));
	}
}
