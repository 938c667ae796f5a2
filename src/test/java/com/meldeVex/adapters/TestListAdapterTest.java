/*
 * Opens BatchDetailActivity for batch 302 as student 201, moves to the tests tab, and checks the
 * six rows of the student quiz list: what each row shows and what its popup menu offers and
 * starts. Every test must call openTestsTab first, because it fills the batch and rows fields that
 * menuOf, pick and shows read. Row 0 takes a test, row 2 is evaluated, row 4 resumes an adaptive
 * test, row 3 awaits evaluation and row 5 is unpublished.
 */
package com.meldeVex.adapters;

import static com.meldeVex.activity.QuizScreenSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.adaptiveTestActivity.ui.AdaptiveTestActivity;
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.evaluationActivity.EvaluationActivity;
import com.meldeVex.activity.testAnalyticsActivity.TestAnalyticsActivity;
import com.meldeVex.activity.testDetailActivity.TestDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * A student's tests tab in a batch (BatchDetailActivity → StudentTestListFragment → TestListAdapter): each row's
 * menu is labelled by its take_test code and leads to the screen that label names.
 */
@RunWith(RobolectricTestRunner.class)
public class TestListAdapterTest {

    /**
     * Both fields are null until openTestsTab has run.
     */
    private BatchDetailActivity batch;
    private RecyclerView rows;

    @Before
    public void studentOnTheTestsTab() {
        // logIn comes from QuizScreenSteps and runs before each test, so the quiz request below
        // carries user 201.
        logIn("201", "student");
    }

    private void openTestsTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchDetailActivity.class).putExtra("id", "302");
        batch = Robolectric.buildActivity(BatchDetailActivity.class, intent).setup().get();
        // Tabs are touched only after batchData has arrived.
        StandIn.until(() -> batch.batchData != null, "the batch");
        TabLayout tabs = batch.findViewById(R.id.tabLayout);
        // Index 2 is the tests tab.
        tabs.getTabAt(2).select();
        StandIn.until(() -> {
            // rows is looked up again on every check, because the recycler exists only once the
            // tab's fragment has made its view.
            rows = batch.findViewById(R.id.testsRecycler);
            return rows != null && rows.getAdapter() != null && rows.getChildCount() > 0;
        }, "the test rows");
        // The path carries the student id, then the batch id: 201/302.
        assertEquals("/quiz/api/mobile/quiz/get-student-quiz/201/302", StandIn.awaitRequest("get-student-quiz/201/302").path);
        assertEquals(6, rows.getAdapter().getItemCount());
    }

    /** Taps the row's menu button; the popup it opens, or null. */
    private PopupMenu menuOf(int row) {
        // Scrolling and then idling lays out the row, so a row that was off screen gets a holder
        // instead of null.
        rows.scrollToPosition(row);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(row);
        holder.itemView.findViewById(R.id.popupMenuBtn).performClick();
        // This is null when no popup was shown, as happens for the unpublished row.
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private Intent pick(PopupMenu popup, int item) {
        MenuItem menuItem = popup.getMenu().getItem(item);
        // Items are taken by index and must be visible, so a hidden item fails here rather than
        // being clicked.
        assertTrue(menuItem.isVisible());
        // The listener is called directly through the shadow. The started intent is read from the
        // batch activity, which consumes it.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menuItem);
        return shadowOf(batch).getNextStartedActivity();
    }

    /** Whether the row shows a view whose text contains text. */
    private boolean shows(int row, String text) {
        ArrayList<View> found = new ArrayList<>();
        rows.findViewHolderForAdapterPosition(row).itemView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only views that are shown count, so a hidden label with matching text gives false.
        return found.stream().anyMatch(View::isShown);
    }

    @Test
    public void takeTestOpensTheTestDetail() {
        openTestsTab();
        assertFalse("no rank before the evaluation", shows(0, "Rank"));
        assertFalse(shows(0, "awaiting evaluation"));
        PopupMenu popup = menuOf(0);
        assertEquals("Take Test", popup.getMenu().getItem(0).getTitle().toString());
        Intent next = pick(popup, 0);
        assertEquals(TestDetailActivity.class.getName(), next.getComponent().getClassName());
        // The whole TestListData of the row is passed as a serializable extra. Quiz id 4001
        // belongs to row 0.
        assertEquals(4001, ((TestListData) next.getSerializableExtra("test_detail")).getQuizId().intValue());
    }

    @Test
    public void evaluatedTestOffersEvaluationAndAnalytics() {
        openTestsTab();
        PopupMenu popup = menuOf(2);
        assertTrue(shows(2, "Rank"));
        assertEquals("View Evaluation", popup.getMenu().getItem(0).getTitle().toString());
        Intent evaluation = pick(popup, 0);
        assertEquals(EvaluationActivity.class.getName(), evaluation.getComponent().getClassName());
        // The evaluation screen receives the quiz id as a string, "4003" for row 2.
        assertEquals("4003", evaluation.getStringExtra("id"));

        // The same popup serves a second pick: item 1 starts analytics with the row's analytics
        // URL.
        Intent analytics = pick(popup, 1);
        assertEquals(TestAnalyticsActivity.class.getName(), analytics.getComponent().getClassName());
        assertEquals("https://quiz.classroom.example/analytics/4003", analytics.getStringExtra("url"));
    }

    @Test
    public void adaptiveTestStartedElsewhereResumesHere() {
        openTestsTab();
        PopupMenu popup = menuOf(4);
        assertEquals("Resume", popup.getMenu().getItem(0).getTitle().toString());
        assertEquals(AdaptiveTestActivity.class.getName(), pick(popup, 0).getComponent().getClassName());
    }

    @Test
    public void awaitingRowHasNoMenuAndUnpublishedTestOnlyTellsSo() {
        openTestsTab();
        rows.scrollToPosition(3);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The awaiting row's menu button is not shown, so menuOf is not used on it.
        assertFalse(rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.popupMenuBtn).isShown());
        assertTrue(shows(3, "Your test is awaiting evaluation."));

        // An unpublished row's button shows a toast instead of a popup.
        assertNull(menuOf(5));
        assertEquals("Test is not published yet", ShadowToast.getTextOfLatestToast());
    }
}
