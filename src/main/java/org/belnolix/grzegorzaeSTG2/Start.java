/*
 * Serves as the launch screen activity. On creation it compares the installed versionCode with the
 * one stored in private preferences; when they differ it shows a release dialog and writes default
 * settings through ZbiorDanych. It then decides whether the StartView shows the unlocked state.
 * The device number is a fixed "0" in the full package and comes from CheckIdDevice otherwise, and
 * unlocking needs the stored code to equal Code.obliczKOD of that number. The same comparison runs
 * again when CodeActivate returns under GET_CODE, dialogs are built on demand from the numeric
 * ids, and the two static media players are released when the activity is destroyed.
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Method;

public class Start extends Activity {

	private static final boolean RELEASE = false;
	/**
	 * When true, the full package takes the demo path: the device number comes from CheckIdDevice
	 * and no saves are copied from the demo on first run.
	 */
	private static final boolean AMAZON = false;
	private static final boolean BETA = false;

	/**
	 * Request code for CodeActivate; onActivityResult rechecks the stored code only for this
	 * value.
	 */
	private static final int GET_CODE = 0;
	/**
	 * Ids passed to showDialog and resolved in onCreateDialog; an id with no case there yields a
	 * null dialog.
	 */
	private static final int DIALOG_YES_NO_MESSAGE = 1;
	private static final int DIALOG_ACTIVATION = 2;
	private static final int TUTORIAL_CHOOSE = 3;
	private static final int PIRATE = 4;
	private static final int DIALOG_NEW_VERSION = 5;
	private static final int INTRO = 6;
	private static final int ALL_MISSIONS = 7;

	/**
	 * Device number parsed in onCreate; it is both the input to Code.obliczKOD and the ID extra
	 * sent to CodeActivate.
	 */
	int idDevice;
	/**
	 * Set only when the DIALOG_YES_NO_MESSAGE dialog is built, to the code computed from idDevice.
	 */
	int id_device;

	private float skalaWidth;
	private float skalaHeigth;

	ZbiorDanych dane;

	StartView mStartView;

	/**
	 * Static, so shared by every Start instance; onDestroy releases them and sets them to null,
	 * after which the null checks there skip them.
	 */
	static MediaPlayer mMediaPlayer = new MediaPlayer();
	static MediaPlayer mMediaPlayerSecond = new MediaPlayer();
	
	private static final Method installerMethod;

	// No installer lookup method is resolved, so getInstallerId() yields -1
	static {
		Method mth = null;
		installerMethod = mth;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);

		// Forces portrait again after each configuration change delivered to this activity, so
		// rotation does not leave the start screen in landscape.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.startlayout);
		// The hardware volume keys then adjust the music stream that the media players play on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		PackageManager manager = this.getPackageManager();
		PackageInfo info = null;
		try {
			info = manager.getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {

			e.printStackTrace();
		}
		// versionCode of the installed package, compared with the stored value to detect a fresh
		// install or an update.
		int wersja = info.versionCode;

		SharedPreferences settings = getSharedPreferences("Ustawienia",
				Context.MODE_PRIVATE);
		// -1 means no version was ever stored, that is the first run after install; the same value
		// also gates the save copy further down.
		int firstRun = settings.getInt("Wersja", -1);

		dane = new ZbiorDanych(this);
		// Runs once per installed version. Each setting file is written with its default only if
		// it is missing, so values the player already changed survive an update.
		if (firstRun != wersja) {

			showMyDialog();

			try {

				if (!dane.istnieniePlikowGlos()) {
					dane.saveGlos("1");
				}

				if (!dane.istnieniePlikowGraphics()) {
					dane.saveGraphic("1");

				}
				if (!dane.istnieniePlikowLevel()) {
					dane.saveLevel("3");
				}

				if (!dane.istnieniePlikowSpeed()) {
					dane.saveSpeed("25");
				}

				if (!dane.istnieniePlikowManual()) {
					dane.saveManual("1");
				}

				if (!dane.istnieniePlikowSrodkowy()) {
					dane.saveSrodkowePrzyciski("0");
				}

				if (!dane.istnieniePlikowJezyk()) {
					dane.saveJezyk("0");
				}

			} catch (IOException e) {

				e.printStackTrace();
			}

		}
		// Stored every time so the release dialog and defaults are not repeated on the next launch
		// of the same version; commit writes synchronously.
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("Wersja", wersja);
		editor.commit();

		mStartView = findViewById(R.id.startid);

		String szescIMEI;

		if ((getPackageName().compareToIgnoreCase("com.example.stg2Full") == 0)
				&& AMAZON == false) {
			szescIMEI = FULLwithoutActivationCode();
		} else {
			szescIMEI = DEMOactivationCodeForDEMOVersion();
		}
		

		// Both branches must return a decimal string, and a non-numeric one would throw
		// NumberFormatException here. The full path returns "0", so idDevice is 0 there.
		idDevice = Integer.parseInt(szescIMEI);

		if (dane.istnieniePlikuKod()) {

			try {
				// Unlocks only when the saved code equals the code derived from idDevice. For the
				// full package the saved value is the "0" just written by
				// FULLwithoutActivationCode.
				if (new ZbiorDanych(this).loadKod() == new Code().obliczKOD(idDevice)) {

					mStartView.setStatus(1);
					mStartView.setUnlock(true);
					
					// Only on the very first run (no stored version) of the full package is Backup
					// asked to copy saves from the demo.
					if ( firstRun == -1 && (getPackageName().compareToIgnoreCase("com.example.stg2Full") == 0 && AMAZON == false)) {
						
						
						Backup bck = new Backup(this);
						bck.getSavesFromDemo(this,getApplicationContext());
						
					}	
					

				} else {

					mStartView.setStatus(0);

				}

			} catch (Resources.NotFoundException  e) {

				mStartView.setStatus(0);

			} catch (IOException e) {

				mStartView.setStatus(0);

			}
		}

		else {

			// No code file yet: the view stays locked and a "0" code is written so the file exists
			// on the next launch.
			mStartView.setStatus(0);

			try {
				dane.saveKod("0");
			} catch (IOException e) {

				e.printStackTrace();
			}

		}

		// Redraws the view so the status and unlock flags set above are shown.
		mStartView.invalidate();

	}

	/**
	 * Builds a one-off Dialog from the maindialog layout with three buttons: close, open the store
	 * page of the running package, and open the guide PDF.
	 */
	private void showMyDialog() {

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.maindialog);
		dialog.setTitle(R.string.in_release_title);
		dialog.setCancelable(true);
		TextView text = dialog.findViewById(R.id.TextView01);
		text.setText(R.string.new_version);
		final Button button = dialog.findViewById(R.id.Button01);
		button.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		Button buttonRate = dialog.findViewById(R.id.Button02);
		buttonRate.setText(R.string.rategame);
		buttonRate.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The store link follows the running package name, so the full and demo builds
				// each point at their own listing.
				if (getPackageName().compareToIgnoreCase(
						"com.example.stg2Full") == 0) {
					intent.setData(Uri
							.parse("market://details?id=com.example.stg2Full"));
				} else {
					intent.setData(Uri
							.parse("market://details?id=com.example.stg2"));
				}
				startActivity(intent);

			}
		});

		Button buttonGuide = dialog.findViewById(R.id.Button03);
		buttonGuide.setText(R.string.guide);
		buttonGuide
				.setOnClickListener(new android.view.View.OnClickListener() {
					@Override
					public void onClick(View v) {

						Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri
								.parse("http://game-guide.example/TipsAndTricks.pdf"));
						startActivity(goToMarket);

					}
				});

		dialog.show();
		 
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

		// Stops only when playing and then releases; setting the field to null lets a later
		// onDestroy skip the already released player.
		if (mMediaPlayer != null) {

			if (mMediaPlayer.isPlaying())
				mMediaPlayer.stop();

			mMediaPlayer.release();
			mMediaPlayer = null;
		}

		if (mMediaPlayerSecond != null) {

			if (mMediaPlayerSecond.isPlaying())
				mMediaPlayerSecond.stop();

			mMediaPlayerSecond.release();
			mMediaPlayerSecond = null;
		}

	}


	/**
	 * Used for the full package. It writes the code "0" and returns "0" as the device number, so
	 * no per-device activation is needed. The PIRATE dialog is requested only when getInstallerId
	 * returns 0 or more.
	 */
	private String FULLwithoutActivationCode() {

		if (getInstallerId() >= 0) {

			showDialog(PIRATE);

		}

		dane = new ZbiorDanych(this);
		try {
			dane.saveKod("0");
		} catch (IOException e) {

			e.printStackTrace();
		}
		return "0";

	}

	/**
	 * Picks one of two CheckIdDevice derivations by the "alternativemac" flag. That flag lives in
	 * the "Settings" preferences, a separate file from "Ustawienia" used in onCreate, and it
	 * defaults to false, which selects the first method.
	 */
	private String DEMOactivationCodeForDEMOVersion() {

		CheckIdDevice clCheck;
		SharedPreferences settings = getSharedPreferences("Settings",
				Context.MODE_PRIVATE);

		String key = "alternativemac";
		boolean defaultValue = false;
		boolean val = settings.getBoolean(key, defaultValue);

		String ImeiMaidReady;

		if (val == false) {
			clCheck = new CheckIdDevice();
			ImeiMaidReady = clCheck
					.DEMOactivationCodeForDEMOVersion(this);

		} else {
			clCheck = new CheckIdDevice();
			ImeiMaidReady = clCheck
					.DEMOactivationCodeForDEMOVersionAlternative(this);
		}

		return ImeiMaidReady;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		mStartView.invalidate();

		// Only a RESULT_OK return from CodeActivate triggers the recheck; any other result leaves
		// the status as it was.
		if (requestCode == GET_CODE) {

			if (resultCode == RESULT_OK) {

				try {
					if (new ZbiorDanych(this).loadKod() == new Code().obliczKOD(idDevice)) {
						mStartView.setStatus(1);
						mStartView.setUnlock(true);

					} else {
						mStartView.setStatus(0);
					}
					
				} catch (Resources.NotFoundException e) {

					mStartView.setStatus(0);

				} catch (IOException e) {

					mStartView.setStatus(0);

				}

			}

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog dialog = null;
		// Called once per id by showDialog; the Activity keeps the result, so each case builds its
		// dialog only the first time that id is shown.
		switch (id) {

		case DIALOG_YES_NO_MESSAGE:

			Code clKod = new Code();
			id_device = clKod.obliczKOD(idDevice);AlertDialog.Builder builder = new AlertDialog.Builder(this);
			dialog = builder
					.setIcon(R.drawable.pytajnikdim)
					.setTitle(R.string.newgame)
					.setMessage(R.string.previous_data)
					.setPositiveButton(R.string.start_new_game,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {
									Intent i = new Intent(Start.this,
											Galactic.class);
									// Starts Galactic in new-game mode through the "status" extra.
									i.putExtra("status", GalacticView.NOWA_GRA);
									startActivity(i);

								}

							})
					.setNeutralButton(R.string.intro,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									String url = "http://www.youtube.com/watch?v=RvsQDSSB1qM";
									Intent i = new Intent(Intent.ACTION_VIEW,
											Uri.parse(url));
									startActivity(i);

								}

							})

					.setNegativeButton(R.string.cancel,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

								}

							}).create();

			break;

		// Offers two unlock paths: the store page of the full package, or CodeActivate with
		// idDevice, whose result comes back to onActivityResult under GET_CODE.
		case DIALOG_ACTIVATION:

			dialog = new AlertDialog.Builder(Start.this)
					.setIcon(R.drawable.pytajnikdim)
					.setTitle(R.string.buy_full)
					.setMessage(R.string.want_more)
					.setPositiveButton(R.string.googleplay,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									Intent intent = new Intent(Intent.ACTION_VIEW);
									intent.setData(Uri
											.parse("market://details?id=com.example.stg2Full"));
									startActivity(intent);

								}

							})
					.setNeutralButton(R.string.free,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									Intent intent = new Intent(Start.this,
											CodeActivate.class);
									intent.putExtra("ID", idDevice);

									startActivityForResult(intent, GET_CODE);
								}

							})
					.setNegativeButton(R.string.cancel,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

								}

							}).create();

			break;

		case TUTORIAL_CHOOSE:

			dialog = new AlertDialog.Builder(Start.this)
					.setIcon(R.drawable.pytajnikdim)
					.setTitle(R.string.addition)
					.setPositiveButton(R.string.suprise,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									int gablota;
									// Element 38 of the saved galaxy fields decides the outcome: 1
									// opens RepairImageStart and any other value shows
									// ALL_MISSIONS. With no saved properties gablota is 2, so
									// ALL_MISSIONS is shown.
									if (dane.istnieniePlikowWlasnosci()) {

										Integer[] ownpolagalactic = new Integer[41];
										try {
											ownpolagalactic = dane
													.loadGalaktykaPolaKontynuuj();
										} catch (IOException e) {

											e.printStackTrace();
										}

										gablota = ownpolagalactic[38];

									} else {

										gablota = 2;

									}

									if (gablota != 1)
										showDialog(ALL_MISSIONS);
									else {

										Intent i = new Intent(Start.this,
												RepairImageStart.class);
										i.putExtra("Status", 0);
										i.putExtra("Size", 8);
										startActivity(i);

									}

								}
							})
					.setNeutralButton(R.string.guide,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									Intent goToMarket = new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("http://game-guide.example/TipsAndTricks.pdf"));
									startActivity(goToMarket);

								}

					})
					.setNegativeButton(R.string.cancel,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

								}

							}).create();

			break;

		case PIRATE:

			// Pressing OK finishes this activity and so closes the start screen.
			dialog = new AlertDialog.Builder(Start.this)
					.setIcon(R.drawable.pytajnikdim)
					.setTitle("Copied version!")
					.setMessage(
							"Contact with developer if You have full version. If this is copy of game please buy it on Android Market. You can try also demo.")
					.setNegativeButton(R.string.ok,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									Start.this.finish();

								}

							}).create();

			break;

			
		// Same buttons and actions as DIALOG_YES_NO_MESSAGE, but with the new-game warning message
		// and without computing id_device.
		case INTRO:

			dialog = new AlertDialog.Builder(Start.this)
					.setIcon(R.drawable.pytajnikdim)
					.setTitle(R.string.newgame)
					.setMessage(R.string.start_new_game_warning)
					.setPositiveButton(R.string.start_new_game,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {
									Intent i = new Intent(Start.this,
											Galactic.class);
									i.putExtra("status", GalacticView.NOWA_GRA);
									startActivity(i);

								}

							})
					.setNeutralButton(R.string.intro,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

									String url = "http://www.youtube.com/watch?v=RvsQDSSB1qM";
									Intent i = new Intent(Intent.ACTION_VIEW,
											Uri.parse(url));
									startActivity(i);

								}

							})

					.setNegativeButton(R.string.cancel,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

								}

							}).create();

			break;			
			
			

		// Informational only; OK just dismisses it.
		case ALL_MISSIONS:

			dialog = new AlertDialog.Builder(Start.this)
					.setIcon(R.drawable.pytajnikdim)
					.setTitle(R.string.suprise)
					.setMessage(R.string.allmissions)

					.setNegativeButton(R.string.ok,
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int whichButton) {

								}

							}).create();

			break;

		default:
			dialog = null;
		}

		return dialog;

	}

	/**
	 * Returns -1 when installerMethod is null. Otherwise it inverts the position of "goog" in the
	 * installer name. An exception, including one from a null name, leaves the result at 0.
	 */
	private int getInstallerId() {
		int retval = 0; // Current Installer ID
		if (installerMethod != null) {
			try {
				String inst = (String) installerMethod.invoke(
						getPackageManager(), getPackageName());

				// indexOf gives -1 when the text is absent, so retval becomes 1. A match at index
				// 0 gives 0 and a match at index 5 gives -5. Only the absent case and index 0
				// reach the PIRATE check's condition of 0 or more.
				retval -= inst.indexOf("goog"); // Installer ID to filter for
			} catch (Throwable t) {
			}
		} else {
			retval = -1;
		}
		return retval;
	}

}
