/*
 * Drives the main tracing screen under Robolectric, with a fresh activity built before every test.
 * trace() types into numberInput and clicks the trace button, and assertShown() then reads the
 * four result views, or a test reads the latest toast instead. The tests cover a series that has a
 * row, input that is too short, a series with no row, closing of cursors and databases, and the
 * options menu. The input and result fields are read directly, so they must stay visible to this
 * package.
 */
package com.branerel.mobiletracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MobileTracerActivityTest {

	private MobileTracerActivity activity;

	@Before
	public void start() {
		// setup() runs the lifecycle through resume, so the views exist before any test calls
		// trace().
		activity = Robolectric.buildActivity(MobileTracerActivity.class).setup().get();
	}

	private void trace(String number) {
		activity.numberInput.setText(number);
		activity.findViewById(R.id.traceButton).performClick();
	}

	/**
	 * Arguments follow the screen's order: number, circle, operators, then GSM/CDMA. Empty strings
	 * mean nothing was written.
	 */
	private void assertShown(String number, String circle, String operators, String gsmCdma) {
		assertEquals(number, activity.numberValue.getText().toString());
		assertEquals(circle, activity.telecomCircleValue.getText().toString());
		assertEquals(operators, activity.operatorsValue.getText().toString());
		assertEquals(gsmCdma, activity.gsmCdmaValue.getText().toString());
	}

	@Test
	public void traceShowsTheRowOfTheFirstFourDigits() {
		trace("9212345678");
		assertShown("9212345678", "Delhi", "Tata Indicom", "CDMA");
	}

	@Test
	public void eachTraceClosesItsCursorAndDatabase() {
		trace("9212345678");
		trace("9810000001");
		// CloseGuard errors left unclosed by either trace fail the test only if they mention a
		// Cursor or SQLite; other unclosed resources are ignored.
		for (Throwable unclosed : ShadowCloseGuard.getErrors()) {
			String message = unclosed.getMessage();
			assertFalse(message, message.contains("Cursor") || message.contains("SQLite"));
		}
	}

	@Test
	public void inputShorterThanFourShowsInputErrorAndNoValues() {
		// Three digits is one short of the four needed for a lookup.
		trace("921");
		assertEquals(activity.getString(R.string.inputerrormessage), ShadowToast.getTextOfLatestToast());
		// On a fresh activity, empty values prove that rejected input writes nothing.
		assertShown("", "", "", "");
	}

	@Test
	public void seriesWithNoRowShowsRecordErrorAndKeepsEarlierResult() {
		trace("9810000001");
		// Series 1234 has no row, and the earlier Airtel result must survive the failed lookup.
		trace("1234000001");
		assertEquals(activity.getString(R.string.recorderrormessage), ShadowToast.getTextOfLatestToast());
		assertShown("9810000001", "Delhi", "Airtel", "GSM");
	}

	@Test
	public void eachMenuItemStartsItsScreen() {
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		Class<?>[] screens = {MobileTracerHelpActivity.class, MobileTracerAboutUsActivity.class,
				MobileTracerDisclaimerActivity.class};
		// The menu must hold exactly these three items, in this order.
		assertEquals(screens.length, menu.size());
		for (int i = 0; i < screens.length; i++) {
			assertTrue(shadowOf(activity).clickMenuItem(menu.getItem(i).getItemId()));
			// getNextStartedActivity() consumes the intent, so each pass sees only its own click.
			assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		// An id that is not a menu item must not be handled.
		assertFalse(shadowOf(activity).clickMenuItem(R.id.traceButton));
	}

}
