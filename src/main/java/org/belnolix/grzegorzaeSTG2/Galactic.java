/*
 * Runs the galaxy map screen around GalacticView. It passes the status and napolu extras to the
 * view, runs the view's thread only while the activity is in the foreground, and offers a menu
 * item that toggles the view's tutorial. A launch with status 8 or 9 sets a persisted powrot flag
 * once it is shown, and every later launch with 8 or 9 is turned into status 7. Stopping writes
 * the resume marker 42 and finishes the activity. A dialog built on request can open a store page.
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import java.io.IOException;

public class Galactic extends Activity {
	GalacticView.GalacticThread mGalacticThread;
	GalacticView mGalacticView;

	private static final int MENU_TUTORIAL = 0;

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, MENU_TUTORIAL, 0, R.string.tutorialName);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MENU_TUTORIAL:
			// Each selection of the item flips the view's current tutorial flag.
			if (mGalacticView.getTutorial()) {
				mGalacticView.setTutorial(false);
			} else {
				mGalacticView.setTutorial(true);
			}

			return true;
		}
		// Unknown ids return false so that other handlers can still process them.
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.galactic);

		Bundle bundle = getIntent().getExtras();
		// The launching intent must carry extras. A missing status or napolu key reads as 0.
		int status = bundle.getInt("status");
		int naPolu = bundle.getInt("napolu");

		SharedPreferences settings = getSharedPreferences("powrotustaw", MODE_PRIVATE);
		boolean myResume = settings.getBoolean("powrot", false);

		// Example: on a first launch with status 9, powrot is false, so 9 is kept and then powrot
		// is stored as true. Any later launch with 8 or 9 reaches the view as 7.
		if (myResume && (status == 8 || status == 9)) {
			status = 7;
		}

		mGalacticView = findViewById(R.id.spaceGalactic);
		mGalacticView.ustawParametry(status, naPolu);
		// This check runs after the remap, so it only passes while powrot was still false. The
		// flag is therefore written once.
		if (status == 8 || status == 9) {
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("powrot", true);
			editor.commit();
		}

		mGalacticThread = mGalacticView.getThread();

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	@Override
	protected void onPause() {
		// The thread is paused here and resumed in onResume, so the loop runs only while the
		// screen is visible.
		mGalacticThread.setRunning(false);
		super.onPause();
	}

	@Override
	protected void onResume() {
		mGalacticThread.setRunning(true);
		super.onResume();
	}

	@Override
	protected void onStop() {
		mGalacticThread.setRunning(false);

		ZbiorDanych dane = new ZbiorDanych(this);
		try {
			// Writes the same 42 marker that Freemode's Play stores. If the write fails, the error
			// is only logged.
			dane.saveZapisInPlanet("42");
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Finishing on stop means a return to the map goes through onCreate again, which re-reads
		// the status and the powrot flag.
		finish();
		super.onStop();
	}

	/**
	 * The id is ignored, so every dialog request produces the same prompt. The positive button
	 * opens the store page through an ACTION_VIEW intent, and the negative button only dismisses
	 * the dialog.
	 */
	protected Dialog onCreateDialog(int id) {
		return new AlertDialog.Builder(this)
				.setIcon(R.drawable.pytajnik)
				.setTitle(R.string.buy_full)
				.setMessage(R.string.want_more)
				.setPositiveButton(R.string.googleplay,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {

								Intent intent = new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("market://details?id=org.belnolix.grzegorzaeSTG2Full"));
								startActivity(intent);

							}
						})
				.setNegativeButton(R.string.cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
							}
						}).create();
	}

	private String DEMOactivationCodeForDEMOVersion() {

		String ImeiMaidReady = new CheckIdDevice().DEMOactivationCodeForDEMOVersion(this);
		return ImeiMaidReady;
	}
}
