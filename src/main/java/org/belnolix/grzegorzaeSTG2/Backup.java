/*
 * Copies a fixed set of save files, one character at a time, between the app's private storage and
 * a folder on external storage, or from a package's private files into this app's own. The public
 * save and load methods first check the external storage state with checkStorage and show a custom
 * toast with createToast. They then run the shared copy loops with the folder "UserBackup" or
 * "AutoSaves". The list pliki fixes which files move and in what order, and the Context given to
 * the constructor owns the private files in every copy.
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Backup {

	/**
	 * Every save, load and demo import walks this list in order. A file missing at the source
	 * makes its open call throw, which stops the loop and leaves the earlier files already copied.
	 */
	String[] pliki = {"wlasnoscipol.txt" , "zapisinplanet.txt" , "daneGracza.txt" , "zakupioneTechnologie.txt" , "statystyki.txt" , "daneplanet.txt" , "statki.txt" , "statkicomp.txt" , "oddzialy.txt" , "technologiacalkowita.txt" , "technologiacalkowitacomp.txt" , "upgrade.txt" , "upgradeKOMP.txt" , "budowanie.txt" , "statkiaktualne.txt" , "parametry.txt" , "czas.txt" , "akcje.txt" , "polawspolrzednemanual.txt" , "danemanual.txt" , "shipspositionattack.txt" , "zniszczonestatki.txt" , "upg.txt" , "upgcmp.txt" , "statkimanual.txt"};
	Context context;
	public Backup(Context con) {
		
		context = con;
	}
	
	/**
	 * Returns true only when the copy finishes. A missing package or any read or write failure is
	 * caught, shows toast option 4 and returns false. Toast option 3 is shown before copying
	 * starts, so it appears even when the copy then fails.
	 */
	public boolean getSavesFromDemo(Activity activity, Context contextGlobal) {
		
		boolean ok = false;
		if(checkDemoExists()) {
			try {
				createToast(activity, contextGlobal,3);
				loadDataFromDemo();
				ok = true;
			} catch (PackageManager.NameNotFoundException e) {
				createToast(activity, contextGlobal,4);
			} catch (IOException e) {
				createToast(activity, contextGlobal,4);
			}
		}
		return ok;
	}
	
	private boolean checkDemoExists() {
		return true;
	}
	
	/**
	 * Writes the private files out only when checkStorage reports 1 (mounted and writable);
	 * otherwise it returns false without a toast. IOExceptions from the copy are passed on to the
	 * caller.
	 */
	public boolean saveToSD(Activity activity, Context contextGlobal) throws IOException {
		
		boolean ok = true;
		if(checkStorage() == 1) {
			createToast(activity, contextGlobal,0);
			saveDataTo("UserBackup");
		} else {
			ok = false;
		}
		
		return ok;
	}
	
	/**
	 * Loading reads from external storage and writes private files, so a read-only mount (0) is
	 * also accepted; only -1 returns false.
	 */
	public boolean loadFromSD(Activity activity, Context contextGlobal) throws IOException {
		
		boolean ok = true;
		if( checkStorage() == 1 || checkStorage() == 0) {
			createToast(activity, contextGlobal,1);
			loadDataFrom("UserBackup");
		} else {
			ok = false;
		}
		
		return ok;
	}
	
	/**
	 * Works like saveToSD but writes to the AutoSaves folder and shows no toast, so it needs no
	 * Activity.
	 */
	public boolean saveToSDAuto() throws IOException {
		
		boolean ok = true;
		if(checkStorage() == 1) {
			saveDataTo("AutoSaves");
		} else {
			ok = false;
		}
		
		return ok;
	}
	
	public boolean loadFromSDAuto(Activity activity, Context contextGlobal) throws IOException {
		
		boolean ok = true;
		if( checkStorage() == 1 || checkStorage() == 0) {
			createToast(activity, contextGlobal,1);
			loadDataFrom("AutoSaves");
		} else {
			ok = false;
		}
		
		return ok;
	}
	
	/**
	 * Each private file is read with the platform default charset and written to <external
	 * root>/Space STG II/<folder>/<name>, replacing any file of that name.
	 */
	private void saveDataTo(String folder) throws IOException {
		
		for(int j = 0; j < pliki.length; ++j) { 
			FileInputStream load = context.openFileInput(pliki[j]); 
			InputStreamReader wczytywanie = new InputStreamReader(load);

			File sdCard = Environment.getExternalStorageDirectory();

			File dir = new File(sdCard.getAbsolutePath() + "/Space STG II/" + folder);
			// mkdirs creates the whole path on first use. A directory that cannot be created makes
			// the FileOutputStream open below throw FileNotFoundException.
			dir.mkdirs();
			File file = new File(dir, pliki[j]);

			FileOutputStream save = new FileOutputStream(file);
			OutputStreamWriter zapis = new OutputStreamWriter(save);

			// read returns -1 at end of stream, which ends the loop, so an empty source gives an
			// empty copy.
			int i = wczytywanie.read();

			while(i != -1) {
				zapis.write((char)i);
				i = wczytywanie.read();
				System.out.print((char)i);
			}
			// Closing the writer also flushes and closes the destination stream.
			zapis.flush();
			zapis.close();
		}
	}
	
	/**
	 * Works in the opposite direction to saveDataTo: each name is read from the external folder
	 * and written into MODE_PRIVATE storage, overwriting the current save of that name.
	 */
	private void loadDataFrom(String folder) throws IOException {
		
		for(int j = 0; j < pliki.length; ++j) { 
			  File sdCard = Environment.getExternalStorageDirectory();
		   
			  File dir = new File(sdCard.getAbsolutePath() + "/Space STG II/" + folder);
			  dir.mkdirs();
			  File file = new File(dir, pliki[j]);
			  
			  FileInputStream load = new FileInputStream(file); 
			  InputStreamReader wczytywanie = new InputStreamReader(load);
				
			  FileOutputStream save = context.openFileOutput(pliki[j], Context.MODE_PRIVATE);
			  OutputStreamWriter zapis = new OutputStreamWriter(save);
			  int i = wczytywanie.read();

			  while(i != -1) {
				  zapis.write((char)i);
				  i = wczytywanie.read();
				  System.out.print((char)i);
			  }
			  zapis.flush();
			  zapis.close();
		}
	}
	
	/**
	 * Builds a package context for the package named org.belnolix.grzegorzaeSTG2, reads that
	 * package's private files through it and writes each one into this context's private storage.
	 * A missing package raises NameNotFoundException, which getSavesFromDemo turns into toast
	 * option 4.
	 */
	private void loadDataFromDemo() throws IOException, PackageManager.NameNotFoundException {
		
		for(int j = 0; j < pliki.length; ++j) { 
			
			Context cont = context.createPackageContext("org.belnolix.grzegorzaeSTG2", 0);
			
			FileInputStream load = cont.openFileInput(pliki[j]); 
			InputStreamReader wczytywanie = new InputStreamReader(load);
				
			FileOutputStream save = context.openFileOutput(pliki[j], Context.MODE_PRIVATE);
			OutputStreamWriter zapis = new OutputStreamWriter(save);
			int i = wczytywanie.read();

			while(i != -1) {
				zapis.write((char)i);
				i = wczytywanie.read();
				System.out.print((char)i);
			}
			zapis.flush();
			zapis.close();				
		}
	}
	
	/**
	 * Maps the external storage state to 1 when mounted and writable, 0 when mounted read-only,
	 * and -1 for every other state.
	 */
	private int checkStorage() {
	    int stanpamieci;
	    String stanSD = Environment.getExternalStorageState();

	    if (Environment.MEDIA_MOUNTED.equals(stanSD))  //mamy prawo do zapisu
	    {
	        stanpamieci = 1;
	        Log.i("INFO","storage " + stanpamieci);
	    } 
	    else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(stanSD)) //sprawdzamy, czy da się czytać
	    {
	        stanpamieci = 0;
	        Log.i("INFO","storage " + stanpamieci);
	    }
	    else {
	        stanpamieci=-1;
	        Log.i("INFO","storage " + stanpamieci);
	    }
	    
	    return stanpamieci;
	}
	
	/**
	 * Inflates R.layout.toast under the Activity's toast_layout_root view and shows it centred
	 * with the long duration. option picks the resources: 0 uses the backupexp image and text, 1,
	 * 3 and 4 share the backupimp image with their own strings, and any other value shows the
	 * layout unchanged. mContext must be an Activity, or the casts throw ClassCastException.
	 */
	private void createToast(Context mContext, Context contextGlobal, int option) {
		
	      LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
	      View layout = inflater.inflate(R.layout.toast,
	    	((Activity) mContext).findViewById(R.id.toast_layout_root));

	      if(option == 0) {
		      ImageView image = layout.findViewById(R.id.image);
	          image.setImageResource(R.drawable.backupexp);
		      TextView text = layout.findViewById(R.id.text);
	          text.setText(R.string.backupexptext);
	      } else
	    	  if(option == 1) {
	    		  ImageView image = layout.findViewById(R.id.image);
	    	      image.setImageResource(R.drawable.backupimp);
	    	      TextView text = layout.findViewById(R.id.text);
	    	      text.setText(R.string.backupimptext);  
	    	  } else
	    		  if(option == 3) {
	    			  ImageView image = layout.findViewById(R.id.image);
	    	    	  image.setImageResource(R.drawable.backupimp);
	    	    	  TextView text = layout.findViewById(R.id.text);
	    	    	  text.setText(R.string.backupimpdemo);
	    		  } else
	    			  if (option == 4) {
	    				  ImageView image = layout.findViewById(R.id.image);
	    	    		  image.setImageResource(R.drawable.backupimp);
	    	    		  TextView text = layout.findViewById(R.id.text);
	    	    		  text.setText(R.string.backupimpdemoError);
	    			  }
	  	 
	      Toast toast = new Toast(contextGlobal);
	      toast.setGravity(Gravity.CENTER, 0, 0);
	      toast.setDuration(Toast.LENGTH_LONG);
	      toast.setView(layout);
	      toast.show();
	
	}
}
