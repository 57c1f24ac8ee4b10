package org.belnolix.grzegorzaeSTG2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import java.io.IOException;

/**
 * Mission screen: nine planet slots on a 3x3 map built by WlasnosciPlanet, with the mission's
 * parameters from ParametryGry. Like GalacticView and FightView it is a SurfaceView drawn by its
 * own thread. Planet hands over its extras before the view has a size, so ustawPoziom and setData
 * only store them; the mission is built or loaded once the surface has a size.
 */
public class PlanetView extends SurfaceView implements SurfaceHolder.Callback {

	private Context mContext;
	private PlanetThread thread;
	private TextView mTextView;
	private Handler mHandler;

	// Współczynniki skalowania względem ekranu 320x455, jak w GalacticView
	private float skalaWidth;
	private float skalaHeigth;

	// parametry misji przekazane przez Planet
	int naPolu = 0;
	int status = 0; // 0 nowa misja, 100 wczytanie zapisu
	int gracz = 0, komp = 0, builded = 0, buildedComp = 0; // tylko gra wolna (naPolu 41)

	boolean wczytano = false; // misja zbudowana albo wczytana

	// stan misji, w formatach plików ZbiorDanych
	Integer[][] danePlanet; // [9][41]: 0-2 x, y, r; 3 właściciel; 4 metal; 5 kryształ; 8 pola; 9 zajęte pola; 10 energia; 11 zużyta energia; 12-19 statki; 20-27 budynki
	Integer[] parametry; // [11]
	Integer[][] akcje; // [8][4]
	Integer[] technologia, technologiaCOMP; // [14]
	Integer[] upgrade, upgradeKOMP; // [8]
	float[][] statki, statkiCOMP; // [18][30]
	Integer[][] oddzialy; // [18][8]
	int[][][] budowanie; // [9][4][6]
	int[] statkiAktualne; // [2]
	int czas = 0;
	Integer[] statystyki; // [7]
	Integer[][] zakupioneTechnologie; // [4][8] zbadane na mapie galaktyki

	int wybranaPlaneta = -1;

	// wynik walki manualnej z Fight (setData)
	int[] statkiGraczaM, statkiKompaM, statkiBudynkiM, statystykiM;
	int powlokaM, planetaM, powrotnaM, uciekinierzyM, kogoM, nrStatkuGraczM, nrStatkuKompM;

