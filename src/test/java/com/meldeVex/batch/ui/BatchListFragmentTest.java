/*
 * Exercises the tutor's batch list inside BatchDashBoardActivity through the Dashboards helpers.
 * It covers row contents, the three-dot row menu, the help video tiles and the copy-link dialog.
 * It also covers the create-batch wizard, both reschedule dialogs, and the menu actions of the
 * institute and institute-tutor users. batches opens the teacher dashboard on Batches; openAs logs
 * in as another user type with a chosen data folder. Tests click views directly, reach dialog
 * fragments by tag through dialog, and parse recorded request bodies with Gson. Choices made in
 * each wizard step are kept in the activity's batch step model, which later steps and the
 * create-batch body read.
 */
package com.meldeVex.batch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.stubs.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The tutor's batch list and its row menu; creating a batch through the wizard, and editing one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BatchListFragmentTest {

    private static BatchDashBoardActivity batches() {
        BatchDashBoardActivity dash = Dashboards.open("teacher");
        // Clearing here means awaits in the tests match only requests made from the batch list
        // onward, not those of the dashboard's start.
        StandIn.API.clearRequests();
        BatchDashBoardActivityTest.tapMenu(dash, "Batches");
        // Both conditions are polled: the fragment is swapped in first, and its adapter appears
        // only after the batch reply.
        StandIn.until(() -> Dashboards.content(dash) instanceof BatchListFragment
                && rows(dash).getAdapter() != null, "the batch list");
        return dash;
    }

    private static RecyclerView rows(BatchDashBoardActivity dash) {
        return Dashboards.content(dash).getView().findViewById(R.id.rvBatch);
    }

    private static View row(RecyclerView list, int i) {
        // Creates and binds a fresh holder for position i instead of reading laid-out children, so
        // any row can be reached without layout; each call returns a new view with the adapter's
        // listeners bound for that position.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** Opens row i's three-dot menu and picks the item with this title through the menu's own listener. */
    private static void pick(BatchDashBoardActivity dash, int i, String title) {
        row(rows(dash), i).findViewById(R.id.threeDotImg).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Matches by title, not index, since the items offered differ by user type, e.g. Assign
        // Tutor for an institute and Add Students for an institute tutor.
        for (int k = 0; k < popup.getMenu().size(); k++) {
            MenuItem item = popup.getMenu().getItem(k);
            if (item.getTitle().toString().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                // Runs the work the listener posted, such as showing a dialog fragment or sending
                // a request, before returning.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no item has this title.
        throw new AssertionError("row " + i + " has no " + title);
    }

    private static DialogFragment dialog(BatchDashBoardActivity dash, String tag) {
        // Some dialogs show only after a reply, so the tag is polled; the idle then lets the
        // dialog build its views before callers use getDialog().findViewById.
        StandIn.until(() -> dash.getSupportFragmentManager().findFragmentByTag(tag) != null, tag);
        DialogFragment shown = (DialogFragment) dash.getSupportFragmentManager().findFragmentByTag(tag);
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    @Test
    public void listShowsRowsAndTheRowMenuActs() {
        BatchDashBoardActivity dash = batches();
        // 1001 is the logged-in teacher's user id; the list is fetched with GET.
        assertEquals("GET", StandIn.awaitRequest("/user/get-user-batches/1001").method);
        assertEquals(3, rows(dash).getAdapter().getItemCount());
        assertEquals("Algebra Morning", ((TextView) row(rows(dash), 0).findViewById(R.id.tvBatchName)).getText().toString());
        assertEquals("Inactive", ((TextView) row(rows(dash), 2).findViewById(R.id.tvSubject)).getText().toString());

        row(rows(dash), 0).findViewById(R.id.mainLyt).performClick();
        Intent detail = shadowOf(dash).getNextStartedActivity();
        // Strips the package so only the simple class name is compared.
        assertEquals("BatchDetailActivity", detail.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("301", detail.getStringExtra("id"));
        row(rows(dash), 2).findViewById(R.id.mainLyt).performClick();
        // Null because the earlier intent was consumed and the inactive row started no new one.
        assertNull("an inactive batch opens nothing", shadowOf(dash).getNextStartedActivity());

        pick(dash, 1, "View");
        Intent view = shadowOf(dash).getNextStartedActivity();
        assertEquals("302", view.getStringExtra("group_id"));
        // Building the next screen from the intent checks it actually loads batch 302.
        Robolectric.buildActivity(com.meldeVex.activity.viewBatchActivity.ViewBatchActivity.class, view).setup();
        StandIn.awaitRequest("/user/view-batch-details/302");

        pick(dash, 1, "Session Provider");
        // Session Provider opens the batch_reschedule dialog.
        assertNotNull(dialog(dash, "batch_reschedule"));

        // Cleared so the reload awaited below has to come after the status update, not the initial
        // load.
        StandIn.API.clearRequests();
        pick(dash, 1, "Deactivate");
        ApiServer.Recorded status = StandIn.awaitRequest("/user/update-batch-status");
        JsonObject body = JsonParser.parseString(status.body).getAsJsonObject();
        // The status sent is "deactivate" for the active row 1, batch 302.
        assertEquals("deactivate", body.get("status").getAsString());
        assertEquals("302", body.get("group_id").getAsString());
        assertEquals("1001", body.get("user_id").getAsString());
        StandIn.awaitRequest("/user/get-user-batches/1001"); // reloaded

        dash.findViewById(R.id.search_button).performClick();
        // The search button opens a search screen with type "batch".
        Intent search = shadowOf(dash).getNextStartedActivity();
        assertEquals("batch", search.getStringExtra("type"));
    }

    /** The help videos above the list: the first and the last tile (scrolled to) open the player with their video. */
    @Test
    public void helpVideoTilesOpenThePlayer() {
        BatchDashBoardActivity dash = batches();
        View list = Dashboards.content(dash).requireView();
        // The text is only the label used when the tap fails; each tile's intent carries its own
        // video address, checked below.
        OnScreen.tap(list.findViewById(R.id.videoLyt1), "the first help video");
        Intent first = shadowOf(dash).getNextStartedActivity();
        assertEquals("VimeoVideoViewActivity", first.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("https://vimeo.com/646090850/9a9bd65076", first.getStringExtra("videoId_vimeo"));
        OnScreen.tap(list.findViewById(R.id.videoLyt4), "the fourth help video");
        Intent fourth = shadowOf(dash).getNextStartedActivity();
        assertEquals("VimeoVideoViewActivity", fourth.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("https://vimeo.com/647576471", fourth.getStringExtra("videoId_vimeo"));
    }

    @Test
    public void copyLinkShowsTheBatchsLink() {
        BatchDashBoardActivity dash = batches();
        // Copy link opens copy_link, which fetches batch 302's details before it shows the link.
        row(rows(dash), 1).findViewById(R.id.copyLinkTxt).performClick();
        DialogFragment copy = dialog(dash, "copy_link");
        StandIn.awaitRequest("/user/view-batch-details/302");
        StandIn.until(() -> "https://app.classroom.example/join/302".equals(
                ((TextView) copy.getDialog().findViewById(R.id.tvBatchLink)).getText().toString()), "the link");
    }

    @Test
    public void editAndRescheduleLoadTheBatchIntoTheirDialogs() {
        BatchDashBoardActivity dash = batches();
        pick(dash, 1, "Edit");
        StandIn.awaitRequest("/user/view-batch-details/302");
        DialogFragment stepOne = dialog(dash, "create_batch_step1");
        // Edit fetches batch 302 and opens step one filled with its name; the step model is marked
        // as not new.
        assertEquals("Physics Evening", ((EditText) stepOne.getDialog().findViewById(R.id.batchName)).getText().toString());
        assertEquals(false, dash.getBatchStepModel().isNewBatch());

        pick(dash, 0, "Reschedule");
        StandIn.awaitRequest("/user/view-batch-details/301");
        // Which dialog opens depends on batch 301's reply, single or multiple schedule, so either
        // tag is accepted.
        StandIn.until(() -> dash.getSupportFragmentManager().findFragmentByTag("single_batch_reschedule") != null
                || dash.getSupportFragmentManager().findFragmentByTag("multiple_batch_reschedule") != null, "a reschedule dialog");
    }

    /** Create button → batch type → step one (course list, name check) → step two → user/create-batch → reload. */
    @Test
    public void newBatchIsCreatedThroughTheWizard() {
        BatchDashBoardActivity dash = batches();
        Dashboards.content(dash).getView().findViewById(R.id.createBatchBtn).performClick();
        // The subject option leads to step one and later yields group_type "subject" in the body.
        dialog(dash, "choose_batch").getDialog().findViewById(R.id.subjectBatchLyt).performClick();
        DialogFragment stepOne = dialog(dash, "create_batch_step1");
        StandIn.awaitRequest("/shop/get-course-data/1001");
        Spinner courses = stepOne.getDialog().findViewById(R.id.courseSpinner);
        // The course spinner fills only after the course reply, so its count of five is polled.
        StandIn.until(() -> courses.getAdapter() != null && courses.getAdapter().getCount() == 5, "the course list");

        // a user touches the course spinner and picks Physics Live
        long now = SystemClock.uptimeMillis();
        courses.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Position 2 stores course 502 in the step model right away.
        courses.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("502", dash.getBatchStepModel().getCourse_id());
        // and touches the type spinner for Group, which offers up to 50 participants: 10 of them
        Spinner type = stepOne.getDialog().findViewById(R.id.typeSpinner);
        type.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Position 2 is the Group type, sent as "type": "Group".
        type.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) stepOne.getDialog().findViewById(R.id.maxParticipantsSpinner)).setSelection(3);

        // No name yet, so Next toasts and stays on step one.
        stepOne.getDialog().findViewById(R.id.nextBtn).performClick();
        assertEquals(dash.getString(R.string.enter_batch_name), ShadowToast.getTextOfLatestToast());
        ((EditText) stepOne.getDialog().findViewById(R.id.batchName)).setText("Physics Crash Course");
        stepOne.getDialog().findViewById(R.id.nextBtn).performClick();
        assertEquals("10", dash.getBatchStepModel().getMaxParticipants()); // what step one shows when the user comes back

        DialogFragment stepTwo = dialog(dash, "create_batch_two");
        stepTwo.getDialog().findViewById(R.id.startDatePicker).performClick();
        // pickDate takes a zero-based month, so (2025, 0, 6) is sent as "2025-01-06" and (2025, 2,
        // 31) as "2025-03-31".
        pickDate(2025, 0, 6);
        stepTwo.getDialog().findViewById(R.id.endDatePicker).performClick();
        pickDate(2025, 2, 31);
        stepTwo.getDialog().findViewById(R.id.fromTime).performClick();
        // Hours are 24-hour: 16 becomes "16:00".
        pickTime(16, 0);
        stepTwo.getDialog().findViewById(R.id.endTime).performClick();
        pickTime(17, 0);
        // Cleared so the awaited create-batch request is this wizard's and nothing earlier.
        StandIn.API.clearRequests();
        stepTwo.getDialog().findViewById(R.id.nextBtn).performClick();
        // No weekday chosen yet, so Next toasts instead of sending.
        assertEquals(dash.getString(R.string.select_week_days), ShadowToast.getTextOfLatestToast());
        RecyclerView days = stepTwo.getDialog().findViewById(R.id.dayOfWeekRecycler);
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 200); // the rows as laid out on screen: the adapter reads their position
        // Positions 0 and 2 become "mon" and "wed" in days_of_week.
        days.findViewHolderForAdapterPosition(0).itemView.performClick();
        days.findViewHolderForAdapterPosition(2).itemView.performClick();
        stepTwo.getDialog().findViewById(R.id.nextBtn).performClick();

        ApiServer.Recorded create = StandIn.awaitRequest("/user/create-batch");
        JsonObject body = JsonParser.parseString(create.body).getAsJsonObject();
        assertEquals("1001", body.get("user_id").getAsString());
        assertEquals("Physics Crash Course", body.get("name").getAsString());
        assertEquals("subject", body.get("group_type").getAsString());
        assertEquals("Group", body.get("type").getAsString());
        assertEquals("502", body.get("course_id").getAsString());
        // Curriculum and subject are never typed by the test; they come from the loaded data.
        assertEquals("CBSE", body.get("curriculum").getAsString());
        assertEquals("2025-01-06", body.get("start_date").getAsString());
        assertEquals("2025-03-31", body.get("end_date").getAsString());
        assertEquals("16:00", body.get("start_time").getAsString());
        assertEquals("17:00", body.get("end_time").getAsString());
        assertEquals("[\"mon\",\"wed\"]", body.get("days_of_week").toString());
        assertEquals("[\"Physics\",\"Science\"]", body.get("subject").toString());
        // A new batch carries no group_id, unlike the reschedules below, which send 301.
        assertEquals(false, body.has("group_id"));
        StandIn.awaitRequest("/user/get-user-batches/1001"); // the list reloads
    }

    /** When the course list fails to load, Next on step one asks for a course. */
    @Test
    public void stepOneAsksForACourseWhenTheCourseListFailed() {
        BatchDashBoardActivity dash = batches();
        Dashboards.content(dash).getView().findViewById(R.id.createBatchBtn).performClick();
        DialogFragment choose = dialog(dash, "choose_batch");
        // Set before the click, so the course request made by step one gets the error reply.
        StandIn.useData("status-error"); // it has no course list
        choose.getDialog().findViewById(R.id.subjectBatchLyt).performClick();
        DialogFragment stepOne = dialog(dash, "create_batch_step1");
        StandIn.awaitRequest("/shop/get-course-data/1001");
        StandIn.until(() -> "Something went wrong..".equals(ShadowToast.getTextOfLatestToast()), "the failed reply");
        // Reset only after the failure toast is seen, so the failed course reply has already been
        // handled.
        StandIn.reset();
        stepOne.getDialog().findViewById(R.id.nextBtn).performClick();
        // With no course list no course is chosen, so Next asks for one.
        assertEquals(dash.getString(R.string.select_course), ShadowToast.getTextOfLatestToast());
    }

    /** Rescheduling a single-schedule batch sends it back with its group_id, and the list reloads. */
    @Test
    public void singleRescheduleSendsTheBatchAndTheListReloads() {
        BatchDashBoardActivity dash = batches();
        pick(dash, 0, "Reschedule");
        DialogFragment reschedule = dialog(dash, "single_batch_reschedule");
        // The reschedule dialog hides step one and shows only the schedule.
        assertEquals(View.GONE, reschedule.getDialog().findViewById(R.id.stepOne).getVisibility());
        StandIn.API.clearRequests();
        // Next with nothing changed resends batch 301's existing schedule: its start date and its
        // three weekdays.
        reschedule.getDialog().findViewById(R.id.nextBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("/user/create-batch").body).getAsJsonObject();
        assertEquals("301", body.get("group_id").getAsString());
        assertEquals("2024-06-01", body.get("start_date").getAsString());
        assertEquals("[\"mon\",\"wed\",\"fri\"]", body.get("days_of_week").toString());
        StandIn.awaitRequest("/user/get-user-batches/1001"); // the list reloads
        // getDialog() can be null once the fragment is dismissed, so both null and not-showing
        // count as closed.
        StandIn.until(() -> reschedule.getDialog() == null || !reschedule.getDialog().isShowing(), "the dialog to close");
    }

    /** Rescheduling a multiple-slot batch sends its slots back per weekday. */
    @Test
    public void multipleRescheduleSendsTheSlots() {
        BatchDashBoardActivity dash = batches();
        // Set before the menu pick, so batch 301's details reply is the multiple-slot data; reset
        // once the dialog has opened.
        StandIn.useData("multiple-slots"); // batch 301 with two Monday slots and one Friday slot
        pick(dash, 0, "Reschedule");
        DialogFragment reschedule = dialog(dash, "multiple_batch_reschedule");
        StandIn.reset();
        assertEquals(View.GONE, reschedule.getDialog().findViewById(R.id.stepOne).getVisibility());
        reschedule.getDialog().findViewById(R.id.nextBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("/user/create-batch").body).getAsJsonObject();
        assertEquals("301", body.get("group_id").getAsString());
        assertEquals("multiple", body.get("session_type").getAsString());
        assertEquals("[\"mon\",\"fri\"]", body.get("days_of_week").toString());
        // Slots are grouped under the full day name "monday", while days_of_week uses short names.
        assertEquals(2, body.getAsJsonObject("sessions").getAsJsonArray("monday").size());
        StandIn.awaitRequest("/user/get-user-batches/1001"); // the list reloads
    }

    /** A skill batch (course's skill) with multiple slots a day → user/create-batch with its sessions. */
    @Test
    public void skillBatchWithMultipleSlotsIsCreated() {
        BatchDashBoardActivity dash = batches();
        Dashboards.content(dash).getView().findViewById(R.id.createBatchBtn).performClick();
        // The skill option opens its own step one, create_batch_step1_skill.
        dialog(dash, "choose_batch").getDialog().findViewById(R.id.skillBatchLyt).performClick();
        DialogFragment stepOne = dialog(dash, "create_batch_step1_skill");
        Spinner courses = stepOne.getDialog().findViewById(R.id.courseSpinner);
        // Two entries; position 1 is course 504, whose skill Guitar shows in skillValue and is
        // sent as the subject.
        StandIn.until(() -> courses.getAdapter() != null && courses.getAdapter().getCount() == 2, "the skill courses");
        courses.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Guitar", ((TextView) stepOne.getDialog().findViewById(R.id.skillValue)).getText().toString());
        ((EditText) stepOne.getDialog().findViewById(R.id.batchName)).setText("Guitar Basics");
        ((Spinner) stepOne.getDialog().findViewById(R.id.typeSpinner)).setSelection(2);
        stepOne.getDialog().findViewById(R.id.nextBtn).performClick();

        // This text opens the multiple_slots dialog instead of the single schedule.
        dialog(dash, "create_batch_two").getDialog().findViewById(R.id.multipleDayScheduleText).performClick();
        DialogFragment slots = dialog(dash, "multiple_slots");
        slots.getDialog().findViewById(R.id.startDatePicker).performClick();
        pickDate(2025, 0, 6);
        slots.getDialog().findViewById(R.id.endDatePicker).performClick();
        pickDate(2025, 2, 31);
        // Next before any slot is added toasts select_week_days.
        slots.getDialog().findViewById(R.id.nextBtn).performClick();
        assertEquals(dash.getString(R.string.select_week_days), ShadowToast.getTextOfLatestToast());
        slots.getDialog().findViewById(R.id.fromTime).performClick(); // Monday is the current day
        pickTime(9, 0);
        slots.getDialog().findViewById(R.id.endTime).performClick();
        pickTime(10, 0);
        // Adds the 9:00–10:00 slot to Monday, the one Monday slot in the body.
        slots.getDialog().findViewById(R.id.addSlotBtn).performClick();
        StandIn.API.clearRequests();
        slots.getDialog().findViewById(R.id.nextBtn).performClick();

        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("/user/create-batch").body).getAsJsonObject();
        assertEquals("skill", body.get("group_type").getAsString());
        assertEquals("multiple", body.get("session_type").getAsString());
        assertEquals("504", body.get("course_id").getAsString());
        assertEquals("[\"Guitar\"]", body.get("subject").toString());
        assertEquals("[\"mon\"]", body.get("days_of_week").toString());
        assertEquals(1, body.getAsJsonObject("sessions").getAsJsonArray("monday").size());
        StandIn.awaitRequest("/user/get-user-batches/1001"); // the list reloads
    }

    /** Dashboards.open for a user type the token refresh must answer with (test data folder dataDir). */
    private static BatchDashBoardActivity openAs(String userType, String dataDir) {
        // Logs in first and chooses the data before splash runs, so the splash's token refresh is
        // answered from dataDir; reset precedes building the dashboard.
        Dashboards.logIn(userType);
        StandIn.useData(dataDir);
        Intent next = Dashboards.splash();
        StandIn.reset();
        BatchDashBoardActivity dash = Robolectric.buildActivity(BatchDashBoardActivity.class, next).setup().get();
        // Waits for whichever first screen this user type lands on.
        StandIn.until(() -> Dashboards.content(dash) != null, "the dashboard's first screen");
        return dash;
    }

    /** An institute assigns a tutor from the row menu. */
    @Test
    public void instituteAssignsATutor() {
        BatchDashBoardActivity dash = openAs("institute", "institute");
        BatchDashBoardActivityTest.tapMenu(dash, "Batches");
        StandIn.until(() -> Dashboards.content(dash) instanceof BatchListFragment
                && rows(dash).getAdapter() != null, "the batch list");
        StandIn.API.clearRequests();
        pick(dash, 0, "Assign Tutor");
        assertNotNull(dialog(dash, "Institute_assign_active_batch_fragment"));
        // The tutor list is fetched for user 1001 and batch 301, row 0.
        assertEquals("GET", StandIn.awaitRequest("/group/get-assign-tutors/1001/301").method);
    }

    /** An Institute Tutor (add_students "1") lands on batches and adds / removes students of a row. */
    @Test
    public void instituteTutorAddsAndRemovesStudents() {
        BatchDashBoardActivity dash = openAs("Institute Tutor", "institute-tutor");
        // No menu tap: this user lands on the batch list directly.
        StandIn.until(() -> Dashboards.content(dash) instanceof BatchListFragment
                && rows(dash).getAdapter() != null, "the batch list");
        pick(dash, 1, "Add Students");
        DialogFragment add = dialog(dash, "add_student_to_batch");
        ((EditText) add.getDialog().findViewById(R.id.mobileNoEdt)).setText("9876501234");
        StandIn.API.clearRequests();
        // Sends the batch id and the typed mobile number to add-student-in-group.
        add.getDialog().findViewById(R.id.addStudentBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("/group/add-student-in-group").body).getAsJsonObject();
        assertEquals("302", body.get("group_id").getAsString());
        assertEquals("9876501234", body.get("mobile_number").getAsString());
        StandIn.awaitRequest("/user/get-user-batches/1001"); // the list reloads

        pick(dash, 1, "Remove Students");
        // The extra is named groupID here, unlike group_id elsewhere.
        Intent remove = shadowOf(dash).getNextStartedActivity();
        assertEquals("302", remove.getStringExtra("groupID"));
        StandIn.API.clearRequests();
        // Building the student list from the intent checks that it fetches batch 302's members.
        Robolectric.buildActivity(com.meldeVex.activity.batchDetailactivity.Fragments.StudentListForBatchActivity.class, remove).setup();
        StandIn.awaitRequest("/group/get-group-members/302");
    }

    private static void pickDate(int year, int month, int day) {
        // The click just before must have opened a date picker; any other dialog fails this cast.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The positive button hands the date to the screen's listener; idling runs whatever work
        // it posts.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickTime(int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the time the same way pickDate sets a date, then confirms it with the positive
        // button.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
