/*
 * Runs the campaign screen on a SurfaceView. A render thread repeatedly locks the canvas and draws
 * one of three tabs picked by zakladka. Meanwhile onTouchEvent, on the UI thread, changes the tab,
 * mMode, the selected field or item, and the animation flags that the next frame reads. Both
 * threads use these plain fields of the outer class. The view constructor creates the thread,
 * whose own constructor loads settings, texts, images and paints; surfaceCreated then calls
 * setRunning(true), which computes the scaled values and only afterwards builds geometry.
 * ustawParametry resets, loads or scores the campaign and saves it through ZbiorDanych.
 */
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
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.media.MediaPlayer;
import java.util.Arrays;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import java.util.Locale;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.shapes.PathShape;
import android.os.Bundle;
import android.content.Intent;

/**
 * The campaign map screen, drawn by its own thread (GalacticThread): the map with its blinking
 * neighbour systems and the mission info panel, the technology purchase screen, and the avatar and
 * statistics tab. The thread loads settings, text, images and paints up front, and the activation
 * state decides whether unlock is set.
 *
 * Each hN and zN field holds the design coordinate N scaled to the real surface height or width.
 * They are static, so all instances share them, and the most recent setRunning(true) sets them for
 * every instance.
 */
public class GalacticView extends SurfaceView implements SurfaceHolder.Callback{
	
	private static final String TAG ="INFO";
	
	// Application state
	private Context mContext; // Game context
	// Współczynnik skalowania w pionie
	private float skalaHeigth; //wysokosc
	// Współczynnik skalowania w poziomie
	private float skalaWidth; //szerokosc

	/**
	 * Tab ids kept in zakladka. onTouchEvent and renderMy switch on them, and ustawParametry jumps
	 * straight to AVATAR_STATYSTYKI after a lost fight.
	 */
	public static final int GALAKTYKA=10;
	public static final int DRZEWO_TECH=11;
	public static final int AVATAR_STATYSTYKI=12;
	/**
	 * Category ids kept in wybranaTechnologia. The category buttons pair them with wybor 0 to 3 in
	 * this same order, and wybor is the row used in kosztTechnologii and zakupioneTechnologie, so
	 * STATKI is row 0 and TECHNOLOGIA is row 3.
	 */
	public static final int STATKI=21;
	public static final int UPGRADE=22;
	public static final int TECH_LOT = 23;
	public static final int TECHNOLOGIA=24;
	/**
	 * Status values given to ustawParametry. NOWA_GRA resets and saves a fresh campaign, KONTYNUUJ
	 * loads the saved one, and the two Z_PLANETY values load it and score the fight just ended;
	 * drawStatystykiPoGrze shows the breakdown only for those two.
	 */
	public static final int KONTYNUUJ=7;
	public static final int NOWA_GRA=6;
	public static final int Z_PLANETY_PRZEGRANA=9;
	public static final int Z_PLANETY_WYGRANA=8;

	// Wybrana zakladka
	public int zakladka =GALAKTYKA; // Aktualna zakładka
	/**
	 * Index 0 to 40 of the field last hit on the map. It picks the mission text and title, decides
	 * the demo lock (fields 4 and above) and the gate on field 20, and positions the attack
	 * marker. After a win, ustawParametry sets it to the fought field.
	 */
	private int zaznaczonoPole = 0; // zaznaczono pole (PlanetaCMOJA)
	/**
	 * Indexes 0 to 40, one per field. Values 0-3 as listed.
	 */
	// Map fields: coordinates, neighbours and ownership
	Integer [] wlasnosciPol = new Integer[41]; // info o wlasnosci kazdego pola [0] - pole bezpieczne; [1] - pole gracza; [2] - pole zajete przez obcych; [3] - pole zniszczone ;	
	/**
	 * Master switch for input: onTouchEvent ignores every event while this is false. It is cleared
	 * when an attack starts and when a won fight starts the capture animation, and set again only
	 * when that capture animation ends. The blinking neighbours on the map are hidden while it is
	 * false.
	 */
	private boolean touch=true;
	/**
	 * Set by ustawParametry after a won fight. While true, run() redraws the whole screen each
	 * frame and animacjaPrzejecia plays its fade-in and circle fade until it clears the flag.
	 */
	private boolean animacjaPrzejecia = false; // Czy mamy animować przejęcie
	/**
	 * Set by the Attack button. While true, animacjaAtaku darkens the screen frame by frame and,
	 * once it is fully black, saves and starts the next activity.
	 */
	private boolean animacjaAtaku = false;
	//zmienne pomocnicze
	private boolean unlock = false;

	/**
	 * Category shown on the technology tab. It picks the images, the names and the item count: 8
	 * for STATKI and UPGRADE, 7 for the other two.
	 */
	private int wybranaTechnologia = STATKI;
	// ktora technologia (tab)
	private int wybor = 0; // stronay
	/**
	 * Score of the last fight, computed in ustawParametry for both outcomes and already added
	 * there to points and experience. The statistics screen counts up to it, and the experience
	 * bar shows it as the green part.
	 */
	private int sum = 0;
	/**
	 * Value shown as the total, raised once per frame toward sum: by 8 while it is more than 10
	 * short, then by 1. For sum 25 it shows 0, 8, 16, then steps of 1 from 17 to 25.
	 */
	private int sumCount =0;
	/**
	 * Rank name that chooseRange picks from doswiadczenieGracza, drawn at the top of the avatar
	 * tab. It stays empty until ustawParametry calls chooseRange.
	 */
	private String range = "";



	/**
	 * True while the map shows fields 0 to 20 with the lower background strip, false for fields 21
	 * to 40 with the upper strip. sprawdzKtoreMisje sets it from the ownership of fields 1 to 20,
	 * and a tap on the top strip of the map flips it.
	 */
	private boolean pierwszeMisje= true;
	/**
	 * Sound setting read from ZbiorDanych in the thread constructor; playMySound does nothing
	 * while it is false. It stays false if loading throws.
	 */
	private boolean glos= false;
	/**
	 * Enables the question-mark icon and the tutorial overlay. ustawParametry turns it on for a
	 * new game.
	 */
	private boolean tutorial= false;
	/**
	 * True while the tutorial overlay is open in place of the question-mark icon. Every tab button
	 * and the overlay's Close area set it back to false.
	 */
	private boolean tutorialPytTekst= false;
	/**
	 * Overlay text. The first three tab buttons replace it with tutorialText[0], [1] or [2].
	 */
	private String trescTutorialu = "";
	
	/**
	 * Opacity of the full-screen black overlay shared by both animations. The attack raises it by
	 * 15 per frame from 0 to 255. The capture animation starts it at 255 and lowers it by 15 to
	 * exactly 0, since 255 is 17 steps of 15.
	 */
	private int alpha4 =0;
	
	/**
	 * Panel state of the current tab, written only through GalacticThread.setState. STATE_RUNNING
	 * is the plain tab, STATE_MISJA the mission panel on the map, STATE_DRZEWO the technology info
	 * panel.
	 */
	public int mMode;
	/** dla gry **/
	public static final int STATE_RUNNING      = 0;
	/**
	 * Mission panel open. Touches on the map then go only to its Attack and Cancel buttons and,
	 * for field 0, the skip button.
	 */
	public static final int STATE_MISJA     = 1; // wysylanie na misje
	/**
	 * Technology info panel open. Grid taps are then ignored; Develop and Cancel respond, and the
	 * category buttons still work and close the panel.
	 */
	public static final int STATE_DRZEWO   = 3;
	

	/**
	 * MAX_FPS and the frame constants below document the timing. run() itself writes the 40 ms
	 * period and the 10-frame skip cap as literals with the same values.
	 */
	private static final int MAX_FPS = 25;
		// desired milliseconds per frame
	private static final int FRAME_PERIOD = 40;
	// Stats are calculated at this interval
	private static final int STAT_INTERVAL = 1000; // ms 
		// Number of frames used for averaging timing calculations
	private static final int FPS_HISTORY_NR = 10;
	
	private static final int MAX_FRAME_SKIPS = 10;
	
	/**
	 * Shared buffer of wrapped lines. Each call of drawTextInLines and of the tutorial overlay
	 * method overwrites it, and each reads it only within the same call.
	 */
	String[] tekstPodzielony ;
	TextToLines textCreator = new TextToLines();
	/**
	 * Separate splitter for the tutorial overlay, so the overlay and normal wrapped text each have
	 * their own TextToLines instance.
	 */
	TextToLines textCreatorTutorial = new TextToLines();
	
	/**
	 * Render thread. surfaceCreated replaces it with a new one once the old one has terminated, so
	 * other code reaches the current thread through getThread rather than a stored reference.
	 */
	private GalacticThread thread; // Thread
	
	/**
	 * Number of frames still to be drawn over the full surface. Touch handlers set it to 7, and
	 * run() decrements it on every full-surface frame. Animations forcing full frames can drive it
	 * below 0, which has the same effect as 0.
	 */
	private int redrawButtons=7;
	/**
	 * Device number that the activation code is checked against. It is 0 in the full package and
	 * otherwise the parsed value from CheckIdDevice.
	 */
	private int idDevice;
	
	
	private String avgFps;                // fps as a string
	
    /**
     * Formats the average with at most two decimals: 24.5 becomes "24.5" and 25.0 becomes "25".
     */
    private DecimalFormat df = new DecimalFormat("0.##");
    
    /**
     * Ring of the last FPS_HISTORY_NR per-second samples, allocated at the start of run().
     * storeStats writes slot statsCount % 10.
     */
    private double[] fpsStore;
	/**
	 * Time of the last sample. Because it starts at 0, the first storeStats call takes a sample at
	 * once, counting just 1 frame.
	 */
	private long lastStatusStore = 0;    // the last time the statistics were sotred
	private long statusIntervalTimer = 0l;
	private long totalFramesSkipped = 0;
	private long framesSkippedPerStatCycle = 0;
	
	private int frameCountPerStatCycle = 0;
	private long totalFrameCount = 0;
	private long statsCount = 0;
	private double averageFps = 0.0;
	private  String[] tutorialText;
	// Przezroczystosc nazwy w panelu info, zanika przy kazdej klatce
	private int alpha=250;
	
	/**
	 * Spendable points. Purchases subtract the cost and fight results add sum; each change is
	 * saved together with experience as "points#experience#".
	 */
	private int punktyGracza;
	/**
	 * Shown points value. drawPointsText moves it toward punktyGracza one step per frame, so
	 * changes appear as a count.
	 */
	private int punktyGraczaPrzed;
	
	/**
	 * Field of the fight just ended, passed to ustawParametry. A win marks it owned, and the
	 * capture animation circles it.
	 */
	private int naPolu; // numer pola na ktorym stoi statek
	/**
	 * Up to three neighbour indexes per field, with -1 for an empty slot. Read by sprawdzPole,
	 * drawLinie and drawMiganiePobocznych.
	 */
	int [][] pobocznePola; // pola sąsiednie
	/**
	 * Screen centre of each of the 41 fields. skalujDane fills only column 0 (x) and column 1 (y),
	 * and the array is null until setRunning(true) has run.
	 */
	int [][] polaGalaktyki;
	/**
	 * Text tables per item: column 0 is the name shown in the grid and the panel, column 3 the
	 * description drawn by drawInfoDrzewo.
	 */
	private String[][] upgradeOpis;
	private String[][] tech_L;
	private String[][] technologie;
	private String[][] wojsko;
	
	/**
	 * Experience. Fight scores add to it, but purchases do not change it. It selects rank and
	 * insignia in steps of 1000 up to 9000, and from 1200 on a locked demo cannot buy.
	 */
	private int doswiadczenieGracza;
	/**
	 * Grid cell 0 to 7 picked by wyborObiektuInfoKup. Together with wybor it indexes the cost,
	 * bought flag, image and texts used by the info panel and by zakup.
	 */
	private int zaznaczoneInfoKup;
	/**
	 * Seven fight counters, as drawStatystykiPoGrze labels them: 0 ships destroyed, 1 ships lost,
	 * 2 buildings destroyed, 3 buildings lost, 4 planets captured, 5 planets lost, 6 time in
	 * seconds.
	 */
	private Integer[] statystyki;
	/**
	 * True when fields 1 to 19 are all owned, recomputed on each map selection. Only then is the
	 * Attack button of field 20 shown and active.
	 */
	private boolean wszystkieMisje = false;
	////////////////
	// dla testu //
	private boolean test =false;
	/**
	 * Holds 1 for bought and 0 otherwise. Elements are null until ustawParametry fills or loads
	 * them. zakup saves the table as eight "d#" entries per category, each category closed by "%".
	 */
	private Integer [][] zakupioneTechnologie; // [rodzaj technologii (materialne, wojsko, rozwoj, specjalne)]		[ilosc technologii danej grupy]
	/**
	 * Map background. sprawdzKtoreMisje and a tap on the top strip replace it, and the avatar tab
	 * draws it too with the same bounds rule as the map.
	 */
	public BitmapDrawable mBackgroundImage;
	/**
	 * Status passed to ustawParametry. For the two Z_PLANETY values, the avatar tab shows the
	 * fight statistics and the experience bar adds the green gain part.
	 */
	private int status;
	/**
	 * Costs as decimal strings, with row = category (wybor) and column = item. They are drawn as
	 * text and parsed with Integer.parseInt wherever they are compared with points.
	 */
	private String [][] kosztTechnologii;
	
	// Line length used when wrapping text
	private int dlugoscTxt = LENGHT_TEXT_NORMAL;
	/**
	 * Wrap lengths in characters for TextToLines, chosen per language in the thread constructor.
	 */
	public static final int LENGHT_TEXT_SHORT=28;
	public static final int LENGHT_TEXT_NORMAL=32;
	public static final int LENGHT_TEXT_VERYSHORT =20;
	
