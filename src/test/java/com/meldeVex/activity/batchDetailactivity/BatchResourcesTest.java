/*
 * Drives the resources tab of BatchDetailActivity under Robolectric as a logged-in tutor, on the
 * fixed 360x640dp screen the Config qualifiers set. Each test opens batch 301 on its resources tab
 * and waits until ResourcesFragments is the shown fragment. It then acts through the tab's folder
 * list, file list and breadcrumb, and through the dialogs and sheets they raise. Checks read the
 * JSON bodies or methods of the requests StandIn recorded. Recorded requests are cleared before a
 * step whose request shares a path with an earlier one, so the earlier request cannot satisfy the
 * wait.
 */
package com.meldeVex.activity.batchDetailactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.Fragments.ResourcesFragments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The batch's resources tab, opened from a "resources" notification: folders, files, release to students. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BatchResourcesTest {

    /**
     * Covers opening at the top level, releasing a file, stepping into a folder, and the three
     * choices of Create Folder inside that folder.
     */
    @Test
    public void foldersOpenWithABreadcrumbAndAFileIsReleased() {
        OpenBatch.logIn("tutor");
        BatchDetailActivity activity = OpenBatch.open("301", "resources");
        StandIn.until(() -> OpenBatch.shown(activity) instanceof ResourcesFragments, "the resources tab");
        // The first listing request must carry group_id 301, so the tab loads the batch's own top
        // level.
        JsonObject first = JsonParser.parseString(StandIn.awaitRequest("user/get-group-documents").body).getAsJsonObject();
        assertEquals("301", first.get("group_id").getAsString());
        View tab = OpenBatch.shown(activity).requireView();
        // The top level is expected to hold two folder rows and one file row, and the file list's
        // first child is acted on below.
        OpenBatch.rows(tab, R.id.resource_recycler, 2);
        RecyclerView files = OpenBatch.rows(tab, R.id.resourcesDocumentsRecycler, 1);

        OpenBatch.pick(files.getChildAt(0).findViewById(R.id.downloadIcon), "Release to Student");
        // The confirmation raised by "Release to Student" is the latest dialog, and its OK button
        // sends the lock action for document 701.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.okayBtn).performClick();
        JsonObject action = JsonParser.parseString(StandIn.awaitRequest("resource/document-lock-action").body).getAsJsonObject();
        assertEquals("701", action.get("document_id").getAsString());
        assertEquals("release_to_student", action.get("action").getAsString());

        // Without this clear, the top-level listing already recorded would satisfy the next wait
        // instead of the folder listing.
        StandIn.API.clearRequests();
        // Opening the first folder must send folder_id 601 and extend the breadcrumb with ">>"
        // followed by the folder's name.
        OpenBatch.rows(tab, R.id.resource_recycler, 2).getChildAt(0).findViewById(R.id.mainLyt).performClick();
        JsonObject inFolder = JsonParser.parseString(StandIn.awaitRequest("user/get-group-documents").body).getAsJsonObject();
        // The whole body is the failure message, so a missing or wrong folder_id shows what was
        // actually sent.
        assertEquals(inFolder.toString(), "601", inFolder.get("folder_id").getAsString());
        String crumb = ((TextView) tab.findViewById(R.id.level1FolderName)).getText().toString();
        assertEquals(true, crumb.endsWith(">>Chapter 1 - Numbers"));

        // inside a folder, Create Folder offers its choices: each row takes a finger on its word
        int[] rows = {R.id.creatfolderfylLyt, R.id.uploadMediaLyt, R.id.uploadfylLyt};
        // Expected sheet tag per row, in the same order as rows: both upload rows open the one
        // upload_file sheet.
        String[] sheets = {"create_group_folder", "upload_file", "upload_file"};
        for (int i = 0; i < rows.length; i++) {
            OnScreen.tap(tab.findViewById(R.id.createFolderBtn), "Create Folder");
            Dialog choices = ShadowDialog.getLatestDialog();
            OnScreen.tap(choices.findViewById(rows[i]), sheets[i]);
            // Copied into a local because the lambda below cannot capture sheets[i] while i
            // changes.
            String tag = sheets[i];
            StandIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null, "the sheet " + tag);
            // Once a sheet has opened, the choices dialog must already be closed.
            assertEquals(false, choices.isShowing());
            ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).dismiss();
            // Runs the dismissal now, so the next pass cannot find the previous sheet by the same
            // tag (upload_file occurs twice).
            activity.getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Checks that unlinking the second folder row sends a GET and removes that row from the list.
     */
    @Test
    public void aLinkedFolderIsUnlinkedAfterAYes() {
        OpenBatch.logIn("tutor");
        BatchDetailActivity activity = OpenBatch.open("301", "resources");
        StandIn.until(() -> OpenBatch.shown(activity) instanceof ResourcesFragments, "the resources tab");
        RecyclerView folders = OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.resource_recycler, 2);
        // The count is taken first so that the removal is checked relative to it rather than
        // against a fixed size.
        int before = folders.getAdapter().getItemCount();
        OpenBatch.pick(folders.getChildAt(1).findViewById(R.id.downloadIcon), "Unlink"); // 602, linked from 650
        // deleteBtn is the yes of the confirmation dialog that Unlink raises.
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn).performClick();
        assertEquals("GET", StandIn.awaitRequest("resource/unlink-folder/101/650").method);
        StandIn.until(() -> folders.getAdapter().getItemCount() == before - 1, "the folder removed");
    }

    /**
     * Checks that a folder created after stepping into folder 601 and back out through the
     * breadcrumb is sent without a parent folder.
     */
    @Test
    public void aFolderCreatedBackAtTheTopLevelHasNoParent() {
        OpenBatch.logIn("tutor");
        BatchDetailActivity activity = OpenBatch.open("301", "resources");
        StandIn.until(() -> OpenBatch.shown(activity) instanceof ResourcesFragments, "the resources tab");
        View tab = OpenBatch.shown(activity).requireView();
        // Consumes the initial listing so it is recorded before the later clear.
        StandIn.awaitRequest("user/get-group-documents");
        OpenBatch.rows(tab, R.id.resource_recycler, 2).getChildAt(0).findViewById(R.id.mainLyt).performClick();
        // The first breadcrumb level turns visible only once the tab is inside folder 601.
        StandIn.until(() -> tab.findViewById(R.id.level1FolderName).getVisibility() == View.VISIBLE, "inside folder 601");
        StandIn.API.clearRequests();
        // Clicking the first breadcrumb level goes back to the top level, and a fresh listing is
        // expected for it.
        tab.findViewById(R.id.level1FolderName).performClick();
        StandIn.awaitRequest("user/get-group-documents");
        OpenBatch.rows(tab, R.id.resource_recycler, 2);

        tab.findViewById(R.id.createFolderBtn).performClick();
        StandIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag("create_group_folder") != null, "the folder sheet");
        // Runs the pending show, so the sheet's view exists before requireView is called.
        activity.getSupportFragmentManager().executePendingTransactions();
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("create_group_folder").requireView();
        ((EditText) sheet.findViewById(R.id.batchName)).setText("Revision");
        sheet.findViewById(R.id.createBtn).performClick();
        JsonObject create = JsonParser.parseString(StandIn.awaitRequest("resource/create-group-folder").body).getAsJsonObject();
        assertEquals("Revision", create.get("name").getAsString());
        // The check passes whether parent_folder_id is left out or sent as JSON null.
        assertTrue(create.toString(), !create.has("parent_folder_id") || create.get("parent_folder_id").isJsonNull());
    }
}
