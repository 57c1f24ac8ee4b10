package org.belnolix.grzegorzaeSTG2;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class FightView extends SurfaceView implements SurfaceHolder.Callback {

	private Context mContext; // zmienna z kontekstem

	Ships statki[]; // tu ładuję główne daty statkow
	int shipProperties[][]; // tu przechuje ulepszenia statkow

	private Resources res; // zmienna z zasobami

	private float skalaHeigth;
	private float skalaWidth;

	// wymiary przeskalowane do ekranu
	private int h1;

	/**
	 * Sizes in pixels, already scaled to the screen. They are read by skalujDane, so a zero left
	 * here gives zero text sizes and stroke widths.
	 */
	private int z1;
	private int z2;
	private int z3;
	private int z4;
	private int z8;
	private int z10;
	private int z15;
	private int z17;
	private int z20;
	private int z21;
	private int z22;
	private int z25;
	private int z30;
	private int z35;
	private int z120;
	private int z240;
	private int z360;
	private int z480;

	/**
	 * Holds the paints, bitmaps and text used to draw the fight on the surface given by
	 * mSurfaceHolder.
	 */
	class FightThread extends Thread { // wykonuje grafikę

		private String[] graphicsText;
		private String[] splitText;
		private String[] split;
		private String[] skipmove; // text skipmove
		private String[] skipfight; // text skipfight
		private String[] zoomText; // text zoom
		private String[] readyText; // text ready
		private String[] mother_ship_up; // text mother ship

		private int mCanvasHeight;
		private int mCanvasWidth;
		private boolean mUruchomiony = false;

		private boolean setCamera = false;
		private boolean setCameraStart = false;

		int dodatekGraphics = 0;
		double dodatekGraphicsSin = 0.1;
		int dodatekGraphicsAlpha = 255;
		
		float zoomValue = 1;

		private SurfaceHolder mSurfaceHolder;
		private Handler mHandler;
		private WczytanieDanych staticData;
		private BitmapDrawable rysunekStatkow[]; // grafika statkow
		private BitmapDrawable rysunekStatkowCOMP[];
		BitmapDrawable mRysunekWojsko[]; // grafika wojsko
		BitmapDrawable mPlanety[]; // Planety
		private BitmapDrawable mBudynki[]; // Budynki
		BitmapDrawable mWybuch[];
		BitmapDrawable grafika[]; // inne

		Paint mTextInfoRed;
		
		Paint red;
		Paint graphZaznaczony;
		Paint mGraphicsGrey;
		Paint graphUpgrade;
		Paint graphFight; // bitwa
		Paint graphFightPole;
		Paint graphPole;
		Paint graphOther;
		Paint graphMoves;
		Paint mLine;
		Paint mText;
		Paint mTextInfoRight;
		Paint mTextInfo;
		Paint mTextInfoLeft;
		Paint mTextInfoShadow;
		Paint mTextInfoBig;
		Paint mTextFight; // Fight
		Paint mTextFightSmaller;
		Paint mTextFightSmallerShadow;
		Paint mTextBig;
		Paint mBlack;
		private Paint mPrzyciemniony;

		Paint napisButtony; // duzy napis od buttonow
		Paint napisButtonyEnabled1; // napisy buttonow
		Paint napisButtonyDisabled1; // napisy buttonow
		Paint napisButtonyEnabled2; // napisy buttonow
		Paint napisButtonyDisabled2; // napisy buttonow
		Paint napisButtonyEnabled3; // napisy buttonow
		Paint napisButtonyDisabled3; // napisy buttonow
		Paint napisButtonyEnabled4; // napisy buttonow
		Paint napisButtonyDisabled4; // napisy buttonow
		Paint graphPasek; // pasek grafika
		Paint graphPasek100; // pasek grafika
		Paint graphPasek70; // pasek grafika
		Paint graphPasek50; // pasek grafika
		Paint graphPasek30; // pasek grafika
		private Paint przyciskPaint4Buttons;
		private Paint obramowkaPrzycisk;

		Paint patternPaint; // paterns
		Paint patternPaintMenu; // paterns

		/**
		 * All bitmaps and ship data load here on the calling thread, before the thread starts.
		 * This also fills the outer view's statki, shipProperties, mContext and res.
		 */
		public FightThread(SurfaceHolder surfaceHolder, Context context, Handler handler) {

			this.mSurfaceHolder = surfaceHolder;
			this.mHandler = handler;
			mContext = context;
			res = mContext.getResources();

			// loading static data
			staticData = new WczytanieDanych();

			// Every text paint below shares this one typeface loaded from assets.
			Typeface mFace1 = Typeface.createFromAsset(getContext().getAssets(), "fonts/3.ttf");


			rysunekStatkow = staticData.wczytanieDrawableStatki(mContext, true); // grafika statki
			rysunekStatkowCOMP = staticData.wczytanieDrawableStatki(mContext, false); // grafika statki

			mRysunekWojsko = staticData.wczytanieDrawableRysunekWojsko(mContext); // grafika wojsko

			mPlanety = staticData.wczytanieDrawablePlanetyTlo(mContext); // grafika planety

			mBudynki = staticData.wczytanieDrawableRysunkiBudynkow(mContext);

			mWybuch = staticData.wczytanieDrawableWybuch(mContext);

			grafika = staticData.wczytanieDrawableGrafika(mContext);

			// statki and shipProperties belong to FightView, not to the thread, so the view sees
			// them once the thread has been built.
			statki = new PrepareData().loadShips();
			shipProperties = new PrepareData().loadShipsProperties();

			graphZaznaczony = new Paint();
			graphZaznaczony.setColor(Color.rgb(250, 150, 0));
			graphZaznaczony.setStyle(Paint.Style.STROKE);

			mGraphicsGrey = new Paint();
			mGraphicsGrey.setColor(Color.DKGRAY);
			mGraphicsGrey.setStyle(Paint.Style.FILL);

			graphUpgrade = new Paint();
			graphUpgrade.setColor(Color.CYAN);
			graphUpgrade.setStyle(Paint.Style.STROKE);

			graphFight = new Paint();
			graphFight.setColor(Color.RED);
			graphFight.setStyle(Paint.Style.STROKE);

			graphFightPole = new Paint();
			graphFightPole.setColor(Color.rgb(160, 0, 0));
			graphFightPole.setStyle(Paint.Style.STROKE);

			graphPole = new Paint();
			graphPole.setColor(Color.DKGRAY);
			graphPole.setStyle(Paint.Style.STROKE);

			graphOther = new Paint();
			graphOther.setColor(Color.rgb(255, 100, 0));
			graphOther.setStyle(Paint.Style.STROKE);

			graphMoves = new Paint();
			graphMoves.setColor(Color.GREEN);
			// setColor also sets alpha from the colour, so setAlpha must come after it or the 50
			// would be lost.
			graphMoves.setAlpha(50);

			mLine = new Paint();
			mLine.setColor(Color.RED);

			mText = new Paint();
			mText.setColor(Color.WHITE);
			mText.setStyle(Paint.Style.STROKE);
			mText.setTextAlign(Paint.Align.CENTER);
			mText.setTypeface(mFace1);

			mTextInfoRight = new Paint();
			mTextInfoRight.setColor(Color.WHITE);
			mTextInfoRight.setTextAlign(Paint.Align.RIGHT);
			mTextInfoRight.setTypeface(mFace1);

			mTextInfo = new Paint();
			mTextInfo.setColor(Color.WHITE);
			mTextInfo.setTextAlign(Paint.Align.CENTER);
			mTextInfo.setTypeface(mFace1);

			mTextInfoLeft = new Paint();
			mTextInfoLeft.setColor(Color.WHITE);
			mTextInfoLeft.setTextAlign(Paint.Align.LEFT);
			mTextInfoLeft.setTypeface(mFace1);

			mTextInfoShadow = new Paint();
			mTextInfoShadow.setColor(Color.DKGRAY);
			mTextInfoShadow.setTextAlign(Paint.Align.CENTER);
			mTextInfoShadow.setTypeface(mFace1);

			mTextInfoBig = new Paint();
			mTextInfoBig.setColor(Color.WHITE);
			mTextInfoBig.setTextAlign(Paint.Align.CENTER);
			mTextInfoBig.setTypeface(mFace1);

			mTextFight = new Paint();
			mTextFight.setColor(Color.RED);
			mTextFight.setTextAlign(Paint.Align.CENTER);
			mTextFight.setTypeface(mFace1);

			mTextFightSmaller = new Paint();
			mTextFightSmaller.setColor(Color.WHITE);
			mTextFightSmaller.setTextAlign(Paint.Align.CENTER);
			mTextFightSmaller.setTypeface(mFace1);

			mTextFightSmallerShadow = new Paint();
			mTextFightSmallerShadow.setColor(Color.BLACK);
			mTextFightSmallerShadow.setStyle(Paint.Style.FILL);
			mTextFightSmallerShadow.setTextAlign(Paint.Align.CENTER);
			mTextFightSmallerShadow.setTypeface(mFace1);

			mTextBig = new Paint();
			mTextBig.setColor(Color.WHITE);
			mTextBig.setTextAlign(Paint.Align.CENTER);
			mTextBig.setTypeface(mFace1);

			mBlack = new Paint();
			mBlack.setColor(Color.BLACK);
			mBlack.setStyle(Paint.Style.FILL);

			mPrzyciemniony = new Paint();
			mPrzyciemniony.setColor(Color.BLACK);
			mPrzyciemniony.setStyle(Paint.Style.FILL);
			// Applied after setColor for the same reason. 140 of 255 darkens what lies beneath by
			// about 55%.
			mPrzyciemniony.setAlpha(140);

			napisButtony = new Paint();
			napisButtony.setColor(Color.WHITE);
			napisButtony.setTextAlign(Paint.Align.CENTER);
			napisButtony.setTypeface(mFace1);

			napisButtonyEnabled1 = new Paint();
			napisButtonyEnabled1.setColor(Color.WHITE);
			napisButtonyEnabled1.setTextAlign(Paint.Align.LEFT);
			napisButtonyEnabled1.setTypeface(mFace1);

			napisButtonyDisabled1 = new Paint();
			napisButtonyDisabled1.setColor(Color.DKGRAY);
			napisButtonyDisabled1.setTextAlign(Paint.Align.LEFT);
			napisButtonyDisabled1.setTypeface(mFace1);

			napisButtonyEnabled2 = new Paint();
			napisButtonyEnabled2.setColor(Color.WHITE);
			napisButtonyEnabled2.setTextAlign(Paint.Align.LEFT);
			napisButtonyEnabled2.setTypeface(mFace1);

			napisButtonyDisabled2 = new Paint();
			napisButtonyDisabled2.setColor(Color.DKGRAY);
			napisButtonyDisabled2.setTextAlign(Paint.Align.LEFT);
			napisButtonyDisabled2.setTypeface(mFace1);

			napisButtonyEnabled3 = new Paint();
			napisButtonyEnabled3.setColor(Color.WHITE);
			napisButtonyEnabled3.setTextAlign(Paint.Align.LEFT);
			napisButtonyEnabled3.setTypeface(mFace1);

			napisButtonyDisabled3 = new Paint();
			napisButtonyDisabled3.setColor(Color.DKGRAY);
			napisButtonyDisabled3.setTextAlign(Paint.Align.LEFT);
			napisButtonyDisabled3.setTypeface(mFace1);

			napisButtonyEnabled4 = new Paint();
			napisButtonyEnabled4.setColor(Color.WHITE);
			napisButtonyEnabled4.setTextAlign(Paint.Align.LEFT);
			napisButtonyEnabled4.setTypeface(mFace1);

			napisButtonyDisabled4 = new Paint();
			napisButtonyDisabled4.setColor(Color.DKGRAY);
			napisButtonyDisabled4.setTextAlign(Paint.Align.LEFT);
			napisButtonyDisabled4.setTypeface(mFace1);

			graphPasek = new Paint();
			graphPasek.setColor(Color.rgb(120, 120, 120));
			graphPasek.setStyle(Paint.Style.STROKE);

			graphPasek100 = new Paint();
			graphPasek100.setColor(Color.rgb(0, 230, 0));
			graphPasek100.setStyle(Paint.Style.FILL);

			graphPasek70 = new Paint();
			graphPasek70.setColor(Color.rgb(160, 200, 0));
			graphPasek70.setStyle(Paint.Style.FILL);

			graphPasek50 = new Paint();
			graphPasek50.setColor(Color.rgb(255, 150, 0));
			graphPasek50.setStyle(Paint.Style.FILL);

			graphPasek30 = new Paint();
			graphPasek30.setColor(Color.rgb(255, 0, 0));
			graphPasek30.setStyle(Paint.Style.FILL);

			// The dither flag smooths banding of this flat grey on low-colour surfaces.
			przyciskPaint4Buttons = new Paint();
			przyciskPaint4Buttons.setStyle(Paint.Style.FILL);
			przyciskPaint4Buttons.setDither(true);
			przyciskPaint4Buttons.setColor(Color.rgb(92, 92, 92));

			obramowkaPrzycisk = new Paint();
			obramowkaPrzycisk.setStrokeWidth(2);
			obramowkaPrzycisk.setColor(Color.rgb(87, 87, 87));
			obramowkaPrzycisk.setStyle(Paint.Style.STROKE);

			/** Patterns **/
			Bitmap bt = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.pattern_menu);
			// REPEAT on both axes tiles the bitmap over any shape drawn with the paint. Tiles
			// follow canvas coordinates, so neighbouring shapes share one seamless pattern.
			Shader patt = new BitmapShader(bt, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

			patternPaint = new Paint();
			patternPaint.setShader(patt);

			/** Patterns **/
			bt = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.pattern);
			Shader patt1 = new BitmapShader(bt, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

			patternPaintMenu = new Paint();
			patternPaintMenu.setShader(patt1);

		}

		/**
		 * This reads the z fields and h1, so they must hold the screen-scaled sizes before it
		 * runs. It overwrites text sizes, stroke widths and shaders on paints shared by all
		 * drawing, and until it runs those paints keep their defaults.
		 */
		private void skalujDane() {

			// The same blur and dash objects are shared by graphZaznaczony, graphUpgrade and
			// mLine.
			BlurMaskFilter mBlurr = new BlurMaskFilter(z1, BlurMaskFilter.Blur.NORMAL);
			// Dashes z15 long with z10 gaps, starting at phase z15. With z15 = 15 and z10 = 10 the
			// period is 25 and the line begins at the start of a gap.
			PathEffect efektPath = new DashPathEffect(new float[] { z15, z10 }, z15);

			// This replaces the initial 0 with a scaled value.
			dodatekGraphics = z25;

			graphFight.setStrokeWidth(z3);
			graphOther.setStrokeWidth(z1);
			graphFightPole.setStrokeWidth(z1);
			graphPole.setStrokeWidth(z1);
			graphZaznaczony.setStrokeWidth(z8);
			graphZaznaczony.setMaskFilter(mBlurr);
			graphZaznaczony.setPathEffect(efektPath);
			mTextBig.setTextSize(z30);

			graphUpgrade.setStrokeWidth(z4);
			graphUpgrade.setMaskFilter(mBlurr);
			graphUpgrade.setPathEffect(efektPath);

			mTextFightSmaller.setTextSize(z20);
			// The shadow paint is larger than mTextFightSmaller (z25 against z20), so when both
			// are centred on one point it shows around the text.
			mTextFightSmallerShadow.setTextSize(z25);
			mTextFight.setTextSize(z15);
			mTextFight.setShadowLayer(z1, z2, z2, Color.WHITE);
			mText.setTextSize(z22);
			mTextInfoRight.setTextSize(z22);
			mTextInfo.setTextSize(z21);
			mTextInfoLeft.setTextSize(z21);
			mTextInfoShadow.setTextSize(z21);
			mTextInfoBig.setTextSize(z35);
			mText.setShadowLayer(z2, z2, z2, Color.BLACK);
			mTextInfoRight.setShadowLayer(z2, z2, z2, Color.BLACK);

			napisButtonyDisabled1.setTextSize(z17);
			napisButtonyEnabled1.setTextSize(z17);
			napisButtonyDisabled2.setTextSize(z17);
			napisButtonyEnabled2.setTextSize(z17);
			napisButtonyDisabled3.setTextSize(z17);
			napisButtonyEnabled3.setTextSize(z17);
			napisButtonyDisabled4.setTextSize(z17);
			napisButtonyEnabled4.setTextSize(z17);
			napisButtony.setTextSize(z20);

			mLine.setStrokeWidth(z2);
			mLine.setMaskFilter(mBlurr);

			mGraphicsGrey.setShadowLayer(z2, 0, 0, Color.CYAN);

			graphPasek.setStrokeWidth(z1);

			// This replaces the grey set in the constructor, so after scaling the border is black.
			obramowkaPrzycisk.setColor(Color.BLACK);
			obramowkaPrzycisk.setStrokeWidth(z1);
			// The vertical shadow offset comes from h1, not from the z series.
			obramowkaPrzycisk.setShadowLayer(z1, z1, h1, Color.GRAY);

			// napisy buttonow zanikaja do przezroczystosci na prawym koncu
			int colorsNapis0[] = { Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE, 0x00ffffff, };
			// The last entry has alpha 0, unlike the opaque 0xff777777 entries, so grey text fades
			// out at the right end just as the white does.
			int colorsNapis1[] = { 0xff777777, 0xff777777, 0xff777777, 0xff777777, 0xff777777, 0x777777, };

			// Positions are null, so the six colours are spread evenly and the fade covers only
			// the last fifth of the span. With z120 = 120, text is opaque up to x = 96 and fades
			// between 96 and 120. CLAMP keeps it fully transparent beyond 120.
			Shader shaderNapisNapis0 = new LinearGradient(0, 0, z120, 0, colorsNapis0, null, Shader.TileMode.CLAMP);
			Shader shaderNapisNapis1 = new LinearGradient(0, 0, z120, 0, colorsNapis1, null, Shader.TileMode.CLAMP);

			napisButtonyDisabled1.setShader(shaderNapisNapis1);
			napisButtonyEnabled1.setShader(shaderNapisNapis0);

			// Each button pair gets its own slice of the x axis: 0..z120, z120..z240, z240..z360
			// and z360..z480. Gradient x is in canvas coordinates, so a label drawn outside its
			// slice is either fully opaque or invisible.
			Shader shaderNapisNapis01 = new LinearGradient(z120, 0, z240, 0, colorsNapis0, null, Shader.TileMode.CLAMP);
			Shader shaderNapisNapis11 = new LinearGradient(z120, 0, z240, 0, colorsNapis1, null, Shader.TileMode.CLAMP);

			napisButtonyDisabled2.setShader(shaderNapisNapis11);
			napisButtonyEnabled2.setShader(shaderNapisNapis01);

			Shader shaderNapisNapis02 = new LinearGradient(z240, 0, z360, 0, colorsNapis0, null, Shader.TileMode.CLAMP);
			Shader shaderNapisNapis12 = new LinearGradient(z240, 0, z360, 0, colorsNapis1, null, Shader.TileMode.CLAMP);

			napisButtonyDisabled3.setShader(shaderNapisNapis12);
			napisButtonyEnabled3.setShader(shaderNapisNapis02);

			Shader shaderNapisNapis03 = new LinearGradient(z360, 0, z480, 0, colorsNapis0, null, Shader.TileMode.CLAMP);
			Shader shaderNapisNapis13 = new LinearGradient(z360, 0, z480, 0, colorsNapis1, null, Shader.TileMode.CLAMP);

			napisButtonyDisabled4.setShader(shaderNapisNapis13);
			napisButtonyEnabled4.setShader(shaderNapisNapis03);

		}

		@SuppressWarnings("unused")
		private int skalaWidth(int i) {

			// The result is never below 1. A product under 1, including zero or negative input,
			// gives 1. Otherwise the value is truncated: i = 2 at scale 0.4 gives 1, and i = 10 at
			// scale 1.55 gives 15.
			i = i * skalaWidth < 1 ? 1 : (int) (i * skalaWidth);

			return i;
		}

		@SuppressWarnings("unused")
		private int skalaHeigth(int i) {

			i = i * skalaHeigth < 1 ? 1 : (int) (i * skalaHeigth);

			return i;
		}

		@SuppressWarnings("unused")
		private double skalaWidthDouble(double i) {

			// Unlike the int version, this is not clamped or truncated, so it can return values
			// below 1 or 0.
			i = skalaWidth * i;

			return i;
		}

		@SuppressWarnings("unused")
		private double skalaHeigthDouble(double i) {

			i = skalaHeigth * i;

			return i;
		}

	}

}
