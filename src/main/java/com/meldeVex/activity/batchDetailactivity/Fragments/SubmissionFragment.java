/*
 * Shows a student's submissions for one assignment and controls the submit and lock buttons.
 * onViewCreated sets up preferences, requests the submissions for the host
 * AssaignmentDetailActivity's assignment, and wires the submit button. getResponse parses the
 * "getsubmission" reply. It stores the can-view-solution flag in preferences, fills
 * submissionList, and copies the solution into the shared assignmentDetails given to the adapter.
 * It then picks which button to show from the canSubmit value and the stored user type. Tapping
 * submit opens SubmitEvaluationBottomSheetFragment.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseFragment;
import com.meldeVex.activity.assaignmentDetailActivity.AssaignmentDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.AssignmentDetails;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.SubmissionDetail;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.SubmissionModal;
import com.meldeVex.adapters.SubmissionAdapter;
import com.meldeVex.databinding.SubmissionFragmentStudentBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;

public class SubmissionFragment extends BaseFragment implements View.OnClickListener{
    SubmissionFragmentStudentBinding binding;
    LinearLayoutManager mLayoutManager;
    SubmissionAdapter submissionAdapter;
    LocalPreferenceManager preferenceManager;
    ArrayList<SubmissionDetail> submissionList = new ArrayList<>();
    /**
     * The adapter holds this object, and getResponse only sets its solution before building a new
     * adapter.
     */
    AssignmentDetails assignmentDetails=new AssignmentDetails();
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding= SubmissionFragmentStudentBinding.inflate(inflater,parent,false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
        if(tag.equalsIgnoreCase("getsubmission")){
            // The list is cleared before parsing, so each response replaces earlier submissions
            // instead of adding to them.
            submissionList.clear();
            SubmissionModal submissionModal=new Gson().fromJson(response, SubmissionModal.class);
            // A missing data object, details object or flag throws here. The exception is caught
            // and printed, and the stored "can_view_solution" value is left as it was.
            try{
                if(submissionModal.getData().getAssignmentDetails().getCanViewSolution().equals(true)){
                    preferenceManager.setPreference("can_view_solution",true);
                }else {
                    preferenceManager.setPreference("can_view_solution",false);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // When data is null, neither branch below runs. The cleared list is not rebound, and
            // the buttons keep their current state.
            if(submissionModal.getData()!=null&&submissionModal.getData().getAssignmentDetails()!=null){
                submissionList.addAll(submissionModal.getData().getSubmissionDetails());
            assignmentDetails.setSolution(submissionModal.getData().getAssignmentDetails().getSolution());
                setAdapter();
                // Only the exact string "0" (any case) locks submission. Any other value, such as
                // "1", hides the lock instead.
                if(submissionModal.getData().getAssignmentDetails().getCanSubmit().equalsIgnoreCase("0")){
                    binding.submitBtn.setVisibility(View.GONE);
                    binding.lockBtn.setVisibility(View.VISIBLE);

                }else{
                    binding.lockBtn.setVisibility(View.GONE);
                    // For users whose type is not "student", the submit button's visibility is
                    // left unchanged.
                    if(preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")){
                        binding.submitBtn.setVisibility(View.VISIBLE);
                        binding.submitBtn.setText(submissionModal.getData().getAssignmentDetails().getButtonTitle());
                    }

                }
            }
            // Data without assignment details hides both buttons, and no adapter is built.
            if(submissionModal.getData()!=null&&submissionModal.getData().getAssignmentDetails()==null){
                    binding.submitBtn.setVisibility(View.GONE);
                    binding.lockBtn.setVisibility(View.GONE);

            }

        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager=LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        // The request URL reads "userid" and "token", so this must come after the preference
        // manager is initialised.
        getSubmission();
        clickListeners();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"Student-Assignment-Submissions-Screen");
    }
    private void clickListeners(){
        binding.submitBtn.setOnClickListener(this);
    }
    private void getSubmission() {
        // The path is user id, then assignment id. The cast needs the host to be an
        // AssaignmentDetailActivity.
        hitGetApiWithToken("getsubmission", true, "assignments/student-view-submissions/" + preferenceManager.getStringPreference("userid") + "/" + ((AssaignmentDetailActivity) context).assaignmentData.getAssignmentId(), preferenceManager.getStringPreference("token"));
    }
    private void setAdapter() {
        submissionAdapter = new SubmissionAdapter(getContext(), submissionList,assignmentDetails);
        mLayoutManager = new LinearLayoutManager(getContext());
        binding.submissionRecycler.setLayoutManager(mLayoutManager);
        binding.submissionRecycler.setNestedScrollingEnabled(false);
        binding.submissionRecycler.setAdapter(submissionAdapter);
    }

    @Override
    public void onClick(View v) {
        // The fragment listens only to the submit button, but the check keeps other views from
        // opening the sheet.
        if(v==binding.submitBtn){
            SubmitEvaluationBottomSheetFragment submitEvaluationBottomSheetFragment=new SubmitEvaluationBottomSheetFragment();
            // The sheet is shown on the host activity's fragment manager under the tag
            // "submission_evaluation".
            submitEvaluationBottomSheetFragment.show( ((AssaignmentDetailActivity)context).getSupportFragmentManager(),
                    "submission_evaluation");
        }

    }
}
