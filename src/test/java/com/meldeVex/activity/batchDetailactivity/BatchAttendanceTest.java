/*
 * Opens batch 301 on its attendance tab, either as a student or as a tutor, and checks the
 * requests and lists that follow. A student's view loads their attendance, fills a month spinner
 * from it and filters the day list by the chosen month. A tutor's view loads the batch's students.
 * A tutor marks one student from a row menu, and marks the whole batch once an attendance type is
 * chosen in a spinner.
 */
package com.meldeVex.activity.batchDetailactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.batchDetailactivity.Fragments.StudentAttendanceFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.TutorAttendanceFragment;
import com.meldeVex.stubs.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The attendance tab: a student's days by month; a tutor marks one student or the whole batch. */
@RunWith(RobolectricTestRunner.class)
public class BatchAttendanceTest {

    /**
     * Opens batch 301 with no target and selects the tab at index 5 by hand. The role decides
     * which attendance fragment appears, so the wait accepts either one.
     */
    private static BatchDetailActivity attendanceTab(String userType) {
        OpenBatch.logIn(userType);
        BatchDetailActivity activity = OpenBatch.open("301", null);
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(5).select();
        StandIn.until(() -> OpenBatch.shown(activity) instanceof StudentAttendanceFragment
                || OpenBatch.shown(activity) instanceof TutorAttendanceFragment, "the attendance tab");
        return activity;
    }

    @Test
    public void aStudentSeesTheDaysOfTheChosenMonth() {
        BatchDetailActivity activity = attendanceTab("student");
        assertTrue(OpenBatch.shown(activity) instanceof StudentAttendanceFragment);
        // The path carries the batch 301 and then the student's user id 101.
        assertEquals("GET", StandIn.awaitRequest("group/get-student-attendance/301/101").method);
        View tab = OpenBatch.shown(activity).requireView();
        Spinner months = tab.findViewById(R.id.monthTypeSpinner);
        // The spinner's adapter is filled only after the reply, so the wait needs both a non-null
        // adapter and the two months it holds.
        StandIn.until(() -> months.getAdapter() != null && months.getAdapter().getCount() == 2, "the months");
        months.setSelection(1);
        RecyclerView days = tab.findViewById(R.id.studentAttendanceRecycler);
        // Selecting the second month must show that month's two days and keep it as the spinner's
        // selected label.
        StandIn.until(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 2
                && "July 2024".equals(months.getSelectedItem()), "July's days");
    }

    @Test
    public void aTutorMarksOneStudentAndTheWholeBatch() {
        BatchDetailActivity activity = attendanceTab("tutor");
        // The tutor's list is requested with the batch id in the body, not the path, so the body
        // is parsed to check it.
        ApiServer.Recorded list = StandIn.awaitRequest("group/get-tutor-attendance");
        assertEquals("301", JsonParser.parseString(list.body).getAsJsonObject().get("group_id").getAsString());
        View tab = OpenBatch.shown(activity).requireView();
        // rows waits for all three students, because the row menu of the first one is used below.
        RecyclerView students = OpenBatch.rows(tab, R.id.student_attendance_Recycler, 3);

        // The row menu's Present item sends that student's id with the lowercase value "present".
        OpenBatch.pick(students.getChildAt(0).findViewById(R.id.threeDotImg), "Present");
        JsonObject one = JsonParser.parseString(StandIn.awaitRequest("group/mark-student-attendance").body).getAsJsonObject();
        assertEquals("201", one.get("student_id").getAsString());
        assertEquals("present", one.get("attendance").getAsString());
        assertEquals("301", one.get("batch_id").getAsString());
        StandIn.until(() -> activity.getString(R.string.attendance_updated).equals(ShadowToast.getTextOfLatestToast()), "the toast");

        tab.findViewById(R.id.mark_attendance).performClick();
        // With no attendance type chosen yet, the first tap is refused with a toast.
        assertEquals(activity.getString(R.string.attendance_type), ShadowToast.getTextOfLatestToast());
        ((Spinner) tab.findViewById(R.id.attendanceSpinner)).setSelection(1);
        tab.findViewById(R.id.mark_attendance).performClick();
        JsonObject all = JsonParser.parseString(StandIn.awaitRequest("group/mark-batch-attendance").body).getAsJsonObject();
        assertEquals("Present", all.get("attendance").getAsString());
        assertEquals("301", all.get("batch_id").getAsString());
    }
}
