/*
 * Tests EnquiryActivity's two tabs, the enquiry list and the chat connections, with user 101
 * logged in. The @Before step resets StandIn, rewrites the preferences with the user id and token,
 * and only then builds the activity, whose first list request carries that id. The shown helper
 * waits until a recycler has exactly the expected number of rows. The pick helper opens a row's
 * three-dot popup and fires the menu item with a given title. Together they drive details, chat,
 * delete and row taps, each checked through a dialog, a started intent or a request.
 */
package com.meldeVex.activity.enquiryActivity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.enquiryActivity.fragments.ChatsFragment;
import com.meldeVex.activity.enquiryActivity.fragments.EnquiryListFragment;
import com.meldeVex.activity.messageActivity.activity.MessageActivity;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/** Enquiries: EnquiryActivity (side menu "Enquiries"/"Chat") with its enquiry list and chat connections tabs. */
@RunWith(RobolectricTestRunner.class)
public class EnquiryActivityTest {

    private EnquiryActivity activity;

    @Before
    public void loggedInTutor() {
        // clearAll empties the stored preferences before the user id and token are written, and
        // the activity is built last because its first request uses user 101.
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        activity = Robolectric.buildActivity(EnquiryActivity.class).setup().get();
    }

    /**
     * The recycler is looked up again on each check because the fragment holding it may not have
     * its view yet; a null list or adapter counts as not ready, and only an exact count passes.
     */
    private RecyclerView shown(int recyclerId, int count) {
        StandIn.until(() -> {
            RecyclerView list = activity.findViewById(recyclerId);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        }, count + " rows");
        // Idling after the count matches lets the rows bind before callers ask for view holders.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(recyclerId);
    }

    /**
     * Calls the matching item's click listener directly rather than tapping the popup; a title no
     * item has fails the test with an AssertionError naming it.
     */
    private static void pick(RecyclerView list, int row, String title) {
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.threeDotImg).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title)) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new AssertionError("no " + title);
    }

    @Test
    public void enquiriesShowDetailsOpenChatAndDelete() {
        StandIn.awaitRequest("/chat/get-enquiry-list/101");
        // The enquiry list fragment is the one in content_frame when the activity starts.
        assertEquals(EnquiryListFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass());
        RecyclerView list = shown(R.id.enquiriesRecycler, 2);
        assertEquals("Ravi Kumar", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nameText)).getText().toString());
        assertEquals("Maths-Class 10 Maths", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.courseText)).getText().toString());

        // Details shows the enquiry_details dialog fragment once the looper idles; this first
        // enquiry is a subject enquiry, so it has a message but no skill level.
        pick(list, 0, "Details");
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment details = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("enquiry_details");
        assertEquals("I would like to join the weekend batch.",
                ((TextView) details.requireView().findViewById(R.id.messageText)).getText().toString());
        assertFalse("a subject enquiry shows no skill level", details.requireView().findViewById(R.id.levelText).isShown());
        details.dismiss();

        // Chat starts MessageActivity with the enquirer's id, 102, as receiverId.
        pick(list, 0, "Chat");
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("102", chat.getStringExtra("receiverId"));

        // Deleting the second row sends remove-enquiry for 802, and the list falls from 2 rows to
        // 1.
        pick(list, 1, "Delete");
        StandIn.awaitRequest("/chat/remove-enquiry/802");
        shown(R.id.enquiriesRecycler, 1);
    }

    @Test
    public void chatsTabListsConnectionsAndOpensAChat() {
        // The chats tab swaps ChatsFragment into content_frame and requests the connections of
        // user 101.
        activity.findViewById(R.id.chatsTab).performClick();
        StandIn.awaitRequest("/chat/get-connections/101");
        assertEquals(ChatsFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass());
        RecyclerView list = shown(R.id.chatsRecycler, 2);
        // Here a tap on the whole row, not a menu item, opens the chat; the second connection's
        // receiverId is 103.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("103", chat.getStringExtra("receiverId"));
    }
}
