/*
 * Tests the evaluation bottom sheets and the annotator web screen reached from an assignment's
 * submissions tab. openSubmissions fills the preferences, including group_id 301, and launches the
 * activity with the first listed assignment. It keeps the controller and clicks the submissions
 * tab; each test then awaits that fetch. Row actions go through pick, which presses a row's
 * three-dot button and fires the popup's listener with the item whose title matches. Sheets are
 * found by tag once their view exists. A refetch is detected by the RecyclerView getting a new
 * adapter instance. closeScreens destroys every kept controller after each test.
 */
package com.meldeVex.activity.assaignmentDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.Fragments.BottomUplaodVideo_AudioFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.TeacherEvaluationWebViewActivity;
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData;
import com.meldeVex.activity.batchDetailactivity.Model.AssainmentModel;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The evaluation sheets reached from an assignment's submissions (view, teacher view, edit, add a comment
 * with audio/video) and the web annotator page, opened as the batch's assignment list opens the assignment.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationSheetsTest {

    /**
     * The tutor's submissions path for user 101 and assignment 401, used as the request to await
     * once the tab opens.
     */
    private static final String SUBMISSIONS = "teacher-view-submissions/101/401";
    /**
     * Every controller built in a test, the annotator's included, so that closeScreens can tear
     * them all down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // the submissions list listens on the app's bus: close it so later posts reach no stale screen
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
    }

    /** Assignment 401 opened as its row in the batch's list opens it, then its submissions tab picked. */
    private AssaignmentDetailActivity openSubmissions(String userType) throws IOException {
        // Reset runs before the preferences are set, so each test starts on the default data with
        // no recorded requests.
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        prefs.setPreference("user_type", userType);
        // saved by the batch list when the tutor opened batch 301
        prefs.setPreference("group_id", "301");
        AssaignmentData assignment;
        // The file is read by a path relative to the working directory. The first entry of
        // AssainmentModel's data is the object the list row would pass.
        try (FileReader list = new FileReader("stubs/apiserver/data/assignments/api/mobile/assignments-teacher/view-assignments.json")) {
            assignment = new Gson().fromJson(list, AssainmentModel.class).getData().get(0);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssaignmentDetailActivity.class)
                .putExtra("assignment_details", assignment);
        ActivityController<AssaignmentDetailActivity> controller = Robolectric.buildActivity(AssaignmentDetailActivity.class, intent).setup();
        // The controller is recorded before any click, so teardown covers it even if a later step
        // fails.
        opened.add(controller);
        AssaignmentDetailActivity activity = controller.get();
        // Only the tab click happens here; callers still await the submissions request themselves.
        activity.findViewById(R.id.submissionBtn).performClick();
        return activity;
    }

    private RecyclerView rows(Activity activity, int n) {
        // The tab's view may be created after the click, so the test first waits for the list to
        // exist and then looks it up through the activity.
        StandIn.until(() -> activity.findViewById(R.id.submissionRecycler) != null, "the submissions list");
        RecyclerView list = activity.findViewById(R.id.submissionRecycler);
        // Rows exist only after a layout pass. The list is measured and laid out in a fixed 1080
        // by 20000 box once the adapter has at least n items, and the loop waits until n children
        // are present.
        StandIn.until(() -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() < n) return false;
            list.measure(0, 0);
            list.layout(0, 0, 1080, 20000);
            return list.getChildCount() >= n;
        }, n + " submissions");
        return list;
    }

    private static void pick(View menuButton, String title) {
        menuButton.performClick();
        // The button opens a PopupMenu; the latest one shown is the menu that click opened.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title)) {
                // Titles must match exactly. The listener the app set is invoked with the found
                // item, as a tap on that item would.
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        // An absent title fails the test by name instead of doing nothing.
        throw new AssertionError("no menu item " + title);
    }

    private static View sheet(AssaignmentDetailActivity activity, String tag) {
        // The sheet is awaited until both the fragment and its view exist. getView is checked
        // rather than requireView because requireView would throw while the view is not yet
        // created.
        StandIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getView() != null, "the sheet " + tag);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /** The list fetched again and rebuilt (other screens left open elsewhere may fetch it too). */
    private static void refetched(RecyclerView list, RecyclerView.Adapter<?> before) {
        // Adapter identity is compared, not item count, because a refetch of the same data gives
        // the same count but a new adapter.
        StandIn.until(() -> list.getAdapter() != before, "the submissions refetched");
    }

    private static long count(String pathEnd) {
        // Counts recorded requests whose path ends with the given suffix, covering everything
        // since the last clearRequests.
        return StandIn.API.requests().stream().filter(r -> r.path.endsWith(pathEnd)).count();
    }

    @Test
    public void theTutorViewsAnEvaluationUnderItsOwnArgument() throws IOException {
        AssaignmentDetailActivity activity = openSubmissions("tutor");
        StandIn.awaitRequest(SUBMISSIONS);
        // The first row's menu item opens the sheet tagged view_evaluation, with that submission's
        // evaluation remark and one attachment.
        pick(rows(activity, 2).getChildAt(0).findViewById(R.id.threeDotImg), "View Evaluation");
        View sheet = sheet(activity, "view_evaluation");
        assertEquals("Good work. Check question 4 again.", ((EditText) sheet.findViewById(R.id.remarks)).getText().toString());
        assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.attachmentsRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void theSubmissionSheetsPublishTheEvaluationTheyWereGiven() throws IOException {
        AssaignmentDetailActivity activity = openSubmissions("tutor");
        StandIn.awaitRequest(SUBMISSIONS);
        RecyclerView list = rows(activity, 2);
        RecyclerView.Adapter<?> before = list.getAdapter();
        pick(list.getChildAt(0).findViewById(R.id.threeDotImg), "Edit Submission");
        View edit = sheet(activity, "edit_submission");
        assertEquals("My answers", ((EditText) edit.findViewById(R.id.remarks)).getText().toString());
        // shown because one of the submission's files is marked evaluated
        assertEquals(View.VISIBLE, edit.findViewById(R.id.markEvaluatedBtn).getVisibility());
        edit.findViewById(R.id.markEvaluatedBtn).performClick();
        // 561 is the first row's submission; the publish is a plain GET on that id.
        ApiServer.Recorded publish = StandIn.awaitRequest("assignments-teacher/publish-student-evaluation/561");
        assertEquals("GET", publish.method);
        // The suffix alone would also match other paths, so the full path's prefix is checked as
        // well.
        assertTrue(publish.path, publish.path.startsWith("/assignments/"));
        // the sheet's reply tells the list to fetch the submissions again
        refetched(list, before);
        // The toast is checked after the refetch, since both follow the sheet's reply.
        assertEquals(activity.getString(R.string.evaluation_updated), ShadowToast.getTextOfLatestToast());

        // Cleared so that the second publish found below comes from the view sheet and not the
        // edit sheet.
        StandIn.API.clearRequests();
        rows(activity, 2).getChildAt(0).findViewById(R.id.mainLyt).performClick();
        View view = sheet(activity, "view_submission");
        assertEquals(2, ((RecyclerView) view.findViewById(R.id.attachmentsRecycler)).getAdapter().getItemCount());
        // shown because one of the submission's files is audio
        assertEquals(View.VISIBLE, view.findViewById(R.id.markEvaluatedBtn).getVisibility());
        view.findViewById(R.id.markEvaluatedBtn).performClick();
        StandIn.awaitRequest("assignments-teacher/publish-student-evaluation/561");
        // Publishing from the view sheet also closes it, so its tag no longer resolves.
        StandIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag("view_submission") == null, "the sheet closed");

        // a submission of one unevaluated image offers nothing to publish
        rows(activity, 2).getChildAt(1).findViewById(R.id.mainLyt).performClick();
        // The second row opens a fresh view_submission sheet, since the first one is gone.
        View other = sheet(activity, "view_submission");
        assertEquals("Done", ((EditText) other.findViewById(R.id.remarks)).getText().toString());
        assertEquals(View.GONE, other.findViewById(R.id.markEvaluatedBtn).getVisibility());
    }

    @Test
    public void anEvaluationCommentWithAnAudioFileIsUploadedThenSent() throws IOException {
        AssaignmentDetailActivity activity = openSubmissions("tutor");
        StandIn.awaitRequest(SUBMISSIONS);
        // the second submission has no evaluation yet
        RecyclerView list = rows(activity, 2);
        RecyclerView.Adapter<?> before = list.getAdapter();
        // The second row's menu offers Add Evaluation, which opens the sheet tagged
        // add_evaluation.
        pick(list.getChildAt(1).findViewById(R.id.threeDotImg), "Add Evaluation");
        View sheet = sheet(activity, "add_evaluation");
        sheet.findViewById(R.id.doneBtn).performClick();
        // An empty comment is rejected with a toast.
        assertEquals(activity.getString(R.string.enter_comment), ShadowToast.getTextOfLatestToast());
        // This condition holds at once; it only marks a settle point before the add-evaluation
        // count below.
        StandIn.until(() -> true, "idle");
        assertEquals(0, count("add-evaluation"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        sheet.findViewById(R.id.uploadBtn).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        Intent asked = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", asked.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)[0]);
        Uri audio = Uri.parse("content://com.example.recordings/audio/remarks-meena.mp3");
        byte[] bytes = "ID3 recorded remarks".getBytes(StandardCharsets.US_ASCII);
        // The content Uri gets an input stream with known bytes, so the upload body can be checked
        // for both the file name and the content.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(audio, () -> new ByteArrayInputStream(bytes));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(audio));

        ApiServer.Recorded upload = StandIn.awaitRequest("user/upload-attachments");
        // The token header carries the value saved in the preferences at open.
        assertEquals("tok-101", upload.header("TOKEN"));
        assertTrue(upload.body, upload.body.contains("name=\"attachment\"; filename=\"remarks-meena.mp3\""));
        assertTrue(upload.body.contains("ID3 recorded remarks"));
        RecyclerView files = sheet.findViewById(R.id.attachmentsRecycler);
        StandIn.until(() -> files.getAdapter().getItemCount() == 1, "the uploaded file listed");

        ((EditText) sheet.findViewById(R.id.remarks)).setText(" Listen to my notes ");
        sheet.findViewById(R.id.doneBtn).performClick();
        ApiServer.Recorded add = StandIn.awaitRequest("assignments-teacher/add-evaluation");
        assertEquals("POST", add.method);
        JsonObject body = JsonParser.parseString(add.body).getAsJsonObject();
        assertEquals("401", body.get("assignment_id").getAsString());
        // The submission id 552 and student id 202 come from the second row; group_id 301 comes
        // from the saved preference.
        assertEquals("552", body.get("submission_id").getAsString());
        assertEquals("202", body.get("student_id").getAsString());
        assertEquals("301", body.get("group_id").getAsString());
        assertEquals("Listen to my notes", body.get("comment").getAsString());
        // Here attachments is a string holding a single JSON object, unlike the array the
        // student's submit sends.
        JsonObject file = JsonParser.parseString(body.get("attachments").getAsString()).getAsJsonObject();
        assertEquals("https://app.classroom.example/uploads/attachments/notice-board.png", file.get("url").getAsString());
        // The add reply leads to a new fetch of the submissions.
        refetched(list, before);
    }

    @Test
    public void theAnnotatorReturnsToTheSubmissionsAndTheyAreFetchedAgain() throws IOException {
        AssaignmentDetailActivity activity = openSubmissions("tutor");
        StandIn.awaitRequest(SUBMISSIONS);
        RecyclerView list = rows(activity, 2);
        RecyclerView.Adapter<?> before = list.getAdapter();
        // chkUel starts the annotator while the assignment screen stays open.
        activity.findViewById(R.id.chkUel).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherEvaluationWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.isFinishing());
        String done = ApiClient.WebViewUrl + "assignments/submissions/401";
        // The return URL must appear as a complete parameter, ended by the next &, not merely as a
        // prefix of some longer value.
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains("return_url=" + done + "&"));

        ActivityController<TeacherEvaluationWebViewActivity> annotator = Robolectric.buildActivity(TeacherEvaluationWebViewActivity.class, next).setup();
        opened.add(annotator);
        WebView web = annotator.get().findViewById(R.id.webView_evaluation);
        // The annotator loads the url extra it was started with.
        assertEquals(next.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        String page = ApiClient.AnnotateUrl + "page=2";
        // A page under AnnotateUrl is loaded inside the same web view and keeps the annotator
        // open.
        client.shouldOverrideUrlLoading(web, page);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertFalse(annotator.get().isFinishing());

        // Reaching the return URL finishes the annotator, and the submissions screen then fetches
        // its list again.
        client.shouldOverrideUrlLoading(web, done);
        assertTrue(annotator.get().isFinishing());
        refetched(list, before);
    }

    @Test
    public void aStudentViewsAndDownloadsTheirEvaluation() throws IOException {
        AssaignmentDetailActivity activity = openSubmissions("student");
        // A student's tab uses the student endpoint and shows a single row.
        StandIn.awaitRequest("assignments/student-view-submissions/101/401");
        View row = rows(activity, 1).getChildAt(0);
        // A student's row has a direct view-evaluation button instead of a three-dot menu.
        row.findViewById(R.id.viewEvaluationBtn).performClick();
        View sheet = sheet(activity, "view_evaluation");
        assertEquals("Good work. Check question 4 again.", ((EditText) sheet.findViewById(R.id.remarks)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // In this sheet the upload button downloads the evaluation's file, and the toast names it.
        sheet.findViewById(R.id.uploadBtn).performClick();
        assertEquals("Downloading feedback.mp3", ShadowToast.getTextOfLatestToast());
    }
}
