/*
 * Robolectric tests of fleets sent between planets on field 5, and of the battles that follow.
 * Missions open with a surface whose thread never starts, so fly moves time itself with krok. send
 * puts fighters on planet 6, taps the send tab and the all-ships button at reference positions,
 * then taps the target at the screen position stored in its danePlanet row. With manual battles
 * on, a fleet arriving at a defended planet starts Fight, and fightResult builds the intent Fight
 * would send back.
 */
package org.belnolix.grzegorzaeSTG2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Field 5: neutral planets 0, 4 and 5, the computer's planet 2, the player's planets 6 and 8. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurfaceView.class)
public class PlanetBattleTest {
	private final ZbiorDanych dane = new ZbiorDanych(RuntimeEnvironment.getApplication());
	private Planet planet;
	private PlanetView view;

	@Before
	public void firstRun() {
		StartTest.menu(); // manual battles on
	}

	private PlanetView mission(Intent intent) {
		planet = PlanetTest.stillMission(intent);
		view = planet.mPlanetView;
		return view;
	}

	/** A tap at x, y of the 320x455 reference screen, through the view's touch handling. */
	private void tap(float x, float y) {
		StartTest.tap(view, x * view.getWidth() / 320f, y * view.getHeight() / 455f);
	}

	/** Sends all ships of the selected planet 6 (kind 2, light fighters) to planet cel. */
	private void send(int fighters, int cel) {
		// Column 14 holds the planet's count of kind 2 fighters, and the whole count is sent.
		view.danePlanet[6][14] = fighters;
		tap(285, 440); // send tab
		tap(30, 300); // all ships
		Integer[] target = view.danePlanet[cel];
		// Columns 0 and 1 of a planet row are its position on the screen, so this tap is not
		// scaled from the reference screen.
		StartTest.tap(view, target[0], target[1]);
		// Slot 0 of statki becoming 1 shows that a fleet is now under way.
		assertEquals(1f, view.statki[0][0], 0);
	}

	private void undefended(int p) {
		// Clears columns 12 to 19 and column 24, leaving the planet with nothing to set against
		// the incoming fleet.
		for (int c = 12; c < 20; c++)
			view.danePlanet[p][c] = 0;
		view.danePlanet[p][24] = 0;
	}

	private void fly() {
		// The loop stops after 2000 steps even if the fleet never arrives, so a failing test ends
		// instead of hanging.
		for (int i = 0; i < 2000 && view.statki[0][0] != 0 && !view.zakonczono; i++)
			view.krok();
		// Runs what the steps posted to the main thread before the assertions look.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void shipsSentToANeutralPlanetTakeIt() {
		mission(PlanetTest.campaign(5));
		undefended(4);
		send(5, 4);
		fly();
		// Owner column 3 uses 0 for the player, 1 for the computer and 2 for neutral, so 0 here
		// means the planet was taken.
		assertEquals(Integer.valueOf(0), view.danePlanet[4][3]);
		assertEquals(Integer.valueOf(5), view.danePlanet[4][14]);
		assertEquals(Integer.valueOf(1), view.statystyki[4]);
	}

	@Test
	public void withManualBattlesAFleetAtAnEnemyPlanetStartsFightAndItsResultComesBack() {
		mission(PlanetTest.campaign(5));
		send(5, 2);
		fly();
		Intent fight = shadowOf(planet).getNextStartedActivity();
		assertEquals(Fight.class.getName(), fight.getComponent().getClassName());
		assertEquals(0, fight.getIntExtra("freemode", -1));
		// Index 2 of the fleet array carries the five kind 2 fighters that were sent.
		assertEquals(5, fight.getIntArrayExtra("statkiGraczaPlanet")[2]);
		assertEquals(2, fight.getIntExtra("planetManual", -1));
		// kogo follows the owner codes: 1 here for the computer's planet, 2 in the neutral-planet
		// test below.
		assertEquals(1, fight.getIntExtra("kogo", -1));
		assertEquals(0, fight.getIntExtra("nrStatkuGracz", -1));
		assertTrue(planet.isFinishing());

		// what Fight hands back to Planet when the player has won with 3 fighters left
		mission(fightResult(new int[] { 0, 0, 3, 0, 0, 0, 0, 0 }, new int[8], 2, 1));
		assertEquals(Integer.valueOf(0), view.danePlanet[2][3]);
		assertEquals(Integer.valueOf(3), view.danePlanet[2][14]);
		assertEquals(0f, view.statki[0][0], 0);
		// statystykiM {2, 4, 1} is expected to show up as 4 at index 0 and 2 at index 1, while
		// index 4 counts the one planet taken.
		assertEquals(Integer.valueOf(4), view.statystyki[0]);
		assertEquals(Integer.valueOf(2), view.statystyki[1]);
		assertEquals(Integer.valueOf(1), view.statystyki[4]);
	}

