package org.belnolix.grzegorzaeSTG2;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.lang.reflect.Array;

// Game canvas View responsible for rendering the fight and handling user input.
// Manages layout, scaling, and drawing.

public class FightView extends SurfaceView implements SurfaceHolder.Callback {

    private Context mContext;

    private static TextToLines textToLines = new TextToLines();
    Ships[] statki;//wszystkie statki
    int[] zniszczoneStatkiStatystyki;//destroyed ships statistics
    int[][][] polaWspolrzedne;//screen coordinates of the grid fields
    int zaznaczonePoleX=0;
    int zaznaczonePoleY=0;
    int aktualnyStatek=-2;
    float[] shipsPositionAttack = new float[4];
    int selectedShip=0;
    boolean touchable=true;
    boolean zoom=false;
    
    boolean[] upgrade=new boolean[8];
    boolean[] upgradeCOMP=new boolean[8];
    
    private int fighterUpgrades=0;
    int powloka=0;
    private int wybuch=50;

    public boolean graphics=true;
	private int planetaKolor=0;//planet tint, selects the colour filter
	private int planetaPowrotna=0;

	private Integer naPolu=0;
	private int freemode=0;//game mode

	private int kogoP;
	private int nrStatkuGracz;
	private int nrStatkuKomp;
	private boolean ready;
	private float skalaHeigth;
	private float skalaWidth;

	// values scaled from the 480 px reference width
	private int z1, z2, z3, z4, z5, z8, z10, z11, z13, z14, z15, z16, z17, z18, z19, z20,
		z21, z22, z25, z27, z28, z30, z31, z32, z33, z35, z37, z40, z43, z50, z53, z55, z57,
		z60, z65, z70, z80, z89, z100, z120, z130, z140, z150, z170, z180, z190, z195, z200,
		z210, z220, z230, z240, z245, z250, z255, z260, z270, z280, z289, z290, z300, z310,
		z320, z325, z350, z360, z370, z380, z390, z400, z420, z430, z435, z440, z450, z470,
		z480, z489, z500, z510, z550, z710, z760, z870, z960;
	// values scaled from the 800 px reference height
	private int h1, h5, h10, h25, h30, h35, h37, h38, h40, h41, h42, h43, h45, h50, h55,
		h59, h60, h65, h66, h70, h80, h95, h100, h105, h130, h132, h140, h180, h210, h220,
		h260, h280, h300, h320, h340, h356, h357, h360, h380, h385, h420, h427, h430, h450,
		h469, h478, h480, h490, h500, h511, h515, h525, h530, h535, h550, h553, h580, h595,
		h600, h637, h679, h705, h712, h730, h745, h756, h790, h800;
	
	class FightThread extends Thread { 	
		
		private String[] mother_ship_up,	
			skipmove,split,skipfight,readyText,zoomText,splitText,graphicsText;
		BitmapDrawable[] mPlanety;
		private boolean mUruchomiony=false;

		
		/**
		 * Only true rebuilds state: it rescales every layout value from the current view size and
		 * reloads the saved fight; false just clears the running flag. getWidth() and getHeight()
		 * return 0 until the view has been laid out, and every scaled value would then be 0, so
		 * this must run after layout.
		 */
		public void setRunning(boolean state) {
			mUruchomiony = state;
			if(state){
				
				int visokosc = getHeight();
				int szerokosc = getWidth();
				// Scale factors against the 480x800 reference screen; a 720x1280 view gives 1.5
				// for width and 1.6 for height.
				skalaWidth=(float)szerokosc/480;
				skalaHeigth=(float)visokosc/800;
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
				// Runs only after every z and h field above has been assigned.
				skalujDane();
			
	        	// Same shape as new int[11][8][5]: 11 columns, 8 rows, 5 ints per field, where
	        	// index 0 is centre x, index 1 is centre y and index 2 starts at 0.
	        	polaWspolrzedne = (int[][][]) Array.newInstance(int.class, new int[]{11, 8, 5});
	            // 24 statistic slots, all zero until a load replaces them.
	            zniszczoneStatkiStatystyki = new int [24];
	            
        	    // The grid spans z960, twice the reference width, split into 11 columns, while the
        	    // height is split into 9 bands of which only 8 hold rows. At the reference size
        	    // segmentX is 960/11 = 87 and segmentY is 800/9 = 88, so field (2,3) is centred at
        	    // (217, 308).
        	    int segmentX = Math.round(z960/11);
        	    int segmentY = Math.round(h800/9);
        	    
        	    // polaWspolrzedne[0].length is the row count, 8; every column has the same length.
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
				// Modes 0 and 1 load from the manual save and modes 2 and 3 from the free save.
				// Any other mode keeps the grid computed above and the zeroed statistics.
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
					// In this branch setStatus runs last, after all plain fields including
					// planetaKolor are restored.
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
					// Assigned after setStatus, so the free modes always resume accepting touches
					// whatever the restored status set.
					touchable=true;
            	}	
					
					// mPlanety must hold at least one drawable before setRunning(true). A
					// ColorMatrix is 4 rows (R, G, B, A) of 5 values: four channel multipliers and
					// an added offset, with results clamped to 0..255. A planetaKolor outside 0..8
					// leaves the drawable's current filter unchanged.
					switch (planetaKolor) {
					// Drops red and doubles blue. Case 4 uses the same matrix.
					case 0 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									0, 0, 0, 0, 0
									, 0, 1, 0, 0, 0
									, 0, 0, 2, 0, 0
									, 0, 0, 0, 1, 0})));
						break;
					// Drops red, adds 40 to green and subtracts 30 from blue.
					case 1 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									0, 0, 0, 0, 0
									, 0, 1, 0, 0, 40
									, 0, 0, 1, 0, -30
									, 0, 0, 0, 1, 0})));
						break;
					// Triples green and adds 30 to every colour channel.
					case 2 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									1, 0, 0, 0, 30
									, 0, 3, 0, 0, 30
									, 0, 0, 1, 0, 30
									, 0, 0, 0, 1, 0})));
						break;
					// Darkens every colour channel by 60, so a channel at 100 becomes 40 and one
					// at 50 becomes 0.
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
					// Read in rows of five, this adds 30 to red, keeps green and drops blue.
					case 5 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									1, 0, 0, 0
									, 30, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0})));
						break;
					// Adds 30 to red, doubles green and adds 50 to it, and drops blue.
					case 6 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									1, 0, 0, 0, 30
									, 0, 2, 0, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0})));
						break;
					// Identity matrix: the planet is drawn with its own colours.
					case 7 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0})));
						break;
					// Subtracts 50 from red, drops green and keeps blue.
					case 8 : mPlanety[0].setColorFilter(
							new ColorMatrixColorFilter(new ColorMatrix(
								new float[]{
									1, 0, 0, 0, -50, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0})));
						break;					
					}
					mUruchomiony=true;

			}	
		}
	}


}
