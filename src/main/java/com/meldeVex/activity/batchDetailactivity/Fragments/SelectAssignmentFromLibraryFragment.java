/*
 * Bottom-anchored dialog that lists assignment-library entries for the current batch, lets the
 * user pick one and, on Next, asks the server to create an assignment from it. It then opens
 * CreateNewAssignmentFragment with the returned data and closes itself. The list is fetched in
 * onViewCreated, and the adapter reports the pick through updateValue into selectedValue, which
 * onClick checks before posting. Both responses arrive in getResponse, told apart by their tags.
 * The host context must be a BatchDetailActivity, because its batch data and fragment manager are
 * read directly.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.selectAssignmentFromLibrary.CreateAssignmentFromLibraryModel;
import com.meldeVex.activity.batchDetailactivity.Model.selectAssignmentFromLibrary.SelectAssignmentFromLibraryModel;
import com.meldeVex.adapters.SelectAssignmentFromLibraryAdapter;
import com.meldeVex.databinding.FragmentSelectAssignmentFromLibraryBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.HashMap;

public class SelectAssignmentFromLibraryFragment extends BaseDialogFragment implements View.OnClickListener, SelectAssignmentFromLibraryAdapter.UpdateValue {


    FragmentSelectAssignmentFromLibraryBinding binding;
    public String selectedValue = "";
    /**
     * Set in onAttach and used for every cast to the host activity.
     */
    Context context;

    public SelectAssignmentFromLibraryFragment() {
    }

    public static SelectAssignmentFromLibraryFragment newInstance() {
        return new SelectAssignmentFromLibraryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSelectAssignmentFromLibraryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window is sized here because the dialog exists by now: full width, content height,
        // pinned to the bottom with a rounded background.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        clickListeners();
        getLibraryData();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "SelectAssignmentFromLibraryScreen");

    }

    private void clickListeners() {
        binding.cancelBtn.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
    }

    @Override
    public void getResponse(String tag, JsonObject object) {
        if (tag.equalsIgnoreCase("select_assignment_from_library")) {
            Gson gson = new Gson();
            // The pick is reset on each list load, so an earlier choice is never sent against a
            // new list.
            selectedValue = "";
            try {
                SelectAssignmentFromLibraryModel assignmentFromLibraryModel = gson.fromJson(object, SelectAssignmentFromLibraryModel.class);
                binding.foldersRecycler.setLayoutManager(new LinearLayoutManager(context));
                binding.foldersRecycler.setAdapter(new SelectAssignmentFromLibraryAdapter(context, assignmentFromLibraryModel.getData(), this));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        } else if (tag.equalsIgnoreCase("add_assignment_from_library")) {
            // The created assignment data is passed under "data" to the next dialog, which is
            // shown on the activity's fragment manager before this one is dismissed.
            CreateAssignmentFromLibraryModel createAssignmentFromLibraryModel = new Gson().fromJson(object, CreateAssignmentFromLibraryModel.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("data", createAssignmentFromLibraryModel.getData());
            CreateNewAssignmentFragment assignmentFragment = new CreateNewAssignmentFragment(bundle);
            assignmentFragment.show(((BatchDetailActivity) context).getSupportFragmentManager(), "create_new_assignment");
            getDialog().dismiss();

        }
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
        } else if (v == binding.nextBtn) {
            // An empty or whitespace-only value counts as nothing picked and only shows a toast.
            if (selectedValue.trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.select_any_library));
            } else {
                addAssignmentFromLibrary();
            }
        }
    }


    private void getLibraryData() {
        // Path on ApiClient.baseUrl, with the user id and the batch group id as path segments.
        hitGetApiWithTokenNewBaseUrl("select_assignment_from_library", true, "assignments-teacher/get-assignments-library/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid") + "/" + ((BatchDetailActivity) context).batchData.getGroup_id(), ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    private void addAssignmentFromLibrary() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        // The id last reported by the adapter through updateValue.
        params.put("library_id", selectedValue);
        params.put("group_id", ((BatchDetailActivity) context).batchData.getGroup_id());

        // Posts to the full URL built from ApiClient.baseUrl, and the result arrives under
        // "add_assignment_from_library".
        hitPostApiWithTokenJsonParamsFullUrl("add_assignment_from_library", true, ApiClient.baseUrl + "assignments-teacher/add-assignment-from-library", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }


    @Override
    public void updateValue(String object) {
        // Called by the adapter. The last call wins, and no check is made on the value.
        selectedValue = object;
    }
}
