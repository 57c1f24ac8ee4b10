/*
 * Hosts the puzzle view full screen. onCreate reads the Status and Size extras and hands them to
 * the view's draw thread through setParameters, before the surface exists and setRunning(true)
 * builds the board. The options menu can close the game or surrender to Galactic, and onPause
 * stops drawing and finishes, so a paused game is never resumed.
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

public class RepairImageStart extends Activity{
	
	PuzzleView.GraphicThread mGraphicThread; 
    PuzzleView mGraphicView;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		

		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN); 

        setContentView(R.layout.imagerepair);
        
        Bundle extras = getIntent().getExtras();
		// Status becomes the view's freeMode and Size the number of rows and columns.
		int status=extras.getInt("Status");
		int size=extras.getInt("Size");
		
		mGraphicView = findViewById(R.id.game);
		mGraphicThread = mGraphicView.getThread();
        mGraphicThread.setParameters(status,size);
	
	}

	  private static final int MENU_RESUME = 1;
	  private static final int MENU_DO_MENU = 2;
	  private static final int SURRENDER = 3;

	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        super.onCreateOptionsMenu(menu);

	        menu.add(0, MENU_DO_MENU, 0, R.string.go_to_menu);
	        menu.add(0, MENU_RESUME, 0, R.string.continuee);
	        menu.add(0, SURRENDER, 0, R.string.surrender);

	        return true;
	    }
	    
	    @Override
		public void onConfigurationChanged(Configuration newConfig) {
	        super.onConfigurationChanged(newConfig);
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		}
	    
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        boolean result = true;
	        
	 	   Intent intent;
	        switch (item.getItemId()) {
	        case MENU_RESUME:
	          break;
	        
	        case MENU_DO_MENU:
	       finish();
	 
	          break;
	          
	        case SURRENDER:

	    	    intent= new Intent(this,Galactic.class);
	    	    // Surrender opens Galactic with the loss status, then closes the puzzle.
	    	    intent.putExtra("status", GalacticView.Z_PLANETY_PRZEGRANA);
	    	    startActivity(intent);

	 	       finish();

	        	  break;
	        
	          default:
	          result = false;
	        }
	        return result;

	    }


	    @Override
		protected void onPause() {
	    	// Stops the draw loop and frees the picture, then finishes so this board is not shown
	    	// again.
	    	mGraphicThread.recycleBitmap();
	    	finish();
	    	
	    	super.onPause();
	    	
	    }
		
	
	
	
}
