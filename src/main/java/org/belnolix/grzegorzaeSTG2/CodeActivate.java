/*
 * Screen that shows the device number passed in the "ID" intent extra and stores the code the user
 * types. Its single menu item flips the "alternativemac" setting and recomputes the number with
 * the matching CheckIdDevice method. The Set button saves the entered code through ZbiorDanych and
 * finishes with RESULT_OK. Cancel finishes without setting a result.
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;

public class CodeActivate extends Activity{

    private Integer id_Device;
	EditText tekst;
	TextView v;
	
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, 0, 0, R.string.mac);
		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        
        switch (item.getItemId()) {
        case 0:
            SharedPreferences settings = getSharedPreferences("Settings", MODE_PRIVATE);
            boolean mac = settings.getBoolean("alternativemac", false);
            if(mac == true) {
            	SharedPreferences.Editor editor = settings.edit();
        		editor.putBoolean("alternativemac", false);
        		editor.commit();
            } else {
            	SharedPreferences.Editor editor = settings.edit();
        		editor.putBoolean("alternativemac", true);
        		editor.commit();
        	}
            
            // mac holds the value from before the flip. If it was true, the flag is now false and
            // the main method is used; if it was false, the flag is now true and the Alternative
            // method is used.
            if ( mac == true ) {
    			id_Device = Integer.parseInt(new CheckIdDevice().DEMOactivationCodeForDEMOVersion(this));
    		    v.setText(getString(R.string.your_id) + " " + id_Device.toString() + " " + getString(R.string.input_there));
    		} else {
    			id_Device = Integer.parseInt(new CheckIdDevice().DEMOactivationCodeForDEMOVersionAlternative(this));
        		v.setText(getString(R.string.your_id) + " " + id_Device.toString() + " " + getString(R.string.input_there));
    		}
            break;
        default:
            handled = false;
            break;
        }
       
        return handled;
    }
    
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.codeactivate);
		super.onCreate(savedInstanceState);
		tekst = (EditText)findViewById(R.id.kodaktywacyjny);
		final Button setCodeButton = (Button)findViewById(R.id.setcode);
		final Button cancel = (Button)findViewById(R.id.cancel);
		
		// getExtras() must be non-null and contain "ID"; a missing key gives 0.
		id_Device = getIntent().getExtras().getInt("ID");
		v = (TextView) findViewById(R.id.napisid);
		v.setText(getString(R.string.your_id) + " " + id_Device.toString() + " " + getString(R.string.input_there));
		
		setCodeButton.setOnClickListener(new View.OnClickListener() {
		 	public void onClick(View v) {
		 		String kodZPola = tekst.getText().toString();
		 		// An entry shorter than two characters, including an empty field, is stored as
		 		// "12345".
		 		if(kodZPola.length() < 2) kodZPola = "12345";
		 		try {
					new ZbiorDanych(CodeActivate.this).saveKod(kodZPola);
				} catch (IOException e) {
					e.printStackTrace();
				}
		 		setResult(RESULT_OK);
		 		finish();
		 		}
		 	});
		cancel.setOnClickListener(new View.OnClickListener() {
		 	public void onClick(View v) {
		 		finish();
		 	}
		 });
	}
	
}
