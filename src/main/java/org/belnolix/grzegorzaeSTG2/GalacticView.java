package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.text.DecimalFormat;

public class GalacticView extends SurfaceView implements SurfaceHolder.Callback{
	
	private static final String TAG ="INFO";
	
	private Context mContext;
	private float skalaHeigth;
	private float skalaWidth;

	public static final int GALAKTYKA=10;
	public static final int DRZEWO_TECH=11;
	public static final int AVATAR_STATYSTYKI=12;
	public static final int STATKI=21;
	public static final int UPGRADE=22;
	public static final int TECH_LOT = 23;
	public static final int TECHNOLOGIA=24;
	public static final int KONTYNUUJ=7;
	public static final int NOWA_GRA=6;
	public static final int Z_PLANETY_PRZEGRANA=9;
	public static final int Z_PLANETY_WYGRANA=8;

	public int zakladka =GALAKTYKA;
	private int zaznaczonoPole = 0;
	Integer [] wlasnosciPol = new Integer[41];	
	private boolean touch=true;
	private boolean animacjaPrzejecia = false;
	private boolean animacjaAtaku = false;
	private boolean unlock = false;

	private int wybranaTechnologia = STATKI;
	private int wybor = 0; // stronay
	private int sum = 0;
	private int sumCount =0;
	private String range = "";



	private boolean pierwszeMisje= true;
	private boolean glos= false;
	private boolean tutorial= false;
	private boolean tutorialPytTekst= false;
	private String trescTutorialu = "";
	
	private int alpha4 =0;
	
	public int mMode;
	/** dla gry **/
	public static final int STATE_RUNNING      = 0;
	public static final int STATE_MISJA     = 1; // wysylanie na misje
	public static final int STATE_DRZEWO   = 3;
	

	/**
	 * The frame period follows from this cap: 1000 ms / 25 frames = 40 ms per frame, so the two
	 * constants must change together.
	 */
	private static final int MAX_FPS = 25;
		// desired milliseconds per frame
	private static final int FRAME_PERIOD = 40;
	// Stats are calculated at this interval
	private static final int STAT_INTERVAL = 1000; // ms 
		// Number of frames used for averaging timing calculations
	private static final int FPS_HISTORY_NR = 10;
	
	private static final int MAX_FRAME_SKIPS = 10;
	
	String[] tekstPodzielony ;
	TextToLines textCreator = new TextToLines();
	TextToLines textCreatorTutorial = new TextToLines();
	
	private GalacticThread thread; // Thread
	
	private int redrawButtons=7;
	private int idDevice;
	
	
	private String avgFps;                // fps as a string
	
    private DecimalFormat df = new DecimalFormat("0.##");
    
    private double[] fpsStore;
	private long lastStatusStore = 0;    // the last time the statistics were sotred
	private long statusIntervalTimer = 0l;
	private long totalFramesSkipped = 0;
	private long framesSkippedPerStatCycle = 0;
	
	private int frameCountPerStatCycle = 0;
	private long totalFrameCount = 0;
	private long statsCount = 0;
	private double averageFps = 0.0;
	private  String[] tutorialText;
	private int alpha=250;
	
	private int punktyGracza;
	private int punktyGraczaPrzed;
	
	private int naPolu;
	int [][] pobocznePola; // pola sąsiednie
	int [][] polaGalaktyki;
	private String[][] upgradeOpis;
	private String[][] tech_L;
	private String[][] technologie;
	private String[][] wojsko;
	
	private int doswiadczenieGracza;
	private int zaznaczoneInfoKup;
	private Integer[] statystyki;
	private boolean wszystkieMisje = false;
	private boolean test =false;
	private Integer [][] zakupioneTechnologie;
	public BitmapDrawable mBackgroundImage;
	private int status;
	private String [][] kosztTechnologii;
	
	private int dlugoscTxt = LENGHT_TEXT_NORMAL;
	public static final int LENGHT_TEXT_SHORT=28;
	public static final int LENGHT_TEXT_NORMAL=32;
	public static final int LENGHT_TEXT_VERYSHORT =20;
	
