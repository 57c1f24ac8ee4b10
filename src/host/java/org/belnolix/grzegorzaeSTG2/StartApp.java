/*
 * The start: runs the app in Robolectric, its host, as the launcher would. It launches Start,
 * applies the taps given in -Dtaps ("x,y" screen coordinates or "back", separated by spaces),
 * follows each activity or dialog that opens, does the host's part for the SurfaceView screens
 * (HostSurfaceView), and after each step writes target/screens/step-N.png and prints which screen
 * it is. It is not one of the tests: the README's start command runs it alone.
 */
package org.belnolix.grzegorzaeSTG2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
	private final Deque<Integer> forResult = new ArrayDeque<>();

	@Test
	public void start() throws Exception {
		open(Start.class, new Intent(Intent.ACTION_MAIN), -1);
		int step = 0;
		show(step++, "start");
		String taps = System.getProperty("taps", "").trim();
		for (String tap : taps.isEmpty() ? new String[0] : taps.split("\\s+")) {
			Dialog dialog = ShadowDialog.getLatestDialog();
			boolean onDialog = dialog != null && dialog.isShowing();
			if (tap.equals("back")) {
				if (onDialog) dialog.onBackPressed();
				else for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP })
					screens.peek().get().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
			} else {
				String[] xy = tap.split(",");
				View target = onDialog ? dialog.getWindow().getDecorView() : screens.peek().get().getWindow().getDecorView();
				float x = Float.parseFloat(xy[0]), y = Float.parseFloat(xy[1]);
				if (onDialog) {
					int[] at = new int[2];
					target.getLocationOnScreen(at);
					x -= at[0];
					y -= at[1];
				}
				long now = SystemClock.uptimeMillis();
				target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
				target.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
			}
			settle();
			show(step++, tap);
		}
	}

	private void open(Class<? extends Activity> cls, Intent intent, int requestCode) {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
		screens.push(controller);
		forResult.push(requestCode);
		idle();
		HostSurfaceView.surfacesReady(controller.get().getWindow().getDecorView());
	}

	/** Lets the game threads draw, then follows what the step started or finished. */
	private void settle() throws Exception {
		for (int round = 0; round < 20; round++) {
			Thread.sleep(150);
			idle();
			Activity current = screens.peek().get();
			org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(current).getNextStartedActivityForResult();
			if (started != null) {
				Intent intent = started.intent;
				if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(current.getPackageName())) {
					@SuppressWarnings("unchecked")
					Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
					ActivityController<? extends Activity> before = screens.peek();
					before.pause();
					if (current.isFinishing()) {
						before.stop().destroy();
						screens.pop();
						forResult.pop();
					}
					open(cls, intent, started.requestCode);
					if (!current.isFinishing()) before.stop();
				} else {
					System.out.println("  outside intent: " + intent.getAction() + " " + intent.getDataString()
							+ (intent.getExtras() != null ? " " + intent.getExtras().keySet() : ""));
				}
				continue;
			}
			if (current.isFinishing() && screens.size() > 1) {
				ActivityController<? extends Activity> done = screens.pop();
				int requestCode = forResult.pop();
				done.pause().stop().destroy();
				ActivityController<? extends Activity> back = screens.peek();
				if (requestCode >= 0)
					shadowOf(back.get()).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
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
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void show(int step, String tap) throws Exception {
		Activity current = screens.peek().get();
		Bitmap screen = HostSurfaceView.screen(current.getWindow().getDecorView());
		Dialog dialog = ShadowDialog.getLatestDialog();
		boolean onDialog = dialog != null && dialog.isShowing();
		if (onDialog) {
			View d = dialog.getWindow().getDecorView();
			int[] at = new int[2];
			d.getLocationOnScreen(at);
			Canvas c = new Canvas(screen);
			c.translate(at[0], at[1]);
			d.draw(c);
		}
		File dir = new File("target/screens");
		dir.mkdirs();
		File png = new File(dir, "step-" + step + ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("step " + step + " (" + tap + "): " + current.getClass().getSimpleName()
				+ (onDialog ? " with a dialog" : "") + " -> " + png.getPath());
	}
}
