package org.belnolix.grzegorzaeSTG2;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class FightView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * centerCamera writes this as minus half a ship's X position.
     */
    private int n = 0;

    /**
     * Statki
     */
    Ships[] statki;

    /**
     * Aktualnie poruszany statek
     */
    int aktualnyStatek = -2;

    /**
     * drawPasekMenu paints the menu bar only while this is positive.
     */
    private int redrawButtons = 15;



    private int status;
    private boolean ready;

    /**
     * Kąt funkcji sinus przy płynnym ruchu statku
     */
    double rad = 0.1;

    /**
     * Indexed [column][row]: entries 0 and 1 hold the field's pixel coordinates, entry 3 its
     * occupancy, where 0 means free and moveShipCOMP writes 2.
     */
    int[][][] polaWspolrzedne;

    /**
     * This is the per-frame step length in pixels at full easing. The speed label only has text
     * for 5, 10, 20, 30, 40 and 50.
     */
    int speedMoves = 20;

    private int h745;
    private int h712;
    private int h800;

    boolean touchable = true;

    boolean zoom = false;

    public boolean graphics = true;

    private int h25;

    private int h756;
    private int z10;
    private int z130;
    private int z250;
    private int z370;
    private int z240;
    private int z360;
    private int z480;

    private int z120;

    class FightThread extends Thread {
        private boolean setCameraStart = false;


        /**
         * 1 start - laying out the ships / weapons available
         * 2 camera move fight preparation
         * 3 move my ships after fight preparation
         * 4 fight
         * 5 camera move fight
         * 6 start again
         */


        Paint mBlack;

        private Paint przyciskPaint4Buttons;
        private Paint obramowkaPrzycisk;


        private String[] mother_ship_up;

        /**
         * Text on the first button
         */
        private String[] skipmove;
        private String[] skipfight;
        private String[] readyText;

        /**
         * Text on the second button
         */
        private String[] splitText;
        private String[] zoomText;

        /**
         * Text on the fourth button
         */
        private String[] graphicsText;

        Paint napisButtonyEnabled1;
        Paint napisButtonyDisabled1;
        Paint napisButtonyEnabled2;
        Paint napisButtonyDisabled2;
        Paint napisButtonyEnabled3;
        Paint napisButtonyDisabled3;
        Paint napisButtonyEnabled4;
        Paint napisButtonyDisabled4;





        private void drawPasekMenu(Canvas c){

            /**
             * The menu bar is drawn only while the buttons still need redrawing.
             */
            if(redrawButtons>0) {
                // The black backdrop goes first, so the fills, borders and text are drawn over a
                // cleared bar.
                c.drawRect(0, h712, z480, h800, mBlack);
                /************************************************************************/

                /**
                 * 4 Buttons
                 * #1 skip move / end fight / ready
                 * #2 split ship / zoom
                 * #3 speed move
                 * #4 LITE / GRAPHICAL GAME
                 */

                // Button fills
                c.drawRect(0, h712, z120, h756, przyciskPaint4Buttons);//Button1
                c.drawRect(z120, h712, z240, h756, przyciskPaint4Buttons);//Button2
                c.drawRect(z240, h712, z360, h756, przyciskPaint4Buttons);//Button3
                c.drawRect(z360, h712, z480, h756, przyciskPaint4Buttons);//Button4

                //Button borders
                c.drawRect(0, h712, z120, h800, obramowkaPrzycisk);//Button1
                c.drawRect(z120, h712, z240, h800, obramowkaPrzycisk);//Button2
                c.drawRect(z240, h712, z360, h800, obramowkaPrzycisk);//Button3
                c.drawRect(z360, h712, z480, h800, obramowkaPrzycisk);//Button4

                //Button descriptions
                if (status == 3 && touchable) {//My move
                    // Text rows sit at h745 and h745 + h25. A second row is drawn only when the
                    // label array has more than one entry, so one-line labels work, but entry 0
                    // must exist.
                    c.drawText(skipmove[0], z10, h745 + h25 * 0, napisButtonyEnabled1);
                    if(skipmove.length>1)c.drawText(skipmove[1], z10, h745 + h25 * 1, napisButtonyEnabled1);
                } else if (status == 4 && touchable) {//End fight
                    c.drawText(skipfight[0], z10, h745 + h25 * 0, napisButtonyEnabled1);
                    if(skipfight.length>1)c.drawText(skipfight[1], z10, h745 + h25 * 1, napisButtonyEnabled1);
                } else if (status == 1 && !ready) {//Start fight
                    c.drawText(readyText[0], z10, h745 + h25 * 0, napisButtonyEnabled1);
                    if(readyText.length>1)c.drawText(readyText[1], z10, h745 + h25 * 1, napisButtonyEnabled1);
                } else if (status == 1 && ready) {//OK Ready
                    c.drawText(readyText[0], z10, h745 + h25 * 0, napisButtonyDisabled1);
                    if(readyText.length>1)c.drawText(readyText[1], z10, h745 + h25 * 1, napisButtonyDisabled1);
                } else {
                    c.drawText(skipmove[0], z10, h745 + h25 * 0, napisButtonyDisabled1);
                    if(skipmove.length>1)c.drawText(skipmove[1], z10, h745 + h25 * 1, napisButtonyDisabled1);
                }


                if ((status == 3 || status == 4) && touchable) {

                    c.drawText(zoomText[0], z130, h745 + h25 * 0, napisButtonyEnabled2);
                    if(zoomText.length>1)c.drawText(zoomText[1], z130, h745 + h25 * 1, napisButtonyEnabled2);
                } else if (status == 1 && statki[aktualnyStatek].getNumberOfShips() > 1 && !ready) {
                    c.drawText(splitText[0], z130, h745 + h25 * 0, napisButtonyEnabled2);
                    if(splitText.length>1)c.drawText(splitText[1], z130, h745 + h25 * 1, napisButtonyEnabled2);
                } else if (status == 1 && statki[aktualnyStatek].getNumberOfShips() > 1 && ready) {
                    c.drawText(splitText[0], z130, h745 + h25 * 0, napisButtonyDisabled2);
                    if(splitText.length>1)c.drawText(splitText[1], z130, h745 + h25 * 1, napisButtonyDisabled2);
                } else {
                    c.drawText(zoomText[0], z130, h745 + h25 * 0, napisButtonyDisabled2);
                    if(zoomText.length>1)c.drawText(zoomText[1], z130, h745 + h25 * 1, napisButtonyDisabled2);
                }


                // If speedMoves is any other value, this label stays empty and nothing visible is
                // drawn.
                String szybkoscString = "";
                if (speedMoves == 5) szybkoscString = "|";
                else if (speedMoves == 10) szybkoscString = "|>";
                else if (speedMoves == 20) szybkoscString = "|>>";
                else if (speedMoves == 30) szybkoscString = "|>>>";
                else if (speedMoves == 40) szybkoscString = "|>>>>";
                else if (speedMoves == 50) szybkoscString = "|>>>>>|";

                if (touchable) {
                    // Only the first entry of mother_ship_up is used. The second row always shows
                    // the speed.
                    c.drawText(mother_ship_up[0], z250, h745 + h25 * 0, napisButtonyEnabled3);
                    c.drawText(szybkoscString, z250, h745 + h25 * 1, napisButtonyEnabled3);
                } else {
                    c.drawText(mother_ship_up[0], z250, h745 + h25 * 0, napisButtonyDisabled3);
                    c.drawText(szybkoscString, z250, h745 + h25 * 1, napisButtonyDisabled3);
                }

                // Button 4 - LITE / GRAFIX
                if (graphics) {
                    c.drawText(graphicsText[0], z370, h745 + h25 * 0, napisButtonyEnabled4);
                    if(graphicsText.length>1)c.drawText(graphicsText[1], z370, h745 + h25 * 1, napisButtonyEnabled4);
                } else {
                    c.drawText(graphicsText[0], z370, h745 + h25 * 0, napisButtonyDisabled4);
                    if(graphicsText.length>1)c.drawText(graphicsText[1], z370, h745 + h25 * 1, napisButtonyDisabled4);
                }
            }

        }


        /**
         * Update the game's state.
         */
        private void updatePhysics() {

            /********************************************************************************************************************************/
            // 3-My move AND   1-Preparation of ships for a fight
            if (status == 3 || status == 1) {

                // The last 8 entries of statki are never animated here. Only even indices move in
                // statuses 1 and 3. Odd indices move in statuses 2 and 5.
                for (int i = 0; i < statki.length - 8; i++) {

                    if (statki[i].isFlight() && i % 2 == 0) {
                        float xPositionBefore;
                        // rad is shared by all ships and grows by 0.1 per frame until it passes
                        // 1.5. The step therefore eases up from about 0.2 to about 1.0 times
                        // lengthXDimension. It is reset to 0.1 on arrival so the next move starts
                        // slow again.
                        if (rad <= 1.5) rad += 0.1;

                        if (statki[i].getDestinationXPosition() < statki[i].getRealXPosition()) {
                            xPositionBefore = 1 * statki[i].getRealXPosition() - statki[i].lengthXDimension * (float) Math.sin(rad);
                            // Clamp to the destination so a large final step never overshoots the
                            // target.
                            if (xPositionBefore < statki[i].getDestinationXPosition())
                                statki[i].setRealXPosition(statki[i].getDestinationXPosition());
                            else
                                statki[i].setRealXPosition(xPositionBefore);
                        } else {
                            xPositionBefore = 1 * statki[i].getRealXPosition() + statki[i].lengthXDimension * (float) Math.sin(rad);
                            if (xPositionBefore > statki[i].getDestinationXPosition())
                                statki[i].setRealXPosition(statki[i].getDestinationXPosition());
                            else
                                statki[i].setRealXPosition(xPositionBefore);
                        }
                        float yPositionBefore;
                        if (statki[i].getDestinationYPosition() < statki[i].getRealYPosition()) {
                            yPositionBefore = 1 * statki[i].getRealYPosition() - statki[i].lengthYDimension * (float) Math.sin(rad);
                            if (yPositionBefore < statki[i].getDestinationYPosition())
                                statki[i].setRealYPosition(statki[i].getDestinationYPosition());
                            else
                                statki[i].setRealYPosition(yPositionBefore);
                        } else {
                            yPositionBefore = 1 * statki[i].getRealYPosition() + statki[i].lengthYDimension * (float) Math.sin(rad);
                            if (yPositionBefore > statki[i].getDestinationYPosition())
                                statki[i].setRealYPosition(statki[i].getDestinationYPosition());
                            else
                                statki[i].setRealYPosition(yPositionBefore);
                        }


                        // Arrival means being closer than z10 to the destination. Status is tested
                        // again here so that once setStatus changes it, later ships in the same
                        // pass keep moving but cannot trigger a second transition.
                        if (Math.sqrt((statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) * (statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) + (statki[i].getRealYPosition() - statki[i].getDestinationYPosition()) * (statki[i].getRealYPosition() - statki[i].getDestinationYPosition())) < z10 && status == 3) {

                            // Status 3 - my moves
                            statki[i].setFlight(false);
                            // Without this reset the next move would start at the eased-up speed.
                            rad = 0.1;
                            // Status 4 - fight
                            setStatus(4);
                            // Input is enabled again only once the ship has landed.
                            touchable=true;
                        } else if (Math.sqrt((statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) * (statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) + (statki[i].getRealYPosition() - statki[i].getDestinationYPosition()) * (statki[i].getRealYPosition() - statki[i].getDestinationYPosition())) < z10 && status == 1) {

                            // Status 1 - laying out the ships

                            // The ship has stopped moving
                            statki[i].setFlight(false);
                            // movement history: the field one step back from the current position
                            statki[i].setPositionXHistory(statki[i].getPositionX()-1);
                            statki[i].setPositionYHistory(statki[i].getPositionY());
                            rad = 0.1;
                            // we pass to another ship
                            nextShipMy();
                            availableMovesSet(true);
                            touchable=true;

                            // If all ships are done, start again from the first one and set the camera to the start
                            if (aktualnyStatek > 14) {
                                aktualnyStatek = -1;
                                nextShipMy();
                                setCameraStart=true;
                            }
                            // When ready, move the next ship one field forward (or to the first free field in that column)
                            else if (ready) {
                                int newPosX = statki[aktualnyStatek].getPositionX() + 1;
                                int newPosY = statki[aktualnyStatek].getPositionY();

                                // If all 8 rows of the target column are occupied, no ship is
                                // moved. newPosX must stay inside polaWspolrzedne, because nothing
                                // here checks it.
                                if (polaWspolrzedne[newPosX][newPosY][3] != 0) {
                                    for (int j = 0; j < 8; j++) {
                                        if (polaWspolrzedne[newPosX][j][3] == 0) {
                                            moveShip(newPosX, j);
                                            break;
                                        }
                                    }
                                } else {
                                    moveShip(newPosX, newPosY);
                                }
                            }

                        }
                    }
                }


                /********************************************************************************************************************************/
                // 5 and 2 - moving the ships with odd indices
            } else if (status == 5 || status == 2) {
                // The easing and clamping here are the same as in the even-index branch, applied
                // to odd indices.
                for (int i = 0; i < statki.length - 8; i++) {

                    if (statki[i].isFlight() && i % 2 != 0) {
                        float xPositionBefore;

                        // X position before this step, used to center the camera
                        float startXDestination = statki[i].getRealXPosition();

                        // Using the knowledge of movement length X and Y we can move with the speed proportional to the movement length for X and Y ( statki[i].lengthXDimension and statki[i].lengthYDimension)
                        if (rad <= 1.5) rad += 0.1;

                        if (statki[i].getDestinationXPosition() < statki[i].getRealXPosition()) {
                            // moving left: one step towards the destination
                            xPositionBefore = 1 * statki[i].getRealXPosition() - statki[i].lengthXDimension * (float) Math.sin(rad);
                            // If we are over end of this trajectory, then we set already on target
                            if (xPositionBefore < statki[i].getDestinationXPosition())
                                statki[i].setRealXPosition(statki[i].getDestinationXPosition());
                                // Otherwise, we can use this new position
                            else
                                statki[i].setRealXPosition(xPositionBefore);
                        } else {
                            // moving right: one step towards the destination
                            xPositionBefore = 1 * statki[i].getRealXPosition() + statki[i].lengthXDimension * (float) Math.sin(rad);
                            if (xPositionBefore > statki[i].getDestinationXPosition())
                                statki[i].setRealXPosition(statki[i].getDestinationXPosition());
                            else
                                statki[i].setRealXPosition(xPositionBefore);
                        }
                        float yPositionBefore;
                        if (statki[i].getDestinationYPosition() < statki[i].getRealYPosition()) {
                            yPositionBefore = 1 * statki[i].getRealYPosition() - statki[i].lengthYDimension * (float) Math.sin(rad);
                            if (yPositionBefore < statki[i].getDestinationYPosition())
                                statki[i].setRealYPosition(statki[i].getDestinationYPosition());
                            else
                                statki[i].setRealYPosition(yPositionBefore);
                        } else {
                            yPositionBefore = 1 * statki[i].getRealYPosition() + statki[i].lengthYDimension * (float) Math.sin(rad);
                            if (yPositionBefore > statki[i].getDestinationYPosition())
                                statki[i].setRealYPosition(statki[i].getDestinationYPosition());
                            else
                                statki[i].setRealYPosition(yPositionBefore);
                        }

                        // center the camera on the ship's previous X position
                        centerCamera(startXDestination);

                        // Distance to the destination (Pythagorean theorem)
                        if (Math.sqrt((statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) * (statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) + (statki[i].getRealYPosition() - statki[i].getDestinationYPosition()) * (statki[i].getRealYPosition() - statki[i].getDestinationYPosition())) < z10 && status == 5) {
                            // Status 5 - camera move fight
                            statki[i].setFlight(false);
                            rad = 0.1;
                            //Status 6 - we can play again
                            setStatus(6);
                        } else if (Math.sqrt((statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) * (statki[i].getRealXPosition() - statki[i].getDestinationXPosition()) + (statki[i].getRealYPosition() - statki[i].getDestinationYPosition()) * (statki[i].getRealYPosition() - statki[i].getDestinationYPosition())) < z10 && status == 2) {
                            // Status 2 - camera movement before the fight
                            clearPola();
                            statki[i].setFlight(false);
                            rad = 0.1;
                            // we pass to another ship
                            nextShipMy();
                            availableMovesSet(false);
                            touchable=true;
                            // The wrap threshold here is 15, while status 1 wraps above 14.
                            if (aktualnyStatek > 15) {
                                // All ships placed: clear the fields and start again from the first ship
                                clearPola();
                                aktualnyStatek = -1;
                                nextShip();
                                // Status 3 - my move
                                setStatus(3);
                                playMySound(R.raw.start);
                                setCameraStart=true;
                            } else {
                                // Move the computer's ship one field back along X
                                moveShipCOMP(statki[aktualnyStatek].getPositionX() - 1, statki[aktualnyStatek].getPositionY());
                            }
                        }
                    }
                }
            }
        }


        /**
         * Sets n to minus half the given X. For example, X 600 gives n -300. The camera is left
         * alone during status 2 and while zoomed. The caller passes the X from before this frame's
         * step, so the camera trails the ship by one step.
         */
        private void centerCamera(float startXDestination) {
            if(status!=2 && !zoom) {
                n = (int) ((-1f * startXDestination) / 2f);
            }
        }

        /**
         * Starts a smooth move of the current (computer's) ship to the field (destX, destY)
         * and marks that field as occupied.
         */

        private void moveShipCOMP(int destX, int destY) {
            int newX;
            int newY;
            int startX, startY;
            int desX, desY;
            // WE CHECK THE SHIP POSITION INTO AN ARRAY
            startX = statki[aktualnyStatek].getPositionX();
            startY = statki[aktualnyStatek].getPositionY();
            // The start pixel position comes from the field the ship occupies now, not from its
            // current real position.
            newX = polaWspolrzedne[startX][startY][0];
            newY = polaWspolrzedne[startX][startY][1];

            // WE CHECK THE DESTINATION INTO AN ARRAY
            desX = polaWspolrzedne[destX][destY][0];
            desY = polaWspolrzedne[destX][destY][1];

            // Comparing pixel coordinates also keeps length away from zero, which would make both
            // per-axis speeds NaN. When start and destination coincide nothing changes: no flight,
            // no history and no occupancy update.
            if (newX != desX || newY != desY) {

                // A START POINT
                statki[aktualnyStatek].setRealXPosition(newX);
                statki[aktualnyStatek].setRealYPosition(newY);

                // A DESTINATION POINT
                statki[aktualnyStatek].setDestinationXPosition(desX);
                statki[aktualnyStatek].setDestinationYPosition(desY);

                // DISTANCE
                float length = (float) Math.sqrt(Math.pow(desX - newX, 2) + Math.pow(desY - newY, 2));
                // SPEED X
                float lengthX = Math.abs(desX - newX) / (length / speedMoves);
                // SPEED Y - also
                float lengthY = Math.abs(desY - newY) / (length / speedMoves);

                statki[aktualnyStatek].setLengthXDimension(lengthX);
                statki[aktualnyStatek].setLengthYDimension(lengthY);

                //STATE OF MOVEMENT
                statki[aktualnyStatek].setFlight(true);

                // WE SAVE MOVEMENT TO AN ARRAY
                statki[aktualnyStatek].setPositionXHistory(startX);
                statki[aktualnyStatek].setPositionYHistory(startY);

                // WE SAVE A NEW POSITION TO AN ARRAY
                statki[aktualnyStatek].setPositionX(destX);
                statki[aktualnyStatek].setPositionY(destY);

                if(destX == 9 && destY ==7){
                    polaWspolrzedne[startX][startY][3] = 0;
                }

                // After the move, the start field is always freed and the destination marked 2.
                polaWspolrzedne[startX][startY][3] = 0;
                polaWspolrzedne[destX][destY][3] = 2;
            }
        }
    }


}
