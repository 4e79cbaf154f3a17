/*
 * Stand-in for GreenDroid's GDActivity (stubs/): an activity whose window holds the ActionBar
 * stand-in above a content frame. A tap on bar item N calls onHandleActionBarItemClick(item, N).
 * The content may be set before or after super.onCreate().
 */
package greendroid.app;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import greendroid.widget.ActionBar;
import greendroid.widget.ActionBarItem;

public class GDActivity extends Activity implements ActionBar.OnActionBarListener {

	private ActionBar mActionBar;
	private FrameLayout mContent;

	/** Only the Dashboard type exists here, so the bar looks the same for every activity. */
	public GDActivity(ActionBar.Type actionBarType) {
	}

	public ActionBar getActionBar_2() {
		ensureHost();
		return mActionBar;
	}

	public void setActionBarContentView(int layoutId) {
		ensureHost();
		mContent.removeAllViews();
		getLayoutInflater().inflate(layoutId, mContent);
	}

	public void addActionBarItem(ActionBarItem item) {
		getActionBar_2().addItem(item);
	}

	public boolean onHandleActionBarItemClick(ActionBarItem item, int position) {
		return false;
	}

	@Override
	public void onActionBarItemClicked(int position) {
		onHandleActionBarItemClick(mActionBar.getItem(position), position);
	}

	private void ensureHost() {
		if (mActionBar != null) {
			return;
		}
		LinearLayout host = new LinearLayout(this);
		host.setOrientation(LinearLayout.VERTICAL);
		mActionBar = new ActionBar(this, this);
		host.addView(mActionBar, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		mContent = new FrameLayout(this);
		host.addView(mContent, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(host);
	}
}
