/*
 * Chooses what to buy on planet iK and returns it as a three-int order, or null when nothing is
 * bought. ruchKomputera0 walks a fixed ladder of building levels and hands the first rung it hits
 * to zakupBudynku. The ship, technology and upgrade methods draw a row at random, skew the draw
 * away from some rows, and check that row's costs in columns 1 and 2 of the matching description
 * table against bTemp and bMax. Those amounts are float parameters, so spending them inside a
 * method never changes the caller's values; the caller must null-check the result and apply the
 * order itself.
 */
package org.belnolix.grzegorzaeSTG2;

import android.util.Log;

public class SztucznaInteligencja {

    //indeksy poziomów budynków w danePlanet
    public static final int METAL = 20;
    public static final int KRYSZTAL = 21;
    public static final int ENERGIA = 22;
    public static final int STOCZNIA = 23;
    public static final int OBRONA = 24;
    public static final int LABORATORIUM = 25;
    public static final int SILOS = 26;
    public static final int GENERATOR = 27;


    /**
     * Only the first rung whose level test matches is tried. If that building is unaffordable the
     * result is null, even when a later rung could be bought, and once every tested level has been
     * passed no rung matches and null comes back. Example: METAL 1 with KRYSZTAL 0 selects
     * KRYSZTAL, because the KRYSZTAL==0 test comes before METAL==1.
     */
    public int[] ruchKomputera0(Integer[][] danePlanet, int maksPozWojska, int maksPozUpgrade,
                                int maksPozTech, String[][] budynekOpis, int iK, float bTemp, float bMax) {

        int[] zwrotDanych = null;

        // Nothing is bought unless column 8 of the planet row exceeds column 9 by at least 1;
        // equal values such as 5 and 5 give null at once.
        if(danePlanet[iK][8] - danePlanet[iK][9] > 0) {
            if (danePlanet[iK][METAL]==0) { //metal lvl 0
                zwrotDanych = zakupBudynku(METAL, bTemp, bMax,  budynekOpis,  iK);
            } else if(danePlanet[iK][KRYSZTAL]==0) { //kryształ lvl 0
                zwrotDanych = zakupBudynku(KRYSZTAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][ENERGIA]==0){ //energia lvl 0
                zwrotDanych = zakupBudynku(ENERGIA, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][STOCZNIA]==0){ //stocznia lvl 0
                zwrotDanych = zakupBudynku(STOCZNIA, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][METAL]==1) { //metal lvl 1
                zwrotDanych = zakupBudynku(METAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][KRYSZTAL]==1) { //kryształ lvl 1
                zwrotDanych = zakupBudynku(KRYSZTAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][OBRONA]==0){ //obrona lvl 0
                zwrotDanych = zakupBudynku(OBRONA, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][LABORATORIUM]==0){ //Laboratorium lvl 0
                zwrotDanych = zakupBudynku(LABORATORIUM, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][METAL]==2) { //metal lvl 2
                zwrotDanych = zakupBudynku(METAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][KRYSZTAL]==2) { //kryształ lvl 2
                zwrotDanych = zakupBudynku(KRYSZTAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][ENERGIA]==1){ //energia lvl 1
                zwrotDanych = zakupBudynku(ENERGIA, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][STOCZNIA]==1){ //stocznia lvl 1
                zwrotDanych = zakupBudynku(STOCZNIA, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][OBRONA]==1){ //obrona lvl 1
                zwrotDanych = zakupBudynku(OBRONA, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][LABORATORIUM]==1){ //Laboratorium lvl 1
                zwrotDanych = zakupBudynku(LABORATORIUM, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][METAL]==3) { //metal lvl 3
                zwrotDanych = zakupBudynku(METAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][KRYSZTAL]==3) { //kryształ lvl 3
                zwrotDanych = zakupBudynku(KRYSZTAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][STOCZNIA]==2){ //stocznia lvl 2
                zwrotDanych = zakupBudynku(STOCZNIA, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][OBRONA]==2){ //obrona lvl 2
                zwrotDanych = zakupBudynku(OBRONA, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][ENERGIA]==2){ //ENERGIA lvl 2
                zwrotDanych = zakupBudynku(ENERGIA, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][LABORATORIUM]==2){ //Laboratorium lvl 2
                zwrotDanych = zakupBudynku(LABORATORIUM, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][METAL]==4) { //metal lvl 4
                zwrotDanych = zakupBudynku(METAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][KRYSZTAL]==4) { //kryształ lvl 4
                zwrotDanych = zakupBudynku(KRYSZTAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][STOCZNIA]==3){ //stocznia lvl 3
                zwrotDanych = zakupBudynku(STOCZNIA, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][OBRONA]==3){ //obrona lvl 3
                zwrotDanych = zakupBudynku(OBRONA, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][LABORATORIUM]==3){ //Laboratorium lvl 3
                zwrotDanych = zakupBudynku(LABORATORIUM, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][SILOS]==0){ //silos lvl 0
                zwrotDanych = zakupBudynku(SILOS, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][METAL]==5) { //metal lvl 5
                zwrotDanych = zakupBudynku(METAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][KRYSZTAL]==5) { //kryształ lvl 5
                zwrotDanych = zakupBudynku(KRYSZTAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][ENERGIA]==3){ //ENERGIA lvl 3
                zwrotDanych = zakupBudynku(ENERGIA, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][GENERATOR]==0){ //Generator lvl 0
                zwrotDanych = zakupBudynku(GENERATOR, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][METAL]==6) { //metal lvl 6
                zwrotDanych = zakupBudynku(METAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][KRYSZTAL]==6) { //kryształ lvl 6
                zwrotDanych = zakupBudynku(KRYSZTAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][METAL]==7) { //metal lvl 7
                zwrotDanych = zakupBudynku(METAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][KRYSZTAL]==7) { //kryształ lvl 7
                zwrotDanych = zakupBudynku(KRYSZTAL, bTemp, bMax,  budynekOpis,  iK);
            }
            else if(danePlanet[iK][OBRONA]==4){ //obrona lvl 4
                zwrotDanych = zakupBudynku(OBRONA, bTemp, bMax,  budynekOpis,  iK);
            }

        }
        // Null when the column test fails, no rung matches or the chosen building is unaffordable;
        // otherwise the {1, iK, building index} array from zakupBudynku.
        return zwrotDanych;
    }





