/*
 * Bottom sheet asking whether to submit a quiz, shown over a QuestionsActivity, which every cast
 * of context requires. On view creation it calls submitQuiz(false) on the host. It then titles the
 * sheet with attemptCounter and questionsList size; 7 and 10 fill the string's two placeholders.
 * No only dismisses. Yes dismisses, calls submitQuiz(true) and opens SubmitTestBottomSheetFragment
 * under the tag submit_test.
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

import org.jetbrains.annotations.NotNull;

public class UnlimitedTimeSubmitBottomSheetFragment extends DialogFragment implements View.OnClickListener {
    BottomTimeWaitingLytBinding binding;
    Context context;

    public static UnlimitedTimeSubmitBottomSheetFragment newInstance() {
        return new UnlimitedTimeSubmitBottomSheetFragment();
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = BottomTimeWaitingLytBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
        // Not cancelable, so back presses and outside taps leave it open; only the two buttons
        // close it.
        getDialog().setCancelable(false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((QuestionsActivity) context).submitQuiz(false);
        // The title is built after submitQuiz(false) returns, so it reads attemptCounter as that
        // call leaves it.
        binding.title.setText(getResources().getString(R.string.you_have_attempted, ((QuestionsActivity) context).attemptCounter, ((QuestionsActivity) context).questionsList.size()));
        clickListener();
    }

    private void clickListener() {
        binding.noBtn.setOnClickListener(this);
        binding.yesBtn.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // Stored before onViewCreated, which casts it to QuestionsActivity.
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.noBtn) {
            getDialog().dismiss();
        } else if (view == binding.yesBtn) {
            // Dismisses this sheet first. The next sheet goes on the host's fragment manager,
            // since this fragment is closing.
            getDialog().dismiss();
            ((QuestionsActivity) context).submitQuiz(true);
            SubmitTestBottomSheetFragment submitTestBottomSheetFragment = new SubmitTestBottomSheetFragment();
            submitTestBottomSheetFragment.show(((QuestionsActivity) context).getSupportFragmentManager(), "submit_test");
        }
    }


}
