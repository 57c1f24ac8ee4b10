/*
 * Sets up free mode. Four spinners choose the player's planet, the opponent's planet and the
 * buildings on each side, and two buttons start or resume a game. Play seeds a default
 * purchased-technology grid if none exists, writes the resume marker 42, parses the four
 * selections as integers and opens Planet with napolu 41. Continue reads the stored marker and
 * acts only when the technology-cost files, the free-mode files and a marker are all present. It
 * then resumes inside a fight for marker 99, or on the planet screen with status 100 otherwise.
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

public class Freemode extends Activity {
	/**
	 * The Play handler passes each spinner's selected text to Integer.parseInt, so the array
	 * resources behind these spinners must hold integer labels.
	 */
	Spinner planGracz, planKomp, planBuilded, planBuildedComp;
	Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.freemode);
		mContext = this;

		Bundle extras = getIntent().getExtras();
		unlock = extras.getBoolean("unlock");

		planGracz = findViewById(R.id.spinnerplgra);
		planKomp = findViewById(R.id.spinnerplkom);
		planBuilded = findViewById(R.id.spinnerplbuilded);
		planBuildedComp = findViewById(R.id.spinnerplbuildedcomp);

		ArrayAdapter<CharSequence> adapterGracz = ArrayAdapter
				.createFromResource(this, R.array.planetgracza,
						R.layout.my_simple_spinner_item);
		adapterGracz.setDropDownViewResource(R.layout.my_item_layout);
		planGracz.setAdapter(adapterGracz);

		ArrayAdapter<CharSequence> adapterKomp = ArrayAdapter
				.createFromResource(this, R.array.planetprzeciwnika,
						R.layout.my_simple_spinner_item);
		adapterKomp.setDropDownViewResource(R.layout.my_item_layout);
		planKomp.setAdapter(adapterKomp);

		ArrayAdapter<CharSequence> adapterBuilded = ArrayAdapter
				.createFromResource(this, R.array.budynki,
						R.layout.my_simple_spinner_item);
		adapterBuilded.setDropDownViewResource(R.layout.my_item_layout);
		planBuilded.setAdapter(adapterBuilded);

		ArrayAdapter<CharSequence> adapterBuildedComp = ArrayAdapter
				.createFromResource(this, R.array.budynki,
						R.layout.my_simple_spinner_item);
		adapterBuildedComp.setDropDownViewResource(R.layout.my_item_layout);
		planBuildedComp.setAdapter(adapterBuildedComp);

		Button play = findViewById(R.id.play);
		play.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater.inflate(R.layout.toast,
						findViewById(R.id.toast_layout_root));

				TextView text = layout.findViewById(R.id.text);
				text.setText(R.string.loading);

				// A custom-layout toast with the loading text is shown before the disk work and
				// the screen switch.
				Toast toast = new Toast(getApplicationContext());
				toast.setGravity(Gravity.BOTTOM, 0, 0);
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setView(layout);
				toast.show();

				ZbiorDanychFree dane = new ZbiorDanychFree(mContext);

				try {
					// The grid is seeded only when the technology-cost files are missing, so an
					// existing purchase record is left as it is.
					if (!dane.istnieniePlikowKosztTechnologii()) {
						Integer zakupioneTechnologie[][] = new Integer[4][8];
						for (int i = 0; i < 8; i++) {
							zakupioneTechnologie[0][i] = 0;
							zakupioneTechnologie[1][i] = 0;
							zakupioneTechnologie[2][i] = 0;
							zakupioneTechnologie[3][i] = 0;
						}
						// Every slot starts at 0 except [0][2], which starts at 1.
						zakupioneTechnologie[0][2] = 1;

						// Serialized row by row: each value is followed by '#' and each row ends
						// with '%'. The first row comes out as 0#0#1#0#0#0#0#0#%, and each of the
						// other three rows is eight "0#" entries followed by %.
						String tekst = "";
						for (int i = 0; i < 4; i++) {
							for (int j = 0; j < 8; j++) {
								tekst += zakupioneTechnologie[i][j].toString();
								tekst += "#";
							}
							tekst += "%";
						}
						dane.saveDataZakupioneTechnologie(tekst);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}

				ZbiorDanychManualFree free = new ZbiorDanychManualFree(mContext);
				try {
					// Marks the save as a fresh planet-screen game. Continue reads this marker
					// back, and the value 99 would send it into a fight instead.
					free.saveZapisInPlanet("42");
				} catch (IOException e) {
					e.printStackTrace();
				}

				gracz = Integer.parseInt(planGracz.getSelectedItem().toString());
				komp = Integer
						.parseInt(planKomp.getSelectedItem().toString());
				builded = Integer.parseInt(planBuilded.getSelectedItem()
						.toString());
				buildedComp = Integer.parseInt(planBuildedComp
						.getSelectedItem().toString());

				Intent wysylka = new Intent(Freemode.this, Planet.class);

				// napolu 41 marks free mode for the screens that follow. Fight checks the same
				// value to pick the free-mode save.
				wysylka.putExtra("napolu", 41);
				wysylka.putExtra("gracz", gracz);
				wysylka.putExtra("komp", komp);
				wysylka.putExtra("builded", builded);
				wysylka.putExtra("buildedComp", buildedComp);
				startActivity(wysylka);
				// Freemode finishes after launching, so leaving Planet does not return to this
				// setup screen.
				finish();
			}
		});

		Button continuee = findViewById(R.id.cont);
		continuee.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The file-existence checks go through ZbiorDanych, while the marker is read
				// through ZbiorDanychManualFree.
				ZbiorDanych dane = new ZbiorDanych(mContext);
				ZbiorDanychManualFree danefree = new ZbiorDanychManualFree(
						mContext);
				// Stays null if loading throws, and a null marker blocks the resume below.
				Integer daneZapisu = null;
				try {
					daneZapisu = danefree.loadZapisInPlanet();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				// All three conditions must hold. Otherwise the tap does nothing and no toast
				// appears.
				if (dane.istnieniePlikowKosztTechnologii()
						&& dane.istnieniePlikowFreeMode() && daneZapisu != null) {
					LayoutInflater inflater = getLayoutInflater();
					View layout = inflater.inflate(R.layout.toast,
							findViewById(R.id.toast_layout_root));

					TextView text = layout.findViewById(R.id.text);
					text.setText(R.string.loading);

					Toast toast = new Toast(getApplicationContext());
					toast.setGravity(Gravity.BOTTOM, 0, 0);
					toast.setDuration(Toast.LENGTH_SHORT);
					toast.setView(layout);
					toast.show();

					// 99: the game was saved during a fight
					if (daneZapisu == 99) {
						Intent wysylka = new Intent(Freemode.this, Fight.class);
						// Mode 3 makes Fight call setData with only the mode and set its naPolu to
						// 41.
						wysylka.putExtra("freemode", 3);
						// This branch does not finish, unlike the planet branch, so Freemode stays
						// underneath the fight.
						startActivity(wysylka);
					} else {
						Intent wysylka = new Intent(Freemode.this, Planet.class);
						wysylka.putExtra("napolu", 41);
						// Status 100 together with napolu 41 asks Planet to continue the stored
						// free-mode game rather than start from spinner choices.
						wysylka.putExtra("status", 100);
						startActivity(wysylka);
						finish();
					}
				}
			}
		});

		super.onCreate(savedInstanceState);
	}

	int gracz, komp, builded, buildedComp;
	boolean unlock;
}
