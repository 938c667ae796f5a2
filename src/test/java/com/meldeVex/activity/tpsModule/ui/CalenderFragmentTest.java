/*
 * Opens the dashboard as a teacher and switches the content to the calendar through its side-menu
 * redirection. It waits for the first get-calender request and for the list adapter. It then taps
 * the date label, sets the DatePickerDialog to a day and confirms it. Last, it checks the label
 * text, the next get-calender body, and the two day rows that come back, the first of which holds
 * two entries.
 */
package com.meldeVex.activity.tpsModule.ui;

import static com.meldeVex.activity.tpsModule.ui.Dashboard.body;
import static com.meldeVex.activity.tpsModule.ui.Dashboard.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.batch.ui.BatchDashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The calendar (side menu "calendar"): today's entries, then a picked date's, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CalenderFragmentTest {

    @Test
    public void pickADateAndSeeItsEntries() {
        BatchDashBoardActivity dash = Dashboard.open("teacher");
        Fragment calendar = Dashboard.menu(dash, "calendar", "Calender");
        assertTrue(calendar instanceof CalenderFragment);
        StandIn.awaitRequest("/dashboard/get-calender");
        RecyclerView days = calendar.requireView().findViewById(R.id.calenderRecycler);
        StandIn.until(() -> days.getAdapter() != null, "today's entries");

        // Clearing the recorded requests here makes sure the get-calender request awaited further
        // down comes from the date pick, not from the first load for today.
        StandIn.API.clearRequests();
        TextView date = calendar.requireView().findViewById(R.id.currentDateTextView);
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May: the label and start_date below both
        // read 2024-05-06.
        picker.updateDate(2024, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the positive button before the label text
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Monday 2024-05-06", date.getText().toString());
        JsonObject b = body(StandIn.awaitRequest("/dashboard/get-calender"));
        assertEquals("2024-05-06", b.get("start_date").getAsString());
        assertEquals("101", b.get("user_id").getAsString());
        StandIn.until(() -> days.getAdapter().getItemCount() == 2, "the two days");
        assertEquals("Monday 2024-05-06", ((TextView) row(days, 0).findViewById(R.id.dayTextView)).getText().toString());
        RecyclerView entries = row(days, 0).findViewById(R.id.calenderSessionListRecycler);
        assertEquals(2, entries.getAdapter().getItemCount());
    }
}
