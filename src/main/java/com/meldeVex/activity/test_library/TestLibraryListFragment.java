/*
 * Requests the signed-in tutor's test library once the view exists. When the reply arrives in
 * getResponse, it parses the reply into the shared list and shows it through TestLibraryAdapter.
 * The request tag get_test_library links the call to its reply.
 */
package com.meldeVex.activity.test_library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.activity.test_library.adapter.TestLibraryAdapter;
import com.meldeVex.activity.test_library.model.TestLibraryData;
import com.meldeVex.activity.test_library.model.TestLibraryModel;
import com.meldeVex.databinding.FragmentTestLibraryListBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;

/**
 * The tutor's test library (side menu "test_library"): one folder per batch with its number of
 * tests.
 */
public class TestLibraryListFragment extends BaseFragment {

    FragmentTestLibraryListBinding binding;
    /**
     * Cleared and refilled on every reply, and handed to the adapter by reference.
     */
    ArrayList<TestLibraryData> testLibraryData = new ArrayList<>();

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentTestLibraryListBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout's video section is hidden; only the folder list is used here.
        binding.videoMainLyt.setVisibility(View.GONE);
        binding.resourceFolderRv.setLayoutManager(new LinearLayoutManager(context));
        // The URL ends with the stored userid, and the stored token goes with it; both come from
        // the host's preferenceManager, so the hosting activity must be a BaseActivity.
        hitGetApiWithToken1("get_test_library", true,
                ApiUrls.GET_TEST_LIBRARY + ((BaseActivity) context).preferenceManager.getStringPreference("userid"),
                ((BaseActivity) context).preferenceManager.getStringPreference("token"));
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "TestLibraryScreen");
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
        // The tag is matched without regard to case.
        if (tag.equalsIgnoreCase("get_test_library")) {
            testLibraryData.clear();
            testLibraryData.addAll(new Gson().fromJson(response, TestLibraryModel.class).getData());
            binding.resourceFolderRv.setAdapter(new TestLibraryAdapter(context, testLibraryData));
        }
    }
}
