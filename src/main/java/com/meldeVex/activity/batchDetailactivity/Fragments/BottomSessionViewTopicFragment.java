/*
 * Read-only bottom sheet that shows the topics text of the SessionData passed in and closes on OK.
 * It fetches nothing; everything it shows comes from the arguments.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.SessionData;

/**
 * Bottom sheet showing the topics recorded for a past session. Arguments must carry the
 * SessionData under "data".
 */
public class BottomSessionViewTopicFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_lyt_session_view_topic, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window setup has to wait until the dialog exists: full width, bottom gravity, rounded
        // background.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SessionData sessionData = (SessionData) getArguments().getSerializable("data");
        // Null, empty or whitespace-only topics show the no_topics_added text instead; "  " also
        // shows that text.
        String topics = sessionData.getTopics();
        ((TextView) view.findViewById(R.id.topicsText)).setText(topics == null || topics.trim().isEmpty()
                ? getString(R.string.no_topics_added) : topics);
        view.findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the sheet; nothing is saved or sent.
                dismiss();
            }
        });
    }
}
