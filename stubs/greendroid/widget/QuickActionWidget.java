/*
 * Stand-in for GreenDroid's QuickActionWidget (stubs/): a popup, shown under an anchor view, that
 * lists the added quick actions; a tap on action N tells the listener N and closes the popup.
 */
package greendroid.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public abstract class QuickActionWidget extends PopupWindow {

	public interface OnQuickActionClickListener {
		void onQuickActionClicked(QuickActionWidget widget, int position);
	}

	private final Context mContext;
	private final List<QuickAction> mQuickActions = new ArrayList<QuickAction>();
	private OnQuickActionClickListener mListener;

	public QuickActionWidget(Context context) {
		super(context);
		mContext = context;
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0xFFEEEEEE));
	}

	public void addQuickAction(QuickAction action) {
		mQuickActions.add(action);
	}

	public void setOnQuickActionClickListener(OnQuickActionClickListener listener) {
		mListener = listener;
	}

	public void show(View anchor) {
		LinearLayout items = new LinearLayout(mContext);
		for (int i = 0; i < mQuickActions.size(); i++) {
			final int position = i;
			QuickAction action = mQuickActions.get(i);
			Button button = new Button(mContext);
			button.setText(action.mTitle);
			button.setTextColor(0xFF000000);
			button.setCompoundDrawablesWithIntrinsicBounds(null, action.mDrawable, null, null);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The popup always closes on a tap here, while GreenDroid's widget can be kept
					// open with setDismissOnClick(false).
					dismiss();
					if (mListener != null) {
						mListener.onQuickActionClicked(QuickActionWidget.this, position);
					}
				}
			});
			items.addView(button);
		}
		setContentView(items);
		showAsDropDown(anchor);
	}
}
