/*
 * Tests MyPurchaseContentActivity, the screen for a bought course, on a phone-sized configuration.
 * Each test logs in user 101, picks a role and starts the activity with the extras a shop row
 * passes, keeping the controller so teardown can destroy the activity. A student sees chapters
 * whose videos are marked saved or saving according to files in the app's shop directory and their
 * title preferences, and a download broadcast updates a row. A teacher sees only paged questions,
 * and a student can attach a file and post a question.
 */
package com.meldeVex.activity.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.downloadFeature.OfflineVideoPlayerActivity;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Purchased course content (by role, with saved videos marked) and its Q&A. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyPurchaseContentActivityTest {

    private LocalPreferenceManager prefs;
    /**
     * Set by open and destroyed in close; it stays null in a test that never opens the screen.
     */
    private ActivityController<MyPurchaseContentActivity> controller;

    /** Its "video-download" receiver lives until onDestroy, as on a device. */
    @After
    public void close() {
        // Without this step the activity's receiver would outlive the test.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Before
    public void setUp() {
        StandIn.reset();
        prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        prefs.setPreference("islogin", true);
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
    }

    /** Started as TutorShopAdapter's "View" item starts it. */
    private MyPurchaseContentActivity open(String userType) {
        // The role is written before the start so the activity sees it when it first loads.
        prefs.setPreference("user_type", userType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPurchaseContentActivity.class);
        intent.putExtra("activeBatchId", "5010");
        intent.putExtra("course_name", "algebra-essentials");
        intent.putExtra("courseId", "501");
        intent.putExtra("isQna", "yes");
        // setup() takes the activity through create, start and resume, and the controller is kept
        // for close.
        controller = Robolectric.buildActivity(MyPurchaseContentActivity.class, intent).setup();
        return controller.get();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.studentCourlsesRecycler);
    }

    /** The list's row at position, laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        // A width of EXACTLY 1080 and a height of AT_MOST 8000 let the list size itself to its
        // content, and laying out at that measured height creates view holders for every row that
        // fits. findViewHolderForAdapterPosition returns null for a position that was not laid
        // out, so a row beyond 8000 px fails here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void studentContentMarksSavedVideosAndPlaysThemFromTheDevice() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // Both videos exist as empty files in the app's private shop directory, but only intro.mp4
        // gets a _title preference; the rows below show the first as saved and the second as still
        // saving.
        File saved = new File(app.getDir("shop", Context.MODE_PRIVATE), "intro.mp4");
        new FileOutputStream(saved).close();
        new FileOutputStream(new File(app.getDir("shop", Context.MODE_PRIVATE), "examples.mp4")).close();
        prefs.setPreference("intro.mp4_title", "Introduction");

        MyPurchaseContentActivity activity = open("student");
        StandIn.awaitRequest("shop/get-public-page/algebra-essentials/101");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.detailTabs).getVisibility());
        RecyclerView chapters = list(activity);
        // The list gets a ChaptersAdapter once the content arrives.
        StandIn.until(() -> chapters.getAdapter() instanceof ChaptersAdapter, "the chapters");
        // Tapping the chapter's header expands it, so its nested list of items exists.
        row(chapters, 0).findViewById(R.id.mainConstraintLyt).performClick();
        RecyclerView items = row(chapters, 0).findViewById(R.id.chapterContentRecycler);
        assertEquals(activity.getString(R.string.saved_video),
                ((TextView) row(items, 0).findViewById(R.id.downloadText)).getText().toString());
        assertEquals(activity.getString(R.string.saving_video),
                ((TextView) row(items, 1).findViewById(R.id.downloadText)).getText().toString());

        prefs.setPreference("examples.mp4_title", "Worked examples"); // as DownloadOffline does before it reports
        // Reports item 1 of chapter 0 as fully downloaded through the local broadcast the receiver
        // listens for.
        Intent done = new Intent("video-download");
        done.putExtra("parentPosition", 0);
        done.putExtra("childPosition", 1);
        done.putExtra("isFullyDownloaded", true);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(done);
        // LocalBroadcastManager delivers through the main looper, so the looper is idled before
        // the row is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The nested list is fetched again instead of reusing items, because the chapter row may
        // have been rebound by the update.
        RecyclerView now = row(chapters, 0).findViewById(R.id.chapterContentRecycler);
        assertEquals(activity.getString(R.string.saved_video),
                ((TextView) row(now, 1).findViewById(R.id.downloadText)).getText().toString());
        row(now, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfflineVideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // Playing a saved video opens the offline player with the path of the file on the device.
        assertEquals(saved.getPath(), next.getStringExtra("path"));
    }

    @Test
    public void aTeacherSeesOnlyTheQuestionsPageByPage() {
        MyPurchaseContentActivity activity = open("teacher");
        // The teacher layout hides the content tab outright, and hides the Q&A tab and the course
        // title through their own visibility or a parent's.
        assertEquals(View.GONE, activity.findViewById(R.id.contentBtn).getVisibility());
        assertFalse("a teacher gets no Content/Q&A tabs", activity.findViewById(R.id.qnaBtn).isShown());
        assertFalse("nor the course's title block", activity.findViewById(R.id.courseTitle).isShown());
        ApiServer.Recorded request = StandIn.awaitRequest("chat/get-qna-teacher");
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        // course_id comes from the courseId extra, and paging starts at 1.
        assertEquals("501", body.get("course_id").getAsString());
        assertEquals("1", body.get("page").getAsString());
        RecyclerView posts = list(activity);
        StandIn.until(() -> posts.getAdapter().getItemCount() == 2, "two questions");
        assertFalse("questions show no likes", row(posts, 0).findViewById(R.id.likeCount).isShown());
        // Clearing the recorded requests makes the next awaitRequest match only the page-2 call,
        // not the page-1 call already seen.
        StandIn.API.clearRequests();
        // Scrolling 20000 px in a 300 px tall viewport reaches the end of the list, which asks for
        // the next page.
        posts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        posts.layout(0, 0, 1080, 300);
        posts.scrollBy(0, 20000);
        ApiServer.Recorded next = StandIn.awaitRequest("chat/get-qna-teacher");
        assertEquals("2", JsonParser.parseString(next.body).getAsJsonObject().get("page").getAsString());
        // Page 2's two questions are appended to the first two, 2 + 2 = 4.
        StandIn.until(() -> posts.getAdapter().getItemCount() == 4, "the second page appended");
    }

    @Test
    public void aStudentPostsAQuestionWithAnAttachment() {
        // Permissions are granted up front so the attachment button goes straight to the picker
        // rather than to a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MyPurchaseContentActivity activity = open("student");
        StandIn.awaitRequest("shop/get-public-page/algebra-essentials/101");
        StandIn.until(() -> activity.findViewById(R.id.titleLayout).getVisibility() == View.VISIBLE, "the content");
        OnScreen.tap(activity.findViewById(R.id.qnaBtn), "the Q&A tab");
        assertFalse("the Q&A page hides the course's title block", activity.findViewById(R.id.courseTitle).isShown());
        StandIn.awaitRequest("chat/get-qna");
        RecyclerView posts = list(activity);
        // Row 0 is the question form, followed by the two questions.
        StandIn.until(() -> posts.getAdapter().getItemCount() == 3, "the form and two questions");

        row(posts, 0).findViewById(R.id.attachmentBtn).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        Uri picked = Uri.parse("content://com.example.docs/document/notes.png");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream(new byte[] {1, 2, 3, 4}));
        // Delivers the chooser's result as if a file had been picked, which starts the upload.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        ApiServer.Recorded sent = StandIn.awaitRequest("user/upload-attachments");
        assertEquals("tok-101", sent.header("TOKEN"));
        // The upload is multipart, with the file in a part named attachment.
        assertTrue(sent.body.contains("name=\"attachment\""));
        StandIn.until(() -> ((RecyclerView) row(posts, 0).findViewById(R.id.attachmentsRecycler)).getAdapter().getItemCount() == 1,
                "the uploaded attachment");

        ((EditText) row(posts, 0).findViewById(R.id.enterPostDescriptionEdt)).setText("  Why x = 3?  ");
        row(posts, 0).findViewById(R.id.postBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("chat/save-qna").body).getAsJsonObject();
        // The question text is trimmed before it is posted.
        assertEquals("Why x = 3?", body.get("postText").getAsString());
        assertEquals("207", body.get("teacher_id").getAsString());
        assertEquals("", body.get("question_id").getAsString());
        assertEquals("notice-board.png", body.getAsJsonObject("attachment").get("attachment_name").getAsString());
    }
}
