/*
 * Shows a bottom dialog where a mobile number is entered and, once it passes a length check, posts
 * it to the server to add that student to a batch. The course and group ids come from the fragment
 * arguments, and the user id and token come from the host activity's preferences. When the server
 * replies, the dialog closes and a SubscribeUi event is posted so listening screens reload.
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

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.databinding.BottomSheetAddStudentBatchBinding;
import com.meldeVex.utils.Utility;

import java.util.HashMap;

public class AddStudentBottomSheetFragment extends BaseDialogFragment implements View.OnClickListener {

    BottomSheetAddStudentBatchBinding binding;

    public AddStudentBottomSheetFragment() {
    }

    public static AddStudentBottomSheetFragment newInstance() {
        return new AddStudentBottomSheetFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetAddStudentBatchBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window is sized here, after the dialog exists, so it spans the full width,
        // wraps its content and sits at the bottom.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        clickListener();
    }

    private void clickListener() {
        binding.addStudentBtn.setOnClickListener(this);
        binding.crossIcon.setOnClickListener(this);
    }


    @Override
    public void getResponse(String taskCode, JsonObject result) {

        // Only the add request's reply is handled; its "message" field is shown as-is before the
        // dialog closes.
        if (taskCode.equalsIgnoreCase("add_students_to_batch")) {
            String message = result.get("message").getAsString();
            Utility.showToast(context, message);
            getDialog().dismiss();
            Events.SubscribeUi event = new Events.SubscribeUi();
            GlobalBus.getBus().post(event);
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for toasts and for the BaseActivity casts below, so the host must be a
        // BaseActivity.
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.addStudentBtn) {

            // Both checks use the trimmed text. Blank input asks for a number, and fewer than 10
            // characters (e.g. "98765", length 5) shows the length message; 10 or more passes.
            if (binding.mobileNoEdt.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.enter_mobile_number));
            } else if (binding.mobileNoEdt.getText().toString().trim().length() < 10) {
                Utility.showToast(context, getResources().getString(R.string.mobile_no_length));
            } else {

                // The arguments must carry course_id and group_id; the number is sent untrimmed,
                // as typed.
                Bundle bundle = getArguments();
                HashMap<String, Object> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
                stringStringHashMap.put("course_id", bundle.getString("course_id"));
                stringStringHashMap.put("group_id", bundle.getString("group_id"));
                stringStringHashMap.put("mobile_number", binding.mobileNoEdt.getText().toString());

                hitPostApiWithTokenJsonParams("add_students_to_batch", true, "group/add-student-in-group", stringStringHashMap, ((BaseActivity) context).preferenceManager.getStringPreference("token"));


            }
        } else if (v == binding.crossIcon) {
            getDialog().dismiss();
        }
    }
}
