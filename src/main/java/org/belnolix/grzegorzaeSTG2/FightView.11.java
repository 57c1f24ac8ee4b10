package org.belnolix.grzegorzaeSTG2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class FightView extends SurfaceView implements SurfaceHolder.Callback {
	int[][][] polaWspolrzedne;
	/**
	 * Horizontal offset added to every drawn x.
	 */
	private int n = 0;
	Ships[] statki;
	/** tablica zawierajaca wlasciwosci poszczegolnych statkow oraz zamku */
	int[][] shipProperties;
	int aktualnyStatek = -2; // info o WYBRANYM statku
	private int status;
	float[] shipsPositionAttack = new float[4];
	boolean strzal = false;
	float sinZmienna = 0;
	boolean upgrade[] = new boolean[8];

	// rozmiary i odstepy uzywane przy rysowaniu
	private int h30;
	private int h35;
	private int h356;
	private int h37;
	private int h40;
	private int h43;
	private int h45;
	private int h5;
	private int z1;
	private int z11;
	private int z16;
	private int z17;
	private int z18;
	private int z19;
	private int z20;
	private int z21;
	private int z22;
	private int z25;
	private int z27;
	private int z31;
	private int z32;
	private int z33;
	private int z35;
	private int z37;
	private int z4;
	private int z40;
	private int z480;
	private int z5;
	private int z50;
	private int z53;
	private int z57;
	private int z8;

    class FightThread extends Thread {
		int dodatekGraphics = 0;
		double dodatekGraphicsSin = 0.1;
		int dodatekGraphicsAlpha = 255;
		float zoomValue = 1f;
		private BitmapDrawable[] rysunekStatkowCOMP;
		private BitmapDrawable[] rysunekStatkow;

		Paint mText, graphPole, graphPasek, graphMoves, graphFight,
				graphPasek100,
				graphPasek70, graphPasek50, graphPasek30, graphZaznaczony, graphUpgrade,
				graphFightPole, graphOther;

		private void drawStatki(Canvas c) {
			// Player ships sit at even indices and computer ships at odd ones; the last eight
			// entries of statki are never drawn by this loop.
			for (int i = 0; i < statki.length - 8; i++) {
				if (statki[i].getNumberOfShips() > 0 && i % 2 == 0) { // narysuj
																		// tylko
																		// istniejace
																		// statki
					int kindOfShip = statki[i].getKindOfShips();
					Float kat;
					// While the selected ship fires in status 3 or 4 it faces the target point in
					// shipsPositionAttack[2] and [3]; otherwise it faces along its last move, from
					// the history cell to the current cell. A move of (0, 10) gives 90 degrees; a
					// ship whose two cells match gets atan2(0, 0), which is 0.
					if ((strzal) && (aktualnyStatek == i) && (status == 4 || status == 3)) {
						float a = shipsPositionAttack[2]
								- polaWspolrzedne[statki[i].getPositionX()][statki[i]
										.getPositionY()][0];
						float b = shipsPositionAttack[3]
								- polaWspolrzedne[statki[i].getPositionX()][statki[i]
										.getPositionY()][1];
						kat = (float) Math.toDegrees(Math.atan2(b, a));
					} else {
						float a = polaWspolrzedne[statki[i].getPositionX()][statki[i]
								.getPositionY()][0]
								- polaWspolrzedne[statki[i].getPositionXHistory()][statki[i]
										.getPositionYHistory()][0];
						float b = polaWspolrzedne[statki[i].getPositionX()][statki[i]
								.getPositionY()][1]
								- polaWspolrzedne[statki[i].getPositionXHistory()][statki[i]
										.getPositionYHistory()][1];
						kat = (float) Math.toDegrees(Math.atan2(b, a));
					}
					float x = statki[i].getRealXPosition();
					float y = statki[i].getRealYPosition();
					// The canvas is saved before rotating and restored right after the bitmap is
					// drawn, so the count text and strength bar below stay upright.
					c.save();
					Drawable strzala;
					if (aktualnyStatek == i
							&& (status == 3 || status == 1)
							&& !statki[i].isFlight()) {

						// The upgrade ring shows only at zoom 1 outside status 1; kind 2 also
						// needs statki[20] to be off column 0.
						if (zoomValue == 1
								&& status != 1
								&& ((kindOfShip == 2 && upgrade[2] && statki[20]
										.getPositionX() != 0)
										|| (kindOfShip == 3 && upgrade[3])
										|| (kindOfShip == 4 && upgrade[4]) || (kindOfShip == 5 && upgrade[5])))
							c.drawCircle((n + x) / zoomValue, y
									/ zoomValue, (z25 - z4
									* (float) Math.sin(dodatekGraphicsSin))
									/ zoomValue, graphUpgrade); // krag jako znacznik
						// Index 16 gets no ring around the ship; its marker is drawn at a fixed
						// point after the loop.
						if (aktualnyStatek != 16)
						{
							c.drawCircle((n + x) / zoomValue, y
									/ zoomValue, (z40 + z8
									* (float) Math.sin(dodatekGraphicsSin))
									/ zoomValue, graphZaznaczony); // krag jako
																// znacznik
						dodatekGraphicsSin += 0.1;
						if (dodatekGraphicsSin == 6.3)
							dodatekGraphicsSin = 0;}

				}
					// rysujemy statki

					if (statki[i].isUpgrade()) {
						// Upgraded kinds 3, 4 and 5 use bitmaps 14, 15 and 16 with the sizes of
						// kinds 8, 9 and 10; any other upgraded kind falls back to bitmap 16 with
						// size 10.
						switch (statki[i].getKindOfShips()) {
						case 3:
							strzala = rysunekStatkow[14];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(8)) / zoomValue),
											(int) ((y - getShipSizeY(8)) / zoomValue),
											(int) ((n + x + getShipSizeX(8)) / zoomValue),
											(int) ((getShipSizeY(8) + y) / zoomValue));
							break;
						case 4:
							strzala = rysunekStatkow[15];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(9)) / zoomValue),
											(int) ((y - getShipSizeY(9)) / zoomValue),
											(int) ((n + x + getShipSizeX(9)) / zoomValue),
											(int) ((getShipSizeY(9) + y) / zoomValue));
							break;
						case 5:
							strzala = rysunekStatkow[16];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(10)) / zoomValue),
											(int) ((y - getShipSizeY(10)) / zoomValue),
											(int) ((n + x + getShipSizeX(10)) / zoomValue),
											(int) ((getShipSizeY(10) + y) / zoomValue));
							break;
						default:
							strzala = rysunekStatkow[16];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(10)) / zoomValue),
											(int) ((y - getShipSizeY(10)) / zoomValue),
											(int) ((n + x + getShipSizeX(10)) / zoomValue),
											(int) ((getShipSizeY(10) + y) / zoomValue));
							break;

						}
					} else {
						strzala = rysunekStatkow[kindOfShip];
						// Bounds are centred on (n + x, y) with the half sizes from getShipSize,
						// then divided by zoomValue. Example: n 0, x 100, half width 31, zoom 2
						// gives a left edge of 34 and a right edge of 65.
						strzala
								.setBounds(
										(int) ((n + x - getShipSizeX(kindOfShip)) / zoomValue),
										(int) ((y - getShipSizeY(kindOfShip)) / zoomValue),
										(int) ((n + x + getShipSizeX(kindOfShip)) / zoomValue),
										(int) ((getShipSizeY(kindOfShip) + y) / zoomValue));
					}
					// The pivot is the same scaled centre used for the bounds, so the bitmap turns
					// in place.
					c
							.rotate(
									kat,
									(n + statki[i].getRealXPosition())
											/ zoomValue,
									statki[i].getRealYPosition() / zoomValue);
					strzala.draw(c);
					c.restore();
					// napis z iloscia statkow
					if (zoomValue == 1) {

						// Text and strength bar are not divided by zoomValue, so they are drawn
						// only at zoom 1.
						c
								.drawText(
										"" + statki[i].getNumberOfShips(),
										n + x - z21,
										h30 + y, mText);
					}
					// The remainder of total strength over one ship's strength is the state of the
					// partly hit ship; a zero remainder means every ship is whole and the bar
					// stays full. Example: strength 250 with 100 per ship leaves 50, so the bar
					// shows 0.5. Column 0 of shipProperties must not be zero for any kind drawn.
					float reszta = statki[i].getWytrzymalosc() %
									shipProperties[kindOfShip][0];
					float procentCalosci = 1;
					if (reszta != 0) {
						procentCalosci = (reszta / shipProperties[kindOfShip][0]);
					}
					// sila statku w % aktualna obok statku
					if (zoomValue == 1 && status != 1) {
						drawSilaStatkow(x, y, procentCalosci, c);
					}
				}
			}
			// Fixed position marker for the selected index 16, shown only in status 4 while
			// statki[20] still has ships.
			if (aktualnyStatek == 16 && status == 4
					&& statki[20].getNumberOfShips() > 0) {
				c.drawCircle(n, h356, z25
						, graphZaznaczony);
				c.drawCircle(n, h356, z25
						, graphZaznaczony);
			}
		}

		private void drawSilaStatkow(float x, float y, float procentCalosci,
				Canvas c) {
			// The fill starts at n + x - z20 and spans z50 times the fraction; at 0.5 it covers
			// half of z50. The frame is drawn first so the fill lies over it.
			int koniec = (int) (n + x - z20 + z50
					* procentCalosci);
			c.drawRect(n + x - z22, y + h37,
					n + x + z33, y + h45,
					graphPasek);
			// jesli zycie statku mniejsze od 25%
			if (procentCalosci<0.25) {
				c.drawRect(n + x - z20, y + h40,
						koniec, y + h43, graphPasek30);
			} else {
				// jesli zycie statku mniejsze od 50%
				if (procentCalosci < 0.5)
					c.drawRect(n + x - z20, y + h40,
							koniec, y + h43, graphPasek50);
				else {
					// jesli zycie statku mniejsze od 75%
					if (procentCalosci < 0.75)
						c.drawRect(n + x - z20, y + h40,
								koniec, y + h43, graphPasek70);
					else
						c.drawRect(n + x - z20, y + h40,
								koniec, y + h43, graphPasek100);
				}
			}

		}

		private void drawStatkiCOMP(Canvas c) {
			for (int i = 0; i < statki.length - 8; i++) {
				// Computer ships standing in column 10 are not drawn.
				if (statki[i].getNumberOfShips() > 0 && i % 2 != 0
						&& statki[i].getPositionX() != 10) { // rysuj tylko
																// istniejace
																// statki komputera
					int kindOfShip = statki[i].getKindOfShips();
					Float kat;
					if ((strzal) && (aktualnyStatek == i) && status == 6) {
						float a = shipsPositionAttack[2]
								- polaWspolrzedne[statki[i].getPositionX()][statki[i]
										.getPositionY()][0];
						float b = shipsPositionAttack[3]
								- polaWspolrzedne[statki[i].getPositionX()][statki[i]
										.getPositionY()][1];
						kat = (float) Math.toDegrees(Math.atan2(b, a));
					} else {
						float a = polaWspolrzedne[statki[i].getPositionX()][statki[i]
								.getPositionY()][0]
								- polaWspolrzedne[statki[i].getPositionXHistory()][statki[i]
										.getPositionYHistory()][0];
						float b = polaWspolrzedne[statki[i].getPositionX()][statki[i]
								.getPositionY()][1]
								- polaWspolrzedne[statki[i].getPositionXHistory()][statki[i]
										.getPositionYHistory()][1];
						kat = (float) Math.toDegrees(Math.atan2(b, a));
					}
					float x = statki[i].getRealXPosition();
					float y = statki[i].getRealYPosition();
					c.save();
					Drawable strzala;
					if (statki[i].isUpgrade()) {
						switch (statki[i].getKindOfShips()) {
						case 3:
							strzala = rysunekStatkowCOMP[14];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(8)) / zoomValue),
											(int) ((y - getShipSizeY(8)) / zoomValue),
											(int) ((n + x + getShipSizeX(8)) / zoomValue),
											(int) ((getShipSizeY(8) + y) / zoomValue));
							break;
						case 4:
							strzala = rysunekStatkowCOMP[15];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(9)) / zoomValue),
											(int) ((y - getShipSizeY(9)) / zoomValue),
											(int) ((n + x + getShipSizeX(9)) / zoomValue),
											(int) ((getShipSizeY(9) + y) / zoomValue));
							break;
						case 5:
							strzala = rysunekStatkowCOMP[16];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(10)) / zoomValue),
											(int) ((y - getShipSizeY(10)) / zoomValue),
											(int) ((n + x + getShipSizeX(10)) / zoomValue),
											(int) ((getShipSizeY(10) + y) / zoomValue));
							break;
						default:
							strzala = rysunekStatkowCOMP[16];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(10)) / zoomValue),
											(int) ((y - getShipSizeY(10)) / zoomValue),
											(int) ((n + x + getShipSizeX(10)) / zoomValue),
											(int) ((getShipSizeY(10) + y) / zoomValue));

							break;

						}
					} else {
						strzala = rysunekStatkowCOMP[kindOfShip];
						strzala
								.setBounds(
										(int) ((n + x - getShipSizeX(kindOfShip)) / zoomValue),
										(int) ((y - getShipSizeY(kindOfShip)) / zoomValue),
										(int) ((n + x + getShipSizeX(kindOfShip)) / zoomValue),
										(int) ((getShipSizeY(kindOfShip) + y) / zoomValue));
					}
					// This ring is not divided by zoomValue, unlike the ship bitmap.
					if ((aktualnyStatek == i) && (status == 5) && !statki[i].isFlight()) {
						c.drawCircle(n + x, y, z35,
								graphOther);
						c.drawCircle(n + x, y, z35,
								graphOther); // krag jako znacznik
					}
					c
							.rotate(
									kat,
									(n + statki[i].getRealXPosition())
											/ zoomValue,
									statki[i].getRealYPosition() / zoomValue);
					strzala.draw(c);
					c.restore();
					// napis z iloscia statkow
					if (zoomValue == 1) {

						c
								.drawText(
										"" + statki[i].getNumberOfShips(),
										n + x + z19,
										h30 + y, mText);
					}
					float reszta = statki[i].getWytrzymalosc() %
									shipProperties[kindOfShip][0];
					float procentCalosci = 1;
					if (reszta != 0) {
						procentCalosci = (reszta / shipProperties[kindOfShip][0]);
					}
					// sila statku w % aktualna obok statku
					if (zoomValue == 1) {
						drawSilaStatkow(x, y, procentCalosci, c);
					}
				}
			}
			if (aktualnyStatek == 16 && status == 6 && statki[20].getNumberOfShips() > 0) {
				c.drawCircle(n + z480, h356,
						z25, graphOther);
				c.drawCircle(n + z480, h356,
						z25, graphOther);
			}

		}

		/**
		 * Half heights for kinds 0 to 10; any other kind yields 0, which gives its bitmap empty
		 * bounds.
		 */
		private int getShipSizeY(int kindOfShip) {
			int value = 0;
			float zmienna = 1;
			switch (kindOfShip) {
			case 0:
				value = (int) (z11 * zmienna);
				break;
			case 1:
				value = (int) (z19 * zmienna);
				break;
			case 2:
				value = (int) (z16 * zmienna);
				break;
			case 3:
				value = (int) (z16 * zmienna);
				break;
			case 4:
				value = (int) (z21 * zmienna);
				break;
			case 5:
				value = (int) (z18 * zmienna);
				break;
			case 6:
				value = (int) (z31 * zmienna);
				break;
			case 7:
				value = (int) (z25 * zmienna);
				break;
			case 8:
				value = (int) (z22 * zmienna);
				break;
			case 9:
				value = (int) (z25 * zmienna);
				break;
			case 10:
				value = (int) (z27 * zmienna);
				break;
			}
			return value;
		}

		/**
		 * Half widths per kind, with the same range and zero result as getShipSizeY.
		 */
		private int getShipSizeX(int kindOfShip) {
			int value = 0;
			float zmienna = 1;
			switch (kindOfShip) {
			case 0:
				value = (int) (z32 * zmienna);
				break;
			case 1:
				value = (int) (z33 * zmienna);
				break;
			case 2:
				value = (int) (z17 * zmienna);
				break;
			case 3:
				value = (int) (z31 * zmienna);
				break;
			case 4:
				value = (int) (z31 * zmienna);
				break;
			case 5:
				value = (int) (z53 * zmienna);
				break;
			case 6:
				value = (int) (z37 * zmienna);
				break;
			case 7:
				value = (int) (z57 * zmienna);
				break;
			case 8:
				value = (int) (z31 * zmienna);
				break;
			case 9:
				value = (int) (z31 * zmienna);
				break;
			case 10:
				value = (int) (z53 * zmienna);
				break;
			}
			return value;
		}

		/**
		 * Each field holds x, y and a state; the loops take every row to be as long as the first
		 * one.
		 */
		private void drawWspolrzedne(Canvas c) {
			boolean firstTime = true;
			boolean firstTimeI = true;
			for (int i = 0; i < polaWspolrzedne.length; i++)
				for (int j = 0; j < polaWspolrzedne[0].length; j++) {
					if ((polaWspolrzedne[i][j][2] == 1)) {
						c
								.drawRect(
										(float) (n
												+ polaWspolrzedne[i][j][0]
												- z5 - skalaWidthDouble(Math
												.sin(sinZmienna) * 35))
												/ zoomValue,
										(float) (polaWspolrzedne[i][j][1]
												- h5 - skalaHeigthDouble(Math
												.sin(sinZmienna) * 35))
												/ zoomValue,
										(float) (n
												+ polaWspolrzedne[i][j][0]
												+ z5 + skalaWidthDouble(Math
												.sin(sinZmienna) * 35))
												/ zoomValue,
										(float) (polaWspolrzedne[i][j][1]
												+ h5 + skalaHeigthDouble(Math
												.sin(sinZmienna) * 35))
												/ zoomValue, graphMoves);
						// The highlight grows only once per frame however many fields are in state
						// 1, and stops growing once sinZmienna reaches 2, about twenty frames from
						// zero.
						if (firstTime) {
							if(sinZmienna<2)
							sinZmienna += 0.1f;
							firstTime = false;
						}
					}
					if ((polaWspolrzedne[i][j][2] == 2)) {
						c
								.drawCircle(
										(n + polaWspolrzedne[i][j][0])
												/ zoomValue,
										polaWspolrzedne[i][j][1] / zoomValue,
										(z25 + dodatekGraphics)
												/ zoomValue, graphFight);
						// The fight ring shrinks by z1 and fades by 8 alpha once per frame, in
						// step for all state 2 fields; after 32 frames alpha falls below zero and
						// both restart, the radius term at z25.
						if (firstTimeI) {
							dodatekGraphics -= z1;
							dodatekGraphicsAlpha -= 8;
							graphFight.setAlpha(dodatekGraphicsAlpha);
							if (dodatekGraphicsAlpha < 0) {
								dodatekGraphics = z25;
								dodatekGraphicsAlpha = 255;
							}
							firstTimeI = false;
						}
					} else if (polaWspolrzedne[i][j][2] == 3)
						c.drawRect(
								(n + polaWspolrzedne[i][j][0] - z35)
										/ zoomValue,
								(polaWspolrzedne[i][j][1] - h35)
										/ zoomValue,
								(n + polaWspolrzedne[i][j][0] + z35)
										/ zoomValue,
								(polaWspolrzedne[i][j][1] + h35)
										/ zoomValue, graphFightPole);
					else if (i != 0 && i != 10 && polaWspolrzedne[i][j][2] == 0)
						c.drawRect(
								(n + polaWspolrzedne[i][j][0] - z35)
										/ zoomValue,
								(polaWspolrzedne[i][j][1] - h35)
										/ zoomValue,
								(n + polaWspolrzedne[i][j][0] + z35)
										/ zoomValue,
								(polaWspolrzedne[i][j][1] + h35)
										/ zoomValue, graphPole);

				}
		}

	}

}
