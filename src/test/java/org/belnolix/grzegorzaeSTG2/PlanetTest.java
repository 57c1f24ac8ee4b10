/*
 * Helpers and tests for opening the mission screen. mission starts Planet, idles the main looper
 * and sizes its surfaces so the drawing thread runs, while stillMission only calls surfaceChanged
 * so the test moves time itself; campaign builds the start intent for a field. The tests play a
 * mission, pause and stop it, and check that Continue, or free mode's continue button, restores
 * equal planet, action, parameter and fleet data.
 */
package org.belnolix.grzegorzaeSTG2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurfaceView.class)
public class PlanetTest {

	/** Opens Planet as its starter does and gives its surface a size, as a device would. */
	static ActivityController<Planet> mission(Intent intent) {
		ActivityController<Planet> planet = Robolectric.buildActivity(Planet.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		HostSurfaceView.surfacesReady(planet.get().getWindow().getDecorView());
		return planet;
	}

	/** Opens Planet with a sized surface whose thread never starts: the test moves its time. */
	static Planet stillMission(Intent intent) {
		Planet planet = Robolectric.buildActivity(Planet.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		PlanetView view = planet.mPlanetView;
		// Passes the view its own size through surfaceChanged, so its size-dependent setup runs
		// without starting the thread.
		view.surfaceChanged(view.getHolder(), 0, view.getWidth(), view.getHeight());
		return planet;
	}

	static Intent campaign(int napolu) {
		return new Intent(RuntimeEnvironment.getApplication(), Planet.class).putExtra("napolu", napolu);
	}

	@Test
	public void aNewMissionBuildsNinePlanetsAndContinueReopensIt() {
		StartTest.menu(); // first run: default settings
		ActivityController<Planet> planet = mission(campaign(5));
		PlanetView view = planet.get().mPlanetView;
		// Only column 3, the owner of each planet, is compared with a fresh WlasnosciPlanet table.
		Integer[][] expected = new WlasnosciPlanet().pobierzDaneGracza(3, 5, 1, 1, 0, 0, 0, 0);
		assertEquals(9, view.danePlanet.length);
		for (int i = 0; i < 9; i++)
			assertEquals(expected[i][3], view.danePlanet[i][3]);
		Integer[][] played = view.danePlanet;
		for (float[] flota : view.statkiCOMP) // fleets at rest, values of eight characters
			for (int k = 1; k < 30; k++)
				flota[k] = 123.4567f;
		// The test relies on pause and stop to write the mission out before Continue reads it.
		planet.pause().stop();

		Intent again = StartTest.tapRow(StartTest.menu(), 3);
		assertEquals(Planet.class.getName(), again.getComponent().getClassName());
		// Continue resumes a saved mission with status 100, and the field comes from the save,
		// checked below as naPolu 5.
		assertEquals(100, again.getIntExtra("status", 0));
		PlanetView resumed = mission(again).get().mPlanetView;
		assertEquals(5, resumed.naPolu);
		assertArrayEquals(played, resumed.danePlanet);
		assertArrayEquals(view.akcje, resumed.akcje);
		assertArrayEquals(view.parametry, resumed.parametry);
		assertArrayEquals(view.statkiCOMP, resumed.statkiCOMP);
	}

	@Test
	public void aFreeGameStartsFromFreeModeAndContinues() {
		StartTest.menu();
		Freemode freemode = Robolectric.buildActivity(Freemode.class,
				new Intent().putExtra("unlock", false)).setup().get();
		((Button) freemode.findViewById(R.id.play)).performClick();
		Intent play = shadowOf(freemode).getNextStartedActivity();
		// Free mode plays on field 41.
		assertEquals(41, play.getIntExtra("napolu", 0));
		ActivityController<Planet> planet = mission(play);
		Integer[][] played = planet.get().mPlanetView.danePlanet;
		assertEquals(1, play.getIntExtra("gracz", 0));
		assertEquals(Integer.valueOf(0), played[8][3]); // the player's one planet
		planet.pause().stop();

		Freemode again = Robolectric.buildActivity(Freemode.class,
				new Intent().putExtra("unlock", false)).setup().get();
		((Button) again.findViewById(R.id.cont)).performClick();
		Intent cont = shadowOf(again).getNextStartedActivity();
		// Status 100 again, as for Continue from the menu, so the free game resumes from its save.
		assertEquals(100, cont.getIntExtra("status", 0));
		assertArrayEquals(played, mission(cont).get().mPlanetView.danePlanet);
	}
}
