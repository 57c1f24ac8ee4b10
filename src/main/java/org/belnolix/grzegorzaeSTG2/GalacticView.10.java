package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class GalacticView extends SurfaceView implements SurfaceHolder.Callback {
	
	// Wymiary pionowe (h) i poziome (z) ekranu
	private static int h120;
	private static int h125;
	private static int h132;
	private static int h150;
	private static int h155;
	private static int h180;
	private static int h260;
	private static int h280;
	private static int h290;
	private static int h330;
	private static int h350;
	private static int h355;
	private static int h370;
	private static int h385;
	private static int h455;
	private static int h5;
	private static int h90;
	private static int h95;
	private static int z106;
	private static int z12;
	private static int z130;
	private static int z15;
	private static int z155;
	private static int z160;
	private static int z230;
	private static int z245;
	private static int z25;
	private static int z30;
	private static int z305;
	private static int z320;
	private static int z75;
	private static int z90;

	ZbiorDanych dane;

	// Application state
	private Context mContext;
	private int naPolu;
	private int zaznaczonoPole = 0;
	public BitmapDrawable mBackgroundImage;
	Integer[] wlasnosciPol = new Integer[41];
	private boolean touch = true;
	private boolean animacjaPrzejecia = false;
	private boolean animacjaAtaku = false;
	private boolean unlock = false;
	// GalacticView specific state
	private int wybranaTechnologia = 21;
	private int wybor = 0;
	int[][] polaGalaktyki;
	private String[][] wojsko;
	private String[][] technologie;
	private String[][] upgradeOpis;
	private String[][] tech_L;
	private int doswiadczenieGracza, punktyGracza;
	private Integer [][]zakupioneTechnologie;
	private String[][]kosztTechnologii;
	private int dlugoscTxt = 32;
	private int zaznaczoneInfoKup;
    private float skalaHeigth;
    private boolean pierwszeMisje = true;
    
    String[]tekstPodzielony;
    
    private int alpha4 = 0;

	TextToLines textCreatorTutorial = new TextToLines();

	// Przezroczystosc nazwy w panelu info, zanika przy kazdej klatce
	private int alpha = 250;
	
	class GalacticThread extends Thread {
        private boolean mUruchomiony = false;
        public BitmapDrawable[] znaki = new BitmapDrawable[3];
        private boolean graphic;
        
        private BitmapDrawable[] grafika;
        private BitmapDrawable[] rysunekWojsko;
        private BitmapDrawable[] rysunekTechnologia;
        private BitmapDrawable[] rysunekTech_L;

        private Paint niebieskiPoleTlo;
        private Paint napisCenterTextF1;
        private Paint napisCenterF2;
        private Paint czarneTlo;
        private Paint napisLeftKosztTech;
        private Paint przyciemnienie;
        private Paint przyciskPaint;
        private Paint niebieskiAtakAnimTlo;
        private Paint czarnePrzyciemnianie;
        private Paint przyciskPaintGreen;
        private Paint tloanimacjaNazwaPlanety;
        private Paint nazwaPlanetyPaintAnimacja;

        private ShapeDrawable dr;

        private int alpha2 = 260;
        
        private void drawInfoDrzewo(Canvas c){
            //Info o technologi.
			c.drawRect(z15, h90, z305, h370, czarneTlo);

			// The name fades by 7 per frame and is clamped to 0. From 250 it reaches 5 after 35
			// frames and 0 on the next.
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

			// Develop appears only for an unbought item the player can afford. The cost string
			// must parse as an integer, or parseInt throws.
			if(zakupioneTechnologie[wybor][zaznaczoneInfoKup]==0&&punktyGracza>=Integer.parseInt(kosztTechnologii[wybor][zaznaczoneInfoKup])){
				//Przycisk Develop

				c.drawRect(z15, h330, z160 , h350, przyciskPaintGreen);
				grafika[30].setBounds(z15, h330, z160, h350);
				grafika[30].draw(c);
				drawRectMy(z15, h330, z160, h370, c);
				// Without unlock, a player with 1200 or more experience sees the demo label on the
				// same button.
				if(!unlock&&doswiadczenieGracza>=1200){
					c.drawText(mContext.getString(R.string.disabled_in_demo), z90, h355, napisCenterF2);
				} else {
					c.drawText(mContext.getString(R.string.develop), z90, h355, napisCenterF2);
				}
			}

			//Obrazki Technologi
			String[][]dane = null;	
			if(wybranaTechnologia==21){ dane = wojsko; 
			 rysunekWojsko[zaznaczoneInfoKup].setBounds(z75, h95, z245, h132); rysunekWojsko[zaznaczoneInfoKup].draw(c);} else 
			if(wybranaTechnologia==22){ dane = upgradeOpis;
			 // Tab 22 shows the army pictures with the upgradeOpis texts.
			 rysunekWojsko[zaznaczoneInfoKup].setBounds(z75, h95, z245, h132); rysunekWojsko[zaznaczoneInfoKup].draw(c);} else 
			if(wybranaTechnologia==24){ dane = technologie;
			 rysunekTechnologia[zaznaczoneInfoKup].setBounds(z75, h95, z245, h132); rysunekTechnologia[zaznaczoneInfoKup].draw(c);} else
			if(wybranaTechnologia==23){ dane = tech_L;
			rysunekTech_L[zaznaczoneInfoKup].setBounds(z75, h95, z245, h132); rysunekTech_L[zaznaczoneInfoKup].draw(c);}

			drawRectMy(z75, h95, z245, h132, c);
			c.drawRect(z75, h95, z245, h132, tloanimacjaNazwaPlanety);
			c.drawText(dane[zaznaczoneInfoKup][0], z160, h120, nazwaPlanetyPaintAnimacja);

			//Ilosc punktów koszt technologii doswiadczenia
			c.drawText(kosztTechnologii[wybor][zaznaczoneInfoKup], z155, h155, napisLeftKosztTech);

			// A square icon of half-size z12, centred vertically on h150.
			grafika[22].setBounds(z106, h150-z12, z130, h150+z12);
			grafika[22].draw(c);

			//Tekst opis technologi.
			drawTextInLines(c, dane[zaznaczoneInfoKup][3], dlugoscTxt, h180, true, napisCenterTextF1);
        }

		// Renders static scene: background, grid lines, planet labels.

		private void drawStatyczneObiekty(Canvas c) {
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

				drawLinie(c);

				//Planety
				if(pierwszeMisje){
				c.drawCircle(z30, h350, z25, niebieskiPoleTlo);
				drawLineMy(z30, h350, polaGalaktyki[0][0], polaGalaktyki[0][1], c, false);
				for(int i=0;i<21;i++){
					// Entries are unboxed Integers, so every one read must be non-null.
					// wlasnosciPol[i]==1 is checked before i==0, so field 0 is drawn anyway but
					// must still be set.
					if(wlasnosciPol[i]==1||i==0){
						c.drawCircle(polaGalaktyki[i][0], polaGalaktyki[i][1], z25, niebieskiPoleTlo);
						c.drawText(""+i, polaGalaktyki[i][0], polaGalaktyki[i][1]+h5, napisCenterF2);
					}
				}}else{
					// Later missions use fields 21 to 40, the upper part of the 41-entry table.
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
            // Once the fade has reached full black, keep covering the screen on every frame.
            if(alpha4 >= 255){
            	czarnePrzyciemnianie.setAlpha(alpha4);
				c.drawRect(0, 0, z320, h455, czarnePrzyciemnianie);
            }
            
            if(animacjaAtaku){
                //Symbol znaku
                znaki[0].setBounds(polaGalaktyki[zaznaczonoPole][0]-z25, polaGalaktyki[zaznaczonoPole][1]-z25, polaGalaktyki[zaznaczonoPole][0]+z25, polaGalaktyki[zaznaczonoPole][1]+z25);
                znaki[0].draw(c);

				// Darkens by 15 per frame, so from 0 it reaches 255 after 17 frames.
				alpha4+=15;
				czarnePrzyciemnianie.setAlpha(alpha4);
				c.drawRect(0, 0, z320, h455, czarnePrzyciemnianie);

				c.drawCircle(polaGalaktyki[zaznaczonoPole][0], polaGalaktyki[zaznaczonoPole][1], z25, niebieskiAtakAnimTlo);

                // The save and backup run before leaving. An IOException is only printed, and the
                // transition still happens.
                if(alpha4 >=255){
                    Backup bckBackup = new Backup(mContext);
                    try {
                        dane.saveZapisInPlanet("42");

                        bckBackup.saveToSDAuto();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                    // Field 39 opens RepairImageStart instead of a planet battle.
                    if(zaznaczonoPole!=39){
                    Intent intent = new Intent(mContext, Planet.class);
                    intent.putExtra("napolu", zaznaczonoPole);
                    intent.putExtra("poziom", 8);
                    intent.putExtra("level", wlasnosciPol[zaznaczonoPole]);
                    ((Activity) mContext).finish();
                    mContext.startActivity(intent);

                    // Clearing the flag stops the next frame from starting the activity again.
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
			if(animacjaPrzejecia){
				// Lightens by 15 per frame. The circle phase starts only when alpha4 lands exactly
				// on 0, which steps of 15 from 255 do.
				if(alpha4>0){
					alpha4-=15;
					czarnePrzyciemnianie.setAlpha(alpha4);
					c.drawRect(0, 0, z320, h455, czarnePrzyciemnianie);
				} else if(alpha4 == 0){
					//Druga animacja kolka
					alpha2 = alpha2 - 10;
					// alpha2 starts at 260, so the first frame draws at 250. It reaches 0 after 26
					// frames.
					niebieskiAtakAnimTlo.setAlpha(alpha2);
					c.drawCircle(polaGalaktyki[naPolu][0], polaGalaktyki[naPolu][1], z25, niebieskiAtakAnimTlo);
					
					// Reset alpha2 for the next takeover, then give touch back to the player.
					if(alpha2 <= 0){
						alpha2 = 260;
						animacjaPrzejecia = false;
						touch = true;
						setZakladka(12);
					}
				}
			}
		}
        
      //rysuje wielolinijkowy tekst z kolorową ramką za tekstem
        private void drawTextInLinesWithBorderTutorial(Canvas c, String string, int dlugosc, int positionY, boolean center , Paint paint){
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
      		  
      		  // The last line always sits at h280 + 34*skalaHeigth, and earlier lines stack above
      		  // it. With 3 lines the first one is at h280.
      		  c.drawText(tekstPodzielony[i], positionX, h280-(tekstPodzielony.length-i-3)*17*skalaHeigth, paint);
      	  }
        }
	}
}
