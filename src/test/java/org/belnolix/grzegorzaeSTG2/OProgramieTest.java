/*
 * Tests the path from About to Translate. Clicking the translate button must start Translate and
 * finish About; Translate is then built from that same intent and its send button pressed. The
 * button is found as the last child of the layout that Translate builds in code, and the mail
 * intent is taken out of the chooser.
 */
package org.belnolix.grzegorzaeSTG2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OProgramieTest {

	@Test
	public void translateOpensTranslateWhoseSendButtonMailsTheOffer() {
		OProgramie about = Robolectric.buildActivity(OProgramie.class).setup().get();
		about.findViewById(R.id.buttontranslate).performClick();
		Intent translate = shadowOf(about).getNextStartedActivity();
		assertEquals(Translate.class.getName(), translate.getComponent().getClassName());
		assertTrue(about.isFinishing());

		Translate screen = Robolectric.buildActivity(Translate.class, translate).setup().get();
		// android.R.id.content is the frame that setContentView fills, so its first child is
		// Translate's vertical layout.
		ViewGroup content = screen.findViewById(android.R.id.content);
		ViewGroup ekran = (ViewGroup) content.getChildAt(0);
		View send = ekran.getChildAt(ekran.getChildCount() - 1);
		assertTrue(send instanceof Button);
		send.performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "developer@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}
}
