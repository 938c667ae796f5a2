/*
 * Shared steps for the batch-detail tests: logIn resets the StandIn server and writes a fresh
 * logged-in session into the LocalPreferenceManager singleton, and open then starts
 * BatchDetailActivity and blocks until a tab fragment occupies content_frame. rows and pick drive
 * the opened screen: rows forces a RecyclerView to lay out its rows, and pick chooses a popup menu
 * entry by its title. logIn must run before open, because the activity reads the stored user id
 * and token as it starts.
 */
package com.meldeVex.activity.batchDetailactivity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.utils.LocalPreferenceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** Opens BatchDetailActivity as the batch list (extra id) or the notification inbox (id and type) starts it. */
final class OpenBatch {
    /**
     * Only static helpers, so there are no instances.
     */
    private OpenBatch() {
    }

    /** A logged-in user 101 of the given type, with the stand-in's sample data and no requests recorded. */
    static LocalPreferenceManager logIn(String userType) {
        // Resetting first keeps recorded requests and data choices from an earlier test out of
        // this one.
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        // clearAll drops every key an earlier test set, so only the keys written below make up the
        // session.
        prefs.clearAll();
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        prefs.setPreference("user_type", userType);
        prefs.setPreference("first_name", "Asha");
        return prefs;
    }

    /** The batch opened with extras id (and type, unless null), waiting until its tab fragment is shown. */
    static BatchDetailActivity open(String id, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchDetailActivity.class).putExtra("id", id);
        if (type != null) intent.putExtra("type", type);
        BatchDetailActivity activity = Robolectric.buildActivity(BatchDetailActivity.class, intent).setup().get();
        if (type != null) {
            // the tab is picked 100 ms after the batch's details arrive
            StandIn.until(() -> activity.batchData != null, "the batch's details");
            // The tab choice is posted with a delay on the paused main looper, so advancing its
            // clock by 100 ms runs it; without this step the tab picked from type would not yet be
            // selected.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        StandIn.until(() -> shown(activity) != null, "the batch's tab");
        return activity;
    }

    /**
     * Returns the fragment now in content_frame, or null before the first tab is committed.
     */
    static Fragment shown(BatchDetailActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Waits until the list has at least n rows, laid out. */
    static RecyclerView rows(View root, int listId, int n) {
        RecyclerView list = root.findViewById(listId);
        StandIn.until(() -> {
            // The list is measured and laid out only once the adapter holds n items; a 20000 px
            // tall frame leaves room for all of them to become child views, so getChildCount can
            // reach n.
            if (list.getAdapter() == null || list.getAdapter().getItemCount() < n) return false;
            list.measure(0, 0);
            list.layout(0, 0, 1080, 20000);
            return list.getChildCount() >= n;
        }, n + " rows");
        return list;
    }

    /** Taps the view (e.g. a row's menu button), then picks the popup's item with that title. */
    static void pick(View menuButton, String title) {
        menuButton.performClick();
        // Robolectric keeps the most recently shown PopupMenu, so this is the one the click just
        // opened.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title)) {
                // Calls the menu's listener directly, as a real tap on the item would.
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new AssertionError("no menu item " + title + " in " + popup.getMenu());
    }
}
