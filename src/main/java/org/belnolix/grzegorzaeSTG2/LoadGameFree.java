/*
 * Mirrors LoadGame but reads through ZbiorDanychFree, and it has no statistics loader. Each
 * wrapper calls one loader, logs any IOException and returns the result. On failure that result is
 * null for arrays and 0 for wczytanieCzasuGry. No state is kept between calls, so loads can run in
 * any order.
 */
package org.belnolix.grzegorzaeSTG2;

import java.io.IOException;

public class LoadGameFree {

	/**
	 * Returns the free-mode current-ships array, or null when the read throws.
	 */
	public int[] wczytanieStatkiAktualne(ZbiorDanychFree dane) {
		int kolejkaAktualna[] = null;
		try {
			kolejkaAktualna = dane.loadDataStatkiAktualne();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return kolejkaAktualna;
	}

	/**
	 * The three-dimensional result is either fully loaded or null.
	 */
	public int[][][] wczytanieBudowanie(ZbiorDanychFree dane) {
		int wczytaneBudowanie[][][] = null;

		try {
			wczytaneBudowanie = dane.loadDataBudowanie();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneBudowanie;
	}

	public Integer[] wczytanieTechnologia(ZbiorDanychFree dane) {
		Integer wczytaneTechnologie[] = null;
		try {
			wczytaneTechnologie = dane.loadDataTechnologia();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneTechnologie;
	}

	public Integer[] wczytanieTechnologiaCOMP(ZbiorDanychFree dane) {
		Integer wczytaneTechnologiaCOMP[] = null;
		try {
			wczytaneTechnologiaCOMP = dane.loadDataTechnologiaCOMP();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneTechnologiaCOMP;
	}

	public Integer[][] wczytanieOddzialy(ZbiorDanychFree dane) {
		Integer wczytaneOddzialy[][] = null;
		try {
			wczytaneOddzialy = dane.loadDataOddzialy();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneOddzialy;
	}

	/**
	 * The COMP ship rows load separately from the non-COMP rows below, and each returns null on
	 * its own failure.
	 */
	public float[][] wczytanieStatkiComp(ZbiorDanychFree dane) {
		float wczytaneStatkiComp[][] = null;
		try {
			wczytaneStatkiComp = dane.loadDataStatkiCOMP();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneStatkiComp;
	}

	public float[][] wczytanieStatki(ZbiorDanychFree dane) {
		float wczytaneStatki[][] = null;
		try {
			wczytaneStatki = dane.loadDataStatki();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneStatki;
	}

	public Integer[][] wczytanieDanePlanet(ZbiorDanychFree dane) {
		Integer wczytaneDanePlanet[][] = null;
		try {
			wczytaneDanePlanet = dane.loadPlanetdanePlanet();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneDanePlanet;
	}

	public Integer[] wczytanieUpgrade(ZbiorDanychFree dane) {
		Integer wczytaneUpgrade[] = null;
		try {
			wczytaneUpgrade = dane.loadDataUpgrade();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneUpgrade;
	}

	public Integer[] wczytanieUpgradeKOMP(ZbiorDanychFree dane) {
		Integer wczytaneUpgrade[] = null;
		try {
			wczytaneUpgrade = dane.loadDataUpgradeKOMP();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneUpgrade;
	}

	/**
	 * Callers receive null on failure and must check it before indexing.
	 */
	public Integer[] wczytanieParametrow(ZbiorDanychFree dane) {
		Integer parametry[] = null;
		try {
			parametry = dane.loadParametry();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return parametry;
	}

	/**
	 * Returns 0 on failure, which is indistinguishable from a stored zero.
	 */
	public int wczytanieCzasuGry(ZbiorDanychFree dane) {
		int czasGry = 0;
		try {
			czasGry = dane.loadCzasGry();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return czasGry;
	}

	public Integer[][] wczytanieAkcji(ZbiorDanychFree dane) {
		Integer akcje[][] = null;
		try {
			akcje = dane.loadAkcje();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return akcje;
	}

	/**
	 * Freemode's Play seeds this data through the same ZbiorDanychFree class as a 4x8 grid, so a
	 * fresh free-mode game has a grid to load here.
	 */
	public Integer[][] loadZakupioneTechnologie(ZbiorDanychFree dane) {
		Integer akcje[][] = null;
		try {
			akcje = dane.loadZakupioneTechnologie();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return akcje;
	}
}
