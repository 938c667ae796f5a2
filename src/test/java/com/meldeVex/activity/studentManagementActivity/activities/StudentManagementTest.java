/*
 * Tests the institute's student management screen inside BatchDashBoardActivity. openList opens
 * the dashboard as an institute user, picks the side-menu entry, checks the list request and waits
 * for at least two rows. It also stores the activity in dash, which sheet needs later. Creating a
 * student goes through the add_student sheet, whose Done checks the first name and the time zone,
 * and whose country picker reloads the time zones. Editing and viewing go through each row's
 * three-dot menu and the edit_student and view_student sheets. The helpers find and texts walk a
 * view tree to reach widgets and text that have no fixed ids.
 */
package com.meldeVex.activity.studentManagementActivity.activities;

import static com.meldeVex.activity.tpsModule.ui.Dashboard.body;
import static com.meldeVex.activity.tpsModule.ui.Dashboard.pick;
import static com.meldeVex.activity.tpsModule.ui.Dashboard.requested;
import static com.meldeVex.activity.tpsModule.ui.Dashboard.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.tpsModule.ui.Dashboard;
import com.meldeVex.batch.ui.BatchDashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The institute's student management (side menu "add_students"): list, create, edit and view a student. */
@RunWith(RobolectricTestRunner.class)
public class StudentManagementTest {

    /**
     * Set by openList, which each test must call before sheet can look up dialog fragments.
     */
    private BatchDashBoardActivity dash;

