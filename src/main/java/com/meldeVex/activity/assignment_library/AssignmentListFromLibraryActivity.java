/*
 * Shows the assignments inside one library folder that is passed in the intent. onCreate registers
 * on the global event bus, fills the folder labels and requests the folder's assignments by userid
 * and group id. The response refills the list, rebuilds the recycler adapter and toggles the
 * empty-state text. The add button stores the folder's group id in preferences and opens a bottom
 * sheet for creating an assignment. A SubscribeUi event on the bus repeats the request.
 */
package com.meldeVex.activity.assignment_library;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.activity.assignment_library.adapter.AssignmentListAdapter;
import com.meldeVex.activity.assignment_library.model.AssignmentLibraryData;
import com.meldeVex.activity.assignment_library.model.AssignmentListLibraryData;
import com.meldeVex.activity.assignment_library.model.AssignmentListLibraryModel;
import com.meldeVex.databinding.ActivityAssignmentListFromLibraryBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class AssignmentListFromLibraryActivity extends BaseActivity implements View.OnClickListener {

    ActivityAssignmentListFromLibraryBinding binding;
    LocalPreferenceManager preferenceManager;
    /**
     * The folder this screen lists. Its group id feeds both the request path and the grp_id
     * preference.
     */
    AssignmentLibraryData assignmentListLibraryData;
    AssignmentListAdapter assaignmentAdapter;
    LinearLayoutManager linearLayoutManager;
    ArrayList<AssignmentListLibraryData> testLibraryDataArrayList = new ArrayList<>();
    /**
     * Starts at 0 and is not changed in this class.
     */
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssignmentListFromLibraryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered once here and unregistered in onDestroy, so the activity receives SubscribeUi
        // reload events for its whole lifetime.
        GlobalBus.getBus().register(this);
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(this);
        // The intent must carry an AssignmentLibraryData under data, since its getters are used
        // right after without a null check.
        assignmentListLibraryData = (AssignmentLibraryData) getIntent().getSerializableExtra("data");
        binding.folderName.setText(assignmentListLibraryData.getName());
        binding.libName.setText(assignmentListLibraryData.getName());
        clickListnere();
        getAssignmentList();
        MixPanelEvents.Companion.appScreenOpenEvent(this, "AssignmentListFromLibraryScreen");
    }

    @Override
    public void getResponse(String mStringRequestId, JsonObject response) {
        if (mStringRequestId.equalsIgnoreCase("get-assignment-list")) {
            // Clearing before adding keeps repeated responses from reload events from duplicating
            // rows.
            testLibraryDataArrayList.clear();
            AssignmentListLibraryModel assignmentListLibraryModel = new Gson().fromJson(response,
                    AssignmentListLibraryModel.class);
            testLibraryDataArrayList.addAll(assignmentListLibraryModel.getData());
            setFolderAdapter();
            // Must run after the list is refilled, because the empty check reads its size.
            noDatafoundUi();
        }
    }

    public void clickListnere() {
        binding.addTestBtn.setOnClickListener(this);
        binding.level2FolderName.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.addTestBtn) {
            // The group id is written before the sheet is shown, so that grp_id holds this
            // folder's id when the sheet opens.
            preferenceManager.setPreference("grp_id", assignmentListLibraryData.getGroupId());
            new BottomAddAssignmentFromLibraryFragment().show(getSupportFragmentManager(), "create_new_assignment");
        } else if (v == binding.level2FolderName) {
            finishActivity();
        } else if (v == binding.backBtn) {
            finishActivity();
        }
    }

    private void setFolderAdapter() {
        assaignmentAdapter = new AssignmentListAdapter(this, testLibraryDataArrayList);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.testDocumentRv.setLayoutManager(linearLayoutManager);
        binding.testDocumentRv.setNestedScrollingEnabled(false);
        assaignmentAdapter.notifyDataSetChanged();
        binding.testDocumentRv.setAdapter(assaignmentAdapter);
    }

    private void getAssignmentList() {
        // The path is the stored userid followed by the folder's group id. The result arrives in
        // getResponse under get-assignment-list.
        hitGetApiWithToken("get-assignment-list", true, "group/get-assignment-list/" +
                preferenceManager.getStringPreference("userid") + "/" + assignmentListLibraryData.getGroupId(),
                preferenceManager.getStringPreference("token"));
    }

    private void noDatafoundUi() {
        // A zero-size list, such as a folder with no assignments, shows the no-data text.
        // Otherwise the text is hidden.
        if (testLibraryDataArrayList.size() == 0)
            binding.noDataTextView.setVisibility(View.VISIBLE);
        else
            binding.noDataTextView.setVisibility(View.GONE);
    }

    @Subscribe
    public void reloadData(Events.SubscribeUi subscribeUi) {
        getAssignmentList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }
}