	ZbiorDanych dane;
	
	
	// Wymiary przeskalowane do ekranu: hN - wysokość, zN - szerokość
	private static int h0;
	private static int h1;
	private static int h10;
	private static int h100;
	private static int h102;
	private static int h105;
	private static int h110;
	private static int h112;
	private static int h117;
	private static int h118;
	private static int h120;
	private static int h125;
	private static int h127;
	private static int h130;
	private static int h132;
	private static int h135;
	private static int h138;
	private static int h140;
	private static int h145;
	private static int h150;
	private static int h152;
	private static int h155;
	private static int h160;
	private static int h163;
	private static int h164;
	private static int h175;
	private static int h180;
	private static int h182;
	private static int h185;
	private static int h186;
	private static int h190;
	private static int h192;
	private static int h197;
	private static int h2;
	private static int h20;
	private static int h200;
	private static int h201;
	private static int h206;
	private static int h210;
	private static int h219;
	private static int h220;
	private static int h224;
	private static int h225;
	private static int h226;
	private static int h235;
	private static int h237;
	private static int h238;
	private static int h240;
	private static int h25;
	private static int h250;
	private static int h255;
	private static int h260;
	private static int h27;
	private static int h270;
	private static int h275;
	private static int h280;
	private static int h290;
	private static int h293;
	private static int h298;
	private static int h30;
	private static int h300;
	private static int h310;
	private static int h311;
	private static int h312;
	private static int h320;
	private static int h330;
	private static int h334;
	private static int h340;
	private static int h349;
	private static int h35;
	private static int h350;
	private static int h354;
	private static int h355;
	private static int h360;
	private static int h365;
	private static int h367;
	private static int h370;
	private static int h371;
	private static int h372;
	private static int h374;
	private static int h378;
	private static int h384;
	private static int h385;
	private static int h386;
	private static int h390;
	private static int h40;
	private static int h405;
	private static int h420;
	private static int h445;
	private static int h450;
	private static int h455;
	private static int h47;
	private static int h48;
	private static int h5;
	private static int h50;
	private static int h54;
	private static int h55;
	private static int h60;
	private static int h62;
	private static int h63;
	private static int h65;
	private static int h70;
	private static int h73;
	private static int h75;
	private static int h78;
	private static int h80;
	private static int h81;
	private static int h82;
	private static int h85;
	private static int h86;
	private static int h87;
	private static int h90;
	private static int h95;
	private static int z0;
	private static int z1;
	private static int z10;
	private static int z100;
	private static int z106;
	private static int z108;
	private static int z110;
	private static int z111;
	private static int z115;
	private static int z12;
	private static int z120;
	private static int z13;
	private static int z130;
	private static int z145;
	private static int z15;
	private static int z150;
	private static int z152;
	private static int z155;
	private static int z16;
	private static int z160;
	private static int z165;
	private static int z169;
	private static int z17;
	private static int z170;
	private static int z172;
	private static int z174;
	private static int z175;
	private static int z18;
	private static int z180;
	private static int z190;
	private static int z196;
	private static int z2;
	private static int z20;
	private static int z200;
	private static int z210;
	private static int z215;
	private static int z220;
	private static int z225;
	private static int z230;
	private static int z235;
	private static int z24;
	private static int z240;
	private static int z245;
	private static int z249;
	private static int z25;
	private static int z250;
	private static int z251;
	private static int z252;
	private static int z254;
	private static int z255;
	private static int z256;
	private static int z258;
	private static int z260;
	private static int z265;
	private static int z267;
	private static int z271;
	private static int z273;
	private static int z280;
	private static int z282;
	private static int z285;
	private static int z287;
	private static int z290;
	private static int z294;
	private static int z30;
	private static int z300;
	private static int z302;
	private static int z304;
	private static int z305;
	private static int z307;
	private static int z308;
	private static int z309;
	private static int z310;
	private static int z315;
	private static int z320;
	private static int z35;
	private static int z40;
	private static int z42;
	private static int z5;
	private static int z50;
	private static int z60;
	private static int z64;
	private static int z65;
	private static int z75;
	private static int z79;
	private static int z80;
	private static int z84;
	private static int z85;
	private static int z86;
	private static int z90;
	private static int z95;
	    
