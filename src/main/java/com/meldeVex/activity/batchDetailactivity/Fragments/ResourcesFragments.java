/*
 * Shows a resource library for a batch or a shop course as two lists, folders above and files
 * below. From it a user can open subfolders, unlink folders, block or release files to students,
 * and open dialogs that create links, folders or uploads. Every listing comes from one endpoint
 * under the tag "getresources": getResourcesData asks for the top level with is_parent "1",
 * folderClickApi asks for the open folder with is_parent "0", and getResponse refills all four
 * backing lists and rebuilds both adapters. The fields isParent, folderID, folderUserId, action
 * and position carry state from taps through confirmation dialogs to the responses they trigger. A
 * bus event reloads whichever level is open, so the fragment registers on the bus in onViewCreated
 * and unregisters in onDestroy.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.ResourceFileModal;
import com.meldeVex.activity.batchDetailactivity.Model.ResourceInnerData;
import com.meldeVex.activity.batchDetailactivity.Model.ResourceModel;
import com.meldeVex.activity.resources.adapter.ResourceFolderAdapter;
import com.meldeVex.activity.resources.batchFragment.BatchResourceCreateLinkFragment;
import com.meldeVex.activity.resources.fragment.CreateResourceGroupFolderFragment;
import com.meldeVex.activity.resources.fragment.UploadFileResourceFragment;
import com.meldeVex.activity.resources.model.Folder;
import com.meldeVex.activity.resources.model.ResourceFolderDataModel;
import com.meldeVex.activity.resources.model.ResourceFolderModel;
import com.meldeVex.activity.resources.model.ResourceObject;
import com.meldeVex.adapters.ResourceFilesAdapter;
import com.meldeVex.adapters.ResourcesAdapter;
import com.meldeVex.databinding.FragmentResourcesBinding;
import com.meldeVex.stepShopActivity.activity.StepShopVideoActivity;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ResourcesFragments extends BaseFragment implements ResourcesAdapter.ResourcesFolderClickInterface, View.OnClickListener, ResourceFilesAdapter.ReleaseBlockInterface, ResourceFolderAdapter.ClickListener {

    private LinearLayoutManager mLayoutManager;
    /**
     * Folder and file lists parsed from each response with ResourceModel. The folders and
     * resourceObjects lists below hold the same response parsed with the resources-package models.
     * Index-based actions (unlink, block and release) use positions that are assumed to match in
     * both copies.
     */
    private ArrayList<ResourceInnerData> resourceInnerData = new ArrayList<>();
    private ArrayList<ResourceFileModal> resourceFileData = new ArrayList<>();
    private FragmentResourcesBinding binding;
    private LocalPreferenceManager preferenceManager;
    private ResourcesAdapter resourcesAdapter;
    private ResourceFilesAdapter resourceFilesAdapter;
    private ResourceFolderAdapter resourceFolderAdapter;
    private List<ResourceObject> resourceObjects = new ArrayList<>();
    private List<Folder> folders = new ArrayList<>();
    /**
     * Plain text of the breadcrumb, set each time a folder is opened.
     */
    public String level1Resource = "";
    /**
     * "1" at the top level and "0" inside a folder. It decides which request reloadData sends and
     * what the create-folder button opens.
     */
    private String isParent = "1";
    /**
     * groupId, type, contentType and groupOwnerId are filled by getResourcesData from the "from"
     * argument and reused by folder requests and create dialogs.
     */
    private String groupId = "";
    private String type = "";
    private String groupOwnerId = "";
    /**
     * action and fileType are set by itemAction and then sent by updateItemAction.
     */
    private String action = "";
    private String fileType = "";
    private String contentType = "";
    /**
     * Null at the top level, until a folder is opened. It is read by folderClickApi, the create
     * dialogs and the popup preferences.
     */
    private String folderID;
    /**
     * Set when a folder is opened and not cleared on return to the top level, so updateItemAction
     * sends the last opened folder's value, or null if none was opened.
     */
    private String folderUserId;
    private String from;
    /**
     * Row index shared by unlinkResource and itemAction. It is read only when the matching
     * response arrives, so it must not change while that request is pending.
     */
    private int position;


    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentResourcesBinding.inflate(inflater, parent, false);
        return binding.getRoot();


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!GlobalBus.getBus().isRegistered(this)) {
            GlobalBus.getBus().register(this);
        }
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);

        // Requires arguments to be set. The values "batch" and "shop" select the group request;
        // any other value or null leaves groupId, type and groupOwnerId empty.
        from = getArguments().getString("from");

        ((BaseActivity) context).openVimeoVideoPlayer(
                binding.videoMainLyt,
                binding.videoLyt1,
                binding.videoLyt2,
                "https://vimeo.com/646022595/de0b0790e0",
                "https://vimeo.com/646023006/95aa9e2b0c"
        );


        // Listeners are wired before the first load, so the buttons already work while the request
        // is in flight.
        clickListeners();

        getResourcesData();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "ResourceScreen");
    }

    private void getResourcesData() {
        // Students and parents lose both create buttons, and "Institute Tutor" loses only the link
        // button. createFolderBtn is only ever hidden here, so for the other user types it keeps
        // its layout visibility.
        if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student") || ((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")) {
            binding.createLinkBtn.setVisibility(View.GONE);
            binding.createFolderBtn.setVisibility(View.GONE);
        }else if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("Institute Tutor")) {
            binding.createLinkBtn.setVisibility(View.GONE);
        } else {
            binding.createLinkBtn.setVisibility(View.VISIBLE);
        }

        HashMap<String, Object> map = new HashMap<>();
        // The batch branch casts the host to BatchDetailActivity, so "batch" only works inside
        // that activity.
        if (from != null && from.equalsIgnoreCase("batch")) {
            groupId = ((BatchDetailActivity) context).batchData.getGroup_id();
            type = "batch";
            contentType = "resource";
            groupOwnerId = "" + ((BatchDetailActivity) context).batchData.getGroup_owner_id();
            map.put("group_id", "" + ((BatchDetailActivity) context).batchData.getGroup_id());
            map.put("group_owner_id", "" + groupOwnerId);
            map.put("type", "batch");

        }
        // The shop branch casts the host to StepShopVideoActivity and uses the current user as
        // group owner.
        if (from != null && from.equalsIgnoreCase("shop")) {
            type = "course";
            contentType = "shop";
            groupId = "" + ((StepShopVideoActivity) context).courseId;
            groupOwnerId = ((BaseActivity) context).preferenceManager.getStringPreference("userid");
            map.put("group_id", groupId);
            map.put("group_owner_id", groupOwnerId);
            map.put("type", type);

        }

        // A top-level request: is_parent "1" with an empty folder_id.
        map.put("is_parent", "1");
        map.put("folder_id", "");
        map.put("folder_user_id", preferenceManager.getStringPreference("userid"));
        map.put("user_id", preferenceManager.getStringPreference("userid"));

        // The result comes back through getResponse under the tag "getresources".
        hitPostApiWithTokenJsonParams("getresources", true, "user/get-group-documents", map, preferenceManager.getStringPreference("token"));

    }

    @Override
    public void getResponse(String apiTag, JsonObject response) {
        // All four lists are cleared first so that a reload replaces, rather than appends to, the
        // earlier contents. The same JSON is then parsed twice, once per model family.
        if (apiTag.equalsIgnoreCase("getresources")) {
            resourceFileData.clear();
            resourceInnerData.clear();
            folders.clear();
            resourceObjects.clear();
            Gson gson = new Gson();
            ResourceModel resourceModel = gson.fromJson(response, ResourceModel.class);
            resourceInnerData.addAll(resourceModel.getData().getFolders());
            resourceFileData.addAll(resourceModel.getData().getObjects());

            ResourceFolderModel resourceFolderModel = gson.fromJson(response, ResourceFolderModel.class);
            ResourceFolderDataModel resourceFolderDataModel = resourceFolderModel.getData();
            folders.addAll(resourceFolderDataModel.getFolders());
            resourceObjects.addAll(resourceFolderDataModel.getObjects());

            setAdapter();
            noDataFoundUi();
        } else if (apiTag.equalsIgnoreCase("unlink_resource_folder")) {
            // Removes the unlinked folder at the stored position from both folder lists, which
            // assumes the two lists share one order. For example, unlinking row 2 removes index 2
            // from each list, and position then goes back to 0.
            resourceInnerData.remove(position);
            folders.remove(position);
            resourcesAdapter.notifyDataSetChanged();
            position = 0;
            noDataFoundUi();
        } else if (apiTag.equalsIgnoreCase("resource_library_action")) {
            // Flips the row's release flag locally from the stored action instead of reloading the
            // list.
            if (action.equalsIgnoreCase("block_to_student")) {
                resourceFileData.get(position).setRelease_to_student("no");
            } else if (action.equalsIgnoreCase("release_to_student")) {
                resourceFileData.get(position).setRelease_to_student("yes");
            }
            resourceFilesAdapter.notifyDataSetChanged();
        }
    }

    private void setAdapter() {


        // Both adapters are rebuilt on every "getresources" response. Each receives the two parsed
        // copies of its list and this fragment as the click callback.
        resourcesAdapter = new ResourcesAdapter(context, folders, resourceInnerData, this);
        resourceFilesAdapter = new ResourceFilesAdapter(context, resourceObjects, resourceFileData, contentType, groupId, this);
        mLayoutManager = new LinearLayoutManager(context);
        binding.resourceRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.resourceRecycler.setNestedScrollingEnabled(false);
        binding.resourceRecycler.setAdapter(resourcesAdapter);

        binding.resourcesDocumentsRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.resourcesDocumentsRecycler.setNestedScrollingEnabled(false);
        binding.resourcesDocumentsRecycler.setAdapter(resourceFilesAdapter);

    }

    /*click to sub folder*/
    @Override
    public void resourceFolderClick(int postiion) {
        // Opening a folder switches to folder mode: isParent becomes "0", folderUserId and
        // folderID come from the clicked row, and folderClickApi loads the contents.
        folderUserId = "" + resourceInnerData.get(postiion).getFolderUserId();
        isParent = "0";
        /* Hide Create Link button inside a sub folder */
        binding.createLinkBtn.setVisibility(View.GONE);
        binding.level1FolderName.setVisibility(View.VISIBLE);
        binding.level2FolderName.setVisibility(View.GONE);

        // The folder name is wrapped in a coloured font tag and appended to the current label text
        // after ">>". For example, "Resources" plus folder "Maths" gives "Resources>>Maths", and
        // opening "Algebra" inside it gives "Resources>>Maths>>Algebra".
        String drawableString1 = "<font color='#002337'>" + resourceInnerData.get(postiion).getFolderName() + "</font>";


        // Html.fromHtml drops the markup, so level1Resource keeps only the visible text.
        level1Resource = String.valueOf(Html.fromHtml(binding.level1FolderName.getText().toString().trim() + ">>" + drawableString1));

        binding.level1FolderName.setText(Html.fromHtml(binding.level1FolderName.getText().toString().trim() + ">>" + drawableString1));
        binding.level2FolderName.setText(Html.fromHtml(resourceInnerData.get(postiion).getFolderName()));
        folderID = resourceInnerData.get(postiion).getFolderId().toString();
        folderClickApi();
    }

    @Override
    public void unlinkResource(String folderid, int postiion) {
        // Stores the row before the dialog opens, because the unlink response removes items at
        // this index.
        this.position = postiion;
        unlinkFolderPopup(folderid);
    }

    private void clickListeners() {
        binding.level1FolderName.setOnClickListener(this);
        binding.createLinkBtn.setOnClickListener(this);
        binding.createFolderBtn.setOnClickListener(this);
    }

    @Subscribe
    public void reloadData(Events.SubscribeUi subscribeUi) {
        // Reloads the level that is currently shown, using isParent to choose between the
        // top-level and folder requests.
        if (isParent.equalsIgnoreCase("1")) {
            getResourcesData();
        } else {
            folderClickApi();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Tapping the breadcrumb returns to the top level. It resets both labels, sets isParent
        // back to "1" and reloads. folderID is cleared.
        if (v == binding.level1FolderName) {
            binding.level1FolderName.setVisibility(View.GONE);
            binding.level1FolderName.setText(getResources().getString(R.string.resources));
            binding.level2FolderName.setText(getResources().getString(R.string.resources));
            binding.level2FolderName.setVisibility(View.VISIBLE);

            isParent = "1";
            folderID = null;
            /* API to get content data */
            getResourcesData();
        }
        // The link dialog receives only the group id and type, not the open folder.
        if (v == binding.createLinkBtn) {
            Bundle bundle = new Bundle();
            bundle.putString("group_id", groupId);
            bundle.putString("type", type);
            BatchResourceCreateLinkFragment dialog = new BatchResourceCreateLinkFragment();
            dialog.setArguments(bundle);
            dialog.show(getActivity().getSupportFragmentManager(), "create_folder");
        }
        if (v == binding.createFolderBtn) {
            // Inside a folder the upload/create chooser is offered. At the top level the folder
            // dialog opens directly, with folderID null there.
            if (isParent.equalsIgnoreCase("0")) {

                showPopup();

            } else {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("group_id", groupId);
                    bundle.putString("type", type);
                    bundle.putString("folderID", folderID);
                    CreateResourceGroupFolderFragment dialog = new CreateResourceGroupFolderFragment();
                    dialog.setArguments(bundle);
                    dialog.show(getActivity().getSupportFragmentManager(), "create_group_folder");
                } catch (Exception e) {
                    Utility.showToast(context, e.getMessage());
                }


            }
        }

    }

    @Override
    public void itemAction(int position, String action) {
        // Stores the row, the requested action and its object type. Nothing is sent until the user
        // confirms in updateControlPopup.
        this.position = position;
        this.action = action;
        fileType = resourceFileData.get(position).getObject_type();
        updateControlPopup();
    }

    private void updateItemAction() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", preferenceManager.getStringPreference("userid"));
        // The document id is read from resourceFileData at the stored position.
        map.put("document_id", resourceFileData.get(position).getContent_id());
        map.put("folder_user_id", folderUserId);
        map.put("action", action);
        map.put("type", fileType);

        // The response arrives under "resource_library_action", where the local release flag is
        // updated.
        hitPostApiWithTokenJsonParams("resource_library_action", true, "resource/document-lock-action", map, preferenceManager.getStringPreference("token"));

    }


    private void updateControlPopup() {
        // Not cancelable, so the dialog closes only through one of its two buttons.
        final Dialog dialog = new Dialog(context, R.style.DialogThemeLatest);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.update_institute_control_popup);

        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        Button deleteBtn = dialog.findViewById(R.id.okayBtn);

        TextView titleText = dialog.findViewById(com.myTutorhub.ankyo.R.id.titleText);
        TextView subTitleText = dialog.findViewById(R.id.subTitleText);


        // The texts depend on the action. Any other action leaves the layout's default title and
        // subtitle.
        if (action.equalsIgnoreCase("release_to_student")) {
            titleText.setText(getResources().getString(R.string.release_to_students));
            subTitleText.setText(getResources().getString(R.string.file_release_text));
        } else if (action.equalsIgnoreCase("block_to_student")) {
            titleText.setText(getResources().getString(R.string.block_from_student));
            subTitleText.setText(getResources().getString(R.string.block_content));
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Confirming sends the request before dismissing. The list changes only when the response
        // arrives.
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateItemAction();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    public void unlinkFolderPopup(String folderid) {

        // A yes/no dialog. "Yes" sends a GET request whose path carries the user id and the folder
        // id.
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.delete_question_popup);

        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        Button deleteBtn = dialog.findViewById(R.id.deleteBtn);

        TextView titleText = dialog.findViewById(com.myTutorhub.ankyo.R.id.titleText);
        TextView subTitleText = dialog.findViewById(R.id.subTitleText);

        titleText.setText(getResources().getString(R.string.unlink_folder));
        subTitleText.setText(getResources().getString(R.string.unlink_text));
        cancelBtn.setText(getResources().getString(R.string.all_no));
        deleteBtn.setText(getResources().getString(R.string.all_yes));

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The response is handled under "unlink_resource_folder" using the position stored
                // by unlinkResource.
                hitGetApiWithToken1("unlink_resource_folder", true, "resource/unlink-folder/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid") + "/" + folderid, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
                dialog.dismiss();

            }
        });
        dialog.show();

    }

    public void showPopup() {

        // A chooser shown only inside a folder. Each option first writes the current folderID to
        // preferences under "folderID", and the upload bundles carry only uploadType.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.create_upload_files_popup_resource_batch);


        LinearLayout uploadFiles = dialog.findViewById(R.id.uploadfylLyt);
        LinearLayout createFolder = dialog.findViewById(R.id.creatfolderfylLyt);
        LinearLayout uploadMedia = dialog.findViewById(R.id.uploadMediaLyt);

        uploadFiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("uploadType", "file");
                preferenceManager.setPreference("folderID", folderID);

                UploadFileResourceFragment fragment = new UploadFileResourceFragment();
                fragment.setArguments(bundle);
                fragment.show(getFragmentManager(), "upload_file");
                dialog.dismiss();
            }
        });

        uploadMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("uploadType", "media");
                preferenceManager.setPreference("folderID", folderID);

                UploadFileResourceFragment fragment = new UploadFileResourceFragment();
                fragment.setArguments(bundle);
                fragment.show(getFragmentManager(), "upload_file");
                dialog.dismiss();
            }
        });

        // Create-folder passes folderID both in its bundle and through preferences, so the new
        // folder targets the folder that is open.
        createFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                preferenceManager.setPreference("folderID", folderID);
                Bundle bundle = new Bundle();
                bundle.putString("group_id", groupId);
                bundle.putString("type", type);
                bundle.putString("folderID", folderID);
                CreateResourceGroupFolderFragment fragment = new CreateResourceGroupFolderFragment();
                fragment.setArguments(bundle);
                fragment.show(getActivity().getSupportFragmentManager(), "create_group_folder");
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    @Override
    public void viewClick(Folder folders) {
        // Writes the tapped folder's id, its owner id, isParent "0" and a breadcrumb name (current
        // label text + " >> " + folder name) to preferences. This fragment's own state is left
        // unchanged and no request is sent.
        preferenceManager.setPreference("folderId", folders.getFolderId());
        preferenceManager.setPreference("folderUserId", String.valueOf(folders.getFolderUserId()));
        preferenceManager.setPreference("isParent", "0");

        preferenceManager.setPreference("folderName", binding.level1FolderName.getText().toString().trim() + " >> " + folders.getFolderName());

    }


    /**
     * Uses the same endpoint and tag as the top-level load, so getResponse treats both alike. It
     * depends on groupId, groupOwnerId and type already being set by getResourcesData, and on
     * folderID and folderUserId set by resourceFolderClick.
     */
    private void folderClickApi() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", groupId);
        map.put("group_owner_id", groupOwnerId);
        map.put("is_parent", "0");
        map.put("type", type);
        map.put("folder_id", folderID);
        map.put("folder_user_id", folderUserId);
        map.put("user_id", preferenceManager.getStringPreference("userid"));
        hitPostApiWithTokenJsonParams("getresources", true, "user/get-group-documents", map, preferenceManager.getStringPreference("token"));

    }

    private void noDataFoundUi() {
        // The empty state is checked only on the ResourceModel lists. Only the user type
        // "institute" sees the no-data text; for every other type the main layout stays visible
        // even when both lists are empty.
        if (resourceInnerData.size() <= 0 && resourceFileData.size() <= 0) {
            if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")) {
                binding.mainResourceLyt.setVisibility(View.GONE);
                binding.noDataTextView.setVisibility(View.VISIBLE);
            } else {
                binding.mainResourceLyt.setVisibility(View.VISIBLE);
                binding.noDataTextView.setVisibility(View.GONE);
            }

        } else {
            binding.mainResourceLyt.setVisibility(View.VISIBLE);
            binding.noDataTextView.setVisibility(View.GONE);
        }
    }
}
