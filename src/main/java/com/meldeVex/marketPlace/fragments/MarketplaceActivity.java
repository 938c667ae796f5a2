/*
 * Shows the marketplace course list, a subject filter popup and an add-to-shop action. All three
 * are backed by server calls whose results come back through getResponse under a type constant.
 * onCreate sets up the list and requests it with no subjects selected. The filter icon fetches the
 * subject names once and caches them, and later taps open the popup from the cache. The popup
 * toggles entries in selectedSubjects, which outlives the popup, and its show button reloads the
 * course list with that selection. addToShop records the row and posts the request, and its
 * response marks that row as added.
 */
package com.meldeVex.marketPlace.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.Window;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.databinding.FragmentMarketplaceBinding;
import com.meldeVex.databinding.MarketplaceSelectCategoryPopuupBinding;
import com.meldeVex.marketPlace.adapter.MarketplaceAdapter;
import com.meldeVex.marketPlace.adapter.MarketplaceCategoryAdapter;
import com.meldeVex.marketPlace.model.MarketplaceData;
import com.meldeVex.marketPlace.model.MarketplaceModel;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Constantss;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Side-menu "market_place": courses other tutors offer for resale, filtered by the user's
 * subjects; "Add to Shop" copies one into the user's shop.
 */
public class MarketplaceActivity extends BaseActivity implements MarketplaceAdapter.AddToShopInterface {
    private FragmentMarketplaceBinding binding;
    /**
     * The adapter holds this same list, so responses refill it in place rather than replacing it.
     */
    private final ArrayList<MarketplaceData> courses = new ArrayList<>();
    private final ArrayList<String> subjects = new ArrayList<>();
    /**
     * Kept across popups so earlier choices stay selected; insertion order sets the order of
     * subjects sent to the server.
     */
    private final Set<String> selectedSubjects = new LinkedHashSet<>();
    private MarketplaceAdapter adapter;
    /**
     * Row of the last add-to-shop request, read when a response of that type arrives.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentMarketplaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new MarketplaceAdapter(this, courses, this);
        binding.marketPlaceRecycler.setAdapter(adapter);
        binding.backBtn.setOnClickListener(v -> finishActivity());
        binding.filterIcon.setOnClickListener(v -> {
            // An empty list means the subjects were never loaded or the server returned none. In
            // that case the request is made, and its response opens the popup.
            if (subjects.isEmpty()) {
                hitGetApiWithToken(Constantss.GET_MARKETPLACE_SUBJECTS, true, ApiUrls.GET_MARKETPLACE_SUBJECTS_API + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
            } else {
                showCategoryPopup();
            }
        });
        getMarketplaceList();
    }

    private void getMarketplaceList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", preferenceManager.getStringPreference("userid"));
        // The set is copied to a list for the request; with nothing selected, an empty list is
        // sent.
        params.put("subject", new ArrayList<>(selectedSubjects));
        hitPostApiWithTokenJsonParams(Constantss.GET_MARKETPLACE_LIST, true, ApiUrls.GET_MARKETPLACE_LIST_API, params, preferenceManager.getStringPreference("token"));
    }

    @Override
    public void addToShop(int position) {
        // Stored because getResponse uses this field, not the response, to pick the course to
        // update.
        this.position = position;
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", preferenceManager.getStringPreference("userid"));
        params.put("course_id", courses.get(position).getCourseId());
        hitPostApiWithTokenJsonParams(Constantss.MARKET_PLACE_ADD_TO_SHOP, true, ApiUrls.MARKET_PLACE_ADD_TO_SHOP_API, params, preferenceManager.getStringPreference("token"));
    }

    private void showCategoryPopup() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MarketplaceSelectCategoryPopuupBinding popup = MarketplaceSelectCategoryPopuupBinding.inflate(getLayoutInflater());
        dialog.setContentView(popup.getRoot());
        // A separate list so the search can narrow what the popup shows while subjects stays
        // complete.
        ArrayList<String> shown = new ArrayList<>(subjects);
        // The adapter gets selectedSubjects itself, so taps in the popup change the activity's
        // selection directly.
        MarketplaceCategoryAdapter categoryAdapter = new MarketplaceCategoryAdapter(this, shown, selectedSubjects);
        popup.categoryRecycler.setAdapter(categoryAdapter);
        popup.searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the shown list from all subjects on each change. The query is trimmed
                // and both sides are lowercased, so " ma " matches both "Maths" and "Grammar".
                shown.clear();
                for (String subject : subjects) {
                    if (subject.toLowerCase().contains(s.toString().trim().toLowerCase())) {
                        shown.add(subject);
                    }
                }
                categoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        popup.crossIcon.setOnClickListener(v -> dialog.dismiss());
        // Dismissing does not clear the selection; only this button applies it, by reloading the
        // list.
        popup.showCoursesBtn.setOnClickListener(v -> {
            dialog.dismiss();
            getMarketplaceList();
        });
        dialog.show();
        // Set after show so the shown dialog window fills the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void getResponse(String type, JsonObject object) {
        if (type.equalsIgnoreCase(Constantss.GET_MARKETPLACE_LIST)) {
            courses.clear();
            // The list is filled in place so the adapter, which holds this list, sees the new
            // rows.
            courses.addAll(new Gson().fromJson(object, MarketplaceModel.class).getData());
            adapter.notifyDataSetChanged();
        } else if (type.equalsIgnoreCase(Constantss.GET_MARKETPLACE_SUBJECTS)) {
            subjects.clear();
            // Expects "data" to be an array of plain strings, each of which becomes one subject.
            for (JsonElement subject : object.getAsJsonArray("data")) {
                subjects.add(subject.getAsString());
            }
            showCategoryPopup();
        } else if (type.equalsIgnoreCase(Constantss.MARKET_PLACE_ADD_TO_SHOP)) {
            // Marks the stored row as added locally instead of reloading, so its button switches
            // to the added text and is disabled.
            courses.get(position).setIsAdded("1");
            adapter.notifyItemChanged(position);
            Utility.showToast(this, object.get("message").getAsString());
        }
    }
}
