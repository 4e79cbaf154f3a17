/*
 * Lists the pastas of one brand and lets the user switch brand from a list that the brand button
 * or header text toggles. The chosen brand is read from PreferencesStore. It is replaced by the
 * first brand in the database when it is empty or no longer exists, and written back when a brand
 * is tapped. Tapping a pasta row stores its id and opens a quick action bar to start its timer,
 * delete it or edit it in AddNewPastaActivity. An action bar item hands off to BarcodeHandler, and
 * onActivityResult forwards that handler's activity results. The pasta and brand lists are rebuilt
 * on every resume and after a delete.
 */
package com.zallavan.pastimer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.zallavan.pastimer.db.PastaDb;
import com.zallavan.pastimer.ui.ActionBarFactoryInterface;
import com.zallavan.pastimer.ui.ActionBarGoToBarcode;
import com.zallavan.pastimer.utils.BarcodeHandler;
import com.zallavan.pastimer.utils.Constants;
import com.zallavan.pastimer.utils.PreferencesStore;
import com.zallavan.pastimer.utils.Utils;

import greendroid.app.GDListActivity;
import greendroid.widget.ActionBar;
import greendroid.widget.ActionBarItem;
import greendroid.widget.QuickAction;
import greendroid.widget.QuickActionBar;
import greendroid.widget.QuickActionWidget;

public class ChoosePastaActivity extends GDListActivity implements BarcodeHandler.BarcodeDialogClosed{

	private boolean mListShown;
	private ImageButton mChooseBrandButton;
	private ListView mBrandListView;
	private TextView mBrandText;
	private String mSavedBrand;
	/**
	 * Indexes into the quick action bar; they match only because prepareQuickActionBar adds start,
	 * drop and edit in this order.
	 */
	private final int USE_POSITION = 0;
	private final int DELETE_POSITION = 1;
	private final int EDIT_POSITION = 2;
	/**
	 * Row id of the last tapped pasta, set in onListItemClick before the quick action bar shows
	 * and read by every quick action.
	 */
	private long mRowSelected;
	private PastaDb mDbHelper;
	private QuickActionWidget mBar;
	BarcodeHandler mBarcodeHandler;
	ActionBarFactoryInterface mActionbarFactory;
	/**
	 * Cursor behind the current pasta list; fillData swaps it and closes the one it replaces.
	 */
	private Cursor pastaCursor;
	
	
	public ChoosePastaActivity() {
		super(ActionBar.Type.Dashboard);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper must be open before fillSavedBrand, which checks the stored brand against the
		// database.
		mDbHelper = new PastaDb(this);
		mDbHelper.open();
		fillSavedBrand();
		mListShown = false;
		fillData();
		ensureLayout();
	    mChooseBrandButton = (ImageButton) findViewById(R.id.choose_brand_button);
		setupBrandList();
		setupButtons();
		mBrandListView.setVisibility(View.INVISIBLE);
		mListShown = false;
		// The handler gets this activity as its callback and is passed to the action bar factory,
		// whose item clicks arrive through onHandleActionBarItemClick.
		mBarcodeHandler = new BarcodeHandler(this,mDbHelper,this);
		mActionbarFactory = new ActionBarGoToBarcode(this,mBarcodeHandler);
		mActionbarFactory.setupActionBar();
		prepareQuickActionBar();
	}
	
	private void fillSavedBrand() {
		mSavedBrand = getSavedBrand();
	}

	@Override
	public int createLayout() {
		return R.layout.choose_layout;
	}

