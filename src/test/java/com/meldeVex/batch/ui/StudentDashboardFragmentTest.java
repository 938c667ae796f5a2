/*
 * Tests the student and parent dashboard. Each test opens the dashboard from the splash and waits
 * for its section lists. It then checks the requests sent, the item counts, and the screens or
 * toasts a tap produces. Rows are taken as laid out on screen through row(), not bound into fresh
 * holders. One test rewrites the session data into a temporary folder so that sessions start
 * within minutes of the test's own clock.
 */
package com.meldeVex.batch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.shop.fragment.ShopFragment;
import com.meldeVex.stubs.ApiServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The student's dashboard, reached from the splash, with every section the server sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StudentDashboardFragmentTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private static RecyclerView list(BatchDashBoardActivity dash, int id) {
        return Dashboards.content(dash).getView().findViewById(id);
    }

    /** Row i as the screen lays it out, scrolled to as a user would, to tap the views its adapter listens on. */
    private static View row(RecyclerView list, int i) {
        // Idling first lets pending layout run. findViewByPosition returns only rows already laid
        // out, and a null fails here with the row's number.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(i);
        assertTrue("row " + i + " is laid out", row != null);
        return OnScreen.reach(row, "row " + i);
    }

    private static String simpleName(Intent intent) {
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    private static BatchDashBoardActivity loaded(String who) {
        BatchDashBoardActivity dash = Dashboards.open(who);
        // Each section fills after its own reply, so the wait covers all eight adapters, the
        // banner pager included, before anything is counted.
        StandIn.until(() -> list(dash, R.id.studyNotesRecycler).getAdapter() != null
                && list(dash, R.id.coursesListRecycler).getAdapter() != null
                && list(dash, R.id.shopsListRecycler).getAdapter() != null
                && list(dash, R.id.freeTestsRecycler).getAdapter() != null
                && list(dash, R.id.freePdfRecycler).getAdapter() != null
                && list(dash, R.id.freeVideosRecycler).getAdapter() != null
                && list(dash, R.id.sessionRecycler).getAdapter() != null
                && list(dash, R.id.viewpager).getAdapter() != null, "every section");
        return dash;
    }

    @Test
    public void everySectionIsRequestedAndShown() {
        BatchDashBoardActivity dash = loaded("student");
        assertEquals("GET", StandIn.awaitRequest("/dashboard/get-banner/101").method);
        ApiServer.Recorded sessions = StandIn.awaitRequest("/dashboard/get-dashboard-session");
        JsonObject body = JsonParser.parseString(sessions.body).getAsJsonObject();
        assertEquals("101", body.get("user_id").getAsString());
        assertEquals("(GMT+5:30)", body.get("time_zone").getAsString());
        // Shops and courses share one endpoint and differ only in request_type, and each type must
        // be requested exactly once.
        int shop = 0, course = 0;
        for (ApiServer.Recorded r : StandIn.API.requests()) {
            if (!r.path.endsWith("/dashboard/get-dashboard-shop-course")) continue;
            String type = JsonParser.parseString(r.body).getAsJsonObject().get("request_type").getAsString();
            if (type.equals("shop")) shop++;
            if (type.equals("course")) course++;
        }
        assertEquals(1, shop);
        assertEquals(1, course);
        assertEquals(2, list(dash, R.id.viewpager).getAdapter().getItemCount());
        assertEquals(2, list(dash, R.id.sessionRecycler).getAdapter().getItemCount());
        assertEquals(3, list(dash, R.id.freeVideosRecycler).getAdapter().getItemCount());
        assertEquals(2, list(dash, R.id.freePdfRecycler).getAdapter().getItemCount());
        assertEquals(2, list(dash, R.id.freeTestsRecycler).getAdapter().getItemCount());
        assertEquals(2, list(dash, R.id.shopsListRecycler).getAdapter().getItemCount());
        assertEquals(2, list(dash, R.id.coursesListRecycler).getAdapter().getItemCount());
        assertEquals(2, list(dash, R.id.studyNotesRecycler).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, Dashboards.content(dash).getView().findViewById(R.id.topLyt).getVisibility());
        // row() asserts that every row is laid out, so this loop checks that each item of every
        // list can be reached on screen.
        for (int id : new int[]{R.id.sessionRecycler, R.id.coursesListRecycler, R.id.freeVideosRecycler, R.id.freePdfRecycler,
                R.id.freeTestsRecycler, R.id.shopsListRecycler, R.id.studyNotesRecycler}) {
            RecyclerView list = list(dash, id);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) row(list, i);
        }
        assertEquals("Shop for you", ((android.widget.TextView) Dashboards.content(dash).getView()
                .findViewById(R.id.shopTitle)).getText().toString());
    }

    @Test
    public void tappingItemsOpensTheirScreens() {
        BatchDashBoardActivity dash = loaded("student");
        // The user banner opens the course it shows, course 501 in the stub data.
        OnScreen.tap(Dashboards.content(dash).getView().findViewById(R.id.topImg), "the user banner");
        Intent course = shadowOf(dash).getNextStartedActivity();
        assertEquals("StudentCourseActivity", simpleName(course));
        assertEquals("501", course.getStringExtra("courseId"));

        row(list(dash, R.id.freeVideosRecycler), 0).performClick();
        Intent video = shadowOf(dash).getNextStartedActivity();
        assertEquals("YoutubePlayerActivity", simpleName(video));
        assertEquals("abc123XYZ", video.getStringExtra("videoId"));

        OnScreen.tap(row(list(dash, R.id.freePdfRecycler), 0).findViewById(R.id.openFileLyt), "a free PDF");
        assertEquals("PurchaseWebViewActivity", simpleName(shadowOf(dash).getNextStartedActivity()));

        // Attempt Now first fetches the quiz for user 101 and test 4001. The screen starts only
        // after that reply, so it is polled with peek and then consumed.
        OnScreen.tap(row(list(dash, R.id.freeTestsRecycler), 0).findViewById(R.id.attemptLyt), "Attempt Now");
        assertEquals("GET", StandIn.awaitRequest("/quiz/get-quiz-details/101/4001").method);
        StandIn.until(() -> shadowOf(dash).peekNextStartedActivity() != null, "the test's screen");
        assertEquals("TestDetailActivity", simpleName(shadowOf(dash).getNextStartedActivity()));

        // a session far from now: joining is refused with its start time
        OnScreen.tap(row(list(dash, R.id.sessionRecycler), 0).findViewById(R.id.joinSessionLayout), "Join Now");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Session will start"));
    }

    /** Sessions starting in ten minutes: a paid one joins at once, a per-class one is paid for first. */
    @Test
    public void sessionsJoinFromSixteenMinutesBeforeAndPerClassIsPaidFirst() throws Exception {
        BatchDashBoardActivity dash = Dashboards.open("student");
        // Granted on the application so permission checks for audio and camera pass when joining.
        shadowOf(dash.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CAMERA);
        // soon is ten minutes ahead of the test clock. With the clock at 14:05, every matched
        // session date becomes soon's date and every fromTime becomes 14:15, inside the join
        // window.
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 10);
        File data = temp.newFolder("soon");
        String sessions = new String(Files.readAllBytes(new File(StandIn.DATA,
                "app/api/mobile/dashboard/get-dashboard-session.POST.json").toPath()), StandardCharsets.UTF_8)
                .replaceAll("2024-06-1[01]", new SimpleDateFormat("yyyy-MM-dd").format(soon.getTime()))
                .replaceAll("\"fromTime\": \"[0-9:]+\"", "\"fromTime\": \"" + new SimpleDateFormat("HH:mm").format(soon.getTime()) + "\"");
        // setDataDir points the stub server at this folder, so every reply this test uses is
        // copied into it: the sessions, the session URL and the two payment replies.
        for (String path : new String[]{"dashboard/get-dashboard-session.POST.json", "user/get-session-url.json",
                "tutors/get-payment-session-details.POST.json", "tutors/pay-student-per-session.POST.json"}) {
            File to = new File(data, "app/api/mobile/" + path);
            to.getParentFile().mkdirs();
            Files.copy(new File(StandIn.DATA, "app/api/mobile/" + path).toPath(), to.toPath());
        }
        // Written over the copied file after the loop. Files.copy without REPLACE_EXISTING would
        // fail if this file existed first.
        Files.write(new File(data, "app/api/mobile/dashboard/get-dashboard-session.POST.json").toPath(),
                sessions.getBytes(StandardCharsets.UTF_8));
        StandIn.API.setDataDir(data);
        // The Dashboard menu tap reloads the fragment, so the sessions come from the new folder.
        BatchDashBoardActivityTest.tapMenu(dash, "Dashboard");
        StandIn.until(() -> Dashboards.content(dash).getView() != null
                && list(dash, R.id.sessionRecycler).getAdapter() != null, "the sessions");

        StandIn.API.clearRequests();
        // Row 0 is already paid, so Join Now fetches the session URL for batch 301, session 7001
        // and student 101. It then opens VideoSessionActivity with the URL from the reply.
        OnScreen.tap(row(list(dash, R.id.sessionRecycler), 0).findViewById(R.id.joinSessionLayout), "Join Now");
        assertEquals("GET", StandIn.awaitRequest("/user/get-session-url/301/7001/101").method);
        StandIn.until(() -> shadowOf(dash).peekNextStartedActivity() != null, "the session screen");
        Intent session = shadowOf(dash).getNextStartedActivity();
        assertEquals("com.meldeVex.activity.videoSessionActivity.VideoSessionActivity", session.getComponent().getClassName());
        assertEquals("https://app.classroom.example/live/room-7001", session.getStringExtra("url"));

        StandIn.API.clearRequests();
        // Row 1 is paid per class. Join Now fetches the payment details and shows a popup, and OK
        // posts the payment for batch 302 and session 7002 in INR. Only after that is the session
        // URL fetched.
        OnScreen.tap(row(list(dash, R.id.sessionRecycler), 1).findViewById(R.id.joinSessionLayout), "Join Now");
        StandIn.awaitRequest("/tutors/get-payment-session-details");
        StandIn.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.okBtn) != null, "the payment popup");
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.okBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("/tutors/pay-student-per-session").body).getAsJsonObject();
        assertEquals("302", body.get("group_id").getAsString());
        assertEquals("7002", body.get("session_id").getAsString());
        assertEquals("INR", body.get("currency").getAsString());
        assertEquals("101", body.get("student_id").getAsString());
        StandIn.awaitRequest("/user/get-session-url/302/7002/101");
        StandIn.until(() -> shadowOf(dash).peekNextStartedActivity() != null, "the session screen");
    }

    /** A parent sees the same sessions and free tests, without the Join Now and Attempt Now a student taps. */
    @Test
    public void aParentSeesSessionsWithoutJoinNowAndTestsWithoutAttemptNow() {
        BatchDashBoardActivity dash = loaded("parent");
        assertTrue(Dashboards.content(dash) instanceof StudentDashboardFragment);
        // Pairs each list with the label its rows would show. attemptNowText is checked in both,
        // and isShown is false when it or any parent is hidden.
        Object[][] sections = {{R.id.sessionRecycler, "Join Now"}, {R.id.freeTestsRecycler, "Attempt Now"}};
        for (Object[] section : sections) {
            RecyclerView list = list(dash, (Integer) section[0]);
            assertTrue(list.getAdapter().getItemCount() > 0);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                assertFalse("row " + i + " shows no " + section[1], row(list, i).findViewById(R.id.attemptNowText).isShown());
            }
        }
    }

    @Test
    public void allSectionsEmptySwitchesToTheShop() {
        BatchDashBoardActivity dash = Dashboards.open("student");
        // The empty data is switched in after the dashboard opened, and the Dashboard tap reloads
        // with it. With every section empty, the content becomes ShopFragment and the title
        // becomes Shop.
        StandIn.useData("dashboard-empty");
        BatchDashBoardActivityTest.tapMenu(dash, "Dashboard");
        StandIn.until(() -> Dashboards.content(dash) instanceof ShopFragment, "the shop");
        assertEquals("Shop", dash.getSupportActionBar().getTitle().toString());
        // Runs tasks the switch left on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
