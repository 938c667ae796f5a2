/*
 * Runs a shop keyword search inside SearchActivity, sending students to shop/get-shop-data and
 * other users to shop/get-tutor-shop, and shows the results in the course-search layout's
 * RecyclerView. Replies come back through getResponse keyed by api name. For tutor results, rows
 * can call back to toggle promotion or to edit marketplace settings; both flows store the row
 * index in pos, and the marketplace edit posts an update whose reply triggers a fresh tutor search
 * rather than a local patch. The code casts context to SearchActivity and BaseActivity, so it only
 * works in that host.
 */
package com.meldeVex.activity.search.Fragment;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.R;
import com.meldeVex.activity.search.Activity.SearchActivity;
import com.meldeVex.activity.shop.fragment.adapter.ShopAdapter;
import com.meldeVex.activity.shop.fragment.model.ShopData;
import com.meldeVex.activity.shop.fragment.model.ShopModel;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopData;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopModel;
import com.meldeVex.activity.tutorShopActivity.TutorShopAdapter;
import com.meldeVex.databinding.FragmentCourseSearchBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements TutorShopAdapter.PromoteInterface so tutor rows can request promote changes and
 * marketplace edits.
 */
public class ShopSearchFragment extends BaseFragment implements TutorShopAdapter.PromoteInterface, View.OnClickListener {
    private FragmentCourseSearchBinding binding;
    private TutorShopAdapter shopAdapter;
    /**
     * Holds only tutor search results; student results live in a local list, so pos and the
     * dialogs always index this one.
     */
    private ArrayList<TutorShopData> shopData = new ArrayList<>();
    private LocalPreferenceManager preferenceManager;
    /**
     * Shared by the promote and marketplace flows; the promote reply resets it to 0, the
     * marketplace flow leaves it set.
     */
    private int pos;
    private String promoteType = "";

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentCourseSearchBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String apiName, JsonObject response) {
        // Tutor results are parsed and bound outside any try block, and the new adapter gets this
        // fragment as its callback.
        if (apiName.equalsIgnoreCase("tutor_shop")) {
            Gson gson = new Gson();
            TutorShopModel tutorShopModel = gson.fromJson(response, TutorShopModel.class);
            shopData = tutorShopModel.getData();

            shopAdapter = new TutorShopAdapter(getActivity(), shopData, this);
            LinearLayoutManager batchLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.rvCourse.setLayoutManager(batchLayoutManager);
            binding.rvCourse.setItemAnimator(new DefaultItemAnimator());
            binding.rvCourse.setAdapter(shopAdapter);
        } else if (apiName.equalsIgnoreCase("promote_shop")) {

            // Uses the choice saved at confirm time rather than the reply body, then clears it.
            if (promoteType.equalsIgnoreCase("yes")) {
                shopData.get(pos).setPromote("yes");

            } else {
                shopData.get(pos).setPromote("no");
            }
            promoteType = "";
            pos = 0;

            shopAdapter.notifyDataSetChanged();

        } else if (apiName.equalsIgnoreCase("student_shop")) {
            try {
                Gson gson = new Gson();
                // Student shop rows go into a local list and a callback-free ShopAdapter, so they
                // cannot be promoted or edited here.
                ShopModel shopModel = gson.fromJson(response, ShopModel.class);
                List<ShopData> shop = shopModel.getData().getShop();

                ShopAdapter shopAdapter = new ShopAdapter(getActivity(), shop);
                LinearLayoutManager batchLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                binding.rvCourse.setLayoutManager(batchLayoutManager);
                binding.rvCourse.setItemAnimator(new DefaultItemAnimator());
                binding.rvCourse.setAdapter(shopAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (apiName.equalsIgnoreCase("update-market_place_shop")) {
            // Reruns the tutor search with the keyword currently in the box so the list shows the
            // server's saved values.
            getSearchShopFromApi();
        }


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        clickListener();


        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "ShopSearchScreen");

    }




    /**
     * Same confirm flow as the course search, including the update-course-promote endpoint built
     * from the shop row's course id.
     */
    public void showPromoteUnPromotePopup(int position, String text, String subText, String type) {
        Dialog reportDialog = new Dialog(context);
        reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        reportDialog.setContentView(R.layout.promote_shop_popup);
        Button cancel = reportDialog.findViewById(R.id.cancelBtn);
        Button delete = reportDialog.findViewById(R.id.deleteBtn);
        TextView textViewM = reportDialog.findViewById(com.myTutorhub.ankyo.R.id.titleText);
        TextView descriptionText = reportDialog.findViewById(R.id.descriptionText);
        textViewM.setText(text);
        descriptionText.setText(subText);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportDialog.dismiss();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the request because the "promote_shop" reply reads them.
                pos = position;
                promoteType = type;
                if (type.equalsIgnoreCase("yes")) {
                    hitGetApiWithToken1("promote_shop", true, "shop/update-course-promote/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid") + "/" + shopData.get(position).getCourseId() + "/" + "yes", ((BaseActivity) context).preferenceManager.getStringPreference("token"));
                } else {
                    hitGetApiWithToken1("promote_shop", true, "shop/update-course-promote/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid") + "/" + shopData.get(position).getCourseId() + "/" + "no", ((BaseActivity) context).preferenceManager.getStringPreference("token"));
                }
                reportDialog.dismiss();
            }
        });

        reportDialog.show();
    }

    /**
     * Keyword is percent-encoded into the query; the request is tagged "tutor_shop" so getResponse
     * rebuilds the tutor list.
     */
    private void getSearchShopFromApi() {
        hitGetApiWithToken1("tutor_shop", true, "shop/get-tutor-shop/" + preferenceManager.getStringPreference("userid") + "?search=" + Uri.encode(((SearchActivity) context).binding.keywordEdt.getText().toString()), preferenceManager.getStringPreference("token"));
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Any promote value other than "yes" shows the unpromote wording and follows the "no" path.
     */
    @Override
    public void promoteUnPromote(int position, String promote) {
        if (promote.equalsIgnoreCase("yes")) {
            showPromoteUnPromotePopup(position, getResources().getString(R.string.promote_product), getResources().getString(R.string.promote_product_text), promote);
        } else {
            showPromoteUnPromotePopup(position, getResources().getString(R.string.unpromote_product), getResources().getString(R.string.promot_like_text_shop), promote);
        }
    }

    @Override
    public void updateMarketPlaceShop(int position) {
        // Must be set before the popup, which reads every prefilled value from shopData.get(pos).
        pos = position;
        showEditMarketPlacePopup();
    }

    private void clickListener() {
        ((SearchActivity) context).binding.searchBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == ((SearchActivity) context).binding.searchBtn) {
            // Empty or whitespace-only keywords show a toast and send nothing; otherwise user_type
            // picks the student or tutor endpoint.
            if (((SearchActivity) context).binding.keywordEdt.getText().toString().trim().isEmpty()) {
                Utility.showToast(context, getResources().getString(R.string.enter_keyword_to_search));
            } else {
                if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
                    hitGetApiWithToken1("student_shop", true, "shop/get-shop-data/" + preferenceManager.getStringPreference("userid") + "?search=" + Uri.encode(((SearchActivity) context).binding.keywordEdt.getText().toString()), preferenceManager.getStringPreference("token"));

                } else {
                    getSearchShopFromApi();
                }
            }
        }
    }

    /**
     * Non-cancelable, so only the cancel button or a valid update closes it.
     */
    public void showEditMarketPlacePopup() {
        final Dialog dialog = new Dialog(getContext(), R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.update_marketplace_shop);

        TextView reseller_percentage = dialog.findViewById(R.id.resellerPercentageText);
        TextView minPriceText = dialog.findViewById(R.id.minPriceText);
        TextView maxPriceText = dialog.findViewById(R.id.maxPriceText);
        EditText priceEdt = dialog.findViewById(R.id.priceEdt);
        CheckBox showDashboardCheckbox = dialog.findViewById(R.id.showOnDashboardCheckbox);
        CheckBox promoteShopCheckbox = dialog.findViewById(R.id.promoteShopCheckbox);
        Button cancel = dialog.findViewById(R.id.cancelBtn);
        Button update = dialog.findViewById(R.id.updateBtn);

        // The row's string values are shown as they are; the same min and max strings are parsed
        // again when validating.
        reseller_percentage.setText(shopData.get(pos).getReseller_percentage());
        minPriceText.setText(shopData.get(pos).getMin_price_allowed());
        maxPriceText.setText(shopData.get(pos).getMax_price_reseller());
        priceEdt.setText(shopData.get(pos).getContentAmount());

        // Checkboxes start unchecked and are ticked only when the row's value is "yes" in any
        // case.
        if (shopData.get(pos).getPromote().equalsIgnoreCase("yes")) {
            promoteShopCheckbox.setChecked(true);
        }
        if (shopData.get(pos).getDashboard_view().equalsIgnoreCase("yes")) {
            showDashboardCheckbox.setChecked(true);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order empty, below minimum, above maximum, each as whole numbers;
                // e.g. with min "100" and max "500", entering "50" shows the too-low toast and
                // leaves the dialog open.
                if (priceEdt.getText().toString().trim().isEmpty()) {
                    Utility.showToast(context, getResources().getString(R.string.enter_price));
                } else if (Integer.parseInt(priceEdt.getText().toString().trim()) < Integer.parseInt(shopData.get(pos).getMin_price_allowed())) {
                    Utility.showToast(context, getResources().getString(R.string.price_less_than_min));

                } else if (Integer.parseInt(priceEdt.getText().toString().trim()) > Integer.parseInt(shopData.get(pos).getMax_price_reseller())) {
                    Utility.showToast(context, getResources().getString(R.string.price_more_than_max));

                } else {
                    // The JSON body carries user_id, course_id, the trimmed amount, and "yes"/"no"
                    // for dashboard_view and promote taken from the checkboxes.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
                    map.put("course_id", shopData.get(pos).getCourseId());
                    map.put("amount", priceEdt.getText().toString().trim());
                    if (showDashboardCheckbox.isChecked()) {
                        map.put("dashboard_view", "yes");
                    } else {
                        map.put("dashboard_view", "no");
                    }

                    if (promoteShopCheckbox.isChecked()) {
                        map.put("promote", "yes");
                    } else {
                        map.put("promote", "no");
                    }
                    // The reply arrives as "update-market_place_shop", which reruns the search
                    // rather than editing the row locally.
                    hitPostApiWithTokenJsonParams("update-market_place_shop", true, "shop/update-marketplace-price", map, ((BaseActivity) context).preferenceManager.getStringPreference("token"));

                    // Dismissed only after a request is sent; validation failures keep the dialog
                    // open for correction.
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
}
