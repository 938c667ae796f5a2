/*
 * Shows the shop listing and switches between the shop and my-purchase tabs through the host
 * activity. onViewCreated sets the shop tab label from the dashboard and wires the tab and search
 * clicks. It then either jumps to the purchases tab, when the "isPurchased" argument is true, or
 * requests the shop data. The "shop" reply is parsed in getResponse, bound to the adapter and
 * checked against the dashboard's deep-link segment to open a matching course once.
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
import com.meldeVex.activity.courses.StudentCourseActivity;
import com.meldeVex.activity.search.Activity.SearchActivity;
import com.meldeVex.activity.shop.fragment.adapter.ShopAdapter;
import com.meldeVex.activity.shop.fragment.model.ShopData;
import com.meldeVex.activity.shop.fragment.model.ShopModel;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.databinding.FragmentShopBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;

import java.util.ArrayList;
import java.util.List;

/**
 * The host context must be a BatchDashBoardActivity, because the search button, the tab label and
 * the deep-link segment all come from it.
 */
public class ShopFragment extends BaseFragment implements View.OnClickListener {
    FragmentShopBinding binding;
    ShopAdapter shopAdapter;
    /**
     * Replaced on every reply by the parsed list rather than appended to.
     */
    List<ShopData> shopData = new ArrayList<>();
    LocalPreferenceManager preferenceManager;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentShopBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String apiTag, JsonObject response) {
        if (apiTag.equalsIgnoreCase("shop")) {
            try {
                ShopModel shopModel = new Gson().fromJson(response, ShopModel.class);
                // The adapter is built on the parsed list itself, so the list it shows is exactly
                // the reply's shop entries.
                shopData = shopModel.getData().getShop();
                shopAdapter = new ShopAdapter(getActivity(), shopData);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                binding.rvShop.setLayoutManager(mLayoutManager);
                binding.rvShop.setItemAnimator(new DefaultItemAnimator());
                binding.rvShop.setAdapter(shopAdapter);


                // A course opens automatically only when its name equals the last path segment
                // (ignoring case) and that segment is not blank.
                if (((BatchDashBoardActivity)context).getLastPathSegment() != null){
                    for (int i=0;i<shopData.size();i++){
                        // The segment is cleared before navigating, so a later reply cannot open
                        // the same course again.
                        if (shopData.get(i).getCourseName().equalsIgnoreCase(((BatchDashBoardActivity)context).getLastPathSegment())&&!((BatchDashBoardActivity)context).getLastPathSegment().trim().isEmpty()){
                            ((BatchDashBoardActivity)context).setLastPathSegment("");
                            Bundle  bundle = new Bundle();
                            bundle.putString("id",""+shopData.get(i).getActiveBatchId());
                            bundle.putString("courseId",""+shopData.get(i).getCourseId());
                            bundle.putString("activeBatchId",""+shopData.get(i).getActiveBatchId().toString());
                            bundle.putString("batchName",""+shopData.get(i).getName());
                            bundle.putString("course_name",""+shopData.get(i).getCourseName());
                            bundle.putString("isDeepLink","true");
                            ((BaseActivity)context).navigateToNextScreen(context,StudentCourseActivity.class,bundle,false);
                            // Only the first matching course is opened.
                            break;
                        }
                    }
                }



            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each tab styles itself as selected and the other as plain, then replaces the shown
        // fragment; the shop tab replaces this fragment with a new copy, which fetches again.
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
        } else if (view ==(((BatchDashBoardActivity)context).findViewById(R.id.search_button))) {
            // Opens search with the "Shop" type through the host's shared search button.
            Bundle bundle = new Bundle();
            bundle.putString("type","Shop");
            ((BatchDashBoardActivity)context).navigateToNextScreen(getContext(),SearchActivity.class,bundle,false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        binding.shopBtn.setText(
                ((BatchDashBoardActivity) context).dynamicShopName()
        );
        binding.shopBtn.setOnClickListener(this);
        binding.mypurchaseBtn.setOnClickListener(this);


        ((BatchDashBoardActivity)context).findViewById(R.id.search_button).setOnClickListener(this);

        // performClick runs the my-purchase branch of onClick and swaps in MyPurchaseFragment, so
        // the shop request is skipped in that case.
        if (getArguments()!=null && getArguments().getBoolean("isPurchased")){
            binding.mypurchaseBtn.performClick();
        }else {
            getShopFromApi();
        }

        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "ShopListingScreen");
    }


    private void getShopFromApi() {
        // Sends a full URL on the second base URL instead of a relative path; the reply comes back
        // to getResponse under the "shop" tag.
        hitGetApiWithTokenWithNewBaseUrl("shop", true, ApiClient.baseUrl1 + "shop/get-shop-data/" + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onResume() {
        super.onResume();


    }
}
