/*
 * Collects a brand, kind and boiling time for a pasta, then hands storage to a behaviour object
 * that PastaBehaviourFactory picks from the launching intent and the open database helper. The
 * brand field autocompletes from a cursor over all brands. The time field is filled by a seek bar
 * whose range comes from the PREF_MAX_TIME preference. The store button first checks the three
 * fields, then either shows an error dialog or calls the behaviour's storePasta. In the lite
 * build, every resume checks the pasta count and, at the limit, shows an offer of the full version
 * whose buttons end the activity.
 */
package com.zallavan.pastimer;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.SimpleCursorAdapter;

import com.flurry.android.FlurryAgent;
import com.zallavan.pastimer.addedit.AddPastaActivityBehaviour;
import com.zallavan.pastimer.addedit.PastaBehaviourFactory;
import com.zallavan.pastimer.db.PastaDb;
import com.zallavan.pastimer.ui.ActionBarFactoryInterface;
import com.zallavan.pastimer.ui.ActionBarNoButtons;
import com.zallavan.pastimer.utils.Constants;
import com.zallavan.pastimer.utils.Utils;

import greendroid.app.GDActivity;
import greendroid.widget.ActionBar;

public class AddNewPastaActivity extends GDActivity
	implements SeekBar.OnSeekBarChangeListener{

	/**
	 * Cursor over all brands, read in onCreate before setupViews so the autocomplete adapter has
	 * data; startManagingCursor ties it to the activity lifecycle.
	 */
	private Cursor mBrandCursor;
	AutoCompleteTextView mBrandEditText;
	EditText mKindEditText;
	EditText mTimeEditText;
	Button mStoreButton;
	SeekBar mTimeSeek;
	/**
	 * Chosen once in onCreate; setupViews and storePasta here delegate to its methods of the same
	 * name.
	 */
	AddPastaActivityBehaviour mBehaviour;
	private PastaDb mDbHelper;
	ActionBarFactoryInterface mActionbarFactory;
	private final String MARKET_FULL_URL = "market://details?id=com.zallavan.pastimer";
	private final String MARKET_LITE_URL = "market://details?id=com.zallavan.pastimer.lite";
	/**
	 * True only while the upgrade dialog is up; onBackPressed reads it and onResume resets it.
	 */
	private boolean mDialogShown = false;

	public AddNewPastaActivity() {
		super(ActionBar.Type.Dashboard);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    setActionBarContentView(R.layout.add_new_layout);
	    // Opened here and closed in onDestroy; it must be open before the factory, getAllBrand and
	    // the count check in onResume use it.
	    mDbHelper = new PastaDb(this);
		mDbHelper.open();
		mBehaviour = PastaBehaviourFactory.getBehaviour(getIntent(), this, mDbHelper);
	    mActionbarFactory = new ActionBarNoButtons(this);
		mBrandCursor = mDbHelper.getAllBrand();
		mActionbarFactory.setupActionBar();
		setupViews();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mDbHelper.close();
	}

	/**
	 * True once getPastaNum is at or above Constants.MAX_PASTA_NUM, so with a limit of N the
	 * upgrade dialog appears as soon as N pastas are stored.
	 */
	private boolean isMaxCountReached() {
		return mDbHelper.getPastaNum() >= Constants.MAX_PASTA_NUM;
	}

	@Override
	protected void onResume() {
		super.onResume();
		mDialogShown = false;
		if (Utils.isLite(this) && isMaxCountReached()){
			launchBuyFull();
		}
	}

	private void setupBrandText() {
		mBrandEditText = (AutoCompleteTextView) findViewById(R.id.add_new_brand);
		startManagingCursor(mBrandCursor);
		String[] from = new String[]{"brand"};
		int[] to = new int[]{R.id.autofill_elem};
		SimpleCursorAdapter adapter = 
			new SimpleCursorAdapter(this, 
					R.layout.autofill_list_elem,
					mBrandCursor, from, to);
		SimpleCursorAdapter.CursorToStringConverter converter = 
			new SimpleCursorAdapter.CursorToStringConverter(){
				@Override
				public CharSequence convertToString(Cursor cursor) {
					// The brand column is the text put into the field when a suggestion is
					// picked, as ChoosePastaActivity also reads it.
					return cursor.getString(PastaDb.BRAND_BRAND_COLUMN);
				}};
		adapter.setCursorToStringConverter(converter);
		mBrandEditText.setAdapter(adapter);
	}
	
	private void setupViews() {
		setupBrandText();
		mKindEditText = (EditText) findViewById(R.id.add_new_kind);
		mTimeEditText = (EditText) findViewById(R.id.add_new_time);
		mStoreButton = (Button) findViewById(R.id.add_new_insert_button);
		mTimeSeek = (SeekBar) findViewById(R.id.add_seek_bar);
		
		mStoreButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				storePasta();
			}});

		// The preference is kept as a string with default "25" and parsed here; non-numeric text
		// makes Long.valueOf throw NumberFormatException.
		Long max = Long.valueOf(PreferenceManager.
							getDefaultSharedPreferences(this).
							getString("PREF_MAX_TIME", "25"));
		
		// Progress runs from 0 to max - MIN and onProgressChanged adds MIN, so with max 25 the
		// field shows 1 to 25.
		mTimeSeek.setMax((int) (max - Constants.MIN));
		// The listener is attached before setProgress, so the change from 0 to 1 fires
		// onProgressChanged and fills the time field with 1 + MIN.
		mTimeSeek.setOnSeekBarChangeListener(this);
		mTimeSeek.setProgress(1);		

		mBehaviour.setupViews();
	}
	
	/**
	 * Throws NumberFormatException for empty or non-numeric text; inputConsistent catches it.
	 */
	public static Long getLongFromEditText(EditText t){
		return Long.valueOf(t.getText().toString());
	}
	
	/**
	 * True only when all three fields are non-empty and the time parses as a long other than zero;
	 * for example "abc" or "0" fail while "12" passes.
	 */
	boolean inputConsistent() {
		boolean allNotEmpty = (!mBrandEditText.getText().toString().equals("") &&
			   !mKindEditText.getText().toString().equals("") &&
			   !mTimeEditText.getText().toString().equals(""));
		if (allNotEmpty){
			try{
				return getLongFromEditText(mTimeEditText) != 0;
			}catch (NumberFormatException e) {
				return false;
			}
		}else{
			return false;
		}
	}
	
	void showNotValidInputDialog(){
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) { }};
		Utils.buildOkDialog(getString(R.string.dialog_error),
				getString(R.string.fields_must_be_filled),
				listener,this);
	}
	
	void storePasta() {
		if (!inputConsistent())
			showNotValidInputDialog();
		else
			mBehaviour.storePasta();
	}
	
	public AutoCompleteTextView getBrandEditText() {
		return mBrandEditText;
	}

	public EditText getKindEditText() {
		return mKindEditText;
	}

	public EditText getTimeEditText() {
		return mTimeEditText;
	}

	public SeekBar getTimeSeek() {
		return mTimeSeek;
	}

	public Button getStoreButton() {
		return mStoreButton;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// fromUser is ignored, so programmatic changes such as the initial setProgress(1) also
		// rewrite the field.
		mTimeEditText.setText(String.valueOf(progress + Constants.MIN));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	protected void onStart() {
		super.onStart();
        // Starts the analytics session that onStop ends, keeping the two calls paired.
        FlurryAgent.onStartSession(this, Utils.getFlurryString(this));
	}
	
	@Override
	protected void onStop() {
		super.onStop();
        FlurryAgent.onEndSession(this);
	}
	
	/**
	 * Both buttons clear the flag and finish the activity; the positive one does so only if
	 * starting the market page does not throw ActivityNotFoundException.
	 */
	private void launchBuyFull() {
		AlertDialog.Builder ad = new AlertDialog.Builder(new
				ContextThemeWrapper(this, R.style.AlertDialogCustom));
		ad.setTitle(getString(R.string.too_many_pasta));
		ad.setMessage(getString(R.string.you_reached_the_limit));
		ad.setPositiveButton(R.string.yes_please, new
		DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int i) {
				try {
					Intent goToMarket = new 
					Intent(Intent.ACTION_VIEW,Uri.parse(MARKET_FULL_URL));
					startActivity(goToMarket);
			        mDialogShown = false;
			        finish();
				} catch(ActivityNotFoundException e){
					// do nothing
				}
			}

		});
		ad.setNegativeButton(R.string.no_thanks,new
		DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int i) {
		        mDialogShown = false;
		        finish();
			}});
		// Not cancelable, and set before showing, so back presses are ignored while the dialog is up.
		ad.setCancelable(false);
		mDialogShown = true;
		ad.show();
	}

	/**
	 * The activity itself ignores back while mDialogShown is set, so it cannot be left without
	 * answering the upgrade dialog.
	 */
	public void onBackPressed(){
		if (!mDialogShown){
			super.onBackPressed();
		}
	}

}
