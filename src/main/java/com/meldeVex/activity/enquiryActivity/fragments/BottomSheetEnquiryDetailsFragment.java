/*
 * Shows one enquiry's details in a dialog styled as a bottom sheet. Once the activity exists, the
 * window is stretched to full width, pinned to the bottom and given a rounded background. The view
 * is then filled from the ViewDetails passed under "data" in the arguments. The "type" argument
 * picks which of two layouts is visible, and the OK button closes the dialog. No network request
 * is made here, so getResponse does nothing.
 */
package com.meldeVex.activity.enquiryActivity.fragments;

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
import com.meldeVex.activity.enquiryActivity.models.ViewDetails;
import com.meldeVex.databinding.EnquiryDetailPopupBinding;
import com.meldeVex.utils.MixPanelEvents;

public class BottomSheetEnquiryDetailsFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read later by onViewCreated and onClick, so it must be inflated
     * before either runs.
     */
    EnquiryDetailPopupBinding binding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EnquiryDetailPopupBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Full width, content height and bottom gravity make the dialog sit along the bottom edge
        // like a sheet.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args=getArguments();
        ViewDetails model= (ViewDetails) args.getSerializable("data");
        // The match ignores case, so "Subject" also shows layout1. Any other type, including an
        // unexpected one, shows layout2, and exactly one of the two layouts is visible.
        if(args.getString("type").equalsIgnoreCase("subject"))
        {
            binding.layout1.setVisibility(View.VISIBLE);
            binding.layout2.setVisibility(View.GONE);
        }
        else
        {
            binding.layout2.setVisibility(View.VISIBLE);
            binding.layout1.setVisibility(View.GONE);
        }

        binding.studentName.setText(model.getStudentName());
        binding.curriculumText.setText(model.getCurriculum());
        binding.classText.setText(model.getClass_name());
        binding.levelText.setText(model.getLevel());
        binding.ageText.setText(model.getAge());
        binding.preferenceText.setText(model.getPreference());
        binding.dateText.setText(model.getCreatedTs());
        binding.messageText.setText(model.getMessage());
        clickListener();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"ViewEnquiryDetailsScreen");
    }

    private void clickListener() {
        binding.okBtn.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the attached context in the field inherited from BaseDialogFragment.
        this.context=context;
    }

    @Override
    public void getResponse(String type, JsonObject response) {

    }

    @Override
    public void onClick(View view) {
        // This is an identity check against the bound button, so any other view passed here is
        // ignored.
        if(view==binding.okBtn)
        {
            getDialog().dismiss();
        }
    }
}
