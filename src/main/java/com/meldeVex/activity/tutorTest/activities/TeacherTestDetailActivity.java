/*
 * Shows a teacher one test with two tabs: the test's details and the list of student submissions.
 * A button opens a dialog for choosing questions from a question bank. onCreate copies the intent
 * extras into quizId, groupId and a single Bundle. That same Bundle instance is then given as
 * arguments to every fragment and to the dialog, so they all read the same keys. Whether the
 * question button shows depends on the intent's "status" extra. The binding must be inflated
 * before handleClickEvents and setUi run, because both touch its views.
 */
package com.meldeVex.activity.tutorTest.activities;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.tutorTest.fragments.SelectQuestionBankFragment;
import com.meldeVex.activity.tutorTest.fragments.TeacherSubmissionListFragment;
import com.meldeVex.activity.tutorTest.fragments.TestDetailTeacherFragment;
import com.meldeVex.databinding.ActivityTeacherTestDetailBinding;
import com.meldeVex.utils.MixPanelEvents;

public class TeacherTestDetailActivity extends BaseActivity {

    public ActivityTeacherTestDetailBinding binding;
    /**
     * Built once in onCreate and shared by every fragment and dialog this activity creates, so any
     * change to it is seen by all later fragments.
     */
    Bundle bundle;
    /**
     * Starts as "" but onCreate overwrites it with getStringExtra, which returns null when the
     * extra is missing, so it can end up null.
     */
    public String quizId = "";
    public String groupId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherTestDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        quizId = getIntent().getStringExtra("id");
        groupId = getIntent().getStringExtra("group_id");
        bundle = new Bundle();
        // The single "id" extra is stored under both "id" and "quiz_id", so a fragment reading
        // either key gets the quiz id.
        bundle.putString("id", getIntent().getStringExtra("id"));
        bundle.putString("quiz_id", getIntent().getStringExtra("id"));
        bundle.putString("group_id", getIntent().getStringExtra("group_id"));
        bundle.putString("autoPublish", getIntent().getStringExtra("autoPublish"));
        bundle.putString("curriculum", getIntent().getStringExtra("curriculum"));

        // The test-detail tab is the content shown first.
        setFragment(new TestDetailTeacherFragment(), "test_detail_teacher", bundle);
        // Both calls read binding views, so they must come after setContentView.
        handleClickEvents();
        setUi();
        // Logs a screen-open analytics event under the fixed name given here.
        MixPanelEvents.Companion.appScreenOpenEvent(TeacherTestDetailActivity.this,
                "TestDetailTeacherScreen");
    }

    private void handleClickEvents() {
        binding.backBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finishActivity();
                    }
                });

        binding.selectQuestionsBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap creates a new dialog, gives it the shared bundle and shows it
                        // under the "select_question_bank" tag.
                        SelectQuestionBankFragment selectQuestionBank =
                                new SelectQuestionBankFragment();
                        selectQuestionBank.setArguments(bundle);
                        selectQuestionBank.show(
                                getSupportFragmentManager(), "select_question_bank");
                    }
                });

        binding.testButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The selected tab gets white text and the back_select background, and the
                        // other tab gets colorShow text and no background. The submission handler
                        // mirrors this, so a styling change must be made in both.
                        binding.testButton.setTextColor(getResources().getColor(R.color.colorWhite));
                        binding.submissionButton.setTextColor(getResources().getColor(R.color.colorShow));
                        binding.testButton.setBackground(
                                getResources().getDrawable(R.drawable.back_select));
                        binding.submissionButton.setBackground(null);

                        // A new fragment is created on every tap, even when the test tab is
                        // already selected.
                        setFragment(
                                new TestDetailTeacherFragment(),
                                "test_detail_teacher",
                                bundle
                        );
                    }
                });

        binding.submissionButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.submissionButton.setTextColor(getResources().getColor(R.color.colorWhite));
                        binding.testButton.setTextColor(getResources().getColor(R.color.colorShow));
                        binding.submissionButton.setBackground(
                                getResources().getDrawable(R.drawable.back_select));
                        binding.testButton.setBackground(null);

                        // This uses the same "test_detail_teacher" tag as the test fragment, so
                        // the tag alone does not tell which tab is showing.
                        setFragment(new TeacherSubmissionListFragment(), "test_detail_teacher", bundle);
                    }
                });
    }

    private void setUi() {
        // The null check comes first because equalsIgnoreCase is called on the extra. A missing
        // status, or any value other than "published", shows the button. "Published" hides it,
        // because case is ignored.
        if (getIntent().getStringExtra("status") != null
                && getIntent().getStringExtra("status").equalsIgnoreCase("published")) {
            binding.selectQuestionsBtn.setVisibility(View.GONE);
        } else {
            binding.selectQuestionsBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Responses passed to this callback are not handled here, whatever their tag.
     */
    @Override
    public void getResponse(String tag, JsonObject jsonObject) {

    }
}
