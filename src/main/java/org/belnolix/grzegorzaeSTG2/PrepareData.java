/*
 * Builds and reshapes the arrays that the game screens exchange: fresh ship slots, a fixed
 * property table, and eight-slot count arrays taken from fixed index ranges of larger arrays. Each
 * method allocates a new result array and only reads its inputs. No method keeps state, so they
 * can be called in any order. Most conversions copy or sum one block of eight entries, such as
 * entries 8 to 15 or columns 20 to 27.
 */
package org.belnolix.grzegorzaeSTG2;

import java.util.Arrays;

public class PrepareData {

	public Ships[] loadShips() {
		// Returns 24 slots, each filled with a default-constructed Ships, so no entry is null.
		Ships[] statki = new Ships[24];
		/*
		 * Rodzaje statkow zaczynajac od 0 to:
		 * 0-7 Laser, Mechaniczne, Rakietowe, Crawler, Ciezki Krazownik,
		 * Lekki Krazownik, Niszczyciel, Zwiadowca
		 * 8-15 Komandos, Rodzaje wrogoscii, skorupa, infiltrator, zniszczyciel,
		 * magnetyczna tarcza, diafragma, wymiatacz
		 * 16-23 Mina, Orbitalna Stocznia, Stocznia Tarcz, Stocznia Platform
		 * Orbitalnych,
		 * 1 plansza z moich planet, druga plansza z planet komputera.
		 */

		for (int i = 0; i < statki.length; i++) {
			statki[i] = new Ships();
		}
		return statki;
	}

	/*
	 * m10x5 = [
	 * buduje w turach ;zdrowie ; atakuje tarcze(0-tarcze,1-hulle,2-rakiety) ;
	 * skombinowanie(0-laser lub 1-mechaniczne,2-hybryda,3-rakietowe,
	 * 4-zlozone(2 lub 3 z tarcze),5-czare maszyny),
	 * 6-zamienione z tarczy na rakiety ]
	 */
	public int[][] loadShipsProperties() {
		// Row 9 is never set and stays all zeros.
		int[][] shipsProperties = new int[10][5];

		// 0-SmalCargo-mala skorupa bez upgradowan
		shipsProperties[0][0] = 15; // czas budowy
		shipsProperties[0][1] = 0; // zdrowie
		shipsProperties[0][2] = 0; // front
		shipsProperties[0][3] = 1; // combination
		shipsProperties[0][4] = 0; // zamieniona

		// 1-LargeCargo---------duza skorupa bez upgradowan
		shipsProperties[1][0] = 30;
		shipsProperties[1][1] = 0;
		shipsProperties[1][2] = 0;
		shipsProperties[1][3] = 1;
		shipsProperties[1][4] = 0;

		// 2-LightFighter
		shipsProperties[2][0] = 15;
		shipsProperties[2][1] = 2;
		shipsProperties[2][2] = 0;
		shipsProperties[2][3] = 3;
		shipsProperties[2][4] = 2;

		// 3-HeavyFighter
		shipsProperties[3][0] = 30;
		shipsProperties[3][1] = 5;
		shipsProperties[3][2] = 0;
		shipsProperties[3][3] = 2;
		shipsProperties[3][4] = 2;

		// 4-Cruiser
		shipsProperties[4][0] = 30;
		shipsProperties[4][1] = 3;
		shipsProperties[4][2] = 2;
		shipsProperties[4][3] = 2;
		shipsProperties[4][4] = 3;

		// 5-Battleship
		shipsProperties[5][0] = 100;
		shipsProperties[5][1] = 18;
		shipsProperties[5][2] = 2;
		shipsProperties[5][3] = 2;
		shipsProperties[5][4] = 3;

		// 6-Battlecruiser
		shipsProperties[6][0] = 50;
		shipsProperties[6][1] = 2;
		shipsProperties[6][2] = 18;
		shipsProperties[6][3] = 2;
		shipsProperties[6][4] = 4;

		// 7-Bomber
		shipsProperties[7][0] = 150;
		shipsProperties[7][1] = 20;
		shipsProperties[7][2] = 0;
		shipsProperties[7][3] = 3;
		shipsProperties[7][4] = 3;

		// 8-Laser-duza sila i duza trudnosc upgradowan
		shipsProperties[8][0] = 100;
		shipsProperties[8][1] = 20;
		shipsProperties[8][2] = 0;
		shipsProperties[8][3] = 0;
		shipsProperties[8][4] = 10;

		return shipsProperties;
	}

	public int[] transformateShipsToPlanetGracz(int[] iloscStatkowTypu) {
		int[] statkiGracza = new int[8];
		// Copies entries 0 to 7, so the input needs at least eight entries.
		for (int i = 0; i < 8; i++) {
			statkiGracza[i] += iloscStatkowTypu[i];
		}

		return statkiGracza;
	}

