package org.belnolix.grzegorzaeSTG2;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Every piece of game state lives in its own text file in the app's private storage, and each save
 * overwrites that file completely. Loaders parse the text back using a fixed layout: each value
 * ends with '#', each row ends with '%', and in budowanie.txt each block ends with '*'. The string
 * passed to a save must follow the layout its loader expects.
 */
public class ZbiorDanych {
    /**
     * All file access goes through this context, so it must be set before any save or load is
     * called.
     */
    Context context;

    /**
     * Konstruktor
     *
     * @param con context
     */
    public ZbiorDanych(Context con) {
        context = con;
    }


    /**
     * Metoda wczytująca dane o właścicielach poszczególnych pól (czy na polu jakiś gracz
     * ma planetę, kolonię) oraz dane o aktualnym polu ruchu. Dotyczy bieżącej galaktyki.
     * @return Integer[] - tablica 40 pól i aktualnego pola
     * @throws IOException
     */
    public Integer[] loadGalaktykaPolaKontynuuj() throws IOException {

        // Throws FileNotFoundException if the file was never written. istnieniePlikowWlasnosci
        // tests for this file.
        FileInputStream input = context.openFileInput("wlasnoscipol.txt"); // obiekt-wskaźnik do pliku
        InputStreamReader wczytywanie = new InputStreamReader(input); // czytnik znaków ze strumienia input
        //tworzymy sobie bufor-tablicę o wielkości 40 + 1 (ostatnią komórką jest zmienna aktualne pole)
        char[] inputBuffer= new char[41]; // bufor
        wczytywanie.read(inputBuffer); // czytanie do bufora
        String readString = new String(inputBuffer); // przestaw sobie bufor na format STRING

        Integer[] wlasnosciPol = new Integer[41]; // tablica wynikowa
        //przekonwertowanie zawartosci bufora na Stringa a nastepnie na liczbe typu Integer
        for(int i = 0 ; i < 41 ; i++) {
            // There is one character per cell, so each value must be a single digit 0-9. Any other
            // character makes parseInt throw, and characters after the 41st are never read.
            String znak = String.valueOf(readString.charAt(i));
            wlasnosciPol[i]= Integer.parseInt(znak);
        }
        input.close();
        return wlasnosciPol;
    }



