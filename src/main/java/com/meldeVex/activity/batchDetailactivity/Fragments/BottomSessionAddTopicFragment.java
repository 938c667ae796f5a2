/*
 * Bottom sheet with one text box and a Done button. onAttach keeps the host as context, and
 * onViewCreated reads the session id from the arguments. onClick sends the trimmed topics with the
 * user id and token taken from the host's preferenceManager, so the host must be a BaseActivity.
 * On the add_session_topic reply, getResponse toasts, posts the session id on the GlobalBus and
 * closes.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Utility;

import java.util.HashMap;

/**
 * Bottom sheet where a tutor records the topics taught in a past session. Arguments must carry
 * the session id under "id". On success the past-sessions list reloads (PassStringData).
 */
public class BottomSessionAddTopicFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach, before any click can use it.
     */
    Context context;
    EditText topicsEdt;
    /**
     * Read once from the arguments and used both in the request and in the bus event.
     */
    String sessionId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_lyt_session_add_topic, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the dialog window once it exists: full width, at the bottom, with the rounded
        // background.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sessionId = getArguments().getString("id");
        topicsEdt = view.findViewById(R.id.topicsEdt);
        view.findViewById(R.id.doneBtn).setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Whitespace-only text counts as empty, giving the enter-topics toast and no request; the
        // same trimmed text is what gets sent.
        if (topicsEdt.getText().toString().trim().isEmpty()) {
            Utility.showToast(context, getResources().getString(R.string.enter_topics));
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
            params.put("session_id", sessionId);
            params.put("topics", topicsEdt.getText().toString().trim());
            // The reply returns through getResponse under this tag.
            hitPostApiWithTokenJsonParams("add_session_topic", true, ApiUrls.ADD_SESSION_TOPIC_API, params,
                    ((BaseActivity) context).preferenceManager.getStringPreference("token"));
        }
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
        if (tag.equalsIgnoreCase("add_session_topic")) {
            Utility.showToast(context, getResources().getString(R.string.topics_added));
            // Carries the same session id that was sent, so subscribers can tell which session
            // changed before the sheet closes.
            GlobalBus.getBus().post(new Events.PassStringData(sessionId));
            getDialog().dismiss();
        }
    }
}
