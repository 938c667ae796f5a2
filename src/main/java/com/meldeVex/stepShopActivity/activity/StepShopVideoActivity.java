/*
 * Hosts the two tabs of a shop item's content setup and swaps fragments under them through
 * BaseActivity's setFragment. The Content tab picks its fragment from the item's format, and the
 * Resources tab reuses ResourcesFragments with a "from" argument. It also handles the choice of a
 * study note. A notes adapter calls selectStudyNote, the activity fetches the item's documents and
 * lists them in a dialog, and the choice is posted on the global bus together with the positions
 * it stored.
 */
package com.meldeVex.stepShopActivity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Fragments.ResourcesFragments;
import com.meldeVex.stepShopActivity.fragments.SetupShopStudyNotesFragment;
import com.meldeVex.stepShopActivity.fragments.SetupShopVideoFragment;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Constantss;
import com.meldeVex.utils.Utility;

/**
 * Content setup of one shop item of its owner. Extras: "courseId", "batchName", "course_name" and
 * "type" (the item's course format). The Content tab edits the video sections or, for study
 * notes, the notes sections; the Resources tab holds the item's files, from which study notes are
 * chosen.
 */
public class StepShopVideoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Taken from the "courseId" extra in onCreate and used as a path segment of the study-notes
     * request.
     */
    public String courseId = "";
    private String type = "";
    private TextView contentTab, resourcesTab;
    private ImageView backBtn;
    /**
     * Positions of the notes item that is waiting for a document. selectStudyNote sets them, and
     * the dialog reads them when it posts the choice. Only one request is remembered, so a later
     * Select replaces the earlier positions.
     */
    private int noteSectionPos, noteItemPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_shop_video);
        courseId = getIntent().getStringExtra("courseId");
        // Without a "type" extra, type stays empty and the Content tab opens the video setup.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        TextView titleName = findViewById(R.id.titleName);
        titleName.setText(getIntent().getStringExtra("batchName"));
        backBtn = findViewById(R.id.backBtn);
        contentTab = findViewById(R.id.contentTab);
        resourcesTab = findViewById(R.id.resourcesTab);
        backBtn.setOnClickListener(this);
        contentTab.setOnClickListener(this);
        resourcesTab.setOnClickListener(this);
        // Opens the Content tab on start by running the same branch as a user tap.
        contentTab.performClick();
    }

    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            finishActivity();
        } else if (v == contentTab) {
            selectTab(contentTab, resourcesTab);
            // Study-notes items get the notes sections; every other format is a video course.
            if (type.toLowerCase().contains("note")) {
                setFragment(new SetupShopStudyNotesFragment(), "setup_study_notes");
            } else {
                setFragment(new SetupShopVideoFragment(), "setup_videos");
            }
        } else if (v == resourcesTab) {
            selectTab(resourcesTab, contentTab);
            // Each tap creates a new fragment instance, so this code carries no state from an
            // earlier Resources fragment into the new one.
            Bundle bundle = new Bundle();
            bundle.putString("from", "shop");
            setFragment(new ResourcesFragments(), "shop_resources", bundle);
        }
    }

    /**
     * Highlights the first argument and resets the second, so exactly one tab looks active.
     * Swapping the arguments swaps which tab is shown as selected.
     */
    private void selectTab(TextView selected, TextView other) {
        selected.setBackground(getResources().getDrawable(R.drawable.back_select));
        selected.setTextColor(getResources().getColor(R.color.colorWhite));
        other.setBackground(null);
        other.setTextColor(getResources().getColor(R.color.colorShow));
    }

    /**
     * Asks for the item's documents so that one can be chosen for the given notes item.
     */
    public void selectStudyNote(int sectionPos, int itemPos) {
        noteSectionPos = sectionPos;
        noteItemPos = itemPos;
        // The path is the API base followed by courseId, "/" and the stored user id, and the
        // stored token is sent with it. The reply arrives in getResponse under the
        // RESOURCE_LIST_STUDY_NOTES type.
        hitGetApiWithToken(Constantss.RESOURCE_LIST_STUDY_NOTES, true, ApiUrls.RESOURCE_LIST_STUDY_NOTES_API + courseId + "/"
                + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
    }

    @Override
    public void getResponse(String apiType, JsonObject response) {
        if (apiType.equalsIgnoreCase(Constantss.RESOURCE_LIST_STUDY_NOTES)) {
            // Expects a "data" array in which each entry has a "name" and a "url".
            JsonArray data = response.get("data").getAsJsonArray();
            // An empty list ends with a toast and no dialog, so the notes item keeps whatever
            // document it already had.
            if (data.size() == 0) {
                Utility.showToast(this, getResources().getString(R.string.no_study_notes_in_resources));
                return;
            }
            // names and urls share their indexes, so the dialog's position picks the matching URL.
            // For example, tapping the second entry posts names[1] and urls[1].
            String[] names = new String[data.size()];
            String[] urls = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                names[i] = data.get(i).getAsJsonObject().get("name").getAsString();
                urls[i] = data.get(i).getAsJsonObject().get("url").getAsString();
            }
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.select_study_note))
                    .setItems(names, (dialog, which) -> GlobalBus.getBus().post(
                            new Events.UpdateShopContent(noteSectionPos, noteItemPos, names[which], urls[which])))
                    .show();
        }
    }
}
