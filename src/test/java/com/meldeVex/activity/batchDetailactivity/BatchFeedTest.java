/*
 * Opens batch 301 from the batch list, without a target, so the feed tab shows first. It checks
 * the header, the posts, and what each role may do there. openFeed logs in as a tutor and waits
 * for the batch details and the first feed page. A tutor can post, attach files, comment, delete a
 * post, and open the member list and the batch link sheet. A parent can only read and open the
 * members. A blocked batch opened by a student shows a payment dialog instead. attach drives the
 * attachment picker, answering it with a content Uri whose bytes are registered on Robolectric's
 * content resolver, and checks the upload it causes.
 */
package com.meldeVex.activity.batchDetailactivity;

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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.Fragments.PostFragments;
import com.meldeVex.activity.courses.studentSelectBatch.StudentCoursePaymentActivity;
import com.meldeVex.batch.ui.FragmentCopyLink;
import com.meldeVex.stubs.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/** A batch opened from the batch list shows its feed; a tutor posts, comments, deletes, sees members. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BatchFeedTest {

    /**
     * Waits for the details request first, then the feed request for batch 301, user 101 and page
     * 1, so the header and posts have their data before a test uses them.
     */
    private BatchDetailActivity openFeed() {
        OpenBatch.logIn("tutor");
        BatchDetailActivity activity = OpenBatch.open("301", null);
        assertEquals("GET", StandIn.awaitRequest("user/view-batch-details/301").method);
        assertTrue(OpenBatch.shown(activity) instanceof PostFragments);
        StandIn.awaitRequest("user/get-group-feeds/301/101/1");
        return activity;
    }

    @Test
    public void theBatchListOpensTheFeedWithItsHeaderAndPosts() {
        BatchDetailActivity activity = openFeed();
        View feed = OpenBatch.shown(activity).requireView();
        RecyclerView posts = OpenBatch.rows(feed, R.id.postsRecycler, 2);
        assertEquals(2, posts.getAdapter().getItemCount());
        // The toolbar title shows the group name the activity loaded into batchData, and the
        // header's student count is expected to be 3.
        assertEquals(activity.batchData.getGroup_name(), ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("3", ((TextView) feed.findViewById(R.id.studentsCount)).getText().toString());
        assertEquals("Worksheet 3 is up. Try the fractions questions before Friday.",
                ((TextView) posts.getChildAt(0).findViewById(R.id.postDescription)).getText().toString());
    }

    @Test
    public void anEmptyPostIsRefusedAndATextPostIsSent() {
        BatchDetailActivity activity = openFeed();
        View feed = OpenBatch.shown(activity).requireView();
        feed.findViewById(R.id.postBtn).performClick();
        // A post with no text is refused with a toast before any request is sent.
        assertEquals(activity.getString(R.string.enter_post_description), ShadowToast.getTextOfLatestToast());
        // The condition already holds, so this call only adds a pass of waiting before the check
        // that no create-post went out.
        StandIn.until(() -> true, "idle");
        assertFalse(StandIn.API.requests().toString().contains("create-post"));

        ((EditText) feed.findViewById(R.id.enterPostDescriptionEdt)).setText("  Test on Monday  ");
        feed.findViewById(R.id.postBtn).performClick();
        ApiServer.Recorded post = StandIn.awaitRequest("user/create-post");
        assertEquals("POST", post.method);
        JsonObject body = JsonParser.parseString(post.body).getAsJsonObject();
        assertEquals("301", body.get("group_id").getAsString());
        // The surrounding spaces are trimmed before sending. With no files staged, attachments is
        // the empty array as a string.
        assertEquals("Test on Monday", body.get("text").getAsString());
        assertEquals("[]", body.get("attachments").getAsString());
        // The text box is cleared only after the post succeeds, so the check waits for it.
        StandIn.until(() -> ((EditText) feed.findViewById(R.id.enterPostDescriptionEdt)).getText().length() == 0, "the box cleared");
    }

    @Test
    public void aCommentAndADeleteGoToTheServer() {
        BatchDetailActivity activity = openFeed();
        RecyclerView posts = OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.postsRecycler, 2);
        View first = posts.getChildAt(0);
        RecyclerView.Adapter<?> before = posts.getAdapter();
        // the post's comments fold away with their reply box, and come back, under a finger
        posts.requestLayout();
        OnScreen.tap(first.findViewById(R.id.commentLyt), "the post's comments");
        // The comments start unfolded, so the first tap hides both the list and the reply box, and
        // the second brings the reply box and send button back.
        assertFalse(first.findViewById(R.id.commentsRecycler).isShown() || first.findViewById(R.id.replyEdt).isShown());
        OnScreen.tap(first.findViewById(R.id.commentLyt), "the post's comments");
        assertTrue(first.findViewById(R.id.replyEdt).isShown() && first.findViewById(R.id.sendTxtBtn).isShown());
        ((EditText) first.findViewById(R.id.replyEdt)).setText("Done, thanks");
        first.findViewById(R.id.sendTxtBtn).performClick();
        ApiServer.Recorded comment = StandIn.awaitRequest("user/comment");
        assertEquals("POST", comment.method);
        // The body must carry part of the typed text and 9001, the value the test expects for the
        // first post.
        assertTrue(comment.body, comment.body.contains("Done") && comment.body.contains("9001"));
        // the comment's reply refetches the feed into a new adapter: let it land before the delete's reply
        StandIn.until(() -> posts.getAdapter() != before, "the feed refetched");

        // Rows are looked up again here, because after the refetch the old child views belong to
        // the replaced adapter.
        OpenBatch.pick(OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.postsRecycler, 2)
                .getChildAt(1).findViewById(R.id.popupMenuBtn), "Delete");
        ApiServer.Recorded delete = StandIn.awaitRequest("user/delete-group-post");
        assertEquals("POST", delete.method);
        // The feed starts with two posts, so one left means the deleted post was removed.
        StandIn.until(() -> posts.getAdapter().getItemCount() == 1, "the post removed");
    }

    @Test
    public void membersAndTheBatchLinkOpenFromTheHeader() {
        BatchDetailActivity activity = openFeed();
        View feed = OpenBatch.shown(activity).requireView();
        OnScreen.tap(feed.findViewById(R.id.studentsLyt), "the members");
        // Tapping the member count opens a plain dialog with the three members; it is dismissed so
        // it cannot be taken for a later dialog.
        Dialog members = ShadowDialog.getLatestDialog();
        RecyclerView list = members.findViewById(R.id.studentsRecycler);
        assertEquals(3, list.getAdapter().getItemCount());
        members.dismiss();

        OnScreen.tap(feed.findViewById(R.id.copyLinkTxt), "Copy Link");
        // The link sheet is added as a fragment tagged "copyLink", and its arguments carry the
        // group id as "groupID".
        StandIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag("copyLink") != null, "the link sheet");
        FragmentCopyLink link = (FragmentCopyLink) activity.getSupportFragmentManager().findFragmentByTag("copyLink");
        assertEquals("301", link.requireArguments().getString("groupID"));
    }

    @Test
    public void aParentReadsTheFeedWithoutPostingOrTheTeacherControls() {
        OpenBatch.logIn("parent");
        BatchDetailActivity activity = OpenBatch.open("301", null);
        View feed = OpenBatch.shown(activity).requireView();
        StandIn.awaitRequest("user/get-group-feeds/301/101/1");
        // isShown is false if the view or any of its parents is hidden, so each posting and
        // teacher control must be out of sight for a parent.
        for (int id : new int[]{R.id.enterPostDescriptionEdt, R.id.postBtn, R.id.attachmentBtn, R.id.inviteStudentTxt, R.id.copyLinkTxt}) {
            assertFalse(feed.getResources().getResourceEntryName(id) + " is not shown", feed.findViewById(id).isShown());
        }
        // the members stay open to a parent
        OnScreen.tap(feed.findViewById(R.id.studentsLytNew), "the members");
        assertEquals(3, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.studentsRecycler)).getAdapter().getItemCount());
        View post = OpenBatch.rows(feed, R.id.postsRecycler, 2).getChildAt(0);
        assertFalse("a parent gets no reply box", post.findViewById(R.id.replyEdt).isShown() || post.findViewById(R.id.sendTxtBtn).isShown());
    }

    @Test
    public void aParentWhoFoldsTheCommentsAwayAndBackGetsNoReplyBox() {
        OpenBatch.logIn("parent");
        BatchDetailActivity activity = OpenBatch.open("301", null);
        View feed = OpenBatch.shown(activity).requireView();
        StandIn.awaitRequest("user/get-group-feeds/301/101/1");
        RecyclerView posts = OpenBatch.rows(feed, R.id.postsRecycler, 2);
        View post = posts.getChildAt(0);
        // The same two taps as the tutor's comment test, checking that the reply box stays hidden
        // for a parent once the comments come back.
        posts.requestLayout();
        OnScreen.tap(post.findViewById(R.id.commentLyt), "the post's comments");
        OnScreen.tap(post.findViewById(R.id.commentLyt), "the post's comments");
        assertTrue(post.findViewById(R.id.commentsRecycler).isShown());
        assertFalse("a parent gets no reply box", post.findViewById(R.id.replyEdt).isShown() || post.findViewById(R.id.sendTxtBtn).isShown());
    }

    @Test
    public void aBlockedBatchAsksForTheInstallment() {
        OpenBatch.logIn("student");
        BatchDetailActivity activity = OpenBatch.open("304", null);
        Dialog pay = null;
        // Other dialogs may have been shown, so the last one still showing that has a pay button
        // is taken.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.paynowBtn) != null) pay = shown;
        }
        assertNotNull(pay);
        pay.findViewById(R.id.paynowBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudentCoursePaymentActivity.class.getName(), next.getComponent().getClassName());
        // The payment screen gets the batch's course id and a list of batch ids, with this batch
        // 304 first.
        assertEquals(activity.batchData.getCourse_id(), next.getStringExtra("courseId"));
        assertEquals("304", next.getStringArrayListExtra("batch_ids").get(0));
    }

    /** Picks a file in the feed's picker as the documents app returns it: a content Uri the app reads. */
    private static ApiServer.Recorded attach(BatchDetailActivity activity, View feed, String name, String content) {
        StandIn.API.clearRequests();
        feed.findViewById(R.id.attachmentBtn).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is started as a chooser, so the real request sits in its EXTRA_INTENT; its
        // second accepted MIME type must be PDF.
        Intent asked = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", asked.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)[1]);
        Uri picked = Uri.parse("content://com.example.documents/picked/" + name);
        byte[] bytes = content.getBytes(StandardCharsets.US_ASCII);
        // The registered supplier returns fresh bytes on each open of the picked Uri, so the app
        // can read the file as it would from a documents provider.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(bytes));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ApiServer.Recorded upload = StandIn.awaitRequest("user/upload-attachments");
        assertEquals("POST", upload.method);
        assertEquals("tok-101", upload.header("TOKEN"));
        // The upload is multipart, with the file sent in an "attachment" part carrying the picked
        // name, and it carries the token in a TOKEN header.
        assertTrue(upload.body, upload.body.contains("name=\"attachment\"; filename=\"" + name + "\""));
        assertTrue(upload.body.contains(content));
        return upload;
    }

    @Test
    public void aPostCarriesTheImageAndPdfItUploaded() {
        BatchDetailActivity activity = openFeed();
        View feed = OpenBatch.shown(activity).requireView();
        // Permissions are granted before any tap, so the attachment button goes straight to the
        // picker that attach expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView staged = feed.findViewById(R.id.attachmentsRecycler);
        ApiServer.Recorded image = attach(activity, feed, "board.png", "PNG board photo");
        // The part's content type comes from the picked name's extension, here png.
        assertTrue(image.body.contains("Content-Type: image/png"));
        StandIn.until(() -> staged.getAdapter().getItemCount() == 1, "the image staged");
        attach(activity, feed, "notes.pdf", "%PDF-1.4 notes");
        // Each upload's reply adds one staged row, so the second file brings the count to two.
        StandIn.until(() -> staged.getAdapter().getItemCount() == 2, "the PDF staged");

        ((EditText) feed.findViewById(R.id.enterPostDescriptionEdt)).setText("Today's board and notes");
        feed.findViewById(R.id.postBtn).performClick();
        ApiServer.Recorded post = StandIn.awaitRequest("user/create-post");
        JsonObject body = JsonParser.parseString(post.body).getAsJsonObject();
        assertEquals("Today's board and notes", body.get("text").getAsString());
        JsonArray files = JsonParser.parseString(body.get("attachments").getAsString()).getAsJsonArray();
        assertEquals(2, files.size());
        // name, url and type as the upload answered them
        assertEquals("https://app.classroom.example/uploads/attachments/notice-board.png",
                files.get(1).getAsJsonObject().get("url").getAsString());
        // Each attachment also carries the uploader's user id 101, checked on the first one.
        assertEquals("101", files.get(0).getAsJsonObject().get("user_id").getAsString());
    }
}
