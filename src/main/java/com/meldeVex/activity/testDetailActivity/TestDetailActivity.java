/*
 * Reads one TestListData from the intent, fills the detail labels from it in setUi and wires three
 * buttons; Start passes the same object on, under the same key, to the next screen.
 */
package com.meldeVex.activity.testDetailActivity;

import android.os.Bundle;
import android.text.Html;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.adaptiveTestActivity.ui.AdaptiveTestActivity;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.questionsActivity.QuestionsActivity;
import com.meldeVex.databinding.ActivityTestDetailBinding;
import com.meldeVex.utils.MixPanelEvents;

/**
 * A student's overview of a test before taking it (extra "test_detail"): title, instructions, due
 * date, time limit in minutes ("0" or blank is unlimited), attempts and marks. Start opens the
 * test, adaptive or normal, in place of this screen; Not yet goes back.
 */
public class TestDetailActivity extends BaseActivity {

    private ActivityTestDetailBinding binding;
    /**
     * Set once in onCreate and read by setUi and by the Start button.
     */
    private TestListData testListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setUi and the Start handler both read this without a null check, so the test_detail
        // extra must be present.
        testListData = (TestListData) getIntent().getSerializableExtra("test_detail");
        setUi();
        binding.backBtn.setOnClickListener(v -> finishActivity());
        binding.notYetBtn.setOnClickListener(v -> finishActivity());
        binding.startTestBtn.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("test_detail", testListData);
            // isAdaptive equal to 1 opens AdaptiveTestActivity; any other value opens
            // QuestionsActivity.
            navigateToNextScreen(this, testListData.getIsAdaptive() == 1 ? AdaptiveTestActivity.class : QuestionsActivity.class, bundle, true);
        });
        MixPanelEvents.Companion.appScreenOpenEvent(this, "TestDetailScreen");
    }

    private void setUi() {
        binding.testTitle.setText(testListData.getTitle());
        // The description is HTML, rendered with Html.fromHtml; a null description shows as empty
        // text.
        binding.testDescription.setText(testListData.getDescription() == null ? "" : Html.fromHtml(testListData.getDescription()));
        binding.dueDate.setText(testListData.getDueDate());
        // The time is trimmed first, so " 30 " shows as 30 minutes through test_time_minutes,
        // while null, blank or "0" shows test_unlimited.
        String time = testListData.getTime() == null ? "" : testListData.getTime().trim();
        if (time.isEmpty() || time.equals("0")) {
            binding.timeLimit.setText(getResources().getString(R.string.test_unlimited));
        } else {
            binding.timeLimit.setText(getResources().getString(R.string.test_time_minutes, time));
        }
        binding.permittedAttempts.setText(testListData.getAllAttempts());
        binding.totalAttempts.setText(testListData.getTotalAttempts());
        binding.totalMarks.setText(testListData.getTotalPoints());
        binding.totalQuestions.setText(testListData.getAllQuestions());
    }

    /**
     * This screen sends no request, so replies are ignored.
     */
    @Override
    public void getResponse(String type, JsonObject object) {
    }
}
