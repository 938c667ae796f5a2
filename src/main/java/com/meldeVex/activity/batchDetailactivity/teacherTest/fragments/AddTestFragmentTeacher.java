/*
 * Bottom-sheet form that fills itself from the optional test argument, checks its fields in a
 * fixed order and posts them under the tag "create_test". The reply handler closes the sheet,
 * broadcasts a reload and, for a new test only, opens the detail screen with the server's quiz_id.
 * testData also acts as the mode flag: null means create and non-null means edit, and it decides
 * both whether quiz_id is sent and whether the detail screen opens. The host context must be a
 * BatchDetailActivity that is also a BaseActivity, because the batch id, preferences and
 * navigation are all reached by casting it.
 */
package com.meldeVex.activity.batchDetailactivity.teacherTest.fragments;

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
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.tutorTest.activities.TeacherTestDetailActivity;
import com.meldeVex.databinding.FragmentCreateTestTeacherBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Utility;

import java.util.HashMap;

/**
 * Sheet in which a tutor creates a test for the batch of BatchDetailActivity, or edits a draft
 * (argument "data", the test). The time limit is sent in minutes, "0" for an untimed test. A new
 * test opens on its detail screen so that questions can be added; either way the batch's test list
 * reloads.
 */
public class AddTestFragmentTeacher extends BaseDialogFragment implements View.OnClickListener {

