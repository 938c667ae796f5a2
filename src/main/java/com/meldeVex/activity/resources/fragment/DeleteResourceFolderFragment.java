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

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.resources.model.Folder;
import com.meldeVex.activity.viewBatchActivity.viewBatchModel.ViewBatchModel;
import com.meldeVex.databinding.BottomLytDeleteFolderResourceLibBinding;

/**
 * Bottom-sheet confirmation for deleting one Folder. On success it posts SubscribeUi so the
 * listing reloads.
 */
public class DeleteResourceFolderFragment extends BaseDialogFragment implements View.OnClickListener {

    Context context;
    BottomLytDeleteFolderResourceLibBinding binding;
    Folder data;

    /**
     * The bundle's "data" entry must hold a Folder.
     */
    public DeleteResourceFolderFragment(Bundle b) {
        setArguments(b);
    }

    /** Used when the system recreates the sheet; its arguments still hold "data". */
    public DeleteResourceFolderFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        data = (Folder) getArguments().get("data");
        binding = BottomLytDeleteFolderResourceLibBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background);
        getDialog().getWindow().setBackgroundDrawable(drawable);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.title.setText(getResources().getString(R.string.delete_folder));
        binding.subtitle.setText(getResources().getString(R.string.want_delete_folder));
        clickListener();
    }

    private void clickListener() {
        binding.noBtn.setOnClickListener(this);
        binding.yesBtn.setOnClickListener(this);
    }


    @Override
    public void getResponse(String mWebFlag, JsonObject response) {
        if (mWebFlag.equalsIgnoreCase("delete_folder")) {
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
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
            case R.id.noBtn:
                getDialog().dismiss();
                break;
            case R.id.yesBtn:
                deleteFolder();
                break;
        }
    }

    /**
     * Deletes through DELETE_RESOURCES_FOLDER_API, "resource/unlink-folder/{user id}/{folder id}".
     */
    private void deleteFolder() {
        hitGetApiWithToken1("delete_folder", true,
                "resource/unlink-folder/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid") + "/" + data.getFolderId(),
                ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }
}
