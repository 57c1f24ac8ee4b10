/*
 * The start: runs the app in Robolectric, its host, as the launcher would. It launches Start,
 * applies the steps given in -Dtaps, separated by spaces: "x,y" a tap at screen coordinates,
 * "x1,y1>x2,y2" a drag, "hold:x,y" a long press, "type:TEXT" the text of the focused (else first)
 * EditText, "menu:N" item N of the screen's options menu, "back" the back key. It presents a
 * mounted card (external storage), follows each activity or dialog that opens, does the host's
 * part for the SurfaceView screens (HostSurfaceView), and after each step writes
 * target/screens/step-N.png and prints which screen it is. It is not one of the tests: the
 * README's start command runs it alone.
 */
package org.belnolix.grzegorzaeSTG2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	/**
	 * The stack of open activities, with the current one on top. Each entry has a matching entry
	 * at the same depth in forResult.
	 */
	private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
	/**
	 * Request codes that run parallel to screens. A code of -1 marks an activity started without a
	 * result, so no receiveResult is sent when it finishes.
	 */
	private final Deque<Integer> forResult = new ArrayDeque<>();
	/**
	 * The card listing printed at the previous step. show prints a listing only when it differs,
	 * so unchanged storage stays quiet.
	 */
	private String cardBefore = "";

	@Test
	public void start() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a device with a card
		// -1 as the request code: the first activity, like one opened by the launcher, returns no
		// result.
		open(Start.class, new Intent(Intent.ACTION_MAIN), -1);
		int step = 0;
		show(step++, "start");
		String taps = System.getProperty("taps", "").trim();
		// An empty property gives no steps, so only step 0 is written. Splitting on runs of
		// whitespace allows several spaces between steps.
		for (String tap : taps.isEmpty() ? new String[0] : taps.split("\\s+")) {
			Dialog dialog = ShadowDialog.getLatestDialog();
			// Input goes to the latest dialog while it is still showing, and otherwise to the
			// current activity's window.
			boolean onDialog = dialog != null && dialog.isShowing();
			Activity current = screens.peek().get();
			View target = onDialog ? dialog.getWindow().getDecorView() : current.getWindow().getDecorView();
			if (tap.equals("back")) {
				// A dialog takes back through onBackPressed. An activity gets a key-down and
				// key-up pair, which a focused view such as PlanetView receives in onKeyDown.
				if (onDialog) dialog.onBackPressed();
				else for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP })
					current.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
			} else if (tap.startsWith("type:")) {
				View focused = target.findFocus();
				// With no focused EditText the first one in drawing order is filled. get(0) throws
				// when the screen has no EditText at all.
				EditText field = focused instanceof EditText ? (EditText) focused
						: HostSurfaceView.views(target, EditText.class).get(0);
				field.setText(tap.substring(5));
			} else if (tap.startsWith("menu:")) {
				// A fresh menu is filled by the activity's own create and prepare calls, as
				// opening the menu does. Items whose visibility changes in prepare therefore count
				// as they would there.
				RoboMenu menu = new RoboMenu(current);
				current.onCreateOptionsMenu(menu);
				current.onPrepareOptionsMenu(menu);
				// N is a zero-based index into the filled menu: "menu:0" picks the first item.
				int n = Integer.parseInt(tap.substring(5));
				if (n < menu.size()) {
					System.out.println("  menu item: " + menu.getItem(n).getTitle());
					current.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(n));
				} else
					System.out.println("  no menu item " + n + " on this screen");
			} else {
				// x,y a tap; x1,y1>x2,y2 a drag; hold:x,y a long press
				boolean hold = tap.startsWith("hold:");
				// Splitting on ">" gives one end for a tap and two for a drag. For a tap, from and
				// to are the same point, so the up event lands where the down event did.
				String[] ends = tap.substring(hold ? 5 : 0).split(">");
				float[] from = point(ends[0]), to = point(ends[ends.length - 1]);
				// Step coordinates are screen coordinates, but a dialog's decor view has its own
				// origin, so its on-screen position is subtracted. point builds a new array on
				// each call, so even for a tap each end is shifted only once.
				if (onDialog) {
					int[] at = new int[2];
					target.getLocationOnScreen(at);
					for (float[] p : new float[][] { from, to }) {
						p[0] -= at[0];
						p[1] -= at[1];
					}
				}
				// All event times count from the down time, giving the gesture consistent
				// timestamps.
				long down = SystemClock.uptimeMillis();
				target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
				// For a hold the up event is stamped one second after the down event, and the real
				// sleep lets the game threads run during the press.
				if (hold)
					Thread.sleep(1000);
				// A drag gets five move events, 10 ms apart and evenly spaced along the line. For
				// "10,20>100,20" x goes 28, 46, 64, 82 and 100, and y stays 20.
				for (int i = 1; i <= 5 && ends.length > 1; i++)
					target.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE,
							from[0] + (to[0] - from[0]) * i / 5, from[1] + (to[1] - from[1]) * i / 5, 0));
				target.dispatchTouchEvent(MotionEvent.obtain(down, down + (hold ? 1000 : 50), MotionEvent.ACTION_UP, to[0], to[1], 0));
			}
			// Settling comes before the screenshot, so the image shows what the game threads drew
			// and any screen the step opened.
			settle();
			show(step++, tap);
		}
	}

	/**
	 * A point without a comma throws ArrayIndexOutOfBoundsException, and a non-number throws
	 * NumberFormatException; either ends the run.
	 */
	private static float[] point(String xy) {
		String[] parts = xy.split(",");
		return new float[] { Float.parseFloat(parts[0]), Float.parseFloat(parts[1]) };
	}

	private void open(Class<? extends Activity> cls, Intent intent, int requestCode) {
		// setup brings the activity to resumed and visible, as it would be on screen.
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
		screens.push(controller);
		forResult.push(requestCode);
		// Idling first runs the posted layout work, so the surfaces have their size when they are
		// reported.
		idle();
		// Reporting the surfaces here makes SurfaceView screens start their threads and learn
		// their size, which Robolectric would otherwise never tell them.
		HostSurfaceView.surfacesReady(controller.get().getWindow().getDecorView());
	}

	/** Lets the game threads draw, then follows what the step started or finished. */
	private void settle() throws Exception {
		// Up to 20 rounds, each with 150 ms of real sleep followed by 150 ms of looper time. Each
		// round handles at most one started activity or one finish and then looks again, so a
		// chain of screens opened by one step can be followed.
		for (int round = 0; round < 20; round++) {
			Thread.sleep(150);
			idle();
			Activity current = screens.peek().get();
			// Each intent the activity started is taken once. Its request code goes onto forResult
			// and later decides whether a result is delivered back.
			IntentForResult started = shadowOf(current).getNextStartedActivityForResult();
			if (started != null) {
				Intent intent = started.intent;
				// Only this app's own activities are opened. Anything else, such as a chooser, is
				// printed and dropped.
				if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(current.getPackageName())) {
					@SuppressWarnings("unchecked")
					Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
					ActivityController<? extends Activity> before = screens.peek();
					before.pause();
					// An activity that finished and started another in the same step, as
					// PlanetView.zmienEkran does, is destroyed and removed first, so nothing ever
					// returns to it.
					if (current.isFinishing()) {
						before.stop().destroy();
						screens.pop();
						forResult.pop();
					}
					open(cls, intent, started.requestCode);
					// The activity left underneath is stopped only after the new one is open, the
					// same order a device uses.
					if (!current.isFinishing()) before.stop();
				} else {
					System.out.println("  outside intent: " + intent.getAction() + " " + intent.getDataString()
							+ (intent.getExtras() != null ? " extras " + new TreeSet<>(intent.getExtras().keySet()) : ""));
					Intent wrapped = intent.getParcelableExtra(Intent.EXTRA_INTENT);
					if (wrapped != null)
						System.out.println("  chooser for: " + wrapped.getAction() + ", subject: "
								+ wrapped.getStringExtra(Intent.EXTRA_SUBJECT));
				}
				// Another round looks for further work the new activity started.
				continue;
			}
			// Only an activity with another one beneath it is popped here. The last one finishing
			// is reported below as the app closing.
			if (current.isFinishing() && screens.size() > 1) {
				ActivityController<? extends Activity> done = screens.pop();
				int requestCode = forResult.pop();
				done.pause().stop().destroy();
				ActivityController<? extends Activity> back = screens.peek();
				// A result is delivered only to an activity that asked for one, that is, one whose
				// request code is 0 or more.
				if (requestCode >= 0)
					shadowOf(back.get()).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
				// Restart and resume bring the activity underneath back to the front, so it
				// receives the result before it resumes.
				back.restart().resume();
				idle();
				continue;
			}
			if (current.isFinishing()) {
				System.out.println("  the app has closed");
				return;
			}
		}
	}

	private void idle() {
		// Advances the main looper's clock by 150 ms and runs the messages that come due,
		// including Handler posts from the game threads such as message-line updates.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
	}

	private void show(int step, String tap) throws Exception {
		Activity current = screens.peek().get();
		// The screenshot starts from the activity's window, composed with its surfaces.
		Bitmap screen = HostSurfaceView.screen(current.getWindow().getDecorView());
		Dialog dialog = ShadowDialog.getLatestDialog();
		boolean onDialog = dialog != null && dialog.isShowing();
		// A showing dialog is painted on top at its screen position, as a device shows it.
		if (onDialog) {
			View d = dialog.getWindow().getDecorView();
			int[] at = new int[2];
			d.getLocationOnScreen(at);
			Canvas c = new Canvas(screen);
			c.translate(at[0], at[1]);
			d.draw(c);
		}
		File dir = new File("target/screens");
		// The folder is relative to the working directory. A later run overwrites files that have
		// the same step number.
		dir.mkdirs();
		File png = new File(dir, "step-" + step + ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("step " + step + " (" + tap + "): " + current.getClass().getSimpleName()
				+ (onDialog ? " with a dialog" : "") + " -> " + png.getPath());
		// The card is listed after every step, but the listing is printed only when it changed
		// since the previous step.
		String card = card(Environment.getExternalStorageDirectory(), "");
		if (!card.equals(cardBefore))
			System.out.print(card);
		cardBefore = card;
	}

	/** What the card holds: each folder with files, and how many. */
	private static String card(File dir, String path) {
		// listFiles gives null for something that is not a readable folder, so such a path adds
		// nothing.
		File[] files = dir.listFiles();
		if (files == null)
			return "";
		String folders = "";
		int count = 0;
		for (File file : files)
			if (file.isDirectory()) folders += card(file, path + file.getName() + "/");
			else count++;
		// Subfolders are listed before the folder's own line, and a folder with no files prints no
		// line of its own. A folder "saves/" holding three files gives "  card: saves/ holds 3
		// files".
		return folders + (count > 0 ? "  card: " + path + " holds " + count + " files\n" : "");
	}
}
