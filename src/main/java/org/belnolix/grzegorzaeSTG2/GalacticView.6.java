package org.belnolix.grzegorzaeSTG2;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GalacticView extends SurfaceView implements SurfaceHolder.Callback{

    // Scaled screen coordinates (h = heights, z = widths)
    private static int h1;
    private static int h105;
    private static int h125;
    private static int h135;
    private static int h160;
    private static int h180;
    private static int h200;
    private static int h220;
    private static int h240;
    private static int h25;
    private static int h260;
    private static int h280;
    private static int h300;
    private static int h320;
    private static int h340;
    private static int h365;
    private static int h370;
    private static int h378;
    private static int h385;
    private static int h5;
    private static int h65;
    private static int z0;
    private static int z1;
    private static int z10;
    private static int z108;
    private static int z120;
    private static int z130;
    private static int z15;
    private static int z152;
    private static int z160;
    private static int z174;
    private static int z196;
    private static int z20;
    private static int z200;
    private static int z220;
    private static int z25;
    private static int z280;
    private static int z285;
    private static int z290;
    private static int z30;
    private static int z300;
    private static int z305;
    private static int z310;
    private static int z320;
    private static int z42;
    private static int z64;
    private static int z86;

    public int mMode;
    public BitmapDrawable mBackgroundImage;

    // Line length used when wrapping text
    private int dlugoscTxt = 32;
    private Context mContext;     // Game context
    private int status;
    public int zakladka = 10; // Wybrana zakladka
    private boolean tutorial = false;
    private Integer[] statystyki;
    private int doswiadczenieGracza;
    private boolean tutorialPytTekst = false;
    // Map fields: coordinates, neighbours and ownership
    Integer[] wlasnosciPol = new Integer[41];
    int[][] polaGalaktyki;
    int[][] pobocznePola;

    private String trescTutorialu = "";
    private boolean touch = true;
    private boolean animacjaPrzejecia = false;
    private boolean animacjaAtaku = false;

    private int wybranaTechnologia = 21;
    private int sum = 0;
    private int sumCount = 0;
    private String range = "";
    private boolean pierwszeMisje = true;

    class GalacticThread extends Thread {

        private int h115;
        private Rect pytajnikRect;


        private Paint napisLeftStatystyki;
        private Paint napisRightStatystyki;
        private Paint napisRightStatystykiYellow;
        private Paint napisRightStatystykiMinus;
        private Paint pagonTlo;
        private Paint zielone;
        private BitmapDrawable[] grafika;
        private BitmapDrawable pytajnik;

        Paint lineWhite;
        Paint lineBlack;
        private Paint miganieTlo;
        private Paint obramowkaPrzycisk;
        private Paint przyciemnienieSlabe;
        private Paint napisCenterTextDuzyF1;

        /**
         * Renders the current tab
         * */
        private void renderMy(Canvas c) {
            // Each branch draws its tab body first, so the buttons, tutorial overlay and
            // animations drawn after the switch always land on top of it.
            switch (zakladka) {
                case 10://Misje
                    drawStatyczneObiekty(c);
                    if(mMode == 0) {
                        if (touch) {
                            drawMiganiePobocznych(c);
                        }
                        drawZmianaMisji(c);
                    }
                    if(mMode == 1) {
                        drawInfoMisji(c);
                    }

                    break;
                case 11: //Drzewko
                    drawGraphicStyleSrodekKup(c, wybranaTechnologia);
                    drawButtonsWyborTech(c);//obrys buttona,ikony ulepszen
                    drawPointsText(c);//wypisywanie punktow
                    if(mMode == 3) {
                        drawInfoDrzewo(c);
                    }
                    break;
                case 12: //Statystki
                    c.drawColor(Color.BLACK);
                    if (pierwszeMisje) {
                        mBackgroundImage.setBounds(0, h260, z320, h385);
                    } else {
                        mBackgroundImage.setBounds(0, 0, z320, h125);
                    }
                    mBackgroundImage.draw(c);
                    drawAvatar(c);
                    if(status == 8 || status ==9){//po grze
                        drawStatystykiPoGrze(c);
                    } else {//w czasie gry
                        drawRectMy(z0, h160, z320, h160, c);
                        drawTextInLines(c, mContext.getString(R.string.statistics_disabled), dlugoscTxt, h200, false, napisLeftStatystyki);
                    }

                    break;
            }

            drawButtons(c);
            if(tutorial) {
                if (tutorialPytTekst) {
                    drawTextInLinesWithBorderTutorial(c, trescTutorialu, dlugoscTxt, h115, false, napisLeftStatystyki);
                } else {
                    pytajnik.setBounds(pytajnikRect);
                    pytajnik.draw(c);
                }
            }
            // animations
            animacjaAtaku(c);
            animacjaPrzejecia(c);
        }

        /**
         * Draw lines between systems
         */
        private void drawLinie(Canvas c){
            // The first mission set uses fields 0 to 19 and the second uses 21 to 40. A line
            // starts only from a field whose ownership value is 1.
            if( pierwszeMisje ) {
                for(int i = 0; i < 20; ++i) {
                    if( wlasnosciPol[i] == 1 ) {
                        for(int j = 0; j < 3; ++j) {
                            // Each field lists up to three neighbours in pobocznePola, and -1
                            // marks an empty slot.
                            if( pobocznePola[i][j] != -1 ) {
                                drawLineMy(polaGalaktyki[i][0], polaGalaktyki[i][1], polaGalaktyki[pobocznePola[i][j]][0], polaGalaktyki[pobocznePola[i][j]][1], c, false);
                            }
                        }
                    }
                }
            } else {
                for(int i = 21; i < 41; ++i) {
                    if( wlasnosciPol[i] == 1 ) {
                        for(int j = 0; j < 3; ++j) {
                            // Field 20 is never drawn as a neighbour in the second set, so no line
                            // leads back toward the first set.
                            if( pobocznePola[i][j] != -1 && pobocznePola[i][j] != 20) {
                                drawLineMy(polaGalaktyki[i][0], polaGalaktyki[i][1], polaGalaktyki[pobocznePola[i][j]][0], polaGalaktyki[pobocznePola[i][j]][1], c, false);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Draw a line from the supplied coordinates
         */
        private void drawLineMy(int startX, int startY, int stopX, int stopY, Canvas c, boolean firstWhite){
            // The second line is shifted by z1 and h1, giving a one-pixel black and white relief.
            // firstWhite picks which colour sits at the given coordinates.
            if(firstWhite){
                c.drawLine(startX, startY, stopX, stopY, lineWhite);
                c.drawLine(startX+z1, startY + h1, stopX+z1, stopY + h1, lineBlack);
            } else {
                c.drawLine(startX, startY, stopX, stopY, lineBlack);
                c.drawLine(startX+z1, startY + h1, stopX+z1, stopY + h1, lineWhite);
            }
        }

        /**
         * Draw a rectangle from the supplied coordinates
         */
        private void drawRectMy(int startX, int startY, int stopX, int stopY, Canvas c){
            // Only the top and left edges get the black and white pair. The right and bottom edges
            // are single black lines on the shifted position. With startY equal to stopY the
            // rectangle collapses to a horizontal rule.
            c.drawLine(startX, startY, stopX, startY, lineBlack);
            c.drawLine(startX+z1, startY + h1, stopX+z1, startY + h1, lineWhite);

            c.drawLine(startX, startY, startX, stopY, lineBlack);
            c.drawLine(startX+z1, startY + h1, startX+z1, stopY + h1, lineWhite);

            c.drawLine(stopX+z1, startY + h1, stopX+z1, stopY + h1, lineBlack);
            c.drawLine(startX+z1, stopY + h1, stopX+z1, stopY + h1, lineBlack);
        }

        /**
         * Blinking arrows for switching the mission set
         */
        private void drawZmianaMisji(Canvas c){
            if(pierwszeMisje) {
                // The path is built in a 20 by 40 unit box. PathShape stretches it to each
                // setBounds rectangle, so one shape serves both arrows.
                Path strzalkaUp = new Path();
                strzalkaUp.moveTo(20, 40);
                strzalkaUp.lineTo(10, 0);
                strzalkaUp.lineTo(0, 40);
                strzalkaUp.close();

                ShapeDrawable strzalka = new ShapeDrawable(new PathShape(strzalkaUp, 20, 40));
                // Copying miganieTlo into the shape's own paint makes the arrows follow whatever
                // colour that paint has in the current frame.
                strzalka.getPaint().set(miganieTlo);

                strzalka.setBounds(z30, h5, z120, h25);
                strzalka.draw(c);

                strzalka.setBounds(z200, h5, z290, h25);
                strzalka.draw(c);
            } else {
                // The arrow points down here because the second set is the active one, while the
                // first set shows it pointing up.
                Path strzalkaDown = new Path();
                strzalkaDown.moveTo(0, 0);
                strzalkaDown.lineTo(20, 0);
                strzalkaDown.lineTo(10, 40);
                strzalkaDown.close();

                ShapeDrawable strzalka = new ShapeDrawable(new PathShape(strzalkaDown, 20, 40));
                strzalka.getPaint().set(miganieTlo);

                strzalka.setBounds(z30, h5, z120, h25);
                strzalka.draw(c);

                strzalka.setBounds(z200, h5, z290, h25);
                strzalka.draw(c);
            }
        }

        private void drawStatystykiPoGrze(Canvas c) {
            //przyciemnienie
            c.drawRect(z10, h160, z310, h378, przyciemnienieSlabe);

            //tytul
            c.drawText(mContext.getString(R.string.statistics), z20, h180, napisLeftStatystyki);

            //cele
            c.drawText(mContext.getString(R.string.objectives), z30, h200, napisLeftStatystyki);

            // Status 9 is a defeat, which zeroes both the objectives and the time score. Status 8
            // is the other end-of-game state.
            if (status == 9) {//porazka
                c.drawText("0 pts", z300, h200, napisRightStatystyki);
            } else {
                c.drawText("200 pts", z300, h200, napisRightStatystyki);
            }

            // statystyki[6] holds seconds, and integer division truncates to whole minutes, so 119
            // s shows as 1 min.
            c.drawText(mContext.getString(R.string.time) + "   " + statystyki[6] / 60 + " min" , z30, h220, napisLeftStatystyki);
            if (status == 9) {//porazka
                c.drawText("0 pts", z300, h220, napisRightStatystyki);
            } else {
                // The time score is (90 - minutes) * 2, so 30 min gives 120 pts. It goes negative
                // after 90 minutes.
                c.drawText(((90 - (statystyki[6] / 60)) * 2) + " pts", z300, h220, napisRightStatystyki);
            }

            // The indices are: 4 planets captured, 5 planets lost, 0 ships destroyed, 1 ships
            // lost, 2 buildings destroyed, 3 buildings lost.
            c.drawText(mContext.getString(R.string.planets_captured) + "   " + String.valueOf(statystyki[4]), z30, h240, napisLeftStatystyki);
            c.drawText((statystyki[4] * 5) + " pts", z300, h240, napisRightStatystyki);

            c.drawText(mContext.getString(R.string.planets_lost) + "   " + String.valueOf(statystyki[5]), z30, h260, napisLeftStatystyki);
            c.drawText("-" + (statystyki[5] * 5) + " pts", z300, h260, napisRightStatystykiMinus);

            c.drawText(mContext.getString(R.string.ships_destroy) + "   " + String.valueOf(statystyki[0]), z30, h280, napisLeftStatystyki);
            c.drawText(String.valueOf(statystyki[0]) + " pts", z300, h280, napisRightStatystyki);

            c.drawText(mContext.getString(R.string.ships_lost) + "   " + String.valueOf(statystyki[1]), z30, h300, napisLeftStatystyki);
            c.drawText("-" + String.valueOf(statystyki[1]) + " pts", z300, h300, napisRightStatystykiMinus);

            c.drawText(mContext.getString(R.string.buildings_destroy) + "   " + String.valueOf(statystyki[2]), z30, h320, napisLeftStatystyki);
            c.drawText((statystyki[2] * 1) + " pts", z300, h320, napisRightStatystyki);

            c.drawText(mContext.getString(R.string.buildings_lost) + "   " + String.valueOf(statystyki[3]), z30,	h340, napisLeftStatystyki);
            c.drawText("-" + (statystyki[3] * 1) + " pts", z300, h340, napisRightStatystykiMinus);

            //suma
            c.drawText(mContext.getString(R.string.summary), z20, h370, napisLeftStatystyki);

            // sumCount counts up one step per frame until it reaches sum. It steps by 8 while the
            // gap is over 10 and by 1 after that. A gap of at least 11 leaves at least 3 after a
            // step of 8, so the count never overshoots.
            if (sum >= 0) {
                c.drawText("+"+sumCount, z285, h370, napisRightStatystykiYellow);

                if (sumCount < sum) {
                    if (sum - sumCount > 10) {
                        sumCount += 8;
                    } else {
                        sumCount += 1;
                    }

                }
            } else {
                // A negative total is shown as +0 and is never animated.
                c.drawText("+0", z280, h370, napisRightStatystykiYellow);
            }

            //suma
            grafika[22].setBounds(z290, h365 - z10, z310, h365+z10);
            grafika[22].draw(c);
        }

        /**
         * Draw a picture of the player and basic information
         */
        private void drawAvatar(Canvas c) {
            //wypelnienie
            c.drawRect(z15, 0, z305, h25, przyciemnienieSlabe);
            c.drawText(range, z160, z25, napisCenterTextDuzyF1);
            c.drawText(mContext.getString(R.string.exp) + " " + doswiadczenieGracza + " pts", z15, h65, napisLeftStatystyki);
            drawStopien(c);
            drawPasekDoswiadczenia(c);//pasek doswiadczenia
        }

        /**
         * Draw the experience bar with level separators
         */
        private void drawPasekDoswiadczenia(Canvas c) {
            c.drawRect(z20, h105, z220, h135, obramowkaPrzycisk);

            // The bar interior is z200 wide, at one pixel per z20 experience points. For example,
            // with z20 = 20, 2000 experience fills 100 px. Above the limit the bar is simply drawn
            // full.
            if (doswiadczenieGracza/z20 <= z200 ) {
                int koniec = z20 + (doswiadczenieGracza / z20);
                c.drawRect(z20, h105, koniec, h135, pagonTlo);

                if(status == 8 || status == 9) {
                    // After the game, the points gained (sum) are marked in green, measured back
                    // from the end of the fill.
                    c.drawRect(koniec, h105, koniec - (sum / z20), h135, zielone);
                }
            } else {
                c.drawRect(z20, h105, z220, h135, pagonTlo);
            }

            // Each group of four values is one vertical segment. The eight separators sit 22
            // scaled units apart, starting at z42.
            c.drawLines(new float[]{z42,h105, z42,h135, z64,h105, z64,h135, z86,h105, z86,h135, z108,h105,
                    z108,h135, z130,h105, z130,h135, z152,h105, z152,h135, z174,h105, z174,h135,
                    z196,h105, z196,h135}, obramowkaPrzycisk);
        }
    }
}
