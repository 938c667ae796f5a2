/*
 * Covers a tutor's assignments tab in a batch, reached by opening batch 301 with the "assaignment"
 * target, and checks every request it sends. Each test starts from openAssignments, which waits
 * for the tab and its list request. Some tests then act on a row: opening the detail, or deleting
 * after a confirmation. Others go through the bottom sheets the tab shows by tag:
 * "choose_assignment_type", "create_new_assignment" and "select_assignment_from_library". The
 * helpers fill that form the way a user would. They tap a field and confirm its picker dialog,
 * push HTML into the rich-text editor's callback, and return a picked file to the chooser.
 * Requests are cleared before a submit, so later awaits and empty checks see only what the submit
 * caused.
 */
package com.meldeVex.activity.batchDetailactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.assaignmentDetailActivity.AssaignmentDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Fragments.AssaignmentFragment;
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData;
import com.meldeVex.stubs.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The assignments tab, opened from an "assignment" notification: list, open one, delete one, create (new or from the library), edit. */
@RunWith(RobolectricTestRunner.class)
public class BatchAssignmentsTest {

    /**
     * Logs in as a tutor, opens batch 301 aimed at assignments, and waits until the shown fragment
     * is the assignments tab. The awaited GET path holds the user id 101 and the batch 301, with
     * "batch" as the type.
     */
    private BatchDetailActivity openAssignments() {
        OpenBatch.logIn("tutor");
        BatchDetailActivity activity = OpenBatch.open("301", "assaignment");
        StandIn.until(() -> OpenBatch.shown(activity) instanceof AssaignmentFragment, "the assignments tab");
        assertEquals("GET", StandIn.awaitRequest("assignments-teacher/view-assignments/101/301/batch").method);
        return activity;
    }

