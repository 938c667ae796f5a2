/*
 * Checks a view the way a user would meet it on screen. reach scrolls any scrolling parents until
 * the view shows whole and asserts that it does. tap builds on reach and sends a down and up touch
 * pair to the root at the view's centre. word finds the single view showing a text. reach and tap
 * idle the main looper so that posted layout and click work has run before the caller looks.
 */
package com.meldeVex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/** What a user can reach on the screen the test runs at (tests that use it set w360dp-h640dp). */
public final class OnScreen {

    private OnScreen() {
    }

    /** Scrolls view's scrolling parents to it, as a swipe would, and checks that it then shows whole, with a size. */
    public static View reach(View view, String what) {
        // Idling first lets pending layout give the view its size; an unmeasured view would ask
        // for an empty rectangle here.
        shadowOf(getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(getMainLooper()).idle();
        Rect seen = new Rect();
        assertTrue(what + " can be reached on the screen", view.isShown() && view.getHeight() > 0
                && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight());
        return view;
    }

    /** Reaches view, then touches the screen at its middle: the tap goes to whatever there takes it. */
    public static void tap(View view, String what) {
        reach(view, what);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        // The touch goes to the root, not to the view, so whatever lies on top at that point takes
        // it, as a real finger's touch would.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** The one view under in that shows text. */
    public static View word(View in, String text) {
        ArrayList<View> found = new ArrayList<>();
        in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals("views showing " + text, 1, found.size());
        return found.get(0);
    }
}
