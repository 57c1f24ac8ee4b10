/*
 * Builds the game's fixed content on demand: localized names and descriptions, bitmap drawables,
 * resource ID lists and numeric tables. Each method returns a newly allocated array. The class has
 * no fields, so the methods can be called in any order, and a repeated call rebuilds its result
 * from resources. Methods that read resources go only through the Context passed in, never through
 * this Activity instance. Some picture arrays list resource names in the same sequence as a data
 * table's string keys, so a caller can use one index for both. Numbers in the tables are decimal
 * strings, and some cells hold "" or the literal "EMPTY".
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

/**
 * Used as a plain loader object: no Activity callback is overridden and no state is stored, so the
 * methods do not depend on this instance having been started as an activity.
 */
public class WczytanieDanych extends Activity{
    /**
     * Needs no setup. Every method works only from its arguments and compile-time resource IDs.
     */
    public WczytanieDanych(){
    }
 //========================================================================
    public String[] wczytanieNazwPlanet(Context context){
        //====================================================
        // Tłumaczenia na inne języki
        //----------------------------------------------------
        String nazwyPlanet[] = {
                context.getString(R.string.planet_name_1),
                context.getString(R.string.planet_name_2),
                context.getString(R.string.planet_name_3),
                context.getString(R.string.planet_name_4),
                context.getString(R.string.planet_name_5),
                context.getString(R.string.planet_name_6),
                context.getString(R.string.planet_name_7),
                context.getString(R.string.planet_name_8),
                context.getString(R.string.planet_name_9)
        };
        // Index i holds the string of planet_name_(i+1), looked up through the context's current
        // resources, so the text follows the device language. Valid indices are 0 to 8, and every
        // slot is non-null because each one comes from getString.
        return nazwyPlanet;
    }
    //========================================================================
    public BitmapDrawable[] wczytanieDrawablePlanet(final Context context) {
        // Fourteen slots, all filled below. Each getDrawable call throws
        // Resources.NotFoundException if the ID has no resource. Each cast throws
        // ClassCastException if the resource yields a drawable that is not a BitmapDrawable, such
        // as an XML shape, so every image listed here must be a bitmap.
        BitmapDrawable[] planety = new BitmapDrawable[14];
       // =========================================================================
       // Wczytanie planet tła w galaktyce oraz planet w menu
       //----------------------------------------------------
        planety[0] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.pierwsza);
        // Slots 0 to 8 hold nine images, the same count as the names from wczytanieNazwPlanet.
        // Five more images follow at 9 to 13, so this array's length of 14 is not the number of
        // named planets.
        planety[1] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.druga);
        planety[2] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.trzecia);
        planety[3] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.czwarta);
        planety[4] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.piata);
        planety[5] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.szosta);
        planety[6] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.siodma);
        planety[7] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.osma);
        planety[8] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.dziewiata);
        // Slots 9 to 13 come after the nine-image block. Inserting an image before them would move
        // all five to new indices.
        planety[9] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.asteroida);
        planety[10] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ksiezyc);
        planety[11] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.pl_gra);
        planety[12] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.pl_kom);
        planety[13] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.pl_neu);
        // A new array is built on each call, and each element comes from its own getDrawable call.
        return planety;
    }
    //========================================================================
    public BitmapDrawable[] wczytanieDrawableRysunki(final Context context) {
        // Twenty-eight slots. Every index from 0 to 27 is assigned below, so no element is null on
        // return.
        BitmapDrawable[] rysunek = new BitmapDrawable[28];
        // =========================================================================
        // Wczytaniem miast w grze
        //----------------------------------------------------
        rysunek[0] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.puste1);
        // Slots 1 to 5 each take one resource in turn. Their position is their only identifier, so
        // a reordering here changes what any given index shows.
        rysunek[1] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.metal);
        rysunek[2] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.stocznia);
        rysunek[3] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.krysztal);
        rysunek[4] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.labolatorium);
        rysunek[5] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.elektorwnia);
        // Slots 6 to 11 hold pairs of resources with matching prefixes: lewo at 6 and 7, praw at 8
        // and 9, and srod at 10 and 11.
        rysunek[6] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.lewo1);
        rysunek[7] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.lewo2);
        rysunek[8] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.praw1);
        rysunek[9] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.praw2);
        rysunek[10] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.srod1);
        rysunek[11] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.srodek3);
        rysunek[12] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.glowne);
        rysunek[13] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.woda);
        // Slots 14 to 18 load the five resources whose names end in _miasto, in consecutive order.
        rysunek[14] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.generator_miasto);
        rysunek[15] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.rakieta_miasto);
        rysunek[16] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.silos_miasto);
        rysunek[17] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ksiezyc_miasto);
        rysunek[18] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.obrona_miasto);
        // storm1 and storm2 sit next to each other at 19 and 20.
        rysunek[19] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.storm1);
        rysunek[20] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.storm2);
        // puste1 sits at index 0, while puste2 to puste8 fill 21 to 27. The eight images of that
        // family are therefore split: index 0, then a block from 21 to 27.
        rysunek[21] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.puste2);
        rysunek[22] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.puste3);
        rysunek[23] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.puste4);
        rysunek[24] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.puste5);
        rysunek[25] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.puste6);
        rysunek[26] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.puste7);
        rysunek[27] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.puste8);
        return rysunek;
    }
    //====================================================
    public BitmapDrawable[] wczytanieDrawableGrafika(final Context context) {
        // Thirty-one slots, all assigned below. Positions are fixed, so adding an image anywhere
        // but the end changes the index of every later entry.
        BitmapDrawable[] grafika = new BitmapDrawable[31];
        // =========================================================================
        // Wczytanie grafik przycisków i ikon
        //----------------------------------------------------
        grafika[0] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.back);
        grafika[1] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.building);
        grafika[2] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.exit);
        grafika[3] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.kup_budynek);
        grafika[4] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.p);
        grafika[5] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.paneldevelopment);
        grafika[6] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.zakupiono);
        // tech_l at 7 and technologie at 14 are separate slots, far apart in this array.
        grafika[7] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.tech_l);
        grafika[8] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.upgrade);
        grafika[9] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.wyslij);
        grafika[10] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.wojsko);
        grafika[11] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.misje);
        grafika[12] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.kup_develop);
        grafika[13] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.avatar_panel);
        grafika[14] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.technologie);
        grafika[15] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.statki);
        // Slots 16 and 17 pair swich_tech with swich_tech_l, and slots 19 and 20 likewise pair
        // kup_tech with kup_tech_l. Each pair sits on consecutive indices.
        grafika[16] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.swich_tech);
        grafika[17] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.swich_tech_l);
        grafika[18] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.kup_statek);
        grafika[19] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.kup_tech);
        grafika[20] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.kup_tech_l);
        grafika[21] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.activate_tech);
        // The extra space inside the call does not affect anything. This slot loads the star
        // resource like any other.
        grafika[22] = (BitmapDrawable) context.getResources().getDrawable( R.drawable.star);
        grafika[23] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.delete);
        grafika[24] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.star_pagon);
        grafika[25] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.more);
        // Slots 26 to 29 are the four message resources (blue, red, green, star) on consecutive
        // indices. Slot 30 follows them with the last entry.
        grafika[26] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.messageblue);
        grafika[27] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.messagered);
        grafika[28] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.messagegreen);
        grafika[29] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.messagestar);
        grafika[30] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.buttonlight);

        return grafika;
    }
    //====================================================
    public BitmapDrawable[] wczytanieDrawableZnakSurowce(final Context context){
        // Seven slots, 0 to 6, all assigned. Index 4 loads the graphen resource, while the other
        // six use zn-prefixed names.
        BitmapDrawable[] znakSurowce = new BitmapDrawable[7];
       // =========================================================================
       // Wczytanie znaków surowców
       //----------------------------------------------------
        znakSurowce[0] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.znmetal);
        znakSurowce[1] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.znkrysztal);
        znakSurowce[2] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.znpola);
        znakSurowce[3] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.znelektrycznosc);
        znakSurowce[4] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.graphen);
        znakSurowce[5] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.znattack);
        znakSurowce[6] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.znbombard);
        return znakSurowce;
    }
    //====================================================
    public BitmapDrawable[] wczytanieDrawableRysunkiBudynkow(final Context context){
        // Eight slots, the same as the row count of wczytanieDanychBudynki. The resource names
        // here run in the same sequence as that table's name keys, from the metal mine first to
        // the generator at 7, so row i there and slot i here share a position.
        BitmapDrawable[] rysunekBudynki = new BitmapDrawable[8];
        // =========================================================================
        // Wczytanie rysunków budynków
        //----------------------------------------------------
        rysunekBudynki[0] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.kopalniametalu);
        // Each slot is a separate lookup. If a resource here does not yield a BitmapDrawable, the
        // cast fails for that slot alone, but the method still throws before returning anything.
        rysunekBudynki[1] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.kopalniakrysztalu);
        rysunekBudynki[2] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.bateriasloneczna);
        rysunekBudynki[3] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.stoczniaa);
        rysunekBudynki[4] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.obronaa);
        rysunekBudynki[5] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.badania);
        rysunekBudynki[6] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.silosy);
        rysunekBudynki[7] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.generator);


        return rysunekBudynki;
    }
    //====================================================
    public BitmapDrawable[] wczytanieDrawableRysunekWojsko(final Context context){
        // Nine slots. Slots 0 to 7 follow the same name sequence as the eight rows of
        // wczytanieDanychWojsko, from transporter first to mothership at 7. Index 8 adds a ninth
        // image that has no row in that table.
        BitmapDrawable[] rysunekWojsko = new BitmapDrawable[9];
        // =========================================================================
        // Wczytanie rysunków Wojsko
        //----------------------------------------------------
        rysunekWojsko[0] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.transporter);
        rysunekWojsko[1] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.kolonizator);
        rysunekWojsko[2] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.lekki_mysliwiec);
        rysunekWojsko[3] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ciezki_mysliwiec);
        rysunekWojsko[4] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.rocketer);
        rysunekWojsko[5] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.okret_wojenny);
        rysunekWojsko[6] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.bombowiec);
        rysunekWojsko[7] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.mothership);
        // Slot 8 is the only entry beyond the eight-row range of the military data table. Code
        // that loops over the table's rows never reaches it, while a loop over this array's length
        // does.
        rysunekWojsko[8] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.planeta);





        return rysunekWojsko;
    }
    //====================================================
    public BitmapDrawable[] wczytanieDrawableRysunekTech_L(final Context context){
        // Seven slots, one fewer than the eight rows of wczytanieDanychTech_L. Rows 0 to 6 there
        // line up by name with slots 0 to 6 here. Row 7 of that table has no image in this array,
        // and reading index 7 would throw ArrayIndexOutOfBoundsException.
        BitmapDrawable[] rysunekObrona = new BitmapDrawable[7];
        // =========================================================================
        // Wczytanie rysunków obrony
        //----------------------------------------------------
        rysunekObrona[0] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.station);
        // Slots 1 to 6 follow the order of rows 1 to 6 in the data table: probe, electrical,
        // satellite, missile, shield and black hole by their string keys.
        rysunekObrona[1] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sonda);
        rysunekObrona[2] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.electr);
        rysunekObrona[3] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.satellite);
        rysunekObrona[4] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.rakieta);
        rysunekObrona[5] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.powloka_ochronna);
        rysunekObrona[6] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.black);


        return rysunekObrona;
    }
    //====================================================
    public BitmapDrawable[] wczytanieDrawableRysunekTechnologia(final Context context){
        // Seven slots, one for each of rows 0 to 6 of wczytanieDanychTechnologia. That table's row
        // 7 has no image here, so valid indices are 0 to 6.
        BitmapDrawable[] rysunekTechnologia = new BitmapDrawable[7];
        // =========================================================================
        // Wczytanie rysunków technologi
        //----------------------------------------------------
        rysunekTechnologia[0] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.tunel);
        // The resource names here do not all match that table's string keys; for example, slot 3
        // is global while row 3 is spy_all. The link between the two is position only.
        rysunekTechnologia[1] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.niewidzialnosc);
        rysunekTechnologia[2] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.hologram);
        rysunekTechnologia[3] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.global);
        rysunekTechnologia[4] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.confuser);
        rysunekTechnologia[5] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.time);
        rysunekTechnologia[6] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.anti);


        return rysunekTechnologia;
    }
    //====================================================
    public int[] wczytanieDrawableRysunekTla(){
        // Holds resource IDs rather than loaded drawables, so nothing is decoded here and no
        // Context is needed; the caller loads only the entry it wants. Of the 42 entries, indices
        // 1 to 40 follow the cycle tlo((i mod 7) + 1). For index 9, 9 mod 7 = 2, so it gives tlo3.
        // Index 0 holds tlo7 and index 41 holds tlo1, the two ends outside that cycle.
        int[] tla= new int[]{
                 R.drawable.tlo7,
                 R.drawable.tlo2,
                 R.drawable.tlo3,
                 R.drawable.tlo4,
                 R.drawable.tlo5,
                 R.drawable.tlo6,
                 R.drawable.tlo7,
                 R.drawable.tlo1,
                 R.drawable.tlo2,
                 R.drawable.tlo3,
                 R.drawable.tlo4,
                 R.drawable.tlo5,
                 R.drawable.tlo6,
                 R.drawable.tlo7,
                 R.drawable.tlo1,
                 R.drawable.tlo2,
                 R.drawable.tlo3,
                 R.drawable.tlo4,
                 R.drawable.tlo5,
                 R.drawable.tlo6,
                 R.drawable.tlo7,
                 R.drawable.tlo1,
                 R.drawable.tlo2,
                 R.drawable.tlo3,
                 R.drawable.tlo4,
                 R.drawable.tlo5,
                 R.drawable.tlo6,
                 R.drawable.tlo7,
                 R.drawable.tlo1,
                 R.drawable.tlo2,
                 R.drawable.tlo3,
                 R.drawable.tlo4,
                 R.drawable.tlo5,
                 R.drawable.tlo6,
                 R.drawable.tlo7,
                 R.drawable.tlo1,
                 R.drawable.tlo2,
                 R.drawable.tlo3,
                 R.drawable.tlo4,
                 R.drawable.tlo5,
                 R.drawable.tlo6,
                 R.drawable.tlo1
        };
        // Many indices share one ID. For example, 2, 9, 16, 23, 30 and 37 all hold tlo3, so
        // comparing IDs cannot tell two positions apart.
        return tla;
    }
    //========================================================================
    // Wczytanie konfiguracji budynków: 0-nazwa; 1-cena metalu; 2-cena kryształu;
    // 3-wymagania surowcowe; 4-opis budynku;
    //----------------------------------------------------
    public String[][] wczytanieDanychBudynki(Context mContext){
       //====================================================
       // Tłumaczenia na inne języki
       //----------------------------------------------------
        String[][] BUDYNKI = new String[8][5];

        // One row per building, with columns as in the header above. The numbers are decimal
        // strings that the caller must parse. For example, row 0 gives "400" in column 1 and "100"
        // in column 2.
        BUDYNKI[0][0] = mContext.getString(R.string.metal_mine);
        BUDYNKI[0][1] = "400";
        BUDYNKI[0][2] = "100";
        BUDYNKI[0][3] = "1";
        BUDYNKI[0][4] = mContext.getString(R.string.metal_mine_desc);

        BUDYNKI[1][0] = mContext.getString(R.string.crystal_mine);
        BUDYNKI[1][1] = "300";
        BUDYNKI[1][2] = "200";
        BUDYNKI[1][3] = "1";
        BUDYNKI[1][4] = mContext.getString(R.string.crystal_mine_desc);

        BUDYNKI[2][0] = mContext.getString(R.string.power_plant);
        BUDYNKI[2][1] = "200";
        BUDYNKI[2][2] = "200";
        // Column 3 is "0" only in this row. Row 7 has "3", and every other row has "1".
        BUDYNKI[2][3] = "0";
        BUDYNKI[2][4] = mContext.getString(R.string.power_plant_desc);

        BUDYNKI[3][0] = mContext.getString(R.string.ship_yard);
        BUDYNKI[3][1] = "400";
        BUDYNKI[3][2] = "200";
        BUDYNKI[3][3] = "1";
        BUDYNKI[3][4] = mContext.getString(R.string.ship_yard_desc);

        BUDYNKI[4][0] = mContext.getString(R.string.defence_building);
        // Row 4 is the only row whose columns 1 and 2 are equal at "350". Rows 2 and 5 are also
        // equal, at 200 and 300.
        BUDYNKI[4][1] = "350";
        BUDYNKI[4][2] = "350";
        BUDYNKI[4][3] = "1";
        BUDYNKI[4][4] = mContext.getString(R.string.defence_building_desc);

        BUDYNKI[5][0] = mContext.getString(R.string.laboratory);
        BUDYNKI[5][1] = "300";
        BUDYNKI[5][2] = "300";
        BUDYNKI[5][3] = "1";
        BUDYNKI[5][4] = mContext.getString(R.string.laboratory_desc);

        BUDYNKI[6][0] = mContext.getString(R.string.missile_silo);
        // Row 6 is the only row with a lower value in column 1 ("100") than in column 2 ("300").
        BUDYNKI[6][1] = "100";
        BUDYNKI[6][2] = "300";
        BUDYNKI[6][3] = "1";
        BUDYNKI[6][4] = mContext.getString(R.string.missile_silo_desc);

        BUDYNKI[7][0] = mContext.getString(R.string.generator);
        // Row 7 has the highest column 1 value (500) and the lowest column 2 value (25) in the
        // table.
        BUDYNKI[7][1] = "500";
        BUDYNKI[7][2] = "25";
        BUDYNKI[7][3] = "3";
        BUDYNKI[7][4] = mContext.getString(R.string.generator_desc);

        // All forty cells of the 8×5 array are assigned, so none is null on return. The name and
        // description cells change with the device language, but the numbers do not.
        return BUDYNKI;
    }
    //=====================================================
    public String[][] wczytanieDanychTech_L(Context mContext) {
          // Eight rows of six cells each. Column 0 holds a localized name and column 3 a localized
          // description. Columns 1, 2 and 5 hold numeric strings, and column 4 holds the literal
          // "EMPTY" in rows 0 to 6.
          String[][] OBRONA = new String[8][6];
        //====================================================
        // Tłumaczenia na inne języki
        //----------------------------------------------------

        OBRONA[0][0] = mContext.getString(R.string.station);
        OBRONA[0][1] = "100";
        OBRONA[0][2] = "50";
        OBRONA[0][3] = mContext.getString(R.string.station_desc);
        // "EMPTY" is a literal marker string, different from the "" that row 7 uses in the same
        // column. A caller comparing against one will not match the other.
        OBRONA[0][4] = "EMPTY";
        // Column 5 ranges from "5" in row 1 to "100" in row 6 across rows 0 to 6. Row 7 sets it to
        // "0".
        OBRONA[0][5] = "10";

        OBRONA[1][0] = mContext.getString(R.string.probe);
        OBRONA[1][1] = "50";
        OBRONA[1][2] = "15";
        OBRONA[1][3] = mContext.getString(R.string.probe_desc);
        OBRONA[1][4] = "EMPTY";
        OBRONA[1][5] = "5";

        OBRONA[2][0] = mContext.getString(R.string.electrical);
        OBRONA[2][1] = "400";
        OBRONA[2][2] = "400";
        OBRONA[2][3] = mContext.getString(R.string.electrical_desc);
        OBRONA[2][4] = "EMPTY";
        OBRONA[2][5] = "20";

        OBRONA[3][0] = mContext.getString(R.string.satellite);
        OBRONA[3][1] = "20";
        OBRONA[3][2] = "50";
        OBRONA[3][3] = mContext.getString(R.string.satellite_desc);
        OBRONA[3][4] = "EMPTY";
        OBRONA[3][5] = "15";

        OBRONA[4][0] = mContext.getString(R.string.missile);
        // Row 4 has the table's second-largest column 1 value, "800". Only row 6, with "1000", is
        // higher.
        OBRONA[4][1] = "800";
        OBRONA[4][2] = "150";
        OBRONA[4][3] = mContext.getString(R.string.missile_desc);
        OBRONA[4][4] = "EMPTY";
        OBRONA[4][5] = "60";

        OBRONA[5][0] = mContext.getString(R.string.defence_shield);
        OBRONA[5][1] = "150";
        OBRONA[5][2] = "600";
        OBRONA[5][3] = mContext.getString(R.string.defence_shield_desc);
        OBRONA[5][4] = "EMPTY";
        OBRONA[5][5] = "60";

        OBRONA[6][0] = mContext.getString(R.string.black_hole);
        OBRONA[6][1] = "1000";
        OBRONA[6][2] = "600";
        OBRONA[6][3] = mContext.getString(R.string.black_hole_desc);
        OBRONA[6][4] = "EMPTY";
        OBRONA[6][5] = "100";

        // Row 7 uses the same tech_points name and description as row 7 of
        // wczytanieDanychTechnologia. Its columns 1, 2 and 4 are "", which Integer.parseInt
        // rejects with NumberFormatException. Column 5 is "0".
        OBRONA[7][0] = mContext.getString(R.string.tech_points);
        OBRONA[7][1] = "";
        OBRONA[7][2] = "";
        OBRONA[7][3] = mContext.getString(R.string.tech_points_desc);
        OBRONA[7][4] = "";
        OBRONA[7][5] = "0";

        // All 48 cells are assigned. Row 7 is filled with "" rather than left null, so string
        // calls on any cell will not hit a null.
        return OBRONA;
   }
    //==========================================================================
    public String[][] wczytanieDanychWojsko(Context mContext) {
        // Eight rows of six cells each. Columns 0 and 3 are the localized name and description,
        // and columns 1, 2, 4 and 5 are numeric strings. The row order matches the name sequence
        // of slots 0 to 7 in wczytanieDrawableRysunekWojsko.
        String[][] WOJSKO = new String[8][6];
        //====================================================
        // Tłumaczenia na inne języki
        //----------------------------------------------------
        WOJSKO[0][0] = mContext.getString(R.string.transporter);
        WOJSKO[0][1] = "100";
        WOJSKO[0][2] = "100";
        WOJSKO[0][3] = mContext.getString(R.string.transporter_desc);
        // Columns 4 and 5 are both "0" in rows 0 and 1. Each of rows 2 to 7 has a nonzero value in
        // at least one of them; for example, row 6 has "2" and "18".
        WOJSKO[0][4] = "0";
        WOJSKO[0][5] = "0";

        WOJSKO[1][0] = mContext.getString(R.string.colonizer);
        WOJSKO[1][1] = "400";
        WOJSKO[1][2] = "100";
        WOJSKO[1][3] = mContext.getString(R.string.colonizer_desc);
        WOJSKO[1][4] = "0";
        WOJSKO[1][5] = "0";

        WOJSKO[2][0] = mContext.getString(R.string.light_fighter);
        WOJSKO[2][1] = "150";
        WOJSKO[2][2] = "25";
        WOJSKO[2][3] = mContext.getString(R.string.light_fighter_desc);
        WOJSKO[2][4] = "2";
        WOJSKO[2][5] = "0";

        WOJSKO[3][0] = mContext.getString(R.string.warrior);
        WOJSKO[3][1] = "200";
        WOJSKO[3][2] = "50";
        WOJSKO[3][3] = mContext.getString(R.string.warrior_desc);
        WOJSKO[3][4] = "5";
        WOJSKO[3][5] = "0";

        WOJSKO[4][0] = mContext.getString(R.string.rocketer);
        WOJSKO[4][1] = "100";
        WOJSKO[4][2] = "150";
        WOJSKO[4][3] = mContext.getString(R.string.rocketer_desc);
        WOJSKO[4][4] = "3";
        WOJSKO[4][5] = "2";

        WOJSKO[5][0] = mContext.getString(R.string.warship);
        WOJSKO[5][1] = "400";
        WOJSKO[5][2] = "250";
        WOJSKO[5][3] = mContext.getString(R.string.warship_desc);
        // Rows 5 and 6 mirror each other in columns 4 and 5: "18" and "2" against "2" and "18".
        WOJSKO[5][4] = "18";
        WOJSKO[5][5] = "2";

        WOJSKO[6][0] = mContext.getString(R.string.bomber);
        WOJSKO[6][1] = "250";
        WOJSKO[6][2] = "400";
        WOJSKO[6][3] = mContext.getString(R.string.bomber_desc);
        WOJSKO[6][4] = "2";
        WOJSKO[6][5] = "18";

        WOJSKO[7][0] = mContext.getString(R.string.mother_ship);
        WOJSKO[7][1] = "500";
        WOJSKO[7][2] = "300";
        WOJSKO[7][3] = mContext.getString(R.string.mother_ship_desc);
        // Row 7 has the largest column 4 value, "20", with "0" in column 5.
        WOJSKO[7][4] = "20";
        WOJSKO[7][5] = "0";

        // Every cell is a non-null string, so the caller can parse any numeric column without a
        // null check.
        return WOJSKO;
    }
    //=========================================================================
    public String[][] wczytanieDanychTechnologia(Context mContext){
        // Same 8×6 layout as wczytanieDanychTech_L: name, two numeric strings, description,
        // "EMPTY" in column 4 for rows 0 to 6, and a numeric column 5. Row 7 is the shared
        // tech_points row.
        String[][] TECHNOLOGIE = new String[8][6];
        //====================================================
        // Tłumaczenia na inne języki
        //----------------------------------------------------
        TECHNOLOGIE[0][0] = mContext.getString(R.string.tunel);
        // Row 0 has the lowest column 1 and column 2 values of rows 0 to 6, "10" each.
        TECHNOLOGIE[0][1] = "10";
        TECHNOLOGIE[0][2] = "10";
        TECHNOLOGIE[0][3] = mContext.getString(R.string.tunel_desc);
        TECHNOLOGIE[0][4] = "EMPTY";
        TECHNOLOGIE[0][5] = "10";

        TECHNOLOGIE[1][0] = mContext.getString(R.string.invisibilyty);
        TECHNOLOGIE[1][1] = "50";
        TECHNOLOGIE[1][2] = "100";
        TECHNOLOGIE[1][3] = mContext.getString(R.string.invisibilyty_desc);
        TECHNOLOGIE[1][4] = "EMPTY";
        TECHNOLOGIE[1][5] = "20";

        TECHNOLOGIE[2][0] = mContext.getString(R.string.hologram);
        TECHNOLOGIE[2][1] = "20";
        TECHNOLOGIE[2][2] = "20";
        TECHNOLOGIE[2][3] = mContext.getString(R.string.hologram_desc);
        TECHNOLOGIE[2][4] = "EMPTY";
        TECHNOLOGIE[2][5] = "5";

        TECHNOLOGIE[3][0] = mContext.getString(R.string.spy_all);
        TECHNOLOGIE[3][1] = "50";
        TECHNOLOGIE[3][2] = "50";
        TECHNOLOGIE[3][3] = mContext.getString(R.string.spy_all_desc);
        TECHNOLOGIE[3][4] = "EMPTY";
        TECHNOLOGIE[3][5] = "40";

        TECHNOLOGIE[4][0] = mContext.getString(R.string.move_ships);
        TECHNOLOGIE[4][1] = "400";
        TECHNOLOGIE[4][2] = "150";
        TECHNOLOGIE[4][3] = mContext.getString(R.string.move_ships_desc);
        TECHNOLOGIE[4][4] = "EMPTY";
        TECHNOLOGIE[4][5] = "50";

        TECHNOLOGIE[5][0] = mContext.getString(R.string.time_back);
        TECHNOLOGIE[5][1] = "50";
        TECHNOLOGIE[5][2] = "400";
        TECHNOLOGIE[5][3] = mContext.getString(R.string.time_back_desc);
        TECHNOLOGIE[5][4] = "EMPTY";
        // Among rows 0 to 6, column 5 ranges from "5" in row 2 to "70" in this row.
        TECHNOLOGIE[5][5] = "70";

        TECHNOLOGIE[6][0] = mContext.getString(R.string.anty_black);
        TECHNOLOGIE[6][1] = "100";
        TECHNOLOGIE[6][2] = "500";
        TECHNOLOGIE[6][3] = mContext.getString(R.string.anty_black_desc);
        TECHNOLOGIE[6][4] = "EMPTY";
        TECHNOLOGIE[6][5] = "50";

        TECHNOLOGIE[7][0] = mContext.getString(R.string.tech_points);
        TECHNOLOGIE[7][1] = "";
        TECHNOLOGIE[7][2] = "";
        TECHNOLOGIE[7][3] = mContext.getString(R.string.tech_points_desc);
        TECHNOLOGIE[7][4] = "";
        TECHNOLOGIE[7][5] = "0";

       // Row 7 has the same content as row 7 of wczytanieDanychTech_L: the same two string
       // resources and the same literals "", "" and "0".
       return  TECHNOLOGIE;
    }
