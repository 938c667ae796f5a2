/*
 * Tests StepShopVideoActivity, where a shop item's owner fills in sections of content and saves
 * them as one create-shop-content request. open goes the way a user would, through the institute
 * dashboard's shop list. It takes the Intent the row tap starts and builds the setup screen from
 * it, then waits for the setup GET and two loaded sections. Row 0 (course 601) is a video item and
 * row 1 (course 602) a study-notes item; that choice sets the fragment shown in content_frame and
 * the course_format sent.
 */
package com.meldeVex.stepShopActivity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.Fragments.ResourcesFragments;
import com.meldeVex.activity.tpsModule.ui.Dashboard;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.stepShopActivity.fragments.SetupShopStudyNotesFragment;
import com.meldeVex.stepShopActivity.fragments.SetupShopVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The owner's content setup of a shop item, opened by a tap on its row in the tutor shop. */
@RunWith(RobolectricTestRunner.class)
public class StepShopVideoActivityTest {

    /** The tutor shop's row at position tapped; the setup screen it starts, with its sections loaded. */
    private static StepShopVideoActivity open(int position, String courseId) {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        Fragment shop = Dashboard.menu(dash, "shop", "Shop");
        RecyclerView rows = shop.requireView().findViewById(R.id.rvCourse);
        // The shop list fills after its response, so this polls for its three items.
        StandIn.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, "the tutor shop");
        Dashboard.row(rows, position).performClick();
        // Robolectric records the start without running it, so the screen is built below from this
        // same Intent and its extras.
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(StepShopVideoActivity.class.getName(), next.getComponent().getClassName());
        // Cleared before the build, so the await below sees this screen's setup request and not
        // the dashboard's.
        StandIn.API.clearRequests();
        StepShopVideoActivity activity = Robolectric.buildActivity(StepShopVideoActivity.class, next).setup().get();
        // The path carries the course id, then the user id 101.
        assertEquals("GET", StandIn.awaitRequest("shop/get-course-setup/" + courseId + "/101").method);
        StandIn.until(() -> sections(activity).getAdapter().getItemCount() == 2, "the sections");
        return activity;
    }

    private static RecyclerView sections(StepShopVideoActivity activity) {
        return activity.findViewById(R.id.sectionRecyclerView);
    }

    private static Fragment content(StepShopVideoActivity activity) {
        // Fragment commits run later; executing them first makes findFragmentById return the
        // fragment now shown.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void ownerAddsAVideoSectionAndSaves() {
        StepShopVideoActivity activity = open(0, "601");
        assertTrue(content(activity) instanceof SetupShopVideoFragment);
        assertEquals("Algebra Video Course", ((TextView) activity.findViewById(R.id.titleName)).getText().toString());
        // Appends a third, empty section at position 2.
        activity.findViewById(R.id.addSecTxt).performClick();
        View section = Dashboard.row(sections(activity), 2);
        ((EditText) section.findViewById(R.id.sectionTitleEdt)).setText("Revision");
        // Adds the new section's first content row, at position 0.
        section.findViewById(R.id.addContentTxt).performClick();
        View video = Dashboard.row(section.findViewById(R.id.contentRecycler), 0);
        ((EditText) video.findViewById(R.id.contentTitleEdt)).setText("Recap");
        ((EditText) video.findViewById(R.id.contentUrlEdt)).setText("https://app.classroom.example/media/recap.mp4");
        activity.findViewById(R.id.saveBtn).performClick();

        JsonObject body = Dashboard.body(StandIn.awaitRequest("shop/create-shop-content"));
        assertEquals("601", body.get("course_id").getAsString());
        assertEquals("videos", body.get("course_format").getAsString());
        JsonArray sent = body.getAsJsonArray("section");
        // Two loaded sections plus the added one give 3, in screen order.
        assertEquals(3, sent.size());
        JsonObject recap = sent.get(2).getAsJsonObject();
        assertEquals("Revision", recap.get("section_title").getAsString());
        assertEquals("Recap", recap.getAsJsonArray("content").get(0).getAsJsonObject().get("content_title").getAsString());
        // The screen closes after the save succeeds, so this polls for finishing.
        StandIn.until(activity::isFinishing, "the screen to close");
    }

    @Test
    public void withNoTitledSectionNothingIsSaved() {
        StepShopVideoActivity activity = open(0, "601");
        // Deleting row 0 moves the second section up to 0, so two deletes clear both loaded
        // sections.
        Dashboard.row(sections(activity), 0).findViewById(R.id.deleteSectionBtn).performClick();
        Dashboard.row(sections(activity), 0).findViewById(R.id.deleteSectionBtn).performClick();
        // The only section left has no title, which counts as none for the save.
        activity.findViewById(R.id.addSecTxt).performClick();
        activity.findViewById(R.id.saveBtn).performClick();
        assertEquals(activity.getString(R.string.atleast_create_one_sec), ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request is made.
        assertFalse(Dashboard.requested("shop/create-shop-content"));
    }

    @Test
    public void studyNotesArePickedFromTheItemsResources() {
        StepShopVideoActivity activity = open(1, "602");
        assertTrue(content(activity) instanceof SetupShopStudyNotesFragment);
        View section = Dashboard.row(sections(activity), 1);
        // The added row lands at position 1, after the one content row this section loaded with.
        section.findViewById(R.id.addContentTxt).performClick();
        View note = Dashboard.row(section.findViewById(R.id.contentRecycler), 1);
        note.findViewById(R.id.selectNoteBtn).performClick();
        // The notes come from this item's resources, for course 602 and user 101.
        StandIn.awaitRequest("shop/get-resourse-list/602/101");
        StandIn.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, "the notes to choose from");
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Two notes to choose from; item 1 fills the content row with its title and URL.
        assertEquals(2, choose.getListView().getAdapter().getCount());
        shadowOf(choose.getListView()).performItemClick(1);
        // Lets the pick settle into the row before the save reads it.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.saveBtn).performClick();

        JsonObject body = Dashboard.body(StandIn.awaitRequest("shop/create-shop-content"));
        assertEquals("studynotes", body.get("course_format").getAsString());
        JsonObject picked = body.getAsJsonArray("section").get(1).getAsJsonObject().getAsJsonArray("content").get(1).getAsJsonObject();
        assertEquals("Chapter 2 notes.pdf", picked.get("content_title").getAsString());
        assertEquals("https://app.classroom.example/media/ch2-notes.pdf", picked.get("content_url").getAsString());

        // The resources tab swaps in ResourcesFragments, which asks for the group's documents.
        activity.findViewById(R.id.resourcesTab).performClick();
        assertTrue(content(activity) instanceof ResourcesFragments);
        JsonObject resources = Dashboard.body(StandIn.awaitRequest("user/get-group-documents"));
        // The course id goes as group_id, with type "course".
        assertEquals("602", resources.get("group_id").getAsString());
        assertEquals("course", resources.get("type").getAsString());
    }
}
