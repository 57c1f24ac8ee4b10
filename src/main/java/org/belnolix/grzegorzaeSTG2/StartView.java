/*
 * Draws and drives the game's main menu on a 320 by 480 design grid, scaled to the view's real
 * size. The first onDraw builds every rectangle, paint and the locale from the measured size. Each
 * frame then paints the background, coloured strips, button bodies, sliding caps with their light
 * and the labels, in that order, so later layers cover earlier ones. onTouchEvent maps a press to
 * a row, sets wcisnietyButton, resets wysuniecie and invalidates; following draws advance the cap
 * animation until it ends. Rows open dialogs on the host Activity or start other activities, and
 * saved settings are read through ZbiorDanych.
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.graphics.drawable.shapes.RectShape;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Locale;

/**
 * The view casts its context to Activity for dialogs, results, the inflater and the locale update,
 * so it must be created with an Activity context.
 */
public class StartView extends View {
	
	public static final int DEMO = 0;
	public static final int FULL = 1;	
	/**
	 * Dialog ids passed to the host Activity's showDialog; the Activity decides what each one
	 * shows.
	 */
	private static final int DIALOG_YES_NO_MESSAGE = 1;
	private static final int DIALOG_ACTIVATION = 2;
	private static final int TUTORIAL_CHOOSE = 3;
	private static final int INTRO = 6;
	private Paint menuNapis;
	
	
	/**
	 * Body of menu row n, in view pixels: design top 62 + 60*(n-1), height 56, x from 10 to 230.
	 * They are null until the first onDraw.
	 */
	private Rect button1;
	private Rect button2;
	private Rect button3;
	private Rect button4;
	private Rect button5;
	private Rect button6;
	private Rect button7;
	/**
	 * Coloured strip beside each row, inset 4 design units top and bottom, x from 190 to 250,
	 * partly covered by the row's cap.
	 */
	private Rect przejscie1;
	private Rect przejscie2;
	private Rect przejscie3;
	private Rect przejscie4;
	private Rect przejscie5;
	private Rect przejscie6;
	private Rect przejscie7;
	/**
	 * Cap over the strip of each row, x from 210 to 265; drawWcisniete rebuilds these to slide a
	 * pressed row's cap to the right.
	 */
	private Rect zatyczka1;
	private Rect zatyczka2;
	private Rect zatyczka3;
	private Rect zatyczka4;
	private Rect zatyczka5;
	private Rect zatyczka6;
	private Rect zatyczka7;
	/**
	 * Regions invalidated while a cap slides: invRect1 spans x 30 to 75 and invRect2 spans x 190
	 * to 310, both from design y 60 to the bottom.
	 */
	private Rect invRect1;
	private Rect invRect2;
	private BitmapDrawable logo;
	
	/**
	 * View pixels per design unit, for example 2.0 for both on a 640 by 960 view.
	 */
	public float skalaWidth;
	public float skalaHeigth;
	private int status;
	private PathEffect zaokroglone;
	private Paint swiatelko;
	private Paint zielone;
	/**
	 * Last value read by loadZapisInPlanet; 42 and 99 pick special routes in onTouchEvent, and if
	 * the read throws, the earlier value stays.
	 */
	private Integer zapis = 42;
	boolean unlock = false;
	/**
	 * Row number 1 to 7 of the last press, 0 before any press; only one cap slides at a time.
	 */
	private int wcisnietyButton = 0;
	/**
	 * Set after the first onDraw so that layout and paints are built once, from the size the view
	 * has then.
	 */
	private boolean wczytanieZmiannych = false;
	/**
	 * Pixels the pressed cap has moved so far; 0 restarts the animation.
	 */
	private int wysuniecie = 0;
	int col = Color.WHITE;
	private boolean glos = false;
	/**
	 * Background gradient end colour, changed by wybierzKolorTla and by taps on the logo area when
	 * unlocked.
	 */
	private int clr = 0xFFFF8C00;
	private Context con;
	/**
	 * Fills each strip with a copy of zielone's paint; drPrzejscieShader then lays the darkening
	 * gradient glassTloPrzejscie over it.
	 */
	ShapeDrawable drPrzejscie;
	ShapeDrawable drPrzejscieShader;
	Shader glassTloPrzejscie;
	/**
	 * Reads the saved sound flag, language, game state and file presence.
	 */
	private ZbiorDanych dane;
	
	/**
	 * glos is loaded before playMySound runs, because playMySound plays only when glos is true; a
	 * failed read leaves it false and no sound plays.
	 */
	public StartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		con = context;
		
