package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.Arrays;

public class FightView extends SurfaceView implements SurfaceHolder.Callback {
	// polowa wysokosci pola
	private int h50;
	// gorna i dolna krawedz buttonow
	private int h712;
	private int h800;
	private int kogoP;
	/*
	 * Wyniki walki
	 */
	private int liczbaWytrzymalosci;
	private int liczbaZniszczonych;
	private Context mContext;
	private int nrStatkuGracz;
	private int nrStatkuKomp;
	int[][][] polaWspolrzedne;
	private boolean ready;
	private Resources res;
	int[][] shipProperties;
	Ships[] statki;
	private int status;
	// zeby przesuwac ekran w prawo i lewo
	Integer xSlide;
	// granice buttonow (poziomo)
	private int z120;
	private int z240;
	private int z360;
	private int z40;
	private int z43;
	private int z480;
	// polowa szerokosci pola
	private int z50;
	// statystyka statkow w tej bitwie
	int[] zniszczoneStatkiStatystyki;
	// przesuniecie ekranu
	private int n = 0;
	int xM = 0;
	// pole ktore jest wcisniete
	int zaznaczonePoleX = 0;
	int zaznaczonePoleY = 0;
	// dla pokazywania informacji o statkach
	int zaznaczonePoleXinfo = 0;
	int zaznaczonePoleYinfo = 0;
	int aktualnyStatek = -2;
	int speedMoves = 20;
	// czy jestesmy w trybie pokazywania informacji o statkach
	boolean infoStatku = false;
	// skad dokad dla animacji ataku
	float[] shipsPositionAttack = new float[4];
	// czy trwa animacja strzalu
	boolean strzal = false;
	float sinZmienna = 0.0F;
	int selectedShip = 0;
	String mTextInfoT = "";
	// zeby mozna bylo poruszac statkiem
	boolean touchable = true;
	boolean zoom = false;
	int restoreN = 0;
	boolean[] upgrade = new boolean[8];
	// tabela z ilosciami statkow jak przy zoom
	int[] iloscStatkowTypu = new int[16];
	private int fighterUpgrades = 0;
	int powloka = 0;
	private int wybuch = 50;
	private int finish = 0;
	// pole do rysowania lub nie grafiki
	public boolean graphics = true;
	private int planetaKolor = 0;
	private int planetaPowrotna = 0;
	private Integer naPolu = 0;
	private int redrawButtons = 15;

