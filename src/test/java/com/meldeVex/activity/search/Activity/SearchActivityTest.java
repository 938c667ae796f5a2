/*
 * Opens SearchActivity from a dashboard with a "type" extra and checks that the keyword reaches
 * the endpoint for that type as a search query. "Course" goes to shop/get-course-data/101 and
 * "batch" to user/get-user-batches/101, and both fill the same rvCourse recycler. Dashboard.open
 * decides the logged-in role before the search screen is built.
 */
package com.meldeVex.activity.search.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.tpsModule.ui.Dashboard;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.stubs.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The search screen as the course list (type Course) and the batch list (type batch) open it. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity open(BatchDashBoardActivity dash, String type) {
        // The dashboard only supplies the intent's context; the search screen is built as a
        // separate activity.
        Intent intent = new Intent(dash, SearchActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void courseSearchListsTheTutorsCoursesAndUnpromotesOne() {
        SearchActivity search = open(Dashboard.open("institute"), "Course");
        search.binding.keywordEdt.setText("physics");
        search.binding.searchBtn.performClick();
        ApiServer.Recorded request = StandIn.awaitRequest("shop/get-course-data/101");
        // Only the keyword travels, as the single query parameter search.
        assertEquals("search=physics", request.query);
        RecyclerView rows = search.findViewById(R.id.rvCourse);
        StandIn.until(() -> rows.getAdapter() != null, "the found courses");
        assertEquals(5, rows.getAdapter().getItemCount());
        // Row 1 is already promoted; confirming in the dialog sends no for course 502, the id of
        // that row.
        TextView promote = Dashboard.row(rows, 1).findViewById(R.id.promoteText);
        assertEquals("Promoted", promote.getText().toString());
        promote.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn).performClick();
        assertTrue(StandIn.awaitRequest("/no").path.endsWith("shop/update-course-promote/101/502/no"));
    }

    @Test
    public void batchSearchNeedsAKeywordThenListsTheBatches() {
        SearchActivity search = open(Dashboard.open("teacher"), "batch");
        // A keyword of spaces only is refused with a toast and sends no request, so the keyword is
        // trimmed before the empty check.
        search.binding.keywordEdt.setText("  ");
        search.binding.searchBtn.performClick();
        assertEquals(search.getString(R.string.enter_keyword_to_search), ShadowToast.getTextOfLatestToast());
        assertFalse(Dashboard.requested("user/get-user-batches/101"));
        search.binding.keywordEdt.setText(" maths ");
        search.binding.searchBtn.performClick();
        // " maths " goes out trimmed as "search=maths".
        assertEquals("search=maths", StandIn.awaitRequest("user/get-user-batches/101").query);
        RecyclerView rows = search.findViewById(R.id.rvCourse);
        StandIn.until(() -> rows.getAdapter() != null, "the found batches");
        // Three batches come back for the teacher's search.
        assertEquals(3, rows.getAdapter().getItemCount());
    }
}
