/*
 * Tests two bottom sheets shown on a BatchDashBoardActivity host, and StudentListForBatchActivity,
 * under Robolectric. Before each test, StandIn is reset and LocalPreferenceManager is cleared and
 * filled with a tutor's user id, token and type, so every activity built afterwards starts from
 * the same login. The sheets take their batch data from a Bundle, and the activity takes it from
 * intent extras. Each test checks the guard toast for bad input first, then the JSON body that
 * valid input sends to StandIn's recorded API.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.batch.model.Tutor;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** From the batch list's menu, a tutor adds a student by mobile number and removes students. */
@RunWith(RobolectricTestRunner.class)
public class BatchStudentsTest {

    @Before
    public void loggedInTutor() {
        StandIn.reset();
        // The manager must be initialised with the application before clearAll or setPreference is
        // called.
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        // Cleared first, so that values a previous test set cannot leak into this one.
        prefs.clearAll();
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        prefs.setPreference("user_type", "tutor");
    }

    @Test
    public void aShortNumberIsRefusedAndAFullOneAddsTheStudent() {
        // The host is fully set up first, because the sheet is shown on its fragment manager.
        BatchDashBoardActivity host = Robolectric.buildActivity(BatchDashBoardActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("group_id", "301");
        args.putString("course_id", "501");
        AddStudentBottomSheetFragment sheet = new AddStudentBottomSheetFragment();
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "add_student_to_batch");
        StandIn.until(() -> sheet.getView() != null, "the sheet");
        View view = sheet.requireView();

        ((EditText) view.findViewById(R.id.mobileNoEdt)).setText("98765");
        // Five digits are refused with the mobile_no_length toast.
        view.findViewById(R.id.addStudentBtn).performClick();
        assertEquals(host.getString(R.string.mobile_no_length), ShadowToast.getTextOfLatestToast());
        StandIn.until(() -> true, "idle");
        // The refused number must not have sent any add-student request.
        assertFalse(StandIn.API.requests().toString().contains("add-student-in-group"));

        ((EditText) view.findViewById(R.id.mobileNoEdt)).setText("9876543210");
        // Ten digits are accepted, and the body carries the number together with group_id and
        // course_id from the arguments.
        view.findViewById(R.id.addStudentBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("group/add-student-in-group").body).getAsJsonObject();
        assertEquals("9876543210", body.get("mobile_number").getAsString());
        assertEquals("301", body.get("group_id").getAsString());
        assertEquals("501", body.get("course_id").getAsString());
        StandIn.until(() -> "Student added to the batch".equals(ShadowToast.getTextOfLatestToast()), "the server's message");
    }

    @Test
    public void checkedStudentsAreRemovedFromTheBatch() {
        // The list screen reads the batch and course from the groupID and courseID extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentListForBatchActivity.class)
                .putExtra("groupID", "301").putExtra("courseID", "501");
        StudentListForBatchActivity activity = Robolectric.buildActivity(StudentListForBatchActivity.class, intent).setup().get();
        assertEquals("GET", StandIn.awaitRequest("group/get-group-members/301").method);
        RecyclerView list = activity.findViewById(R.id.studentsRecycler);
        // Measure and layout are forced on each poll, since nothing lays the list out in the test;
        // the large height lets every row be bound.
        StandIn.until(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            return list.getChildCount() >= 2;
        }, "the students");

        // Removing with nothing checked shows select_students_to_remove and sends nothing.
        activity.findViewById(R.id.removeBtn).performClick();
        assertEquals(activity.getString(R.string.select_students_to_remove), ShadowToast.getTextOfLatestToast());

        ((CheckBox) list.getChildAt(0).findViewById(R.id.checkItem)).setChecked(true);
        activity.findViewById(R.id.removeBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("group/remove-student-from-group").body).getAsJsonObject();
        assertEquals("301", body.get("group_id").getAsString());
        // Only the one checked student is sent in the students array.
        assertEquals(1, body.get("students").getAsJsonArray().size());
    }

    /** An institute ticks another tutor beside the batch's own (the batch list's "Assign Tutor") and saves both. */
    @Test
    public void anInstituteAssignsTutorsToABatch() {
        // Overrides the tutor type set in loggedInTutor, before the host is built.
        LocalPreferenceManager.Companion.getInstance().setPreference("user_type", "institute");
        BatchDashBoardActivity host = Robolectric.buildActivity(BatchDashBoardActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("group_id", "301");
        ArrayList<Tutor> tutors = new ArrayList<>();
        // The batch's current tutor list is passed as a serialisable argument under "tutors".
        tutors.add(new Tutor("Asha", "101"));
        args.putSerializable("tutors", tutors);
        BottomAssignInstituteTutorFragment sheet = new BottomAssignInstituteTutorFragment();
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "Institute_assign_active_batch_fragment");
        StandIn.until(() -> sheet.getView() != null, "the sheet");
        TextView label = sheet.requireView().findViewById(R.id.tutors);
        // Assignable tutors are fetched with GET, for user 101 and batch 301.
        assertEquals("GET", StandIn.awaitRequest("group/get-assign-tutors/101/301").method);
        // Waits until the label shows the full name of the batch's tutor taken from the response,
        // meaning that tutor is already ticked.
        StandIn.until(() -> "Asha Rao".equals(label.getText().toString()), "the batch's tutor ticked");

        label.performClick();
        // The tutor picker is the latest dialog, and its list reuses the studentsRecycler id.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.studentsRecycler);
        StandIn.until(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            return list.getChildCount() >= 3;
        }, "the tutors");
        ((CheckBox) list.getChildAt(2).findViewById(R.id.checkItem)).setChecked(true);
        // Closing the picker writes every ticked tutor into the label, joined with ", ".
        ShadowDialog.getLatestDialog().findViewById(R.id.crossBtn).performClick();
        assertEquals("Asha Rao, Farah Q", label.getText().toString());

        sheet.requireView().findViewById(R.id.nextBtn).performClick();
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("group/save-batch-tutor").body).getAsJsonObject();
        assertEquals("301", body.get("batch_id").getAsString());
        // Tutor ids are sent as a JSON array of strings, with the existing tutor first.
        assertEquals("[\"101\",\"103\"]", body.get("tutor_id").toString());
        StandIn.until(() -> host.getString(R.string.teacher_assigned).equals(ShadowToast.getTextOfLatestToast()), "the assigned toast");
    }
}
