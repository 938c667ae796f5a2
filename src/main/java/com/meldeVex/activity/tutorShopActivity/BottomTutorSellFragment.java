/*
 * onActivityCreated shapes the dialog into a bottom sheet, and onViewCreated wires the close
 * button and Next. Next turns the checked radio button into a format string and toasts when
 * nothing is checked. Otherwise it opens CreateTutorShopActivity with that string under
 * course_format and dismisses the sheet. No request is made here.
 */
package com.meldeVex.activity.tutorShopActivity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.R;
import com.meldeVex.utils.Utility;

/**
 * What an institute wants to sell in its shop: a video course or study notes. The choice is the
 * new item's course format, with which the shop wizard opens.
 */
public class BottomTutorSellFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_tutor_sell, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window is full width and content height, anchored to the bottom with a rounded
        // background.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioGroup formatRadioGroup = view.findViewById(R.id.formatRadioGroup);
        Button nextBtn = view.findViewById(R.id.nextBtn);
        ImageView crossBtn = view.findViewById(R.id.crossBtn);
        crossBtn.setOnClickListener(v -> dismiss());
        nextBtn.setOnClickListener(v -> {
            // An empty format means nothing is checked. getCheckedRadioButtonId returns -1 in that
            // case, which matches neither option id.
            String format = "";
            if (formatRadioGroup.getCheckedRadioButtonId() == R.id.videoCourseRadio) {
                format = "video_course";
            } else if (formatRadioGroup.getCheckedRadioButtonId() == R.id.studyNotesRadio) {
                format = "study_notes";
            }
            if (format.isEmpty()) {
                Utility.showToast(requireContext(), getResources().getString(R.string.select_what_to_sell));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("course_format", format);
                ((BaseActivity) requireContext()).navigateToNextScreen(requireContext(), CreateTutorShopActivity.class, bundle, false);
                // The sheet closes only after a valid choice. On the toast path it stays open so
                // the user can pick again.
                dismiss();
            }
        });
    }

    /**
     * No request is sent from this sheet, so no reply arrives here.
     */
    @Override
    public void getResponse(String apiType, JsonObject response) {

    }
}
