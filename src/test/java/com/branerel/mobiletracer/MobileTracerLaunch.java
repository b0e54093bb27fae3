/*
 * Starts the main activity once and prints what it shows, for looking at the app by hand. With no
 * menu property, it types the number property (empty when unset) and clicks Trace. With one, it
 * clicks the matching menu item and builds the activity from the recorded intent, so the printout
 * is of the opened screen. print() then walks the window's view tree depth-first.
 */
package com.branerel.mobiletracer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start under Robolectric, the host here: mvn test -Dtest=MobileTracerLaunch -Dnumber=NUMBER
 * types NUMBER and clicks Trace; -Dmenu=help|aboutus|disclaimer opens that menu item's screen.
 * Prints what the screen shows and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileTracerLaunch {

	@Test
	public void launch() throws Exception {
		MobileTracerActivity main = Robolectric.buildActivity(MobileTracerActivity.class).setup().get();
		Activity shown = main;
		String menu = System.getProperty("menu");
		if (menu != null) {
			// The property must equal a menu item's id name in this package.
			shadowOf(main).clickMenuItem(main.getResources().getIdentifier(menu, "id", main.getPackageName()));
			Intent intent = shadowOf(main).getNextStartedActivity();
			// The class comes from the intent's component, and the intent is passed on so the
			// screen gets the same extras.
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			shown = Robolectric.buildActivity(screen, intent).setup().get();
		} else {
			main.numberInput.setText(System.getProperty("number", ""));
			main.findViewById(R.id.traceButton).performClick();
		}
		print(shown.getWindow().getDecorView());
		// Prints null when no toast was shown.
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}

	private static void print(View view) {
		// Only TextViews with an id are printed, labelled by the id's entry name. Buttons and
		// EditTexts are included because they are TextViews.
		if (view instanceof TextView && view.getId() != View.NO_ID) {
			System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
		} else if (view instanceof WebView) {
			System.out.println("page: " + shadowOf((WebView) view).getLastLoadData().data);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

}
