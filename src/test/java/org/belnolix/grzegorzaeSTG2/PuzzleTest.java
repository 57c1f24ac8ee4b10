/*
 * Drives the field-39 puzzle through Robolectric: open() starts RepairImageStart with Status 1 and
 * Size 6, and the tests then read the view's position grid and send touches at cell centres. Each
 * position[i][j] holds a cell's x edges in slots 0 and 2, its y edges in slots 1 and 3, and the
 * piece number in slot 4. A swap therefore shows up as exchanged slot-4 values. The tests cover a
 * swap, a drag that starts off the grid, a win after the order is restored, and surrender.
 */
package org.belnolix.grzegorzaeSTG2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mission puzzle of field 39, as the map starts it (behind the demo's lock on fields 4 and up). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurfaceView.class)
public class PuzzleTest {
	private RepairImageStart screen;
	private PuzzleView puzzle;

	private void open() {
		screen = Robolectric.buildActivity(RepairImageStart.class,
				new Intent().putExtra("Status", 1).putExtra("Size", 6)).setup().get();
		// Idling runs the work posted during setup before the surfaces are marked ready and the
		// grid is read.
		shadowOf(Looper.getMainLooper()).idle();
		HostSurfaceView.surfacesReady(screen.getWindow().getDecorView());
		puzzle = screen.findViewById(R.id.game);
	}

	private void touch(int action, int[] cell) {
		long now = SystemClock.uptimeMillis();
		// The touch lands at the cell's centre: a cell spanning x 0–100 and y 0–80 gets (50, 40).
		puzzle.dispatchTouchEvent(MotionEvent.obtain(now, now, action, (cell[0] + cell[2]) / 2f, (cell[1] + cell[3]) / 2f, 0));
	}

	/**
	 * Sends DOWN on the source cell, then MOVE and UP on the target, with no points in between.
	 */
	private void drag(int[] from, int[] to) {
		touch(MotionEvent.ACTION_DOWN, from);
		touch(MotionEvent.ACTION_MOVE, to);
		touch(MotionEvent.ACTION_UP, to);
	}

	@Test
	public void draggingAPieceOntoAnotherSwapsThem() {
		open();
		int[][][] p = puzzle.position;
		int a = p[0][0][4], b = p[2][3][4];
		drag(p[0][0], p[2][3]);
		assertEquals(b, p[0][0][4]);
		assertEquals(a, p[2][3][4]);
	}

	@Test
	public void aDragFromOutsideTheGridMovesNoPiece() {
		open();
		int[][][] p = puzzle.position;
		assertTrue(puzzle.getWidth() > p[0][5][2]); // the strip right of the last column
		// The strip runs from the last column's right edge to the view's right edge, over row 0's
		// height, so its centre lies outside every cell.
		int[] strip = { p[0][5][2], p[0][5][1], puzzle.getWidth(), p[0][5][3] };
		int before = p[2][3][4];
		drag(strip, p[2][3]);
		assertEquals(before, p[2][3][4]);
	}

	@Test
	public void theSolvedPuzzleWinsField39() throws Exception {
		open();
		int[][][] p = puzzle.position;
		// Writing through p changes the view's own array, laying out pieces 1 to 36 in row-major
		// order so that only the swap below breaks it.
		for (int i = 0; i < 6; i++)
			for (int j = 0; j < 6; j++)
				p[i][j][4] = i * 6 + j + 1;
		p[0][0][4] = 2; // the first two pieces swapped
		p[0][1][4] = 1;
		// Dragging piece 1 back onto the first cell restores the full order.
		drag(p[0][1], p[0][0]);
		assertEquals(PuzzleView.WINNER, puzzle.mMode);
		// A further touch on the WINNER screen is what starts the map.
		touch(MotionEvent.ACTION_DOWN, p[0][0]);
		Intent map = shadowOf(screen).getNextStartedActivity();
		assertEquals(Galactic.class.getName(), map.getComponent().getClassName());
		assertEquals(8, map.getIntExtra("status", 0));
		assertEquals(39, map.getIntExtra("napolu", 0));
	}

	@Test
	public void surrenderOpensTheMapWithStatus9() {
		open();
		// Item 3 is the entry this test treats as surrender.
		shadowOf(screen).clickMenuItem(3);
		Intent map = shadowOf(screen).getNextStartedActivity();
		assertEquals(Galactic.class.getName(), map.getComponent().getClassName());
		assertEquals(9, map.getIntExtra("status", 0));
		assertTrue(screen.isFinishing());
	}
}
