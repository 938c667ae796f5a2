/*
 * Checks CourseDetailActivity and CourseDeepLinkActivity against StandIn's course pages for a
 * logged-out visitor, a student and a teacher. Each test starts from cleared preferences; login
 * adds a session, and open starts the page with a course_name extra and waits until
 * courseContentModel is set. The assertions then check which buttons show, the price labels for
 * one-time and per-class courses, and where buy or enquiry leads: the login screen, the batch
 * sheet, the chat, or the batch dashboard for a deep link.
 */
package com.meldeVex.activity.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.messageActivity.activity.MessageActivity;
import com.meldeVex.activity.newLoginFlow.LoginNewActivity;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The public course page (CourseDetailActivity) and the deep link (CourseDeepLinkActivity). */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {

    /**
     * Cleared in setUp, so a test is logged out unless it calls login.
     */
    private LocalPreferenceManager prefs;

    @Before
    public void setUp() {
        StandIn.reset();
        prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
    }

    /**
     * Must run before open, because the page request is made as the activity starts and its path
     * depends on whether a session is stored.
     */
    private void login(String type) {
        prefs.setPreference("islogin", true);
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        prefs.setPreference("user_type", type);
    }

    /** Started as CourseAdapter starts it: extra course_name; waits for the page to be filled. */
    private CourseDetailActivity open(String courseName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class);
        intent.putExtra("course_name", courseName);
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        // Waiting for courseContentModel to be set means the page's answer has been handled before
        // any view is read.
        StandIn.until(() -> activity.courseContentModel != null, "the course page");
        return activity;
    }

    private static String text(CourseDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutUserSeesOneTimePriceAndBuyGoesToLogin() {
        CourseDetailActivity activity = open("algebra-essentials");
        // When logged out, the path ends at the course name with no user id.
        assertEquals("/app/api/mobile/shop/get-public-page/algebra-essentials",
                StandIn.awaitRequest("get-public-page/algebra-essentials").path);
        assertEquals("INR 1499", text(activity, R.id.oneTimePrice));
        assertEquals("One Time Payment", text(activity, R.id.oneTimePriceText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.validityTextView).getVisibility());
        assertEquals(View.VISIBLE, activity.binding.buyNowBtn.getVisibility());
        assertEquals(View.GONE, activity.binding.enquiryNowBtn.getVisibility());
        // A logged-out buy goes to the login screen rather than to the batch sheet.
        activity.binding.buyNowBtn.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void studentBuyOpensTheBatchSheetWithTheFrequency() {
        login("student");
        CourseDetailActivity activity = open("algebra-essentials");
        // When logged in, the user id is appended to the page path.
        StandIn.awaitRequest("get-public-page/algebra-essentials/101");
        activity.binding.buyNowBtn.performClick();
        // The sheet is added as a fragment, so the test waits for its tag instead of reading it at
        // once.
        StandIn.until(() -> activity.getSupportFragmentManager().findFragmentByTag("course_batch_fragment") != null,
                "the batch sheet");
        androidx.fragment.app.Fragment sheet =
                activity.getSupportFragmentManager().findFragmentByTag("course_batch_fragment");
        assertEquals("onetime", sheet.getArguments().getString("paymentFrequency"));
        assertEquals("501", sheet.getArguments().getString("courseId"));
        // Buying also stores batch 5010 as id and PAID as the pricing in preferences.
        assertEquals("5010", prefs.getStringPreference("id"));
        assertEquals("PAID", prefs.getStringPreference("content_pricing"));
    }

    @Test
    public void studentEnquiryPostsAndOpensTheChat() {
        login("student");
        CourseDetailActivity activity = open("algebra-essentials");
        assertEquals(View.VISIBLE, activity.binding.enquiryNowBtn.getVisibility());
        activity.binding.enquiryNowBtn.performClick();
        // The enquiry is a POST whose body carries the user id as a string and the course id as a
        // number.
        ApiServer.Recorded request = StandIn.awaitRequest("chat/add-enquiery");
        assertEquals("POST", request.method);
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("101", body.get("student_id").getAsString());
        assertEquals(501, body.get("course_id").getAsInt());
        // The chat opens only after the enquiry answers, so the test waits for the started intent;
        // receiverId 207 comes from the sample data.
        StandIn.until(() -> shadowOf(activity).peekNextStartedActivity() != null, "the chat");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("207", next.getExtras().getString("receiverId"));
    }

    @Test
    public void teacherSeesNeitherBuyNorEnquiry() {
        login("teacher");
        CourseDetailActivity activity = open("algebra-essentials");
        assertEquals(View.GONE, activity.binding.buyNowBtn.getVisibility());
        assertEquals(View.GONE, activity.binding.enquiryNowBtn.getVisibility());
    }

    @Test
    public void perClassCourseShowsTheClassFeeAndJoinForFree() {
        // A per-class course labels its price as the class fee and turns the buy button into Join
        // For Free.
        CourseDetailActivity activity = open("guitar-for-beginners");
        assertEquals("INR 300", text(activity, R.id.oneTimePrice));
        assertEquals("Per Class Fee", text(activity, R.id.oneTimePriceText));
        assertEquals("Join For Free", activity.binding.buyNowBtn.getText().toString());
    }

    @Test
    public void perClassCourseWithoutTheOtherFrequenciesShowsTheClassFee() {
        // Uses the same course from an answer that lacks the other frequencies, so the labels must
        // not depend on those fields being present.
        StandIn.useData("per-class-only");   // no onetime_frequency or monthly_frequency in the answer
        CourseDetailActivity activity = open("guitar-for-beginners");
        assertEquals("Per Class Fee", text(activity, R.id.oneTimePriceText));
        assertEquals("Join For Free", activity.binding.buyNowBtn.getText().toString());
    }

    @Test
    public void deepLinkFetchesWithoutTokenAndBuyCarriesTheLink() {
        login("student");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.classroom.example/course/physics-live"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the link through the manifest's intent filters proves that the browsable link
        // reaches CourseDeepLinkActivity; setClassName then makes the intent explicit for
        // buildActivity.
        ActivityInfo opens = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertEquals(CourseDeepLinkActivity.class.getName(), opens.name);
        intent.setClassName(opens.packageName, opens.name);
        CourseDeepLinkActivity activity = Robolectric.buildActivity(CourseDeepLinkActivity.class, intent).setup().get();
        ApiServer.Recorded request = StandIn.awaitRequest("get-public-page/physics-live");
        // The deep link fetches the page with no TOKEN header, even though a session is stored.
        assertEquals(null, request.header("TOKEN"));
        // The scroll view turns visible once the page is filled.
        StandIn.until(() -> activity.binding.nestedScrollView.getVisibility() == View.VISIBLE, "the page");
        assertEquals("Physics Live", activity.binding.title.getText().toString());
        activity.binding.buyNowBtn.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BatchDashBoardActivity.class.getName(), next.getComponent().getClassName());
        // Buy hands the link's last path segment, the course name, on to BatchDashBoardActivity.
        assertEquals("physics-live", next.getExtras().getString("link"));
    }
}
