/*
 * Signs in as an institute user, opens Courses from the side menu and switches to the Paid tab to
 * check the paid course list. It covers the three rows, unpromoting with its label change, the
 * help video tiles that start VimeoVideoViewActivity, and copying a course link. paidList does the
 * switch and waits for the adapter, so each test begins from a loaded list.
 */
package com.meldeVex.activity.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.tpsModule.ui.Dashboard;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.vimeoPlayer.VimeoVideoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** An institute's paid course list (Courses → Paid): paid or enquiry courses only, unpromote, copy link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PaidTutorCourseFragmentTest {

    private RecyclerView paidList(BatchDashBoardActivity dash) {
        // The Courses entry opens the free list first; the Paid button replaces it.
        Fragment courses = Dashboard.menu(dash, "course", "Courses");
        courses.requireView().findViewById(R.id.paidBtn).performClick();
        // Flushes the replacement made by the Paid button, so content_frame holds the paid
        // fragment when read.
        dash.getSupportFragmentManager().executePendingTransactions();
        Fragment paid = dash.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(paid instanceof PaidTutorCourseFragment);
        RecyclerView rows = paid.requireView().findViewById(R.id.rvPaidCourse);
        // Rows are only counted once the adapter is set by the list reply.
        StandIn.until(() -> rows.getAdapter() != null, "the paid courses");
        return rows;
    }

    @Test
    public void unpromotingAPaidCourseSendsNoAndShowsPromote() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        RecyclerView rows = paidList(dash);
        assertEquals(3, rows.getAdapter().getItemCount());
        TextView promote = Dashboard.row(rows, 1).findViewById(R.id.promoteText);
        assertEquals("Promoted", promote.getText().toString());
        // Clears earlier requests so the "/no" request can only be this click's.
        StandIn.API.clearRequests();
        promote.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn).performClick();
        // Confirming sends no for row 1, course 502.
        assertTrue(StandIn.awaitRequest("/no").path.endsWith("shop/update-course-promote/101/502/no"));
        // Row 1 is looked up afresh on each check rather than through the promote reference held
        // above, until it reads Promote.
        StandIn.until(() -> "Promote".contentEquals(((TextView) Dashboard.row(rows, 1).findViewById(R.id.promoteText)).getText()),
                "the row to show Promote");
    }

    @Test
    public void helpVideoTilesOpenThePlayer() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        Fragment free = Dashboard.menu(dash, "course", "Courses");
        // Tiles are tapped through OnScreen.tap, which needs them laid out on screen.
        OnScreen.tap(free.requireView().findViewById(R.id.videoLyt1), "the free list's first help video");
        Intent first = shadowOf(dash).getNextStartedActivity();
        assertEquals(VimeoVideoViewActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("https://vimeo.com/646017590/771daabd09", first.getStringExtra("videoId_vimeo"));
        // paidList goes back through the Courses menu before switching to Paid.
        paidList(dash);
        Fragment paid = dash.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The paid list's fourth tile starts the player with another video id than the free list's
        // first.
        OnScreen.tap(paid.requireView().findViewById(R.id.videoLyt4), "the paid list's last help video");
        assertEquals("https://vimeo.com/647576471", shadowOf(dash).getNextStartedActivity().getStringExtra("videoId_vimeo"));
    }

    @Test
    public void copyLinkPutsTheCourseLinkOnTheClipboard() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        RecyclerView rows = paidList(dash);
        // Copy link on row 0 puts that course's link on the clipboard.
        Dashboard.row(rows, 0).findViewById(R.id.copyLinkTxt).performClick();
        ClipboardManager clipboard = (ClipboardManager) dash.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://app.classroom.example/course/algebra-essentials",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
