/*
 * Runs a picture puzzle on a SurfaceView. setParameters loads the picture and the grid size. When
 * the surface appears, setRunning(true) stretches the picture to the view, cuts it into numbered
 * pieces, shuffles their numbers over the cells and lets the draw loop run. Each cell in position
 * keeps fixed pixel bounds plus the number of the piece it shows, where 0 marks the cell whose
 * piece is lifted into upBitmap. When the cells read 1, 2, 3 ... in row order the mode becomes
 * WINNER, and the next tap leaves the activity.
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Puzzle board: the picture is cut into a rows x cols grid and shuffled. The player drags one
 * piece onto another cell, and the two pieces swap. GraphicThread draws; touch handling shares
 * position and upBitmap with it and holds the same holder lock as a frame.
 */
public class PuzzleView extends SurfaceView implements SurfaceHolder.Callback {
	
	 /**
	  * Mode values kept in mMode; an int field starts at 0, so a new view begins in STATE_RUNNING.
	  */
	 public final static int STATE_RUNNING = 0;
	 public final static int WINNER = 1;

	/**
	 * Owns the draw loop, the paints and the piece drawables; it reads rows, cols, position and
	 * upBitmap from the enclosing view, which touch handling also changes.
	 */
	class GraphicThread extends Thread {
        
        Paint mPaint;
        Paint mTextPaint;
        Paint mTextPaintBack;
		/**
		 * Piece drawables indexed by piece number 1..rows*cols; slot 0 stays empty because 0 in a
		 * cell means no piece.
		 */
		BitmapDrawable[] imgs;
		private int mCanvasWidth;
		/**
		 * Source picture: decoded in setParameters, replaced by a view-sized copy in
		 * setRunning(true), then recycled.
		 */
		private Bitmap mbitmap;
		private int mCanvasHeight;
		/**
		 * Loop flag for run; run exits at its next check once setRunning(false) clears it.
		 */
		private boolean mStart=false;
        
        private SurfaceHolder mSurfaceHolder;
        private Handler mHandler;
        

        
        public GraphicThread(SurfaceHolder surfaceHolder,Context context,
                Handler handler) {
            mSurfaceHolder = surfaceHolder;
            mHandler = handler;
                        
            mContext = context;
        }
        
        
			/**
			 * Deals the numbers 1..rows*cols in random order over the cells row by row,
			 * overwriting the solved order that setRunning wrote; for a 3 x 3 grid each of the
			 * nine numbers lands in exactly one cell.
			 */
			private void shuffle() {
				 int chunks = rows * cols;
					int count = 0;

					ArrayList<Integer> mList = new ArrayList<Integer>();

					// wypelnianie numerami okawek
					for (int j = 1; j < chunks + 1; j++) {
						mList.add(j);
					}
					Collections.shuffle(mList);

					for (int x = 0; x < rows; x++) {
						for (int y = 0; y < cols; y++) {
							position[x][y][4] = mList.get(count);
							count++;
						}
					}	
			}