	private void setupBrandList() {
		mBrandListView = (ListView) findViewById(R.id.choose_brand_list);
		refillBrandList();
		
		mBrandListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long id) {
				// Looks up the tapped brand row by its id; the cursor is managed so the activity
				// takes care of it.
				Cursor c = mDbHelper.getBrand(id);
				startManagingCursor(c);
				String brand = c.getString(PastaDb.BRAND_BRAND_COLUMN);
				mBrandListView.setVisibility(View.INVISIBLE);
				mSavedBrand = brand;
				mListShown = false;
				fillData();
				mBrandText.setText(mSavedBrand);
				// Persisted so that the next fillSavedBrand, for instance on resume, finds this
				// brand.
				PreferencesStore.setBrand(mSavedBrand, ChoosePastaActivity.this);
		}});
	}
	
	private void refillBrandList(){
		Cursor allBrands = mDbHelper.getAllBrand();
		String[] columns = {"brand"};
		int[] to = new int[] { R.id.brand_list_elem_name};
		SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
				R.layout.brand_list_elem_layout,
				allBrands,
				columns,
				to);
		// Closes the cursor of the brand list being replaced; onDestroy closes the last one.
		if (mBrandListView.getAdapter() != null)
			((SimpleCursorAdapter) mBrandListView.getAdapter()).getCursor().close();
		mBrandListView.setAdapter(adapter);		
	}
	
	@Override
	protected void onResume() {
		// Re-reads the saved brand and rebuilds the brand list, the pasta list and the header on
		// every resume, so brands added, edited or removed elsewhere show up.
		fillSavedBrand();
		refillBrandList();
		fillData();
		mBrandText.setText(mSavedBrand);
		super.onResume();
	}
		
	private void setupButtons() {
		mBrandText = (TextView) findViewById(R.id.choose_brand_text);
		mBrandText.setText(mSavedBrand);
		
		// The button and the header text share the same toggle on mListShown, so either one opens
		// or closes the brand list.
		mChooseBrandButton.setOnClickListener(new  View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!mListShown){	
					mBrandListView.setVisibility(View.VISIBLE);
					mListShown = true;					
				}else{
					mBrandListView.setVisibility(View.INVISIBLE);
					mListShown = false;
				}
			}
		});
		
		mBrandText.setOnClickListener(new  View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!mListShown){	
					mBrandListView.setVisibility(View.VISIBLE);
					mListShown = true;					
				}else{
					mBrandListView.setVisibility(View.INVISIBLE);
					mListShown = false;
				}
			}
		});
	}

	private void showNotSavedDialog() {
		Utils.buildOkDialog(getString(R.string.choose_no_pasta_title),
					   getString(R.string.choose_no_pasta_message),
					   new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							ChoosePastaActivity.this.finish();
						}
					},this);		
	}

	/**
	 * Falls back to the first brand row when the stored brand is empty or unknown; with no brands
	 * at all it shows a dialog that finishes the activity and returns the stored value unchanged.
	 */
	private String getSavedBrand() {
		String savedBrand = PreferencesStore.getBrand(this);
		if (savedBrand.equals("") || !mDbHelper.brandExists(savedBrand)){
			Cursor c = mDbHelper.getAllBrand();
			if (c.getCount() <= 0){
				showNotSavedDialog();
			}else{
				c.moveToFirst();
				savedBrand = c.getString(PastaDb.BRAND_BRAND_COLUMN);
			}
			c.close();
		}
		return savedBrand;
	}

	/**
	 * If getPastaFromBrand throws PastaNotFoundException, pastaCursor is not reassigned and the
	 * list keeps its previous adapter.
	 */
	private void fillData() {
		try {
			Cursor previous = pastaCursor;
			pastaCursor = mDbHelper.getPastaFromBrand(mSavedBrand);
			startManagingCursor(pastaCursor);
			
			
			String[] columns = new String[] {"kind", 
					"boilingTime"};
			int[] to = new int[] { R.id.pasta_list_elem_name,
				                   R.id.pasta_list_boiling};
	
			SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
					R.layout.pasta_list_elem_layout,
					pastaCursor,
					columns,
					to);
			// The new adapter is set before the old cursor is closed, so the list never holds a
			// closed cursor.
			setListAdapter(adapter);
			// The cursor of the replaced adapter is no longer shown.
			if (previous != null) {
				stopManagingCursor(previous);
				previous.close();
			}
		} catch (PastaDb.PastaNotFoundException e) {
			//FIXME - What should we do here?
			e.printStackTrace();
		}
	}
	
	private void prepareQuickActionBar() {
		mBar = new QuickActionBar(this);
		mBar.addQuickAction(new MyQuickAction(this, R.drawable.timer_white, R.string.start_timer));
		mBar.addQuickAction(new MyQuickAction(this, R.drawable.gd_action_bar_trashcan, R.string.drop_pasta));
		mBar.addQuickAction(new MyQuickAction(this, R.drawable.gd_action_bar_edit, R.string.edit_pasta));
		mBar.setOnQuickActionClickListener(new QuickActionWidget.OnQuickActionClickListener() {
			public void onQuickActionClicked(QuickActionWidget widget, int position) {
				switch (position){
				case USE_POSITION:{
					// Loads the selected pasta by row id and passes it with this activity to
					// PastaTimerActivity.launchMe.
					PastaTimerActivity.launchMe(mDbHelper.getPastaFromId(mRowSelected),ChoosePastaActivity.this);
					break;}
				case DELETE_POSITION:{
					Utils.buildOkCancelDialog(getString(R.string.drop_pasta_title),
		 					getString(R.string.drop_pasta_message),
		 					new DialogInterface.OnClickListener() {
		 						@Override
		 						public void onClick(DialogInterface dialogInterface, int i) {
		 							// The brand is read before removePasta, since the row cannot
		 							// be looked up once deleted; checkAndRemoveBrand then receives
		 							// that brand.
		 							String brand = mDbHelper.getPastaFromId(mRowSelected).getBrand();
		 							mDbHelper.removePasta(mRowSelected);
		 							mDbHelper.checkAndRemoveBrand(brand);
		 							// Refreshes the list so the deleted row disappears, then the brands and
		 							// the header, as on resume, in case its brand went with it.
		 							pastaCursor.requery();
		 							fillSavedBrand();
		 							refillBrandList();
		 							fillData();
		 							mBrandText.setText(mSavedBrand);
		 						}
		 					},ChoosePastaActivity.this);
					break;}
				case EDIT_POSITION:{
					// The row id travels in the intent under ROW_TO_EDIT, and AddNewPastaActivity
					// hands that intent to PastaBehaviourFactory.
					Intent i = new Intent(ChoosePastaActivity.this, AddNewPastaActivity.class);
					i.putExtra(Constants.ROW_TO_EDIT, mRowSelected);
					startActivity(i);
					break;}
				default: // Do nothing.
				break;
				}
			}
		});
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		mRowSelected = id;
		// The bar is anchored to the tapped row's view.
		mBar.show(v);
		super.onListItemClick(l, v, position, id);
	}
	
	@Override
	public boolean onHandleActionBarItemClick(ActionBarItem item, int position) {
		return mActionbarFactory.onHandleActionBarItemClick(item,position);
	}
	
	@Override
	protected final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode,intent);
		// Results reach super first, then the barcode handler with the same arguments.
		mBarcodeHandler.onActivityResult(requestCode, resultCode, intent);
	}
	
	@Override
	public void onUnknownBarcodeFound(String barcode) {
		// do nothing
	}

	

	@Override
	public void onDialogClosed() {
		// do nothing
	}
	

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with onEndSession in onStop.
		FlurryAgent.onStartSession(this, Utils.getFlurryString(this));
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	
	/**
	 * 
	 * Creates a colored Quick Action based on a Quick Action
	 */
	private static class MyQuickAction extends QuickAction {

		/**
		 * LightingColorFilter multiplies each channel by the first color and adds the second; with
		 * black for both, every RGB value becomes 0, so icons turn black while alpha keeps their
		 * shape.
		 */
		private static final ColorFilter BLACK_CF = new LightingColorFilter(
				Color.BLACK, Color.BLACK);
				
		public MyQuickAction(Context ctx, int drawableId, int titleId) {
			super(ctx, buildDrawable(ctx, drawableId), titleId);
		}

		private static Drawable buildDrawable(Context ctx, int drawableId) {
			Drawable d = ctx.getResources().getDrawable(drawableId);
			// The filter is applied to the resource drawable before it is handed to QuickAction.
			d.setColorFilter(BLACK_CF);
			return d;
		}
	}

    @Override
    protected void onDestroy() {
            super.onDestroy();
            // Closes the brand list's cursor and the helper opened in onCreate.
            ((SimpleCursorAdapter) mBrandListView.getAdapter()).getCursor().close();
            mDbHelper.close();
    }
    
}
