/*
 * Shows a student how their quiz attempt was evaluated, one question at a time. onCreate reads the
 * test from the "test_detail" extra and requests the evaluations. The reply reaches getResponse
 * under the code "view_evalustions", which fills questionDetailList, sets the title and shows the
 * question at position. position is the shared cursor: the previous and next buttons, the question
 * map (through the public updateThroughQuestionMap) and the comment dialog all read or move it.
 * Every move builds a new adapter.
 */
package com.meldeVex.activity.eveluationsActivity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Fragments.ViewEvaluationQuestionMapBottomSheetFragment;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.evaluationActivity.viewEvaluationsModal.QuestionDetail;
import com.meldeVex.activity.evaluationActivity.viewEvaluationsModal.ViewEvaluationsModal;
import com.meldeVex.adapters.EvaluationsAdapter;
import com.meldeVex.databinding.ActivityEvaluationsBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;

public class EvaluationsActivity extends BaseActivity implements View.OnClickListener {

    ActivityEvaluationsBinding binding;
    /**
     * Index of the shown question in questionDetailList; navigation keeps it between 0 and size -
     * 1.
     */
    public int position = 0;
    public ArrayList<QuestionDetail> questionDetailList;
    public EvaluationsAdapter evaluationsAdapter;
    TestListData testListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEvaluationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must be read before getEvaluations, which builds the URL from its quiz id and adaptive
        // flag.
        testListData = (TestListData) getIntent().getSerializableExtra("test_detail");

        // Asynchronous; the list is filled only when getResponse handles the reply.
        getEvaluations();

        clickListeners();

        MixPanelEvents.Companion.appScreenOpenEvent(this, "Test-Evaluation-Student-Screen");
    }

    private void setUi() {
        binding.testTitle.setText(testListData.getTitle());
        // Adaptive tests (flag 1) hide the question map button.
        if (testListData.getIsAdaptive() == 1) {
            binding.questionMapBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the adapter instead of updating it, then writes the "question N of M" label from
     * position, so callers set position first. For example, position 2 in a list of 5 passes 3 and
     * 5 to R.string.ques.
     */
    private void setAdapter(QuestionDetail questionDetail) {
        evaluationsAdapter = new EvaluationsAdapter(this, questionDetail);
        binding.evaluationsRecycler.setLayoutManager(new LinearLayoutManager(EvaluationsActivity.this));
        binding.evaluationsRecycler.setAdapter(evaluationsAdapter);

        binding.questionNo.setText(getResources().getString(R.string.ques, position + 1, questionDetailList.size()));

        // The comment icon shows only when the trimmed comment is non-blank.
        if (questionDetailList.get(position).getComment().trim().isEmpty())
            binding.commentIcon.setVisibility(View.GONE);
        else
            binding.commentIcon.setVisibility(View.VISIBLE);
    }

    private void clickListeners() {
        binding.previousBtn.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.questionMapBtn.setOnClickListener(this);
        binding.commentIcon.setOnClickListener(this);
    }

    public void updateThroughQuestionMap(int questionId) {
        // Linear search by id; with no match, position and the shown question stay as they were.
        for (int i = 0; i < questionDetailList.size(); i++) {
            if (questionDetailList.get(i).getQuestionId() == questionId) {
                position = i;
                setAdapter(questionDetailList.get(i));
                break;
            }
        }
        // With 4 questions, landing on index 3 makes the next button read all_done; any other
        // index restores next.
        if (position == questionDetailList.size() - 1) {
            binding.nextBtn.setText(getResources().getString(R.string.all_done));
        } else {
            binding.nextBtn.setText(getResources().getString(R.string.next));
        }
    }

    @Override
    public void getResponse(String responseCode, JsonObject responseMessage) {
        if (responseCode.equalsIgnoreCase("view_evalustions")) {
            binding.mainLayout.setVisibility(View.VISIBLE);
            ViewEvaluationsModal modal = new Gson().fromJson(responseMessage, ViewEvaluationsModal.class);

            questionDetailList = modal.getData().getQuestionDetails();

            setUi();

            // position is 0 on the first reply, so the first question is shown.
            setAdapter(questionDetailList.get(position));
        }
    }


    @Override
    public void onClick(View v) {
        if (v == binding.previousBtn) {
            // On the first question, previous closes the screen; otherwise it steps back and
            // resets the next label, because the last question can no longer be on screen.
            if (position == 0) {
                finishActivity();
            }
            if (position != 0) {
                binding.nextBtn.setText(getResources().getString(R.string.next));
                --position;
                setAdapter(questionDetailList.get(position));
            }

        } else if (v == binding.nextBtn) {
            // With 3 questions, next from index 1 moves to 2 and shows all_done; pressing it again
            // on the last index closes the screen.
            if (position < questionDetailList.size() - 1) {
                ++position;
                if (position == questionDetailList.size() - 1) {
                    binding.nextBtn.setText(getResources().getString(R.string.all_done));
                } else {
                    binding.nextBtn.setText(getResources().getString(R.string.next));
                }
                setAdapter(questionDetailList.get(position));

            } else
                finishActivity();

        } else if (v == binding.backBtn) {
            finishActivity();

        } else if (v == binding.questionMapBtn) {
            new ViewEvaluationQuestionMapBottomSheetFragment().show(getSupportFragmentManager(), "question_map_view_evaluation");


        } else if (v == binding.commentIcon) {
            AlertDialog alertDialog = new AlertDialog.Builder(EvaluationsActivity.this).create();
            alertDialog.setMessage(questionDetailList.get(position).getComment());
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Places the untitled dialog at the top end corner, 250 pixels down, before it is
            // shown.
            WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();
            wmlp.gravity = Gravity.TOP | Gravity.END;
            wmlp.y = 250;   //y position
            alertDialog.show();
        }
    }



    private void getEvaluations() {
        // The content stays hidden until getResponse shows it.
        binding.mainLayout.setVisibility(View.GONE);
        // Adaptive tests use a separate endpoint; both append the logged-in user id and the quiz
        // id as path segments and send the stored token.
        if (testListData.getIsAdaptive() == 1) {
            hitGetApiWithTokenWithNewBaseUrl("view_evalustions", true, ApiUrls.ADAPTIVE_QUIZ_EVALUATIONS_API + preferenceManager.getStringPreference("userid") + "/" + testListData.getQuizId(), preferenceManager.getStringPreference("token"));
        } else {
            hitGetApiWithTokenWithNewBaseUrl("view_evalustions", true, ApiUrls.VIEW_EVALUATION_API + preferenceManager.getStringPreference("userid") + "/" + testListData.getQuizId(), preferenceManager.getStringPreference("token"));
        }
    }


}
