/*
 * Lists the tests for the current user in the host BatchDetailActivity's group. The request is
 * sent from onResume, so the list is fetched again each time the fragment comes back to the
 * foreground. getResponse turns the "get_tests" reply into TestListData and gives it to a new
 * TestListAdapter. onViewCreated must run before the first onResume, because it sets up the
 * preference manager that the request URL reads.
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
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData;
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListModal;
import com.meldeVex.adapters.TestListAdapter;
import com.meldeVex.databinding.FragmentStudentTestListBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;

public class StudentTestListFragment extends BaseFragment {
    LocalPreferenceManager preferenceManager;
    FragmentStudentTestListBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base class, which obtains it through provideYourFragmentView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding= FragmentStudentTestListBinding.inflate(inflater,parent,false);
        return binding.getRoot();
    }

    private void setAdapter(ArrayList<TestListData> list) {
        // A new layout manager and adapter are attached on every response, replacing whatever the
        // previous fetch showed.
        binding.testsRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.testsRecycler.setAdapter(new TestListAdapter(context,list));
    }
    @Override
    public void getResponse(String tag, JsonObject response) {
        if(tag.equalsIgnoreCase("get_tests")){
            TestListModal modal = new Gson().fromJson(response, TestListModal.class);
            // getData() is passed to the adapter as it is, with no copy or null check here.
            setAdapter(modal.getData());

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "TestScreen");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch is triggered here rather than in onViewCreated, so returning from another
        // screen reloads the tests.
        getTests();
    }
    private void getTests(){
        // The path after GET_TESTS_API is user id, then group id. This is the reverse of the
        // attendance fragment's order. The cast needs the host to be a BatchDetailActivity.
        hitGetApiWithTokenWithNewBaseUrl("get_tests",true, ApiUrls.GET_TESTS_API+preferenceManager.getStringPreference("userid")+"/"+((BatchDetailActivity)context).batchData.getGroup_id(),preferenceManager.getStringPreference("token"));
    }
}