    /************************ZAKUPY*********************************/

    public int[] zakupStatku(Integer[][] danePlanet, int maksPozWojska, String[][] wojskoOpis,
                                int iK, float bTemp, float bMax){

        // Slots are {ship row, planet iK, count}; new int[3] starts them at zero, which the log
        // and count checks below rely on.
        int[] zwrotDanych = new int[3];
        int wylosowano;

        //losuje, ktory statek zbudowac
        wylosowano = (int) Math.round(Math.random()*maksPozWojska);

        //na lvlu 0 i 1 blok
        if(wylosowano == 0 || wylosowano == 1) {
            // Math.round(Math.random()*maksPozWojska) gives 0 and the top value half as often as
            // the others: with maksPozWojska 10, 0 comes only from draws below 0.05. Rows 0 and 1
            // get one re-roll and are then replaced by row 2, so they are never bought here and
            // wojskoOpis needs a row 2.
            wylosowano = (int) Math.round(Math.random()*maksPozWojska);
            if (wylosowano == 0 || wylosowano == 1) {
                wylosowano = 2;
            }
        }

        //kupuje tyle statkow, na ile starcza zasobow
        while(bTemp >= Integer.parseInt(wojskoOpis[wylosowano][1]) &&
                bMax >= Integer.parseInt(wojskoOpis[wylosowano][2]) &&
                danePlanet[iK][STOCZNIA]*2 > wylosowano){

            // Each pass buys one more ship of the same row while both costs still fit and the
            // STOCZNIA level times two exceeds the row, e.g. level 2 allows rows 2 and 3. Example:
            // bTemp 100 and a cost of 30 (with bMax covering its part) buys 3 ships and leaves 10.
            zwrotDanych[0] = wylosowano; //typ statku
            zwrotDanych[1] = iK; //na tej planecie
            zwrotDanych[2]++; //liczba statkow

            // Deducting from the local copies is what ends the loop; without it the loop would not
            // stop once entered.
            bTemp = bTemp - Integer.parseInt(wojskoOpis[wylosowano][1]); //zasoby
            bMax = bMax - Integer.parseInt(wojskoOpis[wylosowano][2]); //zasoby
        }

        // The row here is at least 2, so slot 0 stays 0 only when the loop never ran, and only
        // real purchases are logged.
        if(zwrotDanych[0]!=0) {
            Log.i("SUKCES", "Wojsko na planecie " + iK + " " + wojskoOpis[zwrotDanych[0]][0] + " w liczbie " + zwrotDanych[2]);
        }

        // With no ship bought, e.g. STOCZNIA 1, where 2 > row fails for every row from 2 up, the
        // result becomes null.
        if(zwrotDanych[2]<=0){
            zwrotDanych = null;
        }

        return zwrotDanych;
    }