			/**
			 * With true this needs setParameters first, since it reads mbitmap, rows and cols; the
			 * view must also be laid out, because the picture is stretched to getWidth() x
			 * getHeight().
			 */
			public void setRunning(boolean b) {
            if(b)
		{
			
			// Scale factors against a 320 x 480 design size; a 640 x 960 view gives 2 and 2, which
			// stretch the text width and the win text's vertical offset.
			scaleWidth= getWidth()/320f;
			scaleHeigth= getHeight()/480f;
			mbitmap = Bitmap.createScaledBitmap(mbitmap, getWidth(), getHeight(), false); 
			
			// unikalna ilosc kawek
			int chunks = rows * cols;

			// osrodkowanie parametrow kawka
			
			
			chunkWidth = mbitmap.getWidth() / cols;
			// Integer division drops the remainder: 320 px over 3 columns gives 106 px pieces, so
			// a 2 px strip at the right edge belongs to no cell.
			chunkHeight = mbitmap.getHeight() / rows;

			int count = 1;
			// One slot more than the piece count so piece numbers index it directly.
			imgs = new BitmapDrawable[chunks + 1];  
			// Per cell: left, top, right, bottom, piece number.
			position = new int[rows][cols][5];
			
			// Same layout as a cell; index 4 is the lifted piece number, 0 while nothing is held.
			upBitmap= new int[5];
			Arrays.fill(upBitmap, 0);
			
			int offset = 0;
			
			// bloczki do przesuwania(tyko) / gdy obrazek juz umieszczony
			mPaint = new Paint();
			mPaint.setColor(Color.BLACK);
			// Translucent black used to paint the cell left empty by a lifted piece.
			mPaint.setAlpha(120);
			
			  Typeface mFace= Typeface.createFromAsset(PuzzleView.this.getContext().getAssets(), "fonts/3.ttf");
			mTextPaint = new Paint();

			mTextPaint.setColor(Color.BLACK);
			mTextPaint.setTextSize(35);
			mTextPaint.setTextScaleX(scaleWidth);
			mTextPaint.setAntiAlias(true);
			mTextPaint.setTextAlign(Paint.Align.CENTER);
			mTextPaint.setTypeface(mFace);
			
			mTextPaintBack= new Paint();
			mTextPaintBack.setColor(Color.WHITE);
			mTextPaintBack.setTextSize(35);
			mTextPaintBack.setTextScaleX(scaleWidth);
			mTextPaintBack.setAntiAlias(true);
			mTextPaintBack.setTextAlign(Paint.Align.CENTER);
			mTextPaintBack.setTypeface(mFace);
			
			// Writes the solved board: cell (x, y) gets the bounds of its slice of the picture and
			// number x*cols+y+1, which is also that slice's index in imgs.
			for (int x = 0; x < rows; x++) {
				for (int y = 0; y < cols; y++) {
					imgs[count] = new BitmapDrawable(
							Bitmap.createBitmap(mbitmap, y * chunkWidth, x * chunkHeight, chunkWidth, chunkHeight));

					
					// 4 wymiar to numer / przypisane wczesniej
					position[x][y][0] = chunkWidth * y + offset;
					position[x][y][1] = chunkHeight * x + offset;
					position[x][y][2] = chunkWidth * y + chunkWidth - offset;
					position[x][y][3] = chunkHeight * x + chunkHeight - offset;
					position[x][y][4] = count;

					count++;
				}
			}
			
			// Only the piece numbers are shuffled; bounds stay fixed to the cells.
			shuffle();
		}
        // Runs on both paths: after the pieces are cut with true, and when stopping with false.
        mbitmap.recycle();
        mStart = b;
    }

		
    public synchronized void resoreState(Bundle savadState) {
        synchronized (mSurfaceHolder) {
   
        }
    }
    
    
    /**
     * Changes go through the holder lock so the draw thread reads mMode between frames, not during
     * one.
     */
    public void setState(int mode) {
        synchronized (mSurfaceHolder) {
            setState(mode, null);
        }
    }
    
      
    public void setState(int mode, CharSequence message) {
        synchronized (mSurfaceHolder) {
            mMode = mode;
        }
    }
    
 
    public void setSurfaceSize(int width, int height) {
        synchronized (mSurfaceHolder) {
   
        }
    }

   
    @Override
    public void run() {
        // Draws roughly every 10 ms plus drawing time until mStart is cleared.
        while (mStart) {
           try {
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
            Canvas c = null;
            try {
                // The finally block posts the canvas even if drawing throws, so the surface is not
                // left locked.
                c = mSurfaceHolder.lockCanvas();
                synchronized (mSurfaceHolder) {   	              
    		
                	                 	
                	c.drawColor(Color.BLACK);
                
              
                	// Order matters: board first, then the lifted piece on top of it, then the win
                	// text above both.
                	drawImage(c);
                	drawUpBitmap(c);
                	drawWinner(c);
  
                	
                	
                }
            } finally {
       
                if (c != null) {
                    mSurfaceHolder.unlockCanvasAndPost(c);
                }
            }
        }
    }

/**
 * Each line is drawn twice, black and then white shifted 4 px right and down; the first line sits
 * 40 design pixels above the centre, scaled by scaleHeigth.
 */
private void drawWinner(Canvas c) {
	
	if(mMode==WINNER)
	{
	
		c.drawText(mContext.getString(R.string.built), getWidth()/2,(getHeight()/2)-40*scaleHeigth, mTextPaint);
		c.drawText(mContext.getString(R.string.built), getWidth()/2+4,((getHeight()/2)+4)-40*scaleHeigth, mTextPaintBack);
		
		
		c.drawText(mContext.getString(R.string.winner), getWidth()/2,getHeight()/2, mTextPaint);
		c.drawText(mContext.getString(R.string.winner), getWidth()/2+4,(getHeight()/2)+4, mTextPaintBack);
	}
	
		
		
}


		private void drawUpBitmap(Canvas c) {
			// A zero number means nothing is lifted; otherwise the bounds come from the last
			// ACTION_MOVE, or from the origin cell until the finger moves.
			if(upBitmap[4]!=0)
			{	
				imgs[upBitmap[4]].setBounds(upBitmap[0], upBitmap[1], upBitmap[2], upBitmap[3]); 
            	imgs[upBitmap[4]].draw(c);
			}
			
		}
  

		private void drawImage(Canvas c) {
				for (int i = 0; i < rows; i++) {
					for (int j = 0; j < cols; j++) {
						// The cell emptied by a lift shows as a translucent dark rectangle.
						if(position[i][j][4]==0)
						{
							c.drawRect(position[i][j][0], position[i][j][1], position[i][j][2], position[i][j][3], mPaint);
						}
						else
						{
							// Pieces are drawn only while the first piece's bitmap is not reported
							// as recycled.
							if(!(imgs[1].getBitmap().isRecycled()))
							{	
								imgs[position[i][j][4]].setBounds(position[i][j][0], position[i][j][1], position[i][j][2], position[i][j][3]); 
		                    	imgs[position[i][j][4]].draw(c);
		                    }	
						}
						
		
					}
				}	
		}
        
		/**
		 * Must run before setRunning(true); pos sets both dimensions, so the grid is square, e.g.
		 * 4 gives 16 pieces.
		 */
		public void setParameters(int status, int pos) {
			mbitmap = BitmapFactory.decodeResource(mContext.getResources(),
					R.drawable.ukladanka);
			rows=pos;
			cols=pos;	
			freeMode=status;
		}


		/**
		 * Clears mStart so run exits at its next check, then recycles mbitmap.
		 */
		public void recycleBitmap() {
			setRunning(false);	
			mbitmap.recycle();
		}

     
        
    }

/** Handle to the application context, used to e.g. fetch Drawables. */
private Context mContext;

/** The thread that actually draws the animation */
private GraphicThread thread;

/**
 * Read by the draw thread and by touch handling; written through setState under the holder lock.
 */
public int mMode;

int cols;
int rows;
int[][][] position; // pozycja kawka [podmacierz][nr kol] -> {ll,h,w,high}

// ostatni ruszony element 
int[] upBitmap; //ll,h,w,high,nr 

// wymiary bitmapy
int chunkWidth; 
int chunkHeight;
private float scaleWidth;
private float scaleHeigth;

/**
 * Taken from the Status extra; 1 sends a winner to Galactic, any other value just closes the
 * activity.
 */
private int freeMode;// 1 - do menu glownego 0 - wyjdz z gry do atywnosci 

