/*
 * Lists the signed-in user's shop courses, reloading them from the server on every resume. It
 * applies promote changes and marketplace price edits through confirmation dialogs. All server
 * replies arrive in getResponse by tag: "shop" rebuilds the list and adapter, "promote_shop" sets
 * the stored row's promote flag, and "update-market_place_shop" reloads everything. The pos and
 * promoteType fields carry the chosen row and requested state from a dialog to its reply, so they
 * are set just before the request goes out. The host must be a BatchDashBoardActivity, since the
 * context is cast to it for the search button and the pending deep-link segment.
 */
package com.meldeVex.activity.tutorShopActivity;

import android.app.Dialog;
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

import com.meldeVex.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.activity.courses.StudentCourseActivity;
import com.meldeVex.activity.search.Activity.SearchActivity;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopData;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopModel;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.databinding.FragmentTeacherCourseBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implementing PromoteInterface lets the adapter's promote and foreign-edit taps open this
 * fragment's dialogs.
 */
public class TutorShopFragment extends BaseFragment implements View.OnClickListener, TutorShopAdapter.PromoteInterface {

    private FragmentTeacherCourseBinding binding;
    private TutorShopAdapter shopAdapter;
    /**
     * This list is replaced on each "shop" reply, and the new adapter gets that same instance.
     * In-place setPromote changes therefore show after notifyDataSetChanged.
     */
    private ArrayList<TutorShopData> shopData = new ArrayList<>();
    /**
     * The row index chosen in a dialog. It is read when the promote reply or the marketplace
     * update arrives, then reset to 0 after a promote reply.
     */
    private int pos;
    /**
     * The state requested by the last promote confirmation, "yes" or "no". It is cleared once the
     * reply has been applied.
     */
    private String promoteType = "";
    /**
     * Set in onViewCreated. getShopFromApi runs from onResume, which comes later in the fragment
     * lifecycle, so it is already set by then.
     */
    private LocalPreferenceManager preferenceManager;



    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTeacherCourseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String apiTag, JsonObject data) {
        // Each list reply builds a new adapter and layout manager rather than updating the old
        // ones.
        if (apiTag.equalsIgnoreCase("shop")) {
            Gson gson = new Gson();
            TutorShopModel shopModel = gson.fromJson(data, TutorShopModel.class);
            shopData = shopModel.getData();
            shopAdapter = new TutorShopAdapter(getActivity(), shopData,this);
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.rvCourse.setLayoutManager(manager);
            binding.rvCourse.setItemAnimator(new DefaultItemAnimator());
            binding.rvCourse.setAdapter(shopAdapter);

            // Consume a pending deep-link path segment that matches a course name
            if (((BatchDashBoardActivity) context).getLastPathSegment() != null) {
                for (int i = 0; i < shopData.size(); i++) {
                    if (shopData.get(i).getCourseName().equalsIgnoreCase(((BatchDashBoardActivity) context).getLastPathSegment()) && !((BatchDashBoardActivity) context).getLastPathSegment().trim().isEmpty()) {
                        ((BatchDashBoardActivity) context).setLastPathSegment("");
                        Bundle bundle = new Bundle();

                        // Both "id" and "activeBatchId" carry the active batch id.
                        bundle.putString("id", "" + shopData.get(i).getActiveBatchId());
                        bundle.putString("courseId", "" + shopData.get(i).getCourseId());
                        bundle.putString("activeBatchId", "" + shopData.get(i).getActiveBatchId());
                        bundle.putString("batchName", "" + shopData.get(i).getName());
                        bundle.putString("course_name", "" + shopData.get(i).getCourseName());
                        bundle.putString("isDeepLink", "true");
                        ((BaseActivity) context).navigateToNextScreen(context, StudentCourseActivity.class, bundle, false);
                        return;
                    }
                }
            }
        } else if (apiTag.equalsIgnoreCase("promote_shop")) {
            // The flag is set from promoteType, the state the user asked for. The reply's data is
            // not read here.
            if (promoteType.equalsIgnoreCase("yes")) {
                shopData.get(pos).setPromote("yes");
            } else {
                shopData.get(pos).setPromote("no");
            }
            promoteType = "";
            pos = 0;
            // Rebinding switches the row's text between "Promote" and "Promoted".
            shopAdapter.notifyDataSetChanged();
        }else if (apiTag.equalsIgnoreCase("update-market_place_shop")){
            // After a marketplace update the whole list is fetched again, so price and flags show
            // the server's values.
            getShopFromApi();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        // The subtitle joins a fixed string resource with the host's dynamic shop name.
        binding.subTitle.setText(getResources().getString(R.string.create_content_here) + BatchDashBoardActivity.Companion.getDynamicShopName());

        binding.createTutorCourse.setOnClickListener(this);
        // Only institutes see the create button.
        if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute"))
            binding.createTutorCourse.setVisibility(View.VISIBLE);
        else
            binding.createTutorCourse.setVisibility(View.GONE);

        ((BatchDashBoardActivity)context).findViewById(R.id.search_button).setOnClickListener(this);
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "ShopListingScreen");
    }


    @Override
    public void onClick(View v) {
        // Clicks are matched by view identity. The search button is looked up again by id to
        // compare.
        if (v == binding.createTutorCourse) {
            BottomTutorSellFragment fragment = new BottomTutorSellFragment();
            fragment.show(((BaseActivity) context).getSupportFragmentManager(), "tutor_sell_fragment");
        }  else if (v == ((BatchDashBoardActivity)context).findViewById(R.id.search_button)){
            Bundle bundle = new Bundle();
            bundle.putString("type","Shop");
            ((BatchDashBoardActivity) context).navigateToNextScreen(getContext(), SearchActivity.class,bundle, false);
        }
    }


    /**
     * The dialog's deleteBtn is its confirm button. On confirm, the row and requested state are
     * stored for the reply, then a GET is sent under tag "promote_shop". For user 7, course 42 and
     * type "yes", the path is "shop/update-course-promote/7/42/yes".
     */
    public void showPromoteUnPromotePopup(int pos, String title, String description, String type) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.promote_shop_popup);
        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        Button deleteBtn = dialog.findViewById(R.id.deleteBtn);
        TextView titleText = dialog.findViewById(R.id.titleText);
        TextView descriptionText = dialog.findViewById(R.id.descriptionText);
        titleText.setText(title);
        descriptionText.setText(description);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parameter shadows the field, so the qualified name is needed to store the
                // row index.
                TutorShopFragment.this.pos = pos;
                promoteType = type;
                if (type.equalsIgnoreCase("yes")) {
                    hitGetApiWithToken1("promote_shop", true, "shop/update-course-promote/"+((BaseActivity) context).preferenceManager.getStringPreference("userid") + "/" +  shopData.get(pos).getCourseId() + "/"+"yes", ((BaseActivity)context). preferenceManager.getStringPreference("token"));
                } else {
                    hitGetApiWithToken1("promote_shop", true, "shop/update-course-promote/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid") + "/" +  shopData.get(pos).getCourseId() + "/"+"no", ((BaseActivity)context). preferenceManager.getStringPreference("token"));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void getShopFromApi() {
        // Unlike the promote request, this one uses the variant that takes a full URL, built from
        // ApiClient.baseUrl1 plus the user's id.
        hitGetApiWithTokenWithNewBaseUrl("shop", true, ApiClient.baseUrl1 + "shop/get-tutor-shop/" + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means returning from the edit or create screens shows their
        // changes.
        getShopFromApi();
    }

    @Override
    public void promoteUnPromote(int pos,String type) {
        String title,description;
        // Picks the promote or unpromote title and text to match the requested state. It then
        // confirms through the shared dialog.
        if (type.equalsIgnoreCase("yes")){
            title=getResources().getString(R.string.promote_product);
            description=getResources().getString(R.string.promote_product_text);
        }else {
            title=getResources().getString(R.string.unpromote_product);
            description=getResources().getString(R.string.promot_like_text_shop);
        }
        showPromoteUnPromotePopup(pos, title, description, type);
    }

    @Override
    public void updateMarketPlaceShop(int pos) {
        // Stores the row so the dialog and its reply read the same index.
        this.pos=pos;
        showEditMarketPlacePopup();
    }

    public void showEditMarketPlacePopup() {
        // The dialog cannot be dismissed by tapping outside or pressing back, so only Cancel or a
        // valid update closes it.
        Dialog dialog = new Dialog(getContext(), R.style.DialogCustomTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.update_marketplace_shop);

        TextView resellerPercentageText = dialog.findViewById(R.id.resellerPercentageText);
        TextView minPriceText = dialog.findViewById(R.id.minPriceText);
        TextView maxPriceText = dialog.findViewById(R.id.maxPriceText);
        EditText priceEdt = dialog.findViewById(R.id.priceEdt);

        CheckBox showDashboardCheckbox = dialog.findViewById(R.id.showOnDashboardCheckbox);
        CheckBox promoteShopCheckbox = dialog.findViewById(R.id.promoteShopCheckbox);

        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        Button updateBtn = dialog.findViewById(R.id.updateBtn);

        // The dialog is prefilled from the chosen row: reseller percentage, allowed price range
        // and current amount.
        resellerPercentageText.setText(shopData.get(pos).getReseller_percentage());
        minPriceText.setText(shopData.get(pos).getMin_price_allowed());
        maxPriceText.setText(shopData.get(pos).getMax_price_reseller());
        priceEdt.setText(shopData.get(pos).getContentAmount());
        // Checkboxes are only ever switched on, and only when the stored value is "yes". Otherwise
        // they keep the state the layout gives them.
        if (shopData.get(pos).getPromote().equalsIgnoreCase("yes")){
            promoteShopCheckbox.setChecked(true);
        }
        if (shopData.get(pos).getDashboard_view().equalsIgnoreCase("yes")){
            showDashboardCheckbox.setChecked(true);
        }

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The bounds are inclusive. With min 100 and max 500, both 100 and 500 pass and 99
                // is rejected. Text that isn't a whole number, such as "12.5", in the price or in
                // the min and max strings, gets the enter-price toast and sends nothing.
                try {
                if (priceEdt.getText().toString().trim().isEmpty()){
                    Utility.showToast(context,getResources().getString(R.string.enter_price));
                }else if (Integer.parseInt(priceEdt.getText().toString().trim()) < Integer.parseInt(shopData.get(pos).getMin_price_allowed())){
                    Utility.showToast(context,getResources().getString(R.string.price_less_than_min));
                }else if (Integer.parseInt(priceEdt.getText().toString().trim()) > Integer.parseInt(shopData.get(pos).getMax_price_reseller())){
                    Utility.showToast(context,getResources().getString(R.string.price_more_than_max));
                }else {
                    // Dismissal happens only on this branch, so an empty, out-of-range or
                    // unparsable price leaves the dialog open for correction.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
                    map.put("course_id", shopData.get(pos).getCourseId());
                    // The amount is sent as the trimmed text typed, not as the parsed integer.
                    map.put("amount", priceEdt.getText().toString().trim());

                    if (showDashboardCheckbox.isChecked()){
                        map.put("dashboard_view","yes");
                    }else {
                        map.put("dashboard_view","no");
                    }
                    if (promoteShopCheckbox.isChecked()){
                        map.put("promote","yes");
                    }else {
                        map.put("promote","no");
                    }
                    // Posts the new price and both flags under tag "update-market_place_shop".
                    // When the reply arrives, getResponse reloads the list.
                    hitPostApiWithTokenJsonParams("update-market_place_shop", true, "shop/update-marketplace-price", map,((BaseActivity)context).preferenceManager.getStringPreference("token"));
                    dialog.dismiss();
                }
                } catch (NumberFormatException e) {
                    Utility.showToast(context,getResources().getString(R.string.enter_price));
                }

            }
        });
        dialog.show();

    }
}
