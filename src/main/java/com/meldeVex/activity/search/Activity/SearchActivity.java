/*
 * The activity inflates its view binding and wires the back button to finishActivity. It then
 * picks one results fragment from the type extra and passes it to setFragment with its own tag.
 * The binding field is public, which lets other classes reach the search views.
 */
package com.meldeVex.activity.search.Activity;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.activity.search.Fragment.CourseSearchFragment;
import com.meldeVex.activity.search.Fragment.ShopSearchFragment;
import com.meldeVex.batch.ui.SearchBatchFragment;
import com.meldeVex.databinding.ActivitySearchBinding;

/**
 * Search screen. The keyword field and the search button live here; the results fragment, chosen
 * by the "type" extra ("batch", "Shop" or "Course"), listens to the button and runs the search.
 */
public class SearchActivity extends BaseActivity {

    public ActivitySearchBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(v -> finishActivity());

        // The comparison runs on the literal and ignores case. A missing extra (null) or any
        // unmatched value, such as "batch", falls through to the batch search fragment.
        String type = getIntent().getStringExtra("type");
        if ("Shop".equalsIgnoreCase(type)) {
            setFragment(new ShopSearchFragment(), "shop_search");
        } else if ("Course".equalsIgnoreCase(type)) {
            setFragment(new CourseSearchFragment(), "course_search");
        } else {
            setFragment(SearchBatchFragment.Companion.newInstance(), "batch_search");
        }
    }

    /**
     * Empty override: this screen handles no API replies itself.
     */
    @Override
    public void getResponse(String apiType, JsonObject response) {

    }
}
