package org.belnolix.grzegorzaeSTG2;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class FightView extends SurfaceView implements SurfaceHolder.Callback {

	class FightThread extends Thread {
		private boolean setCamera = false;

		private boolean uciekaj() { // function where ships is running for
									// somewhere (You can change this function)
			int[] najlepszy = new int[3]; // there i setting information about
											// best place
			int enemyID[] = new int[2]; // there i setting information about
										// nearest enemy for running ship

			najlepszy[2] = -1; // best score

			enemyID[0] = -1; // enemyID
			enemyID[1] = 100; // enemyScore

			// =============see which enemy is nearest ====================
			for (int i = 0; i < 15; i = i + 2) {
				int distanceX, distanceY;

				// Only even slots 0 to 14 are scanned as enemies. Using <= lets a later index win
				// a tie, and an enemy more than 100 steps away is never picked.
				if (statki[i].getNumberOfShips() > 0) {
					distanceX = Math.abs(statki[i].getPositionX()
							- statki[aktualnyStatek].getPositionX());
					distanceY = Math.abs(statki[i].getPositionY()
							- statki[aktualnyStatek].getPositionY());

					if ((distanceX + distanceY) <= enemyID[1]) {
						enemyID[0] = i;
						enemyID[1] = distanceX + distanceY;
					}
				}
			}

			if (enemyID[0] != -1) {

				// =================check where is most far place from this
				// enemy================
				for (int i = 1; i < polaWspolrzedne.length; i++) {
					for (int j = 0; j < polaWspolrzedne[0].length; j++) {

						if (polaWspolrzedne[i][j][2] == 1) {

							int distanceX, distanceY;
							distanceX = Math.abs(statki[enemyID[0]]
									.getPositionX() - i);
							distanceY = Math.abs(statki[enemyID[0]]
									.getPositionY() - j);

							if ((distanceX + distanceY) >= najlepszy[2]) {
								najlepszy[0] = i;
								najlepszy[1] = j;
								najlepszy[2] = distanceX + distanceY;
							}
						}
					}
				}

				// check if place is smaller than actual place. If it is, don't
				// change place
				int distanceX, distanceY;
				distanceX = Math.abs(statki[enemyID[0]].getPositionX()
						- statki[aktualnyStatek].getPositionX());
				distanceY = Math.abs(statki[enemyID[0]].getPositionY()
						- statki[aktualnyStatek].getPositionY());

				// The ship stays put unless some cell is strictly farther from the enemy than its
				// current spot. A row of -1 is the "don't move" flag read below.
				if ((distanceX + distanceY) >= najlepszy[2]) {
					najlepszy[2] = distanceX + distanceY;
					najlepszy[1] = -1;
				}
				if (najlepszy[2] > 5) { // far enough already, stay in place
					najlepszy[1] = -1;
				}
			}

			// A best score of -1 means no enemy was found in range.
			if (najlepszy[2] == -1 || najlepszy[1] == -1) {
				/**
				 * if arent sutabled place in escape area, then ship wont
				 * moving.
				 **/
				zaznaczonePoleX = (int) statki[aktualnyStatek].getPositionX();
				zaznaczonePoleY = (int) statki[aktualnyStatek].getPositionY();
				clearPola();
				setStatus(6);

			} else {
				zaznaczonePoleX = najlepszy[0]; // else move ship to selected
												// place
				zaznaczonePoleY = najlepszy[1];
				moveShipCOMP(najlepszy[0], najlepszy[1]);
				clearPola();
			}
			return true;
		}

		private boolean fightCOMP() {// function where AI select person for
										// attack (You can change this function
										// for your needs)
			int[] best = new int[4];

			// 100 means no target. Any attackable cell found must be within 100 steps to replace
			// it.
			best[2] = 100;

			for (int i = 0; i < 15; i = i + 2) {
				if (statki[i].getNumberOfShips() > 0) {
					for (int a = 0; a < polaWspolrzedne.length; a++) {
						for (int b = 0; b < polaWspolrzedne[0].length; b++) {

							// Cells whose third value is 2 are the attackable ones. Their first
							// two values are the screen coordinates used for the shot.
							if (polaWspolrzedne[a][b][2] == 2) {
								int distanceX, distanceY, wytrzmProc = 1;

								distanceX = Math.abs(statki[i].getPositionX()
										- a);
								distanceY = Math.abs(statki[i].getPositionY()
										- b);

								{
									// remaining hp of the partly damaged ship
									float wytrzm = statki[i].getWytrzymalosc()
											% shipProperties[statki[i]
													.getKindOfShips()][0];

									// A stack at a whole multiple of unit strength keeps 1.
									// Otherwise, for example, a remainder of 30 against 60 gives
									// 50.
									if (wytrzm != 0) {
										wytrzmProc = (int) ((wytrzm / shipProperties[8][0]) * 100);
									}
								}

								// ============another AI part
								if (((distanceX + distanceY) == best[2])
										&& (wytrzmProc <= best[3])) {
									best[0] = a;
									best[1] = b;
									best[2] = distanceX + distanceY;
									best[3] = wytrzmProc;
								} else if ((distanceX + distanceY) <= best[2]) {
									best[0] = a;
									best[1] = b;
									best[2] = distanceX + distanceY;
									best[3] = wytrzmProc;
								}

							}
						}
					}
				}
			}

			// Slot 20 counts only while it stands in column 0 on an attackable cell. Its distance
			// is measured from the acting ship.
			if (statki[20].getNumberOfShips() > 0) { // if hardware firing is
														// alive, then check..
				if (((statki[20].getPositionX()) == 0)
						&& (polaWspolrzedne[0][statki[20].getPositionY()][2]) == 2) {

					int distanceX, distanceY;

					distanceX = Math.abs(statki[20].getPositionX()
							- statki[aktualnyStatek].getPositionX());
					distanceY = Math.abs(statki[20].getPositionY()
							- statki[aktualnyStatek].getPositionY());

					if ((distanceX + distanceY) <= best[2]) {
						best[0] = (int) statki[20].getPositionX();
						best[1] = (int) statki[20].getPositionY();
						best[2] = distanceX + distanceY;
					}
				}
			}

			// ===========launch attack====================
			clearPola();

			if (best[2] == 100)// if score is 100, then set to next ship and
								// return
			{
				nextShip();
				setStatus(3);
			} else {
				strzal = true;
				wybuch = 0;

				// The order is attacker x, attacker y, target x, target y.
				shipsPositionAttack[0] = statki[aktualnyStatek]
						.getRealXPosition();
				shipsPositionAttack[1] = statki[aktualnyStatek]
						.getRealYPosition();
				shipsPositionAttack[2] = polaWspolrzedne[best[0]][best[1]][0];
				shipsPositionAttack[3] = polaWspolrzedne[best[0]][best[1]][1];

				setCamera = true;
				fightShips(best[0], best[1]);
			}
			return true;
		}
	}

	int polaWspolrzedne[][][];
	int[][] shipProperties;
	Ships[] statki;
	int zaznaczonePoleX = 0;
	int zaznaczonePoleY = 0;
	int aktualnyStatek = -2;
	float[] shipsPositionAttack = new float[4];
	boolean strzal = false;
	private int wybuch = 50;
}
