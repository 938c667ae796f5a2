package com.meldeVex.activity.batchDetailactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.Fragments.SessionsFragment;
import com.meldeVex.stubs.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J18: the sessions tab, opened from a "Sessions" notification; a tutor cancels and creates sessions. */
@RunWith(RobolectricTestRunner.class)
public class BatchSessionsTest {

    private BatchDetailActivity openSessions() {
        OpenBatch.logIn("tutor");
        BatchDetailActivity activity = OpenBatch.open("301", "sessions");
        StandIn.until(() -> OpenBatch.shown(activity) instanceof SessionsFragment, "the sessions tab");
        assertEquals("GET", StandIn.awaitRequest("user/view-session/101/301/upcoming").method);
        return activity;
    }

    private static DialogFragment sheet(BatchDetailActivity activity, String tag) {
        StandIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, "the sheet " + tag);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aNotificationOpensTheUpcomingAndPastSessions() {
        BatchDetailActivity activity = openSessions();
        View tab = OpenBatch.shown(activity).requireView();
        assertTrue(OpenBatch.rows(tab, R.id.session_recycler, 2).getAdapter().getItemCount() >= 2);
        tab.findViewById(R.id.item2).performClick();
        assertEquals("GET", StandIn.awaitRequest("user/view-session/101/301/past").method);
        assertEquals(View.GONE, tab.findViewById(R.id.createSessionBtn).getVisibility());
    }

    @Test
    public void aCancelNeedsAReasonThenRemovesTheSession() {
        BatchDetailActivity activity = openSessions();
        RecyclerView list = OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.session_recycler, 2);
        int before = list.getAdapter().getItemCount();
        OpenBatch.pick(list.getChildAt(0).findViewById(R.id.popupMenuBtn), "Cancel");
        View cancel = sheet(activity, "cancel_session").requireView();
        cancel.findViewById(R.id.doneBtn).performClick();
        assertEquals(activity.getString(R.string.reason_of_cancel), ShadowToast.getTextOfLatestToast());

        ((EditText) cancel.findViewById(R.id.remarks)).setText("Tutor unwell");
        cancel.findViewById(R.id.doneBtn).performClick();
        ApiServer.Recorded request = StandIn.awaitRequest("user/cancel-session");
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("7001", body.get("sessionId").getAsString());
        assertEquals("Tutor unwell", body.get("cancelReason").getAsString());
        StandIn.until(() -> list.getAdapter().getItemCount() == before - 1, "the session removed");
    }

    @Test
    public void aSessionEndingBeforeItStartsIsRefused() {
        BatchDetailActivity activity = openSessions();
        OpenBatch.shown(activity).requireView().findViewById(R.id.createSessionBtn).performClick();
        View create = sheet(activity, "create_sesion").requireView();
        StandIn.awaitRequest("group/get-group-members/301");
        ((TextView) create.findViewById(R.id.date)).setText("2030-02-01");
        ((TextView) create.findViewById(R.id.fromtime)).setText("18:00");
        ((TextView) create.findViewById(R.id.toTime)).setText("17:00");
        create.findViewById(R.id.doneBtn).performClick();
        assertEquals(activity.getString(R.string.to_time_cannot_earlier), ShadowToast.getTextOfLatestToast());

        ((TextView) create.findViewById(R.id.toTime)).setText("19:00");
        create.findViewById(R.id.doneBtn).performClick();
        ApiServer.Recorded request = StandIn.awaitRequest("user/create-session");
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("301", body.get("group_id").getAsString());
        assertEquals("2030-02-01", body.get("fromDate").getAsString());
        assertEquals("19:00", body.get("toTime").getAsString());
    }
}
