/*
 * Walks the institute's exclusive fee flow under Robolectric. A side-menu pick starts
 * ExclusiveFeeActivity, whose first tab lists special fees, and the installments button swaps in
 * the installment list. That list's add button starts AddInstallmentActivity, which is driven
 * through its two validation toasts before a valid save. The save's request body is checked, and
 * the screen must close and the list behind it must reload. The second test checks that picking a
 * student with no installments, after one with them, falls back to the course's rows. Each step
 * waits for the request path and the adapter count a response should produce before touching
 * views.
 */
package com.meldeVex.activity.exclusiveFee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.QuizScreenSteps;
import com.meldeVex.activity.exclusiveFee.fragment.InstallmentListFragment;
import com.meldeVex.activity.exclusiveFee.fragment.SpecialFeeFragment;
import com.meldeVex.activity.tpsModule.ui.Dashboard;
import com.meldeVex.batch.ui.BatchDashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The side menu's exclusive fee screen, its two tabs, and setting a student's installments. */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveFeeTest {

    private static Fragment tab(ExclusiveFeeActivity activity) {
        // A tab switch made by a click is committed asynchronously, so pending transactions are
        // run first; otherwise content_frame could still hold the previous fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** A touch (which arms the code's listener), then a pick of position, which the spinner's layout tells that
     *  listener once (Robolectric's one-argument setSelection would tell it twice). */
    private static void choose(Spinner spinner, int position) {
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.setSelection(position, false);
        // Idling the main looper runs the work the selection queued, so its rows and requests
        // exist by the time choose returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void specialFeesThenInstallmentsThenAddOne() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        Dashboard.menu(dash, "exclusive_fee", "Exclusive Fee");
        // Robolectric only records the started intent, so the test builds the activity from that
        // same intent to pass on its real extras.
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(ExclusiveFeeActivity.class.getName(), next.getComponent().getClassName());
        ExclusiveFeeActivity activity = Robolectric.buildActivity(ExclusiveFeeActivity.class, next).setup().get();
        assertTrue(tab(activity) instanceof SpecialFeeFragment);
        StandIn.awaitRequest("discount/get-special-fee-list/101");
        RecyclerView fees = activity.findViewById(R.id.specialFeeRecycler);
        // Seeing the request does not mean its response is applied, so the test waits for the two
        // rows before reading row 0's "INR 999".
        StandIn.until(() -> fees.getAdapter().getItemCount() == 2, "the special fees");
        assertEquals("INR 999", ((TextView) Dashboard.row(fees, 0).findViewById(R.id.amountTxt)).getText().toString());

        activity.findViewById(R.id.installmentsBtn).performClick();
        assertTrue(tab(activity) instanceof InstallmentListFragment);
        StandIn.awaitRequest("shop/get-all-installments/101");
        RecyclerView installments = activity.findViewById(R.id.installmentFeeRecycler);
        StandIn.until(() -> installments.getAdapter().getItemCount() == 3, "the installments");
        activity.findViewById(R.id.addInstallmentBtn).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddInstallmentActivity.class.getName(), add.getComponent().getClassName());

        StandIn.API.clearRequests();
        AddInstallmentActivity adding = Robolectric.buildActivity(AddInstallmentActivity.class, add).setup().get();
        StandIn.awaitRequest("shop/get-installment-courses/101");
        Spinner courses = adding.findViewById(R.id.courseSpinner);
        StandIn.until(() -> courses.getCount() == 3, "the courses");
        // With no course picked, save only shows the select_course toast.
        adding.findViewById(R.id.saveBtn).performClick();
        assertEquals(adding.getString(R.string.select_course), ShadowToast.getTextOfLatestToast());

        // Course position 1 gives two installment rows at once and triggers the
        // student-installment fetch for course 501, which is later sent as course_id.
        choose(courses, 1);
        RecyclerView rows = adding.findViewById(R.id.installmentsRecycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        StandIn.awaitRequest("shop/get-student-course-installments/501");
        Spinner students = adding.findViewById(R.id.studentsSpinner);
        StandIn.until(() -> students.getCount() == 3, "the students");
        adding.findViewById(R.id.saveBtn).performClick();
        assertEquals(adding.getString(R.string.select_students), ShadowToast.getTextOfLatestToast());
        // A save without a student must not reach the server; requested reads only what was
        // recorded since the clear.
        assertFalse(Dashboard.requested("shop/update-student-installments"));

        // Student position 2 is the one sent as student_id 102, and its own first amount, 400,
        // replaces the row's value.
        choose(students, 2);
        assertEquals("400", ((EditText) Dashboard.row(rows, 0).findViewById(R.id.amountEdt)).getText().toString());
        ((EditText) Dashboard.row(rows, 1).findViewById(R.id.amountEdt)).setText("650");
        adding.findViewById(R.id.addInstallmentText).performClick();
        // A third row is shown, yet the body checked below holds two installments.
        assertEquals(3, rows.getAdapter().getItemCount());
        adding.findViewById(R.id.saveBtn).performClick();

        JsonObject body = Dashboard.body(StandIn.awaitRequest("shop/update-student-installments"));
        assertEquals("501", body.get("course_id").getAsString());
        assertEquals("102", body.get("student_id").getAsString());
        JsonArray sent = body.getAsJsonArray("installments");
        assertEquals(2, sent.size());
        // The edited text "650" of row 1 is what is sent, so typing into the row's EditText
        // reaches the saved list.
        assertEquals("650", sent.get(1).getAsJsonObject().get("amount").getAsString());
        StandIn.until(adding::isFinishing, "the screen to close");
        // the saved installments reload the list behind it
        StandIn.awaitRequest("shop/get-all-installments/101");
    }

    /** A student without own installments, picked after one with them, gets the course's rows, not the other's. */
    @Test
    public void aStudentWithoutInstallmentsGetsTheCourseRows() {
        // There is no dashboard here: logIn sets user 101 as an institute and the add screen is
        // built without extras.
        QuizScreenSteps.logIn("101", "institute");
        AddInstallmentActivity adding = Robolectric.buildActivity(AddInstallmentActivity.class).setup().get();
        Spinner courses = adding.findViewById(R.id.courseSpinner);
        StandIn.until(() -> courses.getCount() == 3, "the courses");
        choose(courses, 1);
        Spinner students = adding.findViewById(R.id.studentsSpinner);
        StandIn.until(() -> students.getCount() == 3, "the students");
        RecyclerView rows = adding.findViewById(R.id.installmentsRecycler);
        choose(students, 2);
        assertEquals("400", ((EditText) Dashboard.row(rows, 0).findViewById(R.id.amountEdt)).getText().toString());

        // Student 1 has no installments of its own, so row 0 must go back to the course's 500
        // rather than keep student 2's 400.
        choose(students, 1);
        assertEquals("500", ((EditText) Dashboard.row(rows, 0).findViewById(R.id.amountEdt)).getText().toString());
    }
}
