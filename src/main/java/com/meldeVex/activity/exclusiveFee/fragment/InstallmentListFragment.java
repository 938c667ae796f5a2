/*
 * Shows the user's student installments and fetches them again whenever a SubscribeUi event
 * reaches the global bus. onViewCreated registers on the bus, hands the adapter the installments
 * list and starts the first fetch. getResponse refills that same list in place and notifies the
 * adapter. OfflineEarningActivity posts this event after a save, so finishing a save there also
 * reloads this list.
 */
package com.meldeVex.activity.exclusiveFee.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.activity.exclusiveFee.activity.AddInstallmentActivity;
import com.meldeVex.activity.exclusiveFee.adapters.InstallmentsListAdapter;
import com.meldeVex.activity.exclusiveFee.model.InstallmentsList;
import com.meldeVex.databinding.FragmentInstallmentListBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Constantss;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * Installments tab of the exclusive fee screen: every student installment set by the user, and
 * the way to set more (AddInstallmentActivity). Saved installments reload the list.
 */
public class InstallmentListFragment extends BaseFragment {

    private FragmentInstallmentListBinding binding;
    /**
     * The adapter is given this very list, so replies clear and refill it rather than replace it;
     * a new list would not reach the adapter.
     */
    private final ArrayList<InstallmentsList> installments = new ArrayList<>();
    private InstallmentsListAdapter adapter;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentInstallmentListBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus refuses a second registration of the same subscriber, and onViewCreated can run
        // again while the fragment lives; unregistering is left to onDestroy.
        if (!GlobalBus.getBus().isRegistered(this)) {
            GlobalBus.getBus().register(this);
        }
        adapter = new InstallmentsListAdapter(context, installments);
        binding.installmentFeeRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.installmentFeeRecycler.setAdapter(adapter);
        binding.addInstallmentBtn.setOnClickListener(v ->
                ((BaseActivity) context).navigateToNextScreen(context, AddInstallmentActivity.class, false));
        getInstallments();
    }

    private void getInstallments() {
        // The user id is appended to the endpoint and the token is passed separately; getResponse
        // recognises the reply by the GET_ALL_INSTALLMENTS tag.
        hitGetApiWithToken1(Constantss.GET_ALL_INSTALLMENTS, true, ApiUrls.GET_ALL_INSTALLMENTS_API
                + ((BaseActivity) context).preferenceManager.getStringPreference("userid"), ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    @Override
    public void getResponse(String apiType, JsonObject response) {
        if (apiType.equalsIgnoreCase(Constantss.GET_ALL_INSTALLMENTS)) {
            // Old rows go first, so an empty or missing 'data' leaves the list empty rather than
            // stale.
            installments.clear();
            ArrayList<InstallmentsList> list = new Gson().fromJson(response.get("data"), new TypeToken<ArrayList<InstallmentsList>>() {
            }.getType());
            // Gson returns null when 'data' is absent, which skips the add.
            if (list != null) {
                installments.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void reloadData(Events.SubscribeUi event) {
        getInstallments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalBus.getBus().unregister(this);
    }
}
