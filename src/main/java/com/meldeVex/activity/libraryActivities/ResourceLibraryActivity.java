/*
 * Browses a study-material library one folder level at a time, with each level shown by its own
 * instance of this activity. On create it reads the level from intent extras, posts a "get_folder"
 * request, and fills a folder list and a document list from the response via getResponse. Tapping
 * a folder starts a new instance one level down. Document actions go through itemAction, a
 * confirmation dialog and a "resource_library_action" request, whose response updates the item in
 * place. The fragments that create or upload items post a GlobalBus event that makes the screen
 * reload.
 */
package com.meldeVex.activity.libraryActivities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData;
import com.meldeVex.activity.resources.adapter.ResourceDocumentAdapter;
import com.meldeVex.activity.resources.adapter.ResourceFolderAdapter;
import com.meldeVex.activity.resources.fragment.CreateResourceFolderFragment;
import com.meldeVex.activity.resources.fragment.CreateResourceLinkFragment;
import com.meldeVex.activity.resources.fragment.UploadFileResourceFragment;
import com.meldeVex.activity.resources.model.Folder;
import com.meldeVex.activity.resources.model.ResourceFolderDataModel;
import com.meldeVex.activity.resources.model.ResourceFolderModel;
import com.meldeVex.activity.resources.model.ResourceObject;
import com.meldeVex.databinding.FragmentResourceLibraryListBinding;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ResourceLibraryActivity extends BaseActivity implements ResourceFolderAdapter.ClickListener,
        ResourceDocumentAdapter.ClickListener, View.OnClickListener, ResourceDocumentAdapter.ResourceLibraryActionInterface {


    private FragmentResourceLibraryListBinding binding;
    private ResourceFolderAdapter resourceFolderAdapter;
    private ResourceDocumentAdapter resourceDocumentAdapter;
    private List<Folder> folders = new ArrayList<>();
    private List<ResourceObject> resourceObjects = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    /**
     * "1" means the top level and "0" means inside a folder; it controls the button label, the
     * create options offered and the empty-state text.
     */
    private String isParent = "1";
    /**
     * action and type, together with position, hold the pending document action from itemAction
     * until its response comes back in getResponse.
     */
    private String action = "", type = "";
    private int position;
    /**
     * Both stay null at the top level unless the intent carries them.
     */
    private String folderID, folderUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentResourceLibraryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so reloadData only receives events while
        // this instance exists.
        GlobalBus.getBus().register(this);
        clickListener();
        // Passes the three video layouts and two fixed video addresses to the base-class player
        // helper.
        openVimeoVideoPlayer(binding.videoMainLyt, binding.videoLyt1, binding.videoLyt2,
                "https://vimeo.com/646025792/64703d93cf",
                "https://vimeo.com/646088573/f3d8072d65");
        getResourcesFolder();
        MixPanelEvents.Companion.appScreenOpenEvent(this, "ResourceLibraryScreen");
    }

    @Override
    public void getResponse(String method, JsonObject jsonObject) {
        // One "get_folder" response fills both lists: this block reads the folders, and the next
        // block, which checks the same method name, reads the objects from the same payload.
        if (method.equalsIgnoreCase("get_folder")) {
            folders.clear();
            ResourceFolderModel resourceFolderModel = new Gson().fromJson(jsonObject, ResourceFolderModel.class);
            ResourceFolderDataModel data = resourceFolderModel.getData();
            folders.addAll(data.getFolders());
            setFolderAdapter();
            noDataFoundUi();
        }
        // resource_library_action is only reached when the method is not get_folder, because it
        // hangs off this second check.
        if (method.equalsIgnoreCase("get_folder")) {
            resourceObjects.clear();
            ResourceFolderModel resourceDocumentModel = new Gson().fromJson(jsonObject, ResourceFolderModel.class);
            ResourceFolderDataModel data = resourceDocumentModel.getData();
            resourceObjects.addAll(data.getObjects());
            setDocumentAdapter();
            noDataFoundUi();
        } else if (method.equalsIgnoreCase("resource_library_action")) {
            // position and action were stored by itemAction before the request, so the change
            // applies to the item the user confirmed; an action not listed here changes nothing
            // but still refreshes the adapter.
            if (action.equalsIgnoreCase("disabled_for_tutor")) {
                resourceObjects.get(position).setDisabled_for_tutor("yes");
            } else if (action.equalsIgnoreCase("enabled_for_tutor")) {
                resourceObjects.get(position).setDisabled_for_tutor("no");
            } else if (action.equalsIgnoreCase("enable_tutor_control")) {
                resourceObjects.get(position).setEnable_tutor_control("yes");
            } else if (action.equalsIgnoreCase("disable_tutor_control")) {
                resourceObjects.get(position).setEnable_tutor_control("no");
            } else if (action.equalsIgnoreCase("lock")) {
                resourceObjects.get(position).setLock_file("yes");
            } else if (action.equalsIgnoreCase("unlock")) {
                resourceObjects.get(position).setLock_file("no");
            }
            resourceDocumentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Also called again by reloadData, so the extras are read again each time; an extra that is
     * missing keeps the current value.
     */
    private void getResourcesFolder() {
        if (getIntent().getStringExtra("isParent") != null) {
            isParent = getIntent().getStringExtra("isParent");
        }
        if (getIntent().getStringExtra("folderId") != null) {
            folderID = getIntent().getStringExtra("folderId");
        }
        if (getIntent().getStringExtra("folderUserId") != null) {
            folderUserId = getIntent().getStringExtra("folderUserId");
        }

        if (getIntent().getStringExtra("folderName") != null) {
            binding.folderName.setText(getIntent().getStringExtra("folderName"));
            binding.folderName.setVisibility(View.VISIBLE);
        }
        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("is_parent", isParent);
        // At the top level folderID is usually null and is sent as such.
        jsonParams.put("folder_id", folderID);
        if (folderUserId != null) {
            jsonParams.put("folder_user_id", folderUserId);
        } else {
            // Without a folder owner in the intent, the request falls back to the signed-in user's
            // id from preferences.
            jsonParams.put("folder_user_id", preferenceManager.getStringPreference("userid"));
        }

        hitPostApiWithTokenJsonParams("get_folder", true, "resource/get-resource-library-folders", jsonParams, preferenceManager.getStringPreference("token"));
    }

    /**
     * Builds a new adapter on every response instead of updating the old one, and turns off nested
     * scrolling on the list.
     */
    private void setFolderAdapter() {
        resourceFolderAdapter = new ResourceFolderAdapter(ResourceLibraryActivity.this, folders);
        resourceFolderAdapter.setClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        binding.resourceFolderRv.setLayoutManager(mLayoutManager);
        binding.resourceFolderRv.setNestedScrollingEnabled(false);
        resourceFolderAdapter.notifyDataSetChanged();
        binding.resourceFolderRv.setAdapter(resourceFolderAdapter);
    }

    private void setDocumentAdapter() {
        // Passes this activity twice: once as the action interface in the constructor and once as
        // the click listener.
        resourceDocumentAdapter = new ResourceDocumentAdapter(ResourceLibraryActivity.this, resourceObjects, this);
        resourceDocumentAdapter.setClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        binding.resourceDocumentRv.setLayoutManager(mLayoutManager);
        binding.resourceDocumentRv.setNestedScrollingEnabled(false);
        resourceDocumentAdapter.notifyDataSetChanged();
        binding.resourceDocumentRv.setAdapter(resourceDocumentAdapter);
    }

    private void clickListener() {
        binding.createassignmentBtn.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.createassignmentBtn) {
            // Inside a folder the user picks from four options; at the top level the only choice
            // is creating a folder.
            if (isParent.equalsIgnoreCase("0")) {
                showPopup();
            } else {
                // The target folder id goes through preferences, not through fragment arguments.
                preferenceManager.setPreference("folderID", folderID);
                CreateResourceFolderFragment createResourceFolderFragment = new CreateResourceFolderFragment();
                createResourceFolderFragment.show(getSupportFragmentManager(), "create_folder");
            }
        } else if (v == binding.ivBack) {
            finishActivity();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate has already read isParent from the intent, so the label fits the
        // level: create at the top, add inside a folder.
        if (isParent.equalsIgnoreCase("1")) {
            binding.createassignmentBtn.setText(getResources().getString(R.string.all_create_study_material));
        } else {
            binding.createassignmentBtn.setText(getResources().getString(R.string.all_add_study_material));
        }

    }

    /**
     * Opens the same activity one level down. The breadcrumb adds to the current title, so "Maths"
     * plus folder "Algebra" gives "Maths >> Algebra"; at the top level, where the title is usually
     * empty, it gives " >> Algebra".
     */
    @Override
    public void viewClick(Folder folder) {
        Bundle bundle = new Bundle();
        bundle.putString("folderId", folder.getFolderId());
        // String.valueOf turns a null owner into the text "null", and getResourcesFolder then
        // sends that text instead of falling back to the user id.
        bundle.putString("folderUserId", String.valueOf(folder.getFolderUserId()));
        bundle.putString("isParent", "0");
        bundle.putString("folderName", binding.folderName.getText().toString().trim() + " >> " + folder.getFolderName());
        navigateToNextScreen(ResourceLibraryActivity.this, ResourceLibraryActivity.class, bundle, false);
    }

    /**
     * Any Events.SubscribeUi post reloads the whole level, which rebuilds both lists and their
     * adapters.
     */
    @Subscribe
    public void reloadData(Events.SubscribeUi response) {
        getResourcesFolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }

    /**
     * The menu shown inside a folder. Each option saves the current folder id to preferences,
     * opens its dialog fragment and then closes this menu.
     */
    public void showPopup() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.create_move_upload_popup_resorce_lib);
        LinearLayout uploadfylLyt = dialog.findViewById(R.id.uploadfylLyt);
        LinearLayout createlinkfylLyt = dialog.findViewById(R.id.createlinkfylLyt);
        LinearLayout creatfolderfylLyt = dialog.findViewById(R.id.creatfolderfylLyt);
        LinearLayout uploadMediaLyt = dialog.findViewById(R.id.uploadMediaLyt);
        uploadfylLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The "file" and "media" options open the same upload fragment and differ only in
                // the uploadType argument.
                bundle.putString("uploadType", "file");
                preferenceManager.setPreference("folderID",folderID);
                UploadFileResourceFragment myFragment = new UploadFileResourceFragment();
                myFragment.setArguments(bundle);
                myFragment.show(getSupportFragmentManager(), "upload_file");
                dialog.dismiss();
            }
        });

        uploadMediaLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("uploadType", "media");
                preferenceManager.setPreference("folderID",folderID);
                UploadFileResourceFragment myFragment = new UploadFileResourceFragment();
                myFragment.setArguments(bundle);
                myFragment.show(getSupportFragmentManager(), "upload_file");
                dialog.dismiss();
            }
        });
        createlinkfylLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferenceManager.setPreference("folderID",folderID);
                CreateResourceLinkFragment myFragment = new CreateResourceLinkFragment();
                myFragment.show(getSupportFragmentManager(), "create_link");
                dialog.dismiss();
            }
        });
        creatfolderfylLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preferenceManager.setPreference("folderID",folderID);
                CreateResourceFolderFragment myFragment = new CreateResourceFolderFragment();
                myFragment.show(getSupportFragmentManager(), "create_folder");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Back is routed through the base class's finishActivity, the same as the back icon.
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public void delete(AssaignmentData assaignmentData, int position) {

    }

    /**
     * Called by the document adapter. Captures the row index, the requested action and the
     * object's type, and then asks for confirmation; no request is sent until the user presses OK.
     */
    @Override
    public void itemAction(int position, String action) {
        this.position = position;
        this.action = action;
        this.type = resourceObjects.get(position).getObjectType();
        updateControlPopup();
    }

    /**
     * Builds the request from the state captured in itemAction. document_id is read from the list
     * at the stored position, so it relies on the list not having been replaced in the meantime.
     */
    private void updateItemAction() {
        HashMap<String, Object> jsonParams = new HashMap<>();
        jsonParams.put("user_id", preferenceManager.getStringPreference("userid"));
        jsonParams.put("document_id", resourceObjects.get(position).getDocumentId());
        // Unlike getResourcesFolder, this sends folderUserId as it is, with no fallback to the
        // user id.
        jsonParams.put("folder_user_id", folderUserId);
        jsonParams.put("action", action);
        jsonParams.put("type", type);
        hitPostApiWithTokenJsonParams("resource_library_action", true, "resource/document-lock-action", jsonParams, preferenceManager.getStringPreference("token"));
    }

    /**
     * Sets the title and message to match the pending action; an unknown action leaves the
     * layout's default text. Cancel closes the dialog without a request, so nothing changes.
     */
    private void updateControlPopup() {
        final Dialog dialog = new Dialog(this, R.style.DialogThemeLatest);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_institute_control_popup);
        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        Button okayBtn = dialog.findViewById(R.id.okayBtn);
        TextView titleText = dialog.findViewById(com.myTutorhub.ankyo.R.id.titleText);
        TextView subTitleText = dialog.findViewById(R.id.subTitleText);

        //disabled_for_tutor, enabled_for_tutor ,enable_tutor_control, disable_tutor_control, lock, unlock
        if (action.equalsIgnoreCase("disabled_for_tutor")) {
            titleText.setText(getResources().getString(R.string.disable_for_tutor));
            subTitleText.setText(getResources().getString(R.string.disable_tutor_message));
        } else if (action.equalsIgnoreCase("enabled_for_tutor")) {
            titleText.setText(getResources().getString(R.string.enable_for_tutor));
            subTitleText.setText(getResources().getString(R.string.enable_for_tutor_message));
        } else if (action.equalsIgnoreCase("enable_tutor_control")) {
            titleText.setText(getResources().getString(R.string.enable_tutor_control));
            subTitleText.setText(getResources().getString(R.string.enable_tutor_control_message));
        } else if (action.equalsIgnoreCase("disable_tutor_control")) {
            titleText.setText(getResources().getString(R.string.disable_tutor_control));
            subTitleText.setText(getResources().getString(R.string.disable_tutor_control_message));
        } else if (action.equalsIgnoreCase("lock")) {
            titleText.setText(getResources().getString(R.string.lock_file));
            subTitleText.setText(getResources().getString(R.string.lock_file_message));
        } else if (action.equalsIgnoreCase("unlock")) {
            titleText.setText(getResources().getString(R.string.unlock_file));
            subTitleText.setText(getResources().getString(R.string.unlock_file_message));
        }

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is changed locally only when the server response arrives in
                // getResponse, not here.
                updateItemAction();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Called after each list is refilled. The empty state shows only when both lists are empty,
     * and its text differs between the top level and a folder.
     */
    private void noDataFoundUi() {
        if (folders.size() <= 0 && resourceObjects.size() <= 0) {
            binding.mainCardLyt.setVisibility(View.GONE);
            binding.noDataTextView.setVisibility(View.VISIBLE);
            if (isParent.equalsIgnoreCase("1")) {
                binding.noDataTextView.setText(getResources().getString(R.string.no_study_material_folder_found_text));
            } else {
                binding.noDataTextView.setText(getResources().getString(R.string.no_study_material_data_found_text));
            }
        } else {
            binding.mainCardLyt.setVisibility(View.VISIBLE);
            binding.noDataTextView.setVisibility(View.GONE);
        }
    }
}