    /**
     * Buys at most one row from techOpis, gated by the LABORATORIUM level times two exceeding the
     * row; the result is {row, iK, 1} or null.
     */
    public int[] zakupTechLotniczej(Integer[][] danePlanet, int maksPozLotniczej, String[][] techOpis,
                                     int iK, float bTemp, float bMax) {

        int[] zwrotDanych = new int[3];
        int wylosowano;
        int licznikPetli = 0;

        //losuje, ktora technologie kupic
        wylosowano = (int) Math.round(Math.random()*maksPozLotniczej);

        //przy wylosowaniu 0 lub 1 losuj ponownie, maksymalnie 2 razy
        while((wylosowano == 0 || wylosowano == 1) && licznikPetli < 2){
            // Rows 0 and 1 get up to two re-rolls; unlike zakupStatku they can still survive both.
            wylosowano = (int) Math.round(Math.random()*maksPozLotniczej);
            licznikPetli++;
        }
        //tech 0 i 1 kupowane tylko przy dodatkowym losowaniu
        if (wylosowano == 0 || wylosowano == 1) {
            // round(random*5) is 0 only for draws below 0.1, so a surviving row 0 or 1 goes ahead
            // one time in ten; otherwise the result is null without any cost check.
            int nieKupuj = (int) Math.round(Math.random()*5);
            if(nieKupuj != 0) {
                zwrotDanych = null;
            }
        }
        if(zwrotDanych != null){
            if (bTemp >= Integer.parseInt(techOpis[wylosowano][1]) && bMax >= Integer.parseInt(techOpis[wylosowano][2])
                    && (danePlanet[iK][LABORATORIUM] * 2 > wylosowano)) {

                zwrotDanych[0] = wylosowano; //technologia
                zwrotDanych[1] = iK; //na tej planecie
                zwrotDanych[2]++; //liczba technologii
                bTemp = bTemp - Integer.parseInt(techOpis[wylosowano][1]); //zasoby
                bMax = bMax - Integer.parseInt(techOpis[wylosowano][2]); //zasoby

                Log.i("SUKCES", "Technologia Lotnicza na planecie " + iK + " " + techOpis[zwrotDanych[0]][0]);
            }
            // The count stays 0 when a cost or the level gate fails; LABORATORIUM 0 blocks every
            // row, since 0 > row is false.
            if (zwrotDanych[2] <= 0) {
                zwrotDanych = null;
            }
        }

        return zwrotDanych;
    }



    /**
     * Same flow as zakupTechLotniczej over maksPozTech rows, except that rows 3 and 5 are re-drawn
     * without limit and rows 0 to 2 pass the extra draw less often.
     */
    public int[] zakupTechnologii(Integer[][] danePlanet, int maksPozTech, String[][] techOpis,
                                     int iK, float bTemp, float bMax) {

        int[] zwrotDanych = new int[3];
        int wylosowano;

        //losuje, ktora technologie kupic
        wylosowano = (int) Math.round(Math.random()*maksPozTech);

        //NIE KUPUJE technologii 3 i 5
        while(wylosowano == 3 || wylosowano == 5) {
            // Re-rolls until the row is neither 3 nor 5, so those rows are never returned.
            wylosowano = (int) Math.round(Math.random()*maksPozTech);
        }

        //tech 0, 1 i 2 kupowane tylko przy dodatkowym losowaniu
        if (wylosowano == 0 || wylosowano == 1 || wylosowano == 2) {
            // round(random*3) is 0 only for draws below 1/6, so rows 0, 1 and 2 go ahead about one
            // time in six; otherwise null comes back.
            int nieKupuj = (int) Math.round(Math.random()*3);
            if(nieKupuj != 0) {
                zwrotDanych = null;
            }
        }
        if(zwrotDanych != null){
            // Example: LABORATORIUM 2 allows rows up to 3 (4 > row), and level 3 allows rows up to
            // 5.
            if (bTemp >= Integer.parseInt(techOpis[wylosowano][1]) && bMax >= Integer.parseInt(techOpis[wylosowano][2])
                    && (danePlanet[iK][LABORATORIUM] * 2 > wylosowano)) {

                zwrotDanych[0] = wylosowano; //technologia
                zwrotDanych[1] = iK; //na tej planecie
                zwrotDanych[2]++; //liczba technologii
                bTemp = bTemp - Integer.parseInt(techOpis[wylosowano][1]); //zasoby
                bMax = bMax - Integer.parseInt(techOpis[wylosowano][2]); //zasoby

                Log.i("SUKCES", "Technologia na planecie " + iK + " " + techOpis[zwrotDanych[0]][0]);
            }
            // A count still at 0 means a cost or the level gate failed, so null is returned.
            if (zwrotDanych[2] <= 0) {
                zwrotDanych = null;
            }
        }

        return zwrotDanych;
    }



