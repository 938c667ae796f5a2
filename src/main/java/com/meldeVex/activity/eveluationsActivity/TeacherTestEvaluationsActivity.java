/*
 * Lets a teacher review and grade one student's quiz attempt, question by question. Loading is a
 * chain. onCreate requests the test detail, and its "get_test_detail" reply calls getEvaluations,
 * whose reply fills questionDetailList and shows the question at position. The student id, quiz id
 * and group id come from Intent extras. Grades arrive from the adapter through updateMarks,
 * comments through the popup, and completion through the mark-as-evaluated button; each request's
 * reply returns to getResponse under its code. position is the shared cursor for navigation,
 * grading and comments, while the attempt id sent with every write comes from the first question
 * in the list.
 */
package com.meldeVex.activity.eveluationsActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Fragments.ViewEvaluationQuestionMapBottomSheetFragment;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.evaluationActivity.viewEvaluationsModal.QuestionDetail;
import com.meldeVex.activity.evaluationActivity.viewEvaluationsModal.ViewEvaluationsModal;
import com.meldeVex.adapters.TeacherTestEvaluationsAdapter;
import com.meldeVex.databinding.ActivityTeacherTestEvaluationsBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

public class TeacherTestEvaluationsActivity extends BaseActivity implements View.OnClickListener, TeacherTestEvaluationsAdapter.TeacherTestEvaluationInterface {


    /**
     * Index of the shown question; grading and commenting both act on the question at this index.
     */
    public int position = 0;
    private ActivityTeacherTestEvaluationsBinding binding;
    private TestListData testListData;
    public ArrayList<QuestionDetail> questionDetailList;
    public TeacherTestEvaluationsAdapter evaluationsAdapter;
    /**
     * From the "autoPublish" extra; any value other than "yes" (case-insensitive) makes the
     * mark-as-evaluated button visible, and the value is passed to every adapter.
     */
    private String autoPublish;
    /**
     * The last score sent by updateMarks, held until the update_awarded_marks reply applies it.
     */
    private String awardedMarks;
    /**
     * Kept after loading so later writes can read the attempt id from it.
     */
    private ViewEvaluationsModal viewEvaluationsModal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherTestEvaluationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read before loading starts, because the evaluations reply compares it with "yes".
        autoPublish = getIntent().getStringExtra("autoPublish");

        // First step of the load chain; the evaluations request follows from its reply.
        getTestDetail();

