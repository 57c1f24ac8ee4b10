package org.belnolix.grzegorzaeSTG2;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.lang.reflect.Array;

/**
 * Battle board drawn on a SurfaceView. In statki, even slots 0-14 hold the player's eight ship
 * kinds in column 0, odd slots 1-15 hold the computer's in column 10, and slots 16-23 hold the
 * buildings.
 */
public class FightView extends SurfaceView implements SurfaceHolder.Callback
{
    private int kogoP;
	
	/** Handle to the application context. */
	private Context mContext;
	
	int zaznaczonePoleX = 0;			//nr pola na którym ostatni raz by³ zaznaczony statek(0-10X)
	int zaznaczonePoleY = 0;			//nr pola na którym ostatni raz mo¿liwe zaznaczenie(0-7Y)
	int aktualnyStatek = -2;			//indeks statku aktualnie zaznaczonego, -2 to neutral
	//parametry przesuniêcia statków
	int speedMoves = 20; 			//prêdkoœæ statków
	
	float[] shipsPositionAttack = new float[4];
	int selectedShip = 0;
	
	boolean[] upgrade = new boolean[8];		//lista ulepszeñ
	boolean[] upgradeCOMP = new boolean[8];
	
	private int fighterUpgrades = 0;
	
	int powloka = 0;
	private int wybuch = 50;
	private int nrStatkuGracz;
	private int nrStatkuKomp;
	
	public boolean graphics = true;
	/**
	 * Indexed [x][y][slot]. Slots 0 and 1 hold the field's screen coordinates, clearPola zeroes
	 * slot 2, and slot 3 is 1 while a ship stands on the field.
	 */
	int[][][] polaWspolrzedne;
	Ships[] statki;
	int[][] shipProperties;
	
    private int status;
    
    private int planetaKolor = 0;
    private int planetaPowrotna = 0;
	private Resources res;
	private boolean glos = true;
	private Integer naPolu = 0;
	
	int[] zniszczoneStatkiStatystyki;
	
	private int freemode = 0;
    
    /**
     * Starts the selected group flying to field (x, y). aktualnyStatek must point at a real slot,
     * not the neutral -2.
     */
    private void moveShip(int x, int y)
	{					
		int x0 = statki[aktualnyStatek].getPositionX(); 							//hard X z planszy 0-10
		int y0 = statki[aktualnyStatek].getPositionY(); 							//hard Y z planszy 0-7
		int x0t = polaWspolrzedne[x0][y0][0]; 										//tablica aktualne x
		int y0t = polaWspolrzedne[x0][y0][1]; 										//tablica aktualne y
		int xt = polaWspolrzedne[x][y][0]; 											//tablica docelowe x
		int yt = polaWspolrzedne[x][y][1]; 											//tablica docelowe y
		
		// Skipping a zero-length move also avoids 0 divided by 0 below, which would make both step
		// lengths NaN.
		if(x0t != xt || y0t != yt) //dba, aby kilka razy nie kopiowaæ tego samego
		{
			statki[aktualnyStatek].setRealXPosition(x0t);						  	//aktualny wspó³rzêdny x statku na ekranie
			statki[aktualnyStatek].setRealYPosition(y0t);						  	//aktualny wspó³rzêdny y statku na ekranie
			statki[aktualnyStatek].setDestinationXPosition(xt);						//docelowy wspó³rzêdny x statku na ekranie
			statki[aktualnyStatek].setDestinationYPosition(yt);						//docelowy wspó³rzêdny y statku na ekranie
			
			// The per-frame step is scaled so its length equals speedMoves. From (0,0) to (30,40)
			// the length is 50, giving steps of 12 in X and 16 in Y. Only magnitudes are kept, so
			// the direction comes from comparing the real and destination positions.
			float dlugosc = (float) Math.sqrt(Math.pow(Math.abs(xt - x0t), 2) + Math.pow(Math.abs(yt - y0t), 2));
			float dlugoscX = (float) Math.abs(xt - x0t) / (dlugosc / (float) speedMoves);
			float dlugoscY = (float) Math.abs(yt - y0t) / (dlugosc / (float) speedMoves);
			
			statki[aktualnyStatek].setLengthXDimension(dlugoscX);
			statki[aktualnyStatek].setLengthYDimension(dlugoscY);
			
			statki[aktualnyStatek].setFlight(true);
			// The old field becomes history while the logical position jumps to the target at
			// once. The drawn position still starts at the old field.
			statki[aktualnyStatek].setPositionXHistory(x0);
			statki[aktualnyStatek].setPositionYHistory(y0);
			statki[aktualnyStatek].setPositionX(x);
			statki[aktualnyStatek].setPositionY(y);
			
			polaWspolrzedne[x0][y0][3] = 0;
			polaWspolrzedne[x][y][3] = 1;
		}
		
	}
	
