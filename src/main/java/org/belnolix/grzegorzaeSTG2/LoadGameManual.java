/*
 * Turns each of eight loading calls on a ZbiorDanychManual into a call that cannot throw the
 * checked IOException. Each method forwards to the call of the same name without the trailing M.
 * If that call throws IOException, the method prints the stack trace and returns null. A null
 * result can therefore mean either a failed call or a null returned by the call itself. The class
 * keeps no state, so the methods may be called in any order.
 */
package org.belnolix.grzegorzaeSTG2;

import java.io.IOException;

public class LoadGameManual {

    /**
     * Returns Integer rather than int so that a failed load can come back as null. A caller that
     * unboxes the result without checking it gets a NullPointerException.
     */
    public Integer loadZapisInPlanetM(ZbiorDanychManual dane) {
        Integer wynik = null;
        try {
            wynik = dane.loadZapisInPlanet();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wynik;
    }

    public int[][][] loadpolaWspolrzedneM(ZbiorDanychManual dane) {
        int[][][] wynik = null;
        try {
            wynik = dane.loadpolaWspolrzedne();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wynik;
    }

    public int[] loadDaneManualM(ZbiorDanychManual dane) {
        int[] wynik = null;
        try {
            wynik = dane.loadDaneManual();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wynik;
    }

    public float[] loadShipsPositionAttackM(ZbiorDanychManual dane) {
        float[] wynik = null;
        try {
            wynik = dane.loadShipsPositionAttack();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wynik;
    }

    public int[] loadZniszczoneStatkiStatystykiM(ZbiorDanychManual dane) {
        int[] wynik = null;
        try {
            wynik = dane.loadZniszczoneStatkiStatystyki();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wynik;
    }

    public boolean[] loadUpgM(ZbiorDanychManual dane) {
        boolean[] wynik = null;
        try {
            wynik = dane.loadUpg();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wynik;
    }

    public boolean[] loadUpgCompM(ZbiorDanychManual dane) {
        boolean[] wynik = null;
        try {
            wynik = dane.loadUpgComp();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return wynik;
    }

    /**
     * Only IOException is caught here. Any unchecked exception thrown by loadStatki reaches the
     * caller unchanged.
     */
    public Ships[] loadStatkiM(ZbiorDanychManual dane) {
        Ships[] statki = null;
        try {
            statki = dane.loadStatki();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return statki;
    }
}
