/*
 * Covers the parent ledger screen from two sides. As an institute, the parents list opens
 * ParentDetailsActivity with the parent's id. There the add sheet must refuse position 0 of its
 * child spinner, and for a real child it must send add-makeup with that child. A second test sets
 * the spinner without a touch and still expects the same child to be sent. As a parent, the
 * Payments entry opens the same screen, where the sheet instead asks for a payment url. A review
 * sheet follows, and its continue button opens WebViewActivity on the payment page.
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.webViewActivity.WebViewActivity;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Parents. The institute's list ("parents") into a parent's ledger, where it adds a makeup amount; a parent's
 * own ledger ("Payments"), where the parent pays online through the review sheet and the payment page.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentsTest {

    /**
     * Starts the ledger from an intent and returns only once its list has an adapter, so callers
     * assert on a screen that has been filled.
     */
    private static ParentDetailsActivity ledger(Intent intent) {
        ParentDetailsActivity activity = Robolectric.buildActivity(ParentDetailsActivity.class, intent).setup().get();
        RecyclerView lines = activity.findViewById(R.id.childrenRecyclerView);
        StandIn.until(() -> lines.getAdapter() != null, "the ledger");
        return activity;
    }

    /** Opens the add sheet, picks the child at position (touching the spinner first, as a finger does) and the amount. */
    private static View addAmount(ParentDetailsActivity activity, int child, String amount) {
        activity.findViewById(R.id.addMakeupTextView).performClick();
        // The sheet is shown through a fragment transaction; running pending ones makes the tagged
        // DialogFragment findable at once.
        activity.getSupportFragmentManager().executePendingTransactions();
        View sheet = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("add_makeup_dialog_fragment")).requireView();
        Spinner children = sheet.findViewById(R.id.childrenSpinner);
        // A synthetic ACTION_DOWN at (1,1) is dispatched before setSelection, so the spinner has
        // seen a touch when the selection changes; aChildPickedWithoutATouchIsTheOneSent leaves
        // this step out.
        long now = SystemClock.uptimeMillis();
        children.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Position 0 is refused with the Select child toast. Position 2 sends student 505, and
        // position 1 sends student 501.
        children.setSelection(child);
        ((EditText) sheet.findViewById(R.id.amountEdt)).setText(amount);
        sheet.findViewById(R.id.addAmountBtn).performClick();
        return sheet;
    }

    @Test
    public void instituteOpensAParentAndAddsAMakeupAmount() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        Fragment list = Dashboard.menu(dash, "parents", "Parents");
        assertTrue(list instanceof ParentsListingFragment);
        StandIn.awaitRequest("/tutors/get-parents/101");
        RecyclerView parents = list.requireView().findViewById(R.id.parentsLstingRecyclerView);
        StandIn.until(() -> parents.getAdapter() != null && parents.getAdapter().getItemCount() >= 2, "the parents");
        row(parents, 0).performClick();
        // The row tap only records the started intent; the test then builds the ledger from that
        // intent itself.
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(ParentDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("801", next.getStringExtra("id"));

        ParentDetailsActivity activity = ledger(next);
        assertEquals("GET", StandIn.awaitRequest("/tutors/get-parent-details/801").method);
        assertEquals("Total Balance: INR 500", ((TextView) activity.findViewById(R.id.totalBalanceTextView)).getText().toString());
        assertEquals("Add Makeup", ((TextView) activity.findViewById(R.id.addMakeupTextView)).getText().toString());

        // Position 0 must produce the toast and leave no add-makeup request recorded.
        addAmount(activity, 0, "300");
        assertEquals("Select child", ShadowToast.getTextOfLatestToast());
        assertFalse(requested("/tutors/add-makeup"));

        // Cleared so the add-makeup request awaited next can only be the one this second attempt
        // sends.
        StandIn.API.clearRequests();
        addAmount(activity, 2, "300");
        JsonObject b = body(StandIn.awaitRequest("/tutors/add-makeup"));
        assertEquals("505", b.get("student_id").getAsString());
        assertEquals("801", b.get("parent_id").getAsString());
        assertEquals("101", b.get("institute_id").getAsString());
        assertEquals("300", b.get("amount").getAsString());
        // After a successful add, the ledger asks for the parent details again, which refreshes
        // the balance.
        StandIn.awaitRequest("/tutors/get-parent-details/801");
    }

    @Test
    public void aChildPickedWithoutATouchIsTheOneSent() {
        Dashboard.open("institute");
        // open is used here only for the saved institute login; the ledger is started directly
        // with id 801 instead of through the list.
        ParentDetailsActivity activity = ledger(new Intent(RuntimeEnvironment.getApplication(), ParentDetailsActivity.class)
                .putExtra("id", "801"));
        activity.findViewById(R.id.addMakeupTextView).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        View sheet = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("add_makeup_dialog_fragment")).requireView();
        ((Spinner) sheet.findViewById(R.id.childrenSpinner)).setSelection(2);   // as the keyboard picks it
        ((EditText) sheet.findViewById(R.id.amountEdt)).setText("300");
        sheet.findViewById(R.id.addAmountBtn).performClick();
        assertEquals("505", body(StandIn.awaitRequest("/tutors/add-makeup")).get("student_id").getAsString());
    }

    @Test
    public void parentPaysOnlineAndReachesThePaymentPage() {
        BatchDashBoardActivity dash = Dashboard.open("parent");
        // Set after open, because open clears all preferences. The Payments entry then passes this
        // parentId on as the intent's id extra.
        LocalPreferenceManager.Companion.getInstance().setPreference("parentId", "801");
        // Payments starts an activity rather than swapping a fragment, so the returned fragment is
        // ignored and the started intent is checked instead.
        Dashboard.menu(dash, "Payments", "Payments");
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(ParentDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("801", next.getStringExtra("id"));

        ParentDetailsActivity activity = ledger(next);
        // For a parent, the same button shows the all_add_payment string instead of Add Makeup.
        assertEquals(activity.getString(R.string.all_add_payment),
                ((TextView) activity.findViewById(R.id.addMakeupTextView)).getText().toString());
        // Position 1 with 1000 leads to a get-parent-payment-url request for student 501, not to
        // add-makeup.
        addAmount(activity, 1, "1000");
        JsonObject b = body(StandIn.awaitRequest("/tutors/get-parent-payment-url"));
        assertEquals("801", b.get("parent_id").getAsString());
        assertEquals("501", b.get("student_id").getAsString());
        assertEquals("1000", b.get("amount").getAsString());

        // The review sheet appears only after the payment-url reply, so its tag is waited on
        // before the pending transactions are run.
        StandIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag("addPaymentReviewDetailsDialogFragment") != null,
                "the review sheet");
        activity.getSupportFragmentManager().executePendingTransactions();
        View review = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("addPaymentReviewDetailsDialogFragment")).requireView();
        // Only the ending is checked: an entered 1000 must show a total ending in 1020, whatever
        // text comes before it.
        assertTrue(((TextView) review.findViewById(R.id.totalAmountTv)).getText().toString().endsWith(" 1020"));
        review.findViewById(R.id.continueBtn).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The expected page is built from StandIn.API.baseUrl(), so the check holds on whatever
        // host the StandIn server runs.
        String url = StandIn.API.baseUrl() + "/app/payment/parent-payment.html";
        assertEquals(url, page.getStringExtra("url"));
        // Building WebViewActivity from the captured intent checks that it loads the url extra
        // into webView_session.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView_session)).getLastLoadedUrl());
    }
}
