package org.belnolix.grzegorzaeSTG2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

// The galactic map thread draws the tab buttons, the blinking neighbour systems and the mission info panel.
public class GalacticView extends SurfaceView implements SurfaceHolder.Callback{
	private int dlugoscTxt=32;
	private Context mContext;
	public int zakladka=10;
	private int zaznaczonoPole=0;
	int[][] polaGalaktyki;
	int[][] pobocznePola;
	Integer[] wlasnosciPol=new Integer[41];
	private boolean unlock=false; private boolean pierwszeMisje=true; private boolean wszystkieMisje=false;
	private static int h5,h20,h60,h90,h110,h250,h280,h300,h330,h350,h355,h370,h385,h405,h420,h445,h455;
	private static int z0,z5,z10,z15,z25,z30,z65,z80,z85,z90,z145,z160,z165,z225,z230,z240,z245,z290,z305,z320;

	class GalacticThread extends Thread{		
		private int alpha3=40;
		private Paint czerwonyPoleTlo,zielonyPoleTlo,zoltyPoleTlo,miganieTlo,napisCenterF2,napisCenterTextF1,napisCenterTytulF1,czarneTlo,przyciskPaintGreen,przyciskPaint4Buttons;
		private Paint napisButtonyZaokraglone,napisButtonyZaokragloneBlur,przyciskPaint;
		private BitmapDrawable[] grafika;
		private String[] trescMisji;
		private Path pathNapis1,pathNapis2,pathNapis3,pathNapis4;
		private ShapeDrawable dr;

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
			
	        // Outlines come after the fills and icons so they are not painted over.
	        drawRectMy( z0,h385,z80,h455,c );
			drawRectMy( z80,h385,z160,h455,c );
			drawRectMy( z160,h385,z240,h455,c );
			drawRectMy( z240,h385,z320,h455,c );
			//podswietlanie wybranej zakladki
			switch (zakladka){
				case 10:
					c.drawTextOnPath( mContext.getResources().getString( R.string.text_misje ), pathNapis1, z5, z10, napisButtonyZaokragloneBlur );//Missions
					break;
				case 11:
					c.drawTextOnPath( mContext.getResources().getString( R.string.text_panel_dev ), pathNapis2, z5, z10,napisButtonyZaokragloneBlur );//Dev Panel
					break;
				case 12:
					c.drawTextOnPath( mContext.getResources().getString( R.string.text_avatar_panel), pathNapis3, z5, z10,napisButtonyZaokragloneBlur );//Avatar Panel
				break;
			}

			c.drawTextOnPath( mContext.getResources().getString( R.string.text_misje ),pathNapis1, z5, z10,napisButtonyZaokraglone );//Missions
			c.drawTextOnPath( mContext.getResources().getString( R.string.text_panel_dev ),pathNapis2, z5, z10,napisButtonyZaokraglone );//Dev Panel
			c.drawTextOnPath( mContext.getResources().getString( R.string.text_avatar_panel),pathNapis3, z5, z10,napisButtonyZaokraglone );//Avatar Panel
			c.drawTextOnPath( mContext.getResources().getString( R.string.text_exit),pathNapis4, z5, z10,napisButtonyZaokraglone );//Exit
		}

		private void drawMiganiePobocznych(Canvas c) {
			// Fades the blink by 8 per frame and jumps back to 180 once it would go negative, so
			// from 180 it runs 180, 172 … 4 and then wraps, a 23-frame cycle.
			alpha3-=8;
			if (alpha3<0) alpha3=180;
			miganieTlo.setAlpha(alpha3);
			int temp[] = new int[41];
			//rysowanie przybliżonych pól do wybranej kolonii/bazy
			for (int a = 0; a < 41; a++) {
				// Every entry of wlasnosciPol must be non-null before this runs, since comparing
				// an Integer with 1 unboxes it.
				if (wlasnosciPol[a] == 1) {
					// A neighbour index of -1 means an empty slot; any other value must lie in
					// 0..40. Neighbours that already have value 1 are skipped, and a field reached
					// twice is simply marked again.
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
			
			// Only one half of the map is drawn: fields 0..20 while pierwszeMisje holds, otherwise
			// 21..40, so marked neighbours in the other half stay hidden.
			if (pierwszeMisje){
				for (int a = 0; a < 21; a++) {
					if (temp[a] != 0) {
						// The blinking circle goes first and the coloured one over it: value 2
						// gives red, 3 green, anything else yellow.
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
		
		private void drawInfoMisji(Canvas c) {
			c.drawRect( z15,h20,z305,h370, czarneTlo);
		
			dr.setBounds( z15,h20,z305,h370);
			dr.draw( c );
			
			drawRectMy( z15,h20,z305,h370,c );
	
			// The left button is hidden for mission 20 until wszystkieMisje is set; every other
			// mission always shows it.
			if (wszystkieMisje && zaznaczonoPole==20 || zaznaczonoPole!=20) {
				c.drawRect( z15,h330,z160,h350, przyciskPaintGreen);
		        // grafika[30] serves both buttons, so its bounds are set again before each draw.
		        grafika[30].setBounds(z15,h330,z160,h350);
		        grafika[30].draw(c);
			}
			c.drawRect( z160,h330,z305,h350, przyciskPaint);
	        grafika[30].setBounds(z160,h330,z305,h350);
	        grafika[30].draw(c);
			if (wszystkieMisje && zaznaczonoPole==20 || zaznaczonoPole!=20) drawRectMy( z15,h330,z160,h370,c );
			
			drawRectMy( z160,h330,z305,h370,c );
			
    		c.drawText( mContext.getString(R.string.cancel),z230,h355, napisCenterF2 );
    		// In the demo, missions from 4 upward show the disabled label instead of the attack
    		// label, while the button is still drawn.
    		if (unlock==false && zaznaczonoPole>=4){
    			c.drawText( mContext.getString(R.string.disabled_in_demo),z90,h355, napisCenterF2 );
    		}else if (wszystkieMisje && zaznaczonoPole==20 || zaznaczonoPole!=20) c.drawText( mContext.getString(R.string.attack),z90,h355, napisCenterF2 );
			
				c.drawText( mContext.getString(R.string.mission)+" "+zaznaczonoPole,z160,h60, napisCenterTytulF1 );
				c.drawText( mContext.getString(R.string.mission_brief),z160,h90, napisCenterTytulF1 );

			// zaznaczonoPole also indexes trescMisji, so it must lie within that array.
			drawTextInLines(c, trescMisji[zaznaczonoPole], dlugoscTxt, h110, true, napisCenterTextF1);
			if (zaznaczonoPole==0) {
				drawRectMy( z30,h250,z290,h300,c );
				c.drawText( mContext.getString(R.string.pomintutorial), z160, h280, napisCenterTextF1);
			}
		}
	}
}
