/*
 * Teacher's list of student submissions for the assignment held by the host
 * AssaignmentDetailActivity. Data is fetched when the view is created and again on every
 * SubscribeUi event from the global bus. That event arrives after all evaluations are published,
 * or when the evaluation web page returns to the submissions page. Replies come back through
 * getResponse, keyed by request tag. A submissions reply refills the shared list and rebinds the
 * recycler. A publish reply posts SubscribeUi, which loops back into reloadData, and shows the
 * server's message. The bus registration lasts from onViewCreated to onDestroyView.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.R;
import com.meldeVex.activity.assaignmentDetailActivity.AssaignmentDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.SubmissionDetail;
import com.meldeVex.activity.batchDetailactivity.Model.submissinModal.TeacherSubmissionModel;
import com.meldeVex.adapters.TeacherSubmissionAdapter;
import com.meldeVex.databinding.SubmissionFragmentTeacherBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class TeacherSubmissionFragments extends BaseFragment implements View.OnClickListener {

    SubmissionFragmentTeacherBinding binding;

    LinearLayoutManager mLayoutManager;
    LocalPreferenceManager preferenceManager;
    TeacherSubmissionAdapter submissionAdapter;

    /**
     * Filled only from the getteachersubmission reply and handed to each new adapter; the publish
     * button uses its size to decide whether any submission exists.
     */
    ArrayList<SubmissionDetail> submissionList = new ArrayList<>();


    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = SubmissionFragmentTeacherBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String TAG, JsonObject Response) {
        if (TAG.equalsIgnoreCase("getteachersubmission")) {
            // Cleared before parsing, so a fetch replaces the list instead of appending to it; if
            // parsing throws, the list stays cleared and setAdapter is skipped.
            submissionList.clear();

            Gson gson = new Gson();

            try {

                TeacherSubmissionModel teacherModel = gson.fromJson(Response, TeacherSubmissionModel.class);

                submissionList.addAll(teacherModel.getData().getSubmissionDetails());
                // Every successful fetch creates a new adapter and layout manager rather than
                // notifying the old ones.
                setAdapter();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TAG.equalsIgnoreCase("get_publish_all_evaluation")) {

            // This post also reaches this fragment's own reloadData, so the list is fetched again
            // after publishing.
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            GlobalBus.getBus().post(subscribeUi);
            // Only the message is read from the publish reply.
            TeacherSubmissionModel teacherModel = new Gson().fromJson(Response, TeacherSubmissionModel.class);
            Toast.makeText(context, teacherModel.getMessage(), Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the unregister in onDestroyView so that reloadData receives SubscribeUi events.
        GlobalBus.getBus().register(this);
        // The shared preference manager must be initialised before getSubmission reads userid and
        // token from it.
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        getSubmission();
        clickListner();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "Teacher-Assignment-Submissions-Screen");

    }

    private void getSubmission() {
        // The path is the teacher's userid followed by the assignment id; for example, userid 42
        // and assignment 7 give assignments-teacher/teacher-view-submissions/42/7. The reply comes
        // back under the getteachersubmission tag.
        hitGetApiWithToken("getteachersubmission", true
                , "assignments-teacher/teacher-view-submissions/" + preferenceManager.getStringPreference("userid") + "/" + ((AssaignmentDetailActivity) context).assaignmentData.getAssignmentId(), preferenceManager.getStringPreference("token"));
    }

    private void setAdapter() {
        submissionAdapter = new TeacherSubmissionAdapter(getContext(), submissionList);
        mLayoutManager = new LinearLayoutManager(getContext());
        binding.submissionRecycler.setLayoutManager(mLayoutManager);
        binding.submissionRecycler.setNestedScrollingEnabled(false);
        binding.submissionRecycler.setAdapter(submissionAdapter);
    }

    private void clickListner() {
        binding.chkUel.setOnClickListener(this);
        binding.publishAllSubmission.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == binding.chkUel) {
            Bundle bundle = new Bundle();
            // The "url" key is what TeacherEvaluationWebViewActivity loads on start; "data" is the
            // assignment whose submissions page, reached through return_url, ends the flow.
            bundle.putString("url", ApiClient.AnnotateUrl + "doc_id=11622268276&cne=CNE_TOKEN_PLACEHOLDER&u_id=3&s_id=993&return_url=" + ApiClient.WebViewUrl + "assignments/submissions/" + ((AssaignmentDetailActivity) context).assaignmentData.getAssignmentId() + "&app=assignment&url=https://cdn.example/b5adfd6486b4298c833075062813b177840266403/11622268276.pdf");
            bundle.putString("data", ((AssaignmentDetailActivity) context).assaignmentData.getAssignmentId());
            ((BaseActivity) context).navigateToNextScreen(getContext(), TeacherEvaluationWebViewActivity.class, bundle, false);
        } else if (v == binding.publishAllSubmission) {
            // Publishing is offered only when the last fetch returned at least one submission;
            // otherwise a toast says that no evaluation was found.
            if (submissionList.size() > 0) {
                hitGetApiWithToken("get_publish_all_evaluation", true
                        , "assignments-teacher/publish-evaluation/" + ((AssaignmentDetailActivity) context).assaignmentData.getAssignmentId() , preferenceManager.getStringPreference("token"));

            } else {
                Utility.showToast(getContext(), getResources().getString(R.string.no_evaluation_found));
            }

        }

    }

    /**
     * Called on each SubscribeUi post while the fragment is registered, whether the post comes
     * from this fragment's publish reply or from the evaluation web view closing.
     */
    @Subscribe
    public void reloadData(Events.SubscribeUi subscribeUi) {
        getSubmission();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering together with the view keeps bus events from starting fetches whose
        // replies would rebind a recycler that no longer exists.
        GlobalBus.getBus().unregister(this);
    }

}
