/*
 * Walks an institute from the students side-menu entry into StudentDetailActivity and through its
 * tabs, and walks a student login into the session payments fragment. firstStudent opens the
 * dashboard, waits for three rows, taps the first, and builds the detail screen from the recorded
 * intent. tab selects a TabLayout position and returns the view of whichever fragment then sits in
 * content_frame. The tests cover the personal-details form's last-name check and update body, the
 * teachers and family tabs, and the payment balance and rows.
 */
package com.meldeVex.activity.tpsModule.ui;

import static com.meldeVex.activity.tpsModule.ui.Dashboard.body;
import static com.meldeVex.activity.tpsModule.ui.Dashboard.requested;
import static com.meldeVex.activity.tpsModule.ui.Dashboard.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.batch.ui.BatchDashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The institute's left-panel student list ("students") into StudentDetailActivity's tabs, and a student's own
 * session payments ("session_payments"), against the stand-in's sample data.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentsTest {

    /** From the side menu's "students" entry, a tap on the first student; returns the detail screen it opens. */
    private static StudentDetailActivity firstStudent() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        Fragment list = Dashboard.menu(dash, "students", "Students");
        assertTrue(list instanceof StudentListingActivity);
        assertEquals("GET", StandIn.awaitRequest("/tutors/get-students/101/1").method);
        RecyclerView students = list.requireView().findViewById(R.id.studentsListRecycler);
        StandIn.until(() -> students.getAdapter().getItemCount() == 3, "three students");
        row(students, 0).performClick();
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(StudentDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is built from the intent the row tap recorded, so it reads exactly the
        // extras the list put in.
        return Robolectric.buildActivity(StudentDetailActivity.class, next).setup().get();
    }

    private static View tab(StudentDetailActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(position).select();
        // Selecting a tab queues a fragment replacement; executing it first means findFragmentById
        // returns that tab's fragment, not the previous one.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView();
    }

    @Test
    public void personalDetailsAreCheckedThenUpdated() {
        StudentDetailActivity activity = firstStudent();
        assertEquals("Anil Sharma", ((TextView) activity.findViewById(R.id.headerTextView)).getText().toString());
        View form = tab(activity, 0);
        EditText last = form.findViewById(R.id.lastNameEdt);
        assertEquals("Sharma", last.getText().toString());

        // A single space counts as an empty last name: the enter_last_name toast shows and no
        // update request is recorded.
        last.setText(" ");
        form.findViewById(R.id.doneBtn).performClick();
        assertEquals(activity.getString(R.string.enter_last_name), ShadowToast.getTextOfLatestToast());
        assertFalse(requested("/user/update-user-details"));

        last.setText("Sharma-Rao");
        form.findViewById(R.id.doneBtn).performClick();
        // The body carries user_id 501 and user_type student for the first student, and it must
        // have no password key at all.
        JsonObject b = body(StandIn.awaitRequest("/user/update-user-details"));
        assertEquals("501", b.get("user_id").getAsString());
        assertEquals("Sharma-Rao", b.get("last_name").getAsString());
        assertEquals("student", b.get("user_type").getAsString());
        assertFalse(b.has("password"));
    }

    @Test
    public void teachersAndFamilyTabs() {
        StudentDetailActivity activity = firstStudent();
        RecyclerView teachers = tab(activity, 1).findViewById(R.id.teacherListRecycler);
        // The path ends with 101 and then 501, matching the dashboard's user and the student's
        // user_id sent by the update.
        assertEquals("GET", StandIn.awaitRequest("/tutors/get-students-tutors/101/501").method);
        StandIn.until(() -> teachers.getAdapter().getItemCount() == 2, "the student's two teachers");

        View family = tab(activity, 2);
        // The family tab is read without any wait, so its name and email must already be filled
        // when its view is returned.
        assertEquals("Sunil Sharma", ((TextView) family.findViewById(R.id.nameTextView)).getText().toString());
        assertEquals("sunil.sharma@example.com", ((TextView) family.findViewById(R.id.emailTextView)).getText().toString());
    }

    @Test
    public void aStudentSeesTheirSessionPayments() {
        BatchDashBoardActivity dash = Dashboard.open("student");
        // For a student, the session_payments entry puts StudentSessionPaymentsFragment in the
        // content frame, and it asks for the student's details.
        Fragment payments = Dashboard.menu(dash, "session_payments", "Payments");
        assertTrue(payments instanceof StudentSessionPaymentsFragment);
        StandIn.awaitRequest("/tutors/get-student-details/101");
        RecyclerView lines = payments.requireView().findViewById(R.id.childrenRecyclerView);
        StandIn.until(() -> lines.getAdapter() != null, "the payments");
        assertEquals("Total Balance: INR 500",
                ((TextView) payments.requireView().findViewById(R.id.totalBalanceTextView)).getText().toString());
        assertTrue(lines.getAdapter().getItemCount() >= 2);
        // Called only for its effect: laying the list out and fetching position 1 throws if the
        // second line cannot be bound.
        row(lines, 1);
    }
}
