/*
 * Main screen that opens the pasta database and gives it to a barcode handler. It wires three
 * buttons: barcode scan, pasta list, and a timer with no pasta kind. Scan results arrive in
 * onActivityResult and are passed to the handler. An unknown barcode reported through
 * onUnknownBarcodeFound is kept in mUnknownBarcode, saved across rotation, and used in
 * restoreState to reopen the add-pasta dialog. It is cleared again when onDialogClosed reports
 * that the dialog was dismissed.
 */
package com.zallavan.pastimer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.flurry.android.FlurryAgent;
import com.zallavan.pastimer.db.PastaDb;
import com.zallavan.pastimer.db.PastaKind;
import com.zallavan.pastimer.ui.ActionBarFactoryInterface;
import com.zallavan.pastimer.ui.ActionBarGoToBarcode;
import com.zallavan.pastimer.utils.BarcodeHandler;
import com.zallavan.pastimer.utils.Utils;

import greendroid.app.GDActivity;
import greendroid.widget.ActionBar;
import greendroid.widget.ActionBarItem;

/**
 * 
 * Main Activity of Pastimer: contains buttons for all the actions that can be performed
 * 
 *
 */
public class HomeActivity extends GDActivity implements BarcodeHandler.BarcodeDialogClosed {
	
	
	/**
	 * Bundle key under which the pending unknown barcode is saved across a configuration change.
	 */
	static final String UNKNOWN_BARCODE = "UnknBarcode";

	ActionBar mActionBar;
	
	/* Opens the dialog that starts a timer without a pasta kind */
	Button mStartAnonymousTimerButton;
	
	/* Starts a barcode scan */
	ImageButton mStartBarcodeButton;
	
	/* Opens the pasta list */
	Button mChoosePastaButton;
	
	/* Pasta database helper */
	PastaDb mDbHelper;
	
	/* Handles barcode scans and their results */
	BarcodeHandler mBarcodeHandler;
	
	/**
	 * Builds the action bar and handles its item clicks; it is given the barcode handler, so it is
	 * created after that handler in onCreate.
	 */
	ActionBarFactoryInterface mActionbarFactory;

	/**
	 * Preference key holding the last help version shown, compared with VERSION in
	 * showHelpOnFirstLaunch.
	 */
	private final String VERSION_KEY = "Version";

	/**
	 * Raising this above the stored value makes the help page open once more on the next launch.
	 */
	private final int VERSION = 1;

	/** "Unknown barcode" dialog needs to survive screen rotation: save barcode here */
	String mUnknownBarcode;
	
    protected static final int MENU_OK = Menu.NONE;

	protected static final int MENU_QUIT = 1;

	/**
	 * Help reuses the id of MENU_QUIT, so the options item takes the next id up.
	 */
	static final int MENU_HELP = MENU_QUIT;

	static final int MENU_OPTIONS = MENU_QUIT + 1;
    public HomeActivity() {
        super(ActionBar.Type.Dashboard);
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setActionBarContentView(R.layout.main);

		// Opened here and closed in onDestroy, so the barcode handler built next works on an open
		// database for the whole activity lifetime.
		mDbHelper = new PastaDb(this);
		mDbHelper.open();
		// The activity is passed twice: once as the context and once as the listener told when the
		// barcode dialog closes.
		mBarcodeHandler = new BarcodeHandler(this, mDbHelper, this);
		mActionbarFactory = new ActionBarGoToBarcode(this, mBarcodeHandler);
		mActionbarFactory.setupActionBar();

		setupButtons(); 
		showHelpOnFirstLaunch();

		// Reset before restoreState so a fresh launch, whose bundle is null, never reopens the
		// unknown-barcode dialog.
		mUnknownBarcode = null;
		// Runs after mBarcodeHandler exists because restoring may call showWantToAddPastaDialog on
		// it.
		restoreState(savedInstanceState);
	}

    @Override
    public boolean onHandleActionBarItemClick(ActionBarItem item, int position) {
    	return mActionbarFactory.onHandleActionBarItemClick(item, position);
    }