  public PuzzleView(Context context, AttributeSet attrs) {
  super(context, attrs);

  SurfaceHolder holder = getHolder();
  holder.addCallback(this);

  //mHandler wiadomoscl pomocnicz

  thread = new GraphicThread(holder, context, new Handler() {
      @Override
      public void handleMessage(Message m) {
     
      }
  });

  setFocusable(true); // klawiatura dostepna

}

/**
* Fetches the animation thread corresponding to this GraphicView.
* 
* @return the animation thread
*/
public GraphicThread getThread() {
  return thread;
}


@Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
      
    }


/**
* Callback invoked when the surface dimensions change.
*/
public void surfaceChanged(SurfaceHolder holder, int format, int width,
      int height) {
  thread.setSurfaceSize(width, height);
}

/**
* Callback invoked when the Surface has been created and is ready to be
* used.
*/
public void surfaceCreated(SurfaceHolder holder) {
  // The board is built before start, so run finds mStart already true.
  thread.setRunning(true);
  thread.start();
}

/**
* Callback invoked when the Surface has been destroyed and must no longer
* be touched. WARNING: after this method returns, the Surface/Canvas must
* never be touched again!
*/
public void surfaceDestroyed(SurfaceHolder holder) {
  // we have to tell thread to shut down & wait for it to finish, or else
  // it might touch the Surface after we return and explode
  boolean retry = true;
  // Clears mStart; join then waits for the current frame to end, retrying if this thread is
  // interrupted.
  thread.setRunning(false);
  while (retry) {
      try {
          thread.join();
          retry = false;
      } catch (InterruptedException e) {
      }
  }
}

//obsluga dotyku ekranu
@Override
public boolean onTouchEvent(MotionEvent event) {


	
	 int mActionEvent=event.getAction();
	 int X=(int)event.getX();
	 int Y=(int)event.getY();
	
     
	
    	// getHolder() is the same holder the thread locks around each frame, so the edits below
    	// never interleave with drawing.
    	synchronized (getHolder()) {
    	if (mMode==STATE_RUNNING)
    	{
    		
		    switch(mActionEvent)
		    {
		    case MotionEvent.ACTION_DOWN:
				 {
					 Log.i("INFO", "DOWN: "+X+" "+Y);
					 // Lifts the piece under the finger into upBitmap and empties its cell.
					 checkImagePressed(X,Y);
				 	 break;
				 }
			 
		    case MotionEvent.ACTION_UP:	
			
				 // Drops the lifted piece; may switch mMode to WINNER.
				 checkImagePushed(X,Y);
				 break;
			 
		    case MotionEvent.ACTION_MOVE:
				 {
				
					Log.i("INFO", "MOVE: "+X+" "+Y);
					// Centres the lifted piece on the finger; with nothing lifted the bounds
					// change but drawUpBitmap skips them.
					upBitmap[0]=X-(chunkWidth/2);
					upBitmap[1]=Y-(chunkHeight/2);
					upBitmap[2]=X+(chunkWidth/2);
					upBitmap[3]=Y+(chunkHeight/2);
				 
				 	break;
				 }
		
	    
		    default: break;
		    }
	    }
	    else
	    	if (mMode==WINNER)
			{
				
			    switch(mActionEvent)
			    {
			    case MotionEvent.ACTION_DOWN:
					 {
						 // In WINNER mode any tap ends the game; only freeMode 1 also writes
						 // stats, clears the powrot flag and opens Galactic with a win status
						 // before this activity finishes.
						 if(freeMode==1)
						 {	
							zapiszStatystyki(false);
				    	    Intent intent= new Intent(mContext,Galactic.class);
				    	    intent.putExtra("status", GalacticView.Z_PLANETY_WYGRANA);
				    	    intent.putExtra("napolu", 39);
				    	    
				    	    SharedPreferences settings = mContext.getSharedPreferences("powrotustaw", Context.MODE_PRIVATE);
				    	    SharedPreferences.Editor editor = settings.edit();
				    	    editor.putBoolean("powrot",false);
				    	    editor.commit();
				    	    
				    	    mContext.startActivity(intent);
						 }
						 
						 ((Activity)mContext).finish();
					 	 break;
					 }
				 
			    case MotionEvent.ACTION_UP:	
				
					
					 break;
				 
			    case MotionEvent.ACTION_MOVE:
					 {
					

					 
					 	break;
					 }
			
		    
			    default: break;
			    }
			}
    	}
 
    // Returning true claims the gesture so MOVE and UP events keep arriving after DOWN.
    return true;
}

/**
 * Builds seven "0#" pairs, giving "0#0#0#0#0#0#0#", and stores it through ZbiorDanych; an
 * IOException is only printed.
 */
public void zapiszStatystyki(boolean bool) {
	String bufor="";

	ZbiorDanych dane= new ZbiorDanych(mContext);
	
	for(int i=0;i<7;i++)
	{	
		bufor=bufor+ "0"; 
		bufor= bufor + "#";
	}
	try {
		dane.saveDataStatystyki(bufor);//zapisuje
	} catch (IOException e) {
		e.printStackTrace();
	}
}

/**
 * Drop at (x, y): the target cell's piece moves to the empty cell and the lifted piece takes the
 * target. Dropping on the origin cell puts the piece back; with nothing lifted no cell changes.
 */
private void checkImagePushed(int x, int y) {
	 
	 int offset=0;
	for( int i=0; i<rows; i++ )
	{
	
		for ( int j=0; j<cols; j++)
		{
			// A hit needs a lifted piece and half-open bounds, so a point on a shared edge belongs
			// to the right or lower cell.
			if( upBitmap[4]!=0 && x >= position[i][j][0]-offset  && x < position[i][j][2]+offset
					&& y>= position[i][j][1]-offset  && y < position[i][j][3]+offset) 
				 {   
					//zamiana miejscami
					for( int o=0; o<rows; o++ )
					{
						for(int k=0; k<cols; k++)
						{
							// The empty cell is the lifted piece's origin and takes the target's
							// piece; when the target is the origin it stays 0 here and then gets
							// the lifted piece back below.
							if(position[o][k][4]==0)
							position[o][k][4]=position[i][j][4];
						}
					}
					
					position[i][j][4]=upBitmap[4];
					Arrays.fill(upBitmap, 0);
					
				 }
			     else
			     {	
			    	 // Reached only at the last cell with no hit and a piece still held, e.g. a
			    	 // drop on the uncovered edge strip or off the board: the piece returns to its
			    	 // origin.
			    	 if(i==rows-1)
						if(j==cols-1)
						{
							if(upBitmap[4]!=0)
							{
								for( int o=0; o<rows; o++ )
								{
									for(int k=0; k<cols; k++)
									{
										if(position[o][k][4]==0)
										position[o][k][4]=upBitmap[4];
									}
								}
								Arrays.fill(upBitmap, 0);
							}
						}
			     }
			
			
			
		}
	}
	
		//czy wszystko dobrze poukasdaniu
		int nr=0;

		// Walks cells in row order expecting 1, 2, 3 ...; the first mismatch returns without a
		// win.
		nr=1;
		for( int i=0; i<rows; i++ )
		{
			for ( int j=0; j<cols; j++)
			{
				if(position[i][j][4]==nr)
					nr++;
				else
				{	
					return;
				}		
				
				// For 3 x 3, nr reaches 9 after eight matching cells; the ninth then holds the one
				// number left, so WINNER is set without checking it.
				if((rows*cols)==nr)
				{
					thread.setState(WINNER);
					
				}
			}
		}
	
}

/**
 * Finds the cell whose half-open bounds contain (x, y), copies its bounds and number into upBitmap
 * and marks the cell empty with 0; a touch outside every cell lifts nothing.
 */
private void checkImagePressed(int x, int y) {
	
	int offset=0;
	for( int i=0; i<rows; i++ )
	{
		for ( int j=0; j<cols; j++)
		{
			if( x >= position[i][j][0]-offset  && x < position[i][j][2]+offset) 
			{ 
				if( y>= position[i][j][1]-offset  && y < position[i][j][3]+offset) 
				 {   
					for(int k=0; k<5; k++)
						upBitmap[k]= position[i][j][k];
						position[i][j][4]=0;	
				 }
				
			}
		}
	}
	
}

}
