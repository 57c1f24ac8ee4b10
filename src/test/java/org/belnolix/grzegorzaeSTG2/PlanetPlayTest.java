/*
 * Robolectric tests of a mission's economy and of the computer's turn, stepped by hand. Before
 * each test, research is saved with only one ship flag set, and mission opens a planet screen
 * whose thread never runs. Taps go straight to dotyk in reference coordinates and time moves one
 * krok at a time. own returns the selected planet's row of danePlanet, read here as metal at 4,
 * crystal at 5, used at 9 and level at 20.
 */
package org.belnolix.grzegorzaeSTG2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurfaceView.class)
public class PlanetPlayTest {
	private PlanetView view;
	private Planet planet;

	@Before
	public void researchedLightFightersOnly() throws Exception {
		StartTest.menu();
		new ZbiorDanych(RuntimeEnvironment.getApplication())
				.saveDataZakupioneTechnologie("0#0#1#0#0#0#0#0#%0#0#0#0#0#0#0#0#%0#0#0#0#0#0#0#0#%0#0#0#0#0#0#0#0#%");
	}

	private PlanetView mission(int napolu) {
		planet = PlanetTest.stillMission(PlanetTest.campaign(napolu));
		view = planet.mPlanetView;
		return view;
	}

	private Integer[] own() {
		return view.danePlanet[view.wybranaPlaneta];
	}

	private String shown() {
		// Idled first, so that text updates posted to the main thread have run.
		shadowOf(Looper.getMainLooper()).idle();
		return ((TextView) planet.findViewById(R.id.text)).getText().toString();
	}

	@Test
	public void aBoughtBuildingTakesItsCostAndRisesWhenItsQueueRunsOut() {
		mission(5);
		int metal = own()[4], crystal = own()[5], level = own()[20], used = own()[9];
		view.dotyk(32, 440); // buildings tab
		view.dotyk(40, 300); // metal mine
		// At this level the metal mine costs 400 metal and 100 crystal, both paid at once when it
		// is bought.
		assertEquals(metal - 400, (int) own()[4]);
		assertEquals(crystal - 100, (int) own()[5]);
		// 249 steps leave the level unchanged and the 250th raises it, so the queue lasts exactly
		// 250 krok calls.
		for (int i = 0; i < 249; i++)
			view.krok();
		assertEquals(level, (int) own()[20]);
		view.krok();
		assertEquals(level + 1, (int) own()[20]);
		assertEquals(used + 1, (int) own()[9]);
	}

	@Test
	public void aPurchaseWithoutEnoughMetalIsRefused() {
		mission(5);
		own()[4] = 399;
		view.dotyk(32, 440);
		view.dotyk(40, 300);
		assertEquals(399, (int) own()[4]);
		// budowanie[planet][0][0] staying 0 shows that nothing was queued.
		assertEquals(0, view.budowanie[view.wybranaPlaneta][0][0]);
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_metal), shown());
	}

	@Test
	public void onlyWhatTheMapResearchedIsOffered() {
		mission(5);
		own()[23] = 4; // a shipyard for every ship kind
		// Only kind 2, the one researched flag, is offered; kind 3 is not.
		assertTrue(view.oferowane(1, 2));
		assertFalse(view.oferowane(1, 3));
		int metal = own()[4];
		view.dotyk(96, 440); // ships tab
		view.dotyk(280, 300); // warrior, not researched
		assertEquals(metal, (int) own()[4]);
		view.dotyk(200, 300); // light fighter
		// A light fighter costs 150 metal.
		assertEquals(metal - 150, (int) own()[4]);
	}

	/** Buildings and ships of a computer planet, with the ships it has sent out. */
	private int owned(Integer[] planet) {
		int owned = 0;
		// Columns 12 to 27 count what the planet has at home, and each statkiCOMP fleet holds its
		// eight ship counts from FLOTA_STATKI onward.
		for (int c = 12; c < 28; c++)
			owned += planet[c];
		for (float[] fleet : view.statkiCOMP)
			for (int k = 0; k < 8; k++)
				owned += (int) fleet[PlanetView.FLOTA_STATKI + k];
		return owned;
	}

	@Test
	public void theComputerBuysThroughItsIntelligenceAndPays() {
		mission(5);
		int p = view.pierwszaPlaneta(1);
		Integer[] computer = view.danePlanet[p];
		computer[4] = 100000;
		computer[5] = 100000;
		int owned = owned(computer);
		view.ruchKomputera(p);
		// Any purchase, building or ship, raises the total, and both resources must drop below
		// 100000.
		assertTrue(owned(computer) > owned);
		assertTrue(computer[4] < 100000 && computer[5] < 100000);
	}

	@Test
	public void anAkcjaMessageAppearsAtItsTime() {
		mission(1); // row {10, ustawWiadomosc, 1}
		for (int i = 0; i < 9; i++)
			view.krok();
		assertEquals("", shown());
		view.krok();
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wiad1), shown());
	}
}