    private RecyclerView openList() {
        dash = Dashboard.open("institute");
        Fragment screen = Dashboard.menu(dash, "add_students", "Students");
        assertTrue(screen instanceof StudentManagementActivity);
        // The list request asks for the student user type on behalf of institute user 101.
        JsonObject b = body(StandIn.awaitRequest("/user/get-institute-users"));
        assertEquals("student", b.get("user_type").getAsString());
        assertEquals("101", b.get("user_id").getAsString());
        RecyclerView list = screen.requireView().findViewById(R.id.studentsListRecycler);
        // Waits for at least two rows, because the edit test opens rows 0 and 1.
        StandIn.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2, "the students");
        return list;
    }

    /**
     * Runs pending fragment transactions so that the sheet shown by the last click is attached
     * before it is looked up by tag. The cast fails if no fragment has that tag, and requireView
     * throws if its view is not created.
     */
    private View sheet(String tag) {
        dash.getSupportFragmentManager().executePendingTransactions();
        return ((DialogFragment) dash.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /** A finger on the spinner (which is when the sheet starts listening), then the item at position. */
    private static void choose(Spinner spinner, int position) {
        long now = SystemClock.uptimeMillis();
        // Uses one uptime for both the down time and the event time; the touch lands at (1,1) with
        // no meta state.
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.setSelection(position);
    }

    @Test
    public void createAStudentAfterPickingACountry() {
        RecyclerView list = openList();
        ((View) list.getParent()).getRootView().findViewById(R.id.addStudentsBtn).performClick();
        View form = sheet("add_student");
        // On opening, the sheet loads time zones for INDIA.
        StandIn.awaitRequest("/user/get-timezone/INDIA");
        // On an empty form, Done stops at the first check, the first name.
        form.findViewById(R.id.doneBtn).performClick();
        assertEquals(dash.getString(R.string.enter_first_name), ShadowToast.getTextOfLatestToast());

        // Clears the log so that requested and awaitRequest see only what follows the country
        // pick.
        StandIn.API.clearRequests();
        form.findViewById(R.id.countryCodeSignIn).performClick();
        // The picker's content sits under android.R.id.custom. find returns its first EditText and
        // its first ListView.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom);
        ((EditText) find(picker, EditText.class)).setText("Nepal");
        ListView countries = (ListView) find(picker, ListView.class);
        // After "Nepal" is typed, clicking position 0 makes the sheet request time zones for NP.
        countries.performItemClick(null, 0, 0);
        StandIn.awaitRequest("/user/get-timezone/NP");

        ((EditText) form.findViewById(R.id.firstNameEdt)).setText("Maya");
        ((EditText) form.findViewById(R.id.lastNameEdt)).setText("Thapa");
        ((EditText) form.findViewById(R.id.emailEdt)).setText("maya.thapa@example.com");
        ((EditText) form.findViewById(R.id.passwordEdt)).setText("Secret@123");
        ((EditText) form.findViewById(R.id.mobileNoEdt)).setText("9800000777");
        form.findViewById(R.id.doneBtn).performClick();
        assertEquals(dash.getString(R.string.select_time_zone), ShadowToast.getTextOfLatestToast());
        // With every text field filled but no zone chosen, Done only toasts and sends no create
        // request.
        assertFalse(requested("/user/create-student"));

        Spinner zones = form.findViewById(R.id.timezoneSpinner);
        // Waits for more than two zones, so that position 2 exists for choose.
        StandIn.until(() -> zones.getAdapter() != null && zones.getAdapter().getCount() > 2, "the time zones");
        choose(zones, 2);
        form.findViewById(R.id.doneBtn).performClick();
        JsonObject b = body(StandIn.awaitRequest("/user/create-student"));
        assertEquals("Maya", b.get("first_name").getAsString());
        assertEquals("np", b.get("country").getAsString().toLowerCase());
        // Position 2 of the NP list is sent as "(GMT+5:45)". The country is lowercased before
        // comparing, so its case does not matter.
        assertEquals("(GMT+5:45)", b.get("time_zone").getAsString());
        assertEquals("student", b.get("user_type").getAsString());
        assertEquals("101", b.get("user_id").getAsString());
        // A successful create reloads the student list.
        StandIn.awaitRequest("/user/get-institute-users");
    }

    @Test
    public void doneBeforeTheTimeZonesArriveAsksForOne() {
        RecyclerView list = openList();
        ((View) list.getParent()).getRootView().findViewById(R.id.addStudentsBtn).performClick();
        View form = sheet("add_student");
        ((EditText) form.findViewById(R.id.firstNameEdt)).setText("Maya");
        ((EditText) form.findViewById(R.id.lastNameEdt)).setText("Thapa");
        ((EditText) form.findViewById(R.id.emailEdt)).setText("maya.thapa@example.com");
        ((EditText) form.findViewById(R.id.passwordEdt)).setText("Secret@123");
        ((EditText) form.findViewById(R.id.mobileNoEdt)).setText("9800000777");
        form.findViewById(R.id.doneBtn).performClick();                     // the time zone list is not in yet
        // This gives the same prompt as when the zones had loaded but none was chosen.
        assertEquals(dash.getString(R.string.select_time_zone), ShadowToast.getTextOfLatestToast());
        assertFalse(requested("/user/create-student"));
    }

    @Test
    public void editAndViewAStudentFromTheRowMenu() {
        RecyclerView list = openList();
        // Row 1 is the student whose edit sheet is prefilled with first name Priya and who is sent
        // as user_id 502.
        row(list, 1).findViewById(R.id.threeDotImg).performClick();
        pick("Edit");
        View form = sheet("edit_student");
        assertEquals("Priya", ((EditText) form.findViewById(R.id.firstNameEdt)).getText().toString());
        ((EditText) form.findViewById(R.id.mobileNoEdt)).setText("9811100599");
        // Clears the log so the awaited update comes from this Done.
        StandIn.API.clearRequests();
        form.findViewById(R.id.doneBtn).performClick();
        JsonObject b = body(StandIn.awaitRequest("/user/update-user-details"));
        assertEquals("502", b.get("user_id").getAsString());
        assertEquals("9811100599", b.get("mobile_number").getAsString());
        // Only the mobile number was edited, yet the body still carries the time zone
        // "(GMT+5:30)".
        assertEquals("(GMT+5:30)", b.get("time_zone").getAsString());
        StandIn.awaitRequest("/user/get-institute-users");
        // Waits for the list to be rebuilt before opening row 0.
        StandIn.until(() -> list.getAdapter().getItemCount() >= 2, "the reloaded students");

        row(list, 0).findViewById(R.id.threeDotImg).performClick();
        pick("View");
        assertTrue(texts(sheet("view_student")).contains("anil.sharma@example.com"));
    }

    /**
     * Depth-first search in pre-order that returns the root itself if it matches. Otherwise it
     * returns the first matching descendant in child order, or null when nothing matches.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Joins the text of every TextView under root, each followed by a newline, in depth-first
     * order. Subclasses such as EditText and Button count too, and views that are neither TextView
     * nor ViewGroup add nothing.
     */
    private static String texts(View root) {
        if (root instanceof TextView) return ((TextView) root).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return all.toString();
    }
}
