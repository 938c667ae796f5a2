/*
 * Copies a skill batch's non-empty subject entries into its empty skill list, then runs the
 * parent's view setup, then hides two of the parent's views. The copy comes first so the list is
 * already filled when that setup starts.
 */
package com.meldeVex.batch.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldeVex.batch.model.createBatch.BatchStepsModel;

/**
 * Reschedules an existing multiple-slot batch: the multiple-slot step over the batch loaded by
 * batch_detail (its slots come from "sessions"), without the way back to step one or to the
 * single schedule. Saving sends user/create-batch with the batch's group_id.
 */
public class MultipleBatchRescheduleFragment extends BottomMultipleSlotBatchFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        BatchStepsModel model = model();
        // The empty-skill check stops a repeated onViewCreated from adding the subjects twice. For
        // example, subjects [Art, "", Chess] give skills [Art, Chess].
        if ("skill".equalsIgnoreCase(model.getBatchType()) && model.getSkill().isEmpty()) {
            for (String s : model.getSubject()) {
                if (!s.isEmpty()) model.getSkill().add(s);
            }
        }
        super.onViewCreated(view, savedInstanceState);
        stepOne.setVisibility(View.GONE);
        singleDayScheduleText.setVisibility(View.GONE);
    }
}