	public PlanetView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		mHandler = new Handler();
		// tworzenie wątku
		thread = new PlanetThread(holder, context);
		setFocusable(true);
	}

	public PlanetThread getThread() {
		return thread;
	}

	public void setTextView(TextView textView) {
		mTextView = textView;
	}

	/**
	 * Stores the mission's number and how it starts. Free-mode counts are used only for naPolu 41.
	 */
	public void ustawPoziom(int naPolu, int status, int gracz, int komp, int builded, int buildedComp) {
		this.naPolu = naPolu;
		this.status = status;
		this.gracz = gracz;
		this.komp = komp;
		this.builded = builded;
		this.buildedComp = buildedComp;
	}

	/**
	 * Stores the result of a manual battle; it is applied once the mission is loaded.
	 */
	public void setData(int[] statkiGracza, int[] statkiKompa, int[] statkiBudynki, int powloka, int planeta,
			int powrotna, int uciekinierzy, int[] statystyki, int kogo, int nrStatkuGracz, int nrStatkuKomp) {
		statkiGraczaM = statkiGracza;
		statkiKompaM = statkiKompa;
		statkiBudynkiM = statkiBudynki;
		powlokaM = powloka;
		planetaM = planeta;
		powrotnaM = powrotna;
		uciekinierzyM = uciekinierzy;
		statystykiM = statystyki;
		kogoM = kogo;
		nrStatkuGraczM = nrStatkuGracz;
		nrStatkuKompM = nrStatkuKomp;
	}

	/**
	 * Builds a new mission or loads the saved one. Needs the view's size: WlasnosciPlanet places the
	 * planets in pixels.
	 */
	void przygotujGre(int szerokosc, int wysokosc) {
		if (wczytano || szerokosc == 0)
			return;
		skalaWidth = szerokosc / 320.00F;
		skalaHeigth = wysokosc / 455.00F;
		if (status == 100)
			wczytajGre();
		// Bez zapisu (albo z niepełnym) zaczyna się nowa misja.
		if (danePlanet == null || parametry == null || akcje == null || technologia == null
				|| technologiaCOMP == null || upgrade == null || upgradeKOMP == null || statki == null
				|| statkiCOMP == null || oddzialy == null || budowanie == null || statkiAktualne == null)
			nowaGra();
		wczytano = true;
		for (int i = 0; i < 9 && wybranaPlaneta < 0; i++)
			if (danePlanet[i][3] == 0)
				wybranaPlaneta = i;
	}

	private void nowaGra() {
		ZbiorDanych dane = new ZbiorDanych(mContext);
		int poziom = 3;
		try {
			poziom = dane.loadLevel();
		} catch (IOException e) {
			e.printStackTrace();
		}
		danePlanet = new WlasnosciPlanet().pobierzDaneGracza(poziom, naPolu, skalaWidth, skalaHeigth, gracz, komp,
				builded, buildedComp);
		ParametryGry parametryGry = new ParametryGry();
		parametry = parametryGry.parametryGry(naPolu);
		akcje = parametryGry.akcja(naPolu);
		technologia = parametryGry.technologiaCalkowita(naPolu);
		technologiaCOMP = parametryGry.technologiaCalkowitaCOMP(naPolu);
		upgrade = parametryGry.upgrade(naPolu);
		upgradeKOMP = parametryGry.upgradeCOMP(naPolu);
		statki = new float[18][30];
		statkiCOMP = new float[18][30];
		oddzialy = zera(18, 8);
		budowanie = new int[9][4][6];
		statkiAktualne = new int[2];
		czas = 0;
		statystyki = zera(1, 7)[0];
		zakupioneTechnologie = new LoadGame().loadZakupioneTechnologie(dane);
	}

	private void wczytajGre() {
		if (naPolu == 41) {
			ZbiorDanychFree dane = new ZbiorDanychFree(mContext);
			LoadGameFree load = new LoadGameFree();
			danePlanet = load.wczytanieDanePlanet(dane);
			parametry = load.wczytanieParametrow(dane);
			akcje = load.wczytanieAkcji(dane);
			technologia = load.wczytanieTechnologia(dane);
			technologiaCOMP = load.wczytanieTechnologiaCOMP(dane);
			upgrade = load.wczytanieUpgrade(dane);
			upgradeKOMP = load.wczytanieUpgradeKOMP(dane);
			statki = load.wczytanieStatki(dane);
			statkiCOMP = load.wczytanieStatkiComp(dane);
			oddzialy = load.wczytanieOddzialy(dane);
			budowanie = load.wczytanieBudowanie(dane);
			statkiAktualne = load.wczytanieStatkiAktualne(dane);
			czas = load.wczytanieCzasuGry(dane);
			zakupioneTechnologie = load.loadZakupioneTechnologie(dane);
			statystyki = zera(1, 7)[0]; // gra wolna nie ma statystyk
		} else {
			ZbiorDanych dane = new ZbiorDanych(mContext);
			LoadGame load = new LoadGame();
			danePlanet = load.wczytanieDanePlanet(dane);
			parametry = load.wczytanieParametrow(dane);
			akcje = load.wczytanieAkcji(dane);
			technologia = load.wczytanieTechnologia(dane);
			technologiaCOMP = load.wczytanieTechnologiaCOMP(dane);
			upgrade = load.wczytanieUpgrade(dane);
			upgradeKOMP = load.wczytanieUpgradeKOMP(dane);
			statki = load.wczytanieStatki(dane);
			statkiCOMP = load.wczytanieStatkiComp(dane);
			oddzialy = load.wczytanieOddzialy(dane);
			budowanie = load.wczytanieBudowanie(dane);
			statkiAktualne = load.wczytanieStatkiAktualne(dane);
			czas = load.wczytanieCzasuGry(dane);
			zakupioneTechnologie = load.loadZakupioneTechnologie(dane);
			statystyki = load.wczytanieStatystyki(dane);
			if (statystyki == null)
				statystyki = zera(1, 7)[0];
		}
	}

	/**
	 * Writes the whole mission in the formats LoadGame reads, and the mission's number into the
	 * Continue marker. Nothing is written before the mission is loaded.
	 */
	public void saveGame() {
		if (!wczytano)
			return;
		ZbiorDanych dane = new ZbiorDanych(mContext);
		try {
			dane.saveDataPlanetdanePlanet(tekst(danePlanet));
			dane.saveParametry(tekst(parametry));
			dane.saveAkcje(tekst(akcje));
			dane.saveDataTechnologia(tekst(technologia));
			dane.saveDataTechnologiaCOMP(tekst(technologiaCOMP));
			dane.saveDataUpgrade(tekst(upgrade));
			dane.saveDataUpgradeKOMP(tekst(upgradeKOMP));
			dane.saveDataStatki(tekst(statki));
			dane.saveDataStatkiCOMP(tekst(statkiCOMP));
			dane.saveDataOddzialy(tekst(oddzialy));
			dane.saveDataBudowanie(tekst(budowanie));
			dane.saveDataStatkiAktualne(tekst(statkiAktualne));
			dane.saveCzasGry(String.valueOf(czas));
			dane.saveDataStatystyki(tekst(statystyki));
			dane.saveZapisInPlanet(String.valueOf(naPolu));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The free game's save: the same data in the *free.txt files, without statistics. Free mode's
	 * Continue looks for daneplanetfree.txt.
	 */
	public void saveGameFreeMode() {
		if (!wczytano)
			return;
		ZbiorDanychFree dane = new ZbiorDanychFree(mContext);
		try {
			dane.saveDataPlanetdanePlanet(tekst(danePlanet));
			dane.saveParametry(tekst(parametry));
			dane.saveAkcje(tekst(akcje));
			dane.saveDataTechnologia(tekst(technologia));
			dane.saveDataTechnologiaCOMP(tekst(technologiaCOMP));
			dane.saveDataUpgrade(tekst(upgrade));
			dane.saveDataUpgradeKOMP(tekst(upgradeKOMP));
			dane.saveDataStatki(tekst(statki));
			dane.saveDataStatkiCOMP(tekst(statkiCOMP));
			dane.saveDataOddzialy(tekst(oddzialy));
			dane.saveDataBudowanie(tekst(budowanie));
			dane.saveDataStatkiAktualne(tekst(statkiAktualne));
			dane.saveCzasGry(String.valueOf(czas));
			dane.saveZapisInPlanet(String.valueOf(naPolu));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static Integer[][] zera(int wiersze, int kolumny) {
		Integer[][] tablica = new Integer[wiersze][kolumny];
		for (Integer[] wiersz : tablica)
			java.util.Arrays.fill(wiersz, 0);
		return tablica;
	}

	// Każda wartość kończy '#', każdy wiersz '%', każda planeta budowania '*' (ZbiorDanych).
	private static String tekst(Integer[] wartosci) {
		StringBuilder s = new StringBuilder();
		for (Integer w : wartosci)
			s.append(w).append('#');
		return s.toString();
	}

	private static String tekst(Integer[][] wiersze) {
		StringBuilder s = new StringBuilder();
		for (Integer[] w : wiersze)
			s.append(tekst(w)).append('%');
		return s.toString();
	}

	private static String tekst(int[] wartosci) {
		StringBuilder s = new StringBuilder();
		for (int w : wartosci)
			s.append(w).append('#');
		return s.toString();
	}

	private static String tekst(int[][][] planety) {
		StringBuilder s = new StringBuilder();
		for (int[][] planeta : planety) {
			for (int[] w : planeta)
				s.append(tekst(w)).append('%');
			s.append('*');
		}
		return s.toString();
	}

	private static String tekst(float[][] wiersze) {
		StringBuilder s = new StringBuilder();
		for (float[] w : wiersze) {
			for (float f : w)
				s.append(f).append('#');
			s.append('%');
		}
		return s.toString();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A terminated Thread cannot be started again, so it is replaced by a new instance.
		if (thread.getState() == Thread.State.TERMINATED)
			thread = new PlanetThread(holder, mContext);
		thread.setRunning(true);
		thread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		przygotujGre(width, height);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN && wczytano) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			// Stuknięta planeta: odległość od środka mniejsza niż promień
			for (int i = 0; i < 9; i++) {
				int dx = x - danePlanet[i][0];
				int dy = y - danePlanet[i][1];
				if (dx * dx + dy * dy <= danePlanet[i][2] * danePlanet[i][2])
					wybranaPlaneta = i;
			}
		}
		return true;
	}

	/**
	 * Draws the mission: the background of its field, the nine planets with their owners and the
	 * selected planet's resources.
	 */
	class PlanetThread extends Thread {
		private SurfaceHolder mSurfaceHolder;
		private boolean mUruchomiony = false;
		private boolean pauza = false;

		private BitmapDrawable[] planety; // 0-8 planety, 9 asteroida, 11-13 znak właściciela
		private BitmapDrawable[] znakSurowce; // metal, kryształ, pola, energia
		private String[] nazwyPlanet;
		private Bitmap tlo;
		private Paint napis, napisMaly, ramka, pasek;

		public PlanetThread(SurfaceHolder surfaceHolder, Context context) {
			mSurfaceHolder = surfaceHolder;
			WczytanieDanych wczytanie = new WczytanieDanych();
			planety = wczytanie.wczytanieDrawablePlanet(context);
			znakSurowce = wczytanie.wczytanieDrawableZnakSurowce(context);
			nazwyPlanet = wczytanie.wczytanieNazwPlanet(context);
			napis = new Paint();
			napis.setColor(Color.WHITE);
			napis.setAntiAlias(true);
			napisMaly = new Paint(napis);
			napisMaly.setTextAlign(Paint.Align.CENTER);
			ramka = new Paint();
			ramka.setColor(Color.YELLOW);
			ramka.setStyle(Paint.Style.STROKE);
			ramka.setStrokeWidth(3);
			pasek = new Paint();
			pasek.setColor(Color.argb(180, 0, 0, 0));
		}

		public void pause() {
			synchronized (mSurfaceHolder) {
				pauza = true;
			}
		}

		public void unpause() {
			synchronized (mSurfaceHolder) {
				pauza = false;
			}
		}

		public void setRunning(boolean b) {
			mUruchomiony = b;
			if (b) {
				przygotujGre(getWidth(), getHeight());
				napis.setTextSize(12 * skalaWidth);
				napisMaly.setTextSize(10 * skalaWidth);
				try {
					// Tło pola misji; przy braku pamięci grafika zostaje wyłączona jak w GalacticView.
					if (new ZbiorDanych(mContext).loadGraphic() && tlo == null)
						tlo = BitmapFactory.decodeResource(getResources(),
								new WczytanieDanych().wczytanieDrawableRysunekTla()[naPolu]);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (OutOfMemoryError e) {
					tlo = null;
				}
			}
		}

		@Override
		public void run() {
			while (mUruchomiony) {
				Canvas c = null;
				try {
					c = mSurfaceHolder.lockCanvas();
					if (c != null) {
						synchronized (mSurfaceHolder) {
							long poczatek = System.currentTimeMillis();
							rysuj(c);
							long czasSnu = 40L - (System.currentTimeMillis() - poczatek);
							if (czasSnu > 0) {
								try {
									Thread.sleep(czasSnu);
								} catch (InterruptedException e) {
								}
							}
						}
					}
				} finally {
					if (c != null)
						mSurfaceHolder.unlockCanvasAndPost(c);
				}
			}
		}

		void rysuj(Canvas c) {
			c.drawColor(Color.BLACK);
			if (!wczytano)
				return;
			if (tlo != null)
				c.drawBitmap(tlo, null, new Rect(0, 0, getWidth(), getHeight()), null);
			for (int i = 0; i < 9; i++) {
				int x = danePlanet[i][0], y = danePlanet[i][1], r = danePlanet[i][2];
				int wlasciciel = danePlanet[i][3];
				if (wlasciciel == 4) {
					planety[9].setBounds(x - r, y - r, x + r, y + r);
					planety[9].draw(c);
					continue;
				}
				// znak właściciela pod planetą: 11 gracz, 12 komputer, 13 neutralna
				BitmapDrawable znak = planety[11 + Math.min(wlasciciel, 2)];
				znak.setBounds(x - r - 4, y - r - 4, x + r + 4, y + r + 4);
				znak.draw(c);
				planety[i].setBounds(x - r, y - r, x + r, y + r);
				planety[i].draw(c);
				c.drawText(nazwyPlanet[i], x, y + r + napisMaly.getTextSize(), napisMaly);
				if (i == wybranaPlaneta)
					c.drawCircle(x, y, r + 6, ramka);
			}
			if (wybranaPlaneta >= 0)
				rysujSurowce(c, danePlanet[wybranaPlaneta]);
		}

		// Pasek u góry: metal, kryształ, pola zajęte/wszystkie, energia zużyta/dostępna
		private void rysujSurowce(Canvas c, Integer[] planeta) {
			int wysokosc = (int) (30 * skalaHeigth);
			c.drawRect(0, 0, getWidth(), wysokosc, pasek);
			String[] wartosci = { "" + planeta[4], "" + planeta[5], planeta[9] + "/" + planeta[8],
					planeta[11] + "/" + planeta[10] };
			int szerokosc = getWidth() / 4;
			int ikona = (int) (20 * skalaHeigth);
			for (int k = 0; k < 4; k++) {
				znakSurowce[k].setBounds(k * szerokosc + 2, 5, k * szerokosc + 2 + ikona, 5 + ikona);
				znakSurowce[k].draw(c);
				c.drawText(wartosci[k], k * szerokosc + ikona + 6, 5 + ikona * 3 / 4, napis);
			}
		}
	}
}
