/*
 * Shows the user's enquiries and lets the adapter delete them. onViewCreated requests the list
 * once, and the "enquiry_list" reply is parsed and kept, with the adapter built on that model's
 * data list. The adapter calls deleteEnquiry with a row index, which sends a remove request for
 * that row's id. When "remove_enquiry" comes back, the same index is removed from the kept list
 * and the adapter is redrawn.
 */
package com.meldeVex.activity.enquiryActivity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.activity.enquiryActivity.adapters.EnquiryListAdapter;
import com.meldeVex.activity.enquiryActivity.models.EnquiryListData;
import com.meldeVex.activity.enquiryActivity.models.EnquiryListModel;
import com.meldeVex.databinding.FragmentEnquiriesBinding;
import com.meldeVex.utils.MixPanelEvents;

public class EnquiryListFragment extends BaseFragment implements View.OnClickListener, EnquiryListAdapter.EnquiryListInterface {

    private FragmentEnquiriesBinding binding;
    /**
     * Kept so that deletions can look up ids and remove rows from the same list the adapter was
     * built on.
     */
    private EnquiryListModel enquiryListModel;
    private EnquiryListAdapter enquiryListAdapter;
    /**
     * Holds the row index of the latest delete request and is read when the remove reply arrives;
     * a later deleteEnquiry call overwrites it.
     */
    private int position;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding=FragmentEnquiriesBinding.inflate(inflater,parent,false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String type, JsonObject response) {
        if(type.equalsIgnoreCase("enquiry_list"))
        {
            enquiryListModel=new Gson().fromJson(response,EnquiryListModel.class);
            enquiryListAdapter=new EnquiryListAdapter(context,enquiryListModel.getData(),this);
            binding.enquiriesRecycler.setAdapter(enquiryListAdapter);
        }
        else if(type.equalsIgnoreCase("remove_enquiry"))
        {
            // Removes the row locally instead of refetching. With rows A, B, C and position 1, B
            // is dropped and C becomes index 1.
            enquiryListModel.getData().remove(position);
            enquiryListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getEnquiryList();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"EnquiryListScreen");
    }

    private void getEnquiryList() {
        hitGetApiWithToken1("enquiry_list",true,"chat/get-enquiry-list/"+((BaseActivity)context).preferenceManager.getStringPreference("userid"),((BaseActivity)context).preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void deleteEnquiry(int position) {
        this.position=position;
        hitGetApiWithToken1("remove_enquiry",true,"chat/remove-enquiry/"+((EnquiryListData)enquiryListModel.getData().get(position)).getId(),((BaseActivity)context).preferenceManager.getStringPreference("token"));

    }
}
