/*
 * Robolectric tests of the main menu and the About screen. continueWith stores a marker in
 * ZbiorDanych, taps the menu's Continue row and returns the intent the menu starts, so the marker
 * alone decides which screen comes next. The other tests click the Addition row and About's
 * buttons and check the dialogs or intents they lead to.
 */
package org.belnolix.grzegorzaeSTG2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurfaceView.class)
public class MenuTest {
	private final ZbiorDanych dane = new ZbiorDanych(RuntimeEnvironment.getApplication());

	private Intent continueWith(String marker) throws Exception {
		dane.saveZapisInPlanet(marker);
		return StartTest.tapRow(StartTest.menu(), 3);
	}

	@Test
	public void continueOpensWhatTheMarkerNames() throws Exception {
		// Marker 42 opens the map with status 7, 99 opens a battle in free mode, and 17 opens the
		// mission on field 17.
		Intent map = continueWith("42");
		assertEquals(Galactic.class.getName(), map.getComponent().getClassName());
		assertEquals(7, map.getIntExtra("status", 0));
		Intent battle = continueWith("99");
		assertEquals(Fight.class.getName(), battle.getComponent().getClassName());
		assertEquals(1, battle.getIntExtra("freemode", 0));
		Intent mission = continueWith("17");
		assertEquals(Planet.class.getName(), mission.getComponent().getClassName());
		assertEquals(17, mission.getIntExtra("napolu", 0));
	}

	@Test
	public void additionShowsTheAllMissionsDialogWhileField38IsNotWon() {
		Start start = StartTest.menu();
		StartTest.tapRow(start, 6);
		AlertDialog addition = ShadowAlertDialog.getLatestAlertDialog();
		// On a fresh install, confirming the Addition dialog must bring up a second dialog rather
		// than start a screen.
		addition.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog allMissions = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(addition, allMissions);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.allmissions),
				shadowOf(allMissions).getMessage().toString());
		// No activity may be started while the all-missions message is shown.
		assertNull(shadowOf(start).getNextStartedActivity());
	}

	@Test
	public void aboutsLinksStartTheirIntents() {
		OProgramie about = Robolectric.buildActivity(OProgramie.class).setup().get();
		about.findViewById(R.id.ImageView).performClick();
		assertEquals("market://details?id=com.mobileCounter", shadowOf(about).getNextStartedActivity().getDataString());
		about.findViewById(R.id.buttonimprgraphics).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
		about.findViewById(R.id.buttonek).performClick();
		// The mail button starts a chooser, so the mail intent itself sits inside it as
		// EXTRA_INTENT.
		Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
	}
}
