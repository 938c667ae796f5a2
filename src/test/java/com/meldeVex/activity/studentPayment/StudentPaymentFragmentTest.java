/*
 * Opens the dashboard as a student, picks Payments from the side menu, and checks the paid and due
 * lists built from the get-student-payments response. It also checks the payment_status sheet that
 * each row opens. detail clicks a row, takes the sheet's view and dismisses the sheet, so each
 * later call finds a new sheet under the same tag. The due rows cover the states Dues, Overdue and
 * Disabled. Each state differs in its status text, and they differ in whether the transaction id
 * and the disclaimer are shown.
 */
package com.meldeVex.activity.studentPayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.tpsModule.ui.Dashboard;
import com.meldeVex.batch.ui.BatchDashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A student's payments from the side menu, paid and due, each row opening its detail sheet. */
@RunWith(RobolectricTestRunner.class)
public class StudentPaymentFragmentTest {

    /**
     * Runs pending transactions after the click so the sheet is attached. After dismissing, it
     * runs them again so the tag is free before the next row is opened. The returned view keeps
     * the texts it was given, so the caller can read them after the sheet has closed.
     */
    private static View detail(BatchDashBoardActivity dash, RecyclerView list, int position) {
        Dashboard.row(list, position).findViewById(R.id.mainLyt).performClick();
        dash.getSupportFragmentManager().executePendingTransactions();
        DialogFragment sheet = (DialogFragment) dash.getSupportFragmentManager().findFragmentByTag("payment_status");
        View view = sheet.requireView();
        sheet.dismiss();
        dash.getSupportFragmentManager().executePendingTransactions();
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void paidAndDueRowsAndTheirDetails() {
        BatchDashBoardActivity dash = Dashboard.open("student");
        Fragment payments = Dashboard.menu(dash, "Payments", "Payments");
        assertTrue(payments instanceof StudentPaymentFragment);
        // The payments request is a GET whose last path segment is the user id 101.
        assertEquals("GET", StandIn.awaitRequest("user/get-student-payments/101").method);
        RecyclerView paid = payments.requireView().findViewById(R.id.paidRecycler);
        RecyclerView due = payments.requireView().findViewById(R.id.dueRecycler);
        StandIn.until(() -> paid.getAdapter() != null, "the payments");
        // Once the paid adapter is set, both counts are checked: 2 paid rows and 3 due rows.
        assertEquals(2, paid.getAdapter().getItemCount());
        assertEquals(3, due.getAdapter().getItemCount());

        View paidRow = Dashboard.row(paid, 0);
        assertEquals("Paid", text(paidRow, R.id.pay_status));
        assertEquals("INR 1529", text(paidRow, R.id.amount));
        // A paid row hides its pay-now button.
        assertEquals(View.GONE, paidRow.findViewById(R.id.paynowbtn).getVisibility());
        View paidSheet = detail(dash, paid, 0);
        assertEquals(dash.getString(R.string.paid), text(paidSheet, R.id.status_monthly));
        assertEquals("pay_1001", text(paidSheet, R.id.transaction_id));
        assertEquals("onetime", text(paidSheet, R.id.pay_frquency));

        assertEquals("Dues", text(Dashboard.row(due, 0), R.id.pay_status));
        View dueSheet = detail(dash, due, 0);
        assertEquals(dash.getString(R.string.small_due), text(dueSheet, R.id.status_monthly));
        // A row that is only due shows neither a transaction id nor the disclaimer.
        assertEquals(View.GONE, dueSheet.findViewById(R.id.transaction_id).getVisibility());
        assertEquals(View.GONE, dueSheet.findViewById(R.id.disclaimer).getVisibility());

        assertEquals("Overdue", text(Dashboard.row(due, 1), R.id.pay_status));
        // The second due row is overdue, and its sheet uses the overdue_small string.
        assertEquals(dash.getString(R.string.overdue_small), text(detail(dash, due, 1), R.id.status_monthly));

        View disabled = detail(dash, due, 2);
        // The third due row's sheet shows the literal "Disabled" rather than a string resource,
        // and it is the only case checked with the disclaimer visible.
        assertEquals("Disabled", text(disabled, R.id.status_monthly));
        assertEquals(View.VISIBLE, disabled.findViewById(R.id.disclaimer).getVisibility());
    }
}