    @Test
    public void aRowOpensTheAssignmentsDetail() {
        BatchDetailActivity activity = openAssignments();
        // rows waits for at least two laid-out rows, so getChildAt(0) below exists.
        RecyclerView list = OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.assaignment_recycler, 2);
        list.getChildAt(0).findViewById(R.id.mainLyt).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssaignmentDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail gets the whole row model as a Serializable extra, and the first row's id is
        // expected to be 401.
        assertEquals("401", ((AssaignmentData) next.getSerializableExtra("assignment_details")).getAssignmentId());
    }

    @Test
    public void aDeleteAsksFirstThenGoesToTheAssignmentsHost() {
        BatchDetailActivity activity = openAssignments();
        RecyclerView list = OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.assaignment_recycler, 2);
        // The count is taken before the delete so the final wait can check that exactly one row
        // went away.
        int before = list.getAdapter().getItemCount();
        OpenBatch.pick(list.getChildAt(0).findViewById(R.id.threeDotImg), "Delete");
        // The Delete item opens a plain Dialog, not a sheet, so the latest shown dialog is the
        // confirmation and its deleteBtn sends the request.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.deleteBtn).performClick();
        ApiServer.Recorded delete = StandIn.awaitRequest("assignments-teacher/delete-assignment");
        // The recorded path must start with the "/assignments/" prefix, and the body must carry
        // the first row's id 401.
        assertTrue(delete.path, delete.path.startsWith("/assignments/"));
        assertTrue(delete.body, delete.body.contains("401"));
        StandIn.until(() -> list.getAdapter().getItemCount() == before - 1, "the row removed");
    }

    @Test
    public void aNewAssignmentWithDescriptionAttachmentAndSolutionIsPublished() throws IOException {
        BatchDetailActivity activity = openAssignments();
        OpenBatch.shown(activity).requireView().findViewById(R.id.createassignmentBtn).performClick();
        // The create button opens a chooser sheet first, and only its new-assignment button leads
        // to the empty form.
        sheet(activity, "choose_assignment_type").findViewById(R.id.newAssignmemtBtn).performClick();
        View form = sheet(activity, "create_new_assignment");
        ((TextView) form.findViewById(R.id.titleEdt)).setText("Fractions quiz");
        // Month 0 is January in DatePickerDialog, so day 10 comes back in the body with month 01.
        // Hour 9 and minute 5 come back zero-padded as 09:05.
        pickDate(form, R.id.publishDate, 2030, 0, 10);
        pickTime(form, R.id.publishTime, 9, 5);
        pickDate(form, R.id.dueDate, 2030, 0, 20);
        pickTime(form, R.id.dueTimeTeacher, 18, 0);
        type(form, "<b>Solve</b> questions 1-10");
        // Attachments and solutions have their own upload buttons and lists, and each list must
        // show its one file before publishing.
        upload(activity, form, R.id.uploadBtn, R.id.attachmentsRecycler);
        upload(activity, form, R.id.uploadsBtn, R.id.solutionsRecycler);
        // Cleared after the uploads, so the awaited add-new-assignment and the list reload below
        // are the ones caused by publishing.
        StandIn.API.clearRequests();

        form.findViewById(R.id.publishBtn).performClick();
        ApiServer.Recorded sent = StandIn.awaitRequest("assignments-teacher/add-new-assignment");
        assertEquals("POST", sent.method);
        JsonObject body = JsonParser.parseString(sent.body).getAsJsonObject();
        // A new assignment has no assignment_id key at all, unlike an edit, which sends the
        // existing id.
        assertFalse(body.has("assignment_id"));
        assertEquals("Fractions quiz", body.get("title").getAsString());
        assertEquals("2030-01-10", body.get("assign_date").getAsString());
        assertEquals("09:05", body.get("assign_time").getAsString());
        assertEquals("2030-01-20", body.get("due_date").getAsString());
        assertEquals("18:00", body.get("due_time").getAsString());
        assertEquals("301", body.get("group_id").getAsString());
        assertEquals("batch", body.get("type").getAsString());
        assertEquals("<b>Solve</b> questions 1-10", body.get("description").getAsString());
        // publishBtn sends publish_status "1"; the edit test below shows doneBtn sending an empty
        // string instead.
        assertEquals("1", body.get("publish_status").getAsString());
        // attachments and solution are JSON arrays sent as strings inside the body, so each is
        // parsed a second time. The attachment's url is the one the upload reply gave, not the
        // local file path.
        JsonArray attachments = JsonParser.parseString(body.get("attachments").getAsString()).getAsJsonArray();
        assertEquals(1, attachments.size());
        assertEquals("https://app.classroom.example/uploads/attachments/notice-board.png", attachments.get(0).getAsJsonObject().get("url").getAsString());
        assertEquals(1, JsonParser.parseString(body.get("solution").getAsString()).getAsJsonArray().size());
        StandIn.awaitRequest("assignments-teacher/view-assignments/101/301/batch"); // the list reloads
    }

    @Test
    public void anEditRefusesADueBeforeThePublishMomentThenSavesADraft() {
        BatchDetailActivity activity = openAssignments();
        RecyclerView list = OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.assaignment_recycler, 2);
        // Edits the second row, which the form's prefilled title shows is "Decimals practice".
        OpenBatch.pick(list.getChildAt(1).findViewById(R.id.threeDotImg), "Edit");
        View form = sheet(activity, "create_new_assignment");
        assertEquals("Decimals practice", ((TextView) form.findViewById(R.id.titleEdt)).getText().toString());
        type(form, "<p>Only the odd questions.</p>");
        // Day 9 of month 0 is before the publish moment the edit form holds, so saving must be
        // refused.
        pickDate(form, R.id.dueDate, 2030, 0, 9);
        StandIn.API.clearRequests();

        form.findViewById(R.id.doneBtn).performClick();
        assertEquals(activity.getString(R.string.due_date_time_earlier_publish), ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request, so nothing is recorded after the clear.
        assertTrue(StandIn.API.requests().isEmpty());

        // Day 21 moves the due date past the publish moment, so the same done button now sends the
        // edit.
        pickDate(form, R.id.dueDate, 2030, 0, 21);
        form.findViewById(R.id.doneBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("assignments-teacher/add-new-assignment").body).getAsJsonObject();
        assertEquals("402", body.get("assignment_id").getAsString());
        assertEquals("2030-01-21", body.get("due_date").getAsString());
        assertEquals("<p>Only the odd questions.</p>", body.get("description").getAsString());
        // Saving with doneBtn keeps the assignment as a draft, which shows as an empty
        // publish_status. The attachment already on the assignment is still sent.
        assertEquals("", body.get("publish_status").getAsString());
        assertEquals(1, JsonParser.parseString(body.get("attachments").getAsString()).getAsJsonArray().size());
    }

    @Test
    public void fromTheLibraryAChosenAssignmentIsCopiedIntoTheBatchAndOpenedForEditing() {
        BatchDetailActivity activity = openAssignments();
        OpenBatch.shown(activity).requireView().findViewById(R.id.createassignmentBtn).performClick();
        sheet(activity, "choose_assignment_type").findViewById(R.id.existingAssignmentBtn).performClick();
        View library = sheet(activity, "select_assignment_from_library");
        // The library sheet lists the tutor's library assignments for this batch, fetched with
        // user 101 and batch 301 in the path.
        assertEquals("GET", StandIn.awaitRequest("assignments-teacher/get-assignments-library/101/301").method);
        RecyclerView rows = OpenBatch.rows(library, R.id.foldersRecycler, 2);
        assertEquals("Percentages", ((TextView) rows.getChildAt(1).findViewById(R.id.assignmentTitle)).getText().toString());
        StandIn.API.clearRequests();

        // Pressing next with no row chosen only shows a toast, and no request is recorded.
        library.findViewById(R.id.nextBtn).performClick();
        assertEquals(activity.getString(R.string.select_any_library), ShadowToast.getTextOfLatestToast());
        assertTrue(StandIn.API.requests().isEmpty());

        // Choosing row 0 selects the library entry the test expects as 451, which is sent with the
        // batch and user ids to copy it.
        rows.getChildAt(0).performClick();
        library.findViewById(R.id.nextBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("assignments-teacher/add-assignment-from-library").body).getAsJsonObject();
        assertEquals("451", body.get("library_id").getAsString());
        assertEquals("301", body.get("group_id").getAsString());
        assertEquals("101", body.get("user_id").getAsString());
        // The form opens only after the copy request is answered, so it is awaited before it is
        // looked up.
        StandIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag("create_new_assignment") != null, "the assignment form");
        View form = sheet(activity, "create_new_assignment");
        assertEquals("Ratio and proportion", ((TextView) form.findViewById(R.id.titleEdt)).getText().toString());
        // The done button's label switches to the update text, and the copied solution shows as
        // one row.
        assertEquals(activity.getString(R.string.all_update), ((TextView) form.findViewById(R.id.doneBtn)).getText().toString());
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.solutionsRecycler)).getAdapter().getItemCount());

        // published as copied, the description untouched
        form.findViewById(R.id.publishBtn).performClick();
        body = JsonParser.parseString(StandIn.awaitRequest("assignments-teacher/add-new-assignment").body).getAsJsonObject();
        // The copy becomes a new batch assignment with its own id 403, so publishing sends that
        // id. The title and description are the ones copied from the library.
        assertEquals("403", body.get("assignment_id").getAsString());
        assertEquals("Ratio and proportion", body.get("title").getAsString());
        assertEquals("<p>Solve the questions in the worksheet and upload your answers.</p>", body.get("description").getAsString());
        assertEquals("1", body.get("publish_status").getAsString());
    }

    private static View sheet(BatchDetailActivity activity, String tag) {
        // A sheet shown through a transaction may not be attached yet, so pending transactions are
        // run before the lookup. requireView fails the test if the sheet has no view.
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("sheet " + tag, sheet);
        return sheet.requireView();
    }

    /** Taps the field, then sets the date picker it opens and presses OK. */
    private static void pickDate(View form, int field, int year, int month, int day) {
        form.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months here are zero-based as in DatePickerDialog, so callers pass 0 for January.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog's buttons post their click
    }

    private static void pickTime(View form, int field, int hour, int minute) {
        form.findViewById(field).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is on the 24-hour scale, so 18 and 0 come back as 18:00.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog's buttons post their click
    }

    /**
     * Typing in the rich-text editor: its page script reports the editor's HTML by loading a "re-callback://" URL,
     * which the editor's WebViewClient turns into the text-change call the form listens to.
     */
    private static void type(View form, String html) {
        WebView editor = form.findViewById(R.id.editor);
        // Uri.encode keeps characters such as angle brackets and spaces intact inside the URL, so
        // the editor gets back exactly the HTML passed in. The call goes straight to the client,
        // so no page has to load.
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html));
    }

    /** Taps an upload button, picks a file in the chooser it opens, and waits until the upload's row shows. */
    private static void upload(Activity activity, View form, int button, int listId) throws IOException {
        // The storage and camera permissions are granted before the tap, so the test reaches the
        // chooser that the next assertion expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        form.findViewById(button).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        // A real temporary file with PDF-like content is used, so the app can read the file Uri it
        // is handed.
        File file = File.createTempFile("worksheet", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4 worksheet".getBytes());
        // The result is sent back against the same chooser intent, with the picked file as its
        // data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        RecyclerView list = form.findViewById(listId);
        // One row is expected because each call uploads into a list that was empty before.
        StandIn.until(() -> list.getAdapter().getItemCount() == 1, "the uploaded file");
    }
}
