package org.belnolix.grzegorzaeSTG2;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface view for the technology purchase screen. It holds the player's points, the selected
 * category and the per-category tables that the drawing thread reads.
 */
public class GalacticView extends SurfaceView implements SurfaceHolder.Callback{
	
	ZbiorDanych dane;
	
	private int punktyGracza;
	/**
	 * Category code, 21 to 24, matching the goal values of the purchase screen; it starts at 21.
	 */
	private int wybranaTechnologia = 21;
	
	private String[][] tech_L;
	
	private String[][] technologie;
	
	private String[][] wojsko;
	
	private String[][] upgradeOpis;
	
	/**
	 * Indexed like zakupioneTechnologie. The strings are both displayed and parsed as integers.
	 */
	private String[][] kosztTechnologii;
	
	/**
	 * Row is the category (goal minus 21), column is the slot; 1 marks a bought slot.
	 */
	private Integer[][] zakupioneTechnologie;
	
	
	/**
	 * Drawing thread that holds the drawables, slot rectangles and paints used by the purchase
	 * screen.
	 */
	class GalacticThread extends Thread
	{
		private int h184;
		private int h258;
		private int h332;
		
		private BitmapDrawable[] rysunekTechnologia;
		private BitmapDrawable[] grafika;
		private BitmapDrawable[] rysunekTech_L;
		private BitmapDrawable[] rysunekWojsko;
		
		/**
		 * Per slot, the plain rect places the picture, duze receives the dimming, half receives
		 * grafika[8] in the upgrade category and OK receives the bought icon.
		 */
		private Rect inPlanetWybor1na8;
		private Rect inPlanetWybor1na8duze;
		private Rect inPlanetWybor2na8;
		private Rect inPlanetWybor2na8duze;
		private Rect inPlanetWybor3na8;
		private Rect inPlanetWybor3na8duze;
		private Rect inPlanetWybor4na8;
		private Rect inPlanetWybor4na8duze;
		private Rect inPlanetWybor5na8;
		private Rect inPlanetWybor5na8duze;
		private Rect inPlanetWybor6na8;
		private Rect inPlanetWybor6na8duze;
		private Rect inPlanetWybor7na8;
		private Rect inPlanetWybor7na8duze;
		private Rect inPlanetWybor8na8;
		private Rect inPlanetWybor8na8duze;

		private Rect inPlanetWybor1na8half;
		private Rect inPlanetWybor1na8OK;
		private Rect inPlanetWybor2na8half;
		private Rect inPlanetWybor2na8OK;
		private Rect inPlanetWybor3na8half;
		private Rect inPlanetWybor3na8OK;
		private Rect inPlanetWybor4na8half;
		private Rect inPlanetWybor4na8OK;
		private Rect inPlanetWybor5na8half;
		private Rect inPlanetWybor5na8OK;
		private Rect inPlanetWybor6na8half;
		private Rect inPlanetWybor6na8OK;
		private Rect inPlanetWybor7na8half;
		private Rect inPlanetWybor7na8OK;
		private Rect inPlanetWybor8na8half;
		private Rect inPlanetWybor8na8OK;
		
		/**
		 * The 0 paints serve the left column and the 160 paints the right column.
		 */
		private Paint napisLeftNazwaTech0;
		private Paint napisLeftNazwaTech160;
		
