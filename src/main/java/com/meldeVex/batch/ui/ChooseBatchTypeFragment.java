/*
 * Only the cross button leaves without touching the model. Both batch cards replace the
 * dashboard's model before any step one reads it. getResponse is empty because the dialog sends no
 * request.
 */
package com.meldeVex.batch.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.R;
import com.meldeVex.batch.model.createBatch.BatchStepsModel;

/**
 * First dialog of a new batch: the user picks a subject batch or a skill batch. The pick starts a
 * fresh BatchStepsModel on the dashboard (so nothing of a batch edited before is carried over) and
 * opens the matching step one.
 */
public class ChooseBatchTypeFragment extends BaseDialogFragment implements View.OnClickListener {
    Context context;
    View subjectBatchLyt;
    View skillBatchLyt;
    View crossBtn;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_batch_type, container, false);
        subjectBatchLyt = view.findViewById(R.id.subjectBatchLyt);
        skillBatchLyt = view.findViewById(R.id.skillBatchLyt);
        crossBtn = view.findViewById(R.id.crossBtn);
        subjectBatchLyt.setOnClickListener(this);
        skillBatchLyt.setOnClickListener(this);
        crossBtn.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shown full width and content height at the bottom of the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // The cross closes the dialog and leaves the dashboard's current model as it was.
        if (view == crossBtn) {
            dismiss();
            return;
        }
        // Any other click is one of the two cards, since only three views have this listener.
        // Anything but the skill card counts as a subject batch.
        BatchDashBoardActivity host = (BatchDashBoardActivity) context;
        // Its defaults make it a new batch with session_type "single", which the skill step one
        // reads to open the single schedule next.
        BatchStepsModel model = new BatchStepsModel();
        model.setBatchType(view == skillBatchLyt ? "skill" : "subject");
        // The model is set before step one is shown, because step one reads the dashboard's model
        // as soon as its view is made.
        host.setBatchStepModel(model);
        dismiss();
        if (view == skillBatchLyt) {
            new CreateBatchStepOneSkillFragment().show(host.getSupportFragmentManager(), "create_batch_step1_skill");
        } else {
            new CreateBatchStepOneFragment().show(host.getSupportFragmentManager(), "create_batch_step1");
        }
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
    }
}
