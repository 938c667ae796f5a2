/*
 * Runs AssaignmentDetailActivity under Robolectric for a student and for a tutor, and checks both
 * the screen and the requests StandIn recorded (path, method, JSON body). Each test starts with
 * open, which resets StandIn, fills the preference store for user 101 and launches the activity
 * with the first assignment from the teacher view-assignments data. Tests switch tabs with the
 * activity's buttons and read the fragment in content_frame through shown. They wait for list rows
 * through rows and for bottom sheets through sheet. StandIn.API.clearRequests is called just
 * before any action whose requests must be found alone or proven absent.
 */
package com.meldeVex.activity.assaignmentDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.Fragments.AssignmentDetailFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.SubmissionFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.TeacherSubmissionFragments;
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;

/**
 * An assignment opened from the batch's assignments list (extra "assignment_details", no "title"): its details,
 * a student's submissions and submit, a tutor's submissions and "publish all".
 */
@RunWith(RobolectricTestRunner.class)
public class AssignmentDetailTest {

    /** Assignment 401 of batch 301 as the list's row passes it, opened by user 101 of the given type. */
    private static AssaignmentDetailActivity open(String userType) throws IOException {
        // Reset comes before anything else, so each test begins from StandIn's default data and an
        // empty request record.
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        // The store comes from getInstance and is not built here, so values an earlier test saved
        // (such as group_id) stay until cleared.
        prefs.clearAll();
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        prefs.setPreference("user_type", userType);
        AssaignmentData assignment;
        // The extra is parsed from data[0] of the list response, so the activity gets exactly the
        // object the list row would pass; try-with-resources closes the reader.
        try (Reader list = Files.newBufferedReader(new File(StandIn.DATA, "assignments/api/mobile/assignments-teacher/view-assignments.json").toPath())) {
            assignment = new Gson().fromJson(JsonParser.parseReader(list).getAsJsonObject().getAsJsonArray("data").get(0), AssaignmentData.class);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssaignmentDetailActivity.class).putExtra("assignment_details", assignment);
        // setup() drives the activity through its start-up lifecycle, so the first tab's fragment
        // is attached before the activity is returned.
        return Robolectric.buildActivity(AssaignmentDetailActivity.class, intent).setup().get();
    }

