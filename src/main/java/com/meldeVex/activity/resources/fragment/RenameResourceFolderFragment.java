/*
 * Renames a folder from a bottom sheet. The name label gets a marker asterisk, the field is
 * prefilled with the folder's current name from "data", and an analytics screen-open event is
 * logged. The rename button rejects an empty field; otherwise it sends the user id, the new name
 * and the folder id under the flag "rename_folder". A matching response posts SubscribeUi on the
 * global bus, toasts the server message and dismisses the sheet.
 */
package com.meldeVex.activity.resources.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.meldeVex.activity.resources.model.Folder;
import com.meldeVex.activity.viewBatchActivity.viewBatchModel.ViewBatchModel;
import com.meldeVex.databinding.BottomLytRenameFolderResourceLibBinding;
import com.meldeVex.utils.MixPanelEvents;

import java.util.HashMap;

public class RenameResourceFolderFragment extends BaseDialogFragment implements View.OnClickListener {

    Context context;
    BottomLytRenameFolderResourceLibBinding binding;
    Folder data;

    public RenameResourceFolderFragment(Bundle b) {
        setArguments(b);
    }

    /** Used when the system recreates the sheet; its arguments still hold "data". */
    public RenameResourceFolderFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The arguments must hold a Folder under "data". onViewCreated reads its folder name
        // immediately.
        data = (Folder) getArguments().get("data");
        binding = BottomLytRenameFolderResourceLibBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Turns the dialog into a full-width bottom sheet with a rounded background.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background);
        getDialog().getWindow().setBackgroundDrawable(drawable);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This local method only styles the label. It does not post or register any bus event.
        subscribeUi();
        clickListener();
        binding.batchName.setText(data.getFolderName());
        // Logs a screen-open event each time the view is created, including when the sheet is
        // recreated.
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"RenameResourceFolderScreen");


    }

    private void subscribeUi() {
        // The localized label is joined with an asterisk inside a colored font tag, and the result
        // is parsed as HTML so the asterisk shows in that color.
        binding.Name.setText(Html.fromHtml(getResources().getString(R.string.all_name) + "<font color='#E71F04'>*</b></font>"));

    }

    private void clickListener() {
        binding.cancelBtn.setOnClickListener(this);
        binding.renameBtn.setOnClickListener(this);

    }


    @Override
    public void getResponse(String mWebFlag, JsonObject response) {
        // The match ignores case and accepts only the flag sent by createFolder. Other responses
        // leave the sheet open.
        if (mWebFlag.equalsIgnoreCase("rename_folder")) {
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            // The event is posted first so listeners can reload the folder list before the
            // dismiss.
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
                // Only an exactly empty field is refused. Whitespace-only names pass and are sent
                // unchanged.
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
        params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        // The new name comes from the field, and the folder id still comes from the original
        // Folder.
        params.put("name", binding.batchName.getText().toString());
        params.put("folder_id", data.getFolderId());
        // "rename_folder" is the same flag that getResponse checks, sent with the saved token
        // through the sheet's inherited helper.
        hitPostApiWithTokenJsonParams("rename_folder", true, "resource/rename-folder", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }


}
