/*
 * Drives BatchDetailActivity's sessions tab under Robolectric as a tutor, a student or an
 * institute, checking the requests sent to StandIn's recorded API, the toasts shown and the
 * screens started. openSessions opens batch 301 for a tutor and waits for the upcoming listing.
 * soonSessions first rewrites a copy of the sample data so the upcoming sessions begin ten minutes
 * from now, because Join, Start and Notify depend on the wall clock. Each row is worked through
 * its popup menu, found by menu, and the resulting bottom sheets are located by tag through sheet.
 * started waits for, and takes, the next intent that the activity launched.
 */
package com.meldeVex.activity.batchDetailactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.Fragments.SessionsFragment;
import com.meldeVex.stubs.ApiServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** The sessions tab, opened from a "Sessions" notification; a tutor cancels and creates sessions. */
@RunWith(RobolectricTestRunner.class)
public class BatchSessionsTest {

    /**
     * Gives each test a fresh folder that is removed afterwards, so the rewritten data never
     * alters StandIn.DATA itself.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** The sample data, but the upcoming sessions start ten minutes from now: Join/Start/Notify read the wall clock. */
    private void sessionsStartingSoon() throws IOException {
        // Computed once, so the date and the time written to both files stay consistent: at 23:55
        // the target becomes the next day's date with 00:05.
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 10);
        Path from = StandIn.DATA.toPath();
        // newFolder throws if "soon" already exists, so this runs at most once per test; the
        // student test later points back at this folder by the same name.
        Path data = temp.newFolder("soon").toPath();
        List<Path> files;
        // The file list is collected and the stream closed by try-with-resources before any
        // copying begins.
        try (Stream<Path> walk = Files.walk(from)) {
            files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path file : files) {
            // Resolving the relative path under the new root keeps the original folder layout, for
            // example app/api/mobile/user/view-session/101/301.
            Path to = data.resolve(from.relativize(file).toString());
            Files.createDirectories(to.getParent());
            // Files.copy fails if the target already exists, which cannot happen in a freshly
            // created folder.
            Files.copy(file, to);
        }
        // Both the general session listing and batch 301's upcoming listing are rewritten.
        for (String name : new String[]{"view-session.json", "view-session/101/301/upcoming.json"}) {
            Path sessions = data.resolve("app/api/mobile/user/" + name);
            // The patterns match only the form with one space after the colon, and they replace
            // every date and fromTime in the file, not just the first.
            String json = new String(Files.readAllBytes(sessions), StandardCharsets.UTF_8)
                    .replaceAll("\"date\": \"[0-9-]+\"", "\"date\": \"" + new SimpleDateFormat("yyyy-MM-dd").format(soon.getTime()) + "\"")
                    .replaceAll("\"fromTime\": \"[0-9:]+\"", "\"fromTime\": \"" + new SimpleDateFormat("HH:mm").format(soon.getTime()) + "\"");
            Files.write(sessions, json.getBytes(StandardCharsets.UTF_8));
        }
        // From here on the API serves the copy, until a later useData or setDataDir switches it.
        StandIn.API.setDataDir(data.toFile());
    }

    /** The sessions tab of the batch, opened from a notification, with camera and microphone allowed. */
    private BatchDetailActivity soonSessions(String userType, String batch) throws IOException {
        // Order matters: log in, rewrite the data, then open, so the tab's first fetch already
        // reads the rewritten times.
        OpenBatch.logIn(userType);
        sessionsStartingSoon();
        BatchDetailActivity activity = OpenBatch.open(batch, "sessions");
        // Grants camera and audio on the application's shadow before any Join or Start is picked.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CAMERA);
        StandIn.until(() -> OpenBatch.shown(activity) instanceof SessionsFragment, "the sessions tab");
        return activity;
    }

    private static View menu(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // callers lay the list out through OpenBatch.rows first.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.popupMenuBtn);
    }

    private static Intent started(BatchDetailActivity activity) {
        // peek leaves the intent queued, and getNext removes it, so each call to started waits for
        // a new launch.
        StandIn.until(() -> shadowOf(activity).peekNextStartedActivity() != null, "a screen started");
        return shadowOf(activity).getNextStartedActivity();
    }

    private BatchDetailActivity openSessions() {
        OpenBatch.logIn("tutor");
        BatchDetailActivity activity = OpenBatch.open("301", "sessions");
        StandIn.until(() -> OpenBatch.shown(activity) instanceof SessionsFragment, "the sessions tab");
        // The upcoming listing for user 101 and batch 301 must be fetched with GET.
        assertEquals("GET", StandIn.awaitRequest("user/view-session/101/301/upcoming").method);
        return activity;
    }

    private static DialogFragment sheet(BatchDetailActivity activity, String tag) {
        // Polls because showing a sheet is asynchronous, then casts, because every sheet these
        // tests use is a DialogFragment.
        StandIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, "the sheet " + tag);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aNotificationOpensTheUpcomingAndPastSessions() {
        BatchDetailActivity activity = openSessions();
        View tab = OpenBatch.shown(activity).requireView();
        assertTrue(OpenBatch.rows(tab, R.id.session_recycler, 2).getAdapter().getItemCount() >= 2);
        // item2 switches to past sessions, which use their own GET path and hide the create
        // button.
        tab.findViewById(R.id.item2).performClick();
        assertEquals("GET", StandIn.awaitRequest("user/view-session/101/301/past").method);
        assertEquals(View.GONE, tab.findViewById(R.id.createSessionBtn).getVisibility());
    }

    @Test
    public void aCancelNeedsAReasonThenRemovesTheSession() {
        BatchDetailActivity activity = openSessions();
        RecyclerView list = OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.session_recycler, 2);
        int before = list.getAdapter().getItemCount();
        OpenBatch.pick(menu(list, 0), "Cancel");
        View cancel = sheet(activity, "cancel_session").requireView();
        // With empty remarks, Done only shows the reason_of_cancel toast; the request comes after
        // text is entered.
        cancel.findViewById(R.id.doneBtn).performClick();
        assertEquals(activity.getString(R.string.reason_of_cancel), ShadowToast.getTextOfLatestToast());

        ((EditText) cancel.findViewById(R.id.remarks)).setText("Tutor unwell");
        cancel.findViewById(R.id.doneBtn).performClick();
        ApiServer.Recorded request = StandIn.awaitRequest("user/cancel-session");
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        // 7001 is the first upcoming session in the sample data.
        assertEquals("7001", body.get("sessionId").getAsString());
        assertEquals("Tutor unwell", body.get("cancelReason").getAsString());
        StandIn.until(() -> list.getAdapter().getItemCount() == before - 1, "the session removed");
    }

    @Test
    public void aSessionEndingBeforeItStartsIsRefused() {
        BatchDetailActivity activity = openSessions();
        OpenBatch.shown(activity).requireView().findViewById(R.id.createSessionBtn).performClick();
        View create = sheet(activity, "create_sesion").requireView();
        // Waits for the member list to be fetched before the form is filled in, so that the reply
        // does not arrive mid-check.
        StandIn.awaitRequest("group/get-group-members/301");
        ((TextView) create.findViewById(R.id.date)).setText("2030-02-01");
        ((TextView) create.findViewById(R.id.fromtime)).setText("18:00");
        ((TextView) create.findViewById(R.id.toTime)).setText("17:00");
        // An end time of 17:00 after a start of 18:00 is refused with the to_time_cannot_earlier
        // toast.
        create.findViewById(R.id.doneBtn).performClick();
        assertEquals(activity.getString(R.string.to_time_cannot_earlier), ShadowToast.getTextOfLatestToast());

        ((TextView) create.findViewById(R.id.toTime)).setText("19:00");
        // With 19:00 the same form is accepted, and the body carries the group, the start date and
        // the new end time.
        create.findViewById(R.id.doneBtn).performClick();
        ApiServer.Recorded request = StandIn.awaitRequest("user/create-session");
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("301", body.get("group_id").getAsString());
        assertEquals("2030-02-01", body.get("fromDate").getAsString());
        assertEquals("19:00", body.get("toTime").getAsString());
    }

    @Test
    public void aTutorNotifiesAndStartsASessionDueInTenMinutes() throws IOException {
        BatchDetailActivity activity = soonSessions("tutor", "301");
        RecyclerView list = OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.session_recycler, 2);
        // Cleared so that Notify's request is the first one recorded for this step.
        StandIn.API.clearRequests();
        OpenBatch.pick(menu(list, 0), "Notify");
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("group/send-session-notification").body).getAsJsonObject();
        assertEquals("7001", body.get("session_id").getAsString());
        assertEquals("301", body.get("group_id").getAsString());
        // is_teacher is sent as the string "1" for a tutor.
        assertEquals("1", body.get("is_teacher").getAsString());
        StandIn.until(() -> "Students notified".equals(ShadowToast.getTextOfLatestToast()), "the notified toast");

        OpenBatch.pick(menu(list, 0), "Start");
        // Start fetches the session URL by batch, session and user, then opens
        // VideoSessionActivity with the URL in the "url" extra.
        assertEquals("GET", StandIn.awaitRequest("user/get-session-url/301/7001/101").method);
        Intent session = started(activity);
        assertEquals("com.meldeVex.activity.videoSessionActivity.VideoSessionActivity", session.getComponent().getClassName());
        assertEquals("https://app.classroom.example/live/room-7001", session.getStringExtra("url"));

        StandIn.useData("zoom"); // a Zoom link opens outside the app
        OpenBatch.pick(menu(list, 0), "Start");
        Intent zoom = started(activity);
        // A link of this kind is handed to the system as ACTION_VIEW with the link as its data,
        // not opened in VideoSessionActivity.
        assertEquals(Intent.ACTION_VIEW, zoom.getAction());
        assertEquals("https://zoom.us/j/7001", zoom.getDataString());
    }

    @Test
    public void aStudentPaysAPerClassSessionFromTheWalletThenJoins() throws IOException {
        // Student in batch 303, whose first upcoming session 7001 charges per class.
        BatchDetailActivity activity = soonSessions("student", "303");
        RecyclerView list = OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.session_recycler, 2);
        StandIn.useData("wallet-short"); // a balance of 50 for a fee of 100: nothing to pay with
        OpenBatch.pick(menu(list, 0), "Join");
        StandIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.insufficientBalanceTextView) != null, "the payment popup");
        Dialog shortOfMoney = ShadowDialog.getLatestDialog();
        assertTrue(shortOfMoney.findViewById(R.id.insufficientBalanceTextView).isShown());
        // When the balance is short, the message shows and the pay button stays hidden.
        assertFalse(shortOfMoney.findViewById(R.id.okBtn).isShown());
        shortOfMoney.findViewById(R.id.crossBtn).performClick();

        // useData replaced the data folder, so the rewritten sample data is pointed at again by
        // its folder name.
        StandIn.API.setDataDir(new File(temp.getRoot(), "soon"));
        StandIn.API.clearRequests();
        OpenBatch.pick(menu(list, 0), "Join");
        // Each Join fetches the session's payment details afresh, keyed by session_id.
        assertEquals("7001", JsonParser.parseString(StandIn.awaitRequest("tutors/get-payment-session-details").body)
                .getAsJsonObject().get("session_id").getAsString());
        StandIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.okBtn) != null, "the payment popup");
        Dialog pay = ShadowDialog.getLatestDialog();
        // With enough balance the payment actions are visible, and OK pays from the wallet.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.paymentActionLayout).getVisibility());
        pay.findViewById(R.id.okBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("tutors/pay-student-per-session").body).getAsJsonObject();
        assertEquals("303", body.get("group_id").getAsString());
        assertEquals("7001", body.get("session_id").getAsString());
        assertEquals("INR", body.get("currency").getAsString());
        assertEquals("101", body.get("student_id").getAsString());
        // Only after payment does Join fetch the session URL and open VideoSessionActivity.
        StandIn.awaitRequest("user/get-session-url/303/7001/101");
        assertEquals("com.meldeVex.activity.videoSessionActivity.VideoSessionActivity",
                started(activity).getComponent().getClassName());
    }

    @Test
    public void aTutorAddsTopicsToAPastSessionViewsThemAndPlaysTheRecording() {
        BatchDetailActivity activity = openSessions();
        View tab = OpenBatch.shown(activity).requireView();
        RecyclerView list = OpenBatch.rows(tab, R.id.session_recycler, 2);
        // The adapter is replaced when the past list loads, so comparing identities detects the
        // switch.
        RecyclerView.Adapter<?> upcoming = list.getAdapter();
        tab.findViewById(R.id.item2).performClick();
        StandIn.until(() -> list.getAdapter() != upcoming, "the past sessions");
        OpenBatch.rows(tab, R.id.session_recycler, 2);

        // the past tab lists the latest first
        OpenBatch.pick(menu(list, 0), "Add Topics");
        View add = sheet(activity, "add_topic").requireView();
        // Done with no topics entered shows the enter_topics toast and sends nothing.
        add.findViewById(R.id.doneBtn).performClick();
        assertEquals(activity.getString(R.string.enter_topics), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.topicsEdt)).setText("Decimals");
        StandIn.API.clearRequests();
        // Kept so the reload after saving can be detected by a new adapter.
        RecyclerView.Adapter<?> past = list.getAdapter();
        add.findViewById(R.id.doneBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("group/save-session-topics").body).getAsJsonObject();
        // Past session 7102 is in row 0, and 7101 is in row 1 below.
        assertEquals("7102", body.get("session_id").getAsString());
        assertEquals("Decimals", body.get("topics").getAsString());
        StandIn.awaitRequest("user/view-session/101/301/past"); // the list reloads
        StandIn.until(() -> list.getAdapter() != past, "the reloaded sessions");

        OpenBatch.rows(tab, R.id.session_recycler, 2);
        // Row 1 already has topics, so its sheet shows them, and its Recording opens the stream in
        // VideoSessionActivity.
        OpenBatch.pick(menu(list, 1), "View Topics");
        assertEquals("Fractions: adding unlike denominators",
                ((TextView) sheet(activity, "view_topic").requireView().findViewById(R.id.topicsText)).getText().toString());

        OpenBatch.pick(menu(list, 1), "Recording");
        Intent play = started(activity);
        assertEquals("com.meldeVex.activity.videoSessionActivity.VideoSessionActivity", play.getComponent().getClassName());
        assertEquals("https://app.classroom.example/recordings/7101.m3u8", play.getStringExtra("url"));
    }

    @Test
    public void anInstituteAssignsAnotherTutorToASession() {
        // Opened as an institute, whose row menu offers Assign Tutor.
        OpenBatch.logIn("institute");
        BatchDetailActivity activity = OpenBatch.open("301", "sessions");
        StandIn.until(() -> OpenBatch.shown(activity) instanceof SessionsFragment, "the sessions tab");
        RecyclerView list = OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.session_recycler, 2);
        OpenBatch.pick(menu(list, 0), "Assign Tutor");
        View assign = sheet(activity, "view_session_tutor").requireView();
        Spinner tutors = assign.findViewById(R.id.tutorSpinner);
        assertEquals(3, tutors.getCount()); // a "Select" entry first
        // Position 2 is the second tutor after the Select entry, and is sent as tutor_id 102.
        tutors.setSelection(2);
        StandIn.API.clearRequests();
        assign.findViewById(R.id.doneBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("user/save-taught-by").body).getAsJsonObject();
        assertEquals("7001", body.get("session_id").getAsString());
        assertEquals("102", body.get("tutor_id").getAsString());
        StandIn.until(() -> activity.getString(R.string.teacher_assigned).equals(ShadowToast.getTextOfLatestToast()), "the assigned toast");
        StandIn.awaitRequest("user/view-session/101/301/upcoming"); // the list reloads
    }
}
