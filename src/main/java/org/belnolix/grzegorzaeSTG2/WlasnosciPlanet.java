/*
 * Builds the starting table for a board of nine planets: a 9 by 41 Integer matrix with one row per
 * planet slot and one column per attribute. pobierzDaneGracza first copies its scale, level and
 * build arguments into fields. It then uses naPolu to choose an owner layout for the nine slots
 * and fills each row with one of four private generators picked by that layout. Each generator
 * places its planet at a random point inside a fixed 3 by 3 grid cell, scaled by skalaWidth and
 * skalaHeigth, and draws its resources from ranges that depend on poziom. Last, dodatkoweDane
 * overwrites chosen cells for the given naPolu, and the matrix is returned.
 */
package org.belnolix.grzegorzaeSTG2;

/**
 * Every call to pobierzDaneGracza replaces all of the instance state. The private generators take
 * only a slot index and read the remaining inputs from the fields. A generator therefore gives
 * meaningful output only after the public method has set those fields for the current call.
 */
public class WlasnosciPlanet {
    /**
     * Unscaled base corners of the nine grid cells, one pair per slot. The x bases are 20, 120 and
     * 220 and the y bases are 60, 190 and 320. A generator adds a random offset to the base and
     * then multiplies by the scale.
     */
    private int[][] regiony;
    /**
     * The result matrix. The row index is the slot index, 0 to 8, and column 3 holds the owner
     * code that the leading comment lists. A fresh matrix is allocated on each call, so a matrix
     * returned earlier is left alone when the method runs again.
     */
    Integer[][] danePlanet;
    /**
     * Kind code per slot: 0 for the player generator, 1 for the computer, 2 for neutral and 3 for
     * asteroids. Kind 3 becomes owner code 4 in column 3 of danePlanet. The two codes differ, so
     * read the right array when checking for asteroids.
     */
    Integer[] planety;

    /**
     * Multipliers applied after the random offset is added to the base from regiony. Only
     * skalaWidth also scales the radius in column 2.
     */
    float skalaWidth;
    float skalaHeigth;

    /**
     * Chooses among the three stat branches in each planet generator: 0, 3 and every other value.
     * The asteroid generator does not read it.
     */
    int poziom;
    /**
     * builded and buildedComp are read only in the naPolu 41 branch of dodatkoweDane. They select
     * a preset building tier for player rows and for computer rows.
     */
    int builded;
    int buildedComp;

    // tablica przechowująca dane planety..
    // 0 - x
    // 1 - y
    // 2 - r
    // 3 - owner : 0 - user, 1 - computer, 2 - netral, 4 - asteroidy

