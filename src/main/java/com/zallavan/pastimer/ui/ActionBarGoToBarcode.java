/*
 * Action bar strategy with a single scan button: setupActionBar adds the item, and a click on it
 * asks the BarcodeHandler to start a barcode scan.
 */
package com.zallavan.pastimer.ui;

import com.zallavan.pastimer.R;
import com.zallavan.pastimer.utils.BarcodeHandler;

import greendroid.app.GDActivity;
import greendroid.widget.ActionBarItem;
import greendroid.widget.NormalActionBarItem;

public class ActionBarGoToBarcode implements ActionBarFactoryInterface {

	BarcodeHandler mBarcode;
	GDActivity mActivity;
	public ActionBarGoToBarcode(GDActivity activity, BarcodeHandler barcode) {
		super();
		this.mActivity = activity;
		this.mBarcode = barcode;
	}
	
	@Override
	public void setupActionBar() {
		ActionBarItem item = mActivity.getActionBar_2().newActionBarItem(NormalActionBarItem.class);
		item.setDrawable(R.drawable.minicodicebarre).setContentDescription(R.string.scan); 
		mActivity.addActionBarItem(item);
	}
	
	@Override
	public boolean onHandleActionBarItemClick(ActionBarItem item, int position) {
		// Position 0 is the only item setupActionBar adds, so it is the scan button.
		if (position == 0)
			mBarcode.requestBarcodeScan();
		return false;
	}
}
