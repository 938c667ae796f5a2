/*
 * Bottom sheet for moving a folder, which arrives as a Folder under "data". Tapping move sends the
 * user id, the folder's parent id and its own id under the flag "move_folder" through the host
 * activity's request method, not the sheet's, and then closes the sheet at once. getResponse
 * toasts the server message for the flags "Resource_folder" or "move_folder", and unlike the other
 * sheets it posts no bus event. Cancel only closes the sheet.
 */
package com.meldeVex.activity.resources.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.R;
import com.meldeVex.activity.resources.model.Folder;
import com.meldeVex.activity.viewBatchActivity.viewBatchModel.ViewBatchModel;
import com.meldeVex.databinding.BottomLytMoveFolderResourceLibBinding;

import java.util.HashMap;

public class MoveResourceFolderFragment extends BaseDialogFragment implements View.OnClickListener {

    Context context;
    BottomLytMoveFolderResourceLibBinding binding;
    LinearLayoutManager mLayoutManager;
    Folder data;

    public MoveResourceFolderFragment(Bundle b) {
        setArguments(b);
    }

    /** Used when the system recreates the sheet; its arguments still hold "data". */
    public MoveResourceFolderFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The arguments must hold a Folder under "data". A different type stored there throws a
        // ClassCastException.
        data = (Folder) getArguments().get("data");
        binding = BottomLytMoveFolderResourceLibBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Shapes the dialog window into a full-width sheet at the bottom, with the rounded
        // background.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background);
        getDialog().getWindow().setBackgroundDrawable(drawable);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        clickListener();
        // Called after the listeners are attached, each time the view is created.
        getResourcesFolder();
    }

    private void clickListener() {
        binding.cancelBtn.setOnClickListener(this);
        binding.moveBtn.setOnClickListener(this);

    }


    @Override
    public void getResponse(String mWebFlag, JsonObject response) {
        // Two separate case-insensitive checks, each handling its own flag with the same toast. No
        // branch dismisses the sheet.
        if (mWebFlag.equalsIgnoreCase("Resource_folder")) {
            Gson gson = new Gson();
            ViewBatchModel responses = gson.fromJson(response, ViewBatchModel.class);
            Toast.makeText(context, responses.getMessage(), Toast.LENGTH_SHORT).show();
        }
        if (mWebFlag.equalsIgnoreCase("move_folder")) {
            Gson gson = new Gson();
            ViewBatchModel responses = gson.fromJson(response, ViewBatchModel.class);
            Toast.makeText(context, responses.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onAttach(Context contexts) {
        super.onAttach(contexts);
        // The stored context is cast to BaseActivity both for preferences and for sending the
        // request.
        this.context = contexts;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelBtn:
                getDialog().dismiss();
                break;
            case R.id.moveBtn:
                // The request is started first and the sheet is dismissed right after, without
                // waiting for the reply.
                createFolder();
                getDialog().dismiss();
                break;

        }
    }

    private void createFolder() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        // The parent folder id sent is the one already stored on the Folder object.
        params.put("parent_folder_id", data.getParentFolderId());
        params.put("folder_id", data.getFolderId());
        ((BaseActivity) context).hitPostApiWithTokenJsonParams("move_folder", true, "resource/rename-folder", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    private void getResourcesFolder() {

    }


}
