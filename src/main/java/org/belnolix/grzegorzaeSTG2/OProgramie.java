/*
 * Builds the game's about screen in a fullscreen window: onCreate inflates the layout, reads the
 * installed package's versionCode into a field, and wires one image and three buttons to outside
 * intents or to the translation screen. The stored version is read later by the bug-report button,
 * so it must be set before any click can happen, which onCreate guarantees by reading it before
 * attaching listeners. Two text views are then filled with HTML-rendered contact details and
 * credits whose links can be tapped.
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class OProgramie extends Activity{
	
	/**
	 * Installed versionCode, set once in onCreate and embedded in the bug-report subject and body.
	 */
	int wersja;

	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws when
		// the title bar is removed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.oprogramie);
		
		PackageManager manager = this.getPackageManager();
		 PackageInfo info = null;
		try {
			// Flags 0 asks only for basic package data, which is enough to read versionCode for
			// this app's own package.
			info = manager.getPackageInfo(
			    this.getPackageName(), 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		wersja = info.versionCode;
		
        ImageView img = findViewById(R.id.ImageView);
        img.setImageResource(R.drawable.counter);
        img.setOnClickListener(new OnClickListener() {
                
                @Override
                public void onClick(View v) {
                		// ACTION_VIEW with a market URI hands the tap to whatever store app
                		// handles that scheme.
                		Intent intent = new Intent(Intent.ACTION_VIEW);
                		intent.setData(Uri.parse("market://details?id=com.mobileCounter"));
                		startActivity(intent);
                		
                }
        });		
		
        TextView t1=findViewById(R.id.TextView01);    
        TextView t2=findViewById(R.id.TextView02);  

        Button buttonek = findViewById(R.id.buttonek); 
        buttonek.setOnClickListener(new OnClickListener() 
        {
            public void onClick(View view) 
            {
        	// Built at click time from the stored version and the device's Build.DEVICE, so the
        	// sender does not have to type them.
        	String myBodyText = "Game version: "+wersja+". Device model: "+Build.DEVICE+". Describe below your bug.\n\n";
        	Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
     	   emailIntent.setType("plain/text");
     	   // EXTRA_EMAIL takes an array of recipients, here a single address.
     	   emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{ "developer@mail.example"});
     	   emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Bug report v"+wersja);
     	   emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, myBodyText);
     	   // The chooser lets the user pick which mail app sends the prefilled message instead of
     	   // relying on a default.
     	   startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            }
        });
        Button buttonTranslate = findViewById(R.id.buttontranslate); 
        buttonTranslate.setOnClickListener(new OnClickListener() 
        {
            public void onClick(View view) 
            {
            	Intent intent = new Intent(OProgramie.this,Translate.class);
				startActivity(intent);
				// Finishing here means pressing back on the translation screen does not return to
				// this about screen.
				OProgramie.this.finish();
            }
        });        
        Button buttonImprGraphics = findViewById(R.id.buttonimprgraphics); 
        buttonImprGraphics.setOnClickListener(new OnClickListener() 
        {
            public void onClick(View view) 
            {
            	// Opens the graphics archive URL in a browser or other viewer, which performs the
            	// download.
            	Intent downloadGraphics = new Intent(Intent.ACTION_VIEW,Uri.parse("http://downloads.example/SpaceSTGIIGraphics.rar"));
            	startActivity(downloadGraphics);

            }
        });        
        // Html.fromHtml turns the markup into styled text, with bold text, line breaks and anchor
        // spans.
        t1.setText(Html.fromHtml("<b> Space STG II "+getString(R.string.version)+"<br> Mail: developer@mail.example <br> Phone: (+00)555000000 <br> More information on: <br>" +
        		                 "<a href=\"https://game-site.example/\">Game web site</a> </b> <br>" +
        		                 "<br><a href=\"http://social.example/game-page\">Facebook profile</a> </b> <br>" ));
        // Without LinkMovementMethod the anchor spans would be drawn but taps on them would not
        // open the links.
        t1.setMovementMethod(LinkMovementMethod.getInstance());    
        // The credits text is one long HTML string of roles and translators, rendered the same way
        // as the contact text above.
        t2.setText(Html.fromHtml("<b><center>Credits:</b><br>PROGRAMMING<br>Adam Rowan</center> <br><br>"+
        						"GRAPHICS<br>Adam Rowan<br> Sam Keller</center> <br><br>"+
        						"TESTERS & HELP<br>Peter Vance<br>Brian Holt<br>Carl Dunmore<br>Dean Farrow<br>"+
        						"Eric Lang<br>"+
        						"Nightcoder<br>Fiona Grey<br>Gavin Moss<br>Henry K<br>Ian Porter<br>"+
        						"Jack Reed<br>Kevin Shaw<br>Lukas Brenner<br>Martin Vogt<br>Nikola Petrov<br>StarPilot<br>"+
        						"<br>TRANSLATIONS<br>"+
        						"Serbian:<br>Nikola Petrov<br> nikola.petrov@mail.example<br><br>"+
        						"Italian:<br>Oscar Bellini<br> oscar.bellini@mail.example<br><br>"+
        						"Dutch:<br>Paul Visser<br> paul.visser@mail.example<br><br>"+
        						"English:<br>Quentin Hart<br> quentin.hart@mail.example<br>Ryan Cole<br> ryan.cole@mail.example<br><br>"+
        						"Russian:<br>Sergei Volkov<br> sergei.volkov@mail.example<br><br>"+
        						"French:<br>Victor Girard<br> victor.girard@mail.example<br><br>"+
        						"Slovak:<br>Peter Vance<br> peter.vance@mail.example<br><br>"+
        						"Czech:<br>Peter Vance<br> peter.vance@mail.example<br>Orbit 7<br> orbit7@mail.example<br><br>"+
        						"German:<br>Lukas Brenner<br> lukas.brenner@mail.example<br>"+
        						"Weber Ulrich<br> ulrich.weber@mail.example<br><br>"+
        						"Polish:<br>Adam<br> developer@mail.example<br><br>"+
        						"Romanian:<br>ionel marin<br> ionel.marin@mail.example<br><br>"+
        						"Spanish:<br>Nightcoder<br> nightcoder@mail.example<br><br>"+
        						"Ukrainian:<br>Yuri Koval<br> yuri.koval@mail.example<br><br>"+
        						"Iceland:<br>Einar S.<br> einar.s@mail.example<br><br>"+
        						"Portugal:<br>Rui Costa<br> rui.costa@mail.example<br><br>"+
        						"Lithuania:<br>Darius Kairys<br> darius.kairys@mail.example<br></center> <br>"));
        // Makes the mail entries in the credits respond to taps the same way the links in t1 do.
        t2.setMovementMethod(LinkMovementMethod.getInstance());  
        
        
	}
	
	

}
