/*
 * Read-only bottom sheet showing one student passed by the list adapter under the argument key
 * data: full name, mobile number, login id, time zone and enrolled course. onActivityCreated sizes
 * and positions the dialog window, and onViewCreated fills the fields through setUi. The response
 * and click callbacks do nothing.
 */
package com.meldeVex.activity.studentManagementActivity.fragments;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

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
import com.meldeVex.activity.studentManagementActivity.models.InstituteStudentsData;
import com.meldeVex.databinding.BottomViewInstituteStudentDetailFragmentBinding;
import com.meldeVex.utils.MixPanelEvents;

public class BottomViewInstituteStudentsDetailFragment extends BaseDialogFragment implements View.OnClickListener {


    private BottomViewInstituteStudentDetailFragmentBinding binding;
    private  Context context;
    private InstituteStudentsData data;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomViewInstituteStudentDetailFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Full width with height wrapped to content, anchored to the bottom with the rounded
        // background, matching the add-student sheet.
        getDialog().getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setUi writes into binding, which onCreateView has already set by the time this runs.
        setUi();

        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"View-Student-Detail-Manage-User-Screen");


    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public void getResponse(String tag, JsonObject response) {

    }

    @Override
    public void onClick(View v) {

    }

    private void setUi(){

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without a data argument the fields keep the layout's own text; the name is first and
            // last name joined by a space.
            if (bundle.getSerializable("data") != null) {
                data = (InstituteStudentsData) bundle.getSerializable("data");
                binding.studentNameText.setText(data.getFirstName()+" "+data.getLastName());
                binding.studentPhoneText.setText(data.getMobileNumber());
                binding.studentEmailText.setText(data.getLoginId());
                binding.timezoneText.setText(data.getTimeZone());
                binding.courseText.setText(data.getEnrolledCourse());

            }
        }

    }
}