	private void clearPola()
	{
		// Only slot 2 is reset; coordinates and occupancy stay. Assumes every column has as many
		// rows as the first.
		for(int j = 0; j < polaWspolrzedne.length; j++) //dbanie o to aby zmienne by³y zerami
		{
			for(int l = 0; l < polaWspolrzedne[0].length; l++)
			{
				polaWspolrzedne[j][l][2] = 0; //zerowanie pola [Pxy][Ixy][dane]
			}
		}
	}
	
	private void nextShip()
	{
		// Cycles through slots 0-15 and then 20, skipping 16-19 and 21-23; setData gives slot 20
		// the defence building kind. Eighteen tries cover all seventeen candidates, so the loop
		// ends even when no slot has ships. In that case the index is left one candidate past
		// where it began.
		for(int throment = 0; throment < 18; throment++)
		{
			aktualnyStatek++;
			if(aktualnyStatek == 16)
			{
				aktualnyStatek = 20;
			}
			else if(aktualnyStatek == 21)
			{
				aktualnyStatek = 0;
			}
			if(statki[aktualnyStatek].getNumberOfShips() > 0) break;
		}
	}
	
	private void nextShipMy()
	{
		// Steps through the player's even slots only, skipping empty groups and groups in column
		// 1. From the neutral -2 the first candidate is 0. Recursion stops once the index reaches
		// 16 or more, at most eight levels deep.
		aktualnyStatek += 2;
		if(aktualnyStatek < 16)
			if(statki[aktualnyStatek].getNumberOfShips() <= 0 || statki[aktualnyStatek].getPositionX() == 1)
			{
				nextShipMy();
			}
	}
	
	private String getNazwaBudynek(int nr)
	{
		// Building kinds are 8-15; any other number gives an empty name.
		String nazwaBudynku = "";
		switch(nr)
		{
			case 8: nazwaBudynku = res.getString(R.string.defence_building); break;
			case 9: nazwaBudynku = res.getString(R.string.metal_mine); break;
			case 10: nazwaBudynku = res.getString(R.string.crystal_mine); break;
			case 11: nazwaBudynku = res.getString(R.string.power_plant); break;
			case 12: nazwaBudynku = res.getString(R.string.ship_yard); break;
			case 13: nazwaBudynku = res.getString(R.string.laboratory); break;
			case 14: nazwaBudynku = res.getString(R.string.missile_silo); break;
			case 15: nazwaBudynku = res.getString(R.string.generator); break;
			default: break;
		}
		return nazwaBudynku;
	}
	
	private String getNazwaShip(int nr)
	{
		// Ship kinds are 0-7; any other number gives an empty name.
		String statekNazwa = "";
		switch(nr)
		{
			case 0: statekNazwa = res.getString(R.string.transporter); break;
			case 1: statekNazwa = res.getString(R.string.colonizer); break;
			case 2: statekNazwa = res.getString(R.string.light_fighter); break;
			case 3: statekNazwa = res.getString(R.string.warrior); break;
			case 4: statekNazwa = res.getString(R.string.rocketer); break;
			case 5: statekNazwa = res.getString(R.string.warship); break;
			case 6: statekNazwa = res.getString(R.string.bomber); break;
			case 7: statekNazwa = res.getString(R.string.mother_ship); break;
			default: break;
		}
		return statekNazwa;
	}

	
	/**
	 * Plays through the shared player in Start, and only while sound is on. The old player is
	 * released before the new one is created, so only one holds media resources.
	 */
	private void playMySound(int rId)
	{
		if(glos && Start.mMediaPlayer != null)
    	{
    		try
    		{
    			Start.mMediaPlayer.stop();
    			Start.mMediaPlayer.reset();
    			Start.mMediaPlayer.release();
    			Start.mMediaPlayer = MediaPlayer.create(mContext, rId);
    			// MediaPlayer.create returns null when the resource cannot be prepared, so start
    			// runs only on success.
    			if(Start.mMediaPlayer != null)	Start.mMediaPlayer.start();
    		} catch(IllegalStateException e)
    		{
    			// After a state error the shared field gets a fresh, unprepared player. This keeps
    			// it non-null, so later calls still try again.
    			Start.mMediaPlayer = new MediaPlayer();
    		}
    	}
	}
	
