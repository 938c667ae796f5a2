/*
 * Bottom sheet with a spinner of the session's assigned tutors and a Done button. onAttach keeps
 * the host as context; onViewCreated copies the tutors and preselects the one now teaching;
 * onClick sends the session id and tutor id with the stored user id and token. getResponse handles
 * the assign_session_tutor reply by toasting, posting SubscribeUi on the GlobalBus and closing the
 * sheet. The host must be a BaseActivity, because its preferenceManager supplies the user id and
 * token.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.AssignedTutorsSession;
import com.meldeVex.activity.batchDetailactivity.Model.SessionData;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Bottom sheet where an institute picks the tutor who teaches one upcoming session. Arguments
 * must carry the SessionData under "data"; its tutor list starts with the "Select" entry that
 * SessionsFragment puts first. On success the sessions list reloads (SubscribeUi).
 */
public class BottomAssignTutorToSessionFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach, which runs before the view callbacks that read it.
     */
    Context context;
    Spinner tutorSpinner;
    SessionData sessionData;
    /**
     * Holds its own copy of the session's entries for the spinner; it stays empty when the session
     * has none.
     */
    ArrayList<AssignedTutorsSession> tutors = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_lyt_assign_session_tutor, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window is sized here, once it exists: full width, pinned to the bottom, with
        // the rounded background.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sessionData = (SessionData) getArguments().getSerializable("data");
        if (sessionData.getAssignedTutors() != null) {
            tutors.addAll(sessionData.getAssignedTutors());
        }
        tutorSpinner = view.findViewById(R.id.tutorSpinner);
        // ArrayAdapter labels each row with the item's toString, so the spinner text comes from
        // AssignedTutorsSession.
        ArrayAdapter<AssignedTutorsSession> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, tutors);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        tutorSpinner.setAdapter(adapter);
        // The tutor already teaching the session is shown as chosen.
        for (int i = 0; i < tutors.size(); i++) {
            // With no current tutor id nothing is selected, so the spinner stays at index 0. If
            // several entries match, the last one wins.
            if (sessionData.getTutorId() != null && !sessionData.getTutorId().isEmpty() && sessionData.getTutorId().equals(tutors.get(i).getTutorId())) {
                tutorSpinner.setSelection(i);
            }
        }
        view.findViewById(R.id.doneBtn).setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        AssignedTutorsSession tutor = (AssignedTutorsSession) tutorSpinner.getSelectedItem();
        // Any entry without a tutor id, such as a leading placeholder, triggers the select-tutors
        // toast and sends nothing.
        if (tutor == null || tutor.getTutorId() == null || tutor.getTutorId().isEmpty()) {
            Utility.showToast(context, getResources().getString(R.string.select_tutors));
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
            params.put("session_id", sessionData.getSessionId());
            params.put("tutor_id", tutor.getTutorId());
            // The reply comes back through getResponse under this same tag.
            hitPostApiWithTokenJsonParams("assign_session_tutor", true, ApiUrls.ASSIGN_TUTOR_TO_SESSION, params,
                    ((BaseActivity) context).preferenceManager.getStringPreference("token"));
        }
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
        // Only this tag is acted on. SubscribeUi is posted before dismissing so that subscribers
        // reload the sessions list.
        if (tag.equalsIgnoreCase("assign_session_tutor")) {
            Utility.showToast(context, getResources().getString(R.string.teacher_assigned));
            GlobalBus.getBus().post(new Events.SubscribeUi());
            getDialog().dismiss();
        }
    }
}
