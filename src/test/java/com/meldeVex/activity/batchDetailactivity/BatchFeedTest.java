package com.meldeVex.activity.batchDetailactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.Fragments.PostFragments;
import com.meldeVex.activity.courses.studentSelectBatch.StudentCoursePaymentActivity;
import com.meldeVex.batch.ui.FragmentCopyLink;
import com.meldeVex.stubs.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J17: a batch opened from the batch list shows its feed; a tutor posts, comments, deletes, sees members. */
@RunWith(RobolectricTestRunner.class)
public class BatchFeedTest {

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
        assertEquals(activity.getString(R.string.enter_post_description), ShadowToast.getTextOfLatestToast());
        StandIn.until(() -> true, "idle");
        assertFalse(StandIn.API.requests().toString().contains("create-post"));

        ((EditText) feed.findViewById(R.id.enterPostDescriptionEdt)).setText("  Test on Monday  ");
        feed.findViewById(R.id.postBtn).performClick();
        ApiServer.Recorded post = StandIn.awaitRequest("user/create-post");
        assertEquals("POST", post.method);
        JsonObject body = JsonParser.parseString(post.body).getAsJsonObject();
        assertEquals("301", body.get("group_id").getAsString());
        assertEquals("Test on Monday", body.get("text").getAsString());
        assertEquals("[]", body.get("attachments").getAsString());
        StandIn.until(() -> ((EditText) feed.findViewById(R.id.enterPostDescriptionEdt)).getText().length() == 0, "the box cleared");
    }

    @Test
    public void aCommentAndADeleteGoToTheServer() {
        BatchDetailActivity activity = openFeed();
        RecyclerView posts = OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.postsRecycler, 2);
        View first = posts.getChildAt(0);
        RecyclerView.Adapter<?> before = posts.getAdapter();
        ((EditText) first.findViewById(R.id.replyEdt)).setText("Done, thanks");
        first.findViewById(R.id.sendTxtBtn).performClick();
        ApiServer.Recorded comment = StandIn.awaitRequest("user/comment");
        assertEquals("POST", comment.method);
        assertTrue(comment.body, comment.body.contains("Done") && comment.body.contains("9001"));
        // the comment's reply refetches the feed into a new adapter: let it land before the delete's reply
        StandIn.until(() -> posts.getAdapter() != before, "the feed refetched");

        OpenBatch.pick(OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.postsRecycler, 2)
                .getChildAt(1).findViewById(R.id.popupMenuBtn), "Delete");
        ApiServer.Recorded delete = StandIn.awaitRequest("user/delete-group-post");
        assertEquals("POST", delete.method);
        StandIn.until(() -> posts.getAdapter().getItemCount() == 1, "the post removed");
    }

    @Test
    public void membersAndTheBatchLinkOpenFromTheHeader() {
        BatchDetailActivity activity = openFeed();
        View feed = OpenBatch.shown(activity).requireView();
        feed.findViewById(R.id.studentsLyt).performClick();
        Dialog members = ShadowDialog.getLatestDialog();
        RecyclerView list = members.findViewById(R.id.studentsRecycler);
        assertEquals(3, list.getAdapter().getItemCount());
        members.dismiss();

        feed.findViewById(R.id.copyLinkTxt).performClick();
        StandIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag("copyLink") != null, "the link sheet");
        FragmentCopyLink link = (FragmentCopyLink) activity.getSupportFragmentManager().findFragmentByTag("copyLink");
        assertEquals("301", link.requireArguments().getString("groupID"));
    }

    @Test
    public void aBlockedBatchAsksForTheInstallment() {
        OpenBatch.logIn("student");
        BatchDetailActivity activity = OpenBatch.open("304", null);
        Dialog pay = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.paynowBtn) != null) pay = shown;
        }
        assertNotNull(pay);
        pay.findViewById(R.id.paynowBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudentCoursePaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.batchData.getCourse_id(), next.getStringExtra("courseId"));
        assertEquals("304", next.getStringArrayListExtra("batch_ids").get(0));
    }
}