    // i zalezy co gdzie jest
    public Integer[][] pobierzDaneGracza(int poziom, int naPolu, float skalaWidth, float skalaHeigth, int graczFreemode, int kompFreemode, int builded, int buildedComp){
        // The fields are assigned before any generator runs because the generators read them
        // rather than taking them as arguments. Moving these assignments below the fill loop would
        // leave the generators using the previous call's scale and level.
        this.skalaWidth = skalaWidth;
        this.skalaHeigth = skalaHeigth;
        this.poziom = poziom;
        this.builded = builded;
        this.buildedComp = buildedComp;
        // Slot i sits in grid column i % 3 and grid row i / 3. Slot 5, for example, uses base
        // (220, 190). At scale 1 its x falls in 220-279 and its y in 190-279, because the
        // generators add a random offset of up to 60 in x and 90 in y.
        regiony = new int[][]{
                {0+20, 30+30},
                {100+20, 30+30},
                {200+20, 30+30},
                {0+20, 160+30},
                {100+20, 160+30},
                {200+20, 160+30},
                {0+20, 290+30},
                {100+20, 290+30},
                {200+20, 290+30}
        };

        planety = new Integer[9];
        // Every row starts filled with null Integers. Only the generator call in the loop below
        // turns a row into numbers.
        danePlanet = new Integer[9][41];

        // Default layout: slot 4 is a computer, slots 6 to 8 are the player's and the rest are
        // neutral. It is kept for any naPolu that has no case below, including negative values and
        // values above 41.
        planety[0] = 2;
        planety[1] = 2;
        planety[2] = 2;
        planety[3] = 2;
        planety[4] = 1;
        planety[5] = 2;
        planety[6] = 0;
        planety[7] = 0;
        planety[8] = 0;

        // Each case gives one board layout by overwriting all nine slots. The slot positions
        // chosen here are the ones that dodatkoweDane later addresses by index. Moving an owner to
        // another slot in a case therefore means checking the matching naPolu branch there.
        switch(naPolu){
            // For example, layout 0 puts the player on slots 6 and 7, the computer on slot 1 and
            // neutral planets on the other six slots.
            case 0:
                planety[0] = 2;
                planety[1] = 1;
                planety[2] = 2;
                planety[3] = 2;
                planety[4] = 2;
                planety[5] = 2;
                planety[6] = 0;
                planety[7] = 0;
                planety[8] = 2;
                break;
            case 1:
                planety[0] = 2;
                planety[1] = 3;
                planety[2] = 1;
                planety[3] = 3;
                planety[4] = 3;
                planety[5] = 2;
                planety[6] = 3;
                planety[7] = 2;
                planety[8] = 0;
                break;
            case 2:
                planety[0] = 2;
                planety[1] = 1;
                planety[2] = 3;
                planety[3] = 3;
                planety[4] = 2;
                planety[5] = 3;
                planety[6] = 2;
                planety[7] = 0;
                planety[8] = 3;
                break;
            case 3:
                planety[0] = 1;
                planety[1] = 2;
                planety[2] = 3;
                planety[3] = 3;
                planety[4] = 2;
                planety[5] = 3;
                planety[6] = 0;
                planety[7] = 3;
                planety[8] = 2;
                break;
            case 4:
                planety[0] = 0;
                planety[1] = 2;
                planety[2] = 3;
                planety[3] = 2;
                planety[4] = 3;
                planety[5] = 2;
                planety[6] = 1;
                planety[7] = 1;
                planety[8] = 3;
                break;
            case 5:
                planety[0] = 2;
                planety[1] = 3;
                planety[2] = 1;
                planety[3] = 3;
                planety[4] = 2;
                planety[5] = 2;
                planety[6] = 0;
                planety[7] = 3;
                planety[8] = 0;
                break;
            case 6:
                planety[0] = 1;
                planety[1] = 2;
                planety[2] = 2;
                planety[3] = 0;
                planety[4] = 2;
                planety[5] = 3;
                planety[6] = 0;
                planety[7] = 2;
                planety[8] = 0;
                break;
            case 7:
                planety[0] = 1;
                planety[1] = 3;
                planety[2] = 2;
                planety[3] = 3;
                planety[4] = 3;
                planety[5] = 3;
                planety[6] = 2;
                planety[7] = 3;
                planety[8] = 0;
                break;
            case 8:
                planety[0] = 3;
                planety[1] = 1;
                planety[2] = 2;
                planety[3] = 1;
                planety[4] = 3;
                planety[5] = 1;
                planety[6] = 3;
                planety[7] = 2;
                planety[8] = 0;
                break;
            case 9:
                planety[0] = 3;
                planety[1] = 3;
                planety[2] = 1;
                planety[3] = 3;
                planety[4] = 3;
                planety[5] = 2;
                planety[6] = 3;
                planety[7] = 0;
                planety[8] = 3;
                break;
            case 10:
                planety[0] = 1;
                planety[1] = 2;
                planety[2] = 3;
                planety[3] = 3;
                planety[4] = 2;
                planety[5] = 3;
                planety[6] = 3;
                planety[7] = 3;
                planety[8] = 0;
                break;
            case 11:
                planety[0] = 1;
                planety[1] = 1;
                planety[2] = 3;
                planety[3] = 2;
                planety[4] = 3;
                planety[5] = 3;
                planety[6] = 2;
                planety[7] = 0;
                planety[8] = 2;
                break;
            case 12:
                planety[0] = 1;
                planety[1] = 1;
                planety[2] = 2;
                planety[3] = 3;
                planety[4] = 3;
                planety[5] = 2;
                planety[6] = 0;
                planety[7] = 3;
                planety[8] = 2;
                break;
            case 13:
                planety[0] = 2;
                planety[1] = 1;
                planety[2] = 1;
                planety[3] = 2;
                planety[4] = 3;
                planety[5] = 2;
                planety[6] = 0;
                planety[7] = 3;
                planety[8] = 2;
                break;
            case 14:
                planety[0] = 1;
                planety[1] = 3;
                planety[2] = 2;
                planety[3] = 3;
                planety[4] = 3;
                planety[5] = 0;
                planety[6] = 2;
                planety[7] = 0;
                planety[8] = 2;
                break;
            case 15:
                planety[0] = 3;
                planety[1] = 2;
                planety[2] = 2;
                planety[3] = 1;
                planety[4] = 2;
                planety[5] = 3;
                planety[6] = 2;
                planety[7] = 0;
                planety[8] = 2;
                break;
            case 16:
                planety[0] = 2;
                planety[1] = 3;
                planety[2] = 2;
                planety[3] = 1;
                planety[4] = 2;
                planety[5] = 0;
                planety[6] = 3;
                planety[7] = 3;
                planety[8] = 3;
                break;
            case 17:
                planety[0] = 2;
                planety[1] = 1;
                planety[2] = 2;
                planety[3] = 2;
                planety[4] = 3;
                planety[5] = 3;
                planety[6] = 3;
                planety[7] = 0;
                planety[8] = 2;
                break;
            case 18:
                planety[0] = 2;
                planety[1] = 1;
                planety[2] = 2;
                planety[3] = 3;
                planety[4] = 1;
                planety[5] = 2;
                planety[6] = 3;
                planety[7] = 0;
                planety[8] = 3;
                break;
            case 19:
                planety[0] = 1;
                planety[1] = 1;
                planety[2] = 3;
                planety[3] = 3;
                planety[4] = 2;
                planety[5] = 3;
                planety[6] = 3;
                planety[7] = 0;
                planety[8] = 2;
                break;
            case 20:
                planety[0] = 3;
                planety[1] = 1;
                planety[2] = 2;
                planety[3] = 1;
                planety[4] = 3;
                planety[5] = 3;
                planety[6] = 2;
                planety[7] = 0;
                planety[8] = 2;
                break;
            case 21:
                planety[0] = 3;
                planety[1] = 3;
                planety[2] = 3;
                planety[3] = 1;
                planety[4] = 2;
                planety[5] = 3;
                planety[6] = 2;
                planety[7] = 0;
                planety[8] = 3;
                break;
            case 22:
                planety[0] = 1;
                planety[1] = 1;
                planety[2] = 3;
                planety[3] = 2;
                planety[4] = 2;
                planety[5] = 0;
                planety[6] = 2;
                planety[7] = 3;
                planety[8] = 3;
                break;
            case 23:
                planety[0] = 2;
                planety[1] = 1;
                planety[2] = 2;
                planety[3] = 3;
                planety[4] = 3;
                planety[5] = 3;
                planety[6] = 3;
                planety[7] = 0;
                planety[8] = 2;
                break;
            case 24:
                planety[0] = 2;
                planety[1] = 1;
                planety[2] = 2;
                planety[3] = 3;
                planety[4] = 2;
                planety[5] = 3;
                planety[6] = 2;
                planety[7] = 0;
                planety[8] = 2;
                break;
            case 25:
                planety[0] = 2;
                planety[1] = 1;
                planety[2] = 2;
                planety[3] = 3;
                planety[4] = 2;
                planety[5] = 3;
                planety[6] = 2;
                planety[7] = 0;
                planety[8] = 2;
                break;
            case 26:
                planety[0] = 2;
                planety[1] = 2;
                planety[2] = 2;
                planety[3] = 1;
                planety[4] = 2;
                planety[5] = 0;
                planety[6] = 3;
                planety[7] = 2;
                planety[8] = 2;
                break;
            case 27:
                planety[0] = 2;
                planety[1] = 1;
                planety[2] = 2;
                planety[3] = 2;
                planety[4] = 3;
                planety[5] = 2;
                planety[6] = 2;
                planety[7] = 0;
                planety[8] = 2;
                break;
            case 28:
                planety[0] = 3;
                planety[1] = 1;
                planety[2] = 3;
                planety[3] = 3;
                planety[4] = 0;
                planety[5] = 3;
                planety[6] = 2;
                planety[7] = 0;
                planety[8] = 3;
                break;
            case 29:
                planety[0] = 2;
                planety[1] = 2;
                planety[2] = 3;
                planety[3] = 1;
                planety[4] = 3;
                planety[5] = 2;
                planety[6] = 0;
                planety[7] = 3;
                planety[8] = 3;
                break;
            case 30:
                planety[0] = 2;
                planety[1] = 1;
                planety[2] = 1;
                planety[3] = 0;
                planety[4] = 3;
                planety[5] = 3;
                planety[6] = 0;
                planety[7] = 0;
                planety[8] = 2;
                break;
            case 31:
                planety[0] = 1;
                planety[1] = 2;
                planety[2] = 1;
                planety[3] = 2;
                planety[4] = 1;
                planety[5] = 1;
                planety[6] = 1;
                planety[7] = 2;
                planety[8] = 0;
                break;
            case 32:
                planety[0] = 1;
                planety[1] = 3;
                planety[2] = 1;
                planety[3] = 3;
                planety[4] = 1;
                planety[5] = 2;
                planety[6] = 2;
                planety[7] = 3;
                planety[8] = 0;
                break;
            case 33:
                planety[0] = 3;
                planety[1] = 2;
                planety[2] = 2;
                planety[3] = 1;
                planety[4] = 2;
                planety[5] = 3;
                planety[6] = 0;
                planety[7] = 2;
                planety[8] = 2;
                break;
            case 34:
                planety[0] = 1;
                planety[1] = 1;
                planety[2] = 3;
                planety[3] = 2;
                planety[4] = 3;
                planety[5] = 0;
                planety[6] = 3;
                planety[7] = 2;
                planety[8] = 2;
                break;
            case 35:
                planety[0] = 1;
                planety[1] = 3;
                planety[2] = 3;
                planety[3] = 2;
                planety[4] = 2;
                planety[5] = 2;
                planety[6] = 3;
                planety[7] = 0;
                planety[8] = 3;
                break;
            case 36:
                planety[0] = 2;
                planety[1] = 2;
                planety[2] = 1;
                planety[3] = 2;
                planety[4] = 3;
                planety[5] = 3;
                planety[6] = 0;
                planety[7] = 3;
                planety[8] = 0;
                break;
            case 37:
                planety[0] = 3;
                planety[1] = 3;
                planety[2] = 3;
                planety[3] = 1;
                planety[4] = 2;
                planety[5] = 3;
                planety[6] = 0;
                planety[7] = 2;
                planety[8] = 3;
                break;
            case 38:
                planety[0] = 1;
                planety[1] = 2;
                planety[2] = 2;
                planety[3] = 1;
                planety[4] = 3;
                planety[5] = 2;
                planety[6] = 0;
                planety[7] = 3;
                planety[8] = 0;
                break;
            case 40:
                planety[0] = 3;
                planety[1] = 1;
                planety[2] = 1;
                planety[3] = 1;
                planety[4] = 3;
                planety[5] = 2;
                planety[6] = 0;
                planety[7] = 3;
                planety[8] = 0;
                break;
            case 41:
                // The naPolu 41 layout starts with the player on slot 0, asteroids on slot 4 and a
                // computer on slot 8, and fills the other six slots at random. The two loops below
                // can overwrite any of these, slot 4 included, when the counts are large enough.
                planety[0] = 0;
                // Math.random() + 2 lies in [2, 3), and rounding turns it into 2 below 2.5 and 3
                // from 2.5 up. Each of these slots is therefore neutral or asteroid with about
                // even odds.
                planety[1] = (int)Math.round(Math.random() + 2);
                planety[2] = (int)Math.round(Math.random() + 2);
                planety[3] = (int)Math.round(Math.random() + 2);
                planety[4] = 3;
                planety[5] = (int)Math.round(Math.random() + 2);
                planety[6] = (int)Math.round(Math.random() + 2);
                planety[7] = (int)Math.round(Math.random() + 2);
                planety[8] = 1;

                // wymuszanie komputerów
                for(int i = 0;i<kompFreemode;i++) {
                    planety[i] = 1;
                }

                // wymuszanie usera
                int pomocniczaGracz = 9 - graczFreemode;
                // This loop runs after the computer loop, so a slot claimed by both ends up as the
                // player's. With kompFreemode 5 and graczFreemode 5, slot 4 is set to 1 and then
                // to 0. A graczFreemode above 9 makes the start index negative and throws.
                for(int i = 8;i>=pomocniczaGracz;i--) {
                    planety[i] = 0;
                }
                break;
            default:
                break;
        }

        // Every layout above leaves each slot with a value from 0 to 3, so each of the nine rows
        // is filled by exactly one generator. A slot holding any other value would leave its row
        // as nulls.
        for (int i = 0; i < 9; i++) {
            switch (planety[i]){
                case 0:
                    danePlanetGracz(i);
                    break;
                case 1:
                    danePlanetKomp(i);
                    break;
                case 2:
                    danePlanetNeutralny(i);
                    break;
                case 3:
                    danePlanetAsteroidy(i);
                    break;
                default:
                    break;
            }
        }

        // dodatkowe ustawienia gry...
        dodatkoweDane(naPolu);

        // Returns the same reference that is stored in the danePlanet field.
        return danePlanet;
    }


