package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Game surface view; its inner thread loads settings, text, images and paints up front, and the
 * activation state decides whether unlock is set.
 */
public class GalacticView extends SurfaceView implements SurfaceHolder.Callback {

    ZbiorDanych dane;

    int[][] pobocznePola;
    Integer[] wlasnosciPol = new Integer[41];

    private String[][] technologie;
    private String[][] tech_L;
    private String[][] kosztTechnologii;
    private String[][] upgradeOpis;
    private String[][] wojsko;
    private Integer[][] zakupioneTechnologie;

    private int dlugoscTxt = 32;

    private Integer[] statystyki;

    private float skalaWidth;//szerokosc
    private float skalaHeigth;//wysokosc

    private int idDevice;

    private String[] tutorialText;

    //zmienne pomocnicze
    private boolean unlock = false;
    private boolean glos = false;

    private String trescTutorialu = "";

    private Context mContext;

    class GalacticThread extends Thread {
        /**
         * Handle to the surface manager object we interact with. This is a SurfaceHolder object.
         */
        private SurfaceHolder mSurfaceHolder;

        private BitmapDrawable[] grafika;
        private BitmapDrawable pytajnik;
        public BitmapDrawable[] znaki = new BitmapDrawable[3];

        private boolean graphic;

        private BitmapDrawable[] rysunekWojsko;
        private BitmapDrawable[] rysunekTech_L;
        private BitmapDrawable[] rysunekTechnologia;

        private int alpha2 = 260, alpha3 = 40;

        private String[] trescMisji;

        private Paint niebieskiPoleTlo,
                czerwonyPoleTlo,
                zielonyPoleTlo,
                zoltyPoleTlo,
                niebieskiAtakAnimTlo,
                napisCenterTextDuzyF1,
                miganieTlo,
                napisCenterTextF1,
                napisCenterF2,
                napisCenterTytulF1,
                czarneTlo,
                czarnePrzyciemnianie,
                obramowkaPrzycisk,
                napisLeftKosztTech,
                napisLeftNazwaTech0,
                napisLeftNazwaTech160,
                napisLeftNazwaTech0Shadow,
                napisLeftNazwaTech160Shadow,
                napisLeftStatystyki,
                napisLeftStatystykiYellow,
                napisRightStatystyki,
                napisRightStatystykiYellow,
                napisRightStatystykiMinus,
                przyciemnienie,
                przyciemnienieSlabe,
                przyciskPaint,
                przyciskPaintGreen,
                przyciskPaint4Buttons,
                przyciskPaint4ButtonsUp,
                napisButtonyZaokraglone,
                napisButtonyZaokragloneBlur,
                pagonTlo,
                pagonLine,
                zielone;
        Paint lineBlack,
                lineWhite,
                lineLight,
                lightGrayFill,
                lightGrayFillLighter;
        private Paint tloanimacjaNazwaPlanety,
                nazwaPlanetyPaintAnimacja;

        /**
         * Handler used to message stuff in between threads.
         */
        private Handler mHandler;

        /**
         * Scales a width by skalaWidth and never returns less than 1, so 0, negative or tiny
         * inputs give 1; e.g. liczba 1 at scale 0.5 gives 0.5, which is below 1, so 1 is returned.
         */
        private int skalaWidth(int liczba)
        {
            int booyyy = (int) (liczba * skalaWidth);
            if((liczba * skalaWidth) < 1 || booyyy == 0)
                booyyy = 1;
            return booyyy;
        }

        /**
         * Same rule as skalaWidth but with skalaHeigth; e.g. liczba 3 at scale 0.2 gives 0.6, so 1
         * is returned.
         */
        private int skalaHeigth(int liczba)
        {
            int zwrot = (int) (liczba * skalaHeigth);
            if((liczba * skalaHeigth) < 1 || zwrot == 0)
                zwrot = 1;
            return zwrot;
        }

