/*
 * Saves game state as plain text in app-private files, one file per kind of data, with each save
 * and load pair sharing a fixed file name. Each save method writes the caller's string as given
 * and replaces the file's previous contents. Each load method reads the file back one character at
 * a time and collects characters until character 35 ends a numeric field. Where the result has
 * more than one dimension, characters 37 and 42 move to the next row, layer or ship. A load needs
 * the matching save to have written that layout first: otherwise openFileInput throws an
 * IOException or parsing throws.
 */
package org.belnolix.grzegorzaeSTG2;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class ZbiorDanychManual {
	/**
	 * Supplies openFileOutput and openFileInput to every method, so it must be set through the
	 * constructor before any save or load.
	 */
	Context context;
	
	public ZbiorDanychManual(Context con) {	
		context = con;
	}
	
	/**
	 * MODE_PRIVATE opens the file for overwrite, so each call replaces the previously stored value
	 * instead of appending to it.
	 */
	public void saveZapisInPlanet(String doZapisu) throws IOException{
		FileOutputStream save = context.openFileOutput("zapisinplanet.txt", Context.MODE_PRIVATE);
        	OutputStreamWriter zapis = new OutputStreamWriter(save);
        	zapis.write(doZapisu);
        	zapis.flush();
        	zapis.close();
	}
	
	/**
	 * Reads at most the first 6 characters and parses them as a decimal int. The text "42" gives
	 * 42, while "1234567" is cut to "123456". An empty file leaves the string empty, and parseInt
	 * then throws NumberFormatException.
	 */
	public Integer loadZapisInPlanet() throws IOException{
		FileInputStream load = context.openFileInput("zapisinplanet.txt");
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
		FileOutputStream save = context.openFileOutput("polawspolrzednemanual.txt", Context.MODE_PRIVATE);
        	OutputStreamWriter zapis = new OutputStreamWriter(save);
        	zapis.write(doZapisu);
        	zapis.flush();
        	zapis.close();
	}
	
	/**
	 * Rebuilds an 11 by 8 by 5 int grid from text. Character 35 stores the pending digits at
	 * [k][j][l] and advances l, wrapping after 5. Character 37 advances j, wrapping after 8.
	 * Character 42 advances k. For example, "7#9#" followed by 37 stores 7 at [0][0][0] and 9 at
	 * [0][0][1], then continues at j=1 with l still 2. Cells that are never reached stay 0.
	 */
	public int[][][] loadpolaWspolrzedne() throws IOException{
		FileInputStream load = context.openFileInput("polawspolrzednemanual.txt");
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
        	
        	// Only the first 5000 characters are read; anything after them is ignored.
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
		FileOutputStream save = context.openFileOutput("danemanual.txt", Context.MODE_PRIVATE);
        	OutputStreamWriter zapis = new OutputStreamWriter(save);
        	zapis.write(doZapisu);
        	zapis.flush();
        	zapis.close();
	}
	
	/**
	 * Parses up to 14 ints from at most 1000 characters, each ended by character 35 and stored in
	 * order, so "5#12#" yields [5, 12, 0, ...]. Digits after the last terminator are dropped. Two
	 * adjacent terminators give an empty field and throw NumberFormatException, and a fifteenth
	 * field throws ArrayIndexOutOfBoundsException.
	 */
	public int[] loadDaneManual() throws IOException{
		FileInputStream load = context.openFileInput("danemanual.txt");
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
		FileOutputStream save = context.openFileOutput("shipspositionattack.txt", Context.MODE_PRIVATE);
        	OutputStreamWriter zapis = new OutputStreamWriter(save);
        	zapis.write(doZapisu);
        	zapis.flush();
        	zapis.close();
	}
	
	/**
	 * Uses the same field scheme as loadDaneManual but parses with Float.parseFloat into 4 slots.
	 * So "1.5#2#" gives [1.5, 2.0, 0.0, 0.0], and a fifth field overruns the array.
	 */
	public float[] loadShipsPositionAttack() throws IOException{
		FileInputStream load = context.openFileInput("shipspositionattack.txt");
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
		FileOutputStream save = context.openFileOutput("zniszczonestatki.txt", Context.MODE_PRIVATE);
        	OutputStreamWriter zapis = new OutputStreamWriter(save);
        	zapis.write(doZapisu);
        	zapis.flush();
        	zapis.close();
	}
	
	/**
	 * Reads up to 24 int fields, each ended by character 35, from the first 4000 characters.
	 * Trailing fields that are missing remain 0.
	 */
	public int[] loadZniszczoneStatkiStatystyki() throws IOException{
		FileInputStream load = context.openFileInput("zniszczonestatki.txt");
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
	 * Maps each flag to 1 or 0 in an array fixed at 8 entries, so {true, false} gives [1, 0, 0, 0,
	 * 0, 0, 0, 0]. An input longer than 8 throws ArrayIndexOutOfBoundsException.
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
		FileOutputStream save = context.openFileOutput("upg.txt", Context.MODE_PRIVATE);
        	OutputStreamWriter zapis = new OutputStreamWriter(save);
        	zapis.write(doZapisu);
        	zapis.flush();
        	zapis.close();
	}
	
	/**
	 * Parses the fields into boxed Integers, then treats any non-zero value as true, so fields 1,
	 * 0 and 2 give true, false, true. The file must supply all 8 fields, because a slot left null
	 * is unboxed by the comparison below and throws NullPointerException.
	 */
	public boolean[] loadUpg() throws IOException{
		FileInputStream load = context.openFileInput("upg.txt");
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
		FileOutputStream save = context.openFileOutput("upgcmp.txt", Context.MODE_PRIVATE);
	        OutputStreamWriter zapis = new OutputStreamWriter(save);
	        zapis.write(doZapisu);
	        zapis.flush();
	        zapis.close();
	}
	
	/**
	 * Applies the same parsing and non-zero-means-true rule as loadUpg to its own file. It has the
	 * same need for all 8 fields to be present.
	 */
	public boolean[] loadUpgComp() throws IOException{
		FileInputStream load = context.openFileInput("upgcmp.txt");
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
		FileOutputStream save = context.openFileOutput("statkimanual.txt", Context.MODE_PRIVATE);
        	OutputStreamWriter zapis = new OutputStreamWriter(save);
        	zapis.write(doZapisu);
        	zapis.flush();
        	zapis.close();
	}
	
	/**
	 * Fills 24 Ships objects from records of 16 fields each. Every field ends at character 35, and
	 * j routes it to a setter: fields 0 to 5 and 13 are parsed as ints, and fields 6 to 11 as
	 * floats. Fields 12, 14 and 15 are flags, where only the exact text "1" means true and
	 * anything else means false.
	 */
	public Ships[] loadStatki() throws IOException{
		FileInputStream load = context.openFileInput("statkimanual.txt");
        	InputStreamReader wczytywanie = new InputStreamReader(load);
        	Ships statki[] = new Ships[24];
        	int i,j,k;
        	// Every slot gets an object before parsing, so ships with no record in the file come
        	// back with the Ships constructor's defaults instead of null.
        	for(i=0;i<statki.length;i++){
        		statki[i]=new Ships();
        	}
        	String ciagZnakow = "";
        	j=0;
        	k=0;
        	// Reads at most 3000 characters, about 125 per ship across 24 ships. Longer records
        	// leave the later ships at their defaults.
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
        			// Field order is kept by j alone: after the 16th field it wraps to 0, ready
        			// for the next ship's first field.
        			if(j==16) j=0;
        		} else if(znak==37){
        			// Neither j nor the pending text is reset here. The marker must therefore
        			// follow a ship's 16th field for the next record to start at field 0.
        			k++;
        		}else ciagZnakow = ciagZnakow + String.valueOf((char)znak);
        	}
        	load.close();
        	return statki;
	}   
}
