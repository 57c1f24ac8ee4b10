package org.belnolix.grzegorzaeSTG2;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.Arrays;

public class GalacticView extends SurfaceView implements SurfaceHolder.Callback {

	private static int h164;
	private static int h238;
	private static int h312;
	private static int h385;
	private static int h90;
	private static int z160;
	private static int z320;

	
	private float skalaWidth;
	
	// Obiekty ze zbioru danych
	ZbiorDanych dane;
		
	class GalacticThread extends Thread {
		
		private int mCanvasWidth;
		private int mCanvasHeight;
		private int h115;
		private int h184;
		private int h258;
		private int h332;
		
	    private boolean mUruchomiony = false;
	               
        private SurfaceHolder mSurfaceHolder;
        private Handler mHandler;
	           
        private ShapeDrawable dr;	
	    
	    private Path pagon;
		private Path pagon1;
		private Path pagon2;
		private Path pagon3;
		private Path pagon4;
		private Path pagon5;
	    private Path pathNapis1;
	    private Path pathNapis2;
	    private Path pathNapis3;
	    private Path pathNapis4;
	    private Path pathNapis1Up;
	    private Path pathNapis2Up;
	    private Path pathNapis3Up;
	    private Path pathNapis4Up;
	    
	    private Rect inPlanetWybor1na8;
	    private Rect inPlanetWybor2na8;
	    private Rect inPlanetWybor3na8;
	    private Rect inPlanetWybor4na8;
	    private Rect inPlanetWybor5na8;
	    private Rect inPlanetWybor6na8;
	    private Rect inPlanetWybor7na8;
	    private Rect inPlanetWybor8na8;
	    
	    private Rect inPlanetWybor1na8duze;
	    private Rect inPlanetWybor2na8duze;
	    private Rect inPlanetWybor3na8duze;
	    private Rect inPlanetWybor4na8duze;
	    private Rect inPlanetWybor5na8duze;
	    private Rect inPlanetWybor6na8duze;
	    private Rect inPlanetWybor7na8duze;
	    private Rect inPlanetWybor8na8duze;
	    
	    private Rect inPlanetWybor1na8half;
	    private Rect inPlanetWybor2na8half;
	    private Rect inPlanetWybor3na8half;
	    private Rect inPlanetWybor4na8half;
	    private Rect inPlanetWybor5na8half;
	    private Rect inPlanetWybor6na8half;
	    private Rect inPlanetWybor7na8half;
	    private Rect inPlanetWybor8na8half;
	    
	    private Rect inPlanetWybor1na8OK;
	    private Rect inPlanetWybor2na8OK;
	    private Rect inPlanetWybor3na8OK;
	    private Rect inPlanetWybor4na8OK;
	    private Rect inPlanetWybor5na8OK;
	    private Rect inPlanetWybor6na8OK;
	    private Rect inPlanetWybor7na8OK;
	    private Rect inPlanetWybor8na8OK;
	    
	    private Rect pytajnikRect;
	    
	    int z=20;
	    int v=10;
	    
	    public BitmapDrawable[] znaki = new BitmapDrawable[3];
	    private BitmapDrawable[] rysunekWojsko;
		private BitmapDrawable[] rysunekTech_L;
	    
	    private int alpha2 = 260;	// alphe do paska kosztu i posiadanych pkt
		private int alpha3 = 40;	// alpha do tel wstecz/kup
						
	}

