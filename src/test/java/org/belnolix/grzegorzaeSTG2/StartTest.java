/*
 * Checks the main menu. menu() builds Start, idles the main looper and passes the decor view to
 * HostSurfaceView.screen before any touch. tapRow turns a row number into a point scaled from a
 * 320 by 480 reference. The tests read back the settings a first start stores, start again after
 * jezyk.txt is deleted, and confirm the new-game dialog to reach the campaign map.
 */
package org.belnolix.grzegorzaeSTG2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurfaceView.class)
public class StartTest {

	/** The main menu after a start, drawn once so that its rows take touches. */
	static Start menu() {
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		HostSurfaceView.screen(start.getWindow().getDecorView());
		return start;
	}

	/** Taps row 1-7 of the main menu (reference rows of 60 from y 62 on a 480 high screen). */
	static Intent tapRow(Start start, int row) {
		View menu = start.findViewById(R.id.startid);
		// x is 100 of 320, and y is 90 plus 60 per row of 480, which falls inside each 60-high row
		// that starts at 62. For example, row 2 on a 640 by 960 menu gives (200, 300).
		tap(menu, 100 * menu.getWidth() / 320f, (90 + 60 * (row - 1)) * menu.getHeight() / 480f);
		return shadowOf(start).getNextStartedActivity();
	}

	static void tap(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		// Idling after UP lets anything the tap posts run before the caller looks for a started
		// activity or dialog.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsLockedAndWritesTheDefaultSettings() throws Exception {
		Start start = menu();
		assertFalse(((StartView) start.findViewById(R.id.startid)).unlock);
		// A fresh ZbiorDanych on the application context reads back the values the start stored.
		ZbiorDanych dane = new ZbiorDanych(RuntimeEnvironment.getApplication());
		assertTrue(dane.loadGlos());
		assertTrue(dane.loadGraphic());
		assertEquals(3, (int) dane.loadLevel());
		assertEquals(25, (int) dane.loadSpeed());
		assertTrue(dane.loadManual());
		assertEquals("0", dane.loadJezyk());
		assertEquals(0, dane.loadKod());
	}

	@Test
	public void theMenuDrawsWhenTheLanguageCannotBeRead() {
		menu();
		// The first menu() leaves its files in place, and only the language file is removed before
		// the second start.
		RuntimeEnvironment.getApplication().deleteFile("jezyk.txt");
		Start start = menu();
		assertFalse(((StartView) start.findViewById(R.id.startid)).unlock);
	}

	@Test
	public void newGameOpensTheCampaignMap() {
		Start start = menu();
		tapRow(start, 2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Row 2 opens a dialog, and the looper is idled after the positive click so the started
		// activity is recorded.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent galactic = shadowOf(start).getNextStartedActivity();
		assertEquals(Galactic.class.getName(), galactic.getComponent().getClassName());
		assertEquals(6, galactic.getIntExtra("status", 0));
	}
}
