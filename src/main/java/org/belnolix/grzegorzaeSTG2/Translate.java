/*
 * Builds a full-screen activity in code: a vertical layout holding a short description, a language
 * label, a spinner filled from the jezyki array and a send button. Pressing the button reads the
 * spinner's current choice and puts it into the subject and body of an ACTION_SEND mail. The mail
 * is then handed to a system chooser, so the user picks the app that sends it.
 */
package org.belnolix.grzegorzaeSTG2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Started from About: tells how to help translate the game, lets the user pick a language and
 * sends the offer by mail to the address About uses. R has no layout of its own for it, so the
 * screen is built in code from the resources that exist.
 */
public class Translate extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, or Android throws,
		// so the title bar is removed before anything is built.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		LinearLayout ekran = new LinearLayout(this);
		ekran.setOrientation(LinearLayout.VERTICAL);

		TextView opis = new TextView(this);
		opis.setText("Help translate Space STG II: choose your language and send us your offer. "
				+ "We will mail you the texts of the game.");
		ekran.addView(opis);

		TextView jezyk = new TextView(this);
		jezyk.setText(R.string.language);
		ekran.addView(jezyk);

		// Final so that the click listener below can read it. The selection is read when the
		// button is pressed, so the mail always names the language chosen at that moment.
		final Spinner jezyki = new Spinner(this);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.jezyki,
				R.layout.my_simple_spinner_item);
		adapter.setDropDownViewResource(R.layout.my_item_layout);
		jezyki.setAdapter(adapter);
		ekran.addView(jezyki);

		// Keep the button as the last child added, because OProgramieTest finds it by that
		// position.
		Button wyslij = new Button(this);
		wyslij.setText(R.string.send);
		wyslij.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("plain/text");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "developer@mail.example" });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						getString(R.string.translate) + ": " + jezyki.getSelectedItem());
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						"I would like to translate Space STG II into " + jezyki.getSelectedItem() + ".\n\n");
				// The chooser wraps the mail intent as its EXTRA_INTENT, which is where
				// OProgramieTest and MenuTest look for it.
				startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			}
		});
		ekran.addView(wyslij);

		setContentView(ekran);
	}
}
