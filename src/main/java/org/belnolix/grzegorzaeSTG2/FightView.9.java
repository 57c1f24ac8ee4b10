package org.belnolix.grzegorzaeSTG2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class FightView extends SurfaceView implements SurfaceHolder.Callback {
    class FightThread extends Thread {
        Paint mLine, mTextInfoRight, mTextInfoLeft,mTextInfoBig,mTextFight,mTextFightSmaller,mTextFightSmallerShadow,mBlack;
        Paint graphPasek,graphPasek100,graphPasek70,graphPasek50,graphPasek30,graphPole;

        BitmapDrawable mRysunekWojsko[];//-> 0-7 statek, 8-budynki;
        BitmapDrawable mWybuch[];
        float zoomValue = 1f;

        /**
         * Draws one frame of the shot effect; called every frame, it fades the shot line and
         * advances the explosion animation until the line is nearly transparent.
         */
        private void drawStrzal(Canvas c) {//metoda rysuje efekt strzału

            if (strzal) {
                c.drawLine((shipsPositionAttack[0] + n) / zoomValue,
                        shipsPositionAttack[1] / zoomValue,
                        (shipsPositionAttack[2] + n) / zoomValue,
                        shipsPositionAttack[3] / zoomValue,
                        mLine);
                // The line loses this much alpha per frame, so a faster speedMoves ends the shot
                // sooner. From 255 it takes 40 frames at 6 and 15 frames at 16 to reach 16 or
                // below.
                int speed=6;
                if (speedMoves > 40) {//zalezna od szybkosci obrotu
                    speed=16;
                }
                else if (speedMoves > 30) {//zalezna od szybkosci obrotu
                    speed=12;
                }
                else if (speedMoves > 20) {//zalezna od szybkosci obrotu
                    speed=10;
                }

                mLine.setAlpha(mLine.getAlpha() - speed);//efekt strzału
                // The damage texts copy the line's alpha so they fade out together with the shot.
                mTextFightSmaller.setAlpha(mLine.getAlpha());
                mTextFightSmallerShadow.setAlpha(mLine.getAlpha());

                // When units were destroyed, a large explosion (z70 by h70) and the lost count are
                // drawn; otherwise only a small one (z25 by h25) is drawn.
                if (liczbaZniszczonych != 0) {
                    // wybuch is the explosion frame index and stops at 50, so mWybuch must hold at
                    // least 50 frames.
                    if (wybuch < 50) {
                        mWybuch[wybuch].setBounds((int) (n + (shipsPositionAttack[2] - z70) / zoomValue),
                                (int) ((shipsPositionAttack[3] - h70) / zoomValue),
                                (int) (n + (shipsPositionAttack[2] + z70) / zoomValue),
                                (int) ((shipsPositionAttack[3] + h70) / zoomValue));
                        mWybuch[wybuch].draw(c);
                        wybuch++;
                    }
                    c.drawText("-" + liczbaZniszczonych,
                            (shipsPositionAttack[2] + n) / zoomValue,
                            (shipsPositionAttack[3] / zoomValue),
                            mTextFight);
                }else{
                    if (wybuch < 50) {
                        mWybuch[wybuch].setBounds((int) (n + (shipsPositionAttack[2] - z25) / zoomValue),
                                (int) ((shipsPositionAttack[3] - h25) / zoomValue),
                                (int) (n + (shipsPositionAttack[2] + z25) / zoomValue),
                                (int) ((shipsPositionAttack[3] + h25) / zoomValue));
                        mWybuch[wybuch].draw(c);
                        wybuch++;
                    }
                }
                    if (liczbaWytrzymalosci != 0) {
                        c.drawText("-" + liczbaWytrzymalosci,
                                (shipsPositionAttack[2] + n) / zoomValue,
                                (shipsPositionAttack[3] + h50) / zoomValue,
                                mTextFightSmallerShadow);
                        c.drawText("-" + liczbaWytrzymalosci,
                                (shipsPositionAttack[2] + n) / zoomValue,
                                (shipsPositionAttack[3] + h50) / zoomValue,
                                mTextFightSmaller);
                    }


                // Text grows every frame while the shot lasts; the sizes are put back to z15, z20
                // and z25 when it ends.
                mTextFight.setTextSize(mTextFight.getTextSize() + 1.8f);
                mTextFightSmaller.setTextSize(mTextFightSmaller.getTextSize() + 0.3f);
                mTextFightSmallerShadow.setTextSize(mTextFightSmallerShadow.getTextSize() + 0.3f);
                // Alpha and text sizes are reset before the status change so the next shot starts
                // from full opacity and base size.
                if (mLine.getAlpha() <= 16) {//jeżeli kolor efektu strzału dostatecznie przeźroczysty -> koniec akcji
                    strzal = false;
                    mLine.setAlpha(255);
                    mTextFightSmaller.setAlpha(255);
                    mTextFightSmallerShadow.setAlpha(255);
                    mTextFight.setTextSize(z15);
                    mTextFightSmaller.setTextSize(z20);
                    mTextFightSmallerShadow.setTextSize(z25);
                    // Status 3 or 4 hands control back to touch in status 5, while status 6 goes
                    // to status 3 without enabling touch.
                    if (status == 4||status==3) {
                        nextShip();//następny statek
                        setStatus(5);//przejście na mode 5
                        touchable = true;//pozwala na dotyk
                    }else if(status==6){
                        nextShip();//następny statek
                        setStatus(3);//przejście na mode 3
                    }

                }
            } else {
                // Without an active shot the explosion still runs to frame 50, keeping the size
                // chosen by liczbaZniszczonych.
                if (liczbaZniszczonych!=0) {//jak nie ma strzału to tylko dokańcza animację wybuchu

                        if (wybuch < 50) {
                            mWybuch[wybuch].setBounds((int) (n + (shipsPositionAttack[2] - z70) / zoomValue),
                                    (int) ((shipsPositionAttack[3] - h70) / zoomValue),
                                    (int) (n + (shipsPositionAttack[2] + z70) / zoomValue),
                                    (int) ((shipsPositionAttack[3] + h70) / zoomValue));
                            mWybuch[wybuch].draw(c);
                            wybuch++;
                        }


                } else{
                    if (wybuch < 50) {
                        mWybuch[wybuch].setBounds((int) (n + (shipsPositionAttack[2] - z25) / zoomValue),
                                (int) ((shipsPositionAttack[3] - h25) / zoomValue),
                                (int) (n + (shipsPositionAttack[2] + z25) / zoomValue),
                                (int) ((shipsPositionAttack[3] + h25) / zoomValue));
                        mWybuch[wybuch].draw(c);
                        wybuch++;
                    }
                }
            }
        }

        /**
         * The box spans from (lines-1)*25*skalaHeigth above y down to h130 below y. Line i is
         * drawn at y+(i+5-len)*25*skalaHeigth, so 4 lines at scale 1 land at y+25, y+50, y+75 and
         * y+100.
         */
        private void drawTextInLinesWithBorder(int x, int y, Canvas c, String string, int dlugosc,int positionY) {//metoda korzystająca z klasy TextToLines, dzieli teksty na kilka linii, rysuje je na ekranie

            tekstPodzielonyInfo = textToLines.changeTextToLines(string, dlugosc);
            float poczatek = y-(tekstPodzielonyInfo.length-1)*25 * skalaHeigth;
            float koniec = h130 + y;
            float poczatekX=x+n-z120,koniecX=x+n+z120,positionX=x+n- z100;

            // infobox w prawo
            if(x<z50){//jeżeli rysuejm przy lewej krawędzi ekranu, przesuwa infoboks w prawo
                poczatekX+=z100;
                koniecX+=z100;
                positionX=x+n;
            }else if(x>z870){//jak prawej
                poczatekX-=z100;
                koniecX-=z100;
                positionX=x+n-z200;
            }

            // Only one vertical shift applies; the top check wins, and the text is moved by the
            // same h100 as the box.
            if (poczatek - 0 < 0) {//przesuwa infobox, jeżeli przy górnej krawędzi
                poczatek += h100;
                koniec += h100;

                c.drawRect(poczatekX, poczatek, koniecX, koniec, mBlack);
                for (int i = 0; i < tekstPodzielonyInfo.length; i++) {//pętla rysująca linie opisu
                    c.drawText(tekstPodzielonyInfo[i], positionX, y - (tekstPodzielonyInfo.length - i -5) * 25 * skalaHeigth + h100, mTextInfoLeft);
                }

            } else if (koniec > h712) {//jak przy dolnej to przesuwa go w górę

                poczatek -= h100;
                koniec -= h100;
                c.drawRect(poczatekX, poczatek, koniecX, koniec, mBlack);
                for (int i = 0; i < tekstPodzielonyInfo.length; i++) {
                    c.drawText(tekstPodzielonyInfo[i], positionX, y - (tekstPodzielonyInfo.length - i-5) * 25 * skalaHeigth - h100, mTextInfoLeft);
                }

            } else {//jak nigdzie przy krawędzi to nie przesuwa tylko rysuje

                c.drawRect(poczatekX, poczatek, koniecX, koniec, mBlack);
                for (int i = 0; i < tekstPodzielonyInfo.length; i++) {//w tej pętli rysuje podzielony tekst na ekranie
                    c.drawText(tekstPodzielonyInfo[i], positionX, y - (tekstPodzielonyInfo.length - i-5) * 25 * skalaHeigth, mTextInfoLeft);
                }
            }
            // The graphPole rectangle is drawn after the black fill and the text so it stays on
            // top of both.
            c.drawRect(poczatekX, poczatek, koniecX, koniec, graphPole);
            int numerStatku=statki[selectedShip].getKindOfShips();

            // Kinds 0-7 use their own picture and properties; any other kind uses entry 8, so
            // mRysunekWojsko and shipProperties need at least 9 entries.
            if(numerStatku<8) {//jak id od 0-7, czyli rodzaje statków
                mRysunekWojsko[numerStatku].setBounds((int) poczatekX, (int) poczatek, (int) (koniecX-z50), (int) (h55 + poczatek));//ustala prostokąt do rysowania
                mRysunekWojsko[numerStatku].draw(c);

                // res is the durability left in the damaged top unit. With a unit durability of 40
                // and a total of 100, res is 20, "20/40" is shown and the bar is half full.
                float res = statki[selectedShip].getWytrzymalosc() % shipProperties[numerStatku][0];
                float procentCalosci=1;
                // A remainder of 0 means every unit is whole, so the full value and a full bar are
                // shown.
                if (res != 0) {
                    procentCalosci= res / shipProperties[numerStatku][0];
                }

                if (res != 0) {//jeżeli wytrzymalosc=liczba*wytrzymalosc -> CałeStatki=liczba

                    c.drawText((int) res + "/" + shipProperties[numerStatku][0], koniecX-z55, h50 + poczatek, mTextInfoRight);
                } else {
                    c.drawText(shipProperties[numerStatku][0] + "/" + shipProperties[numerStatku][0], koniecX-z55, h50 + poczatek, mTextInfoRight);
                }
                c.drawText(statki[selectedShip].getNumberOfShips() + "", koniecX-z28, h40 + poczatek, mTextInfoBig);

                // The durability bar is drawn only at zoom 1.
                if(zoomValue==1f){
                    drawSilaStatkowInfo(poczatekX,poczatek,procentCalosci,c);
                }

            }else{//czyli rysuje budynek infrastrukturę
                mRysunekWojsko[8].setBounds((int) poczatekX, (int) poczatek, (int) (koniecX-z50), (int) (h55 + poczatek));
                mRysunekWojsko[8].draw(c);

                float res = statki[selectedShip].getWytrzymalosc() % shipProperties[8][0];
                float procentCalosci=1;
                if (res != 0) {
                    procentCalosci= res / shipProperties[8][0];
                }
                if (res != 0) {

                    c.drawText((int) res + "/" + shipProperties[8][0], koniecX-z55, h50 + poczatek, mTextInfoRight);
                } else {
                    c.drawText(shipProperties[8][0] + "/" + shipProperties[8][0], koniecX-z55, h50 + poczatek, mTextInfoRight);
                }
                c.drawText(statki[selectedShip].getNumberOfShips() + "", koniecX-z28, h40 + poczatek, mTextInfoBig);

                if(zoomValue==1f){
                    drawSilaStatkowInfo(poczatekX,poczatek,procentCalosci,c);
                }

            }
        }

        private void drawTextInLinesMenu(int x, Canvas c, String string, int dlugosc, Paint paint) {//metoda korzystająca z klasy TextToLines, dzieli teksty na kilka linii, rysuje je na ekranie
            // Lines start at h745 and are spaced h25 apart.
            tekstPodzielony = textToLines.changeTextToLines(string, dlugosc);
            textToLines=null;
            for (int i = 0; i < tekstPodzielony.length; i++) {
                c.drawText(tekstPodzielony[i], x, h745 + h25 * i, paint);
                tekstPodzielony[i]=null;
            }
        }

        /**
         * Draws a z190-wide track and fills it in proportion to procentCalosci; the colour changes
         * at 0.25, 0.5 and 0.75, so exactly 0.5 gets graphPasek70.
         */
        private void drawSilaStatkowInfo(float poczatekX,float poczatek,float procentCalosci,Canvas c) {
            int koniecBar = (int) (z190 * procentCalosci + poczatekX);
            c.drawRect(poczatekX, poczatek + h59, poczatekX + z190, poczatek + h66, graphPasek);
            if(procentCalosci<0.25){
                c.drawRect(poczatekX, poczatek + h60, koniecBar, poczatek + h65, graphPasek30);
            }else if(procentCalosci<0.5) {
                c.drawRect(poczatekX, poczatek + h60, koniecBar, poczatek + h65, graphPasek50);
            }else if(procentCalosci < 0.75){
                c.drawRect(poczatekX, poczatek + h60, koniecBar, poczatek + h65, graphPasek70);
            }else{
                c.drawRect(poczatekX, poczatek + h60, koniecBar, poczatek + h65, graphPasek100);
            }
        }

        private void drawInfoStatku(Canvas c) {//info box statku lub budynku

            // The info box is shown only at zoom 1, at the screen position of the selected field.
            if (infoStatku&&zoomValue==1f) {
                int x=polaWspolrzedne[zaznaczonePoleXinfo][zaznaczonePoleYinfo][0],y= polaWspolrzedne[zaznaczonePoleXinfo][zaznaczonePoleYinfo][1];
                drawTextInLinesWithBorder(x, y, c, mTextInfoT, 30,h100);
            }
        }
    }


    private static TextToLines textToLines = new TextToLines();
    private static String tekstPodzielony[], tekstPodzielonyInfo[]; //tablice do ktorych zwracany jest rysowany tekst
    /**
     * wybuch starts at 50 so no explosion is drawn until it is set lower.
     */
    private int liczbaZniszczonych, liczbaWytrzymalosci,wybuch = 50;

    private int status;
    private int h100, h130, h25, h40, h50, h55, h59, h60, h65, h66, h70, h712, h745;
    private int z100, z120, z15, z190, z20, z200, z25, z28, z50, z55, z70, z870;
    private float skalaHeigth;
    private int n = 0;

    int[][][] polaWspolrzedne;
    int[][] shipProperties;
    Ships[] statki;
    int zaznaczonePoleXinfo = 0;
    int zaznaczonePoleYinfo = 0;
    int speedMoves = 20;
    boolean infoStatku = false;
    /**
     * Holds the shot's start x, y and target x, y before n is added and zoom is applied.
     */
    float[] shipsPositionAttack = new float[4];
    boolean strzal = false;
    int selectedShip = 0;
    String mTextInfoT = "";
    boolean touchable = true;
}