		private Paint napisLeftNazwaTech0Shadow;
		private Paint napisLeftNazwaTech160Shadow;
		private Paint napisLeftKosztTech;
		private Paint przyciemnienie;
		private Paint przyciemnienieSlabe;
		Paint lineLight;

		
	// rysuje ekran zakupu technologii z wybranej kategorii (21-24)
	private void drawGraphicStyleSrodekKup(Canvas c, int goal)
	{
			// goal must be 21 to 24. It picks the name table and row goal minus 21 of
			// kosztTechnologii and zakupioneTechnologie. Any other value leaves semantyka null, so
			// the name drawing below throws NullPointerException.
			String[][] semantyka = null;
			// Clears the whole surface first so nothing from an earlier frame shows between the
			// slots.
			c.drawColor(Color.BLACK);
			
			// Pictures and cost labels go first; names, overlays and grid lines are layered over
			// them.
			switch(goal)
			{
			case 21:
				semantyka = wojsko;
				// Military category: eight slots, two per grid row. Slot i shows rysunekWojsko[i],
				// and its cost comes from row 0, with the left column at z60 and the right at
				// z225.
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
				// Costs are drawn as raw strings, and the same strings are parsed with
				// Integer.parseInt for the affordability check below. A cost that is not a plain
				// integer throws NumberFormatException on every frame.
				c.drawText(kosztTechnologii[0][0], z60, h150, napisLeftKosztTech);
				c.drawText(kosztTechnologii[0][1], z225 ,h150, napisLeftKosztTech);
				c.drawText(kosztTechnologii[0][2], z60, h224, napisLeftKosztTech);
				c.drawText(kosztTechnologii[0][3], z225, h224, napisLeftKosztTech);
				c.drawText(kosztTechnologii[0][4], z60, h298, napisLeftKosztTech);
				c.drawText(kosztTechnologii[0][5], z225, h298, napisLeftKosztTech);
				c.drawText(kosztTechnologii[0][6], z60, h372, napisLeftKosztTech);
				c.drawText(kosztTechnologii[0][7], z225, h372, napisLeftKosztTech);
				break;
			case 22:
				// Upgrade category: the same eight military pictures, each with grafika[8] laid
				// over its half rect. Costs come from row 1.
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
			case 23:
				// Seven slots with costs from row 2; index 7 of tech_L and of the cost row is not
				// read here.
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
			case 24:
				// Seven slots with costs from row 3; index 7 of technologie and of the cost row is
				// not read here.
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
			
			// One grafika[22] marker left of each cost label, centred on h145, h219, h293 or h367
			// with a half-height of z13. Only seven are drawn here; the marker for the eighth slot
			// comes with the eighth name below.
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
			
			// Shadow pass. Each name is drawn first with the shadow paint and then again with the
			// normal paint at the position two higher in the field names, so the text sits over
			// its shadow. Swapping the two passes would hide the text. Only column 0 of each
			// semantyka row is read, as the name.
			c.drawText(semantyka[0][0], z10, h110, napisLeftNazwaTech0Shadow);
			c.drawText(semantyka[1][0], z170, h110, napisLeftNazwaTech160Shadow);
			c.drawText(semantyka[2][0], z10, h184, napisLeftNazwaTech0Shadow);
			c.drawText(semantyka[3][0], z170, h184, napisLeftNazwaTech160Shadow);
			c.drawText(semantyka[4][0], z10, h258, napisLeftNazwaTech0Shadow);
			c.drawText(semantyka[5][0], z170, h258, napisLeftNazwaTech160Shadow);
			c.drawText(semantyka[6][0], z12, h332, napisLeftNazwaTech0Shadow);
			// The eighth slot depends on wybranaTechnologia, not on goal, so its name and marker
			// match the category shown only when goal equals wybranaTechnologia. Categories 23 and
			// 24 have seven slots, and 21 and 22 have eight.
			if(wybranaTechnologia==21||wybranaTechnologia==22)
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
			if(wybranaTechnologia==21||wybranaTechnologia==22)
			{
				c.drawText(semantyka[7][0], z172, h334, napisLeftNazwaTech160);
			}

			
			// State overlays are drawn after the pictures and names so the dimming covers them. A
			// bought slot (entry 1) gets the strong dim plus grafika[6] in its OK rect. Otherwise
			// a cost above punktyGracza gets the weak dim, and a cost equal to the points counts
			// as affordable. Example: with 120 points, a cost of 150 is dimmed and a cost of 120
			// is not.
			switch(goal)
			{
			case 21:
				// zakupioneTechnologie holds Integer, so this comparison unboxes and a null entry
				// throws NullPointerException. Any value other than 1 counts as not bought.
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
			case 22:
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
			case 23:
				// Seven slots, read from row 2.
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
			case 24:
				// Seven slots, read from row 3.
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
			
			// Grid lines come last so they stay visible over the dimming. The horizontal lines
			// bound the four rows, and the vertical line at z160 splits the two columns.
			c.drawLine(z0, h90, z320, h90, lineLight);
			c.drawLine(z0, h164, z320, h164, lineLight);
			c.drawLine(z0, h238, z320, h238, lineLight);
			c.drawLine(z0, h312, z320, h312, lineLight);
			c.drawLine(z0, h385, z320, h385, lineLight);
			c.drawLine(z160, h90, z160, h385, lineLight);

			
	}
	}
	
	/**
	 * The z fields serve only as x coordinates and the h fields as y coordinates. They are shared
	 * by all four categories.
	 */
	private static int z0;
	private static int z10;
	private static int z12;
	private static int z13;
	private static int z35;
	private static int z60;
	private static int z160;
	private static int z170;
	private static int z172;
	private static int z175;
	private static int z200;
	private static int z225;
	private static int z320;
	
	private static int h90;
	private static int h110;
	private static int h112;
	private static int h145;
	private static int h150;
	private static int h164;
	private static int h186;
	private static int h219;
	private static int h224;
	private static int h238;
	private static int h260;
	private static int h293;
	private static int h298;
	private static int h312;
	private static int h334;
	private static int h367;
	private static int h372;
	private static int h385;
	
}
