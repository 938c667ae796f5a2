/*
 * Loads the logged-in student's payments and shows them in two vertical lists, one for paid and
 * one for dues. onViewCreated logs a screen-open event and starts a GET request tagged "payments".
 * The base class delivers the reply to getResponse, which matches that tag, parses the JSON with
 * Gson and builds one StudentPaymentAdapter per list.
 */
package com.meldeVex.activity.studentPayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.activity.studentPayment.adapter.StudentPaymentAdapter;
import com.meldeVex.activity.studentPayment.model.PaymentData;
import com.meldeVex.activity.studentPayment.model.PaymentModel;
import com.meldeVex.databinding.FragmentStudentPaymentBinding;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;

public class StudentPaymentFragment extends BaseFragment {

FragmentStudentPaymentBinding binding;
    /**
     * One adapter per RecyclerView: paidAdapter backs paidRecycler and studentPaymentAdapter backs
     * dueRecycler.
     */
    StudentPaymentAdapter paidAdapter , studentPaymentAdapter;
    ArrayList<PaymentData> dueData=new ArrayList<>();
    ArrayList<PaymentData> paidData=new ArrayList<>();
    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding=FragmentStudentPaymentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"StudentPaymentScreen");
        getPaymentList();
    }

    @Override
    public void getResponse(String apicall, JsonObject responce) {

        // The tag must equal the one passed to hitGetApiWithTokenWithNewBaseUrl in getPaymentList;
        // replies with other tags are ignored.
        if(apicall.equalsIgnoreCase("payments")){
            PaymentModel paymentModel = new Gson().fromJson(responce, PaymentModel.class);
            // Both lists are replaced by the parsed ones, so the starting empty lists only matter
            // until the first reply.
            paidData=paymentModel.getData().getPaid();
            dueData=paymentModel.getData().getDues();
            // Each reply builds new adapters and layout managers rather than updating the existing
            // ones.
            paidAdapter = new StudentPaymentAdapter(context,paidData);
            LinearLayoutManager paidLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.paidRecycler.setLayoutManager(paidLayoutManager);
            binding.paidRecycler.setItemAnimator(new DefaultItemAnimator());
            binding.paidRecycler.setAdapter(paidAdapter);

            studentPaymentAdapter = new StudentPaymentAdapter(context,dueData);
            LinearLayoutManager dueLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.dueRecycler.setLayoutManager(dueLayoutManager);
            binding.dueRecycler.setItemAnimator(new DefaultItemAnimator());
            binding.dueRecycler.setAdapter(studentPaymentAdapter);
        }
    }

    private void getPaymentList() {
        // The URL ends with the stored "userid", and the stored "token" is sent with the request.
        // The host must be a BaseActivity, because both are read through a cast of context.
        hitGetApiWithTokenWithNewBaseUrl("payments",true,ApiClient.baseUrl1+"user/get-student-payments/"+((BaseActivity) context).preferenceManager.getStringPreference("userid"),((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }
}
