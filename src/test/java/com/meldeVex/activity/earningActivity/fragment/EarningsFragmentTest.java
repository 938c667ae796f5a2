/*
 * Covers a tutor's earnings screen, reached from the dashboard side menu, and the offline payment
 * flow it leads to. The earnings helper opens the menu entry, then waits for the earnings request
 * for user 101 and for the dues list to get an adapter, so both tests start from loaded lists. The
 * first test reads the dues and paid lists, then opens and closes a row's status sheet. The second
 * test, for an institute with payments enabled, walks OfflineEarningActivity through its
 * validation toasts to a sent payment. It then waits for the earnings to be requested again.
 */
package com.meldeVex.activity.earningActivity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.offlineEarningActivity.OfflineEarningActivity;
import com.meldeVex.activity.tpsModule.ui.Dashboard;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A tutor's earnings from the side menu, a row's status sheet, and an offline payment added. */
@RunWith(RobolectricTestRunner.class)
public class EarningsFragmentTest {

    /**
     * Returns the fragment only once the dues recycler has an adapter; callers read the paid
     * recycler without a wait of its own.
     */
    private static Fragment earnings(BatchDashBoardActivity dash) {
        Fragment earnings = Dashboard.menu(dash, "Earnings", "Earnings");
        assertTrue(earnings instanceof EarningsFragment);
        StandIn.awaitRequest("user/get-teacher-earning-details/101");
        RecyclerView dues = earnings.requireView().findViewById(R.id.earningRecycler);
        StandIn.until(() -> dues.getAdapter() != null, "the earnings");
        return earnings;
    }

    @Test
    public void duesAndPaidRowsAndAStatusSheet() {
        BatchDashBoardActivity dash = Dashboard.open("teacher");
        View view = earnings(dash).requireView();
        // For a teacher without the enable_add_student_payment preference, the add payment button
        // is GONE.
        assertEquals(View.GONE, view.findViewById(R.id.addPaymentBtn).getVisibility());
        RecyclerView dues = view.findViewById(R.id.earningRecycler);
        RecyclerView paid = view.findViewById(R.id.paidRecycler);
        // Two dues rows and at least one paid row; the first dues row joins student and course
        // with a bar and shows the Dues status.
        assertEquals(2, dues.getAdapter().getItemCount());
        assertTrue(paid.getAdapter().getItemCount() > 0);
        View row = Dashboard.row(dues, 0);
        assertEquals("Kiran Das | Physics Live", ((TextView) row.findViewById(R.id.courseName)).getText().toString());
        assertEquals("Dues", ((TextView) row.findViewById(R.id.pay_status)).getText().toString());

        // Tapping mainLyt shows the status sheet; running the pending transactions lets the sheet
        // be found by its earning_status tag.
        row.findViewById(R.id.mainLyt).performClick();
        dash.getSupportFragmentManager().executePendingTransactions();
        DialogFragment sheet = (DialogFragment) dash.getSupportFragmentManager().findFragmentByTag("earning_status");
        assertEquals("499", ((TextView) sheet.requireView().findViewById(R.id.amount_monthly)).getText().toString());
        // Done dismisses only the sheet: afterwards it is no longer added and the dashboard keeps
        // running.
        sheet.requireView().findViewById(R.id.doneBtn).performClick();
        dash.getSupportFragmentManager().executePendingTransactions();
        assertFalse(sheet.isAdded());
        assertFalse(dash.isFinishing());
    }

    @Test
    public void anOfflinePaymentIsSavedAndTheEarningsReload() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        // Set before the earnings fragment opens, so the institute's earnings screen offers the
        // add payment action tapped below.
        LocalPreferenceManager.Companion.getInstance().setPreference("enable_add_student_payment", "1");
        View view = earnings(dash).requireView();
        view.findViewById(R.id.addPaymentBtn).performClick();
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(OfflineEarningActivity.class.getName(), next.getComponent().getClassName());

        // Clears the recorded requests so the checks below, including that no payment request was
        // sent, see only what the payment screen sends.
        StandIn.API.clearRequests();
        OfflineEarningActivity activity = Robolectric.buildActivity(OfflineEarningActivity.class, next).setup().get();
        StandIn.awaitRequest("shop/get-course-data/101");
        // For this data there is no batch to pick, so the batch spinner is not shown.
        assertFalse("no batch to pick", activity.findViewById(R.id.selectBatchSpinner).isShown());
        Spinner courses = activity.findViewById(R.id.selectCourseSpinner);
        // Waits for more than two entries; saving with position 0 still selected gives the
        // select_course toast, so position 0 means no course chosen.
        StandIn.until(() -> courses.getCount() > 2, "the courses");
        activity.findViewById(R.id.saveBtn).performClick();
        assertEquals(activity.getString(R.string.select_course), ShadowToast.getTextOfLatestToast());
        // Selecting position 1 without animation and then idling lets the selection handler run,
        // which leads to the student list request for 501.
        courses.setSelection(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.awaitRequest("shop/get-offline-payment-student-list/501");
        AutoCompleteTextView student = activity.findViewById(R.id.studentSearchAutoComplete);
        StandIn.until(() -> student.getAdapter() != null, "the students");
        // The typed name picks the student; the sent body later carries that student's id, 102.
        student.setText("Kiran Das");
        ((Spinner) activity.findViewById(R.id.selectCourseTypeSpinner)).setSelection(1);
        // With the course type at position 1 but no amount, save stops at the enter_price toast
        // and sends no payment request.
        activity.findViewById(R.id.saveBtn).performClick();
        assertEquals(activity.getString(R.string.enter_price), ShadowToast.getTextOfLatestToast());
        assertFalse(Dashboard.requested("discount/payment-for-student"));
        ((EditText) activity.findViewById(R.id.amountEdt)).setText("1200");
        activity.findViewById(R.id.saveBtn).performClick();

        // Once an amount is entered the request goes out with student 102, Cash as the payment
        // type from course type position 1, and the amount as typed.
        JsonObject body = Dashboard.body(StandIn.awaitRequest("discount/payment-for-student"));
        assertEquals("102", body.get("student_id").getAsString());
        assertEquals("Cash", body.get("payment_type").getAsString());
        assertEquals("1200", body.get("amount").getAsString());
        // After the payment the screen closes, and the earnings are requested again, which is the
        // reload.
        StandIn.until(activity::isFinishing, "the screen to close");
        StandIn.awaitRequest("user/get-teacher-earning-details/101");
    }
}
