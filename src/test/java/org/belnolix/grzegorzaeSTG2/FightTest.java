/*
 * Robolectric tests of the battle screen. battle saves a game through SaveBeforeManual, taps the
 * menu's Continue row, checks that the row opens free mode, then builds Fight from that intent and
 * gives its surfaces a size. The tests then either play by touch, waiting for the view's touchable
 * flag and reading the cell grid polaWspolrzedne, or set ships and cell marks directly and call
 * the view's thread logic. Direct reads and writes of the view's fields are done while holding the
 * surface holder's lock, so that code which also locks the holder cannot run in between.
 */
package org.belnolix.grzegorzaeSTG2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurfaceView.class)
public class FightTest {

	/** Drags the board right as far as it goes, so that column 0 is at the screen's left edge. */
	private static void scrollToTheLeftEnd(FightView view) {
		long now = android.os.SystemClock.uptimeMillis();
		// The drag ends 890 pixels right of where it began. It is meant to exceed the board's
		// scroll range, so that the board stops at its left end whatever its width.
		float[] xs = { 10, 10, 300, 600, 900 };
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 100, 0));
		for (float x : xs)
			view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_MOVE, x, 100, 0));
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 900, 100, 0));
	}

	/** A space battle between the given fleets as the Planet screen prepares it, opened by Continue with marker 99. */
	private static Fight battle(int[] player, int[] computer) {
		StartTest.menu();
		new SaveBeforeManual(470, 320, player, computer, new int[8], 0, 4, 6, new boolean[8], new boolean[8], false,
				4, 5, 0, 3).commitSave(RuntimeEnvironment.getApplication());
		// The intent Continue builds is used unchanged to start Fight, exactly as the menu would.
		Intent cont = StartTest.tapRow(StartTest.menu(), 3);
		assertEquals(1, cont.getIntExtra("freemode", 0));
		Fight fight = Robolectric.buildActivity(Fight.class, cont).setup().get();
		// Runs queued main-thread work before the surfaces get a size, so the view's setup has
		// finished first.
		shadowOf(Looper.getMainLooper()).idle();
		HostSurfaceView.surfacesReady(fight.getWindow().getDecorView());
		return fight;
	}

	/** A warship and a mother ship against one light fighter, played until Fight returns to Planet. */
	@Test
	public void aManualBattleIsPlayedToItsEndAndReturnsToPlanet() throws Exception {
		Fight fight = battle(new int[] { 0, 0, 0, 0, 0, 1, 0, 1 }, new int[] { 0, 0, 1, 0, 0, 0, 0, 0 });
		FightView view = fight.findViewById(R.id.Fight);
		int moves = 0, shots = 0;
		Intent back = null;
		// Up to 800 rounds of 150 ms, about two minutes, give the computer's turns time to run on
		// their own thread. The loop stops as soon as Fight starts another activity.
		for (int step = 0; step < 800 && back == null; step++) {
			Thread.sleep(150);
			shadowOf(Looper.getMainLooper()).idle();
			back = shadowOf(fight).getNextStartedActivity();
			// While the view refuses touches, the round only lets time pass.
			if (back != null || !view.touchable)
				continue;
			// Scrolled again before every scan, because the screen x values in polaWspolrzedne
			// change with the scroll.
			scrollToTheLeftEnd(view);
			int[] cell = null;
			int mark = 0;
			synchronized (view.getHolder()) {
				for (int i = 0; i < 11; i++)
					for (int j = 0; j < 8; j++) {
						// Each cell holds its screen x at 0, screen y at 1 and a mark at 2. The
						// test treats mark 2 as an enemy to shoot and mark 1 as a cell to move to.
						int m = view.polaWspolrzedne[i][j][2];
						// an enemy in range first, else the reachable cell furthest to the right
						if (view.polaWspolrzedne[i][j][0] >= view.getWidth())
							continue; // off the screen
						// A mark 2 cell always replaces the choice, while a mark 1 cell only
						// replaces another mark 1 cell lying further left. For example, a move
						// cell at x 40 gives way to one at x 120, but neither displaces an enemy
						// once one is found.
						if (m == 2 || (m == 1 && mark != 2 && (cell == null || view.polaWspolrzedne[i][j][0] > cell[0]))) {
							cell = view.polaWspolrzedne[i][j];
							mark = m;
						}
					}
			}
			if (cell != null) {
				// One pixel inside the cell's corner, so the tap lands in that cell rather than on
				// its edge.
				StartTest.tap(view, cell[0] + 1, cell[1] + 1);
				if (mark == 1) moves++; else shots++;
			} else {
				StartTest.tap(view, 30, view.getHeight() - 20); // ready / skip move
			}
		}
		assertNotNull(back);
		assertTrue(moves > 0 && shots > 0);
		assertEquals(Planet.class.getName(), back.getComponent().getClassName());
		// All eight computer counts at zero show that the fight ended with the computer's fleet
		// gone.
		assertArrayEquals(new int[8], back.getIntArrayExtra("statkiKompa"));
		assertEquals(1, back.getIntArrayExtra("statystykiM")[1]);
		assertEquals(5, back.getIntExtra("napolu", 0));
	}

	/** A computer transporter two steps from a warship flees to the reachable cell furthest from it. */
	@Test
	public void aTransporterNearAnEnemyFleesToTheFurthestCell() throws Exception {
		FightView view = battle(new int[] { 0, 0, 0, 0, 0, 1, 0, 0 }, new int[] { 1, 0, 1, 0, 0, 0, 0, 0 })
				.findViewById(R.id.Fight);
		// uciekaj is private to the view's thread class, so it is reached by reflection.
		java.lang.reflect.Method uciekaj = view.getThread().getClass().getDeclaredMethod("uciekaj");
		uciekaj.setAccessible(true);
		synchronized (view.getHolder()) {
			view.statki[10].setPositionX(5); // the player's warship
			view.statki[10].setPositionY(3);
			view.statki[1].setPositionX(7); // the computer's transporter
			view.statki[1].setPositionY(3);
			// All marks are cleared, so only the two cells marked below can be chosen.
			for (int[][] kolumna : view.polaWspolrzedne)
				for (int[] pole : kolumna)
					pole[2] = 0;
			view.polaWspolrzedne[8][3][2] = 1; // three steps from the warship
			view.polaWspolrzedne[10][7][2] = 1; // nine steps
			view.aktualnyStatek = 1;
			uciekaj.invoke(view.getThread());
			// Cell 10,7 lies 5 + 4 = 9 steps from the warship at 5,3, against 3 steps for 8,3, so
			// the furthest cell must be picked.
			assertEquals(10, view.zaznaczonePoleX);
			assertEquals(7, view.zaznaczonePoleY);
		}
	}

	/** The player's kind 1 ship moves by its own side's range upgrade, not by the computer's. */
	@Test
	public void thePlayersRangeUpgradeLengthensItsOwnMove() throws Exception {
		FightView view = battle(new int[] { 0, 1, 0, 0, 0, 1, 0, 0 }, new int[] { 0, 0, 1, 0, 0, 0, 0, 0 })
				.findViewById(R.id.Fight);
		synchronized (view.getHolder()) {
			view.upgrade[1] = true;
			view.upgradeCOMP[1] = false;
			view.statki[2].setPositionX(2);
			view.statki[2].setPositionY(3);
			for (int[][] kolumna : view.polaWspolrzedne)
				for (int[] pole : kolumna)
					pole[2] = pole[3] = 0;
			view.aktualnyStatek = 2;
			// Setting status 3 is expected to recompute the move marks for current ship 2, using
			// the player's upgrade flags.
			view.getThread().setStatus(3);
			assertEquals(1, view.polaWspolrzedne[5][3][2]); // three steps: range 1 and the upgrade's 2
		}
	}

	/** Placement (status 1): once a ship has landed on a cell of column 1, that cell is not offered again. */
	@Test
	public void aCellTakenInPlacementIsNoLongerOffered() throws Exception {
		FightView view = battle(new int[] { 1, 0, 1, 0, 0, 0, 0, 0 }, new int[] { 0, 0, 1, 0, 0, 0, 0, 0 })
				.findViewById(R.id.Fight);
		int[] taken = null;
		// The loop runs until a cell has been taken and the view accepts touches again, for at
		// most 100 rounds of 100 ms.
		for (int step = 0; step < 100 && (taken == null || !view.touchable); step++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			if (taken != null || !view.touchable)
				continue;
			scrollToTheLeftEnd(view);
			// Takes the first cell of column 1 that is offered (mark 1) and not yet occupied
			// (index 3 zero).
			for (int j = 0; j < 8 && taken == null; j++)
				if (view.polaWspolrzedne[1][j][2] == 1 && view.polaWspolrzedne[1][j][3] == 0)
					taken = view.polaWspolrzedne[1][j];
			StartTest.tap(view, taken[0] + 1, taken[1] + 1);
		}
		assertTrue(view.touchable);
		// After the landing, index 3 records the ship and the mark is gone, so the cell cannot be
		// offered again.
		assertEquals(1, taken[3]);
		assertEquals(0, taken[2]);
	}
}
