/*
 * Robolectric tests of the options screen and its backup dialog. Before each test, settings are
 * written in known states through ZbiorDanych, so every click below starts from fixed values. The
 * tests either change controls, read the stored values back and reopen the screen to see them
 * shown again, or drive the backup dialogs with external storage reported as mounted.
 */
package org.belnolix.grzegorzaeSTG2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.ToggleButton;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpcjeTest {
	private ZbiorDanych dane;

	@Before
	public void firstRunSettings() throws Exception {
		dane = new ZbiorDanych(RuntimeEnvironment.getApplication());
		dane.saveGlos("1");
		dane.saveGraphic("1");
		dane.saveLevel("3");
		dane.saveSpeed("25");
		dane.saveManual("0");
		dane.saveSrodkowePrzyciski("0");
		dane.saveJezyk("0");
		// The stored code 0 is the state the import test depends on, where importing is refused.
		dane.saveKod("0");
	}

	private Opcje open() {
		Opcje opcje = Robolectric.buildActivity(Opcje.class).setup().get();
		// Idles the main looper so that work posted during creation has run before the test looks.
		shadowOf(Looper.getMainLooper()).idle();
		return opcje;
	}

	private AlertDialog backupDialog(Opcje opcje) {
		opcje.findViewById(R.id.buttres).performClick();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void settingsAreSavedAndShownAgain() throws Exception {
		Opcje opcje = open();
		// Each toggle is clicked once, flipping it from the state written in firstRunSettings.
		for (int id : new int[] {R.id.ToggleButton01, R.id.ToggleButton02, R.id.ToggleButtonManual, R.id.ToggleButtonShortcuts})
			opcje.findViewById(id).performClick();
		((Spinner) opcje.findViewById(R.id.spin)).setSelection(2);
		((Spinner) opcje.findViewById(R.id.speed)).setSelection(2);
		((Spinner) opcje.findViewById(R.id.spinjezyk)).setSelection(5);
		// Spinner selection listeners are delivered through the main looper, so it is idled before
		// the stored values are read.
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(dane.loadGlos());
		assertFalse(dane.loadGraphic());
		assertTrue(dane.loadManual());
		assertTrue(dane.loadSrodkowePrzyciski());
		assertEquals(2, (int) dane.loadLevel());
		// Speed position 2 is stored as 5, while the level's position 2 is stored unchanged as 2.
		assertEquals(5, (int) dane.loadSpeed());
		// Language position 5 is stored as the code pl.
		assertEquals("pl", dane.loadJezyk());

		Opcje again = open();
		assertFalse(((ToggleButton) again.findViewById(R.id.ToggleButton01)).isChecked());
		assertFalse(((ToggleButton) again.findViewById(R.id.ToggleButton02)).isChecked());
		assertTrue(((ToggleButton) again.findViewById(R.id.ToggleButtonManual)).isChecked());
		assertTrue(((ToggleButton) again.findViewById(R.id.ToggleButtonShortcuts)).isChecked());
		assertEquals(2, ((Spinner) again.findViewById(R.id.spin)).getSelectedItemPosition());
		assertEquals(2, ((Spinner) again.findViewById(R.id.speed)).getSelectedItemPosition());
		assertEquals(5, ((Spinner) again.findViewById(R.id.spinjezyk)).getSelectedItemPosition());
	}

	@Test
	public void optionsOpenWhenTheLanguageCannotBeRead() {
		// Without the language file, the spinner is expected to fall back to position 0 instead of
		// the screen failing to open.
		RuntimeEnvironment.getApplication().deleteFile("jezyk.txt");
		Opcje opcje = open();
		assertEquals(0, ((Spinner) opcje.findViewById(R.id.spinjezyk)).getSelectedItemPosition());
	}

	@Test
	public void exportWritesTheSavesToAMountedCard() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Context app = RuntimeEnvironment.getApplication();
		// Every file Backup lists gets small, known content, its own name followed by #%, so the
		// copy's length can be checked.
		for (String plik : new Backup(app).pliki) {
			FileOutputStream out = app.openFileOutput(plik, Context.MODE_PRIVATE);
			out.write((plik + "#%").getBytes());
			out.close();
		}
		Opcje opcje = open();
		// Neutral chooses export in the first dialog, and positive confirms it in the second.
		press(backupDialog(opcje), AlertDialog.BUTTON_NEUTRAL);
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);

		File copy = new File(Environment.getExternalStorageDirectory(), "Space STG II/UserBackup/statki.txt");
		assertTrue(copy.exists());
		// statki.txt#% is 12 characters long, so a 12-byte copy shows the whole file was written.
		assertEquals("statki.txt#%".length(), copy.length());
	}

	@Test
	public void importIsRefusedWhileNotActivated() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Opcje opcje = open();
		AlertDialog choice = backupDialog(opcje);
		// Positive chooses import. With code 0 no new dialog appears, so the latest dialog is
		// still the choice.
		press(choice, AlertDialog.BUTTON_POSITIVE);
		assertSame(choice, ShadowAlertDialog.getLatestAlertDialog());
	}
}
