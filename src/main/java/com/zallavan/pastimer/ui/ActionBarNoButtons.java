/*
 * Action bar strategy that adds no items and reports every click as unhandled by returning false.
 */
package com.zallavan.pastimer.ui;

import android.app.Activity;

import greendroid.widget.ActionBarItem;

public class ActionBarNoButtons implements ActionBarFactoryInterface {
	
	public ActionBarNoButtons(Activity a) {
	}
	
	@Override
	public void setupActionBar() {
	}

	@Override
	public boolean onHandleActionBarItemClick(ActionBarItem item, int position) {
		return false;
	}

}
