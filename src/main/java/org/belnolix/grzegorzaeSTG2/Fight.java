/*
 * Runs the battle screen. It reads the graphics and speed settings and the fight setup from the
 * launching intent, passes them to FightView, and keeps the view's thread so it can stop it later.
 * The freemode extra picks one of two setup shapes: modes 0 and 2 carry full fleet, building and
 * upgrade data, and any other mode sends only its number. On pause, naPolu decides whether the
 * view saves a free-mode game or a regular one. On stop, the thread is halted, the settings are
 * written back and the activity finishes.
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Fight extends Activity {
	/**
	 * Static and created when the class loads, so every Fight instance in the process shares this
	 * one player.
	 */
	static MediaPlayer mMediaPlayer = new MediaPlayer();
	FightView mFightView;
	FightView.FightThread mFightThread;
	/**
	 * Comes from the napolu extra, or is forced to 41 for mode 3, and stays 0 when no extras
	 * arrive. Only the value 41 sends onPause down the free-mode save path.
	 */
	int naPolu;

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Pins the screen to portrait again after any configuration change that reaches the
		// activity.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.fight);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// On a first run the defaults apply: full graphics on and speed 20. saveSetting writes
		// back under the same two keys.
		SharedPreferences ustawienia = getSharedPreferences("Settings", MODE_PRIVATE);
		boolean ustGraf = ustawienia.getBoolean("fullgraphics", true);
		int szybkoscGlobal = ustawienia.getInt("speed", 20);

		mFightView = findViewById(R.id.Fight);
		mFightView.setSettings(ustGraf, szybkoscGlobal);

		int kogo;

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			int trybGra = extras.getInt("freemode");
			// Modes 0 and 2 need the complete battle state from the caller, and the view receives
			// it in a single setData call.
			if (trybGra == 0 || trybGra == 2) {
				int statkiGraczaPlanet[] = extras
						.getIntArray("statkiGraczaPlanet");
				int statkiKompaPlanet[] = extras
						.getIntArray("statkiKompaPlanet");
				int statkiBudynki[] = extras
						.getIntArray("statkiBudynkiManual");
				int powlokaManual = extras.getInt("powlokaManual");
				int planetManual = extras.getInt("planetManual");
				int powrotnaManual = extras.getInt("powrotnaManual");
				boolean upgrade[] = extras.getBooleanArray("upgrade");
				boolean upgradeComp[] = extras
						.getBooleanArray("upgradeComp");
				boolean glos = extras.getBoolean("glosManual");

				kogo = extras.getInt("kogo");
				naPolu = extras.getInt("napolu");
				int nrStatkuGracz = extras.getInt("nrStatkuGracz");
				int nrStatkuKomp = extras.getInt("nrStatkuKomp");
				mFightView.setData(statkiGraczaPlanet, statkiKompaPlanet,
						statkiBudynki, powlokaManual, planetManual,
						powrotnaManual, upgrade, upgradeComp, glos, kogo,
						naPolu, nrStatkuGracz, nrStatkuKomp, trybGra);
			} else {
				mFightView.setData(trybGra);
				// Freemode's Continue sends mode 3 when its save marker is 99. Setting naPolu to
				// 41 makes a resumed fight keep saving through the free-mode path.
				if (trybGra == 3)
					naPolu = 41;
			}
		}
		mFightThread = mFightView.getThread();
	}

	@Override
	protected void onStop() {
		mFightThread.setRunning(false);
		saveSetting();
		// Finishing on stop means the fight screen is not kept once it leaves view.
		finish();
		super.onStop();
	}

	private void saveSetting() {
		SharedPreferences settings = getSharedPreferences("Settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Stores the speed and graphics values as the view holds them now, so changes made during
		// the fight reach the next onCreate.
		editor.putInt("speed", mFightView.speedMoves);
		editor.putBoolean("fullgraphics", mFightView.graphics);
		editor.commit();
	}

	@Override
	protected void onPause() {
		if (naPolu == 41) {
			mFightView.saveGameFreeMode();
		} else {
			mFightView.saveGame();
		}
		super.onPause();
	}
}
