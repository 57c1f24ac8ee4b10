/*
 * Robolectric tests of the activation-code screen. open starts CodeActivate with device ID 240647
 * in its intent, and enter types a code into the code field and presses set. The tests then check
 * what ZbiorDanych stored, the result code and that the screen finishes, and that cancel stores
 * nothing.
 */
package org.belnolix.grzegorzaeSTG2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CodeActivateTest {
	/**
	 * Reads the same app storage that CodeActivate writes, so the saved code can be checked after
	 * the click.
	 */
	private final ZbiorDanych dane = new ZbiorDanych(RuntimeEnvironment.getApplication());

	private CodeActivate open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeActivate.class).putExtra("ID", 240647);
		return Robolectric.buildActivity(CodeActivate.class, intent).setup().get();
	}

	private CodeActivate enter(String code) {
		CodeActivate screen = open();
		((EditText) screen.findViewById(R.id.kodaktywacyjny)).setText(code);
		screen.findViewById(R.id.setcode).performClick();
		return screen;
	}

	@Test
	public void showsTheDeviceIdAndSavesTheTypedCode() throws Exception {
		CodeActivate screen = enter("987654");
		assertTrue(((TextView) screen.findViewById(R.id.napisid)).getText().toString().contains("240647"));
		assertEquals(987654, dane.loadKod());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aCodeShorterThanTwoDigitsIsSavedAs12345() throws Exception {
		// A one-character entry is expected to be replaced by the fixed code 12345 rather than
		// saved as typed.
		enter("7");
		assertEquals(12345, dane.loadKod());
	}

	@Test
	public void cancelSavesNothing() {
		CodeActivate screen = open();
		((EditText) screen.findViewById(R.id.kodaktywacyjny)).setText("55");
		screen.findViewById(R.id.cancel).performClick();
		// The code file must not exist at all after cancel, even though 55 was typed.
		assertFalse(dane.istnieniePlikuKod());
		assertTrue(screen.isFinishing());
	}
}
