/*
 * Runs the options screen: it loads the stored settings through ZbiorDanych, shows them on four
 * toggle buttons and three spinners, and writes each change back to storage as soon as the user
 * makes it. Before loading, it works out a device id in one of two ways, chosen by package name.
 * It then compares the stored code with one computed from that id to set the full flag, which
 * gates backup import. The restore button opens a chain of dialogs built in onCreateDialog: a
 * choice dialog leads to the import or the export dialog, and each of those hands the work to
 * Backup.
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.ToggleButton;

import java.io.IOException;
import java.util.Locale;

public class Opcje extends Activity {
	/**
	 * Storage helper shared by the loads in onCreate and the save call in every listener.
	 */
	ZbiorDanych dane;
	/**
	 * These four flags mirror the stored on/off settings. Each click handler flips its flag,
	 * forces its button to match and saves the flag, so a flag and its button stay in step only
	 * through those handlers.
	 */
	private boolean glos = true;
	private boolean graphic = true;
	private boolean manBattle = true;
	private boolean srodkowe = false;
	ToggleButton dzwiek;
	ToggleButton grafika;
	ToggleButton manual;
	ToggleButton shortcuts;
	/**
	 * Holds the stored numeric values, which are turned back into spinner positions after the
	 * spinners get their listeners.
	 */
	private int level;
	private int gameSpeed;
	/**
	 * Set only by the code check in onCreate, and read by the backup choice dialog to decide
	 * whether import opens.
	 */
	private boolean full = false;
	/**
	 * Holds the stored language code. The starting value "0" matches none of the known codes, so
	 * it selects the first language entry.
	 */
	private String jezyk = "0";
	Backup bckp;
	/**
	 * The numeric form of the string returned by whichever id helper onCreate calls, and the input
	 * to Code.obliczKOD.
	 */
	int idDevice;
	int id_device;
	/**
	 * Dialog ids passed to showDialog and matched by the switch in onCreateDialog.
	 */
	private static final int DIALOG_BACKUP = 1;
	private static final int DIALOG_BACKUP_IMPORT = 2;
	private static final int DIALOG_BACKUP_EXPORT = 3;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView; calling it after the content is set
        // throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.opcje);
		
		String szescIMEI = "";
		// compareToIgnoreCase returns 0 only for an equal name, ignoring case, so this picks the
		// helper by package name.
		if(getPackageName().compareToIgnoreCase("org.belnolix.grzegorzaeSTG2Full")==0)
		{
			szescIMEI=FULLwithoutActivationCode();
			
		}
		else
		{
			szescIMEI=DEMOactivationCodeForDEMOVersion();
		}
		// Integer.parseInt throws NumberFormatException if the helper's string is not a plain
		// decimal int, so both helpers must return digits only.
		idDevice=Integer.parseInt(szescIMEI);
		
		
		// Replaces any ZbiorDanych the full-version helper created. All later loads and saves go
		// through this instance.
		dane=new ZbiorDanych(this);
		try {
			// The full flag is set only when the stored code equals the code computed from this
			// device id. An IOException from any load skips every later load, so those fields keep
			// their initial values (sound, graphics and manual on, shortcuts off, level and speed
			// 0, language "0", the unset one).
			if(dane.loadKod()==(new Code()).obliczKOD(idDevice))full=true;
			
			glos=dane.loadGlos();
			graphic=dane.loadGraphic();
			level=dane.loadLevel();
			gameSpeed=dane.loadSpeed();
			manBattle=dane.loadManual();
			srodkowe=dane.loadSrodkowePrzyciski();
			jezyk=dane.loadJezyk();
		} catch (IOException e) {
			
		}
		dzwiek=findViewById(R.id.ToggleButton01);
		grafika=findViewById(R.id.ToggleButton02);
		manual=findViewById(R.id.ToggleButtonManual);
		shortcuts=findViewById(R.id.ToggleButtonShortcuts);
		Spinner poziom=findViewById(R.id.spin);
		Spinner lang=findViewById(R.id.spinjezyk);
		Spinner speed=findViewById(R.id.speed);
		Button restore=findViewById(R.id.buttres);
		// Backup is built here, once, so the dialog buttons can reuse the same instance.
		bckp=new Backup(this);
		
		// restore button listener
		restore.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The first showDialog call for an id builds the dialog in onCreateDialog. Later
				// calls show the same cached dialog.
				showDialog(DIALOG_BACKUP);
				
			}
			
		});
		
		// Copies the loaded flags onto the buttons before the click listeners are attached.
		if(glos)dzwiek.setChecked(true);
		else dzwiek.setChecked(false);
		if(graphic)grafika.setChecked(true);
		else grafika.setChecked(false);
		if(manBattle)manual.setChecked(true);
		else manual.setChecked(false);
		if(srodkowe)shortcuts.setChecked(true);
		else shortcuts.setChecked(false);
		
		// All three spinners take their entries from array resources and share one item layout and
		// one drop-down layout, so spinner positions depend on the order of entries in those
		// arrays.
		ArrayAdapter<CharSequence> adapterPoziom = ArrayAdapter.createFromResource(
	    		       this, R.array.poziom, R.layout.my_simple_spinner_item);
		
		ArrayAdapter<CharSequence> adapterJezyki = ArrayAdapter.createFromResource(
	    		       this, R.array.jezyki, R.layout.my_simple_spinner_item);
		
		ArrayAdapter<CharSequence> adapterSpeed = ArrayAdapter.createFromResource(
	    		       this, R.array.speed, R.layout.my_simple_spinner_item);
		
		adapterPoziom.setDropDownViewResource(R.layout.my_item_layout);
		adapterJezyki.setDropDownViewResource(R.layout.my_item_layout);
		adapterSpeed.setDropDownViewResource(R.layout.my_item_layout);
		poziom.setAdapter(adapterPoziom);
		// Maps a spinner position to the stored level string: 0 saves "0", 1 saves "3" and 2 saves
		// "2". Any other position saves nothing.
		poziom.setOnItemSelectedListener(new OnItemSelectedListener() {
	    	@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    		// parent.getSelectedItemPosition() equals pos here. Both name the item that was
	    		// just selected.
	    		int item = parent.getSelectedItemPosition();
	    		switch(item){
	    		case 0:
					try {
						dane.saveLevel("0");
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				case 1:
					try {
						dane.saveLevel("3");
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				case 2:
					try {
						dane.saveLevel("2");
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
	    		}
	    	}
	    	@Override
			public void onNothingSelected(AdapterView parent) {
	    	}
	    });
		// The reverse of the listener's mapping: a loaded level of 3 selects position 1 and 2
		// selects position 2. Any other value sets no selection, so the spinner keeps its default.
		// The listener may also fire for this selection, which saves the same value again.
		if(level==0)poziom.setSelection(0);
		else if (level==3)poziom.setSelection(1);
		else if (level==2)poziom.setSelection(2);
		// Sound toggle. The flag, not the button's own state, decides the new value: when glos is
		// true the button is unchecked and "0" is saved, otherwise it is checked and "1" is saved.
		dzwiek.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				
				if(glos==true){
					dzwiek.setChecked(false);
					glos=false;
					try {
						dane.saveGlos("0");
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else {
					glos=true;
					dzwiek.setChecked(true);
					try {
						dane.saveGlos("1");
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			
				}
			});
			
		// Graphics toggle, with the same flip, set and save pattern as the sound toggle, stored
		// through saveGraphic.
		grafika.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View arg0) {
					
					if(graphic==true){
						grafika.setChecked(false);
						graphic=false;
						try {
							dane.saveGraphic("0");
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					else {
						graphic=true;
						grafika.setChecked(true);
						try {
							dane.saveGraphic("1");
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				
					}
				});
		// Manual battle toggle, with the same pattern as the sound toggle, stored through
		// saveManual.
		manual.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				
				if(manBattle==true){
					manual.setChecked(false);
					manBattle=false;
					try {
						dane.saveManual("0");
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else {
					manBattle=true;
					manual.setChecked(true);
					try {
						dane.saveManual("1");
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			
				}
			});
		// Shortcuts toggle, with the same pattern as the sound toggle, stored through
		// saveSrodkowePrzyciski.
		shortcuts.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				
				if(srodkowe==true){
					shortcuts.setChecked(false);
					srodkowe=false;
					try {
						dane.saveSrodkowePrzyciski("0");
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				else {
					srodkowe=true;
					shortcuts.setChecked(true);
					try {
						dane.saveSrodkowePrzyciski("1");
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			
				}
			});
		
		
	    lang.setAdapter(adapterJezyki);
	    // Each handled position saves a two-letter code, sets it as the JVM default locale and
	    // pushes a new Configuration into the base context's resources. Strings loaded afterwards
	    // use that locale, while views already on screen keep their text.
	    lang.setOnItemSelectedListener(new OnItemSelectedListener() {
	    	@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    		int item = parent.getSelectedItemPosition();
	    		// Every case overwrites this initial value. Position 0 has no case, so choosing it
	    		// saves nothing and leaves the locale as it is.
	    		String languageToLoad  = "pl";
	    		switch(item){
	    		case 1:
					try {
						dane.saveJezyk("en");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "en";
					// A fresh Configuration holding only the locale is passed to
					// updateConfiguration together with the current display metrics.
					Locale locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					Configuration config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics()); 
					break;
				case 2:
					try {
						dane.saveJezyk("de");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "de";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics()); 
					break;
				case 3:
					try {
						dane.saveJezyk("es");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "es";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics()); 
					break;
				case 4:
					try {
						dane.saveJezyk("sk");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "sk";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
					break;
				case 5:
					try {
						dane.saveJezyk("pl");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "pl";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
					break;
				case 6:
					try {
						dane.saveJezyk("cs");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "cs";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
					break;
				case 7:
					try {
						dane.saveJezyk("ro");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "ro";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
					break;
				case 8:
					try {
						dane.saveJezyk("fr");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "fr";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
					
					break;
				case 9:
					try {
						dane.saveJezyk("ru");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "ru";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
					
					break;
				case 10:
					try {
						dane.saveJezyk("it");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "it";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
				
					break;
				case 11:
					try {
						dane.saveJezyk("nl");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "nl";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
					
					break;
				case 12:
					try {
						dane.saveJezyk("sr");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "sr";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
					break;
				case 13:
					try {
						dane.saveJezyk("uk");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "uk";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
					break;
				case 14:
					try {
						dane.saveJezyk("ko");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "ko";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
					
					break;
				case 15:
					try {
						dane.saveJezyk("is");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "is";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
					
					break;
				case 16:
					try {
						dane.saveJezyk("pt");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "pt";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
					break;
				case 17:
					try {
						dane.saveJezyk("lt");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "lt";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
					
					break;
				case 18:
					try {
						dane.saveJezyk("fi");
					} catch (IOException e) {
						e.printStackTrace();
					}
					languageToLoad  = "fi";
					locale = new Locale(languageToLoad); 
					Locale.setDefault(locale);
					config = new Configuration();
					config.locale = locale;
					getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
					break;
					
					
	    		}
	    		
	    		
	    		
	    		
	    	}
	    	@Override
			public void onNothingSelected(AdapterView parent) {
	    	}
	    });
	    // These position numbers must match the switch cases above. For example "sk" selects 4 and
	    // "cs" selects 6, even though the checks here test cs before sk. An unknown code selects
	    // position 0.
	    if(jezyk.equals("en"))lang.setSelection(1);
	    else if(jezyk.equals("de"))lang.setSelection(2);
	    else if(jezyk.equals("es"))lang.setSelection(3);
	    else if(jezyk.equals("cs"))lang.setSelection(6);
	    else if(jezyk.equals("sk"))lang.setSelection(4);
	    else if(jezyk.equals("pl"))lang.setSelection(5);
	    else if(jezyk.equals("ro"))lang.setSelection(7);
	    else if(jezyk.equals("fr"))lang.setSelection(8);
	    else if(jezyk.equals("ru"))lang.setSelection(9);
	    else if(jezyk.equals("it"))lang.setSelection(10);
	    else if(jezyk.equals("nl"))lang.setSelection(11);
	    else if(jezyk.equals("sr"))lang.setSelection(12);
	    else if(jezyk.equals("uk"))lang.setSelection(13);
	    else if(jezyk.equals("ko"))lang.setSelection(14);
	    else if(jezyk.equals("is"))lang.setSelection(15);
	    else if(jezyk.equals("pt"))lang.setSelection(16);
	    else if(jezyk.equals("lt"))lang.setSelection(17);
	    else if(jezyk.equals("fi"))lang.setSelection(18);
	    
	    else lang.setSelection(0);
	    
	    speed.setAdapter(adapterSpeed);
	    // Maps a spinner position to the stored speed string: 0 saves "75", 1 saves "25" and 2
	    // saves "5".
	    speed.setOnItemSelectedListener(new OnItemSelectedListener() {
	    	@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
	    		int item = parent.getSelectedItemPosition();
	    		switch(item){
	    		case 0:
					try {
						dane.saveSpeed("75");
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				case 1:
					try {
						dane.saveSpeed("25");
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
				case 2:
					try {
						dane.saveSpeed("5");
					} catch (IOException e) {
						e.printStackTrace();
					}
					break;
	    		}
	    	}
	    	@Override
			public void onNothingSelected(AdapterView parent) {
	    	}
	    });
	    // The reverse of the speed mapping. A loaded speed other than 75, 25 or 5, such as the
	    // initial 0, sets no selection.
	    if(gameSpeed==75)speed.setSelection(0);
		else if (gameSpeed==25)speed.setSelection(1);
		else if (gameSpeed==5)speed.setSelection(2);
	}

	
	@Override
	protected Dialog onCreateDialog(int id) {
		// Stays null for any id the switch does not handle, and that null is returned to the
		// framework.
		Dialog dialog=null;
		switch(id){
		case DIALOG_BACKUP:			
			dialog = new AlertDialog.Builder(this)
	        .setIcon(R.drawable.backupexp)
	        .setTitle(R.string.restore)
	        .setMessage(R.string.backuptype)
	        .setPositiveButton(R.string.backupimp, new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	// import is only offered in the activated version
	            	if(full)showDialog(DIALOG_BACKUP_IMPORT);
	            }
	        })
	        .setNeutralButton(R.string.backupexp, new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	                // Unlike import, export opens without checking the full flag.
	                showDialog(DIALOG_BACKUP_EXPORT);
	            }
	        })
	        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	                /* User clicked Cancel*/
	            }
	        })
	        .create();
			break;
		case DIALOG_BACKUP_IMPORT:			
			dialog = new AlertDialog.Builder(this)
	        .setIcon(R.drawable.backupimp)
	        .setTitle(R.string.backupimp)
	        .setMessage(R.string.previous_data)
	        .setPositiveButton(R.string.backupautochoose, new DialogInterface.OnClickListener() {
	            // Hands the activity and the application context to Backup. An IOException from
	            // the load is only printed.
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	try {
	        			bckp.loadFromSDAuto(Opcje.this,Opcje.this.getApplicationContext());
	        		} catch (IOException e1) {
	        			e1.printStackTrace();
	        			
	        		}
	            }
	        })
	        .setNeutralButton(R.string.backupplayerchoose, new DialogInterface.OnClickListener() {
	            // Opens the load through a different Backup method from the automatic option, with
	            // the same arguments and the same handling of IOException.
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	try {
	        			bckp.loadFromSD(Opcje.this, Opcje.this.getApplicationContext());
	        		} catch (IOException e) {
	        			e.printStackTrace();
	        		}
	            }
	        })
	        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	                /* User clicked Cancel*/
	            }
	        })
	        .create();
			break;
		case DIALOG_BACKUP_EXPORT:			
			dialog = new AlertDialog.Builder(this)
	        .setIcon(R.drawable.backupexp)
	        .setTitle(R.string.restore)
	        .setMessage(R.string.backupquestion)
	        .setPositiveButton(R.string.backupexp, new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	             // Backup
	            	try {
	        			// An IOException from the save is printed, and nothing is shown to the
	        			// user.
	        			bckp.saveToSD(Opcje.this, Opcje.this.getApplicationContext());
	        		} catch (IOException e1) {
	        			e1.printStackTrace();
	        			
	        		}
	            }
	        })
	        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	                /* User clicked Cancel*/
	            }
	        })
	        .create();
			break;
		}
		return dialog;
	}



	/**
	 * Used only for the package whose name matches in onCreate. It saves the string "0" as the
	 * stored code through a new ZbiorDanych and returns that same string as the device id text. A
	 * failed save is printed, and the method still returns.
	 */
	private String FULLwithoutActivationCode() {
		dane=new ZbiorDanych(this);
		try {
			dane.saveKod("0");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "0";
	}
	
	/**
	 * Picks which CheckIdDevice method supplies the id string, based on a boolean in the private
	 * "Settings" preferences.
	 */
	private String DEMOactivationCodeForDEMOVersion() {
		
		SharedPreferences settings = getSharedPreferences("Settings",MODE_PRIVATE);
		// When the key is absent, getBoolean returns the given default of false, which selects the
		// first method.
		boolean mac = settings.getBoolean("alternativemac", false);
		String ImeiMaidReady = "";
		// The string is returned as it is, so Integer.parseInt in onCreate depends on it being
		// numeric.
		if(!mac)ImeiMaidReady =(new CheckIdDevice()).DEMOactivationCodeForDEMOVersion(this);
		else ImeiMaidReady =(new CheckIdDevice()).DEMOactivationCodeForDEMOVersionAlternative(this);
		return ImeiMaidReady;
	}

}
