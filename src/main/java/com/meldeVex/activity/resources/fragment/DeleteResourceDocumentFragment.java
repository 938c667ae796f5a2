/*
 * Shows a bottom-sheet dialog that asks the user to confirm deleting one resource document, which
 * arrives as the "data" argument. Tapping yes builds a request from the document's id and name
 * plus the stored user id and token, and sends it under the flag "delete_folder". getResponse
 * matches that flag, posts a SubscribeUi event on the global bus, toasts the server message and
 * closes the sheet. Tapping no only closes the sheet. The host activity must be a BaseActivity,
 * because its preference manager supplies the user id and token.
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

public class DeleteResourceDocumentFragment extends BaseDialogFragment implements View.OnClickListener {

    Context context;
    BottomLytDeleteFolderResourceLibBinding binding;
    ResourceObject data;

    public DeleteResourceDocumentFragment(Bundle b) {
        setArguments(b);
    }

    /** Used when the system recreates the sheet; its arguments still hold "data". */
    public DeleteResourceDocumentFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The arguments must hold a ResourceObject under "data". A null bundle throws here, and a
        // missing key leaves data null until deleteFolder reads from it.
        data = (ResourceObject) getArguments().get("data");
        binding = BottomLytDeleteFolderResourceLibBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // This runs after the view exists, so the dialog window is available. It stretches the
        // sheet to full width, lets the height follow the content and pins the sheet to the bottom
        // edge.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background);
        getDialog().getWindow().setBackgroundDrawable(drawable);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The delete layout is shared with the link sheet, so the title and subtitle are set here
        // to the file wording.
        binding.title.setText(getResources().getString(R.string.delete_file));
        binding.subtitle.setText(getResources().getString(R.string.want_delete_file));

        clickListener();

    }

    private void clickListener() {
        binding.noBtn.setOnClickListener(this);
        binding.yesBtn.setOnClickListener(this);

    }


    @Override
    public void getResponse(String mWebFlag, JsonObject response) {
        // The match ignores case and expects the flag that deleteFolder sends. Any other flag is
        // ignored and the sheet stays open.
        if (mWebFlag.equalsIgnoreCase("delete_folder")) {
            Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
            // The event is posted before the toast and dismiss, so subscribers can refresh what
            // they show.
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
        // The context is kept so that later calls can cast it to BaseActivity for preferences, and
        // so the toast has a context.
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

    private void deleteFolder() {
        HashMap<String, Object> params = new HashMap<>();
        // The same stored user id is sent twice, once as "user_id" and again as "folder_user_id".
        params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        // The target folder id is sent empty, and the "action" value "delete" selects the
        // operation on this shared document endpoint.
        params.put("target_folder_id", "");
        params.put("document_id", data.getDocumentId());
        params.put("folder_user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        params.put("document_name", data.getName());
        params.put("action", "delete");

        // "delete_folder" is the flag that getResponse checks for. The request goes through the
        // sheet's own inherited helper, with the saved token.
        hitPostApiWithTokenJsonParams("delete_folder", true, "resource/update-document-actions", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }


}
