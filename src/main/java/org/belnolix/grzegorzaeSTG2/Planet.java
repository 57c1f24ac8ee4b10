/*
 * Hosts a full-screen, portrait-locked game screen whose drawing and logic live in a PlanetView
 * and its PlanetThread. onCreate prepares the window and clears a saved flag. onStart reads the
 * launch extras and hands them to the view. Later callbacks pause, unpause, save or stop the
 * thread. The naPolu value is kept as a field because onPause uses it to pick which save method
 * runs, and both the quit dialog and closing the options panel unpause the thread.
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

public class Planet extends Activity {

	private static final int MENU_RESUME = 1;
	private static final int MENU_DO_MENU = 2;
	private static final int SURRENDER = 3;
	private static final int FAST = 4;
	private static final int MANUAL = 5;
	private static final int DIALOG_QUIT_CONTINUE = 1;

	PlanetView mPlanetView;
	PlanetView.PlanetThread mPlanetThread;
	/**
	 * Set from the napolu extra in onStart, and 0 when that key is absent; onPause compares it
	 * with 41 to choose the save method.
	 */
	int naPolu;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Asks for portrait again on every configuration change, so the screen stays in that
		// orientation.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView below, because Android rejects window feature requests
		// after content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.planet);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		SharedPreferences settings = getSharedPreferences("powrotustaw", MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// commit writes synchronously, so the false value is stored before onCreate returns.
		editor.putBoolean("powrot", false);
		editor.commit();
	}

	@Override
	protected void onStart() {
		naPolu = 0;

		int status = 0;
		int gracz = 0;
		int komp = 0;
		int builded = 0;
		int buildedComp = 0;
		int[] statkiGraczaPlanet = null;
		int[] statkiKompaPlanet = null;
		int[] statkiBudynki = null;
		int powlokaManual = 0;
		int planetManual = 0;
		int powrotnaManual = 0;
		int uciekinierzy = 0;
		int[] statystykiM = null;
		int kogo = 0;
		int nrStatkuGracz = 0;
		int nrStatkuKomp = 0;

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			naPolu = extras.getInt("napolu");

			status = extras.getInt("status");
			// The build counts and the player and computer values are read only when gracz is
			// nonzero; otherwise they stay 0.
			if (extras.getInt("gracz") != 0) {
				builded = extras.getInt("builded");
				buildedComp = extras.getInt("buildedComp");
				gracz = extras.getInt("gracz");
				komp = extras.getInt("komp");
			}

			// The whole battle data set is read only when the statkiGracza array exists; getInt
			// returns 0 for any missing key.
			if (extras.getIntArray("statkiGracza") != null) {
				statkiGraczaPlanet = extras.getIntArray("statkiGracza");
				statkiKompaPlanet = extras.getIntArray("statkiKompa");
				statkiBudynki = extras.getIntArray("statkiBudynki");
				powlokaManual = extras.getInt("powloka");
				planetManual = extras.getInt("planeta");
				powrotnaManual = extras.getInt("powrotna");
				uciekinierzy = extras.getInt("uciekinierzy");
				statystykiM = extras.getIntArray("statystykiM");
				kogo = extras.getInt("kogo");
				nrStatkuGracz = extras.getInt("nrStatkuGracz");
				nrStatkuKomp = extras.getInt("nrStatkuKomp");
			}
		}

		mPlanetView = findViewById(R.id.spacePlanet);
		mPlanetView.ustawPoziom(naPolu, status, gracz, komp, builded,
				buildedComp);
		mPlanetThread = mPlanetView.getThread();
		mPlanetView.setTextView(findViewById(R.id.text));

		// setData is skipped when no statkiGracza array came in, which leaves ustawPoziom as the
		// only setup call.
		if (statkiGraczaPlanet != null && extras != null) {
			mPlanetView.setData(statkiGraczaPlanet, statkiKompaPlanet,
					statkiBudynki, powlokaManual, planetManual, powrotnaManual,
					uciekinierzy, statystykiM, kogo, nrStatkuGracz,
					nrStatkuKomp);
		}
		super.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Pauses the thread first, then saves; a naPolu value of 41 selects saveGameFreeMode
		// instead of saveGame.
		mPlanetView.getThread().pause();

		if (naPolu == 41) {
			mPlanetView.saveGameFreeMode();
		} else
			mPlanetView.saveGame();
	}

	@Override
	protected void onResume() {
		if (mPlanetView != null) {
			mPlanetView.getThread().unpause();
		}
		super.onResume();
	}

	@Override
	protected void onStop() {

		// Clears the thread's run flag and finishes the activity, so leaving the screen ends this
		// game view and a new launch starts over in onCreate.
		mPlanetThread.setRunning(false);

		finish();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		// Only DIALOG_QUIT_CONTINUE builds a dialog; any other id returns null.
		switch (id) {
		case DIALOG_QUIT_CONTINUE:
			dialog = new AlertDialog.Builder(Planet.this).setIcon(R.drawable.icon)
					.setTitle("Rly want to quit??").setMessage("Click Continue!")
					.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {

							finish();
						}
					}).setNegativeButton("Continue", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {

							mPlanetThread.unpause();
						}
					}).create();
		}
		return dialog;
	}

	@Override
	public void onPanelClosed(int featureId, Menu menu) {

		// Closing the options menu panel resumes the thread.
		mPlanetThread.unpause();

		super.onPanelClosed(featureId, menu);
	}
}
