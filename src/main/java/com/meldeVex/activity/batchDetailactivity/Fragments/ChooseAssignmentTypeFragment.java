/*
 * Bottom-sheet chooser between reusing an assignment from the library and creating a new one. It
 * logs a screen-open event when its view is created. Each button dismisses this dialog and then
 * shows the matching next dialog through the host activity's fragment manager. The host must be a
 * BatchDetailActivity, because the context is cast to it.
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
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.databinding.BottomWhatWouldLikeLytAssignmentBinding;
import com.meldeVex.utils.MixPanelEvents;

public class ChooseAssignmentTypeFragment extends DialogFragment implements View.OnClickListener{

    BottomWhatWouldLikeLytAssignmentBinding binding;

    Context context;

    public static ChooseAssignmentTypeFragment newInstance() {
        return new ChooseAssignmentTypeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomWhatWouldLikeLytAssignmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shapes the dialog as a full-width sheet at the bottom with a rounded background.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(),R.drawable.one_side_rounded_background));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        clickListener();
        // Logged every time the view is created, including after recreation.
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "ChooseAssignmentTypeScreen");
    }

    private void clickListener(){
        binding.existingAssignmentBtn.setOnClickListener(this);
        binding.newAssignmemtBtn.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept to reach the host activity's fragment manager when a choice is made.
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.existingAssignmentBtn){
            // Dismissed first so the two sheets do not stack. The next dialog goes on the
            // activity's fragment manager, so it is not tied to this closing dialog.
            getDialog().dismiss();
            SelectAssignmentFromLibraryFragment selectAssignmentFromLibraryFragment = new SelectAssignmentFromLibraryFragment();
            // The tag lets the activity's fragment manager find this dialog later.
            selectAssignmentFromLibraryFragment.show(((BatchDetailActivity)context).getSupportFragmentManager(), "select_assignment_from_library");

        }else if (view == binding.newAssignmemtBtn){
            // Same order as the library branch: close this sheet, then show the creation dialog.
            getDialog().dismiss();
            CreateNewAssignmentFragment createNewAssignmentFragment = new CreateNewAssignmentFragment();
            createNewAssignmentFragment.show(((BatchDetailActivity)context).getSupportFragmentManager(), "create_new_assignment");
        }
    }
}
