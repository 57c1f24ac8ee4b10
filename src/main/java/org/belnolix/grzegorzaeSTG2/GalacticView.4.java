package org.belnolix.grzegorzaeSTG2;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * SurfaceView for the galaxy screen. The scaled h and z sizes are static, so every instance shares
 * one set and the last one assigned wins.
 */
public class GalacticView extends SurfaceView implements SurfaceHolder.Callback {

    // przeskalowane wysokosci (h) i szerokosci (z) ekranu
    private static int h102, h110, h112, h117, h118, h120, h125, h127, h130, h138, h140, h150, h155, h163, h164,
            h185, h190, h2, h200, h201, h210, h225, h237, h238, h240, h260, h270, h275, h280, h290, h300, h310,
            h311, h312, h320, h330, h340, h349, h35, h350, h355, h365, h384, h385, h390, h40, h420, h445, h455,
            h48, h5, h50, h54, h60, h65, h70, h73, h80, h81, h86, h87, h90, h95;
    private static int z1, z100, z110, z111, z115, z120, z130, z145, z15, z150, z155, z16, z160, z165, z169, z17,
            z170, z18, z180, z190, z2, z20, z210, z215, z220, z230, z235, z24, z240, z245, z25, z250, z251, z252,
            z254, z255, z256, z258, z260, z265, z267, z271, z280, z285, z290, z294, z30, z300, z302, z304, z305,
            z307, z308, z309, z310, z315, z320, z35, z40, z5, z50, z75, z79, z80, z84, z95;
    /**
     * One row per galaxy field, 41 in all. skalujDane puts x in column 0 and y in column 1 and
     * leaves columns 2 to 10 at zero.
     */
    int[][] polaGalaktyki;
    private float skalaHeigth;
    private float skalaWidth;

    class GalacticThread extends Thread {

        private ShapeDrawable dr;
        private Rect pytajnikRect; //pytajnik
        private Rect inPlanetWybor1na8
                , inPlanetWybor2na8
                , inPlanetWybor3na8
                , inPlanetWybor4na8
                , inPlanetWybor5na8
                , inPlanetWybor6na8
                , inPlanetWybor7na8
                , inPlanetWybor8na8;
        private Rect inPlanetWybor1na8duze
                , inPlanetWybor2na8duze
                , inPlanetWybor3na8duze
                , inPlanetWybor4na8duze
                , inPlanetWybor5na8duze
                , inPlanetWybor6na8duze
                , inPlanetWybor7na8duze
                , inPlanetWybor8na8duze;
        private Rect inPlanetWybor1na8half
                , inPlanetWybor2na8half
                , inPlanetWybor3na8half
                , inPlanetWybor4na8half
                , inPlanetWybor5na8half
                , inPlanetWybor6na8half
                , inPlanetWybor7na8half
                , inPlanetWybor8na8half;
        private Rect inPlanetWybor1na8OK
                , inPlanetWybor2na8OK
                , inPlanetWybor3na8OK
                , inPlanetWybor4na8OK
                , inPlanetWybor5na8OK
                , inPlanetWybor6na8OK
                , inPlanetWybor7na8OK
                , inPlanetWybor8na8OK;
        private Paint napisCenterTextF1
                , napisCenterTextDuzyF1
                , zoltyPoleTlo
                , zielonyPoleTlo
                , czerwonyPoleTlo, miganieTlo, pagonTlo;
        private Path pagon, pagon1, pagon2, pagon3, pagon4, pagon5, pathNapis1, pathNapis1Up, pathNapis2, pathNapis2Up, pathNapis3, pathNapis3Up, pathNapis4, pathNapis4Up;

