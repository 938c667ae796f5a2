/*
 * Shows a bottom-anchored dialog that takes a name and a URL and posts them as a resource link to
 * "resource/create-resource-link". The link is placed in the folder whose id is stored in the
 * "folderID" shared preference and is tied to the current user, with both group fields sent as
 * null. Labels are marked as required when the view is created, and the create button runs the
 * checks. A "create_link" reply posts SubscribeUi on GlobalBus, shows the server's message and
 * closes the dialog.
 */
package com.meldeVex.activity.resources.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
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
import com.meldeVex.activity.viewBatchActivity.viewBatchModel.ViewBatchModel;
import com.meldeVex.databinding.BottomLytCreateLinkResourceLibraryBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;

import java.util.HashMap;

public class CreateResourceLinkFragment extends BaseDialogFragment implements View.OnClickListener {
    Context context;
    String parentFolderId;
    public LocalPreferenceManager preferenceManager;
    BottomLytCreateLinkResourceLibraryBinding binding;

    public CreateResourceLinkFragment() {
    }

    public static CreateResourceLinkFragment newInstance() {
        CreateResourceLinkFragment newFragment = new CreateResourceLinkFragment();
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomLytCreateLinkResourceLibraryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint({"NewApi", "UseCompatLoadingForDrawables"})
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Once the dialog exists, its window is stretched to full width, sized to its content and
        // pinned to the bottom with a rounded background.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // subscribeUi only sets label text, so it can run before the preference manager is
        // initialised.
        subscribeUi();
        clickListener();
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "CreateResourceLinkScreen");
    }

    private void clickListener() {
        // Only the create button is wired to this listener, so onClick needs no check of which
        // view was clicked.
        binding.createBtn.setOnClickListener(this);
    }

    @Override
    public void getResponse(String tag, JsonObject result) {
        if (tag.equalsIgnoreCase("create_link")) {
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            GlobalBus.getBus().post(subscribeUi);
            Gson gson = new Gson();
            // The reply is parsed with ViewBatchModel only to read its message for the toast.
            ViewBatchModel viewBatchModel = gson.fromJson(result, ViewBatchModel.class);
            Toast.makeText(context, viewBatchModel.getMessage(), Toast.LENGTH_SHORT).show();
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
        // The name is checked before the URL, so with both empty only the name prompt shows;
        // neither check looks at the URL's format.
        if (TextUtils.isEmpty(binding.defaultFolderName.getText().toString())) {
            Toast.makeText(context, getResources().getString(R.string.enter_folder_name), Toast.LENGTH_SHORT).show();
        } else {
            if (TextUtils.isEmpty(binding.resUrl.getText().toString())) {
                Toast.makeText(context, getResources().getString(R.string.enter_url), Toast.LENGTH_SHORT).show();
            } else {
                createLink();
            }
        }
    }


    private void createLink() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        params.put("name", binding.defaultFolderName.getText().toString());
        params.put("url", binding.resUrl.getText().toString());
        // Both group fields are sent as null and folder_user_id is the current user, so the link
        // is tied to the user's own folder rather than to a group.
        params.put("group_owner_id", null);
        params.put("group_id", null);
        params.put("folder_user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        // "folderID" is read from this fragment's own preference instance and sent as stored,
        // without the empty-string check the folder dialog applies.
        params.put("folder_id", preferenceManager.getStringPreference("folderID"));
        hitPostApiWithTokenJsonParams("create_link", true, "resource/create-resource-link", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));

    }

    private void subscribeUi() {
        // Html.fromHtml renders each label as the resource text followed by a coloured asterisk
        // that marks the field as required.
        binding.Name.setText(Html.fromHtml(getResources().getString(R.string.all_name) + "<font color='#E71F04'>*</b></font>"));
        binding.url.setText(Html.fromHtml(getResources().getString(R.string.all_url) + "<font color='#E71F04'>*</b></font>"));

    }

}