        /**
         * @param surfaceHolder - the SurfaceHolder object passed to create this
         * @param context - the context used to lookup resources with
         * @param handler - the handler used to message data back
         */
        public GalacticThread(SurfaceHolder surfaceHolder, Context context, Handler handler) {
            mSurfaceHolder = surfaceHolder;
            mHandler = handler;
            // mContext belongs to the outer view and is set before the package check, which reads
            // it.
            mContext = context;

            String ImeiMaidReady;

            //sprawdzenie pakietu
            if(mContext.getPackageName().compareToIgnoreCase("org.belnolix.grzegorzaeSTG2Full") == 0)
                ImeiMaidReady = FULLwithoutActivationCode();
            else
                ImeiMaidReady = DEMOactivationCodeForDEMOVersion();

            // Both branches must return a decimal integer string, or parseInt throws
            // NumberFormatException and the thread is never built; the full version always yields
            // 0.
            idDevice = Integer.parseInt(ImeiMaidReady);

            int code;
            try {
                // This reads through its own ZbiorDanych instance, created before the dane field
                // exists further down.
                code = new ZbiorDanych(mContext).loadKod();
                Code klasaCode = new Code();
                // unlock becomes true only when the stored code equals the one computed from
                // idDevice; any mismatch leaves it false.
                if(code == klasaCode.obliczKOD(idDevice))
                    unlock = true;
            }
            catch (IOException e){
                // A failed read of the stored code keeps the game locked; exceptions other than
                // IOException are not caught here.
                unlock = false;
            }

            WczytanieDanych wczytanieDanychStatycznych = new WczytanieDanych();

            // Replaces the three-slot array created at the field, so its length is whatever the
            // loader returns; it must hold at least one image for the next line.
            znaki = wczytanieDanychStatycznych.wczytanieDrawableZnaki(context);
            // Makes the first sign image fully opaque.
            znaki[0].setAlpha(255);
            rysunekWojsko = wczytanieDanychStatycznych.wczytanieDrawableRysunekWojsko(context);
            rysunekTech_L = wczytanieDanychStatycznych.wczytanieDrawableRysunekTech_L(context);
            rysunekTechnologia = wczytanieDanychStatycznych.wczytanieDrawableRysunekTechnologia(context);
            grafika = wczytanieDanychStatycznych.wczytanieDrawableGrafika(mContext);
            pytajnik = wczytanieDanychStatycznych.wczytaniePytajnik(mContext);
            tutorialText = wczytanieDanychStatycznych.wczytanieTutorialTextGalactic(mContext);
            // The tutorial text must have at least one entry, or this throws
            // ArrayIndexOutOfBoundsException.
            trescTutorialu = tutorialText[0];

            dane = new ZbiorDanych(mContext);

            // One IOException skips every later load in this block, so graphic and glos stay false
            // and dlugoscTxt stays 32 if an earlier read fails.
            try {
                graphic = dane.loadGraphic(); //ustawienia
                glos = dane.loadGlos();

                //ustawienie dlugosci pola txt w zaleznosci od wybranego jezyka
                String wybranyJezyk = dane.loadJezyk();
                // A stored "0" means follow the system language.
                if(wybranyJezyk.contentEquals("0"))
                    wybranyJezyk = Locale.getDefault().getLanguage();

                // Text field length per language: "kr" 20, "ua" and "ru" 28, any other 32.
                if(wybranyJezyk.equals("kr"))
                    dlugoscTxt = 20;
                else if(wybranyJezyk.equals("ua"))
                    dlugoscTxt = 28;
                else if(wybranyJezyk.equals("ru"))
                    dlugoscTxt = 28;
            } catch (IOException e) {
                e.printStackTrace();
            }

            tech_L = wczytanieDanychStatycznych.wczytanieDanychTech_L(context);
            wojsko = wczytanieDanychStatycznych.wczytanieDanychWojsko(context);
            upgradeOpis = wczytanieDanychStatycznych.wczytanieDanychUpgrade(context);
            technologie = wczytanieDanychStatycznych.wczytanieDanychTechnologia(context);
            kosztTechnologii = wczytanieDanychStatycznych.wczytanieKosztuTechnologii(context);

            // Seven statistic slots; as an Integer array they hold null until assigned, so
            // unboxing before that throws NullPointerException.
            statystyki = new Integer[7]; //liczba statystyk

            // Blur radius 15 with normal style, applied to the blue attack animation paint.
            BlurMaskFilter mBlur = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL);
            // getContext() is the outer view's context, not the context argument of this
            // constructor.
            Typeface mFace1 = Typeface.createFromAsset(getContext().getAssets(),"fonts/3.ttf");
            Typeface mFace2 = Typeface.createFromAsset(getContext().getAssets(),"fonts/5.ttf");

            trescMisji = wczytanieDanychStatycznych.pobierzTrescMisji(mContext);

