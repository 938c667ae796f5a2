/*
 * Lists a teacher's earnings as two RecyclerViews, dues and paid, loaded from the earning-details
 * endpoint for the stored user id. onViewCreated registers with the global event bus and requests
 * the data. It also shows the add-payment button only when a preference equals "1". The reply
 * reaches getResponse under the key "earnings", which parses it with Gson and builds a fresh
 * adapter for each list. Any Events.SubscribeUi posted on the bus repeats the same request, and
 * the registration ends in onDestroy.
 */
package com.meldeVex.activity.earningActivity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.activity.earningActivity.model.EarningsData;
import com.meldeVex.activity.earningActivity.model.EarningsModel;
import com.meldeVex.activity.offlineEarningActivity.OfflineEarningActivity;
import com.meldeVex.adapters.EarningsAdapter;
import com.meldeVex.databinding.FragmentEarningsBinding;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class EarningsFragment extends BaseFragment {
    FragmentEarningsBinding binding;
    /**
     * One adapter per RecyclerView; both are rebuilt on every "earnings" response rather than
     * updated in place.
     */
    EarningsAdapter earningsAdapter, paidadapter;
    /**
     * These start empty and are replaced wholesale by the lists parsed from each response.
     */
    ArrayList<EarningsData> earningsData = new ArrayList<>();
    ArrayList<EarningsData> paidData = new ArrayList<>();

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentEarningsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // EventBus throws when an already-registered subscriber registers again. onViewCreated can
        // run more than once for the same instance, while unregistering happens only in onDestroy.
        if (!GlobalBus.getBus().isRegistered(this)) {
            GlobalBus.getBus().register(this);
        }
        getEarningsList();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "EarningsListingScreen");

        // The default is "", so a missing preference hides the button; any case of "1" shows it.
        if (((BaseActivity) requireContext()).preferenceManager.getStringPreference("enable_add_student_payment", "").equalsIgnoreCase("1")) {
            binding.addPaymentBtn.setVisibility(View.VISIBLE);
        } else {
            binding.addPaymentBtn.setVisibility(View.GONE);
        }

        clickListeners();

    }

    @Override
    public void getResponse(String key, JsonObject response) {
        // Only replies sent under the key used in getEarningsList are handled; any other key is
        // ignored.
        if (key.equalsIgnoreCase("earnings")) {
            EarningsModel earningsModel = new Gson().fromJson(response, EarningsModel.class);
            earningsData = earningsModel.getData().getDues();
            paidData = earningsModel.getData().getPaid();
            // Creating new adapters on each reply means a reload replaces both lists entirely,
            // with no merging of old and new rows.
            earningsAdapter = new EarningsAdapter(context, earningsData);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.earningRecycler.setLayoutManager(linearLayoutManager);
            binding.earningRecycler.setItemAnimator(new DefaultItemAnimator());
            binding.earningRecycler.setAdapter(earningsAdapter);
            paidadapter = new EarningsAdapter(context, paidData);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.paidRecycler.setLayoutManager(linearLayoutManager1);
            binding.paidRecycler.setItemAnimator(new DefaultItemAnimator());
            binding.paidRecycler.setAdapter(paidadapter);

        }
    }

    private void getEarningsList() {
        // The URL ends with the stored user id; for example, id "42" gives baseUrl1 +
        // "user/get-teacher-earning-details/42". The stored token is passed separately, and the
        // reply returns to getResponse under "earnings".
        hitGetApiWithTokenWithNewBaseUrl("earnings", true, ApiClient.baseUrl1 + "user/get-teacher-earning-details/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid"), ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    private void clickListeners() {
        // Opens the offline earning screen. While registered, this fragment can refetch when that
        // flow posts an Events.SubscribeUi.
        binding.addPaymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).navigateToNextScreen(requireContext(), OfflineEarningActivity.class, false);
            }
        });
    }

    /**
     * EventBus calls this for each Events.SubscribeUi posted while the fragment is registered, and
     * it refetches both lists.
     */
    @Subscribe
    public void reloadData(Events.SubscribeUi event) {
        getEarningsList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onViewCreated, so the bus no longer delivers
        // events to a destroyed fragment.
        GlobalBus.getBus().unregister(this);
    }
}
