/*
 * Builds the opening state of a manual battle on an 11 by 8 grid and writes it out as
 * '#'-separated text through ZbiorDanychManual or ZbiorDanychManualFree. The constructor works out
 * a pixel centre for each cell. It places the eight player groups at even indices in column 0 and
 * the eight computer groups at odd indices in column 10, each side on distinct random rows. It
 * then puts the eight buildings at indices 16 to 23 on a side chosen by kogo, links groups to
 * their cells and picks the first player group to act. commitSave and commitSaveFreeMode only read
 * that state and emit the same records in the same order.
 */
package org.belnolix.grzegorzaeSTG2;

import android.content.Context;

import java.io.IOException;
import java.util.Arrays;

public class SaveBeforeManual {
    /**
     * Per-kind property rows from PrepareData; column 0 of a kind's row times the group size gives
     * a group's starting wytrzymalosc.
     */
    int [][] shipProperties;
    int selectedShip;
    private float skalaWidth, skalaHeigth;
    /**
     * 24 entries: even indices 0-14 are player groups of kinds 0-7, odd indices 1-15 are the
     * computer's, and 16-23 are buildings whose row is their index minus 16.
     */
    Ships statki[];
    int[] zniszczoneStatkiStatystyki = new int[24];
    private int kogoP;
    private int nrStatkuKomp;
    private int nrStatkuGracz;
    /**
     * The first index is the column 0-10 and the second the row 0-7. Index 2 is cleared for every
     * cell, index 3 is filled in prepareShipsPossitions, and index 4 keeps Java's default 0.
     */
    int[][][] polaWspolrzedne = new int[11][8][5]; //tablica przechowujaca informacje o polach: wsp x, wsp y, w co trafic, zajety przez kogo (1-gracz, 2-komputer)
    int zaznaczonePoleX=0, zaznaczonePoleY=0;
    /**
     * Starts at -2 so that the first nextShipMy call, which adds 2, begins its search at index 0.
     */
    int aktualnyStatek=-2;
    /**
     * The constructor replaces this with the caller's own array, not a copy, so later changes made
     * through either reference are seen by both.
     */
    boolean[] upgrade = new boolean[8];
    boolean[] upgradeCOMP = new boolean[8];
    private int fighterUpgrades=0;
    int powloka=0;
    private int wybuch = 50;
    private int planetaPowrotna = 0;
    private Integer naPolu = 0;
    private int planetaKolor = 0;
    private int status = 1;
    float[] shipsPositionAttack = new float[4];


