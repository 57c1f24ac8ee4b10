/*
 * Wraps each ZbiorDanych loader so callers receive the loaded value and never have to handle
 * IOException. Every method follows one pattern: call a single loader, print the stack trace on
 * IOException, and return the loaded value. On failure the array methods return null and
 * wczytanieCzasuGry returns 0, so callers must check before use. The class keeps no state, so one
 * instance can serve any number of loads in any order.
 */
package org.belnolix.grzegorzaeSTG2;

import java.io.IOException;

public class LoadGame {

	/**
	 * Returns the current-ships int array, or null if the read throws.
	 */
	public int[] wczytanieStatkiAktualne(ZbiorDanych dane) {
		int kolejkaAktualna[] = null;
		try {
			kolejkaAktualna = dane.loadDataStatkiAktualne();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return kolejkaAktualna;
	}

	/**
	 * The result is three-dimensional, and the whole structure is null on failure rather than
	 * partly filled.
	 */
	public int[][][] wczytanieBudowanie(ZbiorDanych dane) {
		int wczytaneBudowanie[][][] = null;

		try {
			wczytaneBudowanie = dane.loadDataBudowanie();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneBudowanie;
	}

	public Integer[] wczytanieTechnologia(ZbiorDanych dane) {
		Integer wczytaneTechnologie[] = null;
		try {
			wczytaneTechnologie = dane.loadDataTechnologia();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneTechnologie;
	}

	/**
	 * Same pattern for the separate COMP technology array loaded by loadDataTechnologiaCOMP.
	 */
	public Integer[] wczytanieTechnologiaCOMP(ZbiorDanych dane) {
		Integer wczytaneTechnologiaCOMP[] = null;
		try {
			wczytaneTechnologiaCOMP = dane.loadDataTechnologiaCOMP();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneTechnologiaCOMP;
	}

	public Integer[][] wczytanieOddzialy(ZbiorDanych dane) {
		Integer wczytaneOddzialy[][] = null;
		try {
			wczytaneOddzialy = dane.loadDataOddzialy();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneOddzialy;
	}

	/**
	 * Ship data comes back as float rows, and both COMP and non-COMP variants return null when the
	 * read fails.
	 */
	public float[][] wczytanieStatkiComp(ZbiorDanych dane) {
		float wczytaneStatkiComp[][] = null;
		try {
			wczytaneStatkiComp = dane.loadDataStatkiCOMP();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneStatkiComp;
	}

	public float[][] wczytanieStatki(ZbiorDanych dane) {
		float wczytaneStatki[][] = null;
		try {
			wczytaneStatki = dane.loadDataStatki();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneStatki;
	}

	public Integer[][] wczytanieDanePlanet(ZbiorDanych dane) {
		Integer wczytaneDanePlanet[][] = null;
		try {
			wczytaneDanePlanet = dane.loadPlanetdanePlanet();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneDanePlanet;
	}

	public Integer[] wczytanieUpgrade(ZbiorDanych dane) {
		Integer wczytaneUpgrade[] = null;
		try {
			wczytaneUpgrade = dane.loadDataUpgrade();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneUpgrade;
	}

	public Integer[] wczytanieUpgradeKOMP(ZbiorDanych dane) {
		Integer wczytaneUpgrade[] = null;
		try {
			wczytaneUpgrade = dane.loadDataUpgradeKOMP();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return wczytaneUpgrade;
	}

	/**
	 * Statistics load only through this class; the free-mode wrapper has no counterpart.
	 */
	public Integer[] wczytanieStatystyki(ZbiorDanych dane) {
		Integer statystyki[] = null;
		try {
			statystyki = dane.loadDataStatystyki();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return statystyki;
	}

	public Integer[] wczytanieParametrow(ZbiorDanych dane) {
		Integer parametry[] = null;
		try {
			parametry = dane.loadParametry();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return parametry;
	}

	/**
	 * Returns 0 on failure, which looks the same as a stored value of zero.
	 */
	public int wczytanieCzasuGry(ZbiorDanych dane) {
		int czasGry = 0;
		try {
			czasGry = dane.loadCzasGry();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return czasGry;
	}

	public Integer[][] wczytanieAkcji(ZbiorDanych dane) {
		Integer akcje[][] = null;
		try {
			akcje = dane.loadAkcje();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return akcje;
	}

	/**
	 * Same pattern as the others despite its load- prefix. The result is a 2D Integer grid, or
	 * null on failure.
	 */
	public Integer[][] loadZakupioneTechnologie(ZbiorDanych dane) {
		Integer akcje[][] = null;
		try {
			akcje = dane.loadZakupioneTechnologie();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return akcje;
	}
}
