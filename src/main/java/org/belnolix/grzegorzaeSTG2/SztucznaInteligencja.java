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
     * Picks at most one building for planet iK from a fixed build order. The first branch whose
     * level test matches wins, so moving a branch changes the priority. Returns {1, iK, building
     * index}, or null when no branch matches or zakupBudynku refuses.
     */
    public int[] ruchKomputera0(Integer[][] danePlanet, int maksPozWojska, int maksPozUpgrade,
                                int maksPozTech, String[][] budynekOpis, int iK, float bTemp, float bMax) {

        int[] zwrotDanych = null;

        // Nothing is bought unless column 8 of the planet row exceeds column 9.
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
        return zwrotDanych;
    }





    /************************ZAKUPY*********************************/

    public int[] zakupStatku(Integer[][] danePlanet, int maksPozWojska, String[][] wojskoOpis,
                                int iK, float bTemp, float bMax){

        int[] zwrotDanych = new int[3];
        int Skocz;

        //losuje which statek zbudowa
        Skocz = (int) Math.round(Math.random()*maksPozWojska);

        //na lvlu 0 i 1 blok
        if(Skocz == 0 || Skocz == 1) {
            Skocz = (int) Math.round(Math.random()*maksPozWojska);
            if (Skocz == 0 || Skocz == 1) {
                Skocz = (int) 2;
            }
        }

        //while daj tyle Skocz ile zyju resoruces dla statkow
        while(bTemp >= Integer.parseInt(wojskoOpis[Skocz][1]) &&
                bMax >= Integer.parseInt(wojskoOpis[Skocz][2]) &&
                danePlanet[iK][STOCZNIA]*2 > Skocz){

            zwrotDanych[0] = Skocz; //statki zakupuj
            zwrotDanych[1] = iK; //na tej planeta
            zwrotDanych[2]++; //licz ile statki bul

            bTemp = bTemp - Integer.parseInt(wojskoOpis[Skocz][1]); //zasoby
            bMax = bMax - Integer.parseInt(wojskoOpis[Skocz][2]); //zasoby
        }

        if(zwrotDanych[0]!=0) {
            Log.i("SUKCES", "Wojsko na planecie " + iK + " " + wojskoOpis[zwrotDanych[0]][0] + " w liczbie " + zwrotDanych[2]);
        }

        // Result is {type, iK, count}, or null when not even one ship was affordable.
        if(zwrotDanych[2]<=0){
            zwrotDanych = null;
        }

        return zwrotDanych;
    }



    /**
     * Buys at most one technology from techOpis for planet iK. Laboratory level times two must
     * exceed the index. Indexes 0 and 1 get up to two rerolls and, if still drawn, a further draw
     * decides. Returns {index, iK, 1} or null.
     */
    public int[] zakupTechLotniczej(Integer[][] danePlanet, int maksPozLotniczej, String[][] techOpis,
                                     int iK, float bTemp, float bMax) {

        int[] zwrotDanych = new int[3];
        int Skocz;
        int licznikPetli = 0;

        //losuje which technologii kupi
        Skocz = (int) Math.round(Math.random()*maksPozLotniczej);

        //przy wylosowaniu 0 lub 1 losuj ponownie, maksymalnie 2 razy
        while((Skocz == 0 || Skocz == 1) && licznikPetli < 2){
            Skocz = (int) Math.round(Math.random()*maksPozLotniczej);
            licznikPetli++;
        }
        //tech 0 i 1 kupowane tylko przy dodatkowym losowaniu
        if (Skocz == 0 || Skocz == 1) {
            // round(random*5) is 0 only when random < 0.1, so a 0 or 1 that survived the rerolls
            // is kept about one time in ten.
            int nieKupuj = (int) Math.round(Math.random()*5);
            if(nieKupuj != 0) {
                zwrotDanych = null;
            }
        }
        if(zwrotDanych != null){
            if (bTemp >= Integer.parseInt(techOpis[Skocz][1]) && bMax >= Integer.parseInt(techOpis[Skocz][2])
                    && (danePlanet[iK][LABORATORIUM] * 2 > Skocz)) {

                zwrotDanych[0] = Skocz; //tech zakupuj
                zwrotDanych[1] = iK; //na tej planeta
                zwrotDanych[2]++; //licz ile techow wydl
                bTemp = bTemp - Integer.parseInt(techOpis[Skocz][1]); //zasoby
                bMax = bMax - Integer.parseInt(techOpis[Skocz][2]); //zasoby

                Log.i("SUKCES", "Technologia Lotnicza na planecie " + iK + " " + techOpis[zwrotDanych[0]][0]);
            }
            if (zwrotDanych[2] <= 0) {
                zwrotDanych = null;
            }
        }

        return zwrotDanych;
    }



    /**
     * Same rules as zakupTechLotniczej, except indexes 3 and 5 are never chosen and 0, 1 and 2 are
     * gated by a one-in-six draw.
     */
    public int[] zakupTechnologii(Integer[][] danePlanet, int maksPozTech, String[][] techOpis,
                                     int iK, float bTemp, float bMax) {

        int[] zwrotDanych = new int[3];
        int Skocz;

        //losuje which technologii kupi
        Skocz = (int) Math.round(Math.random()*maksPozTech);

        //NIE KUPUJE technologii 3 i 5
        while(Skocz == 3 || Skocz == 5) {
            Skocz = (int) Math.round(Math.random()*maksPozTech);
        }

        //tech 0, 1 i 2 kupowane tylko przy dodatkowym losowaniu
        if (Skocz == 0 || Skocz == 1 || Skocz == 2) {
            // round(random*3) is 0 only for random < 1/6, so indexes 0, 1 and 2 pass about one
            // time in six.
            int nieKupuj = (int) Math.round(Math.random()*3);
            if(nieKupuj != 0) {
                zwrotDanych = null;
            }
        }
        if(zwrotDanych != null){
            if (bTemp >= Integer.parseInt(techOpis[Skocz][1]) && bMax >= Integer.parseInt(techOpis[Skocz][2])
                    && (danePlanet[iK][LABORATORIUM] * 2 > Skocz)) {

                zwrotDanych[0] = Skocz; //tech zakupuj
                zwrotDanych[1] = iK; //na tej planeta
                zwrotDanych[2]++; //licz ile techow wydl
                bTemp = bTemp - Integer.parseInt(techOpis[Skocz][1]); //zasoby
                bMax = bMax - Integer.parseInt(techOpis[Skocz][2]); //zasoby

                Log.i("SUKCES", "Technologia na planecie " + iK + " " + techOpis[zwrotDanych[0]][0]);
            }
            if (zwrotDanych[2] <= 0) {
                zwrotDanych = null;
            }
        }

        return zwrotDanych;
    }



    private int[] zakupBudynku(int wybranoBud, float bTemp, float bMax, String[][] budynekOpis, int iK){
        int[] zwrotDanych = new int[3];

        if (bTemp >= Integer.parseInt(budynekOpis[wybranoBud-20][1])
                && bMax >= Integer.parseInt(budynekOpis[wybranoBud-20][2])) {

            // Element 0 is always 1 for a building purchase. The building itself travels in
            // element 2.
            zwrotDanych[0] = 1; //budynek zakupuje
            zwrotDanych[1] = iK; //na tej planeta
            zwrotDanych[2] = wybranoBud; //ale ktory

            // wybranoBud - 20 turns a building index into its budynekOpis row, e.g. LABORATORIUM
            // 25 gives row 5.
            Log.i("SUKCES", "Zakupiono na planecie " + iK + " " + budynekOpis[wybranoBud-20][0]);
        } else {
            zwrotDanych = null;
        }

        return zwrotDanych;
    }






    /**
     * Buys at most one upgrade for planet iK, gated by shipyard level times two exceeding the
     * index. Indexes 0, 1 and 7 get up to two rerolls. Returns {index, iK, 1}, or null when
     * unaffordable, locked or already marked.
     */
    public int[] zakupUpgrade(Integer[][] danePlanet, Integer[] upgrade, String[][] upgradeOpis,
                              int maksPozUpgrade, int iK, float bTemp, float bMax){

        int[] zwrotDanych = new int[3];
        int Skocz;
        int licznikPetli = 0;

        //losuj which upgradow
        Skocz = (int) Math.round(Math.random()*maksPozUpgrade);

        //przy wylosowaniu 0, 1 lub 7 losuj ponownie, maksymalnie 2 razy
        while((Skocz == 0 || Skocz == 1 || Skocz == 7) && licznikPetli < 2){
            Skocz = (int) Math.round(Math.random()*maksPozUpgrade);
            licznikPetli++;
        }

        if (bTemp >= Integer.parseInt(upgradeOpis[Skocz][1])
                && bMax >= Integer.parseInt(upgradeOpis[Skocz][2])
                && (danePlanet[iK][STOCZNIA] * 2 > Skocz)) {

            // A non-zero entry in upgrade ends the call with null, so an index already marked
            // there is never returned.
            if (upgrade[Skocz] != 0) {
                return null;
            } else {

                zwrotDanych[0] = Skocz; //upgrad zakupuj
                zwrotDanych[1] = iK; //na tej planet
                zwrotDanych[2]++; //licz ile upgradow wydaj
                bTemp = bTemp - Integer.parseInt(upgradeOpis[Skocz][1]); //zasoby
                bMax = bMax - Integer.parseInt(upgradeOpis[Skocz][2]); //zasoby

                Log.i("SUKCES", "Upgrade na planecie " + iK + " " + upgradeOpis[zwrotDanych[0]][0]);
            }
        }

        if(zwrotDanych[2]<=0){
            zwrotDanych = null;
        }

        return zwrotDanych;

    }





}