	// ---------------------------------------
	public GalacticView(Context context, AttributeSet attrs){
		super(context, attrs);
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		// tworzenie wątku
		thread = new GalacticThread(holder, context, new Handler(){
			@Override
			public void handleMessage(Message m){
			
				
			}
		});
		setFocusable(true);
	}
	// String fps
	public void setAvgFps(String fps) {
	      avgFps = fps;
	 }
	public void renderFPS(Canvas canvas){
		displayFps(canvas, avgFps);
		
	}
	private void displayFps(Canvas canvas, String fps) {
		 // avgFps stays null until the first stats cycle completes, and nothing is drawn until
		 // then.
		 if (canvas != null && fps != null) {
		       Paint paint = new Paint();
		       paint.setTextAlign(Paint.Align.LEFT);

		       paint.setTextSize(z20);
		       paint.setColor(Color.WHITE);
		       canvas.drawText(fps, z40, h40, paint);
		   }
	}
	/**
	 * Counts one frame and, once at least STAT_INTERVAL ms have passed since the last store,
	 * records that cycle's FPS and refreshes avgFps. fpsStore must already be allocated by
	 * initTimingElements.
	 */
	private void storeStats() {
	      // store the latest FPS and update the average FPS
		 frameCountPerStatCycle++;
		 totalFrameCount++;
		 //Ustawienie czasu zmiany
		 statusIntervalTimer += (System.currentTimeMillis() - statusIntervalTimer);
		 if (statusIntervalTimer >= lastStatusStore + STAT_INTERVAL) { 
		 // czas zmiany 1s
		 
		 double actualFps = (double)(frameCountPerStatCycle / (STAT_INTERVAL/1000));
		 // Ring buffer: sample number 12 lands in slot 12 % 10 = 2, overwriting the oldest of the
		 // last ten samples.
		 fpsStore[(int) statsCount % FPS_HISTORY_NR] = actualFps;
		 statsCount++;
		 
		 double totalFps = 0.0;
		 for (int i = 0; i < FPS_HISTORY_NR; i++) {
		            totalFps += fpsStore[i];
		 }
		 // Unfilled slots are still 0.0, so until ten samples exist the sum is divided by the real
		 // count. For example, samples 20, 25 and 24 give 69 / 3 = 23, not 69 / 10.
		 if (statsCount < FPS_HISTORY_NR) {
		            averageFps = totalFps / statsCount;
		 } else {
		            averageFps = totalFps / FPS_HISTORY_NR;
		 }
		 totalFramesSkipped += framesSkippedPerStatCycle;
		 framesSkippedPerStatCycle = 0;
		 statusIntervalTimer = 0;
		 frameCountPerStatCycle = 0;
		 statusIntervalTimer = System.currentTimeMillis();
		 lastStatusStore = statusIntervalTimer;
		 setAvgFps("FPS: " + df.format(averageFps) );
		 }
	}
	/**
	 * Must run before storeStats, which writes into fpsStore without checking for null.
	 */
	private void initTimingElements() {
	      // initialise timing elements
	      fpsStore = new double[FPS_HISTORY_NR];
	      for (int i = 0; i < FPS_HISTORY_NR; i++) {
	             fpsStore[i] = 0.0;
	      }
	}
	public GalacticThread getThread(){
		return thread;
	}
	
	/**
	 * Only pauses on focus loss. Nothing in this method resumes the thread when focus returns.
	 */
	public void onWindowFocusChanged(boolean hasWindowFocus){
		if(!hasWindowFocus){
				thread.pause();
		}
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height){
		thread.setSurfaceSize(width, height);
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder){
		// A terminated Thread cannot be started again, so it is replaced by a new instance before
		// starting.
		if(thread.getState()==Thread.State.TERMINATED){
			thread = new GalacticThread(holder,mContext, new Handler());
			thread.setRunning(true); 
			thread.start();	
		}else{
			thread.setRunning(true); // gdy wątek jest pusyp ale nie umarł
			thread.start();
		}
	}
	
