/*
 * Hosts two fragments in a bare CreatePasswordActivity and checks how each request outcome shows
 * up. For ChatsFragment, the outcome shows in the chat list's adapter. For the
 * CancelSessionFragment sheet, it shows as a DeleteSession event caught on GlobalBus and in
 * whether the sheet is still showing. The helpers open each fragment, perform the user's action
 * and assert the recorded request before returning. Tests pick response data with StandIn.useData
 * first, then wait on the visible result.
 */
package com.meldeVex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.activity.batchDetailactivity.Fragments.CancelSessionFragment;
import com.meldeVex.activity.enquiryActivity.fragments.ChatsFragment;
import com.meldeVex.activity.settings.CreatePasswordActivity;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * BaseFragment's and BaseDialogFragment's request methods against the stand-in, through two fragments of the app:
 * ChatsFragment (GET chat/get-connections/{userid}) and the CancelSessionFragment sheet (POST user/cancel-session,
 * which tells the session list through GlobalBus). As in BaseActivity, the body's statuscode decides between the
 * fragment's getResponse, the host's plan-upgrade dialog and the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentStatusTest {

    private CreatePasswordActivity host;
    /**
     * One subscriber per test instance, registered in set-up and removed in tear-down.
     */
    private final SessionList sessionList = new SessionList();
    /**
     * Null means no DeleteSession event has arrived; the sheet's success path is what sets it.
     */
    private Integer deletedPosition;

    /** Listens as SessionsFragment does. */
    public class SessionList {
        @Subscribe
        public void deleteSession(Events.DeleteSession event) {
            deletedPosition = event.getPosition();
        }
    }

    @Before
    public void loggedInTutorOnAScreen() {
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        // Any BaseActivity can host the fragments; this one needs no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatePasswordActivity.class);
        host = Robolectric.buildActivity(CreatePasswordActivity.class, intent).setup().get();
        // Registered after the host exists and before any fragment can post.
        GlobalBus.getBus().register(sessionList);
    }

    @After
    public void unregister() {
        // Unregistering stops this test's subscriber from receiving events posted during later
        // tests.
        GlobalBus.getBus().unregister(sessionList);
    }

    private RecyclerView openChats() {
        ChatsFragment chats = new ChatsFragment();
        // commitNow attaches the fragment synchronously, so its view exists before the helper
        // waits for the request.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chats).commitNow();
        // The path ends with the user id from the preferences, here 101.
        ApiServer.Recorded request = StandIn.awaitRequest("/app/api/mobile/chat/get-connections/101");
        assertEquals("GET", request.method);
        assertEquals("tok-101", request.header("TOKEN"));
        return chats.requireView().findViewById(R.id.chatsRecycler);
    }

    private CancelSessionFragment cancelSession() {
        CancelSessionFragment sheet = CancelSessionFragment.newInstance();
        Bundle args = new Bundle();
        // session_id reaches the server as sessionId, as the assertion below checks. position
        // comes back in the DeleteSession event, which is how the success test checks for 2.
        args.putString("session_id", "77");
        args.putInt("position", 2);
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "cancel");
        // show only schedules the transaction; running it now creates the sheet's view so
        // requireView can find it.
        host.getSupportFragmentManager().executePendingTransactions();
        ((EditText) sheet.requireView().findViewById(R.id.remarks)).setText("Teacher unwell");
        sheet.requireView().findViewById(R.id.doneBtn).performClick();

        ApiServer.Recorded request = StandIn.awaitRequest("/app/api/mobile/user/cancel-session");
        assertEquals("POST", request.method);
        assertEquals("tok-101", request.header("TOKEN"));
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("101", body.get("user_id").getAsString());
        assertEquals("77", body.get("sessionId").getAsString());
        assertEquals("Teacher unwell", body.get("cancelReason").getAsString());
        return sheet;
    }

    @Test
    public void fragmentStatus200ReachesItsGetResponse() {
        RecyclerView list = openChats();
        // The adapter appears once the reply reaches the fragment; the default data holds two
        // connections.
        StandIn.until(() -> list.getAdapter() != null, "the chat list");
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void fragmentStatus300OpensThePlanUpgradeDialog() {
        StandIn.useData("status300");
        RecyclerView list = openChats();
        StandIn.until(() -> planUpgradeText() != null, "the plan-upgrade dialog");
        assertEquals("You need to upgrade your plan. Request here to upgrade your plan. ", planUpgradeText());
        // No adapter means the fragment's getResponse never ran; the host's dialog opened instead.
        assertNull(list.getAdapter());
    }

    @Test
    public void dialogStatus200ReachesItsGetResponse() {
        CancelSessionFragment sheet = cancelSession();
        StandIn.until(() -> deletedPosition != null, "the DeleteSession event");
        assertEquals(2, deletedPosition.intValue());
        // On success the sheet dismisses itself, so its dialog is either gone or no longer
        // showing.
        assertFalse(sheet.getDialog() != null && sheet.getDialog().isShowing());
    }

    @Test
    public void dialogStatus300OpensThePlanUpgradeDialog() {
        StandIn.useData("status300");
        // Only the plan-upgrade dialog and the missing event are checked here, not the sheet's
        // state.
        cancelSession();
        StandIn.until(() -> planUpgradeText() != null, "the plan-upgrade dialog");
        assertNull(deletedPosition);
    }

    @Test
    public void dialogOtherStatusShowsTheServersMessage() {
        StandIn.useData("status-error");
        CancelSessionFragment sheet = cancelSession();
        StandIn.until(() -> "Session could not be cancelled".equals(ShadowToast.getTextOfLatestToast()),
                "the server's message");
        assertNull(deletedPosition);
        // On an error status the sheet stays open and no event is posted.
        assertTrue(sheet.getDialog().isShowing());
    }

    /**
     * Same probe as the activity test: null unless the latest dialog is showing with a
     * limitReachedText view.
     */
    private static String planUpgradeText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.limitReachedText) : null;
        return text == null ? null : text.getText().toString();
    }
}
