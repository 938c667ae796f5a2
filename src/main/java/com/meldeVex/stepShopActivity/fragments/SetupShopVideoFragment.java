/*
 * Lets the user build the sections of a video course and post them to the server. onViewCreated
 * shows an empty list and requests the saved setup. The response fills sectionList and rebuilds
 * the adapter with the server's content pricing. On save, checkSectionEmptyValidation copies
 * titled sections and content into list and marks content that has no URL. saveContent then posts
 * it with course_format "videos", and a successful create closes the host activity.
 */
package com.meldeVex.stepShopActivity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.R;
import com.meldeVex.databinding.FragmentSetUpVideoBinding;
import com.meldeVex.stepShopActivity.activity.StepShopVideoActivity;
import com.meldeVex.stepShopActivity.adapters.VideosSectionAdapter;
import com.meldeVex.stepShopActivity.model.videoCourseModel.VideoCourseModel;
import com.meldeVex.stepShopActivity.model.videoCourseModel.VideosContentModel;
import com.meldeVex.stepShopActivity.model.videoCourseModel.VideosSectionModel;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

public class SetupShopVideoFragment extends BaseFragment implements View.OnClickListener {
    FragmentSetUpVideoBinding binding;
    VideosSectionAdapter sectionAdapter;
    ArrayList<VideosSectionModel> sectionList = new ArrayList<>();
    ArrayList<VideosSectionModel> list = new ArrayList<>();
    /**
     * Used when the response has no pricing. The value is passed to each adapter at construction.
     */
    String contentPricing = "paid";

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentSetUpVideoBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String requestFor, JsonObject response) {
        if (requestFor.equalsIgnoreCase("get_setup_shop_content")) {
            VideoCourseModel model = new Gson().fromJson(response, VideoCourseModel.class);

            if (model.getData().getContentPricing() != null) {
                contentPricing = model.getData().getContentPricing();
            }

            sectionList.clear();
            sectionList.addAll(model.getData().getSection());
            // Pricing is only a constructor argument, so the adapter from onViewCreated, which was
            // built with the default, is replaced. The sectionAdapter field then points at the new
            // one.
            sectionAdapter = new VideosSectionAdapter(context, sectionList, contentPricing);
            binding.sectionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.sectionRecyclerView.setAdapter(sectionAdapter);
        } else if (requestFor.equalsIgnoreCase("create_shop_content")) {
            ((BaseActivity) context).finishActivity();
        }
    }

    private void getContent() {
        hitGetApiWithToken1("get_setup_shop_content", true, "shop/get-course-setup/" + ((StepShopVideoActivity) context).courseId + "/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid"), ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first adapter shows the empty sectionList until the fetch returns. It lets the add
        // button work before the response arrives.
        sectionAdapter = new VideosSectionAdapter(context, sectionList, contentPricing);
        binding.sectionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.sectionRecyclerView.setAdapter(sectionAdapter);

        getContent();

        clickListener();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "SetupShopVideoScreen");
    }

    private void clickListener() {
        binding.addSecTxt.setOnClickListener(this);
        binding.addSecTxt.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.addSecTxt) {
            // The add button appends a blank section to whichever adapter sectionAdapter points to
            // at that moment.
            sectionList.add(new VideosSectionModel("", new ArrayList<>()));
            sectionAdapter.notifyDataSetChanged();
        } else if (v == binding.saveBtn) {
            checkSectionEmptyValidation();
            // A section with a title counts even if none of its content has a title.
            if (list.size() > 0) {
                saveContent();
            } else {
                Utility.showToast(context, getResources().getString(R.string.atleast_create_one_sec));
            }
        }
    }

    // Keeps only titled sections and titled content; content without a URL is marked as not shown on the dashboard
    private void checkSectionEmptyValidation() {
        list.clear();
        for (int count = 0; count < sectionList.size(); count++) {
            ArrayList<VideosContentModel> arrayList = new ArrayList<>();
            if (!sectionList.get(count).getSectionTitle().trim().isEmpty()) {
                for (int contentCount = 0; contentCount < sectionList.get(count).getContent().size(); contentCount++) {
                    if (!sectionList.get(count).getContent().get(contentCount).getContentTitle().trim().isEmpty()) {
                        if (sectionList.get(count).getContent().get(contentCount).getContentUrl().trim().isEmpty()) {
                            // This changes the content object inside sectionList itself. Nothing
                            // in this code sets it back if a URL is added later and saved again.
                            sectionList.get(count).getContent().get(contentCount).setDashboard_view("no");
                        }
                        arrayList.add(sectionList.get(count).getContent().get(contentCount));
                    }
                }
                // Example: a section "Intro" with content "a" (no URL) and "" gives list =
                // ["Intro" with "a"], and "a" now carries dashboard view "no".
                list.add(new VideosSectionModel(sectionList.get(count).getSectionTitle(), arrayList));
            }
        }
    }

    private void saveContent() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        params.put("course_id", ((StepShopVideoActivity) context).courseId);
        // This course_format value separates this payload from the study-notes one, which
        // otherwise uses the same endpoint and keys.
        params.put("course_format", "videos");
        params.put("section", list);

        hitPostApiWithTokenJsonParams("create_shop_content", true, "shop/create-shop-content", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }
}
