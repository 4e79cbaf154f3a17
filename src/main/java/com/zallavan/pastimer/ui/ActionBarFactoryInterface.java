/*
 * Contract for strategies that add action bar items and handle their clicks.
 */
package com.zallavan.pastimer.ui;

import greendroid.widget.ActionBarItem;

public interface ActionBarFactoryInterface {
	public void setupActionBar();
	public boolean onHandleActionBarItemClick(ActionBarItem item, int position);
}
