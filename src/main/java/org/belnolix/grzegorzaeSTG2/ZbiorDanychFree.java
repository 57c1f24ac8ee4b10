/*
 * Stores game state as plain-text files in the app's private storage, one file per kind of data,
 * through the Android Context given to the constructor. Each save method replaces its file with a
 * string built by the caller. The matching load method reads that file back one character at a
 * time, up to a fixed character cap, and parses it into an int, a flat array or a 2- or 3-level
 * table. In the table formats '#' ends a number and '%' starts the next row, and the build table
 * adds '*' for its outer level, so callers must write strings in exactly that shape. A file must
 * be saved before it is loaded, because loading an absent file throws FileNotFoundException;
 * istnieniePlikowKosztTechnologii lets callers test one of them first.
 */
package org.belnolix.grzegorzaeSTG2;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/*
1) Zapis / odczyt czasu gry
2) Zapis / odczyt danych o planetach
3) Zapis / odczyt danych o casach budowy / badan
 */

public class ZbiorDanychFree {

    /**
     * Only used to open files by bare name, so every file lives in this Context's private files
     * directory; set once in the constructor.
     */
    Context context;

    public ZbiorDanychFree(Context con)
    {
        context = con;
    }

    /**
     * Reads at most six characters and parses them as one int, so "42" gives 42 and "1234567" is
     * cut to 123456. The file must hold nothing but the number: an empty file, a trailing newline
     * or any non-digit makes Integer.parseInt throw NumberFormatException.
     */
    public Integer loadZapisInPlanet() throws IOException
    {
        FileInputStream in = context.openFileInput("zapisinplanetfree.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku

        int pobranyZnak;
        String wyraz="";
        for( int i =0; i<6; i++)			// najwyzej 6 znakow
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            wyraz = wyraz + (char) pobranyZnak;
        }
        in.close();
        return Integer.parseInt(wyraz);
    }

