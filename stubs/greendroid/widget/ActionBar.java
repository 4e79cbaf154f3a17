/*
 * Stand-in for GreenDroid's ActionBar (stubs/): a plain bar shown above an activity's content,
 * with the application's title and one image button for each added item. It holds only what
 * Pastimer calls.
 */
package greendroid.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ActionBar extends LinearLayout {

	/** The look of the bar; Dashboard shows the application's title and no home button. */
	public enum Type {
		Dashboard
	}

	/** Told which item was tapped. */
	public interface OnActionBarListener {
		void onActionBarItemClicked(int position);
	}

	private final List<ActionBarItem> mItems = new ArrayList<ActionBarItem>();
	private final OnActionBarListener mListener;

	public ActionBar(Context context, OnActionBarListener listener) {
		super(context);
		mListener = listener;
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		// A fixed colour here, where GreenDroid's bar takes its background from the theme.
		setBackgroundColor(0xFF2E4A62);
		TextView title = new TextView(context);
		title.setText(context.getApplicationInfo().loadLabel(context.getPackageManager()));
		title.setTextColor(0xFFFFFFFF);
		title.setTextSize(20);
		title.setPadding(12, 0, 12, 0);
		addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	public ActionBarItem newActionBarItem(Class<? extends ActionBarItem> itemClass) {
		try {
			ActionBarItem item = itemClass.newInstance();
			item.mContext = getContext();
			return item;
		} catch (Exception e) {
			throw new IllegalArgumentException(itemClass + " cannot be made", e);
		}
	}

	public void addItem(ActionBarItem item) {
		final int position = mItems.size();
		mItems.add(item);
		View view = item.createItemView();
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.onActionBarItemClicked(position);
			}
		});
		addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public ActionBarItem getItem(int position) {
		return mItems.get(position);
	}
}