	public void setSettings(boolean graphicSet, int speedSet)
	{
		speedMoves = speedSet;
		graphics = graphicSet;
	}
    
    /**
     * Both ship arrays and statkiBudynki need at least eight entries, indexed by kind. Durability
     * is the per-unit value in shipProperties[kind][0] times the count.
     */
    public void setData(int[] statkiGraczaPlanet, int[] statkiKompaPlanet, int[] statkiBudynki, int powlokaManual, int planetManual, int powrotnaManual, boolean[] upgradeM, boolean[] upgradeCompM, boolean glosM, int kogo, int naPoluM, int nrStatkuGraczM, int nrStatkuKompM, int freemodeM)
    {
    	//statki
    	for(int i = 0; i < 16; i += 2)
    	{
    		statki[i].setNumberOfShips(statkiGraczaPlanet[i / 2]);
    		statki[i].setPositionX(0);
    		statki[i].setPositionY(i / 2);
    		statki[i].setKindOfShips(i / 2);
    		// History starts equal to the starting field.
    		statki[i].setPositionXHistory(statki[i].getPositionX());
    		statki[i].setPositionYHistory(statki[i].getPositionY());
    		statki[i].setWytrzymalosc(shipProperties[statki[i].getKindOfShips()][0] * statki[i].getNumberOfShips());
    	}
    	
    	for(int i = 0; i < 16; i += 2)
    	{
    		statki[i + 1].setNumberOfShips(statkiKompaPlanet[i / 2]);
    		statki[i + 1].setPositionX(10);
    		statki[i + 1].setPositionY(i / 2);
    		statki[i + 1].setKindOfShips(i / 2);
    		statki[i + 1].setPositionXHistory(statki[i + 1].getPositionX());
    		statki[i + 1].setPositionYHistory(statki[i + 1].getPositionY());
    		statki[i + 1].setWytrzymalosc(shipProperties[statki[i + 1].getKindOfShips()][0] * statki[i + 1].getNumberOfShips());
    	}
    	
    	//jakich wspolrzednych
    	int m;
		// kogo picks the buildings' column. 0 puts them on the player's side and 1 or 2 on the
		// computer's. Anything else parks them in column 5 with no units and no durability.
		if(kogo == 0) m = 0;
		else if(kogo == 1 || kogo == 2) m = 10;
		else m = 5;
    	//budynki
    	for(int i = 16; i < 24; i++)
    	{
    		if(m != 5)
    		{
	    		statki[i].setNumberOfShips(statkiBudynki[i - 16]);
	    		statki[i].setPositionX(m);
	    		statki[i].setPositionY(i - 16);
	    		// Slot 20 gets kind 8, slots 16-19 get kinds 9-12, and slots 21-23 get kinds
	    		// 13-15, so each kind 8-15 is used once.
	    		if(i == 20) statki[i].setKindOfShips(8);
	    		else if(i > 20) statki[i].setKindOfShips(i + 8 - 16);
	    		else statki[i].setKindOfShips(i + 8 - 15);
	    		// Every building takes its durability from the kind-8 row, whatever its own kind.
	    		statki[i].setWytrzymalosc(shipProperties[8][0] * statki[i].getNumberOfShips());
    		}
    		else
    		{
    			// Kind is not set here, so the slot keeps its earlier kind.
    			statki[i].setNumberOfShips(0);
	    		statki[i].setPositionX(m);
	    		statki[i].setPositionY(i - 16);
	    		statki[i].setWytrzymalosc(0);
    		}
    	}
    	
    	// Coating is stored at twice the value passed in.
    	powloka = powlokaManual * 2;
    	planetaKolor = planetManual;
    	planetaPowrotna = powrotnaManual;
    	// The upgrade arrays are shared with the caller, not copied, so a change on either side is
    	// seen by both.
    	upgrade = upgradeM;
    	upgradeCOMP = upgradeCompM;
    	glos = glosM;
    	naPolu = naPoluM;
    	
    	kogoP = kogo;
    	nrStatkuKomp = nrStatkuKompM;
    	nrStatkuGracz = nrStatkuGraczM;
    	freemode = freemodeM;
    }
    
