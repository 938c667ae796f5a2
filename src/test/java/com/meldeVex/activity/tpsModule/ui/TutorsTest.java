/*
 * Exercises TutorDetailActivity's five tabs for an institute user. The @Before method writes the
 * id, token and user_type preferences directly instead of going through Dashboard.open. Most tests
 * start the screen for tutor 201 through tutor(tab) and read the current tab's fragment with
 * content. Each form test first checks a toast and an absent request for bad input, then checks
 * the body sent for good input, and often that the screen moves to the next tab. The list test
 * alone goes through the dashboard, and it also scrolls to bring in the second page.
 */
package com.meldeVex.activity.tpsModule.ui;

import static com.meldeVex.activity.tpsModule.ui.Dashboard.body;
import static com.meldeVex.activity.tpsModule.ui.Dashboard.pick;
import static com.meldeVex.activity.tpsModule.ui.Dashboard.requested;
import static com.meldeVex.activity.tpsModule.ui.Dashboard.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * An institute's tutors, from the side menu's "tutors" entry to TutorDetailActivity's tabs (basic details,
 * meeting, pricing, payroll, students), against the stand-in's sample data.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorsTest {

    @Before
    public void institute() {
        StandIn.reset();
        // Preferences are cleared and set directly, so the screens see user 101 with token tok-101
        // as an institute without any saved login response; tests that call Dashboard.open replace
        // this state with their own login.
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        prefs.setPreference("user_type", "institute");
    }

    /** As a tap on a tutor row opens it. */
    private static TutorDetailActivity tutor(int tab) {
        // The id and name extras are the ones a tutor row puts in its intent, as the list test
        // checks for 202.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorDetailActivity.class);
        intent.putExtra("id", "201");
        intent.putExtra("name", "Ravi Kumar");
        TutorDetailActivity activity = Robolectric.buildActivity(TutorDetailActivity.class, intent).setup().get();
        // A TabLayout starts on its first tab, so only other tabs need selecting. Pending
        // transactions run either way, so content can find the tab's fragment.
        if (tab > 0) activity.getBinding().tabLayout.getTabAt(tab).select();
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity;
    }

    private static View content(TutorDetailActivity activity) {
        // requireView throws if the content fragment has no view yet, so this is used only after
        // tutor has run the pending transactions.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).requireView();
    }

    private static int selectedTab(TutorDetailActivity activity) {
        // Tests read the selected tab to see whether a successful save moved the screen on to the
        // next tab.
        return activity.getBinding().tabLayout.getSelectedTabPosition();
    }

    @Test
    public void menuListsTutorsPageByPageAndOpensOne() {
        BatchDashBoardActivity dash = Dashboard.open("institute");
        Fragment list = Dashboard.menu(dash, "tutors", "Tutors");
        assertTrue(list instanceof TutorListingFragment);
        // The last path segment is the page number: page 1 now, page 2 after the scroll further
        // down.
        assertEquals("GET", StandIn.awaitRequest("/tutors/get-tutors/101/1").method);
        RecyclerView tutors = list.requireView().findViewById(R.id.tutorListingRecyclerView);
        StandIn.until(() -> tutors.getAdapter().getItemCount() == 3, "three tutors");

        // Row 1 is the second tutor, so the intent carries 202 and Meera Iyer rather than the 201
        // used elsewhere.
        row(tutors, 1).performClick();
        Intent next = shadowOf(dash).getNextStartedActivity();
        assertEquals(TutorDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("id"));
        assertEquals("Meera Iyer", next.getStringExtra("name"));

        // Re-measuring the list at only 150 pixels high makes the three rows overflow. A
        // 5000-pixel scroll then reaches the end, which is what brings the request for page 2.
        tutors.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        tutors.layout(0, 0, 1080, 150);
        tutors.scrollBy(0, 5000);
        StandIn.awaitRequest("/tutors/get-tutors/101/2");
    }

    @Test
    public void basicDetailsLoadTheTutorAndUpdate() {
        TutorDetailActivity activity = tutor(0);
        StandIn.awaitRequest("/tutors/get-profile/201");
        // Basic details also ask for the IN time zones, and the spinner is waited on until
        // position 1, the tutor's zone, is selected.
        StandIn.awaitRequest("/user/get-timezone/IN");
        View form = content(activity);
        Spinner zones = form.findViewById(R.id.timezoneSpinner);
        StandIn.until(() -> zones.getSelectedItemPosition() == 1, "the tutor's time zone");
        assertEquals("Ravi", ((EditText) form.findViewById(R.id.firstNameEdt)).getText().toString());

        ((EditText) form.findViewById(R.id.firstNameEdt)).setText("Ravindra");
        form.findViewById(R.id.doneBtn).performClick();
        JsonObject b = body(StandIn.awaitRequest("/user/update-user-details"));
        assertEquals("201", b.get("user_id").getAsString());
        assertEquals("Ravindra", b.get("first_name").getAsString());
        // time_zone is sent as the selected zone's text, (GMT+5:30) for position 1, not as an
        // index.
        assertEquals("(GMT+5:30)", b.get("time_zone").getAsString());
        // A successful save moves the screen to tab 1, the meeting tab.
        StandIn.until(() -> selectedTab(activity) == 1, "the meeting tab");
    }

    @Test
    public void addTutorChecksTheFormThenCreates() {
        // Without id or name extras the screen opens as an empty add form, which asks for time
        // zones with INDIA instead of IN.
        TutorDetailActivity activity = Robolectric.buildActivity(TutorDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TutorDetailActivity.class)).setup().get();
        StandIn.awaitRequest("/user/get-timezone/INDIA");
        View form = content(activity);
        // Done on the empty form gives the enter_first_name toast and records no create-student
        // request.
        form.findViewById(R.id.doneBtn).performClick();
        assertEquals(activity.getString(R.string.enter_first_name), ShadowToast.getTextOfLatestToast());
        assertFalse(requested("/user/create-student"));

        ((EditText) form.findViewById(R.id.firstNameEdt)).setText("Asha");
        ((EditText) form.findViewById(R.id.lastNameEdt)).setText("Menon");
        ((EditText) form.findViewById(R.id.emailEdt)).setText("asha.menon@example.com");
        ((EditText) form.findViewById(R.id.passwordEdt)).setText("Secret@123");
        ((EditText) form.findViewById(R.id.mobileNoEdt)).setText("9800000299");
        Spinner zones = form.findViewById(R.id.timezoneSpinner);
        // Selection waits for all four zones to be loaded; position 2 is then sent as (GMT+5:45).
        StandIn.until(() -> zones.getAdapter() != null && zones.getAdapter().getCount() == 4, "the time zones");
        zones.setSelection(2);
        ((Spinner) form.findViewById(R.id.paymentCurrencySpinner)).setSelection(1);
        form.findViewById(R.id.doneBtn).performClick();
        JsonObject b = body(StandIn.awaitRequest("/user/create-student"));
        // A new tutor goes through create-student with user_type Institute Tutor and the
        // institute's user_id 101 from the preferences.
        assertEquals("Institute Tutor", b.get("user_type").getAsString());
        assertEquals("asha.menon@example.com", b.get("email_id").getAsString());
        assertEquals("(GMT+5:45)", b.get("time_zone").getAsString());
        assertEquals("101", b.get("user_id").getAsString());
    }

    @Test
    public void meetingUrlMustBeMeetOrZoom() {
        TutorDetailActivity activity = tutor(1);
        StandIn.awaitRequest("/tutors/get-profile/201");
        View form = content(activity);
        EditText url = form.findViewById(R.id.meetingUrlEdt);
        // Waiting for the loaded meet.google URL shows the profile has filled the form before the
        // URL is changed.
        StandIn.until(() -> url.getText().toString().contains("meet.google"), "the tutor's meeting URL");
        // With the loaded meeting type, an example.com URL is refused with a toast and nothing is
        // sent.
        url.setText("https://example.com/room");
        form.findViewById(R.id.updateBtn).performClick();
        assertEquals("Enter valid meeting url", ShadowToast.getTextOfLatestToast());
        assertFalse(requested("/user/update-user-details"));

        ((Spinner) form.findViewById(R.id.meetingTypeSpinner)).setSelection(2);
        // After meeting type position 2 is chosen, live_session_type is sent as zoom and a zoom.us
        // URL passes.
        url.setText("https://zoom.us/j/123");
        form.findViewById(R.id.updateBtn).performClick();
        JsonObject b = body(StandIn.awaitRequest("/user/update-user-details"));
        assertEquals("zoom", b.get("live_session_type").getAsString());
        assertEquals("https://zoom.us/j/123", b.get("meeting_url").getAsString());
        assertEquals("201", b.get("user_id").getAsString());
        StandIn.until(() -> selectedTab(activity) == 2, "the pricing tab");
    }

    @Test
    public void meetingUpdateBeforeTheDetailsArriveAsksForTheType() {
        TutorDetailActivity activity = tutor(1);
        content(activity).findViewById(R.id.updateBtn).performClick();       // the meeting types are not in yet
        // The URL field is still empty here too, yet the toast asks for the type, because the type
        // check is the one that fires.
        assertEquals("Select meeting type", ShadowToast.getTextOfLatestToast());
        assertFalse(requested("/user/update-user-details"));
    }

    @Test
    public void pricingSendsBothCurrenciesAndAmounts() {
        TutorDetailActivity activity = tutor(2);
        View form = content(activity);
        EditText group = form.findViewById(R.id.amountGroupEdt);
        // The pricing tab is opened without awaiting a request; the group amount reading 20 shows
        // the prices have arrived.
        StandIn.until(() -> "20".equals(group.getText().toString()), "the tutor's prices");
        group.setText("25");
        form.findViewById(R.id.nextBtn).performClick();
        // Both currencies and both amounts are sent even though only the group amount changed:
        // one-on-one stays at the loaded 500, and 25 replaces 20.
        JsonObject b = body(StandIn.awaitRequest("/user/update-user-details"));
        assertEquals("INR", b.get("one_on_one_currency").getAsString());
        assertEquals("USD", b.get("group_currency").getAsString());
        assertEquals("500", b.get("one_on_one_amount").getAsString());
        assertEquals("25", b.get("group_amount").getAsString());
        // Saving prices moves the screen to tab 3, payroll.
        StandIn.until(() -> selectedTab(activity) == 3, "the payroll tab");
    }

    @Test
    public void payrollMarksTheTutorAbsentAndShowsTheStudents() {
        TutorDetailActivity activity = tutor(3);
        StandIn.awaitRequest("/tutors/view-payroll/201");
        RecyclerView sessions = content(activity).findViewById(R.id.payrollRecyclerView);
        StandIn.until(() -> sessions.getAdapter().getItemCount() >= 2, "the payroll");

        // The students link on a payroll row opens TutorPayrollStudentsActivity, passing that
        // session's student names as a string list under data.
        row(sessions, 0).findViewById(R.id.studentsTextView).performClick();
        Intent students = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorPayrollStudentsActivity.class.getName(), students.getComponent().getClassName());
        assertEquals(Arrays.asList("Anil Sharma", "Priya Nair", "Kiran Rao"), students.getStringArrayListExtra("data"));
        // That screen is built from the captured intent, and its first row must read Attendance.
        View student = row(Robolectric.buildActivity(TutorPayrollStudentsActivity.class, students).setup().get()
                .findViewById(R.id.studentsRecycler), 0);
        assertEquals("Attendance", ((TextView) student.findViewById(R.id.attandanceTextView)).getText().toString());

        // The three-dot icon shows a popup; pick calls its listener for Mark Absent, and the
        // latest dialog's requestBtn confirms the choice.
        row(sessions, 0).findViewById(R.id.threeDotImg).performClick();
        pick("Mark Absent");
        ShadowDialog.getLatestDialog().findViewById(R.id.requestBtn).performClick();
        JsonObject b = body(StandIn.awaitRequest("/tutors/mark-tutor-absent"));
        assertEquals("201", b.get("teacher_id").getAsString());
        assertEquals("7101", b.get("session_id").getAsString());
        // amount is compared as a number, unlike the other fields, which are compared as strings.
        assertEquals(800, b.get("amount").getAsInt());
        assertEquals("101", b.get("institute_id").getAsString());
    }

    @Test
    public void payrollPaysPartOfTheOutstandingAmount() {
        TutorDetailActivity activity = tutor(3);
        RecyclerView sessions = content(activity).findViewById(R.id.payrollRecyclerView);
        StandIn.until(() -> sessions.getAdapter().getItemCount() >= 2, "the payroll");
        // addAmountBtn opens a DialogFragment tagged add_outstanding_amount_dialog_fragment;
        // pending transactions run so it can be found.
        content(activity).findViewById(R.id.addAmountBtn).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        View pay = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("add_outstanding_amount_dialog_fragment")).requireView();
        ((EditText) pay.findViewById(R.id.amountEdt)).setText("2000");
        // 2000 is refused as more than the outstanding amount, with a toast and no request; 500 is
        // then accepted and sent with tutor_id 201.
        pay.findViewById(R.id.submitBtn).performClick();
        assertEquals("Amount can't be greater than outstanding amount", ShadowToast.getTextOfLatestToast());
        assertFalse(requested("/tutors/add-outstaning"));

        ((EditText) pay.findViewById(R.id.amountEdt)).setText("500");
        pay.findViewById(R.id.submitBtn).performClick();
        JsonObject b = body(StandIn.awaitRequest("/tutors/add-outstaning"));
        assertEquals("201", b.get("tutor_id").getAsString());
        assertEquals("500", b.get("amount").getAsString());
    }

    @Test
    public void studentsTabMarksAStudentAbsentBillable() {
        TutorDetailActivity activity = tutor(4);
        // Tab 4 asks for the tutor's students, and the rows are waited on before row 1's menu is
        // used.
        StandIn.awaitRequest("/tutors/view-students/201");
        RecyclerView students = content(activity).findViewById(R.id.studentsListingRecyclerView);
        StandIn.until(() -> students.getAdapter().getItemCount() >= 2, "the tutor's students");
        row(students, 1).findViewById(R.id.threeDotImg).performClick();
        // Absent-Billable on the second row sends mark-student-absent for student 502, along with
        // session 7101 and group 601.
        pick("Absent-Billable");
        ShadowDialog.getLatestDialog().findViewById(R.id.requestBtn).performClick();
        JsonObject b = body(StandIn.awaitRequest("/tutors/mark-student-absent"));
        assertEquals("502", b.get("student_id").getAsString());
        assertEquals("7101", b.get("session_id").getAsString());
        assertEquals("601", b.get("group_id").getAsString());
    }
}
