/*
 * Drives a tutor's tests tab inside batch 302 against the StandIn server. The setup opens the
 * batch, selects the third tab and waits until the tests list has rows, so every test starts from
 * a three-item list loaded by one teacher-quiz request. The tests then open a row's detail, create
 * a test through the add_test sheet (checking its validation toasts and the posted body) and
 * delete a draft through the row menu and a confirm dialog.
 */
package com.meldeVex.activity.batchDetailactivity.teacherTest.fragments;

import static com.meldeVex.activity.QuizScreenSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.tutorTest.activities.TeacherTestDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * A tutor's tests tab in a batch (BatchDetailActivity → TeacherTestsFragment → TeacherTestListAdapter): the list,
 * a test's detail, creating a test (AddTestFragmentTeacher) and deleting a draft.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherTestsFragmentTest {

    private BatchDetailActivity batch;
    /**
     * Assigned inside the wait because the tab's views exist only after that tab is selected.
     */
    private RecyclerView rows;

    @Before
    public void tutorOnTheTestsTab() {
        logIn("101", "tutor");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchDetailActivity.class).putExtra("id", "302");
        batch = Robolectric.buildActivity(BatchDetailActivity.class, intent).setup().get();
        // Waiting for batchData first means the tab switch below happens on a loaded batch.
        StandIn.until(() -> batch.batchData != null, "the batch");
        ((TabLayout) batch.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Index 2 is the third tab. The list is looked up again on each poll because it only
        // appears once that tab's fragment is attached, and a child count above zero means at
        // least one row has been laid out.
        StandIn.until(() -> {
            rows = batch.findViewById(R.id.testsRecycler);
            return rows != null && rows.getAdapter() != null && rows.getChildCount() > 0;
        }, "the tests");
        // The list request carries both the user id 101 and the batch id 302 in its path.
        StandIn.awaitRequest("teacher-quiz/get-teacher-quiz/101/302");
        // The sample list has three tests; later steps rely on rows 1 and 2 and on the count
        // dropping to 2 after a delete.
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void aRowOpensItsTestDetail() {
        View tab = (View) rows.getParent().getParent();                               // the list's card → the tab's screen
        assertFalse("no help videos here", tab.findViewById(R.id.helpTitle1).isShown());
        // Row 1 is the draft with id 4102, and its detail receives the batch id as group_id.
        row(rows, 1).performClick();
        Intent next = shadowOf(batch).getNextStartedActivity();
        assertEquals(TeacherTestDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4102", next.getStringExtra("id"));
        assertEquals("302", next.getStringExtra("group_id"));
        assertEquals("Draft", next.getStringExtra("status"));
    }

    @Test
    public void createATestThenOpenItAndReloadTheList() {
        batch.findViewById(R.id.createNewTestBtn).performClick();
        // Runs the posted fragment transaction so the add_test sheet is attached before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) batch.getSupportFragmentManager().findFragmentByTag("add_test");
        View v = sheet.getView();
        assertEquals("Timed", ((TextView) v.findViewById(R.id.timedRb)).getText().toString());
        assertEquals("Untimed", ((TextView) v.findViewById(R.id.untimedRb)).getText().toString());
        // With the title empty, Next only shows a toast and sends nothing.
        v.findViewById(R.id.nextBtn).performClick();
        assertEquals("Enter title", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests("create-new-quiz"));

        ((EditText) v.findViewById(R.id.titleEdt)).setText("Unit test 3");
        // A title alone still fails, because the publish date is checked next.
        v.findViewById(R.id.nextBtn).performClick();
        assertEquals(batch.getString(R.string.select_publish_date), ShadowToast.getTextOfLatestToast());
        ((TextView) v.findViewById(R.id.publishedDateText)).setText("2024-07-01");
        ((TextView) v.findViewById(R.id.publishedTimeText)).setText("10:00");
        ((TextView) v.findViewById(R.id.dueDateText)).setText("2024-07-03");
        ((TextView) v.findViewById(R.id.dueTimeText)).setText("18:00");
        ((EditText) v.findViewById(R.id.hrsEdt)).setText("1");
        ((EditText) v.findViewById(R.id.minEdt)).setText("15");
        ((EditText) v.findViewById(R.id.submissionsAllowedEdt)).setText("2");
        // The required fields are set directly on their text views, so this Next passes validation
        // and submits.
        v.findViewById(R.id.nextBtn).performClick();

        JsonObject body = body("teacher-quiz/create-new-quiz");
        assertEquals("Unit test 3", body.get("title").getAsString());
        assertEquals("302", body.get("group_id").getAsString());
        // time is the duration in minutes: 1 hour and 15 minutes gives 1 × 60 + 15 = 75.
        assertEquals("75", body.get("time").getAsString());
        assertEquals("2", body.get("submissions_allowed").getAsString());
        // setUp already made one list request, so a count of 2 means the list was fetched again
        // after the create.
        StandIn.until(() -> requests("get-teacher-quiz/101/302") >= 2, "the list to reload");
        Intent next = shadowOf(batch).getNextStartedActivity();
        assertEquals(TeacherTestDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4104", next.getStringExtra("id"));
        // The new test, id 4104, opens with a lower-case status, unlike the Draft that the row
        // path passes.
        assertEquals("draft", next.getStringExtra("status"));
    }

    @Test
    public void deleteADraftAfterConfirming() {
        // Row 2 is test 4103; its three-dot button opens a popup whose second item, at index 1, is
        // invoked directly.
        row(rows, 2).findViewById(R.id.threeDotImg).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete test", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        confirm.findViewById(R.id.deleteBtn).performClick();
        // The delete goes out as a GET with the test id in the path, and only after the dialog's
        // delete button is pressed.
        assertEquals("GET", StandIn.awaitRequest("teacher-quiz/delete-quiz/4103").method);
        // The list shrinks from 3 rows to 2 once the delete answers.
        StandIn.until(() -> rows.getAdapter().getItemCount() == 2, "the row to go");
        assertEquals("Test deleted", ShadowToast.getTextOfLatestToast());
    }
}
