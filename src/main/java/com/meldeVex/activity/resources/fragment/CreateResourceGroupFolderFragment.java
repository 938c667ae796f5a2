/*
 * Shows a bottom-anchored dialog for naming a new folder inside a group, then posts it to
 * "resource/create-group-folder". Unlike the plain create dialog, it takes both the parent folder
 * id and the group id from the fragment arguments, so it must be shown with a Bundle holding
 * "group_id" and, optionally, "folderID". A "create_folder" reply posts SubscribeUi on GlobalBus,
 * shows the server's message and closes the dialog; cancel only closes it.
 */
package com.meldeVex.activity.resources.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.resources.model.ResourceCreateFolderModel;
import com.meldeVex.databinding.BottomLytCreateFolderResourceLibraryBinding;
import com.meldeVex.utils.LocalPreferenceManager;

import java.util.HashMap;

public class CreateResourceGroupFolderFragment extends BaseDialogFragment implements View.OnClickListener {
    Context context;
    public LocalPreferenceManager preferenceManager;
    BottomLytCreateFolderResourceLibraryBinding binding;

    public CreateResourceGroupFolderFragment() {
    }

    public static CreateResourceGroupFolderFragment newInstance() {
        CreateResourceGroupFolderFragment newFragment = new CreateResourceGroupFolderFragment();
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomLytCreateFolderResourceLibraryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint({"NewApi", "UseCompatLoadingForDrawables"})
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Width, height, gravity and background are set once the dialog exists, so the window sits
        // at the bottom like a sheet.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickListener();
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        // Initialised with the context stored in onAttach; the user id and token below are still
        // read through the host activity's own manager.
        preferenceManager.initialise(context);
    }

    private void clickListener() {
        binding.canelBtn.setOnClickListener(this);
        binding.createBtn.setOnClickListener(this);
    }

    @Override
    public void getResponse(String tag, JsonObject result) {
        if (tag.equalsIgnoreCase("create_folder")) {
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            // Bus listeners are told to refresh before the reply's message is shown and the dialog
            // closes.
            GlobalBus.getBus().post(subscribeUi);
            Gson gson = new Gson();
            ResourceCreateFolderModel resourceCreateFolderModel = gson.fromJson(result, ResourceCreateFolderModel.class);
            Toast.makeText(context, resourceCreateFolderModel.getMessage(), Toast.LENGTH_SHORT).show();
            getDialog().dismiss();
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.canelBtn:
                // Cancel leaves the shared "folderID" preference untouched, since this dialog
                // takes its parent only from the arguments.
                getDialog().dismiss();
                break;
            case R.id.createBtn:
                // Only a zero-length name is rejected; a name of spaces is sent as typed.
                if (TextUtils.isEmpty(binding.batchName.getText().toString())) {
                    Toast.makeText(context, "Please enter folder name", Toast.LENGTH_SHORT).show();
                } else {
                    createFolder();
                }
                break;
        }
    }


    private void createFolder() {
        // Arguments are read straight away, so the dialog must be shown with a Bundle set before
        // create is tapped.
        Bundle bundle = getArguments();

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        params.put("name", binding.batchName.getText().toString());
        // A missing "folderID" and an empty one both send parent_folder_id as null; a value such
        // as "7" is sent unchanged.
        if (bundle.getString("folderID") != null) {
            if (!bundle.getString("folderID").isEmpty()) {
                params.put("parent_folder_id", bundle.getString("folderID"));
            } else params.put("parent_folder_id", null);
        } else
            params.put("parent_folder_id", null);
        // group_id is taken straight from the arguments; Bundle.getString gives null when the key
        // is missing, and that null is sent.
        params.put("group_id", bundle.getString("group_id"));
        // The reply reaches getResponse under "create_folder", the same tag the plain create
        // dialog uses, but through a different endpoint.
        hitPostApiWithTokenJsonParams("create_folder", true, "resource/create-group-folder", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));

    }


}
