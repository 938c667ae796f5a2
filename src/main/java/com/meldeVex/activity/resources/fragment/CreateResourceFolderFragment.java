/*
 * Shows a bottom-anchored dialog where the user names a new resource folder, then posts it to
 * "resource/create-folder". The parent folder comes from the "folderID" entry in the shared
 * preferences, so whoever opens this dialog sets that entry first. A "create_folder" reply posts
 * SubscribeUi on GlobalBus, shows the server's message and closes the dialog; cancelling closes it
 * and also sets "folderID" to null.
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
import com.meldeVex.utils.MixPanelEvents;

import java.util.HashMap;

public class CreateResourceFolderFragment extends BaseDialogFragment implements View.OnClickListener {
    Context context;
    public LocalPreferenceManager preferenceManager;
    BottomLytCreateFolderResourceLibraryBinding binding;

    public CreateResourceFolderFragment() {
    }

    public static CreateResourceFolderFragment newInstance() {
        CreateResourceFolderFragment newFragment = new CreateResourceFolderFragment();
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
        // Full width, content height and bottom gravity make the window sit as a bottom sheet; the
        // dialog already exists here, which these calls need.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickListener();
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        // Initialised with the context from onAttach, which runs before the view is created.
        preferenceManager.initialise(context);
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "CreateResourceFolderScreen");
    }

    private void clickListener() {
        binding.canelBtn.setOnClickListener(this);
        binding.createBtn.setOnClickListener(this);
    }

    @Override
    public void getResponse(String tag, JsonObject result) {
        if (tag.equalsIgnoreCase("create_folder")) {
            // The refresh event is posted first, and the reply is then parsed only to read its
            // message for the toast.
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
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
        // Matches the clicked view by id in a switch; the lint warning about non-constant resource
        // ids is suppressed for this.
        switch (view.getId()) {
            case R.id.canelBtn:
                getDialog().dismiss();
                // Clearing "folderID" on cancel means the next create that reads this preference
                // has no parent unless the entry is set again.
                preferenceManager.setPreference("folderID", null);
                break;
            case R.id.createBtn:
                // Only a zero-length name is rejected, since TextUtils.isEmpty checks length
                // alone; a name made of spaces still goes through.
                if (TextUtils.isEmpty(binding.batchName.getText().toString())) {
                    Toast.makeText(context, getResources().getString(R.string.enter_folder_name), Toast.LENGTH_SHORT).show();
                } else {
                    createFolder();
                }
                break;
        }
    }


    private void createFolder() {
        HashMap<String, Object> params = new HashMap<>();
        // The user id and the token come from the host activity's preference manager, while
        // "folderID" is read from this fragment's own instance; context must be a BaseActivity for
        // the cast.
        params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        params.put("name", binding.batchName.getText().toString());
        System.out.println("LOGGER preferenceManager.getStringPreference " + preferenceManager.getStringPreference("folderID"));
        // A stored id such as "12" is sent as parent_folder_id "12"; an empty entry sends
        // parent_folder_id as null instead.
        if (!preferenceManager.getStringPreference("folderID").equals("")) {
            params.put("parent_folder_id", preferenceManager.getStringPreference("folderID"));
        } else {
            params.put("parent_folder_id", null);

        }


        hitPostApiWithTokenJsonParams("create_folder", true, "resource/create-folder", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));

    }

}
