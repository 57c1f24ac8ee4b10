/*
 * The host's part for the SurfaceView screens (GalacticView, FightView, PuzzleView, PlanetView):
 * under Robolectric a SurfaceView's holder gives no canvas and nobody reports the surface. This
 * shadow gives each SurfaceView a holder whose canvas draws into a Bitmap of the view's size, and
 * surfacesReady() calls the surface callbacks with that size, as a device does once the window is
 * laid out. It is not game code: the tests and the start (StartApp) use it.
 */
package org.belnolix.grzegorzaeSTG2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class HostSurfaceView extends ShadowSurfaceView {
	/**
	 * The real view behind this shadow. BitmapHolder reads its width and height on every call, so
	 * the frame follows any new layout size.
	 */
	@RealObject private SurfaceView view;
	/**
	 * One holder per view, created with the shadow. getHolder therefore always returns the same
	 * object, and the callbacks registered on it are still there when surfacesReady walks them.
	 */
	private final BitmapHolder holder = new BitmapHolder();

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	/** The frame the game last drew, or null before the first one. */
	public Bitmap getFrame() {
		return holder.frame;
	}

	/**
	 * A holder whose canvas draws into a bitmap the size of the view. getFrame and screen read
	 * that bitmap afterwards.
	 */
	class BitmapHolder extends FakeSurfaceHolder {
		private Bitmap frame;

		@Override
		public Canvas lockCanvas() {
			// Before layout the view has no size. Returning null lets a drawing loop that checks
			// for null skip the frame, as PlanetThread.run does.
			if (view.getWidth() == 0 || view.getHeight() == 0)
				return null;
			// The bitmap is kept from frame to frame and only replaced when the view's size
			// changes. getFrame therefore still shows the last drawing between lockCanvas calls.
			if (frame == null || frame.getWidth() != view.getWidth() || frame.getHeight() != view.getHeight())
				frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			return new Canvas(frame);
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			Canvas c = lockCanvas();
			// The clip limits drawing to the dirty area. The rest of the kept bitmap shows the
			// previous frame.
			if (c != null && dirty != null)
				c.clipRect(dirty);
			return c;
		}

		@Override
		public Rect getSurfaceFrame() {
			// Always the view's whole current size, with the origin at the view's own top-left
			// corner.
			return new Rect(0, 0, view.getWidth(), view.getHeight());
		}
	}

	/** Every SurfaceView under root, in drawing order. */
	public static List<SurfaceView> surfaces(View root) {
		return views(root, SurfaceView.class);
	}

	/** Every view of a kind under root, in drawing order. */
	public static <T extends View> List<T> views(View root, Class<T> kind) {
		List<T> found = new ArrayList<>();
		// The walk is depth-first in child index order. A view that matches is not searched
		// further, so a match nested inside another match is not returned.
		if (kind.isInstance(root))
			found.add(kind.cast(root));
		else if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				found.addAll(views(((ViewGroup) root).getChildAt(i), kind));
		return found;
	}

	/** Reports each laid-out surface under root as created and sized. */
	public static void surfacesReady(View root) {
		for (SurfaceView surface : surfaces(root)) {
			HostSurfaceView shadow = Shadow.extract(surface);
			// The callbacks are iterated over a copy, so a callback that changes the list while it
			// runs does not disturb the loop. Each callback gets surfaceCreated and then
			// surfaceChanged with the view's current size, which is 0x0 for a view not yet laid
			// out.
			for (SurfaceHolder.Callback callback : new ArrayList<>(shadow.holder.getCallbacks())) {
				callback.surfaceCreated(shadow.holder);
				callback.surfaceChanged(shadow.holder, PixelFormat.RGBA_8888, surface.getWidth(), surface.getHeight());
			}
		}
	}

	/** The window as a device shows it: the views, the surfaces' frames and what lies over them. */
	public static Bitmap screen(View decor) {
		// Math.max(1, ...) keeps an unlaid-out window at a 1x1 image, because Bitmap.createBitmap
		// does not accept a zero width or height.
		Bitmap screen = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(screen);
		// The normal draw pass paints the ordinary views but not what was drawn on a surface. Each
		// surface's frame is therefore pasted afterwards at its position in the window.
		decor.draw(c);
		for (SurfaceView surface : surfaces(decor)) {
			HostSurfaceView shadow = Shadow.extract(surface);
			int[] at = new int[2];
			surface.getLocationInWindow(at);
			if (shadow.holder.frame != null)
				c.drawBitmap(shadow.holder.frame, at[0], at[1], null);
			ViewGroup parent = (ViewGroup) surface.getParent();
			// Siblings that come after the surface in its parent are drawn over it, so they are
			// painted again on top of the pasted frame. Views elsewhere in the tree are not
			// painted again.
			for (int i = parent.indexOfChild(surface) + 1; i < parent.getChildCount(); i++) {
				View over = parent.getChildAt(i);
				over.getLocationInWindow(at);
				// Each sibling draws in its own coordinates. The canvas is moved to the sibling's
				// window position and then restored so that the next sibling starts from the
				// window origin.
				c.save();
				c.translate(at[0], at[1]);
				over.draw(c);
				c.restore();
			}
		}
		return screen;
	}
}