    /**
     * View binding created in onCreateView; every handler below reads and writes the form through
     * it.
     */
    FragmentCreateTestTeacherBinding binding;
    /**
     * Null for a new test and set only from the data argument, which makes it the create-or-edit
     * switch used by saveTest and getResponse.
     */
    TestListData testData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCreateTestTeacherBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window changes need the dialog to exist, so they run here rather than in onCreateView:
        // full width, content height, pinned to the bottom, on a background rounded on one side.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the host for toasts and resources; later code casts it to BaseActivity and
        // BatchDetailActivity, so the sheet must be shown from a BatchDetailActivity.
        this.context = context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before any radio button is checked, so the first check below already sets the
        // visibility of the hours-and-minutes row: hidden for untimed, shown otherwise.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                binding.selectTimeLyt.setVisibility(checkedId == R.id.untimedRb ? View.GONE : View.VISIBLE));
        // Timed is the default; in edit mode an untimed test re-checks untimedRb below, which
        // fires the listener again and hides the time row.
        binding.timedRb.setChecked(true);
        // Edit mode applies only when the argument holds a test; with no arguments the form stays
        // blank for a new test.
        if (getArguments() != null && getArguments().getSerializable("data") != null) {
            testData = (TestListData) getArguments().getSerializable("data");
            binding.headerTitle.setText(getResources().getString(R.string.edit_test));
            binding.titleEdt.setText(testData.getTitle());
            binding.descriptionEdt.setText(testData.getDescription());
            binding.dueDateText.setText(testData.getDueDate());
            binding.submissionsAllowedEdt.setText(testData.getAllAttempts());
            // A null or blank time is treated like "0", which means untimed.
            String time = testData.getTime() == null ? "" : testData.getTime().trim();
            if (time.isEmpty() || time.equals("0")) {
                binding.untimedRb.setChecked(true);
            } else {
                // Any other value must be a whole number of minutes, and it is split into hours
                // and minutes, e.g. 135 gives 2 hours and 15 minutes.
                int minutes = Integer.parseInt(time);
                binding.hrsEdt.setText(String.valueOf(minutes / 60));
                binding.minEdt.setText(String.valueOf(minutes % 60));
            }
            // The practice and adaptive flags arrive as ints, where 1 means set; auto publish is
            // the string "yes" in any letter case.
            binding.practiceTestCheckbox.setChecked(testData.getIs_practice() == 1);
            binding.adaptiveTestCheckbox.setChecked(testData.getIsAdaptive() == 1);
            binding.autoPublishCheckbox.setChecked("yes".equalsIgnoreCase(testData.getAuto_publish()));
        }
        binding.publishedDateText.setOnClickListener(this);
        binding.publishedTimeText.setOnClickListener(this);
        binding.dueDateText.setOnClickListener(this);
        binding.dueTimeText.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both date fields share one picker and both time fields share another; the clicked
        // TextView is passed on as the target.
        if (v == binding.publishedDateText || v == binding.dueDateText) {
            showDatePicker((android.widget.TextView) v);
        } else if (v == binding.publishedTimeText || v == binding.dueTimeText) {
            showTimePicker((android.widget.TextView) v);
        } else if (v == binding.nextBtn) {
            saveTest();
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so each tap
     * shows one message and only a fully valid form sends the request.
     */
    private void saveTest() {
        boolean timed = binding.timedRb.isChecked();
        // Computed before validation from both boxes through toInt, e.g. hours "1" and minutes
        // "30" give 90; blank or non-numeric boxes count as 0.
        int minutes = toInt(binding.hrsEdt.getText().toString()) * 60 + toInt(binding.minEdt.getText().toString());
        if (binding.titleEdt.getText().toString().trim().isEmpty()) {
            Utility.showToast(context, getResources().getString(R.string.enter_title));
        } else if (binding.publishedDateText.getText().toString().trim().isEmpty()) {
            Utility.showToast(context, getResources().getString(R.string.select_publish_date));
        } else if (binding.publishedTimeText.getText().toString().trim().isEmpty()) {
            Utility.showToast(context, getResources().getString(R.string.select_publish_time));
        } else if (binding.dueDateText.getText().toString().trim().isEmpty()) {
            Utility.showToast(context, getResources().getString(R.string.select_due_date));
        } else if (binding.dueTimeText.getText().toString().trim().isEmpty()) {
            Utility.showToast(context, getResources().getString(R.string.select_due_time));
        } else if (timed && minutes <= 0) {
            Utility.showToast(context, getResources().getString(R.string.enter_test_time));
        } else if (binding.submissionsAllowedEdt.getText().toString().trim().isEmpty()) {
            Utility.showToast(context, getResources().getString(R.string.enter_submissions_allowed));
        } else {
            // The map holds Object values, but every value put here is a string, including the
            // minute count and the flags.
            HashMap<String, Object> params = new HashMap<>();
            params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
            params.put("group_id", ((BatchDetailActivity) context).batchData.getGroup_id());
            params.put("title", binding.titleEdt.getText().toString().trim());
            params.put("description", binding.descriptionEdt.getText().toString().trim());
            params.put("publish_date", binding.publishedDateText.getText().toString().trim());
            params.put("publish_time", binding.publishedTimeText.getText().toString().trim());
            params.put("due_date", binding.dueDateText.getText().toString().trim());
            params.put("due_time", binding.dueTimeText.getText().toString().trim());
            // Untimed tests always send "0", whatever is left in the hidden hour and minute boxes;
            // timed tests send the total minutes, e.g. "90".
            params.put("time", timed ? "" + minutes : "0");
            params.put("submissions_allowed", binding.submissionsAllowedEdt.getText().toString().trim());
            // The cut-off is sent trimmed as typed, and it may be empty, since no check above
            // covers it.
            params.put("cut_off", binding.cutOffEdt.getText().toString().trim());
            params.put("is_practice", binding.practiceTestCheckbox.isChecked() ? "1" : "0");
            params.put("is_adaptive", binding.adaptiveTestCheckbox.isChecked() ? "1" : "0");
            params.put("auto_publish", binding.autoPublishCheckbox.isChecked() ? "yes" : "no");
            // quiz_id is added only when editing, so a new test's request never carries one.
            if (testData != null) {
                params.put("quiz_id", "" + testData.getQuizId());
            }
            hitPostApiWithTokenJsonParamsFullUrl("create_test", true, ApiUrls.CREATE_TEST_API, params,
                    ((BaseActivity) context).preferenceManager.getStringPreference("token"));
        }
    }

    /**
     * Lenient parse for the time boxes: it trims spaces and returns 0 instead of throwing for
     * empty or non-numeric text such as "1.5", while a negative entry like "-5" comes back
     * unchanged.
     */
    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
        if (tag.equalsIgnoreCase("create_test")) {
            getDialog().dismiss();
            // Posted before the toast and navigation, so the subscribed test list starts its
            // refetch even when the detail screen opens next.
            GlobalBus.getBus().post(new Events.SubscribeUi());
            Utility.showToast(context, response.get("message").getAsString());
            // Only a new test opens the detail screen; an edit just closes the sheet.
            if (testData == null) {
                Bundle bundle = new Bundle();
                // Reads data.quiz_id from the reply; the detail screen receives it with the batch
                // id, a "draft" status and the same auto-publish choice that was sent.
                bundle.putString("id", response.get("data").getAsJsonObject().get("quiz_id").getAsString());
                bundle.putString("group_id", ((BatchDetailActivity) context).batchData.getGroup_id());
                bundle.putString("status", "draft");
                bundle.putString("autoPublish", binding.autoPublishCheckbox.isChecked() ? "yes" : "no");
                ((BaseActivity) context).navigateToNextScreen(context, TeacherTestDetailActivity.class, bundle, false);
            }
        }
    }
}
