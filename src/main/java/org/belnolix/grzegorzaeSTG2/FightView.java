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

public class FightView extends SurfaceView implements SurfaceHolder.Callback{

	// game phases held in status
	private static final int SET_SHIPS = 1;
	private static final int SET_SHIPS_COMP = 2;
	private static final int MOVE = 3;
	private static final int FIGHT = 4;
	private static final int MOVE_COMP = 5;
	private static final int FIGHT_COMP = 6;

	private static String[] tekstPodzielony;
	private static String[] tekstPodzielonyInfo;
	private static TextToLines textToLines = new TextToLines();

	// screen sizes scaled from the reference layout
	private int h1;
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
	private int h712;
	private int h730;
	private int h745;
	private int h756;
	private int h790;
	private int h80;
	private int h800;
	private int h95;

	private int z1;
	private int z10;
	private int z100;
	private int z11;
	private int z120;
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
	private int z960;

	private int kogoP;
	private int liczbaWytrzymalosci;
	private int liczbaZniszczonych;
	private Context mContext;
	private int nrStatkuGracz;
	private int nrStatkuKomp;
	int[][][] polaWspolrzedne;
	private boolean ready;
	private Resources res;
	int[][] shipProperties;
	private float skalaHeigth;
	private float skalaWidth;
	Ships[] statki;
	private int status;
	int[] zniszczoneStatkiStatystyki;
	private int n = 0;
	int xM = 0;
	boolean sliding = false;
	int zaznaczonePoleX = 0;
	int zaznaczonePoleY = 0;
	int zaznaczonePoleXinfo = 0;
	int zaznaczonePoleYinfo = 0;
	int aktualnyStatek = -2;
	double rad = 0.1;
	int speedMoves = 20;
	boolean infoStatku = false;
	float[] shipsPositionAttack = new float[4];
	boolean strzal = false;
	float sinZmienna = 0.0F;
	boolean nextMove = false;
	int selectedShip = 0;
	String mTextInfoT = "";
	boolean touchable = true;
	String infoGdzieJest = "";
	boolean zoom = false;
	int restoreN = 0;
	boolean[] upgrade = new boolean[8];
	boolean[] upgradeCOMP = new boolean[8];
	int[] iloscStatkowTypu = new int[16];
	private int fighterUpgrades = 0;
	int powloka = 0;
	private int wybuch = 50;
	private int finish = 0;
	public boolean graphics = true;
	private int planetaKolor = 0;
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
			
		/**
		 * 1000 / 30 truncates to 33 ms per frame, not 33.3.
		 */
		private static final int FRAME_PERIOD = (int) ((1L * 1000) / MAX_FPS);	
			
		/**
		 * fpsStore must first be allocated by initTimingElements(). Until then the first stored
		 * cycle fails on the null array.
		 */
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
		
		// Only losing focus pauses the thread. Regaining focus does not resume it here.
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
	
			// The join is retried after an interruption so that this callback never returns while
			// the thread may still draw on the destroyed surface.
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
		
		// An upgraded ship of kind 3 moves one cell less than its range.
		if (statki[aktualnyStatek].getKindOfShips() == 3
				&& statki[aktualnyStatek].isUpgrade())
			range1 = range1 - 1;

		Moves moves = new Moves();
		polaWspolrzedne = moves.availableMoves(polaWspolrzedne, x, y, range1,
				powloka, statki[20].getPositionX(), computer);
		
		// During the computer's move without zoom, n is set to minus half the [0] coordinate of
		// the start cell. For example, 400 gives n = -200.
		if (status == MOVE_COMP && !zoom) {
			
			float odjac = polaWspolrzedne[x][y][0];
			n = (int) (-1 * odjac / 2);
			
		}
	}
	
	private boolean checkBomber() {
		
		boolean bomber = false;
		// Only the even indices 0, 2, ..., 14 of statki are checked for kind 6.
		for (int i = 0; i < 15; i = i + 2)
			if (statki[i].getKindOfShips() == 6)
				bomber = true;

		return bomber;
	}
	
	private boolean availableShoots(int x, int y, int range) {
		
		boolean any = false;
		
		// An upgraded kind 4 ship marks its whole row to the right, up to column 10, as reachable.
		// Column 10 becomes a target only when that row's entry in statki[16..23] has ships,
		// statki[20] is at x 10 and powloka is not positive. This branch always reports a target.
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
			
			// An upgraded kind 5 ship gets 6 extra cells of range.
			if (statki[aktualnyStatek].getKindOfShips() == 5
					&& statki[aktualnyStatek].isUpgrade())
				range = range + 6;

			// Cells with i + j < range form a diamond around (x, y). For example, range 2 covers
			// the centre and its four neighbours. Cells on the axes are visited more than once,
			// but they get the same mark each time.
			for (int i = 0; i < range; i++) {
				
				for (int j = 0; j < range - i; j++) {
					
					if ((x + i) <= 9 && (y + j) <= 7) {
						
						// A [3] value of 2 makes the cell a target ([2] = 2). Other cells in range
						// are marked 3, and only in the FIGHT phase.
						if (polaWspolrzedne[x + i][y + j][3] == 2) {
							
							polaWspolrzedne[x + i][y + j][2] = 2;
							any = true;
							
						} else {
							
							// With statki[20] at x 10 and powloka positive, column 9 cells in
							// range become targets in place of column 10.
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

					// Leftward sweeps stop at column 1, so column 0 is never marked from here.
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

		// Runs after all marking so that column 10 is cleared even where a sweep above set it.
		if (statki[20].getPositionX() == 10 && powloka > 0)
			for (int i = 0; i < 8; i++)
				polaWspolrzedne[10][i][2] = 0;

		return any;
	}
	
	/**
	 * This mirrors availableShoots for the computer side. Targets are cells whose [3] is 1, the
	 * far column is 0 and the powloka column is 1. Cells in range without a target are never
	 * marked 3.
	 */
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
					
					// Rightward sweeps stop at column 9 and have no far-column case. Only the
					// leftward sweeps reach column 0.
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

		// Column 0 is cleared last so it overrides any target set above while powloka is positive.
		if (statki[20].getPositionX() == 0 && powloka > 0)
			for (int i = 0; i < 8; i++)
				polaWspolrzedne[0][i][2] = 0;

		// Unlike availableMoves, this recentres n whenever zoom is off, whatever the status.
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

			// A tap is a release within 300 ms that moved less than z50 horizontally. A long press
			// is over 300 ms and moved less than z30. A release at exactly 300 ms matches neither
			// branch.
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

			// The ship info can open while the finger is still held, not only on release. The
			// !infoStatku check stops it from reopening on every move event.
			if (Math.abs(xM - X) < z30
					&& mStopTime > mLastTime + 300 && !infoStatku
					&& !zoom) {
				
				showInfoStatku(X, Y);
			}

			break;
		}  // case
		
		// Returning true for every action keeps the rest of the gesture coming to this view.
		return true;
	}  // onTouchEvent

	private Integer naPolu = 0;
	
	Integer xSlide;
	
	private int freemode = 0;
	
}  // FightView