	// Obiekty ze zbioru danych
	ZbiorDanych dane;
	
	
	// Wymiary przeskalowane do ekranu: hN - wysokość, zN - szerokość
	private static int h0;
	/**
	 * h0 above is never assigned, so it stays 0 and serves as the top edge. The same holds for z0
	 * as the left edge.
	 */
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
	//zmienne do rysowania przyciskow i pagonow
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
		// Registers this view for surface callbacks. The thread built next sets mContext from
		// inside its own constructor, and surfaceCreated reuses that context if it has to build a
		// replacement thread.
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		// tworzenie wątku
		thread = new GalacticThread(holder, context, new Handler(){
			// handleMessage has an empty body, so messages sent to this handler have no effect.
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
	/**
	 * Draws avgFps at the top left. run() calls this only when test is true.
	 */
	public void renderFPS(Canvas canvas){
		displayFps(canvas, avgFps);
		
	}
	/**
	 * Draws nothing until storeStats has produced the first string, because avgFps starts null.
	 */
	private void displayFps(Canvas canvas, String fps) {
		 if (canvas != null && fps != null) {
		       Paint paint = new Paint();
		       paint.setTextAlign(Paint.Align.LEFT);

		       paint.setTextSize(z20);
		       paint.setColor(Color.WHITE);
		       canvas.drawText(fps, z40, h40, paint);
		   }
	}
	/**
	 * Called once per drawn frame. About once a second it turns the frames counted since the last
	 * sample into an FPS value, stores it in the ring and averages the filled slots. Example:
	 * samples 20 and 24 give statsCount 2 and an average of 22; after ten samples it always
	 * divides by 10.
	 */
	private void storeStats() {
	      // store the latest FPS and update the average FPS
		 frameCountPerStatCycle++;
		 totalFrameCount++;
		 //Ustawienie czasu zmiany
		 statusIntervalTimer += (System.currentTimeMillis() - statusIntervalTimer);
		 if (statusIntervalTimer >= lastStatusStore + STAT_INTERVAL) { 
		 // czas zmiany 1s
		 
		 double actualFps = frameCountPerStatCycle / (STAT_INTERVAL/1000);
		 // STAT_INTERVAL/1000 is the integer 1, so the sample is simply the frame count of the
		 // last interval. Slot statsCount % 10 overwrites the oldest sample once ten exist.
		 fpsStore[(int) statsCount % FPS_HISTORY_NR] = actualFps;
		 statsCount++;
		 
		 double totalFps = 0.0;
		 for (int i = 0; i < FPS_HISTORY_NR; i++) {
		            totalFps += fpsStore[i];
		 }
		 // Before the ring is full the unfilled slots hold 0, so dividing by statsCount instead of
		 // 10 keeps the average correct.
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
	 * Called at the top of run(), before storeStats first touches fpsStore.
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
	 * pause() only takes and releases the holder lock, so losing focus leaves the loop running.
	 * The loop ends only through setRunning(false) in surfaceDestroyed.
	 */
	public void onWindowFocusChanged(boolean hasWindowFocus){
		if(!hasWindowFocus){
				thread.pause();
		}
	}
	
	/**
	 * setSurfaceSize has an empty body. Scaling comes from getWidth and getHeight in setRunning,
	 * not from these sizes.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height){
		thread.setSurfaceSize(width, height);
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder){
		// A Java thread cannot be started again once it has terminated. So after surfaceDestroyed
		// has joined it, a new thread is built, and its constructor reloads all data and paints.
		// The first surface uses the thread made by the view constructor.
		if(thread.getState()==Thread.State.TERMINATED){
			thread = new GalacticThread(holder,mContext, new Handler());
			thread.setRunning(true); 
			thread.start();	
		}else{
			thread.setRunning(true); // gdy wątek jest pusyp ale nie umarł
			thread.start();
		}
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder){
		// Clears the loop flag, then waits for the render thread, retrying after any interrupt, so
		// no frame is drawn once the surface is gone.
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
		// Only ACTION_DOWN does anything, and the method always returns true so that Android keeps
		// delivering the gesture. The bottom tab bar and the tutorial controls are checked first,
		// and their branches break out at once; otherwise the tap goes on to the per-tab handling
		// further down.
		if(touch){
			int akcja = event.getAction();
			int X = (int)event.getX();
			int Y = (int)event.getY();
			switch(akcja){
				case MotionEvent.ACTION_DOWN:
					// Bottom tab bar of four 80-unit-wide buttons on the 320-wide reference
					// layout.
					if(X>z0 && X< z80&&Y>h385&&Y<h450){
						// STATE_RUNNING here also closes any mission or technology panel still
						// open. redrawButtons=7 forces several full frames so that the bar's
						// highlight changes.
						thread.setZakladka(GALAKTYKA);
						thread.setState(STATE_RUNNING);
						trescTutorialu = tutorialText[0];
						tutorialPytTekst =false;
						playMySound(R.raw.zmiana_przycisku);
						redrawButtons=7;	
						break;
					}else if (X>z80&&X<z160&&Y>h385&&Y<h450){
						thread.setZakladka(DRZEWO_TECH);
						thread.setState(STATE_RUNNING);
						playMySound(R.raw.zmiana_przycisku);
						trescTutorialu = tutorialText[1];
						tutorialPytTekst =false;
						redrawButtons=7;
						break;
					}else if (X>z160&&X<z240&&Y>h385&&Y<h450){
						thread.setZakladka(AVATAR_STATYSTYKI);
						playMySound(R.raw.zmiana_przycisku);
						trescTutorialu = tutorialText[2];
						tutorialPytTekst =false;
						redrawButtons=7;
						break;
					}else if (X>z240&&X<z320&&Y>h385&&Y<h450){
						((Activity) mContext).finish();
						// finish() only asks the activity to close; the rest of this branch still
						// runs for the tap.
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
						// Map tab. With a mission panel open the tap is read as a panel button;
						// otherwise it may flip halves and select a field.
						case(GALAKTYKA):
							boolean czySasiednie=false;
							switch (mMode){
							case(STATE_MISJA):
								// Demo lock: without unlock, the left button on fields 4 and above
								// opens dialog 1 instead of attacking.
								if(!unlock&&(zaznaczonoPole>=4)){
									if(X>z20&&X< z160&&Y>h330&&Y<h370){
										((Activity) mContext).showDialog(1);
										playMySound(R.raw.delikatny_dzwiek);
										}
									}else if(X>z20&&X< z160&&Y>h330&&Y<h370){
										// Attack. Any field except 20 attacks at once; field 20
										// only when wszystkieMisje is true. STATE_RUNNING closes
										// the panel, and touch=false blocks further input during
										// the fade.
										if((zaznaczonoPole!=20))
											{
											thread.setState(STATE_RUNNING);			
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
								
								// Cancel is checked separately from the chain above, so it works
								// in every variant of the panel.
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
								
								// Hit test against the current half. A field matches when the tap
								// lies within z35 horizontally and h35 vertically of its centre,
								// but offsets of exactly 0 are excluded. Where boxes overlap, the
								// highest index wins. Example: a tap 10 right and 5 below field
								// 2's centre selects field 2.
								if (pierwszeMisje==true){
									for (int i = 0; i < 21; i++) {
										int srodX = polaGalaktyki[i][0];
										int srodY = polaGalaktyki[i][1];
										int zmiennaX = Math.abs(X-srodX);
										int zmiennaY = Math.abs(Y-srodY);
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
										int zmiennaY = Math.abs(Y-srodY);
										if (zmiennaX > 0 && zmiennaX < z35&& zmiennaY> 0 &&zmiennaY < h35){
											zaznaczonoPole=i;
											czySasiednie =sprawdzPole(zaznaczonoPole);
										}
									}
								}
								// The panel opens only for a field that is not yet owned and that
								// sprawdzPole accepts. A tap that hits no field leaves
								// zaznaczonoPole unchanged and czySasiednie false.
								if(wlasnosciPol[zaznaczonoPole]!=1&&czySasiednie){
									wszystkieMisje=false;
									// Recomputes wszystkieMisje. The loop stops at the first of
									// fields 1 to 19 that is not owned; only reaching 19 with all
									// of them owned sets the flag true.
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
							// Category buttons across the top, h0..h55. Each one also closes the
							// panel and sets wybor, the row index 0 to 3 shared by the cost and
							// bought tables.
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
							
								// Info panel open: Develop and Cancel. Their top edge uses the
								// unrounded 330*skalaHeigth, which can differ from h330 by less
								// than one pixel.
								switch (mMode){
								case(STATE_DRZEWO):
									// Demo lock for purchases: without unlock, once experience
									// reaches 1200 the Develop area opens dialog 1 instead of
									// buying.
									if(unlock==false&&doswiadczenieGracza>=1200){
										if(X>z20&&X< z160&&Y>(330)*skalaHeigth&&Y<h370){
											((Activity) mContext).showDialog(1);
											playMySound(R.raw.delikatny_dzwiek);
											}
										}else if(X>z20&&X< z160&&Y>(330)*skalaHeigth&&Y<h370){
												// zakup checks the cost and the bought flag again,
												// so a tap here while the Develop button is not
												// drawn changes nothing.
												zakup();
										}
									
									if(X>z160&&X<z300&&Y>(330)*skalaHeigth&&Y<h370){
										thread.setState(STATE_RUNNING);	
										playMySound(R.raw.delikatny_dzwiek);
									}
									break;// mMode
									
								default:
									// Grid area. Resetting alpha to 250 restarts the fade of the
									// name in the info panel, and wyborObiektuInfoKup opens the
									// panel for the cell that was hit.
									if(X>z0&&X<z320&&Y>h90&&Y<h386){
										alpha=250;
										wyborObiektuInfoKup(X,Y,5);
									}
									
									
									break; // STATE_RUNNING
									
								}// Mode Select
								
							}// Dolny Switch nienie przeni
							redrawButtons=7;
							break; // zakladkaDrzewo
							
						// The statistics tab has no touch targets of its own; a tap there only
						// forces full redraws.
						case (AVATAR_STATYSTYKI): //Statystyki
							redrawButtons=7;
							
							}// Zakładka Switch
						break;
					}// Ekran UP
		}
		return true;
	}
		
	/**
	 * Render thread. It owns every Paint, Path, Rect and Drawable used for drawing, loads data in
	 * its constructor and builds the screen geometry in setRunning(true). In run() it draws
	 * renderMy about 25 times a second until setRunning(false). It reads the outer view's state
	 * fields directly.
	 */
	class GalacticThread extends Thread {
		
		private int mCanvasWidth;
		private int mCanvasHeight;
		/**
		 * Scaled values kept per thread rather than as statics. setRunning(true) fills them along
		 * with the others.
		 */
		private int h115;
		private int h184;
		private int h258;
		private int h332;
		
	    /**
	     * Loop flag for run(). While it is false, drawStatyczneObiekty also draws nothing.
	     */
	    private boolean mUruchomiony = false;
	               
        /**
         * Handle to the surface manager object we interact with. This is a SurfaceHolder object.
         */
        private SurfaceHolder mSurfaceHolder;
        /**
         * Handler used to message stuff in between threads.
         */
        private Handler mHandler;
	           
        /**
         * Panel background shape with a gradient. It is built in skalujDane and drawn behind the
         * mission and technology panels.
         */
        private ShapeDrawable dr;	
	    
	    /**
	     * Insignia shapes for the avatar tab, built in skalujDane; drawStopien combines them by
	     * experience.
	     */
	    private Path pagon;
		private Path pagon1;
		private Path pagon2;
		private Path pagon3;
		private Path pagon4;
		private Path pagon5;
	    /**
	     * Curved baselines: pathNapis1 to 4 for the bottom tab labels, and the Up versions for the
	     * technology category labels at the top.
	     */
	    private Path pathNapis1;
	    private Path pathNapis2;
	    private Path pathNapis3;
	    private Path pathNapis4;
	    private Path pathNapis1Up;
	    private Path pathNapis2Up;
	    private Path pathNapis3Up;
	    private Path pathNapis4Up;
	    
	    /**
	     * Purchase grid cells, in two columns split at z160 and four rows starting at h90, h164,
	     * h238 and h312. The na8 rects are the image strips, 37 units high.
	     */
	    private Rect inPlanetWybor1na8;
	    private Rect inPlanetWybor2na8;
	    private Rect inPlanetWybor3na8;
	    private Rect inPlanetWybor4na8;
	    private Rect inPlanetWybor5na8;
	    private Rect inPlanetWybor6na8;
	    private Rect inPlanetWybor7na8;
	    private Rect inPlanetWybor8na8;
	    
	    /**
	     * Whole cells, about 73 units high, used to darken items that are bought or cannot be
	     * afforded.
	     */
	    private Rect inPlanetWybor1na8duze;
	    private Rect inPlanetWybor2na8duze;
	    private Rect inPlanetWybor3na8duze;
	    private Rect inPlanetWybor4na8duze;
	    private Rect inPlanetWybor5na8duze;
	    private Rect inPlanetWybor6na8duze;
	    private Rect inPlanetWybor7na8duze;
	    private Rect inPlanetWybor8na8duze;
	    
	    /**
	     * Areas 60 units wide on the right of each cell, where the overlay for UPGRADE items is
	     * drawn.
	     */
	    private Rect inPlanetWybor1na8half;
	    private Rect inPlanetWybor2na8half;
	    private Rect inPlanetWybor3na8half;
	    private Rect inPlanetWybor4na8half;
	    private Rect inPlanetWybor5na8half;
	    private Rect inPlanetWybor6na8half;
	    private Rect inPlanetWybor7na8half;
	    private Rect inPlanetWybor8na8half;
	    
	    /**
	     * Areas 49 units wide on the right of the image strips, where the bought mark is drawn.
	     */
	    private Rect inPlanetWybor1na8OK;
	    private Rect inPlanetWybor2na8OK;
	    private Rect inPlanetWybor3na8OK;
	    private Rect inPlanetWybor4na8OK;
	    private Rect inPlanetWybor5na8OK;
	    private Rect inPlanetWybor6na8OK;
	    private Rect inPlanetWybor7na8OK;
	    private Rect inPlanetWybor8na8OK;
	    
	    /**
	     * Bounds of the question-mark icon. Its height z40 is width-scaled, so the icon stays
	     * square.
	     */
	    private Rect pytajnikRect; //pytajnik
	    
	    int z=20;
	    int v=10;
	    
	    /**
	     * znaki[0] is the marker drawn on the attacked field.
	     */
	    public BitmapDrawable[] znaki = new BitmapDrawable[3];
	    private BitmapDrawable[] rysunekWojsko;
		private BitmapDrawable[] rysunekTech_L;
	    
	    /**
	     * Alpha of the capture circle. animacjaPrzejecia lowers it by 10 per frame from 260 and
	     * resets it to 260 once it reaches 0 or less, which takes 26 frames.
	     */
	    private int alpha2 = 260;	// alphe do paska kosztu i posiadanych pkt
		/**
		 * Alpha of the blinking neighbour fill. drawMiganiePobocznych lowers it by 8 per frame and
		 * jumps back to 180 once it goes below 0. That cycle is 23 frames, a little under a second
		 * at 40 ms per frame.
		 */
		private int alpha3 = 40;	// alpha do tel wstecz/kup

        /**
         * General images loaded by WczytanieDanych. This screen uses indexes 2, 6, 8, 11 to 13,
         * 22, 24 and 30.
         */
        private BitmapDrawable[] grafika;
        private BitmapDrawable pytajnik;

        /**
         * Graphics setting. When it is false, the map is drawn on plain black without the
         * background image.
         */
        private boolean graphic;
        private BitmapDrawable[] rysunekTechnologia;

        /**
         * Mission text per field, indexed by zaznaczonoPole in drawInfoMisji.
         */
        private String[] trescMisji;

        /**
         * Paints set up once in the constructor. Stroke widths, blurs, shaders and text sizes that
         * depend on scale are set later, in skalujDane.
         */
        private Paint niebieskiPoleTlo,
                czerwonyPoleTlo,
                zielonyPoleTlo,
                zoltyPoleTlo,
                niebieskiAtakAnimTlo,
                napisCenterTextDuzyF1,
                miganieTlo,
                napisCenterTextF1,
                napisCenterF2,
                napisCenterTytulF1,
                czarneTlo,
                czarnePrzyciemnianie,
                obramowkaPrzycisk,
                napisLeftKosztTech,
                napisLeftNazwaTech0,
                napisLeftNazwaTech160,
                napisLeftNazwaTech0Shadow,
                napisLeftNazwaTech160Shadow,
                napisLeftStatystyki,
                napisLeftStatystykiYellow,
                napisRightStatystyki,
                napisRightStatystykiYellow,
                napisRightStatystykiMinus,
                przyciemnienie,
                przyciemnienieSlabe,
                przyciskPaint,
                przyciskPaintGreen,
                przyciskPaint4Buttons,
                przyciskPaint4ButtonsUp,
                napisButtonyZaokraglone,
                napisButtonyZaokragloneBlur,
                pagonTlo,
                pagonLine,
                zielone;
        Paint lineBlack,
                lineWhite,
                lineLight,
                lightGrayFill,
                lightGrayFillLighter;
        private Paint tloanimacjaNazwaPlanety,
                nazwaPlanetyPaintAnimacja;

        /**
         * Scales a width design value and never returns less than 1. Example: at factor 1.5, 111
         * gives 166 (166.5 truncated); at factor 0.3, 2 gives 1 because 0.6 is below 1. Inside
         * this class the bare name skalaWidth still means the outer float field; only a call with
         * an argument reaches this method.
         */
        private int skalaWidth(int liczba)
        {
            int zwrot = (int) (liczba * skalaWidth);
            if((liczba * skalaWidth) < 1 || zwrot == 0)
                zwrot = 1;
            return zwrot;
        }

        /**
         * Height counterpart of skalaWidth(int), with the same truncation and the same minimum of
         * 1.
         */
        private int skalaHeigth(int liczba)
        {
            int zwrot = (int) (liczba * skalaHeigth);
            if((liczba * skalaHeigth) < 1 || zwrot == 0)
                zwrot = 1;
            return zwrot;
        }

        /**
         * @param surfaceHolder - the SurfaceHolder object passed to create this
         * @param context - the context used to lookup resources with
         * @param handler - the handler used to message data back
         */
        public GalacticThread(SurfaceHolder surfaceHolder, Context context, Handler handler) {
            // mContext here is the outer view's field, and this constructor is the only place that
            // sets it.
            mSurfaceHolder = surfaceHolder;
            mHandler = handler;
            mContext = context;

            String ImeiMaidReady;

            //sprawdzenie pakietu
            if(mContext.getPackageName().compareToIgnoreCase("org.belnolix.grzegorzaeSTG2Full") == 0)
                ImeiMaidReady = FULLwithoutActivationCode();
            else
                ImeiMaidReady = DEMOactivationCodeForDEMOVersion();

            // parseInt needs the helper to return decimal digits; anything else throws
            // NumberFormatException out of this constructor.
            idDevice = Integer.parseInt(ImeiMaidReady);

            int code;
            // unlock becomes true only if the stored code equals obliczKOD(idDevice). A failed
            // load leaves it false.
            try {
                code = new ZbiorDanych(mContext).loadKod();
                Code klasaCode = new Code();
                if(code == klasaCode.obliczKOD(idDevice))
                    unlock = true;
            }
            catch (IOException e){
                unlock = false;
            }

            // Images, texts and tables come from WczytanieDanych. tutorialText must hold at least
            // three entries, because the tab buttons read indexes 0 to 2.
            WczytanieDanych wczytanieDanychStatycznych = new WczytanieDanych();

            znaki = wczytanieDanychStatycznych.wczytanieDrawableZnaki(context);
            znaki[0].setAlpha(255);
            rysunekWojsko = wczytanieDanychStatycznych.wczytanieDrawableRysunekWojsko(context);
            rysunekTech_L = wczytanieDanychStatycznych.wczytanieDrawableRysunekTech_L(context);
            rysunekTechnologia = wczytanieDanychStatycznych.wczytanieDrawableRysunekTechnologia(context);
            grafika = wczytanieDanychStatycznych.wczytanieDrawableGrafika(mContext);
            pytajnik = wczytanieDanychStatycznych.wczytaniePytajnik(mContext);
            tutorialText = wczytanieDanychStatycznych.wczytanieTutorialTextGalactic(mContext);
            trescTutorialu = tutorialText[0];

            // Shared data store used for all later loads and saves in this view.
            dane = new ZbiorDanych(mContext);

            // If loading throws, graphic and glos keep their false defaults and dlugoscTxt stays
            // at 32.
            try {
                graphic = dane.loadGraphic(); //ustawienia
                glos = dane.loadGlos();

                //ustawienie dlugosci pola txt w zaleznosci od wybranego jezyka
                String wybranyJezyk = dane.loadJezyk();
                // "0" means the system language is used; its code is then matched below.
                if(wybranyJezyk.contentEquals("0"))
                    wybranyJezyk = Locale.getDefault().getLanguage();

                // Text field length per language: "ko" (or "kr") 20, "uk" (or "ua") and "ru" 28, any other 32.
                if(wybranyJezyk.equals("ko") || wybranyJezyk.equals("kr"))
                    dlugoscTxt = LENGHT_TEXT_VERYSHORT;
                else if(wybranyJezyk.equals("uk") || wybranyJezyk.equals("ua"))
                    dlugoscTxt = LENGHT_TEXT_SHORT;
                else if(wybranyJezyk.equals("ru"))
                    dlugoscTxt = LENGHT_TEXT_SHORT;
            } catch (IOException e) {
                e.printStackTrace();
            }

            tech_L = wczytanieDanychStatycznych.wczytanieDanychTech_L(context);
            wojsko = wczytanieDanychStatycznych.wczytanieDanychWojsko(context);
            upgradeOpis = wczytanieDanychStatycznych.wczytanieDanychUpgrade(context);
            technologie = wczytanieDanychStatycznych.wczytanieDanychTechnologia(context);
            kosztTechnologii = wczytanieDanychStatycznych.wczytanieKosztuTechnologii(context);

            // Seven counters held as Integer objects, null until ustawParametry fills or loads
            // them.
            statystyki = new Integer[7]; //liczba statystyk

            // The blur radius of 15 is fixed in pixels and applies to the attack circle paint.
            BlurMaskFilter mBlur = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL);
            Typeface mFace1 = Typeface.createFromAsset(getContext().getAssets(),"fonts/3.ttf");
            Typeface mFace2 = Typeface.createFromAsset(getContext().getAssets(),"fonts/5.ttf");

            trescMisji = wczytanieDanychStatycznych.pobierzTrescMisji(mContext);

            // All 41 fields start at 0 until ustawParametry resets or loads the campaign.
            Arrays.fill(wlasnosciPol, 0);
            pobocznePola = wczytanieDanychStatycznych.pobierzPobocznePola();
            // ustawParametry must fill or load these elements before the technology tab is drawn,
            // because the drawing compares each one with 1.
            zakupioneTechnologie = new Integer[4][8];

            niebieskiPoleTlo = new Paint();
            niebieskiPoleTlo.setStyle(Paint.Style.FILL);
            niebieskiPoleTlo.setColor(Color.rgb(51, 102, 153));
            niebieskiPoleTlo.setAlpha(100);
            czerwonyPoleTlo = new Paint();
            czerwonyPoleTlo.setStyle(Paint.Style.STROKE);
            czerwonyPoleTlo.setColor(Color.rgb(255, 0, 0));
            zielonyPoleTlo = new Paint();
            zielonyPoleTlo.setStyle(Paint.Style.STROKE);
            zielonyPoleTlo.setColor(Color.rgb(51, 255, 0));
            zoltyPoleTlo = new Paint();
            zoltyPoleTlo.setStyle(Paint.Style.STROKE);
            zoltyPoleTlo.setColor(Color.YELLOW);
            niebieskiAtakAnimTlo = new Paint();
            niebieskiAtakAnimTlo.setStyle(Paint.Style.FILL);
            niebieskiAtakAnimTlo.setColor(Color.BLUE);
            niebieskiAtakAnimTlo.setMaskFilter(mBlur);
            niebieskiAtakAnimTlo.setAlpha(alpha2);
            napisCenterTextDuzyF1 = new Paint();
            napisCenterTextDuzyF1.setColor(Color.WHITE);
            napisCenterTextDuzyF1.setAntiAlias(true);
            napisCenterTextDuzyF1.setTextAlign(Paint.Align.CENTER);
            napisCenterTextDuzyF1.setTypeface(mFace1);
            miganieTlo = new Paint();
            miganieTlo.setStyle(Paint.Style.FILL);
            miganieTlo.setColor(Color.WHITE);
            miganieTlo.setAlpha(alpha3);
            napisCenterTextF1 = new Paint();
            napisCenterTextF1.setStyle(Paint.Style.STROKE);
            napisCenterTextF1.setColor(Color.WHITE);
            napisCenterTextF1.setTextAlign(Paint.Align.CENTER);
            napisCenterTextF1.setAntiAlias(true);
            napisCenterTextF1.setTypeface(mFace1);
            napisCenterF2 = new Paint();
            napisCenterF2.setStyle(Paint.Style.STROKE);
            napisCenterF2.setColor(Color.WHITE);
            napisCenterF2.setTextAlign(Paint.Align.CENTER);
            napisCenterF2.setAntiAlias(true);
            napisCenterF2.setTypeface(mFace2);
            napisCenterTytulF1 = new Paint();
            napisCenterTytulF1.setStyle(Paint.Style.STROKE);
            napisCenterTytulF1.setColor(Color.GRAY);
            napisCenterTytulF1.setTextAlign(Paint.Align.CENTER);
            napisCenterTytulF1.setAntiAlias(true);
            napisCenterTytulF1.setTypeface(mFace1);
            czarneTlo = new Paint();
            czarneTlo.setStyle(Paint.Style.FILL);
            czarneTlo.setColor(Color.BLACK);
            czarnePrzyciemnianie = new Paint();
            czarnePrzyciemnianie.setStyle(Paint.Style.FILL);
            czarnePrzyciemnianie.setColor(Color.BLACK);
            // Starts fully transparent; the animations set its alpha from alpha4.
            czarnePrzyciemnianie.setAlpha(0);
            obramowkaPrzycisk = new Paint();
            obramowkaPrzycisk.setStrokeWidth(6);
            obramowkaPrzycisk.setColor(Color.DKGRAY);
            obramowkaPrzycisk.setStyle(Paint.Style.STROKE);
            obramowkaPrzycisk.setStrokeCap(Paint.Cap.SQUARE);
            obramowkaPrzycisk.setStrokeJoin(Paint.Join.BEVEL);
            obramowkaPrzycisk.setAntiAlias(true);
            napisLeftKosztTech = new Paint();
            napisLeftKosztTech.setStyle(Paint.Style.STROKE);
            napisLeftKosztTech.setColor(Color.WHITE);
            napisLeftKosztTech.setTextAlign(Paint.Align.CENTER);
            napisLeftKosztTech.setAntiAlias(true);
            napisLeftKosztTech.setTypeface(mFace2);
            napisLeftNazwaTech0 = new Paint();
            napisLeftNazwaTech0.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech0.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech0.setAntiAlias(true);
            napisLeftNazwaTech0.setTypeface(mFace1);
            napisLeftNazwaTech160 = new Paint();
            napisLeftNazwaTech160.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech160.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech160.setAntiAlias(true);
            napisLeftNazwaTech160.setTypeface(mFace1);
            napisLeftNazwaTech0Shadow = new Paint();
            napisLeftNazwaTech0Shadow.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech0Shadow.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech0Shadow.setAntiAlias(true);
            napisLeftNazwaTech0Shadow.setTypeface(mFace1);
            napisLeftNazwaTech160Shadow = new Paint();
            napisLeftNazwaTech160Shadow.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech160Shadow.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech160Shadow.setAntiAlias(true);
            napisLeftNazwaTech160Shadow.setTypeface(mFace1);
            napisLeftStatystyki = new Paint();
            napisLeftStatystyki.setStyle(Paint.Style.STROKE);
            napisLeftStatystyki.setColor(Color.WHITE);
            napisLeftStatystyki.setTextAlign(Paint.Align.LEFT);
            napisLeftStatystyki.setAntiAlias(true);
            napisLeftStatystyki.setTypeface(mFace1);
            napisLeftStatystykiYellow = new Paint();
            napisLeftStatystykiYellow.setStyle(Paint.Style.STROKE);
            napisLeftStatystykiYellow.setColor(Color.YELLOW);
            napisLeftStatystykiYellow.setTextAlign(Paint.Align.LEFT);
            napisLeftStatystykiYellow.setAntiAlias(true);
            napisLeftStatystykiYellow.setTypeface(mFace1);
            napisRightStatystyki = new Paint();
            napisRightStatystyki.setStyle(Paint.Style.STROKE);
            napisRightStatystyki.setColor(Color.GREEN);
            napisRightStatystyki.setTextAlign(Paint.Align.RIGHT);
            napisRightStatystyki.setAntiAlias(true);
            napisRightStatystyki.setTypeface(mFace1);
            napisRightStatystykiYellow = new Paint();
            napisRightStatystykiYellow.setStyle(Paint.Style.STROKE);
            napisRightStatystykiYellow.setColor(Color.YELLOW);
            napisRightStatystykiYellow.setTextAlign(Paint.Align.RIGHT);
            napisRightStatystykiYellow.setAntiAlias(true);
            napisRightStatystykiYellow.setTypeface(mFace1);
            napisRightStatystykiMinus = new Paint();
            napisRightStatystykiMinus.setStyle(Paint.Style.STROKE);
            napisRightStatystykiMinus.setColor(Color.RED);
            napisRightStatystykiMinus.setTextAlign(Paint.Align.RIGHT);
            napisRightStatystykiMinus.setAntiAlias(true);
            napisRightStatystykiMinus.setTypeface(mFace1);
            przyciemnienie = new Paint();
            przyciemnienie.setStyle(Paint.Style.FILL);
            przyciemnienie.setColor(Color.BLACK);
            przyciemnienie.setAlpha(180);
            przyciemnienieSlabe = new Paint();
            przyciemnienieSlabe.setStyle(Paint.Style.FILL);
            przyciemnienieSlabe.setColor(Color.BLACK);
            przyciemnienieSlabe.setAlpha(130);
            przyciskPaint = new Paint();
            przyciskPaint.setStyle(Paint.Style.FILL);
            przyciskPaint.setColor(Color.rgb(100, 100, 100));
            przyciskPaintGreen = new Paint();
            przyciskPaintGreen.setStyle(Paint.Style.FILL);
            przyciskPaintGreen.setColor(Color.rgb(68, 131, 70));
            przyciskPaint4Buttons = new Paint();
            przyciskPaint4Buttons.setStyle(Paint.Style.FILL);
            przyciskPaint4Buttons.setDither(true);
            przyciskPaint4Buttons.setAntiAlias(true);
            przyciskPaint4ButtonsUp = new Paint();
            przyciskPaint4ButtonsUp.setStyle(Paint.Style.FILL);
            przyciskPaint4ButtonsUp.setDither(true);
            przyciskPaint4ButtonsUp.setAntiAlias(true);
            napisButtonyZaokraglone = new Paint();
            napisButtonyZaokraglone.setColor(Color.WHITE);
            napisButtonyZaokraglone.setTextAlign(Paint.Align.LEFT);
            napisButtonyZaokraglone.setAntiAlias(true);
            napisButtonyZaokraglone.setTypeface(mFace1);
            napisButtonyZaokragloneBlur = new Paint();
            napisButtonyZaokragloneBlur.setStyle(Paint.Style.STROKE);
            napisButtonyZaokragloneBlur.setColor(Color.GREEN);
            napisButtonyZaokragloneBlur.setTextAlign(Paint.Align.LEFT);
            napisButtonyZaokragloneBlur.setAntiAlias(true);
            napisButtonyZaokragloneBlur.setTypeface(mFace1);
            pagonTlo = new Paint();
            pagonTlo.setStyle(Paint.Style.FILL);
            pagonTlo.setColor(Color.rgb(16, 16, 16));
            pagonLine = new Paint();
            pagonLine.setStyle(Paint.Style.FILL);
            pagonLine.setColor(Color.rgb(192, 192, 192));
            pagonLine.setAntiAlias(true);
            zielone = new Paint();
            zielone.setStyle(Paint.Style.FILL);
            zielone.setColor(Color.GREEN);
            zielone.setAntiAlias(true);
            lineBlack = new Paint();
            lineBlack.setStyle(Paint.Style.STROKE);
            lineBlack.setColor(Color.rgb(40, 40, 40));
            lineBlack.setAntiAlias(true);
            lineWhite = new Paint();
            lineWhite.setStyle(Paint.Style.STROKE);
            lineWhite.setColor(Color.rgb(120, 120, 120));
            lineWhite.setAntiAlias(true);
            lineLight = new Paint();
            lineLight.setStyle(Paint.Style.STROKE);
            lineLight.setColor(Color.rgb(50, 50, 50));
            lightGrayFill = new Paint();
            lightGrayFill.setStyle(Paint.Style.FILL);
            lightGrayFill.setColor(Color.rgb(40, 40, 40));
            lightGrayFillLighter = new Paint();
            lightGrayFillLighter.setStyle(Paint.Style.FILL);
            lightGrayFillLighter.setColor(Color.rgb(70, 70, 70));
            tloanimacjaNazwaPlanety = new Paint();
            tloanimacjaNazwaPlanety.setStyle(Paint.Style.FILL);
            tloanimacjaNazwaPlanety.setColor(Color.BLACK);
            nazwaPlanetyPaintAnimacja = new Paint();
            nazwaPlanetyPaintAnimacja.setStyle(Paint.Style.STROKE);
            nazwaPlanetyPaintAnimacja.setColor(Color.WHITE);
            nazwaPlanetyPaintAnimacja.setTextAlign(Paint.Align.CENTER);
            nazwaPlanetyPaintAnimacja.setAntiAlias(true);
            nazwaPlanetyPaintAnimacja.setTypeface(mFace1);

            // Starts in STATE_RUNNING with no panel open.
            setState(STATE_RUNNING);
        }

        // the full version needs no activation, its device id is always "0"
        private String FULLwithoutActivationCode() {
            return "0";
        }

        // the demo version derives its device id from the device, optionally by the alternative method
        private String DEMOactivationCodeForDEMOVersion() {
            // Reads the boolean "alternativemac" from the private "Settings" preferences, false if
            // absent, to choose which CheckIdDevice method derives the id. The cast requires
            // mContext to be an Activity.
            boolean mac = ((Activity) mContext).getSharedPreferences("Settings", 0)
                    .getBoolean("alternativemac", false);
            String ImeiMaidReady;
            if (!mac)
                ImeiMaidReady = new CheckIdDevice().DEMOactivationCodeForDEMOVersion(mContext);
            else
                ImeiMaidReady = new CheckIdDevice().DEMOactivationCodeForDEMOVersionAlternative(mContext);
            return ImeiMaidReady;
        }

        /**
         * Builds every scale-dependent object: field centres, blurs, shaders, the panel shape,
         * text sizes, grid rects, label paths and insignia paths. It reads the hN and zN values,
         * so setRunning(true) calls it last, after computing them.
         */
        private void skalujDane() {

            // pozycje (x, y) pol galaktyki
            polaGalaktyki = new int[41][11];

            // Design coordinates on the 320 x 455 layout. Fields 0 to 20 form the first map half
            // and 21 to 40 the second, and both halves occupy the same screen area.
            polaGalaktyki[0][0] = z100;
            polaGalaktyki[0][1] = h355;

            polaGalaktyki[1][0] = z230;
            polaGalaktyki[1][1] = h350;

            polaGalaktyki[2][0] = z100;
            polaGalaktyki[2][1] = h300;

            polaGalaktyki[3][0] = z290;
            polaGalaktyki[3][1] = h310;

            polaGalaktyki[4][0] = z180;
            polaGalaktyki[4][1] = h300;

            polaGalaktyki[5][0] = z40;
            polaGalaktyki[5][1] = h280;

            polaGalaktyki[6][0] = z35;
            polaGalaktyki[6][1] = h225;

            polaGalaktyki[7][0] = z120;
            polaGalaktyki[7][1] = h240;

            polaGalaktyki[8][0] = z230;
            polaGalaktyki[8][1] = h260;

            polaGalaktyki[9][0] = z100;
            polaGalaktyki[9][1] = h185;

            polaGalaktyki[10][0] = z40;
            polaGalaktyki[10][1] = h150;

            polaGalaktyki[11][0] = z30;
            polaGalaktyki[11][1] = h90;

            polaGalaktyki[12][0] = z110;
            polaGalaktyki[12][1] = h130;

            polaGalaktyki[13][0] = z280;
            polaGalaktyki[13][1] = h210;

            polaGalaktyki[14][0] = z190;
            polaGalaktyki[14][1] = h210;

            polaGalaktyki[15][0] = z170;
            polaGalaktyki[15][1] = h155;

            polaGalaktyki[16][0] = z250;
            polaGalaktyki[16][1] = h140;

            polaGalaktyki[17][0] = z285;
            polaGalaktyki[17][1] = h90;

            polaGalaktyki[18][0] = z165;
            polaGalaktyki[18][1] = h95;

            polaGalaktyki[19][0] = z215;
            polaGalaktyki[19][1] = h60;

            // Field 20 sits in the first half, so drawLinie leaves it out when drawing the links
            // of the second half.
            polaGalaktyki[20][0] = z100;
            polaGalaktyki[20][1] = h70;

            polaGalaktyki[21][0] = z100;
            polaGalaktyki[21][1] = h350;

            polaGalaktyki[22][0] = z280;
            polaGalaktyki[22][1] = h340;

            polaGalaktyki[23][0] = z40;
            polaGalaktyki[23][1] = h330;

            polaGalaktyki[24][0] = z285;
            polaGalaktyki[24][1] = h210;

            polaGalaktyki[25][0] = z160;
            polaGalaktyki[25][1] = h240;

            polaGalaktyki[26][0] = z180;
            polaGalaktyki[26][1] = h310;

            polaGalaktyki[27][0] = z240;
            polaGalaktyki[27][1] = h270;

            polaGalaktyki[28][0] = z115;
            polaGalaktyki[28][1] = h290;

            polaGalaktyki[29][0] = z50;
            polaGalaktyki[29][1] = h260;

            polaGalaktyki[30][0] = z35;
            polaGalaktyki[30][1] = h200;

            polaGalaktyki[31][0] = z130;
            polaGalaktyki[31][1] = h185;

            polaGalaktyki[32][0] = z80;
            polaGalaktyki[32][1] = h150;

            polaGalaktyki[33][0] = z145;
            polaGalaktyki[33][1] = h130;

            polaGalaktyki[34][0] = z220;
            polaGalaktyki[34][1] = h190;

            polaGalaktyki[35][0] = z210;
            polaGalaktyki[35][1] = h130;

            polaGalaktyki[36][0] = z35;
            polaGalaktyki[36][1] = h110;

            polaGalaktyki[37][0] = z75;
            polaGalaktyki[37][1] = h60;

            polaGalaktyki[38][0] = z150;
            polaGalaktyki[38][1] = h70;

            polaGalaktyki[39][0] = z250;
            polaGalaktyki[39][1] = h65;

            polaGalaktyki[40][0] = z280;
            polaGalaktyki[40][1] = h130;

            // Blur radii scale with width: 5 units for the glowing label text, 1 unit for the
            // rings and the blinking fill.
            BlurMaskFilter mBlurNapis = new BlurMaskFilter(z5, BlurMaskFilter.Blur.NORMAL);
            BlurMaskFilter mBlur = new BlurMaskFilter(z1, BlurMaskFilter.Blur.NORMAL);

            czerwonyPoleTlo.setMaskFilter(mBlur);
            zielonyPoleTlo.setMaskFilter(mBlur);
            zoltyPoleTlo.setMaskFilter(mBlur);
            miganieTlo.setMaskFilter(mBlur);

            Shader shaderPrzycisk2XPaint = new LinearGradient(0, h330, 0, h350, new int[]{0xff575757, 0xff676767}, null, Shader.TileMode.CLAMP);

            Shader shaderPrzycisk4XPaint = new LinearGradient(0, h385, 0, h420, new int[]{0xff575757, 0xff676767}, null, Shader.TileMode.CLAMP);

            Shader shaderPrzycisk4XPaintUp = new LinearGradient(0, 0, 0, h35, new int[]{0xff575757, 0xff676767}, null, Shader.TileMode.CLAMP);

            // Diagonal dark gradient for the panel shape, running from x 130 at the top to x 180
            // at height 400.
            Shader shaderTlo = new LinearGradient(z130, 0, z180, skalaHeigth(400), new int[]{0xff404040, 0xff282828}, null, Shader.TileMode.CLAMP);

            // Outline of the panel shape: the full top edge, the right side down to 200, then a
            // curve to the left edge at 400.
            Path pathDelicato = new Path();
            pathDelicato.moveTo(0, 0);
            pathDelicato.lineTo(z320, 0);
            pathDelicato.lineTo(z320, h200);
            pathDelicato.cubicTo(z320, h200, z120, h240, 0, skalaHeigth(400));
            pathDelicato.close();
            // PathShape maps its standard size onto the drawable's bounds. The standard height is
            // 800 units but the path reaches only 400, so the shape covers the upper half of the
            // bounds at the left edge and the upper quarter at the right.
            dr = new ShapeDrawable(new PathShape(pathDelicato, z320, skalaHeigth(800)));
            dr.setDither(true);
            dr.getPaint().setShader(shaderTlo);

            lineWhite.setStrokeWidth(z1);
            lineBlack.setStrokeWidth(z1);
            lineLight.setStrokeWidth(z1);
            przyciskPaint4Buttons.setShader(shaderPrzycisk4XPaint);
            przyciskPaint4ButtonsUp.setShader(shaderPrzycisk4XPaintUp);
            obramowkaPrzycisk.setStrokeWidth(z1);

            // Six evenly spaced stops, five white and then transparent. Names stay solid for the
            // first 80 percent of each 160-unit column and fade out over the last 32 units.
            int[] kolorynapisNapis0 = new int[]{Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, 0x00ffffff};
            Shader shaderNapisNapis0 = new LinearGradient(0, 0, z160, 0, kolorynapisNapis0, null, Shader.TileMode.CLAMP);
            napisLeftNazwaTech0.setShader(shaderNapisNapis0);
            int[] kolorynapisNapis160 = new int[]{Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, 0x00ffffff};
            Shader shaderNapisNapis160 = new LinearGradient(z160, 0, z320, 0, kolorynapisNapis160, null, Shader.TileMode.CLAMP);
            napisLeftNazwaTech160.setShader(shaderNapisNapis160);

            // 0x000000 has alpha 0, so the shadow fades to transparent in the same way.
            int[] kolorynapisNapisShadow0 = new int[]{Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, 0x000000};
            Shader shaderNapisNapis0Shadow = new LinearGradient(0, 0, z160, 0, kolorynapisNapisShadow0, null, Shader.TileMode.CLAMP);
            napisLeftNazwaTech0Shadow.setShader(shaderNapisNapis0Shadow);
            Shader shaderNapisNapis160Shadow = new LinearGradient(z160, 0, z320, 0, kolorynapisNapisShadow0, null, Shader.TileMode.CLAMP);
            napisLeftNazwaTech160Shadow.setShader(shaderNapisNapis160Shadow);

            napisButtonyZaokragloneBlur.setMaskFilter(mBlurNapis); // dla blur effect
            napisButtonyZaokragloneBlur.setTextSize(skalaWidth(12));
            napisButtonyZaokragloneBlur.setStrokeWidth(z2);

            nazwaPlanetyPaintAnimacja.setTextSize(z20);

            napisCenterTytulF1.setTextSize(z24);
            napisCenterTextF1.setTextSize(z15);

            napisCenterF2.setTextSize(z18);
            napisCenterTextDuzyF1.setTextSize(z25);

            zoltyPoleTlo.setStrokeWidth(z2);
            zielonyPoleTlo.setStrokeWidth(z2);
            czerwonyPoleTlo.setStrokeWidth(z2);

            pytajnikRect = new Rect(z265, h320, z305, h320 + z40);

            // Check-mark areas: the right 49 units of each image strip.
            inPlanetWybor1na8OK = new Rect(z111, h90, z160, h127);
            inPlanetWybor2na8OK = new Rect(z271, h90, z320, h127);
            inPlanetWybor3na8OK = new Rect(z111, h164, z160, h201);
            inPlanetWybor4na8OK = new Rect(z271, h164, z320, h201);
            inPlanetWybor5na8OK = new Rect(z111, h238, z160, h275);
            inPlanetWybor6na8OK = new Rect(z271, h238, z320, h275);
            inPlanetWybor7na8OK = new Rect(z111, h312, z160, h349);
            inPlanetWybor8na8OK = new Rect(z271, h312, z320, h349);

            inPlanetWybor1na8 = new Rect(0, h90, z160, h127);
            inPlanetWybor2na8 = new Rect(z160, h90, z320, h127);
            inPlanetWybor3na8 = new Rect(0, h164, z160, h201);
            inPlanetWybor4na8 = new Rect(z160, h164, z320, h201);
            inPlanetWybor5na8 = new Rect(0, h238, z160, h275);
            inPlanetWybor6na8 = new Rect(z160, h238, z320, h275);
            inPlanetWybor7na8 = new Rect(0, h312, z160, h349);
            inPlanetWybor8na8 = new Rect(z160, h312, z320, h349);

            inPlanetWybor1na8half = new Rect(z100, h90, z160, h90 + z50);
            inPlanetWybor2na8half = new Rect(z260, h90, z320, h90 + z50);
            inPlanetWybor3na8half = new Rect(z100, h164, z160, h164 + z50);
            inPlanetWybor4na8half = new Rect(z260, h164, z320, h164 + z50);
            inPlanetWybor5na8half = new Rect(z100, h238, z160, h238 + z50);
            inPlanetWybor6na8half = new Rect(z260, h238, z320, h238 + z50);
            inPlanetWybor7na8half = new Rect(z100, h312, z160, h312 + z50);
            inPlanetWybor8na8half = new Rect(z260, h312, z320, h312 + z50);

            inPlanetWybor1na8duze = new Rect(0, h90, z160, h163);
            inPlanetWybor2na8duze = new Rect(z160, h90, z320, h163);
            inPlanetWybor3na8duze = new Rect(0, h164, z160, h237);
            inPlanetWybor4na8duze = new Rect(z160, h164, z320, h237);
            inPlanetWybor5na8duze = new Rect(0, h238, z160, h311);
            inPlanetWybor6na8duze = new Rect(z160, h238, z320, h312);
            inPlanetWybor7na8duze = new Rect(0, h312, z160, h384);
            inPlanetWybor8na8duze = new Rect(z160, h312, z320, h384);

            napisLeftNazwaTech0.setTextSize(z17);

            napisLeftNazwaTech160.setTextSize(z17);

            napisLeftNazwaTech0Shadow.setTextSize(z17);

            napisLeftNazwaTech160Shadow.setTextSize(z17);

            napisLeftStatystyki.setTextSize(z15);
            napisLeftStatystykiYellow.setTextSize(z17);

            napisRightStatystyki.setTextSize(z15);
            napisRightStatystykiYellow.setTextSize(z17);
            napisRightStatystykiMinus.setTextSize(z15);

            napisLeftKosztTech.setTextSize(z16);

            napisButtonyZaokraglone.setTextSize(skalaWidth(12));

            // Label baselines for the four bottom buttons, each starting at h390 and curving down
            // through its button. pathNapis4 puts a control point at 330, outside the 320-wide
            // layout.
            pathNapis1 = new Path();
            pathNapis1.moveTo(0, h390);
            pathNapis1.cubicTo(0, h390, z95, h365, z79, h455);

            pathNapis2 = new Path();
            pathNapis2.moveTo(z84, h390);
            pathNapis2.cubicTo(z84, h390, z169, h365, z155, h445);

            pathNapis3 = new Path();
            pathNapis3.moveTo(z165, h390);
            pathNapis3.cubicTo(z165, h390, z250, h365, z235, h445);

            pathNapis4 = new Path();
            pathNapis4.moveTo(z245, h390);
            pathNapis4.cubicTo(z245, h390, 330f * skalaWidth, h365, z315, h445);

            // The same curves for the category buttons at the top, with the middle control point
            // 20 units above the screen edge, scaled by width.
            pathNapis1Up = new Path();
            pathNapis1Up.moveTo(0, h5);
            pathNapis1Up.cubicTo(0, h5, z95, -20f * skalaWidth, z79, h60);

            pathNapis2Up = new Path();
            pathNapis2Up.moveTo(z84, h5);
            pathNapis2Up.cubicTo(z84, h5, z169, -20f * skalaWidth, z155, h60);

            pathNapis3Up = new Path();
            pathNapis3Up.moveTo(z165, h5);
            pathNapis3Up.cubicTo(z165, h5, z250, -20f * skalaWidth, z235, h60);

            pathNapis4Up = new Path();
            pathNapis4Up.moveTo(z245, h5);
            pathNapis4Up.cubicTo(z245, h5, 330f * skalaWidth, -20f * skalaWidth, z315, h60);

            // Base shield of the insignia, between x 250 and 310 and heights 40 and 150.
            pagon = new Path();
            pagon.moveTo(z260, h50);
            pagon.lineTo(z280, h40);
            pagon.lineTo(z300, h50);
            pagon.lineTo(z310, h150);
            pagon.lineTo(z250, h150);
            pagon.close();

            // pagon1 and pagon2 are two thin horizontal bars near the bottom of the shield.
            pagon1 = new Path();
            pagon1.moveTo(z251, h138);
            pagon1.lineTo(z309, h138);
            pagon1.lineTo(z308, h130);
            pagon1.lineTo(z252, h130);
            pagon1.close();

            pagon2 = new Path();
            pagon2.moveTo(z252, h125);
            pagon2.lineTo(z308, h125);
            pagon2.lineTo(z307, h118);
            pagon2.lineTo(z254, h117);
            pagon2.close();

            // pagon3 and pagon4 are two V-shaped bands above the bars.
            pagon3 = new Path();
            pagon3.moveTo(z255, h95);
            pagon3.lineTo(z280, h112);
            pagon3.lineTo(z305, h95);
            pagon3.lineTo(z304, h86);
            pagon3.lineTo(z280, h102);
            pagon3.lineTo(z256, h87);
            pagon3.close();

            pagon4 = new Path();
            pagon4.moveTo(z256, h81);
            pagon4.lineTo(z280, h95);
            pagon4.lineTo(z304, h80);
            pagon4.lineTo(z302, h73);
            pagon4.lineTo(z280, h86);
            pagon4.lineTo(z258, h73);
            pagon4.close();

            // pagon5 traces a narrow frame just inside the shield outline.
            pagon5 = new Path();
            pagon5.moveTo(z267, h54);
            pagon5.lineTo(z280, h48);
            pagon5.lineTo(z294, h54);
            pagon5.lineTo(z304, h150);
            pagon5.lineTo(z258, h150);
            pagon5.lineTo(z310, h150);
            pagon5.lineTo(z300, h50);
            pagon5.lineTo(z280, h40);
            pagon5.lineTo(z260, h50);
            pagon5.lineTo(z250, h150);
            pagon5.lineTo(z256, h150);
            pagon5.close();

            // MIRROR repeats the grey-to-white ramp back and forth every 15 units across the
            // insignia lines.
            Shader shaderPagon = new LinearGradient(z265, 0, z280, 0, new int[]{0xff505050, 0xfff8f8f8}, null, Shader.TileMode.MIRROR);
            pagonLine.setShader(shaderPagon);
            Shader shaderPagonTlo = new LinearGradient(z267, h70, z280, h120, new int[]{0xff660000, 0xff211717}, null, Shader.TileMode.CLAMP);
            pagonTlo.setShader(shaderPagonTlo);
            // Cyan shadow offset 2 units right and down around the shield fill.
            pagonTlo.setShadowLayer(z2, z2, h2, 0xFF00FFFF);

            Shader shaderPagon1Winger = new LinearGradient(z267, h70, z280, h120, new int[]{0xff33cc00, 0x55211717}, null, Shader.TileMode.CLAMP);

            zielone.setShader(shaderPagon1Winger);
            zielone.setMaskFilter(mBlur);
        }

        /**
         * Starting is the only path that computes scaling. It refreshes the mission half and
         * background, sets both factors against the 320 x 455 design, assigns every hN and zN,
         * then builds the geometry. Stopping only clears the flag that run() checks.
         */
        public void setRunning(boolean b) {
            mUruchomiony = b;
            if (b) {
                // Runs first so that pierwszeMisje and mBackgroundImage match the loaded ownership
                // before the first frame.
                sprawdzKtoreMisje();

                // If the view reports a size of 0, both factors are 0 and every scaled value falls
                // back to 1.
                int wysokosc = getHeight();
                int szerokosc = getWidth();
                //Liczenie przeskalowania
                skalaWidth = (szerokosc) / 320.00F;
                // Example: a 480 x 800 surface gives factors 1.5 and about 1.758, so z100 = 150
                // and h100 = 175.
                skalaHeigth = (wysokosc) / 455.00F;

                // Przeliczenie skalowania w poziomie
                z111 = skalaWidth(111);
                z271 = skalaWidth(271);

                //skalowanie w pionie
                h75 = skalaHeigth(75);
                h85 = skalaHeigth(85);

                h145 = skalaHeigth(145);
                h184 = skalaHeigth(184);
                h192 = skalaHeigth(192);

                // h219 holds the scaled 222 and h293 the scaled 296. They centre the cost icons of
                // the second and third grid rows.
                h219 = skalaHeigth(222);
                h258 = skalaHeigth(258);

                h293 = skalaHeigth(296);

                h367 = skalaHeigth(367);
                h332 = skalaHeigth(332);

                h354 = skalaHeigth(354);
                h355 = skalaHeigth(355);
                h360 = skalaHeigth(360);
                h365 = skalaHeigth(365);

                h370 = skalaHeigth(370);
                h371 = skalaHeigth(371);
                h372 = skalaHeigth(372);

                h374 = skalaHeigth(374);

                h378 = skalaHeigth(378);

                // przeliczam wartosci w poziomie
                z1 = skalaWidth(1);
                z2 = skalaWidth(2);
                z5 = skalaWidth(5);
                z10 = skalaWidth(10);
                z12 = skalaWidth(12);
                z13 = skalaWidth(13);
                z15 = skalaWidth(15);
                z16 = skalaWidth(16);
                z17 = skalaWidth(17);
                z18 = skalaWidth(18);
                z20 = skalaWidth(20);
                z24 = skalaWidth(24);
                z25 = skalaWidth(25);
                z30 = skalaWidth(30);
                z35 = skalaWidth(35);
                z40 = skalaWidth(40);
                z42 = skalaWidth(42);
                z50 = skalaWidth(50);
                z60 = skalaWidth(60);
                z64 = skalaWidth(64);
                z65 = skalaWidth(65);
                z75 = skalaWidth(75);
                z79 = skalaWidth(79);
                z80 = skalaWidth(80);
                z84 = skalaWidth(84);
                z85 = skalaWidth(85);
                z86 = skalaWidth(86);
                z90 = skalaWidth(90);
                z95 = skalaWidth(95);
                z100 = skalaWidth(100);
                z108 = skalaWidth(108);
                z106 = skalaWidth(106);
                z110 = skalaWidth(110);
                z115 = skalaWidth(115);
                z120 = skalaWidth(120);
                z130 = skalaWidth(130);
                z145 = skalaWidth(145);
                z150 = skalaWidth(150);
                z152 = skalaWidth(152);
                z155 = skalaWidth(155);
                z160 = skalaWidth(160);
                z165 = skalaWidth(165);
                z169 = skalaWidth(169);
                z170 = skalaWidth(170);
                z172 = skalaWidth(172);
                z174 = skalaWidth(174);
                z175 = skalaWidth(175);
                z180 = skalaWidth(180);
                z190 = skalaWidth(190);
                z196 = skalaWidth(196);
                z200 = skalaWidth(200);
                z210 = skalaWidth(210);
                z215 = skalaWidth(215);
                z220 = skalaWidth(220);
                z225 = skalaWidth(225);
                z230 = skalaWidth(230);
                z235 = skalaWidth(235);
                z240 = skalaWidth(240);
                z245 = skalaWidth(245);
                z249 = skalaWidth(249);
                z250 = skalaWidth(250);
                z251 = skalaWidth(251);
                z252 = skalaWidth(252);
                z254 = skalaWidth(254);
                z255 = skalaWidth(255);
                z256 = skalaWidth(256);
                z258 = skalaWidth(258);
                z260 = skalaWidth(260);
                z265 = skalaWidth(265);
                z267 = skalaWidth(267);
                z273 = skalaWidth(273);
                z280 = skalaWidth(280);
                z282 = skalaWidth(282);
                z285 = skalaWidth(285);
                z287 = skalaWidth(287);
                z290 = skalaWidth(290);
                z294 = skalaWidth(294);
                z300 = skalaWidth(300);
                z302 = skalaWidth(302);
                z304 = skalaWidth(304);
                z305 = skalaWidth(305);
                z307 = skalaWidth(307);
                z308 = skalaWidth(308);
                z309 = skalaWidth(309);
                z310 = skalaWidth(310);
                z315 = skalaWidth(315);
                z320 = skalaWidth(320);

                // przeliczam wartosci w pionie
                h1 = skalaHeigth(1);
                h2 = skalaHeigth(2);
                h5 = skalaHeigth(5);
                h10 = skalaHeigth(10);
                h20 = skalaHeigth(20);
                h25 = skalaHeigth(25);
                h27 = skalaHeigth(27);
                h30 = skalaHeigth(30);
                h35 = skalaHeigth(35);
                h40 = skalaHeigth(40);

                h47 = skalaHeigth(47);
                h48 = skalaHeigth(48);
                h50 = skalaHeigth(50);
                h54 = skalaHeigth(54);

                h55 = skalaHeigth(55);
                h60 = skalaHeigth(60);
                h62 = skalaHeigth(62);
                h63 = skalaHeigth(63);
                h65 = skalaHeigth(65);
                h70 = skalaHeigth(70);
                h73 = skalaHeigth(73);
                h78 = skalaHeigth(78);
                h80 = skalaHeigth(80);
                h81 = skalaHeigth(81);
                h82 = skalaHeigth(82);
                h86 = skalaHeigth(86);
                h87 = skalaHeigth(87);
                h90 = skalaHeigth(90);
                h95 = skalaHeigth(95);

                h100 = skalaHeigth(100);
                h102 = skalaHeigth(102);
                h105 = skalaHeigth(105);
                h110 = skalaHeigth(110);
                h112 = skalaHeigth(112);
                h115 = skalaHeigth(115);

                h117 = skalaHeigth(117);
                h118 = skalaHeigth(118);
                h120 = skalaHeigth(120);
                h125 = skalaHeigth(125);
                h127 = skalaHeigth(127);
                h130 = skalaHeigth(130);
                h132 = skalaHeigth(132);
                h135 = skalaHeigth(135);
                h138 = skalaHeigth(138);
                h140 = skalaHeigth(140);
                h150 = skalaHeigth(150);
                h152 = skalaHeigth(152);
                h155 = skalaHeigth(155);
                h160 = skalaHeigth(160);
                h163 = skalaHeigth(163);
                h164 = skalaHeigth(164);
                h175 = skalaHeigth(175);
                h180 = skalaHeigth(180);
                h182 = skalaHeigth(182);
                h185 = skalaHeigth(185);
                h186 = skalaHeigth(186);
                h190 = skalaHeigth(190);
                h197 = skalaHeigth(197);


                h200 = skalaHeigth(200);
                h201 = skalaHeigth(201);
                h206 = skalaHeigth(206);
                h210 = skalaHeigth(210);

                h220 = skalaHeigth(220);
                h224 = skalaHeigth(224);
                h225 = skalaHeigth(225);
                h226 = skalaHeigth(226);

                h235 = skalaHeigth(235);
                h237 = skalaHeigth(237);
                h238 = skalaHeigth(238);
                h240 = skalaHeigth(240);


                h250 = skalaHeigth(250);
                h255 = skalaHeigth(255);
                h260 = skalaHeigth(260);
                h270 = skalaHeigth(270);
                h275 = skalaHeigth(275);
                h280 = skalaHeigth(280);
                h290 = skalaHeigth(290);

                h298 = skalaHeigth(298);
                h300 = skalaHeigth(300);
                h310 = skalaHeigth(310);
                h311 = skalaHeigth(311);
                h312 = skalaHeigth(312);
                h320 = skalaHeigth(320);

                h330 = skalaHeigth(330);
                h334 = skalaHeigth(334);
                h340 = skalaHeigth(340);
                h349 = skalaHeigth(349);
                h350 = skalaHeigth(350);
                h354 = skalaHeigth(354);
                h355 = skalaHeigth(355);
                h360 = skalaHeigth(360);
                h365 = skalaHeigth(365);
                h370 = skalaHeigth(370);
                h371 = skalaHeigth(371);
                h372 = skalaHeigth(372);
                h374 = skalaHeigth(374);

                h384 = skalaHeigth(384);
                h385 = skalaHeigth(385);
                h386 = skalaHeigth(386);
                h390 = skalaHeigth(390);
                h405 = skalaHeigth(405);
                h420 = skalaHeigth(420);
                h445 = skalaHeigth(445);
                h450 = skalaHeigth(450);


                h455 = skalaHeigth(455);

                skalujDane();
            }
        }

        public void setSurfaceSize(int width, int height) {
            synchronized (mSurfaceHolder) {
            }
        }

        /**
         * pause, resoreState, saveState and unpause only take and release the holder lock.
         * saveState returns the bundle it was given unchanged.
         */
        public void pause() {
            synchronized (mSurfaceHolder) {
            }
        }

        public synchronized void resoreState(Bundle savadState) {
            synchronized (mSurfaceHolder) {

            }
        }

        public Bundle saveState(Bundle map) {
            synchronized (mSurfaceHolder) {
            }
            return map;
        }

        public void unpause() {
            synchronized (mSurfaceHolder) {

            }
        }

        /**
         * Sets mMode. The two-argument form ignores its message argument.
         */
        public void setState(int mode) {
            setState(mode, null);
        }

        public void setZakladka(int mode) {
            zakladka = mode;
        }

        public void setWybranaTechnologia(int mode) {
            wybranaTechnologia = mode;
        }

        public void setState(int mode, CharSequence message) {
            mMode = mode;
        }

        public void setStatus(int mode) {

            status = mode;
        }

        /**
         * Frame loop: lock a canvas, draw under the holder lock, sleep to fill 40 ms, count
         * skipped frames, update the statistics, and always post the canvas. It ends after
         * setRunning(false), once the current frame finishes.
         */
        @Override
        public void run() {
            initTimingElements();

            while (mUruchomiony)
            {
                Canvas c = null;
                try {

                    // Frames cover the whole surface while redrawButtons is pending, an animation
                    // plays, or alpha is above 0. alpha starts at 250 and only the technology info
                    // panel lowers it, so every frame takes this branch until that panel has faded
                    // its title.
                    if (redrawButtons > 0 || animacjaPrzejecia || animacjaAtaku || alpha > 0) {
                        // Full screen update
                        c = mSurfaceHolder.lockCanvas();
                        redrawButtons--;
                    }
                    else {
                        // Otherwise the map and statistics tabs request only the area above the
                        // bottom bar, and the technology tab requests an empty rectangle.
                        if ((zakladka == GALAKTYKA) || (zakladka == AVATAR_STATYSTYKI))
                        {
                            c = mSurfaceHolder.lockCanvas(new Rect(0, 0, z320, h385));
                        } else {
                            c = mSurfaceHolder.lockCanvas(new Rect(0, 0, 0, 0));
                        }
                    }

                    if (c != null) {
                        // Drawing and statistics run under the holder lock, the same object that
                        // the empty pause and size methods lock.
                        synchronized (mSurfaceHolder) {
                            long beginTime = System.currentTimeMillis();
                            int framesSkipped = 0;

                            renderMy(c);

                            if (test == true) {
                                renderFPS(c);
                            }

                            long timeDiff = System.currentTimeMillis() - beginTime;

                            // Okres jednej klatki: 40 ms
                            int sleepTime = (int) (40L - timeDiff);
                            // Example: a 15 ms frame sleeps 25 ms. A 95 ms frame gives -55, and
                            // the loop below adds 40 twice to reach 25, counting 2 skipped frames.
                            if (sleepTime > 0) {
                                try {
                                    Thread.sleep(sleepTime);
                                } catch (InterruptedException e) {

                                }
                            }

                            // Skipped frames are only counted for the statistics; nothing is
                            // updated or drawn for them, and at most 10 are counted per frame.
                            while (sleepTime < 0 &&
                                    framesSkipped < 10) {
                                // Nie rysuje nic
                                sleepTime += 40;
                                framesSkipped++;
                            }
                            framesSkippedPerStatCycle += framesSkipped;
                            storeStats();
                        }
                    }
                } finally {
                    // Posting in finally releases the canvas even if rendering throws.
                    if (c != null) {
                        mSurfaceHolder.unlockCanvasAndPost(c);
                    }
                }
            }
        }

        /**
         * Renders the current tab
         * */
        private void renderMy(Canvas c) {
            // Draws the tab content first, then the bottom bar and the tutorial controls, then
            // both animations. The black overlay therefore covers everything, including the bar.
            switch (zakladka) {
                case GALAKTYKA://Misje
                    drawStatyczneObiekty(c);
                    // Blinking neighbours appear only while input is enabled, so they vanish
                    // during the attack and capture animations. The half-switch arrows show
                    // whenever no mission panel is open.
                    if(mMode == STATE_RUNNING) {
                        if (touch) {
                            drawMiganiePobocznych(c);
                        }
                        drawZmianaMisji(c);
                    }
                    if(mMode == STATE_MISJA) {
                        drawInfoMisji(c);
                    }

                    break;
                case DRZEWO_TECH: //Drzewko
                    drawGraphicStyleSrodekKup(c, wybranaTechnologia);
                    drawButtonsWyborTech(c);//obrys buttona,ikony ulepszen
                    drawPointsText(c);//wypisywanie punktow
                    if(mMode == STATE_DRZEWO) {
                        drawInfoDrzewo(c);
                    }
                    break;
                case AVATAR_STATYSTYKI: //Statystki
                    c.drawColor(Color.BLACK);
                    if (pierwszeMisje) {
                        // The avatar tab reuses the map background, with the same bounds rule as
                        // on the map.
                        mBackgroundImage.setBounds(0, h260, z320, h385);
                    } else {
                        mBackgroundImage.setBounds(0, 0, z320, h125);
                    }
                    mBackgroundImage.draw(c);
                    drawAvatar(c);
                    if(status == Z_PLANETY_WYGRANA || status ==Z_PLANETY_PRZEGRANA){//po grze
                        drawStatystykiPoGrze(c);
                    } else {//w czasie gry
                        // Start and stop heights are equal, so drawRectMy draws only a divider
                        // line at h160.
                        drawRectMy(z0, h160, z320, h160, c);
                        drawTextInLines(c, mContext.getString(R.string.statistics_disabled), dlugoscTxt, h200, false, napisLeftStatystyki);
                    }

                    break;
            }

            drawButtons(c);
            if(tutorial) {
                if (tutorialPytTekst) {
                    drawTextInLinesWithBorderTutorial(c, trescTutorialu, dlugoscTxt, h115, false, napisLeftStatystyki);
                } else {
                    pytajnik.setBounds(pytajnikRect);
                    pytajnik.draw(c);
                }
            }
            // animations
            animacjaAtaku(c);
            animacjaPrzejecia(c);
        }

        /**
         * Draw lines between systems
         */
        private void drawLinie(Canvas c){
            // Links each owned field of the shown half to its neighbours. In the first half only
            // fields 0 to 19 are sources. In the second half, neighbour 20 is skipped because its
            // position belongs to the first-half layout.
            if( pierwszeMisje ) {
                for(int i = 0; i < 20; ++i) {
                    if( wlasnosciPol[i] == 1 ) {
                        for(int j = 0; j < 3; ++j) {
                            if( pobocznePola[i][j] != -1 ) {
                                drawLineMy(polaGalaktyki[i][0], polaGalaktyki[i][1], polaGalaktyki[pobocznePola[i][j]][0], polaGalaktyki[pobocznePola[i][j]][1], c, false);
                            }
                        }
                    }
                }
            } else {
                for(int i = 21; i < 41; ++i) {
                    if( wlasnosciPol[i] == 1 ) {
                        for(int j = 0; j < 3; ++j) {
                            if( pobocznePola[i][j] != -1 && pobocznePola[i][j] != 20) {
                                drawLineMy(polaGalaktyki[i][0], polaGalaktyki[i][1], polaGalaktyki[pobocznePola[i][j]][0], polaGalaktyki[pobocznePola[i][j]][1], c, false);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Draw a line from the supplied coordinates
         */
        private void drawLineMy(int startX, int startY, int stopX, int stopY, Canvas c, boolean firstWhite){
            // Two lines one unit apart, dark over light or the reverse, give an engraved or raised
            // look.
            if(firstWhite){
                c.drawLine(startX, startY, stopX, stopY, lineWhite);
                c.drawLine(startX+z1, startY + h1, stopX+z1, stopY + h1, lineBlack);
            } else {
                c.drawLine(startX, startY, stopX, stopY, lineBlack);
                c.drawLine(startX+z1, startY + h1, stopX+z1, stopY + h1, lineWhite);
            }
        }

        /**
         * Draw a rectangle from the supplied coordinates
         */
        private void drawRectMy(int startX, int startY, int stopX, int stopY, Canvas c){
            // The top and left edges get dark lines plus a light copy offset by one unit. The
            // right and bottom edges get only a dark line offset by one unit.
            c.drawLine(startX, startY, stopX, startY, lineBlack);
            c.drawLine(startX+z1, startY + h1, stopX+z1, startY + h1, lineWhite);

            c.drawLine(startX, startY, startX, stopY, lineBlack);
            c.drawLine(startX+z1, startY + h1, startX+z1, stopY + h1, lineWhite);

            c.drawLine(stopX+z1, startY + h1, stopX+z1, stopY + h1, lineBlack);
            c.drawLine(startX+z1, stopY + h1, stopX+z1, stopY + h1, lineBlack);
        }

        /**
         * Blinking arrows for switching the mission set
         */
        private void drawZmianaMisji(Canvas c){
            // The arrow paths are defined in a 20 x 40 box and stretched into 90 x 20 bounds at
            // both ends of the top strip, the strip that flips halves when tapped. The paint
            // copies miganieTlo, so the arrows blink with alpha3. The first half shows up arrows,
            // the second half down arrows.
            if(pierwszeMisje) {
                Path strzalkaUp = new Path();
                strzalkaUp.moveTo(20, 40);
                strzalkaUp.lineTo(10, 0);
                strzalkaUp.lineTo(0, 40);
                strzalkaUp.close();

                ShapeDrawable strzalka = new ShapeDrawable(new PathShape(strzalkaUp, 20, 40));
                strzalka.getPaint().set(miganieTlo);

                strzalka.setBounds(z30, h5, z120, h25);
                strzalka.draw(c);

                strzalka.setBounds(z200, h5, z290, h25);
                strzalka.draw(c);
            } else {
                Path strzalkaDown = new Path();
                strzalkaDown.moveTo(0, 0);
                strzalkaDown.lineTo(20, 0);
                strzalkaDown.lineTo(10, 40);
                strzalkaDown.close();

                ShapeDrawable strzalka = new ShapeDrawable(new PathShape(strzalkaDown, 20, 40));
                strzalka.getPaint().set(miganieTlo);

                strzalka.setBounds(z30, h5, z120, h25);
                strzalka.draw(c);

                strzalka.setBounds(z200, h5, z290, h25);
                strzalka.draw(c);
            }
        }

        /**
         * Statistics after a fight, with the same weights that ustawParametry uses for sum. On a
         * win, objectives give 200 points and time gives (90 - minutes) * 2; on a loss both give
         * 0. Each planet counts 5 points, each ship or building 1. Example: 1500 seconds is 25 min
         * and 130 points.
         */
        private void drawStatystykiPoGrze(Canvas c) {
            //przyciemnienie
            c.drawRect(z10, h160, z310, h378, przyciemnienieSlabe);

            //tytul
            c.drawText(mContext.getString(R.string.statistics), z20, h180, napisLeftStatystyki);

            //cele
            c.drawText(mContext.getString(R.string.objectives), z30, h200, napisLeftStatystyki);

            if (status == Z_PLANETY_PRZEGRANA) {//porazka
                c.drawText("0 pts", z300, h200, napisRightStatystyki);
            } else {
                c.drawText("200 pts", z300, h200, napisRightStatystyki);
            }

            c.drawText(mContext.getString(R.string.time) + "   " + statystyki[6] / 60 + " min" , z30, h220, napisLeftStatystyki);
            if (status == Z_PLANETY_PRZEGRANA) {//porazka
                c.drawText("0 pts", z300, h220, napisRightStatystyki);
            } else {
                c.drawText(((90 - (statystyki[6] / 60)) * 2) + " pts", z300, h220, napisRightStatystyki);
            }

            c.drawText(mContext.getString(R.string.planets_captured) + "   " + String.valueOf(statystyki[4]), z30, h240, napisLeftStatystyki);
            c.drawText((statystyki[4] * 5) + " pts", z300, h240, napisRightStatystyki);

            c.drawText(mContext.getString(R.string.planets_lost) + "   " + String.valueOf(statystyki[5]), z30, h260, napisLeftStatystyki);
            c.drawText("-" + (statystyki[5] * 5) + " pts", z300, h260, napisRightStatystykiMinus);

            c.drawText(mContext.getString(R.string.ships_destroy) + "   " + String.valueOf(statystyki[0]), z30, h280, napisLeftStatystyki);
            c.drawText(String.valueOf(statystyki[0]) + " pts", z300, h280, napisRightStatystyki);

            c.drawText(mContext.getString(R.string.ships_lost) + "   " + String.valueOf(statystyki[1]), z30, h300, napisLeftStatystyki);
            c.drawText("-" + String.valueOf(statystyki[1]) + " pts", z300, h300, napisRightStatystykiMinus);

            c.drawText(mContext.getString(R.string.buildings_destroy) + "   " + String.valueOf(statystyki[2]), z30, h320, napisLeftStatystyki);
            c.drawText((statystyki[2] * 1) + " pts", z300, h320, napisRightStatystyki);

            c.drawText(mContext.getString(R.string.buildings_lost) + "   " + String.valueOf(statystyki[3]), z30,	h340, napisLeftStatystyki);
            c.drawText("-" + (statystyki[3] * 1) + " pts", z300, h340, napisRightStatystykiMinus);

            //suma
            c.drawText(mContext.getString(R.string.summary), z20, h370, napisLeftStatystyki);

            // A negative sum shows "+0"; otherwise the total counts up toward sum by one step per
            // frame.
            if (sum >= 0) {
                c.drawText("+"+sumCount, z285, h370, napisRightStatystykiYellow);

                if (sumCount < sum) {
                    if (sum - sumCount > 10) {
                        sumCount += 8;
                    } else {
                        sumCount += 1;
                    }

                }
            } else {
                c.drawText("+0", z280, h370, napisRightStatystykiYellow);
            }

            //suma
            grafika[22].setBounds(z290, h365 - z10, z310, h365+z10);
            grafika[22].draw(c);
        }

        /**
         * Draw a picture of the player and basic information
         */
        private void drawAvatar(Canvas c) {
            //wypelnienie
            c.drawRect(z15, 0, z305, h25, przyciemnienieSlabe);
            // Rank name; its baseline z25 is width-scaled.
            c.drawText(range, z160, z25, napisCenterTextDuzyF1);
            c.drawText(mContext.getString(R.string.exp) + " " + doswiadczenieGracza + " pts", z15, h65, napisLeftStatystyki);
            drawStopien(c);
            drawPasekDoswiadczenia(c);//pasek doswiadczenia
        }

        /**
         * Draw the experience bar with level separators
         */
        private void drawPasekDoswiadczenia(Canvas c) {
            // Experience bar 200 units long, filled to experience/z20 pixels. Example on a
            // 320-wide screen, where z20 = 20: 2000 experience fills 100 pixels, half the bar.
            // Values past the end draw the bar full.
            c.drawRect(z20, h105, z220, h135, obramowkaPrzycisk);

            if (doswiadczenieGracza/z20 <= z200 ) {
                int koniec = z20 + (doswiadczenieGracza / z20);
                c.drawRect(z20, h105, koniec, h135, pagonTlo);

                if(status == Z_PLANETY_WYGRANA || status == Z_PLANETY_PRZEGRANA) {
                    // After a fight, the last sum/z20 pixels of the fill, counted back from its
                    // end, are painted green to show the gain.
                    c.drawRect(koniec, h105, koniec - (sum / z20), h135, zielone);
                }
            } else {
                c.drawRect(z20, h105, z220, h135, pagonTlo);
            }

            // Eight dividers 22 units apart, from x 42 to x 196.
            c.drawLines(new float[]{z42,h105, z42,h135, z64,h105, z64,h135, z86,h105, z86,h135, z108,h105,
                    z108,h135, z130,h105, z130,h135, z152,h105, z152,h135, z174,h105, z174,h135,
                    z196,h105, z196,h135}, obramowkaPrzycisk);
        }
		
	/**
	 * Insignia by experience in steps of 1000. From 0 it is the shield with one bar, from 1000 two
	 * bars, and the V bands and the inner frame are added at higher steps. One star image
	 * (grafika[24]) is added from 7000 and two from 9000. Example: 4500 gives the shield, both
	 * bars and pagon5. Negative experience draws only the outline.
	 */
	private void drawStopien(Canvas c){		
		if(doswiadczenieGracza>=9000){
			c.drawPath(pagon, pagonTlo);
			c.drawPath(pagon1, pagonLine);
			c.drawPath(pagon2, pagonLine);
			c.drawPath(pagon3, pagonLine);
			c.drawPath(pagon4, pagonLine);
			c.drawPath(pagon5, pagonLine);
			grafika[24].setBounds(z273,h47,z287,h63);
			grafika[24].draw(c);
			grafika[24].setBounds(z273,h62,z287,h78);
			grafika[24].draw(c);
		}else if(doswiadczenieGracza>=8000){
			c.drawPath(pagon, pagonTlo);
			c.drawPath(pagon1, pagonLine);
			c.drawPath(pagon2, pagonLine);
			c.drawPath(pagon3, pagonLine);
			c.drawPath(pagon4, pagonLine);
			c.drawPath(pagon5, pagonLine);
			grafika[24].setBounds(z273,h62,z287,h78);
			grafika[24].draw(c);
		}else if(doswiadczenieGracza>=7000){
			c.drawPath(pagon, pagonTlo);
			c.drawPath(pagon1, pagonLine);
			c.drawPath(pagon2, pagonLine);
			c.drawPath(pagon3, pagonLine);
			c.drawPath(pagon5, pagonLine);
			grafika[24].setBounds(z273,h62,z287,h78);
			grafika[24].draw(c);
		}else if(doswiadczenieGracza>=6000){
			c.drawPath(pagon, pagonTlo);
			c.drawPath(pagon1, pagonLine);
			c.drawPath(pagon2, pagonLine);
			c.drawPath(pagon3, pagonLine);
			c.drawPath(pagon4, pagonLine);
			c.drawPath(pagon5, pagonLine);
		}else if(doswiadczenieGracza>=5000){
			c.drawPath(pagon, pagonTlo);
			c.drawPath(pagon1, pagonLine);
			c.drawPath(pagon2, pagonLine);
			c.drawPath(pagon3, pagonLine);
			c.drawPath(pagon5, pagonLine);
		}else if(doswiadczenieGracza>=4000){
			c.drawPath(pagon, pagonTlo);
			c.drawPath(pagon1, pagonLine);
			c.drawPath(pagon2, pagonLine);
			c.drawPath(pagon5, pagonLine);
		}else if(doswiadczenieGracza>=3000){
			c.drawPath(pagon, pagonTlo);
			c.drawPath(pagon1, pagonLine);
			c.drawPath(pagon2, pagonLine);
			c.drawPath(pagon3, pagonLine);
			c.drawPath(pagon4, pagonLine);
		}else if(doswiadczenieGracza>=2000){
			c.drawPath(pagon, pagonTlo);
			c.drawPath(pagon1, pagonLine);
			c.drawPath(pagon2, pagonLine);
			c.drawPath(pagon3, pagonLine);
		}else if(doswiadczenieGracza>=1000){
			c.drawPath(pagon, pagonTlo);
			c.drawPath(pagon1, pagonLine);
			c.drawPath(pagon2, pagonLine);
		}else if(doswiadczenieGracza>=0){
			c.drawPath(pagon, pagonTlo);
			c.drawPath(pagon1, pagonLine);
		}


		
		// The outline is drawn for every experience value.
		c.drawPath(pagon, obramowkaPrzycisk);			
		}

	private void drawButtonsWyborTech(Canvas c) {
/*
* metoda rysuje 4 przyciski wyboru technologii w jednym rzędzie,
* napis wybranego przycisku dostaje dodatkowo poświatę
* */

		c.drawRect(0,0 , z320, h55, czarneTlo);

        // Buttons are filled 27 units high while their frames reach h55, so each frame spans the
        // whole category row.
        c.drawRect(z0, h0 , z80, h27, przyciskPaint4Buttons);
        c.drawRect(z80, h0, z160, h27, przyciskPaint4Buttons);
        c.drawRect(z160, h0, z240, h27, przyciskPaint4Buttons);
        c.drawRect(z240, h0, z320, h27, przyciskPaint4Buttons);

        //obramowanie
        drawRectMy(z0,h0 , z80, h55, c);
        drawRectMy(z80, h0, z160, h55, c);
        drawRectMy(z160, h0, z240, h55, c);
        drawRectMy(z240, h0, z320, h55, c);


		// The selected label is drawn first with the blurred green paint, then, like the others,
		// in plain white on top, which gives it a glow.
		switch(wybranaTechnologia){
	    case STATKI: 
	    	c.drawTextOnPath(mContext.getResources().getString(R.string.text_statki), pathNapis1Up,z5, z10,napisButtonyZaokragloneBlur);
	    	break;
	    case UPGRADE: 
	    	c.drawTextOnPath(mContext.getResources().getString(R.string.text_upgrade), pathNapis2Up,z5, z10,napisButtonyZaokragloneBlur);
	    	break;
	    case TECH_LOT: 
	    	c.drawTextOnPath(mContext.getResources().getString(R.string.text_tech_l), pathNapis3Up,z5, z10,napisButtonyZaokragloneBlur);
	    	break;
	    case TECHNOLOGIA: 
	    	c.drawTextOnPath(mContext.getResources().getString(R.string.text_technologia), pathNapis4Up,z5, z10,napisButtonyZaokragloneBlur);
	    	break;
		    
	    }
		c.drawTextOnPath(mContext.getResources().getString(R.string.text_statki), pathNapis1Up,z5, z10,napisButtonyZaokraglone);
		c.drawTextOnPath(mContext.getResources().getString(R.string.text_upgrade), pathNapis2Up,z5, z10,napisButtonyZaokraglone);
		c.drawTextOnPath(mContext.getResources().getString(R.string.text_tech_l), pathNapis3Up,z5, z10,napisButtonyZaokraglone);
		c.drawTextOnPath(mContext.getResources().getString(R.string.text_technologia), pathNapis4Up,z5, z10,napisButtonyZaokraglone);
	
	}

	/**
	 * Point counter: each frame moves the shown value toward punktyGracza. While the gap exceeds
	 * 10 it moves up by 8 or down by 10, otherwise by 1. Example: a 50-point purchase from 100
	 * shows 90, 80, 70, 60, then 59 down to 50.
	 */
	private void drawPointsText(Canvas c) {
        c.drawRect(z5,h60 , z315, h75,przyciskPaintGreen);
        drawRectMy(z5,h60 , z315, h85, c);
    
        c.drawText(mContext.getString(R.string.points), z15 ,h78, napisLeftStatystyki);	
		if(punktyGraczaPrzed<punktyGracza){
		//zlicz punkty do wartości aktualnej
			if((punktyGracza-punktyGraczaPrzed)>10){
				punktyGraczaPrzed+=8;
			}else if((punktyGracza-punktyGraczaPrzed)>0){
				punktyGraczaPrzed+=1;
			}		
			c.drawText(""+punktyGraczaPrzed, z265 ,h78, napisLeftStatystykiYellow);			
		}else if(punktyGraczaPrzed>punktyGracza){	
			if((punktyGraczaPrzed-punktyGracza)>10){
				punktyGraczaPrzed-=10;
			}else if((punktyGraczaPrzed-punktyGracza)>0){
				punktyGraczaPrzed-=1;
			}		
			c.drawText(""+punktyGraczaPrzed, z265 ,h78, napisLeftStatystykiYellow);
		}else{
			//punkty aktualne bez odliczania
			c.drawText(""+punktyGracza, z265 ,h78, napisLeftStatystykiYellow);
		}
			
		// Points icon to the left of the value.
		grafika[22].setBounds(z240,h73-z10,z260,h73+z10);
		grafika[22].draw(c);		
	}

		
	// rysuje ekran zakupu technologii z wybranej kategorii (21-24)
	private void drawGraphicStyleSrodekKup(Canvas c, int goal)
	{
			// Draws one category page. It draws the images in the eight cells (seven for TECH_LOT
			// and TECHNOLOGIA), costs, cost icons and names with shadows. A dark layer then goes
			// over each cell that is bought (with a check mark) or cannot be afforded, and the
			// grid lines come last. semantyka selects the name table for the category.
			String[][] semantyka = null;
			c.drawColor(Color.BLACK);
			
			switch(goal)
			{
			case STATKI:
				semantyka = wojsko;
				rysunekWojsko[0].setBounds(inPlanetWybor1na8);
				rysunekWojsko[0].draw(c);
				rysunekWojsko[0].setBounds(inPlanetWybor1na8);
				rysunekWojsko[0].draw(c);
				rysunekWojsko[1].setBounds(inPlanetWybor2na8);
				rysunekWojsko[1].draw(c);
				rysunekWojsko[2].setBounds(inPlanetWybor3na8);
				rysunekWojsko[2].draw(c);
				rysunekWojsko[3].setBounds(inPlanetWybor4na8);
				rysunekWojsko[3].draw(c);
				rysunekWojsko[4].setBounds(inPlanetWybor5na8);
				rysunekWojsko[4].draw(c);
				rysunekWojsko[5].setBounds(inPlanetWybor6na8);
				rysunekWojsko[5].draw(c);
				rysunekWojsko[6].setBounds(inPlanetWybor7na8);
				rysunekWojsko[6].draw(c);
				rysunekWojsko[7].setBounds(inPlanetWybor8na8);
				rysunekWojsko[7].draw(c);
				c.drawText(kosztTechnologii[0][0], z60, h150, napisLeftKosztTech);
				c.drawText(kosztTechnologii[0][1], z225 ,h150, napisLeftKosztTech);
				c.drawText(kosztTechnologii[0][2], z60, h224, napisLeftKosztTech);
				c.drawText(kosztTechnologii[0][3], z225, h224, napisLeftKosztTech);
				c.drawText(kosztTechnologii[0][4], z60, h298, napisLeftKosztTech);
				c.drawText(kosztTechnologii[0][5], z225, h298, napisLeftKosztTech);
				c.drawText(kosztTechnologii[0][6], z60, h372, napisLeftKosztTech);
				c.drawText(kosztTechnologii[0][7], z225, h372, napisLeftKosztTech);
				break;
			// UPGRADE reuses the ship images, with grafika[8] laid over the right part of each
			// cell.
			case UPGRADE:
				semantyka = upgradeOpis;
				rysunekWojsko[0].setBounds(inPlanetWybor1na8);
				rysunekWojsko[0].draw(c);
				grafika[8].setBounds(inPlanetWybor1na8half);
				grafika[8].draw(c);
				rysunekWojsko[1].setBounds(inPlanetWybor2na8);
				rysunekWojsko[1].draw(c);
				grafika[8].setBounds(inPlanetWybor2na8half);
				grafika[8].draw(c);
				rysunekWojsko[2].setBounds(inPlanetWybor3na8);
				rysunekWojsko[2].draw(c);
				grafika[8].setBounds(inPlanetWybor3na8half);
				grafika[8].draw(c);
				rysunekWojsko[3].setBounds(inPlanetWybor4na8);
				rysunekWojsko[3].draw(c);
				grafika[8].setBounds(inPlanetWybor4na8half);
				grafika[8].draw(c);
				rysunekWojsko[4].setBounds(inPlanetWybor5na8);
				rysunekWojsko[4].draw(c);
				grafika[8].setBounds(inPlanetWybor5na8half);
				grafika[8].draw(c);
				rysunekWojsko[5].setBounds(inPlanetWybor6na8);
				rysunekWojsko[5].draw(c);
				grafika[8].setBounds(inPlanetWybor6na8half);
				grafika[8].draw(c);
				rysunekWojsko[6].setBounds(inPlanetWybor7na8);
				rysunekWojsko[6].draw(c);
				grafika[8].setBounds(inPlanetWybor7na8half);
				grafika[8].draw(c);
				rysunekWojsko[7].setBounds(inPlanetWybor8na8);
				rysunekWojsko[7].draw(c);
				grafika[8].setBounds(inPlanetWybor8na8half);
				grafika[8].draw(c);
				c.drawText(kosztTechnologii[1][0], z60, h150, napisLeftKosztTech);
				c.drawText(kosztTechnologii[1][1], z225, h150, napisLeftKosztTech);
				c.drawText(kosztTechnologii[1][2], z60, h224, napisLeftKosztTech);
				c.drawText(kosztTechnologii[1][3], z225, h224, napisLeftKosztTech);
				c.drawText(kosztTechnologii[1][4], z60, h298, napisLeftKosztTech);
				c.drawText(kosztTechnologii[1][5], z225, h298, napisLeftKosztTech);
				c.drawText(kosztTechnologii[1][6], z60, h372, napisLeftKosztTech);
				c.drawText(kosztTechnologii[1][7], z225, h372, napisLeftKosztTech);
				break;
			case TECH_LOT:
				semantyka = tech_L;
				rysunekTech_L[0].setBounds(inPlanetWybor1na8);
				rysunekTech_L[0].draw(c);
				rysunekTech_L[1].setBounds(inPlanetWybor2na8);
				rysunekTech_L[1].draw(c);
				rysunekTech_L[2].setBounds(inPlanetWybor3na8);
				rysunekTech_L[2].draw(c);
				rysunekTech_L[3].setBounds(inPlanetWybor4na8);
				rysunekTech_L[3].draw(c);
				rysunekTech_L[4].setBounds(inPlanetWybor5na8);
				rysunekTech_L[4].draw(c);
				rysunekTech_L[5].setBounds(inPlanetWybor6na8);
				rysunekTech_L[5].draw(c);
				rysunekTech_L[6].setBounds(inPlanetWybor7na8);
				rysunekTech_L[6].draw(c);
				c.drawText(kosztTechnologii[2][0], z60, h150, napisLeftKosztTech);
				c.drawText(kosztTechnologii[2][1], z225, h150, napisLeftKosztTech);
				c.drawText(kosztTechnologii[2][2], z60, h224, napisLeftKosztTech);
				c.drawText(kosztTechnologii[2][3], z225, h224, napisLeftKosztTech);
				c.drawText(kosztTechnologii[2][4], z60, h298, napisLeftKosztTech);
				c.drawText(kosztTechnologii[2][5], z225, h298, napisLeftKosztTech);
				c.drawText(kosztTechnologii[2][6], z60, h372, napisLeftKosztTech);
				break;
			case TECHNOLOGIA:
				semantyka = technologie;
				rysunekTechnologia[0].setBounds(inPlanetWybor1na8);
				rysunekTechnologia[0].draw(c);
				rysunekTechnologia[1].setBounds(inPlanetWybor2na8);
				rysunekTechnologia[1].draw(c);
				rysunekTechnologia[2].setBounds(inPlanetWybor3na8);
				rysunekTechnologia[2].draw(c);
				rysunekTechnologia[3].setBounds(inPlanetWybor4na8);
				rysunekTechnologia[3].draw(c);
				rysunekTechnologia[4].setBounds(inPlanetWybor5na8);
				rysunekTechnologia[4].draw(c);
				rysunekTechnologia[5].setBounds(inPlanetWybor6na8);
				rysunekTechnologia[5].draw(c);
				rysunekTechnologia[6].setBounds(inPlanetWybor7na8);
				rysunekTechnologia[6].draw(c);
				c.drawText(kosztTechnologii[3][0], z60, h150, napisLeftKosztTech);
				c.drawText(kosztTechnologii[3][1], z225, h150, napisLeftKosztTech);
				c.drawText(kosztTechnologii[3][2], z60, h224, napisLeftKosztTech);
				c.drawText(kosztTechnologii[3][3], z225, h224, napisLeftKosztTech);
				c.drawText(kosztTechnologii[3][4], z60, h298, napisLeftKosztTech);
				c.drawText(kosztTechnologii[3][5], z225, h298, napisLeftKosztTech);
				c.drawText(kosztTechnologii[3][6], z60, h372, napisLeftKosztTech);
				break;
			}
			
			// Cost icons for the first seven cells. The eighth is added below only for 8-item
			// categories.
			grafika[22].setBounds(z10, h145-z13, z35, h145+z13);
			grafika[22].draw(c);
			grafika[22].setBounds(z175, h145-z13, z200, h145+z13);
			grafika[22].draw(c);
			grafika[22].setBounds(z10, h219-z13, z35, h219+z13);
			grafika[22].draw(c);
			grafika[22].setBounds(z175, h219-z13, z200, h219+z13);
			grafika[22].draw(c);
			grafika[22].setBounds(z10, h293-z13, z35, h293+z13);
			grafika[22].draw(c);
			grafika[22].setBounds(z175, h293-z13, z200, h293+z13);
			grafika[22].draw(c);
			grafika[22].setBounds(z10, h367-z13, z35, h367+z13);
			grafika[22].draw(c);
			
			// Shadows are drawn first, 2 units left of and above the white names (the seventh at
			// the same x). Both fade out toward the right edge of their column.
			c.drawText(semantyka[0][0], z10, h110, napisLeftNazwaTech0Shadow);
			c.drawText(semantyka[1][0], z170, h110, napisLeftNazwaTech160Shadow);
			c.drawText(semantyka[2][0], z10, h184, napisLeftNazwaTech0Shadow);
			c.drawText(semantyka[3][0], z170, h184, napisLeftNazwaTech160Shadow);
			c.drawText(semantyka[4][0], z10, h258, napisLeftNazwaTech0Shadow);
			c.drawText(semantyka[5][0], z170, h258, napisLeftNazwaTech160Shadow);
			c.drawText(semantyka[6][0], z12, h332, napisLeftNazwaTech0Shadow);
			// Tests the field wybranaTechnologia rather than goal; renderMy passes that same field
			// as goal.
			if(wybranaTechnologia==STATKI||wybranaTechnologia==UPGRADE)
			{
				c.drawText(semantyka[7][0], z170, h332, napisLeftNazwaTech160Shadow);
				grafika[22].setBounds(z175, h367-z13, z200, h367+z13);
				grafika[22].draw(c);
			}
			
			c.drawText(semantyka[0][0], z12, h112, napisLeftNazwaTech0);
			c.drawText(semantyka[1][0], z172, h112, napisLeftNazwaTech160);
			c.drawText(semantyka[2][0], z12, h186, napisLeftNazwaTech0);
			c.drawText(semantyka[3][0], z172, h186, napisLeftNazwaTech160);
			c.drawText(semantyka[4][0], z12, h260, napisLeftNazwaTech0);
			c.drawText(semantyka[5][0], z172, h260, napisLeftNazwaTech160);
			c.drawText(semantyka[6][0], z12, h334, napisLeftNazwaTech0);
			if(wybranaTechnologia==STATKI||wybranaTechnologia==UPGRADE)
			{
				c.drawText(semantyka[7][0], z172, h334, napisLeftNazwaTech160);
			}

			
			// Bought items get the strong darkening and a check mark. Items not bought whose
			// parsed cost exceeds the points get the light darkening. Example: with 100 points, a
			// cost of "150" dims the cell.
			switch(goal)
			{
			case STATKI:
				if(zakupioneTechnologie[0][0]==1)
				{
					c.drawRect(inPlanetWybor1na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor1na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[0][0]))
					c.drawRect(inPlanetWybor1na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[0][1]==1)
				{
					c.drawRect(inPlanetWybor2na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor2na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[0][1]))
					c.drawRect(inPlanetWybor2na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[0][2]==1)
				{
					c.drawRect(inPlanetWybor3na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor3na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[0][2]))
					c.drawRect(inPlanetWybor3na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[0][3]==1)
				{
					c.drawRect(inPlanetWybor4na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor4na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[0][3]))
					c.drawRect(inPlanetWybor4na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[0][4]==1)
				{
					c.drawRect(inPlanetWybor5na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor5na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[0][4]))
					c.drawRect(inPlanetWybor5na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[0][5]==1)
				{
					c.drawRect(inPlanetWybor6na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor6na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[0][5]))
					c.drawRect(inPlanetWybor6na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[0][6]==1)
				{
					c.drawRect(inPlanetWybor7na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor7na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[0][6]))
					c.drawRect(inPlanetWybor7na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[0][7]==1)
				{
					c.drawRect(inPlanetWybor8na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor8na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[0][7]))
					c.drawRect(inPlanetWybor8na8duze, przyciemnienieSlabe);
				break;
			case UPGRADE:
				if(zakupioneTechnologie[1][0]==1)
				{
					c.drawRect(inPlanetWybor1na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor1na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[1][0]))
					c.drawRect(inPlanetWybor1na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[1][1]==1)
				{
					c.drawRect(inPlanetWybor2na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor2na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[1][1]))
					c.drawRect(inPlanetWybor2na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[1][2]==1)
				{
					c.drawRect(inPlanetWybor3na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor3na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[1][2]))
					c.drawRect(inPlanetWybor3na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[1][3]==1)
				{
					c.drawRect(inPlanetWybor4na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor4na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[1][3]))
					c.drawRect(inPlanetWybor4na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[1][4]==1)
				{
					c.drawRect(inPlanetWybor5na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor5na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[1][4]))
					c.drawRect(inPlanetWybor5na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[1][5]==1)
				{
					c.drawRect(inPlanetWybor6na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor6na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[1][5]))
					c.drawRect(inPlanetWybor6na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[1][6]==1)
				{
					c.drawRect(inPlanetWybor7na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor7na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[1][6]))
					c.drawRect(inPlanetWybor7na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[1][7]==1)
				{
					c.drawRect(inPlanetWybor8na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor8na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[1][7]))
					c.drawRect(inPlanetWybor8na8duze, przyciemnienieSlabe);
				break;
			case TECH_LOT:
				if(zakupioneTechnologie[2][0]==1)
				{
					c.drawRect(inPlanetWybor1na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor1na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[2][0]))
					c.drawRect(inPlanetWybor1na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[2][1]==1)
				{
					c.drawRect(inPlanetWybor2na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor2na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[2][1]))
					c.drawRect(inPlanetWybor2na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[2][2]==1)
				{
					c.drawRect(inPlanetWybor3na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor3na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[2][2]))
					c.drawRect(inPlanetWybor3na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[2][3]==1)
				{
					c.drawRect(inPlanetWybor4na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor4na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[2][3]))
					c.drawRect(inPlanetWybor4na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[2][4]==1)
				{
					c.drawRect(inPlanetWybor5na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor5na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[2][4]))
					c.drawRect(inPlanetWybor5na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[2][5]==1)
				{
					c.drawRect(inPlanetWybor6na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor6na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[2][5]))
					c.drawRect(inPlanetWybor6na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[2][6]==1)
				{
					c.drawRect(inPlanetWybor7na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor7na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[2][6]))
					c.drawRect(inPlanetWybor7na8duze, przyciemnienieSlabe);
				break;
			case TECHNOLOGIA:
				if(zakupioneTechnologie[3][0]==1)
				{
					c.drawRect(inPlanetWybor1na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor1na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[3][0]))
					c.drawRect(inPlanetWybor1na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[3][1]==1)
				{
					c.drawRect(inPlanetWybor2na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor2na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[3][1]))
					c.drawRect(inPlanetWybor2na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[3][2]==1)
				{
					c.drawRect(inPlanetWybor3na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor3na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[3][2]))
					c.drawRect(inPlanetWybor3na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[3][3]==1)
				{
					c.drawRect(inPlanetWybor4na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor4na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[3][3]))
					c.drawRect(inPlanetWybor4na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[3][4]==1)
				{
					c.drawRect(inPlanetWybor5na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor5na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[3][4]))
					c.drawRect(inPlanetWybor5na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[3][5]==1)
				{
					c.drawRect(inPlanetWybor6na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor6na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[3][5]))
					c.drawRect(inPlanetWybor6na8duze, przyciemnienieSlabe);
				if(zakupioneTechnologie[3][6]==1)
				{
					c.drawRect(inPlanetWybor7na8duze, przyciemnienie);
					grafika[6].setBounds(inPlanetWybor7na8OK);
					grafika[6].draw(c);
				}
				else if(punktyGracza<Integer.parseInt(kosztTechnologii[3][6]))
					c.drawRect(inPlanetWybor7na8duze, przyciemnienieSlabe);
				break;
			}
			
			// Grid lines: row borders at h90, h164, h238, h312 and h385, and the column split at
			// z160.
			c.drawLine(z0, h90, z320, h90, lineLight);
			c.drawLine(z0, h164, z320, h164, lineLight);
			c.drawLine(z0, h238, z320, h238, lineLight);
			c.drawLine(z0, h312, z320, h312, lineLight);
			c.drawLine(z0, h385, z320, h385, lineLight);
			c.drawLine(z160, h90, z160, h385, lineLight);

			
	}

		/**
		 * Bottom bar below h385: four gradient buttons with their icons, frames and curved labels.
		 * The label of the current tab gets a green glow behind it; Exit never gets the glow.
		 */
		private void drawButtons(Canvas c) {
			c.drawRect( 0,h385,z320,h455, czarneTlo );
			c.drawRect( z0,h385,z80,h420, przyciskPaint4Buttons );
			c.drawRect( z80,h385,z160,h420, przyciskPaint4Buttons );
			c.drawRect( z160,h385,z240,h420, przyciskPaint4Buttons );
			c.drawRect( z240,h385,z320,h420, przyciskPaint4Buttons );

			grafika[11].setBounds(z5,h405,z65,h445);
	        grafika[11].draw(c);
			grafika[12].setBounds(z85,h405,z145,h445);
	        grafika[12].draw(c);
	        grafika[13].setBounds(z165,h405,z225,h445);
	        grafika[13].draw(c);
	        grafika[2].setBounds(z245,h405,z305,h445);
			grafika[2].draw(c);
			
	        drawRectMy( z0,h385,z80,h455,c );
			drawRectMy( z80,h385,z160,h455,c );
			drawRectMy( z160,h385,z240,h455,c );
			drawRectMy( z240,h385,z320,h455,c );
			//podswietlanie wybranej zakladki
			switch (zakladka){
				case GALAKTYKA:
					c.drawTextOnPath( mContext.getResources().getString( R.string.text_misje ), pathNapis1, z5, z10, napisButtonyZaokragloneBlur );//Missions
					break;
				case DRZEWO_TECH:
					c.drawTextOnPath( mContext.getResources().getString( R.string.text_panel_dev ), pathNapis2, z5, z10,napisButtonyZaokragloneBlur );//Dev Panel
					break;
				case AVATAR_STATYSTYKI:
					c.drawTextOnPath( mContext.getResources().getString( R.string.text_avatar_panel), pathNapis3, z5, z10,napisButtonyZaokragloneBlur );//Avatar Panel
				break;
			}

			c.drawTextOnPath( mContext.getResources().getString( R.string.text_misje ),pathNapis1, z5, z10,napisButtonyZaokraglone );//Missions
			c.drawTextOnPath( mContext.getResources().getString( R.string.text_panel_dev ),pathNapis2, z5, z10,napisButtonyZaokraglone );//Dev Panel
			c.drawTextOnPath( mContext.getResources().getString( R.string.text_avatar_panel),pathNapis3, z5, z10,napisButtonyZaokraglone );//Avatar Panel
			c.drawTextOnPath( mContext.getResources().getString( R.string.text_exit),pathNapis4, z5, z10,napisButtonyZaokraglone );//Exit
		}

		/**
		 * Marks every field that neighbours an owned field and is not owned itself. For the shown
		 * half it then draws each marked field with a blinking white fill, a ring coloured by
		 * state (2 red, 3 green, otherwise yellow) and the field number.
		 */
		private void drawMiganiePobocznych(Canvas c) {
			alpha3-=8;
			if (alpha3<0) alpha3=180;
			miganieTlo.setAlpha(alpha3);
			// temp is indexed by field number; a nonzero entry marks a targetable neighbour.
			int temp[] = new int[41];
			//rysowanie przybliżonych pól do wybranej kolonii/bazy
			for (int a = 0; a < 41; a++) {
				if (wlasnosciPol[a] == 1) {
					if (pobocznePola[a][0] != -1 && wlasnosciPol[pobocznePola[a][0]]!=1) {
						temp[pobocznePola[a][0]] = 1;
					}
					if (pobocznePola[a][1] != -1 && wlasnosciPol[pobocznePola[a][1]]!=1) {
						temp[pobocznePola[a][1]] = 1;
					}
					if (pobocznePola[a][2] != -1 && wlasnosciPol[pobocznePola[a][2]]!=1) {
						temp[pobocznePola[a][2]] = 1;
					}
				}				
			}
			
			if (pierwszeMisje){
				for (int a = 0; a < 21; a++) {
					if (temp[a] != 0) {
						c.drawCircle(polaGalaktyki[a][0],polaGalaktyki[a][1],z25,miganieTlo);
						
						if (wlasnosciPol[a] == 2){
							c.drawCircle(polaGalaktyki[a][0],polaGalaktyki[a][1],z25,czerwonyPoleTlo);
							c.drawText( a +"",polaGalaktyki[a][0],polaGalaktyki[a][1]+h5, napisCenterF2 );
						}else if (wlasnosciPol[a] == 3){
							c.drawCircle(polaGalaktyki[a][0],polaGalaktyki[a][1],z25,zielonyPoleTlo);
							c.drawText( a +"",polaGalaktyki[a][0],polaGalaktyki[a][1]+h5, napisCenterF2 );
						}else{
							c.drawCircle(polaGalaktyki[a][0],polaGalaktyki[a][1],z25,zoltyPoleTlo);
							c.drawText( a +"",polaGalaktyki[a][0],polaGalaktyki[a][1]+h5, napisCenterF2 );
						}	
					}
				}
			}else{
				for (int a = 21; a < 41; a++) {
					if (temp[a] != 0) {
						c.drawCircle(polaGalaktyki[a][0],polaGalaktyki[a][1],z25,miganieTlo);

						if (wlasnosciPol[a] == 2){
							c.drawCircle(polaGalaktyki[a][0],polaGalaktyki[a][1],z25,czerwonyPoleTlo);
							c.drawText( a +"",polaGalaktyki[a][0],polaGalaktyki[a][1]+h5, napisCenterF2 );
						}else if (wlasnosciPol[a] == 3){
							c.drawCircle(polaGalaktyki[a][0],polaGalaktyki[a][1],z25,zielonyPoleTlo);
							c.drawText( a +"",polaGalaktyki[a][0],polaGalaktyki[a][1]+h5, napisCenterF2 );
						}else{
							c.drawCircle(polaGalaktyki[a][0],polaGalaktyki[a][1],z25,zoltyPoleTlo);
							c.drawText( a +"",polaGalaktyki[a][0],polaGalaktyki[a][1]+h5, napisCenterF2 );
						}
					}
				}
			}
		}
		
		/**
		 * Mission panel: shaded background and frame, Cancel on the right, and Attack on the left
		 * unless field 20 is selected before fields 1 to 19 are all owned. Below them come the
		 * mission title and wrapped text, plus the skip box on field 0.
		 */
		private void drawInfoMisji(Canvas c) {
			c.drawRect( z15,h20,z305,h370, czarneTlo);
		
			dr.setBounds( z15,h20,z305,h370);
			dr.draw( c );
			
			drawRectMy( z15,h20,z305,h370,c );
	
			// && binds tighter than ||. The left button is drawn for field 20 when wszystkieMisje
			// is true, and for any other field always.
			if (wszystkieMisje && zaznaczonoPole==20 || zaznaczonoPole!=20) {
				c.drawRect( z15,h330,z160,h350, przyciskPaintGreen);
		        grafika[30].setBounds(z15,h330,z160,h350);
		        grafika[30].draw(c);
			}
			c.drawRect( z160,h330,z305,h350, przyciskPaint);
	        grafika[30].setBounds(z160,h330,z305,h350);
	        grafika[30].draw(c);
			if (wszystkieMisje && zaznaczonoPole==20 || zaznaczonoPole!=20) drawRectMy( z15,h330,z160,h370,c );
			
			drawRectMy( z160,h330,z305,h370,c );
			
    		c.drawText( mContext.getString(R.string.cancel),z230,h355, napisCenterF2 );
    		// A locked demo shows its notice instead of Attack for fields 4 and above, matching
    		// the dialog the touch handler opens there.
    		if (unlock==false && zaznaczonoPole>=4){
    			c.drawText( mContext.getString(R.string.disabled_in_demo),z90,h355, napisCenterF2 );
    		}else if (wszystkieMisje && zaznaczonoPole==20 || zaznaczonoPole!=20) c.drawText( mContext.getString(R.string.attack),z90,h355, napisCenterF2 );
			
				c.drawText( mContext.getString(R.string.mission)+" "+zaznaczonoPole,z160,h60, napisCenterTytulF1 );
				c.drawText( mContext.getString(R.string.mission_brief),z160,h90, napisCenterTytulF1 );

			drawTextInLines(c, trescMisji[zaznaczonoPole], dlugoscTxt, h110, true, napisCenterTextF1);
			// Skip box in the same place as the touch area that marks field 0 owned.
			if (zaznaczonoPole==0) {
				drawRectMy( z30,h250,z290,h300,c );
				c.drawText( mContext.getString(R.string.pomintutorial), z160, h280, napisCenterTextF1);
			}
		}
        
        /**
         * Technology info panel: shaded background and Cancel, plus Develop when the item is not
         * bought and affordable. It also shows the item image with its fading name, the cost and
         * the description.
         */
        private void drawInfoDrzewo(Canvas c){
            //Info o technologi.
			c.drawRect(z15, h90, z305, h370, czarneTlo);

			// The cover box and the name share alpha, which drops by 7 each frame and is clamped
			// to 0 once it is 5 or less. From 250 it reaches 5 after 35 frames and 0 on the next,
			// revealing the image under the box.
			tloanimacjaNazwaPlanety.setAlpha(alpha);
			nazwaPlanetyPaintAnimacja.setAlpha(alpha);
			if(alpha>5) {
				alpha=alpha-7;
			} else {
				alpha=0;
			}

			//Paski
			dr.setBounds(z15, h90, z305, h370);
			dr.draw(c);
			drawRectMy(z15, h90, z305 , h370, c);

			//Przycisk Cancel
			c.drawRect(z160, h330, z305 , h350, przyciskPaint);
			grafika[30].setBounds(z160, h330, z305, h350);
			grafika[30].draw(c);
			drawRectMy(z160, h330, z305, h370, c);
			c.drawText(mContext.getString(R.string.cancel), z230, h355, napisCenterF2);

			// Develop appears only when the item is not bought and its parsed cost fits within the
			// points, the same test that zakup repeats.
			if(zakupioneTechnologie[wybor][zaznaczoneInfoKup]==0&&punktyGracza>=Integer.parseInt(kosztTechnologii[wybor][zaznaczoneInfoKup])){
				//Przycisk Develop

				c.drawRect(z15, h330, z160 , h350, przyciskPaintGreen);
				grafika[30].setBounds(z15, h330, z160, h350);
				grafika[30].draw(c);
				drawRectMy(z15, h330, z160, h370, c);
				if(!unlock&&doswiadczenieGracza>=1200){
					c.drawText(mContext.getString(R.string.disabled_in_demo), z90, h355, napisCenterF2);
				} else {
					c.drawText(mContext.getString(R.string.develop), z90, h355, napisCenterF2);
				}
			}

			//Obrazki Technologi
			String[][]dane = null;	
			// dane here is the local table declared just above, not the ZbiorDanych field. UPGRADE
			// shows the ship image with the same index.
			if(wybranaTechnologia==STATKI){ dane = wojsko; 
			 rysunekWojsko[zaznaczoneInfoKup].setBounds(z75, h95, z245, h132); rysunekWojsko[zaznaczoneInfoKup].draw(c);} else 
			if(wybranaTechnologia==UPGRADE){ dane = upgradeOpis;
			 rysunekWojsko[zaznaczoneInfoKup].setBounds(z75, h95, z245, h132); rysunekWojsko[zaznaczoneInfoKup].draw(c);} else 
			if(wybranaTechnologia==TECHNOLOGIA){ dane = technologie;
			 rysunekTechnologia[zaznaczoneInfoKup].setBounds(z75, h95, z245, h132); rysunekTechnologia[zaznaczoneInfoKup].draw(c);} else
			if(wybranaTechnologia==TECH_LOT){ dane = tech_L;
			rysunekTech_L[zaznaczoneInfoKup].setBounds(z75, h95, z245, h132); rysunekTech_L[zaznaczoneInfoKup].draw(c);}

			drawRectMy(z75, h95, z245, h132, c);
			c.drawRect(z75, h95, z245, h132, tloanimacjaNazwaPlanety);
			c.drawText(dane[zaznaczoneInfoKup][0], z160, h120, nazwaPlanetyPaintAnimacja);

			//Ilosc punktów koszt technologii doswiadczenia
			c.drawText(kosztTechnologii[wybor][zaznaczoneInfoKup], z155, h155, napisLeftKosztTech);

			// Points icon to the left of the cost.
			grafika[22].setBounds(z106, h150-z12, z130, h150+z12);
			grafika[22].draw(c);

			//Tekst opis technologi.
			drawTextInLines(c, dane[zaznaczoneInfoKup][3], dlugoscTxt, h180, true, napisCenterTextF1);
        }

		// Renders static scene: background, grid lines, planet labels.

		private void drawStatyczneObiekty(Canvas c) {
			// Draws nothing while the loop is stopped. With graphics off, or no background image,
			// the map is plain black.
			if(mUruchomiony) {
				if(graphic&&mBackgroundImage!=null){
					//Tlo
					c.drawRect(0, 0, z320, h455, czarneTlo);

					if(pierwszeMisje){
						mBackgroundImage.setBounds(0, h260, z320, h385);
					} else {
                        mBackgroundImage.setBounds(0,0, z320, h125);
                    }
					mBackgroundImage.draw(c);
				} else {
					c.drawRect(0, 0, z320, h455, czarneTlo);
				}

				// Links are drawn first, so the field circles are painted over them.
				drawLinie(c);

				//Planety
				if(pierwszeMisje){
				// First half only: an extra circle at (30, 350) is joined by a line to field 0,
				// and field 0 is drawn even when not owned. Other fields appear only when owned.
				c.drawCircle(z30, h350, z25, niebieskiPoleTlo);
				drawLineMy(z30, h350, polaGalaktyki[0][0], polaGalaktyki[0][1], c, false);
				for(int i=0;i<21;i++){
					if(wlasnosciPol[i]==1||i==0){
						c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, niebieskiPoleTlo);
						c.drawText(""+i, polaGalaktyki[i][0], polaGalaktyki[i][1]+h5, napisCenterF2);
					}
				}}else{
					for(int i=21;i<41;i++){
						if(wlasnosciPol[i]==1){
							c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, niebieskiPoleTlo);
							c.drawText(""+i, polaGalaktyki[i][0], polaGalaktyki[i][1]+h5, napisCenterF2);
						}
					}
				}
            }
		}

		// Animacja ataku: przyciemnia ekran, po czym zapisuje stan i uruchamia walke
        private void animacjaAtaku(Canvas c) {
            // Once the attack fade has reached 255, each later frame keeps the screen fully black.
            if(alpha4 >= 255){
            	czarnePrzyciemnianie.setAlpha(alpha4);
				c.drawRect(0, 0, z320, h455, czarnePrzyciemnianie);
            }
            
            // Each frame draws the marker on the field, raises the black overlay by 15, then draws
            // the blurred blue circle over the overlay. From 0 it takes 17 frames to reach 255.
            if(animacjaAtaku){
                //Symbol znaku
                znaki[0].setBounds(polaGalaktyki[zaznaczonoPole][0]-z25, polaGalaktyki[zaznaczonoPole][1]-z25, polaGalaktyki[zaznaczonoPole][0]+z25, polaGalaktyki[zaznaczonoPole][1]+z25);
                znaki[0].draw(c);

				alpha4+=15;
				czarnePrzyciemnianie.setAlpha(alpha4);
				c.drawRect(0, 0, z320, h455, czarnePrzyciemnianie);

				c.drawCircle(polaGalaktyki[zaznaczonoPole][0], polaGalaktyki[zaznaczonoPole][1], z25, niebieskiAtakAnimTlo);

                // At full black it saves, backs up, then finishes this activity and starts the
                // next one. Field 39 starts RepairImageStart. Every other field starts Planet with
                // extras napolu (the field), poziom 8 and level (the field's ownership value).
                if(alpha4 >=255){
                    Backup bckBackup = new Backup(mContext);
                    try {
                        // Writes the fixed string "42" through saveZapisInPlanet before the backup
                        // copy is made.
                        dane.saveZapisInPlanet("42");

                        bckBackup.saveToSDAuto();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                    if(zaznaczonoPole!=39){
                    Intent intent = new Intent(mContext, Planet.class);
                    intent.putExtra("napolu", zaznaczonoPole);
                    intent.putExtra("poziom", 8);
                    intent.putExtra("level", wlasnosciPol[zaznaczonoPole]);
                    ((Activity) mContext).finish();
                    mContext.startActivity(intent);

                    animacjaAtaku = false;}else{

                        Intent intent = new Intent(mContext, RepairImageStart.class);

                        intent.putExtra("Status", 1);
                        intent.putExtra("Size", 6);

                        ((Activity) mContext).finish();
                        mContext.startActivity(intent);

                        animacjaAtaku = false;

                    }
                }
            }
        }
        
        //Animacja przejecia planety
        private void animacjaPrzejecia(Canvas c) {
			// Plays in two phases after a won fight. First the black overlay lifts by 15 per frame
			// from 255 to exactly 0, taking 17 frames. Then the blue circle on naPolu fades by 10
			// per frame from 260, taking 26 frames. At the end it resets alpha2, re-enables input
			// and switches to the statistics tab.
			if(animacjaPrzejecia){
				if(alpha4>0){
					alpha4-=15;
					czarnePrzyciemnianie.setAlpha(alpha4);
					c.drawRect(0, 0, z320, h455, czarnePrzyciemnianie);
				} else if(alpha4 == 0){
					//Druga animacja kolka
					alpha2 = alpha2 - 10;
					niebieskiAtakAnimTlo.setAlpha(alpha2);
					c.drawCircle(polaGalaktyki[naPolu][0], polaGalaktyki[naPolu][1], z25, niebieskiAtakAnimTlo);
					
					if(alpha2 <= 0){
						alpha2 = 260;
						animacjaPrzejecia = false;
						touch = true;
						setZakladka(AVATAR_STATYSTYKI);
					}
				}
			}
		}
        
      //rysuje wielolinijkowy tekst z kolorową ramką za tekstem
        private void drawTextInLinesWithBorderTutorial(Canvas c, String string, int dlugosc, int positionY, boolean center , Paint paint){
      	  // Tutorial overlay: a dark box whose top rises 17 scaled units above h290 for each extra
      	  // line, its frame, a Close button, and the lines. Each line sits at h280 - (n-i-3)*17
      	  // scaled, so the last line is always 34 units below h280, above the Close button.
      	  // Example at scale 1 with 5 lines: the box spans 222 to 370 and the lines run from 246
      	  // to 314.
      	  float positionX = 0;
        
      	  tekstPodzielony = textCreatorTutorial.changeTextToLines(string, dlugosc);
        
      	  
      	//podkład tekstu
          	float top = (h290-(tekstPodzielony.length-1)*17*skalaHeigth);
          	float bottom = (float)h370;

  		  c.drawRect(z15,top,z305,bottom, przyciemnienie);
  		  
  		  //ramki
  		  drawRectMy(z15, (int)top,z305,(int)bottom, c);
  		 
  		  //ramka napisu zamknij
  		drawRectMy(z160, h330, z305 , h370, c);
  		c.drawText(mContext.getString(R.string.close), z230, h355, napisCenterTextF1);
  		    		
      	  if(center){
      		  
      		  positionX = z160;
      		 
      	  } else {
      		positionX = z30;
      	  }
      	  for(int i=0;i<tekstPodzielony.length;i++){
      		  
      		  c.drawText(tekstPodzielony[i], positionX, h280-(tekstPodzielony.length-i-3)*17*skalaHeigth, paint);
      	  }
        }
						
	}
	
	/**
	 * Metoda do zakupu technologii
	 */		
	private void zakup() {
		// Buys the selected item if it is affordable and not yet bought. It sets the item's flag,
		// keeps the old points in punktyGraczaPrzed for the count-down, subtracts the cost, and
		// saves the bought table and then "points#experience#". It then plays a sound and closes
		// the panel. Experience is not changed.
		if (punktyGracza>=Integer.parseInt(kosztTechnologii[wybor][zaznaczoneInfoKup])&&zakupioneTechnologie[wybor][zaznaczoneInfoKup]==0) {
			 zakupioneTechnologie[wybor][zaznaczoneInfoKup]=1;
			 punktyGraczaPrzed = punktyGracza;
			 punktyGracza-=Integer.parseInt(kosztTechnologii[wybor][zaznaczoneInfoKup]);
			// Zapisuj zakup
				String budowniczyTekstu = "";
				// Serialised as eight "d#" entries per category followed by "%". Category 0 with
				// only item 2 bought gives "0#0#1#0#0#0#0#0#%".
				for(int i=0;i<4;i++) {
					for(int j=0;j<8;j++) {
						budowniczyTekstu+=zakupioneTechnologie[i][j].toString();
						budowniczyTekstu+="#";
					}
					 budowniczyTekstu+="%";
				}
				try {
			    	dane.saveDataZakupioneTechnologie(budowniczyTekstu);
			    	dane.saveDaneGracza(punktyGracza+"#"+doswiadczenieGracza+"#");
 
				} catch (IOException e) {
					e.printStackTrace();
				}
 		 
			  //uruchom dzwiek			 
			  playMySound(R.raw.buyitem);
			  thread.setState(STATE_RUNNING);
		}	
	}
	
	/**
	 * Metoda do wybierania obiektu ktory chcemy kupic
	 */		
	private void wyborObiektuInfoKup(int x, int y, int wybor) {
		   // Maps the tap to a cell: the column by z160, the row by bands starting at h90, h164,
		   // h238 and h312 and ending at h385, and index = row * 2 + column. Taps exactly on a
		   // border match no cell. The eighth cell is refused for the 7-item categories.
		   if (x>0 && x<z160 && y>h90 && y<h164) {
			   zaznaczoneInfoKup=0;
			   
			 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   //alphe na 3
			   thread.setState(STATE_DRZEWO);
		   }
		   else if (x>z160 && x<z320 && y>h90 && y<h164) {
			   zaznaczoneInfoKup=1;
			   
			 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   //alphe na 3
			   thread.setState(STATE_DRZEWO);
		   }			   
		   else if (x>0 && x<z160 && y>h164 && y<h238) {
			   zaznaczoneInfoKup=2;
			   
			 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   thread.setState(STATE_DRZEWO);
		   }
		   else if (x>z160 && x<z320 && y>h164 && y<h238) {
			   zaznaczoneInfoKup=3;
			   
			 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   thread.setState(STATE_DRZEWO);
		   }	
		   else if (x>0 && x<z160 && y>h238 && y<h312) {
			   zaznaczoneInfoKup=4;
			   
		 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   thread.setState(STATE_DRZEWO);
		   }
		   else if (x>z160 && x<z320 && y>h238 && y<h312) {
			   zaznaczoneInfoKup=5;
			   
			 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   //alphe na 3
			   thread.setState(STATE_DRZEWO);
		   }
		   else if (x>0 && x<z160 && y>h312 && y<h385) {
			   zaznaczoneInfoKup=6;
			   
			 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   //alphe na 3
			   thread.setState(STATE_DRZEWO);
		   }
		   else if (x>z160 && x<z320 && y>h312 && y<h385 && wybranaTechnologia!=TECH_LOT && wybranaTechnologia!=TECHNOLOGIA) {
			   zaznaczoneInfoKup=7;
			   
			 //uruchom dzwiek
			   playMySound(R.raw.delikatny_dzwiek);
			   
			   //alphe na 3
			   thread.setState(STATE_DRZEWO);
		   }
	}
	
	/**
	 * Metoda do sprawdzenia czy pole jest wlasne czy sasiaduje z wlasnym
	 */		
	private boolean sprawdzPole (int zaznaczonoPole2) {
		// Checks neighbour slots in order 0, 1, 2. It returns true at the first slot holding an
		// owned field and false as soon as it meets a -1 slot. The third slot also passes for
		// field 0 whatever its owner, but only when the first two slots hold real, unowned
		// neighbours. Example: neighbours {3, -1, -1} pass if field 3 is owned and otherwise fail
		// at slot 1.
		boolean wart = true;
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
    	
    	// Sets up the campaign for the given status. NOWA_GRA writes a fixed starting map, 100
    	// points, experience 1 and one bought ship item, and saves them. KONTYNUUJ loads
    	// everything. A won fight loads, scores, marks naPolu owned and starts the capture
    	// animation. A lost fight loads, scores and opens the statistics tab. Other values only
    	// store status and naPolu.
    	this.status = statuss;							// otrzymana wartosc zakladki z ktorej wszedles
    	this.naPolu = naPoluu;							// na ktorym polu stoisz
       	if (status==NOWA_GRA) {
       		
       		for(int i=0;i<8;i++) {
       			zakupioneTechnologie[0][i] = 0;
       			zakupioneTechnologie[1][i] = 0;
       			zakupioneTechnologie[2][i] = 0;
       			zakupioneTechnologie[3][i] = 0;			
       		}
       		// A new campaign starts with item 2 of the STATKI row already bought.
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
	       		// Only when test is set: a map with most fields owned and 15000 points.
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
       		
       		// The counters are zeroed here, which replaces the null elements left by the
       		// constructor.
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
			// One digit per field, 41 characters in all, saved before the rank and tutorial are
			// set.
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
						
			// New games turn the tutorial on.
			setTutorial(true);
       	}
       	else if (status==KONTYNUUJ) {
       		// On an IOException below, the fields keep their previous values and only the stack
       		// trace is printed.
       		Arrays.fill(statystyki, 0);					// statystyki wyzerowane
       		try {															// pobierz dane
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
			// Picks the map half and background from the loaded ownership.
			sprawdzKtoreMisje();
       	}
       	else if (status==Z_PLANETY_WYGRANA) {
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
			
			// sum, the points and the experience change only when the first counter was loaded;
			// otherwise sum keeps its previous value.
			if (statystyki[0]!=null) {
				// Example: counters 10, 4, 3, 1, 2, 0 and 1800 seconds give 6 + 3 - 1 + 10 - 0 +
				// (90 - 30) * 2 + 200 = 338. Field 0 is always worth 45.
				sum = ((statystyki[0]-statystyki[1])+statystyki[2]*1-statystyki[3]*1+statystyki[4]*5-statystyki[5]*5+(90-statystyki[6]/60)*2+200);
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
			// Input is blocked and alpha4 is set to 255, so the capture animation starts from a
			// black screen.
			animacjaPrzejecia = true;
			alpha4 = 255;
			// The fought field becomes owned and selected, and the new map is saved as 41 digits.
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
			
			// Checks the half again, since this win may complete fields 1 to 20.
			sprawdzKtoreMisje();
       	}
       	else if (status==Z_PLANETY_PRZEGRANA) {	
			// A lost fight goes straight to the statistics tab.
			thread.setZakladka(AVATAR_STATYSTYKI);
    		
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
			 
			// Same weights without the objective and time bonuses, so the result can be negative
			// and lower points and experience. Field 0 scores 0.
			sum = ((statystyki[0]-statystyki[1])+statystyki[2]*1-statystyki[3]*1+statystyki[4]*5-statystyki[5]*5);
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
     * Rank string in the same 1000-point steps as drawStopien. A negative value leaves range
     * unchanged.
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
	 * Wraps string to dlugosc characters and draws one line every 20 width-scaled units from
	 * positionY. x is z160 when center is set, otherwise 30 scaled units; the alignment itself
	 * comes from paint. Example at factor 1.5: lines at positionY, +30 and +60.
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
	/**
	 * Shows the second half only when fields 1 to 20 are all owned; the loop stops at the first
	 * that is not. It then loads the matching background. If decoding runs out of memory, the
	 * graphics setting is saved as "0" and the previous image stays.
	 */
	private void sprawdzKtoreMisje() {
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
		// Plays a sound only when glos is on, through the shared Start.mMediaPlayer. The previous
		// player is stopped and released first, so a new sound cuts off the last one. create may
		// return null, in which case nothing plays.
		if (glos) {
			
        	if (Start.mMediaPlayer != null) {
        			Start.mMediaPlayer.stop();
        			Start.mMediaPlayer.reset();
        			Start.mMediaPlayer.release();
        	}
			Start.mMediaPlayer = MediaPlayer.create(mContext , id);
				   
        	if (Start.mMediaPlayer != null) Start.mMediaPlayer.start();
		}

	}
	
}
