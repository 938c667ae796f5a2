/*
 * Shows a student's marks for one test. onCreate fetches the test detail for the "id" extra, and
 * its reply stores the test and shows the title. Only then are evaluations requested, because the
 * test's adaptive flag picks the endpoint. The evaluation reply fills obtained and total marks and
 * picks a performance image from the percentage. Back navigation opens the batch dashboard when
 * the screen was launched from a notification; otherwise the screen is finished.
 */
package com.meldeVex.activity.evaluationActivity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.evaluationActivity.viewEvaluationsModal.ViewEvaluationsModal;
import com.meldeVex.activity.eveluationsActivity.EvaluationsActivity;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.databinding.ActivityEvaluationBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.MixPanelEvents;

public class EvaluationActivity extends BaseActivity {

    private ActivityEvaluationBinding binding;
    private ViewEvaluationsModal viewEvaluationsModal;
    private TestListData testListData;
    /**
     * Obtained marks as a number; it stays 0 when the server sends an empty mark string.
     */
    private double myTotal = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityEvaluationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getTestDetail();

        clickListeners();
        MixPanelEvents.Companion.appScreenOpenEvent(EvaluationActivity.this,"StudentMarksScreen");
    }

    @Override
    public void getResponse(String type, JsonObject response) {
        if (type.equalsIgnoreCase("view_evalustions")) {
            viewEvaluationsModal=new Gson().fromJson(response,ViewEvaluationsModal.class);
            binding.gotMarks.setText(viewEvaluationsModal.getData().getQuizSubmissionDetail().getMyMarks());
            binding.totalMarks.setText(viewEvaluationsModal.getData().getQuizSubmissionDetail().getTotalPoints());
            double totalMarks = Double.parseDouble(viewEvaluationsModal.getData().getQuizSubmissionDetail().getTotalPoints());
            // An empty mark string counts as zero, so with a total of 50 the percentage is 0 and
            // the lowest image shows.
            if (viewEvaluationsModal.getData().getQuizSubmissionDetail().getMyMarks().equalsIgnoreCase("")){
                myTotal = 0;
            }else {
                myTotal = Double.parseDouble(viewEvaluationsModal.getData().getQuizSubmissionDetail().getMyMarks());
            }
            // For example, 45 marks of 50 give 45*100/50 = 90, which reaches the top band, while
            // 39.5 of 50 gives 79, which falls in the 70 to 80 band.
            double percentage = (myTotal * 100) / totalMarks;
            binding.performanceImg.setVisibility(View.VISIBLE);
            if (percentage >= 90) {
                binding.performanceImg.setImageResource(R.drawable.excellent_img);
            } else if (percentage >= 80 && percentage < 90) {
                binding.performanceImg.setImageResource(R.drawable.very_good_img);
            } else if (percentage >= 70 && percentage < 80) {
                binding.performanceImg.setImageResource(R.drawable.good_img);
            } else {
                binding.performanceImg.setImageResource(R.drawable.can_do_better_img);
            }
        }
        else if(type.equals("get_test_detail"))
        {
            testListData=new Gson().fromJson(response.get("data").getAsJsonObject(), TestListData.class);
            binding.testTitle.setText(testListData.getTitle());
            // Called only after testListData is set, because getEvaluations reads its adaptive
            // flag.
            getEvaluations();
        }
    }

    private void clickListeners() {

        binding.seeAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes whatever testListData holds at the moment of the tap; that value is
                // filled by the get_test_detail reply.
                bundle.putSerializable("test_detail",testListData);
                navigateToNextScreen(EvaluationActivity.this, EvaluationsActivity.class, bundle, false);
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {

        // The "fromNotification" extra defaults to false, so a normal launch simply finishes.
        if(getIntent().getBooleanExtra("fromNotification",false)){
            navigateToNextScreen(EvaluationActivity.this,BatchDashBoardActivity.class,true);
        }else {
            finishActivity();
        }

    }

    private void getEvaluations() {
        // An adaptive flag of exactly 1 uses the adaptive quiz endpoint, and any other value uses
        // the regular one. Both URLs end in userid/id.
        if(testListData.getIsAdaptive()==1)
            hitGetApiWithTokenWithNewBaseUrl("view_evalustions",true,ApiUrls.ADAPTIVE_QUIZ_EVALUATIONS_API+preferenceManager.getStringPreference("userid")+"/"+getIntent().getStringExtra("id"),preferenceManager.getStringPreference("token"));
        else hitGetApiWithTokenWithNewBaseUrl("view_evalustions",true,ApiUrls.VIEW_EVALUATION_API+preferenceManager.getStringPreference("userid")+"/"+getIntent().getStringExtra("id"),preferenceManager.getStringPreference("token"));
    }


    private void getTestDetail() {
        // Uses the same base-URL request style as getEvaluations, keyed on the stored user id and
        // the "id" intent extra.
        hitGetApiWithTokenWithNewBaseUrl("get_test_detail",true,ApiUrls.GET_TEST_DETAIL+preferenceManager.getStringPreference("userid")+"/"+getIntent().getStringExtra("id"),preferenceManager.getStringPreference("token"));
    }

}
