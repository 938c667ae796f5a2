/*
 * Time-up sheet that reuses the adaptive-test popup binding and only swaps its title and body
 * text. It is non-cancellable, and OK calls finishActivity on the host, so any BaseActivity test
 * screen can show it. Nothing about the test is read or sent here.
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

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.databinding.PopupSubmitAdaptiveTestBinding;

/**
 * Non-cancellable sheet shown by the test screens when the test time has run out. OK closes the
 * test screen.
 */
public class TimeOverBottomSheetFragment extends DialogFragment {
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
        // Back and outside taps are ignored, so OK is the only exit and it always finishes the
        // screen.
        getDialog().setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.title.setText(getResources().getString(R.string.time_over));
        // The attempts view is reused for the fixed time-over message, so no counts are shown.
        binding.totalQuesAttemptsTextView.setText(getResources().getString(R.string.time_over_text));
        binding.okBtn.setOnClickListener(v -> {
            getDialog().dismiss();
            ((BaseActivity) context).finishActivity();
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
