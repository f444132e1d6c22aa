/*
 * Starts the app through its launcher intent in Robolectric and prints the screen. Friends named
 * in the friends system property are saved first, as non-favourites. The launch intent's component
 * names the activity to build. The view tree is then walked depth first, and each TextView's text
 * is printed with the resource name of its background, if it has one.
 */
package com.ellevan.download;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellevan.download.models.DataManager;
import com.ellevan.download.models.Myfriend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Not a test: starts the app in Robolectric as Android's launcher would, and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// An unset property gives one empty name, which has no second part and is skipped.
		for (String name : System.getProperty("friends", "").split(",")) {
			// Only the first space splits, so "Ann Van Lee" gives first name "Ann" and last name
			// "Van Lee".
			String[] parts = name.trim().split(" ", 2);
			if (parts.length == 2) {
				new DataManager().saveMyFriend(new Myfriend(parts[0], parts[1], false));
			}
		}
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ellevan.download");
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		print(Robolectric.buildActivity(type, launch).setup().get().getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view instanceof TextView) {
			// A missing background gives 0. Any value that is not positive prints no resource
			// name.
			int drawn = view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
			System.out.println(((TextView) view).getText() + (drawn > 0 ? " " + view.getResources().getResourceEntryName(drawn) : ""));
		}
		// The instanceof check in the condition ends the loop at leaves, so only groups are
		// walked.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