		dane = new ZbiorDanych(con);
		try {
			glos = dane.loadGlos();
		} catch (IOException e) {
			e.printStackTrace();
		}
		playMySound(R.raw.delikatny_dzwiek);
	}
	
	/**
	 * Applies the saved language code to the app's resources and returns 1, or returns 0 and
	 * leaves the locale unchanged for an unknown code or a failed read.
	 */
	private int chooseLanguage(){
		// Default used when loadJezyk throws; it matches no branch, so the method returns 0.
		String jezyk = "0";
		try {
			jezyk = dane.loadJezyk();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Locale locale;
		String languageToLoad;
		if (jezyk.equals("en")){
			languageToLoad  = "en";
			locale = new Locale(languageToLoad);
		}	
		else if (jezyk.equals("de")){
			languageToLoad  = "de";
			locale = new Locale(languageToLoad);
		}	
		else if (jezyk.equals("es")){
			languageToLoad  = "es";
			locale = new Locale(languageToLoad);
		}
		else if (jezyk.equals("cs")){
			languageToLoad  = "cs";
			locale = new Locale(languageToLoad);
		}	
		else if (jezyk.equals("sk")){
			languageToLoad  = "sk";
			locale = new Locale(languageToLoad);
		}
		else if (jezyk.equals("pl")){
			languageToLoad  = "pl";
			locale = new Locale(languageToLoad);
		}
		else if (jezyk.equals("ro")){
			languageToLoad  = "ro";
			locale = new Locale(languageToLoad);
		}	
		else if (jezyk.equals("fr")){
			languageToLoad  = "fr";
			locale = new Locale(languageToLoad);
		}	
		else if (jezyk.equals("ru")){
			languageToLoad  = "ru";
			locale = new Locale(languageToLoad);
		}	
		else if (jezyk.equals("it")){
			languageToLoad  = "it";
			locale = new Locale(languageToLoad);
		}
		else if (jezyk.equals("nl")){
			languageToLoad  = "nl";
			locale = new Locale(languageToLoad);
		}
		else if (jezyk.equals("sr") || jezyk.equals("rs")){
			languageToLoad  = "sr";
			locale = new Locale(languageToLoad);
		}
		else if (jezyk.equals("uk") || jezyk.equals("ua")){
			languageToLoad  = "uk";
			locale = new Locale(languageToLoad);
		}
		else if (jezyk.equals("ko") || jezyk.equals("kr")){
			languageToLoad  = "ko";
			locale = new Locale(languageToLoad);
		}
		else if (jezyk.equals("is") ){
			languageToLoad  = "is";
			locale = new Locale(languageToLoad);
		}
		else if (jezyk.equals("pt") ){
			languageToLoad  = "pt";
			locale = new Locale(languageToLoad);
		}
		else if (jezyk.equals("lt") ){
			languageToLoad  = "lt";
			locale = new Locale(languageToLoad);
		}
		else if (jezyk.equals("fi") ){
			languageToLoad  = "fi";
			locale = new Locale(languageToLoad);
		}
		else 
			return 0;
		
		// Changing the base context's resources makes later getString calls, such as those in
		// drawNapisy, return text in this language.
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		((Activity)con).getBaseContext().getResources().updateConfiguration(config, 
				((Activity)con).getBaseContext().getResources().getDisplayMetrics());
		
		return 1;
	}
	
	
	
	/**
	 * zmienna is fixed at 1, so case 1 runs; zielone and swiatelko must already exist, which is
	 * why it is called after they are built.
	 */
	private void wybierzKolorTla(){
		int zmienna = 1;
		switch (zmienna) {
		case 0:
			clr = 0xFF0062A6;
			zielone.setColor(0xFF35BDE4);
			swiatelko.setColor(0xFF33CC00);
			break;
			
		case 1:			
			clr = 0xFFBB0000;
			zielone.setColor(0xFFFF0000);
			swiatelko.setColor(0xFF33CC00);
			break;
			
		case 2:
			clr = 0xFFFF8C00;
			zielone.setColor(0xFF33CC00);
			swiatelko.setColor(0xFFFF0000);
			break;
		default:
			break;
		}
	}
	
	
	
	
	
	/**
	 * Needs the view's real size, so it runs from the first onDraw rather than the constructor,
	 * where width and height are still 0.
	 */
	private void wczytanieZmiannych(){
		int wysokosc = this.getHeight();
		int szerokosc = this.getWidth();

		// Example: a 480 by 800 view gives skalaWidth 1.5 and skalaHeigth about 1.667, so button1
		// becomes (15, 103, 345, 196) after each value is cut to an int.
		skalaWidth=szerokosc/320.0f;
		skalaHeigth=wysokosc/480.0f;
			
		button1 = new Rect((int) (10*skalaWidth), (int)(62*skalaHeigth), (int) (230*skalaWidth), (int) (118*skalaHeigth));
        button2 = new Rect((int) (10*skalaWidth), (int)(122*skalaHeigth), (int) (230*skalaWidth), (int) (178*skalaHeigth));
        button3 = new Rect((int) (10*skalaWidth), (int)(182*skalaHeigth), (int) (230*skalaWidth), (int) (238*skalaHeigth));
		button4 = new Rect((int) (10*skalaWidth), (int)(242*skalaHeigth), (int) (230*skalaWidth), (int) (298*skalaHeigth));
		button5 = new Rect((int) (10*skalaWidth), (int)(302*skalaHeigth), (int) (230*skalaWidth), (int) (358*skalaHeigth));
		button6 = new Rect((int) (10*skalaWidth), (int)(362*skalaHeigth), (int) (230*skalaWidth), (int) (418*skalaHeigth));
		button7 = new Rect((int) (10*skalaWidth), (int)(422*skalaHeigth), (int) (230*skalaWidth), (int) (478*skalaHeigth));
	
		przejscie1 = new Rect((int) (190*skalaWidth), (int)(66*skalaHeigth), (int) (250*skalaWidth), (int) (114*skalaHeigth));
        przejscie2 = new Rect((int) (190*skalaWidth), (int)(126*skalaHeigth), (int) (250*skalaWidth), (int) (174*skalaHeigth));
        przejscie3 = new Rect((int) (190*skalaWidth), (int)(186*skalaHeigth), (int) (250*skalaWidth), (int) (234*skalaHeigth));
		przejscie4 = new Rect((int) (190*skalaWidth), (int)(246*skalaHeigth), (int) (250*skalaWidth), (int) (294*skalaHeigth));
		przejscie5 = new Rect((int) (190*skalaWidth), (int)(306*skalaHeigth), (int) (250*skalaWidth), (int) (354*skalaHeigth));
		przejscie6 = new Rect((int) (190*skalaWidth), (int)(366*skalaHeigth), (int) (250*skalaWidth), (int) (414*skalaHeigth));
		przejscie7 = new Rect((int) (190*skalaWidth), (int)(426*skalaHeigth), (int) (250*skalaWidth), (int) (474*skalaHeigth));
			
		zatyczka1 = new Rect((int) (210*skalaWidth), (int)(62*skalaHeigth), (int) (265*skalaWidth), (int) (118*skalaHeigth));
        zatyczka2 = new Rect((int) (210*skalaWidth), (int)(122*skalaHeigth), (int) (265*skalaWidth), (int) (178*skalaHeigth));
        zatyczka3 = new Rect((int) (210*skalaWidth), (int)(182*skalaHeigth), (int) (265*skalaWidth), (int) (238*skalaHeigth));
		zatyczka4 = new Rect((int) (210*skalaWidth), (int)(242*skalaHeigth), (int) (265*skalaWidth), (int) (298*skalaHeigth));
		zatyczka5 = new Rect((int) (210*skalaWidth), (int)(302*skalaHeigth), (int) (265*skalaWidth), (int) (358*skalaHeigth));
		zatyczka6 = new Rect((int) (210*skalaWidth), (int)(362*skalaHeigth), (int) (265*skalaWidth), (int) (418*skalaHeigth));
		zatyczka7 = new Rect((int) (210*skalaWidth), (int)(422*skalaHeigth), (int) (265*skalaWidth), (int) (478*skalaHeigth));

		invRect1 = new Rect((int) (30*skalaWidth), (int)(60*skalaHeigth), (int) (75*skalaWidth), (int) (480*skalaHeigth));
		invRect2 = new Rect((int) (190*skalaWidth), (int)(60*skalaHeigth), (int) (310*skalaWidth), (int) (480*skalaHeigth));
		
		// Corner radius scales with width so that the rounded shapes look the same at any size.
		zaokroglone = new CornerPathEffect(10*skalaWidth);
		
		Typeface mFace1 = Typeface.createFromAsset(getContext().getAssets(), "fonts/3.ttf");
				
		menuNapis = new Paint();
		menuNapis.setStyle(Style.STROKE);
		menuNapis.setColor(Color.LTGRAY);
		menuNapis.setTextAlign(Align.LEFT);
		menuNapis.setAntiAlias(true);
		
		menuNapis.setTypeface(mFace1);
		menuNapis.setTextSize(15*skalaWidth);

		// Blur radii also scale with width: 7 units for the light bar and 1 unit for the strips.
		MaskFilter mBlur = new BlurMaskFilter(7*skalaWidth, BlurMaskFilter.Blur.NORMAL);
		MaskFilter mBlurZielone = new BlurMaskFilter(1*skalaWidth, BlurMaskFilter.Blur.NORMAL);
		
		swiatelko = new Paint();
		swiatelko.setColor(Color.RED);
		swiatelko.setStyle(Style.FILL);
		swiatelko.setMaskFilter(mBlur);
		
		zielone = new Paint();
		zielone.setStyle(Style.FILL);
		zielone.setColor(0xFF33CC00);
		zielone.setAntiAlias(true);
		zielone.setMaskFilter(mBlurZielone);

		logo = new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.logo));
		
		// Runs after the paints are made because it recolours them, and chooseLanguage runs before
		// the first drawNapisy so the labels come in the chosen language.
		wybierzKolorTla();
		chooseLanguage(); 

		drPrzejscie = new ShapeDrawable(new RectShape());
		// ShapeDrawable draws relative to its bounds' top, so this gradient fades from transparent
		// to dark over 45 of a strip's 48 design units and is clamped below.
		glassTloPrzejscie = new LinearGradient(0, 0, 0, 45*skalaHeigth, new int[] { 0x00000000, 0xCF000000}, null, Shader.TileMode.CLAMP);
		drPrzejscieShader = new ShapeDrawable(new RectShape());
		drPrzejscieShader.getPaint().setShader(glassTloPrzejscie);
		drPrzejscieShader.setDither(true);
	
	}
	   
    /**
     * Draw order sets which layer covers which: caps over strips and bodies, and the labels last
     * on top.
     */
    @Override
	protected void onDraw(Canvas c) {
    	// Builds layout and paints on the first frame only; a later size change does not rebuild
    	// them.
    	if(wczytanieZmiannych==false){
    		wczytanieZmiannych();
    		wczytanieZmiannych=true;
    	}
		
		drawBackground(c);
		drawPrzejscieKolorowe(c);
		drawStatyczneObiekty(c);
		drawWcisniete(c);
		drawNapisy(c);

			
		super.onDraw(c);
	}
	
    private void drawPrzejscieKolorowe(Canvas c){
  
		// Copying zielone each frame makes a colour change from a logo tap show on the next draw.
		drPrzejscie.getPaint().set(zielone);
		// The unlock row (row 1) is left out of the strip, body, cap and label layers once unlock
		// is true.
		if(unlock==false){
			drPrzejscie.setBounds(przejscie1);
			drPrzejscie.draw(c);
		}
			
		drPrzejscie.setBounds(przejscie2);
		drPrzejscie.draw(c);
		drPrzejscie.setBounds(przejscie3);
		drPrzejscie.draw(c);
		drPrzejscie.setBounds(przejscie4);
		drPrzejscie.draw(c);
		drPrzejscie.setBounds(przejscie5);
		drPrzejscie.draw(c);
		drPrzejscie.setBounds(przejscie6);
		drPrzejscie.draw(c);
		drPrzejscie.setBounds(przejscie7);
		drPrzejscie.draw(c);
		if(unlock==false){
			drPrzejscieShader.setBounds(przejscie1);
			drPrzejscieShader.draw(c);
		}
		drPrzejscieShader.setBounds(przejscie2);
		drPrzejscieShader.draw(c);
		drPrzejscieShader.setBounds(przejscie3);
		drPrzejscieShader.draw(c);
		drPrzejscieShader.setBounds(przejscie4);
		drPrzejscieShader.draw(c);
		drPrzejscieShader.setBounds(przejscie5);
		drPrzejscieShader.draw(c);
		drPrzejscieShader.setBounds(przejscie6);
		drPrzejscieShader.draw(c);
		drPrzejscieShader.setBounds(przejscie7);
		drPrzejscieShader.draw(c);
    }
    /**
     * Builds the gradient, decodes the tile bitmap and makes the paints again on every call, so
     * colour changes take effect at once.
     */
    private void drawBackground(Canvas c){
    	// The gradient runs from (w/6, h/2) to (5w/6, h/5), black to clr, and is clamped beyond
    	// those points.
    	Shader tloGradient = new LinearGradient(getWidth()/6, getHeight()/2, getWidth() * 5/6, getHeight()/5, 
				new int[] { 0xFF000000, clr }, null, Shader.TileMode.CLAMP);
		ShapeDrawable dr = new ShapeDrawable(new RectShape());
		dr.getPaint().setShader(tloGradient);
		dr.setDither(true);
		dr.setBounds(0, 0, getWidth(), getHeight());  	
		dr.draw(c);
				
		// The tiled pattern starts at design y 117, just under the logo, which fills the top 320
		// by 117 units.
		Bitmap bt = BitmapFactory.decodeResource(con.getResources(), R.drawable.pattern_menu);
		Shader patt = new BitmapShader(bt, TileMode.REPEAT, TileMode.REPEAT);
		Paint patternPaint = new Paint();
		patternPaint.setShader(patt);
		c.drawRect(0, (int) (117*skalaHeigth), getWidth(), getHeight(), patternPaint);
			
		logo.setBounds(0, 0, (int)(320*skalaWidth), (int)(117*skalaHeigth));
		logo.draw(c);
    }
    
    /**
     * Moves the pressed row's cap 3 pixels per frame while wysuniecie is under 15, so it goes 3,
     * 6, 9, 12, 15 over five frames and then stops. Each step invalidates both regions to get the
     * next frame.
     */
    private void drawWcisniete(Canvas c){
    	int doIlosc = 15;
    	int wys = 3;
    	// At 0 all caps return to their rest place, so the cap of an earlier press snaps back when
    	// another row is pressed.
    	if(wysuniecie==0){
			zatyczka1 = new Rect((int) (210*skalaWidth), (int)(62*skalaHeigth), (int) (265*skalaWidth), (int) (118*skalaHeigth));
	        zatyczka2 = new Rect((int) (210*skalaWidth), (int)(122*skalaHeigth), (int) (265*skalaWidth), (int) (178*skalaHeigth));
	        zatyczka3 = new Rect((int) (210*skalaWidth), (int)(182*skalaHeigth), (int) (265*skalaWidth), (int) (238*skalaHeigth));
			zatyczka4 = new Rect((int) (210*skalaWidth), (int)(242*skalaHeigth), (int) (265*skalaWidth), (int) (298*skalaHeigth));
			zatyczka5 = new Rect((int) (210*skalaWidth), (int)(302*skalaHeigth), (int) (265*skalaWidth), (int) (358*skalaHeigth));
			zatyczka6 = new Rect((int) (210*skalaWidth), (int)(362*skalaHeigth), (int) (265*skalaWidth), (int) (418*skalaHeigth));
			zatyczka7 = new Rect((int) (210*skalaWidth), (int)(422*skalaHeigth), (int) (265*skalaWidth), (int) (478*skalaHeigth));		
    	}
    	
    	// Row 1 moves only its cap and draws no light bar.
    	if(wcisnietyButton==1 && wysuniecie<doIlosc){
	    	wysuniecie += wys;
	    	zatyczka1 = new Rect((int) (210*skalaWidth)+wysuniecie, (int)(62*skalaHeigth), (int) (260*skalaWidth)+wysuniecie, (int) (118*skalaHeigth));
    		invalidate(invRect2);
    		invalidate(invRect1);
	    }
	    if(wcisnietyButton==2 && wysuniecie<doIlosc){
	    	wysuniecie += wys;
	    	zatyczka2 = new Rect((int) (210*skalaWidth)+wysuniecie, (int)(122*skalaHeigth), (int) (265*skalaWidth)+wysuniecie, (int) (178*skalaHeigth));
			// Light bar under the row's label, x 60 to 90 units, over the last 10 units of the
			// row, painted with the blurred swiatelko.
			c.drawRect(new Rect((int) (60*skalaWidth), (int)(168*skalaHeigth), (int) (90*skalaWidth), (int)(178*skalaHeigth)), swiatelko);
			invalidate(invRect2);
    		invalidate(invRect1);
	    }    
    	if(wcisnietyButton==3 && wysuniecie<doIlosc){
    		wysuniecie += wys;
	    	zatyczka3 = new Rect((int) (210*skalaWidth)+wysuniecie, (int)(182*skalaHeigth), (int) (265*skalaWidth)+wysuniecie, (int) (238*skalaHeigth));
			c.drawRect(new Rect((int) (60*skalaWidth), (int)(228*skalaHeigth), (int) (90*skalaWidth), (int) (238*skalaHeigth)), swiatelko);
			invalidate(invRect2);
    		invalidate(invRect1);
	    }    
    	if(wcisnietyButton==4 && wysuniecie<doIlosc){
    		wysuniecie += wys;
	    	zatyczka4 = new Rect((int) (210*skalaWidth)+wysuniecie, (int)(242*skalaHeigth), (int) (265*skalaWidth)+wysuniecie, (int) (298*skalaHeigth));
			c.drawRect(new Rect((int) (60*skalaWidth), (int)(288*skalaHeigth), (int) (90*skalaWidth), (int) (298*skalaHeigth)), swiatelko);
			invalidate(invRect2);
    		invalidate(invRect1);
	    }    
		if(wcisnietyButton==5 && wysuniecie<doIlosc){
			wysuniecie += wys;
			zatyczka5 = new Rect((int) (210*skalaWidth)+wysuniecie, (int)(302*skalaHeigth), (int) (265*skalaWidth)+wysuniecie, (int) (358*skalaHeigth));
			c.drawRect(new Rect((int) (60*skalaWidth), (int)(348*skalaHeigth), (int) (90*skalaWidth), (int) (358*skalaHeigth)), swiatelko);
			invalidate(invRect2);
    		invalidate(invRect1);
	    }    
    	if(wcisnietyButton==6 && wysuniecie<doIlosc){
    		wysuniecie += wys;
	    	zatyczka6 = new Rect((int) (210*skalaWidth)+wysuniecie, (int)(362*skalaHeigth), (int) (265*skalaWidth)+wysuniecie, (int) (418*skalaHeigth));
			c.drawRect(new Rect((int) (60*skalaWidth), (int)(408*skalaHeigth), (int) (90*skalaWidth), (int) (418*skalaHeigth)), swiatelko);
			invalidate(invRect2);
    		invalidate(invRect1);
	    }    
    	if(wcisnietyButton==7 && wysuniecie<doIlosc){
    		wysuniecie += wys;
	    	zatyczka7 = new Rect((int) (210*skalaWidth)+wysuniecie, (int)(422*skalaHeigth), (int) (265*skalaWidth)+wysuniecie, (int) (478*skalaHeigth));
			c.drawRect(new Rect((int) (60*skalaWidth), (int)(468*skalaHeigth), (int) (90*skalaWidth), (int) (478*skalaHeigth)), swiatelko);
			invalidate(invRect2);
    		invalidate(invRect1);
	    } 	
		// Path in a 70 by 60 box; PathShape scales it to each cap's bounds.
		Path buttek = new Path();
		buttek.moveTo(35, 0);
		buttek.lineTo(70, 0);
		buttek.lineTo(70, 60);
		buttek.lineTo(0, 60);
		buttek.close();
		Shader glassTlo = new LinearGradient(0, 0, 0, 25*skalaHeigth, new int[] { 0xFF000000, 0xFF101010}, null, Shader.TileMode.MIRROR);
		
		ShapeDrawable dr = new ShapeDrawable(new PathShape(buttek, 70, 60));
		dr.getPaint().setStrokeJoin(Paint.Join.ROUND);
		dr.getPaint().setStrokeCap(Paint.Cap.ROUND);
		dr.getPaint().setPathEffect(zaokroglone);
		dr.getPaint().setShader(glassTlo);
		dr.setDither(true);
		
		
		// Dark cap body first, then the lighter overlay dr1 on top.
		if(unlock==false){
			dr.setBounds(zatyczka1);
			dr.draw(c);
		}
		dr.setBounds(zatyczka2);
		dr.draw(c);
		dr.setBounds(zatyczka3);
		dr.draw(c);
		dr.setBounds(zatyczka4);
		dr.draw(c);
		dr.setBounds(zatyczka5);
		dr.draw(c);
		dr.setBounds(zatyczka6);
		dr.draw(c);
		dr.setBounds(zatyczka7);
		dr.draw(c);
    
		Path buttek1 = new Path();
		buttek1.moveTo(35, 0);
		buttek1.lineTo(70, 0);
		buttek1.lineTo(70, 60);
		buttek1.lineTo(20, 60);
		buttek1.close();
		Shader glassTlo1 = new LinearGradient(0, 0, 0, 25*skalaHeigth, new int[] { 0x55A8A8A8, 0x44A0A0A0}, null, Shader.TileMode.CLAMP);
		
		// Standard height 120 for a 60-high path, so the overlay fills only the top half of each
		// cap.
		ShapeDrawable dr1 = new ShapeDrawable(new PathShape(buttek1, 70, 120));
		dr1.getPaint().setStrokeJoin(Paint.Join.ROUND);
		dr1.getPaint().setStrokeCap(Paint.Cap.ROUND);
		dr1.getPaint().setPathEffect(zaokroglone);
		dr1.getPaint().setShader(glassTlo1);
		dr1.setDither(true);
		if(unlock==false){
			dr1.setBounds(zatyczka1);
			dr1.draw(c);
		}
		dr1.setBounds(zatyczka2);
		dr1.draw(c);
		dr1.setBounds(zatyczka3);
		dr1.draw(c);
		dr1.setBounds(zatyczka4);
		dr1.draw(c);
		dr1.setBounds(zatyczka5);
		dr1.draw(c);
		dr1.setBounds(zatyczka6);
		dr1.draw(c);
		dr1.setBounds(zatyczka7);
		dr1.draw(c);
    }
    
    /**
     * Draws the seven row bodies in the same two layers as the caps: a dark shape, then a
     * translucent top-half overlay.
     */
    private void drawStatyczneObiekty(Canvas c){
		// Body outline in a 230 by 60 box, with a notch between x 50 and 90 along the bottom edge.
		Path buttek = new Path();
		buttek.moveTo(0, 0);
		buttek.lineTo(230, 0);
		buttek.lineTo(200, 60);
		buttek.lineTo(80, 60);
		buttek.lineTo(90,50);
		buttek.lineTo(60, 50);
		buttek.lineTo(50, 60);
		buttek.lineTo(0, 60);
		buttek.close();
		Shader glassTlo = new LinearGradient(0, 0, 0, 25*skalaHeigth, new int[] { 0xFF000000, 0xFF101010}, null, Shader.TileMode.MIRROR);
		
		ShapeDrawable dr = new ShapeDrawable(new PathShape(buttek, 230, 60));
		dr.getPaint().setStrokeJoin(Paint.Join.ROUND);
		dr.getPaint().setStrokeCap(Paint.Cap.ROUND);
		dr.getPaint().setPathEffect(zaokroglone);
		dr.getPaint().setShader(glassTlo);
		dr.setDither(true);	
		
		
		if(unlock==false){
			dr.setBounds(button1);
			dr.draw(c);
		}	
		dr.setBounds(button2);
		dr.draw(c);
		dr.setBounds(button3);
		dr.draw(c);
		dr.setBounds(button4);
		dr.draw(c);
		dr.setBounds(button5);
		dr.draw(c);
		dr.setBounds(button6);
		dr.draw(c);
		dr.setBounds(button7);
		dr.draw(c);
  
	
		Path buttek1 = new Path();
		buttek1.moveTo(0, 0);
		buttek1.lineTo(230, 0);
		buttek1.lineTo(215, 60);
		buttek1.lineTo(0, 60);
		buttek1.close();
		Shader glassTlo1 = new LinearGradient(0, 0, 0, 25*skalaHeigth, new int[] { 0x55A8A8A8, 0x44A0A0A0}, null, Shader.TileMode.CLAMP);
		
		// As with the caps, the 120 standard height keeps this overlay in the upper half of each
		// row.
		ShapeDrawable dr1 = new ShapeDrawable(new PathShape(buttek1, 230, 120));
		dr1.getPaint().setStrokeJoin(Paint.Join.ROUND);
		dr1.getPaint().setStrokeCap(Paint.Cap.ROUND);
		dr1.getPaint().setPathEffect(zaokroglone);
		dr1.getPaint().setShader(glassTlo1);
		dr1.setDither(true);	
		
		
		if(unlock==false){
			dr1.setBounds(button1);
			dr1.draw(c);
		}	
		dr1.setBounds(button2);
		dr1.draw(c);
		dr1.setBounds(button3);
		dr1.draw(c);
		dr1.setBounds(button4);
		dr1.draw(c);
		dr1.setBounds(button5);
		dr1.draw(c);
		dr1.setBounds(button6);
		dr1.draw(c);
		dr1.setBounds(button7);
		dr1.draw(c);
    }
    /**
     * Labels sit at x 20 with baselines at design y 95 + 60*(n-1), inside their rows.
     */
    private void drawNapisy(Canvas c){
  
		if(unlock==false){
			c.drawText(con.getString(R.string.unlock), 20*skalaWidth, 95*skalaHeigth, menuNapis);
		}	
		c.drawText(con.getString(R.string.newgame), 20*skalaWidth, 155*skalaHeigth, menuNapis);
		c.drawText(con.getString(R.string.continuee), 20*skalaWidth, 215*skalaHeigth, menuNapis);
		c.drawText(con.getString(R.string.freemode), 20*skalaWidth, 275*skalaHeigth, menuNapis);
		c.drawText(con.getString(R.string.options), 20*skalaWidth, 335*skalaHeigth, menuNapis);
		c.drawText(con.getString(R.string.addition), 20*skalaWidth, 395*skalaHeigth, menuNapis);
		c.drawText(con.getString(R.string.about), 20*skalaWidth, 455*skalaHeigth, menuNapis);
    	
    }
    
	/**
	 * Stores the mode given by the caller; nothing else in this class reads it.
	 */
	public void setStatus(int mode){
		status = mode;
	}
	/**
	 * Decides whether row 1 and its label are drawn, whether a tap on row 1 opens the activation
	 * dialog, and whether logo taps change colours.
	 */
	public void setUnlock(Boolean mode){
		unlock = mode;
	}

	/**
	 * Handles only ACTION_DOWN; hit tests use strict inequalities, so a touch on a rectangle's
	 * edge hits no row.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event){
		
		
		int akcja = event.getAction();	
		int X = (int)event.getX();
		int Y = (int)event.getY();
		if(akcja==MotionEvent.ACTION_DOWN){
			// The rectangles exist only after the first onDraw, so touches before it are ignored.
			if(button3!=null){
				if(X > button3.left && X < button3.right &&
						Y > button3.top && Y < button3.bottom) {
					// Continue does nothing when no saved files exist: no animation, toast or
					// navigation.
					if(dane.istnieniePlikow()){
						try {
							zapis = dane.loadZapisInPlanet();
						} catch (IOException e) {
							e.printStackTrace();
						}
				
						wcisnietyButton = 3;
						wysuniecie = 0;
						this.invalidate();
						
						LayoutInflater inflater = ((Activity)con).getLayoutInflater();
						View layout = inflater.inflate(R.layout.toast,
								findViewById(R.id.toast_layout_root));

						TextView text = layout.findViewById(R.id.text);
						text.setText(R.string.loading);

						Toast toast = new Toast(con);
						toast.setGravity(Gravity.BOTTOM, 0, 0);
						toast.setDuration(Toast.LENGTH_SHORT);
						toast.setView(layout);
						toast.show();
						
						// Routing by the saved value: 99 starts Fight in free mode, 42 continues
						// in Galactic, and any other value opens Planet with it as "napolu".
						if(zapis!=42 && zapis!=99 ){
							Intent intent = new Intent(con, Planet.class);						
							intent.putExtra("status", 100);
							intent.putExtra("napolu", zapis);		
							con.startActivity(intent);
						}
							
						else if(zapis==99){
							Intent intent = new Intent(con, Fight.class);						
							intent.putExtra("freemode", 1);		
							con.startActivity(intent);
						} else {
							Intent intent = new Intent(con, Galactic.class);						
							intent.putExtra("status", GalacticView.KONTYNUUJ);
							con.startActivity(intent);
						}
						
						
					}
				}
				else if(X > button2.left && X < button2.right &&
						Y > button2.top && Y < button2.bottom) { 
					// New game asks through a yes/no dialog when save files exist, and shows the
					// intro dialog otherwise.
					if(dane.istnieniePlikow()){
						((Activity)con).showDialog(DIALOG_YES_NO_MESSAGE);
					}	
					else {
						((Activity)con).showDialog(INTRO);
					}
					// Setting the row and resetting wysuniecie, then invalidating, starts the cap
					// animation in drawWcisniete.
					wcisnietyButton = 2;
					wysuniecie = 0;
					this.invalidate();
				}
				else if(X > button4.left && X < button4.right &&
						Y > button4.top && Y < button4.bottom) {
					Intent intent = new Intent(con, Freemode.class);
					intent.putExtra("unlock", unlock);
					con.startActivity(intent);
					wcisnietyButton = 4;
					wysuniecie = 0;
					this.invalidate();
				}	
				else if(X > button6.left && X < button6.right &&
						Y > button6.top && Y < button6.bottom) {
					((Activity)con).showDialog(TUTORIAL_CHOOSE);	
					wcisnietyButton = 6;
					wysuniecie = 0;
					this.invalidate();
				}	
				else if(X > button7.left && X < button7.right &&
						Y > button7.top && Y < button7.bottom) {
					Intent intent = new Intent(con, OProgramie.class);	
					con.startActivity(intent);
					wcisnietyButton = 7;
					wysuniecie = 0;
					this.invalidate();
				}
				else if(X > button5.left && X < button5.right &&
						Y > button5.top && Y < button5.bottom) {
					// Started for a result with request code 8, which the host Activity receives.
					Intent intent = new Intent(con, Opcje.class);	
					((Activity)con).startActivityForResult(intent, 8);
					wcisnietyButton = 5;
					wysuniecie = 0;				
					this.invalidate();				
				}
				// A separate check after the chain; row 1 overlaps no other row, so at most one
				// row reacts to a press.
				if(unlock==false){
					// When unlock is true, this area instead falls inside the logo region below,
					// so a tap there changes colours.
					if(X > button1.left && X < button1.right &&
							Y > button1.top && Y < button1.bottom) {	
						((Activity)con).showDialog(DIALOG_ACTIVATION);
						wcisnietyButton = 1;
						wysuniecie = 0;
						this.invalidate();
					}	
				} 
				else {
					// touching the logo area cycles through the colour schemes
					if(X > 0 && X < (int)(320*skalaWidth) &&
							Y > 0 && Y < (int)(120*skalaHeigth)) { 
				    	
						// Cycle: 0xFF018317, then 0xFFFF8C00, then 0xFFBB0000, then back; any
						// other clr, such as the starting value set by wybierzKolorTla, goes to
						// 0xFF018317.
						if(clr == 0xFF018317){
							clr = 0xFFFF8C00;
							zielone.setColor(0xFF33CC00);
							swiatelko.setColor(0xFF33CC00);
						}
						else if(clr == 0xFFFF8C00){
							clr = 0xFFBB0000;
							zielone.setColor(0xFFFF0000);
							swiatelko.setColor(0xFF33CC00);
						}
						else {						
							clr = 0xFF018317;
							zielone.setColor(0xFF33CC00);
							swiatelko.setColor(0xFFFF0000);
						}
						this.invalidate();				
				    }
				}

		
			}
	     	
		}
		// The result of the base handler is returned, so whether later events of this gesture
		// arrive depends on the base View.
		return super.onTouchEvent(event);
	}
	
	
	/**
	 * Shares the static player held by Start, so a new sound stops and releases whatever that
	 * player was playing before.
	 */
	private void playMySound(int sound) {
		if(glos == true){
			if (Start.mMediaPlayer != null){ 
				Start.mMediaPlayer.stop();
				Start.mMediaPlayer.reset();
				Start.mMediaPlayer.release();
			}
			// MediaPlayer.create returns null when the sound cannot be loaded, so start runs only
			// on success.
			Start.mMediaPlayer = MediaPlayer.create(con, sound);		
		 	if (Start.mMediaPlayer != null){
		 		Start.mMediaPlayer.start(); 	
		 	}
		}
	}
}
