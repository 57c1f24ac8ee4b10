/*
 * Robolectric tests of the galactic map. map starts Galactic with a status and a field number in
 * its intent, runs pending main-thread work and sizes its surfaces. tap scales positions on a
 * 320x455 reference screen to the view's real size. The tests check the player's points and
 * research through ZbiorDanych, and started waits for the intent that the map's own thread
 * launches.
 */
package org.belnolix.grzegorzaeSTG2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurfaceView.class)
public class GalacticTest {
	private final ZbiorDanych dane = new ZbiorDanych(RuntimeEnvironment.getApplication());
	private Galactic galactic;
	private View view;

	@Before
	public void firstRun() {
		// Each test begins from the menu's first run, so the saved settings exist before the map
		// opens.
		StartTest.menu();
	}

	private GalacticView map(int status, int napolu) {
		galactic = Robolectric.buildActivity(Galactic.class, new Intent().putExtra("status", status).putExtra("napolu", napolu))
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		HostSurfaceView.surfacesReady(galactic.getWindow().getDecorView());
		view = galactic.findViewById(R.id.spaceGalactic);
		return (GalacticView) view;
	}

	/** A tap at x, y of the map's 320x455 reference screen. */
	private void tap(float x, float y) {
		// For example, on a 640x910 view the reference point 160, 227.5 becomes 320, 455.
		StartTest.tap(view, x * view.getWidth() / 320f, y * view.getHeight() / 455f);
	}

	/** What the screen starts next, once its drawing thread has got there. */
	static Intent started(Activity activity) throws InterruptedException {
		// Polls up to 200 times at 25 ms, about five seconds, because the intent comes from
		// another thread. Null means nothing was started in that time.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null)
				return next;
			Thread.sleep(25);
		}
		return null;
	}

	@Test
	public void aNewGameStartsWith100PointsAndLightFighters() throws Exception {
		// Status 6 opens the map for a new game in these tests.
		map(6, 0);
		assertEquals(Integer.valueOf(100), dane.loadDaneGracza()[0]);
		assertEquals(Integer.valueOf(1), dane.loadZakupioneTechnologie()[0][2]);
	}

	@Test
	public void buyingAnItemTakesItsPointsAndMarksItBought() throws Exception {
		map(6, 0);
		tap(120, 420); // development tab
		tap(80, 127); // transporter
		tap(90, 350); // develop
		// The transporter is expected to cost all 100 starting points.
		assertEquals(Integer.valueOf(0), dane.loadDaneGracza()[0]);
		assertEquals(Integer.valueOf(1), dane.loadZakupioneTechnologie()[0][0]);
	}

	@Test
	public void attackingAFieldStartsItsMission() throws Exception {
		map(6, 0);
		tap(101, 356); // field 0
		tap(90, 350); // attack
		Intent mission = started(galactic);
		assertEquals(Planet.class.getName(), mission.getComponent().getClassName());
		assertEquals(0, mission.getIntExtra("napolu", -1));
	}

	@Test
	public void statusEightScoresTheLastMissionsFigures() throws Exception {
		map(6, 0);
		// The last mission's statistics, separated by #, which the status 8 map reads.
		dane.saveDataStatystyki("3#1#2#0#1#0#120#");
		map(8, 1);
		tap(200, 420); // statistics tab
		// (3 - 1) + 2 - 0 + 5 * 1 - 0 + (90 - 120 / 60) * 2 + 200
		assertEquals(Integer.valueOf(100 + 385), dane.loadDaneGracza()[0]);
		// Index 1 of the continue data, the field just played, is then marked won.
		assertEquals(Integer.valueOf(1), dane.loadGalaktykaPolaKontynuuj()[1]);
	}
}
