/*
 * Confirms deleting a saved link in a bottom sheet, reusing the delete layout with link wording.
 * The link id is read from the "data" ResourceObject's document id. The folder id comes from the
 * "folderID" preference and not from the object, so that preference decides which folder the
 * request names. Yes sends the request under the flag "delete_link", and getResponse then posts
 * SubscribeUi, toasts the server message and dismisses. No just dismisses.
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.resources.model.ResourceObject;
import com.meldeVex.activity.viewBatchActivity.viewBatchModel.ViewBatchModel;
import com.meldeVex.databinding.BottomLytDeleteFolderResourceLibBinding;

import java.util.HashMap;

public class DeleteResourceLinkFragment extends BaseDialogFragment implements View.OnClickListener {

    Context context;
    BottomLytDeleteFolderResourceLibBinding binding;
    ResourceObject data;

    public DeleteResourceLinkFragment(Bundle b) {
        setArguments(b);
    }

    /** Used when the system recreates the sheet; its arguments still hold "data". */
    public DeleteResourceLinkFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The arguments must hold a ResourceObject under "data". A missing key leaves data null
        // until deleteLink dereferences it.
        data = (ResourceObject) getArguments().get("data");
        binding = BottomLytDeleteFolderResourceLibBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Makes the sheet full width with content height and anchors it to the bottom of the
        // screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background);
        getDialog().getWindow().setBackgroundDrawable(drawable);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These strings replace the layout's texts so the shared delete layout reads as a link
        // deletion.
        binding.title.setText(getResources().getString(R.string.delete_link));
        binding.subtitle.setText(getResources().getString(R.string.want_delete_link));

        clickListener();

    }

    private void clickListener() {
        binding.noBtn.setOnClickListener(this);
        binding.yesBtn.setOnClickListener(this);

    }


    @Override
    public void getResponse(String mWebFlag, JsonObject response) {
        // The match ignores case and accepts only the flag sent by deleteLink. Other flags leave
        // the sheet open.
        if (mWebFlag.equalsIgnoreCase("delete_link")) {
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            // Posted first so listeners on the global bus can reload before the sheet goes away.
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
        // Later casts to BaseActivity rely on the host activity being one.
        this.context = contexts;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.noBtn:
                getDialog().dismiss();
                break;
            case R.id.yesBtn:
                deleteLink();
                break;

        }
    }

    private void deleteLink() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        // The link id is taken from the same getDocumentId field that the document sheets use.
        params.put("link_id", data.getDocumentId());
        // The folder id is read from saved preferences at send time, so whatever "folderID" holds
        // then is what gets sent.
        params.put("folder_id", ((BaseActivity) context).preferenceManager.getStringPreference("folderID"));
        params.put("action", "delete");
        // "delete_link" must stay in step with the check in getResponse.
        hitPostApiWithTokenJsonParams("delete_link", true, "resource/update-link-action", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }


}
