/*
 * A read-only bottom sheet with a chapter's full title and description, taken from its arguments.
 * It makes no requests and only closes on the cross button.
 */
package com.meldeVex.activity.courses.studentSelectBatch;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.R;

/**
 * Bottom sheet with a chapter's whole description. Arguments: "title" and "description".
 */
public class BottomChapterContentDescriptionFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_chapter_content_description, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Full width, wrap height and pinned to the bottom give the sheet look. This runs after
        // the dialog and its window exist.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleText = view.findViewById(R.id.titleText);
        TextView descriptionText = view.findViewById(R.id.descriptionText);
        ImageView crossBtn = view.findViewById(R.id.crossBtn);
        // Without arguments, both fields keep whatever the layout shows by default.
        if (getArguments() != null) {
            titleText.setText(getArguments().getString("title"));
            descriptionText.setText(getArguments().getString("description"));
        }
        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Nothing is requested, so there is no reply to handle.
     */
    @Override
    public void getResponse(String apiType, JsonObject response) {

    }
}