            // All 41 field ownership entries start at 0 so unboxing never hits null.
            Arrays.fill(wlasnosciPol, 0);
            pobocznePola = wczytanieDanychStatycznych.pobierzPobocznePola();
            // Four rows of eight purchased technology slots, null until filled.
            zakupioneTechnologie = new Integer[4][8];

            niebieskiPoleTlo = new Paint();
            niebieskiPoleTlo.setStyle(Paint.Style.FILL);
            niebieskiPoleTlo.setColor(Color.rgb(51, 102, 153));
            niebieskiPoleTlo.setAlpha(100);
            czerwonyPoleTlo = new Paint();
            czerwonyPoleTlo.setStyle(Paint.Style.STROKE);
            czerwonyPoleTlo.setColor(Color.rgb(255, 0, 0));
            zielonyPoleTlo = new Paint();
            zielonyPoleTlo.setStyle(Paint.Style.STROKE);
            zielonyPoleTlo.setColor(Color.rgb(51, 255, 0));
            zoltyPoleTlo = new Paint();
            zoltyPoleTlo.setStyle(Paint.Style.STROKE);
            zoltyPoleTlo.setColor(Color.YELLOW);
            niebieskiAtakAnimTlo = new Paint();
            niebieskiAtakAnimTlo.setStyle(Paint.Style.FILL);
            niebieskiAtakAnimTlo.setColor(Color.BLUE);
            niebieskiAtakAnimTlo.setMaskFilter(mBlur);
            niebieskiAtakAnimTlo.setAlpha(alpha2);
            napisCenterTextDuzyF1 = new Paint();
            napisCenterTextDuzyF1.setColor(Color.WHITE);
            napisCenterTextDuzyF1.setAntiAlias(true);
            napisCenterTextDuzyF1.setTextAlign(Paint.Align.CENTER);
            napisCenterTextDuzyF1.setTypeface(mFace1);
            miganieTlo = new Paint();
            miganieTlo.setStyle(Paint.Style.FILL);
            miganieTlo.setColor(Color.WHITE);
            // Starts the flashing fill at the initial alpha3 value of 40.
            miganieTlo.setAlpha(alpha3);
            napisCenterTextF1 = new Paint();
            napisCenterTextF1.setStyle(Paint.Style.STROKE);
            napisCenterTextF1.setColor(Color.WHITE);
            napisCenterTextF1.setTextAlign(Paint.Align.CENTER);
            napisCenterTextF1.setAntiAlias(true);
            napisCenterTextF1.setTypeface(mFace1);
            napisCenterF2 = new Paint();
            napisCenterF2.setStyle(Paint.Style.STROKE);
            napisCenterF2.setColor(Color.WHITE);
            napisCenterF2.setTextAlign(Paint.Align.CENTER);
            napisCenterF2.setAntiAlias(true);
            napisCenterF2.setTypeface(mFace2);
            napisCenterTytulF1 = new Paint();
            napisCenterTytulF1.setStyle(Paint.Style.STROKE);
            napisCenterTytulF1.setColor(Color.GRAY);
            napisCenterTytulF1.setTextAlign(Paint.Align.CENTER);
            napisCenterTytulF1.setAntiAlias(true);
            napisCenterTytulF1.setTypeface(mFace1);
            czarneTlo = new Paint();
            czarneTlo.setStyle(Paint.Style.FILL);
            czarneTlo.setColor(Color.BLACK);
            czarnePrzyciemnianie = new Paint();
            czarnePrzyciemnianie.setStyle(Paint.Style.FILL);
            czarnePrzyciemnianie.setColor(Color.BLACK);
            // Starts fully transparent so nothing is darkened until its alpha is raised.
            czarnePrzyciemnianie.setAlpha(0);
            obramowkaPrzycisk = new Paint();
            obramowkaPrzycisk.setStrokeWidth(6);
            obramowkaPrzycisk.setColor(Color.DKGRAY);
            obramowkaPrzycisk.setStyle(Paint.Style.STROKE);
            obramowkaPrzycisk.setStrokeCap(Paint.Cap.SQUARE);
            obramowkaPrzycisk.setStrokeJoin(Paint.Join.BEVEL);
            obramowkaPrzycisk.setAntiAlias(true);
            napisLeftKosztTech = new Paint();
            napisLeftKosztTech.setStyle(Paint.Style.STROKE);
            napisLeftKosztTech.setColor(Color.WHITE);
            napisLeftKosztTech.setTextAlign(Paint.Align.CENTER);
            napisLeftKosztTech.setAntiAlias(true);
            napisLeftKosztTech.setTypeface(mFace2);
            napisLeftNazwaTech0 = new Paint();
            napisLeftNazwaTech0.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech0.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech0.setAntiAlias(true);
            napisLeftNazwaTech0.setTypeface(mFace1);
            napisLeftNazwaTech160 = new Paint();
            napisLeftNazwaTech160.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech160.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech160.setAntiAlias(true);
            napisLeftNazwaTech160.setTypeface(mFace1);
            napisLeftNazwaTech0Shadow = new Paint();
            napisLeftNazwaTech0Shadow.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech0Shadow.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech0Shadow.setAntiAlias(true);
            napisLeftNazwaTech0Shadow.setTypeface(mFace1);
            napisLeftNazwaTech160Shadow = new Paint();
            napisLeftNazwaTech160Shadow.setStyle(Paint.Style.STROKE);
            napisLeftNazwaTech160Shadow.setTextAlign(Paint.Align.LEFT);
            napisLeftNazwaTech160Shadow.setAntiAlias(true);
            napisLeftNazwaTech160Shadow.setTypeface(mFace1);
            napisLeftStatystyki = new Paint();
            napisLeftStatystyki.setStyle(Paint.Style.STROKE);
            napisLeftStatystyki.setColor(Color.WHITE);
            napisLeftStatystyki.setTextAlign(Paint.Align.LEFT);
            napisLeftStatystyki.setAntiAlias(true);
            napisLeftStatystyki.setTypeface(mFace1);
            napisLeftStatystykiYellow = new Paint();
            napisLeftStatystykiYellow.setStyle(Paint.Style.STROKE);
            napisLeftStatystykiYellow.setColor(Color.YELLOW);
            napisLeftStatystykiYellow.setTextAlign(Paint.Align.LEFT);
            napisLeftStatystykiYellow.setAntiAlias(true);
            napisLeftStatystykiYellow.setTypeface(mFace1);
            napisRightStatystyki = new Paint();
            napisRightStatystyki.setStyle(Paint.Style.STROKE);
            napisRightStatystyki.setColor(Color.GREEN);
            napisRightStatystyki.setTextAlign(Paint.Align.RIGHT);
            napisRightStatystyki.setAntiAlias(true);
            napisRightStatystyki.setTypeface(mFace1);
            napisRightStatystykiYellow = new Paint();
            napisRightStatystykiYellow.setStyle(Paint.Style.STROKE);
            napisRightStatystykiYellow.setColor(Color.YELLOW);
            napisRightStatystykiYellow.setTextAlign(Paint.Align.RIGHT);
            napisRightStatystykiYellow.setAntiAlias(true);
            napisRightStatystykiYellow.setTypeface(mFace1);
            napisRightStatystykiMinus = new Paint();
            napisRightStatystykiMinus.setStyle(Paint.Style.STROKE);
            napisRightStatystykiMinus.setColor(Color.RED);
            napisRightStatystykiMinus.setTextAlign(Paint.Align.RIGHT);
            napisRightStatystykiMinus.setAntiAlias(true);
            napisRightStatystykiMinus.setTypeface(mFace1);
            przyciemnienie = new Paint();
            przyciemnienie.setStyle(Paint.Style.FILL);
            przyciemnienie.setColor(Color.BLACK);
            // Alpha 180 gives a stronger dimming than przyciemnienieSlabe at 130.
            przyciemnienie.setAlpha(180);
            przyciemnienieSlabe = new Paint();
            przyciemnienieSlabe.setStyle(Paint.Style.FILL);
            przyciemnienieSlabe.setColor(Color.BLACK);
            przyciemnienieSlabe.setAlpha(130);
            przyciskPaint = new Paint();
            przyciskPaint.setStyle(Paint.Style.FILL);
            przyciskPaint.setColor(Color.rgb(100, 100, 100));
            przyciskPaintGreen = new Paint();
            przyciskPaintGreen.setStyle(Paint.Style.FILL);
            przyciskPaintGreen.setColor(Color.rgb(68, 131, 70));
            przyciskPaint4Buttons = new Paint();
            przyciskPaint4Buttons.setStyle(Paint.Style.FILL);
            przyciskPaint4Buttons.setDither(true);
            przyciskPaint4Buttons.setAntiAlias(true);
            przyciskPaint4ButtonsUp = new Paint();
            przyciskPaint4ButtonsUp.setStyle(Paint.Style.FILL);
            przyciskPaint4ButtonsUp.setDither(true);
            przyciskPaint4ButtonsUp.setAntiAlias(true);
            napisButtonyZaokraglone = new Paint();
            napisButtonyZaokraglone.setColor(Color.WHITE);
            napisButtonyZaokraglone.setTextAlign(Paint.Align.LEFT);
            napisButtonyZaokraglone.setAntiAlias(true);
            napisButtonyZaokraglone.setTypeface(mFace1);
            napisButtonyZaokragloneBlur = new Paint();
            napisButtonyZaokragloneBlur.setStyle(Paint.Style.STROKE);
            napisButtonyZaokragloneBlur.setColor(Color.GREEN);
            napisButtonyZaokragloneBlur.setTextAlign(Paint.Align.LEFT);
            napisButtonyZaokragloneBlur.setAntiAlias(true);
            napisButtonyZaokragloneBlur.setTypeface(mFace1);
            pagonTlo = new Paint();
            pagonTlo.setStyle(Paint.Style.FILL);
            pagonTlo.setColor(Color.rgb(16, 16, 16));
            pagonLine = new Paint();
            pagonLine.setStyle(Paint.Style.FILL);
            pagonLine.setColor(Color.rgb(192, 192, 192));
            pagonLine.setAntiAlias(true);
            zielone = new Paint();
            zielone.setStyle(Paint.Style.FILL);
            zielone.setColor(Color.GREEN);
            zielone.setAntiAlias(true);
            lineBlack = new Paint();
            lineBlack.setStyle(Paint.Style.STROKE);
            lineBlack.setColor(Color.rgb(40, 40, 40));
            lineBlack.setAntiAlias(true);
            lineWhite = new Paint();
            lineWhite.setStyle(Paint.Style.STROKE);
            lineWhite.setColor(Color.rgb(120, 120, 120));
            lineWhite.setAntiAlias(true);
            lineLight = new Paint();
            lineLight.setStyle(Paint.Style.STROKE);
            lineLight.setColor(Color.rgb(50, 50, 50));
            lightGrayFill = new Paint();
            lightGrayFill.setStyle(Paint.Style.FILL);
            lightGrayFill.setColor(Color.rgb(40, 40, 40));
            lightGrayFillLighter = new Paint();
            lightGrayFillLighter.setStyle(Paint.Style.FILL);
            lightGrayFillLighter.setColor(Color.rgb(70, 70, 70));
            tloanimacjaNazwaPlanety = new Paint();
            tloanimacjaNazwaPlanety.setStyle(Paint.Style.FILL);
            tloanimacjaNazwaPlanety.setColor(Color.BLACK);
            nazwaPlanetyPaintAnimacja = new Paint();
            nazwaPlanetyPaintAnimacja.setStyle(Paint.Style.STROKE);
            nazwaPlanetyPaintAnimacja.setColor(Color.WHITE);
            nazwaPlanetyPaintAnimacja.setTextAlign(Paint.Align.CENTER);
            nazwaPlanetyPaintAnimacja.setAntiAlias(true);
            nazwaPlanetyPaintAnimacja.setTypeface(mFace1);

            setState(0);
        }

        // the full version needs no activation, its device id is always "0"
        private String FULLwithoutActivationCode() {
            return "0";
        }

        // the demo version derives its device id from the device, optionally by the alternative method
        private String DEMOactivationCodeForDEMOVersion() {
            // The context must be an Activity or this cast throws ClassCastException; the
            // "alternativemac" flag in the private "Settings" preferences defaults to false.
            boolean mac = ((Activity) mContext).getSharedPreferences("Settings", 0)
                    .getBoolean("alternativemac", false);
            String ImeiMaidReady;
            // Without the flag the default device id method is used, otherwise the alternative
            // one.
            if (!mac)
                ImeiMaidReady = new CheckIdDevice().DEMOactivationCodeForDEMOVersion(mContext);
            else
                ImeiMaidReady = new CheckIdDevice().DEMOactivationCodeForDEMOVersionAlternative(mContext);
            return ImeiMaidReady;
        }
    }
}