	private int punktyGracza;	
	private int doswiadczenieGracza;
    private int status;
    /**
     * Used as an index into wlasnosciPol, so it must be 0-40.
     */
    private int naPolu;					// numer pola na ktorym stoi statek
    private int zaznaczonoPole = 0;	// zaznaczono pole (PlanetaCMOJA)
    /**
     * Indexes 0 to 40, one per field. Values 0-3 as listed.
     */
    Integer[] wlasnosciPol = new Integer[41];		// info o wlasnosci kazdego pola [0] - pole bezpieczne; [1] - pole gracza; [2] - pole zajete przez obcych; [3] - pole zniszczone ;
    private Integer[][]  zakupioneTechnologie;	// [rodzaj technologii (materialne, wojsko, rozwoj, specjalne)]		[ilosc technologii danej grupy]
    private boolean touch = true;
    private boolean animacjaPrzejecia = false;
    private int wybranaTechnologia = 21;	
    public BitmapDrawable mBackgroundImage;	
    private int wybor = 0;	// ktora technologia (tab)
    private Context mContext;
    private GalacticThread thread;
    int[][] pobocznePola;
    private int punktyGraczaPrzed;
    private int zaznaczoneInfoKup;
    private  String[][] kosztTechnologii;
	String[] tekstPodzielony;
    private int sum = 0;
    private Integer[] statystyki;
    private String range = "";
    
    private boolean pierwszeMisje = true;
    
    private boolean glos = false;
    private boolean tutorial = false;
    
    private int alpha4 = 0;
    
    TextToLines textCreator = new TextToLines();
    
	////////////////
	// dla testu //
	private boolean test = false;
	
	/**
	 * Metoda do zakupu technologii
	 */		
	private void zakup() {
		// A purchase needs enough points and the item not yet owned. The cost is stored as text
		// and parsed each time, so a non-numeric entry throws here.
		if (punktyGracza>=Integer.parseInt(kosztTechnologii[wybor][zaznaczoneInfoKup])&&zakupioneTechnologie[wybor][zaznaczoneInfoKup]==0) {
			 zakupioneTechnologie[wybor][zaznaczoneInfoKup]=1;
			 // The previous score is kept before the deduction.
			 punktyGraczaPrzed = punktyGracza;
			 punktyGracza-=Integer.parseInt(kosztTechnologii[wybor][zaznaczoneInfoKup]);
			// Zapisuj zakup
				String budowniczyTekstu = "";
				// Serialized as 4 groups of 8 values, each value followed by '#' and each group by
				// '%', e.g. "0#0#1#0#0#0#0#0#%" for the first group.
				for(int i=0;i<4;i++) {
					for(int j=0;j<8;j++) {
						budowniczyTekstu+=zakupioneTechnologie[i][j].toString();
						budowniczyTekstu+="#";
					}
					 budowniczyTekstu+="%";
				}
				try {
			    	dane.saveDataZakupioneTechnologie(budowniczyTekstu);
			    	// Player data is saved as "points#experience#".
			    	dane.saveDaneGracza(punktyGracza+"#"+doswiadczenieGracza+"#");
 
				} catch (IOException e) {
					e.printStackTrace();
				}
 		 
			  //uruchom dzwiek			 
			  playMySound(R.raw.buyitem);
			  thread.setState(0);
		}	
	}
	
	/**
	 * Metoda do wybierania obiektu ktory chcemy kupic
	 */		
	private void wyborObiektuInfoKup(int x, int y, int wybor) {
		   // Two columns by four rows, so the index is row*2 + column. The bounds are strict, so a
		   // tap exactly on a border selects nothing and keeps the previous choice.
		   if (x>0 && x<z160 && y>h90 && y<h164) {
			   zaznaczoneInfoKup=0;
			   
			 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   //alphe na 3
			   thread.setState(3);
		   }
		   else if (x>z160 && x<z320 && y>h90 && y<h164) {
			   zaznaczoneInfoKup=1;
			   
			 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   //alphe na 3
			   thread.setState(3);
		   }			   
		   else if (x>0 && x<z160 && y>h164 && y<h238) {
			   zaznaczoneInfoKup=2;
			   
			 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   thread.setState(3);
		   }
		   else if (x>z160 && x<z320 && y>h164 && y<h238) {
			   zaznaczoneInfoKup=3;
			   
			 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   thread.setState(3);
		   }	
		   else if (x>0 && x<z160 && y>h238 && y<h312) {
			   zaznaczoneInfoKup=4;
			   
		 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   thread.setState(3);
		   }
		   else if (x>z160 && x<z320 && y>h238 && y<h312) {
			   zaznaczoneInfoKup=5;
			   
			 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   //alphe na 3
			   thread.setState(3);
		   }
		   else if (x>0 && x<z160 && y>h312 && y<h385) {
			   zaznaczoneInfoKup=6;
			   
			 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   //alphe na 3
			   thread.setState(3);
		   }
		   else if (x>z160 && x<z320 && y>h312 && y<h385 && wybranaTechnologia!=23 && wybranaTechnologia!=24) {
			   zaznaczoneInfoKup=7;
			   
			 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   //alphe na 3
			   thread.setState(3);
		   }
	}
	