    /**
     * Changes only freemode; the board and ships stay as they are.
     */
    public void setData(int freemodeM)
    {
    	freemode = freemodeM;
    }
    
    /**
     * Writes the battle in several parts. An IOException in one part is printed and the remaining
     * parts are still written, so a save can be partial. Nothing is written while polaWspolrzedne
     * is null.
     */
    public void saveGame()
    {
    	if(polaWspolrzedne != null)
    	{
	        ZbiorDanychManual dane = new ZbiorDanychManual(mContext);
	        
	        try {
	        	dane.saveZapisInPlanet("99");
	    	} catch (IOException e) {
			e.printStackTrace();
	    	}
	        
	        //polaWspolrzedne
	        String budowniczyTekstu = "";
	        int i, j, k;
			// Each value is followed by "#", "%" closes each field and "*" closes each column. A
			// reader must split in the same order.
			for(i = 0; i < polaWspolrzedne.length; i++)
			{
				for(j = 0; j < polaWspolrzedne[0].length; j++)
				{
					for(k = 0; k < polaWspolrzedne[0][0].length; k++)
					{
						Integer polaWspolrzedneCopy = polaWspolrzedne[i][j][k];
						budowniczyTekstu += polaWspolrzedneCopy.toString();
						budowniczyTekstu += "#";
					}
					budowniczyTekstu += "%";
				}
				budowniczyTekstu += "*";
			}
			try {
				dane.savepolaWspolrzedne(budowniczyTekstu);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			//inne
			budowniczyTekstu = zaznaczonePoleX + "#" + zaznaczonePoleY + "#" + aktualnyStatek + "#" + fighterUpgrades + "#" + powloka + "#" + wybuch + "#" + planetaPowrotna + "#" + kogoP + "#" + nrStatkuGracz + "#" + nrStatkuKomp + "#" + naPolu + "#" + status + "#" + selectedShip + "#" + planetaKolor + "#"; 
			try {
				dane.saveDaneManual(budowniczyTekstu);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			//shipPositionAttack
			budowniczyTekstu = "";
			for(i = 0; i < shipsPositionAttack.length; i++)
			{
				budowniczyTekstu += shipsPositionAttack[i];
				budowniczyTekstu += "#";
			}
			try {
				dane.saveShipsPositionAttack(budowniczyTekstu);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			//zniszczoneStatkiStatystyki
			budowniczyTekstu = "";
			for(i = 0; i < zniszczoneStatkiStatystyki.length; i++)
			{
				budowniczyTekstu += zniszczoneStatkiStatystyki[i];
				budowniczyTekstu += "#";
			}
			try {
				dane.saveZniszczoneStatkiStatystyki(budowniczyTekstu);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			//upgrade
			budowniczyTekstu = "";
			int[] upg = dane.transformateUpgradeManual(upgrade);
			
			for(i = 0; i < upgrade.length; i++)
			{
				budowniczyTekstu += upg[i];
				budowniczyTekstu += "#";
			}
			try {
				dane.saveUpg(budowniczyTekstu);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			//upgradeCOMP
			budowniczyTekstu = "";
			int[] upgCmp = dane.transformateUpgradeManual(upgradeCOMP);
			
			for(i = 0; i < upgradeCOMP.length; i++)
			{
				budowniczyTekstu += upgCmp[i];
				budowniczyTekstu += "#";
			}
			try {
				dane.saveUpgComp(budowniczyTekstu);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			
			//statki
			float[][] stk = (float[][]) Array.newInstance(float.class, new int[] {24, 16});
			budowniczyTekstu = "";
			for(i = 0; i < stk.length; i++)
			{
				// Fifteen values per slot, booleans written as 1 or 0, then "%".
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
				if(statki[i].isFlight()) booleanik = 1; else booleanik = 0;
				budowniczyTekstu += booleanik;
				budowniczyTekstu += "#";
				budowniczyTekstu += statki[i].getWytrzymalosc();
				budowniczyTekstu += "#";
				if(statki[i].isOdkrytyBudynek()) booleanik = 1; else booleanik = 0;
				budowniczyTekstu += booleanik;
				budowniczyTekstu += "#";
				if(statki[i].isUpgrade()) booleanik = 1; else booleanik = 0;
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
     * Same layout as saveGame, but through ZbiorDanychManualFree and with the board size fixed
     * rather than read from the array.
     */
    public void saveGameFreeMode()
    {
    	if(polaWspolrzedne != null)
    	{
	        ZbiorDanychManualFree dane = new ZbiorDanychManualFree(mContext);
	        
	        try {
	        	dane.saveZapisInPlanet("99");
	    	} catch (IOException e) {
			e.printStackTrace();
	    	}
	        
	        //polaWspolrzedne
	        String budowniczyTekstu = "";
	        int i, j, k;
			// The board must be at least 11 by 8 by 5 or this throws. On a larger board only that
			// part is written.
			for(i = 0; i < 11; i++)
			{
				for(j = 0; j < 8; j++)
				{
					for(k = 0; k < 5; k++)
					{
						Integer polaWspolrzedneCopy = polaWspolrzedne[i][j][k];
						budowniczyTekstu += polaWspolrzedneCopy.toString();
						budowniczyTekstu += "#";
					}
					budowniczyTekstu += "%";
				}
				budowniczyTekstu += "*";
			}
			try {
				dane.savepolaWspolrzedne(budowniczyTekstu);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			//inne
			budowniczyTekstu = zaznaczonePoleX + "#" + zaznaczonePoleY + "#" + aktualnyStatek + "#" + fighterUpgrades + "#" + powloka + "#" + wybuch + "#" + planetaPowrotna + "#" + kogoP + "#" + nrStatkuGracz + "#" + nrStatkuKomp + "#" + naPolu + "#" + status + "#" + selectedShip + "#" + planetaKolor + "#";
			try {
				dane.saveDaneManual(budowniczyTekstu);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			//shipPositionAttack
			budowniczyTekstu = "";
			for(i = 0; i < shipsPositionAttack.length; i++)
			{
				budowniczyTekstu += shipsPositionAttack[i];
				budowniczyTekstu += "#";
			}
			try {
				dane.saveShipsPositionAttack(budowniczyTekstu);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			//zniszczoneStatkiStatystyki
			budowniczyTekstu = "";
			for(i = 0; i < zniszczoneStatkiStatystyki.length; i++)
			{
				budowniczyTekstu += zniszczoneStatkiStatystyki[i];
				budowniczyTekstu += "#";
			}
			try {
				dane.saveZniszczoneStatkiStatystyki(budowniczyTekstu);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			//upgrade
			budowniczyTekstu = "";
			int[] upg = dane.transformateUpgradeManual(upgrade);
			
			for(i = 0; i < upgrade.length; i++)
			{
				budowniczyTekstu += upg[i];
				budowniczyTekstu += "#";
			}
			try {
				dane.saveUpg(budowniczyTekstu);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			//upgradeCOMP
			budowniczyTekstu = "";
			int[] upgCmp = dane.transformateUpgradeManual(upgradeCOMP);
			
			for(i = 0; i < upgradeCOMP.length; i++)
			{
				budowniczyTekstu += upgCmp[i];
				budowniczyTekstu += "#";
			}
			try {
				dane.saveUpgComp(budowniczyTekstu);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			
			//statki
			float[][] stk = (float[][]) Array.newInstance(float.class, new int[] {24, 16});
			budowniczyTekstu = "";
			for(i = 0; i < stk.length; i++)
			{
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
				if(statki[i].isFlight()) booleanik = 1; else booleanik = 0;
				budowniczyTekstu += booleanik;
				budowniczyTekstu += "#";
				budowniczyTekstu += statki[i].getWytrzymalosc();
				budowniczyTekstu += "#";
				if(statki[i].isOdkrytyBudynek()) booleanik = 1; else booleanik = 0;
				budowniczyTekstu += booleanik;
				budowniczyTekstu += "#";
				if(statki[i].isUpgrade()) booleanik = 1; else booleanik = 0;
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
}
