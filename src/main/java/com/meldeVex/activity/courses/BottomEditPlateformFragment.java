/*
 * Lets a tutor change the live-class platform and meeting link of an existing batch. It reuses the
 * layout of the create-course platform sheet, retitles it, and pre-selects the saved choice from
 * the arguments. The radio-to-type mapping is borrowed from
 * BottomSelectSessionPlateformFragment.platformType so both sheets send the same values. Saving
 * posts the choice with the user, group and edit type to SAVE_SESSION. Its reply, tagged
 * SAVE_SESSION, broadcasts Events.SubscribeUi and closes the sheet.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Constantss;
import com.meldeVex.utils.Utility;

import java.util.HashMap;

/**
 * Changes the live-class platform and meeting link of a batch. Arguments: "session_type",
 * "session_url", "group_id" and "edit_type". Saving posts Events.SubscribeUi so lists reload.
 */
public class BottomEditPlateformFragment extends BaseDialogFragment {

    /**
     * Both views are looked up in onViewCreated and read later by the save button's listener.
     */
    private RadioGroup platformRadioGroup;
    private EditText meetingUrlEdt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_select_session_plateform, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the dialog a full-width sheet pinned to the bottom of the screen with rounded top
        // styling; the dialog window exists by this point in the lifecycle.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        platformRadioGroup = view.findViewById(R.id.platformRadioGroup);
        meetingUrlEdt = view.findViewById(R.id.meetingUrlEdt);
        TextView titleText = view.findViewById(R.id.titleText);
        Button nextBtn = view.findViewById(R.id.nextBtn);
        ImageView crossBtn = view.findViewById(R.id.crossBtn);
        // The shared layout is worded for creating a course, so the title and button text are
        // replaced with the edit wording.
        titleText.setText(getResources().getString(R.string.session_provider));
        nextBtn.setText(getResources().getString(R.string.save_session_provider));
        // The choice "other" needs no link, so the URL field is hidden for it. The listener is set
        // before the saved choice is restored, so the check() calls below also update the field's
        // visibility.
        platformRadioGroup.setOnCheckedChangeListener((group, checkedId) ->
                meetingUrlEdt.setVisibility(checkedId == R.id.otherRadio ? View.GONE : View.VISIBLE));

        // The saved platform and link are shown first.
        String sessionType = getArguments().getString("session_type", "");
        if (sessionType == null) {
            sessionType = "";
        }
        // Matching ignores case, so a saved "Zoom" selects the Zoom button. Any other non-empty
        // value selects "other". An empty value leaves nothing checked, so saving then asks the
        // user to pick a platform.
        if (sessionType.equalsIgnoreCase("zoom")) {
            platformRadioGroup.check(R.id.zoomRadio);
        } else if (sessionType.equalsIgnoreCase("google meet")) {
            platformRadioGroup.check(R.id.meetRadio);
        } else if (!sessionType.isEmpty()) {
            platformRadioGroup.check(R.id.otherRadio);
        }
        meetingUrlEdt.setText(getArguments().getString("session_url", ""));

        crossBtn.setOnClickListener(v -> dismiss());
        nextBtn.setOnClickListener(v -> {
            // With nothing checked, platformType returns "", which the first branch below turns
            // into a prompt. A Zoom or Meet choice also needs a non-blank link after trimming.
            String type = BottomSelectSessionPlateformFragment.platformType(platformRadioGroup.getCheckedRadioButtonId());
            String url = meetingUrlEdt.getText().toString().trim();
            if (type.isEmpty()) {
                Utility.showToast(requireContext(), getResources().getString(R.string.select_platform));
            } else if (!type.equals("other") && url.isEmpty()) {
                Utility.showToast(requireContext(), getResources().getString(R.string.enter_meeting_url));
            } else {
                BaseActivity activity = (BaseActivity) requireContext();
                HashMap<String, Object> params = new HashMap<>();
                params.put("user_id", activity.preferenceManager.getStringPreference("userid"));
                params.put("group_id", getArguments().getString("group_id"));
                params.put("edit_type", getArguments().getString("edit_type"));
                params.put("live_class_type", type);
                // For "other", any text left in the hidden field is discarded and an empty link is
                // sent.
                params.put("live_class_url", type.equals("other") ? "" : url);
                hitPostApiWithTokenJsonParams(Constantss.SAVE_SESSION, true, ApiUrls.SAVE_SESSION, params, activity.preferenceManager.getStringPreference("token"));
            }
        });
    }

    @Override
    public void getResponse(String apiType, JsonObject response) {
        if (apiType.equalsIgnoreCase(Constantss.SAVE_SESSION)) {
            // Only the reply's tag is checked here. The event lets open lists reload with the new
            // platform before the sheet closes.
            GlobalBus.getBus().post(new Events.SubscribeUi());
            dismiss();
        }
    }
}
