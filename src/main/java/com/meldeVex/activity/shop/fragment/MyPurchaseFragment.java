/*
 * Shows the user's purchases from the shop-data request and offers tabs back to the shop, plus a
 * shop search. onViewCreated sets up preferences, labels the shop tab, sends the request once and
 * routes both tabs and the dashboard's search button to onClick. getResponse turns the reply into
 * purchaseData, binds it to the RecyclerView and shows a toast when nothing was bought. The host
 * context must be a BatchDashBoardActivity.
 */
package com.meldeVex.activity.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.R;
import com.meldeVex.activity.search.Activity.SearchActivity;
import com.meldeVex.activity.shop.fragment.adapter.PurchaseAdapter;
import com.meldeVex.activity.shop.fragment.model.PurchaseData;
import com.meldeVex.activity.shop.fragment.model.ShopModel;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.databinding.FragmentMyPurchaseBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class MyPurchaseFragment extends BaseFragment implements View.OnClickListener {
    FragmentMyPurchaseBinding binding;
    List<PurchaseData> purchaseData = new ArrayList<>();
    PurchaseAdapter shopAdapter;
    LocalPreferenceManager preferenceManager;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentMyPurchaseBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String apiName, JsonObject response) {
        // Only the reply tagged "purchase", the key getShopFromApi sends, is handled.
        if (apiName.equalsIgnoreCase("purchase")) {
            ShopModel shopModel = new Gson().fromJson(response, ShopModel.class);
            // The field is replaced by the list from the reply rather than filled, so each reply
            // shows exactly what the server sent, with no filtering.
            purchaseData = shopModel.getData().getPurchage();
            shopAdapter = new PurchaseAdapter(getActivity(), purchaseData);
            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.rvPurchase.setLayoutManager(layoutManager);
            binding.rvPurchase.setItemAnimator(new DefaultItemAnimator());
            binding.rvPurchase.setAdapter(shopAdapter);
            // An empty list still gets its adapter bound first. A toast then tells the user
            // nothing has been purchased.
            if (purchaseData.size() == 0) {
                Utility.showToast(context, getResources().getString(R.string.not_purchased));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        // This must run before getShopFromApi below, which reads the stored user id and token.
        preferenceManager.initialise(context);
        binding.shopBtn.setText(((BatchDashBoardActivity) context).dynamicShopName());
        getShopFromApi();
        // Both tabs and the dashboard's search button route to onClick. The search listener
        // replaces any listener an earlier fragment set on that shared button.
        binding.shopBtn.setOnClickListener(this);
        binding.mypurchaseBtn.setOnClickListener(this);
        ((BatchDashBoardActivity) context).findViewById(R.id.search_button).setOnClickListener(this);

//        Mixpannel events---------------------------------------------------------
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"MyPurchaseShopListingScreen");
    }

    private void getShopFromApi() {
        // Unlike the course requests, this passes a full URL built from ApiClient.baseUrl1 and the
        // user id path. It goes through the new-base-URL variant, along with the stored token.
        hitGetApiWithTokenWithNewBaseUrl("purchase", true, ApiClient.baseUrl1 + "shop/get-shop-data/" + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onClick(View view) {
        // Each tab tap restyles both buttons and asks the host for a fresh fragment. Even the
        // current tab swaps in a new MyPurchaseFragment.
        if (view == binding.shopBtn) {
            binding.shopBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.mypurchaseBtn.setTextColor(getResources().getColor(R.color.colorShow));
            binding.shopBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
            binding.mypurchaseBtn.setBackground(null);
            ((BaseActivity) context).setFragment(new ShopFragment(), "shop");
        } else if (view == binding.mypurchaseBtn) {
            binding.mypurchaseBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
            binding.shopBtn.setBackground(null);
            binding.mypurchaseBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.shopBtn.setTextColor(getResources().getColor(R.color.colorShow));
            ((BaseActivity) context).setFragment(new MyPurchaseFragment(), "my_purchase");
        } else if (view == ((BatchDashBoardActivity) context).findViewById(R.id.search_button)) {
            // This branch is reached when the dashboard's search button is tapped; that button is
            // looked up again for the comparison. The search opens with type "Shop".
            Bundle bundle = new Bundle();
            bundle.putString("type", "Shop");
            ((BatchDashBoardActivity) context).navigateToNextScreen(getContext(), SearchActivity.class, bundle, false);
        }
    }

    @Override
    public void onResume() {
        // Nothing reloads on resume; the list is fetched only when the view is created.
        super.onResume();

    }

}