	/** What Fight hands back to Planet (status 100) after a battle at planet cel of side kogo. */
	private static Intent fightResult(int[] gracza, int[] kompa, int cel, int kogo) {
		// Status 100 is the same status that Continue uses to resume a saved mission, as
		// PlanetTest checks.
		return new Intent(RuntimeEnvironment.getApplication(), Planet.class).putExtra("status", 100)
				.putExtra("napolu", 5).putExtra("statkiGracza", gracza)
				.putExtra("statkiKompa", kompa).putExtra("statkiBudynki", new int[8]).putExtra("powloka", 0)
				.putExtra("planeta", cel).putExtra("powrotna", 6).putExtra("uciekinierzy", 0)
				.putExtra("statystykiM", new int[] { 2, 4, 1 }).putExtra("kogo", kogo)
				.putExtra("nrStatkuGracz", 0).putExtra("nrStatkuKomp", -1);
	}

	@Test
	public void aManualBattleLostAtANeutralPlanetLeavesItNeutral() {
		mission(PlanetTest.campaign(5));
		send(1, 4);
		fly();
		assertEquals(2, shadowOf(planet).getNextStartedActivity().getIntExtra("kogo", -1));
		// The two kind 2 ships left on the defending side stay on the planet, which keeps owner 2,
		// neutral.
		mission(fightResult(new int[8], new int[] { 0, 0, 2, 0, 0, 0, 0, 0 }, 4, 2));
		assertEquals(Integer.valueOf(2), view.danePlanet[4][3]);
		assertEquals(Integer.valueOf(2), view.danePlanet[4][14]);
		assertEquals(0f, view.statki[0][0], 0);
	}

	@Test
	public void withoutManualBattlesTheBattleIsResolvedInTheMission() throws Exception {
		dane.saveManual("0");
		mission(PlanetTest.campaign(5));
		view.danePlanet[0][3] = 1; // a second computer planet, so that the mission goes on
		undefended(2);
		view.danePlanet[2][14] = 10;
		send(50, 2);
		fly();
		assertNull(shadowOf(planet).getNextStartedActivity());
		assertEquals(Integer.valueOf(0), view.danePlanet[2][3]);
		// 50 attackers against 10 defenders leave 40 on the planet, and both statistics record 10.
		assertEquals(Integer.valueOf(40), view.danePlanet[2][14]);
		assertEquals(Integer.valueOf(10), view.statystyki[0]);
		assertEquals(Integer.valueOf(10), view.statystyki[1]);
	}

	@Test
	public void beatingTheComputerOpensTheMapWithTheFieldWon() throws Exception {
		// A map is opened first with status 6, so that a new game's map data exists before the win
		// is recorded.
		Robolectric.buildActivity(Galactic.class, new Intent().putExtra("status", 6)).setup();
		dane.saveManual("0");
		mission(PlanetTest.campaign(5));
		undefended(2);
		send(5, 2);
		fly();
		Intent map = shadowOf(planet).getNextStartedActivity();
		assertEquals(Galactic.class.getName(), map.getComponent().getClassName());
		assertEquals(8, map.getIntExtra("status", 0));
		assertEquals(5, map.getIntExtra("napolu", 0));
		// The field is marked won when the map handles the status 8 intent, so the map is opened
		// with it before the check.
		Robolectric.buildActivity(Galactic.class, map).setup();
		assertEquals(Integer.valueOf(1), dane.loadGalaktykaPolaKontynuuj()[5]);
	}

	@Test
	public void losingOpensTheMapWithStatus9() {
		mission(PlanetTest.campaign(5));
		// Giving both player planets, 6 and 8, to the computer leaves the player none, so a single
		// step ends the mission as lost.
		view.danePlanet[6][3] = 1;
		view.danePlanet[8][3] = 1;
		view.krok();
		shadowOf(Looper.getMainLooper()).idle();
		Intent map = shadowOf(planet).getNextStartedActivity();
		assertEquals(9, map.getIntExtra("status", 0));
		assertTrue(planet.isFinishing());
	}
}
