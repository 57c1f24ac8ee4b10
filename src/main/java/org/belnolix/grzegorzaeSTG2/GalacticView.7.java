package org.belnolix.grzegorzaeSTG2;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GalacticView extends SurfaceView implements SurfaceHolder.Callback {

	private Context mContext;
	/**
	 * 21 starts with the first button selected.
	 */
	private int wybranaTechnologia=21;
	private int doswiadczenieGracza;
	private int punktyGracza;
	private int punktyGraczaPrzed;
	//zmienne do rysowania przyciskow i pagonow
	private static int z80,z0,z10,z15,z160,z240,z260,z265; 
	private static int z273,z287,h47,h62,h63,h78;
	private static int h85,z5,h60,z315,h75; 
	private static int h73,z320,h55,h0,h27;
	
	class GalacticThread extends Thread  {

		private Paint czarneTlo,przyciskPaintGreen;
		private Paint napisButtonyZaokraglone,napisButtonyZaokragloneBlur;
		private Paint przyciskPaint4Buttons,obramowkaPrzycisk;
		private Paint pagonLine,pagonTlo;
		private Paint napisLeftStatystykiYellow,napisLeftStatystyki;

		private Path pathNapis1Up;
		private Path pathNapis2Up;
		private Path pathNapis3Up;
		private Path pathNapis4Up;
		private Path pagon;
		private Path pagon1;
		private Path pagon2;
		private Path pagon3;
		private Path pagon4;
		private Path pagon5;

		private BitmapDrawable[] grafika;
		
	/**
	 * Picks the rank insignia from the experience in steps of 1000. Each band draws its own set of
	 * lines, and from 7000 up one or two grafika[24] icons are added. Negative experience matches
	 * no band, so only the outline is drawn.
	 */
	private void drawStopien(Canvas c){		
		if(doswiadczenieGracza>=9000){
			c.drawPath(pagon, pagonTlo);
			c.drawPath(pagon1, pagonLine);
			c.drawPath(pagon2, pagonLine);
			c.drawPath(pagon3, pagonLine);
			c.drawPath(pagon4, pagonLine);
			c.drawPath(pagon5, pagonLine);
			// The two icons are stacked: the upper one spans h47 to h63 and the lower one h62 to
			// h78. The lower one alone is used from 7000 to 8999.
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


		
		// The outline is drawn after the fill and lines so that it stays on top in every band.
		c.drawPath(pagon, obramowkaPrzycisk);			
		}

	private void drawButtonsWyborTech(Canvas c) {
/*
* metoda rysuje 4 przyciski wyboru technologii w jednym rzędzie,
* napis wybranego przycisku dostaje dodatkowo poświatę
* */

		c.drawRect(0,0 , z320, h55, czarneTlo);

        c.drawRect(z0, h0 , z80, h27, przyciskPaint4Buttons);
        c.drawRect(z80, h0, z160, h27, przyciskPaint4Buttons);
        c.drawRect(z160, h0, z240, h27, przyciskPaint4Buttons);
        c.drawRect(z240, h0, z320, h27, przyciskPaint4Buttons);

        //obramowanie
        drawRectMy(z0,h0 , z80, h55, c);
        drawRectMy(z80, h0, z160, h55, c);
        drawRectMy(z160, h0, z240, h55, c);
        drawRectMy(z240, h0, z320, h55, c);


		// The blurred copy is drawn first, and the sharp text drawn below it lands over it, giving
		// the selected label a glow. Only values 21 to 24 match a button. Any other value leaves
		// every label without a glow.
		switch(wybranaTechnologia){
	    case 21: 
	    	c.drawTextOnPath(mContext.getResources().getString(R.string.text_statki), pathNapis1Up,z5, z10,napisButtonyZaokragloneBlur);
	    	break;
	    case 22: 
	    	c.drawTextOnPath(mContext.getResources().getString(R.string.text_upgrade), pathNapis2Up,z5, z10,napisButtonyZaokragloneBlur);
	    	break;
	    case 23: 
	    	c.drawTextOnPath(mContext.getResources().getString(R.string.text_tech_l), pathNapis3Up,z5, z10,napisButtonyZaokragloneBlur);
	    	break;
	    case 24: 
	    	c.drawTextOnPath(mContext.getResources().getString(R.string.text_technologia), pathNapis4Up,z5, z10,napisButtonyZaokragloneBlur);
	    	break;
		    
	    }
		c.drawTextOnPath(mContext.getResources().getString(R.string.text_statki), pathNapis1Up,z5, z10,napisButtonyZaokraglone);
		c.drawTextOnPath(mContext.getResources().getString(R.string.text_upgrade), pathNapis2Up,z5, z10,napisButtonyZaokraglone);
		c.drawTextOnPath(mContext.getResources().getString(R.string.text_tech_l), pathNapis3Up,z5, z10,napisButtonyZaokraglone);
		c.drawTextOnPath(mContext.getResources().getString(R.string.text_technologia), pathNapis4Up,z5, z10,napisButtonyZaokraglone);
	
	}

	private void drawPointsText(Canvas c) {
        c.drawRect(z5,h60 , z315, h75,przyciskPaintGreen);
        // The border reaches down to h85, below the green fill, which ends at h75.
        drawRectMy(z5,h60 , z315, h85, c);
    
        c.drawText(mContext.getString(R.string.points), z15 ,h78, napisLeftStatystyki);	
		// Moves the shown score one step toward the real score on each call, so it counts over
		// several frames. It never overshoots. Counting up from 0 to 25 shows 8, 16, 24, 25, and
		// down from 25 to 0 shows 15, 5, 4, 3, 2, 1, 0.
		if(punktyGraczaPrzed<punktyGracza){
		//zlicz punkty do wartości aktualnej
			if((punktyGracza-punktyGraczaPrzed)>10){
				// The gap here is at least 11, so a step of 8 stays short of the target.
				punktyGraczaPrzed+=8;
			}else if((punktyGracza-punktyGraczaPrzed)>0){
				punktyGraczaPrzed+=1;
			}		
			c.drawText(""+punktyGraczaPrzed, z265 ,h78, napisLeftStatystykiYellow);			
		}else if(punktyGraczaPrzed>punktyGracza){	
			if((punktyGraczaPrzed-punktyGracza)>10){
				// The gap is at least 11, so a step of 10 stays short of the target.
				punktyGraczaPrzed-=10;
			}else if((punktyGraczaPrzed-punktyGracza)>0){
				punktyGraczaPrzed-=1;
			}		
			c.drawText(""+punktyGraczaPrzed, z265 ,h78, napisLeftStatystykiYellow);
		}else{
			//punkty aktualne bez odliczania
			c.drawText(""+punktyGracza, z265 ,h78, napisLeftStatystykiYellow);
		}
			
		// The icon is centered vertically on h73 and is 2*z10 tall.
		grafika[22].setBounds(z240,h73-z10,z260,h73+z10);
		grafika[22].draw(c);		
	}

}
}
