/*
 * Collects the first two answers of course creation: which platform the live classes use and, for
 * Zoom or Google Meet, the meeting link. Nothing is sent to the server from this sheet. The choice
 * travels in a Bundle to CreateTutorShopActivity, and then the sheet closes. platformType turns
 * the checked radio button into the value stored as live_class_type, and the edit sheet reuses it
 * too.
 */
package com.meldeVex.activity.courses;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.R;
import com.meldeVex.activity.tutorShopActivity.CreateTutorShopActivity;
import com.meldeVex.utils.Utility;

/**
 * First step of creating a course: the platform its live classes run on (Zoom, Google Meet, or
 * the app's own class) and, for the first two, the meeting link. Then the course wizard opens.
 */
public class BottomSelectSessionPlateformFragment extends BaseDialogFragment {

    private RadioGroup platformRadioGroup;
    private EditText meetingUrlEdt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_select_session_plateform, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        platformRadioGroup = view.findViewById(R.id.platformRadioGroup);
        meetingUrlEdt = view.findViewById(R.id.meetingUrlEdt);
        Button nextBtn = view.findViewById(R.id.nextBtn);
        ImageView crossBtn = view.findViewById(R.id.crossBtn);
        // Choosing "other" hides the link field; choosing Zoom or Meet shows it again.
        platformRadioGroup.setOnCheckedChangeListener((group, checkedId) ->
                meetingUrlEdt.setVisibility(checkedId == R.id.otherRadio ? View.GONE : View.VISIBLE));
        crossBtn.setOnClickListener(v -> dismiss());
        nextBtn.setOnClickListener(v -> {
            String type = platformType(platformRadioGroup.getCheckedRadioButtonId());
            String url = meetingUrlEdt.getText().toString().trim();
            // The checks run in order: first a platform must be chosen, then a link is required
            // unless the choice is "other". A link made only of spaces is trimmed to empty and
            // rejected.
            if (type.isEmpty()) {
                Utility.showToast(requireContext(), getResources().getString(R.string.select_platform));
            } else if (!type.equals("other") && url.isEmpty()) {
                Utility.showToast(requireContext(), getResources().getString(R.string.enter_meeting_url));
            } else {
                Bundle bundle = new Bundle();
                // "tutor_course" set to "course" is passed to CreateTutorShopActivity with the
                // platform type and link; for "other" the link is always sent empty.
                bundle.putString("tutor_course", "course");
                bundle.putString("class_type", type);
                bundle.putString("meeting_url", type.equals("other") ? "" : url);
                ((BaseActivity) requireContext()).navigateToNextScreen(requireContext(), CreateTutorShopActivity.class, bundle, false);
                // The sheet closes once the wizard has been started.
                dismiss();
            }
        });
    }

    /**
     * The live_class_type value of a platform choice, or "" when none is chosen.
     */
    static String platformType(int checkedId) {
        // For example, the Google Meet button gives "google meet", and a checkedId of -1 (no
        // selection) matches no button and gives "".
        if (checkedId == R.id.zoomRadio) {
            return "zoom";
        } else if (checkedId == R.id.meetRadio) {
            return "google meet";
        } else if (checkedId == R.id.otherRadio) {
            return "other";
        }
        return "";
    }

    /**
     * The sheet makes no requests, so there are no replies to handle.
     */
    @Override
    public void getResponse(String apiType, JsonObject response) {

    }
}