    /**
     * statkiGraczaPlanet and statkiKompaPlanet need at least 8 entries, one per kind.
     * statkiBudynki needs 8 when kogo is 0, 1 or 2.
     */
    public SaveBeforeManual(int height, int width, int[] statkiGraczaPlanet, int statkiKompaPlanet[], int[] statkiBudynki, int powlokaManual, int planetManual, int powrotnaManual, boolean[] upgradeM, boolean[] upgradeCompM, boolean glosM, int kogo, int naPoluM, int nrStatkuGraczM, int nrStatkuKompM  ){

        int wysokosc = height, szerokosc = width; //okno wyswietlania
        // Scales against a 480 by 800 reference screen; for example, a 960 by 1600 screen gives
        // 2.0 on both axes.
        skalaWidth= szerokosc/480.0f;
        skalaHeigth=wysokosc/800.0f;
        // skalaWidth(960) is an int, so /11 is integer division before Math.round. A width of 480
        // gives 960/11 = 87 pixels per column, and a height of 800 gives 800/9 = 88 per row.
        int ratioX = Math.round((skalaWidth(960)/11));
        int ratioY = Math.round((skalaHeigth(800)/9));
        statki = new PrepareData().loadShips();
        shipProperties = new PrepareData().loadShipsProperties();

        for(int i=0;i<polaWspolrzedne.length;i++)
        {
            for(int j=0;j<polaWspolrzedne[0].length;j++)
            {
                // Cell centre, half a cell past the cell's edge: with ratioX 87, column 2 centres
                // at 174 + 43 = 217.
                polaWspolrzedne[i][j][0]=(ratioX*i)+(ratioX/2);
                polaWspolrzedne[i][j][1]=(ratioY*j)+(ratioY/2);
                polaWspolrzedne[i][j][2]=0;
            }

        }

        // Marks which of the 8 rows are taken, so no two groups of one side share a row.
        boolean pozycja[] = new boolean[8];

        // Stepping by 2 keeps the player on even indices; i/2 maps 0, 2, ..., 14 to kinds and
        // input slots 0-7.
        for(int i = 0; i<16; i=i+2){
            statki[i].setNumberOfShips(statkiGraczaPlanet[i/2]);
            statki[i].setPositionX(0);
            statki[i].setPositionY(geRand(pozycja));
            statki[i].setKindOfShips(i/2);
            // The previous cell starts out equal to the current cell.
            statki[i].setPositionXHistory(statki[i].getPositionX());
            statki[i].setPositionYHistory(statki[i].getPositionY());
            // Starting strength is the kind's base value times the group size; a base of 5 with 3
            // ships gives 15, and an empty group gets 0.
            statki[i].setWytrzymalosc(shipProperties[statki[i].getKindOfShips()][0]*statki[i].getNumberOfShips());
        }

        // Cleared so the computer's eight groups can reuse all eight rows; without this, geRand
        // would find no free row and loop forever.
        Arrays.fill(pozycja, false);

        // Same placement for the computer, at odd indices i+1 in the opposite column 10.
        for(int i=0; i<16; i+=2){
            statki[i+1].setNumberOfShips(statkiKompaPlanet[i/2]);
            statki[i+1].setPositionX(10);
            statki[i+1].setPositionY(geRand(pozycja));
            statki[i+1].setKindOfShips(i/2);
            statki[i+1].setPositionXHistory(statki[i+1].getPositionX());
            statki[i+1].setPositionYHistory(statki[i+1].getPositionY());
            statki[i+1].setWytrzymalosc(shipProperties[statki[i+1].getKindOfShips()][0]*statki[i+1].getNumberOfShips());
        }

        //budynki przy graczu polozenie X = 0 a przy kompie 10, jako ze nie beda sie ruszaly pozycja y rowna bedzie indexowi w tablicy pomniejszonemu o 16
        int liniaObrony;
        // kogo 0 puts the buildings in the player's column and kogo 1 or 2 in the computer's
        // column. Any other value selects 5, which is used only as a marker meaning there are no
        // buildings.
        if(kogo == 0){
            liniaObrony = 0;
        } else if(kogo==1 || kogo==2){
            liniaObrony = 10;
        } else{
            liniaObrony = 5;
        }

        for(int i = 16; i<24; i++)
        {

            // The marker branch empties every slot with zero count and zero strength, and leaves
            // the kind as loaded.
            if(liniaObrony != 5){
                statki[i].setNumberOfShips(statkiBudynki[i-16]);
                statki[i].setPositionX(liniaObrony);
                statki[i].setPositionY(i-16);

                // Slot 20 gets kind 8 and is the only building that prepareShipsPossitions places.
                // Slots 16-19 get kinds 9-12 and slots 21-23 get kinds 13-15; for example, i=17
                // gives 17+8-15 = 10 and i=22 gives 22+8-16 = 14.
                if(i==20){
                    statki[i].setKindOfShips(8);
                }else if (i>20){
                    statki[i].setKindOfShips(i+8-16);
                }
                else{statki[i].setKindOfShips(i+8-15);}
                // Each building takes the base value of kind 8, whatever its own kind.
                statki[i].setWytrzymalosc(shipProperties[8][0]*statki[i].getNumberOfShips());
            } else {
                statki[i].setNumberOfShips(0);
                statki[i].setPositionX(liniaObrony);
                statki[i].setPositionY(i-16);
                statki[i].setWytrzymalosc(0);
            }
        }

        Arrays.fill(zniszczoneStatkiStatystyki,0);
        // Must follow the placement loops, because it reads each group's column and row to pick
        // its cell.
        prepareShipsPossitions();
        // Picks the first player group that has ships, starting from the initial -2.
        nextShipMy();

        // The shell value is stored doubled.
        powloka = powlokaManual * 2;
        planetaKolor = planetManual;
        planetaPowrotna = powrotnaManual;
        upgrade = upgradeM;
        upgradeCOMP = upgradeCompM;
        naPolu = naPoluM;

        kogoP = kogo;
        nrStatkuKomp = nrStatkuKompM;
        nrStatkuGracz = nrStatkuGraczM;
    }


    /**
     * Draws rows 0-7 until it hits one not yet marked, then marks it. It ends only while some
     * entry is still false, so each side may call it at most 8 times between resets.
     */
    private int geRand(boolean[] pozycja) {
        int rand = (int) (Math.random()*8); //wylosuj y
        while(pozycja[rand]) {
            rand = (int) (Math.random() * 8);
        }
        pozycja[rand] = true;
        return rand;
    }