	/**
	 * Metoda do sprawdzenia czy pole jest wlasne czy sasiaduje z wlasnym
	 */		
	private boolean sprawdzPole (int zaznaczonoPole2) {
		boolean wart = true;
		// Neighbours are checked in order 0, 1, 2. A -1 entry met before any owned neighbour ends
		// the check with false, even if a later neighbour is owned. The field itself is never
		// checked.
		if (pobocznePola[zaznaczonoPole2][0]!=-1) {
			if (wlasnosciPol[pobocznePola[zaznaczonoPole2][0]]==1) return wart;
		}
		else return false;
		
		if (pobocznePola[zaznaczonoPole2][1]!=-1) {
			if (wlasnosciPol[pobocznePola[zaznaczonoPole2][1]]==1) return wart;
		}
		else return false;
		
		if (pobocznePola[zaznaczonoPole2][2]!=-1) {
			// pole zerowe przechodzi zawsze
			if (wlasnosciPol[pobocznePola[zaznaczonoPole2][2]]==1 || zaznaczonoPole2 == 0) return wart;
			else wart = false;
		}
		else return false;
		
		return wart;
	}

	
	/**
	 * Metoda do ustawienia parametrów wlasnosci statkow itp.
	 */	
    public void ustawParametry(int statuss, int naPoluu) {
    	
    	this.status = statuss;							// otrzymana wartosc zakladki z ktorej wszedles
    	this.naPolu = naPoluu;							// na ktorym polu stoisz
       	// Status 6 starts from scratch: all technologies are cleared except [0][2], the board is
       	// reset, and the player gets 100 points and experience 1.
       	if (status==6) {
       		
       		for(int i=0;i<8;i++) {
       			zakupioneTechnologie[0][i] = 0;
       			zakupioneTechnologie[1][i] = 0;
       			zakupioneTechnologie[2][i] = 0;
       			zakupioneTechnologie[3][i] = 0;			
       		}
       		zakupioneTechnologie[0][2] = 1;
       		wlasnosciPol[0]=2;
    		wlasnosciPol[1]=0;
       		wlasnosciPol[2]=3;
       		wlasnosciPol[3]=2;
       		wlasnosciPol[4]=0;
       		wlasnosciPol[5]=3;
       		wlasnosciPol[6]=2;
       		wlasnosciPol[7]=2;
       		wlasnosciPol[8]=3;
       		wlasnosciPol[9]=0;
       		wlasnosciPol[10]=2;
       		wlasnosciPol[11]=3;
       		wlasnosciPol[12]=0;
       		wlasnosciPol[13]=0;
       		wlasnosciPol[14]=2;
       		wlasnosciPol[15]=2;
       		wlasnosciPol[16]=3;
       		wlasnosciPol[17]=2;
       		wlasnosciPol[18]=2;
       		wlasnosciPol[19]=0;
       		wlasnosciPol[20]=3;
       		wlasnosciPol[21]=2;
       		wlasnosciPol[22]=3;
       		wlasnosciPol[23]=0;
       		wlasnosciPol[24]=3;
       		wlasnosciPol[25]=0;
       		wlasnosciPol[26]=2;
       		wlasnosciPol[27]=3;
       		wlasnosciPol[28]=3;
       		wlasnosciPol[29]=0;
       		wlasnosciPol[30]=3;
       		wlasnosciPol[31]=0;
       		wlasnosciPol[32]=0;
       		wlasnosciPol[33]=0;
       		wlasnosciPol[34]=3;
       		wlasnosciPol[35]=3;
       		wlasnosciPol[36]=0;
       		wlasnosciPol[37]=3;
       		wlasnosciPol[38]=2;
       		wlasnosciPol[39]=2;
       		wlasnosciPol[40]=3;
       		punktyGracza = 100;
       		punktyGraczaPrzed = punktyGracza;
       		
       		//////////
       		// TEST //
       		if (test) {
	       		wlasnosciPol[0]=1;
	       		wlasnosciPol[1]=1;
	       		wlasnosciPol[2]=1;
	       		wlasnosciPol[3]=2;
	       		wlasnosciPol[4]=2;
	       		wlasnosciPol[5]=1;
	       		wlasnosciPol[6]=2;
	       		wlasnosciPol[7]=1;
	       		wlasnosciPol[8]=2;
	       		wlasnosciPol[9]=1;
	       		wlasnosciPol[10]=1;
	       		wlasnosciPol[11]=2;
	       		wlasnosciPol[12]=1;
	       		wlasnosciPol[13]=1;
	       		wlasnosciPol[14]=2;
	       		wlasnosciPol[15]=1;
	       		wlasnosciPol[16]=2;
	       		wlasnosciPol[17]=1;
	       		wlasnosciPol[18]=2;
	       		wlasnosciPol[19]=1;
	       		wlasnosciPol[20]=0;
	       		wlasnosciPol[21]=2;
	       		wlasnosciPol[22]=2;
	       		wlasnosciPol[23]=1;
	       		wlasnosciPol[24]=3;
	       		wlasnosciPol[25]=1;
	       		wlasnosciPol[26]=1;
	       		wlasnosciPol[27]=1;
	       		wlasnosciPol[28]=2;
	       		wlasnosciPol[29]=1;
	       		wlasnosciPol[30]=1;
	       		wlasnosciPol[31]=3;
	       		wlasnosciPol[32]=2;
	       		wlasnosciPol[33]=1;
	       		wlasnosciPol[34]=3;
	       		wlasnosciPol[35]=1;
	       		wlasnosciPol[36]=1;
	       		wlasnosciPol[37]=3;
	       		wlasnosciPol[38]=1;
	       		wlasnosciPol[39]=2;
	       		wlasnosciPol[40]=3;
	       		punktyGracza = 15000;
	       		punktyGraczaPrzed = punktyGracza;
       		}
       		
       		doswiadczenieGracza = 1;
       		Arrays.fill(statystyki, 0);
       		// Zapisz zmiany
  
			String budowniczyTekstu = "";
			for(int i=0;i<4;i++) {
				for(int j=0;j<8;j++) {
					budowniczyTekstu+=zakupioneTechnologie[i][j].toString();
					budowniczyTekstu+="#";
				}
				 budowniczyTekstu+="%";
			}
			try {
		    	dane.saveDataZakupioneTechnologie(budowniczyTekstu);
			} catch (IOException e) {
				e.printStackTrace();
			}
			budowniczyTekstu = "";
			// The board is saved as 41 digits with no separators. This works only while every
			// value stays a single digit (0-3).
			for(int i=0;i<41;i++) {
				budowniczyTekstu+=wlasnosciPol[i].toString();
			}
			try {
		    	dane.saveDataGalaktykaWlasnosci(budowniczyTekstu);
		    	dane.saveDaneGracza(punktyGracza+"#"+doswiadczenieGracza+"#");
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			chooseRange();
						
			// Only a fresh start turns the tutorial on.
			setTutorial(true);
       	}
       	else if (status==7) {
       		Arrays.fill(statystyki, 0);					// statystyki wyzerowane
       		try {															// pobierz dane
				// If loading throws, the previous arrays and points are kept and the error is only
				// printed.
				wlasnosciPol = dane.loadGalaktykaPolaKontynuuj();			
				zakupioneTechnologie = dane.loadZakupioneTechnologie();		
				Integer[] zmienna =dane.loadDaneGracza();
				punktyGracza = zmienna[0];
				punktyGraczaPrzed = punktyGracza;
				doswiadczenieGracza = zmienna[1];
				chooseRange();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			sprawdzKtoreMisje();
       	}
       	else if (status==8) {
    		try {														// pobierz dane
				wlasnosciPol = dane.loadGalaktykaPolaKontynuuj();			
				zakupioneTechnologie = dane.loadZakupioneTechnologie();	
				statystyki = dane.loadDataStatystyki();
				Integer[] zmienna = dane.loadDaneGracza();
				punktyGracza = zmienna[0];
				punktyGraczaPrzed = punktyGracza;
				doswiadczenieGracza = zmienna[1];
			} catch (IOException e) {
				 e.printStackTrace();
			}
			
			// Only element 0 is checked for null. The rest are unboxed in the sum, so all seven
			// must be present whenever element 0 is.
			if (statystyki[0]!=null) {
				// Reward after a mission, as weights: +1 per point of element 0, -1 per point of
				// element 1, +1 for 2, -1 for 3, +5 for 4, -5 for 5, plus twice (90 minus element
				// 6 divided by 60), plus 200. Example: {10,2,3,1,2,0,1200} gives
				// 8+3-1+10+0+(90-20)*2+200 = 360. The division is integer, and above 5400 the time
				// term turns negative.
				sum = ((statystyki[0]-statystyki[1])+statystyki[2]*(int)(+1)-statystyki[3]*(int)(1)+statystyki[4]*(int)(+5)-statystyki[5]*(int)(5)+(90-statystyki[6]/60)*2+200);
				// Standing on field 0 replaces the computed reward with a fixed 45.
				if (naPolu==0) sum = 45;
				
				punktyGraczaPrzed = punktyGracza;
				punktyGracza+=sum;
				doswiadczenieGracza+=sum;
				try {
					dane.saveDaneGracza(punktyGracza+"#"+doswiadczenieGracza+"#");
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			
			chooseRange();
			
			// animacja przejecia pola, dotyk zablokowany
			touch = false;
			String doZapisu = "";
			animacjaPrzejecia = true;
			alpha4 = 255;
			// The field the ship stands on becomes the player's (1) and is selected. This is saved
			// at once, so a restart does not replay the capture.
			wlasnosciPol[naPolu] = 1;
			zaznaczonoPole = naPolu;
			for(int i=0;i<41;i++) {
				doZapisu+=wlasnosciPol[i].toString();
			}
			try {
		    	dane.saveDataGalaktykaWlasnosci(doZapisu);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			sprawdzKtoreMisje();
       	}
       	else if (status==9) {	
			// The tab is switched before loading, so it is set even if loading fails.
			thread.setZakladka(12);
    		
    		try {														// pobierz dane
				wlasnosciPol = dane.loadGalaktykaPolaKontynuuj();			
				zakupioneTechnologie = dane.loadZakupioneTechnologie();	
				statystyki = dane.loadDataStatystyki();
				Integer[] zmienna = dane.loadDaneGracza();
				punktyGracza = zmienna[0];
				punktyGraczaPrzed = punktyGracza;
				doswiadczenieGracza = zmienna[1];
			} catch (IOException e) {
				 e.printStackTrace();
			}
			 
			// Same weights as the other reward, but with no time term and no 200 bonus. There is
			// no null check here, so every element used must be loaded.
			sum = ((statystyki[0]-statystyki[1])+statystyki[2]*(int)(+1)-statystyki[3]*(int)(1)+statystyki[4]*(int)(+5)-statystyki[5]*(int)(5));
			// Field 0 earns nothing in this branch.
			if (naPolu==0) sum = 0;
			
			punktyGraczaPrzed = punktyGracza;
			punktyGracza+=sum;
			doswiadczenieGracza+=sum;
			try {
				dane.saveDaneGracza(punktyGracza+"#"+doswiadczenieGracza+"#");
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			chooseRange();
			
			sprawdzKtoreMisje();

       	}

	}

    public void setTutorial(boolean value) { this.tutorial = value; }
    public boolean getTutorial() { return tutorial; }
    
    
    /**
     * Thresholds step by 1000, e.g. 2500 gives range3. Negative experience matches no branch and
     * leaves the previous text.
     */
    private void chooseRange() {
		// wybierz range
		if (doswiadczenieGracza>=9000) range = mContext.getResources().getString(R.string.range10);
		else if (doswiadczenieGracza>=8000)	range = mContext.getResources().getString(R.string.range9);
		else if (doswiadczenieGracza>=7000)	range = mContext.getResources().getString(R.string.range8);
		else if (doswiadczenieGracza>=6000)	range = mContext.getResources().getString(R.string.range7);
		else if (doswiadczenieGracza>=5000)	range = mContext.getResources().getString(R.string.range6);
		else if (doswiadczenieGracza>=4000)	range = mContext.getResources().getString(R.string.range5);
		else if (doswiadczenieGracza>=3000)	range = mContext.getResources().getString(R.string.range4);
		else if (doswiadczenieGracza>=2000)	range = mContext.getResources().getString(R.string.range3);
		else if (doswiadczenieGracza>=1000)	range = mContext.getResources().getString(R.string.range2);
		else if (doswiadczenieGracza>=0) range = mContext.getResources().getString(R.string.range1);
		
    }
    
	/**
	 * The split lines are kept in a field and drawn 20*skalaWidth apart, starting at positionY.
	 */
	public void drawTextInLines(Canvas canvas, String string,int dlugosc, int positionY, boolean center, Paint paint) {
		float positionX = 0;
		tekstPodzielony = textCreator.changeTextToLines(string, dlugosc);
		if (center)  positionX = z160;
		else 		 positionX = 30*skalaWidth;
		for (int i=0;i<tekstPodzielony.length;i++)  {
			canvas.drawText(tekstPodzielony[i], positionX, positionY+i*20*skalaWidth, paint);
		}
	}
	private void sprawdzKtoreMisje() {
		// The second background is used only when fields 1 to 20 are all owned. Field 0 and fields
		// above 20 do not count.
		for(int i=1;i<21;i++) {
			if(wlasnosciPol[i]!=1) { pierwszeMisje = true; break; }
			else if (i==20) pierwszeMisje = false;
		}
		
		try { 
			if(pierwszeMisje) mBackgroundImage = new BitmapDrawable(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.tlo22)); // pierwszy fragment tla
			else  mBackgroundImage = new BitmapDrawable(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.tlo22a));
		} catch (java.lang.OutOfMemoryError e) {
			try { (new ZbiorDanych(mContext)).saveGraphic("0"); 
			} catch (IOException e1) { e.printStackTrace(); }
		}

	}
	/**
	 * Metoda do odtworzenia dzwieku
	 */	
	private void playMySound(int id) {
		// Nothing plays unless glos is set.
		if (glos) {
			
        	// The player is shared through Start. The previous one is stopped and released before
        	// a new one is created, so only one sound plays at a time.
        	if (Start.mMediaPlayer != null) {
        			Start.mMediaPlayer.stop();
        			Start.mMediaPlayer.reset();
        			Start.mMediaPlayer.release();
        	}
			Start.mMediaPlayer = MediaPlayer.create(mContext , id);
				   
        	// MediaPlayer.create returns null when it fails, so start is guarded.
        	if (Start.mMediaPlayer != null) Start.mMediaPlayer.start();
		}

	}
}
