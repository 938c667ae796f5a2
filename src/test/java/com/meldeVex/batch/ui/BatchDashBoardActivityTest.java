/*
 * Checks BatchDashBoardActivity for the teacher, student and parent roles, each opened through
 * Dashboards.open, with StandIn used to await the API calls. tapMenu finds a side-menu row by
 * binding each adapter position into a fresh holder and clicking the one whose name matches.
 * assertOpens then builds the started activity to see that it stays up. A menu item either starts
 * an activity, checked through its intent, or swaps the dashboard's content fragment, which is
 * polled through Dashboards.content. Further tests cover the locked item's upgrade dialog, the
 * link item and the bell, the two-step logout, and the in-app update check, whose remote config
 * file is named in a system property.
 */
package com.meldeVex.batch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.meldeVex.Notifications.CustomNotificationActivity;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.addNotificationsActivity.InstituteNotificationsActivity;
import com.meldeVex.activity.assignment_library.AssignmentLibraryListFragment;
import com.meldeVex.activity.contactUsActivity.ContactUsActivity;
import com.meldeVex.activity.downloadFeature.DownloadListFragment;
import com.meldeVex.activity.earningActivity.fragment.EarningsFragment;
import com.meldeVex.activity.enquiryActivity.activity.EnquiryActivity;
import com.meldeVex.activity.exclusiveFee.activity.ExclusiveFeeActivity;
import com.meldeVex.activity.libraryActivities.ResourceLibraryActivity;
import com.meldeVex.activity.newLoginFlow.LoginNewActivity;
import com.meldeVex.activity.questionbankActivity.fragment.QuestionBankListFragment;
import com.meldeVex.activity.settings.SettingsFragment;
import com.meldeVex.activity.shop.fragment.CourseListFragment;
import com.meldeVex.activity.shop.fragment.ShopFragment;
import com.meldeVex.activity.shop.fragment.TutorCourseListFragment;
import com.meldeVex.activity.studentManagementActivity.activities.StudentManagementActivity;
import com.meldeVex.activity.studentPayment.StudentPaymentFragment;
import com.meldeVex.activity.test_library.TestLibraryListFragment;
import com.meldeVex.activity.tpsModule.ui.CalenderFragment;
import com.meldeVex.activity.tpsModule.ui.ParentsListingFragment;
import com.meldeVex.activity.tpsModule.ui.StudentListingActivity;
import com.meldeVex.activity.tpsModule.ui.StudentSessionPaymentsFragment;
import com.meldeVex.activity.tpsModule.ui.TutorDetailActivity;
import com.meldeVex.activity.tpsModule.ui.TutorListingFragment;
import com.meldeVex.activity.tutorShopActivity.TutorShopFragment;
import com.meldeVex.createprofile.ui.ProfileListFragment;
import com.meldeVex.marketPlace.fragments.MarketplaceActivity;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The dashboard reached from the splash: the side menu from dashboard/left-panel and what each item opens,
 * the bell, logout; the update check; the plan-upgrade request.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchDashBoardActivityTest {

    /** Taps the side-menu row with this label through SideMenuAdapter's own click listener. */
    static void tapMenu(BatchDashBoardActivity dash, String label) {
        RecyclerView menu = dash.findViewById(R.id.menuReycler);
        RecyclerView.Adapter adapter = menu.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a new holder bound through the adapter rather than a laid-out
            // row. This way items beyond the visible part of the list can still be found, and the
            // click reaches the listener set during binding.
            RecyclerView.ViewHolder row = adapter.createViewHolder(menu, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (label.equals(((TextView) row.itemView.findViewById(R.id.textViewName)).getText().toString())) {
                row.itemView.performClick();
                // Idling runs the work the click posted, such as fragment transactions, before the
                // caller checks the result.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        // A label that no row carries fails at once, and the message names it.
        throw new AssertionError("no menu item " + label);
    }

    /** Opens the started activity as Android would, to see that it comes up. */
    private static void assertOpens(Intent started, Class<? extends Activity> expected) {
        assertNotNull("nothing opened for " + expected.getSimpleName(), started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // The intent is replayed into a new activity to catch screens that finish as soon as they
        // start.
        Activity opened = Robolectric.buildActivity(expected, started).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(expected.getSimpleName() + " closed at once", opened.isFinishing());
    }

    @Test
    public void tutorGetsSideMenuFromServerAndShopFirst() {
        BatchDashBoardActivity dash = Dashboards.open("teacher");
        // The left-panel path ends with the logged-in user's id, 1001, and the token travels in
        // the TOKEN header.
        ApiServer.Recorded request = StandIn.awaitRequest("/app/api/mobile/dashboard/left-panel/1001");
        assertEquals("GET", request.method);
        assertEquals("stand-in-token-1001", request.header("TOKEN"));
        // The left-panel answer yields 28 rows; the other tests tap labels from among them.
        assertEquals(28, ((RecyclerView) dash.findViewById(R.id.menuReycler)).getAdapter().getItemCount());
        assertTrue(Dashboards.content(dash) instanceof TutorShopFragment);
        // The shop's label is held in a companion field and matches the Shop menu item.
        assertEquals("Shop", BatchDashBoardActivity.Companion.getDynamicShopName());
        assertEquals("Asha Verma", ((TextView) dash.findViewById(R.id.studentUserName)).getText().toString());
        assertEquals(View.VISIBLE, dash.findViewById(R.id.noti_icon).getVisibility());
    }

    @Test
    public void everyMenuItemOpensItsScreenForTutor() {
        BatchDashBoardActivity dash = Dashboards.open("teacher");
        // LinkedHashMap keeps insertion order, so the items are tapped in this order on one
        // dashboard, and each check sees only what its own tap did.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("Dashboard", StudentDashboardFragment.class);
        screens.put("Shop", TutorShopFragment.class);
        screens.put("Courses", TutorCourseListFragment.class);
        screens.put("Batches", BatchListFragment.class);
        screens.put("Payments", TutorDetailActivity.class);
        screens.put("Session Payments", TutorDetailActivity.class);
        screens.put("Marketplace", MarketplaceActivity.class);
        screens.put("Earnings", EarningsFragment.class);
        screens.put("Resource Library", ResourceLibraryActivity.class);
        screens.put("Test Library", TestLibraryListFragment.class);
        screens.put("Assignment Library", AssignmentLibraryListFragment.class);
        screens.put("Question Bank", QuestionBankListFragment.class);
        screens.put("Profile", ProfileListFragment.class);
        screens.put("Settings", SettingsFragment.class);
        screens.put("Exclusive Fee", ExclusiveFeeActivity.class);
        screens.put("Enquiries", EnquiryActivity.class);
        screens.put("Chat", EnquiryActivity.class);
        screens.put("Downloads", DownloadListFragment.class);
        screens.put("Contact Us", ContactUsActivity.class);
        screens.put("Add Students", StudentManagementActivity.class);
        screens.put("Students", StudentListingActivity.class);
        screens.put("Notifications", InstituteNotificationsActivity.class);
        screens.put("Tutors", TutorListingFragment.class);
        screens.put("Parents", ParentsListingFragment.class);
        screens.put("Calendar", CalenderFragment.class);
        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            tapMenu(dash, screen.getKey());
            // getNextStartedActivity consumes the intent, so a fragment item must leave nothing
            // behind.
            Intent started = shadowOf(dash).getNextStartedActivity();
            // Whether the target class is an Activity decides the check: activities are checked by
            // intent, fragments by the content shown.
            if (Activity.class.isAssignableFrom(screen.getValue())) {
                assertOpens(started, screen.getValue().asSubclass(Activity.class));
                // Both payment items open the tutor's detail page, with the user's id and name as
                // extras.
                if (screen.getValue() == TutorDetailActivity.class) {
                    assertEquals("1001", started.getStringExtra("id"));
                    assertEquals("Asha Verma", started.getStringExtra("name"));
                }
            } else {
                assertNull(screen.getKey() + " opened an activity", started);
                // The content swap can land after the tap, so it is awaited before the fragment is
                // checked to be added and to have a view.
                StandIn.until(() -> screen.getValue().isInstance(Dashboards.content(dash)), screen.getKey());
                Fragment shown = Dashboards.content(dash);
                assertTrue(screen.getKey(), shown.isAdded() && shown.getView() != null);
            }
        }
    }

    @Test
    public void studentAndParentGetTheirOwnScreens() {
        BatchDashBoardActivity student = Dashboards.open("student");
        assertTrue(Dashboards.content(student) instanceof StudentDashboardFragment);
        assertEquals(View.VISIBLE, student.findViewById(R.id.noti_icon).getVisibility());
        // Each pair is a menu label and the fragment class it must show for a student.
        Object[][] screens = {{"Shop", ShopFragment.class}, {"Courses", CourseListFragment.class},
                {"Payments", StudentPaymentFragment.class}, {"Session Payments", StudentSessionPaymentsFragment.class}};
        for (Object[] screen : screens) {
            tapMenu(student, (String) screen[0]);
            StandIn.until(() -> ((Class<?>) screen[1]).isInstance(Dashboards.content(student)), (String) screen[0]);
        }

        BatchDashBoardActivity parent = Dashboards.open("parent");
        // The bell is visible for teachers and students but gone for parents.
        assertEquals(View.GONE, parent.findViewById(R.id.noti_icon).getVisibility());
        // parentId is set after the parent dashboard opens but before Payments is tapped, and the
        // started intent carries it as id, 901.
        LocalPreferenceManager.Companion.getInstance().setPreference("parentId", "901");
        tapMenu(parent, "Payments");
        Intent started = shadowOf(parent).getNextStartedActivity();
        assertEquals("901", started.getStringExtra("id"));
        assertOpens(started, com.meldeVex.activity.tpsModule.ui.ParentDetailsActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lockedItemOpensPlanUpgradeWhichSendsTheRequest() {
        BatchDashBoardActivity dash = Dashboards.open("teacher");
        tapMenu(dash, "Analytics (locked)");
        // A locked item starts no activity. It shows the dialog tagged plan_upgrade_dialog
        // instead.
        assertNull(shadowOf(dash).getNextStartedActivity());
        PlanUpgradeDialogFragment upgrade = (PlanUpgradeDialogFragment)
                dash.getSupportFragmentManager().findFragmentByTag("plan_upgrade_dialog");
        assertNotNull(upgrade);
        TextView limit = (TextView) OnScreen.word(upgrade.getDialog().getWindow().getDecorView(), "Limit Reached");
        TextView button = upgrade.getDialog().findViewById(R.id.requestBtn);
        OnScreen.reach(button, "Request Upgrade");
        // Both the title and the button text must fit on one line at this screen size.
        assertEquals("Limit Reached stands on one line", 1, limit.getLineCount());
        assertEquals(button.getText() + " stands on one line", 1, button.getLineCount());
        upgrade.getDialog().findViewById(R.id.requestBtn).performClick();
        ApiServer.Recorded request = StandIn.awaitRequest("/app/api/mobile/user/send-plan-upgrade-mail");
        assertEquals("POST", request.method);
        // The POST body is JSON carrying the user's id as user_id.
        assertEquals("1001", JsonParser.parseString(request.body).getAsJsonObject().get("user_id").getAsString());
        // The dialog may be dismissed or released, so either a null dialog or one no longer
        // showing counts as closed.
        StandIn.until(() -> upgrade.getDialog() == null || !upgrade.getDialog().isShowing(), "the dialog to close");
        assertEquals("Your plan upgrade request has been sent.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkItemOpensWebViewAndBellOpensNotifications() {
        BatchDashBoardActivity dash = Dashboards.open("teacher");
        tapMenu(dash, "Help Centre");
        Intent web = shadowOf(dash).getNextStartedActivity();
        assertEquals("https://app.classroom.example/help", web.getStringExtra("url"));
        assertOpens(web, MenuWebViewActivity.class);

        dash.findViewById(R.id.noti_icon).performClick();
        assertOpens(shadowOf(dash).getNextStartedActivity(), CustomNotificationActivity.class);
    }

    @Test
    public void logoutAsksThenClearsTheLoginAndOpensLogin() {
        BatchDashBoardActivity dash = Dashboards.open("teacher");
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        tapMenu(dash, "Log Out");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so the login flag stays true.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(prefs.getBooleanPreference("islogin"));

        // Clearing the recorded requests means the logout request awaited next can only come from
        // the confirmed tap.
        StandIn.API.clearRequests();
        tapMenu(dash, "Log Out");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ApiServer.Recorded request = StandIn.awaitRequest("/app/api/mobile/user/logout");
        assertEquals("GET", request.method);
        assertEquals("stand-in-token-1001", request.header("TOKEN"));
        StandIn.until(dash::isFinishing, "the dashboard to close");
        // A confirmed logout finishes the dashboard, starts LoginNewActivity, and clears the login
        // flag and the userid preference.
        assertEquals(LoginNewActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.getBooleanPreference("islogin"));
        assertEquals("", prefs.getStringPreference("userid", ""));
    }

    /** What Play Core's in-app update library logged (tag PlayCore). */
    private static List<String> playCoreLog() {
        List<String> messages = new ArrayList<>();
        // Only the message text of each PlayCore log item is kept.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PlayCore")) messages.add(item.msg);
        return messages;
    }

    /** Remote config's defaults carry the app's own version, so Google Play is not asked for an update. */
    @Test
    public void sameVersionAsksPlayForNoUpdate() {
        BatchDashBoardActivity dash = Dashboards.open("teacher");
        // With the app's own version, no forced update is flagged, no service is bound and Play
        // Core logs nothing.
        assertFalse(dash.getForceUpdateRequired());
        assertTrue(shadowOf(dash.getApplication()).getBoundServiceConnections().isEmpty());
        assertEquals(List.of(), playCoreLog());
    }

    /**
     * Remote config publishes another version with forceUpdate: the dashboard asks Play for the update info;
     * Play Core finds no genuine Play Store here (an unsigned com.android.vending) and fails the request with
     * ERROR_PLAY_STORE_NOT_FOUND (-9), which the dashboard ignores: no update flow, the dashboard keeps running.
     */
    @Test
    public void newVersionAsksPlayForTheUpdateAndGoesOnWhenPlayIsMissing() {
        // A package named com.android.vending is installed without signatures, which Play Core
        // reports as unsigned.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        store.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        // The property names the remote config file to load. It is cleared in finally, so later
        // tests get the defaults again.
        System.setProperty("classroom.remoteconfig", new File("stubs/remoteconfig/update-forced.xml").getAbsolutePath());
        try {
            BatchDashBoardActivity dash = Dashboards.open("teacher");
            // The wait ends at the onError(-9) line logged for the update info request.
            StandIn.until(() -> playCoreLog().stream().anyMatch(m -> m.endsWith("AppUpdateService : onError(-9)")),
                    "Play's answer to the update info request");
            assertTrue(playCoreLog().toString(), playCoreLog().stream().anyMatch(m -> m.contains("Phonesky package is not signed")));
            // After the error, forceUpdateRequired stays false, nothing is started and the content
            // fragment is still in place.
            assertFalse(dash.getForceUpdateRequired());
            assertFalse(dash.isFinishing());
            assertNull(shadowOf(dash).getNextStartedActivity());
            assertNotNull(Dashboards.content(dash));
        } finally {
            System.clearProperty("classroom.remoteconfig");
        }
    }
}