	/**
	 * Hit test against field centres shifted by n; the distance must be above 0 and below half the
	 * field size. Only visible fields (state 1 or 2) count, or the planet's own column. Returns
	 * true for any such field, even an empty one, so the tap is consumed.
	 */
	private boolean showInfoStatku(int x, int y) {
		for (int i = 0; i < polaWspolrzedne.length; i++) {
			for (int j = 0; j < polaWspolrzedne[0].length; j++) {
				float zmienna = Math.abs(x - (n + polaWspolrzedne[i][j][0]));
				if (zmienna < z50 && zmienna > 0) {
					zmienna = Math.abs(y - polaWspolrzedne[i][j][1]);
					// tylko pola widoczne lub kolumny planet
					if (zmienna < h50 && zmienna > 0 && (polaWspolrzedne[i][j][3] == 1
							|| polaWspolrzedne[i][j][3] == 2 || i == 0 && statki[20].getPositionX() == 0
							|| i == 10 && statki[20].getPositionX() == 10)) {
						zaznaczonePoleXinfo = i;
						zaznaczonePoleYinfo = j;
						for (int k = 0; k < statki.length; k++) {
							if (statki[k].getPositionX() == i && statki[k].getPositionY() == j
									&& statki[k].getNumberOfShips() > 0) {
								selectedShip = k;
								int kind = statki[selectedShip].getKindOfShips();
								boolean isBomber = checkBomber();
								if (k < 16) {
									// statek
									String bombard = "";
									String warriorA = "";
									String warriorM = "";
									String warshipM = "";
									String warshipA = "";
									if (kind == 4 || kind == 5 || kind == 6) {
										bombard = "\n" + res.getString(R.string.bombarding) + ": "
												+ shipProperties[kind][2];
									}
									if (kind == 3 && statki[selectedShip].isUpgrade()) {
										warriorA = "(+2)";
										warriorM = "(-1)";
									}
									if (kind == 5 && statki[selectedShip].isUpgrade()) {
										warshipA = "(-16)";
										warshipM = "(+6)";
									}
									mTextInfoT = getNazwaShip(kind) + "\n" + res.getString(R.string.attack) + " "
											+ shipProperties[kind][1] + warriorA + warshipA + bombard + "\n"
											+ res.getString(R.string.moves) + " " + shipProperties[kind][3] + warriorM
											+ "\n" + res.getString(R.string.range) + " " + (shipProperties[kind][4] - 1)
											+ warshipM;
									infoStatku = true;
									return true;
								}
								// budynek - tylko gdy odkryty
								if (upgrade[6] && isBomber || k == 20 || statki[k].isOdkrytyBudynek()
										|| statki[20].getPositionX() == 0) {
									mTextInfoT = getNazwaBudynek(kind);
									infoStatku = true;
									return true;
								}
							}
						}
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * n is the horizontal scroll offset, kept within -z480 to 0. Only drags above the button row
	 * (Y <= h712) and more than z40 away from xM scroll. Example: n = -100 and a drag from 200 to
	 * 260 gives -40; a drag to 350 would give +50 and is clamped to 0.
	 */
	private void doSlideActions(int X, int Y) {
		// On the first event there is no earlier X, so the delta is zero and nothing scrolls.
		if (xSlide == null) {
			xSlide = X;
		}
		if (X > xSlide.intValue() && Math.abs(xM - X) > z40 && n < 0 && Y <= h712) {
			if (n + X - xSlide.intValue() < 0) {
				n = n + X - xSlide.intValue();
			} else {
				n = 0;
			}
		} else if (X < xSlide.intValue() && Math.abs(xM - X) > z40 && n > -z480 && Y <= h712) {
			if (n - xSlide.intValue() + X > -z480) {
				n = n - xSlide.intValue() + X;
			} else {
				n = -z480;
			}
		}
		xSlide = X;
	}

	private boolean doReleaseAction(final int x, final int y) {
		redrawButtons = 15;
		
		if (infoStatku==false && zoom==false && touchable==true && finish==0) {
			
			// are hand in this place ??

			if (status == 3) {
				for (int i = 0; i < polaWspolrzedne.length; i++) {
			        for (int j = 0; j < polaWspolrzedne[0].length; j++) {
			        	float zmienna = Math.abs(x - (n + polaWspolrzedne[i][j][0]));
			        	
			        	if (zmienna < z50 && zmienna > 0) {
			        		
			        		zmienna = Math.abs(y - (polaWspolrzedne[i][j][1]));
			        		
			        		if (zmienna < (h50) && zmienna > 0) {
			        			
			        			// move to free place
			        			if (polaWspolrzedne[i][j][2] == 1) {
			        				touchable = false;
			        				// active ship coordinates
			        				zaznaczonePoleX = i;
			        				zaznaczonePoleY = j;
			        				sinZmienna=0;
			        				moveShip(i,j);
			        				clearPola();
			        				
			        			} else
			        			// zaatakowac kogos?
			        			if (polaWspolrzedne[i][j][2] == 2) {
			        				touchable = false;
			        				// active ship coordinates
			        				// fight begin
			        				zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
			        				zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
			        				clearPola();
			        				
			        				strzal = true;
			        				wybuch = 0;
			        				shipsPositionAttack[0] = statki[aktualnyStatek]
			        						.getRealXPosition();
			        				shipsPositionAttack[1] = statki[aktualnyStatek]
			        						.getRealYPosition();
									shipsPositionAttack[2] = polaWspolrzedne[i][j][0];
									shipsPositionAttack[3] = polaWspolrzedne[i][j][1];

			        				fightShips(i, j);
			        			} else
			        			// czy ulepszyc statek lub zjesc unit jaki jest
			        			if (statki[aktualnyStatek].getPositionX()==i && statki[aktualnyStatek].getPositionY()==j) {
			        				final int kind = statki[aktualnyStatek].getKindOfShips();
			        				// Tapping the active stack toggles the upgrade for kinds 2-5.
			        				// Kind 2 is used up into fighterUpgrades instead unless the
			        				// planet is in column 0.
			        				if (upgrade[kind] == true && ( kind ==2 || kind == 3 || kind ==4 || kind == 5)) {
			        					// pozerac powloke
			        					if (kind==2 && statki[20].getPositionX()!=0) {
			        						fighterUpgrades+=statki[aktualnyStatek].getNumberOfShips();
			        						statki[aktualnyStatek].setNumberOfShips(0);
			        						polaWspolrzedne[i][j][3]=0;
			        					} else {
			        					// upgrade / unupgrade
			        					if (statki[aktualnyStatek].isUpgrade() ==false) {
			        						playMySound(R.raw.upgradeready);
			        						statki[aktualnyStatek].setUpgrade(true);
			        					} else {
			        						playMySound(R.raw.upgradeready);
			        						statki[aktualnyStatek].setUpgrade(false);
			        					}
			        					}
			        					clearPola();
			        					// do show upgrade
			        					zaznaczonePoleX=statki[aktualnyStatek].getPositionX();
			        					zaznaczonePoleY=statki[aktualnyStatek].getPositionY();
			        					// After an upgrade the turn goes to status 4, where only
			        					// attacks are accepted.
			        					getThread().setStatus(4);
			        					return true;
			        				
			        			}
			        		
			        			}
			        			return true;
			        		}
			        	}
			        }
				}
				
			} else
			// fight in another place
			if (status == 4) {

				for (int i = 0; i < polaWspolrzedne.length; i++) {
			        for (int j = 0; j < polaWspolrzedne[0].length; j++) {
			        	float zmienna = Math.abs(x - (n + polaWspolrzedne[i][j][0]));
			        	
			        	if (zmienna < z50 && zmienna > 0) {
			        		
			        		zmienna = Math.abs(y - (polaWspolrzedne[i][j][1]));
			        		
			        		if (zmienna < (h50) && zmienna > 0) {
			        				// fight 
			        					if (polaWspolrzedne[i][j][2] == 2) {
			        						touchable = false;
			        						
			        						clearPola();

			        						strzal = true;
			        						wybuch = 0;
			        						shipsPositionAttack[0] = statki[aktualnyStatek]
			        								.getRealXPosition();
			        						shipsPositionAttack[1] = statki[aktualnyStatek]
			        								.getRealYPosition();
			        						shipsPositionAttack[2] = polaWspolrzedne[i][j][0];
			        						shipsPositionAttack[3] = polaWspolrzedne[i][j][1];

			        						fightShips(i, j);

				        				}
										return true;
			        		}   
			        	}
			        }
				}
				
			} else
			
			// first move in this phase
			if (status == 1) {
				int j = 0;
			        for (j = 0; j < polaWspolrzedne[0].length; j++) {
			        	float zmienna = Math.abs(x - (n + polaWspolrzedne[1][j][0]));

			        	// In the first move only column 1 is tested, with the narrower half-width
			        	// z43.
			        	if (zmienna < z43 && zmienna > 0) {

			        		zmienna = Math.abs(y - (polaWspolrzedne[1][j][1]));

			        		if (zmienna < (h50) && zmienna > 0) {

			        			if (polaWspolrzedne[1][j][2] == 1) {
			        				touchable = false;
			        				zaznaczonePoleX = 1;
			        				zaznaczonePoleY = j;
			        				sinZmienna = 0;
			        				moveShip(1, j);
			        			}
			        			return true;
			        		}  
			        	}
			        }
			        
			}
		
		}

		// koniec walki - powrot do planety
		if (finish > 0) {

			PrepareData prep = new PrepareData();
			Intent intent = new Intent(mContext, Planet.class);
			// 100 z review
			intent.putExtra("status", 100);
			intent.putExtra("napolu", 1);
			// statki gracza
			intent.putExtra("statkiGracza", prep.transformateShipsToPlanetGracz(iloscStatkowTypu));
			// statki komputera
			intent.putExtra("statkiKompa", prep.transformateShipsToPlanetKomp(iloscStatkowTypu));
			// budynki
			intent.putExtra("statkiBudynki", prep.transformateBuildingToPlanet(statki));
			// powloka
			intent.putExtra("powloka", powloka / 2);
			// kolor planeta
			intent.putExtra("planeta", planetaKolor);
			// planeta powrotna
			intent.putExtra("powrotna", planetaPowrotna);
			// liczba ludzi co damy dla powloki
			intent.putExtra("uciekinierzy", fighterUpgrades);
			// stastysyki
			intent.putExtra("statystykiM", prep.transformateShipsStatystyki(zniszczoneStatkiStatystyki));

			// Same key as above, so this value replaces the earlier 1.
			intent.putExtra("napolu", naPolu);
			intent.putExtra("kogo", kogoP);
			// nr statku gracza
			intent.putExtra("nrStatkuGracz", nrStatkuGracz);
			// nr statku komputera
			intent.putExtra("nrStatkuKomp", nrStatkuKomp);

			((Activity) mContext).finish();
			mContext.startActivity(intent);
			} else if ((x>0) && (x < z120) && (y>h712) && (y<h800) && (touchable==true)) {
			// bu1 action
			if (status == 3 || status == 4) {
				// go back
				clearPola();
				nextShip();
				getThread().setStatus(5);
			} else if (status == 1 && ready == false) {

				ready = true;
				int posX = statki[aktualnyStatek].getPositionX() + 1;
				int posY = statki[aktualnyStatek].getPositionY();
				// If the field straight ahead is taken, the first free row of that column is used.
				// If all 8 are taken nothing moves, yet ready is already set.
				if (polaWspolrzedne[posX][posY][3] != 0) {
					// pole zajete - pierwsze wolne w kolumnie
					for (int j = 0; j < 8; j++) {
						if (polaWspolrzedne[posX][j][3] == 0) {
							moveShip(posX, j);
							break;
						}
						
					}
					return false; 
				} else {
					moveShip(posX, posY);
				}

				}

		} else
			// bu2 = podzial floty lub zoom
		if ((x>z120) && (x < z240) && (y>h712) && (y<h800) && (touchable==true)) {
			if (status!=5 && status!=6) {
			
			if (status == 1 && statki[aktualnyStatek].getNumberOfShips()>1 && ready==false) {
				int freeShip = 0;
				
				// znajdz wolne miejsce na polowe floty

						for (int i = 0; i < 16; i += 2) {
							if (statki[i].getNumberOfShips() == 0) {
								freeShip = i;
							}
						}
						if (freeShip >0) {
						
						int numberShips = statki[aktualnyStatek]
									.getNumberOfShips();
						// Example: 7 ships split into 4 kept and 3 moved. The moved part takes
						// full durability (3 × column 0), so all earlier damage stays with the
						// original stack.
						int substract = (int) Math
								.floor(numberShips/2);
						statki[aktualnyStatek]
								.setNumberOfShips(statki[aktualnyStatek]
										.getNumberOfShips() - substract);
						statki[freeShip]
								.setNumberOfShips(substract);
						statki[freeShip].setKindOfShips(statki[aktualnyStatek]
								.getKindOfShips());
						int wytrzymalosc = shipProperties[statki[aktualnyStatek]
								.getKindOfShips()][0]
								* substract;
						// wytrzymalosc tez przekaz
						statki[freeShip].setWytrzymalosc(wytrzymalosc);
						statki[aktualnyStatek].setWytrzymalosc(statki[aktualnyStatek]
								.getWytrzymalosc() - wytrzymalosc);
						// The selection follows the lower of the two slots.
						if (aktualnyStatek>freeShip) {
							aktualnyStatek=freeShip;
						}
						
						}

			} else 
				if (status != 1) {
					if (zoom == true) {
					zoom = false;
				} else {
					zoom = true;
					restoreN = n;
					obliczStatkiDlaZoom();
				}
			}
			}
		} else 
				// panel 3 - szybkosc ruchow
			if ((x>z240) && (x < z360) && (y>h712) && (y<h800) && (touchable==true)) {
				
				// Cycle 20, 30, 40, 50, 5, 10, then back to 20; any other value restarts at 20.
				if (speedMoves==20) {
					speedMoves=30;
				} else if (speedMoves==30) {
					speedMoves=40;
				} else	if (speedMoves==40) {
					speedMoves=50;
				} else	if (speedMoves==50) {
					speedMoves=5;
				} else	if (speedMoves==5) {
					speedMoves=10;
				} else {
					speedMoves=20;
				}
				
		} else 
			// panel4 - grafika
			if ((x>z360) && (x < z480) && (y>h712) && (y<h800)) {
				if (graphics) {
	            	graphics = false;
	            } else {
	            	graphics = true;
	            }
		} else {
		infoStatku=false;
		if (zoom==true) {
			zoom=false;
			// Leaving zoom with a tap sets the offset to restore from the tap position, negated.
			restoreN=x*-1;
		}
		} 
		
		return false;
	}

	private void obliczStatkiDlaZoom() {
	    // Cleared first so toggling zoom again does not add the counts twice.
	    Arrays.fill(iloscStatkowTypu, 0);
		// The last 8 entries are left out. Kinds outside 0-7 are not counted.
		for (int i = 0; i < statki.length - 8; i++) {
			// parzyste - gracz, nieparzyste - przeciwnik
			if (i % 2 == 0) {
				switch (statki[i].getKindOfShips()) {
				case 0:
					iloscStatkowTypu[0] += statki[i].getNumberOfShips();
					break;
				case 1:
					iloscStatkowTypu[1] += statki[i].getNumberOfShips();
					break;
				case 2:
					iloscStatkowTypu[2] += statki[i].getNumberOfShips();
					break;
				case 3:
					iloscStatkowTypu[3] += statki[i].getNumberOfShips();
					break;
				case 4:
					iloscStatkowTypu[4] += statki[i].getNumberOfShips();
					break;
				case 5:
					iloscStatkowTypu[5] += statki[i].getNumberOfShips();
					break;
				case 6:
					iloscStatkowTypu[6] += statki[i].getNumberOfShips();
					break;
				case 7:
					iloscStatkowTypu[7] += statki[i].getNumberOfShips();
					break;
				}
			} else {
				switch (statki[i].getKindOfShips()) {
				case 0:
					iloscStatkowTypu[8] += statki[i].getNumberOfShips();
					break;
				case 1:
					iloscStatkowTypu[9] += statki[i].getNumberOfShips();
					break;
				case 2:
					iloscStatkowTypu[10] += statki[i].getNumberOfShips();
					break;
				case 3:
					iloscStatkowTypu[11] += statki[i].getNumberOfShips();
					break;
				case 4:
					iloscStatkowTypu[12] += statki[i].getNumberOfShips();
					break;
				case 5:
					iloscStatkowTypu[13] += statki[i].getNumberOfShips();
					break;
				case 6:
					iloscStatkowTypu[14] += statki[i].getNumberOfShips();
					break;
				case 7:
					iloscStatkowTypu[15] += statki[i].getNumberOfShips();
					break;
				}
			}
		}
	}

	/*
	 * Mechanika walki: aktywny statek vs pozycja
	 */
	private boolean fightShips(int i, int j) {
			// atak na powloke planety?
			if (powloka > 0 &&
				(statki[20].getPositionX() == 0 && i == 1 ||
				statki[20].getPositionX() == 10 && i == 9)) {
			for (int m = 0; m < statki.length; m++) {
				if (statki[m].getPositionX() == zaznaczonePoleX
						&& statki[m].getPositionY() == zaznaczonePoleY
						&& statki[m].getNumberOfShips() > 0) {
						playMySound(R.raw.strzal);
						walkaPowloka(m);
						return true;
					}
				}
			} else
			for (int k = 0; k < statki.length; k++) {
				if (statki[k].getPositionX() == i
						&& statki[k].getPositionY() == j
						&& statki[k].getNumberOfShips() > 0) {

					for (int m = 0; m < statki.length; m++) {
						if (statki[m].getPositionX() == zaznaczonePoleX
								&& statki[m].getPositionY() == zaznaczonePoleY
								&& statki[m].getNumberOfShips() > 0) {
							walka(k, m);
							// A destroyed defender frees its field so it can be entered again.
							if (statki[k].getNumberOfShips() <= 0) { polaWspolrzedne[i][j][3]=0; }
							return true;
						}
					}

				}
			}
			return false;
	}

	private void walka(int broniacy, int atakujacy) {
		int broniacyLiczba = statki[broniacy].getNumberOfShips();
		int atakujacyLiczba = statki[atakujacy].getNumberOfShips();
		int atakujacyAtak;
		// Indexes 16 and above are buildings, except 20, which is fought like a ship. Buildings
		// take the bombarding value (column 2) instead of attack and become uncovered once hit.
		if (broniacy >= 16 && broniacy != 20) {
				// bombardowanie budynku
				atakujacyAtak = shipProperties[statki[atakujacy].getKindOfShips()][2]
						* atakujacyLiczba;
				statki[broniacy].setOdkrytyBudynek(true);

		} else if (statki[atakujacy].getKindOfShips() == 3 && statki[atakujacy].isUpgrade()) {
			// czy warrior w trybie upgrade
			atakujacyAtak = (shipProperties[statki[atakujacy]
					.getKindOfShips()][1] + 2)
					* atakujacyLiczba;
		} else if (statki[atakujacy].getKindOfShips() == 5 && statki[atakujacy].isUpgrade()) {
			// czy warship w trybie upgrade
			atakujacyAtak = (shipProperties[statki[atakujacy]
					.getKindOfShips()][1] - 16)
					* atakujacyLiczba;
		}else  if (statki[atakujacy].getKindOfShips() == 4 && statki[atakujacy].isUpgrade()) {
			// czy bomber w trybie upgrade
			atakujacyAtak = shipProperties[statki[atakujacy].getKindOfShips()][2]
					* atakujacyLiczba;
		}else {
			atakujacyAtak = shipProperties[statki[atakujacy].getKindOfShips()][1]
					* atakujacyLiczba;
		}

		int wytrzymaloscBroniacy = statki[broniacy].getWytrzymalosc();
		int wytrzStatku;
		// Every defender with index 16 or more, 20 included, uses the per-unit durability of row
		// 8.
		if (broniacy < 16) {
			wytrzStatku = shipProperties[statki[broniacy].getKindOfShips()][0];
		} else {
			wytrzStatku = shipProperties[8][0];
		}
		
		int wytrzPowinnaByc = broniacyLiczba * wytrzStatku;
		statki[broniacy].setWytrzymalosc(wytrzymaloscBroniacy - atakujacyAtak);
		// atakujacy ma za duzo - wyswietlic tylko tyle ile bylo
		if (wytrzymaloscBroniacy - atakujacyAtak < 0) {
			liczbaWytrzymalosci = wytrzymaloscBroniacy;
		} else {
			liczbaWytrzymalosci = atakujacyAtak;
		}

		// ile jednostek zniszczonych wg pozostalej wytrzymalosci
		liczbaZniszczonych = (int) (wytrzPowinnaByc / wytrzStatku - Math
				.ceil((double) statki[broniacy].getWytrzymalosc() / wytrzStatku));
		
		// A negative remainder makes the count too large: -10 gives ceil(-1) = -1 and 5 - (-1) =
		// 6, so it is clamped to the units that existed.
		if (broniacyLiczba-liczbaZniszczonych<0) {
			liczbaZniszczonych = broniacyLiczba;
		}
		statki[broniacy].setNumberOfShips(broniacyLiczba - liczbaZniszczonych);
		// statystyka zniszczonych
		if (broniacy % 2 == 0  && broniacy < 16 ) {
			zniszczoneStatkiStatystyki[statki[broniacy]
					.getKindOfShips()] += liczbaZniszczonych;
		} else {
			zniszczoneStatkiStatystyki[statki[broniacy]
					.getKindOfShips() + 8] += liczbaZniszczonych;
		}
		
		if (liczbaZniszczonych > 0) {
			playMySound(R.raw.explosionfightbigi);
			// duze niszczenie
		} else {
			playMySound(R.raw.explosionfight);
			// niewielkie niszczenie
		}

	}
	
	private void walkaPowloka(int atakujacy) {
		int atakujacyLiczba = statki[atakujacy].getNumberOfShips();
		int atakujacyAtak;
		if (statki[atakujacy].getKindOfShips() == 3 && statki[atakujacy].isUpgrade()) {
			// czy warrior w trybie upgrade
			atakujacyAtak = (shipProperties[statki[atakujacy]
					.getKindOfShips()][1] + 2)
					* atakujacyLiczba;
		} else if (statki[atakujacy].getKindOfShips() == 5 && statki[atakujacy].isUpgrade()) {
			// czy warship w trybie upgrade
			atakujacyAtak = (shipProperties[statki[atakujacy]
					.getKindOfShips()][1] - 16)
					* atakujacyLiczba;
		} else {
			atakujacyAtak = shipProperties[statki[atakujacy].getKindOfShips()][1]
					* atakujacyLiczba;
		}

		int wytrzymaloscBroniacy = powloka;
		
		// powloka can drop below zero; only a value above zero keeps the shell check in fightShips
		// active.
		powloka = wytrzymaloscBroniacy - atakujacyAtak;
		// Shell hits destroy no units; the count is reset so the previous fight's number is not
		// shown again.
		liczbaZniszczonych = 0;
		// atakujacy ma za duzo - wyswietlic tylko tyle ile bylo
		if (powloka < 0) {
			liczbaWytrzymalosci = wytrzymaloscBroniacy;
		} else {
			liczbaWytrzymalosci = atakujacyAtak;
		}
	}

}