    /**
     * Applies level-specific adjustments by writing single cells at fixed slot indices. Each index
     * assumes the owner that the naPolu layout puts on that slot. Levels with an empty branch, or
     * with no branch at all, keep the generated rows unchanged.
     */
    private void dodatkoweDane(int naPolu) {

        // In layout 0, slots 6 and 7 are the player's and slot 1 is the computer's. This branch
        // sets extra values on both player rows and lowers the computer's stocks.
        if (naPolu == 0){
            danePlanet[7][4] = 19999;
            danePlanet[7][5] = 19999;
            danePlanet[7][12] = 5;
            danePlanet[7][13] = 3;
            danePlanet[7][14] = 40;
            danePlanet[7][15] = 8;
            danePlanet[7][29] = 2;
            danePlanet[7][23] = 2;

            danePlanet[6][29] = 2;
            danePlanet[6][12] = 5;
            danePlanet[6][13] = 3;
            danePlanet[6][14] = 40;
            danePlanet[6][15] = 8;
            danePlanet[6][29] = 2;
            danePlanet[6][23] = 2;

            // Gives the computer on slot 1 an asteroid value of 1000-1499 and a gas value of
            // 500-749, and zeroes its aluminium and titanium.
            danePlanet[1][4] = (int)(Math.random()*500)+1000;
            danePlanet[1][5] = (int)(Math.random()*250)+500;
            danePlanet[1][6] = 0;
            danePlanet[1][7] = 0;
            danePlanet[1][14] = 5;
            danePlanet[1][15] = 0;

            danePlanet[1][14] = 5;
            danePlanet[1][15] = 0;
            danePlanet[1][16] = 0;
            danePlanet[1][17] = 0;
            danePlanet[1][18] = 0;
            danePlanet[1][19] = 0;
            danePlanet[1][24] = 0;
        }else if(naPolu == 1){
            // Layout 1 puts the player on slot 8 alone. The random terms give aluminium 35-44 and
            // titanium 25-29.
            danePlanet[8][6] = (int)(Math.random()*10)+35;
            danePlanet[8][7] = (int)(Math.random()*5)+25;
            danePlanet[8][24] = 2;
            danePlanet[8][12] = 10;
            danePlanet[8][14] = 30;
            danePlanet[8][15] = 5;
        }else if(naPolu == 2){
            // Layout 2 puts the player on slot 7. Aluminium becomes 30-39 and titanium 20-24.
            danePlanet[7][13] = 3;
            danePlanet[7][14] = 35;
            danePlanet[7][24] = 2;
            danePlanet[7][6] = (int)(Math.random()*10)+30;
            danePlanet[7][7] = (int)(Math.random()*5)+20;
        }else if(naPolu == 3){
            // Layout 3 puts the player on slot 6. Aluminium becomes 28-37 and titanium 18-22.
            danePlanet[6][6] = (int)(Math.random()*10)+28;
            danePlanet[6][7] = (int)(Math.random()*5)+18;
            danePlanet[6][24] = 2;
            danePlanet[6][13] = 1;
            danePlanet[6][14] = 30;
        }else if(naPolu == 4){
            // Layout 4 puts the player on slot 0 (slots 6 and 7 are computers). Aluminium becomes
            // 25-34 and titanium 20-24.
            danePlanet[0][6] = (int)(Math.random()*10)+25;
            danePlanet[0][7] = (int)(Math.random()*5)+20;
            danePlanet[0][24] = 2;
            danePlanet[0][13] = 1;
            danePlanet[0][14] = 25;
        }else if(naPolu == 5){
            danePlanet[7][6] = (int)(Math.random()*10)+20;
            danePlanet[7][7] = (int)(Math.random()*5)+15;
            danePlanet[6][24] = 2;
        }else if(naPolu == 6){
            danePlanet[7][6] = (int)(Math.random()*10)+20;
            danePlanet[7][7] = (int)(Math.random()*5)+15;
            danePlanet[6][24] = 2;
        }else if(naPolu == 7){
            // Slot 0 holds the computer in layout 7. These writes replace the fighter count and
            // the solar plant value that the computer generator produced.
            danePlanet[0][24] = 6;
            danePlanet[0][30] = 1;
        }else if(naPolu == 8){
            // Slot 8 is the player's in layout 8, and these writes raise two of its generated
            // counts.
            danePlanet[8][14] = 30;
            danePlanet[8][24] = 2;
        }else if(naPolu == 9){
        }else if(naPolu == 10){
        }else if(naPolu == 11){
        }else if(naPolu == 12){
        }else if(naPolu == 13){
        }else if(naPolu == 14){
            // Slot 0 is the computer in layout 14. These writes replace its fighter value and
            // columns 14 to 16.
            danePlanet[0][24] = 2;
            danePlanet[0][14] = 30;
            danePlanet[0][15] = 15;
            danePlanet[0][16] = 6;
        }else if(naPolu == 15){
        }else if(naPolu == 16){
        }else if(naPolu == 17){
        }else if(naPolu == 18){
        }else if(naPolu == 19){
            // In layout 19, slot 1 is a computer and slot 7 is the player. Both get a farm value
            // of 1, and slot 7 also gets higher counts in columns 16, 24 and 30.
            danePlanet[1][30] = 2;
            danePlanet[1][33] = 1;
            danePlanet[7][33] = 1;
            danePlanet[7][24] = 3;
            danePlanet[7][16] = 15;
            danePlanet[7][30] = 10;
        }else if(naPolu == 20){
            danePlanet[0][24] = 3;
            danePlanet[0][25] = 2;
            danePlanet[3][24] = 4;
            danePlanet[3][25] = 3;
            danePlanet[7][33] = 1;
            danePlanet[7][30] = 3;
            danePlanet[7][25] = 2;
            danePlanet[7][31] = 5;
        }else if(naPolu == 21){
        }else if(naPolu == 22){
        }else if(naPolu == 23){
        }else if(naPolu == 24){
        }else if(naPolu == 25){
        }else if(naPolu == 26){
        }else if(naPolu == 27){
            // Slot 1 is a computer in layout 27 and gets solar plant and farm values of 3.
            danePlanet[1][30] = 3;
            danePlanet[1][33] = 3;
        }else if(naPolu == 28){
        }else if(naPolu == 29){
        }else if(naPolu == 30){
        }else if(naPolu == 31){
            // Layout 31 puts computers on slots 0, 2, 4, 5 and 6 and the player on slot 8. The
            // computer rows get adjusted gas, asteroid, solar and farm values. The player row has
            // columns 4 to 7 zeroed and larger counts written into columns 14 to 19 and 24.
            danePlanet[0][30] = 1;
            danePlanet[0][5] = 500;
            danePlanet[2][33] = 2;
            danePlanet[2][5] = 300;
            danePlanet[4][4] = 1000;
            danePlanet[4][5] = 300;
            danePlanet[5][33] = 1;
            danePlanet[5][5] = 3000;
            danePlanet[6][30] = 1;
            danePlanet[6][5] = 320;
            danePlanet[8][4] = 0;
            danePlanet[8][5] = 0;
            danePlanet[8][6] = 0;
            danePlanet[8][7] = 0;
            danePlanet[8][14] = 40;
            danePlanet[8][15] = 15;
            danePlanet[8][16] = 15;
            danePlanet[8][17] = 8;
            danePlanet[8][18] = 5;
            danePlanet[8][19] = 2;
            danePlanet[8][20] = 0;
            danePlanet[8][21] = 0;
            danePlanet[8][24] = 4;
        }else if(naPolu == 32){
        }else if(naPolu == 33){
        }else if(naPolu == 34){
        }else if(naPolu == 35){
        }else if(naPolu == 36){
        }else if(naPolu == 37){
        }else if(naPolu == 38){
        }else if(naPolu == 39){
        }else if(naPolu == 40){
        }else if(naPolu == 41){
            // wprowadzanie danych zbudowanych budynków w trakcie gry...
            for(int i = 0;i<9;i++){
                // The check reads the owner code that the generators wrote, so it sees the layout
                // after the freemode forcing loops have run. Only rows with owner 0 or 1 are
                // changed, and neutral and asteroid rows are skipped.
                if (danePlanet[i][3] == 0){ // gracz
                    // builded chooses one of six preset tiers for columns 20 to 25 (buildings) and
                    // columns 9 to 11 (fleet counts) of every player row. For example, builded 3
                    // gives lab 3, shipyard 2, columns 22 to 25 each 1, fleet columns 10 and 11
                    // each 8 and column 9 set to 9. A value outside 0 to 5 leaves the generator's
                    // values.
                    switch (builded){
                        case 0:
                            danePlanet[i][20] = 0;
                            danePlanet[i][21] = 0;
                            danePlanet[i][22] = 0;
                            danePlanet[i][23] = 0;
                            danePlanet[i][24] = 0;
                            danePlanet[i][25] = 0;
                            danePlanet[i][10] = 3;
                            danePlanet[i][11] = 0;
                            danePlanet[i][9] = 0;
                            break;
                        case 1:
                            danePlanet[i][20] = 1;
                            danePlanet[i][21] = 1;
                            danePlanet[i][22] = 1;
                            danePlanet[i][23] = 0;
                            danePlanet[i][24] = 0;
                            danePlanet[i][25] = 0;
                            danePlanet[i][10] = 8;
                            danePlanet[i][11] = 2;
                            danePlanet[i][9] = 3;
                            break;
                        case 2:
                            danePlanet[i][20] = 2;
                            danePlanet[i][21] = 2;
                            danePlanet[i][22] = 1;
                            danePlanet[i][23] = 1;
                            danePlanet[i][24] = 1;
                            danePlanet[i][25] = 0;
                            danePlanet[i][10] = 8;
                            danePlanet[i][11] = 6;
                            danePlanet[i][9] = 7;
                            break;
                        case 3:
                            danePlanet[i][20] = 3;
                            danePlanet[i][21] = 2;
                            danePlanet[i][22] = 1;
                            danePlanet[i][23] = 1;
                            danePlanet[i][24] = 1;
                            danePlanet[i][25] = 1;
                            danePlanet[i][10] = 8;
                            danePlanet[i][11] = 8;
                            danePlanet[i][9] = 9;
                            break;
                        case 4:
                            danePlanet[i][20] = 5;
                            danePlanet[i][21] = 4;
                            danePlanet[i][22] = 2;
                            danePlanet[i][23] = 2;
                            danePlanet[i][24] = 1;
                            danePlanet[i][25] = 2;
                            danePlanet[i][10] = 16;
                            danePlanet[i][11] = 16;
                            danePlanet[i][9] = 16;
                            break;
                        case 5:
                            danePlanet[i][20] = 7;
                            danePlanet[i][21] = 6;
                            danePlanet[i][22] = 3;
                            danePlanet[i][23] = 3;
                            danePlanet[i][24] = 3;
                            danePlanet[i][25] = 3;
                            danePlanet[i][10] = 25;
                            danePlanet[i][11] = 25;
                            danePlanet[i][9] = 25;
                            break;
                        default:
                            break;
                    }
                }else if (danePlanet[i][3] == 1) { // komputer
                    // The computer tiers match the player tiers in columns 20 to 25 but differ in
                    // columns 10 and 11. No computer tier writes column 9, so that column keeps
                    // the computer generator's value for poziom. A buildedComp outside 0 to 5
                    // changes nothing.
                    switch (buildedComp) {
                        case 0:
                            danePlanet[i][20] = 0;
                            danePlanet[i][21] = 0;
                            danePlanet[i][22] = 0;
                            danePlanet[i][23] = 0;
                            danePlanet[i][24] = 0;
                            danePlanet[i][25] = 0;
                            danePlanet[i][10] = 3;
                            danePlanet[i][11] = 0;
                            break;
                        case 1:
                            danePlanet[i][20] = 1;
                            danePlanet[i][21] = 1;
                            danePlanet[i][22] = 1;
                            danePlanet[i][23] = 0;
                            danePlanet[i][24] = 0;
                            danePlanet[i][25] = 0;
                            danePlanet[i][10] = 2;
                            danePlanet[i][11] = 8;
                            break;
                        case 2:
                            danePlanet[i][20] = 2;
                            danePlanet[i][21] = 2;
                            danePlanet[i][22] = 1;
                            danePlanet[i][23] = 1;
                            danePlanet[i][24] = 1;
                            danePlanet[i][25] = 0;
                            danePlanet[i][10] = 6;
                            danePlanet[i][11] = 8;
                            break;
                        case 3:
                            danePlanet[i][20] = 3;
                            danePlanet[i][21] = 2;
                            danePlanet[i][22] = 1;
                            danePlanet[i][23] = 1;
                            danePlanet[i][24] = 1;
                            danePlanet[i][25] = 1;
                            danePlanet[i][10] = 8;
                            danePlanet[i][11] = 8;
                            break;
                        case 4:
                            danePlanet[i][20] = 5;
                            danePlanet[i][21] = 4;
                            danePlanet[i][22] = 2;
                            danePlanet[i][23] = 2;
                            danePlanet[i][24] = 1;
                            danePlanet[i][25] = 2;
                            danePlanet[i][10] = 16;
                            danePlanet[i][11] = 16;
                            break;
                        case 5:
                            danePlanet[i][20] = 7;
                            danePlanet[i][21] = 6;
                            danePlanet[i][22] = 3;
                            danePlanet[i][23] = 3;
                            danePlanet[i][24] = 3;
                            danePlanet[i][25] = 3;
                            danePlanet[i][10] = 25;
                            danePlanet[i][11] = 25;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Fills row i as an asteroid field with owner code 4. It draws a position in the slot's grid
     * cell, a larger radius and an asteroid value of 0-999, and sets every other column to 0. That
     * includes columns 36 and 37, which the other generators set from i.
     */
    private void danePlanetAsteroidy(int i) {
        danePlanet[i][0] = (int)((Math.random()*60+regiony[i][0])*skalaWidth);
        danePlanet[i][1] = (int)((Math.random()*90+regiony[i][1])*skalaHeigth);
        // The radius is scaled by width only. Before truncation it is in [35,45); for example,
        // skalaWidth 1.5 gives 52-67.
        danePlanet[i][2] = (int)((Math.random()*10+35)*skalaWidth);
        danePlanet[i][3] = 4;
        // (int) truncation of Math.random() * 1000 gives 0-999.
        danePlanet[i][4] = (int)(Math.random()*1000); // asteroidy
        danePlanet[i][5] = 0;
        danePlanet[i][6] = 0;
        danePlanet[i][7] = 0;
        danePlanet[i][8] = 0; // satelity
        danePlanet[i][9] = 0;
        danePlanet[i][10] = 0;
        danePlanet[i][11] = 0;
        danePlanet[i][12] = 0;
        danePlanet[i][13] = 0;
        danePlanet[i][14] = 0;
        danePlanet[i][15] = 0;
        danePlanet[i][16] = 0;
        danePlanet[i][17] = 0;
        danePlanet[i][18] = 0;
        danePlanet[i][19] = 0; // id flot
        danePlanet[i][20] = 0; // lab
        danePlanet[i][21] = 0; // stocznia
        danePlanet[i][22] = 0; // bunk miasto
        danePlanet[i][23] = 0; // dowodztwo
        danePlanet[i][24] = 0; // miejski myśliwiec
        danePlanet[i][25] = 0; // stacja kosmiczna
        danePlanet[i][26] = 0; // ciężar planety
        danePlanet[i][27] = 0; // ciężar planety + satelita
        danePlanet[i][28] = 0; // mega laser
        danePlanet[i][29] = 0; // silos atomowy
        danePlanet[i][30] = 0; // elektrownia słoneczna
        danePlanet[i][31] = 0; // elektrownia wiatrakowa
        danePlanet[i][32] = 0; // źródło ropy
        danePlanet[i][33] = 0; // farma
        danePlanet[i][34] = 0; // pałac Tytanów
        danePlanet[i][35] = 0; // tajny bunkier
        danePlanet[i][36] = 0; // czy to je zarządzona planeta
        danePlanet[i][37] = 0; // przyporządkowanie flot
        danePlanet[i][38] = 0;
        danePlanet[i][39] = 0;
        danePlanet[i][40] = 0; // ile życią ma mur larger 0-1 kontrolka do pregen danych..
    }

    /**
     * Fills row i as a neutral planet (owner 2). The three poziom branches differ only in the
     * ranges for aluminium, titanium and columns 14 and 15. Position, radius, asteroids, gas,
     * satellites and column 40 are drawn the same way in every branch.
     */
    private void danePlanetNeutralny(int i) {
        if(poziom == 0) {
            danePlanet[i][0] = (int)((Math.random()*60+regiony[i][0])*skalaWidth);
            danePlanet[i][1] = (int)((Math.random()*90+regiony[i][1])*skalaHeigth);
            // Because of int truncation, skalaWidth 1 gives 30-39 and skalaWidth 2 gives 60-79.
            danePlanet[i][2] = (int)((Math.random()*10+30)*skalaWidth); // promień 30-40 (zmiennia na skale)
            danePlanet[i][3] = 2; // neutralny
            // (int)(Math.random() * 500) is 0-499, so the asteroid value lies in 1500-1999. The
            // gas on the next line is 1000-1249.
            danePlanet[i][4] = (int)(Math.random() * 500) + 1500; // asteroidy
            danePlanet[i][5] = (int)(Math.random() * 250) + 1 * 1000; // dziki gas
            // At poziom 0, aluminium is 20-29 and titanium 15-19.
            danePlanet[i][6] = (int)(Math.random() * 10) + 20; // dziki aluminium
            danePlanet[i][7] = (int)(Math.random() * 5) + 15; // dziki tytan
            // Satellites are 5-18, since (int)(Math.random() * 14) yields 0-13.
            danePlanet[i][8] = (int)(Math.random() * 14) + 5; // satelity
            danePlanet[i][9] = 0; // lot kosmiczne
            danePlanet[i][10] = 3;
            danePlanet[i][11] = 0;
            danePlanet[i][12] = 0;
            danePlanet[i][13] = 0;
            // Column 14 is 0-14 and column 15 is 0-3 at this level. The poziom 3 branch widens
            // these to 0-19 and 0-7, and the last branch to 0-29 and 0-9.
            danePlanet[i][14] = (int)(Math.random() * 15);
            danePlanet[i][15] = (int)(Math.random() * 4);
            danePlanet[i][16] = 0; // obrońcelot
            danePlanet[i][17] = 0;
            danePlanet[i][18] = 0;
            danePlanet[i][19] = 0; // id flot
            danePlanet[i][20] = 0; // lab
            danePlanet[i][21] = 0; // stocznia
            danePlanet[i][22] = 0; // bunk miasto
            danePlanet[i][23] = 0; // dowodztwo
            danePlanet[i][24] = 0; // mysliwce
            danePlanet[i][25] = 0; // stacja kosmiczna
            danePlanet[i][26] = 0; // ciezar planety
            danePlanet[i][27] = 0; // ciężar planety + satelita
            danePlanet[i][28] = 0; // mega laser
            danePlanet[i][29] = 0; // silos atomowy
            danePlanet[i][30] = 0; // elektrownia słoneczna
            danePlanet[i][31] = 0; // elektrownia wiatrakowa
            danePlanet[i][32] = 0; // źródło ropy
            danePlanet[i][33] = 0; // farma
            danePlanet[i][34] = 0; // pałac Tytanów
            danePlanet[i][35] = 0; // tajny bunkier
            // Column 36 stores the slot's own index and column 37 stores that index plus 9. Slot
            // 4, for example, gets 4 and 13, so column 37 values (9-17) never overlap column 36
            // values (0-8).
            danePlanet[i][36] = i; // czy to je zarządzona planeta
            danePlanet[i][37] = i + 9; // przyporządkowanie flot
            danePlanet[i][38] = 0;
            danePlanet[i][39] = 0;
            // (int)(Math.random() * 2) is 0 or 1 with about even odds.
            danePlanet[i][40] = (int)(Math.random() * 2); // ile życią ma mur larger 0-1 kontrolka do pregen danych..
        }else if(poziom == 3) {
            danePlanet[i][0] = (int)((Math.random()*60+regiony[i][0])*skalaWidth);
            danePlanet[i][1] = (int)((Math.random()*90+regiony[i][1])*skalaHeigth);
            danePlanet[i][2] = (int)((Math.random()*10+30)*skalaWidth); // promień 30-40 (zmiennia na skale)
            danePlanet[i][3] = 2; // neutralny
            danePlanet[i][4] = (int)(Math.random() * 500) + 1500; // asteroidy
            danePlanet[i][5] = (int)(Math.random() * 250) + 1 * 1000; // dziki gas
            danePlanet[i][6] = (int)(Math.random() * 10) + 18; // dziki aluminium
            danePlanet[i][7] = (int)(Math.random() * 10) + 12; // dziki tytan
            danePlanet[i][8] = (int)(Math.random() * 14) + 5; // satelity
            danePlanet[i][9] = 0; // lot kosmiczne
            danePlanet[i][10] = 3;
            danePlanet[i][11] = 0;
            danePlanet[i][12] = 0;
            danePlanet[i][13] = 0;
            danePlanet[i][14] = (int)(Math.random() * 20);
            danePlanet[i][15] = (int)(Math.random() * 8);
            danePlanet[i][16] = 0; // obrońcelot
            danePlanet[i][17] = 0;
            danePlanet[i][18] = 0;
            danePlanet[i][19] = 0; // id flot
            danePlanet[i][20] = 0; // lab
            danePlanet[i][21] = 0; // stocznia
            danePlanet[i][22] = 0; // bunk miasto
            danePlanet[i][23] = 0; // dowodztwo
            danePlanet[i][24] = 0; // mysliwce
            danePlanet[i][25] = 0; // stacja kosmiczna
            danePlanet[i][26] = 0; // ciezar planety
            danePlanet[i][27] = 0; // ciężar planety + satelita
            danePlanet[i][28] = 0; // mega laser
            danePlanet[i][29] = 0; // silos atomowy
            danePlanet[i][30] = 0; // elektrownia słoneczna
            danePlanet[i][31] = 0; // elektrownia wiatrakowa
            danePlanet[i][32] = 0; // źródło ropy
            danePlanet[i][33] = 0; // farma
            danePlanet[i][34] = 0; // pałac Tytanów
            danePlanet[i][35] = 0; // tajny bunkier
            danePlanet[i][36] = i; // czy to je zarządzona planeta
            danePlanet[i][37] = i + 9; // przyporządkowanie flot
            danePlanet[i][38] = 0;
            danePlanet[i][39] = 0;
            danePlanet[i][40] = (int)(Math.random() * 2); // ile życią ma mur larger 0-1 kontrolka do pregen danych..
        }else{
            danePlanet[i][0] = (int)((Math.random()*60+regiony[i][0])*skalaWidth);
            danePlanet[i][1] = (int)((Math.random()*90+regiony[i][1])*skalaHeigth);
            danePlanet[i][2] = (int)((Math.random()*10+30)*skalaWidth); // promień 30-40 (zmiennia na skale)
            danePlanet[i][3] = 2; // neutralny
            danePlanet[i][4] = (int)(Math.random() * 500) + 1500; // asteroidy
            danePlanet[i][5] = (int)(Math.random() * 250) + 1 * 1000; // dziki gas
            danePlanet[i][6] = (int)(Math.random() * 10) + 15; // dziki aluminium
            danePlanet[i][7] = (int)(Math.random() * 10) + 10; // dziki tytan
            danePlanet[i][8] = (int)(Math.random() * 14) + 5; // satelity
            danePlanet[i][9] = 0; // lot kosmiczne
            danePlanet[i][10] = 3;
            danePlanet[i][11] = 0;
            danePlanet[i][12] = 0;
            danePlanet[i][13] = 0;
            danePlanet[i][14] = (int)(Math.random() * 30);
            danePlanet[i][15] = (int)(Math.random() * 10);
            danePlanet[i][16] = 0; // obrońcelot
            danePlanet[i][17] = 0;
            danePlanet[i][18] = 0;
            danePlanet[i][19] = 0; // id flot
            danePlanet[i][20] = 0; // lab
            danePlanet[i][21] = 0; // stocznia
            danePlanet[i][22] = 0; // bunk miasto
            danePlanet[i][23] = 0; // dowodztwo
            danePlanet[i][24] = 0; // mysliwce
            danePlanet[i][25] = 0; // stacja kosmiczna
            danePlanet[i][26] = 0; // ciezar planety
            danePlanet[i][27] = 0; // ciężar planety + satelita
            danePlanet[i][28] = 0; // mega laser
            danePlanet[i][29] = 0; // silos atomowy
            danePlanet[i][30] = 0; // elektrownia słoneczna
            danePlanet[i][31] = 0; // elektrownia wiatrakowa
            danePlanet[i][32] = 0; // źródło ropy
            danePlanet[i][33] = 0; // farma
            danePlanet[i][34] = 0; // pałac Tytanów
            danePlanet[i][35] = 0; // tajny bunkier
            danePlanet[i][36] = i; // czy to je zarządzona planeta
            danePlanet[i][37] = i + 9; // przyporządkowanie flot
            danePlanet[i][38] = 0;
            danePlanet[i][39] = 0;
            danePlanet[i][40] = (int)(Math.random() * 2); // ile życią ma mur larger 0-1 kontrolka do pregen danych..
        }
    }

    /**
     * Fills row i as a computer planet (owner 1). Higher poziom branches raise the stocks and
     * fleets. Column 38 is set to 1 here and in the player generator, while the neutral generator
     * sets it to 0.
     */
    private void danePlanetKomp(int i) {
        if(poziom == 0) {
            danePlanet[i][0] = (int)((Math.random()*60+regiony[i][0])*skalaWidth);
            danePlanet[i][1] = (int)((Math.random()*90+regiony[i][1])*skalaHeigth);
            danePlanet[i][2] = (int)((Math.random()*10+30)*skalaWidth); // promień 30-40 (zmiennia na skale)
            danePlanet[i][3] = 1; // komputer
            // Asteroids are 4000-4499 and satellites 32-36. Aluminium is 10-19 and titanium 5-14.
            danePlanet[i][4] = (int)(Math.random() * 500) + 4000; // asteroidy
            // 5 * 500 is 2500, so the gas value lies in 2500-2749.
            danePlanet[i][5] = (int)(Math.random() * 250) + 5 * 500; // dziki gas
            danePlanet[i][6] = (int)(Math.random() * 10) + 10; // dziki aluminium
            danePlanet[i][7] = (int)(Math.random() * 10) + 5; // dziki tytan
            danePlanet[i][8] = (int)(Math.random() * 5) + 32; // satelity
            danePlanet[i][9] = 8; // lot kosmiczne
            danePlanet[i][10] = 19; // fregaty
            danePlanet[i][11] = 6; // atomówki
            danePlanet[i][12] = 0;
            danePlanet[i][13] = 0;
            danePlanet[i][14] = 10;
            danePlanet[i][15] = 2;
            danePlanet[i][16] = 0; // obrońcelot
            danePlanet[i][17] = 0;
            danePlanet[i][18] = 0;
            danePlanet[i][19] = 0; // id flot
            danePlanet[i][20] = 2; // lab
            danePlanet[i][21] = 2; // stocznia
            danePlanet[i][22] = 2; // bunk miasto
            danePlanet[i][23] = 1; // dowodztwo
            danePlanet[i][24] = 1; // mysliwce
            danePlanet[i][25] = 0; // stacja kosmiczna
            danePlanet[i][26] = 0; // ciezar planety
            danePlanet[i][27] = 0; // ciężar planety + satelita
            danePlanet[i][28] = 0; // mega laser
            danePlanet[i][29] = 0; // silos atomowy
            danePlanet[i][30] = 0; // elektrownia słoneczna
            danePlanet[i][31] = 0; // elektrownia wiatrakowa
            danePlanet[i][32] = 0; // źródło ropy
            danePlanet[i][33] = 0; // farma
            danePlanet[i][34] = 0; // pałac Tytanów
            danePlanet[i][35] = 0; // tajny bunkier
            danePlanet[i][36] = i; // czy to je zarządzona planeta
            danePlanet[i][37] = i + 9; // przyporządkowanie flot
            danePlanet[i][38] = 1;
            danePlanet[i][39] = 0;
            danePlanet[i][40] = (int)(Math.random() * 0); // ile życią ma mur larger 0-1 kontrolka do pregen danych..
        }else if(poziom == 3) {
            danePlanet[i][0] = (int)((Math.random()*60+regiony[i][0])*skalaWidth);
            danePlanet[i][1] = (int)((Math.random()*90+regiony[i][1])*skalaHeigth);
            danePlanet[i][2] = (int)((Math.random()*10+30)*skalaWidth); // promień 30-40 (zmiennia na skale)
            danePlanet[i][3] = 1; // komputer
            danePlanet[i][4] = (int)(Math.random() * 500) + 5000; // asteroidy
            danePlanet[i][5] = (int)(Math.random() * 250) + 3 * 1000; // dziki gas
            danePlanet[i][6] = (int)(Math.random() * 10) + 25; // dziki aluminium
            danePlanet[i][7] = (int)(Math.random() * 10) + 15; // dziki tytan
            danePlanet[i][8] = (int)(Math.random() * 5) + 30; // satelity
            danePlanet[i][9] = 8; // lot kosmiczne
            danePlanet[i][10] = 19; // fregaty
            danePlanet[i][11] = 6; // atomówki
            danePlanet[i][12] = 0;
            danePlanet[i][13] = 0;
            danePlanet[i][14] = 10;
            danePlanet[i][15] = 2;
            danePlanet[i][16] = 5; // obrońcelot
            danePlanet[i][17] = 0;
            danePlanet[i][18] = 0;
            danePlanet[i][19] = 0; // id flot
            danePlanet[i][20] = 2; // lab
            danePlanet[i][21] = 2; // stocznia
            danePlanet[i][22] = 2; // bunk miasto
            danePlanet[i][23] = 1; // dowodztwo
            danePlanet[i][24] = 1; // mysliwce
            danePlanet[i][25] = 0; // stacja kosmiczna
            danePlanet[i][26] = 0; // ciezar planety
            danePlanet[i][27] = 0; // ciężar planety + satelita
            danePlanet[i][28] = 0; // mega laser
            danePlanet[i][29] = 0; // silos atomowy
            // Math.round(Math.random() * 1) gives 0 below 0.5 and 1 from 0.5 up, so the solar
            // plant is present on about half the computer planets.
            danePlanet[i][30] = (int)Math.round(Math.random() * 1); // elektrownia słoneczna
            danePlanet[i][31] = 0; // elektrownia wiatrakowa
            danePlanet[i][32] = 0; // źródło ropy
            danePlanet[i][33] = 0; // farma
            danePlanet[i][34] = 0; // pałac Tytanów
            danePlanet[i][35] = 0; // tajny bunkier
            danePlanet[i][36] = i; // czy to je zarządzona planeta
            danePlanet[i][37] = i + 9; // przyporządkowanie flot
            danePlanet[i][38] = 1;
            danePlanet[i][39] = 0;
            danePlanet[i][40] = (int)(Math.random() * 0); // ile życią ma mur larger 0-1 kontrolka do pregen danych..
        }else{
            danePlanet[i][0] = (int)((Math.random()*60+regiony[i][0])*skalaWidth);
            danePlanet[i][1] = (int)((Math.random()*90+regiony[i][1])*skalaHeigth);
            danePlanet[i][2] = (int)((Math.random()*10+30)*skalaWidth); // promień 30-40 (zmiennia na skale)
            danePlanet[i][3] = 1; // komputer
            danePlanet[i][4] = (int)(Math.random() * 500) + 6000; // asteroidy
            danePlanet[i][5] = (int)(Math.random() * 250) + 7 * 500; // dziki gas
            danePlanet[i][6] = (int)(Math.random() * 10) + 28; // dziki aluminium
            danePlanet[i][7] = (int)(Math.random() * 10) + 20; // dziki tytan
            danePlanet[i][8] = (int)(Math.random() * 5) + 28; // satelity
            danePlanet[i][9] = 11; // lot kosmiczne
            danePlanet[i][10] = 19; // fregaty
            danePlanet[i][11] = 9; // atomówki
            danePlanet[i][12] = 0;
            danePlanet[i][13] = 0;
            danePlanet[i][14] = 10;
            danePlanet[i][15] = 5;
            danePlanet[i][16] = 5; // obrońcelot
            danePlanet[i][17] = 1; // antyi roketki
            danePlanet[i][18] = 0;
            danePlanet[i][19] = 0; // id flot
            danePlanet[i][20] = 2; // lab
            danePlanet[i][21] = 2; // stocznia
            danePlanet[i][22] = 2; // bunk miasto
            danePlanet[i][23] = 1; // dowodztwo
            danePlanet[i][24] = 2; // mysliwce
            danePlanet[i][25] = 2; // stacja kosmiczna
            danePlanet[i][26] = 0; // ciezar planety
            danePlanet[i][27] = 0; // ciężar planety + satelita
            danePlanet[i][28] = 0; // mega laser
            danePlanet[i][29] = 0; // silos atomowy
            danePlanet[i][30] = (int)Math.round(Math.random() * 1); // elektrownia słoneczna
            danePlanet[i][31] = 0; // elektrownia wiatrakowa
            danePlanet[i][32] = 0; // źródło ropy
            danePlanet[i][33] = (int)Math.round(Math.random() * 1); // farma
            danePlanet[i][34] = 0; // pałac Tytanów
            danePlanet[i][35] = 0; // tajny bunkier
            danePlanet[i][36] = i; // czy to je zarządzona planeta
            danePlanet[i][37] = i + 9; // przyporządkowanie flot
            danePlanet[i][38] = 1;
            danePlanet[i][39] = 0;
            danePlanet[i][40] = (int)(Math.random() * 0); // ile życią ma mur larger 0-1 kontrolka do pregen danych..
        }
    }

    /**
     * Fills row i as a player planet (owner 0). Unlike the computer, the player's stocks and
     * fleets fall as poziom moves from 0 to 3 to any other value. With naPolu 41, builded can
     * replace the building and fleet columns afterwards.
     */
    private void danePlanetGracz(int i) {
        if(poziom == 0) {
            danePlanet[i][0] = (int)((Math.random()*60+regiony[i][0])*skalaWidth);
            danePlanet[i][1] = (int)((Math.random()*90+regiony[i][1])*skalaHeigth);
            danePlanet[i][2] = (int)((Math.random()*10+30)*skalaWidth); // promień 30-40 (zmiennia na skale)
            danePlanet[i][3] = 0; // gracz
            // Asteroids are 4000-4499 and gas is 3000-3249 at poziom 0. Aluminium is 20-29,
            // titanium 15-24 and satellites 32-36.
            danePlanet[i][4] = (int)(Math.random() * 500) + 4000; // asteroidy
            danePlanet[i][5] = (int)(Math.random() * 250) + 3 * 1000; // dziki gas
            danePlanet[i][6] = (int)(Math.random() * 10) + 20; // dziki aluminium
            danePlanet[i][7] = (int)(Math.random() * 10) + 15; // dziki tytan
            danePlanet[i][8] = (int)(Math.random() * 5) + 32; // satelity
            danePlanet[i][9] = 9; // lot kosmiczne
            danePlanet[i][10] = 19; // fregaty
            danePlanet[i][11] = 7; // atomówki
            danePlanet[i][12] = 0;
            danePlanet[i][13] = 0;
            danePlanet[i][14] = 20;
            danePlanet[i][15] = 0;
            danePlanet[i][16] = 0; // obrońcelot
            danePlanet[i][17] = 0;
            danePlanet[i][18] = 0;
            danePlanet[i][19] = 0; // id flot
            danePlanet[i][20] = 2; // lab
            danePlanet[i][21] = 2; // stocznia
            danePlanet[i][22] = 2; // bunk miasto
            danePlanet[i][23] = 2; // dowodztwo
            danePlanet[i][24] = 1; // mysliwce
            danePlanet[i][25] = 0; // stacja kosmiczna
            danePlanet[i][26] = 0; // ciezar planety
            danePlanet[i][27] = 0; // ciężar planety + satelita
            danePlanet[i][28] = 1; // mega laser
            danePlanet[i][29] = 1; // silos atomowy
            danePlanet[i][30] = 0; // elektrownia słoneczna
            danePlanet[i][31] = 0; // elektrownia wiatrakowa
            danePlanet[i][32] = 0; // źródło ropy
            danePlanet[i][33] = 0; // farma
            danePlanet[i][34] = 0; // pałac Tytanów
            danePlanet[i][35] = 0; // tajny bunkier
            danePlanet[i][36] = i; // czy to je zarządzona planeta
            danePlanet[i][37] = i + 9; // przyporządkowanie flot
            danePlanet[i][38] = 1;
            danePlanet[i][39] = 0;
            danePlanet[i][40] = (int)(Math.random() * 0); // ile życią ma mur larger 0-1 kontrolka do pregen danych..
        }else if(poziom == 3) {
            // At poziom 3, asteroids are 1500-1999 and gas 1000-1249. Buildings in columns 20 to
            // 23 drop to 1 each.
            danePlanet[i][0] = (int)((Math.random()*60+regiony[i][0])*skalaWidth);
            danePlanet[i][1] = (int)((Math.random()*90+regiony[i][1])*skalaHeigth);
            danePlanet[i][2] = (int)((Math.random()*10+30)*skalaWidth); // promień 30-40 (zmiennia na skale)
            danePlanet[i][3] = 0; // gracz
            danePlanet[i][4] = (int)(Math.random() * 500) + 1500; // asteroidy
            danePlanet[i][5] = (int)(Math.random() * 250) + 1 * 1000; // dziki gas
            danePlanet[i][6] = (int)(Math.random() * 10) + 18; // dziki aluminium
            danePlanet[i][7] = (int)(Math.random() * 10) + 12; // dziki tytan
            danePlanet[i][8] = (int)(Math.random() * 5) + 30; // satelity
            danePlanet[i][9] = 4; // lot kosmiczne
            danePlanet[i][10] = 11; // fregaty
            danePlanet[i][11] = 3; // atomówki
            danePlanet[i][12] = 0;
            danePlanet[i][13] = 0;
            danePlanet[i][14] = 15;
            danePlanet[i][15] = 0;
            danePlanet[i][16] = 0; // obrońcelot
            danePlanet[i][17] = 0;
            danePlanet[i][18] = 0;
            danePlanet[i][19] = 0; // id flot
            danePlanet[i][20] = 1; // lab
            danePlanet[i][21] = 1; // stocznia
            danePlanet[i][22] = 1; // bunk miasto
            danePlanet[i][23] = 1; // dowodztwo
            danePlanet[i][24] = 0; // mysliwce
            danePlanet[i][25] = 0; // stacja kosmiczna
            danePlanet[i][26] = 0; // ciezar planety
            danePlanet[i][27] = 0; // ciężar planety + satelita
            danePlanet[i][28] = 0; // mega laser
            danePlanet[i][29] = 0; // silos atomowy
            danePlanet[i][30] = 0; // elektrownia słoneczna
            danePlanet[i][31] = 0; // elektrownia wiatrakowa
            danePlanet[i][32] = 0; // źródło ropy
            danePlanet[i][33] = 0; // farma
            danePlanet[i][34] = 0; // pałac Tytanów
            danePlanet[i][35] = 0; // tajny bunkier
            danePlanet[i][36] = i; // czy to je zarządzona planeta
            danePlanet[i][37] = i + 9; // przyporządkowanie flot
            danePlanet[i][38] = 1;
            danePlanet[i][39] = 0;
            danePlanet[i][40] = (int)(Math.random() * 0); // ile życią ma mur larger 0-1 kontrolka do pregen danych..
        }else{
            danePlanet[i][0] = (int)((Math.random()*60+regiony[i][0])*skalaWidth);
            danePlanet[i][1] = (int)((Math.random()*90+regiony[i][1])*skalaHeigth);
            danePlanet[i][2] = (int)((Math.random()*10+30)*skalaWidth); // promień 30-40 (zmiennia na skale)
            danePlanet[i][3] = 0; // gracz
            danePlanet[i][4] = (int)(Math.random() * 500) + 2000; // asteroidy
            danePlanet[i][5] = (int)(Math.random() * 250) + 1500; // dziki gas
            danePlanet[i][6] = (int)(Math.random() * 10) + 18; // dziki aluminium
            danePlanet[i][7] = (int)(Math.random() * 10) + 12; // dziki tytan
            danePlanet[i][8] = (int)(Math.random() * 5) + 28; // satelity
            danePlanet[i][9] = 0; // lot kosmiczne
            danePlanet[i][10] = 3; // fregaty
            danePlanet[i][11] = 0; // atomówki
            danePlanet[i][12] = 0;
            danePlanet[i][13] = 0;
            danePlanet[i][14] = 15;
            danePlanet[i][15] = 0;
            danePlanet[i][16] = 0; // obrońcelot
            danePlanet[i][17] = 0;
            danePlanet[i][18] = 0;
            danePlanet[i][19] = 0; // id flot
            danePlanet[i][20] = 0; // lab
            danePlanet[i][21] = 0; // stocznia
            danePlanet[i][22] = 0; // bunk miasto
            danePlanet[i][23] = 0; // dowodztwo
            danePlanet[i][24] = 0; // mysliwce
            danePlanet[i][25] = 0; // stacja kosmiczna
            danePlanet[i][26] = 0; // ciezar planety
            danePlanet[i][27] = 0; // ciężar planety + satelita
            danePlanet[i][28] = 0; // mega laser
            danePlanet[i][29] = 0; // silos atomowy
            danePlanet[i][30] = 0; // elektrownia słoneczna
            danePlanet[i][31] = 0; // elektrownia wiatrakowa
            danePlanet[i][32] = 0; // źródło ropy
            danePlanet[i][33] = 0; // farma
            danePlanet[i][34] = 0; // pałac Tytanów
            danePlanet[i][35] = 0; // tajny bunkier
            danePlanet[i][36] = i; // czy to je zarządzona planeta
            danePlanet[i][37] = i + 9; // przyporządkowanie flot
            danePlanet[i][38] = 1;
            danePlanet[i][39] = 0;
            danePlanet[i][40] = (int)(Math.random() * 0); // ile życią ma mur larger 0-1 kontrolka do pregen danych..
        }
    }
}
