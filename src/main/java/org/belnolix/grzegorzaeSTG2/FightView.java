/*
 * Runs a turn-based space battle on an 11-column by 8-row grid that is twice the screen width and
 * scrolls sideways. FightView turns touches into moves, attacks, upgrades and button actions. Its
 * inner FightThread redraws the board about every 33 ms, animates flights, shots and the camera,
 * and drives the computer's turns. Both share the view's fields: statki holds the 24 unit groups,
 * polaWspolrzedne holds each field's screen centre, highlight marker and occupant side, and status
 * holds the phase that setStatus advances. Flights and shots end in the thread's update and draw
 * code, which then calls setStatus, so turns advance only as animations finish. When one side has
 * no fighting units left, a summary is painted and the next tap starts Planet with the results.
 */
package org.belnolix.grzegorzaeSTG2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.text.DecimalFormat;
import android.app.Activity;
import android.content.Intent;
import java.util.Arrays;
import android.media.MediaPlayer;
import java.io.IOException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.graphics.drawable.Drawable;

// Game canvas View responsible for rendering the fight and handling user input.
// Manages layout, scaling, and drawing.
/**
 * Battle board drawn on a SurfaceView. In statki, even slots 0-14 hold the player's eight ship
 * kinds in column 0, odd slots 1-15 hold the computer's in column 10, and slots 16-23 hold the
 * buildings.
 *
 * Surface view that, among other things, paints the end-of-fight summary through its inner
 * FightThread.
 *
 * View that draws the fight screen.
 */
public class FightView extends SurfaceView implements SurfaceHolder.Callback{

	// game phases held in status
	private static final int SET_SHIPS = 1;
	/**
	 * Phases in play order: SET_SHIPS and SET_SHIPS_COMP step each side's groups one column into
	 * the board. After that, MOVE/FIGHT (player) and MOVE_COMP/FIGHT_COMP (computer) take turns as
	 * nextShip walks the groups. Only setStatus writes status, and it turns a requested MOVE into
	 * MOVE_COMP, or back, to match the side of the group whose turn it is.
	 */
	private static final int SET_SHIPS_COMP = 2;
	private static final int MOVE = 3;
	private static final int FIGHT = 4;
	private static final int MOVE_COMP = 5;
	private static final int FIGHT_COMP = 6;

	/**
	 * Static, so every FightView shares these two arrays. Each call of drawTextInLinesMenu or
	 * drawTextInLinesWithBorder overwrites its own array with the lines it is about to draw.
	 */
	private static String[] tekstPodzielony; //tablice do ktorych zwracany jest rysowany tekst
	private static String[] tekstPodzielonyInfo;
	/**
	 * Shared splitter: changeTextToLines(text, n) returns the lines the text is drawn in. The
	 * button captions use n = 10 and draw at most their first two lines; the info box uses n = 30.
	 */
	private static TextToLines textToLines = new TextToLines();

	// screen sizes scaled from the reference layout
	// wymiary przeskalowane do ekranu
	// values scaled from the 800 px reference height
	private int h1;
	/**
	 * Each hN is N scaled by skalaHeigth (view height / 800) in setRunning(true), truncated and
	 * never below 1. On a 1600 px tall view h50 is 100 and h712 is 1424. They all stay 0 until the
	 * thread is set running.
	 */
	private int h10;
	private int h100;
	private int h105;
	private int h130;
	private int h132;
	private int h140;
	private int h180;
	private int h210;
	private int h220;
	private int h25;
	private int h260;
	private int h280;
	// rozmiary i odstepy uzywane przy rysowaniu
	private int h30;
	private int h300;
	private int h320;
	private int h340;
	private int h35;
	private int h356;
	private int h357;
	private int h360;
	private int h37;
	private int h38;
	private int h380;
	private int h385;
	private int h40;
	private int h41;
	private int h42;
	private int h420;
	private int h427;
	private int h43;
	private int h430;
	private int h45;
	private int h450;
	private int h469;
	private int h478;
	private int h480;
	private int h490;
	private int h5;
	// polowa wysokosci pola
	private int h50;
	private int h500;
	private int h511;
	private int h515;
	private int h525;
	private int h530;
	private int h535;
	private int h55;
	private int h550;
	private int h553;
	private int h580;
	private int h59;
	private int h595;
	private int h60;
	private int h600;
	private int h637;
	private int h65;
	private int h66;
	private int h679;
	private int h70;
	private int h705;
	// gorna i dolna krawedz buttonow
	private int h712;
	/**
	 * h712 is the top of the button bar and h800 its bottom. doReleaseAction sends taps between
	 * them to the four buttons, doSlideActions ignores drags below h712, and run() redraws only
	 * the area above h712 once the buttons are up to date.
	 */
	private int h730;
	private int h745;
	private int h756;
	private int h790;
	private int h80;
	private int h800;
	private int h95;

	/**
	 * Sizes in pixels, already scaled to the screen. They are read by skalujDane, so a zero left
	 * here gives zero text sizes and stroke widths.
	 */
	// values scaled from the 480 px reference width
	private int z1;
	/**
	 * Each zN is N scaled by skalaWidth (view width / 480), truncated and never below 1; a 720 px
	 * wide view gives z50 = 75 and z480 = 720. Field hit tests use z50 as the horizontal half
	 * width of a field.
	 */
	private int z10;
	private int z100;
	private int z11;
	// granice buttonow (poziomo)
	private int z120;
	/**
	 * z120, together with z240, z360 and z480, marks the right edges of the four equal buttons.
	 * doReleaseAction tests x against these bounds, and skalujDane spreads each button's caption
	 * gradient over one of these spans.
	 */
	private int z13;
	private int z130;
	private int z14;
	private int z140;
	private int z15;
	private int z150;
	private int z16;
	private int z17;
	private int z170;
	private int z18;
	private int z180;
	private int z19;
	private int z190;
	private int z195;
	private int z2;
	private int z20;
	private int z200;
	private int z21;
	private int z210;
	private int z22;
	private int z220;
	private int z230;
	private int z240;
	private int z245;
	private int z25;
	private int z250;
	private int z255;
	private int z260;
	private int z27;
	private int z270;
	private int z28;
	private int z280;
	private int z289;
	private int z290;
	private int z3;
	private int z30;
	private int z300;
	private int z31;
	private int z310;
	private int z32;
	private int z320;
	private int z325;
	private int z33;
	private int z35;
	private int z350;
	private int z360;
	private int z37;
	private int z370;
	private int z380;
	private int z390;
	private int z4;
	private int z40;
	private int z400;
	private int z420;
	private int z43;
	private int z430;
	private int z435;
	private int z440;
	private int z450;
	private int z470;
	private int z480;
	private int z489;
	private int z5;
	// polowa szerokosci pola
	private int z50;
	private int z500;
	private int z510;
	private int z53;
	private int z55;
	private int z550;
	private int z57;
	private int z60;
	private int z65;
	private int z70;
	private int z710;
	private int z760;
	private int z8;
	private int z80;
	private int z870;
	private int z89;
	/**
	 * z960 is twice the view width. setRunning spreads the 11 columns across it, so only half the
	 * board is visible at once and n scrolls it between 0 and -z480.
	 */
	private int z960;

	/**
	 * Side code from setData: 0 puts the buildings in column 0, 1 or 2 put them in column 10, and
	 * anything else leaves them empty at column 5. It is saved with the fight and returned to
	 * Planet as "kogo".
	 */
	private int kogoP;
	/*
	 * Wyniki walki
	 */
	private int liczbaWytrzymalosci;
	/**
	 * walka and walkaPowloka set both values after each hit. liczbaWytrzymalosci is the damage
	 * shown, capped at what the target had left, and liczbaZniszczonych is the number of units
	 * removed. drawStrzal displays them and uses a non-zero liczbaZniszczonych to pick the larger
	 * explosion.
	 */
	private int liczbaZniszczonych;
	/** Handle to the application context. */
	private Context mContext; // zmienna z kontekstem
	/**
	 * nrStatkuGracz and nrStatkuKomp are only carried through: setData stores them, the save
	 * methods write them and the result Intent returns them.
	 */
	private int nrStatkuGracz;
	private int nrStatkuKomp;
	/**
	 * Board grid [column 0-10][row 0-7][5]. [0] and [1] are the field centre in unscrolled board
	 * pixels. [2] is the highlight marker: 0 none, 1 reachable, 2 attack target, 3 in range but
	 * empty. [3] is the occupant: 0 free, 1 player, 2 computer. clearPola resets only [2];
	 * moveShip and moveShipCOMP keep [3] in step with the groups.
	 */
	int[][][] polaWspolrzedne; //screen coordinates of the grid fields
	/**
	 * Set by the first button during SET_SHIPS. From then on updatePhysics steps each newly
	 * selected player group one column forward by itself, and the ready and split captions are
	 * drawn disabled.
	 */
	private boolean ready;
	/**
	 * Resources of the context handed to FightThread; every caption, info text and summary label
	 * is read through it.
	 */
	private Resources res; // zmienna z zasobami
	/** tablica zawierajaca wlasciwosci poszczegolnych statkow oraz zamku */
	int[][] shipProperties; // tu przechuje ulepszenia statkow
	/**
	 * View height divided by 800 and width divided by 480, set in setRunning(true).
	 * skalaHeigth(int) and skalaWidth(int) turn reference sizes into the hN and zN fields with
	 * them.
	 */
	private float skalaHeigth;
	private float skalaWidth;
	//wszystkie statki
	/**
	 * Statki
	 */
	Ships[] statki; // tu ładuję główne daty statkow
	/**
	 * Current phase, written only in setStatus. setRunning(true) restores it through setStatus
	 * rather than by direct assignment, so restoring also re-runs that phase's start-up work.
	 */
	private int status;
	// statystyka statkow w tej bitwie
	/**
	 * Zniszczone statki: 0 - 7 gracza, 8 - 15 przeciwnika, 16 - 23 budynki.
	 */
	int[] zniszczoneStatkiStatystyki; //destroyed ships statistics
	// przesuniecie ekranu
	private int n = 0;
	/**
	 * x of the last ACTION_DOWN. onTouchEvent compares the current or release x with it to tell
	 * taps, long presses and drags apart.
	 */
	int xM = 0;
	boolean sliding = false;
	// pole ktore jest wcisniete
	int zaznaczonePoleX = 0; //nr pola na którym ostatni raz by³ zaznaczony statek(0-10X)
	/**
	 * Together with zaznaczonePoleX this names the attacker's field: fightShips takes as attacker
	 * the live group standing there, so the field must hold it whenever fightShips runs. The MOVE
	 * tap handlers, setStatus for slot 20 and the computer's move choices set both values.
	 */
	int zaznaczonePoleY = 0; //nr pola na którym ostatni raz mo¿liwe zaznaczenie(0-7Y)
	// dla pokazywania informacji o statkach
	int zaznaczonePoleXinfo = 0;
	/**
	 * With zaznaczonePoleXinfo, the field whose info box is open. showInfoStatku sets both, and
	 * drawInfoStatku reads that field's centre.
	 */
	int zaznaczonePoleYinfo = 0;
	// info o WYBRANYM statku
	/**
	 * Aktualnie poruszany statek
	 */
	int aktualnyStatek = -2; //indeks statku aktualnie zaznaczonego, -2 to neutral
	/**
	 * Kąt funkcji sinus przy płynnym ruchu statku
	 */
	double rad = 0.1;
	//parametry przesuniêcia statków
	int speedMoves = 20; //prêdkoœæ statków
	// czy jestesmy w trybie pokazywania informacji o statkach
	boolean infoStatku = false;
	// skad dokad dla animacji ataku
	float[] shipsPositionAttack = new float[4];
	// czy trwa animacja strzalu
	boolean strzal = false;
	/**
	 * Phase of the growing reachable-field squares in drawWspolrzedne. It is advanced by 0.1 once
	 * per frame until it reaches 2, and reset to 0 when a player group starts moving so the next
	 * set of squares grows again.
	 */
	float sinZmienna = 0.0F;
	boolean nextMove = false;
	int selectedShip = 0;
	String mTextInfoT = "";
	// zeby mozna bylo poruszac statkiem
	boolean touchable = true;
	String infoGdzieJest = "";
	boolean zoom = false;
	int restoreN = 0;
	boolean[] upgrade = new boolean[8]; //lista ulepszeñ
	// true - przeciwnik (CPU) może ulepszać dany rodzaj statków
	boolean[] upgradeCOMP = new boolean[8];
	// tabela z ilosciami statkow jak przy zoom
	/** Ilość statków danego typu: 0 - 7 gracza, 8 - 15 przeciwnika. */
	int[] iloscStatkowTypu = new int[16];
	private int fighterUpgrades = 0;
	int powloka = 0;
	private int wybuch = 50;
	private int finish = 0;
	// pole do rysowania lub nie grafiki
	public boolean graphics = true;
	private int planetaKolor = 0; //planet tint, selects the colour filter
	private int planetaPowrotna = 0;
	private boolean glos = true;
	private int redrawButtons = 15;

	private FightThread thread;
	
	public int mMode;

	private String avgFps;

	public FightView(Context context, AttributeSet attrs) {
		
			super(context, attrs);

			// register our interest in hearing about changes to our surface
			SurfaceHolder holder = getHolder();
			holder.addCallback(this);

			// create thread only; it's started in surfaceCreated()
			thread = new FightThread(holder, context, new Handler() {
				@Override
				public void handleMessage(Message m) {

				}
			});

			setFocusable(true); // make sure we get key events
	}
	
	public void setAvgFps(String fps) { 
		this.avgFps = fps;

	}
	
	/* render the FPS to the screen every time frame */
	public void renderFPS(Canvas canvas) {
		displayFps(canvas, avgFps); 

	}

	/*
	 * Displays the frame rate onto the Game Panel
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
	
	private static final String TAG = "INFO";
	
	    /**
	     * The number of simulation (update()) skips it takes before we skip render()
	     * calls as well (so that this loop doesn't hog the CPU).
	     */
	private static final int MAX_FRAME_SKIPS = 10;

		/**
		 * The interval after which the FPS statistics are stored.
		 */
		private static final int STAT_INTERVAL = 1000; // in ms
			
		/**
		 * The number of frames used to sample the actual FPS. When sampling, # of frames skipped
		 * is also taken into account.
		 */
		private static final int FPS_HISTORY_NR = 10;
	    
		private long lastStatusStore = 0;
	    
		private long statusIntervalTimer = 0l;
		
		private long totalFramesSkipped = 0l;
		
		private long framesSkippedPerStatCycle = 0l;
			
		private int frameCountPerStatCycle = 0;
		
		private long totalFrameCount = 0l;
		
		/** Variable holding the store of previous FPS */
		private double[] fpsStore;
			
		/** Variable holding the counter of previous FPS */
		private long statsCount = 0;
			
	    /** the average FPS since the game started */
		private double averageFps = 0.0;
			
		private static final int MAX_FPS = 30; 
			
		private static final int FRAME_PERIOD = (int) ((1L * 1000) / MAX_FPS);	
			
		private void storeStats() {
				
			this.frameCountPerStatCycle++;
			this.totalFrameCount++;
			
			// calculate the actual frames pers status check interval
			this.statusIntervalTimer += (System.currentTimeMillis() - statusIntervalTimer);
					
			if (this.statusIntervalTimer >= this.lastStatusStore + STAT_INTERVAL) {
				//calculate the actual frames per status check interval
				double actualFps = (double) (this.frameCountPerStatCycle / (STAT_INTERVAL / 1000)); 
				
				//stores the latest fps in the array
				this.fpsStore[(int) this.statsCount % FPS_HISTORY_NR] = actualFps;
						
				//increase the number of times statistics was calculated
				this.statsCount++;
					
				
				double totalFps = 0.0;
				//sum up the stored fps values
				for (int i = 0; i < FPS_HISTORY_NR; i++) {
					totalFps += this.fpsStore[i];
				}
							
				//obtain the average
				if (this.statsCount < FPS_HISTORY_NR) {
					//in case of the first 10 triggers
					this.averageFps = totalFps / this.statsCount;
				} else {
					this.averageFps = totalFps / FPS_HISTORY_NR;
				}
				//saving the number of total frames skipped
				this.totalFramesSkipped += this.framesSkippedPerStatCycle;
				//resetting the counters after a status record (1 sec)
				this.framesSkippedPerStatCycle = 0;
				this.statusIntervalTimer = 0;	
				this.frameCountPerStatCycle = 0;
						
				statusIntervalTimer = System.currentTimeMillis();
				lastStatusStore = statusIntervalTimer;
				setAvgFps("FPS: " + df.format(averageFps));
			}
		}
		
		private DecimalFormat df = new DecimalFormat("0.##");  // 2 dp
		
	    private void initTimingElements() {
	    	
	        // initialise the FPS
	        this.fpsStore = new double[FPS_HISTORY_NR];
	        for (int i = 0; i < FPS_HISTORY_NR; i++) {
	            fpsStore[i] = 0.0;
	        }
	    }

	/**
	 * Fetches the animation thread corresponding to this FightView.
	 * 
	 * @return the animation thread
	 */
	public FightThread getThread() {
		return thread;
	}

