package org.belnolix.grzegorzaeSTG2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class FightView extends SurfaceView implements SurfaceHolder.Callback {
	private int h25, h356, h357, h360, h38, h380, h385, h40, h42, h427, h469,
			h5, h511, h553, h595, h637, h679, h712;
	int[][][] polaWspolrzedne;
	private Resources res;
	int[][] shipProperties;
	Ships[] statki;
	private int status;
	private int z100, z120, z13, z14, z15, z20, z200, z240, z245, z250, z27,
			z35, z360, z40, z430, z440, z480, z70, z710, z760;
	private int n = 0;
	int aktualnyStatek = -2;
	float[] shipsPositionAttack = new float[4];
	boolean nextMove = false, zoom = false;
	int restoreN = 0;

	boolean[] upgrade = new boolean[8];
	int[] iloscStatkowTypu = new int[16];
	int powloka = 0;

	class FightThread extends Thread {
		private boolean setCamera = false, setCameraStart = false;
		float zoomValue = 1.0f;
		private BitmapDrawable[] rysunekStatkow, rysunekStatkowCOMP;
		BitmapDrawable[] mPlanety;
		private BitmapDrawable[] mBudynki;
		Paint graphZaznaczony, graphOther, mText, mTextBig, graphPasek100;
		Paint patternPaint;

		private void convertToGrayscale(Drawable drawable) {
			ColorMatrix matrix = new ColorMatrix();
			// Saturation 0 removes all colour.
			matrix.setSaturation(0);
			ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
			drawable.setColorFilter(filter);
		}

		private void convertToColorscale(Drawable drawable) {
			ColorMatrix matrix = new ColorMatrix();
			// Saturation 1 is the identity matrix, so this undoes convertToGrayscale.
			matrix.setSaturation(1);
			ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
			drawable.setColorFilter(filter);
		}

		// Maps a building kind to its index in mBudynki
		private int getBudynki(int kindOfShips) {
			int choosed;

			switch (kindOfShips) {
			case 8:
				choosed = 4;
				break;
			case 9:
				choosed = 0;
				break;
			case 10:
				choosed = 1;
				break;
			case 11:
				choosed = 2;
				break;
			case 12:
				choosed = 3;
				break;
			case 13:
				choosed = 5;
				break;
			case 14:
				choosed = 6;
				break;
			case 15:
				choosed = 7;
				break;
			// Unknown kinds fall back to the same image as kind 15.
			default:
				choosed = 7;
				break;
			}

			return choosed;
		}
		
		private void drawShipsOnZoom(Canvas c) {
			if (zoom) {
				c.drawRect(0, h357, z480, h712, patternPaint);
				c.drawLine(0, h357, z480, h357, graphOther);
				c.drawText(res.getString(R.string.transporter),
						z240, h385, mText);
				c.drawText(res.getString(R.string.colonizer), z240,
						h427, mText);
				c.drawText(res.getString(R.string.light_fighter),
						z240, h469, mText);
				c.drawText(res.getString(R.string.warrior), z240,
						h511, mText);
				c.drawText(res.getString(R.string.rocketer), z240,
						h553, mText);
				c.drawText(res.getString(R.string.warship), z240,
						h595, mText);
				c.drawText(res.getString(R.string.bomber), z240,
						h637, mText);
				c.drawText(res.getString(R.string.mother_ship),
						z245, h679, mText);

				int wysokosc = 0;
				// Slots 0–7 hold this player's counts and 8–15 the opponent's counts of the same
				// types. Each type gets a row spaced h42 apart.
				for (int j = 0; j < 8; j++) {
					if (iloscStatkowTypu[j] > 0) {
						Drawable strzala = rysunekStatkow[j];
						strzala.setBounds(-getShipSizeX(j) + z40,
								-getShipSizeY(j) + h380 + wysokosc,
								getShipSizeX(j) + z40, getShipSizeY(j)
										+ h380 + wysokosc);
						strzala.draw(c);
					}
					if (iloscStatkowTypu[j + 8] > 0) {
						c.save();
						Drawable strzala = rysunekStatkowCOMP[j];
						strzala.setBounds(-getShipSizeX(j) + z440,
								-getShipSizeY(j) + h380 + wysokosc,
								getShipSizeX(j) + z440, getShipSizeY(j)
										+ h380 + wysokosc);
						// Opponent sprites are turned 180° about their own centre so they face the
						// other way. save/restore keeps the rotation from affecting later drawing.
						c.rotate(180, z440, h380 + wysokosc);
						strzala.draw(c);
						c.restore();
					}
					wysokosc += h42;
				}
				if (iloscStatkowTypu[0] > 0)
					c.drawText("" + iloscStatkowTypu[0], z120,
							h385, mText);
				if (iloscStatkowTypu[1] > 0)
					c.drawText("" + iloscStatkowTypu[1], z120,
							h427, mText);
				if (iloscStatkowTypu[2] > 0)
					c.drawText("" + iloscStatkowTypu[2], z120,
							h469, mText);
				if (iloscStatkowTypu[3] > 0)
					c.drawText("" + iloscStatkowTypu[3], z120,
							h511, mText);
				if (iloscStatkowTypu[4] > 0)
					c.drawText("" + iloscStatkowTypu[4], z120,
							h553, mText);
				if (iloscStatkowTypu[5] > 0)
					c.drawText("" + iloscStatkowTypu[5], z120,
							h595, mText);
				if (iloscStatkowTypu[6] > 0)
					c.drawText("" + iloscStatkowTypu[6], z120,
							h637, mText);
				if (iloscStatkowTypu[7] > 0)
					c.drawText("" + iloscStatkowTypu[7], z120,
							h679, mText);

				if (iloscStatkowTypu[8] > 0)
					c.drawText("" + iloscStatkowTypu[8], z360,
							h385, mText);
				if (iloscStatkowTypu[9] > 0)
					c.drawText("" + iloscStatkowTypu[9], z360,
							h427, mText);
				if (iloscStatkowTypu[10] > 0)
					c.drawText("" + iloscStatkowTypu[10], z360,
							h469, mText);
				if (iloscStatkowTypu[11] > 0)
					c.drawText("" + iloscStatkowTypu[11], z360,
							h511, mText);
				if (iloscStatkowTypu[12] > 0)
					c.drawText("" + iloscStatkowTypu[12], z360,
							h553, mText);
				if (iloscStatkowTypu[13] > 0)
					c.drawText("" + iloscStatkowTypu[13], z360,
							h595, mText);
				if (iloscStatkowTypu[14] > 0)
					c.drawText("" + iloscStatkowTypu[14], z360,
							h637, mText);
				if (iloscStatkowTypu[15] > 0)
					c.drawText("" + iloscStatkowTypu[15], z360,
							h679, mText);
			}
		}

		private void setZoomValue() {
			// Zoom changes by 0.1 per call, so moving between 1.0 and 2.0 takes about ten frames.
			// The scroll offset n shifts by restoreN / 10 on each step.
			if (zoom && zoomValue < 2f) {
				zoomValue += 0.1;
				if (n < 0)
					n -= restoreN / 10;
			} else if (!zoom && zoomValue > 1.0f) {
				zoomValue -= 0.1;
				if (n > restoreN)
					n += restoreN / 10;
			}
		}

		private void setCameraStart() {
			// The opening pan: in status 1 the view scrolls by z40 per frame until n reaches
			// -z430, then play moves to status 2. In status 3 it scrolls back toward -z70.
			if (setCameraStart && !zoom) {
				if (status == 1) {
					if (n > z430 * -1)
						n -= z40;
					else {
						setCameraStart = false;
						setStatus(2);
					}
				} else if (status == 3) {
					if (n < z70 * -1)
						n += z40;
					else
						setCameraStart = false;
				}
			}
		}

		private void checkSetCamera() {
			setCamera = true;
		}
		
		private void setCamera() {
			if (setCamera && !zoom) {
				if (status != 6) {
					float posX = statki[aktualnyStatek].getRealXPosition();
					// For an upgraded kind 4 the follow request is cleared here, but this call
					// still moves one step.
					if(statki[aktualnyStatek].getKindOfShips() == 4)
						if(statki[aktualnyStatek].isUpgrade())
							setCamera = false;
					
					// The camera offset is half the ship's X, negated, so 600 gives -300. Near
					// either edge it is clamped to 0 or -z480 so the view never passes the field.
					int destinationPosition = (int) (-1 * posX / 2);
					if(posX < z250)
						destinationPosition = 0;
					else if (posX > z710)
						destinationPosition = z480 * -1;
					
					// The camera moves by z14 per frame until it is within ±z15 of the target.
					// Inside that band it stops and clears setCamera.
					if (n - destinationPosition < z15 * -1)
							n += z14;
					else if (n - destinationPosition > z15)
							n -= z14;
					else
							setCamera = false;
				} else {
					// In status 6 the camera follows shipsPositionAttack[2] rather than the
					// current ship.
					float posX = shipsPositionAttack[2];
					int destinationPosition = (int) (-1 * posX / 2);
					if(posX < z250)
						destinationPosition = 0;
					else if (posX > z710)
						destinationPosition = z480 * -1;
					
					if (n - destinationPosition < z15 * -1)
						n += z14;
					else if (n - destinationPosition > z15)
						n -= z14;
					else
						setCamera = false;
				}
			}
		}

		private void drawInfo(Canvas c) {
			c.drawRect(0, 0, 100, 100, graphZaznaczony);
			c.drawCircle(100, 100, z20, graphPasek100);
			rysunekStatkow[5]
					.setBounds(
							0,
							0,
							200,
							100);
			rysunekStatkow[5].draw(c);
			rysunekStatkow[7]
					.setBounds(
							0,
							200,
							200,
							300);
			rysunekStatkow[7].draw(c);
		}

		private void drawNextMoveText(Canvas c) {
			if (nextMove && status != 6) {
				if (status == 3) {
					c.drawText(res.getString(R.string.move), z240,
							h40, mTextBig);
				} else if (status == 4) {
					c.drawText(res.getString(R.string.target), z240,
							h40, mTextBig);
				} else if (status == 1)
					c.drawText(res.getString(R.string.setships), z240,
							h40, mTextBig);
				else if (status == 2)
					c.drawText(res.getString(R.string.movecomp), z240,
							h40, mTextBig);
				else if (status == 5)
					c.drawText(res.getString(R.string.movecomp), z240,
							h40, mTextBig);
				// The banner fades by 5 alpha per frame and is hidden once alpha drops below 10.
				// Starting from 255, that takes about 50 frames.
				mTextBig.setAlpha(mTextBig.getAlpha() - 5);
				if (mTextBig.getAlpha() < 10)
					nextMove = false;
			}
		}

		private void drawPowloka(Canvas c) {
			if (powloka > 0) {
				if (statki[20].getPositionX() == 0) {
					mPlanety[5].setBounds(
							(int) ((n + z100) / zoomValue),
							0,
							(int) ((n + z240) / zoomValue),
							(int) ((h712) / zoomValue));
					mPlanety[5].draw(c);
					c.drawText("" + powloka, n + z200,
							h360, mText);
				} else if (statki[20].getPositionX() == 10) {
					c.save();
					mPlanety[5].setBounds(
							(int) ((n + z100) / zoomValue),
							0,
							(int) ((n + z240) / zoomValue),
							(int) ((h712) / zoomValue));
					// On side 10 the shell is mirrored about (n + z480, h356). Its counter is
					// drawn after restore, so the text is not rotated.
					c.rotate(180, n + z480, h356);
					mPlanety[5].draw(c);
					c.restore();
					c.drawText("" + powloka, n + z760,
							h360, mText);
				}
			}
		}

		private void drawBudynki(Canvas c) {
			if (status != 1 && status != 2) {
				boolean isBomber;
				// statki[20] decides which side the buildings sit on. The code handles only X
				// positions 0 and 10; any other value draws nothing.
				if (statki[20].getPositionX() == 0) {
					// Indexes 16 and up in statki are buildings, so i - 16 gives the slot in
					// polaWspolrzedne.
					for (int i = 16; i < statki.length; i++) {
						if (statki[i].getNumberOfShips() > 0) {
							mBudynki[getBudynki(statki[i].getKindOfShips())]
									.setBounds(
											(int) ((n
													+ polaWspolrzedne[0][i - 16][0] - z35) / zoomValue),
											(int) ((polaWspolrzedne[0][i - 16][1] - h25) / zoomValue),
											(int) ((n
													+ polaWspolrzedne[0][i - 16][0] + z35) / zoomValue),
											(int) ((polaWspolrzedne[0][i - 16][1]) / zoomValue));
							mBudynki[getBudynki(statki[i].getKindOfShips())]
									.draw(c);
							// The count and bar are drawn only at the unscaled view, because their
							// positions are not divided by zoomValue.
							if (!zoom && zoomValue == 1.0f) {
								c.drawText(
										"" + statki[i].getNumberOfShips(),
										n
												+ polaWspolrzedne[0][i - 16][0]
												+ z27,
										polaWspolrzedne[0][i - 16][1]
												+ h5, mText);
								// Health bar shows the damage within the current unit: remainder
								// over one unit's strength. For example, 250 % 100 = 50 gives 0.5;
								// a zero remainder (300 % 100) means a full unit, so the bar shows
								// 1.
								float reszta = statki[i].getWytrzymalosc()
										% shipProperties[8][0];
								float procentCalosci;
								if (reszta != 0) {
									procentCalosci = reszta
											/ shipProperties[8][0];
								} else
									procentCalosci = 1;

								drawSilaStatkow(
										polaWspolrzedne[0][i - 16][0]
												- z13,
										polaWspolrzedne[0][i - 16][1]
												- h38, procentCalosci, c);
							}
						}
					}
				} else if (statki[20].getPositionX() == 10) {
					// This side uses the coordinate set polaWspolrzedne[10] instead of [0]. A
					// building appears only if it is revealed, if it is index 20, or if upgrade[6]
					// is set while checkBomber() holds.
					for (int i = 16; i < statki.length; i++) {
						isBomber = checkBomber();
						if (statki[i].getNumberOfShips() > 0) {
							if ((upgrade[6] && isBomber)
									|| i == 20
									|| statki[i].isOdkrytyBudynek()) {
								mBudynki[getBudynki(statki[i]
										.getKindOfShips())]
										.setBounds(
												(int) ((n
														+ polaWspolrzedne[10][i - 16][0] - z35) / zoomValue),
												(int) ((polaWspolrzedne[10][i - 16][1] - h25) / zoomValue),
												(int) ((n
														+ polaWspolrzedne[10][i - 16][0] + z35) / zoomValue),
												(int) (polaWspolrzedne[10][i - 16][1] / zoomValue));
								mBudynki[getBudynki(statki[i].getKindOfShips())]
										.draw(c);
								if (!zoom && zoomValue == 1.0f) {
									c.drawText(
											""
													+ statki[i]
															.getNumberOfShips(),
											n
													+ polaWspolrzedne[10][i - 16][0]
													+ z27,
											polaWspolrzedne[10][i - 16][1]
													+ h5, mText);
									float reszta = statki[i]
											.getWytrzymalosc()
											% shipProperties[8][0];
									float procentCalosci;
									if (reszta != 0)
										procentCalosci = reszta
												/ shipProperties[8][0];
									else
										procentCalosci = 1;
									drawSilaStatkow(
											polaWspolrzedne[10][i - 16][0]
													- z13,
											polaWspolrzedne[10][i - 16][1]
													- h38,
											procentCalosci, c);
								}
							}
						}
					}
				}
			}
		}
	}
}