	@Override
	protected void onPause() {
		super.onPause();
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the open in onCreate.
		mDbHelper.close();
	}

	
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Add click handlers to the three buttons: barcode, pasta list and timer
	 */
	private void setupButtons() {
		mStartBarcodeButton = (ImageButton) findViewById(R.id.main_barcode_button);
		mStartBarcodeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startBarcode();
			}
		});


		mChoosePastaButton = (Button) findViewById(R.id.main_list_button);
		mChoosePastaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeActivity.this, ChoosePastaActivity.class);
				startActivity(intent);
			}
		});
		
	

		mStartAnonymousTimerButton = (Button) findViewById(R.id.main_timer_button);
		mStartAnonymousTimerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launchStartTimerNowDialog();
			}
		});
	}
	@Override
	protected final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Forwarded so the barcode handler can read the result of the scan it requested.
		mBarcodeHandler.onActivityResult(requestCode, resultCode, intent);
	}

	/** Request barcode */
	private void startBarcode() {
		mBarcodeHandler.requestBarcodeScan();
	}


	@Override
	protected void onStart() {
		super.onStart();
        // Analytics session paired with onEndSession in onStop.
        FlurryAgent.onStartSession(this, Utils.getFlurryString(this));
	}
	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	

	/**
	 * If there is a new version of pastimer, show help for that version.
	 * Return true if the user was shown the help
	 */
	private boolean showHelpOnFirstLaunch() {
	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	    // On first install getInt returns the default 0, so 1 > 0 opens the help page and stores
	    // 1; later launches read 1 and skip it.
	    int lastVersion = prefs.getInt(VERSION_KEY, 0);

	    if (VERSION > lastVersion) {
	        // Written before the help starts, so the help is not shown again even if the user
	        // leaves it at once.
	        prefs.edit().putInt(VERSION_KEY, VERSION).commit();
	        Intent intent = new Intent(this, HelpActivity.class);
    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
	        intent.putExtra("requested_page_key", "index.html");
			startActivity(intent);
	        return true;
	    }
	    return false;
	}
	
	private void launchStartTimerNowDialog() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.start_timer_dialog_layout, (ViewGroup) findViewById(R.id.start_new_layout_root));

		SeekBar timeBar = (SeekBar) layout.findViewById(R.id.start_now_seek_bar);
		EditText timeText = (EditText) layout.findViewById(R.id.start_now_time);

        // The positive button below reads the minutes from timeText, not from the seek bar.
        Utils.setTimeBarHandler(timeBar, timeText, this);

		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setView(layout);
			builder.setTitle(R.string.set_cooking_time);
			builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					/* Nothing */
				}
			});
			builder.setPositiveButton(R.string.start_now, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// Builds a placeholder pasta with unknown brand and kind and the typed cooking
					// time, which launchMe passes to the timer screen as intent extras.
					PastaKind p = new PastaKind(getString(R.string.unknown_brand), getString(R.string.unknown_kind),
							"Unknown", AddNewPastaActivity.getLongFromEditText(timeText));
					PastaTimerActivity.launchMe(p, HomeActivity.this);
				}
			});
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		 super.onCreateOptionsMenu(menu);
			menu.add(0, MENU_HELP, 0, R.string.help).setIcon(android.R.drawable.ic_menu_help);
			menu.add(0, MENU_OPTIONS, 0, R.string.options).setIcon(android.R.drawable.ic_menu_preferences);
	 return true;
		}

	public boolean onOptionsItemSelected(MenuItem item) {
		 // Every selection returns true, including ids that match neither case.
		 super.onOptionsItemSelected(item);

		 Intent intent;
		 switch (item.getItemId()) {
		  case MENU_HELP:
			   intent = new Intent(this, HelpActivity.class);
			   startActivity(intent);
			   break;

		  case MENU_OPTIONS:
			   intent = new Intent(this, PastimerPrefs.class);
			   startActivity(intent);
			   break;
		 }
		 return true;
		}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Null is saved too when no dialog is pending; restoreState then finds nothing to reopen.
		outState.putString(UNKNOWN_BARCODE, mUnknownBarcode);
	}
	
	public void onDialogClosed() {
		// Cleared so a later rotation does not reopen a dialog the user already closed.
		mUnknownBarcode = null;
	}
	
	private void restoreState(Bundle savedState) {
		if (savedState != null) {
			mUnknownBarcode = savedState.getString(UNKNOWN_BARCODE);
			if (mUnknownBarcode != null) {
				// Reopens the add-pasta dialog that was lost with the previous activity instance.
				mBarcodeHandler.showWantToAddPastaDialog(mUnknownBarcode);
			}
		}
	}

	public void onUnknownBarcodeFound(String scanContent) {
		// Kept so onSaveInstanceState can carry it across a rotation.
		mUnknownBarcode = scanContent;
	}
}