	/**
	 * Standard window-focus override. Notice focus lost so we can pause on
	 * focus lost. e.g. user switches to take a call.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		
		if (!hasWindowFocus) {
			thread.pause();
		
		}
	}

	/* Callback invoked when the surface dimensions change. */
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
		thread.setSurfaceSize(width, height);
	}

	public void surfaceCreated(SurfaceHolder holder) {
		// a terminated thread cannot be restarted, so a new one is created

		if (thread.getState() == Thread.State.TERMINATED) {
			thread = new FightThread(holder, mContext, new Handler());
			thread.setRunning(true);
			thread.start();
		} else {
			thread.setRunning(true);
			thread.start();
		}
	
	}

	/**
	 * Callback invoked when the Surface has been destroyed and must no longer
	 * be touched.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		// we have to tell thread to shut down & wait for it to finish
		
		boolean retry = true;
		thread.setRunning(false);
	
			while (retry) {
				try {
					thread.join();
					retry = false;
				} catch (InterruptedException e) {
				}
			}

	}
	
	private void availableMoves(int x, int y, int range, boolean computer) {
		
		int range1 = range;
		
		if (statki[aktualnyStatek].getKindOfShips() == 3
				&& statki[aktualnyStatek].isUpgrade())
			range1 = range1 - 1;

		Moves moves = new Moves();
		polaWspolrzedne = moves.availableMoves(polaWspolrzedne, x, y, range1,
				powloka, statki[20].getPositionX(), computer);
		
		if (status == MOVE_COMP && !zoom) {
			
			float odjac = polaWspolrzedne[x][y][0];
			n = (int) (-1 * odjac / 2);
			
		}
	}
	
	private boolean checkBomber() {
		
		boolean bomber = false;
		for (int i = 0; i < 15; i = i + 2)
			if (statki[i].getKindOfShips() == 6)
				bomber = true;

		return bomber;
	}
	
	private boolean availableShoots(int x, int y, int range) {
		
		boolean any = false;
		
		if (statki[aktualnyStatek].getKindOfShips() == 4
				&& statki[aktualnyStatek].isUpgrade()) {
			
			for (int i = x + 1; i < 11; i++) {
				
				polaWspolrzedne[i][y][2] = 3;
				
				if (i == 10 && statki[y + 16].getNumberOfShips() > 0
						&& statki[20].getPositionX() == 10
						&& powloka <= 0) {
					
					polaWspolrzedne[10][y][2] = 2;
				}
			}
			
			any = true;
		} else {
			
			if (statki[aktualnyStatek].getKindOfShips() == 5
					&& statki[aktualnyStatek].isUpgrade())
				range = range + 6;

			for (int i = 0; i < range; i++) {
				
				for (int j = 0; j < range - i; j++) {
					
					if ((x + i) <= 9 && (y + j) <= 7) {
						
						if (polaWspolrzedne[x + i][y + j][3] == 2) {
							
							polaWspolrzedne[x + i][y + j][2] = 2;
							any = true;
							
						} else {
							
							if (statki[20].getPositionX() == 10
									&& powloka > 0
									&& (x + i) == 9) {
								
								polaWspolrzedne[x + i][y + j][2] = 2;
								any = true;
								
							} else if (status == FIGHT)
								polaWspolrzedne[x + i][y + j][2] = 3;
						}
					} else if ((x + i) == 10 && (y + j) <= 7
							&& statki[20].getPositionX() == 10
							&& statki[y + 16 + j].getNumberOfShips() > 0
							&& (statki[aktualnyStatek].getKindOfShips() == 4
									|| (statki[aktualnyStatek].getKindOfShips() == 5
											&& !statki[aktualnyStatek]
													.isUpgrade())
									|| statki[aktualnyStatek].getKindOfShips() == 6 || (y
									+ j) == 4)) {
						
						polaWspolrzedne[x + i][y + j][2] = 2;
						any = true;
					}

					if ((x + i) <= 9 && (y - j) >= 0) {
						
						if (polaWspolrzedne[x + i][y - j][3] == 2) {
							
							polaWspolrzedne[x + i][y - j][2] = 2;
							any = true;
							
						} else {
							
							if (statki[20].getPositionX() == 10
									&& powloka > 0
									&& (x + i) == 9) {
								
								polaWspolrzedne[x + i][y - j][2] = 2;
								any = true;
								
							} else if (status == FIGHT)
								polaWspolrzedne[x + i][y - j][2] = 3;
						}
					} else if ((x + i) == 10 && (y - j) >= 0
							&& statki[20].getPositionX() == 10
							&& statki[y + 16 - j].getNumberOfShips() > 0
							&& (statki[aktualnyStatek].getKindOfShips() == 4
									|| (statki[aktualnyStatek].getKindOfShips() == 5
											&& !statki[aktualnyStatek]
													.isUpgrade())
									|| statki[aktualnyStatek].getKindOfShips() == 6 || (y
									- j) == 4)) {
						
						polaWspolrzedne[x + i][y - j][2] = 2;
						any = true;
					}

					if ((x - i) >= 1 && (y + j) <= 7) {
						
						if (polaWspolrzedne[x - i][y + j][3] == 2) {
							
							polaWspolrzedne[x - i][y + j][2] = 2;
							any = true;
							
						} else {
							
							if (statki[20].getPositionX() == 10
									&& powloka > 0
									&& (x - i) == 9) {
								
								polaWspolrzedne[x - i][y + j][2] = 2;
								any = true;
								
							} else if (status == FIGHT)
								polaWspolrzedne[x - i][y + j][2] = 3;
						}
					}

					if ((x - i) >= 1 && (y - j) >= 0) {
						
						if (polaWspolrzedne[x - i][y - j][3] == 2) {
							
							polaWspolrzedne[x - i][y - j][2] = 2;
							any = true;
							
						} else {
							
							if (statki[20].getPositionX() == 10
									&& powloka > 0
									&& (x - i) == 9) {
								
								polaWspolrzedne[x - i][y - j][2] = 2;
								any = true;
								
							} else if (status == FIGHT)
								polaWspolrzedne[x - i][y - j][2] = 3;
						}
					}
				}
			}
		}

		if (statki[20].getPositionX() == 10 && powloka > 0)
			for (int i = 0; i < 8; i++)
				polaWspolrzedne[10][i][2] = 0;

		return any;
	}
	
	private boolean availableShootsCOMP(int x, int y, int range) {
		
		boolean any = false;

		if (statki[aktualnyStatek].getKindOfShips() == 4
				&& statki[aktualnyStatek].isUpgrade()) {
			
			for (int i = x - 1; i > -1; i--) {
				
				polaWspolrzedne[i][y][2] = 3;
				
				if (i == 0 && statki[y + 16].getNumberOfShips() > 0
						&& statki[20].getPositionX() == 0
						&& powloka <= 0) {
					
					polaWspolrzedne[0][y][2] = 2;
				}
			}
			
			any = true;
		} else {
			
			if (statki[aktualnyStatek].getKindOfShips() == 5
					&& statki[aktualnyStatek].isUpgrade())
				range = range + 6;

			for (int i = 0; i < range; i++) {
				
				for (int j = 0; j < range - i; j++) {
					
					if ((x + i) <= 9 && (y + j) <= 7) {
						
						if (polaWspolrzedne[x + i][y + j][3] == 1) {
							
							polaWspolrzedne[x + i][y + j][2] = 2;
							any = true;
							
						} else {
							
							if (statki[20].getPositionX() == 0
									&& powloka > 0
									&& (x + i) == 1) {
								
								polaWspolrzedne[x + i][y + j][2] = 2;
								any = true;
							}
						}
					}

					if ((x + i) <= 9 && (y - j) >= 0) {
						
						if (polaWspolrzedne[x + i][y - j][3] == 1) {
							
							polaWspolrzedne[x + i][y - j][2] = 2;
							any = true;
							
						} else {
							
							if (statki[20].getPositionX() == 0
									&& powloka > 0
									&& (x + i) == 1) {
								
								polaWspolrzedne[x + i][y - j][2] = 2;
								any = true;
							}
						}
					}

					if ((x - i) >= 1 && (y + j) <= 7) {
						
						if (polaWspolrzedne[x - i][y + j][3] == 1) {
							
							polaWspolrzedne[x - i][y + j][2] = 2;
							any = true;
							
						} else {
							
							if (statki[20].getPositionX() == 0
									&& powloka > 0
									&& (x - i) == 1) {
								
								polaWspolrzedne[x - i][y + j][2] = 2;
								any = true;
							}
						}
					} else if ((x - i) == 0 && (y + j) <= 7
							&& statki[20].getPositionX() == 0
							&& statki[y + 16 + j].getNumberOfShips() > 0
							&& (statki[aktualnyStatek].getKindOfShips() == 4
									|| (statki[aktualnyStatek].getKindOfShips() == 5
											&& !statki[aktualnyStatek]
													.isUpgrade())
									|| statki[aktualnyStatek].getKindOfShips() == 6 || (y
									+ j) == 4)) {
						
						polaWspolrzedne[x - i][y + j][2] = 2;
						any = true;
					}

					if ((x - i) >= 1 && (y - j) >= 0) {
						
						if (polaWspolrzedne[x - i][y - j][3] == 1) {
							
							polaWspolrzedne[x - i][y - j][2] = 2;
							any = true;
							
						} else {
							
							if (statki[20].getPositionX() == 0
									&& powloka > 0
									&& (x - i) == 1) {
								
								polaWspolrzedne[x - i][y - j][2] = 2;
								any = true;
							}
						}
					} else if ((x - i) == 0 && (y - j) >= 0
							&& statki[20].getPositionX() == 0
							&& statki[y + 16 - j].getNumberOfShips() > 0
							&& (statki[aktualnyStatek].getKindOfShips() == 4
									|| (statki[aktualnyStatek].getKindOfShips() == 5
											&& !statki[aktualnyStatek]
													.isUpgrade())
									|| statki[aktualnyStatek].getKindOfShips() == 6 || (y
									- j) == 4)) {
						
						polaWspolrzedne[x - i][y - j][2] = 2;
						any = true;
					}
				}
			}
		}

		if (statki[20].getPositionX() == 0 && powloka > 0)
			for (int i = 0; i < 8; i++)
				polaWspolrzedne[0][i][2] = 0;

		if (!zoom) {
			
			float odjac = polaWspolrzedne[x][y][0];
			n = (int) (-1 * odjac / 2);
			
		}
		
		return any;
	}
	
	long mLastTime;

	/** Handle touch events */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		int akcja = -1;
		akcja = event.getAction();
		int X = (int) event.getX();
		int Y = (int) event.getY();

		switch (akcja) {
		
		case MotionEvent.ACTION_DOWN:
			
			long mCurrentTime = System.currentTimeMillis();
			mLastTime = mCurrentTime;

			xM = X;
			break;

		case MotionEvent.ACTION_UP:
			
			long currentTimeUp = System.currentTimeMillis();
			long mStopTimeUp = currentTimeUp;

			if (Math.abs(xM - X) < z50
					&& mStopTimeUp < mLastTime + 300) {
				
				doReleaseAction(X, Y);
				
			} else if ((Math.abs(xM - X) < z30
					&& mStopTimeUp > mLastTime + 300) && !infoStatku
					&& !zoom) {
				
				showInfoStatku(X, Y);
			}
		
			break;

		case MotionEvent.ACTION_MOVE:
			
			if (!zoom)
				doSlideActions(X, Y);

			long currentTime = System.currentTimeMillis();
			long mStopTime = currentTime;

			if (Math.abs(xM - X) < z30
					&& mStopTime > mLastTime + 300 && !infoStatku
					&& !zoom) {
				
				showInfoStatku(X, Y);
			}

			break;
		}  // case
		
		return true;
	}  // onTouchEvent

	private Integer naPolu = 0;
	
	// zeby przesuwac ekran w prawo i lewo
	Integer xSlide;
	
	private int freemode = 0; //game mode

	private boolean showInfoStatku(int x, int y) {
		for (int i = 0; i < polaWspolrzedne.length; i++) {
			for (int j = 0; j < polaWspolrzedne[0].length; j++) {
				float zmienna = Math.abs(x - (n + polaWspolrzedne[i][j][0]));
				if (zmienna < z50 && zmienna > 0) {
					zmienna = Math.abs(y - polaWspolrzedne[i][j][1]);
					// tylko pola widoczne lub kolumny planet
					if (zmienna < h50 && zmienna > 0 && (polaWspolrzedne[i][j][3] == 1
							|| polaWspolrzedne[i][j][3] == 2 || i == 0 && statki[20].getPositionX() == 0
							|| i == 10 && statki[20].getPositionX() == 10)) {
						zaznaczonePoleXinfo = i;
						zaznaczonePoleYinfo = j;
						for (int k = 0; k < statki.length; k++) {
							if (statki[k].getPositionX() == i && statki[k].getPositionY() == j
									&& statki[k].getNumberOfShips() > 0) {
								selectedShip = k;
								int kind = statki[selectedShip].getKindOfShips();
								boolean isBomber = checkBomber();
								if (k < 16) {
									// statek
									String bombard = "";
									String warriorA = "";
									String warriorM = "";
									String warshipM = "";
									String warshipA = "";
									if (kind == 4 || kind == 5 || kind == 6) {
										bombard = "\n" + res.getString(R.string.bombarding) + ": "
												+ shipProperties[kind][2];
									}
									if (kind == 3 && statki[selectedShip].isUpgrade()) {
										warriorA = "(+2)";
										warriorM = "(-1)";
									}
									if (kind == 5 && statki[selectedShip].isUpgrade()) {
										warshipA = "(-16)";
										warshipM = "(+6)";
									}
									mTextInfoT = getNazwaShip(kind) + "\n" + res.getString(R.string.attack) + " "
											+ shipProperties[kind][1] + warriorA + warshipA + bombard + "\n"
											+ res.getString(R.string.moves) + " " + shipProperties[kind][3] + warriorM
											+ "\n" + res.getString(R.string.range) + " " + (shipProperties[kind][4] - 1)
											+ warshipM;
									infoStatku = true;
									return true;
								}
								// budynek - tylko gdy odkryty
								if (upgrade[6] && isBomber || k == 20 || statki[k].isOdkrytyBudynek()
										|| statki[20].getPositionX() == 0) {
									mTextInfoT = getNazwaBudynek(kind);
									infoStatku = true;
									return true;
								}
							}
						}
						return true;
					}
				}
			}
		}
		return false;
	}

	private void doSlideActions(int X, int Y) {
		if (xSlide == null) {
			xSlide = X;
		}
		if (X > xSlide.intValue() && Math.abs(xM - X) > z40 && n < 0 && Y <= h712) {
			if (n + X - xSlide.intValue() < 0) {
				n = n + X - xSlide.intValue();
			} else {
				n = 0;
			}
		} else if (X < xSlide.intValue() && Math.abs(xM - X) > z40 && n > -z480 && Y <= h712) {
			if (n - xSlide.intValue() + X > -z480) {
				n = n - xSlide.intValue() + X;
			} else {
				n = -z480;
			}
		}
		xSlide = X;
	}

	private boolean doReleaseAction(final int x, final int y) {
		redrawButtons = 15;
		
		if (infoStatku==false && zoom==false && touchable==true && finish==0) {
			
			// are hand in this place ??

			if (status == MOVE) {
				for (int i = 0; i < polaWspolrzedne.length; i++) {
			        for (int j = 0; j < polaWspolrzedne[0].length; j++) {
			        	float zmienna = Math.abs(x - (n + polaWspolrzedne[i][j][0]));
			        	
			        	if (zmienna < z50 && zmienna > 0) {
			        		
			        		zmienna = Math.abs(y - (polaWspolrzedne[i][j][1]));
			        		
			        		if (zmienna < (h50) && zmienna > 0) {
			        			
			        			// move to free place
			        			if (polaWspolrzedne[i][j][2] == 1) {
			        				touchable = false;
			        				// active ship coordinates
			        				zaznaczonePoleX = i;
			        				zaznaczonePoleY = j;
			        				sinZmienna=0;
			        				moveShip(i,j);
			        				clearPola();
			        				
			        			} else
			        			// zaatakowac kogos?
			        			if (polaWspolrzedne[i][j][2] == 2) {
			        				touchable = false;
			        				// active ship coordinates
			        				// fight begin
			        				zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
			        				zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
			        				clearPola();
			        				
			        				strzal = true;
			        				wybuch = 0;
			        				shipsPositionAttack[0] = statki[aktualnyStatek]
			        						.getRealXPosition();
			        				shipsPositionAttack[1] = statki[aktualnyStatek]
			        						.getRealYPosition();
									shipsPositionAttack[2] = polaWspolrzedne[i][j][0];
									shipsPositionAttack[3] = polaWspolrzedne[i][j][1];

			        				fightShips(i, j);
			        			} else
			        			// czy ulepszyc statek lub zjesc unit jaki jest
			        			if (statki[aktualnyStatek].getPositionX()==i && statki[aktualnyStatek].getPositionY()==j) {
			        				final int kind = statki[aktualnyStatek].getKindOfShips();
			        				if (upgrade[kind] == true && ( kind ==2 || kind == 3 || kind ==4 || kind == 5)) {
			        					// pozerac powloke
			        					if (kind==2 && statki[20].getPositionX()!=0) {
			        						fighterUpgrades+=statki[aktualnyStatek].getNumberOfShips();
			        						statki[aktualnyStatek].setNumberOfShips(0);
			        						polaWspolrzedne[i][j][3]=0;
			        					} else {
			        					// upgrade / unupgrade
			        					if (statki[aktualnyStatek].isUpgrade() ==false) {
			        						playMySound(R.raw.upgradeready);
			        						statki[aktualnyStatek].setUpgrade(true);
			        					} else {
			        						playMySound(R.raw.upgradeready);
			        						statki[aktualnyStatek].setUpgrade(false);
			        					}
			        					}
			        					clearPola();
			        					// do show upgrade
			        					zaznaczonePoleX=statki[aktualnyStatek].getPositionX();
			        					zaznaczonePoleY=statki[aktualnyStatek].getPositionY();
			        					getThread().setStatus(FIGHT);
			        					return true;
			        				
			        			}
			        		
			        			}
			        			return true;
			        		}
			        	}
			        }
				}
				
			} else
			// fight in another place
			if (status == FIGHT) {

				for (int i = 0; i < polaWspolrzedne.length; i++) {
			        for (int j = 0; j < polaWspolrzedne[0].length; j++) {
			        	float zmienna = Math.abs(x - (n + polaWspolrzedne[i][j][0]));
			        	
			        	if (zmienna < z50 && zmienna > 0) {
			        		
			        		zmienna = Math.abs(y - (polaWspolrzedne[i][j][1]));
			        		
			        		if (zmienna < (h50) && zmienna > 0) {
			        				// fight 
			        					if (polaWspolrzedne[i][j][2] == 2) {
			        						touchable = false;
			        						
			        						clearPola();

			        						strzal = true;
			        						wybuch = 0;
			        						shipsPositionAttack[0] = statki[aktualnyStatek]
			        								.getRealXPosition();
			        						shipsPositionAttack[1] = statki[aktualnyStatek]
			        								.getRealYPosition();
			        						shipsPositionAttack[2] = polaWspolrzedne[i][j][0];
			        						shipsPositionAttack[3] = polaWspolrzedne[i][j][1];

			        						fightShips(i, j);

				        				}
										return true;
			        		}   
			        	}
			        }
				}
				
			} else
			
			// first move in this phase
			if (status == SET_SHIPS) {
				int j = 0;
			        for (j = 0; j < polaWspolrzedne[0].length; j++) {
			        	float zmienna = Math.abs(x - (n + polaWspolrzedne[1][j][0]));

			        	if (zmienna < z43 && zmienna > 0) {

			        		zmienna = Math.abs(y - (polaWspolrzedne[1][j][1]));

			        		if (zmienna < (h50) && zmienna > 0) {

			        			if (polaWspolrzedne[1][j][2] == 1) {
			        				touchable = false;
			        				zaznaczonePoleX = 1;
			        				zaznaczonePoleY = j;
			        				sinZmienna = 0;
			        				moveShip(1, j);
			        			}
			        			return true;
			        		}  
			        	}
			        }
			        
			}
		
		}

		// koniec walki - powrot do planety
		if (finish > 0) {

			PrepareData prep = new PrepareData();
			Intent intent = new Intent(mContext, Planet.class);
			// 100 z review
			intent.putExtra("status", 100);
			intent.putExtra("napolu", 1);
			// statki gracza
			intent.putExtra("statkiGracza", prep.transformateShipsToPlanetGracz(iloscStatkowTypu));
			// statki komputera
			intent.putExtra("statkiKompa", prep.transformateShipsToPlanetKomp(iloscStatkowTypu));
			// budynki
			intent.putExtra("statkiBudynki", prep.transformateBuildingToPlanet(statki));
			// powloka
			intent.putExtra("powloka", powloka / 2);
			// kolor planeta
			intent.putExtra("planeta", planetaKolor);
			// planeta powrotna
			intent.putExtra("powrotna", planetaPowrotna);
			// liczba ludzi co damy dla powloki
			intent.putExtra("uciekinierzy", fighterUpgrades);
			// stastysyki
			intent.putExtra("statystykiM", prep.transformateShipsStatystyki(zniszczoneStatkiStatystyki));

			intent.putExtra("napolu", naPolu);
			intent.putExtra("kogo", kogoP);
			// nr statku gracza
			intent.putExtra("nrStatkuGracz", nrStatkuGracz);
			// nr statku komputera
			intent.putExtra("nrStatkuKomp", nrStatkuKomp);

			((Activity) mContext).finish();
			mContext.startActivity(intent);
			} else if ((x>0) && (x < z120) && (y>h712) && (y<h800) && (touchable==true)) {
			// bu1 action
			if (status == MOVE || status == FIGHT) {
				// go back
				clearPola();
				nextShip();
				getThread().setStatus(MOVE_COMP);
			} else if (status == SET_SHIPS && ready == false) {

				ready = true;
				int posX = statki[aktualnyStatek].getPositionX() + 1;
				int posY = statki[aktualnyStatek].getPositionY();
				if (polaWspolrzedne[posX][posY][3] != 0) {
					// pole zajete - pierwsze wolne w kolumnie
					for (int j = 0; j < 8; j++) {
						if (polaWspolrzedne[posX][j][3] == 0) {
							moveShip(posX, j);
							break;
						}
						
					}
					return false; 
				} else {
					moveShip(posX, posY);
				}

				}

		} else
			// bu2 = podzial floty lub zoom
		if ((x>z120) && (x < z240) && (y>h712) && (y<h800) && (touchable==true)) {
			if (status!=MOVE_COMP && status!=FIGHT_COMP) {
			
			if (status == SET_SHIPS && statki[aktualnyStatek].getNumberOfShips()>1 && ready==false) {
				int freeShip = 0;
				
				// znajdz wolne miejsce na polowe floty

						for (int i = 0; i < 16; i += 2) {
							if (statki[i].getNumberOfShips() == 0) {
								freeShip = i;
							}
						}
						if (freeShip >0) {
						
						int numberShips = statki[aktualnyStatek]
									.getNumberOfShips();
						int substract = (int) Math
								.floor(numberShips/2);
						statki[aktualnyStatek]
								.setNumberOfShips(statki[aktualnyStatek]
										.getNumberOfShips() - substract);
						statki[freeShip]
								.setNumberOfShips(substract);
						statki[freeShip].setKindOfShips(statki[aktualnyStatek]
								.getKindOfShips());
						int wytrzymalosc = shipProperties[statki[aktualnyStatek]
								.getKindOfShips()][0]
								* substract;
						// wytrzymalosc tez przekaz
						statki[freeShip].setWytrzymalosc(wytrzymalosc);
						statki[aktualnyStatek].setWytrzymalosc(statki[aktualnyStatek]
								.getWytrzymalosc() - wytrzymalosc);
						if (aktualnyStatek>freeShip) {
							aktualnyStatek=freeShip;
						}
						
						}

			} else 
				if (status != SET_SHIPS) {
					if (zoom == true) {
					zoom = false;
				} else {
					zoom = true;
					restoreN = n;
					obliczStatkiDlaZoom();
				}
			}
			}
		} else 
				// panel 3 - szybkosc ruchow
			if ((x>z240) && (x < z360) && (y>h712) && (y<h800) && (touchable==true)) {
				
				if (speedMoves==20) {
					speedMoves=30;
				} else if (speedMoves==30) {
					speedMoves=40;
				} else	if (speedMoves==40) {
					speedMoves=50;
				} else	if (speedMoves==50) {
					speedMoves=5;
				} else	if (speedMoves==5) {
					speedMoves=10;
				} else {
					speedMoves=20;
				}
				
		} else 
			// panel4 - grafika
			if ((x>z360) && (x < z480) && (y>h712) && (y<h800)) {
				if (graphics) {
	            	graphics = false;
	            } else {
	            	graphics = true;
	            }
		} else {
		infoStatku=false;
		if (zoom==true) {
			zoom=false;
			restoreN=x*-1;
		}
		} 
		
		return false;
	}

	private void obliczStatkiDlaZoom() {
	    Arrays.fill(iloscStatkowTypu, 0);
		for (int i = 0; i < statki.length - 8; i++) {
			// parzyste - gracz, nieparzyste - przeciwnik
			if (i % 2 == 0) {
				switch (statki[i].getKindOfShips()) {
				case 0:
					iloscStatkowTypu[0] += statki[i].getNumberOfShips();
					break;
				case 1:
					iloscStatkowTypu[1] += statki[i].getNumberOfShips();
					break;
				case 2:
					iloscStatkowTypu[2] += statki[i].getNumberOfShips();
					break;
				case 3:
					iloscStatkowTypu[3] += statki[i].getNumberOfShips();
					break;
				case 4:
					iloscStatkowTypu[4] += statki[i].getNumberOfShips();
					break;
				case 5:
					iloscStatkowTypu[5] += statki[i].getNumberOfShips();
					break;
				case 6:
					iloscStatkowTypu[6] += statki[i].getNumberOfShips();
					break;
				case 7:
					iloscStatkowTypu[7] += statki[i].getNumberOfShips();
					break;
				}
			} else {
				switch (statki[i].getKindOfShips()) {
				case 0:
					iloscStatkowTypu[8] += statki[i].getNumberOfShips();
					break;
				case 1:
					iloscStatkowTypu[9] += statki[i].getNumberOfShips();
					break;
				case 2:
					iloscStatkowTypu[10] += statki[i].getNumberOfShips();
					break;
				case 3:
					iloscStatkowTypu[11] += statki[i].getNumberOfShips();
					break;
				case 4:
					iloscStatkowTypu[12] += statki[i].getNumberOfShips();
					break;
				case 5:
					iloscStatkowTypu[13] += statki[i].getNumberOfShips();
					break;
				case 6:
					iloscStatkowTypu[14] += statki[i].getNumberOfShips();
					break;
				case 7:
					iloscStatkowTypu[15] += statki[i].getNumberOfShips();
					break;
				}
			}
		}
	}

	/*
	 * Mechanika walki: aktywny statek vs pozycja
	 */
	private boolean fightShips(int i, int j) {
			// atak na powloke planety?
			if (powloka > 0 &&
				(statki[20].getPositionX() == 0 && i == 1 ||
				statki[20].getPositionX() == 10 && i == 9)) {
			for (int m = 0; m < statki.length; m++) {
				if (statki[m].getPositionX() == zaznaczonePoleX
						&& statki[m].getPositionY() == zaznaczonePoleY
						&& statki[m].getNumberOfShips() > 0) {
						playMySound(R.raw.strzal);
						walkaPowloka(m);
						return true;
					}
				}
			} else
			for (int k = 0; k < statki.length; k++) {
				if (statki[k].getPositionX() == i
						&& statki[k].getPositionY() == j
						&& statki[k].getNumberOfShips() > 0) {

					for (int m = 0; m < statki.length; m++) {
						if (statki[m].getPositionX() == zaznaczonePoleX
								&& statki[m].getPositionY() == zaznaczonePoleY
								&& statki[m].getNumberOfShips() > 0) {
							walka(k, m);
							if (statki[k].getNumberOfShips() <= 0) { polaWspolrzedne[i][j][3]=0; }
							return true;
						}
					}

				}
			}
			return false;
	}

	private void walka(int broniacy, int atakujacy) {
		int broniacyLiczba = statki[broniacy].getNumberOfShips();
		int atakujacyLiczba = statki[atakujacy].getNumberOfShips();
		int atakujacyAtak;
		if (broniacy >= 16 && broniacy != 20) {
				// bombardowanie budynku
				atakujacyAtak = shipProperties[statki[atakujacy].getKindOfShips()][2]
						* atakujacyLiczba;
				statki[broniacy].setOdkrytyBudynek(true);

		} else if (statki[atakujacy].getKindOfShips() == 3 && statki[atakujacy].isUpgrade()) {
			// czy warrior w trybie upgrade
			atakujacyAtak = (shipProperties[statki[atakujacy]
					.getKindOfShips()][1] + 2)
					* atakujacyLiczba;
		} else if (statki[atakujacy].getKindOfShips() == 5 && statki[atakujacy].isUpgrade()) {
			// czy warship w trybie upgrade
			atakujacyAtak = (shipProperties[statki[atakujacy]
					.getKindOfShips()][1] - 16)
					* atakujacyLiczba;
		}else  if (statki[atakujacy].getKindOfShips() == 4 && statki[atakujacy].isUpgrade()) {
			// czy bomber w trybie upgrade
			atakujacyAtak = shipProperties[statki[atakujacy].getKindOfShips()][2]
					* atakujacyLiczba;
		}else {
			atakujacyAtak = shipProperties[statki[atakujacy].getKindOfShips()][1]
					* atakujacyLiczba;
		}

		int wytrzymaloscBroniacy = statki[broniacy].getWytrzymalosc();
		int wytrzStatku;
		if (broniacy < 16) {
			wytrzStatku = shipProperties[statki[broniacy].getKindOfShips()][0];
		} else {
			wytrzStatku = shipProperties[8][0];
		}
		
		int wytrzPowinnaByc = broniacyLiczba * wytrzStatku;
		statki[broniacy].setWytrzymalosc(wytrzymaloscBroniacy - atakujacyAtak);
		// atakujacy ma za duzo - wyswietlic tylko tyle ile bylo
		if (wytrzymaloscBroniacy - atakujacyAtak < 0) {
			liczbaWytrzymalosci = wytrzymaloscBroniacy;
		} else {
			liczbaWytrzymalosci = atakujacyAtak;
		}

		// ile jednostek zniszczonych wg pozostalej wytrzymalosci
		liczbaZniszczonych = (int) (wytrzPowinnaByc / wytrzStatku - Math
				.ceil((double) statki[broniacy].getWytrzymalosc() / wytrzStatku));
		
		if (broniacyLiczba-liczbaZniszczonych<0) {
			liczbaZniszczonych = broniacyLiczba;
		}
		statki[broniacy].setNumberOfShips(broniacyLiczba - liczbaZniszczonych);
		// statystyka zniszczonych
		if (broniacy % 2 == 0  && broniacy < 16 ) {
			zniszczoneStatkiStatystyki[statki[broniacy]
					.getKindOfShips()] += liczbaZniszczonych;
		} else {
			zniszczoneStatkiStatystyki[statki[broniacy]
					.getKindOfShips() + 8] += liczbaZniszczonych;
		}
		
		if (liczbaZniszczonych > 0) {
			playMySound(R.raw.explosionfightbigi);
			// duze niszczenie
		} else {
			playMySound(R.raw.explosionfight);
			// niewielkie niszczenie
		}

	}
	
	private void walkaPowloka(int atakujacy) {
		int atakujacyLiczba = statki[atakujacy].getNumberOfShips();
		int atakujacyAtak;
		if (statki[atakujacy].getKindOfShips() == 3 && statki[atakujacy].isUpgrade()) {
			// czy warrior w trybie upgrade
			atakujacyAtak = (shipProperties[statki[atakujacy]
					.getKindOfShips()][1] + 2)
					* atakujacyLiczba;
		} else if (statki[atakujacy].getKindOfShips() == 5 && statki[atakujacy].isUpgrade()) {
			// czy warship w trybie upgrade
			atakujacyAtak = (shipProperties[statki[atakujacy]
					.getKindOfShips()][1] - 16)
					* atakujacyLiczba;
		} else {
			atakujacyAtak = shipProperties[statki[atakujacy].getKindOfShips()][1]
					* atakujacyLiczba;
		}

		int wytrzymaloscBroniacy = powloka;
		
		powloka = wytrzymaloscBroniacy - atakujacyAtak;
		liczbaZniszczonych = 0;
		// atakujacy ma za duzo - wyswietlic tylko tyle ile bylo
		if (powloka < 0) {
			liczbaWytrzymalosci = wytrzymaloscBroniacy;
		} else {
			liczbaWytrzymalosci = atakujacyAtak;
		}
	}
    
    private void moveShip(int x, int y)
	{					
		int x0 = statki[aktualnyStatek].getPositionX(); 							//hard X z planszy 0-10
		int y0 = statki[aktualnyStatek].getPositionY(); 							//hard Y z planszy 0-7
		int x0t = polaWspolrzedne[x0][y0][0]; 										//tablica aktualne x
		int y0t = polaWspolrzedne[x0][y0][1]; 										//tablica aktualne y
		int xt = polaWspolrzedne[x][y][0]; 											//tablica docelowe x
		int yt = polaWspolrzedne[x][y][1]; 											//tablica docelowe y
		
		if(x0t != xt || y0t != yt) //dba, aby kilka razy nie kopiowaæ tego samego
		{
			statki[aktualnyStatek].setRealXPosition(x0t);						  	//aktualny wspó³rzêdny x statku na ekranie
			statki[aktualnyStatek].setRealYPosition(y0t);						  	//aktualny wspó³rzêdny y statku na ekranie
			statki[aktualnyStatek].setDestinationXPosition(xt);						//docelowy wspó³rzêdny x statku na ekranie
			statki[aktualnyStatek].setDestinationYPosition(yt);						//docelowy wspó³rzêdny y statku na ekranie
			
			float dlugosc = (float) Math.sqrt(Math.pow(Math.abs(xt - x0t), 2) + Math.pow(Math.abs(yt - y0t), 2));
			float dlugoscX = (float) Math.abs(xt - x0t) / (dlugosc / (float) speedMoves);
			float dlugoscY = (float) Math.abs(yt - y0t) / (dlugosc / (float) speedMoves);
			
			statki[aktualnyStatek].setLengthXDimension(dlugoscX);
			statki[aktualnyStatek].setLengthYDimension(dlugoscY);
			
			statki[aktualnyStatek].setFlight(true);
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
		for(int proba = 0; proba < 18; proba++)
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
		aktualnyStatek += 2;
		if(aktualnyStatek < 16)
			if(statki[aktualnyStatek].getNumberOfShips() <= 0 || statki[aktualnyStatek].getPositionX() == 1)
			{
				nextShipMy();
			}
	}
	
	private String getNazwaBudynek(int nr)
	{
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
    			if(Start.mMediaPlayer != null)	Start.mMediaPlayer.start();
    		} catch(IllegalStateException e)
    		{
    			Start.mMediaPlayer = new MediaPlayer();
    		}
    	}
	}
	
	public void setSettings(boolean graphicSet, int speedSet)
	{
		speedMoves = speedSet;
		graphics = graphicSet;
	}
    
    public void setData(int[] statkiGraczaPlanet, int[] statkiKompaPlanet, int[] statkiBudynki, int powlokaManual, int planetManual, int powrotnaManual, boolean[] upgradeM, boolean[] upgradeCompM, boolean glosM, int kogo, int naPoluM, int nrStatkuGraczM, int nrStatkuKompM, int freemodeM)
    {
    	//statki
    	for(int i = 0; i < 16; i += 2)
    	{
    		statki[i].setNumberOfShips(statkiGraczaPlanet[i / 2]);
    		statki[i].setPositionX(0);
    		statki[i].setPositionY(i / 2);
    		statki[i].setKindOfShips(i / 2);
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
	    		if(i == 20) statki[i].setKindOfShips(8);
	    		else if(i > 20) statki[i].setKindOfShips(i + 8 - 16);
	    		else statki[i].setKindOfShips(i + 8 - 15);
	    		statki[i].setWytrzymalosc(shipProperties[8][0] * statki[i].getNumberOfShips());
    		}
    		else
    		{
    			statki[i].setNumberOfShips(0);
	    		statki[i].setPositionX(m);
	    		statki[i].setPositionY(i - 16);
	    		statki[i].setWytrzymalosc(0);
    		}
    	}
    	
    	powloka = powlokaManual * 2;
    	planetaKolor = planetManual;
    	planetaPowrotna = powrotnaManual;
    	upgrade = upgradeM;
    	upgradeCOMP = upgradeCompM;
    	glos = glosM;
    	naPolu = naPoluM;
    	
    	kogoP = kogo;
    	nrStatkuKomp = nrStatkuKompM;
    	nrStatkuGracz = nrStatkuGraczM;
    	freemode = freemodeM;
    }
    
    public void setData(int freemodeM)
    {
    	freemode = freemodeM;
    }
    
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
			float[][] stk = new float[24][16];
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
			float[][] stk = new float[24][16];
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

	/**
	 * Holds the paints, bitmaps and text used to draw the fight on the surface given by
	 * mSurfaceHolder.
	 *
	 * Drawing thread. Its drawStatystyki method paints the summary screen once finish is set.
	 */
	class FightThread extends Thread { // wykonuje grafikę
 /**
  * Text on the fourth button
  */
 private String[] graphicsText;
		/**
		 * Text on the second button
		 */
		private String[] splitText;
		private String[] split;
		/**
		 * Text on the first button
		 */
		private String[] skipmove; // text skipmove
		private String[] skipfight; // text skipfight
		private String[] zoomText; // text zoom
		private String[] readyText; // text ready
		private String[] mother_ship_up; // text mother ship

		private int mCanvasHeight;
		private int mCanvasWidth;
		private boolean mUruchomiony = false;

		private boolean setCamera = false;
		private boolean setCameraStart = false;

		int dodatekGraphics = 0;
		double dodatekGraphicsSin = 0.1;
		int dodatekGraphicsAlpha = 255;
		
		float zoomValue = 1;

		/**
		 * Handle to the surface manager object we interact with
		 */
		private SurfaceHolder mSurfaceHolder;
		private Handler mHandler;
		private WczytanieDanych staticData;
		private BitmapDrawable rysunekStatkow[]; // grafika statkow
		private BitmapDrawable rysunekStatkowCOMP[];
		//-> 0-7 statek, 8-budynki;
		BitmapDrawable mRysunekWojsko[]; // grafika wojsko
		BitmapDrawable mPlanety[]; // Planety
		private BitmapDrawable mBudynki[]; // Budynki
		BitmapDrawable mWybuch[];
		BitmapDrawable grafika[]; // inne

		Paint mTextInfoRed;
		
		Paint red;
		Paint graphZaznaczony;
		Paint mGraphicsGrey;
		Paint graphUpgrade;
		Paint graphFight; // bitwa
		Paint graphFightPole;
		Paint graphPole;
		Paint graphOther;
		Paint graphMoves;
		Paint mLine;
		Paint mText;
		Paint mTextInfoRight;
		Paint mTextInfo;
		Paint mTextInfoLeft;
		Paint mTextInfoShadow;
		Paint mTextInfoBig;
		Paint mTextFight; // Fight
		Paint mTextFightSmaller;
		Paint mTextFightSmallerShadow;
		Paint mTextBig;
		/**
		 * 1 start - laying out the ships / weapons available
		 * 2 camera move fight preparation
		 * 3 move my ships after fight preparation
		 * 4 fight
		 * 5 camera move fight
		 * 6 start again
		 */
		Paint mBlack;
		private Paint mPrzyciemniony;

		Paint napisButtony; // duzy napis od buttonow
		Paint napisButtonyEnabled1; // napisy buttonow
		Paint napisButtonyDisabled1; // napisy buttonow
		Paint napisButtonyEnabled2; // napisy buttonow
		Paint napisButtonyDisabled2; // napisy buttonow
		Paint napisButtonyEnabled3; // napisy buttonow
		Paint napisButtonyDisabled3; // napisy buttonow
		Paint napisButtonyEnabled4; // napisy buttonow
		Paint napisButtonyDisabled4; // napisy buttonow
		Paint graphPasek; // pasek grafika
		Paint graphPasek100; // pasek grafika
		Paint graphPasek70; // pasek grafika
		Paint graphPasek50; // pasek grafika
		Paint graphPasek30; // pasek grafika
		private Paint przyciskPaint4Buttons;
		private Paint obramowkaPrzycisk;

		Paint patternPaint; // paterns
		Paint patternPaintMenu; // paterns

		public FightThread(SurfaceHolder surfaceHolder, Context context, Handler handler) {

			this.mSurfaceHolder = surfaceHolder;
			this.mHandler = handler;
			mContext = context;
			res = mContext.getResources();

			// loading static data
			staticData = new WczytanieDanych();

			Typeface mFace1 = Typeface.createFromAsset(getContext().getAssets(), "fonts/3.ttf");


			rysunekStatkow = staticData.wczytanieDrawableStatki(mContext, true); // grafika statki
			rysunekStatkowCOMP = staticData.wczytanieDrawableStatki(mContext, false); // grafika statki

			mRysunekWojsko = staticData.wczytanieDrawableRysunekWojsko(mContext); // grafika wojsko

			mPlanety = staticData.wczytanieDrawablePlanetyTlo(mContext); // grafika planety

			mBudynki = staticData.wczytanieDrawableRysunkiBudynkow(mContext);

			mWybuch = staticData.wczytanieDrawableWybuch(mContext);

			grafika = staticData.wczytanieDrawableGrafika(mContext);

			statki = new PrepareData().loadShips();
			shipProperties = new PrepareData().loadShipsProperties();

			graphZaznaczony = new Paint();
			graphZaznaczony.setColor(Color.rgb(250, 150, 0));
			graphZaznaczony.setStyle(Paint.Style.STROKE);

			mGraphicsGrey = new Paint();
			mGraphicsGrey.setColor(Color.DKGRAY);
			mGraphicsGrey.setStyle(Paint.Style.FILL);

			graphUpgrade = new Paint();
			graphUpgrade.setColor(Color.CYAN);
			graphUpgrade.setStyle(Paint.Style.STROKE);

			graphFight = new Paint();
			graphFight.setColor(Color.RED);
			graphFight.setStyle(Paint.Style.STROKE);

			graphFightPole = new Paint();
			graphFightPole.setColor(Color.rgb(160, 0, 0));
			graphFightPole.setStyle(Paint.Style.STROKE);

			graphPole = new Paint();
			graphPole.setColor(Color.DKGRAY);
			graphPole.setStyle(Paint.Style.STROKE);

			graphOther = new Paint();
			graphOther.setColor(Color.rgb(255, 100, 0));
			graphOther.setStyle(Paint.Style.STROKE);

			graphMoves = new Paint();
			graphMoves.setColor(Color.GREEN);
			graphMoves.setAlpha(50);

			mLine = new Paint();
			mLine.setColor(Color.RED);

			mText = new Paint();
			mText.setColor(Color.WHITE);
			mText.setStyle(Paint.Style.STROKE);
			mText.setTextAlign(Paint.Align.CENTER);
			mText.setTypeface(mFace1);

			mTextInfoRight = new Paint();
			mTextInfoRight.setColor(Color.WHITE);
			mTextInfoRight.setTextAlign(Paint.Align.RIGHT);
			mTextInfoRight.setTypeface(mFace1);

			mTextInfo = new Paint();
			mTextInfo.setColor(Color.WHITE);
			mTextInfo.setTextAlign(Paint.Align.CENTER);
			mTextInfo.setTypeface(mFace1);

			mTextInfoLeft = new Paint();
			mTextInfoLeft.setColor(Color.WHITE);
			mTextInfoLeft.setTextAlign(Paint.Align.LEFT);
			mTextInfoLeft.setTypeface(mFace1);

			mTextInfoShadow = new Paint();
			mTextInfoShadow.setColor(Color.DKGRAY);
			mTextInfoShadow.setTextAlign(Paint.Align.CENTER);
			mTextInfoShadow.setTypeface(mFace1);

			mTextInfoBig = new Paint();
			mTextInfoBig.setColor(Color.WHITE);
			mTextInfoBig.setTextAlign(Paint.Align.CENTER);
			mTextInfoBig.setTypeface(mFace1);

			mTextFight = new Paint();
			mTextFight.setColor(Color.RED);
			mTextFight.setTextAlign(Paint.Align.CENTER);
			mTextFight.setTypeface(mFace1);

			mTextFightSmaller = new Paint();
			mTextFightSmaller.setColor(Color.WHITE);
			mTextFightSmaller.setTextAlign(Paint.Align.CENTER);
			mTextFightSmaller.setTypeface(mFace1);

			mTextFightSmallerShadow = new Paint();
			mTextFightSmallerShadow.setColor(Color.BLACK);
			mTextFightSmallerShadow.setStyle(Paint.Style.FILL);
			mTextFightSmallerShadow.setTextAlign(Paint.Align.CENTER);
			mTextFightSmallerShadow.setTypeface(mFace1);

			mTextBig = new Paint();
			mTextBig.setColor(Color.WHITE);
			mTextBig.setTextAlign(Paint.Align.CENTER);
			mTextBig.setTypeface(mFace1);

			mBlack = new Paint();
			mBlack.setColor(Color.BLACK);
			mBlack.setStyle(Paint.Style.FILL);

			mPrzyciemniony = new Paint();
			mPrzyciemniony.setColor(Color.BLACK);
			mPrzyciemniony.setStyle(Paint.Style.FILL);
			mPrzyciemniony.setAlpha(140);

			napisButtony = new Paint();
			napisButtony.setColor(Color.WHITE);
			napisButtony.setTextAlign(Paint.Align.CENTER);
			napisButtony.setTypeface(mFace1);

			napisButtonyEnabled1 = new Paint();
			napisButtonyEnabled1.setColor(Color.WHITE);
			napisButtonyEnabled1.setTextAlign(Paint.Align.LEFT);
			napisButtonyEnabled1.setTypeface(mFace1);

			napisButtonyDisabled1 = new Paint();
			napisButtonyDisabled1.setColor(Color.DKGRAY);
			napisButtonyDisabled1.setTextAlign(Paint.Align.LEFT);
			napisButtonyDisabled1.setTypeface(mFace1);

			napisButtonyEnabled2 = new Paint();
			napisButtonyEnabled2.setColor(Color.WHITE);
			napisButtonyEnabled2.setTextAlign(Paint.Align.LEFT);
			napisButtonyEnabled2.setTypeface(mFace1);

			napisButtonyDisabled2 = new Paint();
			napisButtonyDisabled2.setColor(Color.DKGRAY);
			napisButtonyDisabled2.setTextAlign(Paint.Align.LEFT);
			napisButtonyDisabled2.setTypeface(mFace1);

			napisButtonyEnabled3 = new Paint();
			napisButtonyEnabled3.setColor(Color.WHITE);
			napisButtonyEnabled3.setTextAlign(Paint.Align.LEFT);
			napisButtonyEnabled3.setTypeface(mFace1);

			napisButtonyDisabled3 = new Paint();
			napisButtonyDisabled3.setColor(Color.DKGRAY);
			napisButtonyDisabled3.setTextAlign(Paint.Align.LEFT);
			napisButtonyDisabled3.setTypeface(mFace1);

			napisButtonyEnabled4 = new Paint();
			napisButtonyEnabled4.setColor(Color.WHITE);
			napisButtonyEnabled4.setTextAlign(Paint.Align.LEFT);
			napisButtonyEnabled4.setTypeface(mFace1);

			napisButtonyDisabled4 = new Paint();
			napisButtonyDisabled4.setColor(Color.DKGRAY);
			napisButtonyDisabled4.setTextAlign(Paint.Align.LEFT);
			napisButtonyDisabled4.setTypeface(mFace1);

			graphPasek = new Paint();
			graphPasek.setColor(Color.rgb(120, 120, 120));
			graphPasek.setStyle(Paint.Style.STROKE);

			graphPasek100 = new Paint();
			graphPasek100.setColor(Color.rgb(0, 230, 0));
			graphPasek100.setStyle(Paint.Style.FILL);

			graphPasek70 = new Paint();
			graphPasek70.setColor(Color.rgb(160, 200, 0));
			graphPasek70.setStyle(Paint.Style.FILL);

			graphPasek50 = new Paint();
			graphPasek50.setColor(Color.rgb(255, 150, 0));
			graphPasek50.setStyle(Paint.Style.FILL);

			graphPasek30 = new Paint();
			graphPasek30.setColor(Color.rgb(255, 0, 0));
			graphPasek30.setStyle(Paint.Style.FILL);

			przyciskPaint4Buttons = new Paint();
			przyciskPaint4Buttons.setStyle(Paint.Style.FILL);
			przyciskPaint4Buttons.setDither(true);
			przyciskPaint4Buttons.setColor(Color.rgb(92, 92, 92));

			obramowkaPrzycisk = new Paint();
			obramowkaPrzycisk.setStrokeWidth(2);
			obramowkaPrzycisk.setColor(Color.rgb(87, 87, 87));
			obramowkaPrzycisk.setStyle(Paint.Style.STROKE);

			/** Patterns **/
			Bitmap bt = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.pattern_menu);
			Shader patt = new BitmapShader(bt, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

			patternPaint = new Paint();
			patternPaint.setShader(patt);

			/** Patterns **/
			bt = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.pattern);
			Shader patt1 = new BitmapShader(bt, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

			patternPaintMenu = new Paint();
			patternPaintMenu.setShader(patt1);

		}

		private void skalujDane() {

			BlurMaskFilter mBlurr = new BlurMaskFilter(z1, BlurMaskFilter.Blur.NORMAL);
			PathEffect efektPath = new DashPathEffect(new float[] { z15, z10 }, z15);

			dodatekGraphics = z25;

			graphFight.setStrokeWidth(z3);
			graphOther.setStrokeWidth(z1);
			graphFightPole.setStrokeWidth(z1);
			graphPole.setStrokeWidth(z1);
			graphZaznaczony.setStrokeWidth(z8);
			graphZaznaczony.setMaskFilter(mBlurr);
			graphZaznaczony.setPathEffect(efektPath);
			mTextBig.setTextSize(z30);

			graphUpgrade.setStrokeWidth(z4);
			graphUpgrade.setMaskFilter(mBlurr);
			graphUpgrade.setPathEffect(efektPath);

			mTextFightSmaller.setTextSize(z20);
			mTextFightSmallerShadow.setTextSize(z25);
			mTextFight.setTextSize(z15);
			mTextFight.setShadowLayer(z1, z2, z2, Color.WHITE);
			mText.setTextSize(z22);
			mTextInfoRight.setTextSize(z22);
			mTextInfo.setTextSize(z21);
			mTextInfoLeft.setTextSize(z21);
			mTextInfoShadow.setTextSize(z21);
			mTextInfoBig.setTextSize(z35);
			mText.setShadowLayer(z2, z2, z2, Color.BLACK);
			mTextInfoRight.setShadowLayer(z2, z2, z2, Color.BLACK);

			napisButtonyDisabled1.setTextSize(z17);
			napisButtonyEnabled1.setTextSize(z17);
			napisButtonyDisabled2.setTextSize(z17);
			napisButtonyEnabled2.setTextSize(z17);
			napisButtonyDisabled3.setTextSize(z17);
			napisButtonyEnabled3.setTextSize(z17);
			napisButtonyDisabled4.setTextSize(z17);
			napisButtonyEnabled4.setTextSize(z17);
			napisButtony.setTextSize(z20);

			mLine.setStrokeWidth(z2);
			mLine.setMaskFilter(mBlurr);

			mGraphicsGrey.setShadowLayer(z2, 0, 0, Color.CYAN);

			graphPasek.setStrokeWidth(z1);

			obramowkaPrzycisk.setColor(Color.BLACK);
			obramowkaPrzycisk.setStrokeWidth(z1);
			obramowkaPrzycisk.setShadowLayer(z1, z1, h1, Color.GRAY);

			// napisy buttonow zanikaja do przezroczystosci na prawym koncu
			int colorsNapis0[] = { Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, 0x00ffffff, };
			int colorsNapis1[] = { 0xff777777, 0xff777777, 0xff777777, 0xff777777, 0xff777777, 0x777777, };

			Shader shaderNapisNapis0 = new LinearGradient(0, 0, z120, 0, colorsNapis0, null, Shader.TileMode.CLAMP);
			Shader shaderNapisNapis1 = new LinearGradient(0, 0, z120, 0, colorsNapis1, null, Shader.TileMode.CLAMP);

			napisButtonyDisabled1.setShader(shaderNapisNapis1);
			napisButtonyEnabled1.setShader(shaderNapisNapis0);

			Shader shaderNapisNapis01 = new LinearGradient(z120, 0, z240, 0, colorsNapis0, null, Shader.TileMode.CLAMP);
			Shader shaderNapisNapis11 = new LinearGradient(z120, 0, z240, 0, colorsNapis1, null, Shader.TileMode.CLAMP);

			napisButtonyDisabled2.setShader(shaderNapisNapis11);
			napisButtonyEnabled2.setShader(shaderNapisNapis01);

			Shader shaderNapisNapis02 = new LinearGradient(z240, 0, z360, 0, colorsNapis0, null, Shader.TileMode.CLAMP);
			Shader shaderNapisNapis12 = new LinearGradient(z240, 0, z360, 0, colorsNapis1, null, Shader.TileMode.CLAMP);

			napisButtonyDisabled3.setShader(shaderNapisNapis12);
			napisButtonyEnabled3.setShader(shaderNapisNapis02);

			Shader shaderNapisNapis03 = new LinearGradient(z360, 0, z480, 0, colorsNapis0, null, Shader.TileMode.CLAMP);
			Shader shaderNapisNapis13 = new LinearGradient(z360, 0, z480, 0, colorsNapis1, null, Shader.TileMode.CLAMP);

			napisButtonyDisabled4.setShader(shaderNapisNapis13);
			napisButtonyEnabled4.setShader(shaderNapisNapis03);

		}

		@SuppressWarnings("unused")
		private int skalaWidth(int i) {

			i = i * skalaWidth < 1 ? 1 : (int) (i * skalaWidth);

			return i;
		}

		@SuppressWarnings("unused")
		private int skalaHeigth(int i) {

			i = i * skalaHeigth < 1 ? 1 : (int) (i * skalaHeigth);

			return i;
		}

		@SuppressWarnings("unused")
		private double skalaWidthDouble(double i) {

			i = skalaWidth * i;

			return i;
		}

		@SuppressWarnings("unused")
		private double skalaHeigthDouble(double i) {

			i = skalaHeigth * i;

			return i;
		}

		
		public void setRunning(boolean state) {
			mUruchomiony = state;
			if(state){
				
				int wysokosc = getHeight();
				int szerokosc = getWidth();
				skalaWidth=(float)szerokosc/480;
				skalaHeigth=(float)wysokosc/800;
				z1=skalaWidth(1);
				z2=skalaWidth(2);
	            z3=skalaWidth(3);
	            z4=skalaWidth(4);
	            z5=skalaWidth(5);
	            z8=skalaWidth(8);
	            z10=skalaWidth(10);
	            z11=skalaWidth(11);
	            z13=skalaWidth(13);
	            z14=skalaWidth(14);
				z15=skalaWidth(15);
	            z16=skalaWidth(16);
	            z17=skalaWidth(17);
	            z18=skalaWidth(18);
	            z19=skalaWidth(19);
	            z20=skalaWidth(20);
	            z21=skalaWidth(21);
	            z22=skalaWidth(22);
	            z25=skalaWidth(25);
	            z27=skalaWidth(27);
	            z28=skalaWidth(28);
	            z30=skalaWidth(30);
	            z31=skalaWidth(31);
	            z32=skalaWidth(32);
	            z33=skalaWidth(33);
	            z35=skalaWidth(35);
	            z37=skalaWidth(37);
	            z40=skalaWidth(40);
	            z43=skalaWidth(43);
	            skalaWidth(45);
	            z50=skalaWidth(50);
	            z53=skalaWidth(53);
	            z55=skalaWidth(55);
	            z57=skalaWidth(57);
	            z60=skalaWidth(60);
	            z65=skalaWidth(65);
	           	z70=skalaWidth(70);
				z80=skalaWidth(80);
				z89=skalaWidth(89);
	           	z100=skalaWidth(100);
	        	z120=skalaWidth(120);
	        	z130=skalaWidth(130);
	            z140=skalaWidth(140);
	            z150=skalaWidth(150);
	            z170=skalaWidth(170);
	            z180=skalaWidth(180);
	        	z190=skalaWidth(190);
	           	z195=skalaWidth(195);
	            z200=skalaWidth(200);
	            z210=skalaWidth(210);
	            z220=skalaWidth(220);
	        	z230=skalaWidth(230);
	        	z240=skalaWidth(240);
	        	z245=skalaWidth(245);
	        	z250=skalaWidth(250);
	           	z255=skalaWidth(255);
	            z260=skalaWidth(260);
	            z270=skalaWidth(270);
				z280=skalaWidth(280);
	  			z289=skalaWidth(289);
	        	z290=skalaWidth(290);
	  			z300=skalaWidth(300);
	            z310=skalaWidth(310);
	            z320=skalaWidth(320);
	            z325=skalaWidth(325);
	  			z350=skalaWidth(350);
	        	z360=skalaWidth(360);
	            z370=skalaWidth(370);
	            z380=skalaWidth(380);
	  			z390=skalaWidth(390);
	  			z400=skalaWidth(400);
	         	z420=skalaWidth(420);
	            z430=skalaWidth(430);
	            z435=skalaWidth(435);
	            z440=skalaWidth(440);
				z450=skalaWidth(450);
	            z470=skalaWidth(470);
	            z480=skalaWidth(480);
	            z489=skalaWidth(489);
	  			z500=skalaWidth(500);
	            z510=skalaWidth(510);
	            z550=skalaWidth(550);
	           	z710=skalaWidth(710);
	            z760=skalaWidth(760);
	            z870=skalaWidth(870);
	  			z960=skalaWidth(960);
	            h1=skalaHeigth(1);
	            h5=skalaHeigth(5);
	            h10=skalaHeigth(10);
	            h25=skalaHeigth(25);
	            h30=skalaHeigth(30);
	            h35=skalaHeigth(35);
	            h37=skalaHeigth(37);
	            h38=skalaHeigth(38);
	            h40=skalaHeigth(40);
	            h41=skalaHeigth(41);
	            h42=skalaHeigth(42);
	            h43=skalaHeigth(43);
	            h45=skalaHeigth(45);
	            h50=skalaHeigth(50);
	            h55=skalaHeigth(55);
	        	h59=skalaHeigth(59);
	            h60=skalaHeigth(60);
	        	h65=skalaHeigth(65);
	        	h66=skalaHeigth(66);
	            h70=skalaHeigth(70);
	            h80=skalaHeigth(80);
	            h95=skalaHeigth(95);
	            h100=skalaHeigth(100);
	            h105=skalaHeigth(105);
	            h130=skalaHeigth(130);
	           	h132=skalaHeigth(132);
	            h140=skalaHeigth(140);
	            h180=skalaHeigth(180);
	            h210=skalaHeigth(210);
	            h220=skalaHeigth(220);
	            h260=skalaHeigth(260);
	            h280=skalaHeigth(280);
	            h300=skalaHeigth(300);
	            h320=skalaHeigth(320);
	            h340=skalaHeigth(340);
	        	h356=skalaHeigth(356);
	            h357=skalaHeigth(357);
	            h360=skalaHeigth(360);
	            h380=skalaHeigth(380);
	            h385=skalaHeigth(385);
	            h420=skalaHeigth(420);
	            h427=skalaHeigth(427);
	            h430=skalaHeigth(430);
	            h450=skalaHeigth(450);
	            h469=skalaHeigth(469);
	            h478=skalaHeigth(478);
	            h480=skalaHeigth(480);
	            h490=skalaHeigth(490);
				h500=skalaHeigth(500);
	            h511=skalaHeigth(511);
	            h515=skalaHeigth(515);
	            h525=skalaHeigth(525);
	            h530=skalaHeigth(530);
				h535=skalaHeigth(535);
	            h550=skalaHeigth(550);
	            h553=skalaHeigth(553);
	            h580=skalaHeigth(580);
	            h595=skalaHeigth(595);
	            h600=skalaHeigth(600);
	            h637=skalaHeigth(637);
	            h679=skalaHeigth(679);
	            h705=skalaHeigth(705);
	            h712=skalaHeigth(712);
				h730=skalaHeigth(730);
				h745=skalaHeigth(745);
				h756=skalaHeigth(756);
				h790=skalaHeigth(790);
				h800=skalaHeigth(800);
				skalujDane();
			
	        	// 11 columns, 8 rows, 5 ints per field, where index 0 is centre x, index 1 is
	        	// centre y and index 2 starts at 0.
	        	polaWspolrzedne = new int[11][8][5];
	            zniszczoneStatkiStatystyki = new int [24];
	            
        	    int segmentX = Math.round(z960/11);
        	    int segmentY = Math.round(h800/9);
        	    
        	    for (int i=0;i<polaWspolrzedne.length;i++) {
        	    	for (int j=0;j<polaWspolrzedne[0].length;j++) {
        	    		polaWspolrzedne[i][j][0]=i*segmentX+(segmentX/2);
        	    		polaWspolrzedne[i][j][1]=j*segmentY+(segmentY/2);
        	    		polaWspolrzedne[i][j][2]=0;
        	    	}
        	    }
   				skipmove = textToLines.changeTextToLines(mContext.getResources().getString(R.string.skipmove),10);
    			skipfight = textToLines.changeTextToLines(mContext.getResources().getString(R.string.skipfight),10);
				readyText = textToLines.changeTextToLines(mContext.getResources().getString(R.string.ready),10);
				zoomText = textToLines.changeTextToLines(mContext.getResources().getString(R.string.zoom),10);
				splitText = textToLines.changeTextToLines(mContext.getResources().getString(R.string.split),10);
				mother_ship_up = textToLines.changeTextToLines(mContext.getResources().getString(R.string.speed),10);
				graphicsText = textToLines.changeTextToLines(mContext.getResources().getString(R.string.graphics),10);				
				if(freemode==0||freemode==1){
	            	ZbiorDanychManual dane = new ZbiorDanychManual(mContext);
	            	LoadGameManual loadNew = new LoadGameManual();
	            	polaWspolrzedne=loadNew.loadpolaWspolrzedneM(dane);
	            	shipsPositionAttack=loadNew.loadShipsPositionAttackM(dane);
	            	zniszczoneStatkiStatystyki=loadNew.loadZniszczoneStatkiStatystykiM(dane);
	            	upgrade=loadNew.loadUpgM(dane);
	            	upgradeCOMP=loadNew.loadUpgCompM(dane);
	            	statki=loadNew.loadStatkiM(dane);
					//unpack lists in saved order
	            	int[] loadedDane= loadNew.loadDaneManualM(dane);
					zaznaczonePoleX=loadedDane[0];
					zaznaczonePoleY=loadedDane[1];
					aktualnyStatek=loadedDane[2];
					fighterUpgrades=loadedDane[3];
					powloka=loadedDane[4];
					wybuch=loadedDane[5];
					planetaPowrotna=loadedDane[6];
					kogoP=loadedDane[7];
					nrStatkuGracz=loadedDane[8];
					nrStatkuKomp=loadedDane[9];
					naPolu=loadedDane[10];
					selectedShip=loadedDane[12];
					planetaKolor=loadedDane[13];
					setStatus(loadedDane[11]);// status
            	}else if(freemode==2||freemode==3){
            		ZbiorDanychManualFree dane = new ZbiorDanychManualFree(mContext);
	            	LoadGameManualFree loadNew = new LoadGameManualFree();
	            	polaWspolrzedne=loadNew.loadpolaWspolrzedneM(dane);
	            	shipsPositionAttack=loadNew.loadShipsPositionAttackM(dane);
	            	zniszczoneStatkiStatystyki=loadNew.loadZniszczoneStatkiStatystykiM(dane);
	            	upgrade=loadNew.loadUpgM(dane);
	            	upgradeCOMP=loadNew.loadUpgCompM(dane);
	            	statki=loadNew.loadStatkiM(dane);
					//unpack lists in saved order
	            	int[] loadedDane= loadNew.loadDaneManualM(dane);
					zaznaczonePoleX=loadedDane[0];
					zaznaczonePoleY=loadedDane[1];
					aktualnyStatek=loadedDane[2];
					fighterUpgrades=loadedDane[3];
					powloka=loadedDane[4];
					wybuch=loadedDane[5];
					planetaPowrotna=loadedDane[6];
					kogoP=loadedDane[7];
					nrStatkuGracz=loadedDane[8];
					nrStatkuKomp=loadedDane[9];
					naPolu=loadedDane[10];
					selectedShip=loadedDane[12];	
					setStatus(loadedDane[11]);
					planetaKolor=loadedDane[13];
					touchable=true;
            	}	
					
					switch (planetaKolor) {
					case 0 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									0, 0, 0, 0, 0
									, 0, 1, 0, 0, 0
									, 0, 0, 2, 0, 0
									, 0, 0, 0, 1, 0})));
						break;
					case 1 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									0, 0, 0, 0, 0
									, 0, 1, 0, 0, 40
									, 0, 0, 1, 0, -30
									, 0, 0, 0, 1, 0})));
						break;
					case 2 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									1, 0, 0, 0, 30
									, 0, 3, 0, 0, 30
									, 0, 0, 1, 0, 30
									, 0, 0, 0, 1, 0})));
						break;
					case 3 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									1, 0, 0, 0, -60
									, 0, 1, 0, 0 , -60
									, 0, 0, 1, 0, -60
									, 0, 0, 0, 1, 0})));
						break;
					case 4 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									0, 0, 0, 0, 0
									, 0, 1, 0, 0, 0
									, 0, 0, 2, 0, 0
									, 0, 0, 0, 1, 0})));
						break;
					case 5 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									1, 0, 0, 0
									, 30, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0})));
						break;
					case 6 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									1, 0, 0, 0, 30
									, 0, 2, 0, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0})));
						break;
					case 7 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0})));
						break;
					case 8 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									1, 0, 0, 0, -50, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0})));
						break;					
					}
					mUruchomiony=true;

			}	
		}

		public synchronized void resoreState(Bundle savadState) {
			synchronized (mSurfaceHolder) {
			}
		}

		/**
		 * Returns the supplied Bundle unchanged.
		 * 
		 * @return Bundle with this view's state
		 */
		public Bundle saveState(Bundle map) {
			synchronized (mSurfaceHolder) {
				
			}
			return map;
		}

		/* Callback invoked when the surface dimensions change. */
		public void setSurfaceSize(int width, int height) {
		}

		public void pause() {
		}

		public void unpause() {
		}

		/**
		 * Sets the current mode of the view.
		 * 
		 * @param mode
		 */
		public void setState(int mode) {
			synchronized (mSurfaceHolder) {
				mMode = mode;
			}
		}

		public void setStatus(int s){
			checkFinish();
			if(finish!=0){
				//koniec walki
			}else{
				status=s;
				if(status==SET_SHIPS || status==SET_SHIPS_COMP){
					//zacznij nowe tury
					if(status==SET_SHIPS){
						//gracza
						if(checkIsThereShips(0)){
							//nowa tura
							aktualnyStatek=-1;
							nextShipMy();
							setStatus(SET_SHIPS_COMP);
						}else{
							availableMovesSet(true);//first turn so all places available
							touchable=true;
						}
					}else{
						//cpu
						if(checkIsThereShips(1)){
							//nowa tura
							clearPola();
							aktualnyStatek=-1;
							nextShip();
							setStatus(MOVE);
						}else{
							moveShipCOMP(statki[aktualnyStatek].getPositionX()-1,statki[aktualnyStatek].getPositionY());
						}
					}
				}else{
					boolean isShips=false;
					if(aktualnyStatek==20 && statki[20].getNumberOfShips()>0 && statki[20].getPositionX()!=5){
						if(statki[20].getPositionX()==0){
							status=FIGHT;
						}else if(statki[20].getPositionX()==10){
							status=FIGHT_COMP;
						}
						zaznaczonePoleX=statki[aktualnyStatek].getPositionX();
						zaznaczonePoleY=statki[aktualnyStatek].getPositionY();
					}else if(aktualnyStatek%2==0){
						//gracz
						if(status==MOVE_COMP)
							status=MOVE;
					}else{
						//cpu
						if(status==MOVE)
							status=MOVE_COMP;
					}
					if(status==MOVE_COMP){
						//available moves
						int i=shipProperties[statki[aktualnyStatek].kindOfShips][3];
						if(statki[aktualnyStatek].kindOfShips==1 && upgradeCOMP[1]){
							i+=2;
						}
						availableMoves(statki[aktualnyStatek].getPositionX(),statki[aktualnyStatek].getPositionY(),i,false);
						//cpu move
						
						moveCOMP();
						
						
					}else if(status==MOVE){
						checkSetCamera();
						//available moves gracz
						int i=shipProperties[statki[aktualnyStatek].kindOfShips][3];
						if(statki[aktualnyStatek].kindOfShips==1 && upgrade[1]){
							i+=2;
						}
						availableMoves(statki[aktualnyStatek].getPositionX(),statki[aktualnyStatek].getPositionY(),i,true);
						//check available shoots
						isShips=availableShoots(statki[aktualnyStatek].getPositionX(),statki[aktualnyStatek].getPositionY(),shipProperties[statki[aktualnyStatek].kindOfShips][4]);
					}else if(status==FIGHT_COMP){
						isShips=availableShootsCOMP(statki[aktualnyStatek].getPositionX(),statki[aktualnyStatek].getPositionY(),shipProperties[statki[aktualnyStatek].kindOfShips][4]);
						if(isShips){
							fightCOMP();
						}else{
							clearPola();
							nextShip();
							setStatus(MOVE);
						}
					}else if(status==FIGHT){
						if(statki[aktualnyStatek].kindOfShips==0 || statki[aktualnyStatek].kindOfShips==1){
							clearPola();
							nextShip();
							setStatus(MOVE_COMP);
						}else{
							isShips=availableShoots(statki[aktualnyStatek].getPositionX(),statki[aktualnyStatek].getPositionY(),shipProperties[statki[aktualnyStatek].kindOfShips][4]);
							if(!isShips){
								clearPola();
								nextShip();
								setStatus(MOVE_COMP);
							}
						}
					}
				}
				chooseNextMoveText();
			}
			redrawButtons=15;
		}
		
		// true when the given side (0 = gracz, 1 = cpu) has no ships left to move this turn
		private boolean checkIsThereShips(int strona){
			int suma=0;
			if(strona==0){
				for(int i=0;i<16;i+=2){
					suma+=statki[i].getNumberOfShips();
				}
			}else{
				for(int i=1;i<16;i+=2){
					suma+=statki[i].getNumberOfShips();
				}
			}
			if(suma>0){
				return false;
			}else{
				return true;
			}
		}
		
		private void checkFinish(){
			int gracz=0;
			int komp=0;
			for(int i=0;i<16;i++){
				if(i%2==0 && statki[i].getNumberOfShips()>0 && statki[i].getKindOfShips()!=0 && statki[i].getKindOfShips()!=1){
					gracz++;
				}else if(i%2!=0 && statki[i].getNumberOfShips()>0 && statki[i].getKindOfShips()!=0 && statki[i].getKindOfShips()!=1){
					komp++;
				}
			}
			if(statki[20].getPositionX()==0 && statki[20].getNumberOfShips()>0){
				gracz++;
			}else if(statki[20].getPositionX()==10 && statki[20].getNumberOfShips()>0){
				komp++;
			}
			if(gracz==0){
				//przegrana gracza
				obliczStatkiDlaZoom();
				playMySound(R.raw.start);
				if(statki[20].getPositionX()==0){
					for(int i=16;i<statki.length;i++){
						if(statki[i].getNumberOfShips()>0){
							if(i==16)
								zniszczoneStatkiStatystyki[17]+=statki[i].getNumberOfShips();
							else if(i==17)
								zniszczoneStatkiStatystyki[18]+=statki[i].getNumberOfShips();
							else if(i==18)
								zniszczoneStatkiStatystyki[19]+=statki[i].getNumberOfShips();
							else if(i==19)
								zniszczoneStatkiStatystyki[20]+=statki[i].getNumberOfShips();
							else if(i==20)
								zniszczoneStatkiStatystyki[16]+=statki[i].getNumberOfShips();
							else
								zniszczoneStatkiStatystyki[i]+=statki[i].getNumberOfShips();
						}
					}
				}
				zniszczoneStatkiStatystyki[0]+=iloscStatkowTypu[0];
				zniszczoneStatkiStatystyki[1]+=iloscStatkowTypu[1];
				finish=2;
			}else if(komp==0){
				//wygrana gracza
				playMySound(R.raw.start);
				obliczStatkiDlaZoom();
				if(statki[20].getPositionX()==10){
					for(int i=16;i<statki.length;i++){
						if(statki[i].getNumberOfShips()>0){
							if(i==16){
								zniszczoneStatkiStatystyki[17]+=statki[i].getNumberOfShips();
							}else if(i==17){
								zniszczoneStatkiStatystyki[18]+=statki[i].getNumberOfShips();
							}else if(i==18){
								zniszczoneStatkiStatystyki[19]+=statki[i].getNumberOfShips();
							}else if(i==19){
								zniszczoneStatkiStatystyki[20]+=statki[i].getNumberOfShips();
							}else if(i==20){
								zniszczoneStatkiStatystyki[16]+=statki[i].getNumberOfShips();
							}else{
								zniszczoneStatkiStatystyki[i]+=statki[i].getNumberOfShips();
							}
						}
					}
				}
				zniszczoneStatkiStatystyki[8]+=iloscStatkowTypu[8];
				zniszczoneStatkiStatystyki[9]+=iloscStatkowTypu[9];
				finish=1;
			}
		}
		
		
		private void availableMovesSet(boolean gracza){
			if(gracza){
				for(int i=0;i<8;i++){
					if(polaWspolrzedne[1][i][3]==0){
						polaWspolrzedne[1][i][2]=1;
					}
				}
			}else{
				for(int i=0;i<8;i++){
					if(polaWspolrzedne[9][i][3]==0){
						polaWspolrzedne[9][i][2]=1;
					}
				}
			}
		}
		
		private void chooseNextMoveText(){
			//gracz SET_SHIPS and MOVE green
			//gracz strzal FIGHT yellow
			//komp SET_SHIPS_COMP and MOVE_COMP red
			
			if(status==MOVE){
				// FIGHT_COMP sets no colour, so the previous shadow colour stays.
				mTextBig.setShadowLayer(3.0f,1.0f,1.0f,Color.GREEN);
			}else if(status==FIGHT){
				mTextBig.setShadowLayer(3.0f,1.0f,1.0f,Color.YELLOW);
			}else if(status==MOVE_COMP){
				mTextBig.setShadowLayer(3.0f,1.0f,1.0f,Color.RED);
			}else if(status==SET_SHIPS){
				mTextBig.setShadowLayer(3.0f,1.0f,1.0f,Color.GREEN);
			}else if(status==SET_SHIPS_COMP){
				mTextBig.setShadowLayer(3.0f,1.0f,1.0f,Color.RED);
			}
			
			mTextBig.setAlpha(255);
			nextMove=true;
			
			}

		@Override
		public void run() {initTimingElements();
		
			
			while (mUruchomiony) {
				Canvas c = null;
				try {
					if(redrawButtons>0){
						c=mSurfaceHolder.lockCanvas();
						//zmniejszamy odliczanie rysowania przycisków jesli wartosc = 0 to nie maluj przyciskow
						redrawButtons--;
					}else{
						c = mSurfaceHolder.lockCanvas(
								new Rect(0,
										0,
										z480,
										h712));
					}
					
					if (c != null) {
						// Process one tick of the animation while we are
						// synced atomically.
						synchronized (mSurfaceHolder) {
							final long beginTime = System.currentTimeMillis();
							int framesSkipped = 0;  
							// render state to the screen
							renderMy(c);
							// update game state
							updateMy();
							// calculate how long did the cycle take
							final long timeDiff = System.currentTimeMillis() - beginTime;
							// calculate sleep time
							int sleepTime = (int)(33L - timeDiff);
							if (sleepTime > 0) {
				                // send the thread to sleep for a short period
				                try {
				                    Thread.sleep(sleepTime);
				                } catch (InterruptedException e) {}
				            }
							while (sleepTime < 0 && framesSkipped < 10) {             
								// add frame period to check if in next frame
								sleepTime += 33;
								framesSkipped++;
							}
							
							framesSkippedPerStatCycle+=framesSkipped;
							storeStats();
						}
					}
				} finally {
					// do this in a finally so that if an exception is thrown
					// during the above, we don't leave the Surface in an
					// inconsistent state
					if (c != null) {
						mSurfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}
		
		private void renderMy(Canvas c){
			if(finish==0 && c!=null){
			drawStatyczneObiekty(c);
			drawWspolrzedne(c);//statyka aktywnosc gracza
			drawStatki(c);//statyka aktywnosc gracza
			drawStatkiCOMP(c);
			drawBudynki(c);//statyka aktywnosc gracza
			drawPowloka(c);
			drawStrzal(c);
			drawInfoStatku(c);//statyka aktywnosc gracza
			drawNextMoveText(c);
			drawShipsOnZoom(c);
			drawPasekMenu(c);
			}else{
				drawStatystyki(c);
			}
			
		}
		
		private void updateMy(){
			if(finish==0){
			updatePhysics();
			setCamera();
			setCameraStart();
			setZoomValue();
			}
		}

        private void drawStatystyki(Canvas c) {
            /* Sprawdzanie czy gra się zakończyła */
            if (finish > 0) {
                /* Przyciemnianie ekranu */
                c.drawRect(0, 0, z480, h800, mBlack);
                c.drawRect(0, 0, z480, h800, patternPaint);
                c.drawRect(z10, h10, z470, h65, mGraphicsGrey);
                if (finish == 1) {
                    c.drawText(res.getString(R.string.winnermanual),
                            z240, h50, mTextInfoBig);
                } else {
                    c.drawText(res.getString(R.string.lostmanual),
                            z240, h50, mTextInfoBig);
                }
                /* Rysowanie linii statystyk */
                c.drawLine(z130, h80, z130, h450, graphOther);
                c.drawLine(z260, h80, z260, h450, graphOther);
                c.drawLine(z390, h80, z390, h490, graphOther);
                c.drawLine(z10, h105, z470, h105, graphOther);
                c.drawLine(z10, h450, z470, h450, graphOther);
                c.drawLine(z390, h490, z470, h490, graphOther);
                c.drawText(res.getString(R.string.m_ships) + ":", z65, h95, mTextInfo);
                c.drawText(res.getString(R.string.yours) + ":", z195, h95, mTextInfo);
                c.drawText(res.getString(R.string.enemy) + ":", z325, h95, mTextInfo);
                c.drawText(res.getString(R.string.pts) + ":", z435, h95, mTextInfo);
                c.drawText(res.getString(R.string.buildings_destroy), z240, h515,
                        mTextInfo);
                int wysokosc = 0;
                /* Rysowanie ikon typów statków */
                for (int j = 0; j < 8; j++) {
                    /* Ikona jest wyświetlana, gdy gracz lub przeciwnik ma lub stracił
                     * statek tego typu. */
                    if (iloscStatkowTypu[j] > 0 || iloscStatkowTypu[j + 8] > 0
                            || zniszczoneStatkiStatystyki[j] > 0
                            || zniszczoneStatkiStatystyki[j + 8] > 0) {
                        /* Przerysowanie statków */
                        Drawable strzala = rysunekStatkow[j];
                        convertToGrayscale(strzala);
                        strzala.setBounds(-getShipSizeX(j) + z60, -getShipSizeY(j)
                                + h132 + wysokosc, getShipSizeX(j) + z60,
                                getShipSizeY(j) + h132 + wysokosc);
                        strzala.draw(c);
                        convertToColorscale(strzala);
                    }
                    /* + Oś Y */
                    wysokosc += h41;
                }

                if (iloscStatkowTypu[0] > 0 || zniszczoneStatkiStatystyki[0] > 0) {
                    if (zniszczoneStatkiStatystyki[0] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[0] + " (-" + zniszczoneStatkiStatystyki[0]
                                + ")", z195, h140, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[0] + "", z195, h140, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h140, mTextInfoShadow);
                }
                if (iloscStatkowTypu[1] > 0 || zniszczoneStatkiStatystyki[1] > 0) {
                    if (zniszczoneStatkiStatystyki[1] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[1] + " (-" + zniszczoneStatkiStatystyki[1]
                                + ")", z195, h180, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[1] + "", z195, h180, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h180, mTextInfoShadow);
                }
                if (iloscStatkowTypu[2] > 0 || zniszczoneStatkiStatystyki[2] > 0) {
                    if (zniszczoneStatkiStatystyki[2] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[2] + " (-" + zniszczoneStatkiStatystyki[2]
                                + ")", z195, h220, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[2] + "", z195, h220, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h220, mTextInfoShadow);
                }
                if (iloscStatkowTypu[3] > 0 || zniszczoneStatkiStatystyki[3] > 0) {
                    if (zniszczoneStatkiStatystyki[3] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[3] + " (-" + zniszczoneStatkiStatystyki[3]
                                + ")", z195, h260, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[3] + "", z195, h260, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h260, mTextInfoShadow);
                }
                if (iloscStatkowTypu[4] > 0 || zniszczoneStatkiStatystyki[4] > 0) {
                    if (zniszczoneStatkiStatystyki[4] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[4] + " (-" + zniszczoneStatkiStatystyki[4]
                                + ")", z195, h300, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[4] + "", z195, h300, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h300, mTextInfoShadow);
                }
                if (iloscStatkowTypu[5] > 0 || zniszczoneStatkiStatystyki[5] > 0) {
                    if (zniszczoneStatkiStatystyki[5] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[5] + " (-" + zniszczoneStatkiStatystyki[5]
                                + ")", z195, h340, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[5] + "", z195, h340, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h340, mTextInfoShadow);
                }
                if (iloscStatkowTypu[6] > 0 || zniszczoneStatkiStatystyki[6] > 0) {
                    if (zniszczoneStatkiStatystyki[6] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[6] + " (-" + zniszczoneStatkiStatystyki[6]
                                + ")", z195, h380, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[6] + "", z195, h380, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h380, mTextInfoShadow);
                }
                if (iloscStatkowTypu[7] > 0 || zniszczoneStatkiStatystyki[7] > 0) {
                    if (zniszczoneStatkiStatystyki[7] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[7] + " (-" + zniszczoneStatkiStatystyki[7]
                                + ")", z195, h420, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[7] + "", z195, h420, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h420, mTextInfoShadow);
                }
                if (iloscStatkowTypu[8] > 0 || zniszczoneStatkiStatystyki[8] > 0) {
                    if (zniszczoneStatkiStatystyki[8] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[8] + " (-" + zniszczoneStatkiStatystyki[8]
                                + ")", z325, h140, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[8] + "", z325, h140, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h140, mTextInfoShadow);
                }
                if (iloscStatkowTypu[9] > 0 || zniszczoneStatkiStatystyki[9] > 0) {
                    if (zniszczoneStatkiStatystyki[9] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[9] + " (-" + zniszczoneStatkiStatystyki[9]
                                + ")", z325, h180, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[9] + "", z325, h180, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h180, mTextInfoShadow);
                }
                if (iloscStatkowTypu[10] > 0 || zniszczoneStatkiStatystyki[10] > 0) {
                    if (zniszczoneStatkiStatystyki[10] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[10] + " (-" + zniszczoneStatkiStatystyki[10]
                                + ")", z325, h220, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[10] + "", z325, h220, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h220, mTextInfoShadow);
                }
                if (iloscStatkowTypu[11] > 0 || zniszczoneStatkiStatystyki[11] > 0) {
                    if (zniszczoneStatkiStatystyki[11] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[11] + " (-" + zniszczoneStatkiStatystyki[11]
                                + ")", z325, h260, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[11] + "", z325, h260, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h260, mTextInfoShadow);
                }
                if (iloscStatkowTypu[12] > 0 || zniszczoneStatkiStatystyki[12] > 0) {
                    if (zniszczoneStatkiStatystyki[12] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[12] + " (-" + zniszczoneStatkiStatystyki[12]
                                + ")", z325, h300, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[12] + "", z325, h300, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h300, mTextInfoShadow);
                }
                if (iloscStatkowTypu[13] > 0 || zniszczoneStatkiStatystyki[13] > 0) {
                    if (zniszczoneStatkiStatystyki[13] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[13] + " (-" + zniszczoneStatkiStatystyki[13]
                                + ")", z325, h340, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[13] + "", z325, h340, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h340, mTextInfoShadow);
                }
                if (iloscStatkowTypu[14] > 0 || zniszczoneStatkiStatystyki[14] > 0) {
                    if (zniszczoneStatkiStatystyki[14] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[14] + " (-" + zniszczoneStatkiStatystyki[14]
                                + ")", z325, h380, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[14] + "", z325, h380, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h380, mTextInfoShadow);
                }
                if (iloscStatkowTypu[15] > 0 || zniszczoneStatkiStatystyki[15] > 0) {
                    if (zniszczoneStatkiStatystyki[15] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[15] + " (-" + zniszczoneStatkiStatystyki[15]
                                + ")", z325, h420, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[15] + "", z325, h420, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h420, mTextInfoShadow);
                }

                int wyliczone;
                int sumaWyliczonych = 0;
                if (zniszczoneStatkiStatystyki[0] > 0 || zniszczoneStatkiStatystyki[8] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[8] - zniszczoneStatkiStatystyki[0]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h140, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h140, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }
                    sumaWyliczonych += wyliczone;
                }
                if (zniszczoneStatkiStatystyki[1] > 0 || zniszczoneStatkiStatystyki[9] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[9] - zniszczoneStatkiStatystyki[1]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h180, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h180, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }

                    sumaWyliczonych += wyliczone;
                }
                if (zniszczoneStatkiStatystyki[2] > 0 || zniszczoneStatkiStatystyki[10] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[10] - zniszczoneStatkiStatystyki[2]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h220, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h220, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }

                    sumaWyliczonych += wyliczone;
                }
                if (zniszczoneStatkiStatystyki[3] > 0 || zniszczoneStatkiStatystyki[11] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[11] - zniszczoneStatkiStatystyki[3]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h260, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h260, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }


                    sumaWyliczonych += wyliczone;
                }
                if (zniszczoneStatkiStatystyki[4] > 0 || zniszczoneStatkiStatystyki[12] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[12] - zniszczoneStatkiStatystyki[4]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h300, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h300, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }


                    sumaWyliczonych += wyliczone;
                }
                if (zniszczoneStatkiStatystyki[5] > 0 || zniszczoneStatkiStatystyki[13] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[13] - zniszczoneStatkiStatystyki[5]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h340, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h340, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }

                    sumaWyliczonych += wyliczone;
                }
                if (zniszczoneStatkiStatystyki[6] > 0 || zniszczoneStatkiStatystyki[14] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[14] - zniszczoneStatkiStatystyki[6]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h380, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h380, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }

                    sumaWyliczonych += wyliczone;
                }
                if (zniszczoneStatkiStatystyki[7] > 0 || zniszczoneStatkiStatystyki[15] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[15] - zniszczoneStatkiStatystyki[7]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h420, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h420, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }
                    sumaWyliczonych += wyliczone;
                }
                if (sumaWyliczonych >= 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + sumaWyliczonych), z435, h478, mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    mTextInfo.setColor(Color.RED);
                    c.drawText((sumaWyliczonych + ""), z435, h478, mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                }

                int wysokosc1 = h35;
                /* Budynki gracza */
                mBudynki[4].setBounds(z15, h500 + wysokosc1, z140,
                        h535 + wysokosc1);
                mBudynki[4].draw(c);
                if (zniszczoneStatkiStatystyki[16] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[16] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[16] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[16] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z190, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z15, h500 + wysokosc1, z140, h535
                            + wysokosc1, mPrzyciemniony);
                }
                wysokosc1 += h40;
                mBudynki[0].setBounds(z15, h500 + wysokosc1, z140,
                        h535 + wysokosc1);
                mBudynki[0].draw(c);
                if (zniszczoneStatkiStatystyki[17] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[17] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[17] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[17] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z190, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z15, h500 + wysokosc1, z140, h535
                            + wysokosc1, mPrzyciemniony);
                }
                wysokosc1 += h40;
                mBudynki[1].setBounds(z15, h500 + wysokosc1, z140,
                        h535 + wysokosc1);
                mBudynki[1].draw(c);
                if (zniszczoneStatkiStatystyki[18] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[18] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[18] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[18] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z190, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z15, h500 + wysokosc1, z140, h535
                            + wysokosc1, mPrzyciemniony);
                }
                wysokosc1 += h40;
                mBudynki[2].setBounds(z15, h500 + wysokosc1, z140,
                        h535 + wysokosc1);
                mBudynki[2].draw(c);
                if (zniszczoneStatkiStatystyki[19] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[19] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[19] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[19] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z190, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z15, h500 + wysokosc1, z140, h535
                            + wysokosc1, mPrzyciemniony);
                }
                /* Budynki przeciwnika */
                wysokosc1 = h35;
                mBudynki[3].setBounds(z255, h500 + wysokosc1, z380,
                        h535 + wysokosc1);
                mBudynki[3].draw(c);
                if (zniszczoneStatkiStatystyki[20] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[20] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[20] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[20] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z430, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z255, h500 + wysokosc1, z380, h535
                            + wysokosc1, mPrzyciemniony);
                }
                wysokosc1 += h40;
                mBudynki[5].setBounds(z255, h500 + wysokosc1, z380,
                        h535 + wysokosc1);
                mBudynki[5].draw(c);
                if (zniszczoneStatkiStatystyki[21] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[21] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[21] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[21] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z430, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z255, h500 + wysokosc1, z380, h535
                            + wysokosc1, mPrzyciemniony);
                }
                wysokosc1 += h40;
                mBudynki[6].setBounds(z255, h500 + wysokosc1, z380,
                        h535 + wysokosc1);
                mBudynki[6].draw(c);
                if (zniszczoneStatkiStatystyki[22] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[22] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[22] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[22] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z430, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z255, h500 + wysokosc1, z380, h535
                            + wysokosc1, mPrzyciemniony);
                }
                wysokosc1 += h40;
                mBudynki[7].setBounds(z255, h500 + wysokosc1, z380,
                        h535 + wysokosc1);
                mBudynki[7].draw(c);
                if (zniszczoneStatkiStatystyki[23] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[23] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[23] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[23] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z430, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z255, h500 + wysokosc1, z380, h535
                            + wysokosc1, mPrzyciemniony);
                }

                /* Ilość zniszczonych budynków gracza */
                wysokosc1 = h35;
                if (zniszczoneStatkiStatystyki[16] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[16] + ")"), z80,
                            h525 + wysokosc1, mText);
                }
                wysokosc1 += h40;
                if (zniszczoneStatkiStatystyki[17] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[17] + ")"), z80,
                            h525 + wysokosc1, mText);
                }
                wysokosc1 += h40;
                if (zniszczoneStatkiStatystyki[18] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[18] + ")"), z80,
                            h525 + wysokosc1, mText);
                }
                wysokosc1 += h40;
                if (zniszczoneStatkiStatystyki[19] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[19] + ")"), z80,
                            h525 + wysokosc1, mText);
                }
                wysokosc1 = h35;
                /* Ilość zniszczonych budynków przeciwnika */
                if (zniszczoneStatkiStatystyki[20] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[20] + ")"), z320,
                            h525 + wysokosc1, mText);
                }
                wysokosc1 += h40;
                if (zniszczoneStatkiStatystyki[21] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[21] + ")"), z320,
                            h525 + wysokosc1, mText);
                }
                wysokosc1 += h40;
                if (zniszczoneStatkiStatystyki[22] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[22] + ")"), z320,
                            h525 + wysokosc1, mText);
                }
                wysokosc1 += h40;
                if (zniszczoneStatkiStatystyki[23] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[23] + ")"), z320,
                            h525 + wysokosc1, mText);
                }

                /* Sumowanie PKT */
                int sumPoints = 0;
                for (int i = 0; i < zniszczoneStatkiStatystyki.length; i++) {
                    if (i < 16) {
                        if (i < 8) {
                            sumPoints -= zniszczoneStatkiStatystyki[i];
                        } else {
                            sumPoints += zniszczoneStatkiStatystyki[i];
                        }
                    } else {
                        // As in the labels above, buildings are subtracted when X is 0 and added
                        // otherwise.
                        if (statki[20].getPositionX() == 0) {
                            sumPoints -= zniszczoneStatkiStatystyki[i];
                        } else {
                            sumPoints += zniszczoneStatkiStatystyki[i];
                        }
                    }
                }
                c.drawRect(z10, h705, z470, h790, mGraphicsGrey);
                c.drawText(res.getString(R.string.points) + " " + sumPoints, z240,
                        h730, mText);
                if (sumPoints > 70) {
                    grafika[24].setBounds(z210, h730, z270,
                            h730 + z60);
                    grafika[24].draw(c);
                    grafika[24].setBounds(z270, h745, z310, h745
                            + z40);
                    grafika[24].draw(c);
                    grafika[24].setBounds(z170, h745, z210, h745
                            + z40);
                    grafika[24].draw(c);
                } else if (sumPoints > 40) {
                    grafika[24].setBounds(z250, h745, z290, h745
                            + z40);
                    grafika[24].draw(c);
                    grafika[24].setBounds(z190, h745, z230, h745
                            + z40);
                    grafika[24].draw(c);
                } else if (sumPoints > 10) {
                    grafika[24].setBounds(z220, h745, z260, h745
                            + z40);
                    grafika[24].draw(c);

                }

                mUruchomiony = false;
            }
        }

		private void convertToGrayscale(Drawable drawable) {
			ColorMatrix matrix = new ColorMatrix();
			matrix.setSaturation(0);
			ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
			drawable.setColorFilter(filter);
		}

		private void convertToColorscale(Drawable drawable) {
			ColorMatrix matrix = new ColorMatrix();
			matrix.setSaturation(1);
			ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
			drawable.setColorFilter(filter);
		}

		// Maps a building kind to its index in mBudynki
		private int getBudynki(int kindOfShips) {
			int wybrany;

			switch (kindOfShips) {
			case 8:
				wybrany = 4;
				break;
			case 9:
				wybrany = 0;
				break;
			case 10:
				wybrany = 1;
				break;
			case 11:
				wybrany = 2;
				break;
			case 12:
				wybrany = 3;
				break;
			case 13:
				wybrany = 5;
				break;
			case 14:
				wybrany = 6;
				break;
			case 15:
				wybrany = 7;
				break;
			default:
				wybrany = 7;
				break;
			}

			return wybrany;
		}
		
		private void drawShipsOnZoom(Canvas c) {
			if (zoom) {
				c.drawRect(0, h357, z480, h712, patternPaint);
				c.drawLine(0, h357, z480, h357, graphOther);
				c.drawText(res.getString(R.string.transporter),
						z240, h385, mText);
				c.drawText(res.getString(R.string.colonizer), z240,
						h427, mText);
				c.drawText(res.getString(R.string.light_fighter),
						z240, h469, mText);
				c.drawText(res.getString(R.string.warrior), z240,
						h511, mText);
				c.drawText(res.getString(R.string.rocketer), z240,
						h553, mText);
				c.drawText(res.getString(R.string.warship), z240,
						h595, mText);
				c.drawText(res.getString(R.string.bomber), z240,
						h637, mText);
				c.drawText(res.getString(R.string.mother_ship),
						z245, h679, mText);

				int wysokosc = 0;
				for (int j = 0; j < 8; j++) {
					if (iloscStatkowTypu[j] > 0) {
						Drawable strzala = rysunekStatkow[j];
						strzala.setBounds(-getShipSizeX(j) + z40,
								-getShipSizeY(j) + h380 + wysokosc,
								getShipSizeX(j) + z40, getShipSizeY(j)
										+ h380 + wysokosc);
						strzala.draw(c);
					}
					if (iloscStatkowTypu[j + 8] > 0) {
						c.save();
						Drawable strzala = rysunekStatkowCOMP[j];
						strzala.setBounds(-getShipSizeX(j) + z440,
								-getShipSizeY(j) + h380 + wysokosc,
								getShipSizeX(j) + z440, getShipSizeY(j)
										+ h380 + wysokosc);
						c.rotate(180, z440, h380 + wysokosc);
						strzala.draw(c);
						c.restore();
					}
					wysokosc += h42;
				}
				if (iloscStatkowTypu[0] > 0)
					c.drawText("" + iloscStatkowTypu[0], z120,
							h385, mText);
				if (iloscStatkowTypu[1] > 0)
					c.drawText("" + iloscStatkowTypu[1], z120,
							h427, mText);
				if (iloscStatkowTypu[2] > 0)
					c.drawText("" + iloscStatkowTypu[2], z120,
							h469, mText);
				if (iloscStatkowTypu[3] > 0)
					c.drawText("" + iloscStatkowTypu[3], z120,
							h511, mText);
				if (iloscStatkowTypu[4] > 0)
					c.drawText("" + iloscStatkowTypu[4], z120,
							h553, mText);
				if (iloscStatkowTypu[5] > 0)
					c.drawText("" + iloscStatkowTypu[5], z120,
							h595, mText);
				if (iloscStatkowTypu[6] > 0)
					c.drawText("" + iloscStatkowTypu[6], z120,
							h637, mText);
				if (iloscStatkowTypu[7] > 0)
					c.drawText("" + iloscStatkowTypu[7], z120,
							h679, mText);

				if (iloscStatkowTypu[8] > 0)
					c.drawText("" + iloscStatkowTypu[8], z360,
							h385, mText);
				if (iloscStatkowTypu[9] > 0)
					c.drawText("" + iloscStatkowTypu[9], z360,
							h427, mText);
				if (iloscStatkowTypu[10] > 0)
					c.drawText("" + iloscStatkowTypu[10], z360,
							h469, mText);
				if (iloscStatkowTypu[11] > 0)
					c.drawText("" + iloscStatkowTypu[11], z360,
							h511, mText);
				if (iloscStatkowTypu[12] > 0)
					c.drawText("" + iloscStatkowTypu[12], z360,
							h553, mText);
				if (iloscStatkowTypu[13] > 0)
					c.drawText("" + iloscStatkowTypu[13], z360,
							h595, mText);
				if (iloscStatkowTypu[14] > 0)
					c.drawText("" + iloscStatkowTypu[14], z360,
							h637, mText);
				if (iloscStatkowTypu[15] > 0)
					c.drawText("" + iloscStatkowTypu[15], z360,
							h679, mText);
			}
		}

		private void setZoomValue() {
			if (zoom && zoomValue < 2f) {
				zoomValue += 0.1;
				if (n < 0)
					n -= restoreN / 10;
			} else if (!zoom && zoomValue > 1.0f) {
				zoomValue -= 0.1;
				if (n > restoreN)
					n += restoreN / 10;
			}
		}

		private void setCameraStart() {
			if (setCameraStart && !zoom) {
				if (status == SET_SHIPS) {
					if (n > z430 * -1)
						n -= z40;
					else {
						setCameraStart = false;
						setStatus(SET_SHIPS_COMP);
					}
				} else if (status == MOVE) {
					if (n < z70 * -1)
						n += z40;
					else
						setCameraStart = false;
				}
			}
		}

		private void checkSetCamera() {
			setCamera = true;
		}
		
		private void setCamera() {
			if (setCamera && !zoom) {
				if (status != FIGHT_COMP) {
					float posX = statki[aktualnyStatek].getRealXPosition();
					if(statki[aktualnyStatek].getKindOfShips() == 4)
						if(statki[aktualnyStatek].isUpgrade())
							setCamera = false;
					
					int destinationPosition = (int) (-1 * posX / 2);
					if(posX < z250)
						destinationPosition = 0;
					else if (posX > z710)
						destinationPosition = z480 * -1;
					
					if (n - destinationPosition < z15 * -1)
							n += z14;
					else if (n - destinationPosition > z15)
							n -= z14;
					else
							setCamera = false;
				} else {
					float posX = shipsPositionAttack[2];
					int destinationPosition = (int) (-1 * posX / 2);
					if(posX < z250)
						destinationPosition = 0;
					else if (posX > z710)
						destinationPosition = z480 * -1;
					
					if (n - destinationPosition < z15 * -1)
						n += z14;
					else if (n - destinationPosition > z15)
						n -= z14;
					else
						setCamera = false;
				}
			}
		}

		private void drawInfo(Canvas c) {
			c.drawRect(0, 0, 100, 100, graphZaznaczony);
			c.drawCircle(100, 100, z20, graphPasek100);
			rysunekStatkow[5]
					.setBounds(
							0,
							0,
							200,
							100);
			rysunekStatkow[5].draw(c);
			rysunekStatkow[7]
					.setBounds(
							0,
							200,
							200,
							300);
			rysunekStatkow[7].draw(c);
		}

		private void drawNextMoveText(Canvas c) {
			if (nextMove && status != FIGHT_COMP) {
				if (status == MOVE) {
					c.drawText(res.getString(R.string.move), z240,
							h40, mTextBig);
				} else if (status == FIGHT) {
					c.drawText(res.getString(R.string.target), z240,
							h40, mTextBig);
				} else if (status == SET_SHIPS)
					c.drawText(res.getString(R.string.setships), z240,
							h40, mTextBig);
				else if (status == SET_SHIPS_COMP)
					c.drawText(res.getString(R.string.movecomp), z240,
							h40, mTextBig);
				else if (status == MOVE_COMP)
					c.drawText(res.getString(R.string.movecomp), z240,
							h40, mTextBig);
				mTextBig.setAlpha(mTextBig.getAlpha() - 5);
				if (mTextBig.getAlpha() < 10)
					nextMove = false;
			}
		}

		private void drawPowloka(Canvas c) {
			if (powloka > 0) {
				if (statki[20].getPositionX() == 0) {
					mPlanety[5].setBounds(
							(int) ((n + z100) / zoomValue),
							0,
							(int) ((n + z240) / zoomValue),
							(int) ((h712) / zoomValue));
					mPlanety[5].draw(c);
					c.drawText("" + powloka, n + z200,
							h360, mText);
				} else if (statki[20].getPositionX() == 10) {
					c.save();
					mPlanety[5].setBounds(
							(int) ((n + z100) / zoomValue),
							0,
							(int) ((n + z240) / zoomValue),
							(int) ((h712) / zoomValue));
					c.rotate(180, n + z480, h356);
					mPlanety[5].draw(c);
					c.restore();
					c.drawText("" + powloka, n + z760,
							h360, mText);
				}
			}
		}

		private void drawBudynki(Canvas c) {
			if (status != SET_SHIPS && status != SET_SHIPS_COMP) {
				boolean isBomber;
				if (statki[20].getPositionX() == 0) {
					for (int i = 16; i < statki.length; i++) {
						if (statki[i].getNumberOfShips() > 0) {
							mBudynki[getBudynki(statki[i].getKindOfShips())]
									.setBounds(
											(int) ((n
													+ polaWspolrzedne[0][i - 16][0] - z35) / zoomValue),
											(int) ((polaWspolrzedne[0][i - 16][1] - h25) / zoomValue),
											(int) ((n
													+ polaWspolrzedne[0][i - 16][0] + z35) / zoomValue),
											(int) ((polaWspolrzedne[0][i - 16][1]) / zoomValue));
							mBudynki[getBudynki(statki[i].getKindOfShips())]
									.draw(c);
							if (!zoom && zoomValue == 1.0f) {
								c.drawText(
										"" + statki[i].getNumberOfShips(),
										n
												+ polaWspolrzedne[0][i - 16][0]
												+ z27,
										polaWspolrzedne[0][i - 16][1]
												+ h5, mText);
								float reszta = statki[i].getWytrzymalosc()
										% shipProperties[8][0];
								float procentCalosci;
								if (reszta != 0) {
									procentCalosci = reszta
											/ shipProperties[8][0];
								} else
									procentCalosci = 1;

								drawSilaStatkow(
										polaWspolrzedne[0][i - 16][0]
												- z13,
										polaWspolrzedne[0][i - 16][1]
												- h38, procentCalosci, c);
							}
						}
					}
				} else if (statki[20].getPositionX() == 10) {
					for (int i = 16; i < statki.length; i++) {
						isBomber = checkBomber();
						if (statki[i].getNumberOfShips() > 0) {
							if ((upgrade[6] && isBomber)
									|| i == 20
									|| statki[i].isOdkrytyBudynek()) {
								mBudynki[getBudynki(statki[i]
										.getKindOfShips())]
										.setBounds(
												(int) ((n
														+ polaWspolrzedne[10][i - 16][0] - z35) / zoomValue),
												(int) ((polaWspolrzedne[10][i - 16][1] - h25) / zoomValue),
												(int) ((n
														+ polaWspolrzedne[10][i - 16][0] + z35) / zoomValue),
												(int) (polaWspolrzedne[10][i - 16][1] / zoomValue));
								mBudynki[getBudynki(statki[i].getKindOfShips())]
										.draw(c);
								if (!zoom && zoomValue == 1.0f) {
									c.drawText(
											""
													+ statki[i]
															.getNumberOfShips(),
											n
													+ polaWspolrzedne[10][i - 16][0]
													+ z27,
											polaWspolrzedne[10][i - 16][1]
													+ h5, mText);
									float reszta = statki[i]
											.getWytrzymalosc()
											% shipProperties[8][0];
									float procentCalosci;
									if (reszta != 0)
										procentCalosci = reszta
												/ shipProperties[8][0];
									else
										procentCalosci = 1;
									drawSilaStatkow(
											polaWspolrzedne[10][i - 16][0]
													- z13,
											polaWspolrzedne[10][i - 16][1]
													- h38,
											procentCalosci, c);
								}
							}
						}
					}
				}
			}
		}

        private void drawStrzal(Canvas c) {//metoda rysuje efekt strzału

            if (strzal) {
                c.drawLine((shipsPositionAttack[0] + n) / zoomValue,
                        shipsPositionAttack[1] / zoomValue,
                        (shipsPositionAttack[2] + n) / zoomValue,
                        shipsPositionAttack[3] / zoomValue,
                        mLine);
                int speed=6;
                if (speedMoves > 40) {//zalezna od szybkosci obrotu
                    speed=16;
                }
                else if (speedMoves > 30) {//zalezna od szybkosci obrotu
                    speed=12;
                }
                else if (speedMoves > 20) {//zalezna od szybkosci obrotu
                    speed=10;
                }

                mLine.setAlpha(mLine.getAlpha() - speed);//efekt strzału
                mTextFightSmaller.setAlpha(mLine.getAlpha());
                mTextFightSmallerShadow.setAlpha(mLine.getAlpha());

                if (liczbaZniszczonych != 0) {
                    if (wybuch < 50) {
                        mWybuch[wybuch].setBounds((int) (n + (shipsPositionAttack[2] - z70) / zoomValue),
                                (int) ((shipsPositionAttack[3] - h70) / zoomValue),
                                (int) (n + (shipsPositionAttack[2] + z70) / zoomValue),
                                (int) ((shipsPositionAttack[3] + h70) / zoomValue));
                        mWybuch[wybuch].draw(c);
                        wybuch++;
                    }
                    c.drawText("-" + liczbaZniszczonych,
                            (shipsPositionAttack[2] + n) / zoomValue,
                            (shipsPositionAttack[3] / zoomValue),
                            mTextFight);
                }else{
                    if (wybuch < 50) {
                        mWybuch[wybuch].setBounds((int) (n + (shipsPositionAttack[2] - z25) / zoomValue),
                                (int) ((shipsPositionAttack[3] - h25) / zoomValue),
                                (int) (n + (shipsPositionAttack[2] + z25) / zoomValue),
                                (int) ((shipsPositionAttack[3] + h25) / zoomValue));
                        mWybuch[wybuch].draw(c);
                        wybuch++;
                    }
                }
                    if (liczbaWytrzymalosci != 0) {
                        c.drawText("-" + liczbaWytrzymalosci,
                                (shipsPositionAttack[2] + n) / zoomValue,
                                (shipsPositionAttack[3] + h50) / zoomValue,
                                mTextFightSmallerShadow);
                        c.drawText("-" + liczbaWytrzymalosci,
                                (shipsPositionAttack[2] + n) / zoomValue,
                                (shipsPositionAttack[3] + h50) / zoomValue,
                                mTextFightSmaller);
                    }


                mTextFight.setTextSize(mTextFight.getTextSize() + 1.8f);
                mTextFightSmaller.setTextSize(mTextFightSmaller.getTextSize() + 0.3f);
                mTextFightSmallerShadow.setTextSize(mTextFightSmallerShadow.getTextSize() + 0.3f);
                if (mLine.getAlpha() <= 16) {//jeżeli kolor efektu strzału dostatecznie przeźroczysty -> koniec akcji
                    strzal = false;
                    mLine.setAlpha(255);
                    mTextFightSmaller.setAlpha(255);
                    mTextFightSmallerShadow.setAlpha(255);
                    mTextFight.setTextSize(z15);
                    mTextFightSmaller.setTextSize(z20);
                    mTextFightSmallerShadow.setTextSize(z25);
                    if (status == FIGHT||status==MOVE) {
                        nextShip();//następny statek
                        setStatus(MOVE_COMP);//przejście na mode 5
                        touchable = true;//pozwala na dotyk
                    }else if(status==FIGHT_COMP){
                        nextShip();//następny statek
                        setStatus(MOVE);//przejście na mode 3
                    }

                }
            } else {
                if (liczbaZniszczonych!=0) {//jak nie ma strzału to tylko dokańcza animację wybuchu

                        if (wybuch < 50) {
                            mWybuch[wybuch].setBounds((int) (n + (shipsPositionAttack[2] - z70) / zoomValue),
                                    (int) ((shipsPositionAttack[3] - h70) / zoomValue),
                                    (int) (n + (shipsPositionAttack[2] + z70) / zoomValue),
                                    (int) ((shipsPositionAttack[3] + h70) / zoomValue));
                            mWybuch[wybuch].draw(c);
                            wybuch++;
                        }


                } else{
                    if (wybuch < 50) {
                        mWybuch[wybuch].setBounds((int) (n + (shipsPositionAttack[2] - z25) / zoomValue),
                                (int) ((shipsPositionAttack[3] - h25) / zoomValue),
                                (int) (n + (shipsPositionAttack[2] + z25) / zoomValue),
                                (int) ((shipsPositionAttack[3] + h25) / zoomValue));
                        mWybuch[wybuch].draw(c);
                        wybuch++;
                    }
                }
            }
        }

        private void drawTextInLinesWithBorder(int x, int y, Canvas c, String string, int dlugosc,int positionY) {//metoda korzystająca z klasy TextToLines, dzieli teksty na kilka linii, rysuje je na ekranie

            tekstPodzielonyInfo = textToLines.changeTextToLines(string, dlugosc);
            float poczatek = y-(tekstPodzielonyInfo.length-1)*25 * skalaHeigth;
            float koniec = h130 + y;
            float poczatekX=x+n-z120,koniecX=x+n+z120,positionX=x+n- z100;

            // infobox w prawo
            if(x<z50){//jeżeli rysuejm przy lewej krawędzi ekranu, przesuwa infoboks w prawo
                poczatekX+=z100;
                koniecX+=z100;
                positionX=x+n;
            }else if(x>z870){//jak prawej
                poczatekX-=z100;
                koniecX-=z100;
                positionX=x+n-z200;
            }

            if (poczatek - 0 < 0) {//przesuwa infobox, jeżeli przy górnej krawędzi
                poczatek += h100;
                koniec += h100;

                c.drawRect(poczatekX, poczatek, koniecX, koniec, mBlack);
                for (int i = 0; i < tekstPodzielonyInfo.length; i++) {//pętla rysująca linie opisu
                    c.drawText(tekstPodzielonyInfo[i], positionX, y - (tekstPodzielonyInfo.length - i -5) * 25 * skalaHeigth + h100, mTextInfoLeft);
                }

            } else if (koniec > h712) {//jak przy dolnej to przesuwa go w górę

                poczatek -= h100;
                koniec -= h100;
                c.drawRect(poczatekX, poczatek, koniecX, koniec, mBlack);
                for (int i = 0; i < tekstPodzielonyInfo.length; i++) {
                    c.drawText(tekstPodzielonyInfo[i], positionX, y - (tekstPodzielonyInfo.length - i-5) * 25 * skalaHeigth - h100, mTextInfoLeft);
                }

            } else {//jak nigdzie przy krawędzi to nie przesuwa tylko rysuje

                c.drawRect(poczatekX, poczatek, koniecX, koniec, mBlack);
                for (int i = 0; i < tekstPodzielonyInfo.length; i++) {//w tej pętli rysuje podzielony tekst na ekranie
                    c.drawText(tekstPodzielonyInfo[i], positionX, y - (tekstPodzielonyInfo.length - i-5) * 25 * skalaHeigth, mTextInfoLeft);
                }
            }
            c.drawRect(poczatekX, poczatek, koniecX, koniec, graphPole);
            int numerStatku=statki[selectedShip].getKindOfShips();

            if(numerStatku<8) {//jak id od 0-7, czyli rodzaje statków
                mRysunekWojsko[numerStatku].setBounds((int) poczatekX, (int) poczatek, (int) (koniecX-z50), (int) (h55 + poczatek));//ustala prostokąt do rysowania
                mRysunekWojsko[numerStatku].draw(c);

                float res = statki[selectedShip].getWytrzymalosc() % shipProperties[numerStatku][0];
                float procentCalosci=1;
                if (res != 0) {
                    procentCalosci= res / shipProperties[numerStatku][0];
                }

                if (res != 0) {//jeżeli wytrzymalosc=liczba*wytrzymalosc -> CałeStatki=liczba

                    c.drawText((int) res + "/" + shipProperties[numerStatku][0], koniecX-z55, h50 + poczatek, mTextInfoRight);
                } else {
                    c.drawText(shipProperties[numerStatku][0] + "/" + shipProperties[numerStatku][0], koniecX-z55, h50 + poczatek, mTextInfoRight);
                }
                c.drawText(statki[selectedShip].getNumberOfShips() + "", koniecX-z28, h40 + poczatek, mTextInfoBig);

                if(zoomValue==1f){
                    drawSilaStatkowInfo(poczatekX,poczatek,procentCalosci,c);
                }

            }else{//czyli rysuje budynek infrastrukturę
                mRysunekWojsko[8].setBounds((int) poczatekX, (int) poczatek, (int) (koniecX-z50), (int) (h55 + poczatek));
                mRysunekWojsko[8].draw(c);

                float res = statki[selectedShip].getWytrzymalosc() % shipProperties[8][0];
                float procentCalosci=1;
                if (res != 0) {
                    procentCalosci= res / shipProperties[8][0];
                }
                if (res != 0) {

                    c.drawText((int) res + "/" + shipProperties[8][0], koniecX-z55, h50 + poczatek, mTextInfoRight);
                } else {
                    c.drawText(shipProperties[8][0] + "/" + shipProperties[8][0], koniecX-z55, h50 + poczatek, mTextInfoRight);
                }
                c.drawText(statki[selectedShip].getNumberOfShips() + "", koniecX-z28, h40 + poczatek, mTextInfoBig);

                if(zoomValue==1f){
                    drawSilaStatkowInfo(poczatekX,poczatek,procentCalosci,c);
                }

            }
        }

        private void drawTextInLinesMenu(int x, Canvas c, String string, int dlugosc, Paint paint) {//metoda korzystająca z klasy TextToLines, dzieli teksty na kilka linii, rysuje je na ekranie
            tekstPodzielony = textToLines.changeTextToLines(string, dlugosc);
            for (int i = 0; i < tekstPodzielony.length; i++) {
                c.drawText(tekstPodzielony[i], x, h745 + h25 * i, paint);
            }
        }

        private void drawSilaStatkowInfo(float poczatekX,float poczatek,float procentCalosci,Canvas c) {
            int koniecBar = (int) (z190 * procentCalosci + poczatekX);
            c.drawRect(poczatekX, poczatek + h59, poczatekX + z190, poczatek + h66, graphPasek);
            if(procentCalosci<0.25){
                c.drawRect(poczatekX, poczatek + h60, koniecBar, poczatek + h65, graphPasek30);
            }else if(procentCalosci<0.5) {
                c.drawRect(poczatekX, poczatek + h60, koniecBar, poczatek + h65, graphPasek50);
            }else if(procentCalosci < 0.75){
                c.drawRect(poczatekX, poczatek + h60, koniecBar, poczatek + h65, graphPasek70);
            }else{
                c.drawRect(poczatekX, poczatek + h60, koniecBar, poczatek + h65, graphPasek100);
            }
        }

        private void drawInfoStatku(Canvas c) {//info box statku lub budynku

            if (infoStatku&&zoomValue==1f) {
                int x=polaWspolrzedne[zaznaczonePoleXinfo][zaznaczonePoleYinfo][0],y= polaWspolrzedne[zaznaczonePoleXinfo][zaznaczonePoleYinfo][1];
                drawTextInLinesWithBorder(x, y, c, mTextInfoT, 30,h100);
            }
        }





        private void drawPasekMenu(Canvas c){

            /**
             * The menu bar is drawn only while the buttons still need redrawing.
             */
            if(redrawButtons>0) {
                c.drawRect(0, h712, z480, h800, mBlack);
                /************************************************************************/

                /**
                 * 4 Buttons
                 * #1 skip move / end fight / ready
                 * #2 split ship / zoom
                 * #3 speed move
                 * #4 LITE / GRAPHICAL GAME
                 */

                // Button fills
                c.drawRect(0, h712, z120, h756, przyciskPaint4Buttons);//Button1
                c.drawRect(z120, h712, z240, h756, przyciskPaint4Buttons);//Button2
                c.drawRect(z240, h712, z360, h756, przyciskPaint4Buttons);//Button3
                c.drawRect(z360, h712, z480, h756, przyciskPaint4Buttons);//Button4

                //Button borders
                c.drawRect(0, h712, z120, h800, obramowkaPrzycisk);//Button1
                c.drawRect(z120, h712, z240, h800, obramowkaPrzycisk);//Button2
                c.drawRect(z240, h712, z360, h800, obramowkaPrzycisk);//Button3
                c.drawRect(z360, h712, z480, h800, obramowkaPrzycisk);//Button4

                //Button descriptions
                if (status == MOVE && touchable) {//My move
                    c.drawText(skipmove[0], z10, h745 + h25 * 0, napisButtonyEnabled1);
                    if(skipmove.length>1)c.drawText(skipmove[1], z10, h745 + h25 * 1, napisButtonyEnabled1);
                } else if (status == FIGHT && touchable) {//End fight
                    c.drawText(skipfight[0], z10, h745 + h25 * 0, napisButtonyEnabled1);
                    if(skipfight.length>1)c.drawText(skipfight[1], z10, h745 + h25 * 1, napisButtonyEnabled1);
                } else if (status == SET_SHIPS && !ready) {//Start fight
                    c.drawText(readyText[0], z10, h745 + h25 * 0, napisButtonyEnabled1);
                    if(readyText.length>1)c.drawText(readyText[1], z10, h745 + h25 * 1, napisButtonyEnabled1);
                } else if (status == SET_SHIPS && ready) {//OK Ready
                    c.drawText(readyText[0], z10, h745 + h25 * 0, napisButtonyDisabled1);
                    if(readyText.length>1)c.drawText(readyText[1], z10, h745 + h25 * 1, napisButtonyDisabled1);
                } else {
                    c.drawText(skipmove[0], z10, h745 + h25 * 0, napisButtonyDisabled1);
                    if(skipmove.length>1)c.drawText(skipmove[1], z10, h745 + h25 * 1, napisButtonyDisabled1);
                }


                if ((status == MOVE || status == FIGHT) && touchable) {

                    c.drawText(zoomText[0], z130, h745 + h25 * 0, napisButtonyEnabled2);
                    if(zoomText.length>1)c.drawText(zoomText[1], z130, h745 + h25 * 1, napisButtonyEnabled2);
                } else if (status == SET_SHIPS && statki[aktualnyStatek].getNumberOfShips() > 1 && !ready) {
                    c.drawText(splitText[0], z130, h745 + h25 * 0, napisButtonyEnabled2);
                    if(splitText.length>1)c.drawText(splitText[1], z130, h745 + h25 * 1, napisButtonyEnabled2);
                } else if (status == SET_SHIPS && statki[aktualnyStatek].getNumberOfShips() > 1 && ready) {
                    c.drawText(splitText[0], z130, h745 + h25 * 0, napisButtonyDisabled2);
                    if(splitText.length>1)c.drawText(splitText[1], z130, h745 + h25 * 1, napisButtonyDisabled2);
                } else {
                    c.drawText(zoomText[0], z130, h745 + h25 * 0, napisButtonyDisabled2);
                    if(zoomText.length>1)c.drawText(zoomText[1], z130, h745 + h25 * 1, napisButtonyDisabled2);
                }


                String szybkoscString = "";
                if (speedMoves == 5) szybkoscString = "|";
                else if (speedMoves == 10) szybkoscString = "|>";
                else if (speedMoves == 20) szybkoscString = "|>>";
                else if (speedMoves == 30) szybkoscString = "|>>>";
                else if (speedMoves == 40) szybkoscString = "|>>>>";
                else if (speedMoves == 50) szybkoscString = "|>>>>>|";

                if (touchable) {
                    c.drawText(mother_ship_up[0], z250, h745 + h25 * 0, napisButtonyEnabled3);
                    c.drawText(szybkoscString, z250, h745 + h25 * 1, napisButtonyEnabled3);
                } else {
                    c.drawText(mother_ship_up[0], z250, h745 + h25 * 0, napisButtonyDisabled3);
                    c.drawText(szybkoscString, z250, h745 + h25 * 1, napisButtonyDisabled3);
                }

                // Button 4 - LITE / GRAFIX
                if (graphics) {
                    c.drawText(graphicsText[0], z370, h745 + h25 * 0, napisButtonyEnabled4);
                    if(graphicsText.length>1)c.drawText(graphicsText[1], z370, h745 + h25 * 1, napisButtonyEnabled4);
                } else {
                    c.drawText(graphicsText[0], z370, h745 + h25 * 0, napisButtonyDisabled4);
                    if(graphicsText.length>1)c.drawText(graphicsText[1], z370, h745 + h25 * 1, napisButtonyDisabled4);
                }
            }

        }


        /**
         * Update the game's state.
         */
        private void updatePhysics() {

            /********************************************************************************************************************************/
            // 3-My move AND   1-Preparation of ships for a fight
            if (status == MOVE || status == SET_SHIPS) {

                for (int i = 0; i < statki.length - 8; i++) {

                    if (statki[i].isFlight() && i % 2 == 0) {
                        float xPositionBefore;
                        if (rad <= 1.5) rad += 0.1;

                        if (statki[i].getDestinationXPosition() < statki[i].getRealXPosition()) {
                            xPositionBefore = statki[i].getRealXPosition() - statki[i].lengthXDimension * (float) Math.sin(rad);
                            if (xPositionBefore < statki[i].getDestinationXPosition())
                                statki[i].setRealXPosition(statki[i].getDestinationXPosition());
                            else
                                statki[i].setRealXPosition(xPositionBefore);
                        } else {
                            xPositionBefore = statki[i].getRealXPosition() + statki[i].lengthXDimension * (float) Math.sin(rad);
                            if (xPositionBefore > statki[i].getDestinationXPosition())
                                statki[i].setRealXPosition(statki[i].getDestinationXPosition());
                            else
                                statki[i].setRealXPosition(xPositionBefore);
                        }
                        float yPositionBefore;
                        if (statki[i].getDestinationYPosition() < statki[i].getRealYPosition()) {
                            yPositionBefore = statki[i].getRealYPosition() - statki[i].lengthYDimension * (float) Math.sin(rad);
                            if (yPositionBefore < statki[i].getDestinationYPosition())
                                statki[i].setRealYPosition(statki[i].getDestinationYPosition());
                            else
                                statki[i].setRealYPosition(yPositionBefore);
                        } else {
                            yPositionBefore = statki[i].getRealYPosition() + statki[i].lengthYDimension * (float) Math.sin(rad);
                            if (yPositionBefore > statki[i].getDestinationYPosition())
                                statki[i].setRealYPosition(statki[i].getDestinationYPosition());
                            else
                                statki[i].setRealYPosition(yPositionBefore);
                        }


                        if (Math.sqrt((statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) * (statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) + (statki[i].getRealYPosition() - statki[i].getDestinationYPosition()) * (statki[i].getRealYPosition() - statki[i].getDestinationYPosition())) < z10 && status == MOVE) {

                            // Status 3 - my moves
                            statki[i].setFlight(false);
                            rad = 0.1;
                            // Status 4 - fight
                            setStatus(FIGHT);
                            touchable=true;
                        } else if (Math.sqrt((statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) * (statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) + (statki[i].getRealYPosition() - statki[i].getDestinationYPosition()) * (statki[i].getRealYPosition() - statki[i].getDestinationYPosition())) < z10 && status == SET_SHIPS) {

                            // Status 1 - laying out the ships

                            // The ship has stopped moving
                            statki[i].setFlight(false);
                            // movement history: the field one step back from the current position
                            statki[i].setPositionXHistory(statki[i].getPositionX()-1);
                            statki[i].setPositionYHistory(statki[i].getPositionY());
                            rad = 0.1;
                            // we pass to another ship
                            nextShipMy();
                            clearPola();
                            availableMovesSet(true);
                            touchable=true;

                            // If all ships are done, start again from the first one and set the camera to the start
                            if (aktualnyStatek > 14) {
                                aktualnyStatek = -1;
                                nextShipMy();
                                setCameraStart=true;
                            }
                            // When ready, move the next ship one field forward (or to the first free field in that column)
                            else if (ready) {
                                int newPosX = statki[aktualnyStatek].getPositionX() + 1;
                                int newPosY = statki[aktualnyStatek].getPositionY();

                                if (polaWspolrzedne[newPosX][newPosY][3] != 0) {
                                    for (int j = 0; j < 8; j++) {
                                        if (polaWspolrzedne[newPosX][j][3] == 0) {
                                            moveShip(newPosX, j);
                                            break;
                                        }
                                    }
                                } else {
                                    moveShip(newPosX, newPosY);
                                }
                            }

                        }
                    }
                }


                /********************************************************************************************************************************/
                // 5 and 2 - moving the ships with odd indices
            } else if (status == MOVE_COMP || status == SET_SHIPS_COMP) {
                for (int i = 0; i < statki.length - 8; i++) {

                    if (statki[i].isFlight() && i % 2 != 0) {
                        float xPositionBefore;

                        // X position before this step, used to center the camera
                        float startXDestination = statki[i].getRealXPosition();

                        // Using the knowledge of movement length X and Y we can move with the speed proportional to the movement length for X and Y ( statki[i].lengthXDimension and statki[i].lengthYDimension)
                        if (rad <= 1.5) rad += 0.1;

                        if (statki[i].getDestinationXPosition() < statki[i].getRealXPosition()) {
                            // moving left: one step towards the destination
                            xPositionBefore = statki[i].getRealXPosition() - statki[i].lengthXDimension * (float) Math.sin(rad);
                            // If we are over end of this trajectory, then we set already on target
                            if (xPositionBefore < statki[i].getDestinationXPosition())
                                statki[i].setRealXPosition(statki[i].getDestinationXPosition());
                                // Otherwise, we can use this new position
                            else
                                statki[i].setRealXPosition(xPositionBefore);
                        } else {
                            // moving right: one step towards the destination
                            xPositionBefore = statki[i].getRealXPosition() + statki[i].lengthXDimension * (float) Math.sin(rad);
                            if (xPositionBefore > statki[i].getDestinationXPosition())
                                statki[i].setRealXPosition(statki[i].getDestinationXPosition());
                            else
                                statki[i].setRealXPosition(xPositionBefore);
                        }
                        float yPositionBefore;
                        if (statki[i].getDestinationYPosition() < statki[i].getRealYPosition()) {
                            yPositionBefore = statki[i].getRealYPosition() - statki[i].lengthYDimension * (float) Math.sin(rad);
                            if (yPositionBefore < statki[i].getDestinationYPosition())
                                statki[i].setRealYPosition(statki[i].getDestinationYPosition());
                            else
                                statki[i].setRealYPosition(yPositionBefore);
                        } else {
                            yPositionBefore = statki[i].getRealYPosition() + statki[i].lengthYDimension * (float) Math.sin(rad);
                            if (yPositionBefore > statki[i].getDestinationYPosition())
                                statki[i].setRealYPosition(statki[i].getDestinationYPosition());
                            else
                                statki[i].setRealYPosition(yPositionBefore);
                        }

                        // center the camera on the ship's previous X position
                        centerCamera(startXDestination);

                        // Distance to the destination (Pythagorean theorem)
                        if (Math.sqrt((statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) * (statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) + (statki[i].getRealYPosition() - statki[i].getDestinationYPosition()) * (statki[i].getRealYPosition() - statki[i].getDestinationYPosition())) < z10 && status == MOVE_COMP) {
                            // Status 5 - camera move fight
                            statki[i].setFlight(false);
                            rad = 0.1;
                            //Status 6 - we can play again
                            setStatus(FIGHT_COMP);
                        } else if (Math.sqrt((statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) * (statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) + (statki[i].getRealYPosition() - statki[i].getDestinationYPosition()) * (statki[i].getRealYPosition() - statki[i].getDestinationYPosition())) < z10 && status == SET_SHIPS_COMP) {
                            // Status 2 - camera movement before the fight
                            clearPola();
                            statki[i].setFlight(false);
                            rad = 0.1;
                            // we pass to another ship
                            nextShipMy();
                            availableMovesSet(false);
                            touchable=true;
                            if (aktualnyStatek > 15) {
                                // All ships placed: clear the fields and start again from the first ship
                                clearPola();
                                aktualnyStatek = -1;
                                nextShip();
                                // Status 3 - my move
                                setStatus(MOVE);
                                playMySound(R.raw.start);
                                setCameraStart=true;
                            } else {
                                // Move the computer's ship one field back along X
                                moveShipCOMP(statki[aktualnyStatek].getPositionX() - 1, statki[aktualnyStatek].getPositionY());
                            }
                        }
                    }
                }
            }
        }


        private void centerCamera(float startXDestination) {
            if(status!=SET_SHIPS_COMP && !zoom) {
                n = (int) ((-1f * startXDestination) / 2f);
            }
        }

        /**
         * Starts a smooth move of the current (computer's) ship to the field (destX, destY)
         * and marks that field as occupied.
         */

        private void moveShipCOMP(int destX, int destY) {
            int newX;
            int newY;
            int startX, startY;
            int desX, desY;
            // WE CHECK THE SHIP POSITION INTO AN ARRAY
            startX = statki[aktualnyStatek].getPositionX();
            startY = statki[aktualnyStatek].getPositionY();
            newX = polaWspolrzedne[startX][startY][0];
            newY = polaWspolrzedne[startX][startY][1];

            // WE CHECK THE DESTINATION INTO AN ARRAY
            desX = polaWspolrzedne[destX][destY][0];
            desY = polaWspolrzedne[destX][destY][1];

            if (newX != desX || newY != desY) {

                // A START POINT
                statki[aktualnyStatek].setRealXPosition(newX);
                statki[aktualnyStatek].setRealYPosition(newY);

                // A DESTINATION POINT
                statki[aktualnyStatek].setDestinationXPosition(desX);
                statki[aktualnyStatek].setDestinationYPosition(desY);

                // DISTANCE
                float length = (float) Math.sqrt(Math.pow(desX - newX, 2) + Math.pow(desY - newY, 2));
                // SPEED X
                float lengthX = Math.abs(desX - newX) / (length / speedMoves);
                // SPEED Y - also
                float lengthY = Math.abs(desY - newY) / (length / speedMoves);

                statki[aktualnyStatek].setLengthXDimension(lengthX);
                statki[aktualnyStatek].setLengthYDimension(lengthY);

                //STATE OF MOVEMENT
                statki[aktualnyStatek].setFlight(true);

                // WE SAVE MOVEMENT TO AN ARRAY
                statki[aktualnyStatek].setPositionXHistory(startX);
                statki[aktualnyStatek].setPositionYHistory(startY);

                // WE SAVE A NEW POSITION TO AN ARRAY
                statki[aktualnyStatek].setPositionX(destX);
                statki[aktualnyStatek].setPositionY(destY);

                if(destX == 9 && destY ==7){
                    polaWspolrzedne[startX][startY][3] = 0;
                }

                polaWspolrzedne[startX][startY][3] = 0;
                polaWspolrzedne[destX][destY][3] = 2;
            }
        }

		private void drawStatki(Canvas c) {
			for (int i = 0; i < statki.length - 8; i++) {
				if (statki[i].getNumberOfShips() > 0 && i % 2 == 0) { // narysuj
																		// tylko
																		// istniejace
																		// statki
					int kindOfShip = statki[i].getKindOfShips();
					Float kat;
					if ((strzal) && (aktualnyStatek == i) && (status == FIGHT || status == MOVE)) {
						float a = shipsPositionAttack[2]
								- polaWspolrzedne[statki[i].getPositionX()][statki[i]
										.getPositionY()][0];
						float b = shipsPositionAttack[3]
								- polaWspolrzedne[statki[i].getPositionX()][statki[i]
										.getPositionY()][1];
						kat = (float) Math.toDegrees(Math.atan2(b, a));
					} else {
						float a = polaWspolrzedne[statki[i].getPositionX()][statki[i]
								.getPositionY()][0]
								- polaWspolrzedne[statki[i].getPositionXHistory()][statki[i]
										.getPositionYHistory()][0];
						float b = polaWspolrzedne[statki[i].getPositionX()][statki[i]
								.getPositionY()][1]
								- polaWspolrzedne[statki[i].getPositionXHistory()][statki[i]
										.getPositionYHistory()][1];
						kat = (float) Math.toDegrees(Math.atan2(b, a));
					}
					float x = statki[i].getRealXPosition();
					float y = statki[i].getRealYPosition();
					c.save();
					Drawable strzala;
					if (aktualnyStatek == i
							&& (status == MOVE || status == SET_SHIPS)
							&& !statki[i].isFlight()) {

						if (zoomValue == 1
								&& status != SET_SHIPS
								&& ((kindOfShip == 2 && upgrade[2] && statki[20]
										.getPositionX() != 0)
										|| (kindOfShip == 3 && upgrade[3])
										|| (kindOfShip == 4 && upgrade[4]) || (kindOfShip == 5 && upgrade[5])))
							c.drawCircle((n + x) / zoomValue, y
									/ zoomValue, (z25 - z4
									* (float) Math.sin(dodatekGraphicsSin))
									/ zoomValue, graphUpgrade); // krag jako znacznik
						if (aktualnyStatek != 16)
						{
							c.drawCircle((n + x) / zoomValue, y
									/ zoomValue, (z40 + z8
									* (float) Math.sin(dodatekGraphicsSin))
									/ zoomValue, graphZaznaczony); // krag jako
																// znacznik
						dodatekGraphicsSin += 0.1;
						if (dodatekGraphicsSin == 6.3)
							dodatekGraphicsSin = 0;}

				}
					// rysujemy statki

					if (statki[i].isUpgrade()) {
						switch (statki[i].getKindOfShips()) {
						case 3:
							strzala = rysunekStatkow[14];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(8)) / zoomValue),
											(int) ((y - getShipSizeY(8)) / zoomValue),
											(int) ((n + x + getShipSizeX(8)) / zoomValue),
											(int) ((getShipSizeY(8) + y) / zoomValue));
							break;
						case 4:
							strzala = rysunekStatkow[15];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(9)) / zoomValue),
											(int) ((y - getShipSizeY(9)) / zoomValue),
											(int) ((n + x + getShipSizeX(9)) / zoomValue),
											(int) ((getShipSizeY(9) + y) / zoomValue));
							break;
						case 5:
							strzala = rysunekStatkow[16];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(10)) / zoomValue),
											(int) ((y - getShipSizeY(10)) / zoomValue),
											(int) ((n + x + getShipSizeX(10)) / zoomValue),
											(int) ((getShipSizeY(10) + y) / zoomValue));
							break;
						default:
							strzala = rysunekStatkow[16];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(10)) / zoomValue),
											(int) ((y - getShipSizeY(10)) / zoomValue),
											(int) ((n + x + getShipSizeX(10)) / zoomValue),
											(int) ((getShipSizeY(10) + y) / zoomValue));
							break;

						}
					} else {
						strzala = rysunekStatkow[kindOfShip];
						strzala
								.setBounds(
										(int) ((n + x - getShipSizeX(kindOfShip)) / zoomValue),
										(int) ((y - getShipSizeY(kindOfShip)) / zoomValue),
										(int) ((n + x + getShipSizeX(kindOfShip)) / zoomValue),
										(int) ((getShipSizeY(kindOfShip) + y) / zoomValue));
					}
					c
							.rotate(
									kat,
									(n + statki[i].getRealXPosition())
											/ zoomValue,
									statki[i].getRealYPosition() / zoomValue);
					strzala.draw(c);
					c.restore();
					// napis z iloscia statkow
					if (zoomValue == 1) {

						c
								.drawText(
										"" + statki[i].getNumberOfShips(),
										n + x - z21,
										h30 + y, mText);
					}
					float reszta = statki[i].getWytrzymalosc() %
									shipProperties[kindOfShip][0];
					float procentCalosci = 1;
					if (reszta != 0) {
						procentCalosci = (reszta / shipProperties[kindOfShip][0]);
					}
					// sila statku w % aktualna obok statku
					if (zoomValue == 1 && status != SET_SHIPS) {
						drawSilaStatkow(x, y, procentCalosci, c);
					}
				}
			}
			if (aktualnyStatek == 16 && status == FIGHT
					&& statki[20].getNumberOfShips() > 0) {
				c.drawCircle(n, h356, z25
						, graphZaznaczony);
				c.drawCircle(n, h356, z25
						, graphZaznaczony);
			}
		}

		private void drawSilaStatkow(float x, float y, float procentCalosci,
				Canvas c) {
			int koniec = (int) (n + x - z20 + z50
					* procentCalosci);
			c.drawRect(n + x - z22, y + h37,
					n + x + z33, y + h45,
					graphPasek);
			// jesli zycie statku mniejsze od 25%
			if (procentCalosci<0.25) {
				c.drawRect(n + x - z20, y + h40,
						koniec, y + h43, graphPasek30);
			} else {
				// jesli zycie statku mniejsze od 50%
				if (procentCalosci < 0.5)
					c.drawRect(n + x - z20, y + h40,
							koniec, y + h43, graphPasek50);
				else {
					// jesli zycie statku mniejsze od 75%
					if (procentCalosci < 0.75)
						c.drawRect(n + x - z20, y + h40,
								koniec, y + h43, graphPasek70);
					else
						c.drawRect(n + x - z20, y + h40,
								koniec, y + h43, graphPasek100);
				}
			}

		}

		private void drawStatkiCOMP(Canvas c) {
			for (int i = 0; i < statki.length - 8; i++) {
				if (statki[i].getNumberOfShips() > 0 && i % 2 != 0
						&& statki[i].getPositionX() != 10) { // rysuj tylko
																// istniejace
																// statki komputera
					int kindOfShip = statki[i].getKindOfShips();
					Float kat;
					if ((strzal) && (aktualnyStatek == i) && status == FIGHT_COMP) {
						float a = shipsPositionAttack[2]
								- polaWspolrzedne[statki[i].getPositionX()][statki[i]
										.getPositionY()][0];
						float b = shipsPositionAttack[3]
								- polaWspolrzedne[statki[i].getPositionX()][statki[i]
										.getPositionY()][1];
						kat = (float) Math.toDegrees(Math.atan2(b, a));
					} else {
						float a = polaWspolrzedne[statki[i].getPositionX()][statki[i]
								.getPositionY()][0]
								- polaWspolrzedne[statki[i].getPositionXHistory()][statki[i]
										.getPositionYHistory()][0];
						float b = polaWspolrzedne[statki[i].getPositionX()][statki[i]
								.getPositionY()][1]
								- polaWspolrzedne[statki[i].getPositionXHistory()][statki[i]
										.getPositionYHistory()][1];
						kat = (float) Math.toDegrees(Math.atan2(b, a));
					}
					float x = statki[i].getRealXPosition();
					float y = statki[i].getRealYPosition();
					c.save();
					Drawable strzala;
					if (statki[i].isUpgrade()) {
						switch (statki[i].getKindOfShips()) {
						case 3:
							strzala = rysunekStatkowCOMP[14];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(8)) / zoomValue),
											(int) ((y - getShipSizeY(8)) / zoomValue),
											(int) ((n + x + getShipSizeX(8)) / zoomValue),
											(int) ((getShipSizeY(8) + y) / zoomValue));
							break;
						case 4:
							strzala = rysunekStatkowCOMP[15];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(9)) / zoomValue),
											(int) ((y - getShipSizeY(9)) / zoomValue),
											(int) ((n + x + getShipSizeX(9)) / zoomValue),
											(int) ((getShipSizeY(9) + y) / zoomValue));
							break;
						case 5:
							strzala = rysunekStatkowCOMP[16];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(10)) / zoomValue),
											(int) ((y - getShipSizeY(10)) / zoomValue),
											(int) ((n + x + getShipSizeX(10)) / zoomValue),
											(int) ((getShipSizeY(10) + y) / zoomValue));
							break;
						default:
							strzala = rysunekStatkowCOMP[16];
							strzala
									.setBounds(
											(int) ((n + x - getShipSizeX(10)) / zoomValue),
											(int) ((y - getShipSizeY(10)) / zoomValue),
											(int) ((n + x + getShipSizeX(10)) / zoomValue),
											(int) ((getShipSizeY(10) + y) / zoomValue));

							break;

						}
					} else {
						strzala = rysunekStatkowCOMP[kindOfShip];
						strzala
								.setBounds(
										(int) ((n + x - getShipSizeX(kindOfShip)) / zoomValue),
										(int) ((y - getShipSizeY(kindOfShip)) / zoomValue),
										(int) ((n + x + getShipSizeX(kindOfShip)) / zoomValue),
										(int) ((getShipSizeY(kindOfShip) + y) / zoomValue));
					}
					if ((aktualnyStatek == i) && (status == MOVE_COMP) && !statki[i].isFlight()) {
						c.drawCircle(n + x, y, z35,
								graphOther);
						c.drawCircle(n + x, y, z35,
								graphOther); // krag jako znacznik
					}
					c
							.rotate(
									kat,
									(n + statki[i].getRealXPosition())
											/ zoomValue,
									statki[i].getRealYPosition() / zoomValue);
					strzala.draw(c);
					c.restore();
					// napis z iloscia statkow
					if (zoomValue == 1) {

						c
								.drawText(
										"" + statki[i].getNumberOfShips(),
										n + x + z19,
										h30 + y, mText);
					}
					float reszta = statki[i].getWytrzymalosc() %
									shipProperties[kindOfShip][0];
					float procentCalosci = 1;
					if (reszta != 0) {
						procentCalosci = (reszta / shipProperties[kindOfShip][0]);
					}
					// sila statku w % aktualna obok statku
					if (zoomValue == 1) {
						drawSilaStatkow(x, y, procentCalosci, c);
					}
				}
			}
			if (aktualnyStatek == 16 && status == FIGHT_COMP && statki[20].getNumberOfShips() > 0) {
				c.drawCircle(n + z480, h356,
						z25, graphOther);
				c.drawCircle(n + z480, h356,
						z25, graphOther);
			}

		}

		private int getShipSizeY(int kindOfShip) {
			int value = 0;
			float zmienna = 1;
			switch (kindOfShip) {
			case 0:
				value = (int) (z11 * zmienna);
				break;
			case 1:
				value = (int) (z19 * zmienna);
				break;
			case 2:
				value = (int) (z16 * zmienna);
				break;
			case 3:
				value = (int) (z16 * zmienna);
				break;
			case 4:
				value = (int) (z21 * zmienna);
				break;
			case 5:
				value = (int) (z18 * zmienna);
				break;
			case 6:
				value = (int) (z31 * zmienna);
				break;
			case 7:
				value = (int) (z25 * zmienna);
				break;
			case 8:
				value = (int) (z22 * zmienna);
				break;
			case 9:
				value = (int) (z25 * zmienna);
				break;
			case 10:
				value = (int) (z27 * zmienna);
				break;
			}
			return value;
		}

		private int getShipSizeX(int kindOfShip) {
			int value = 0;
			float zmienna = 1;
			switch (kindOfShip) {
			case 0:
				value = (int) (z32 * zmienna);
				break;
			case 1:
				value = (int) (z33 * zmienna);
				break;
			case 2:
				value = (int) (z17 * zmienna);
				break;
			case 3:
				value = (int) (z31 * zmienna);
				break;
			case 4:
				value = (int) (z31 * zmienna);
				break;
			case 5:
				value = (int) (z53 * zmienna);
				break;
			case 6:
				value = (int) (z37 * zmienna);
				break;
			case 7:
				value = (int) (z57 * zmienna);
				break;
			case 8:
				value = (int) (z31 * zmienna);
				break;
			case 9:
				value = (int) (z31 * zmienna);
				break;
			case 10:
				value = (int) (z53 * zmienna);
				break;
			}
			return value;
		}

		private void drawWspolrzedne(Canvas c) {
			boolean firstTime = true;
			boolean firstTimeI = true;
			for (int i = 0; i < polaWspolrzedne.length; i++)
				for (int j = 0; j < polaWspolrzedne[0].length; j++) {
					if ((polaWspolrzedne[i][j][2] == 1)) {
						c
								.drawRect(
										(float) (n
												+ polaWspolrzedne[i][j][0]
												- z5 - skalaWidthDouble(Math
												.sin(sinZmienna) * 35))
												/ zoomValue,
										(float) (polaWspolrzedne[i][j][1]
												- h5 - skalaHeigthDouble(Math
												.sin(sinZmienna) * 35))
												/ zoomValue,
										(float) (n
												+ polaWspolrzedne[i][j][0]
												+ z5 + skalaWidthDouble(Math
												.sin(sinZmienna) * 35))
												/ zoomValue,
										(float) (polaWspolrzedne[i][j][1]
												+ h5 + skalaHeigthDouble(Math
												.sin(sinZmienna) * 35))
												/ zoomValue, graphMoves);
						if (firstTime) {
							if(sinZmienna<2)
							sinZmienna += 0.1f;
							firstTime = false;
						}
					}
					if ((polaWspolrzedne[i][j][2] == 2)) {
						c
								.drawCircle(
										(n + polaWspolrzedne[i][j][0])
												/ zoomValue,
										polaWspolrzedne[i][j][1] / zoomValue,
										(z25 + dodatekGraphics)
												/ zoomValue, graphFight);
						if (firstTimeI) {
							dodatekGraphics -= z1;
							dodatekGraphicsAlpha -= 8;
							graphFight.setAlpha(dodatekGraphicsAlpha);
							if (dodatekGraphicsAlpha < 0) {
								dodatekGraphics = z25;
								dodatekGraphicsAlpha = 255;
							}
							firstTimeI = false;
						}
					} else if (polaWspolrzedne[i][j][2] == 3)
						c.drawRect(
								(n + polaWspolrzedne[i][j][0] - z35)
										/ zoomValue,
								(polaWspolrzedne[i][j][1] - h35)
										/ zoomValue,
								(n + polaWspolrzedne[i][j][0] + z35)
										/ zoomValue,
								(polaWspolrzedne[i][j][1] + h35)
										/ zoomValue, graphFightPole);
					else if (i != 0 && i != 10 && polaWspolrzedne[i][j][2] == 0)
						c.drawRect(
								(n + polaWspolrzedne[i][j][0] - z35)
										/ zoomValue,
								(polaWspolrzedne[i][j][1] - h35)
										/ zoomValue,
								(n + polaWspolrzedne[i][j][0] + z35)
										/ zoomValue,
								(polaWspolrzedne[i][j][1] + h35)
										/ zoomValue, graphPole);

				}
		}

        /**
         * Rysuje tło: planety (przesuwane razem z widokiem) i statek-matkę.
         */
        private void drawStatyczneObiekty(Canvas c) {
            c.drawRect(0, 0, z480, h712, mBlack);

            if (!zoom && graphics) {
                mPlanety[1].setBounds(
                               (int)((n / 8 + z100) / zoomValue),
                               (int)(h280 / zoomValue),
                               (int)((n / 8 + z120) / zoomValue),
                               (int)((h280 + z20) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 8 + z200) / zoomValue),
                               (int)(h550 / zoomValue),
                               (int)((n / 8 + z220) / zoomValue),
                               (int)((h550 + z20) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 8 + z280) / zoomValue),
                               (int)(h40 / zoomValue),
                               (int)((n / 8 + z300) / zoomValue),
                               (int)((h40 + z20) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 8 + z400) / zoomValue),
                               (int)(h530 / zoomValue),
                               (int)((n / 8 + z420) / zoomValue),
                               (int)((h530 + z20) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 8 + z480) / zoomValue),
                               (int)(h320 / zoomValue),
                               (int)((n / 8 + z500) / zoomValue),
                               (int)((h320 + z20) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 8 + z370) / zoomValue),
                               (int)(h180 / zoomValue),
                               (int)((n / 8 + z390) / zoomValue),
                               (int)((h180 + z20) / zoomValue));
                mPlanety[1].draw(c);

                mPlanety[1].setBounds(
                               (int)((n / 6 + z400) / zoomValue),
                               (int)(h430 / zoomValue),
                               (int)((n / 6 + z489) / zoomValue),
                               (int)((h430 + z89) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 6 + z200) / zoomValue),
                               (int)(h600 / zoomValue),
                               (int)((n / 6 + z289) / zoomValue),
                               (int)((h600 + z89) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 6 + z300) / zoomValue),
                               (int)(h80 / zoomValue),
                               (int)((n / 6 + z400) / zoomValue),
                               (int)((h80 + z100) / zoomValue));
                mPlanety[1].draw(c);

                mPlanety[1].setBounds(
                               (int)((n / 7 + z50) / zoomValue),
                               (int)(h70 / zoomValue),
                               (int)((n / 7 + z100) / zoomValue),
                               (int)((h70 + z50) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 7 + z100) / zoomValue),
                               (int)(h380 / zoomValue),
                               (int)((n / 7 + z150) / zoomValue),
                               (int)((h380 + z50) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 7 + z350) / zoomValue),
                               (int)(h210 / zoomValue),
                               (int)((n / 7 + z400) / zoomValue),
                               (int)((h210 + z50) / zoomValue));
                mPlanety[1].draw(c);

                mPlanety[2].setBounds(
                               (int)((n / 5 + z500) / zoomValue),
                               (int)(h480 / zoomValue),
                               (int)((n / 5 + z550) / zoomValue),
                               (int)((h480 + z50) / zoomValue));
                mPlanety[2].draw(c);

                mPlanety[3].setBounds(
                               (int)((n / 4 + z100) / zoomValue),
                               (int)(h180 / zoomValue),
                               (int)((n / 4 + z180) / zoomValue),
                               (int)((h180 + z80) / zoomValue));
                mPlanety[3].draw(c);

                mPlanety[4].setBounds(
                               (int)((n / 4 + z450) / zoomValue),
                               (int)(h80 / zoomValue),
                               (int)((n / 4 + z510) / zoomValue),
                               (int)((h80 + z60) / zoomValue));
                mPlanety[4].draw(c);

                mPlanety[4].setBounds(
                               (int)((n / 2 + z300) / zoomValue),
                               (int)(h380 / zoomValue),
                               (int)((n / 2 + z420) / zoomValue),
                               (int)((h380 + z120) / zoomValue));
                mPlanety[4].draw(c);

                mPlanety[2].setBounds(
                               (int)((n / 3 + z100) / zoomValue),
                               (int)(h580 / zoomValue),
                               (int)((n / 3 + z200) / zoomValue),
                               (int)((h580 + z100) / zoomValue));
                mPlanety[2].draw(c);
            }

            // Matki
            if (statki[20].getPositionX() == 0) {
                mPlanety[0].setBounds((int)((n - z3) / zoomValue), 0,
                               (int)((n + z120) / zoomValue), (int)(h712 / zoomValue));
                mPlanety[0].draw(c);
            } else if (statki[20].getPositionX() == 10) {
                c.save();
                mPlanety[0].setBounds((int)((n - z3) / zoomValue), 0,
                               (int)((n + z120) / zoomValue), (int)(h712 / zoomValue));
                c.rotate(180, n + z480, h356);
                mPlanety[0].draw(c);
                c.restore();
            }
          }

        private boolean moveCOMP() {
            if (powloka > 0 && statki[20].getPositionX() == 10) {
                clearPola();
                setStatus(FIGHT_COMP);
            } else {
                if (statki[aktualnyStatek].getKindOfShips() == 0 ||
                        statki[aktualnyStatek].getKindOfShips() == 1) {
                    uciekaj();
                } else szukajNajblizszego();
            }

            return false;
        }

        private boolean szukajNajblizszego() {
            int[] wybor = new int[3];
            int[] cel = new int[2];
            wybor[2] = 100;
            cel[0] = -1;
            cel[1] = 100;

            for (int k = 0; k < 15; k += 2) {
                if (statki[k].getNumberOfShips() > 0) {
                    int dx = Math.abs(statki[k].getPositionX() -
                            statki[aktualnyStatek].getPositionX());
                    int dy = Math.abs(statki[k].getPositionY() -
                            statki[aktualnyStatek].getPositionY());
                    if (dx + dy < cel[1]) {
                        cel[0] = k;
                        cel[1] = dx + dy;
                    }
                }
            }
            
            if (statki[20].getNumberOfShips() > 0 && statki[20].getPositionX() == 0) {
                int dx = Math.abs(statki[20].getPositionX() -
                        statki[aktualnyStatek].getPositionX());
                int dy = Math.abs(statki[20].getPositionY() -
                        statki[aktualnyStatek].getPositionY());
                if (dx + dy < cel[1]) {
                    cel[0] = 20;
                    cel[1] = dx + dy;
                    if (statki[aktualnyStatek].getPositionX() == 1 && 
                            statki[aktualnyStatek].getPositionY() == 4){
                    	  for (int m = 1; m < statki.length; m += 2) {
                    		  if ((((statki[m].getPositionX() == 1 && statki[m].
                    				  getPositionY() == 5 && statki[m].
                    				  getNumberOfShips() > 0) || 
                    				  (statki[m].getPositionX() == 1 && statki[m].
                    				  getPositionY() == 3 && statki[m].
                    				  getNumberOfShips() > 0) ||
                    				  (statki[m].getPositionX() == 2 && statki[m].
                    				  getPositionY() == 4 && statki[m].
                    				  getNumberOfShips() > 0)) && 
                    				  (statki[m].getKindOfShips() == 2 ||
                                    statki[m].getKindOfShips() == 3)) && 
                                    statki[m].getNumberOfShips() * 
                                    shipProperties[statki[m].getKindOfShips()][1] > 
                                    statki[aktualnyStatek].getNumberOfShips() * 
                                    shipProperties[statki[aktualnyStatek].
                                    getKindOfShips()][1]){
                    			  	if (polaWspolrzedne[1][5][3] == 0){
                			  			wybor[0] = 1;
                					  	wybor[1] = 5;
                					  	zaznaczonePoleX = wybor[0];
                						zaznaczonePoleY = wybor[1];
                						moveShipCOMP(wybor[0],wybor[1]);
                						clearPola();
                						return true;
                                    } else if (polaWspolrzedne[1][3][3] == 0){
                			  			wybor[0] = 1;
                					  	wybor[1] = 3;
                					  	zaznaczonePoleX = wybor[0];
                						zaznaczonePoleY = wybor[1];
                						moveShipCOMP(wybor[0],wybor[1]);
                						clearPola();
                						return true;
                                    } else if (polaWspolrzedne[2][4][3] == 0){
                			  			wybor[0] = 2;
                					  	wybor[1] = 4;
                					  	zaznaczonePoleX = wybor[0];
                						zaznaczonePoleY = wybor[1];
                						moveShipCOMP(wybor[0],wybor[1]);
                						clearPola();
                						return true;
                                    }
                    		  }
                    	  }
                    }
                }
            }
              
            if (!statki[aktualnyStatek].isUpgrade() && 
                    statki[aktualnyStatek].getKindOfShips() == 3 &&
                    upgradeCOMP[3] && cel[1] < 2){
                statki[aktualnyStatek].setUpgrade(true);
                zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
                zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
                playMySound(R.raw.upgradeready);
				clearPola();
				setStatus(FIGHT_COMP);
            } else if (statki[aktualnyStatek].isUpgrade() && 
                    statki[aktualnyStatek].getKindOfShips() == 3 &&
                    upgradeCOMP[3] && cel[1] > 2) {
                statki[aktualnyStatek].setUpgrade(false);
                zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
                zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
                playMySound(R.raw.upgradeready);
                clearPola();
                setStatus(FIGHT_COMP);
            }
            else if (!statki[aktualnyStatek].isUpgrade() && 
                    statki[aktualnyStatek].getKindOfShips() == 4 &&
                    upgradeCOMP[4] && cel[1] > 3 && 
                    statki[20].getPositionX() == 0 &&
                    statki[statki[aktualnyStatek].getPositionY() + 16].
                        getNumberOfShips() > 0 && 
                        powloka <= 0) {
                statki[aktualnyStatek].setUpgrade(true);
                zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
                zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
                playMySound(R.raw.upgradeready);
                clearPola();
                setStatus(FIGHT_COMP);
            } else if (statki[aktualnyStatek].isUpgrade() &&
                    statki[aktualnyStatek].getKindOfShips() == 4 &&
                    upgradeCOMP[4] && cel[1] < 3) {
                statki[aktualnyStatek].setUpgrade(false);
                zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
                zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
                playMySound(R.raw.upgradeready);
                clearPola();
                setStatus(FIGHT_COMP);
            } else if (!statki[aktualnyStatek].isUpgrade() && 
                    statki[aktualnyStatek].getKindOfShips() == 5 &&
                    upgradeCOMP[5] && cel[1] > 3) {
                statki[aktualnyStatek].setUpgrade(true);
                zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
                zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
                playMySound(R.raw.upgradeready);
                clearPola();
                setStatus(FIGHT_COMP);
            } else if (statki[aktualnyStatek].isUpgrade() && 
                    statki[aktualnyStatek].getKindOfShips() == 5 &&
                    upgradeCOMP[5] && cel[1] < 3) {
                statki[aktualnyStatek].setUpgrade(false);
                zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
                zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
                playMySound(R.raw.upgradeready);
                clearPola();
                setStatus(FIGHT_COMP);
            } else {                
                if (cel[0] != -1) {
                    for (int i = 1; i < polaWspolrzedne.length; i++) {
                        for (int j = 0; j < polaWspolrzedne[0].length; j++) {
                            if (polaWspolrzedne[i][j][2] == 1) {
                                int dx = Math.abs(statki[cel[0]].getPositionX() - i);
                                int dy = Math.abs(statki[cel[0]].getPositionY() - j);
                                int suma = dx + dy;
                                if (suma < wybor[2]) {
                                    wybor[0] = i;
                                    wybor[1] = j;
                                    wybor[2] = suma;
                                }
                            }
                        }
                    }
                    // Jezeli nie ma ruchu, który powoduje zbliżenie się do celu
                    // to jest szansa że stoję w miejscu
                    int dx = Math.abs(statki[cel[0]].getPositionX() -
                            statki[aktualnyStatek].getPositionX());
                    int dy = Math.abs(statki[cel[0]].getPositionY() -
                            statki[aktualnyStatek].getPositionY());
                    if (dx + dy < wybor[2]) {
                        wybor[2] = dx + dy;
                        wybor[1] = -1;
                    }
                }
                if (wybor[2] == 100 || wybor[1] == -1) {
                    zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
                    zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
                    clearPola();
                    // Nie ma ruchu zbliżającego do celu, statek zostaje w miejscu
                    setStatus(FIGHT_COMP);
                } else {
                    zaznaczonePoleX = wybor[0];
                    zaznaczonePoleY = wybor[1];
                    moveShipCOMP(wybor[0], wybor[1]);
                    clearPola();
                }
            }
            return true;
        }

		private boolean uciekaj() { // function where ships is running for
									// somewhere (You can change this function)
			int[] najlepszy = new int[3]; // there i setting information about
											// best place
			int enemyID[] = new int[2]; // there i setting information about
										// nearest enemy for running ship

			najlepszy[2] = -1; // best score

			enemyID[0] = -1; // enemyID
			enemyID[1] = 100; // enemyScore

			// =============see which enemy is nearest ====================
			for (int i = 0; i < 15; i = i + 2) {
				int distanceX, distanceY;

				if (statki[i].getNumberOfShips() > 0) {
					distanceX = Math.abs(statki[i].getPositionX()
							- statki[aktualnyStatek].getPositionX());
					distanceY = Math.abs(statki[i].getPositionY()
							- statki[aktualnyStatek].getPositionY());

					if ((distanceX + distanceY) <= enemyID[1]) {
						enemyID[0] = i;
						enemyID[1] = distanceX + distanceY;
					}
				}
			}

			if (enemyID[0] != -1) {

				// =================check where is most far place from this
				// enemy================
				for (int i = 1; i < polaWspolrzedne.length; i++) {
					for (int j = 0; j < polaWspolrzedne[0].length; j++) {

						if (polaWspolrzedne[i][j][2] == 1) {

							int distanceX, distanceY;
							distanceX = Math.abs(statki[enemyID[0]]
									.getPositionX() - i);
							distanceY = Math.abs(statki[enemyID[0]]
									.getPositionY() - j);

							if ((distanceX + distanceY) >= najlepszy[2]) {
								najlepszy[0] = i;
								najlepszy[1] = j;
								najlepszy[2] = distanceX + distanceY;
							}
						}
					}
				}

				// check if place is smaller than actual place. If it is, don't
				// change place
				int distanceX, distanceY;
				distanceX = Math.abs(statki[enemyID[0]].getPositionX()
						- statki[aktualnyStatek].getPositionX());
				distanceY = Math.abs(statki[enemyID[0]].getPositionY()
						- statki[aktualnyStatek].getPositionY());

				if ((distanceX + distanceY) >= najlepszy[2]) {
					najlepszy[2] = distanceX + distanceY;
					najlepszy[1] = -1;
				}
				if ((distanceX + distanceY) > 5) { // far enough already, stay in place
					najlepszy[1] = -1;
				}
			}

			if (najlepszy[2] == -1 || najlepszy[1] == -1) {
				/**
				 * if arent sutabled place in escape area, then ship wont
				 * moving.
				 **/
				zaznaczonePoleX = (int) statki[aktualnyStatek].getPositionX();
				zaznaczonePoleY = (int) statki[aktualnyStatek].getPositionY();
				clearPola();
				setStatus(FIGHT_COMP);

			} else {
				zaznaczonePoleX = najlepszy[0]; // else move ship to selected
												// place
				zaznaczonePoleY = najlepszy[1];
				moveShipCOMP(najlepszy[0], najlepszy[1]);
				clearPola();
			}
			return true;
		}

		private boolean fightCOMP() {// function where AI select person for
										// attack (You can change this function
										// for your needs)
			int[] best = new int[4];

			best[2] = 100;

			for (int i = 0; i < 15; i = i + 2) {
				if (statki[i].getNumberOfShips() > 0) {
					for (int a = 0; a < polaWspolrzedne.length; a++) {
						for (int b = 0; b < polaWspolrzedne[0].length; b++) {

							if (polaWspolrzedne[a][b][2] == 2) {
								int distanceX, distanceY, wytrzmProc = 1;

								distanceX = Math.abs(statki[i].getPositionX()
										- a);
								distanceY = Math.abs(statki[i].getPositionY()
										- b);

								{
									// remaining hp of the partly damaged ship
									float wytrzm = statki[i].getWytrzymalosc()
											% shipProperties[statki[i]
													.getKindOfShips()][0];

									if (wytrzm != 0) {
										wytrzmProc = (int) ((wytrzm / shipProperties[8][0]) * 100);
									}
								}

								// ============another AI part
								if (((distanceX + distanceY) == best[2])
										&& (wytrzmProc <= best[3])) {
									best[0] = a;
									best[1] = b;
									best[2] = distanceX + distanceY;
									best[3] = wytrzmProc;
								} else if ((distanceX + distanceY) <= best[2]) {
									best[0] = a;
									best[1] = b;
									best[2] = distanceX + distanceY;
									best[3] = wytrzmProc;
								}

							}
						}
					}
				}
			}

			if (statki[20].getNumberOfShips() > 0) { // if hardware firing is
														// alive, then check..
				if (((statki[20].getPositionX()) == 0)
						&& (polaWspolrzedne[0][statki[20].getPositionY()][2]) == 2) {

					int distanceX, distanceY;

					distanceX = Math.abs(statki[20].getPositionX()
							- statki[aktualnyStatek].getPositionX());
					distanceY = Math.abs(statki[20].getPositionY()
							- statki[aktualnyStatek].getPositionY());

					if ((distanceX + distanceY) <= best[2]) {
						best[0] = (int) statki[20].getPositionX();
						best[1] = (int) statki[20].getPositionY();
						best[2] = distanceX + distanceY;
					}
				}
			}

			// ===========launch attack====================
			clearPola();

			if (best[2] == 100)// if score is 100, then set to next ship and
								// return
			{
				nextShip();
				setStatus(MOVE);
			} else {
				strzal = true;
				wybuch = 0;

				shipsPositionAttack[0] = statki[aktualnyStatek]
						.getRealXPosition();
				shipsPositionAttack[1] = statki[aktualnyStatek]
						.getRealYPosition();
				shipsPositionAttack[2] = polaWspolrzedne[best[0]][best[1]][0];
				shipsPositionAttack[3] = polaWspolrzedne[best[0]][best[1]][1];

				setCamera = true;
				fightShips(best[0], best[1]);
			}
			return true;
		}

	}
	
}  // FightView
