/*
 * Boots the app under Robolectric the way a launcher would, through the launch intent that the
 * package manager resolves from the manifest. It then walks the window's view tree and prints each
 * visible view, indented by depth, with its text, content description and resource name. Finally
 * it reports the activity that the launcher went on to open, if any. Nothing is asserted, so a run
 * fails only when something throws.
 */
package com.zallavan.pastimer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Starts the app as a phone would, from its manifest's launcher activity, and prints what the
 * screen holds. Not a test: run it with mvn -q test -Dtest=StartApp (StartLiteApp for the lite
 * edition).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Null when the manifest declares no launcher activity, and the next line then throws a
		// NullPointerException.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and visible, so the tree printed is the
		// one shown after launch.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Started " + app.getPackageName() + "/" + launcher.getName() + "; the screen holds:");
		print(activity.getWindow().getDecorView(), "  ");
		Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
		if (next != null) {
			System.out.println("It then opened " + next.getComponent().getClassName() + " " + next.getExtras());
		}
	}

	private static void print(View view, String indent) {
		// A view that is not visible is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String line = view.getClass().getSimpleName();
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		if (view.getContentDescription() != null) {
			line += " [" + view.getContentDescription() + "]";
		}
		// Only ids in the app's own resource range are named; framework ids and generated ids have
		// no entry here.
		if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
			line += " #" + view.getResources().getResourceEntryName(view.getId());
		}
		System.out.println(indent + line);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
