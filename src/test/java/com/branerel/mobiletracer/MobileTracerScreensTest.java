/*
 * Checks the three screens that the main activity's options menu opens. open() builds the main
 * activity, clicks the item, and builds the given screen class from the intent that click started.
 * assertPage() checks that the WebView's loaded HTML holds the expected string and that the ad
 * banner ends linearLayout3. The about-us and disclaimer screens share the title and web view ids
 * and differ only in the strings shown.
 */
package com.branerel.mobiletracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MobileTracerScreensTest {

	/** Starts the screen as the main screen's options menu starts it. */
	private static Activity open(int menuItem, Class<? extends Activity> screen) {
		MobileTracerActivity main = Robolectric.buildActivity(MobileTracerActivity.class).setup().get();
		shadowOf(main).clickMenuItem(menuItem);
		// The class argument decides which activity is built; the menu-to-screen mapping itself is
		// checked in MobileTracerActivityTest.
		return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	/** The page holds the text, and the ad banner is the last child of linearLayout3. */
	private static void assertPage(Activity screen, int webView, int text) {
		String page = shadowOf((WebView) screen.findViewById(webView)).getLastLoadData().data;
		// contains() rather than equals(), so markup around the text does not fail the check.
		assertTrue(page, page.contains(screen.getString(text)));
		LinearLayout banner = screen.findViewById(R.id.linearLayout3);
		// If linearLayout3 is empty, getChildAt(-1) gives null and the instanceof check fails.
		assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof MobclixMMABannerXLAdView);
	}

	private static String title(Activity screen) {
		// Both the about-us and disclaimer screens put their title under this id.
		return ((TextView) screen.findViewById(R.id.AboutUsTitleTextView)).getText().toString();
	}

	@Test
	public void helpShowsHelpText() {
		assertPage(open(R.id.help, MobileTracerHelpActivity.class), R.id.helpWebView, R.string.helptext);
	}

	@Test
	public void aboutUsShowsTitleAndText() {
		Activity screen = open(R.id.aboutus, MobileTracerAboutUsActivity.class);
		assertEquals(screen.getString(R.string.aboutus), title(screen));
		assertPage(screen, R.id.aboutUsWebView, R.string.aboutustext);
	}

	@Test
	public void disclaimerReplacesTitleAndShowsText() {
		Activity screen = open(R.id.disclaimer, MobileTracerDisclaimerActivity.class);
		assertEquals(screen.getString(R.string.disclaimer), title(screen));
		// The disclaimer shows its text in the about-us web view id, like the about-us screen.
		assertPage(screen, R.id.aboutUsWebView, R.string.disclaimertext);
	}

}
