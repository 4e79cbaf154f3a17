/*
 * Stand-in for GreenDroid's ActionBarItem (stubs/): an item of the ActionBar stand-in, shown as an
 * image button with a content description.
 */
package greendroid.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

public abstract class ActionBarItem {

	Context mContext;
	private Drawable mDrawable;
	private CharSequence mContentDescription;

	public ActionBarItem setDrawable(int drawableId) {
		mDrawable = mContext.getResources().getDrawable(drawableId);
		return this;
	}

	public ActionBarItem setContentDescription(int contentDescriptionId) {
		mContentDescription = mContext.getString(contentDescriptionId);
		return this;
	}

	protected View createItemView() {
		ImageButton button = new ImageButton(mContext);
		button.setImageDrawable(mDrawable);
		button.setContentDescription(mContentDescription);
		return button;
	}
}