    /**
     * Sends eight writes in a fixed order: the constant "99", the grid, the scalar state, the
     * attack positions, the statistics, the player and computer upgrades, and the ships. Each
     * write catches and prints its own IOException, so one failure does not stop the later writes.
     */
    public void commitSave(Context mContext) {
        if(polaWspolrzedne!=null)
        {

            ZbiorDanychManual dane = new ZbiorDanychManual(mContext);

            String budowniczyTekstu = "";
            try {
                dane.saveZapisInPlanet("99");
            } catch (IOException e1) {
                e1.printStackTrace();
            }


            // Cells are written column by column: each of a cell's 5 values ends with '#', each
            // cell with '%', and each column with '*'. A cell 43,44,0,1,0 becomes "43#44#0#1#0#%",
            // and the full text holds 88 '%' and 11 '*'.
            for (int i=0;i<polaWspolrzedne.length;i++)
            {
                for(int j=0;j<polaWspolrzedne[0].length;j++)
                {
                    for(int k=0;k<polaWspolrzedne[0][0].length;k++)
                    {
                        Integer polaWspolrzedneCopy=polaWspolrzedne[i][j][k];
                        budowniczyTekstu+=polaWspolrzedneCopy.toString();
                        budowniczyTekstu+="#";
                    }
                    budowniczyTekstu+="%";
                }
                budowniczyTekstu+="*";

            }



            try {
                dane.savepolaWspolrzedne(budowniczyTekstu);
            } catch (IOException e) {
                e.printStackTrace();
            }


            // Fourteen values in a fixed order, each ending in '#'; position is a value's only
            // label, so reordering these lines changes the format.
            budowniczyTekstu = "";
                budowniczyTekstu+=zaznaczonePoleX+"#";
                budowniczyTekstu+=zaznaczonePoleY+"#";
                budowniczyTekstu+=aktualnyStatek+"#";
                budowniczyTekstu+=fighterUpgrades+"#";
                budowniczyTekstu+=powloka+"#";
                budowniczyTekstu+=wybuch+"#";
                budowniczyTekstu+=planetaPowrotna+"#";
                budowniczyTekstu+=kogoP+"#";
                budowniczyTekstu+=nrStatkuGracz+"#";
                budowniczyTekstu+=nrStatkuKomp+"#";
                budowniczyTekstu+=naPolu+"#";
                budowniczyTekstu+=status+"#";
                budowniczyTekstu+=selectedShip+"#";
                budowniczyTekstu+=planetaKolor+"#";


            try {
                dane.saveDaneManual(budowniczyTekstu);
            } catch (IOException e) {
                e.printStackTrace();
            }

            budowniczyTekstu = "";

            // Floats print in Java's decimal form, for example 0.0.
            for(int i = 0; i< shipsPositionAttack.length; i++){
                budowniczyTekstu += shipsPositionAttack[i];
                budowniczyTekstu += "#";
            }

            try {
                dane.saveShipsPositionAttack(budowniczyTekstu);
            } catch (IOException e) {
                e.printStackTrace();
            }

            budowniczyTekstu = "";

            for(int i = 0; i< zniszczoneStatkiStatystyki.length; i++){
                budowniczyTekstu += zniszczoneStatkiStatystyki[i];
                budowniczyTekstu += "#";
            }

            try {
                dane.saveZniszczoneStatkiStatystyki(budowniczyTekstu);
            } catch (IOException e) {
                e.printStackTrace();
            }

            budowniczyTekstu = "";
            // ZbiorDanychManual turns the flags into ints, and the loop reads upgrade.length, 8,
            // entries from the result.
            int upg[] =  dane.transformateUpgradeManual(upgrade);

            for(int i = 0; i< upgrade.length; i++){
                budowniczyTekstu += upg[i];
                budowniczyTekstu += "#";
            }


            try {
                dane.saveUpg(budowniczyTekstu);
            } catch (IOException e) {
                e.printStackTrace();
            }


            budowniczyTekstu = "";

            int upgCmp[] =  dane.transformateUpgradeManual(upgradeCOMP);

            for(int i = 0; i< upgradeCOMP.length; i++){
                budowniczyTekstu += upgCmp[i];
                budowniczyTekstu += "#";
            }


            try {
                dane.saveUpgComp(budowniczyTekstu);
            } catch (IOException e) {
                e.printStackTrace();
            }



            // Only its length, 24, is used: it bounds the ship loop, so statki must have at least
            // 24 entries.
            float[][] stk = new float[24][16];

            budowniczyTekstu = "";

            // One record per group: 16 values, each ending in '#', then '%'. Pixel and size values
            // are floats, so a real X of 43 prints as 43.0, and booleans are stored as 1 or 0.
            for(int i = 0; i< stk.length; i++){
                budowniczyTekstu += statki[i].getPositionX();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getPositionY();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getPositionXHistory();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getPositionYHistory();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getNumberOfShips();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getKindOfShips();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getRealXPosition();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getRealYPosition();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getDestinationXPosition();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getDestinationYPosition();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getLengthXDimension();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getLengthYDimension();
                budowniczyTekstu += "#";
                int booleanik;
                if(statki[i].isFlight())booleanik=1;
                else booleanik = 0;
                budowniczyTekstu += booleanik;
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getWytrzymalosc();
                budowniczyTekstu += "#";
                if(statki[i].isOdkrytyBudynek())booleanik=1;
                else booleanik = 0;
                budowniczyTekstu += booleanik;
                budowniczyTekstu += "#";
                if(statki[i].isUpgrade())booleanik=1;
                else booleanik = 0;
                budowniczyTekstu += booleanik;
                budowniczyTekstu += "#";
                budowniczyTekstu += "%";

            }
            try {
                dane.saveStatki(budowniczyTekstu);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same writes, layout and order as commitSave, but sent through ZbiorDanychManualFree.
     */
    public void commitSaveFreeMode(Context mContext){
        if(polaWspolrzedne!=null)
        {

            ZbiorDanychManualFree dane = new ZbiorDanychManualFree(mContext);

            String budowniczyTekstu = "";
            try {
                dane.saveZapisInPlanet("99");
            } catch (IOException e1) {
                e1.printStackTrace();
            }


            for (int i=0;i<polaWspolrzedne.length;i++)
            {
                for(int j=0;j<polaWspolrzedne[0].length;j++)
                {
                    for(int k=0;k<polaWspolrzedne[0][0].length;k++)
                    {
                        Integer polaWspolrzedneCopy=polaWspolrzedne[i][j][k];
                        budowniczyTekstu+=polaWspolrzedneCopy.toString();
                        budowniczyTekstu+="#";
                    }
                    budowniczyTekstu+="%";
                }
                budowniczyTekstu+="*";

            }



            try {
                dane.savepolaWspolrzedne(budowniczyTekstu);
            } catch (IOException e) {
                e.printStackTrace();
            }

            budowniczyTekstu = "";
            budowniczyTekstu+=zaznaczonePoleX+"#";
            budowniczyTekstu+=zaznaczonePoleY+"#";
            budowniczyTekstu+=aktualnyStatek+"#";
            budowniczyTekstu+=fighterUpgrades+"#";
            budowniczyTekstu+=powloka+"#";
            budowniczyTekstu+=wybuch+"#";
            budowniczyTekstu+=planetaPowrotna+"#";
            budowniczyTekstu+=kogoP+"#";
            budowniczyTekstu+=nrStatkuGracz+"#";
            budowniczyTekstu+=nrStatkuKomp+"#";
            budowniczyTekstu+=naPolu+"#";
            budowniczyTekstu+=status+"#";
            budowniczyTekstu+=selectedShip+"#";
            budowniczyTekstu+=planetaKolor+"#";


            try {
                dane.saveDaneManual(budowniczyTekstu);
            } catch (IOException e) {
                e.printStackTrace();
            }

            budowniczyTekstu = "";

            for(int i = 0; i< shipsPositionAttack.length; i++){
                budowniczyTekstu += shipsPositionAttack[i];
                budowniczyTekstu += "#";
            }

            try {
                dane.saveShipsPositionAttack(budowniczyTekstu);
            } catch (IOException e) {
                e.printStackTrace();
            }

            budowniczyTekstu = "";

            for(int i = 0; i< zniszczoneStatkiStatystyki.length; i++){
                budowniczyTekstu += zniszczoneStatkiStatystyki[i];
                budowniczyTekstu += "#";
            }

            try {
                dane.saveZniszczoneStatkiStatystyki(budowniczyTekstu);
            } catch (IOException e) {
                e.printStackTrace();
            }

            budowniczyTekstu = "";
            int upg[] =  dane.transformateUpgradeManual(upgrade);

            for(int i = 0; i< upgrade.length; i++){
                budowniczyTekstu += upg[i];
                budowniczyTekstu += "#";
            }


            try {
                dane.saveUpg(budowniczyTekstu);
            } catch (IOException e) {
                e.printStackTrace();
            }


            budowniczyTekstu = "";

            int upgCmp[] =  dane.transformateUpgradeManual(upgradeCOMP);

            for(int i = 0; i< upgradeCOMP.length; i++){
                budowniczyTekstu += upgCmp[i];
                budowniczyTekstu += "#";
            }


            try {
                dane.saveUpgComp(budowniczyTekstu);
            } catch (IOException e) {
                e.printStackTrace();
            }



            float[][] stk = new float[24][16];

            budowniczyTekstu = "";

            for(int i = 0; i< stk.length; i++){
                budowniczyTekstu += statki[i].getPositionX();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getPositionY();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getPositionXHistory();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getPositionYHistory();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getNumberOfShips();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getKindOfShips();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getRealXPosition();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getRealYPosition();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getDestinationXPosition();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getDestinationYPosition();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getLengthXDimension();
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getLengthYDimension();
                budowniczyTekstu += "#";
                int booleanik;
                if(statki[i].isFlight())booleanik=1;
                else booleanik = 0;
                budowniczyTekstu += booleanik;
                budowniczyTekstu += "#";
                budowniczyTekstu += statki[i].getWytrzymalosc();
                budowniczyTekstu += "#";
                if(statki[i].isOdkrytyBudynek())booleanik=1;
                else booleanik = 0;
                budowniczyTekstu += booleanik;
                budowniczyTekstu += "#";
                if(statki[i].isUpgrade())booleanik=1;
                else booleanik = 0;
                budowniczyTekstu += booleanik;
                budowniczyTekstu += "#";
                budowniczyTekstu += "%";

            }
            try {
                dane.saveStatki(budowniczyTekstu);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //matryca dla proporcji ekranu
    //gdy zmniejszamy do mniejszych rozmiarow zmniejsza sie blad zaokraglenia
    private int skalaWidth(int i){
        // Truncates toward zero but never returns below 1, so a tiny scale cannot give a zero
        // size; for example, width 240 gives a scale of 0.5 and skalaWidth(960) = 480.
        return (i*skalaWidth<1) ? 1 : (int) (i*skalaWidth);
    }
    private int skalaHeigth(int i){ return (i*skalaHeigth<1) ? 1 : (int) (i*skalaHeigth);}

    /**
     * Treats the last 8 entries as buildings, which here means statki has 24 entries. Each group's
     * pixel position is copied from its cell centre, and the cell is tagged 1 for even (player) or
     * 2 for odd (computer) indices.
     */
    private void prepareShipsPossitions() {
        for(int i=0;i<statki.length-8;i++)  //-8 bo ostatnie 8 indeksow to budynki
        {
            int x = statki[i].getPositionX();
            int y = statki[i].getPositionY();
            statki[i].setRealXPosition(polaWspolrzedne[x][y][0]);
            statki[i].setRealYPosition(polaWspolrzedne[x][y][1]);
            if(i%2==0)
            {
                polaWspolrzedne[x][y][3] = 1;
            }
            else polaWspolrzedne[x][y][3] = 2;
        }
        // Only building slot 20 gets a pixel position, and the other slots keep what loadShips
        // set. When kogo selects no buildings its count is 0, so this is skipped.
        if(statki[20].getNumberOfShips()>0) // jesli jest flagowiec (index 20), ustawiamy jego rzeczywista pozycje
        {
            int x=statki[20].getPositionX();
            int y=statki[20].getPositionY();

            statki[20].setRealXPosition(polaWspolrzedne[x][y][0]);
            statki[20].setRealYPosition(polaWspolrzedne[x][y][1]);
        }

    }


    /**
     * Adds 2 until it reaches an even index below 16 whose group has ships and is not in column 1,
     * or passes 15. With kinds 0 and 1 empty it moves 0, 2, 4 and stops at 4; if no player group
     * qualifies it ends at 16.
     */
    private void nextShipMy()
    {
        aktualnyStatek = aktualnyStatek + 2; // co drugi statek, bo parzyste indeksy to statki gracza
        if(aktualnyStatek<16)
        {
            if(statki[aktualnyStatek].getNumberOfShips()<=0 || statki[aktualnyStatek].getPositionX() == 1)// jesli nie ma tego statku lub stoi w kolumnie 1
            {
                nextShipMy();
            }
        }
    }

}
