/*
 * Runs one mission on a 3x3 planet map inside a SurfaceView. The surface callbacks start
 * PlanetThread, which every 40 ms advances game time through uplyw and krok and then redraws with
 * rysuj, all while holding the holder's lock. Touches are mapped to the 320x455 reference screen
 * and handled by dotyk under that same lock, so purchases, selection and sending fleets never
 * interleave with a game step. krok counts down build queues, mines, runs the computer's moves and
 * the scripted akcje rows, and flies fleets whose arrivals land, colonise, fight in the mission or
 * hand over to Fight through walkaManualna. The state arrays are built or loaded once the surface
 * has a size and are written by saveGame or saveGameFreeMode; zakonczono stops both stepping and
 * saving once the mission ends or leaves for a battle.
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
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

	/**
	 * The view's Activity. zmienEkran and onKeyDown cast it, so the view only works inside an
	 * Activity.
	 */
	private Context mContext;
	/**
	 * Replaced in surfaceCreated once the previous thread has terminated. getThread returns
	 * whichever thread is current.
	 */
	private PlanetThread thread;
	private TextView mTextView;
	/**
	 * Created on the thread that builds the view. wiadomosc and zmienEkran post through it, so
	 * TextView updates and screen changes do not run on the game thread.
	 */
	private Handler mHandler;

	// Współczynniki skalowania względem ekranu 320x455, jak w GalacticView
	private float skalaWidth;
	/**
	 * Set in przygotujGre as width / 320 and height / 455: a 640x910 surface gives 2.0 and 2.0.
	 * Touches are divided by these values and drawing is multiplied by them.
	 */
	private float skalaHeigth;

	// parametry misji przekazane przez Planet
	int naPolu = 0;
	/**
	 * przygotujGre only compares status with 100; any other value starts a new mission.
	 */
	int status = 0; // 0 nowa misja, 100 wczytanie zapisu
	int gracz = 0, komp = 0, builded = 0, buildedComp = 0; // tylko gra wolna (naPolu 41)

	/**
	 * Keeps przygotujGre from building the mission again on later size reports, and keeps touches,
	 * steps, drawing and saving off until the state exists.
	 */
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
	/**
	 * Counted in game units, each worth szybkosc ms of real time.
	 */
	int czas = 0;
	Integer[] statystyki; // [7]
	Integer[][] zakupioneTechnologie; // [4][8] zbadane na mapie galaktyki

	/**
	 * -1 means no planet is selected. przygotujGre selects the player's first planet if none is.
	 */
	int wybranaPlaneta = -1;
	int zakladka = -1; // otwarty panel: 0 budynki, 1 statki, 2 ulepszenia, 3 technologie lotu, 4 technologie, 5 wysyłanie
	int wysylka = -1; // wybrane do wysłania: 0 wszystkie statki, 1 oddział I, 2 oddział II, 3-9 technologia lotu 0-6
	boolean zakonczono = false; // misja skończona albo oddana walce: nic więcej się nie zapisuje
	boolean manual = true; // walki ręczne (Opcje)

	// Wiersze flot w statki / statkiCOMP: 0 aktywna, 1-2 położenie x, y, 3 cel, 4 planeta wyjścia,
	// 5 technologia lotu + 1 (0 statki), 10-17 statki rodzajów 0-7
	static final int FLOTA_CEL = 3, FLOTA_SKAD = 4, FLOTA_TECH = 5, FLOTA_STATKI = 10;

	// ustawienia z Opcji
	int szybkosc = 25; // ms czasu rzeczywistego na jednostkę czasu gry (75 wolno, 25 normalnie, 5 szybko)
	boolean glos = false;
	boolean srodkowe = false; // skróty: wybór własnej planety od razu otwiera panel budynków
	/**
	 * Real time left over from one uplyw call to the next, so a speed that does not divide the 40
	 * ms frame loses no time.
	 */
	private long reszta = 0; // ms czekające na następną jednostkę czasu

	// tabele zakupów z WczytanieDanych: 0 nazwa, 1 cena metalu, 2 cena kryształu
	String[][] budynkiOpis, wojskoOpis, upgradeOpis, techLOpis, technologieOpis;
	private SoundManager dzwieki;

	// poradnik planety (pole 0)
	boolean tutorial = false;
	int stronaTutorialu = 0;
	private String[][] tutorialText;

	/** Building index k of a planet row: column 20 + k (the names SztucznaInteligencja gives). */
	static final int BUDYNKI = SztucznaInteligencja.METAL;
	static final int STATKI_NA_PLANECIE = 12; // kolumny 12-19: statki rodzajów 0-7

	// wynik walki manualnej z Fight (setData)
	int[] statkiGraczaM, statkiKompaM, statkiBudynkiM, statystykiM;
	int powlokaM, planetaM, powrotnaM, uciekinierzyM, kogoM, nrStatkuGraczM, nrStatkuKompM;

	/**
	 * The purchase tables and tutorial texts are read once, here. The thread is created but not
	 * started; starting waits for surfaceCreated.
	 */
	public PlanetView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		SurfaceHolder holder = getHolder();
		// The surface callbacks drive the thread's start and stop and the building of the mission.
		holder.addCallback(this);
		mHandler = new Handler();
		WczytanieDanych wczytanie = new WczytanieDanych();
		budynkiOpis = wczytanie.wczytanieDanychBudynki(context);
		wojskoOpis = wczytanie.wczytanieDanychWojsko(context);
		upgradeOpis = wczytanie.wczytanieDanychUpgrade(context);
		techLOpis = wczytanie.wczytanieDanychTech_L(context);
		technologieOpis = wczytanie.wczytanieDanychTechnologia(context);
		tutorialText = wczytanie.wczytanieTutorialTextPlanets(context);
		// tworzenie wątku
		thread = new PlanetThread(holder, context);
		setFocusable(true);
		setFocusableInTouchMode(true); // klawisz wstecz trafia do widoku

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
		// Only stored. Once wczytano is set, new values no longer change the mission already
		// built.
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
		// Only stored. przygotujGre applies it through wynikWalki after the mission is loaded.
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
		// A zero width arrives when a surface is reported before layout; returning keeps the
		// planets from being placed at scale 0. After the first build, wczytano turns later calls
		// from setRunning and surfaceChanged into no-ops.
		if (wczytano || szerokosc == 0)
			return;
		skalaWidth = szerokosc / 320.00F;
		skalaHeigth = wysokosc / 455.00F;
		// A failed or partial load leaves some array null, and nowaGra then replaces every array.
		// The new mission therefore never mixes with pieces of the save.
		if (status == 100)
			wczytajGre();
		// Bez zapisu (albo z niepełnym) zaczyna się nowa misja.
		if (danePlanet == null || parametry == null || akcje == null || technologia == null
				|| technologiaCOMP == null || upgrade == null || upgradeKOMP == null || statki == null
				|| statkiCOMP == null || oddzialy == null || budowanie == null || statkiAktualne == null)
			nowaGra();
		wczytano = true;
		wczytajUstawienia();
		tutorial = naPolu == 0;
		if (tutorial)
			pokazTutorial();
		// The battle result changes the loaded danePlanet, so it can only be applied after the
		// load or the new mission.
		if (statkiGraczaM != null)
			wynikWalki();
		// The player's lowest-numbered planet is selected when nothing is. If the player owns no
		// planet, the selection stays at -1.
		for (int i = 0; i < 9 && wybranaPlaneta < 0; i++)
			if (danePlanet[i][3] == 0)
				wybranaPlaneta = i;
	}

	private void wczytajUstawienia() {
		// If a read fails, the values read before it are kept and the rest stay at their current
		// values (the field defaults on first use).
		ZbiorDanych dane = new ZbiorDanych(mContext);
		try {
			szybkosc = dane.loadSpeed();
			glos = dane.loadGlos();
			srodkowe = dane.loadSrodkowePrzyciski();
			manual = dane.loadManual();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The SoundManager is made only once and only when sound is on. Each sound is registered
		// under its own R.raw id, so graj plays by that id directly.
		if (glos && dzwieki == null) {
			dzwieki = new SoundManager();
			dzwieki.initSounds(mContext);
			for (int dzwiek : new int[] { R.raw.buyitem, R.raw.cantdoaction, R.raw.koniec_budynku,
					R.raw.koniec_statku, R.raw.koniec_tech, R.raw.important_message, R.raw.zmiana_przycisku,
					R.raw.walka_na_planecie, R.raw.jestesmy_atakowani, R.raw.wysylanie_tech_lot, R.raw.win, R.raw.lost,
					R.raw.stacja_doleciala, R.raw.sonda_doleciala, R.raw.electrical_dolecial, R.raw.satellite_dziala,
					R.raw.missile_wybucha, R.raw.defence_uruchomiono, R.raw.antimatter_bomb })
				dzwieki.addSound(dzwiek, dzwiek);
		}
	}

	private void graj(int dzwiek) {
		// With sound off, or before the manager exists, nothing is played.
		if (glos && dzwieki != null)
			dzwieki.playSound(dzwiek);
	}

	/** Shows a text in the screen's TextView, from any thread. */
	void wiadomosc(final String tekst) {
		// Without a TextView the message is dropped. Otherwise the post runs the update on the
		// Handler's thread, whichever thread called.
		if (mTextView != null)
			mHandler.post(new Runnable() {
				public void run() {
					mTextView.setText(tekst);
				}
			});
	}

	private void odmowa(int tekst) {
		// Shows the refusal text and plays the can't-do sound. Callers return right after, so
		// nothing is bought or sent.
		wiadomosc(mContext.getString(tekst));
		graj(R.raw.cantdoaction);
	}

	/** The message line shows the tutorial's page while the tutorial is on, else nothing. */
	private void pokazTutorial() {
		// The page is read even while the tutorial is off, so stronaTutorialu must stay a valid
		// row. A null second line shows only the first line.
		String[] strona = tutorialText[stronaTutorialu];
		wiadomosc(!tutorial ? "" : strona[1] == null ? strona[0] : strona[0] + "\n" + strona[1]);
	}

	// ************ ZAKUPY GRACZA ************

	/** The table of a purchase tab. */
	String[][] tabela(int zakladka) {
		// Tabs 4 and above use the technologies table. The send tab 5 never reaches here, because
		// dotyk and rysujZakupy handle it first.
		switch (zakladka) {
		case 0: return budynkiOpis;
		case 1: return wojskoOpis;
		case 2: return upgradeOpis;
		case 3: return techLOpis;
		default: return technologieOpis;
		}
	}

	/**
	 * Whether item k of a tab is offered: buildings always, the rest only when researched on the
	 * campaign map (zakupioneTechnologie groups 0 ships, 1 upgrades, 2 flight tech, 3
	 * technologies). Row 7 of both technology tables (tech points) has no price and is never sold.
	 */
	boolean oferowane(int zakladka, int k) {
		if (zakladka == 0)
			return true;
		if (zakladka >= 3 && k == 7)
			return false;
		// zakladka - 1 maps tabs 1-4 to groups 0-3: item 2 of tab 3 reads
		// zakupioneTechnologie[2][2]. Before that list is loaded, only buildings are offered.
		return zakupioneTechnologie != null && zakupioneTechnologie[zakladka - 1][k] == 1;
	}

	/**
	 * Buys item k of a tab on the selected planet: checks the queue and the item's gate, takes the
	 * price from the planet's metal and crystal and puts the item in the planet's build queue.
	 */
	void kup(int zakladka, int k) {
		// Purchases happen only on the player's own selected planet.
		if (wybranaPlaneta < 0 || danePlanet[wybranaPlaneta][3] != 0 || !oferowane(zakladka, k))
			return;
		Integer[] planeta = danePlanet[wybranaPlaneta];
		// Flight tech (tab 3) and technologies (tab 4) share queue 3; kolejka[3] records which one
		// is queued and reaches zakoncz as rodzajTech.
		int kategoria = Math.min(zakladka, 3); // technologie lotu i technologie dzielą kolejkę
		int[] kolejka = budowanie[wybranaPlaneta][kategoria];
		String[] opis = tabela(zakladka)[k];
		int metal = Integer.parseInt(opis[1]), krysztal = Integer.parseInt(opis[2]);
		// A queue holds one item at a time, and a busy queue refuses before any price or gate is
		// checked.
		if (kolejka[0] != 0) { odmowa(R.string.in_eqeue); return; }
		switch (zakladka) {
		case 0:
			// A building needs a free field and enough spare energy; opis[3] is the energy it
			// uses. With 10 energy, 8 used and a building using 3, 11 > 10 is refused.
			if (planeta[9] >= planeta[8]) { odmowa(R.string.no_space); return; }
			if (planeta[11] + Integer.parseInt(opis[3]) > planeta[10]) { odmowa(R.string.low_energy); return; }
			break;
		case 1:
			// Ship k needs a shipyard level above k / 2: level 1 allows ships 0-1 and level 2
			// allows ships 0-3.
			if (planeta[SztucznaInteligencja.STOCZNIA] * 2 <= k) { odmowa(R.string.no_yard); return; }
			break;
		case 2:
			// Each upgrade is bought once; an upgrade already set is refused.
			if (upgrade[k] != 0) { odmowa(R.string.no_upg); return; }
			if (planeta[SztucznaInteligencja.STOCZNIA] * 2 <= k) { odmowa(R.string.no_yard); return; }
			break;
		case 3:
			// Missiles need a silo and shields a generator, and then the case falls through, so
			// flight tech also needs the laboratory.
			if (k == 4 && planeta[SztucznaInteligencja.SILOS] == 0) { odmowa(R.string.no_silo); return; }
			if (k == 5 && planeta[SztucznaInteligencja.GENERATOR] == 0) { odmowa(R.string.no_generator); return; }
			// dalej jak technologie: laboratorium
		default:
			// Laboratory level L opens items 0 to 2L - 1.
			if (planeta[SztucznaInteligencja.LABORATORIUM] * 2 <= k) { odmowa(R.string.no_lab); return; }
		}
		// Metal and crystal are checked after every gate and are taken only when both suffice.
		if (planeta[4] < metal) { odmowa(R.string.no_metal); return; }
		if (planeta[5] < krysztal) { odmowa(R.string.no_crystal); return; }
		planeta[4] -= metal;
		planeta[5] -= krysztal;
		// Queue row: [0] is item + 1 (0 means empty), [1] is units left, [2] is the count, [3] is
		// the technology kind. A price of 100 metal and 60 crystal takes 80 units, which is 2
		// seconds at szybkosc 25.
		kolejka[0] = k + 1;
		kolejka[1] = (metal + krysztal) / 2; // czas budowy w jednostkach czasu gry
		kolejka[2] = 1;
		kolejka[3] = zakladka == 4 ? 1 : 0;
		graj(R.raw.buyitem);
		// Puts the tutorial page back on the message line, or clears the line when the tutorial is
		// off.
		pokazTutorial();
	}

	/**
	 * What a finished purchase does: a building raises its level, its used fields and energy (a
	 * power plant gives 8 energy); ships join the planet; an upgrade or a technology goes to the
	 * side that owns the planet.
	 */
	void zakoncz(int p, int kategoria, int k, int ile, int rodzajTech) {
		Integer[] planeta = danePlanet[p];
		// The owner is read when the item finishes. A planet captured during building gives the
		// upgrade or technology to its new owner.
		boolean gracza = planeta[3] == 0;
		switch (kategoria) {
		case 0:
			planeta[BUDYNKI + k]++;
			planeta[9]++;
			planeta[11] += Integer.parseInt(budynkiOpis[k][3]);
			// The power plant's 8 energy comes on top of the energy it uses itself.
			if (BUDYNKI + k == SztucznaInteligencja.ENERGIA)
				planeta[10] += 8;
			if (gracza) graj(R.raw.koniec_budynku);
			break;
		case 1:
			planeta[STATKI_NA_PLANECIE + k] += ile;
			if (gracza) graj(R.raw.koniec_statku);
			break;
		case 2:
			(gracza ? upgrade : upgradeKOMP)[k] = 1;
			if (gracza) graj(R.raw.koniec_tech);
			break;
		default:
			(gracza ? technologia : technologiaCOMP)[k + 7 * rodzajTech]++;
			if (gracza) graj(R.raw.koniec_tech);
		}
	}

	// ************ CZAS GRY ************

	/** Advances the game by the real time that has passed, at the speed chosen in Options. */
	void uplyw(long ms) {
		// The game advances in whole units of szybkosc ms. At 25 ms, a first 40 ms frame runs one
		// step and leaves 15; the next frame brings 55, runs two steps and leaves 5.
		reszta += ms;
		while (reszta >= szybkosc) {
			reszta -= szybkosc;
			krok();
		}
	}

	/**
	 * One unit of game time: build queues count down, every 40 units the owned planets mine, every
	 * parametry[0] units the computer buys, and the akcja rows whose level has come happen.
	 */
	void krok() {
		// After the end, or after handing over to Fight, steps change nothing, so the state that
		// was saved stays as it was.
		if (zakonczono)
			return;
		czas++;
		statystyki[6] = czas / 40; // sekundy przy normalnej szybkości
		for (int p = 0; p < 9; p++)
			for (int kategoria = 0; kategoria < 4; kategoria++) {
				int[] kolejka = budowanie[p][kategoria];
				// The pre-decrement means an item with time t finishes on the t-th step, and one
				// with time 0 or less finishes on the next step.
				if (kolejka[0] != 0 && --kolejka[1] <= 0) {
					zakoncz(p, kategoria, kolejka[0] - 1, kolejka[2], kolejka[3]);
					// Clearing the row frees the queue for the next purchase.
					java.util.Arrays.fill(kolejka, 0);
				}
			}
		// Every 40 units, player and computer planets gain column 6 times their metal level and
		// column 7 times their crystal level. Neutral planets and asteroids gain nothing.
		if (czas % 40 == 0)
			for (Integer[] planeta : danePlanet)
				if (planeta[3] == 0 || planeta[3] == 1) {
					planeta[4] += planeta[6] * planeta[SztucznaInteligencja.METAL];
					planeta[5] += planeta[7] * planeta[SztucznaInteligencja.KRYSZTAL];
				}
		if (czas % parametry[0] == 0)
			for (int p = 0; p < 9; p++)
				if (danePlanet[p][3] == 1)
					ruchKomputera(p);
		// Rows run in table order. A row's time in [0] must have come, and an all-zero row counts
		// as empty.
		for (Integer[] akcja : akcje)
			if ((akcja[0] != 0 || akcja[1] != 0 || akcja[2] != 0 || akcja[3] != 0) && akcja[0] <= czas) {
				wykonajAkcje(akcja[1], akcja[2]);
				java.util.Arrays.fill(akcja, 0); // wykonany wiersz zostaje pusty
			}
		// Slot r of both sides moves in turn. The loop stops as soon as an arrival ends the
		// mission or hands over to Fight.
		for (int r = 0; r < 18 && !zakonczono; r++) {
			lot(statki[r], true, r);
			lot(statkiCOMP[r], false, r);
		}
		// The player is checked first, so a step that empties both sides loses the mission.
		if (!zakonczono && !maStrona(0, statki))
			koniecMisji(false);
		else if (!zakonczono && !maStrona(1, statkiCOMP))
			koniecMisji(true);
	}

	// ************ FLOTY ************

	/** Whether a side still has a planet or a fleet. */
	private boolean maStrona(int wlasciciel, float[][] floty) {
		// A side with no planet but a fleet still in flight stays in the game.
		if (pierwszaPlaneta(wlasciciel) >= 0)
			return true;
		for (float[] flota : floty)
			if (flota[0] != 0)
				return true;
		return false;
	}

	/** Sends ships (ile per kind) or a flight-tech unit (tech > 0) from planet z to planet cel. */
	boolean wyslij(boolean gracza, int z, int cel, int[] ile, int tech) {
		// Takes the first free slot of the side's 18 and returns false when all are busy, without
		// taking anything.
		float[][] floty = gracza ? statki : statkiCOMP;
		for (float[] flota : floty)
			if (flota[0] == 0) {
				// Clearing the slot removes values left over from an earlier flight.
				java.util.Arrays.fill(flota, 0);
				flota[0] = 1;
				// The fleet starts at the source planet's centre. Its ships leave the planet at
				// launch and belong to the fleet until it lands.
				flota[1] = danePlanet[z][0];
				flota[2] = danePlanet[z][1];
				flota[FLOTA_CEL] = cel;
				flota[FLOTA_SKAD] = z;
				flota[FLOTA_TECH] = tech;
				for (int k = 0; k < 8; k++) {
					flota[FLOTA_STATKI + k] = ile[k];
					danePlanet[z][STATKI_NA_PLANECIE + k] -= ile[k];
				}
				return true;
			}
		return false;
	}

	/** The player's choice in the send panel, sent from the selected planet to planet cel. */
	void wyslijWybrane(int cel) {
		int z = wybranaPlaneta;
		int[] ile = new int[8];
		int tech = 0;
		if (wysylka < 3) {
			// wszystkie statki, albo oddział I (połowa z każdego rodzaju) i oddział II (reszta)
			int razem = 0;
			for (int k = 0; k < 8; k++) {
				int jest = danePlanet[z][STATKI_NA_PLANECIE + k];
				ile[k] = wysylka == 0 ? jest : wysylka == 1 ? (jest + 1) / 2 : jest / 2;
				razem += ile[k];
			}
			if (razem == 0) { odmowa(R.string.empty_fleet); return; }
		} else {
			// Choices 3-9 are flight tech 0-6. tech is stored as index + 1, so 0 keeps meaning
			// ships.
			if (technologia[wysylka - 3] == 0) { odmowa(R.string.empty_fleet); return; }
			tech = wysylka - 2;
		}
		// When all slots are busy nothing leaves, and the tech unit is not used up.
		if (!wyslij(true, z, cel, ile, tech)) { odmowa(R.string.mex_eight_ships); return; }
		if (tech > 0) {
			// The unit is taken from the player's stock only once the fleet has launched.
			technologia[tech - 1]--;
			graj(R.raw.wysylanie_tech_lot);
		}
		// Both the choice and the panel close, so the next tap selects again.
		wysylka = -1;
		zakladka = -1;
	}

	/** One unit of flight of fleet r; on arrival at its target it lands, colonises or fights. */
	private void lot(float[] flota, boolean gracza, int r) {
		if (flota[0] == 0)
			return;
		// Fleets move until they are within the target planet's radius.
		int cel = (int) flota[FLOTA_CEL];
		Integer[] planeta = danePlanet[cel];
		float dx = planeta[0] - flota[1], dy = planeta[1] - flota[2];
		float odleglosc = (float) Math.sqrt(dx * dx + dy * dy);
		// Each step moves skalaWidth pixels along the unit vector towards the target: a target 100
		// px away at scale 2 is reached in 50 steps.
		if (odleglosc > planeta[2]) {
			flota[1] += dx / odleglosc * skalaWidth;
			flota[2] += dy / odleglosc * skalaWidth;
			return;
		}
		int strona = gracza ? 0 : 1;
		// A flight-tech unit acts on any planet whatever its owner, and then disappears.
		if (flota[FLOTA_TECH] > 0) {
			technologiaLotu((int) flota[FLOTA_TECH] - 1, cel, gracza);
			flota[0] = 0;
		} else if (planeta[3] == strona) {
			wyladuj(flota, cel);
		} else if (planeta[3] == 4) {
			// asteroid się nie zasiedla: flota wraca
			if (gracza) odmowa(R.string.isnt_colonised);
			// The fleet heads back to its source and lands there as on any own planet. If the
			// source has meanwhile passed to another owner, the fleet and its ships are gone.
			flota[FLOTA_CEL] = flota[FLOTA_SKAD];
			if (danePlanet[(int) flota[FLOTA_SKAD]][3] != strona) flota[0] = 0;
		} else if (planeta[3] == 2 && sila(obroncy(cel)) == 0) {
			przejmij(cel, strona);
			wyladuj(flota, cel);
		} else if (manual && (gracza || planeta[3] == 0)) {
			// Only the attacker's slot is passed; -1 means that side is the planet's own ships.
			walkaManualna(cel, gracza ? r : -1, gracza ? -1 : r);
		} else {
			walka(flota, cel, strona);
		}
	}

	private void wyladuj(float[] flota, int cel) {
		for (int k = 0; k < 8; k++)
			danePlanet[cel][STATKI_NA_PLANECIE + k] += (int) flota[FLOTA_STATKI + k];
		flota[0] = 0;
	}

	/** Planet cel passes to a side; the statistics count the player's captures and losses. */
	private void przejmij(int cel, int strona) {
		// statystyki[4] counts the player's captures, and statystyki[5] counts the player's
		// planets taken by anyone else.
		if (strona == 0) {
			statystyki[4]++;
			wiadomosc(mContext.getString(R.string.colonized));
		} else if (danePlanet[cel][3] == 0)
			statystyki[5]++;
		danePlanet[cel][3] = strona;
	}

	/** The ships defending planet p, per kind. */
	private int[] obroncy(int p) {
		int[] ile = new int[8];
		for (int k = 0; k < 8; k++)
			ile[k] = danePlanet[p][STATKI_NA_PLANECIE + k];
		return ile;
	}

	/** Fighting strength: each fighting ship (kind 2 and up) counts its attack plus one. */
	private int sila(int[] ile) {
		int sila = 0;
		// Kinds 0 and 1 add nothing. Three ships whose column 4 holds 4 give 3 * 5 = 15.
		for (int k = 2; k < 8; k++)
			sila += ile[k] * (Integer.parseInt(wojskoOpis[k][4]) + 1);
		return sila;
	}

	/**
	 * A battle resolved in the mission: the fleet's strength against the planet's ships plus 10
	 * per defence level. The stronger side wins and keeps its ships in the share its strength
	 * exceeds the other's; a winning attacker takes the planet.
	 */
	private void walka(float[] flota, int cel, int strona) {
		int[] atak = new int[8];
		for (int k = 0; k < 8; k++)
			atak[k] = (int) flota[FLOTA_STATKI + k];
		int[] obrona = obroncy(cel);
		// Each level of the defence building adds 10 to the defenders' strength.
		int a = sila(atak), o = sila(obrona) + 10 * danePlanet[cel][SztucznaInteligencja.OBRONA];
		// A tie goes to the defender, because the attack must be strictly stronger.
		boolean wygrana = a > o, graczBroni = danePlanet[cel][3] == 0;
		int[] zwyciezca = wygrana ? atak : obrona;
		int straty = 0, stratyPokonanego = 0; // zwycięzcy i pokonanego
		for (int k = 0; k < 8; k++) {
			// The winner keeps count * |a - o| / max(a, o), rounded down, of each kind. The long
			// product avoids overflow, and max(1, ...) covers two sides of strength 0. For a = 30
			// and o = 20, 9 ships keep 9 * 10 / 30 = 3.
			int zostaje = (int) ((long) zwyciezca[k] * Math.abs(a - o) / Math.max(1, Math.max(a, o)));
			straty += zwyciezca[k] - zostaje;
			stratyPokonanego += (wygrana ? obrona : atak)[k];
			// Either way the planet holds the survivors: a winning attacker's ships occupy it, and
			// a winning defender keeps its own.
			danePlanet[cel][STATKI_NA_PLANECIE + k] = zostaje; // zostają ocalali zwycięzcy
		}
		// The fleet is always gone after the battle.
		flota[0] = 0;
		if (wygrana)
			przejmij(cel, strona);
		// Statistics and messages come only when the player took part. [0] counts ships the
		// player's opponent lost, and [1] counts ships the player lost.
		if (strona == 0 || graczBroni) {
			boolean graczWygral = wygrana == (strona == 0);
			statystyki[0] += graczWygral ? stratyPokonanego : straty;
			statystyki[1] += graczWygral ? straty : stratyPokonanego;
			wiadomosc(mContext.getString(graczWygral ? R.string.you_win_battle : R.string.you_lost_battle));
			graj(R.raw.walka_na_planecie);
		}
	}

	/**
	 * A manual battle: the mission is saved, the battle prepared with PrepareData and written by
	 * SaveBeforeManual, and Fight started with its extras. Fight comes back through setData.
	 */
	void walkaManualna(int cel, int nrStatkuGracz, int nrStatkuKomp) {
		PrepareData prep = new PrepareData();
		// The attacking player's side is its fleet slot. Otherwise, like the computer side when it
		// defends, it is built by PrepareData from oddzialy and the planet.
		int[] gracza = nrStatkuGracz >= 0 ? prep.transformateShipsToManualShip(statki, nrStatkuGracz)
				: prep.transformateShipsToManualShip(oddzialy, danePlanet, cel);
		int[] kompa = nrStatkuKomp >= 0 ? prep.transformateShipsToManualShip(statkiCOMP, nrStatkuKomp)
				: prep.transformateShipsToManualShip(oddzialy, danePlanet, cel);
		int[] budynki = prep.transformateBuildingToManual(danePlanet, cel);
		boolean[] up = prep.transformateUpgradeManual(upgrade), upComp = prep.transformateUpgradeManual(upgradeKOMP);
		// kogo is the owner at the start of the battle; column 40 holds the planet's shield.
		int kogo = danePlanet[cel][3], powloka = danePlanet[cel][40];
		// powrotna is the attacking fleet's source planet, or the target itself when the player
		// defends.
		int powrotna = nrStatkuGracz >= 0 ? (int) statki[nrStatkuGracz][FLOTA_SKAD] : cel;
		statkiAktualne[0] = nrStatkuGracz;
		statkiAktualne[1] = nrStatkuKomp;
		// The save must come before zakonczono is set, because both save methods return once it is
		// true. Afterwards nothing more is written for this mission.
		if (naPolu == 41) saveGameFreeMode(); else saveGame();
		zakonczono = true;
		SaveBeforeManual zapis = new SaveBeforeManual(getHeight(), getWidth(), gracza, kompa, budynki, powloka, cel,
				powrotna, up, upComp, glos, kogo, naPolu, nrStatkuGracz, nrStatkuKomp);
		if (naPolu == 41) zapis.commitSaveFreeMode(mContext); else zapis.commitSave(mContext);
		final Intent intent = new Intent(mContext, Fight.class);
		// 2 marks a free game for Fight, 0 a campaign mission.
		intent.putExtra("freemode", naPolu == 41 ? 2 : 0);
		intent.putExtra("statkiGraczaPlanet", gracza);
		intent.putExtra("statkiKompaPlanet", kompa);
		intent.putExtra("statkiBudynkiManual", budynki);
		intent.putExtra("powlokaManual", powloka);
		intent.putExtra("planetManual", cel);
		intent.putExtra("powrotnaManual", powrotna);
		intent.putExtra("upgrade", up);
		intent.putExtra("upgradeComp", upComp);
		intent.putExtra("glosManual", glos);
		intent.putExtra("kogo", kogo);
		intent.putExtra("napolu", naPolu);
		intent.putExtra("nrStatkuGracz", nrStatkuGracz);
		intent.putExtra("nrStatkuKomp", nrStatkuKomp);
		zmienEkran(intent);
	}

	/** Leaves the mission for another screen (or for the menu when intent is null). */
	private void zmienEkran(final Intent intent) {
		// Posted, so finishing the activity and starting the next screen run on the Handler's
		// thread after the current game step. The activity finishes before the next one starts, so
		// nothing returns to this mission.
		mHandler.post(new Runnable() {
			public void run() {
				((Activity) mContext).finish();
				if (intent != null)
					mContext.startActivity(intent);
			}
		});
	}

	/**
	 * Applies the result of a manual battle at planetaM after the mission was loaded. A side
	 * survives with a ship of kind 2 or up, or with the defence building on its side (Fight's
	 * rule); with neither left, the player lost.
	 */
	private void wynikWalki() {
		int p = planetaM;
		// The battle's buildings replace the planet's when the planet belonged to the player (0),
		// the computer (1) or nobody (2). Used fields and energy are counted again: levels 2, 1
		// and 1 give 4 used fields.
		boolean budynkiGracza = kogoM == 0, budynkiKompa = kogoM == 1 || kogoM == 2;
		if (budynkiGracza || budynkiKompa) {
			danePlanet[p][9] = 0;
			danePlanet[p][11] = 0;
			for (int k = 0; k < 8; k++) {
				danePlanet[p][BUDYNKI + k] = statkiBudynkiM[k];
				danePlanet[p][9] += statkiBudynkiM[k];
				danePlanet[p][11] += statkiBudynkiM[k] * Integer.parseInt(budynkiOpis[k][3]);
			}
		}
		// Index 4 of the battle's buildings is the defence building.
		boolean obronaStoi = statkiBudynkiM[4] > 0;
		boolean graczZyje = sila(statkiGraczaM) > 0 || (budynkiGracza && obronaStoi);
		boolean kompZyje = sila(statkiKompaM) > 0 || (budynkiKompa && obronaStoi);
		boolean graczWygral = graczZyje && !kompZyje;
		// The fleets that fought are removed from their slots; -1 means a side had no fleet.
		if (nrStatkuGraczM >= 0 && nrStatkuGraczM < 18) statki[nrStatkuGraczM][0] = 0;
		if (nrStatkuKompM >= 0 && nrStatkuKompM < 18) statkiCOMP[nrStatkuKompM][0] = 0;
		// A side loses unless it alone survives, so a battle both sides survive, or neither does,
		// counts as the player's loss and leaves the other side's ships on the planet.
		int[] zostaja = graczWygral ? statkiGraczaM : statkiKompaM;
		for (int k = 0; k < 8; k++)
			danePlanet[p][STATKI_NA_PLANECIE + k] = zostaja[k];
		// A neutral planet that held stays neutral (2); otherwise the computer wins (1).
		int zwyciezca = graczWygral ? 0 : kogoM == 2 ? 2 : 1;
		if (danePlanet[p][3] != zwyciezca)
			przejmij(p, zwyciezca);
		danePlanet[p][40] = powlokaM;
		// lekkie myśliwce oddane powłoce wracają na planetę powrotną gracza
		if (powrotnaM >= 0 && powrotnaM < 9 && danePlanet[powrotnaM][3] == 0)
			danePlanet[powrotnaM][STATKI_NA_PLANECIE + 2] += uciekinierzyM;
		// Fight's statistics come in the other order: its [1] adds to [0] and its [0] to [1].
		// Destroyed buildings add to [3] when the player defended, and to [2] otherwise.
		statystyki[0] += statystykiM[1];
		statystyki[1] += statystykiM[0];
		statystyki[budynkiGracza ? 3 : 2] += statystykiM[2];
		wiadomosc(mContext.getString(graczWygral ? R.string.you_win_battle : R.string.you_lost_battle));
		// Clearing this marks the result as applied.
		statkiGraczaM = null;
	}

	/**
	 * What a flight-tech unit does on arrival at planet cel, by its table row: station gives
	 * fields, probe reports, electrical takes energy, satellite gives energy, missile destroys a
	 * building level, defence shield strengthens the shield, black hole destroys the ships there.
	 */
	private void technologiaLotu(int k, int cel, boolean gracza) {
		Integer[] planeta = danePlanet[cel];
		String tekst = techLOpis[k][0];
		// One sound per table row, so k must be 0-6, matching tech values 1-7.
		int[] dzwieki = { R.raw.stacja_doleciala, R.raw.sonda_doleciala, R.raw.electrical_dolecial,
				R.raw.satellite_dziala, R.raw.missile_wybucha, R.raw.defence_uruchomiono, R.raw.antimatter_bomb };
		switch (k) {
		case 0:
			// The station adds 5 fields.
			planeta[8] += 5;
			break;
		case 1:
			int ileStatkow = 0;
			for (int ile : obroncy(cel))
				ileStatkow += ile;
			tekst = mContext.getString(R.string.probe_raport) + ": " + mContext.getString(R.string.ships) + " "
					+ ileStatkow + ", " + mContext.getString(R.string.metal) + " "
					+ planeta[4] + ", " + mContext.getString(R.string.crystal) + " " + planeta[5];
			break;
		case 2:
			// The electrical unit removes 8 energy, never going below 0.
			planeta[10] = Math.max(0, planeta[10] - 8);
			tekst = mContext.getString(gracza ? R.string.electricy_dest : R.string.electricy_dest_comp);
			break;
		case 3:
			planeta[10] += 8;
			break;
		case 4:
			// The missile hits the highest building level; among equal levels the first building
			// is hit. Nothing is destroyed when all levels are 0.
			int najwyzszy = BUDYNKI;
			for (int b = BUDYNKI; b < BUDYNKI + 8; b++)
				if (planeta[b] > planeta[najwyzszy])
					najwyzszy = b;
			if (planeta[najwyzszy] > 0) {
				planeta[najwyzszy]--;
				planeta[9]--;
				planeta[11] -= Integer.parseInt(budynkiOpis[najwyzszy - BUDYNKI][3]);
				// The player's losses go to [3], and the player's hits on other planets go to [2].
				if (planeta[3] == 0) statystyki[3]++;
				else if (gracza) statystyki[2]++;
			}
			tekst = mContext.getString(gracza ? R.string.missile_explode_their : R.string.missile_explode_our);
			break;
		case 5:
			planeta[40] += 20;
			tekst = mContext.getString(gracza ? R.string.layer_our : R.string.layer_their);
			break;
		default:
			int zniszczone = 0;
			for (int s = 0; s < 8; s++) {
				zniszczone += planeta[STATKI_NA_PLANECIE + s];
				planeta[STATKI_NA_PLANECIE + s] = 0;
			}
			// Ships lost on the player's planet count as the player's losses ([1]); all others
			// count as the opponent's ([0]).
			statystyki[planeta[3] == 0 ? 1 : 0] += zniszczone;
			tekst = mContext.getString(R.string.black_hole_explode);
		}
		// Units without their own text show their table name.
		wiadomosc(tekst);
		graj(dzwieki[k]);
	}

	// ************ KONIEC MISJI ************

	/**
	 * The end: the campaign writes the statistics and opens the map with status 8 (won) or 9
	 * (lost) for this field; a free game deletes its save and goes back to the menu.
	 */
	void koniecMisji(boolean wygrana) {
		// Set first, so krok and both save methods stop at once.
		zakonczono = true;
		graj(wygrana ? R.raw.win : R.raw.lost);
		wiadomosc(mContext.getString(wygrana ? R.string.winner_mission : R.string.lost_mission));
		if (naPolu == 41) {
			// Deleting the free save leaves Continue nothing to resume.
			mContext.deleteFile("daneplanetfree.txt");
			zmienEkran(null);
			return;
		}
		// The final time goes into the statistics before they are written.
		statystyki[6] = czas / 40;
		try {
			new ZbiorDanych(mContext).saveDataStatystyki(tekst(statystyki));
		} catch (IOException e) {
			e.printStackTrace();
		}
		Intent intent = new Intent(mContext, Galactic.class);
		intent.putExtra("status", wygrana ? GalacticView.Z_PLANETY_WYGRANA : GalacticView.Z_PLANETY_PRZEGRANA);
		intent.putExtra("napolu", naPolu);
		zmienEkran(intent);
	}

	/**
	 * The computer's purchases for its planet p through SztucznaInteligencja, within
	 * parametry[7] (ships and upgrades) and parametry[9] (technologies); each purchase is paid
	 * from the planet's metal and crystal and takes effect at once.
	 */
	void ruchKomputera(int p) {
		SztucznaInteligencja si = new SztucznaInteligencja();
		Integer[] planeta = danePlanet[p];
		int maksWojska = Math.min(parametry[7], 7), maksTech = Math.min(parametry[9], 6);
		// The calls run in order: building, ships, upgrade, flight tech, technology. Each sees the
		// metal and crystal left after the previous one, and each purchase skips the queue and
		// takes effect at once.
		int[] zakup = si.ruchKomputera0(danePlanet, maksWojska, maksWojska, maksTech, budynkiOpis, p, planeta[4], planeta[5]);
		// Buildings come back as a column index in zakup[2]; the other purchases give the item in
		// zakup[0], and ships give their count in zakup[2].
		if (zakup != null && zaplac(planeta, budynkiOpis[zakup[2] - BUDYNKI], 1))
			zakoncz(p, 0, zakup[2] - BUDYNKI, 1, 0);
		zakup = si.zakupStatku(danePlanet, maksWojska, wojskoOpis, p, planeta[4], planeta[5]);
		if (zakup != null && zaplac(planeta, wojskoOpis[zakup[0]], zakup[2]))
			zakoncz(p, 1, zakup[0], zakup[2], 0);
		zakup = si.zakupUpgrade(danePlanet, upgradeKOMP, upgradeOpis, maksWojska, p, planeta[4], planeta[5]);
		if (zakup != null && zaplac(planeta, upgradeOpis[zakup[0]], 1))
			zakoncz(p, 2, zakup[0], 1, 0);
		zakup = si.zakupTechLotniczej(danePlanet, maksTech, techLOpis, p, planeta[4], planeta[5]);
		if (zakup != null && zaplac(planeta, techLOpis[zakup[0]], 1))
			zakoncz(p, 3, zakup[0], 1, 0);
		zakup = si.zakupTechnologii(danePlanet, maksTech, technologieOpis, p, planeta[4], planeta[5]);
		if (zakup != null && zaplac(planeta, technologieOpis[zakup[0]], 1))
			zakoncz(p, 3, zakup[0], 1, 1);
		// Z parametry[2] statkami bojowymi komputer atakuje najbliższą planetę gracza.
		int[] bojowe = obroncy(p);
		// Only fighting kinds 2-7 are sent; kinds 0 and 1 stay home.
		bojowe[0] = 0;
		bojowe[1] = 0;
		int ile = 0, cel = -1;
		for (int k = 2; k < 8; k++)
			ile += bojowe[k];
		// The nearest player planet is found by squared distance; a tie goes to the lower index.
		for (int q = 0; q < 9; q++)
			if (danePlanet[q][3] == 0 && (cel < 0 || odleglosc(p, q) < odleglosc(p, cel)))
				cel = q;
		// The attack needs at least parametry[2] fighting ships and a free slot. Otherwise nothing
		// leaves and no warning is shown.
		if (ile >= parametry[2] && cel >= 0 && wyslij(false, p, cel, bojowe, 0)) {
			wiadomosc(mContext.getString(R.string.enemy_attack));
			graj(R.raw.jestesmy_atakowani);
		}
	}

	private int odleglosc(int a, int b) {
		// A squared distance is enough to compare, so no root is taken.
		int dx = danePlanet[a][0] - danePlanet[b][0], dy = danePlanet[a][1] - danePlanet[b][1];
		return dx * dx + dy * dy;
	}

	/** Takes ile times the price of a table row from the planet, if it has enough. */
	private static boolean zaplac(Integer[] planeta, String[] opis, int ile) {
		// Ships cost their price times the count: 3 ships at 50 metal and 20 crystal cost 150 and
		// 60.
		int metal = Integer.parseInt(opis[1]) * ile, krysztal = Integer.parseInt(opis[2]) * ile;
		if (planeta[4] < metal || planeta[5] < krysztal)
			return false;
		planeta[4] -= metal;
		planeta[5] -= krysztal;
		return true;
	}

	/** The first planet of a side (0 player, 1 computer), or -1. */
	int pierwszaPlaneta(int wlasciciel) {
		// Returns the side's lowest-numbered planet.
		for (int p = 0; p < 9; p++)
			if (danePlanet[p][3] == wlasciciel)
				return p;
		return -1;
	}

	/**
	 * One akcja row, by the kinds ParametryGry names: messages, parameters, and buildings, ships,
	 * flight tech, technologies, upgrades and planets given to the player (kinds without C/COMP) or
	 * to the computer (C/COMP kinds), fleets sent by either side (4, 19) and the win (13).
	 */
	void wykonajAkcje(int rodzaj, int parametr) {
		// -1 when a side has no planet; each case that uses p checks for it first.
		int gracza = pierwszaPlaneta(0), komputera = pierwszaPlaneta(1);
		// Given ships are always a fighting kind: parametry[6] = 0 gives kind 2 and 9 gives kind
		// 7.
		int statek = Math.max(2, Math.min(parametry[6], 7)); // 6: min id statku
		switch (rodzaj) {
		case ParametryGry.ustawWiadomosc:
			// The message is looked up by name: parametr 5 looks for wiad5. A missing resource
			// gives 0, and nothing is shown.
			int wiadomosc = mContext.getResources().getIdentifier("wiad" + parametr, "string", mContext.getPackageName());
			if (wiadomosc != 0) {
				wiadomosc(mContext.getString(wiadomosc));
				graj(R.raw.important_message);
			}
			break;
		case ParametryGry.wybierzParametry:
			parametry[5] = parametr;
			break;
		case ParametryGry.dodawanieBudynkow:
		case ParametryGry.dodawanieBudynkowC:
			int p = rodzaj == ParametryGry.dodawanieBudynkow ? gracza : komputera;
			// parametr picks the building, and only indexes 0-7 are applied.
			if (p >= 0 && parametr < 8)
				zakoncz(p, 0, parametr, 1, 0);
			break;
		case ParametryGry.dodawanieStatkow:
		case ParametryGry.dodawanieStatkowR:
		case ParametryGry.dodawanieStatkowC:
		case ParametryGry.dodawanieStatkowCII:
			p = rodzaj == ParametryGry.dodawanieStatkow || rodzaj == ParametryGry.dodawanieStatkowR ? gracza : komputera;
			if (p >= 0)
				zakoncz(p, 1, statek, parametr, 0);
			break;
		case ParametryGry.dodawanieTechnologiiLot:
		case ParametryGry.dodawanieTechnologiiLotR:
		case ParametryGry.dodawanieTechnologii:
		case ParametryGry.dodawanieTechnologiiR:
		case ParametryGry.dodawanieTechnologiiLotC:
		case ParametryGry.dodawanieTechnologiiLotI:
		case ParametryGry.dodawanieTechnologiiLotII:
		case ParametryGry.dodawanieTechnologiiCOMP:
		case ParametryGry.dodawanieTechnologiiCOMPII:
			boolean lot = rodzaj == ParametryGry.dodawanieTechnologiiLot || rodzaj == ParametryGry.dodawanieTechnologiiLotR
					|| rodzaj == ParametryGry.dodawanieTechnologiiLotC || rodzaj == ParametryGry.dodawanieTechnologiiLotI
					|| rodzaj == ParametryGry.dodawanieTechnologiiLotII;
			p = rodzaj <= ParametryGry.dodawanieTechnologiiR ? gracza : komputera;
			// Flight-tech kinds give flight tech (rodzajTech 0), and the others give technologies
			// (1).
			if (p >= 0 && parametr < 7)
				zakoncz(p, 3, parametr, 1, lot ? 0 : 1);
			break;
		case ParametryGry.dodawanieUpgrade:
			// An index above 7 sets upgrade 7.
			upgrade[Math.min(parametr, 7)] = 1;
			break;
		case ParametryGry.zmianaWlasnosciPlanet:
		case ParametryGry.zmianaWlasnosciPlanetCOMP:
			// Asteroids never change owner.
			if (parametr < 9 && danePlanet[parametr][3] != 4)
				danePlanet[parametr][3] = rodzaj == ParametryGry.zmianaWlasnosciPlanet ? 0 : 1;
			break;
		case ParametryGry.kumulowanieWszystkich:
		case ParametryGry.zbieranieSurowcow:
			// the computer's planets gather: each gets a minute of its mines' output
			for (Integer[] planeta : danePlanet)
				if (planeta[3] == 1) {
					planeta[4] += 60 * planeta[6] * planeta[SztucznaInteligencja.METAL];
					planeta[5] += 60 * planeta[7] * planeta[SztucznaInteligencja.KRYSZTAL];
				}
			break;
		case ParametryGry.wygranaPoCzasie:
			// Ending the mission sets zakonczono, so the rest of this step changes nothing.
			koniecMisji(true);
			break;
		case ParametryGry.statkiWKosmosie:
		case ParametryGry.statkiWKosmosieCOMP:
			// flota parametr statków rodzaju parametry[6] rusza z pierwszej planety strony na pierwszą planetę drugiej
			boolean dlaGracza = rodzaj == ParametryGry.statkiWKosmosie;
			int z = dlaGracza ? gracza : komputera, cel = dlaGracza ? komputera : gracza;
			if (z >= 0 && cel >= 0) {
				int[] ile = new int[8];
				ile[statek] = parametr;
				// The ships are added to the source planet first, because wyslij takes them off
				// again; the planet's own ships stay as they were.
				danePlanet[z][STATKI_NA_PLANECIE + statek] += parametr;
				wyslij(dlaGracza, z, cel, ile, 0);
				if (!dlaGracza) {
					wiadomosc(mContext.getString(R.string.enemy_attack));
					graj(R.raw.jestesmy_atakowani);
				}
			}
			break;
		case ParametryGry.zmianaKupionychTechnologii:
			if (zakupioneTechnologie != null && parametr < 8)
				zakupioneTechnologie[0][parametr] = 1;
			break;
		}
	}

	private void nowaGra() {
		ZbiorDanych dane = new ZbiorDanych(mContext);
		// Level 3 is used when the saved level cannot be read.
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
		// New statistics start at zero.
		statystyki = zera(1, 7)[0];
		// The list researched on the campaign map is read even in free mode.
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
			// Its saved time and arrays are read from the *free files.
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
			// A campaign save without statistics starts them at zero.
			if (statystyki == null)
				statystyki = zera(1, 7)[0];
		}
	}

	/**
	 * Writes the whole mission in the formats LoadGame reads, and the mission's number into the
	 * Continue marker. Nothing is written before the mission is loaded.
	 */
	public void saveGame() {
		// Before the load there is nothing to write. After the end, or after handing over to
		// Fight, the save already written is kept.
		if (!wczytano || zakonczono)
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
			// The mission number is written last.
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
		// Same guard as saveGame.
		if (!wczytano || zakonczono)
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
		// An Integer array starts as nulls, and unboxing a null throws, so every cell is set to 0.
		Integer[][] tablica = new Integer[wiersze][kolumny];
		for (Integer[] wiersz : tablica)
			java.util.Arrays.fill(wiersz, 0);
		return tablica;
	}

	// Każda wartość kończy '#', każdy wiersz '%', każda planeta budowania '*' (ZbiorDanych).
	private static String tekst(Integer[] wartosci) {
		// {1, 2} becomes "1#2#".
		StringBuilder s = new StringBuilder();
		for (Integer w : wartosci)
			s.append(w).append('#');
		return s.toString();
	}

	private static String tekst(Integer[][] wiersze) {
		// {{1}, {2}} becomes "1#%2#%".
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
		// Each planet's four queue rows are followed by '*', so nine planets give nine groups.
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
			// Floats are written as Java prints them: 1 becomes "1.0#".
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
		// setRunning(true) comes first, so the mission and text sizes are ready before run draws
		// anything.
		thread.setRunning(true);
		thread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// Building needs a size, so the first non-zero report builds the mission.
		przygotujGre(width, height);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean retry = true;
		// Stops the loop. join then waits, so the thread no longer touches the surface once this
		// returns; an interruption only makes it wait again.
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
	}

	/** Back asks through Planet's quit dialog (Exit or Continue). */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		// Time stops before Planet's quit dialog opens.
		thread.pause();
		((Activity) mContext).showDialog(1);
		return true;
	}

	/** Time stands while a dialog or another window has the focus. */
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		// This also resumes time once the quit dialog closes.
		if (hasWindowFocus)
			thread.unpause();
		else
			thread.pause();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the first touch counts, and taps before the mission exists are ignored. The lock
		// keeps a tap from running in the middle of a game step.
		if (event.getAction() == MotionEvent.ACTION_DOWN && wczytano)
			synchronized (getHolder()) {
				// At scale 2 a touch at 200, 900 becomes 100, 450 on the reference screen.
				dotyk((int) (event.getX() / skalaWidth), (int) (event.getY() / skalaHeigth));
			}
		return true;
	}

	/** A tap at x, y of the 320x455 reference screen. */
	void dotyk(int x, int y) {
		// The tutorial strip exists only on field 0. Taps left of x 280 switch the tutorial off,
		// and the "?" pages forward, wrapping to the first page.
		if (naPolu == 0 && y > 35 && y < 65 && x > 180) {
			// poradnik: "?" pokazuje następną stronę, napis obok go wyłącza, przygaszony "?" włącza
			if (x < 280)
				tutorial = false;
			else if (tutorial)
				stronaTutorialu = (stronaTutorialu + 1) % tutorialText.length;
			else
				tutorial = true;
			pokazTutorial();
			return;
		}
		// The tabs and panels work only on the player's own selected planet.
		boolean gracza = wybranaPlaneta >= 0 && danePlanet[wybranaPlaneta][3] == 0;
		if (gracza && y > 425) {
			// The tabs are 53 wide: x 120 opens tab 2, and x up to 319 stays tab 5. Tapping the
			// open tab closes it.
			int nowa = Math.min(x / 53, 5);
			zakladka = nowa == zakladka ? -1 : nowa;
			wysylka = -1;
			graj(R.raw.zmiana_przycisku);
			return;
		}
		if (gracza && zakladka == 5 && y > 255) {
			// panel wysyłania: wszystkie statki, oddziały I i II, potem technologie lotu
			int k = x / 64 + (y > 340 ? 5 : 0);
			// The ship choices are always allowed; a flight-tech choice needs a unit in stock.
			if (k < 3 || technologia[k - 3] > 0) {
				// panel się zamyka: następne stuknięcie wybiera planetę docelową
				wysylka = k;
				zakladka = -1;
				wiadomosc(mContext.getString(R.string.move_to));
			}
			return;
		}
		if (gracza && zakladka >= 0 && y > 255) {
			// The purchase grid is 4 across, 80 wide: 250, 350 gives item 7.
			int k = x / 80 + (y > 340 ? 4 : 0);
			if (oferowane(zakladka, k))
				kup(zakladka, k);
			return;
		}
		// Stuknięta planeta: odległość od środka mniejsza niż promień
		for (int i = 0; i < 9; i++) {
			// The hit test runs in pixels: the reference point is scaled back up and compared by
			// squared distance with the radius.
			int dx = (int) (x * skalaWidth) - danePlanet[i][0];
			int dy = (int) (y * skalaHeigth) - danePlanet[i][1];
			if (dx * dx + dy * dy <= danePlanet[i][2] * danePlanet[i][2]) {
				// While a send choice is waiting, a tap on another planet sends it. A tap on the
				// source planet does nothing and keeps the choice.
				if (gracza && wysylka >= 0) {
					if (i != wybranaPlaneta)
						wyslijWybrane(i);
					return;
				}
				wybranaPlaneta = i;
				// There is no break, so of overlapping planets the last hit wins. Selecting a
				// planet closes the panel, or opens buildings when srodkowe is set and the planet
				// is the player's.
				zakladka = srodkowe && danePlanet[i][3] == 0 ? 0 : -1;
			}
		}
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
		private BitmapDrawable[] grafika;
		private BitmapDrawable[][] rysunki; // obrazki pozycji każdej zakładki
		private BitmapDrawable pytajnik, pytajnikDim;
		private BitmapDrawable[] statkiGracza, statkiKomputera;
		private String[] nazwyPlanet;
		private Bitmap tlo;
		private Paint napis, napisMaly, ramka, pasek;

		public PlanetThread(SurfaceHolder surfaceHolder, Context context) {
			mSurfaceHolder = surfaceHolder;
			WczytanieDanych wczytanie = new WczytanieDanych();
			planety = wczytanie.wczytanieDrawablePlanet(context);
			znakSurowce = wczytanie.wczytanieDrawableZnakSurowce(context);
			nazwyPlanet = wczytanie.wczytanieNazwPlanet(context);
			grafika = wczytanie.wczytanieDrawableGrafika(context);
			BitmapDrawable[] wojsko = wczytanie.wczytanieDrawableRysunekWojsko(context);
			rysunki = new BitmapDrawable[][] { wczytanie.wczytanieDrawableRysunkiBudynkow(context), wojsko, wojsko,
					wczytanie.wczytanieDrawableRysunekTech_L(context), wczytanie.wczytanieDrawableRysunekTechnologia(context) };
			statkiGracza = wczytanie.wczytanieDrawableStatki(context, true);
			statkiKomputera = wczytanie.wczytanieDrawableStatki(context, false);
			pytajnik = wczytanie.wczytaniePytajnik(context);
			pytajnikDim = wczytanie.wczytaniePytajnikDim(context);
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

		/**
		 * pause and unpause take the holder's lock, so the change falls between two frames.
		 */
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
				// The mission is prepared here too, because the surface may already have its size
				// when the thread starts. Text sizes follow the width scale.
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
					// A null canvas, before the surface has a size, skips the frame.
					c = mSurfaceHolder.lockCanvas();
					if (c != null) {
						synchronized (mSurfaceHolder) {
							long poczatek = System.currentTimeMillis();
							// Each frame advances 40 ms of game time, whatever the frame took.
							// While paused, or before the load, the screen is only redrawn.
							if (!pauza && wczytano)
								uplyw(40);
							rysuj(c);
							// Sleeping out the rest of 40 ms keeps to at most 25 frames a second;
							// a slow frame does not sleep.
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
					// Unlocking in finally releases the canvas even when a frame throws.
					if (c != null)
						mSurfaceHolder.unlockCanvasAndPost(c);
				}
			}
		}

		void rysuj(Canvas c) {
			c.drawColor(Color.BLACK);
			// The screen stays black until the mission exists.
			if (!wczytano)
				return;
			if (tlo != null)
				c.drawBitmap(tlo, null, new Rect(0, 0, getWidth(), getHeight()), null);
			for (int i = 0; i < 9; i++) {
				int x = danePlanet[i][0], y = danePlanet[i][1], r = danePlanet[i][2];
				int wlasciciel = danePlanet[i][3];
				// An asteroid is drawn without an owner mark or a name.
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
				// The name sits one text height below the planet's edge.
				c.drawText(nazwyPlanet[i], x, y + r + napisMaly.getTextSize(), napisMaly);
				if (i == wybranaPlaneta)
					c.drawCircle(x, y, r + 6, ramka);
			}
			for (int r = 0; r < 18; r++) {
				rysujFlote(c, statki[r], statkiGracza);
				rysujFlote(c, statkiCOMP[r], statkiKomputera);
			}
			if (wybranaPlaneta >= 0)
				rysujSurowce(c, danePlanet[wybranaPlaneta]);
			if (wybranaPlaneta >= 0 && danePlanet[wybranaPlaneta][3] == 0)
				rysujZakupy(c, wybranaPlaneta);
			if (naPolu == 0) {
				BitmapDrawable znak = tutorial ? pytajnik : pytajnikDim;
				znak.setBounds(x(285), y(35), x(315), y(65));
				znak.draw(c);
				if (tutorial)
					c.drawText(mContext.getString(R.string.pomintutorial), x(185), y(55), napis);
			}
		}

		// flota: obrazek lekkiego myśliwca strony albo wysłanej technologii lotu
		private void rysujFlote(Canvas c, float[] flota, BitmapDrawable[] obrazki) {
			if (flota[0] == 0)
				return;
			// A flight-tech fleet shows that tech's picture; a ship fleet shows kind 2 of its
			// side's set.
			BitmapDrawable obrazek = flota[FLOTA_TECH] > 0 ? rysunki[3][(int) flota[FLOTA_TECH] - 1] : obrazki[2];
			int fx = (int) flota[1], fy = (int) flota[2], r = x(8);
			obrazek.setBounds(fx - r, fy - r, fx + r, fy + r);
			obrazek.draw(c);
		}

		private int x(int x) {
			// Converts a reference-screen x to pixels.
			return (int) (x * skalaWidth);
		}

		private int y(int y) {
			return (int) (y * skalaHeigth);
		}

		// Pasek zakładek na dole i panel pozycji otwartej zakładki z ceną i poziomem lub liczbą
		private void rysujZakupy(Canvas c, int p) {
			int[] ikony = { 1, 15, 8, 7, 14, 9 };
			int[] napisy = { R.string.m_buildings, R.string.m_ships, R.string.m_upgrade, R.string.m_special_units,
					R.string.m_technology, R.string.m_send };
			c.drawRect(0, y(425), getWidth(), getHeight(), pasek);
			for (int z = 0; z < 6; z++) {
				// Tabs 53 wide, matching dotyk's hit test.
				grafika[ikony[z]].setBounds(x(53 * z + 17), y(427), x(53 * z + 37), y(442));
				grafika[ikony[z]].draw(c);
				c.drawText(mContext.getString(napisy[z]), x(53 * z + 27), y(452), napisMaly);
				if (z == zakladka)
					c.drawRect(x(53 * z + 1), y(426), x(53 * z + 52), y(454), ramka);
			}
			if (zakladka < 0)
				return;
			c.drawRect(0, y(255), getWidth(), y(425), pasek);
			if (zakladka == 5) {
				int[] oddzialy = { R.string.all_ships, R.string.squadi, R.string.squadii };
				for (int k = 0; k < 10; k++) {
					// A 64-wide, 85-high grid, matching dotyk's send panel.
					int lewo = 64 * (k % 5), gora = 255 + 85 * (k / 5);
					if (k < 3)
						c.drawText(mContext.getString(oddzialy[k]), x(lewo + 32), y(gora + 45), napisMaly);
					else if (technologia[k - 3] > 0) {
						rysunki[3][k - 3].setBounds(x(lewo + 12), y(gora + 5), x(lewo + 52), y(gora + 45));
						rysunki[3][k - 3].draw(c);
						c.drawText(techLOpis[k - 3][0] + " " + technologia[k - 3], x(lewo + 32), y(gora + 57), napisMaly);
					} else
						continue;
					if (k == wysylka)
						c.drawRect(x(lewo + 2), y(gora + 2), x(lewo + 62), y(gora + 83), ramka);
				}
				return;
			}
			String[][] opis = tabela(zakladka);
			for (int k = 0; k < 8; k++) {
				if (!oferowane(zakladka, k))
					continue;
				// An 80-wide, 85-high grid, matching dotyk's purchase panel.
				int lewo = 80 * (k % 4), gora = 255 + 85 * (k / 4);
				rysunki[zakladka][k].setBounds(x(lewo + 20), y(gora + 5), x(lewo + 60), y(gora + 45));
				rysunki[zakladka][k].draw(c);
				c.drawText(opis[k][0], x(lewo + 40), y(gora + 57), napisMaly);
				c.drawText(opis[k][1] + "/" + opis[k][2], x(lewo + 40), y(gora + 68), napisMaly);
				int stan;
				switch (zakladka) {
				case 0: stan = danePlanet[p][BUDYNKI + k]; break;
				case 1: stan = danePlanet[p][STATKI_NA_PLANECIE + k]; break;
				case 2: stan = upgrade[k]; break;
				// Tab 3 shows technologia[k] and tab 4 shows technologia[k + 7].
				default: stan = technologia[k + 7 * (zakladka - 3)];
				}
				c.drawText("" + stan, x(lewo + 40), y(gora + 79), napisMaly);
				int[] kolejka = budowanie[p][Math.min(zakladka, 3)];
				// Frames the item that is building. For the shared queue 3, kolejka[3] must match
				// the tab: 0 for flight tech, 1 for technologies.
				if (kolejka[0] == k + 1 && (zakladka < 3 || kolejka[3] == zakladka - 3))
					c.drawRect(x(lewo + 2), y(gora + 2), x(lewo + 78), y(gora + 83), ramka);
			}
		}

		// Pasek u góry: metal, kryształ, pola zajęte/wszystkie, energia zużyta/dostępna
		private void rysujSurowce(Canvas c, Integer[] planeta) {
			int wysokosc = (int) (30 * skalaHeigth);
			c.drawRect(0, 0, getWidth(), wysokosc, pasek);
			String[] wartosci = { "" + planeta[4], "" + planeta[5], planeta[9] + "/" + planeta[8],
					planeta[11] + "/" + planeta[10] };
			// Four equal columns across the screen: metal, crystal, fields, energy.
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
