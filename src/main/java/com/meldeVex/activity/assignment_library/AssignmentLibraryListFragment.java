/*
 * Lists the assignment library folders for the signed-in user. Once the view exists, it subscribes
 * to the global event bus, opens a video player in the layout's video containers and requests the
 * library for the stored userid and token. The response is parsed with Gson into a fresh adapter
 * on the recycler view. Any SubscribeUi event posted on the bus repeats the request. The fragment
 * unsubscribes in onDestroy.
 */
package com.meldeVex.activity.assignment_library;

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
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.activity.assignment_library.adapter.AssignmentLibraryAdapter;
import com.meldeVex.activity.assignment_library.model.AssignmentLibraryData;
import com.meldeVex.activity.assignment_library.model.AssignmentLibraryModel;
import com.meldeVex.databinding.FragmentAssignmentLibraryListBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class  AssignmentLibraryListFragment extends BaseFragment {

    FragmentAssignmentLibraryListBinding binding;
    LocalPreferenceManager preferenceManager;
    LinearLayoutManager mLayoutManager;
    AssignmentLibraryAdapter assignmentLibraryAdapter;
    /**
     * Holds the adapter's rows; it is reused across responses and refilled rather than replaced.
     */
    ArrayList<AssignmentLibraryData> assignmentLibraryData = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again for the same fragment instance when its view is recreated,
        // and EventBus throws if an already registered subscriber registers again, so the check is
        // needed.
        if (!GlobalBus.getBus().isRegistered(this)) {
            GlobalBus.getBus().register(this);
        }
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        ((BaseActivity) context).openVimeoVideoPlayer(binding.videoMainLyt,
                binding.videoLyt1, binding.videoLyt2,
                "https://vimeo.com/646024758/97e9f6d686", "https://vimeo.com/646096811/6b3ac303c9");
        getAssignmentLibraryAPI();

        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "AssignmentLibraryScreen");
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Runs before onViewCreated in the fragment lifecycle, so binding is set by the time
        // onViewCreated uses it.
        binding = FragmentAssignmentLibraryListBinding.inflate(inflater,parent,false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String mStringRequestId, JsonObject response) {
        if (mStringRequestId.equalsIgnoreCase("get-assignment-library")) {
            // Clearing first means each response replaces the list instead of appending duplicates
            // after a reload.
            assignmentLibraryData.clear();
           AssignmentLibraryModel assignmentLibraryModel = new Gson().fromJson(response,
                    AssignmentLibraryModel.class);
            assignmentLibraryData.addAll(assignmentLibraryModel.getData());
            setFolderAdapter();

        }

    }

    private void setFolderAdapter() {
        // A new adapter and layout manager are built on every response, so no update path on an
        // existing adapter is needed.
        assignmentLibraryAdapter = new AssignmentLibraryAdapter(getContext(), assignmentLibraryData);
        mLayoutManager = new LinearLayoutManager(getContext());
        binding.resourceFolderRv.setLayoutManager(mLayoutManager);
        binding.resourceFolderRv.setNestedScrollingEnabled(false);
        assignmentLibraryAdapter.notifyDataSetChanged();
        binding.resourceFolderRv.setAdapter(assignmentLibraryAdapter);
    }

    public void getAssignmentLibraryAPI(){
        // The path ends with the stored userid, and the stored token authenticates the request.
        // The response comes back through getResponse under the same request id.
        hitGetApiWithToken1("get-assignment-library", true, "group/get-assignment-library/"+
                preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
    }

    @Subscribe
    public void reloadData(Events.SubscribeUi subscribeUi) {
        getAssignmentLibraryAPI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the guarded register in onViewCreated. Subscribers must unregister, or
        // EventBus keeps a reference to the destroyed fragment.
        GlobalBus.getBus().unregister(this);
    }
}
