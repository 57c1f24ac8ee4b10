package org.belnolix.grzegorzaeSTG2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * View that draws the fight screen.
 */
public class FightView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * When false, the planet background is not drawn.
     */
    public boolean graphics = true;

    // true - przeciwnik (CPU) może ulepszać dany rodzaj statków
    boolean[] upgradeCOMP = new boolean[8];


    class FightThread extends Thread {

        /**
         * All bounds are divided by this value. 2.0 halves every coordinate, 1.0 leaves them as
         * they are.
         */
        float zoomValue = 1.0f;

        Paint mBlack;

        BitmapDrawable[] mPlanety;

        /**
         * Rysuje tło: planety (przesuwane razem z widokiem) i statek-matkę.
         */
        private void drawStatyczneObiekty(Canvas c) {
            // Fills the frame with mBlack before anything else is drawn. This fill is not divided
            // by zoomValue.
            c.drawRect(0, 0, z480, h712, mBlack);

            // Planets are skipped while zoom is on or graphics is off. The ship drawn from
            // mPlanety[0] below is drawn either way.
            if (!zoom && graphics) {
                // Each group shifts by a different fraction of n (n/8, n/7, n/6, n/5, n/4, n/3,
                // n/2), so groups drift at different rates. For example, n = 240 moves this group
                // by 30 and the n/2 group by 120.
                mPlanety[1].setBounds(
                               (int)((n / 8 + z100) / zoomValue),
                               (int)(h280 / zoomValue),
                               (int)((n / 8 + z120) / zoomValue),
                               (int)((h280 + z20) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 8 + z200) / zoomValue),
                               (int)(h550 / zoomValue),
                               (int)((n / 8 + z220) / zoomValue),
                               (int)((h550 + z20) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 8 + z280) / zoomValue),
                               (int)(h40 / zoomValue),
                               (int)((n / 8 + z300) / zoomValue),
                               (int)((h40 + z20) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 8 + z400) / zoomValue),
                               (int)(h530 / zoomValue),
                               (int)((n / 8 + z420) / zoomValue),
                               (int)((h530 + z20) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 8 + z480) / zoomValue),
                               (int)(h320 / zoomValue),
                               (int)((n / 8 + z500) / zoomValue),
                               (int)((h320 + z20) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 8 + z370) / zoomValue),
                               (int)(h180 / zoomValue),
                               (int)((n / 8 + z390) / zoomValue),
                               (int)((h180 + z20) / zoomValue));
                mPlanety[1].draw(c);

                mPlanety[1].setBounds(
                               (int)((n / 6 + z400) / zoomValue),
                               (int)(h430 / zoomValue),
                               (int)((n / 6 + z489) / zoomValue),
                               (int)((h430 + z89) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 6 + z200) / zoomValue),
                               (int)(h600 / zoomValue),
                               (int)((n / 6 + z289) / zoomValue),
                               (int)((h600 + z89) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 6 + z300) / zoomValue),
                               (int)(h80 / zoomValue),
                               (int)((n / 6 + z400) / zoomValue),
                               (int)((h80 + z100) / zoomValue));
                mPlanety[1].draw(c);

                mPlanety[1].setBounds(
                               (int)((n / 7 + z50) / zoomValue),
                               (int)(h70 / zoomValue),
                               (int)((n / 7 + z100) / zoomValue),
                               (int)((h70 + z50) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 7 + z100) / zoomValue),
                               (int)(h380 / zoomValue),
                               (int)((n / 7 + z150) / zoomValue),
                               (int)((h380 + z50) / zoomValue));
                mPlanety[1].draw(c);
                mPlanety[1].setBounds(
                               (int)((n / 7 + z350) / zoomValue),
                               (int)(h210 / zoomValue),
                               (int)((n / 7 + z400) / zoomValue),
                               (int)((h210 + z50) / zoomValue));
                mPlanety[1].draw(c);

                mPlanety[2].setBounds(
                               (int)((n / 5 + z500) / zoomValue),
                               (int)(h480 / zoomValue),
                               (int)((n / 5 + z550) / zoomValue),
                               (int)((h480 + z50) / zoomValue));
                mPlanety[2].draw(c);

                mPlanety[3].setBounds(
                               (int)((n / 4 + z100) / zoomValue),
                               (int)(h180 / zoomValue),
                               (int)((n / 4 + z180) / zoomValue),
                               (int)((h180 + z80) / zoomValue));
                mPlanety[3].draw(c);

                mPlanety[4].setBounds(
                               (int)((n / 4 + z450) / zoomValue),
                               (int)(h80 / zoomValue),
                               (int)((n / 4 + z510) / zoomValue),
                               (int)((h80 + z60) / zoomValue));
                mPlanety[4].draw(c);

                mPlanety[4].setBounds(
                               (int)((n / 2 + z300) / zoomValue),
                               (int)(h380 / zoomValue),
                               (int)((n / 2 + z420) / zoomValue),
                               (int)((h380 + z120) / zoomValue));
                mPlanety[4].draw(c);

                mPlanety[2].setBounds(
                               (int)((n / 3 + z100) / zoomValue),
                               (int)(h580 / zoomValue),
                               (int)((n / 3 + z200) / zoomValue),
                               (int)((h580 + z100) / zoomValue));
                mPlanety[2].draw(c);
            }

            // Matki
            if (statki[20].getPositionX() == 0) {
                // Drawn only when slot 20 has X 0 or 10. Any other X draws nothing here.
                mPlanety[0].setBounds((int)((n - z3) / zoomValue), 0,
                               (int)((n + z120) / zoomValue), (int)(h712 / zoomValue));
                mPlanety[0].draw(c);
            } else if (statki[20].getPositionX() == 10) {
                c.save();
                mPlanety[0].setBounds((int)((n - z3) / zoomValue), 0,
                               (int)((n + z120) / zoomValue), (int)(h712 / zoomValue));
                // A 180° turn about this point maps the same bounds onto the opposite side, upside
                // down. save/restore keeps the rotation from affecting later drawing.
                c.rotate(180, n + z480, h356);
                mPlanety[0].draw(c);
                c.restore();
            }
          }

        /**
         * Always returns false. It either passes with status 6 or lets the ship act by kind.
         */
        private boolean moveCOMP() {
            // With powloka positive and slot 20 at X 10, the CPU does nothing this turn.
            if (powloka > 0 && statki[20].getPositionX() == 10) {
                clearPola();
                setStatus(6);
            } else {
                // Kinds 0 and 1 call uciekaj(). Every other kind goes after the nearest target.
                if (statki[aktualnyStatek].getKindOfShips() == 0 ||
                        statki[aktualnyStatek].getKindOfShips() == 1) {
                    uciekaj();
                } else szukajNajblizszego();
            }

            return false;
        }

        /**
         * Picks the nearest target for the current CPU ship and either toggles its upgrade or
         * moves it one chosen field closer. Always returns true.
         */
        private boolean szukajNajblizszego() {
            int[] wybor = new int[3];
            int[] cel = new int[2];
            // 100 acts as "nothing found" for both the best field distance and the target
            // distance. cel[0] = -1 means no target.
            wybor[2] = 100;
            cel[0] = -1;
            cel[1] = 100;

            // Only even slots 0..14 are candidate targets. Distance is |dx|+|dy|, and the strict <
            // keeps the lowest slot on ties.
            for (int k = 0; k < 15; k += 2) {
                if (statki[k].getNumberOfShips() > 0) {
                    int dx = Math.abs(statki[k].getPositionX() -
                            statki[aktualnyStatek].getPositionX());
                    int dy = Math.abs(statki[k].getPositionY() -
                            statki[aktualnyStatek].getPositionY());
                    if (dx + dy < cel[1]) {
                        cel[0] = k;
                        cel[1] = dx + dy;
                    }
                }
            }
            
            // Slot 20 is a target only while its X is 0, so dx here is just this ship's X.
            if (statki[20].getNumberOfShips() > 0 && statki[20].getPositionX() == 0) {
                int dx = Math.abs(statki[20].getPositionX() -
                        statki[aktualnyStatek].getPositionX());
                int dy = Math.abs(statki[20].getPositionY() -
                        statki[aktualnyStatek].getPositionY());
                if (dx + dy < cel[1]) {
                    cel[0] = 20;
                    cel[1] = dx + dy;
                    // Special case only when this ship stands on (1,4) and the ship in slot 20 has
                    // just become the nearest target.
                    if (statki[aktualnyStatek].getPositionX() == 1 && 
                            statki[aktualnyStatek].getPositionY() == 4){
                    	  for (int m = 1; m < statki.length; m += 2) {
                    		  // Precedence matters here: the three field tests are grouped first,
                    		  // then ANDed with kind 2 or 3, then with the strength test count *
                    		  // shipProperties[kind][1]. For example, 5 ships with a value of 3
                    		  // give 15, which beats 4 ships with 3 (12), so the move happens.
                    		  if ((((statki[m].getPositionX() == 1 && statki[m].
                    				  getPositionY() == 5 && statki[m].
                    				  getNumberOfShips() > 0) || 
                    				  (statki[m].getPositionX() == 1 && statki[m].
                    				  getPositionY() == 3 && statki[m].
                    				  getNumberOfShips() > 0) ||
                    				  (statki[m].getPositionX() == 2 && statki[m].
                    				  getPositionY() == 4 && statki[m].
                    				  getNumberOfShips() > 0)) && 
                    				  (statki[m].getKindOfShips() == 2 ||
                                    statki[m].getKindOfShips() == 3)) && 
                                    statki[m].getNumberOfShips() * 
                                    shipProperties[statki[m].getKindOfShips()][1] > 
                                    statki[aktualnyStatek].getNumberOfShips() * 
                                    shipProperties[statki[aktualnyStatek].
                                    getKindOfShips()][1]){
                    			  	// Takes the first of (1,5), (1,3), (2,4) whose slot 3 is 0. If
                    			  	// all three are non-zero, the scan goes on to the next m and
                    			  	// then falls through to the normal logic below.
                    			  	if (polaWspolrzedne[1][5][3] == 0){
                			  			wybor[0] = 1;
                					  	wybor[1] = 5;
                					  	zaznaczonePoleX = wybor[0];
                						zaznaczonePoleY = wybor[1];
                						moveShipCOMP(wybor[0],wybor[1]);
                						clearPola();
                						return true;
                                    } else if (polaWspolrzedne[1][3][3] == 0){
                			  			wybor[0] = 1;
                					  	wybor[1] = 3;
                					  	zaznaczonePoleX = wybor[0];
                						zaznaczonePoleY = wybor[1];
                						moveShipCOMP(wybor[0],wybor[1]);
                						clearPola();
                						return true;
                                    } else if (polaWspolrzedne[2][4][3] == 0){
                			  			wybor[0] = 2;
                					  	wybor[1] = 4;
                					  	zaznaczonePoleX = wybor[0];
                						zaznaczonePoleY = wybor[1];
                						moveShipCOMP(wybor[0],wybor[1]);
                						clearPola();
                						return true;
                                    }
                    		  }
                    	  }
                    }
                }
            }
              
            // Each upgrade toggle uses up the turn: the ship stays put and status 6 is set. Kind 3
            // upgrades at distance 0 or 1 and drops it above 2. Kinds 4 and 5 upgrade above 3 and
            // drop it below 3. So a distance of exactly 2 (kind 3) or 3 (kinds 4 and 5) keeps the
            // current state. With no target, cel[1] stays 100, which counts as "far".
            if (!statki[aktualnyStatek].isUpgrade() && 
                    statki[aktualnyStatek].getKindOfShips() == 3 &&
                    upgradeCOMP[3] && cel[1] < 2){
                statki[aktualnyStatek].setUpgrade(true);
                zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
                zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
                playMySound(R.raw.upgradeready);
				clearPola();
				setStatus(6);
            } else if (statki[aktualnyStatek].isUpgrade() && 
                    statki[aktualnyStatek].getKindOfShips() == 3 &&
                    upgradeCOMP[3] && cel[1] > 2) {
                statki[aktualnyStatek].setUpgrade(false);
                zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
                zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
                playMySound(R.raw.upgradeready);
                clearPola();
                setStatus(6);
            }
            else if (!statki[aktualnyStatek].isUpgrade() && 
                    statki[aktualnyStatek].getKindOfShips() == 4 &&
                    upgradeCOMP[4] && cel[1] > 3 && 
                    statki[20].getPositionX() == 0 &&
                    statki[statki[aktualnyStatek].getPositionY() + 16].
                        getNumberOfShips() > 0 && 
                        powloka <= 0) {
                statki[aktualnyStatek].setUpgrade(true);
                zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
                zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
                playMySound(R.raw.upgradeready);
                clearPola();
                setStatus(6);
            } else if (statki[aktualnyStatek].isUpgrade() &&
                    statki[aktualnyStatek].getKindOfShips() == 4 &&
                    upgradeCOMP[4] && cel[1] < 3) {
                statki[aktualnyStatek].setUpgrade(false);
                zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
                zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
                playMySound(R.raw.upgradeready);
                clearPola();
                setStatus(6);
            } else if (!statki[aktualnyStatek].isUpgrade() && 
                    statki[aktualnyStatek].getKindOfShips() == 5 &&
                    upgradeCOMP[5] && cel[1] > 3) {
                statki[aktualnyStatek].setUpgrade(true);
                zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
                zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
                playMySound(R.raw.upgradeready);
                clearPola();
                setStatus(6);
            } else if (statki[aktualnyStatek].isUpgrade() && 
                    statki[aktualnyStatek].getKindOfShips() == 5 &&
                    upgradeCOMP[5] && cel[1] < 3) {
                statki[aktualnyStatek].setUpgrade(false);
                zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
                zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
                playMySound(R.raw.upgradeready);
                clearPola();
                setStatus(6);
            } else {                
                if (cel[0] != -1) {
                    // Column 0 is never chosen. Rows are assumed to all have the length of row 0.
                    // On equal distances the first field in scan order (lower i, then lower j) is
                    // kept.
                    for (int i = 1; i < polaWspolrzedne.length; i++) {
                        for (int j = 0; j < polaWspolrzedne[0].length; j++) {
                            if (polaWspolrzedne[i][j][2] == 1) {
                                int dx = Math.abs(statki[cel[0]].getPositionX() - i);
                                int dy = Math.abs(statki[cel[0]].getPositionY() - j);
                                int suma = dx + dy;
                                if (suma < wybor[2]) {
                                    wybor[0] = i;
                                    wybor[1] = j;
                                    wybor[2] = suma;
                                }
                            }
                        }
                    }
                    // Jezeli nie ma ruchu, który powoduje zbliżenie się do celu
                    // to jest szansa że stoję w miejscu
                    int dx = Math.abs(statki[cel[0]].getPositionX() -
                            statki[aktualnyStatek].getPositionX());
                    int dy = Math.abs(statki[cel[0]].getPositionY() -
                            statki[aktualnyStatek].getPositionY());
                    // Staying wins only if the current distance is strictly smaller than the best
                    // reachable field. On a tie the ship moves.
                    if (dx + dy < wybor[2]) {
                        wybor[2] = dx + dy;
                        wybor[1] = -1;
                    }
                }
                // A value of 100 means there was no target or no field marked 1, so the ship stays
                // where it is.
                if (wybor[2] == 100 || wybor[1] == -1) {
                    zaznaczonePoleX = statki[aktualnyStatek].getPositionX();
                    zaznaczonePoleY = statki[aktualnyStatek].getPositionY();
                    clearPola();
                    // Nie ma ruchu zbliżającego do celu, statek zostaje w miejscu
                    setStatus(6);
                } else {
                    zaznaczonePoleX = wybor[0];
                    zaznaczonePoleY = wybor[1];
                    moveShipCOMP(wybor[0], wybor[1]);
                    clearPola();
                }
            }
            return true;
        }

    }

    /**
     * Horizontal offset added to every background x coordinate before it is divided by zoomValue.
     */
    private int n = 0;

    /**
     * Indexed [x][y][slot]. Slot 2 equal to 1 marks a field the CPU may move to, and slot 3 is
     * checked for 0 before the special move.
     */
    int[][][] polaWspolrzedne;

    int zaznaczonePoleX = 0;

    int zaznaczonePoleY = 0;
    
    int[][] shipProperties;
    
    Ships[] statki;

    /**
     * Must be set to a real slot before moveCOMP runs, because statki[-2] would throw
     * ArrayIndexOutOfBoundsException.
     */
    int aktualnyStatek = -2;

    boolean zoom = false;

    int powloka = 0;

    private int z3;

    private int z20;

    private int z50;

    private int z60;

    private int z80;

    private int z89;

    private int z100;

    private int z120;

    private int z150;

    private int z180;

    private int z200;

    private int z220;

    private int z280;

    private int z289;

    private int z300;

    private int z350;

    private int z370;

    private int z390;

    private int z400;

    private int z420;

    private int z450;

    private int z480;

    private int z489;

    private int z500;

    private int z510;

    private int z550;

    private int h40;

    private int h70;

    private int h80;

    private int h180;

    private int h210;

    private int h280;

    private int h320;

    private int h356;

    private int h380;

    private int h430;

    private int h480;

    private int h530;

    private int h550;

    private int h580;

    private int h600;

    private int h712;
}
