/*
 * Lets the user build the sections of a study-notes course and post them to the server.
 * onViewCreated wires an adapter around sectionList and requests the saved sections, and
 * getResponse refills that same list. New blank sections come from the add button, and content
 * edits arrive as UpdateShopContent events on the global bus. On save, checkSectionEmptyValidation
 * copies the titled parts of sectionList into list, which becomes the posted "section" payload. A
 * successful create response closes the host activity. The adapter must exist before any response
 * arrives, because getResponse only notifies it.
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
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.databinding.FragmentSetUpVideoBinding;
import com.meldeVex.stepShopActivity.activity.StepShopVideoActivity;
import com.meldeVex.stepShopActivity.adapters.StudyNotesSectionAdapter;
import com.meldeVex.stepShopActivity.model.videoCourseModel.VideoCourseModel;
import com.meldeVex.stepShopActivity.model.videoCourseModel.VideosContentModel;
import com.meldeVex.stepShopActivity.model.videoCourseModel.VideosSectionModel;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class SetupShopStudyNotesFragment extends BaseFragment implements View.OnClickListener {
    FragmentSetUpVideoBinding binding;
    StudyNotesSectionAdapter sectionAdapter;
    /**
     * Working list shared with the adapter. It holds everything shown, including untitled
     * sections.
     */
    ArrayList<VideosSectionModel> sectionList = new ArrayList<>();
    /**
     * Filtered copy rebuilt on each save press. Only this list is sent.
     */
    ArrayList<VideosSectionModel> list = new ArrayList<>();

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentSetUpVideoBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void getResponse(String requestFor, JsonObject response) {
        // Fetched sections replace whatever sectionList held. The adapter already wraps that list,
        // so a notify is enough.
        if (requestFor.equalsIgnoreCase("get_setup_shop_content")) {
            VideoCourseModel model = new Gson().fromJson(response, VideoCourseModel.class);
            sectionList.clear();
            sectionList.addAll(model.getData().getSection());
            sectionAdapter.notifyDataSetChanged();
        } else if (requestFor.equalsIgnoreCase("create_shop_content")) {
            ((BaseActivity) context).finishActivity();
        }
    }

    private void getContent() {
        // The path is shop/get-course-setup/<courseId>/<userid>, so the host context must be a
        // StepShopVideoActivity.
        hitGetApiWithToken1("get_setup_shop_content", true, "shop/get-course-setup/" + ((StepShopVideoActivity) context).courseId + "/" + ((BaseActivity) context).preferenceManager.getStringPreference("userid"), ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again for the same fragment instance. The check stops a second
        // registration, which the event bus would reject.
        if (!GlobalBus.getBus().isRegistered(this)) {
            GlobalBus.getBus().register(this);
        }

        // The adapter holds sectionList itself, not a copy, which is why later changes only need a
        // notify.
        sectionAdapter = new StudyNotesSectionAdapter(context, sectionList);
        binding.sectionRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.sectionRecyclerView.setAdapter(sectionAdapter);

        getContent();

        clickListener();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "SetupShopStudyNotesScreen");
    }

    private void clickListener() {
        binding.addSecTxt.setOnClickListener(this);
        binding.addSecTxt.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.addSecTxt) {
            // A new section starts with an empty title and no content. It is dropped at save
            // unless a title is entered.
            sectionList.add(new VideosSectionModel("", new ArrayList<>()));
            sectionAdapter.notifyDataSetChanged();
        } else if (v == binding.saveBtn) {
            checkSectionEmptyValidation();
            // A section with a title but no titled content still counts, so one such section is
            // enough to save.
            if (list.size() > 0) {
                saveContent();
            } else {
                Utility.showToast(context, getResources().getString(R.string.atleast_create_one_sec));
            }
        }
    }

    // Keeps only sections with a title, each with only its titled content
    private void checkSectionEmptyValidation() {
        list.clear();
        // Example: sections ["Intro" with content "a" and "", and a section with an empty title]
        // leave list as ["Intro" with "a"].
        for (int count = 0; count < sectionList.size(); count++) {
            ArrayList<VideosContentModel> arrayList = new ArrayList<>();
            if (!sectionList.get(count).getSectionTitle().trim().isEmpty()) {
                for (int contentCount = 0; contentCount < sectionList.get(count).getContent().size(); contentCount++) {
                    if (!sectionList.get(count).getContent().get(contentCount).getContentTitle().trim().isEmpty()) {
                        arrayList.add(sectionList.get(count).getContent().get(contentCount));
                    }
                }
                // The section object is new, but the content items in it are the same objects as
                // in sectionList.
                list.add(new VideosSectionModel(sectionList.get(count).getSectionTitle(), arrayList));
            }
        }
    }

    private void saveContent() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        params.put("course_id", ((StepShopVideoActivity) context).courseId);
        params.put("course_format", "studynotes");
        params.put("section", list);

        hitPostApiWithTokenJsonParams("create_shop_content", true, "shop/create-shop-content", params, ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    @Subscribe
    public void updateShopContent(Events.UpdateShopContent updateContent) {
        // Parent position indexes the section and child position indexes its content. Both must
        // point at existing items in sectionList.
        sectionList.get(updateContent.getParentPos()).getContent().get(updateContent.getChildPos()).setContentTitle(updateContent.getStringValue());
        sectionList.get(updateContent.getParentPos()).getContent().get(updateContent.getChildPos()).setContentUrl(updateContent.getStringUrl());
        sectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy matches the isRegistered guard. The registration lasts across
        // view recreation until the fragment itself is destroyed.
        GlobalBus.getBus().unregister(this);
    }
}