    /**
     * Returns {1, iK, wybranoBud}: unlike the other purchase methods, slot 0 is a fixed 1 and slot
     * 2 is the building's danePlanet column, not a count. wybranoBud must lie between METAL and
     * GENERATOR so that wybranoBud-METAL is a valid budynekOpis row.
     */
    private int[] zakupBudynku(int wybranoBud, float bTemp, float bMax, String[][] budynekOpis, int iK){
        int[] zwrotDanych = new int[3];

        if (bTemp >= Integer.parseInt(budynekOpis[wybranoBud-METAL][1])
                && bMax >= Integer.parseInt(budynekOpis[wybranoBud-METAL][2])) {

            zwrotDanych[0] = 1; //zakup budynku
            zwrotDanych[1] = iK; //na tej planecie
            zwrotDanych[2] = wybranoBud; //ktory budynek

            // wybranoBud - METAL turns a building index into its budynekOpis row, e.g. LABORATORIUM
            // 25 gives row 5.
            Log.i("SUKCES", "Zakupiono na planecie " + iK + " " + budynekOpis[wybranoBud-METAL][0]);
        } else {
            // Either cost too high gives null, which ruchKomputera0 returns unchanged.
            zwrotDanych = null;
        }

        return zwrotDanych;
    }






    /**
     * Buys one upgrade row, gated by the STOCZNIA level like ships, and only when that row's entry
     * in upgrade is 0.
     */
    public int[] zakupUpgrade(Integer[][] danePlanet, Integer[] upgrade, String[][] upgradeOpis,
                              int maksPozUpgrade, int iK, float bTemp, float bMax){

        int[] zwrotDanych = new int[3];
        int wylosowano;
        int licznikPetli = 0;

        //losuje, ktory upgrade kupic
        wylosowano = (int) Math.round(Math.random()*maksPozUpgrade);

        //przy wylosowaniu 0, 1 lub 7 losuj ponownie, maksymalnie 2 razy
        while((wylosowano == 0 || wylosowano == 1 || wylosowano == 7) && licznikPetli < 2){
            // Rows 0, 1 and 7 get up to two re-rolls but can still be chosen, with no further draw
            // to reject them.
            wylosowano = (int) Math.round(Math.random()*maksPozUpgrade);
            licznikPetli++;
        }

        // Example: STOCZNIA 3 allows rows 0 to 5 (6 > row). The row also indexes upgrade, so
        // upgrade needs an entry for every row the draw can reach.
        if (bTemp >= Integer.parseInt(upgradeOpis[wylosowano][1])
                && bMax >= Integer.parseInt(upgradeOpis[wylosowano][2])
                && (danePlanet[iK][STOCZNIA] * 2 > wylosowano)) {

            // The upgrade entry is read only after costs and level pass; a non-zero entry gives
            // null just as a failed check does.
            if (upgrade[wylosowano] != 0) {
                return null;
            } else {

                zwrotDanych[0] = wylosowano; //upgrade
                zwrotDanych[1] = iK; //na tej planecie
                zwrotDanych[2]++; //liczba upgradow
                bTemp = bTemp - Integer.parseInt(upgradeOpis[wylosowano][1]); //zasoby
                bMax = bMax - Integer.parseInt(upgradeOpis[wylosowano][2]); //zasoby

                Log.i("SUKCES", "Upgrade na planecie " + iK + " " + upgradeOpis[zwrotDanych[0]][0]);
            }
        }

        // The count is 0 when a cost or the STOCZNIA gate failed, which gives null.
        if(zwrotDanych[2]<=0){
            zwrotDanych = null;
        }

        return zwrotDanych;

    }





}
