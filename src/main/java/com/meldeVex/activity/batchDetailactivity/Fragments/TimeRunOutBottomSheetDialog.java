/*
 * Non-cancellable prompt shown over QuestionsActivity. When it opens, it calls submitQuiz(false)
 * and shows attemptCounter against the question count. No just closes the prompt. Yes closes it,
 * calls submitQuiz(true), then opens SubmitTestBottomSheetFragment, which reads the same counter.
 * Every cast assumes the host is a QuestionsActivity.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.meldeVex.R;
import com.meldeVex.activity.questionsActivity.QuestionsActivity;
import com.meldeVex.databinding.BottomTimeWaitingLytBinding;

/**
 * Non-cancellable sheet shown from QuestionsActivity when a timed test's last question is passed
 * while time is left: it reports how many questions were attempted and asks whether to submit
 * now. No returns to the test.
 */
public class TimeRunOutBottomSheetDialog extends DialogFragment implements View.OnClickListener {
    BottomTimeWaitingLytBinding binding;
    Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomTimeWaitingLytBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
        // Back and outside taps are ignored, so only the two buttons can close the sheet.
        getDialog().setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Counts the answered questions without sending anything.
        ((QuestionsActivity) context).submitQuiz(false);
        // Must come after the call above, so the count reflects the answers as of now.
        binding.title.setText(getResources().getString(R.string.you_have_attempted, ((QuestionsActivity) context).attemptCounter, ((QuestionsActivity) context).questionsList.size()));
        binding.noBtn.setOnClickListener(this);
        binding.yesBtn.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.noBtn) {
            // Only the sheet closes; the test and its counters carry on untouched.
            getDialog().dismiss();
        } else if (view == binding.yesBtn) {
            getDialog().dismiss();
            ((QuestionsActivity) context).submitQuiz(true);
            // Shown through the activity's fragment manager, since this sheet is already
            // dismissed; the new sheet reads the counter after submitQuiz(true) has run.
            new SubmitTestBottomSheetFragment().show(((QuestionsActivity) context).getSupportFragmentManager(), "submit_test");
        }
    }
}
