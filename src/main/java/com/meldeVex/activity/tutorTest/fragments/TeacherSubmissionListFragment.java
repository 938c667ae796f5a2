/*
 * Lists the submissions for one quiz in one group for a teacher, and offers a button that
 * publishes every evaluation at once. The quiz id, group id and auto-publish flag are read from
 * the fragment's arguments. The list is fetched on every onResume and on every SubscribeUi event
 * from the event bus. Each "teacher_submission_list" reply rebuilds the adapter. A
 * "publish_all_evaluation" reply shows the server's message and fetches the list again. The
 * fragment unregisters from the global bus in onDestroy.
 */
package com.meldeVex.activity.tutorTest.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.activity.tutorTest.adapters.TeacherSubmissionListAdapter;
import com.meldeVex.activity.tutorTest.model.SubmissionListData;
import com.meldeVex.activity.tutorTest.model.SubmissionListModel;
import com.meldeVex.databinding.FragmentTeacherSubmissionListBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class TeacherSubmissionListFragment extends BaseFragment {
    private FragmentTeacherSubmissionListBinding binding;
    private String quizId;
    private ArrayList<SubmissionListData> submissionList;
    private TeacherSubmissionListAdapter teacherSubmissionListAdapter;
    private String groupId;
    private Bundle bundle;
    private String autoPublish;
    private int position = 0;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentTeacherSubmissionListBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects "id", "group_id" and "autoPublish" in the arguments; quizId and groupId become
        // parts of the list request path.
        bundle = getArguments();
        quizId = bundle.getString("id");
        groupId = bundle.getString("group_id");
        autoPublish = bundle.getString("autoPublish");
        binding.publishAllSubmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The publish request sends user_id and quiz_id to the full publish URL along with
                // the stored token.
                HashMap<String, Object> publishAllReq = new HashMap<>();
                publishAllReq.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
                publishAllReq.put("quiz_id", quizId);
                hitPostApiWithTokenJsonParamsFullUrl("publish_all_evaluation", true, ApiUrls.PUBLISH_ALL_EVALUATION_API, publishAllReq, ((BaseActivity) context).preferenceManager.getStringPreference("token"));

            }
        });
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"TestSubmissionsTestScreen");

    }

    @Override
    public void getResponse(String extras, JsonObject jsonObject) {
        if (extras.equalsIgnoreCase("teacher_submission_list")) {
            try {
                SubmissionListModel submissionListModel = new Gson().fromJson(jsonObject, SubmissionListModel.class);
                // A new list and adapter are made on each reply, so a repeat fetch replaces the
                // rows instead of adding to them.
                submissionList = new ArrayList<>();
                submissionList.addAll(submissionListModel.getData());
                teacherSubmissionListAdapter = new TeacherSubmissionListAdapter(context, submissionList, quizId, groupId, autoPublish);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                binding.recyclerView.setAdapter(teacherSubmissionListAdapter);
                // The publish-all button is shown only when there is at least one submission and
                // autoPublish is not "yes" in any case. For example, "no" with three submissions
                // makes it visible.
                if (submissionList.size() > 0 && !autoPublish.equalsIgnoreCase("yes")) {
                    binding.publishAllSubmission.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // If parsing or binding fails, the error is only printed and the views keep what
                // they showed before.
                e.printStackTrace();
            }
        } else if (extras.equalsIgnoreCase("publish_all_evaluation")) {
            Utility.showToast(requireContext(), jsonObject.get("message").getAsString());
            // The list is fetched again so the rows reflect the newly published evaluations.
            getSubmissionList();
        }
    }

    private void getSubmissionList() {
        // The path is user id, group id and quiz id, joined by slashes after
        // TEACHER_SUBMISSION_LIST_API, and the request goes to the alternate base URL.
        hitGetApiWithTokenWithNewBaseUrl("teacher_submission_list", true, ApiUrls.TEACHER_SUBMISSION_LIST_API + ((BaseActivity) context).preferenceManager.getStringPreference("userid") + "/" + groupId + "/" + quizId, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching on each resume refreshes the list when the user comes back from another screen.
        getSubmissionList();
    }

    @Subscribe
    public void reloadData(Events.SubscribeUi subscribeUi) {
        getSubmissionList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }

}
