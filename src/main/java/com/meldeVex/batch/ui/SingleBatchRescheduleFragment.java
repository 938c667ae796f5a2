/*
 * Reads the batch model from the host activity and fills a skill batch's empty skill list from its
 * non-empty subject entries. It then runs the parent step's view setup and hides two of its bound
 * views, in that order.
 */
package com.meldeVex.batch.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldeVex.batch.model.createBatch.BatchStepsModel;

/**
 * Reschedules an existing single-schedule batch: the single-schedule step over the batch loaded
 * by batch_detail, without the way back to step one or to the multiple-slot schedule. Saving sends
 * user/create-batch with the batch's group_id.
 */
public class SingleBatchRescheduleFragment extends CreateBatchStepTwoFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cast makes this fragment usable only inside BatchDashBoardActivity; any other host
        // throws ClassCastException here.
        BatchStepsModel model = ((BatchDashBoardActivity) context).getBatchStepModel();
        // A skill batch's skills come back under "subject"; step two's check reads getSkill().
        if ("skill".equalsIgnoreCase(model.getBatchType()) && model.getSkill().isEmpty()) {
            for (String s : model.getSubject()) {
                if (!s.isEmpty()) model.getSkill().add(s);
            }
        }
        super.onViewCreated(view, savedInstanceState);
        // These are hidden only after super.onViewCreated, once the parent's setup has run.
        binding.stepOne.setVisibility(View.GONE);
        binding.multipleDayScheduleText.setVisibility(View.GONE);
    }
}
