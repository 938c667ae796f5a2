/*
 * Checks the side menu's Shop and Courses entries for each role that Dashboard.open signs in. A
 * student gets ShopFragment, the purchases list and the free and paid course tabs. A teacher gets
 * TutorCourseListFragment with promote. An institute gets TutorShopFragment with marketplace price
 * edit, copy link and promote. Lists are read only after their adapter is set, and current()
 * flushes fragment transactions so the fragment a tab button swaps in is the one found in
 * content_frame. The last test opens SearchActivity with type "Shop" and checks the keyword is
 * sent.
 */
package com.meldeVex.activity.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.courses.MyPurchaseContentActivity;
import com.meldeVex.activity.courses.StudentCourseActivity;
import com.meldeVex.activity.search.Activity.SearchActivity;
import com.meldeVex.activity.tpsModule.ui.Dashboard;
import com.meldeVex.activity.tutorShopActivity.TutorShopFragment;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.stubs.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop and course lists of the side menu, for students and tutors, and the shop search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ShopListsTest {

    private static RecyclerView list(Fragment f, int id) {
        // Needs the fragment's view, so it fails if the fragment has not been created yet.
        return f.requireView().findViewById(id);
    }

    private static Fragment current(BatchDashBoardActivity dash) {
        // Without this flush, a replacement just requested by a button would not yet be in
        // content_frame.
        dash.getSupportFragmentManager().executePendingTransactions();
        return dash.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void studentShopOpensACourseAndThePurchasesOpenTheirContent() {
        BatchDashBoardActivity dash = Dashboard.open("student");
        Fragment shop = Dashboard.menu(dash, "shop", "Shop");
        assertTrue(shop instanceof ShopFragment);
        // The student's shop list is fetched with GET for user 101.
        assertEquals("GET", StandIn.awaitRequest("shop/get-shop-data/101").method);
        RecyclerView rows = list(shop, R.id.rvShop);
        StandIn.until(() -> rows.getAdapter() != null, "the shop list");
        assertEquals(3, rows.getAdapter().getItemCount());
        Dashboard.row(rows, 0).findViewById(R.id.mainLyt).performClick();
        Intent course = shadowOf(dash).getNextStartedActivity();
        assertEquals(StudentCourseActivity.class.getName(), course.getComponent().getClassName());
        // The course is passed on as its name slug, not its id.
        assertEquals("algebra-video-course", course.getStringExtra("course_name"));

        dash.findViewById(R.id.search_button).performClick();
        // The dashboard's search button opens search with type "Shop" while the shop is showing.
        assertEquals("Shop", shadowOf(dash).getNextStartedActivity().getStringExtra("type"));

        // The purchases button replaces the shop fragment in content_frame.
        dash.findViewById(R.id.mypurchaseBtn).performClick();
        Fragment purchases = current(dash);
        assertTrue(purchases instanceof MyPurchaseFragment);
        RecyclerView bought = list(purchases, R.id.rvPurchase);
        StandIn.until(() -> bought.getAdapter() != null, "the purchases");
        assertEquals(2, bought.getAdapter().getItemCount());
        Dashboard.row(bought, 0).findViewById(R.id.mainLyt).performClick();
        Intent content = shadowOf(dash).getNextStartedActivity();
        assertEquals(MyPurchaseContentActivity.class.getName(), content.getComponent().getClassName());
        // Opening a purchase always passes isQna; its value is not checked here.
        assertTrue(content.hasExtra("isQna"));
    }

    @Test
    public void studentCoursesSplitIntoFreeAndPaidOrEnquiry() {
        BatchDashBoardActivity dash = Dashboard.open("student");
        Fragment free = Dashboard.menu(dash, "course", "Courses");
        assertTrue(free instanceof CourseListFragment);
        StandIn.awaitRequest("shop/get-course-data/101");
        RecyclerView rows = list(free, R.id.rvCourse);
        StandIn.until(() -> rows.getAdapter() != null, "the free courses");
        // The free tab lists two courses and the paid tab three.
        assertEquals(2, rows.getAdapter().getItemCount());
        free.requireView().findViewById(R.id.paidBtn).performClick();
        Fragment paid = current(dash);
        assertTrue(paid instanceof PaidStudentCourseFragment);
        RecyclerView paidRows = list(paid, R.id.rvPaidCourse);
        StandIn.until(() -> paidRows.getAdapter() != null, "the paid courses");
        assertEquals(3, paidRows.getAdapter().getItemCount());
        // Row 2 is an enquiry course: it shows the enquiry control and hides the price, while row
        // 0 is the reverse, so the two never show together.
        View enquiryRow = Dashboard.row(paidRows, 2);
        assertTrue(enquiryRow.findViewById(R.id.enquiry).isShown());
        assertFalse("an enquiry course shows no price", enquiryRow.findViewById(R.id.amount).isShown());
        View paidRow = Dashboard.row(paidRows, 0);
        assertTrue(paidRow.findViewById(R.id.amount).isShown());
        assertFalse("a paid course offers no enquiry", paidRow.findViewById(R.id.enquiry).isShown());
    }

    @Test
    public void tutorPromotesACourseAfterConfirming() {
        BatchDashBoardActivity dash = Dashboard.open("teacher");
        Fragment courses = Dashboard.menu(dash, "course", "Courses");
        assertTrue(courses instanceof TutorCourseListFragment);
        RecyclerView rows = list(courses, R.id.rvCourse);
        StandIn.until(() -> rows.getAdapter() != null, "the courses");
        // Clears requests so only the confirm below can produce a "/yes" path.
        StandIn.API.clearRequests();
        Dashboard.row(rows, 0).findViewById(R.id.promoteText).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.deleteBtn).performClick();
        ApiServer.Recorded request = StandIn.awaitRequest("/yes");
        // The path pins user 101 and yes, and accepts any course id from 500 to 509.
        assertTrue(request.path, request.path.matches(".*/shop/update-course-promote/101/50\\d/yes"));
        // The dialog closes once the promote is confirmed.
        assertFalse(confirm.isShowing());
    }

    @Test
    public void aMarketplacePriceOutsideTheRangeIsRefused() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        Fragment shop = Dashboard.menu(dash, "shop", "Shop");
        assertTrue(shop instanceof TutorShopFragment);
        RecyclerView rows = list(shop, R.id.rvCourse);
        // Waits for all three rows, not just the adapter, since row 2 is tapped next.
        StandIn.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, "the tutor shop");
        // Row 2's menu is reached through its bound view holder and tapped on screen, then Edit is
        // picked from it.
        OnScreen.tap(rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.moreOptionBtn), "the third row's menu");
        Dashboard.pick("Edit");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText price = dialog.findViewById(R.id.priceEdt);
        // 50 is above the allowed maximum and 10 below the minimum; each gets its own toast and
        // neither sends a request.
        price.setText("50");
        dialog.findViewById(R.id.updateBtn).performClick();
        assertEquals(dash.getString(R.string.price_more_than_max), ShadowToast.getTextOfLatestToast());
        price.setText("10");
        dialog.findViewById(R.id.updateBtn).performClick();
        assertEquals(dash.getString(R.string.price_less_than_min), ShadowToast.getTextOfLatestToast());
        assertFalse(Dashboard.requested("shop/update-marketplace-price"));
        price.setText("25");
        dialog.findViewById(R.id.updateBtn).performClick();
        // 25 is accepted: it is sent as the string "25" for course 603, the id of row 2.
        JsonObject body = Dashboard.body(StandIn.awaitRequest("shop/update-marketplace-price"));
        assertEquals("25", body.get("amount").getAsString());
        assertEquals(603, body.get("course_id").getAsInt());
        // The edit dialog closes once a valid price is sent.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tutorShopCopiesTheLinkAndPromotesAfterConfirming() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        Fragment shop = Dashboard.menu(dash, "shop", "Shop");
        RecyclerView rows = list(shop, R.id.rvCourse);
        StandIn.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, "the tutor shop");
        Dashboard.row(rows, 0).findViewById(R.id.copyLinkTxt).performClick();
        ClipboardManager clipboard = (ClipboardManager) dash.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://app.classroom.example/course/algebra-video-course",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also confirms with a toast.
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        StandIn.API.clearRequests();
        // Row 1 is promoted, so its click asks to unpromote; cancelling sends nothing, as the
        // "/no" check below shows.
        Dashboard.row(rows, 1).findViewById(R.id.promoteText).performClick();
        Dialog unpromote = ShadowDialog.getLatestDialog();
        assertEquals(dash.getString(R.string.unpromote_product), ((TextView) unpromote.findViewById(R.id.titleText)).getText().toString());
        unpromote.findViewById(R.id.cancelBtn).performClick();
        TextView promote = Dashboard.row(rows, 0).findViewById(R.id.promoteText);
        assertEquals("Promote", promote.getText().toString());
        promote.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn).performClick();
        // Confirming on row 0 promotes course 601 with a GET request.
        assertEquals("GET", StandIn.awaitRequest("shop/update-course-promote/101/601/yes").method);
        assertFalse(Dashboard.requested("/no"));
        // Row 0 is looked up afresh on each check until it reads Promoted.
        StandIn.until(() -> "Promoted".contentEquals(((TextView) Dashboard.row(rows, 0).findViewById(R.id.promoteText)).getText()),
                "the row to show Promoted");
    }

    @Test
    public void shopSearchSendsTheKeyword() {
        BatchDashBoardActivity dash = Dashboard.open("student");
        Intent intent = new Intent(dash, SearchActivity.class).putExtra("type", "Shop");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        search.binding.keywordEdt.setText("algebra");
        search.binding.searchBtn.performClick();
        ApiServer.Recorded request = StandIn.awaitRequest("shop/get-shop-data/101");
        // The same endpoint as the shop list is used, with the keyword as the search query.
        assertEquals("search=algebra", request.query);
    }
}