    /**
     * MODE_PRIVATE replaces any earlier content rather than appending, so each call stores only
     * doZapisu; loadZapisInPlanet later reads back at most its first six characters.
     */
    public void saveZapisInPlanet(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("zapisinplanetfree.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        // Closing the writer also closes the FileOutputStream underneath it; without this the file
        // handle would stay open.
        zapis.close();
    }

    /**
     * The string must already be in the layout loadPlanetdanePlanet parses: each value followed by
     * '#', and '%' after each planet's 41 values.
     */
    public void saveDataPlanetdanePlanet(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("daneplanetfree.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        zapis.close();
    }

    /**
     * Fills a 9 x 41 table, one row per '%'-separated group and one column per '#'-terminated
     * number; cells the file never reaches stay null, and unboxing such a cell throws
     * NullPointerException.
     */
    public Integer[][] loadPlanetdanePlanet() throws IOException
    {								///wczytanie dla tablicy
        FileInputStream in = context.openFileInput("daneplanetfree.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku


        Integer[][] danePlanet = new Integer[9][41];

        int pobranyZnak, idPlanety, idParametru;
        String wyraz="";

        idPlanety = 0;
        idParametru = 0;
        // Characters past the 3000th are never read, so values beyond that point leave their cells
        // null.
        for( int i =0; i<3000; i++)
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            // A '#' ends the current number; digits after the last '#' in the file are dropped
            // when the loop ends.
            if (pobranyZnak == '#')
            {
                // Two '#' in a row parse an empty string and throw NumberFormatException; a '#'
                // after the ninth '%' indexes past row 8 and throws
                // ArrayIndexOutOfBoundsException.
                danePlanet[idPlanety][idParametru] = Integer.parseInt(wyraz);
                idParametru ++;
                wyraz = "";
                // The column wraps only after 41 values and '%' never resets it, so every row must
                // hold exactly 41 numbers; with shorter rows, e.g. "3#4#%5#", the 5 lands in
                // [1][2], not [1][0].
                if(idParametru == 41)
                {
                    idParametru = 0;
                }
            }
            else if( pobranyZnak == '%')
            {
                idPlanety++;
            }
            else
            {
                // Every other character, spaces and line breaks included, becomes part of the
                // number and makes the next parse fail.
                wyraz = wyraz + String.valueOf((char) pobranyZnak);
            }
        }
        in.close();
        return danePlanet;
    }

    /**
     * Pair of loadDataStatki: values separated by '#', with '%' after each group of 30.
     */
    public void saveDataStatki(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("statkifree.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        zapis.close();
    }

    /**
     * Same delimiter scheme as loadPlanetdanePlanet but into an 18 x 30 float table read with
     * Float.parseFloat, so values such as "2.5" are kept; unfilled cells stay 0.0f because the
     * array is primitive. Reading stops after 5000 characters.
     */
    public float[][] loadDataStatki() throws IOException
    {								///wczytanie dla tablicy
        FileInputStream in = context.openFileInput("statkifree.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku


        float[][] statki = new float[18][30];

        int pobranyZnak, idPlanety, idParametru;
        String wyraz="";

        idPlanety = 0;
        idParametru = 0;
        for( int i =0; i<5000; i++)
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            if (pobranyZnak == '#')
            {
                statki[idPlanety][idParametru] = Float.parseFloat(wyraz);
                idParametru ++;
                wyraz = "";
                // As above, the column wraps only after 30 values, so each row must carry exactly
                // 30 numbers before its '%'.
                if(idParametru == 30)
                {
                    idParametru = 0;
                }
            }
            else if( pobranyZnak == '%')
            {
                // An eighteenth '%' moves idPlanety to 18, and the next '#' then throws
                // ArrayIndexOutOfBoundsException.
                idPlanety++;
            }
            else
            {


                wyraz = wyraz + String.valueOf((char) pobranyZnak);
            }
        }
        in.close();
        return statki;
    }

    /**
     * Writes the data loadDataStatkiCOMP reads back, in the same '#' and '%' layout as
     * saveDataStatki.
     */
    public void saveDataStatkiCOMP(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("statkicompfree.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        zapis.close();
    }

    /**
     * Same layout as loadDataStatki, and reading also stops after 5000 characters.
     */
    public float[][] loadDataStatkiCOMP() throws IOException
    {								///wczytanie dla tablicy
        FileInputStream in = context.openFileInput("statkicompfree.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku


        // A fresh table on every call, independent of loadDataStatki's result; unfilled cells stay
        // 0.0f.
        float[][] statkiCOMP = new float[18][30];

        int pobranyZnak, idPlanety, idParametru;
        String wyraz="";

        idPlanety = 0;
        idParametru = 0;
        for( int i =0; i<5000; i++)
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            if (pobranyZnak == '#')
            {
                statkiCOMP[idPlanety][idParametru] = Float.parseFloat(wyraz);
                idParametru ++;
                wyraz = "";
                if(idParametru == 30)
                {
                    idParametru = 0;
                }
            }
            else if( pobranyZnak == '%')
            {
                idPlanety++;
            }
            else
            {


                wyraz = wyraz + String.valueOf((char) pobranyZnak);
            }
        }
        in.close();
        return statkiCOMP;
    }

    /**
     * Each value ends with '#' and each row of eight with '%', as loadDataOddzialy expects.
     */
    public void saveDataOddzialy(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("oddzialyfree.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        zapis.close();
    }

    /**
     * 18 x 8 Integer table with the same '#' and '%' scheme; all 144 cells must fit in the first
     * 1000 characters, and cells not reached stay null.
     */
    public Integer[][] loadDataOddzialy() throws IOException
    {								///wczytanie dla tablicy
        FileInputStream in = context.openFileInput("oddzialyfree.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku


        Integer[][] oddzialy = new Integer[18][8];

        int pobranyZnak, idPlanety, idParametru;
        String wyraz="";

        idPlanety = 0;
        idParametru = 0;
        for( int i =0; i<1000; i++)
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            if (pobranyZnak == '#')
            {
                oddzialy[idPlanety][idParametru] = Integer.parseInt(wyraz);
                idParametru ++;
                wyraz = "";
                // Wrap after the eighth value; rows shorter than eight shift later values right,
                // as in the planet table.
                if(idParametru == 8)
                {
                    idParametru = 0;
                }
            }
            else if( pobranyZnak == '%')
            {
                idPlanety++;
            }
            else
            {


                wyraz = wyraz + String.valueOf((char) pobranyZnak);
            }
        }
        in.close();
        return oddzialy;
    }

    public void saveDataTechnologia(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("technologiacalkowitafree.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        zapis.close();
    }

    /**
     * Flat list of up to 14 Integers, one per '#'-terminated number, read from at most 4000
     * characters; "2#0#5#" yields 2, 0, 5 followed by eleven nulls.
     */
    public Integer[] loadDataTechnologia() throws IOException
    {								///wczytanie dla tablicy
        FileInputStream in = context.openFileInput("technologiacalkowitafree.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku


        Integer[] technologia = new Integer[14];

        int pobranyZnak, idParametru;
        String wyraz="";

        idParametru = 0;
        for( int i =0; i<4000; i++)
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            // There is no '%' case here, so a '%' would be appended to the number and fail to
            // parse; a fifteenth '#' indexes past the array and throws
            // ArrayIndexOutOfBoundsException.
            if (pobranyZnak == '#')
            {
                technologia[idParametru] = Integer.parseInt(wyraz);
                idParametru ++;
                wyraz = "";

            }
            else
            {


                wyraz = wyraz + String.valueOf((char) pobranyZnak);
            }
        }
        in.close();
        return technologia;
    }

    /**
     * Same flat '#'-terminated layout as saveDataTechnologia, kept in its own file.
     */
    public void saveDataTechnologiaCOMP(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("technologiacalkowitacompfree.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        zapis.close();
    }

    public Integer[] loadDataTechnologiaCOMP() throws IOException
    {								///wczytanie dla tablicy
        FileInputStream in = context.openFileInput("technologiacalkowitacompfree.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku


        // Read exactly like loadDataTechnologia: up to 14 values from at most 4000 characters.
        Integer[] technologiaCOMP = new Integer[14];

        int pobranyZnak, idParametru;
        String wyraz="";

        idParametru = 0;
        for( int i =0; i<4000; i++)
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            if (pobranyZnak == '#')
            {
                technologiaCOMP[idParametru] = Integer.parseInt(wyraz);
                idParametru ++;
                wyraz = "";

            }
            else
            {


                wyraz = wyraz + String.valueOf((char) pobranyZnak);
            }
        }
        in.close();
        return technologiaCOMP;
    }

    public void saveDataUpgrade(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("upgradefree.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        zapis.close();
    }

    /**
     * Up to eight Integers from at most 40 characters; each value takes its digits plus one '#',
     * so eight values fit only if each has four digits or fewer (8 x 5 = 40).
     */
    public Integer[] loadDataUpgrade() throws IOException
    {								///wczytanie dla tablicy
        FileInputStream in = context.openFileInput("upgradefree.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku


        Integer[] upgrade = new Integer[8];

        int pobranyZnak, idParametru;
        String wyraz="";

        idParametru = 0;
        // A longer file is cut off here, leaving the trailing cells null and dropping any partly
        // read number.
        for( int i =0; i<40; i++)
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            if (pobranyZnak == '#')
            {
                upgrade[idParametru] = Integer.parseInt(wyraz);
                idParametru ++;
                wyraz = "";

            }
            else
            {


                wyraz = wyraz + String.valueOf((char) pobranyZnak);
            }
        }
        in.close();
        return upgrade;
    }

    /**
     * Reads the file saveDataUpgradeKOMP writes, with the same 40-character cap as
     * loadDataUpgrade; the file name's letter case must match that save exactly.
     */
    public Integer[] loadDataUpgradeKOMP() throws IOException
    {								///wczytanie dla tablicy
        FileInputStream in = context.openFileInput("upgradeKOMPfree.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku


        Integer[] upgradeKOMP = new Integer[8];

        int pobranyZnak, idParametru;
        String wyraz="";

        idParametru = 0;
        for( int i =0; i<40; i++)
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            if (pobranyZnak == '#')
            {
                upgradeKOMP[idParametru] = Integer.parseInt(wyraz);
                idParametru ++;
                wyraz = "";

            }
            else
            {


                wyraz = wyraz + String.valueOf((char) pobranyZnak);
            }
        }
        in.close();
        return upgradeKOMP;
    }

    /**
     * MODE_PRIVATE overwrites the file loadDataUpgradeKOMP reads.
     */
    public void saveDataUpgradeKOMP(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("upgradeKOMPfree.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        zapis.close();
    }

    /**
     * Expects '#' after each value, '%' after each group of six and '*' after each planet's four
     * groups, which is what loadDataBudowanie parses.
     */
    public void saveDataBudowanie(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("budowaniefree.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        zapis.close();
    }

    /**
     * Parses a 9 x 4 x 6 int table: '#' stores a value at [planet][category][column], '%' moves to
     * the next category and '*' to the next planet. Example: "1#2#3#4#5#6#%" fills [0][0][0..5]
     * with 1..6, the column wraps back to 0 and the category becomes 1; after four '%' the
     * category wraps to 0 and a '*' then starts planet 1. Cells never reached stay 0, and only the
     * first 1000 characters are read for 216 values.
     */
    public int[][][] loadDataBudowanie() throws IOException
    {								///wczytanie dla tablicy
        FileInputStream in = context.openFileInput("budowaniefree.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku


        int[][][] budowanie = new int[9][4][6];						//[planeta][kategoria][x]

        int pobranyZnak, idPlanety, idParametru, idKategoria;
        String wyraz="";

        idPlanety = 0;
        idKategoria = 0;
        idParametru = 0;
        for( int i =0; i<1000; i++)
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            if (pobranyZnak == '#')
            {
                budowanie[idPlanety][idKategoria][idParametru] = Integer.parseInt(wyraz);
                idParametru ++;
                wyraz = "";
                if(idParametru == 6)
                {
                    idParametru = 0;
                }
            }
            else if( pobranyZnak == '%')
            {
                idKategoria++;
                // Discards any digits left between the last '#' and this '%', so a number must be
                // closed with '#' to be kept.
                wyraz = "";
                // Four categories per planet, so the fourth '%' returns to category 0, ready for
                // the next '*'.
                if(idKategoria == 4)
                {
                    idKategoria = 0;
                }
            }
            else if( pobranyZnak == '*')
            {
                // '*' resets neither category nor column; both are already 0 only if the planet
                // held exactly 4 x 6 values.
                idPlanety++;
            }
            else
            {


                wyraz = wyraz + String.valueOf((char) pobranyZnak);
            }
        }
        in.close();
        return budowanie;
    }

    /**
     * Expects two '#'-terminated numbers, the layout loadDataStatkiAktualne reads.
     */
    public void saveDataStatkiAktualne(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("statkiaktualnefree.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        zapis.close();
    }

    /**
     * Returns two ints from at most ten characters, so each value can have at most four digits (2
     * x 5 = 10); a missing value reads as 0, and a third '#' within the ten characters throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] loadDataStatkiAktualne() throws IOException
    {								///wczytanie dla tablicy
        FileInputStream in = context.openFileInput("statkiaktualnefree.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku


        int[] aktualne = new int[2];

        int pobranyZnak, idParametru;
        String wyraz="";

        idParametru = 0;
        for( int i =0; i<10; i++)
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            if (pobranyZnak == '#')
            {
                aktualne[idParametru] = Integer.parseInt(wyraz);
                idParametru ++;
                wyraz = "";

            }
            else
            {


                wyraz = wyraz + String.valueOf((char) pobranyZnak);
            }
        }
        in.close();
        return aktualne;
    }

    public void saveParametry(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("parametryfree.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        zapis.close();
    }

    /**
     * Up to 11 Integers, one per '#'-terminated number, within the first 1000 characters; unfilled
     * slots stay null.
     */
    public Integer[] loadParametry() throws IOException
    {								///wczytanie dla tablicy
        FileInputStream in = context.openFileInput("parametryfree.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku


        Integer[] parametry = new Integer[11];

        int pobranyZnak, idParametru;
        String wyraz="";

        idParametru = 0;
        for( int i =0; i<1000; i++)
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            // As in the other flat loaders, '%' has no meaning here and would end up inside the
            // number.
            if (pobranyZnak == '#')
            {
                parametry[idParametru] = Integer.parseInt(wyraz);
                idParametru ++;
                wyraz = "";

            }
            else
            {


                wyraz = wyraz + String.valueOf((char) pobranyZnak);
            }
        }
        in.close();
        return parametry;
    }

    /**
     * The loader takes at most ten characters, so the stored text must be only the number and no
     * longer than ten characters.
     */
    public void saveCzasGry(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("czasfree.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        zapis.close();
    }

    /**
     * Reads up to ten characters and parses them whole, like loadZapisInPlanet; ten characters fit
     * Integer.MAX_VALUE (2147483647), but any larger value, a newline or an empty file throws
     * NumberFormatException.
     */
    public int loadCzasGry() throws IOException
    {
        FileInputStream in = context.openFileInput("czasfree.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku


        int pobranyZnak;
        String wyraz="";

        for( int i =0; i<10; i++)			// najwyzej 10 znakow
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            wyraz = wyraz + (char) pobranyZnak;

        }
        in.close();
        return Integer.parseInt(wyraz);
    }

    public void saveAkcje(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("akcjefree.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        zapis.close();
    }

    /**
     * 8 x 4 Integer table in the same '#' and '%' layout as the planet data: four numbers per
     * action row, rows closed by '%', unfilled cells null.
     */
    public Integer[][] loadAkcje() throws IOException
    {								///wczytanie dla tablicy
        FileInputStream in = context.openFileInput("akcjefree.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku


        Integer[][] akcje = new Integer[8][4];

        int pobranyZnak, idAkcji, idParametru;
        String wyraz="";

        idAkcji = 0;
        idParametru = 0;
        for( int i =0; i<1000; i++)
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            if (pobranyZnak == '#')
            {
                akcje[idAkcji][idParametru] = Integer.parseInt(wyraz);
                idParametru ++;
                wyraz = "";
                // Wrap after four values; an action row with fewer than four numbers shifts the
                // columns of the following rows.
                if(idParametru == 4)
                {
                    idParametru = 0;
                }
            }
            else if( pobranyZnak == '%')
            {
                idAkcji++;
            }
            else
            {


                wyraz = wyraz + String.valueOf((char) pobranyZnak);
            }
        }
        in.close();
        return akcje;
    }

    /**
     * Reads a 4 x 8 Integer table from "zakupioneTechnologie.txt", whose name, unlike the other
     * files, has no "free" suffix; eight numbers per row, rows separated by '%'. Calling
     * istnieniePlikowKosztTechnologii first avoids the FileNotFoundException when it has never
     * been saved.
     */
    public Integer[][] loadZakupioneTechnologie() throws IOException
    {								///wczytanie dla tablicy
        FileInputStream in = context.openFileInput("zakupioneTechnologie.txt");

        InputStreamReader wczytywanie = new InputStreamReader(in); //wczytaj dane z pliku


        Integer[][] zakTech = new Integer[4][8];

        int pobranyZnak, idRasa, idParametru;
        String wyraz="";

        idRasa = 0;
        idParametru = 0;
        for( int i =0; i<1000; i++)
        {
            pobranyZnak = wczytywanie.read();
            if( pobranyZnak == -1)
            {
                break;
            }
            if (pobranyZnak == '#')
            {
                zakTech[idRasa][idParametru] = Integer.parseInt(wyraz);
                idParametru ++;
                wyraz = "";
                if(idParametru == 8)
                {
                    idParametru = 0;
                }
            }
            else if( pobranyZnak == '%')
            {
                idRasa++;
            }
            else
            {


                wyraz = wyraz + String.valueOf((char) pobranyZnak);
            }
        }
        in.close();
        return zakTech;
    }

    /**
     * Tests presence by opening the file: true when openFileInput succeeds, false on
     * FileNotFoundException. The finally block closes a stream that did open, and a failure while
     * closing is only printed, so the result stays true.
     */
    public boolean istnieniePlikowKosztTechnologii()
    {							///sprawdzenie czy istnieje plik zakupionych technologii w prywatnej strefie gry
        FileInputStream in = null;
        try
        {
            in = context.openFileInput("zakupioneTechnologie.txt");
            return true;
        }
        catch (FileNotFoundException e)
        {
            return false;
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creating or replacing this file is what makes istnieniePlikowKosztTechnologii return true
     * afterwards.
     */
    public void saveDataZakupioneTechnologie(String doZapisu) throws IOException
    { 		//zapis info w strefie prywatnej gry
        FileOutputStream out = context.openFileOutput("zakupioneTechnologie.txt", Context.MODE_PRIVATE);

        OutputStreamWriter zapis = new OutputStreamWriter(out); //zapis stringa do pliku
        zapis.write(doZapisu);
        zapis.flush();  //skoncz zapis
        zapis.close();
    }
}