//============================================================
    public BitmapDrawable[] wczytanieDrawableStatki(final Context context, boolean gracz){
        // Seventeen slots, filled from one of two resource sets chosen by gracz. Both branches
        // assign all 17 indices, so the alpha loop below never meets a null.
        BitmapDrawable[] rysunekStatek =new BitmapDrawable[17];
        // True loads the set whose names end in 1 or u. False loads the set without the 1, or
        // ending in comp. Slots 9, 12 and 13 load the same resources (ra, mater, ele) in either
        // branch.
        if(gracz){
            rysunekStatek[0] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.tr1);
            rysunekStatek[1] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ko1);
            rysunekStatek[2] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.lm1);
            rysunekStatek[3] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.cm1);
            rysunekStatek[4] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ro1);
            rysunekStatek[5] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ws1);
            rysunekStatek[6] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.bo1);
            rysunekStatek[7] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.st1);
            rysunekStatek[8] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sat1);
            // Slot 9 uses ra with no suffix in both branches, unlike its neighbours 8 and 10.
            rysunekStatek[9] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ra);
            rysunekStatek[10] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sta1);
            rysunekStatek[11] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.so1);
            rysunekStatek[12] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.mater);
            rysunekStatek[13] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ele);
            rysunekStatek[14] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.wau);
            rysunekStatek[15] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.rou);
            rysunekStatek[16] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.waru);
        }
        else{
            rysunekStatek[0] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.tr);
            rysunekStatek[1] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ko);
            rysunekStatek[2] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.lm);
            rysunekStatek[3] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.cm);
            rysunekStatek[4] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ro);
            rysunekStatek[5] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ws);
            rysunekStatek[6] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.bo);
            rysunekStatek[7] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.st);
            rysunekStatek[8] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sat);
            rysunekStatek[9] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ra);
            rysunekStatek[10] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sta);
            rysunekStatek[11] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.so);
            rysunekStatek[12] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.mater);
            rysunekStatek[13] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.ele);
            rysunekStatek[14] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.waucomp);
            rysunekStatek[15] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.roucomp);
            rysunekStatek[16] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.warucomp);
        }
        // Sets each drawable to full opacity, 255 on the 0–255 scale. Drawables from the same
        // resource share their constant state unless mutate() is called. This alpha can therefore
        // reach other instances of these resources, and it overrides any alpha set on them
        // elsewhere.
        for (int i = 0; i < rysunekStatek.length; i++) {
            rysunekStatek[i].setAlpha(255);
        }
        return rysunekStatek;
    }
    //========================================================================
    public int[][] pobierzPobocznePola(){
        // One row per node from 0 to 40, each listing up to three linked nodes. An unused slot
        // holds -1. Every link is written in both rows; for example, 30 lists 33 and 33 lists 30,
        // so a walk can go in either direction.
        int[][] pobocznePola=new int[41][3];
        pobocznePola[0][0]=1;
        pobocznePola[0][1]=2;
        // Row 0's third slot holds 0, its own index, rather than -1. A caller that skips only -1
        // will see node 0 linked to itself.
        pobocznePola[0][2]=0;

        pobocznePola[1][0]=3;
        pobocznePola[1][1]=0;
        // In every row, the real entries come first and any -1 fills the trailing slots, so a
        // reader can stop at the first -1. Real entries are in no sorted order; row 3, for
        // instance, is {8, 4, 1}.
        pobocznePola[1][2]=-1;

        pobocznePola[2][0]=5;
        pobocznePola[2][1]=7;
        pobocznePola[2][2]=0;

        pobocznePola[3][0]=8;
        pobocznePola[3][1]=4;
        pobocznePola[3][2]=1;

        pobocznePola[4][0]=7;
        pobocznePola[4][1]=3;
        pobocznePola[4][2]=-1;

        pobocznePola[5][0]=6;
        pobocznePola[5][1]=2;
        pobocznePola[5][2]=-1;

        pobocznePola[6][0]=7;
        pobocznePola[6][1]=9;
        pobocznePola[6][2]=5;

        // Nodes 2, 5, 6 and 7 form a loop: 2–5, 5–6, 6–7 and 7–2. From 2, node 6 is two steps away
        // either way.
        pobocznePola[7][0]=6;
        pobocznePola[7][1]=2;
        pobocznePola[7][2]=4;

        pobocznePola[8][0]=13;
        pobocznePola[8][1]=3;
        pobocznePola[8][2]=-1;

        pobocznePola[9][0]=10;
        pobocznePola[9][1]=12;
        pobocznePola[9][2]=6;

        pobocznePola[10][0]=11;
        pobocznePola[10][1]=9;
        pobocznePola[10][2]=-1;

        pobocznePola[11][0]=12;
        pobocznePola[11][1]=10;
        pobocznePola[11][2]=-1;

        pobocznePola[12][0]=11;
        pobocznePola[12][1]=9;
        pobocznePola[12][2]=15;

        pobocznePola[13][0]=8;
        pobocznePola[13][1]=14;
        pobocznePola[13][2]=16;

        // Row 14 links only to 13. Rows 18 and 40 are the other two single-link nodes, tied to 17
        // and 39.
        pobocznePola[14][0]=13;
        pobocznePola[14][1]=-1;
        pobocznePola[14][2]=-1;

        pobocznePola[15][0]=12;
        pobocznePola[15][1]=16;
        pobocznePola[15][2]=-1;

        pobocznePola[16][0]=15;
        pobocznePola[16][1]=13;
        pobocznePola[16][2]=17;

        // Node 17 joins three branches: 16 leads back toward the start, 18 ends, and 19 continues
        // on to 20 and 21.
        pobocznePola[17][0]=16;
        pobocznePola[17][1]=18;
        pobocznePola[17][2]=19;

        pobocznePola[18][0]=17;
        pobocznePola[18][1]=-1;
        pobocznePola[18][2]=-1;

        pobocznePola[19][0]=20;
        pobocznePola[19][1]=17;
        pobocznePola[19][2]=-1;

        pobocznePola[20][0]=19;
        pobocznePola[20][1]=21;
        pobocznePola[20][2]=-1;

        pobocznePola[21][0]=23;
        pobocznePola[21][1]=22;
        pobocznePola[21][2]=20;

        pobocznePola[22][0]=24;
        pobocznePola[22][1]=26;
        pobocznePola[22][2]=21;

        pobocznePola[23][0]=28;
        pobocznePola[23][1]=29;
        pobocznePola[23][2]=21;

        pobocznePola[24][0]=22;
        pobocznePola[24][1]=25;
        pobocznePola[24][2]=-1;

        pobocznePola[25][0]=31;
        pobocznePola[25][1]=24;
        pobocznePola[25][2]=27;

        pobocznePola[26][0]=27;
        pobocznePola[26][1]=22;
        pobocznePola[26][2]=-1;

        pobocznePola[27][0]=25;
        pobocznePola[27][1]=26;
        pobocznePola[27][2]=-1;

        // Nodes 23, 28 and 29 link to each other pairwise, so from 28 both 23 and 29 are one step
        // away.
        pobocznePola[28][0]=23;
        pobocznePola[28][1]=29;
        pobocznePola[28][2]=-1;

        pobocznePola[29][0]=28;
        pobocznePola[29][1]=23;
        pobocznePola[29][2]=30;

        pobocznePola[30][0]=29;
        pobocznePola[30][1]=32;
        pobocznePola[30][2]=33;

        pobocznePola[31][0]=25;
        pobocznePola[31][1]=33;
        pobocznePola[31][2]=34;

        pobocznePola[32][0]=30;
        pobocznePola[32][1]=36;
        pobocznePola[32][2]=-1;

        // Nodes 30, 32, 36 and 33 form a loop, and 33 also links out to 31. A walk from 30 to 36
        // can go through either 32 or 33.
        pobocznePola[33][0]=30;
        pobocznePola[33][1]=36;
        pobocznePola[33][2]=31;

        pobocznePola[34][0]=31;
        pobocznePola[34][1]=35;
        pobocznePola[34][2]=-1;

        pobocznePola[35][0]=34;
        pobocznePola[35][1]=38;
        pobocznePola[35][2]=-1;

        pobocznePola[36][0]=32;
        pobocznePola[36][1]=33;
        pobocznePola[36][2]=37;

        pobocznePola[37][0]=36;
        pobocznePola[37][1]=38;
        pobocznePola[37][2]=-1;

        pobocznePola[38][0]=37;
        pobocznePola[38][1]=35;
        pobocznePola[38][2]=39;

        pobocznePola[39][0]=38;
        pobocznePola[39][1]=40;
        pobocznePola[39][2]=-1;

        pobocznePola[40][0]=39;
        pobocznePola[40][1]=-1;
        pobocznePola[40][2]=-1;

        // A new array is built on each call, so a caller may change it without affecting later
        // results. Row indices 0 to 40 match the 41 entries from pobierzTrescMisji.
        return pobocznePola;
    }
    //========================================================================
    public String []pobierzTrescMisji(Context mContext){
        // Forty-one slots, with index i holding mission_desc_i for i from 0 to 40. Every slot is
        // assigned, and the count equals the row count of pobierzPobocznePola.
        String[] trescMisji=new String[41];
        trescMisji[0]=mContext.getString(R.string.mission_desc_0);
        trescMisji[1]=mContext.getString(R.string.mission_desc_1);
        trescMisji[2]=mContext.getString(R.string.mission_desc_2);
        trescMisji[3]=mContext.getString(R.string.mission_desc_3);
        trescMisji[4]=mContext.getString(R.string.mission_desc_4);
        trescMisji[5]=mContext.getString(R.string.mission_desc_5);
        trescMisji[6]=mContext.getString(R.string.mission_desc_6);
        trescMisji[7]=mContext.getString(R.string.mission_desc_7);
        trescMisji[8]=mContext.getString(R.string.mission_desc_8);
        trescMisji[9]=mContext.getString(R.string.mission_desc_9);

        trescMisji[10]=mContext.getString(R.string.mission_desc_10);
        trescMisji[11]=mContext.getString(R.string.mission_desc_11);
        trescMisji[12]=mContext.getString(R.string.mission_desc_12);
        trescMisji[13]=mContext.getString(R.string.mission_desc_13);
        trescMisji[14]=mContext.getString(R.string.mission_desc_14);
        trescMisji[15]=mContext.getString(R.string.mission_desc_15);
        trescMisji[16]=mContext.getString(R.string.mission_desc_16);
        trescMisji[17]=mContext.getString(R.string.mission_desc_17);
        trescMisji[18]=mContext.getString(R.string.mission_desc_18);
        trescMisji[19]=mContext.getString(R.string.mission_desc_19);

        trescMisji[20]=mContext.getString(R.string.mission_desc_20);
        trescMisji[21]=mContext.getString(R.string.mission_desc_21);
        trescMisji[22]=mContext.getString(R.string.mission_desc_22);
        trescMisji[23]=mContext.getString(R.string.mission_desc_23);
        trescMisji[24]=mContext.getString(R.string.mission_desc_24);
        trescMisji[25]=mContext.getString(R.string.mission_desc_25);
        trescMisji[26]=mContext.getString(R.string.mission_desc_26);
        trescMisji[27]=mContext.getString(R.string.mission_desc_27);
        trescMisji[28]=mContext.getString(R.string.mission_desc_28);
        trescMisji[29]=mContext.getString(R.string.mission_desc_29);

        trescMisji[30]=mContext.getString(R.string.mission_desc_30);
        trescMisji[31]=mContext.getString(R.string.mission_desc_31);
        trescMisji[32]=mContext.getString(R.string.mission_desc_32);
        trescMisji[33]=mContext.getString(R.string.mission_desc_33);
        trescMisji[34]=mContext.getString(R.string.mission_desc_34);
        trescMisji[35]=mContext.getString(R.string.mission_desc_35);
        trescMisji[36]=mContext.getString(R.string.mission_desc_36);
        trescMisji[37]=mContext.getString(R.string.mission_desc_37);
        trescMisji[38]=mContext.getString(R.string.mission_desc_38);
        trescMisji[39]=mContext.getString(R.string.mission_desc_39);

        trescMisji[40]=mContext.getString(R.string.mission_desc_40);

        return trescMisji;
    }
    //========================================================================
    // Wczytanie konfiguracji Uprgade'ów: 0-nazwa; 1-cena metalu; 2-cena kryształu;
    // 3-opis ulepszenia;
    //----------------------------------------------------
    public String[][] wczytanieDanychUpgrade(Context mContext){
        // Eight rows of four cells each, as in the header above. The name keys run in the same
        // sequence as the rows of wczytanieDanychWojsko, with an _up suffix, from transporter_up
        // first to mother_ship_up last.
        String[][] UPGRADE_DANE = new String[8][4];
        //====================================================
        // Tłumaczenia na inne języki
        //----------------------------------------------------
        UPGRADE_DANE[0][0] = mContext.getString(R.string.transporter_up);
        UPGRADE_DANE[0][1] = "100";
        UPGRADE_DANE[0][2] = "50";
        UPGRADE_DANE[0][3] = mContext.getString(R.string.transporter_up_desc);

        UPGRADE_DANE[1][0] = mContext.getString(R.string.colonizer_up);
        UPGRADE_DANE[1][1] = "100";
        UPGRADE_DANE[1][2] = "50";
        UPGRADE_DANE[1][3] = mContext.getString(R.string.colonizer_up_desc);

        UPGRADE_DANE[2][0] = mContext.getString(R.string.light_fighter_up);
        UPGRADE_DANE[2][1] = "50";
        UPGRADE_DANE[2][2] = "200";
        UPGRADE_DANE[2][3] = mContext.getString(R.string.light_fighter_up_desc);

        UPGRADE_DANE[3][0] = mContext.getString(R.string.warrior_up);
        UPGRADE_DANE[3][1] = "100";
        UPGRADE_DANE[3][2] = "50";
        // The description keys for rows 3 and 6 are warrior__updesc and bomber__updesc, spelled
        // differently from the _up_desc keys of the other rows. Any renaming of string resources
        // has to keep these exact keys.
        UPGRADE_DANE[3][3] = mContext.getString(R.string.warrior__updesc);

        UPGRADE_DANE[4][0] = mContext.getString(R.string.rocketer_up);
        UPGRADE_DANE[4][1] = "25";
        UPGRADE_DANE[4][2] = "100";
        UPGRADE_DANE[4][3] = mContext.getString(R.string.rocketer_up_desc);

        UPGRADE_DANE[5][0] = mContext.getString(R.string.warship_up);
        UPGRADE_DANE[5][1] = "50";
        // Row 5 repeats row 2's column values, "50" and "200". Only row 7 has higher prices, "200"
        // and "400".
        UPGRADE_DANE[5][2] = "200";

        UPGRADE_DANE[5][3] = mContext.getString(R.string.warship_up_desc);

        UPGRADE_DANE[6][0] = mContext.getString(R.string.bomber_up);
        UPGRADE_DANE[6][1] = "100";
        UPGRADE_DANE[6][2] = "100";
        UPGRADE_DANE[6][3] = mContext.getString(R.string.bomber__updesc);

        UPGRADE_DANE[7][0] = mContext.getString(R.string.mother_ship_up);
        UPGRADE_DANE[7][1] = "200";
        UPGRADE_DANE[7][2] = "400";
        UPGRADE_DANE[7][3] = mContext.getString(R.string.mother_ship_up_desc);

        return UPGRADE_DANE;
    }
    //========================================================================
    // Wczytanie kosztów technologi 8 kolejki dla 4-kolejek: 0-metal; 1-kryszta; 2-pole magnetyczne;
    // 3-wymagania elektryczne;
    //----------------------------------------------------
    public String[][] wczytanieKosztuTechnologii(Context context){
        // The array is [4][8]: four rows of eight cells each, matching the four kinds in the
        // header above times eight entries. All values are decimal strings. Reading column 4 down
        // the rows, for example, gives 575, 375, 1050 and 750.
        String[][] kosztTech = new String[4][8];

        kosztTech[0][0]="100";
        kosztTech[0][1]="200";
        kosztTech[0][2]="0";
        kosztTech[0][3]="450";
        kosztTech[0][4]="575";
        kosztTech[0][5]="1575";
        kosztTech[0][6]="620";
        // Row 0 ends with "2000", the largest value in the table. Its column 2 is "0".
        kosztTech[0][7]="2000";

        kosztTech[1][0]="250";
        kosztTech[1][1]="150";
        kosztTech[1][2]="250";
        kosztTech[1][3]="450";
        kosztTech[1][4]="375";
        kosztTech[1][5]="425";
        kosztTech[1][6]="250";
        kosztTech[1][7]="850";

        kosztTech[2][0]="150";
        kosztTech[2][1]="50";
        kosztTech[2][2]="400";
        kosztTech[2][3]="250";
        kosztTech[2][4]="1050";
        kosztTech[2][5]="850";
        kosztTech[2][6]="1350";
        // A "0" appears at [0][2], [2][7] and [3][7]. Those are the only zero cells.
        kosztTech[2][7]="0";

        kosztTech[3][0]="350";
        kosztTech[3][1]="150";
        kosztTech[3][2]="200";
        kosztTech[3][3]="450";
        kosztTech[3][4]="750";
        kosztTech[3][5]="650";
        kosztTech[3][6]="650";
        kosztTech[3][7]="0";

        return kosztTech;
    }
    //========================================================================
    //  Wczytanie znaków
    //----------------------------------------------------
    public BitmapDrawable[] wczytanieDrawableZnaki(Context context){
        // A one-element array, so only index 0 is valid.
        BitmapDrawable[] znaki=new BitmapDrawable[1];
        znaki[0]=(BitmapDrawable) context.getResources().getDrawable(R.drawable.znak);
        return znaki;
    }
    //========================================================================
    //  Wczytanie pytajnika
    //----------------------------------------------------
    public BitmapDrawable wczytaniePytajnik(Context mContext){
        // Each call does a new resource lookup and returns its own drawable instance.
        BitmapDrawable pytajnik=(BitmapDrawable) mContext.getResources().getDrawable(R.drawable.pytajnik);
        return pytajnik;
    }
    //========================================================================
    //  Wczytanie poytajnika cieniowanego
    //----------------------------------------------------
    public BitmapDrawable wczytaniePytajnikDim(Context mContext){
        // The same kind of lookup as wczytaniePytajnik, but on the pytajnikdim resource.
        BitmapDrawable pytajnik=(BitmapDrawable) mContext.getResources().getDrawable(R.drawable.pytajnikdim);
        return pytajnik;
    }
    //========================================================================
    //  Wczytanie z bazy wiedzy tekstu poradnika
    //----------------------------------------------------
    public String[] wczytanieTutorialTextGalactic(Context mContext){
            // Three strings, tut_gal_0 to tut_gal_2, at indices 0 to 2. All three are non-null.
            String[] tutorialText=new String[3];
            tutorialText[0]=mContext.getString(R.string.tut_gal_0);
            tutorialText[1]=mContext.getString(R.string.tut_gal_1);
            tutorialText[2]=mContext.getString(R.string.tut_gal_2);

        return tutorialText;

    }
    //====================================================
    //  Wczytanie z bazy wiedzy tekstu poradnika planety
    //----------------------------------------------------
    public String[][] wczytanieTutorialTextPlanets(Context mContext){
        // Nineteen rows of three cells each. Column 2 is never assigned, and column 1 is assigned
        // only in rows 5, 12, 14 and 15, so every other cell stays null. A caller must check for
        // null before using any text past column 0.
        String[][] tutorialText=new String[19][3];

        tutorialText[0][0]=mContext.getString(R.string.tut_0);

        // Row index does not follow the resource suffix: row 1 is tut_11, row 2 is tut_1 and row
        // 18 is tut_01. Moving a tip means editing this mapping, not renumbering resources.
        tutorialText[1][0]=mContext.getString(R.string.tut_11);
        tutorialText[2][0]=mContext.getString(R.string.tut_1);
        tutorialText[3][0]=mContext.getString(R.string.tut_12);
        tutorialText[4][0]=mContext.getString(R.string.tut_13);

        tutorialText[5][0]=mContext.getString(R.string.tut_2);
        tutorialText[5][1]=mContext.getString(R.string.tut_21);

        tutorialText[6][0]=mContext.getString(R.string.tut_22);
        tutorialText[7][0]=mContext.getString(R.string.tut_24);
        tutorialText[8][0]=mContext.getString(R.string.tut_9);

        tutorialText[9][0]=mContext.getString(R.string.tut_3);
        tutorialText[10][0]=mContext.getString(R.string.tut_31);
        tutorialText[11][0]=mContext.getString(R.string.tut_23);

        tutorialText[12][0]=mContext.getString(R.string.tut_8);
        tutorialText[12][1]=mContext.getString(R.string.tut_81);

        tutorialText[13][0]=mContext.getString(R.string.tut_14);

        tutorialText[14][0]=mContext.getString(R.string.tut_4);
        tutorialText[14][1]=mContext.getString(R.string.tut_41);

        tutorialText[15][0]=mContext.getString(R.string.tut_5);
        tutorialText[15][1]=mContext.getString(R.string.tut_51);

        tutorialText[16][0]=mContext.getString(R.string.tut_61);

        tutorialText[17][0]=mContext.getString(R.string.tut_6);

        tutorialText[18][0]=mContext.getString(R.string.tut_01);

        return tutorialText;


    }
    //====================================================
    //  Definiowanie tła mapy planetarnej
    //----------------------------------------------------
    public BitmapDrawable[] wczytanieDrawablePlanetyTlo(final Context context){
        // Six slots, 0 to 5, all assigned. Slots 2 to 4 load pl1 to pl3 in order.
        BitmapDrawable[] rysunekWojsko=new BitmapDrawable[6];
        rysunekWojsko[0]=(BitmapDrawable) context.getResources().getDrawable(R.drawable.planetwalka);
        rysunekWojsko[1]=(BitmapDrawable) context.getResources().getDrawable(R.drawable.flara);
        rysunekWojsko[2]=(BitmapDrawable) context.getResources().getDrawable(R.drawable.pl1);
        rysunekWojsko[3]=(BitmapDrawable) context.getResources().getDrawable(R.drawable.pl2);
        rysunekWojsko[4]=(BitmapDrawable) context.getResources().getDrawable(R.drawable.pl3);
        rysunekWojsko[5]=(BitmapDrawable) context.getResources().getDrawable(R.drawable.powloka);

        return rysunekWojsko;
    }
    //====================================================
    //  Definiowanie konfiguracji wybuchu ( klatki )
    //----------------------------------------------------
    public BitmapDrawable[] wczytanieDrawableWybuch(final Context context){
        // Fifty frames, with slot i loaded from the resource whose four-digit suffix is i, so
        // frame 0 is w0000 and frame 49 is w0049. Stepping through indices 0 to 49 plays them in
        // resource order. All fifty bitmaps are looked up in this one call.
        BitmapDrawable[] rysunekBudynki=new BitmapDrawable[50];

        rysunekBudynki[0] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0000);
        rysunekBudynki[1] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0001);
        rysunekBudynki[2] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0002);
        rysunekBudynki[3] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0003);
        rysunekBudynki[4] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0004);
        rysunekBudynki[5] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0005);
        rysunekBudynki[6] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0006);
        rysunekBudynki[7] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0007);
        rysunekBudynki[8] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0008);
        rysunekBudynki[9] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0009);
        rysunekBudynki[10] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0010);
        rysunekBudynki[11] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0011);
        rysunekBudynki[12] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0012);
        rysunekBudynki[13] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0013);
        rysunekBudynki[14] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0014);
        rysunekBudynki[15] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0015);
        rysunekBudynki[16] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0016);
        rysunekBudynki[17] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0017);
        rysunekBudynki[18] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0018);
        rysunekBudynki[19] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0019);
        rysunekBudynki[20] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0020);
        rysunekBudynki[21] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0021);
        rysunekBudynki[22] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0022);
        rysunekBudynki[23] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0023);
        rysunekBudynki[24] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0024);
        rysunekBudynki[25] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0025);
        rysunekBudynki[26] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0026);
        rysunekBudynki[27] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0027);
        rysunekBudynki[28] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0028);
        rysunekBudynki[29] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0029);
        rysunekBudynki[30] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0030);
        rysunekBudynki[31] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0031);
        rysunekBudynki[32] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0032);
        rysunekBudynki[33] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0033);
        rysunekBudynki[34] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0034);
        rysunekBudynki[35] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0035);
        rysunekBudynki[36] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0036);
        rysunekBudynki[37] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0037);
        rysunekBudynki[38] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0038);
        rysunekBudynki[39] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0039);
        rysunekBudynki[40] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0040);
        rysunekBudynki[41] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0041);
        rysunekBudynki[42] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0042);
        rysunekBudynki[43] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0043);
        rysunekBudynki[44] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0044);
        rysunekBudynki[45] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0045);
        rysunekBudynki[46] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0046);
        rysunekBudynki[47] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0047);
        rysunekBudynki[48] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0048);
        rysunekBudynki[49] = (BitmapDrawable) context.getResources().getDrawable(R.drawable.w0049);
        // Valid frame indices are 0 to 49, and the array length is 50. A loop bounded by length
        // reaches every frame exactly once.
        return rysunekBudynki;
    }
}
