/*
 * Stores and restores a separate set of game state in app-private text files whose names end in
 * "free", so this data never overwrites the files used by ZbiorDanychManual. Each save method
 * replaces its file with the given string. Each load method reads the same file back character by
 * character, collecting digits until character 35 ends a field. Characters 37 and 42 step to the
 * next row, layer or ship where the result has several dimensions. Loading requires an earlier
 * save in that layout, because openFileInput throws when the file is absent and malformed fields
 * make parsing throw.
 */
package org.belnolix.grzegorzaeSTG2;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class ZbiorDanychManualFree {
	/**
	 * Every file call goes through this Context, so the constructor must set it before any method
	 * runs.
	 */
	Context context;
	
	public ZbiorDanychManualFree(Context con) {	
		context = con;
	}
	
	/**
	 * The file is opened in MODE_PRIVATE, which truncates it, so the new string fully replaces the
	 * old one.
	 */
	public void saveZapisInPlanet(String doZapisu) throws IOException{
		FileOutputStream save = context.openFileOutput("zapisinplanetfree.txt", Context.MODE_PRIVATE);
        	OutputStreamWriter zapis = new OutputStreamWriter(save);
        	zapis.write(doZapisu);
        	zapis.flush();
        	zapis.close();
	}
	
	/**
	 * Only the first 6 characters are parsed, so "987654321" yields 987654, and "12" yields 12. A
	 * file with no characters gives an empty string that parseInt rejects with
	 * NumberFormatException.
	 */
	public Integer loadZapisInPlanet() throws IOException{
		FileInputStream load = context.openFileInput("zapisinplanetfree.txt");
        	InputStreamReader wczytywanie = new InputStreamReader(load);
        	
        	String znaki = "";
        	for(int i=0;i<6;i++){
        		int znak = wczytywanie.read();
        		if(znak == -1) break;
        		else znaki = znaki + (char)znak;
        	}
        	load.close();
        	return Integer.parseInt(znaki);
	}
	
	public void savepolaWspolrzedne(String doZapisu) throws IOException{
		FileOutputStream save = context.openFileOutput("polawspolrzednemanualfree.txt", Context.MODE_PRIVATE);
        	OutputStreamWriter zapis = new OutputStreamWriter(save);
        	zapis.write(doZapisu);
        	zapis.flush();
        	zapis.close();
	}
	
	/**
	 * Fills an int array of 11 layers, 8 rows and 5 values per row. Character 35 commits the
	 * pending number at [k][j][l] and moves l forward modulo 5. Character 37 discards pending text
	 * and moves j forward modulo 8. Character 42 moves k forward. With "3#" then 37 then "6#", 3
	 * lands at [0][0][0] and 6 at [0][1][1], because l is not reset by 37. Unvisited cells stay 0.
	 */
	public int[][][] loadpolaWspolrzedne() throws IOException{
		FileInputStream load = context.openFileInput("polawspolrzednemanualfree.txt");
        	InputStreamReader wczytywanie = new InputStreamReader(load);
        	int dimY=11;
        	int dimX=8;
        	int dimZ=5;
        	int budowanie[][][] = new int[dimY][dimX][dimZ];
        	String ciagZnakow = "";
        	int i;
        	int k=0;
        	int j=0;
        	int l=0;
        	
        	// Input beyond 5000 characters is never read.
        	for(i=0;i<5000;i++){
        		int znak = wczytywanie.read();
        		if(znak == -1) break;
        		else if(znak==35){
        			budowanie[k][j][l]=Integer.parseInt(ciagZnakow);
        			l++;
        			ciagZnakow = "";
        			if(l==5)l=0;
        		} else if(znak==37){
        			j++;
        			ciagZnakow="";
        			if(j==8)j=0;
        		} else if(znak==42){
        			k++;
        		}else ciagZnakow = ciagZnakow + String.valueOf((char)znak);
        	}
        	load.close();
        	return budowanie;
	}
	
	public void saveDaneManual(String doZapisu) throws IOException{
		FileOutputStream save = context.openFileOutput("danemanualfree.txt", Context.MODE_PRIVATE);
        	OutputStreamWriter zapis = new OutputStreamWriter(save);
        	zapis.write(doZapisu);
        	zapis.flush();
        	zapis.close();
	}
	
	/**
	 * Collects up to 14 ints, one per character-35 terminator, from at most 1000 characters. For
	 * example, "8#0#3#" gives [8, 0, 3, 0, ...]. An empty field throws NumberFormatException, more
	 * than 14 fields overflow the array, and digits after the final terminator are discarded.
	 */
	public int[] loadDaneManual() throws IOException{
		FileInputStream load = context.openFileInput("danemanualfree.txt");
        	InputStreamReader wczytywanie = new InputStreamReader(load);
        	int aktualne[] = new int[14];
        
        	String ciagZnakow = "";
        	int j=0;
        	for(int i=0;i<1000;i++){
        		int znak = wczytywanie.read();
        		if(znak == -1) break;
        		else if(znak==35){
        			aktualne[j]=Integer.parseInt(ciagZnakow);
        			j++;
        			ciagZnakow = "";
        		}else ciagZnakow = ciagZnakow + String.valueOf((char)znak);
        	}
        	load.close();
        	return aktualne;
	}
	
	public void saveShipsPositionAttack(String doZapisu) throws IOException{
		FileOutputStream save = context.openFileOutput("shipspositionattackfree.txt", Context.MODE_PRIVATE);
        	OutputStreamWriter zapis = new OutputStreamWriter(save);
        	zapis.write(doZapisu);
        	zapis.flush();
        	zapis.close();
	}
	
	/**
	 * Parses terminated fields with Float.parseFloat into 4 slots, so "0.25#4#" yields [0.25, 4.0,
	 * 0.0, 0.0]. A fifth field throws ArrayIndexOutOfBoundsException.
	 */
	public float[] loadShipsPositionAttack() throws IOException{
		FileInputStream load = context.openFileInput("shipspositionattackfree.txt");
        	InputStreamReader wczytywanie = new InputStreamReader(load);
        	float technologia[] = new float[4];
        	int i,j;
        	String ciagZnakow = "";
        	j=0;
        	for(i=0;i<1000;i++){
        		int znak = wczytywanie.read();
        		if(znak == -1) break;
        		else if(znak==35){
        			technologia[j]=Float.parseFloat(ciagZnakow);
        			j++;
        			ciagZnakow = "";
        		}else ciagZnakow = ciagZnakow + String.valueOf((char)znak);
        	}
        	load.close();
        	return technologia;
	}
	
	public void saveZniszczoneStatkiStatystyki(String doZapisu) throws IOException{
		FileOutputStream save = context.openFileOutput("zniszczonestatkifree.txt", Context.MODE_PRIVATE);
        	OutputStreamWriter zapis = new OutputStreamWriter(save);
        	zapis.write(doZapisu);
        	zapis.flush();
        	zapis.close();
	}
	
	/**
	 * Reads up to 24 terminated int fields from the first 4000 characters. Any slots beyond the
	 * last field stay 0.
	 */
	public int[] loadZniszczoneStatkiStatystyki() throws IOException{
		FileInputStream load = context.openFileInput("zniszczonestatkifree.txt");
        	InputStreamReader wczytywanie = new InputStreamReader(load);
        	int technologia[] = new int[24];
        	int i,j;
        	String ciagZnakow = "";
        	j=0;
        	for(i=0;i<4000;i++){
        		int znak = wczytywanie.read();
        		if(znak == -1) break;
        		else if(znak==35){
        			technologia[j]=Integer.parseInt(ciagZnakow);
        			j++;
        			ciagZnakow = "";
        		}else ciagZnakow = ciagZnakow + String.valueOf((char)znak);
        	}
        	load.close();
        	return technologia;
	}
	
	/**
	 * Converts each flag to 1 for true and 0 for false in a result always 8 long. A shorter input
	 * leaves the remaining entries at 0, and a longer one overruns the array.
	 */
	public int[] transformateUpgradeManual(boolean upgrade[]){
		int upg[] = new int[8];
	    	for(int i=0;i<upgrade.length;i++){
	    		if(upgrade[i]==true)upg[i]=1;
	    		else upg[i]=0;
	    	}
	    	return upg;
	}
	
	public void saveUpg(String doZapisu) throws IOException{
		FileOutputStream save = context.openFileOutput("upgfree.txt", Context.MODE_PRIVATE);
        	OutputStreamWriter zapis = new OutputStreamWriter(save);
        	zapis.write(doZapisu);
        	zapis.flush();
        	zapis.close();
	}
	
	/**
	 * Fields are parsed into boxed Integers, then every non-zero value becomes true; for example
	 * "0#5#" makes the first flag false and the second true. All 8 fields must be present, since
	 * an unfilled null slot is unboxed by the comparison below and throws NullPointerException.
	 */
	public boolean[] loadUpg() throws IOException{
		FileInputStream load = context.openFileInput("upgfree.txt");
        	InputStreamReader wczytywanie = new InputStreamReader(load);
        	Integer technologia[] = new Integer[8];
        	int i,j;
        	String ciagZnakow = "";
        	j=0;
        	for(i=0;i<4000;i++){
        		int znak = wczytywanie.read();
        		if(znak == -1) break;
        		else if(znak==35){
        			technologia[j]=Integer.parseInt(ciagZnakow);
        			j++;
        			ciagZnakow = "";
        		}else ciagZnakow = ciagZnakow + String.valueOf((char)znak);
        	}
        	load.close();
        	boolean upg[] = new boolean[8];
        	for(i=0;i<technologia.length;i++){
        		if(technologia[i]!=0) upg[i]=true;
        		else upg[i]=false;
        	}
        	return upg;
	}
	
	public void saveUpgComp(String doZapisu) throws IOException{
		FileOutputStream save = context.openFileOutput("upgcmpfree.txt", Context.MODE_PRIVATE);
	        OutputStreamWriter zapis = new OutputStreamWriter(save);
	        zapis.write(doZapisu);
	        zapis.flush();
	        zapis.close();
	}
	
	/**
	 * Uses the same parsing and non-zero-means-true conversion as loadUpg, reading its own file.
	 * It likewise requires all 8 fields to be present.
	 */
	public boolean[] loadUpgComp() throws IOException{
		FileInputStream load = context.openFileInput("upgcmpfree.txt");
        	InputStreamReader wczytywanie = new InputStreamReader(load);
        	Integer technologia[] = new Integer[8];
        	int i,j;
        	String ciagZnakow = "";
        	j=0;
        	for(i=0;i<4000;i++){
        		int znak = wczytywanie.read();
        		if(znak == -1) break;
        		else if(znak==35){
        			technologia[j]=Integer.parseInt(ciagZnakow);
        			j++;
        			ciagZnakow = "";
        		}else ciagZnakow = ciagZnakow + String.valueOf((char)znak);
        	}
        	load.close();
        	boolean upg[] = new boolean[8];
        	for(i=0;i<technologia.length;i++){
        		if(technologia[i]!=0) upg[i]=true;
        		else upg[i]=false;
        	}
        	return upg;
	}
	
	public void saveStatki(String doZapisu) throws IOException{
		FileOutputStream save = context.openFileOutput("statkimanualfree.txt", Context.MODE_PRIVATE);
        	OutputStreamWriter zapis = new OutputStreamWriter(save);
        	zapis.write(doZapisu);
        	zapis.flush();
        	zapis.close();
	}
	
	/**
	 * Builds 24 Ships from records of 16 terminated fields each. j selects the setter: fields 0 to
	 * 5 and 13 are parsed as ints, and 6 to 11 as floats. For fields 12, 14 and 15, only the exact
	 * text "1" sets the flag true.
	 */
	public Ships[] loadStatki() throws IOException{
		FileInputStream load = context.openFileInput("statkimanualfree.txt");
        	InputStreamReader wczytywanie = new InputStreamReader(load);
        	Ships statki[] = new Ships[24];
        	int i,j,k;
        	// Creating every object first means a file with fewer than 24 records still returns
        	// non-null entries, holding the Ships constructor's defaults.
        	for(i=0;i<statki.length;i++){
        		statki[i]=new Ships();
        	}
        	String ciagZnakow = "";
        	j=0;
        	k=0;
        	// Input stops after 3000 characters, so unusually long records can leave later ships
        	// at their defaults.
        	for(i=0;i<3000;i++){
        		int znak = wczytywanie.read();
        		if(znak == -1) break;
        		else if(znak==35){
        			switch(j){
        			case 0:statki[k].setPositionX(Integer.parseInt(ciagZnakow));
        			break;
        			case 1:statki[k].setPositionY(Integer.parseInt(ciagZnakow));
        			break;
        			case 2:statki[k].setPositionXHistory(Integer.parseInt(ciagZnakow));
        			break;
        			case 3:statki[k].setPositionYHistory(Integer.parseInt(ciagZnakow));
        			break;
        			case 4:statki[k].setNumberOfShips(Integer.parseInt(ciagZnakow));
        			break;
        			case 5:statki[k].setKindOfShips(Integer.parseInt(ciagZnakow));
        			break;
        			case 6:statki[k].setRealXPosition(Float.parseFloat(ciagZnakow));
        			break;
        			case 7:statki[k].setRealYPosition(Float.parseFloat(ciagZnakow));
        			break;
        			case 8:statki[k].setDestinationXPosition(Float.parseFloat(ciagZnakow));
        			break;
        			case 9:statki[k].setDestinationYPosition(Float.parseFloat(ciagZnakow));
        			break;
        			case 10:statki[k].setLengthXDimension(Float.parseFloat(ciagZnakow));
        			break;
        			case 11:statki[k].setLengthYDimension(Float.parseFloat(ciagZnakow));
        			break;
        			case 12:if("1".equals(ciagZnakow)) statki[k].setFlight(true);
        				else statki[k].setFlight(false);
        			break;
        			case 13:statki[k].setWytrzymalosc(Integer.parseInt(ciagZnakow));
        			break;
        			case 14:if("1".equals(ciagZnakow)) statki[k].setOdkrytyBudynek(true);
        				else  statki[k].setOdkrytyBudynek(false);
        			break;
        			case 15:if("1".equals(ciagZnakow)) statki[k].setUpgrade(true);
        				else statki[k].setUpgrade(false);
        			break;
        			}
        			j++;
        			ciagZnakow = "";
        			// Once the 16th field is stored, j returns to 0 so the next field starts a new
        			// record's layout.
        			if(j==16) j=0;
        		} else if(znak==37){
        			k++;
        		}else ciagZnakow = ciagZnakow + String.valueOf((char)znak);
        	}
        	load.close();
        	return statki;
	}    
}
