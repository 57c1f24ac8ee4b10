package org.belnolix.grzegorzaeSTG2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class FightView extends SurfaceView implements SurfaceHolder.Callback {
	private int h712;
	public int mMode;
	int[][][] polaWspolrzedne;
	int[][] shipProperties;
	Ships[] statki;
	private int status;
	private int z480;
	int[] zniszczoneStatkiStatystyki;
	int zaznaczonePoleX=0;
	int zaznaczonePoleY=0;
	int aktualnyStatek=-2;
	boolean nextMove=false;
	boolean touchable=true;
	boolean[] upgrade=new boolean[8];
	boolean[] upgradeCOMP=new boolean[8];
	int[] iloscStatkowTypu=new int[16];
	private int finish=0;
	private int redrawButtons=15;
	private long framesSkippedPerStatCycle=0L;

	class FightThread extends Thread {
		private boolean mUruchomiony=false;
		private boolean setCamera=false;
		private boolean setCameraStart=false;

		/**
		 * Handle to the surface manager object we interact with
		 */
		private SurfaceHolder mSurfaceHolder;

		Paint mTextBig;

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
			// Runs first so a finished battle ignores every later status request; only
			// redrawButtons is still reset.
			checkFinish();
			if(finish!=0){
				//koniec walki
			}else{
				status=s;
				if(status==1 || status==2){
					//zacznij nowe tury
					if(status==1){
						//gracza
						if(checkIsThereShips(0)){
							//nowa tura
							aktualnyStatek=-1;
							nextShipMy();
							// With nothing left on the player side, control passes directly to the
							// cpu phase through recursion.
							setStatus(2);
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
							setStatus(3);
						}else{
							// The cpu's current ship steps one column to the left, staying in the
							// same row.
							moveShipCOMP(statki[aktualnyStatek].getPositionX()-1,statki[aktualnyStatek].getPositionY());
						}
					}
				}else{
					boolean isShips=false;
					// Ship 20 is handled by its column, not by index parity: at column 0 it goes
					// to status 4, at column 10 to status 6, and any other column except 5 keeps
					// the requested status.
					if(aktualnyStatek==20 && statki[20].getNumberOfShips()>0 && statki[20].getPositionX()!=5){
						if(statki[20].getPositionX()==0){
							status=3+1;
						}else if(statki[20].getPositionX()==10){
							status=3+3;
						}
						zaznaczonePoleX=statki[aktualnyStatek].getPositionX();
						zaznaczonePoleY=statki[aktualnyStatek].getPositionY();
					}else if(aktualnyStatek%2==0){
						//gracz
						if(status==3+2)
							status=3;
					}else{
						//cpu
						if(status==3)
							status=3+2;
					}
					if(status==3+2){
						//available moves
						int i=shipProperties[statki[aktualnyStatek].kindOfShips][3];
						if(statki[aktualnyStatek].kindOfShips==1 && upgrade[1]){
							i+=2;
						}
						availableMoves(statki[aktualnyStatek].getPositionX(),statki[aktualnyStatek].getPositionY(),i,false);
						//cpu move
						
						moveCOMP();
						
						
					}else if(status==3){
						checkSetCamera();
						//available moves gracz
						int i=shipProperties[statki[aktualnyStatek].kindOfShips][3];
						if(statki[aktualnyStatek].kindOfShips==1 && upgradeCOMP[1]){
							i+=2;
						}
						availableMoves(statki[aktualnyStatek].getPositionX(),statki[aktualnyStatek].getPositionY(),i,true);
						//check available shoots
						isShips=availableShoots(statki[aktualnyStatek].getPositionX(),statki[aktualnyStatek].getPositionY(),shipProperties[statki[aktualnyStatek].kindOfShips][4]);
					}else if(status==6){
						isShips=availableShootsCOMP(statki[aktualnyStatek].getPositionX(),statki[aktualnyStatek].getPositionY(),shipProperties[statki[aktualnyStatek].kindOfShips][4]);
						if(isShips){
							fightCOMP();
						}else{
							clearPola();
							nextShip();
							// Passing 3 is safe for either side, because the parity check above
							// turns it into 5 when the next ship is the cpu's.
							setStatus(3);
						}
					}else if(status==4){
						// Kinds 0 and 1 never shoot, so their turn ends straight after moving.
						if(statki[aktualnyStatek].kindOfShips==0 || statki[aktualnyStatek].kindOfShips==1){
							clearPola();
							nextShip();
							setStatus(5);
						}else{
							isShips=availableShoots(statki[aktualnyStatek].getPositionX(),statki[aktualnyStatek].getPositionY(),shipProperties[statki[aktualnyStatek].kindOfShips][4]);
							if(!isShips){
								clearPola();
								nextShip();
								setStatus(5);
							}
						}
					}
				}
				chooseNextMoveText();
			}
			// Forces full-canvas locks for the next 15 frames so the area outside the z480 by h712
			// rectangle, which is otherwise never repainted, gets redrawn after a state change.
			redrawButtons=15;
		}
		
		// true when the given side (0 = gracz, 1 = cpu) has no ships left to move this turn
		private boolean checkIsThereShips(int gotto){
			int suma=0;
			if(gotto==0){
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
				// Kinds 0 and 1 do not keep a side alive; only other kinds, plus ship 20 standing
				// on its side's home column, count.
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
			// If both sides reach zero together, the player's loss (finish 2) takes precedence
			// over a win (finish 1).
			if(gracz==0){
				//przegrana gracza
				obliczStatkiDlaZoom();
				playMySound(R.raw.start);
				if(statki[20].getPositionX()==0){
					// Stats slots 16 to 19 move up by one and ship 20 goes to slot 16; indices
					// above 20 keep their own slot.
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
					// Only the eight rows of the side's start column whose field 3 is 0 are marked
					// as available.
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
			//gracz 1 and 3 green
			//gracz strzal 3+1 yellow
			//komp 2 and 3+2 red
			
			if(status==3){
				// Status 6 sets no colour, so the previous shadow colour stays.
				mTextBig.setShadowLayer(3.0f,1.0f,1.0f,Color.GREEN);
			}else if(status==3+1){
				mTextBig.setShadowLayer(3.0f,1.0f,1.0f,Color.YELLOW);
			}else if(status==3+2){
				mTextBig.setShadowLayer(3.0f,1.0f,1.0f,Color.RED);
			}else if(status==1){
				mTextBig.setShadowLayer(3.0f,1.0f,1.0f,Color.GREEN);
			}else if(status==2){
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
							// Rendering, updating and the sleep all run while the holder lock is
							// held, so setState can wait up to about one 33 ms frame.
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
							// This only counts overrun frames, at most 10, and updateMy is not
							// re-run for them. For example, timeDiff 100 gives sleepTime -67,
							// which reaches 32 after three additions, so 3 frames are counted.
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
			// Once finish is non-zero, only the statistics screen is drawn and updateMy stops
			// advancing the game.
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
	}
}
