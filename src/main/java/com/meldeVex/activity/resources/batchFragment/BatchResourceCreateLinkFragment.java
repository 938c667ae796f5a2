/*
 * Shows a bottom-anchored dialog that lists the user's parent resource folders and links the
 * chosen one to a group. When the view is created it requests the folders under the tag
 * "Resource_folder", and getResponse turns the reply into the list, builds the adapter and chooses
 * between the list and the empty layout. Tapping a folder row stores its id and name through
 * resourceFolderClick. The next button posts these along with the group_id and type from the
 * fragment arguments. The "link_resource_folder" reply posts a SubscribeUi event on GlobalBus so
 * listening screens can refresh, then closes the dialog.
 */
package com.meldeVex.activity.resources.batchFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.libraryActivities.ResourceLibraryActivity;
import com.meldeVex.activity.resources.adapter.BatchResourceLinkFolderAdapter;
import com.meldeVex.activity.resources.model.BatchResourceLinkFolderData;
import com.meldeVex.activity.resources.model.BatchResourceLinkFolderModel;
import com.meldeVex.databinding.BottomLytLinkFolderResourceLytBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BatchResourceCreateLinkFragment extends BaseDialogFragment implements View.OnClickListener, BatchResourceLinkFolderAdapter.ResourcesFolderClickInterface {
    public LocalPreferenceManager preferenceManager;
    BottomLytLinkFolderResourceLytBinding binding;
    Context context;
    /**
     * Holds the folders from the latest "Resource_folder" reply; whether it is empty decides both
     * the empty layout and whether the next button posts.
     */
    List<BatchResourceLinkFolderData> batchResourceLinkFolderData = new ArrayList<>();
    BatchResourceLinkFolderAdapter batchResourceLinkFolderAdapter;
    LinearLayoutManager mLayoutManager;
    String parentFolderId;
    /**
     * Set only by resourceFolderClick; until a row is tapped they stay empty strings, and those
     * empty strings are what the next button sends.
     */
    String folderId = "", folderName = "";

    public BatchResourceCreateLinkFragment() {
    }

    public static BatchResourceCreateLinkFragment newInstance() {
        BatchResourceCreateLinkFragment newFragment = new BatchResourceCreateLinkFragment();
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomLytLinkFolderResourceLytBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint({"NewApi", "UseCompatLoadingForDrawables"})
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog exists by this point, so its window can be stretched to full width, sized to
        // its content and pinned to the bottom with a rounded background, giving it a bottom-sheet
        // look.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickListener();
        // Uses the context stored in onAttach, which the lifecycle always runs before the view is
        // created.
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        getResourcesFolder();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "LinkResourceFolderScreen");
    }

    private void clickListener() {
        binding.nextBtn.setOnClickListener(this);
        binding.cancelBtn.setOnClickListener(this);
        binding.studyLibraryBtn.setOnClickListener(this);
    }

    @Override
    public void getResponse(String tag, JsonObject result) {
        // Both tags are matched case-insensitively, and a reply with any other tag is ignored.
        if (tag.equalsIgnoreCase("Resource_folder")) {
            // Clearing before addAll makes each reply replace the earlier folders rather than add
            // to them.
            batchResourceLinkFolderData.clear();
            Gson gson = new Gson();
            BatchResourceLinkFolderModel batchResourceLinkFolderModel = gson.fromJson(result, BatchResourceLinkFolderModel.class);
            batchResourceLinkFolderData.addAll(batchResourceLinkFolderModel.getData());
            setAdapter();
            noDataFoundUi();
        }
        if (tag.equalsIgnoreCase("link_resource_folder")) {
            // Posting SubscribeUi before dismissing lets screens listening on the bus reload their
            // data.
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            GlobalBus.getBus().post(subscribeUi);
            getDialog().dismiss();
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.cancelBtn) {
            getDialog().dismiss();
        } else if (view == binding.nextBtn) {
            // The check is on the folder list, not on a selection, so when folders exist but none
            // was tapped, the request goes out with the empty defaults.
            if (!batchResourceLinkFolderData.isEmpty()) {
                // The fragment must be shown with arguments holding "group_id" and "type", since
                // both are read only from there.
                Bundle bundle = getArguments();
                String group_id = bundle.getString("group_id");
                String type = bundle.getString("type");

                HashMap<String, Object> params = new HashMap<>();
                // The user id and the token come from the host activity's own preference manager,
                // so context must be a BaseActivity.
                params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
                params.put("group_id", group_id);
                params.put("type", type);
                params.put("folder_id", folderId);
                params.put("name", folderName);

                hitPostApiWithTokenJsonParams("link_resource_folder", true, "resource/link-folder", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
            } else {
                Utility.showToast(context, getResources().getString(R.string.no_folder_link));
            }
        } else if (view == binding.studyLibraryBtn) {
            getDialog().dismiss();
            Bundle bundle2 = new Bundle();
            bundle2.putString("title", getResources().getString(R.string.resource_library));
            ((BaseActivity) requireContext()).navigateToNextScreen(requireContext(), ResourceLibraryActivity.class, bundle2, false);


        }
    }

    private void setAdapter() {
        batchResourceLinkFolderAdapter = new BatchResourceLinkFolderAdapter(context, batchResourceLinkFolderData, this);
        mLayoutManager = new LinearLayoutManager(context);
        binding.foldersRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off so the list moves with the enclosing scroll view instead
        // of scrolling on its own.
        binding.foldersRecycler.setNestedScrollingEnabled(false);
        binding.foldersRecycler.setAdapter(batchResourceLinkFolderAdapter);


    }


    private void getResourcesFolder() {
        // The user id is appended to the path, and the reply comes back to getResponse under
        // "Resource_folder".
        hitGetApiWithToken1("Resource_folder", true, "resource/get-parent-folders/" + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
    }


    @Override
    public void resourceFolderClick(String folderId, String folderName) {
        this.folderId = folderId;
        this.folderName = folderName;
    }

    private void noDataFoundUi() {


        // With folders, the list shows. With none, only the "institute" user_type gets the empty
        // layout; any other user type still sees the scroll view, now with no rows.
        if (batchResourceLinkFolderData.size() > 0) {
            binding.mainScrollView.setVisibility(View.VISIBLE);
            binding.noDataLyt.setVisibility(View.GONE);
        } else {
            if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")) {
                binding.mainScrollView.setVisibility(View.GONE);
                binding.noDataLyt.setVisibility(View.VISIBLE);
            } else {

                binding.mainScrollView.setVisibility(View.VISIBLE);
                binding.noDataLyt.setVisibility(View.GONE);
            }
        }
    }
}
