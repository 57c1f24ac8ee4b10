/*
 * Wraps the eight loading calls of a ZbiorDanychManualFree so callers deal with null instead of a
 * checked IOException. Each method calls the method of the same name without the trailing M. On
 * IOException it prints the stack trace and returns null. Because the underlying call may also
 * return null on its own, null alone does not show that an error occurred. No fields are kept, so
 * the calls are independent of one another and of their order.
 */
package org.belnolix.grzegorzaeSTG2;

import java.io.IOException;

public class LoadGameManualFree {

    /**
     * The boxed Integer is what allows null on failure. Unboxing it unchecked throws
     * NullPointerException when the load failed.
     */
    public Integer loadZapisInPlanetM(ZbiorDanychManualFree dane) {
        Integer wynik = null;
        try {
            wynik = dane.loadZapisInPlanet();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wynik;
    }

    public int[][][] loadpolaWspolrzedneM(ZbiorDanychManualFree dane) {
        int[][][] wynik = null;
        try {
            wynik = dane.loadpolaWspolrzedne();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wynik;
    }

    public int[] loadDaneManualM(ZbiorDanychManualFree dane) {
        int[] wynik = null;
        try {
            wynik = dane.loadDaneManual();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wynik;
    }

    public float[] loadShipsPositionAttackM(ZbiorDanychManualFree dane) {
        float[] wynik = null;
        try {
            wynik = dane.loadShipsPositionAttack();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wynik;
    }

    public int[] loadZniszczoneStatkiStatystykiM(ZbiorDanychManualFree dane) {
        int[] wynik = null;
        try {
            wynik = dane.loadZniszczoneStatkiStatystyki();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wynik;
    }

    public boolean[] loadUpgM(ZbiorDanychManualFree dane) {
        boolean[] wynik = null;
        try {
            wynik = dane.loadUpg();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wynik;
    }

    public boolean[] loadUpgCompM(ZbiorDanychManualFree dane) {
        boolean[] wynik = null;
        try {
            wynik = dane.loadUpgComp();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wynik;
    }

    /**
     * Catches IOException only, so a runtime exception from loadStatki still propagates to the
     * caller.
     */
    public Ships[] loadStatkiM(ZbiorDanychManualFree dane) {
        Ships[] statki = null;
        try {
            statki = dane.loadStatki();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return statki;
    }
}