        /**
         * Builds positions, rectangles, paths and shaders from the h and z values, so those must
         * be assigned first. An int still at 0 puts its field or edge at the origin. The paints
         * set up here must already exist, or the setter calls throw NullPointerException.
         */
        private void skalujDane() {

            // pozycje (x, y) pol galaktyki
            polaGalaktyki = new int[41][11];

            polaGalaktyki[0][0] = z100;
            polaGalaktyki[0][1] = h355;

            polaGalaktyki[1][0] = z230;
            polaGalaktyki[1][1] = h350;

            polaGalaktyki[2][0] = z100;
            polaGalaktyki[2][1] = h300;

            polaGalaktyki[3][0] = z290;
            polaGalaktyki[3][1] = h310;

            polaGalaktyki[4][0] = z180;
            polaGalaktyki[4][1] = h300;

            polaGalaktyki[5][0] = z40;
            polaGalaktyki[5][1] = h280;

            polaGalaktyki[6][0] = z35;
            polaGalaktyki[6][1] = h225;

            polaGalaktyki[7][0] = z120;
            polaGalaktyki[7][1] = h240;

            polaGalaktyki[8][0] = z230;
            polaGalaktyki[8][1] = h260;

            polaGalaktyki[9][0] = z100;
            polaGalaktyki[9][1] = h185;

            polaGalaktyki[10][0] = z40;
            polaGalaktyki[10][1] = h150;

            polaGalaktyki[11][0] = z30;
            polaGalaktyki[11][1] = h90;

            polaGalaktyki[12][0] = z110;
            polaGalaktyki[12][1] = h130;

            polaGalaktyki[13][0] = z280;
            polaGalaktyki[13][1] = h210;

            polaGalaktyki[14][0] = z190;
            polaGalaktyki[14][1] = h210;

            polaGalaktyki[15][0] = z170;
            polaGalaktyki[15][1] = h155;

            polaGalaktyki[16][0] = z250;
            polaGalaktyki[16][1] = h140;

            polaGalaktyki[17][0] = z285;
            polaGalaktyki[17][1] = h90;

            polaGalaktyki[18][0] = z165;
            polaGalaktyki[18][1] = h95;

            polaGalaktyki[19][0] = z215;
            polaGalaktyki[19][1] = h60;

            polaGalaktyki[20][0] = z100;
            polaGalaktyki[20][1] = h70;

            polaGalaktyki[21][0] = z100;
            polaGalaktyki[21][1] = h350;

            polaGalaktyki[22][0] = z280;
            polaGalaktyki[22][1] = h340;

            polaGalaktyki[23][0] = z40;
            polaGalaktyki[23][1] = h330;

            polaGalaktyki[24][0] = z285;
            polaGalaktyki[24][1] = h210;

            polaGalaktyki[25][0] = z160;
            polaGalaktyki[25][1] = h240;

            polaGalaktyki[26][0] = z180;
            polaGalaktyki[26][1] = h310;

            polaGalaktyki[27][0] = z240;
            polaGalaktyki[27][1] = h270;

            polaGalaktyki[28][0] = z115;
            polaGalaktyki[28][1] = h290;

            polaGalaktyki[29][0] = z50;
            polaGalaktyki[29][1] = h260;

            polaGalaktyki[30][0] = z35;
            polaGalaktyki[30][1] = h200;

            polaGalaktyki[31][0] = z130;
            polaGalaktyki[31][1] = h185;

            polaGalaktyki[32][0] = z80;
            polaGalaktyki[32][1] = h150;

            polaGalaktyki[33][0] = z145;
            polaGalaktyki[33][1] = h130;

            polaGalaktyki[34][0] = z220;
            polaGalaktyki[34][1] = h190;

            polaGalaktyki[35][0] = z210;
            polaGalaktyki[35][1] = h130;

            polaGalaktyki[36][0] = z35;
            polaGalaktyki[36][1] = h110;

            polaGalaktyki[37][0] = z75;
            polaGalaktyki[37][1] = h60;

            polaGalaktyki[38][0] = z150;
            polaGalaktyki[38][1] = h70;

            polaGalaktyki[39][0] = z250;
            polaGalaktyki[39][1] = h65;

            polaGalaktyki[40][0] = z280;
            polaGalaktyki[40][1] = h130;

            // Text glow uses a radius of z5; the field backgrounds get a thin z1 blur.
            BlurMaskFilter mBlurNapis = new BlurMaskFilter(z5, BlurMaskFilter.Blur.NORMAL);
            BlurMaskFilter mBlur = new BlurMaskFilter(z1, BlurMaskFilter.Blur.NORMAL);

            czerwonyPoleTlo.setMaskFilter(mBlur);
            zielonyPoleTlo.setMaskFilter(mBlur);
            zoltyPoleTlo.setMaskFilter(mBlur);
            miganieTlo.setMaskFilter(mBlur);

            Shader shaderPrzycisk2XPaint = new LinearGradient(0, h330, 0, h350, new int[]{0xff575757, 0xff676767}, null, Shader.TileMode.CLAMP);

            Shader shaderPrzycisk4XPaint = new LinearGradient(0, h385, 0, h420, new int[]{0xff575757, 0xff676767}, null, Shader.TileMode.CLAMP);

            Shader shaderPrzycisk4XPaintUp = new LinearGradient(0, 0, 0, h35, new int[]{0xff575757, 0xff676767}, null, Shader.TileMode.CLAMP);

            // Runs diagonally from (z130, 0) to (z180, skalaHeigth(400)). CLAMP holds the darker
            // end colour past that point.
            Shader shaderTlo = new LinearGradient(z130, 0, z180, skalaHeigth(400), new int[]{0xff404040, 0xff282828}, null, Shader.TileMode.CLAMP);

            Path pathDelicato = new Path();
            pathDelicato.moveTo(0, 0);
            pathDelicato.lineTo(z320, 0);
            pathDelicato.lineTo(z320, h200);
            // The first control point equals the current point, so the curve leaves (z320, h200)
            // heading toward (z120, h240) and sweeps down to the left edge at skalaHeigth(400).
            pathDelicato.cubicTo(z320, h200, z120, h240, 0, skalaHeigth(400));
            pathDelicato.close();
            // PathShape maps a z320 by skalaHeigth(800) space onto the drawable's bounds. The
            // path's lowest point is skalaHeigth(400).
            dr = new ShapeDrawable(new PathShape(pathDelicato, z320, skalaHeigth(800)));
            // Dithering softens banding in the dark background gradient.
            dr.setDither(true);
            dr.getPaint().setShader(shaderTlo);

            lineWhite.setStrokeWidth(z1);
            lineBlack.setStrokeWidth(z1);
            lineLight.setStrokeWidth(z1);
            przyciskPaint4Buttons.setShader(shaderPrzycisk4XPaint);
            przyciskPaint4ButtonsUp.setShader(shaderPrzycisk4XPaintUp);
            obramowkaPrzycisk.setStrokeWidth(z1);

            // With null positions the six colours are spaced evenly. Text is opaque white for the
            // first 80% of the span, then fades to transparent over the last fifth. Over 0 to 160
            // units the fade runs from 128 to 160. CLAMP keeps it transparent past z160.
            int[] kolorynapisNapis0 = new int[]{Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, 0x00ffffff};
            Shader shaderNapisNapis0 = new LinearGradient(0, 0, z160, 0, kolorynapisNapis0, null, Shader.TileMode.CLAMP);
            napisLeftNazwaTech0.setShader(shaderNapisNapis0);
            int[] kolorynapisNapis160 = new int[]{Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, 0x00ffffff};
            // The same fade for the right column, z160 to z320. Over 160 to 320 units it fades
            // from 288 to 320.
            Shader shaderNapisNapis160 = new LinearGradient(z160, 0, z320, 0, kolorynapisNapis160, null, Shader.TileMode.CLAMP);
            napisLeftNazwaTech160.setShader(shaderNapisNapis160);

            // 0x000000 has zero alpha, so it is transparent black and the shadow fades exactly
            // like the white text.
            int[] kolorynapisNapisShadow0 = new int[]{Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, 0x000000};
            Shader shaderNapisNapis0Shadow = new LinearGradient(0, 0, z160, 0, kolorynapisNapisShadow0, null, Shader.TileMode.CLAMP);
            napisLeftNazwaTech0Shadow.setShader(shaderNapisNapis0Shadow);
            Shader shaderNapisNapis160Shadow = new LinearGradient(z160, 0, z320, 0, kolorynapisNapisShadow0, null, Shader.TileMode.CLAMP);
            napisLeftNazwaTech160Shadow.setShader(shaderNapisNapis160Shadow);

            // Blurred copy of the button text. Its size matches napisButtonyZaokraglone so both
            // line up, and the z2 stroke widens the glow.
            napisButtonyZaokragloneBlur.setMaskFilter(mBlurNapis); // dla blur effect
            napisButtonyZaokragloneBlur.setTextSize(skalaWidth(12));
            napisButtonyZaokragloneBlur.setStrokeWidth(z2);

            nazwaPlanetyPaintAnimacja.setTextSize(z20);

            napisCenterTytulF1.setTextSize(z24);
            napisCenterTextF1.setTextSize(z15);

            napisCenterF2.setTextSize(z18);
            napisCenterTextDuzyF1.setTextSize(z25);

            zoltyPoleTlo.setStrokeWidth(z2);
            zielonyPoleTlo.setStrokeWidth(z2);
            czerwonyPoleTlo.setStrokeWidth(z2);

            // Both sides are 40 width-scaled units (z305 - z265 and z40), so the box keeps its
            // shape on any aspect ratio.
            pytajnikRect = new Rect(z265, h320, z305, h320 + z40);

            // Eight cells in two columns and four rows 74 height units apart (h90, h164, h238,
            // h312). Each OK rect is the right-hand 49 units of its cell.
            inPlanetWybor1na8OK = new Rect(z111, h90, z160, h127);
            inPlanetWybor2na8OK = new Rect(z271, h90, z320, h127);
            inPlanetWybor3na8OK = new Rect(z111, h164, z160, h201);
            inPlanetWybor4na8OK = new Rect(z271, h164, z320, h201);
            inPlanetWybor5na8OK = new Rect(z111, h238, z160, h275);
            inPlanetWybor6na8OK = new Rect(z271, h238, z320, h275);
            inPlanetWybor7na8OK = new Rect(z111, h312, z160, h349);
            inPlanetWybor8na8OK = new Rect(z271, h312, z320, h349);

            // Full 160-unit-wide cell, 37 height units tall, e.g. h90 to h127.
            inPlanetWybor1na8 = new Rect(0, h90, z160, h127);
            inPlanetWybor2na8 = new Rect(z160, h90, z320, h127);
            inPlanetWybor3na8 = new Rect(0, h164, z160, h201);
            inPlanetWybor4na8 = new Rect(z160, h164, z320, h201);
            inPlanetWybor5na8 = new Rect(0, h238, z160, h275);
            inPlanetWybor6na8 = new Rect(z160, h238, z320, h275);
            inPlanetWybor7na8 = new Rect(0, h312, z160, h349);
            inPlanetWybor8na8 = new Rect(z160, h312, z320, h349);

            // The right 60 units of each cell. The height is z50, taken from the width scale.
            inPlanetWybor1na8half = new Rect(z100, h90, z160, h90 + z50);
            inPlanetWybor2na8half = new Rect(z260, h90, z320, h90 + z50);
            inPlanetWybor3na8half = new Rect(z100, h164, z160, h164 + z50);
            inPlanetWybor4na8half = new Rect(z260, h164, z320, h164 + z50);
            inPlanetWybor5na8half = new Rect(z100, h238, z160, h238 + z50);
            inPlanetWybor6na8half = new Rect(z260, h238, z320, h238 + z50);
            inPlanetWybor7na8half = new Rect(z100, h312, z160, h312 + z50);
            inPlanetWybor8na8half = new Rect(z260, h312, z320, h312 + z50);

            // Tall version reaching to just above the next row, e.g. h90 to h163 before the row at
            // h164.
            inPlanetWybor1na8duze = new Rect(0, h90, z160, h163);
            inPlanetWybor2na8duze = new Rect(z160, h90, z320, h163);
            inPlanetWybor3na8duze = new Rect(0, h164, z160, h237);
            inPlanetWybor4na8duze = new Rect(z160, h164, z320, h237);
            inPlanetWybor5na8duze = new Rect(0, h238, z160, h311);
            inPlanetWybor6na8duze = new Rect(z160, h238, z320, h312);
            inPlanetWybor7na8duze = new Rect(0, h312, z160, h384);
            inPlanetWybor8na8duze = new Rect(z160, h312, z320, h384);

            napisLeftNazwaTech0.setTextSize(z17);

            napisLeftNazwaTech160.setTextSize(z17);

            napisLeftNazwaTech0Shadow.setTextSize(z17);

            napisLeftNazwaTech160Shadow.setTextSize(z17);

            napisLeftStatystyki.setTextSize(z15);
            napisLeftStatystykiYellow.setTextSize(z17);

            napisRightStatystyki.setTextSize(z15);
            napisRightStatystykiYellow.setTextSize(z17);
            napisRightStatystykiMinus.setTextSize(z15);

            napisLeftKosztTech.setTextSize(z16);

            napisButtonyZaokraglone.setTextSize(skalaWidth(12));

            pathNapis1 = new Path();
            pathNapis1.moveTo(0, h390);
            // The first control point sits on the start, and the second at h365 lies above it. The
            // curve rises before dropping to its end near h450, so text drawn along it arcs.
            pathNapis1.cubicTo(0, h390, z95, h365, z79, h455);

            pathNapis2 = new Path();
            pathNapis2.moveTo(z84, h390);
            pathNapis2.cubicTo(z84, h390, z169, h365, z155, h445);

            pathNapis3 = new Path();
            pathNapis3.moveTo(z165, h390);
            pathNapis3.cubicTo(z165, h390, z250, h365, z235, h445);

            pathNapis4 = new Path();
            pathNapis4.moveTo(z245, h390);
            // There is no z330 field, so this control point is scaled directly from skalaWidth.
            pathNapis4.cubicTo(z245, h390, 330f * skalaWidth, h365, z315, h445);

            pathNapis1Up = new Path();
            pathNapis1Up.moveTo(0, h5);
            // The control point at -20 units lies above the top edge and bends the top labels'
            // curve upward. This vertical value is scaled with skalaWidth, like the other inline
            // values.
            pathNapis1Up.cubicTo(0, h5, z95, -20f * skalaWidth, z79, h60);

            pathNapis2Up = new Path();
            pathNapis2Up.moveTo(z84, h5);
            pathNapis2Up.cubicTo(z84, h5, z169, -20f * skalaWidth, z155, h60);

            pathNapis3Up = new Path();
            pathNapis3Up.moveTo(z165, h5);
            pathNapis3Up.cubicTo(z165, h5, z250, -20f * skalaWidth, z235, h60);

            pathNapis4Up = new Path();
            pathNapis4Up.moveTo(z245, h5);
            pathNapis4Up.cubicTo(z245, h5, 330f * skalaWidth, -20f * skalaWidth, z315, h60);

            pagon = new Path();
            pagon.moveTo(z260, h50);
            pagon.lineTo(z280, h40);
            pagon.lineTo(z300, h50);
            pagon.lineTo(z310, h150);
            pagon.lineTo(z250, h150);
            pagon.close();

            pagon1 = new Path();
            pagon1.moveTo(z251, h138);
            pagon1.lineTo(z309, h138);
            pagon1.lineTo(z308, h130);
            pagon1.lineTo(z252, h130);
            pagon1.close();

            pagon2 = new Path();
            pagon2.moveTo(z252, h125);
            pagon2.lineTo(z308, h125);
            pagon2.lineTo(z307, h118);
            pagon2.lineTo(z254, h117);
            pagon2.close();

            pagon3 = new Path();
            pagon3.moveTo(z255, h95);
            pagon3.lineTo(z280, h112);
            pagon3.lineTo(z305, h95);
            pagon3.lineTo(z304, h86);
            pagon3.lineTo(z280, h102);
            pagon3.lineTo(z256, h87);
            pagon3.close();

            pagon4 = new Path();
            pagon4.moveTo(z256, h81);
            pagon4.lineTo(z280, h95);
            pagon4.lineTo(z304, h80);
            pagon4.lineTo(z302, h73);
            pagon4.lineTo(z280, h86);
            pagon4.lineTo(z258, h73);
            pagon4.close();

            // A single contour. It runs along an inset copy of the pagon outline, then returns
            // along pagon's own outline the opposite way, joined along h150. Filling it paints
            // only the band between the two outlines.
            pagon5 = new Path();
            pagon5.moveTo(z267, h54);
            pagon5.lineTo(z280, h48);
            pagon5.lineTo(z294, h54);
            pagon5.lineTo(z304, h150);
            pagon5.lineTo(z258, h150);
            pagon5.lineTo(z310, h150);
            pagon5.lineTo(z300, h50);
            pagon5.lineTo(z280, h40);
            pagon5.lineTo(z260, h50);
            pagon5.lineTo(z250, h150);
            pagon5.lineTo(z256, h150);
            pagon5.close();

            // MIRROR repeats the 15-unit gradient back and forth across the shape, giving
            // alternating dark and light bands.
            Shader shaderPagon = new LinearGradient(z265, 0, z280, 0, new int[]{0xff505050, 0xfff8f8f8}, null, Shader.TileMode.MIRROR);
            pagonLine.setShader(shaderPagon);
            Shader shaderPagonTlo = new LinearGradient(z267, h70, z280, h120, new int[]{0xff660000, 0xff211717}, null, Shader.TileMode.CLAMP);
            pagonTlo.setShader(shaderPagonTlo);
            // Cyan shadow with blur radius z2, offset z2 right and h2 down.
            pagonTlo.setShadowLayer(z2, z2, h2, 0xFF00FFFF);

            // Same geometry as the pagonTlo gradient, green fading to a dark tone at alpha 0x55.
            Shader shaderPagon1Winger = new LinearGradient(z267, h70, z280, h120, new int[]{0xff33cc00, 0x55211717}, null, Shader.TileMode.CLAMP);

            zielone.setShader(shaderPagon1Winger);
            zielone.setMaskFilter(mBlur);
        }

    }

}
