/*
 * Stand-in for GreenDroid's GDListActivity (stubs/): a GDActivity whose content, the layout that
 * createLayout() names, holds a ListView with the id android.R.id.list. setListAdapter() fills it
 * and a row tap calls onListItemClick().
 */
package greendroid.app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import greendroid.widget.ActionBar;

public abstract class GDListActivity extends GDActivity {

	private ListView mList;

	public GDListActivity(ActionBar.Type actionBarType) {
		super(actionBarType);
	}

	public abstract int createLayout();

	public void ensureLayout() {
		if (mList != null) {
			return;
		}
		setActionBarContentView(createLayout());
		mList = (ListView) findViewById(android.R.id.list);
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onListItemClick(mList, view, position, id);
			}
		});
	}

	public void setListAdapter(ListAdapter adapter) {
		ensureLayout();
		mList.setAdapter(adapter);
	}

	protected void onListItemClick(ListView l, View v, int position, long id) {
	}
}