    /**
     * Metoda zapisująca w pliku tekstowym "wlasnoscipol.txt" dane o właścicielu poszczególnych pól.
     * Dotyczy bieżącej galaktyki.
     * @param doZapisu - String, Macierz o właścicielu poszczególnych pól po czym aktualnym polu ruchu
     * @throws IOException
     */
    public void saveDataGalaktykaWlasnosci(String doZapisu) throws IOException {
        // MODE_PRIVATE replaces the whole file instead of appending, so each save must pass the
        // complete data set.
        FileOutputStream output = context.openFileOutput("wlasnoscipol.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        // The writer here and the readers in the loaders both use the platform default charset, so
        // they agree. Only digits, '-', '.' and the separators parse back as numbers.
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }


    /**
     * Metoda zapisująca w pliku tekstowym "daneplanet.txt" stan wszystkich planet w bieżącej galaktyce.
     * @param doZapisu String, macierz o stanie planet
     * @throws IOException
     */
    public void saveDataPlanetdanePlanet(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("daneplanet.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    /**
     * Metoda wczytująca z pliku stan wszystkich planet w bieżącej galaktyce.
     * @return Integer[][] - macierz planet w dwuwymiarowej tablicy
     * @throws IOException
     */
    public Integer[][] loadPlanetdanePlanet() throws IOException {
        FileInputStream input = context.openFileInput("daneplanet.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        Integer[][] danePlanet = new Integer[9][41];
        int przechowanie = 0;
        String ciagZnakow = "";
        int j = 0;
        int k = 0;
        // 9*41 = 369 values need 369 '#' and 9 '%'. Within 3000 characters that leaves about 7
        // digits per value. Characters beyond the cap are never read, and cells not reached stay
        // null.
        for(int i = 0 ; i < 3000 ; i++){
            przechowanie = wczytywanie.read();
            // End of file stops the loop early. A final value with no '#' after it is never
            // stored.
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                // The column index wraps only after 41 values. '%' moves to the next row but does
                // not reset j, so each row must hold exactly 41 values or the later values shift
                // into the wrong columns.
                danePlanet[k][j] = Integer.parseInt(ciagZnakow);
                j++;
                ciagZnakow = "";
                if(j == 41){
                    j = 0;
                }
            }else if(przechowanie == 37){ // 37 to kod ASCII dla %
                k++;
            }
            else{
                // Every other character, a newline included, becomes part of the value, and
                // Integer.parseInt then throws NumberFormatException.
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }
        }
        input.close();
        return danePlanet;
    }


    /**
     * Metoda zapisująca w pliku tekstowym "statki.txt" stan wszystkich statków WYPOSAZONĄ PRZEZ GRACZA
     * @param doZapisu String, macierz o cechach indywidualnie każdej statków, wszystko float
     * @throws IOException
     */
    public void saveDataStatki(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("statki.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }


    /**
     * Metoda wczytująca z pliku stan wszystkich statków WYPOSAZONĄ PRZEZ GRACZA
     * @return float[][] - macierz statków w dwuwymiarowej tablicy
     * @throws IOException
     */
    public float[][] loadDataStatki() throws IOException {
        FileInputStream input = context.openFileInput("statki.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        float[][] statki = new float[18][30];
        int przechowanie = 0;
        String ciagZnakow = "";
        int j = 0;
        int k = 0;
        // 18*30 = 540 values plus 540 '#' and 18 '%' leave about 8 characters per float within
        // 5000. Rows not reached stay 0.
        for(int i = 0 ; i < 5000 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                // Float.parseFloat ignores leading and trailing whitespace, unlike the Integer
                // loaders. Any other stray character still throws NumberFormatException.
                statki[k][j] = Float.parseFloat(ciagZnakow);
                j++;
                ciagZnakow = "";
                if(j == 30){
                    j = 0;
                }
            }else if(przechowanie == 37){
                k++;
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }

        }
        input.close();
        return statki;
    }



    /**
     * Metoda zapisująca w pliku tekstowym "statkicomp.txt" stan wszystkich statków WYPOSAZONĄ PRZEZ KOMPUTER
     * @param doZapisu String, macierz o cechach indywidualnie każdej statków, wszystko float
     * @throws IOException
     */
    public void saveDataStatkiCOMP(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("statkicomp.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }


    /**
     * Metoda wczytująca z pliku stan wszystkich statków WYPOSAZONĄ PRZEZ KOMPUTER
     * @return float[][] - macierz statków w dwuwymiarowej tablicy
     * @throws IOException
     */
    public float[][] loadDataStatkiCOMP() throws IOException {
        FileInputStream input = context.openFileInput("statkicomp.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        float[][] statkiCOMP = new float[18][30];
        int przechowanie = 0;
        String ciagZnakow = "";
        int j = 0;
        int k = 0;
        // The same 5000 cap as loadDataStatki, for the same 18*30 layout.
        for(int i = 0 ; i < 5000 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                // As in loadDataStatki, j wraps after 30 values and only '%' moves to the next
                // row.
                statkiCOMP[k][j] = Float.parseFloat(ciagZnakow);
                j++;
                ciagZnakow = "";
                if(j == 30){
                    j = 0;
                }
            }else if(przechowanie == 37){
                k++;
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }

        }
        input.close();
        return statkiCOMP;
    }

    /**
     * Metoda zapisująca w pliku tekstowym "oddzialy.txt" stan wszystkich oddziałów
     * @param doZapisu String, macierz o cechach indywidualnie każdego z oddziałów, wszystko INTEGER
     * @throws IOException
     */
    public void saveDataOddzialy(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("oddzialy.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }


    /**
     * Metoda wczytująca z pliku stan wszystkich oddziałów
     * @return Integer[][] - macierz oddziałów w dwuwymiarowej tablicy
     * @throws IOException
     */
    public Integer[][] loadDataOddzialy() throws IOException {
        FileInputStream input = context.openFileInput("oddzialy.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        Integer[][] oddzialy = new Integer[18][8];
        int przechowanie = 0;
        String ciagZnakow = "";
        int j = 0;
        int k = 0;
        // 18*8 = 144 values with 162 separators leave about 5.8 digits per value in 1000
        // characters.
        for(int i = 0 ; i < 1000 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                oddzialy[k][j] = Integer.parseInt(ciagZnakow);
                j++;
                ciagZnakow = "";
                // Each row must hold exactly 8 values, because '%' does not reset j.
                if(j == 8){
                    j = 0;
                }
            }else if(przechowanie == 37){
                k++;
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }
        }
        input.close();
        return oddzialy;
    }

    /**
     * Metoda zapisująca w pliku tekstowym ("technologiacalkowita.txt") stan WSZYSTKICH POSIADANYCH GRACZA technologii
     * @param doZapisu String, macierz o cechach indywidualnie każdej z technologii, wszystko INTEGER
     * @throws IOException
     */
    public void saveDataTechnologia(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("technologiacalkowita.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }


    /**
     * Metoda wczytująca z pliku stan wszystkich posiadanych przez gracza technologii
     * @return Integer[] - tablica technologii posiadanych przez gracza
     * @throws IOException
     */
    public Integer[] loadDataTechnologia() throws IOException {
        FileInputStream input = context.openFileInput("technologiacalkowita.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        Integer[] technologia = new Integer[14];
        int przechowanie = 0;
        String ciagZnakow = "";
        int j = 0;
        // 4000 characters is far more than 14 short values need, so the loop normally ends on -1.
        for(int i = 0 ; i < 4000 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                // j is never wrapped, so a fifteenth '#' throws ArrayIndexOutOfBoundsException.
                // Cells not reached stay null.
                technologia[j] = Integer.parseInt(ciagZnakow);
                j++;
                ciagZnakow = "";
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }
        }
        input.close();
        return technologia;
    }


    /**
     * Metoda zapisująca w pliku tekstowym ("technologiacalkowitacomp.txt") stan WSZYSTKICH POSIADANYCH KOMPUTERA technologii
     * @param doZapisu String, macierz o cechach indywidualnie każdej z technologii, wszystko INTEGER
     * @throws IOException
     */
    public void saveDataTechnologiaCOMP(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("technologiacalkowitacomp.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }


    /**
     * Metoda wczytująca z pliku stan wszystkich posiadanych przez KOMPUTER technologii
     * @return Integer[] - tablica technologii posiadanych przez komputer
     * @throws IOException
     */
    public Integer[] loadDataTechnologiaCOMP() throws IOException {
        FileInputStream input = context.openFileInput("technologiacalkowitacomp.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        Integer[] technologiaCOMP = new Integer[14];
        int przechowanie = 0;
        String ciagZnakow = "";
        int j = 0;
        for(int i = 0 ; i < 4000 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                // Same layout as technologiacalkowita.txt: 14 values, and a fifteenth '#' throws
                // ArrayIndexOutOfBoundsException.
                technologiaCOMP[j] = Integer.parseInt(ciagZnakow);
                j++;
                ciagZnakow = "";
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }
        }
        input.close();
        return technologiaCOMP;
    }


    /**
     * Metoda zapisująca w pliku tekstowym ("upgrade.txt") stan poziomów ulepszeń
     * @param doZapisu String, macierz o poziomach ulepszeń, wszystko INTEGER
     * @throws IOException
     */
    public void saveDataUpgrade(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("upgrade.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    /**
     * Metoda zapisująca w pliku tekstowym ("upgradeKOMP.txt") stan poziomów ulepszeń komputera
     * @param doZapisu String, macierz o poziomach ulepszeń, wszystko INTEGER
     * @throws IOException
     */
    public void saveDataUpgradeKOMP(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("upgradeKOMP.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }



    /**
     * Metoda wczytująca z pliku stan poziomów ulepszeń gracza
     * @return Integer[] - macierz ulepszeń
     * @throws IOException
     */
    public Integer[] loadDataUpgrade() throws IOException {
        FileInputStream input = context.openFileInput("upgrade.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        Integer[] upgrade = new Integer[8];
        int przechowanie = 0;
        String ciagZnakow = "";
        int j = 0;
        // 8 values and 8 '#' in 40 characters leave 32 digits, about 4 per value. A longer file is
        // cut off at 40, and the remaining cells stay null.
        for(int i = 0 ; i < 40 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                upgrade[j] = Integer.parseInt(ciagZnakow);
                j++;
                ciagZnakow = "";
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }
        }
        input.close();
        return upgrade;
    }

    /**
     * Metoda wczytująca z pliku stan poziomów ulepszeń komputera
     * @return Integer[] - macierz ulepszeń
     * @throws IOException
     */
    public Integer[] loadDataUpgradeKOMP() throws IOException {
        FileInputStream input = context.openFileInput("upgradeKOMP.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        Integer[] upgradeKOMP = new Integer[8];
        int przechowanie = 0;
        String ciagZnakow = "";
        int j = 0;
        // Same 40-character cap as loadDataUpgrade: 8 values of about 4 digits each.
        for(int i = 0 ; i < 40 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                upgradeKOMP[j] = Integer.parseInt(ciagZnakow);
                j++;
                ciagZnakow = "";
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }
        }
        input.close();
        return upgradeKOMP;
    }


    /**
     * Metoda zapisująca w pliku tekstowym ("budowanie.txt") informacji o trwającym budowaniu
     * @param doZapisu String, macierz budowania, wszystko INT
     * @throws IOException
     */
    public void saveDataBudowanie(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("budowanie.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    /**
     * Metoda wczytująca z pliku stan budowania
     * @return int[][][] - macierz budowania
     * @throws IOException
     */
    public int[][][] loadDataBudowanie() throws IOException {
        FileInputStream input = context.openFileInput("budowanie.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        int[][][] budowanie = new int[9][4][6];
        int przechowanie = 0;
        String ciagZnakow = "";
        int k = 0;
        int j = 0;
        int l = 0;
        // 9*4*6 = 216 values need 216 '#', 36 '%' and 8 '*', which is 260 separators. That leaves
        // about 3.4 digits per value within the 1000-character cap. Characters past the cap are
        // never read, and cells not reached stay 0.
        for(int i = 0 ; i < 1000 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                // The value lands at [k][j][l]. The index l counts values and wraps after 6, '%'
                // advances j and wraps it after 4, and '*' advances k. Example: "1#2#3#4#5#6#%"
                // fills budowanie[0][0][0..5] and then moves on to budowanie[0][1].
                budowanie[k][j][l] = Integer.parseInt(ciagZnakow);
                l++;
                ciagZnakow = "";
                if(l == 6){
                    l = 0;
                }
            }
            else if(przechowanie == 37){ // 37 to kod ASCII dla %
                // '%' also throws away any characters read since the last '#', so a stray fragment
                // before a row break never joins the next value.
                j++;
                ciagZnakow = "";
                if(j == 4){
                    j = 0;
                }
            }
            else if(przechowanie == 42){ // 42 to kod ASCII dla *
                // k is never wrapped, so a value that follows the ninth '*' throws
                // ArrayIndexOutOfBoundsException.
                k++;
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }
        }
        input.close();

        return budowanie;
    }

    /**
     * Metoda zapisująca w pliku tekstowym ("statkiaktualne.txt") informacje o aktualnych statkach bitwy
     * @param doZapisu String, dwie liczby całkowite
     * @throws IOException
     */
    public void saveDataStatkiAktualne(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("statkiaktualne.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    /**
     * Metoda wczytująca z pliku informacje o aktualnych statkach bitwy
     * @return int[] - dwie liczby całkowite
     * @throws IOException
     */
    public int[] loadDataStatkiAktualne() throws IOException {
        FileInputStream input = context.openFileInput("statkiaktualne.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        int[] aktualne = new int[2];
        int przechowanie = 0;
        String ciagZnakow = "";
        int j = 0;
        // Both values and their '#' must fit in 10 characters. For example, "12#345#" fits, but
        // two 5-digit values need 12 characters, so the second one is never stored and stays 0.
        for(int i = 0 ; i < 10 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                aktualne[j] = Integer.parseInt(ciagZnakow);
                j++;
                ciagZnakow = "";
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }
        }
        input.close();
        return aktualne;
    }

    /**
     * Metoda zapisująca w pliku tekstowym ("wiadomosci.txt") informacje o ostatnich wiadomosciach
     * @param doZapisu String, macierz wiadomosci, WSZYSTKO String
     * @throws IOException
     */
    public void saveDataWiadomosci(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("wiadomosci.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }
    /**
     * Metoda wczytująca z pliku stan wiadomosci
     * @return String[][] - macierz wiadomosci
     * @throws IOException
     */
    public String[][] loadDataWiadomosci() throws IOException {
        FileInputStream input = context.openFileInput("wiadomosci.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        String[][] wiadomosci = new String[5][10];
        int przechowanie = 0;
        String ciagZnakow = "";
        int k = 0;
        int j = 0;
        // 5*10 = 50 messages with 55 separators leave about 98 characters per message within 5000.
        for(int i = 0 ; i < 5000 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                // Messages are stored as raw text, so a message can never contain '#' or '%'.
                // Either one would split it or move it to the next row.
                wiadomosci[k][j] = ciagZnakow;
                j++;
                ciagZnakow = "";
                // j wraps after the tenth message of a row, and only '%' moves to the next row, so
                // the row break must follow the tenth '#'.
                if(j == 10){
                    j = 0;
                }
            }
            else if(przechowanie == 37){ // 37 to kod ASCII dla %
                k++;
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }
        }
        input.close();
        return wiadomosci;
    }

    /**
     * Metoda wczytująca z pliku ID planety do wczytania podczas "kontynuuj"
     * Jeśli zawartość pliku nie jest liczbą, zapisuje i zwraca ID 42
     * @return Integer id_planety
     * @throws IOException
     */
    public Integer loadZapisInPlanet() throws IOException {
        try{
            FileInputStream input = context.openFileInput("zapisinplanet.txt");
            InputStreamReader wczytywanie = new InputStreamReader(input);
            int przechowanie = 0;
            String znaki = "";

            // At most 6 characters are read, so digits beyond the sixth are ignored.
            for(int i = 0 ; i < 6 ; i++){
                przechowanie = wczytywanie.read();
                if(przechowanie == -1){
                    break;
                }
                else{
                    znaki = znaki + (char)przechowanie;
                }
            }
            // The stream is closed before parsing, so it is released even when parseInt throws
            // below.
            input.close();
            return Integer.parseInt(znaki);
        }catch(NumberFormatException e){
            // Any content that is not a number, an empty file included, is replaced on disk by
            // "42", so the next call parses cleanly. A missing file is not caught here and reaches
            // the caller as FileNotFoundException.
            saveZapisInPlanet("42");
        }


        return 42;
    }


    /**
     * Metoda zapisująca w pliku tekstowym ("zapisinplanet.txt") informacje o ostatnim ID planety (do "kontynuuj")
     * @param doZapisu String, Nr ID ostatniej planety
     * @throws IOException
     */
    public void saveZapisInPlanet(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("zapisinplanet.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }


    /**
     * Metoda czyjaca czy gra ma zapisane jakies dane do kontynuacji
     * @return true jesli istnieje, false jesli wymagane nowe rozpoczecie
     */
    public boolean istnieniePlikow(){
        // Tests only whether the file can be opened, without reading it. The stream is closed at
        // once in finally.
        FileInputStream input = null;
        String file = "zapisinplanet.txt";
        try {
            input = context.openFileInput(file);
        } catch (FileNotFoundException e) {
            return false;
        }finally {
            if(input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    // A failed close is only printed, so the method still returns true.
                    e.printStackTrace();
                }
            }
        }
        return true;
    }



    /**
     * Metoda czyjaca czy gra ma zapisane jakies dane do kontynuacji
     * NP. W MENU
     * @return true jesli istnieje, false jesli wymagane nowe rozpoczecie
     */
    public boolean istnieniePlikowWlasnosci(){
        // Same existence test, for the field-ownership save read by loadGalaktykaPolaKontynuuj.
        FileInputStream input = null;
        String file = "wlasnoscipol.txt";
        try {
            input = context.openFileInput(file);
        } catch (FileNotFoundException e) {
            return false;
        }finally {
            if(input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Metoda czyjaca czy gra ma zapisane jakies dane do kontynuacji
     * NP. DO ZRESETOWANIA GRY
     * @return true jesli istnieje, false jesli wymagane nowe rozpoczecie
     */
    public boolean istnieniePlikowKosztTechnologii(){
        // Same existence test, for the file written by saveDataZakupioneTechnologie.
        FileInputStream input = null;
        String file = "zakupioneTechnologie.txt";
        try {
            input = context.openFileInput(file);
        } catch (FileNotFoundException e) {
            return false;
        }finally {
            if(input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Metoda czyjaca czy gra ma zapisane jakies dane do kontynuacji
     * NP. W FREE MODE
     * @return true jesli istnieje, false jesli wymagane nowe rozpoczecie
     */
    public boolean istnieniePlikowFreeMode(){
        // Same existence test, for daneplanetfree.txt. No method here reads or writes that file.
        FileInputStream input = null;
        String file = "daneplanetfree.txt";
        try {
            input = context.openFileInput(file);
        } catch (FileNotFoundException e) {
            return false;
        }finally {
            if(input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Metoda wczytująca z pliku kod zalogowanego użytkownika
     * @return int kod
     * @throws IOException
     */
    public int loadKod() throws IOException {
        FileInputStream input = context.openFileInput("kod.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        int przechowanie = 0;
        String znaki = "";

        // At most 9 digits are read, so the largest value, 999,999,999, always fits in an int. An
        // empty file makes parseInt throw NumberFormatException.
        for(int i = 0 ; i < 9 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else{
                znaki = znaki + (char)przechowanie;
            }
        }
        input.close();
        return Integer.parseInt(znaki);
    }


    /**
     * Metoda zapisująca w pliku tekstowym ("kod.txt") informacje o kodzie gracza
     * @param doZapisu String, Nr kodu
     * @throws IOException
     */
    public void saveKod(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("kod.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    /**
     * Metoda czy istnieje kod zalogowanego użytkownika
     * @return true jesli istnieje, false jesli wymagane nowe rozpoczecie
     */
    public boolean istnieniePlikuKod(){
        // Same existence test, for kod.txt. Call it before loadKod, which throws
        // FileNotFoundException on a missing file.
        FileInputStream input = null;
        String file = "kod.txt";
        try {
            input = context.openFileInput(file);
        } catch (FileNotFoundException e) {
            return false;
        }finally {
            if(input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Metoda zapisująca czy ma być wlączony głos
     * @param doZapisu String, "1" gdy głos włączony
     * @throws IOException
     */
    public void saveGlos(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("glos.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }
    /**
     * Metoda wczytująca informacje o głosie, czy ma być z głosem czy nie
     * @return true - czy ma być głos, false - czy nie
     * @throws IOException
     */
    public boolean loadGlos() throws IOException {
        FileInputStream input = context.openFileInput("glos.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        // Only the first character decides: "1" gives true, and anything else gives false,
        // including an empty file, where read returns -1.
        int przechowanie = wczytywanie.read();
        input.close();
        if(przechowanie == 49){ //kod ASCII of "1"
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * Metoda zapisująca czy mają być wlączone grafiki
     * @param doZapisu String, "1" gdy grafiki włączone
     * @throws IOException
     */
    public void saveGraphic(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("graphic.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }
    /**
     * Metoda wczytująca informacje o grafikach, czy mają być czy nie
     * @return true - czy mają być, false - czy nie
     * @throws IOException
     */
    public boolean loadGraphic() throws IOException {
        FileInputStream input = context.openFileInput("graphic.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        // As in loadGlos, only a leading "1" gives true, and an empty file gives false.
        int przechowanie = wczytywanie.read();
        input.close();
        if(przechowanie == 49){ //kod ASCII of "1"
            return true;
        }
        else{
            return false;
        }
    }


    /**
     * Metoda zapisująca w pliku tekstowym ("statystyki.txt") informacje o zakupionych statystykach konta gracza
     * @param doZapisu String, macierz statystyk, wszystko INT
     * @throws IOException
     */
    public void saveDataStatystyki(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("statystyki.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    /**
     * Metoda wczytująca z pliku zakupione przez gracza statystyki
     * @return Integer[] - tablica zakupionych statystyk
     * @throws IOException
     */
    public Integer[] loadDataStatystyki() throws IOException {
        FileInputStream input = context.openFileInput("statystyki.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        Integer[] stat = new Integer[7];
        int przechowanie = 0;
        String ciagZnakow = "";
        int j = 0;
        // The 1000-character cap easily holds 7 values. An eighth '#' throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0 ; i < 1000 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                stat[j] = Integer.parseInt(ciagZnakow);
                j++;
                ciagZnakow = "";
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }
        }
        input.close();
        return stat;
    }


    /**
     * Metoda zapisująca w pliku tekstowym ("parametry.txt") informacje o zakupionych parametrach gracza
     * STATYSTYKI, MAKSYMALNE LEVELE, ITP
     * @param doZapisu String wszystko INT
     * @throws IOException
     */
    public void saveParametry(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("parametry.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    /**
     * Metoda wczytująca z pliku parametry gracza
     * @return Integer[]
     * @throws IOException
     */
    public Integer[] loadParametry() throws IOException {
        FileInputStream input = context.openFileInput("parametry.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        Integer[] parametry = new Integer[11];
        int przechowanie = 0;
        String ciagZnakow = "";
        int j = 0;
        // An eleventh '#' fills the last cell, and a twelfth throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0 ; i < 1000 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                parametry[j] = Integer.parseInt(ciagZnakow);
                j++;
                ciagZnakow = "";
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }
        }
        input.close();
        return parametry;
    }

    /**
     * Metoda zapisująca w pliku tekstowym ("czas.txt") informacje o czasie gry
     * @param doZapisu String, Nr czasu
     * @throws IOException
     */
    public void saveCzasGry(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("czas.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    /**
     * Metoda wczytująca z pliku czas gry; pusty plik daje 12345
     * @return int czas
     * @throws IOException
     */
    public int loadCzasGry() throws IOException {
        FileInputStream input = context.openFileInput("czas.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        int przechowanie = 0;
        String znaki = "";

        // Up to 10 characters are read, so a 10-digit value above 2,147,483,647 makes parseInt
        // throw NumberFormatException.
        for(int i = 0 ; i < 10 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else{
                znaki = znaki + (char)przechowanie;
            }
        }
        input.close();
        if(znaki == ""){
            znaki = "12345";
        }
        return Integer.parseInt(znaki);
    }


    /**
     * Metoda zapisująca w pliku tekstowym ("akcje.txt") informacje o akcjach gracza
     * @param doZapisu String, macierz  , wszystko INT
     * @throws IOException
     */
    public void saveAkcje(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("akcje.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    /**
     * Metoda wczytująca z pliku zakupione przez gracza akcje
     * @return Integer[][] - macierz zakupionych akcji
     * @throws IOException
     */
    public Integer[][] loadAkcje() throws IOException {
        FileInputStream input = context.openFileInput("akcje.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        Integer[][] akcje = new Integer[8][4];
        int przechowanie = 0;
        String ciagZnakow = "";
        int k = 0;
        int j = 0;
        // 8*4 = 32 values with 40 separators leave about 30 digits per value in 1000 characters.
        for(int i = 0 ; i < 1000 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                akcje[k][j] = Integer.parseInt(ciagZnakow);
                j++;
                ciagZnakow = "";
                // Rows hold exactly 4 values, because '%' does not reset j.
                if(j == 4){
                    j = 0;
                }
            }
            else if(przechowanie == 37){
                k++;
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }
        }
        input.close();
        return akcje;
    }



    /**
     * Overwrites the file that istnieniePlikowKosztTechnologii tests for. loadZakupioneTechnologie
     * parses it back as 4 rows of 8 values.
     */
    public void saveDataZakupioneTechnologie(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("zakupioneTechnologie.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    /**
     * Reads 4 rows of 8 '#'-terminated values, each row ended by '%'. j wraps after 8, and only
     * '%' moves to the next row.
     */
    public Integer[][] loadZakupioneTechnologie() throws IOException {
        FileInputStream input = context.openFileInput("zakupioneTechnologie.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        Integer[][] zakTech = new Integer[4][8];
        int przechowanie = 0;
        String ciagZnakow = "";
        int k = 0;
        int j = 0;
        for(int i = 0 ; i < 1000 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                zakTech[k][j] = Integer.parseInt(ciagZnakow);
                j++;
                ciagZnakow = "";
                if(j == 8){
                    j = 0;
                }
            }
            else if(przechowanie == 37){
                k++;
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }
        }
        input.close();
        return zakTech;
    }

    /**
     * Metoda zapisująca w pliku tekstowym ("daneGracza.txt") informacje o danych gracza
     * @param doZapisu String, Nr danych
     * @throws IOException
     */
    public void saveDaneGracza(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("daneGracza.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    /**
     * Metoda wczytująca z pliku dane gracza
     * @return Integer[] dane gracza
     * @throws IOException
     */
    public Integer[] loadDaneGracza() throws IOException {
        FileInputStream input = context.openFileInput("daneGracza.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        Integer[] dane = new Integer[2];
        int przechowanie = 0;
        String ciagZnakow = "";
        int j = 0;
        // Two values in 25 characters leave 23 digits between them, so two 10-digit ints still
        // fit.
        for(int i = 0 ; i < 25 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else if(przechowanie == 35){ // 35 to kod ASCII dla #
                dane[j] = Integer.parseInt(ciagZnakow);
                j++;
                ciagZnakow = "";
            }
            else{
                ciagZnakow = ciagZnakow + String.valueOf((char)przechowanie);
            }

        }
        input.close();
        return dane;
    }


    public void saveLevel(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("level.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    public void saveJezyk(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("jezyk.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    public Integer loadLevel() throws IOException {
        FileInputStream input = context.openFileInput("level.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        char przechowanie = (char) wczytywanie.read();
        String liczba = String.valueOf(przechowanie);
        input.close();
        return Integer.parseInt(liczba);
    }
    public String loadJezyk() throws IOException {
        FileInputStream input = context.openFileInput("jezyk.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        int przechowanie = 0;
        String znaki = "";

        // Returns up to 6 raw characters without parsing them, and any longer content is cut off.
        for(int i = 0 ; i < 6 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else{
                znaki = znaki + (char)przechowanie;
            }
        }
        input.close();
        return znaki;
    }


    public void saveSpeed(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("speed.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    public Integer loadSpeed() throws IOException {
        FileInputStream input = context.openFileInput("speed.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        int przechowanie = 0;
        String znaki = "";

        // Up to 10 characters are read. An empty file or a value above 2,147,483,647 makes
        // parseInt throw NumberFormatException.
        for(int i = 0 ; i < 10 ; i++){
            przechowanie = wczytywanie.read();
            if(przechowanie == -1){
                break;
            }
            else{
                znaki = znaki + (char)przechowanie;
            }
        }
        input.close();
        return Integer.parseInt(znaki);
    }

    public void saveManual(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("manual.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    public boolean loadManual() throws IOException {
        FileInputStream input = context.openFileInput("manual.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        // Only a leading "1" gives true, and an empty file gives false.
        int przechowanie = wczytywanie.read();
        input.close();
        if(przechowanie == 49){ //kod ASCII of "1"
            return true;
        }
        else{
            return false;
        }
    }









    //-----FUNCTION CHECK FILES---------

    public boolean istnieniePlikowGlos(){
        // Same existence test, for glos.txt. loadGlos throws FileNotFoundException if the file is
        // missing.
        FileInputStream input = null;
        String file = "glos.txt";
        try {
            input = context.openFileInput(file);
        } catch (FileNotFoundException e) {
            return false;
        }finally {
            if(input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }
    public boolean istnieniePlikowGraphics(){
        FileInputStream input = null;
        String file = "graphic.txt";
        try {
            input = context.openFileInput(file);
        } catch (FileNotFoundException e) {
            return false;
        }finally {
            if(input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }
    /**
     * Same existence test, for level.txt, the file loadLevel reads.
     */
    public boolean istnieniePlikowLevel(){
        FileInputStream input = null;
        String file = "level.txt";
        try {
            input = context.openFileInput(file);
        } catch (FileNotFoundException e) {
            return false;
        }finally {
            if(input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }
    /**
     * Same existence test, for speed.txt, the file loadSpeed reads.
     */
    public boolean istnieniePlikowSpeed(){
        FileInputStream input = null;
        String file = "speed.txt";
        try {
            input = context.openFileInput(file);
        } catch (FileNotFoundException e) {
            return false;
        }finally {
            if(input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }
    public boolean istnieniePlikowManual(){
        FileInputStream input = null;
        String file = "manual.txt";
        try {
            input = context.openFileInput(file);
        } catch (FileNotFoundException e) {
            return false;
        }finally {
            if(input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Same existence test, for jezyk.txt, the file loadJezyk reads.
     */
    public boolean istnieniePlikowJezyk(){
        FileInputStream input = null;
        String file = "jezyk.txt";
        try {
            input = context.openFileInput(file);
        } catch (FileNotFoundException e) {
            return false;
        }finally {
            if(input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    public void saveSrodkowePrzyciski(String doZapisu) throws IOException {
        FileOutputStream output = context.openFileOutput("srodkowe.txt", Context.MODE_PRIVATE);
        OutputStreamWriter zapis = new OutputStreamWriter(output);
        zapis.write(doZapisu);
        zapis.flush();
        zapis.close();
    }

    public boolean loadSrodkowePrzyciski() throws IOException {
        FileInputStream input = context.openFileInput("srodkowe.txt");
        InputStreamReader wczytywanie = new InputStreamReader(input);
        // Only a leading "1" gives true, and an empty file gives false.
        int przechowanie = wczytywanie.read();
        input.close();
        if(przechowanie == 49){ //kod ASCII of "1"
            return true;
        }
        else{
            return false;
        }
    }

    /**
     * Same existence test, for srodkowe.txt, the file loadSrodkowePrzyciski reads.
     */
    public boolean istnieniePlikowSrodkowy(){
        FileInputStream input = null;
        String file = "srodkowe.txt";
        try {
            input = context.openFileInput(file);
        } catch (FileNotFoundException e) {
            return false;
        }finally {
            if(input != null){
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

}
