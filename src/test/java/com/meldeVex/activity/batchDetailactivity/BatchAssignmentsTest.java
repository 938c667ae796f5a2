package com.meldeVex.activity.batchDetailactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.assaignmentDetailActivity.AssaignmentDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Fragments.AssaignmentFragment;
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData;
import com.meldeVex.stubs.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J20: the assignments tab, opened from an "assignment" notification: list, open one, delete one. */
@RunWith(RobolectricTestRunner.class)
public class BatchAssignmentsTest {

    private BatchDetailActivity openAssignments() {
        OpenBatch.logIn("tutor");
        BatchDetailActivity activity = OpenBatch.open("301", "assaignment");
        StandIn.until(() -> OpenBatch.shown(activity) instanceof AssaignmentFragment, "the assignments tab");
        assertEquals("GET", StandIn.awaitRequest("assignments-teacher/view-assignments/101/301/batch").method);
        return activity;
    }

    @Test
    public void aRowOpensTheAssignmentsDetail() {
        BatchDetailActivity activity = openAssignments();
        RecyclerView list = OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.assaignment_recycler, 2);
        list.getChildAt(0).findViewById(R.id.mainLyt).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssaignmentDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("401", ((AssaignmentData) next.getSerializableExtra("assignment_details")).getAssignmentId());
    }

    @Test
    public void aDeleteAsksFirstThenGoesToTheAssignmentsHost() {
        BatchDetailActivity activity = openAssignments();
        RecyclerView list = OpenBatch.rows(OpenBatch.shown(activity).requireView(), R.id.assaignment_recycler, 2);
        int before = list.getAdapter().getItemCount();
        OpenBatch.pick(list.getChildAt(0).findViewById(R.id.threeDotImg), "Delete");
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.deleteBtn).performClick();
        ApiServer.Recorded delete = StandIn.awaitRequest("assignments-teacher/delete-assignment");
        assertTrue(delete.path, delete.path.startsWith("/assignments/"));
        assertTrue(delete.body, delete.body.contains("401"));
        StandIn.until(() -> list.getAdapter().getItemCount() == before - 1, "the row removed");
    }
}
