package org.belnolix.grzegorzaeSTG2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface view that, among other things, paints the end-of-fight summary through its inner
 * FightThread.
 */
public class FightView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Zero means the fight is still running and no summary is drawn. 1 shows the win title, and
     * any other positive value shows the loss title.
     */
    private int finish = 0;
    /**
     * drawStatystyki reads statki[20].getPositionX() to decide whether destroyed buildings count
     * for or against the player, so this array needs at least 21 entries.
     */
    Ships[] statki;

    /** Ilość statków danego typu: 0 - 7 gracza, 8 - 15 przeciwnika. */
    int iloscStatkowTypu[] = new int[16];

    /**
     * Screen y coordinates used by the summary layout. Row centres, line ends and the panel bottom
     * (h800) are all taken from these fields.
     */
    private int h10;
    private int h105;
    private int h132;
    private int h140;
    private int h180;
    private int h220;
    private int h260;
    private int h300;
    private int h340;
    private int h35;
    private int h380;
    private int h40;
    private int h41;
    private int h420;
    private int h450;
    private int h478;
    private int h490;
    private int h50;
    private int h500;
    private int h515;
    private int h525;
    private int h535;
    private int h65;
    private int h705;
    private int h730;
    private int h745;
    private int h790;
    private int h80;
    private int h800;
    private int h95;
    private Resources res;
    /**
     * Screen x coordinates used by the summary layout. z40 and z60 also serve as the height of the
     * star icons.
     */
    private int z10;
    private int z130;
    private int z140;
    private int z15;
    private int z170;
    private int z190;
    private int z195;
    private int z210;
    private int z220;
    private int z230;
    private int z240;
    private int z250;
    private int z255;
    private int z260;
    private int z270;
    private int z290;
    private int z310;
    private int z320;
    private int z325;
    private int z380;
    private int z390;
    private int z40;
    private int z430;
    private int z435;
    private int z470;
    private int z480;
    private int z60;
    private int z65;
    private int z80;

    /**
     * Zniszczone statki: 0 - 7 gracza, 8 - 15 przeciwnika, 16 - 23 budynki.
     */
    int[] zniszczoneStatkiStatystyki;

    /**
     * Drawing thread. Its drawStatystyki method paints the summary screen once finish is set.
     */
    class FightThread extends Thread {

    	BitmapDrawable[] grafika;
		private BitmapDrawable[] rysunekStatkow;

        /**
         * Cleared at the end of drawStatystyki, and only after the whole summary has been painted.
         */
        private boolean mUruchomiony = false;

        /**
         * Drawn over a building icon whose destroyed count is zero, so unaffected buildings look
         * dimmed.
         */
        private Paint mPrzyciemniony;

		Paint mText;

        Paint mBlack;

        Paint mTextInfoShadow;

        Paint mTextInfo;

        Paint mTextInfoBig;

        Paint mGraphicsGrey;

        private BitmapDrawable[] mBudynki;

        Paint patternPaint;

        Paint graphOther;

        /**
         * Paints the summary only when finish > 0 and does nothing otherwise. It expects
         * iloscStatkowTypu to have 16 entries, zniszczoneStatkiStatystyki at least 24, and
         * rysunekStatkow, mBudynki and grafika to be filled up to the indices used below.
         */
        private void drawStatystyki(Canvas c) {
            /* Sprawdzanie czy gra się zakończyła */
            if (finish > 0) {
                /* Przyciemnianie ekranu */
                c.drawRect(0, 0, z480, h800, mBlack);
                // The pattern goes over the black fill, so both rectangles must stay in this
                // order.
                c.drawRect(0, 0, z480, h800, patternPaint);
                c.drawRect(z10, h10, z470, h65, mGraphicsGrey);
                // Only the value 1 counts as a win here. Any other positive finish falls through
                // to the loss title.
                if (finish == 1) {
                    c.drawText(res.getString(R.string.winnermanual),
                            z240, h50, mTextInfoBig);
                } else {
                    c.drawText(res.getString(R.string.lostmanual),
                            z240, h50, mTextInfoBig);
                }
                /* Rysowanie linii statystyk */
                c.drawLine(z130, h80, z130, h450, graphOther);
                c.drawLine(z260, h80, z260, h450, graphOther);
                c.drawLine(z390, h80, z390, h490, graphOther);
                c.drawLine(z10, h105, z470, h105, graphOther);
                c.drawLine(z10, h450, z470, h450, graphOther);
                c.drawLine(z390, h490, z470, h490, graphOther);
                c.drawText(res.getString(R.string.m_ships) + ":", z65, h95, mTextInfo);
                c.drawText(res.getString(R.string.yours) + ":", z195, h95, mTextInfo);
                c.drawText(res.getString(R.string.enemy) + ":", z325, h95, mTextInfo);
                c.drawText(res.getString(R.string.pts) + ":", z435, h95, mTextInfo);
                c.drawText(res.getString(R.string.buildings_destroy), z240, h515,
                        mTextInfo);
                // Row offset for the icon column. It advances on every pass, even when the icon is
                // skipped, so each ship type keeps a fixed row.
                int wysokosc = 0;
                /* Rysowanie ikon typów statków */
                for (int j = 0; j < 8; j++) {
                    /* Ikona jest wyświetlana, gdy gracz lub przeciwnik ma lub stracił
                     * statek tego typu. */
                    if (iloscStatkowTypu[j] > 0 || iloscStatkowTypu[j + 8] > 0
                            || zniszczoneStatkiStatystyki[j] > 0
                            || zniszczoneStatkiStatystyki[j + 8] > 0) {
                        /* Przerysowanie statków */
                        Drawable strzala = rysunekStatkow[j];
                        // This is paired with convertToColorscale right after the draw, so the
                        // grey look applies only to this draw. Keep the two calls together.
                        convertToGrayscale(strzala);
                        // The icon is centred on (z60, h132 + wysokosc) and extends
                        // getShipSizeX(j) / getShipSizeY(j) to each side. Row j sits j * h41 below
                        // the first.
                        strzala.setBounds(-getShipSizeX(j) + z60, -getShipSizeY(j)
                                + h132 + wysokosc, getShipSizeX(j) + z60,
                                getShipSizeY(j) + h132 + wysokosc);
                        strzala.draw(c);
                        convertToColorscale(strzala);
                    }
                    /* + Oś Y */
                    wysokosc += h41;
                }

                // Player column, one block per type 0..7 on rows h140..h420. The text reads "count
                // (-lost)" when something was lost, the plain count otherwise, and "-" when the
                // type was neither owned nor lost.
                if (iloscStatkowTypu[0] > 0 || zniszczoneStatkiStatystyki[0] > 0) {
                    if (zniszczoneStatkiStatystyki[0] > 0) {
                        // mTextInfo is shared by every label on this screen. Each red draw is
                        // followed by a reset to white, otherwise every later label would come out
                        // red.
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[0] + " (-" + zniszczoneStatkiStatystyki[0]
                                + ")", z195, h140, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[0] + "", z195, h140, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h140, mTextInfoShadow);
                }
                if (iloscStatkowTypu[1] > 0 || zniszczoneStatkiStatystyki[1] > 0) {
                    if (zniszczoneStatkiStatystyki[1] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[1] + " (-" + zniszczoneStatkiStatystyki[1]
                                + ")", z195, h180, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[1] + "", z195, h180, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h180, mTextInfoShadow);
                }
                if (iloscStatkowTypu[2] > 0 || zniszczoneStatkiStatystyki[2] > 0) {
                    if (zniszczoneStatkiStatystyki[2] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[2] + " (-" + zniszczoneStatkiStatystyki[2]
                                + ")", z195, h220, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[2] + "", z195, h220, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h220, mTextInfoShadow);
                }
                if (iloscStatkowTypu[3] > 0 || zniszczoneStatkiStatystyki[3] > 0) {
                    if (zniszczoneStatkiStatystyki[3] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[3] + " (-" + zniszczoneStatkiStatystyki[3]
                                + ")", z195, h260, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[3] + "", z195, h260, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h260, mTextInfoShadow);
                }
                if (iloscStatkowTypu[4] > 0 || zniszczoneStatkiStatystyki[4] > 0) {
                    if (zniszczoneStatkiStatystyki[4] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[4] + " (-" + zniszczoneStatkiStatystyki[4]
                                + ")", z195, h300, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[4] + "", z195, h300, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h300, mTextInfoShadow);
                }
                if (iloscStatkowTypu[5] > 0 || zniszczoneStatkiStatystyki[5] > 0) {
                    if (zniszczoneStatkiStatystyki[5] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[5] + " (-" + zniszczoneStatkiStatystyki[5]
                                + ")", z195, h340, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[5] + "", z195, h340, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h340, mTextInfoShadow);
                }
                if (iloscStatkowTypu[6] > 0 || zniszczoneStatkiStatystyki[6] > 0) {
                    if (zniszczoneStatkiStatystyki[6] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[6] + " (-" + zniszczoneStatkiStatystyki[6]
                                + ")", z195, h380, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[6] + "", z195, h380, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h380, mTextInfoShadow);
                }
                if (iloscStatkowTypu[7] > 0 || zniszczoneStatkiStatystyki[7] > 0) {
                    if (zniszczoneStatkiStatystyki[7] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[7] + " (-" + zniszczoneStatkiStatystyki[7]
                                + ")", z195, h420, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[7] + "", z195, h420, mTextInfo);
                    }
                } else {
                    c.drawText("-", z195, h420, mTextInfoShadow);
                }
                // Enemy column, the same layout as the player column for indices 8..15, drawn at
                // z325.
                if (iloscStatkowTypu[8] > 0 || zniszczoneStatkiStatystyki[8] > 0) {
                    if (zniszczoneStatkiStatystyki[8] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[8] + " (-" + zniszczoneStatkiStatystyki[8]
                                + ")", z325, h140, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[8] + "", z325, h140, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h140, mTextInfoShadow);
                }
                if (iloscStatkowTypu[9] > 0 || zniszczoneStatkiStatystyki[9] > 0) {
                    if (zniszczoneStatkiStatystyki[9] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[9] + " (-" + zniszczoneStatkiStatystyki[9]
                                + ")", z325, h180, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[9] + "", z325, h180, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h180, mTextInfoShadow);
                }
                if (iloscStatkowTypu[10] > 0 || zniszczoneStatkiStatystyki[10] > 0) {
                    if (zniszczoneStatkiStatystyki[10] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[10] + " (-" + zniszczoneStatkiStatystyki[10]
                                + ")", z325, h220, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[10] + "", z325, h220, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h220, mTextInfoShadow);
                }
                if (iloscStatkowTypu[11] > 0 || zniszczoneStatkiStatystyki[11] > 0) {
                    if (zniszczoneStatkiStatystyki[11] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[11] + " (-" + zniszczoneStatkiStatystyki[11]
                                + ")", z325, h260, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[11] + "", z325, h260, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h260, mTextInfoShadow);
                }
                if (iloscStatkowTypu[12] > 0 || zniszczoneStatkiStatystyki[12] > 0) {
                    if (zniszczoneStatkiStatystyki[12] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[12] + " (-" + zniszczoneStatkiStatystyki[12]
                                + ")", z325, h300, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[12] + "", z325, h300, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h300, mTextInfoShadow);
                }
                if (iloscStatkowTypu[13] > 0 || zniszczoneStatkiStatystyki[13] > 0) {
                    if (zniszczoneStatkiStatystyki[13] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[13] + " (-" + zniszczoneStatkiStatystyki[13]
                                + ")", z325, h340, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[13] + "", z325, h340, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h340, mTextInfoShadow);
                }
                if (iloscStatkowTypu[14] > 0 || zniszczoneStatkiStatystyki[14] > 0) {
                    if (zniszczoneStatkiStatystyki[14] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[14] + " (-" + zniszczoneStatkiStatystyki[14]
                                + ")", z325, h380, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[14] + "", z325, h380, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h380, mTextInfoShadow);
                }
                if (iloscStatkowTypu[15] > 0 || zniszczoneStatkiStatystyki[15] > 0) {
                    if (zniszczoneStatkiStatystyki[15] > 0) {
                        mTextInfo.setColor(Color.RED);
                        c.drawText(iloscStatkowTypu[15] + " (-" + zniszczoneStatkiStatystyki[15]
                                + ")", z325, h420, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    } else {
                        c.drawText(iloscStatkowTypu[15] + "", z325, h420, mTextInfo);
                    }
                } else {
                    c.drawText("-", z325, h420, mTextInfoShadow);
                }

                // Points per ship type are enemy losses minus player losses of the same type. For
                // example, 3 enemy and 1 player lost gives "+2", and the reverse gives "-2" in
                // red. A row is drawn only when either side lost that type. Rows where both lost
                // none would add 0 anyway, so sumaWyliczonych matches the sum over all eight
                // types.
                int wyliczone;
                int sumaWyliczonych = 0;
                if (zniszczoneStatkiStatystyki[0] > 0 || zniszczoneStatkiStatystyki[8] > 0) {
                    // Each pair is index k for the player and k + 8 for the enemy. Rows k = 1..7
                    // below repeat this at h180..h420.
                    wyliczone = (zniszczoneStatkiStatystyki[8] - zniszczoneStatkiStatystyki[0]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h140, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h140, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }
                    sumaWyliczonych += wyliczone;
                }
                if (zniszczoneStatkiStatystyki[1] > 0 || zniszczoneStatkiStatystyki[9] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[9] - zniszczoneStatkiStatystyki[1]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h180, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h180, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }

                    sumaWyliczonych += wyliczone;
                }
                if (zniszczoneStatkiStatystyki[2] > 0 || zniszczoneStatkiStatystyki[10] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[10] - zniszczoneStatkiStatystyki[2]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h220, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h220, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }

                    sumaWyliczonych += wyliczone;
                }
                if (zniszczoneStatkiStatystyki[3] > 0 || zniszczoneStatkiStatystyki[11] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[11] - zniszczoneStatkiStatystyki[3]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h260, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h260, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }


                    sumaWyliczonych += wyliczone;
                }
                if (zniszczoneStatkiStatystyki[4] > 0 || zniszczoneStatkiStatystyki[12] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[12] - zniszczoneStatkiStatystyki[4]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h300, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h300, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }


                    sumaWyliczonych += wyliczone;
                }
                if (zniszczoneStatkiStatystyki[5] > 0 || zniszczoneStatkiStatystyki[13] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[13] - zniszczoneStatkiStatystyki[5]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h340, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h340, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }

                    sumaWyliczonych += wyliczone;
                }
                if (zniszczoneStatkiStatystyki[6] > 0 || zniszczoneStatkiStatystyki[14] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[14] - zniszczoneStatkiStatystyki[6]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h380, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h380, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }

                    sumaWyliczonych += wyliczone;
                }
                if (zniszczoneStatkiStatystyki[7] > 0 || zniszczoneStatkiStatystyki[15] > 0) {
                    wyliczone = (zniszczoneStatkiStatystyki[15] - zniszczoneStatkiStatystyki[7]);
                    if (wyliczone >= 0) {
                        c.drawText(("+" + wyliczone), z435, h420, mTextInfo);
                    } else {
                        mTextInfo.setColor(Color.RED);
                        c.drawText((wyliczone + ""), z435, h420, mTextInfo);
                        mTextInfo.setColor(Color.WHITE);
                    }
                    sumaWyliczonych += wyliczone;
                }
                // A total of exactly zero is shown as "+0" in green. Only a negative total turns
                // red.
                if (sumaWyliczonych >= 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + sumaWyliczonych), z435, h478, mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    mTextInfo.setColor(Color.RED);
                    c.drawText((sumaWyliczonych + ""), z435, h478, mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                }

                // Building rows start h35 below the base and step by h40. The top of row k is h500
                // + h35 + k * h40. Player rows draw mBudynki 4, 0, 1, 2 against stats 16..19. The
                // enemy block below draws mBudynki 3, 5, 6, 7 against stats 20..23.
                int wysokosc1 = h35;
                /* Budynki gracza */
                mBudynki[4].setBounds(z15, h500 + wysokosc1, z140,
                        h535 + wysokosc1);
                mBudynki[4].draw(c);
                // The sign depends only on statki[20].getPositionX(), not on whose building it is.
                // X == 0 shows the count as a red loss and any other X as a green gain, for all
                // eight building rows alike.
                if (zniszczoneStatkiStatystyki[16] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[16] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[16] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[16] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z190, h525
                            + wysokosc1, mTextInfoShadow);
                    // With nothing destroyed, the label is "0" in the shadow paint and the icon is
                    // dimmed by drawing mPrzyciemniony over the same bounds.
                    c.drawRect(z15, h500 + wysokosc1, z140, h535
                            + wysokosc1, mPrzyciemniony);
                }
                wysokosc1 += h40;
                mBudynki[0].setBounds(z15, h500 + wysokosc1, z140,
                        h535 + wysokosc1);
                mBudynki[0].draw(c);
                if (zniszczoneStatkiStatystyki[17] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[17] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[17] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[17] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z190, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z15, h500 + wysokosc1, z140, h535
                            + wysokosc1, mPrzyciemniony);
                }
                wysokosc1 += h40;
                mBudynki[1].setBounds(z15, h500 + wysokosc1, z140,
                        h535 + wysokosc1);
                mBudynki[1].draw(c);
                if (zniszczoneStatkiStatystyki[18] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[18] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[18] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[18] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z190, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z15, h500 + wysokosc1, z140, h535
                            + wysokosc1, mPrzyciemniony);
                }
                wysokosc1 += h40;
                mBudynki[2].setBounds(z15, h500 + wysokosc1, z140,
                        h535 + wysokosc1);
                mBudynki[2].draw(c);
                if (zniszczoneStatkiStatystyki[19] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[19] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[19] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[19] + " "
                            + res.getString(R.string.pts)), z190, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z190, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z15, h500 + wysokosc1, z140, h535
                            + wysokosc1, mPrzyciemniony);
                }
                /* Budynki przeciwnika */
                wysokosc1 = h35;
                // Enemy building block, starting again at offset h35 but shifted right to
                // z255..z380, with labels at z430.
                mBudynki[3].setBounds(z255, h500 + wysokosc1, z380,
                        h535 + wysokosc1);
                mBudynki[3].draw(c);
                if (zniszczoneStatkiStatystyki[20] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[20] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[20] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[20] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z430, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z255, h500 + wysokosc1, z380, h535
                            + wysokosc1, mPrzyciemniony);
                }
                wysokosc1 += h40;
                mBudynki[5].setBounds(z255, h500 + wysokosc1, z380,
                        h535 + wysokosc1);
                mBudynki[5].draw(c);
                if (zniszczoneStatkiStatystyki[21] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[21] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[21] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[21] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z430, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z255, h500 + wysokosc1, z380, h535
                            + wysokosc1, mPrzyciemniony);
                }
                wysokosc1 += h40;
                mBudynki[6].setBounds(z255, h500 + wysokosc1, z380,
                        h535 + wysokosc1);
                mBudynki[6].draw(c);
                if (zniszczoneStatkiStatystyki[22] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[22] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[22] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[22] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z430, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z255, h500 + wysokosc1, z380, h535
                            + wysokosc1, mPrzyciemniony);
                }
                wysokosc1 += h40;
                mBudynki[7].setBounds(z255, h500 + wysokosc1, z380,
                        h535 + wysokosc1);
                mBudynki[7].draw(c);
                if (zniszczoneStatkiStatystyki[23] > 0 && statki[20].getPositionX() == 0) {
                    mTextInfo.setColor(Color.RED);
                    c.drawText(("-" + zniszczoneStatkiStatystyki[23] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else if (zniszczoneStatkiStatystyki[23] > 0 && statki[20].getPositionX() != 0) {
                    mTextInfo.setColor(Color.GREEN);
                    c.drawText(("+" + zniszczoneStatkiStatystyki[23] + " "
                            + res.getString(R.string.pts)), z430, h525 + wysokosc1,
                            mTextInfo);
                    mTextInfo.setColor(Color.WHITE);
                } else {
                    c.drawText(("0 " + res.getString(R.string.pts)), z430, h525
                            + wysokosc1, mTextInfoShadow);
                    c.drawRect(z255, h500 + wysokosc1, z380, h535
                            + wysokosc1, mPrzyciemniony);
                }

                /* Ilość zniszczonych budynków gracza */
                wysokosc1 = h35;
                // Extra "(-n)" counts beside the icons. These are drawn in mText for destroyed
                // entries only, in the same row positions as above: z80 for the player side and
                // z320 for the enemy side.
                if (zniszczoneStatkiStatystyki[16] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[16] + ")"), z80,
                            h525 + wysokosc1, mText);
                }
                wysokosc1 += h40;
                if (zniszczoneStatkiStatystyki[17] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[17] + ")"), z80,
                            h525 + wysokosc1, mText);
                }
                wysokosc1 += h40;
                if (zniszczoneStatkiStatystyki[18] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[18] + ")"), z80,
                            h525 + wysokosc1, mText);
                }
                wysokosc1 += h40;
                if (zniszczoneStatkiStatystyki[19] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[19] + ")"), z80,
                            h525 + wysokosc1, mText);
                }
                wysokosc1 = h35;
                /* Ilość zniszczonych budynków przeciwnika */
                if (zniszczoneStatkiStatystyki[20] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[20] + ")"), z320,
                            h525 + wysokosc1, mText);
                }
                wysokosc1 += h40;
                if (zniszczoneStatkiStatystyki[21] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[21] + ")"), z320,
                            h525 + wysokosc1, mText);
                }
                wysokosc1 += h40;
                if (zniszczoneStatkiStatystyki[22] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[22] + ")"), z320,
                            h525 + wysokosc1, mText);
                }
                wysokosc1 += h40;
                if (zniszczoneStatkiStatystyki[23] > 0) {
                    c.drawText((" (-" + zniszczoneStatkiStatystyki[23] + ")"), z320,
                            h525 + wysokosc1, mText);
                }

                /* Sumowanie PKT */
                int sumPoints = 0;
                // Final score. Indices 0..7 (player losses) subtract, and 8..15 (enemy losses)
                // add. Every index from 16 up is treated as a building. For example, player lost
                // 2, enemy lost 5 and X == 10 with 3 buildings gives -2 + 5 + 3 = 6.
                for (int i = 0; i < zniszczoneStatkiStatystyki.length; i++) {
                    if (i < 16) {
                        if (i < 8) {
                            sumPoints -= zniszczoneStatkiStatystyki[i];
                        } else {
                            sumPoints += zniszczoneStatkiStatystyki[i];
                        }
                    } else {
                        // Unlike the labels above, buildings reach the total only when X is
                        // exactly 0 (subtracted) or exactly 10 (added). Any other X leaves them
                        // out of the total while the rows still show them as "+".
                        if (statki[20].getPositionX() == 0) {
                            sumPoints -= zniszczoneStatkiStatystyki[i];
                        } else if (statki[20].getPositionX() == 10) {
                            sumPoints += zniszczoneStatkiStatystyki[i];
                        }
                    }
                }
                // The grey panel is drawn before the text so the score line stays on top.
                c.drawRect(z10, h705, z470, h790, mGraphicsGrey);
                c.drawText(res.getString(R.string.points) + " " + sumPoints, z240,
                        h730, mText);
                // Star count uses strict bounds: above 70 gives three stars, 41..70 two, 11..40
                // one, and 10 or less none. The middle star of three is larger (z60 wide instead
                // of z40).
                if (sumPoints > 70) {
                    // grafika[24] is a single drawable repositioned for each star, so setBounds
                    // must come right before every draw.
                    grafika[24].setBounds(z210, h730, z270,
                            h730 + z60);
                    grafika[24].draw(c);
                    grafika[24].setBounds(z270, h745, z310, h745
                            + z40);
                    grafika[24].draw(c);
                    grafika[24].setBounds(z170, h745, z210, h745
                            + z40);
                    grafika[24].draw(c);
                } else if (sumPoints > 40) {
                    grafika[24].setBounds(z250, h745, z290, h745
                            + z40);
                    grafika[24].draw(c);
                    grafika[24].setBounds(z190, h745, z230, h745
                            + z40);
                    grafika[24].draw(c);
                } else if (sumPoints > 10) {
                    grafika[24].setBounds(z220, h745, z260, h745
                            + z40);
                    grafika[24].draw(c);

                }

                // Reached only inside the finish > 0 branch, so this flag stays untouched while
                // the fight is running.
                mUruchomiony = false;
            }
        }
    }
}
