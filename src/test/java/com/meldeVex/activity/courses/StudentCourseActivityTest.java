/*
 * Tests StudentCourseActivity, the shop page of a course, for a logged-in student unless a test
 * clears the session. open starts it with the course_name extra, and awaitBatch waits for the
 * active batch id, which marks the page's answer as handled. The tests cover the Overview tab's
 * buy path to payment or login, the Contents tab's free-item counts and which items open, and the
 * Add for Free enrolment that closes the screen.
 */
package com.meldeVex.activity.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.newLoginFlow.LoginNewActivity;
import com.meldeVex.activity.shop.payent.PaymentDetailsActivity;
import com.meldeVex.activity.viewVideoActivity.VideoViewActivity;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shop course screen, its Overview and Contents tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StudentCourseActivityTest {

    /**
     * Filled in setUp with a student session; a test can clear it to act logged out.
     */
    private LocalPreferenceManager prefs;

    @Before
    public void student() {
        StandIn.reset();
        prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        prefs.setPreference("islogin", true);
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        prefs.setPreference("user_type", "student");
    }

    /** Started as DashboardShopAdapter starts it: extra course_name. */
    private StudentCourseActivity open(String courseName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentCourseActivity.class);
        intent.putExtra("course_name", courseName);
        return Robolectric.buildActivity(StudentCourseActivity.class, intent).setup().get();
    }

    private static void awaitBatch(StudentCourseActivity activity) {
        // getActiveBatchId stays null until the course page's batch is known, so a non-null value
        // means the page has loaded.
        StandIn.until(() -> activity.getActiveBatchId() != null, "the course page");
    }

    @Test
    public void overviewOfAPaidCourseOpensPaymentDetails() {
        StudentCourseActivity activity = open("algebra-essentials");
        // When logged in, the page request ends with the user id.
        StandIn.awaitRequest("get-public-page/algebra-essentials/101");
        awaitBatch(activity);
        assertEquals("INR 1499", ((TextView) activity.findViewById(R.id.price)).getText().toString());
        activity.findViewById(R.id.buyNowBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Payment details get batch 5010 as id, course 501 as course_id, and shop as the source.
        assertEquals("5010", next.getExtras().getString("id"));
        assertEquals("shop", next.getExtras().getString("from"));
        assertEquals("501", next.getExtras().getString("course_id"));
    }

    @Test
    public void loggedOutBuyGoesToLogin() {
        // clearAll after setUp drops the session, so this test runs logged out.
        prefs.clearAll();
        StudentCourseActivity activity = open("algebra-essentials");
        awaitBatch(activity);
        activity.findViewById(R.id.buyNowBtn).performClick();
        assertEquals(LoginNewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contentsCountFreeItemsAndOpenOnlyThose() {
        StudentCourseActivity activity = open("algebra-essentials");
        awaitBatch(activity);
        // Switching to Contents loads the chapters list, which the test waits on until it has an
        // adapter.
        activity.getBinding().contentsBtn.performClick();
        StandIn.until(() -> activity.findViewById(R.id.studentCourlsesRecycler) != null
                && ((RecyclerView) activity.findViewById(R.id.studentCourlsesRecycler)).getAdapter() != null, "the chapters");
        RecyclerView chapters = activity.findViewById(R.id.studentCourlsesRecycler);
        // The sample course has two chapters.
        assertEquals(2, chapters.getAdapter().getItemCount());
        OnScreen.reach(activity.findViewById(R.id.buyNowBtn), "the buy button");
        OnScreen.reach(chapters.getLayoutManager().findViewByPosition(1), "the last chapter");
        // The header shows the course's free-item total through brac_free. The first chapter holds
        // both free items, so its own count reads 2, and the second chapter, with none, hides its
        // count.
        assertEquals(activity.getString(R.string.brac_free, "2"), ((TextView) activity.findViewById(R.id.freeContentsText)).getText().toString());
        View first = MyPurchaseContentActivityTest.row(chapters, 0);
        assertEquals("(Free 2 items)", ((TextView) first.findViewById(R.id.freeCountText)).getText().toString());
        assertEquals(View.GONE, MyPurchaseContentActivityTest.row(chapters, 1).findViewById(R.id.freeCountText).getVisibility());

        // Expanding chapter 0 makes its items list visible.
        first.findViewById(R.id.mainConstraintLyt).performClick();
        RecyclerView items = MyPurchaseContentActivityTest.row(chapters, 0).findViewById(R.id.chapterContentRecycler);
        assertEquals(View.VISIBLE, items.getVisibility());
        // Item 1 isn't free, so tapping it only shows the buy toast and starts nothing.
        MyPurchaseContentActivityTest.row(items, 1).performClick();
        assertEquals(activity.getString(R.string.buy_to_open_content), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // Item 0 is free and opens the video player with the item's video URL as videoId.
        MyPurchaseContentActivityTest.row(items, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://app.classroom.example/media/intro.mp4", next.getExtras().getString("videoId"));
    }

    @Test
    public void addForFreeEnrolsAndCloses() {
        // For this free course the Contents tab's buy button reads Add for Free, so the test waits
        // for that label.
        StudentCourseActivity activity = open("english-grammar-basics");
        awaitBatch(activity);
        activity.getBinding().contentsBtn.performClick();
        StandIn.until(() -> activity.findViewById(R.id.videoAccessText) != null
                && "Add for Free".equals(((TextView) activity.findViewById(R.id.buyNowBtn)).getText().toString()),
                "the contents tab");
        OnScreen.tap(activity.findViewById(R.id.buyNowBtn), "the Add for Free button");
        // The enrolment is a GET with the active batch id and the user id in its path.
        ApiServer.Recorded request = StandIn.awaitRequest("shop/add-to-free/" + activity.getActiveBatchId() + "/101");
        assertEquals("GET", request.method);
        // The screen finishes itself once the enrolment answers.
        StandIn.until(activity::isFinishing, "the screen to close");
        assertTrue(activity.isFinishing());
    }
}
