/*
 * Renames a resource document from a bottom sheet. The name field is prefilled with the current
 * name from "data". The rename button rejects an empty field; otherwise it sends the document id,
 * the new name and the action "rename" under the flag "rename_folder". This uses the same document
 * endpoint as the delete sheet, which sends "delete" instead. On a matching response it posts
 * SubscribeUi on the global bus, toasts the server message and dismisses.
 */
package com.meldeVex.activity.resources.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.meldeVex.activity.resources.model.ResourceObject;
import com.meldeVex.activity.viewBatchActivity.viewBatchModel.ViewBatchModel;
import com.meldeVex.databinding.BottomLytRenameFolderResourceLibBinding;

import java.util.HashMap;

public class RenameResourceDocumentFragment extends BaseDialogFragment implements View.OnClickListener {

    Context context;
    BottomLytRenameFolderResourceLibBinding binding;
    ResourceObject data;

    public RenameResourceDocumentFragment(Bundle b) {
        setArguments(b);
    }

    /** Used when the system recreates the sheet; its arguments still hold "data". */
    public RenameResourceDocumentFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The arguments must hold a ResourceObject under "data". onViewCreated reads its name
        // right away, so a missing value fails there.
        data = (ResourceObject) getArguments().get("data");
        binding = BottomLytRenameFolderResourceLibBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Full-width, content-height sheet pinned to the bottom of the screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background);
        getDialog().getWindow().setBackgroundDrawable(drawable);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickListener();
        // Prefills the field so the user edits the current name rather than typing it from
        // scratch.
        binding.batchName.setText(data.getName());
    }

    private void clickListener() {
        binding.cancelBtn.setOnClickListener(this);
        binding.renameBtn.setOnClickListener(this);

    }


    @Override
    public void getResponse(String mWebFlag, JsonObject response) {
        // The match ignores case and expects the flag sent by createFolder. Other flags leave the
        // sheet open.
        if (mWebFlag.equalsIgnoreCase("rename_folder")) {
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            // Posted before dismissing so bus subscribers can refresh the list with the new name.
            GlobalBus.getBus().post(subscribeUi);
            Gson gson = new Gson();
            ViewBatchModel responses = gson.fromJson(response, ViewBatchModel.class);
            Toast.makeText(context, responses.getMessage(), Toast.LENGTH_SHORT).show();
            getDialog().dismiss();
        }
    }


    @Override
    public void onAttach(Context contexts) {
        super.onAttach(contexts);
        this.context = contexts;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelBtn:
                getDialog().dismiss();
                break;
            case R.id.renameBtn:
                // Only a truly empty field is rejected. For example, "  " passes this check and is
                // sent as it is.
                if (TextUtils.isEmpty(binding.batchName.getText().toString())) {
                    Toast.makeText(context, getResources().getString(R.string.enter_folder_name), Toast.LENGTH_SHORT).show();
                } else {
                    // Builds and sends the rename request. The sheet stays open until the response
                    // arrives.
                    createFolder();
                }
                break;

        }
    }

    private void createFolder() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        // The target folder id is left empty, and "action" set to "rename" picks the operation.
        params.put("target_folder_id", "");
        params.put("document_id", data.getDocumentId());
        params.put("folder_user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        // The text is read again when sending, so it is the value that just passed the empty
        // check.
        params.put("document_name", binding.batchName.getText().toString());
        params.put("action", "rename");

        // "rename_folder" must match the flag tested in getResponse.
        hitPostApiWithTokenJsonParams("rename_folder", true, "resource/update-document-actions", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }


}