	/**
	 * Stops the loop and waits for the thread to end before the surface goes away. An interrupt is
	 * swallowed and the join is retried until it succeeds.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder){
		boolean retry = true;
		thread.setRunning(false);
		while(retry){
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
				
			}
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event){
		if(touch){
			int akcja = event.getAction();
			int X = (int)event.getX();
			int Y = (int)event.getY();
			switch(akcja){
				case MotionEvent.ACTION_DOWN:
					// Bottom tab bar of four 80-unit-wide buttons on the 320-wide reference
					// layout. The ids 10, 11 and 12 match GALAKTYKA, DRZEWO_TECH and
					// AVATAR_STATYSTYKI.
					if(X>z0 && X< z80&&Y>h385&&Y<h450){
						thread.setZakladka(10);
						thread.setState(STATE_RUNNING);
						trescTutorialu = tutorialText[0];
						tutorialPytTekst =false;
						playMySound(R.raw.zmiana_przycisku);
						redrawButtons=7;	
						// These breaks leave the switch on the action, so a tap on the tab bar or
						// the tutorial buttons never reaches the per-tab handling below.
						break;
					}else if (X>z80&&X<z160&&Y>h385&&Y<h450){
						thread.setZakladka(11);
						thread.setState(STATE_RUNNING);
						playMySound(R.raw.zmiana_przycisku);
						trescTutorialu = tutorialText[1];
						tutorialPytTekst =false;
						redrawButtons=7;
						break;
					}else if (X>z160&&X<z240&&Y>h385&&Y<h450){
						thread.setZakladka(12);
						playMySound(R.raw.zmiana_przycisku);
						trescTutorialu = tutorialText[2];
						tutorialPytTekst =false;
						redrawButtons=7;
						break;
					}else if (X>z240&&X<z320&&Y>h385&&Y<h450){
						((Activity) mContext).finish();
						playMySound(R.raw.zmiana_przycisku);
						
						tutorialPytTekst =false;
						redrawButtons=7;
						break;
					}else if(X>z265&&X<z310&&Y>h320&&Y<h320+z42&&tutorialPytTekst==false&&tutorial==true){
						tutorialPytTekst = true;
						playMySound(R.raw.zmiana_przycisku);
						redrawButtons=7;
						break;
					}else if (X >z160&&X<z305&&Y>h330&&Y<h370&&tutorialPytTekst==true&&tutorial==true){
						tutorialPytTekst = false;
						redrawButtons=7;
						break;
					}
						
					// touch przycisków globalnych
					switch(zakladka){
						case(GALAKTYKA):
							boolean czySasiednie=false;
							switch (mMode){
							case(STATE_MISJA):
								// Before unlocking, the launch button on fields numbered 4 and
								// above opens dialog 1 instead of starting a mission.
								if(!unlock&&(zaznaczonoPole>=4)){
									if(X>z20&&X< z160&&Y>h330&&Y<h370){
										((Activity) mContext).showDialog(1);
										playMySound(R.raw.delikatny_dzwiek);
										}
									}else if(X>z20&&X< z160&&Y>h330&&Y<h370){
										// Field 20 can be attacked only once wszystkieMisje has
										// been set, that is, after fields 1 to 19 are all owned.
										if((zaznaczonoPole!=20))
											{
											thread.setState(STATE_RUNNING);			
											// Input is switched off while the attack animation
											// runs. Events are still consumed because the method
											// returns true.
											animacjaAtaku =true;
											touch= false;
											playMySound(R.raw.delikatny_dzwiek);
											}else if(wszystkieMisje){
												thread.setState(STATE_RUNNING);			
												animacjaAtaku =true;
												touch= false;
												playMySound(R.raw.delikatny_dzwiek);
											}
								}else if(X>z30&&X<z290&&Y>h250&&Y<h300&&zaznaczonoPole==0){
									// Every entry is written with toString, so all 41 entries must
									// be non-null. The saved string is their plain concatenation
									// with no separators.
									wlasnosciPol[0] = 1 ; // budowa budynku już wysłana 
									String doZapisu ="";
									for(int i =0; i<41;i++){
										doZapisu+=wlasnosciPol[i].toString();
									}
									try {
										dane.saveDataGalaktykaWlasnosci(doZapisu);
									} catch (IOException e) {
										e.printStackTrace();
									}
									thread.setState(STATE_RUNNING);
								}
								
								// The left button spans z20 to z160 and this one spans z160 to
								// z300. Because the bounds are strict, a tap exactly on z160 hits
								// neither.
								if(X>z160&&X<z300&&Y>h330&&Y<h370){
									thread.setState(STATE_RUNNING);	
									playMySound(R.raw.delikatny_dzwiek);
								}
								
								break;// mMode
								
								
							default:
								// Mapa
								if(X > 0 && X < z320 && Y > 0 && Y < h30){
									if(pierwszeMisje==true){
										pierwszeMisje = false; // inacjal 20 nastepen 40
										mBackgroundImage = new BitmapDrawable(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.tlo22a));
										playMySound(R.raw.wcisniecie_guzika);	
									}else{
										pierwszeMisje = true; // inacjal 20 nastepen 40
										mBackgroundImage = new BitmapDrawable(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.tlo22));
										playMySound(R.raw.wcisniecie_guzika);
									}
								}
								
								if (pierwszeMisje==true){
									for (int i = 0; i < 21; i++) {
										int srodX = polaGalaktyki[i][0];
										int srodY = polaGalaktyki[i][1];
										int zmiennaX = Math.abs(X-srodX);
										int zmiennaY = Math.abs(Y-srodY);  ;
										// The last field whose box contains the tap wins. The
										// strict > 0 test rejects a tap whose X or Y equals the
										// centre exactly.
										if (zmiennaX > 0 && zmiennaX < z35 && zmiennaY> 0 &&zmiennaY < h35){
											zaznaczonoPole=i;
											czySasiednie =sprawdzPole(zaznaczonoPole);
										}
									}
								}else{
									for (int i = 21; i < 41; i++) {
										int srodX = polaGalaktyki[i][0];
										int srodY = polaGalaktyki[i][1];
										int zmiennaX = Math.abs(X-srodX);
										int zmiennaY = Math.abs(Y-srodY);  ;
										if (zmiennaX > 0 && zmiennaX < z35&& zmiennaY> 0 &&zmiennaY < h35){
											zaznaczonoPole=i;
											czySasiednie =sprawdzPole(zaznaczonoPole);
										}
									}
								}
								// czySasiednie is true only if a field was hit by this tap and
								// sprawdzPole accepted it. A tap on no field keeps the old
								// selection but opens no mission.
								if(wlasnosciPol[zaznaczonoPole]!=1&&czySasiednie){
									wszystkieMisje=false;
									// Leaves wszystkieMisje true only when every field 1 to 19
									// holds 1. Field 0 and field 20 are not checked.
									for(int i=1; i<20;i++){
										if(wlasnosciPol[i]!=1){
											wszystkieMisje=false;
											break;
										}else{
											if(i==19){
												wszystkieMisje=true;
												}	
										}
									}
									thread.setState(STATE_MISJA);
									playMySound(R.raw.delikatny_dzwiek);
								}
								
								break; // STATE_RUNNING mMode
							}// Mode Select
							break; //zakładka GALAKTYKA
							
						case(DRZEWO_TECH):
							if(X>z0&&X<z80&&Y>h0&&Y<h55){
								thread.setWybranaTechnologia(STATKI);
								thread.setState(STATE_RUNNING);
								wybor=0;
								playMySound(R.raw.zmiana_przycisku);
							}else if (X>z80&&X<z160&&Y>h0&&Y<h55){
								thread.setWybranaTechnologia(UPGRADE);
								thread.setState(STATE_RUNNING);
								wybor=1;
								playMySound(R.raw.zmiana_przycisku);

							}else if (X>z160&&X<z240&&Y>h0&&Y<h55){
								thread.setWybranaTechnologia(TECH_LOT);
								thread.setState(STATE_RUNNING);
								wybor=2;
								playMySound(R.raw.zmiana_przycisku);

							}else if (X>z240&&X<z320&&Y>h0&&Y<h55){
								thread.setWybranaTechnologia(TECHNOLOGIA);
								thread.setState(STATE_RUNNING);
								wybor=3;
								playMySound(R.raw.zmiana_przycisku);

							}else{
							
								switch (mMode){
								case(STATE_DRZEWO):
									// Before unlocking, a player with 1200 or more experience gets
									// dialog 1 instead of the purchase.
									if(unlock==false&&doswiadczenieGracza>=1200){
										if(X>z20&&X< z160&&Y>(330)*skalaHeigth&&Y<h370){
											((Activity) mContext).showDialog(1);
											playMySound(R.raw.delikatny_dzwiek);
											}
										}else if(X>z20&&X< z160&&Y>(330)*skalaHeigth&&Y<h370){
												zakup();
										}
									
									if(X>z160&&X<z300&&Y>(330)*skalaHeigth&&Y<h370){
										thread.setState(STATE_RUNNING);	
										playMySound(R.raw.delikatny_dzwiek);
									}
									break;// mMode
									
								default:
									// A tap in the list area resets alpha to 250 before selecting
									// the item under the tap.
									if(X>z0&&X<z320&&Y>h90&&Y<h386){
										alpha=250;
										wyborObiektuInfoKup(X,Y,5);
									}
									
									
									break; // STATE_RUNNING
									
								}// Mode Select
								
							}// Dolny Switch nienie przeni
							redrawButtons=7;
							break; // zakladkaDrzewo
							
						case (AVATAR_STATYSTYKI): //Statystyki
							redrawButtons=7;
							
							}// Zakładka Switch
						break;
					}// Ekran UP
		}
		// The event is always reported as handled, even while touch is false.
		return true;
	}
	
}