        clickListeners();
        MixPanelEvents.Companion.appScreenOpenEvent(this, "TestEvaluation-Teacher-Screen");

    }

    @Override
    public void getResponse(String responseCode, JsonObject responseMessage) {

        if (responseCode.equals("get_test_detail")) {
            testListData = new Gson().fromJson(responseMessage.get("data").getAsJsonObject(), TestListData.class);
            binding.testTitle.setText(testListData.getTitle());

            // Made only now, because the endpoint depends on testListData's adaptive flag.
            getEvaluations();

        } else if (responseCode.equalsIgnoreCase("view_evalustions")) {
            // Any exception while parsing or showing the reply is printed, and no question is
            // shown.
            try {
                viewEvaluationsModal = new Gson().fromJson(responseMessage, ViewEvaluationsModal.class);

                questionDetailList = viewEvaluationsModal.getData().getQuestionDetails();

                // The total comes from the quiz submission summary, not from the per-question
                // fields.
                binding.totalMarksText.setText(getResources().getString(R.string.total_colun, viewEvaluationsModal.getData().getQuizSubmissionDetail().getMyMarks()));

                if (!autoPublish.equalsIgnoreCase("yes")) {
                    binding.markAsEvaluatedBtn.setVisibility(View.VISIBLE);
                }
                setAdapter(viewEvaluationsModal.getData().getQuestionDetails().get(position));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (responseCode.equalsIgnoreCase("mark_as_evaluation")) {
            Utility.showToast(this, responseMessage.get("message").getAsString());
        } else if (responseCode.equalsIgnoreCase("update_awarded_marks")) {
            // A value of zero or less sets attempt status "0", anything greater sets "1"; for
            // example "2.5" gives "1" and "0" gives "0". The points themselves are stored as the
            // original string.
            if (Double.parseDouble(awardedMarks) <= 0) {
                questionDetailList.get(position).setAttemptStatus("0");
            } else {
                questionDetailList.get(position).setAttemptStatus("1");
            }
            questionDetailList.get(position).setAwardedPoints(awardedMarks);
            // The adapter was built with this same QuestionDetail object, so notifying it redraws
            // the new values.
            evaluationsAdapter.notifyDataSetChanged();
        } else if (responseCode.equalsIgnoreCase("add_question_comment")) {
            // The comment was already stored locally when it was submitted.
            evaluationsAdapter.notifyDataSetChanged();
        }

    }

    private void clickListeners() {
        binding.previousBtn.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.questionMapBtn.setOnClickListener(this);
        binding.commentIcon.setOnClickListener(this);
        binding.markAsEvaluatedBtn.setOnClickListener(this);
    }


    private void setAdapter(QuestionDetail questionDetail) {
        // Passes this activity as the callback the adapter uses to call updateMarks.
        evaluationsAdapter = new TeacherTestEvaluationsAdapter(this, questionDetail, autoPublish, this);
        binding.evaluationsRecycler.setLayoutManager(new LinearLayoutManager(TeacherTestEvaluationsActivity.this));
        binding.evaluationsRecycler.setAdapter(evaluationsAdapter);

        binding.questionNo.setText(getResources().getString(R.string.ques, position + 1, questionDetailList.size()));
    }


    /**
     * Shows the question with this id, as chosen on the question map.
     */
    public void updateThroughQuestionMap(int questionId) {
        // Searches by id; with no match, position and the shown question are left unchanged.
        for (int i = 0; i < questionDetailList.size(); i++) {
            if (questionDetailList.get(i).getQuestionId() == questionId) {
                position = i;
                setAdapter(questionDetailList.get(i));
                break;
            }
        }
        // all_done only when the question is the last one in the list.
        binding.nextBtn.setText(getResources().getString(position == questionDetailList.size() - 1 ? R.string.all_done : R.string.next));
    }

    private void getEvaluations() {
        // Unlike the student screen, the path uses the student from the "id" extra and the quiz
        // from the "quiz_id" extra, not the logged-in user.
        if (testListData.getIsAdaptive() == 1) {
            hitGetApiWithTokenWithNewBaseUrl("view_evalustions", true, ApiUrls.ADAPTIVE_QUIZ_EVALUATIONS_API + getIntent().getStringExtra("id") + "/" + getIntent().getStringExtra("quiz_id"), preferenceManager.getStringPreference("token"));
        } else {
            hitGetApiWithTokenWithNewBaseUrl("view_evalustions", true, ApiUrls.VIEW_EVALUATION_API + getIntent().getStringExtra("id") + "/" + getIntent().getStringExtra("quiz_id"), preferenceManager.getStringPreference("token"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.previousBtn) {
            // Same navigation as the student screen: previous on the first question or next on the
            // last one closes the screen.
            if (position == 0) {
                finishActivity();
            }
            if (position != 0) {
                binding.nextBtn.setText(getResources().getString(R.string.next));
                --position;
                setAdapter(questionDetailList.get(position));
            }

        } else if (v == binding.nextBtn) {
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
            showCommentPopup();

        } else if (v == binding.markAsEvaluatedBtn) {
            // The attempt id is read from the first question; the reply is shown as a toast.
            HashMap<String, Object> params = new HashMap<>();
            params.put("student_id", getIntent().getStringExtra("id"));
            params.put("quiz_id", getIntent().getStringExtra("quiz_id"));
            params.put("quiz_attempt_id", "" + viewEvaluationsModal.getData().getQuestionDetails().get(0).getQuizAttemptId());
            hitPostApiWithTokenJsonParamsFullUrl("mark_as_evaluation", true, ApiUrls.MARK_AS_EVALUATION_API, params, preferenceManager.getStringPreference("token"));
        }
    }

    @Override
    public void updateMarks(int position, String awardedMarks) {
        this.awardedMarks = awardedMarks;
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", preferenceManager.getStringPreference("userid"));
        params.put("student_id", getIntent().getStringExtra("id"));
        params.put("quiz_id", getIntent().getStringExtra("quiz_id"));
        params.put("quiz_attempt_id", viewEvaluationsModal.getData().getQuestionDetails().get(0).getQuizAttemptId() + "");
        params.put("question_id", "" + questionDetailList.get(this.position).getQuestionId());
        params.put("awarded_val", awardedMarks);
        // The batch id comes from the "group_id" extra.
        params.put("batch_id", getIntent().getStringExtra("group_id"));

        hitPostApiWithTokenJsonParamsFullUrl("update_awarded_marks", true, ApiUrls.UPDATE_AWARDED_MARKS_API, params, preferenceManager.getStringPreference("token"));
    }

    /**
     * Opens a dialog that back cannot dismiss, prefilled with the trimmed comment; the title is
     * add_comment when it is blank and update_comment otherwise.
     */
    public void showCommentPopup() {
        Dialog dialog = new Dialog(this, R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.add_comment_to_question_popup);
        TextView titleText = dialog.findViewById(com.myTutorhub.ankyo.R.id.titleText);
        EditText commentEdt = dialog.findViewById(R.id.commentEdt);
        Button submitBtn = dialog.findViewById(R.id.submitBtn);
        ImageView crossBtn = dialog.findViewById(R.id.crossBtn);

        commentEdt.setText(questionDetailList.get(position).getComment().trim());

        if (questionDetailList.get(position).getComment().trim().isEmpty()) {
            titleText.setText(getResources().getString(R.string.add_comment));
        } else {
            titleText.setText(getResources().getString(R.string.update_comment));

        }

        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank comments only show a toast and send nothing.
                if (commentEdt.getText().toString().trim().isEmpty()) {
                    Utility.showToast(TeacherTestEvaluationsActivity.this, getResources().getString(R.string.enter_comment));
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("comment", commentEdt.getText().toString().trim());
                    params.put("quiz_attempt_id", "" + viewEvaluationsModal.getData().getQuestionDetails().get(0).getQuizAttemptId());
                    params.put("question_id", "" + questionDetailList.get(position).getQuestionId());
                    hitPostApiWithTokenJsonParamsFullUrl("add_question_comment", true, ApiUrls.ADD_QUESTION_COMMENT_API, params, preferenceManager.getStringPreference("token"));
                    // Stored locally right after the request is sent, without waiting for the
                    // reply, and then the dialog closes.
                    questionDetailList.get(position).setComment(commentEdt.getText().toString().trim());
                    dialog.dismiss();
                }
            }
        });

        dialog.show();

    }

    private void getTestDetail() {
        // Uses the logged-in user id and the "quiz_id" extra as path segments.
        hitGetApiWithTokenWithNewBaseUrl("get_test_detail", true, ApiUrls.GET_TEST_DETAIL + preferenceManager.getStringPreference("userid") + "/" + getIntent().getStringExtra("quiz_id"), preferenceManager.getStringPreference("token"));
    }
}
