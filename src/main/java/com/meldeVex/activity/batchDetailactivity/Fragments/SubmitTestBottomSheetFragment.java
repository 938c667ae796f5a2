/*
 * Result sheet for QuestionsActivity. It reuses the adaptive-test popup binding to show a fixed
 * title and the attempted count out of the total number of questions. onAttach keeps the host as
 * context, and onViewCreated casts it to QuestionsActivity, so this sheet cannot run on any other
 * screen. The OK button is the only way out, and it always ends the test screen.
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
import com.meldeVex.databinding.PopupSubmitAdaptiveTestBinding;

/**
 * Non-cancellable sheet shown on QuestionsActivity once the student has chosen to submit: it
 * reports how many questions were attempted, and OK closes the test screen.
 */
public class SubmitTestBottomSheetFragment extends DialogFragment {
    PopupSubmitAdaptiveTestBinding binding;
    Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PopupSubmitAdaptiveTestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
        // Back presses and outside taps are ignored, so the sheet cannot close without finishing
        // the activity.
        getDialog().setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws ClassCastException if the host is not a QuestionsActivity.
        QuestionsActivity activity = (QuestionsActivity) context;
        binding.title.setText(getResources().getString(R.string.test_submitted));
        // The you_have_attempted format gets attemptCounter and the question count; for example, 7
        // and 10 fill the two placeholders.
        binding.totalQuesAttemptsTextView.setText(getResources().getString(R.string.you_have_attempted, activity.attemptCounter, activity.questionsList.size()));
        binding.okBtn.setOnClickListener(v -> {
            // Closes the sheet before finishing the activity it is attached to.
            getDialog().dismiss();
            activity.finishActivity();
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