	public int[] transformateShipsToPlanetKomp(int[] iloscStatkowTypu) {
		int[] statkiKompa = new int[8];
		// Shifts entries 8 to 15 down to slots 0 to 7, so input index 10 lands in slot 2; the
		// input needs at least 16 entries.
		for (int i = 8; i < 16; i++) {
			statkiKompa[i - 8] += iloscStatkowTypu[i];
		}
		return statkiKompa;
	}

	public int[] transformateBuildingToPlanet(Ships[] statki) {
		int[] budynki = new int[8];
		// Scans only slots 16 and up and sums ship counts by kind. Kinds 9 to 12 go to slots 0 to
		// 3, kind 8 goes to slot 4, and kinds 13 to 15 go to slots 5 to 7; any other kind is
		// skipped. For example, two slots of kind 9 holding 3 and 2 ships give budynki[0] = 5.
		for (int i = 16; i < statki.length; i++) {
			switch (statki[i].getKindOfShips()) {
			case 8:
				budynki[4] += statki[i].getNumberOfShips();
				break;
			case 9:
				budynki[0] += statki[i].getNumberOfShips();
				break;
			case 10:
				budynki[1] += statki[i].getNumberOfShips();
				break;
			case 11:
				budynki[2] += statki[i].getNumberOfShips();
				break;
			case 12:
				budynki[3] += statki[i].getNumberOfShips();
				break;
			case 13:
				budynki[5] += statki[i].getNumberOfShips();
				break;
			case 14:
				budynki[6] += statki[i].getNumberOfShips();
				break;
			case 15:
				budynki[7] += statki[i].getNumberOfShips();
				break;
			}
		}
		return budynki;
	}

	public int[] transformateUpgrade(boolean[] upgrade) {
		int[] upg = new int[8];

		// Expects at most eight flags, since upg has eight slots; true becomes 1 and false becomes
		// 0.
		for (int i = 0; i < upgrade.length; i++) {
			if (upgrade[i])
				upg[i] = 1;
			else
				upg[i] = 0;
		}

		return upg;
	}

	public int[] transformateShipsStatystyki(int[] zniszczoneStatkiStatystyki) {
		int[] zniszczone = new int[3];
		Arrays.fill(zniszczone, 0);

		// Buckets totals by index range: 0 to 7 into slot 0, 8 to 15 into slot 1, and 16 and above
		// into slot 2. For example, a 4 at index 3 adds to slot 0 and a 6 at index 20 adds to slot
		// 2.
		for (int i = 0; i < zniszczoneStatkiStatystyki.length; i++) {
			if (i >= 16)
				zniszczone[2] += zniszczoneStatkiStatystyki[i];
			else if (i >= 8)
				zniszczone[1] += zniszczoneStatkiStatystyki[i];
			else
				zniszczone[0] += zniszczoneStatkiStatystyki[i];
		}

		return zniszczone;
	}

	public int[] transformateShipsToManualShip(float[][] statki, int statekAtakujacy) {
		int[] ships = new int[8];

		for (int i = 10; i < 18; i++) {
			// Reads columns 10 to 17 of the attacker's row; the compound += narrows each float to
			// int by dropping the fraction, so 3.7 adds 3.
			ships[i - 10] += statki[statekAtakujacy][i];
		}

		return ships;
	}

	public int[] transformateShipsToManualShip(Integer[][] oddzialy, Integer[][] danePlanet, int planeta) {
		int[] ships = new int[8];

		// Each slot adds rows planeta and planeta+9 of oddzialy, then column 12+i of danePlanet,
		// so values 2, 1 and 4 give slot 0 a total of 7. A null element throws
		// NullPointerException on unboxing.
		for (int i = 0; i < 8; i++) {
			ships[i] += oddzialy[planeta][i];
			ships[i] += oddzialy[planeta + 9][i];
		}
		for (int i = 12; i < 20; i++) {
			ships[i - 12] += danePlanet[planeta][i];
		}

		return ships;
	}

	public int[] transformateBuildingToManual(Integer[][] danePlanet, int planeta) {
		int[] bgs = new int[8];

		// Copies columns 20 to 27 of the planet's row into slots 0 to 7.
		for (int i = 20; i < 28; i++) {
			bgs[i - 20] += danePlanet[planeta][i];
		}
		return bgs;
	}

	public boolean[] transformateUpgradeManual(Integer[] upgrade) {
		boolean[] upg = new boolean[8];
		// Any nonzero value, negatives included, becomes true; upgrade must not be longer than
		// eight entries.
		for (int i = 0; i < upgrade.length; i++) {
			if (upgrade[i] != 0)
				upg[i] = true;
			else
				upg[i] = false;
		}

		return upg;
	}
}
