/*
 * Drives ResourceLibraryActivity under Robolectric on a fixed 360x640dp screen. Each test opens it
 * either at the root, with only a "title" extra, or at the "301" folder level, then clicks
 * buttons, row popup menus and bottom sheets, and checks the requests recorded by StandIn.API and
 * the activities started. loggedInTutor runs before every test and stores user 101 with token
 * "tok-101", so the body and header assertions all expect those values. The helpers build on each
 * other: open waits for the document list's adapter, row lays a list out so a view holder exists,
 * menu uses row to pick a popup item, and sheet fetches a shown dialog fragment's view by its tag.
 */
package com.meldeVex.activity.libraryActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.imageViewActivity.ImageViewActivity;
import com.meldeVex.activity.resources.batchFragment.BatchResourceCreateLinkFragment;
import com.meldeVex.activity.resources.fragment.CreateResourceGroupFolderFragment;
import com.meldeVex.activity.purchaseWebviewActivity.PurchaseWebViewActivity;
import com.meldeVex.activity.viewVideoActivity.VideoViewActivity;
import com.meldeVex.activity.youtubePlayerActivity.YoutubePlayerActivity;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.vimeoPlayer.VimeoVideoViewActivity;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The resource library as the side menu's "resources_library" entry opens it (and a folder level as a folder
 * tap opens it), driven through its buttons, row menus and sheets against the stand-in's sample data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ResourceLibraryActivityTest {

    /**
     * Kept so a test can change preferences after setup, such as user_type "institute" before
     * opening or "folderID" before deleting a link.
     */
    private LocalPreferenceManager prefs;

    @Before
    public void loggedInTutor() {
        // StandIn is reset first in every test, so a data set chosen with StandIn.useData in one
        // test is not the starting point of the next.
        StandIn.reset();
        prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        // The manager comes from a shared getInstance, so clearAll is what drops values an earlier
        // test set, such as user_type "institute" or "folderID".
        prefs.clearAll();
        // "101" comes back as user_id and folder_user_id in request bodies and in GET paths, and
        // "tok-101" is expected as the TOKEN header.
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        prefs.setPreference("user_type", "teacher");
    }

    /**
     * setup() creates, starts and resumes the activity. The test then waits until the document
     * list has an adapter, so callers can read item counts and rows at once.
     */
    private static ResourceLibraryActivity open(Intent intent) {
        ResourceLibraryActivity activity = Robolectric.buildActivity(ResourceLibraryActivity.class, intent).setup().get();
        RecyclerView docs = activity.findViewById(R.id.resource_document_rv);
        StandIn.until(() -> docs.getAdapter() != null, "the library listing");
        return activity;
    }

    /** As BatchDashBoardActivity opens it: only the side-menu label as "title". */
    private static ResourceLibraryActivity openRoot() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceLibraryActivity.class);
        // No folder extras are passed, so the listing request goes out with is_parent "1", as
        // rootListsFoldersAndDocuments asserts.
        intent.putExtra("title", "Resources");
        return open(intent);
    }

    /** As a tap on the root's "Maths" row opens it. */
    private static ResourceLibraryActivity openMaths() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceLibraryActivity.class);
        intent.putExtra("folderId", "301");
        intent.putExtra("folderUserId", "101");
        intent.putExtra("isParent", "0");
        // These are the extras that folderTapOpensTheNestedLevelWithBreadcrumb finds on the intent
        // a row tap starts. "301" is then expected as folder_id in the link, upload and lock
        // bodies.
        intent.putExtra("folderName", "Resource Library >> Maths");
        return open(intent);
    }

    /**
     * Only JSON bodies can be read this way. The multipart attachment upload is checked as plain
     * text instead.
     */
    private static JsonObject body(ApiServer.Recorded r) {
        return JsonParser.parseString(r.body).getAsJsonObject();
    }

    /**
     * Scans every request recorded since the last clearRequests. Used with assertFalse to show
     * that a refused form sent nothing.
     */
    private static boolean requested(String pathEnd) {
        for (ApiServer.Recorded r : StandIn.API.requests()) if (r.path.endsWith(pathEnd)) return true;
        return false;
    }

    private static View row(Activity activity, int listId, int position) {
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    /**
     * The list is measured at 1080 px wide and up to 4000 px tall and then laid out, so view
     * holders exist before one is asked for. findViewHolderForAdapterPosition gives null for a
     * position with no laid-out holder, and itemView would then throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row's three dots and picks the item titled title from the popup it opens. */
    private static void menu(Activity activity, int listId, int position, String title) {
        row(activity, listId, position).findViewById(R.id.threeDotImg).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                // The item's listener is called through the shadow popup. The main looper is then
                // idled, so posted work such as showing a sheet or starting an activity finishes
                // before the caller goes on.
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no title matches exactly, case and spacing included.
        throw new AssertionError("no menu item " + title);
    }

    private static View sheet(ResourceLibraryActivity activity, String tag) {
        // DialogFragment.show only commits a transaction. Executing pending transactions first
        // lets findFragmentByTag see a sheet the click has just shown.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Document rename and document delete reuse the "rename_folder" and "delete_folder" tags.
        // Only link deletion uses "delete_link".
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("sheet " + tag, sheet);
        return sheet.requireView();
    }

    @Test
    public void rootListsFoldersAndDocuments() {
        ResourceLibraryActivity activity = openRoot();
        ApiServer.Recorded r = StandIn.awaitRequest("/resource/get-resource-library-folders");
        assertEquals("POST", r.method);
        assertEquals("tok-101", r.header("TOKEN"));
        // At the root the folder owner is the logged-in user, and is_parent is "1".
        assertEquals("1", body(r).get("is_parent").getAsString());
        assertEquals("101", body(r).get("folder_user_id").getAsString());
        // The sample root listing has two folders and five documents. Folder row 0 is "Maths".
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.resource_folder_rv)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.resource_document_rv)).getAdapter().getItemCount());
        assertEquals("Maths", ((TextView) row(activity, R.id.resource_folder_rv, 0).findViewById(R.id.batch_title)).getText().toString());
    }

    @Test
    public void folderTapOpensTheNestedLevelWithBreadcrumb() {
        ResourceLibraryActivity activity = openRoot();
        // A folder tap starts a new ResourceLibraryActivity for that level. It does not refill the
        // current lists.
        row(activity, R.id.resource_folder_rv, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResourceLibraryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("folderId"));
        assertEquals("0", next.getStringExtra("isParent"));
        // Cleared so the listing request awaited next is the nested screen's, not the root's
        // earlier one.
        StandIn.API.clearRequests();
        ResourceLibraryActivity nested = open(next);
        JsonObject b = body(StandIn.awaitRequest("/resource/get-resource-library-folders"));
        assertEquals("301", b.get("folder_id").getAsString());
        assertEquals("0", b.get("is_parent").getAsString());
        // The breadcrumb grows with each level, so only its ending is checked.
        assertTrue(((TextView) nested.findViewById(R.id.folderName)).getText().toString().endsWith(" >> Maths"));
    }

    @Test
    public void createFolderAtTheRootChecksTheNameThenSendsAndReloads() {
        ResourceLibraryActivity activity = openRoot();
        activity.findViewById(R.id.createassignmentBtn).performClick();
        View sheet = sheet(activity, "create_folder");
        // With the name left empty, the click only shows the enter_folder_name toast and sends
        // nothing.
        sheet.findViewById(R.id.createBtn).performClick();
        assertEquals(activity.getString(R.string.enter_folder_name), ShadowToast.getTextOfLatestToast());
        assertFalse(requested("/resource/create-folder"));

        // Cleared after the refused attempt, so the create-folder request awaited next comes from
        // the named attempt.
        StandIn.API.clearRequests();
        ((EditText) sheet.findViewById(R.id.batchName)).setText("Chemistry");
        sheet.findViewById(R.id.createBtn).performClick();
        ApiServer.Recorded r = StandIn.awaitRequest("/resource/create-folder");
        assertEquals("Chemistry", body(r).get("name").getAsString());
        assertEquals("101", body(r).get("user_id").getAsString());
        // After a successful create, the folder listing is requested again.
        StandIn.awaitRequest("/resource/get-resource-library-folders");
    }

    @Test
    public void insideAFolderAddALink() {
        ResourceLibraryActivity activity = openMaths();
        activity.findViewById(R.id.createassignmentBtn).performClick();
        // The plus button opens a chooser dialog. Its createlinkfylLyt row leads to the
        // "create_link" sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.createlinkfylLyt).performClick();
        View sheet = sheet(activity, "create_link");
        ((EditText) sheet.findViewById(R.id.defaultFolderName)).setText("Khan Academy");
        ((EditText) sheet.findViewById(R.id.resUrl)).setText("https://www.khanacademy.org");
        sheet.findViewById(R.id.createBtn).performClick();
        JsonObject b = body(StandIn.awaitRequest("/resource/create-resource-link"));
        assertEquals("Khan Academy", b.get("name").getAsString());
        assertEquals("https://www.khanacademy.org", b.get("url").getAsString());
        // Inside a folder, a new link carries that folder's id and its owner's id.
        assertEquals("301", b.get("folder_id").getAsString());
        assertEquals("101", b.get("folder_user_id").getAsString());
    }

    @Test
    public void insideAFolderUploadAFile() throws Exception {
        ResourceLibraryActivity activity = openMaths();
        // Storage and camera permissions are granted before the upload option is picked, so the
        // test reaches the file chooser without answering a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        activity.findViewById(R.id.createassignmentBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.uploadfylLyt).performClick();
        View sheet = sheet(activity, "upload_file");
        // Opening the upload sheet asks for the user's used storage by a GET with the user id in
        // the path.
        assertEquals("GET", StandIn.awaitRequest("/resource/get-uploaded-size/101").method);

        // Confirming before any file is attached is refused with a toast, and no document request
        // is sent.
        sheet.findViewById(R.id.yesBtn).performClick();
        assertEquals(activity.getString(R.string.upload_any_file), ShadowToast.getTextOfLatestToast());
        assertFalse(requested("/resource/upload-resource-document"));

        sheet.findViewById(R.id.uploadBtn).performClick();
        // The upload button starts a chooser for a result. The test answers it with the Uri of a
        // temporary PDF, as if the user had picked that file.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        File file = File.createTempFile("notes", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4 notes".getBytes());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        // The file's byte length is reported with action "add". For example, the 14 bytes written
        // above give size "14".
        JsonObject size = body(StandIn.awaitRequest("/resource/update-upload-size"));
        assertEquals("add", size.get("action").getAsString());
        assertEquals(String.valueOf(file.length()), size.get("size").getAsString());
        // The multipart upload carries the token header and a part named "attachment".
        ApiServer.Recorded upload = StandIn.awaitRequest("/user/upload-attachments");
        assertEquals("tok-101", upload.header("TOKEN"));
        assertTrue(upload.body.contains("name=\"attachment\""));
        RecyclerView attachments = sheet.findViewById(R.id.attachmentsRecycler);
        // The attachment row appears only after the upload's answer has been handled, so the test
        // waits for a count of 1.
        StandIn.until(() -> attachments.getAdapter().getItemCount() == 1, "the uploaded attachment");

        sheet.findViewById(R.id.yesBtn).performClick();
        // The document's url and name come from the sample upload response, not from the local
        // temp file's name.
        JsonObject doc = body(StandIn.awaitRequest("/resource/upload-resource-document"));
        assertEquals("https://app.classroom.example/uploads/attachments/notice-board.png", doc.get("url").getAsString());
        assertEquals("notice-board.png", doc.get("name").getAsString());
        assertEquals("301", doc.get("folder_id").getAsString());
    }

    @Test
    public void fullStorageOpensThePlanUpgradeDialog() {
        ResourceLibraryActivity activity = openMaths();
        // Switched after opening, so the listing uses the default data while the size query gets
        // the full-storage answer.
        StandIn.useData("storage-full");
        activity.findViewById(R.id.createassignmentBtn).performClick();
        // The uploadMediaLyt row leads to the same "upload_file" sheet as uploadfylLyt.
        ShadowDialog.getLatestDialog().findViewById(R.id.uploadMediaLyt).performClick();
        sheet(activity, "upload_file");
        StandIn.awaitRequest("/resource/get-uploaded-size/101");
        // The plan-upgrade dialog shows only after the size answer arrives, so the test waits for
        // its text view.
        StandIn.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.limitReachedText) != null, "the plan-upgrade dialog");
        assertEquals("You need to upgrade your plan. Request here to upgrade your plan. ",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.limitReachedText)).getText().toString());
    }

    @Test
    public void helpVideosOpenInTheVimeoPlayer() {
        ResourceLibraryActivity activity = openRoot();
        OnScreen.tap(activity.findViewById(R.id.videoLyt2), "the second help video");
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VimeoVideoViewActivity.class.getName(), video.getComponent().getClassName());
        // The second help video starts VimeoVideoViewActivity with a fixed link in the
        // "videoId_vimeo" extra.
        assertEquals("https://vimeo.com/646088573/f3d8072d65", video.getStringExtra("videoId_vimeo"));
    }

    /** From a batch's resources tab (ResourcesFragments): link a library folder, then create a folder in the batch. */
    @Test
    public void batchLinksALibraryFolderAndCreatesItsOwnFolder() {
        ResourceLibraryActivity activity = openRoot();
        Bundle args = new Bundle();
        args.putString("group_id", "55");
        args.putString("type", "group");
        BatchResourceCreateLinkFragment link = new BatchResourceCreateLinkFragment();
        link.setArguments(args);
        // The library activity only hosts the sheet here. group_id "55" and type "group" from the
        // arguments come back in the link-folder body.
        link.show(activity.getSupportFragmentManager(), "create_folder");
        activity.getSupportFragmentManager().executePendingTransactions();
        // The sheet loads the user's top-level folders by a GET with the user id in the path.
        assertEquals("GET", StandIn.awaitRequest("/resource/get-parent-folders/101").method);
        RecyclerView folders = link.requireView().findViewById(R.id.foldersRecycler);
        StandIn.until(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 2, "the library folders");
        // Row 1 is the second folder, id "302" named "Physics", and its id and name are what
        // link-folder sends.
        row(folders, 1).findViewById(R.id.folderRadioBtn).performClick();
        link.requireView().findViewById(R.id.nextBtn).performClick();
        JsonObject b = body(StandIn.awaitRequest("/resource/link-folder"));
        assertEquals("302", b.get("folder_id").getAsString());
        assertEquals("Physics", b.get("name").getAsString());
        assertEquals("55", b.get("group_id").getAsString());
        assertEquals("group", b.get("type").getAsString());

        // The same arguments bundle is reused with "folderID" added. Its value comes back as
        // parent_folder_id in the create-group-folder body.
        args.putString("folderID", "301");
        CreateResourceGroupFolderFragment create = new CreateResourceGroupFolderFragment();
        create.setArguments(args);
        create.show(activity.getSupportFragmentManager(), "create_group_folder");
        activity.getSupportFragmentManager().executePendingTransactions();
        ((EditText) create.requireView().findViewById(R.id.batchName)).setText("Week 1");
        create.requireView().findViewById(R.id.createBtn).performClick();
        b = body(StandIn.awaitRequest("/resource/create-group-folder"));
        assertEquals("Week 1", b.get("name").getAsString());
        assertEquals("301", b.get("parent_folder_id").getAsString());
        assertEquals("55", b.get("group_id").getAsString());
    }

    @Test
    public void folderMenuRenamesMovesAndDeletes() {
        ResourceLibraryActivity activity = openRoot();
        // Folder row 1 is "Physics" ("302"), so its rename body carries that id.
        menu(activity, R.id.resource_folder_rv, 1, "Rename");
        View rename = sheet(activity, "rename_folder");
        ((EditText) rename.findViewById(R.id.batchName)).setText("Physics I");
        rename.findViewById(R.id.renameBtn).performClick();
        JsonObject b = body(StandIn.awaitRequest("/resource/rename-folder"));
        assertEquals("Physics I", b.get("name").getAsString());
        assertEquals("302", b.get("folder_id").getAsString());

        StandIn.API.clearRequests();
        menu(activity, R.id.resource_folder_rv, 1, "Move");
        // Moving uses the rename-folder path too, with the same folder id.
        sheet(activity, "move_folder").findViewById(R.id.moveBtn).performClick();
        assertEquals("302", body(StandIn.awaitRequest("/resource/rename-folder")).get("folder_id").getAsString());

        menu(activity, R.id.resource_folder_rv, 0, "Delete");
        sheet(activity, "delete_folder").findViewById(R.id.yesBtn).performClick();
        // Deleting a root folder unlinks it by a GET with the user id and then the folder id in
        // the path.
        assertEquals("GET", StandIn.awaitRequest("/resource/unlink-folder/101/301").method);
    }

    @Test
    public void aDeleteSheetOpenWhileTheScreenTurnsComesBackAndDeletes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceLibraryActivity.class).putExtra("title", "Resources");
        ActivityController<ResourceLibraryActivity> controller = Robolectric.buildActivity(ResourceLibraryActivity.class, intent).setup();
        StandIn.until(() -> ((RecyclerView) controller.get().findViewById(R.id.resource_document_rv)).getAdapter() != null, "the library listing");
        menu(controller.get(), R.id.resource_folder_rv, 0, "Delete");
        // recreate destroys and rebuilds the activity while the delete sheet is open. The sheet is
        // then found on the new instance, and its Yes button must still produce the unlink
        // request.
        controller.recreate();
        sheet(controller.get(), "delete_folder").findViewById(R.id.yesBtn).performClick();
        assertEquals("GET", StandIn.awaitRequest("/resource/unlink-folder/101/301").method);
    }

    @Test
    public void documentMenuRenamesAndDeletesFilesAndLinks() {
        ResourceLibraryActivity activity = openMaths();
        menu(activity, R.id.resource_document_rv, 0, "Rename");
        View rename = sheet(activity, "rename_folder");
        ((EditText) rename.findViewById(R.id.batchName)).setText("Algebra.pdf");
        rename.findViewById(R.id.renameBtn).performClick();
        // Document rename goes to update-document-actions with action "rename", and the new name
        // is sent as document_name.
        JsonObject b = body(StandIn.awaitRequest("/resource/update-document-actions"));
        assertEquals("rename", b.get("action").getAsString());
        assertEquals("401", b.get("document_id").getAsString());
        assertEquals("Algebra.pdf", b.get("document_name").getAsString());

        StandIn.API.clearRequests();
        menu(activity, R.id.resource_document_rv, 2, "Delete");
        sheet(activity, "delete_folder").findViewById(R.id.yesBtn).performClick();
        // Deleting document row 2 sends the same path with action "delete" and document id "403".
        b = body(StandIn.awaitRequest("/resource/update-document-actions"));
        assertEquals("delete", b.get("action").getAsString());
        assertEquals("403", b.get("document_id").getAsString());

        // Set to the open folder's id before the link at row 4 is deleted. The link body's
        // folder_id is expected to equal it.
        prefs.setPreference("folderID", "301");
        menu(activity, R.id.resource_document_rv, 4, "Delete");
        sheet(activity, "delete_link").findViewById(R.id.yesBtn).performClick();
        b = body(StandIn.awaitRequest("/resource/update-link-action"));
        assertEquals("delete", b.get("action").getAsString());
        assertEquals("405", b.get("link_id").getAsString());
        assertEquals("301", b.get("folder_id").getAsString());
    }

    @Test
    public void instituteLocksAVideoAfterConfirming() {
        prefs.setPreference("user_type", "institute");
        ResourceLibraryActivity activity = openMaths();
        // Row 1 is the video "402". "Lock file" asks for confirmation before any request is sent.
        menu(activity, R.id.resource_document_rv, 1, "Lock file");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.lock_file), ((TextView) confirm.findViewById(R.id.titleText)).getText().toString());
        confirm.findViewById(R.id.okayBtn).performClick();
        // After okay, the body has action "lock", type "file" and the folder owner's id.
        JsonObject b = body(StandIn.awaitRequest("/resource/document-lock-action"));
        assertEquals("lock", b.get("action").getAsString());
        assertEquals("402", b.get("document_id").getAsString());
        assertEquals("file", b.get("type").getAsString());
        assertEquals("101", b.get("folder_user_id").getAsString());
    }

    @Test
    public void instituteViewsEachKindOfItem() {
        // Each View action is checked against the viewer it starts: a PDF opens
        // PurchaseWebViewActivity with "url", a video opens VideoViewActivity with "videoId" and
        // type "video", and an image opens ImageViewActivity.
        prefs.setPreference("user_type", "institute");
        ResourceLibraryActivity activity = openMaths();
        menu(activity, R.id.resource_document_rv, 0, "View");
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseWebViewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://app.classroom.example/uploads/resources/algebra-notes.pdf", pdf.getStringExtra("url"));

        menu(activity, R.id.resource_document_rv, 1, "View");
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://app.classroom.example/uploads/resources/lecture-1.mp4", video.getStringExtra("videoId"));
        assertEquals("video", video.getStringExtra("type"));

        menu(activity, R.id.resource_document_rv, 2, "View");
        assertEquals(ImageViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        menu(activity, R.id.resource_document_rv, 3, "View");
        Intent youtube = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), youtube.getComponent().getClassName());
        // For row 3, the YoutubePlayerActivity intent carries only the bare video id as "videoId",
        // not a whole link.
        assertEquals("dQw4w9WgXcQ", youtube.getStringExtra("videoId"));
    }
}
