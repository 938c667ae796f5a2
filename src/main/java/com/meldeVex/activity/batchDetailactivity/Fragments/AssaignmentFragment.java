/*
 * Lists a batch's assignments, refetches the list whenever a SubscribeUi event arrives on the
 * global bus, and lets a row be deleted after a confirmation dialog. Network replies come back to
 * getResponse keyed by task code. "getassaignment" replaces the list and builds a new adapter;
 * "delete_assignment" removes the row whose index was stored in position. The host must be a
 * BatchDetailActivity, since the fetch reads its batch data and the create button opens a sheet on
 * its fragment manager. Students and parents do not see the create button.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData;
import com.meldeVex.activity.batchDetailactivity.Model.AssainmentModel;
import com.meldeVex.adapters.AssaignmentAdapter;
import com.meldeVex.databinding.FragmentAssaignmentBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class AssaignmentFragment extends BaseFragment implements AssaignmentAdapter.ClickListener, View.OnClickListener {
    private FragmentAssaignmentBinding binding;
    private AssaignmentAdapter assaignmentAdapter;
    private LocalPreferenceManager preferenceManager;
    private ArrayList<AssaignmentData> assaignmentData = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    /**
     * Index of the row chosen for deletion. It is set before the request goes out and read when
     * the delete reply arrives; it holds one index, so only the latest pick is kept.
     */
    private int position = 0;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentAssaignmentBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String taskCode, JsonObject result) {

            // On a delete reply the stored index is removed: with five rows and position 2, the
            // third row goes and four remain.
            if (taskCode.equalsIgnoreCase("delete_assignment")){
            assaignmentData.remove(position);
assaignmentAdapter.notifyDataSetChanged();
          noDataFoundUi();
        }
         if (taskCode.equalsIgnoreCase("getassaignment")){
             // The fetched list replaces the old one entirely, and a new adapter is created and
             // attached on each fetch.
             assaignmentData.clear();
             AssainmentModel assainmentModel=new Gson().fromJson(result,AssainmentModel.class);
assaignmentData.addAll(assainmentModel.getData());

             setAdapter();
             noDataFoundUi();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard prevents a second registration when the view is created again on the same
        // fragment instance; the matching unregister is in onDestroy.
        if (!GlobalBus.getBus().isRegistered(this)) {
            GlobalBus.getBus().register(this);
        }

        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);


        ((BaseActivity) context).openVimeoVideoPlayer(binding.videoMainLyt, binding.videoLyt1, binding.videoLyt2, "https://vimeo.com/646094971/493a66f6d9", "https://vimeo.com/646021580/ed357a30ca");
        getAssiagnment();
        clickListener();

        // User type is compared ignoring case; any type other than student or parent gets the
        // create button.
        if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student") || preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")) {
            binding.createassignmentBtn.setVisibility(View.GONE);
        } else {
            binding.createassignmentBtn.setVisibility(View.VISIBLE);
        }
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"AssignmentScreen");


    }

////////// get  assaignment api hit here
    private void getAssiagnment() {

        // Builds the path from the stored user id and the host's batch group id; the reply returns
        // under the "getassaignment" task code.
        hitGetApiWithToken("getassaignment", true, "assignments-teacher/view-assignments/" + preferenceManager.getStringPreference("userid") + "/" + ((BatchDetailActivity) context).batchData.getGroup_id() + "/batch", preferenceManager.getStringPreference("token"));

    }
//////////set assaignment list adapter here
    private void setAdapter() {
        assaignmentAdapter=new AssaignmentAdapter(getContext(),assaignmentData);
        assaignmentAdapter.setClickListener(this);
        mLayoutManager = new LinearLayoutManager(getContext());

        binding.assaignmentRecycler.setLayoutManager(mLayoutManager);

        // Nested scrolling is off, so the list scrolls with its parent rather than on its own.
        binding.assaignmentRecycler.setNestedScrollingEnabled(false);
        binding.assaignmentRecycler.setAdapter(assaignmentAdapter);
    }

    ///////////// delete assaignment

    @Override
    public void delete(AssaignmentData data,int position) {
        // Stored before the dialog opens so the delete reply knows which row to drop.
        this.position = position;
        deleteAssaignment(position, data);
    }

    public void deleteAssaignment(int i, AssaignmentData data) {
        {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.delete_assaignment_popup);
            Button cancel = dialog.findViewById(R.id.cancelBtn);
            Button delete = dialog.findViewById(R.id.deleteBtn);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Confirming closes the dialog, then sends the assignment id and user id. The row
            // stays in the list until the server's reply reaches getResponse.
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("assignment_id", data.getAssignmentId());
                    params.put("user_id", preferenceManager.getStringPreference("userid"));
                    hitApiWithToken("delete_assignment", true, "assignments-teacher/delete-assignment", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));

                }
            });


            dialog.show();
        }
    }

///////// click listener create assignment here

    private void clickListener() {
        binding.createassignmentBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view==binding.createassignmentBtn){
            // A new bottom sheet is made on each tap and shown on the activity's fragment manager
            // under the choose_assignment_type tag.
            ChooseAssignmentTypeFragment bottomSheetFragment = new ChooseAssignmentTypeFragment();
            bottomSheetFragment.show(((BatchDetailActivity) context).getSupportFragmentManager(), "choose_assignment_type");
        }
    }
    /**
     * Any SubscribeUi post, such as the one sent after a student is added or tutors are assigned,
     * triggers a full refetch.
     */
    @Subscribe
    public void reloadData(Events.SubscribeUi event) {
        getAssiagnment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }
    /**
     * A non-empty list shows the card. An empty list still shows the card for students and
     * parents; for other user types it hides the card and shows the no-data text.
     */
    private void noDataFoundUi() {
        if (assaignmentData.size() > 0) {
            binding.mainCardLyt.setVisibility(View.VISIBLE);
            binding.noDataTextView.setVisibility(View.GONE);
        } else {
            if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student") || preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")) {
                binding.mainCardLyt.setVisibility(View.VISIBLE);
                binding.noDataTextView.setVisibility(View.GONE);
            } else {
                binding.mainCardLyt.setVisibility(View.GONE);
                binding.noDataTextView.setVisibility(View.VISIBLE);
            }
        }
    }
}