    private static Fragment shown(AssaignmentDetailActivity activity) {
        // Idling the main looper commits pending fragment transactions from a tab click; without
        // it, findFragmentById could still return the previous tab's fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static RecyclerView rows(View root, int listId, int n) {
        RecyclerView list = root.findViewById(listId);
        // The condition stays false until the adapter holds at least n items. The list is then
        // measured and laid out in a fixed 1080 by 20000 box, because child views exist only after
        // a layout pass. The tall box leaves room for all n rows.
        StandIn.until(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() < n) return false;
            list.measure(0, 0);
            list.layout(0, 0, 1080, 20000);
            return list.getChildCount() >= n;
        }, n + " rows");
        return list;
    }

    private static View sheet(AssaignmentDetailActivity activity, String tag) {
        // The sheet was just shown through a transaction, so pending transactions are run before
        // the tag lookup; a missing sheet fails with its tag in the message.
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("sheet " + tag, sheet);
        return sheet.requireView();
    }

    @Test
    public void aStudentSeesTheirSubmissionsThenTheSolutionAndSubmitsARemarkWithAFile() throws IOException {
        AssaignmentDetailActivity activity = open("student");
        View details = shown(activity).requireView();
        assertTrue(shown(activity) instanceof AssignmentDetailFragment);
        assertEquals("Fractions worksheet", ((TextView) details.findViewById(R.id.assignmentTitle)).getText().toString());
        // For a student, the solutions list starts hidden on the details tab.
        assertEquals(View.GONE, details.findViewById(R.id.solutionsRecycler).getVisibility());

        activity.findViewById(R.id.submissionBtn).performClick();
        assertTrue(shown(activity) instanceof SubmissionFragment);
        // Opening the submissions tab as a student fetches by user 101 and assignment 401.
        assertEquals("GET", StandIn.awaitRequest("assignments/student-view-submissions/101/401").method);
        View tab = shown(activity).requireView();
        rows(tab, R.id.submissionRecycler, 1);
        TextView submit = tab.findViewById(R.id.submitBtn);
        assertEquals(View.VISIBLE, submit.getVisibility());
        // With one earlier submission listed, the button offers a resubmission.
        assertEquals("Submit Again", submit.getText().toString());

        // the server allowed the solution: the assignment tab shows it now
        activity.findViewById(R.id.assignmentBtn).performClick();
        assertEquals(View.VISIBLE, shown(activity).requireView().findViewById(R.id.solutionsRecycler).getVisibility());
        activity.findViewById(R.id.submissionBtn).performClick();
        // The submissions tab is shown again here, so the test waits for its submit button instead
        // of asserting at once.
        StandIn.until(() -> shown(activity).requireView().findViewById(R.id.submitBtn).getVisibility() == View.VISIBLE, "the submit button");

        shown(activity).requireView().findViewById(R.id.submitBtn).performClick();
        View form = sheet(activity, "submission_evaluation");
        // Clearing here lets the check below prove that neither rejected click sent a request.
        StandIn.API.clearRequests();
        form.findViewById(R.id.doneBtn).performClick();
        // Validation runs in a fixed order: the remark is checked first, then the attachments.
        assertEquals(activity.getString(R.string.remark_text), ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.remarks)).setText("My answers, page 2 redone");
        form.findViewById(R.id.doneBtn).performClick();
        assertEquals(activity.getString(R.string.atleast_add_one_attachment), ShadowToast.getTextOfLatestToast());
        assertTrue(StandIn.API.requests().isEmpty());

        // Permissions are granted first, so the upload click reaches the chooser intent checked
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        form.findViewById(R.id.uploadBtn).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        File file = File.createTempFile("answers", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4 answers".getBytes());
        // A real temp file with PDF-like content is handed back as the picker's result through the
        // activity's shadow; this result triggers the upload.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ApiServer.Recorded upload = StandIn.awaitRequest("/user/upload-attachments");
        // The upload is multipart, with the file in the part named attachment.
        assertTrue(upload.body.contains("name=\"attachment\""));
        RecyclerView attachments = form.findViewById(R.id.attachmentsRecycler);
        StandIn.until(() -> attachments.getAdapter().getItemCount() == 1, "the uploaded file");

        // Cleared again, so awaitRequest finds the submit request and not an earlier one.
        StandIn.API.clearRequests();
        form.findViewById(R.id.doneBtn).performClick();
        ApiServer.Recorded sent = StandIn.awaitRequest("assignments/submit-assignment");
        assertEquals("POST", sent.method);
        JsonObject body = JsonParser.parseString(sent.body).getAsJsonObject();
        assertEquals("401", body.get("assignment_id").getAsString());
        assertEquals("301", body.get("group_id").getAsString());
        assertEquals("101", body.get("student_id").getAsString());
        assertEquals("My answers, page 2 redone", body.get("comment").getAsString());
        // The attachments field holds a JSON array encoded as a string; its first url is the one
        // the upload response returned, not the local file's path.
        assertEquals("https://app.classroom.example/uploads/attachments/notice-board.png",
                JsonParser.parseString(body.get("attachments").getAsString()).getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString());
        StandIn.until(() -> activity.getString(R.string.assignment_submitted).equals(ShadowToast.getTextOfLatestToast()), "the submitted toast");
        StandIn.awaitRequest("assignments/student-view-submissions/101/401"); // the submissions show again
    }

    @Test
    public void aLockedAssignmentShowsTheLockInsteadOfSubmit() throws IOException {
        AssaignmentDetailActivity activity = open("student");
        // The data set is switched after open, so the first screen loads from the default data and
        // only the following fetches answer from the locked set.
        StandIn.useData("assignment-locked");
        activity.findViewById(R.id.submissionBtn).performClick();
        StandIn.awaitRequest("assignments/student-view-submissions/101/401");
        StandIn.until(() -> shown(activity).requireView().findViewById(R.id.lockBtn).getVisibility() == View.VISIBLE, "the lock");
        assertEquals(View.GONE, shown(activity).requireView().findViewById(R.id.submitBtn).getVisibility());
    }

    @Test
    public void aTutorSeesEverySubmissionAndPublishesAllEvaluations() throws IOException {
        AssaignmentDetailActivity activity = open("tutor");
        assertEquals(View.VISIBLE, shown(activity).requireView().findViewById(R.id.solutionsRecycler).getVisibility());
        activity.findViewById(R.id.submissionBtn).performClick();
        assertTrue(shown(activity) instanceof TeacherSubmissionFragments);
        // The tutor's tab uses a different endpoint and fragment class than the student's.
        assertEquals("GET", StandIn.awaitRequest("assignments-teacher/teacher-view-submissions/101/401").method);
        View tab = shown(activity).requireView();
        rows(tab, R.id.submissionRecycler, 2);
        // Clearing lets both the publish request and the reload request that follows be matched as
        // new ones.
        StandIn.API.clearRequests();

        tab.findViewById(R.id.publishAllSubmission).performClick();
        assertEquals("GET", StandIn.awaitRequest("assignments-teacher/publish-evaluation/401").method);
        // The toast shows the message text from the server's publish response.
        StandIn.until(() -> "Evaluations published".equals(ShadowToast.getTextOfLatestToast()), "the server's message");
        StandIn.awaitRequest("assignments-teacher/teacher-view-submissions/101/401"); // the list reloads
    }

    @Test
    public void publishAllWithNoSubmissionsOnlySaysSo() throws IOException {
        AssaignmentDetailActivity activity = open("tutor");
        StandIn.useData("no-submissions");
        activity.findViewById(R.id.submissionBtn).performClick();
        StandIn.awaitRequest("assignments-teacher/teacher-view-submissions/101/401");
        // The empty list fetched above is applied on the main looper before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.API.clearRequests();
        shown(activity).requireView().findViewById(R.id.publishAllSubmission).performClick();
        assertEquals(activity.getString(R.string.no_evaluation_found), ShadowToast.getTextOfLatestToast());
        // With no submissions, publish all only shows a toast and sends nothing.
        assertTrue(StandIn.API.requests().isEmpty());
    }
}
