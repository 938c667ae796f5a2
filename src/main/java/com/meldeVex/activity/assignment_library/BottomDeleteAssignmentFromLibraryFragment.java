package com.meldeVex.activity.assignment_library;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.assignment_library.model.AssignmentListLibraryData;
import com.meldeVex.databinding.DeleteQuestionPopupBinding;
import com.meldeVex.utils.ApiUrls;

import java.util.HashMap;

/**
 * Asks before deleting one assignment from the library. Built with a Bundle holding the
 * AssignmentListLibraryData under "data"; on success the library list reloads (SubscribeUi).
 */
public class BottomDeleteAssignmentFromLibraryFragment extends BaseDialogFragment implements View.OnClickListener {

    DeleteQuestionPopupBinding binding;
    AssignmentListLibraryData data;
    Context context;

    public BottomDeleteAssignmentFromLibraryFragment() {
    }

    public BottomDeleteAssignmentFromLibraryFragment(Bundle bundle) {
        data = (AssignmentListLibraryData) bundle.get("data");
        setArguments(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DeleteQuestionPopupBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (data == null && getArguments() != null) {
            data = (AssignmentListLibraryData) getArguments().getSerializable("data");
        }
        binding.titleText.setText(getResources().getString(R.string.delete_assignment));
        binding.subTitleText.setText(getResources().getString(R.string.delete_assignment_text));
        binding.cancelBtn.setOnClickListener(this);
        binding.deleteBtn.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.cancelBtn) {
            getDialog().dismiss();
        } else if (v == binding.deleteBtn) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
            params.put("assignment_library_id", data.getAssignmentLibraryId());
            hitPostApiWithTokenJsonParams("delete_assignment_from_library", true, ApiUrls.DELETE_ASSIGNMENT_FROM_LIBRARY, params,
                    ((BaseActivity) context).preferenceManager.getStringPreference("token"));
        }
    }

    @Override
    public void getResponse(String tag, JsonObject response) {
        if (tag.equalsIgnoreCase("delete_assignment_from_library")) {
            GlobalBus.getBus().post(new Events.SubscribeUi());
            getDialog().dismiss();
        }
    }
}
