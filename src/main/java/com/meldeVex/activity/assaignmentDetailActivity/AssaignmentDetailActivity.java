/*
 * Shows a single assignment passed in the launching intent, with two tabs: the assignment details
 * and its submissions. onCreate reads the assignment, opens the details fragment and then sets up
 * the toolbar and click handlers. The submissions tab opens a student/parent fragment or a teacher
 * fragment depending on the stored user type. When the network layer reports the submit_assignment
 * request, the activity confirms with a toast and moves to the submission fragment.
 */
package com.meldeVex.activity.assaignmentDetailActivity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Fragments.AssignmentDetailFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.SubmissionFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.TeacherSubmissionFragments;
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData;
import com.meldeVex.adapters.RelatedAttachmentAdapter;
import com.meldeVex.databinding.AssaignmentDetailsBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.PreferenceServices;
import com.meldeVex.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AssaignmentDetailActivity extends BaseActivity implements View.OnClickListener {

    public AssaignmentData assaignmentData;
    AssaignmentDetailsBinding binding;
    LinearLayoutManager HorizontalLayout;
    RelatedAttachmentAdapter relatedProductsAdapter;
    /**
     * Copied from the intent's assignment in onCreate; setUI parses due_date, publish_date and
     * time from these.
     */
    String title = "", due_date = "", publish_date = "", description = "", time="";
    public LocalPreferenceManager preferenceManager;
    public Boolean isAnnotated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AssaignmentDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(this);
        // The intent must carry an AssaignmentData under assignment_details, because the getters
        // below are called on it without a null check.
        assaignmentData = (AssaignmentData) getIntent().getSerializableExtra("assignment_details");
        title = assaignmentData.getTitle();
        due_date = assaignmentData.getDueDate();
        publish_date = assaignmentData.getAssignDate();
        description = assaignmentData.getDescription();
        time = assaignmentData.getDueTime();
        // The details tab is shown first, which matches the tab styling set by the assignmentBtn
        // branch of onClick.
        setFragment(new AssignmentDetailFragment(),
                "assignment_detail");
        setUI();
        clickListener();
        MixPanelEvents.Companion.appScreenOpenEvent(this, "AssignmentDetailScreen");
    }

    public void setUI() {
        // A title extra means a single-view launch, so the tab bar is hidden and the extra becomes
        // the toolbar text. Without it, the tabs stay visible and the title comes from the
        // toolbar_title preference.
        if (getIntent().getStringExtra("title") != null) {
            binding.buttonTabs.setVisibility(View.GONE);
            binding.titleToolbar.setText(getIntent().getStringExtra("title"));
        } else {
            binding.buttonTabs.setVisibility(View.VISIBLE);
            binding.titleToolbar.setText(
                    PreferenceServices.getInstance().getPreferencesString(this,
                            "toolbar_title"));
        }

        String due_date1 = due_date;
        String publish_date1 = publish_date;
        // Input dates are expected as yyyy-MM-dd and time as H:mm; output is day, short month name
        // and year.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy");

        try {
            SimpleDateFormat df = new SimpleDateFormat("H:mm");
            Date time_ = df.parse(time);
            Date dt_due_date = s.parse(due_date1);
            due_date1 = output.format(dt_due_date);
            Date dt_publish_date = s.parse(publish_date1);
            publish_date1 = output.format(dt_publish_date);


        } catch (Exception e) {
            // Any value that does not match its pattern, or is null, lands here, and the remaining
            // conversions after it are skipped.
            e.printStackTrace();
        }
    }

    @Override
    public void getResponse(String mStringRequestId, JsonObject response) {
        // Only this request id is handled; responses to any other request are ignored here.
        if (mStringRequestId.equalsIgnoreCase("submit_assignment")) {
            Utility.showToast(this, getResources().
                    getString(R.string.assignment_submitted));
            setFragment(new SubmissionFragment(), "submissionFragment");
        }
    }

    private void clickListener() {
        binding.backBtn.setOnClickListener(this);
        binding.assignmentBtn.setOnClickListener(this);
        binding.submissionBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each tab branch swaps text colour and background between the two buttons, so exactly one
        // tab looks selected after any click.
        if (v == binding.backBtn) {
            finishActivity();
        } else if (v == binding.assignmentBtn) {
            binding.assignmentBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.submissionBtn.setTextColor(getResources().getColor(R.color.colorShow));
            binding.assignmentBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
            binding.submissionBtn.setBackground(null);
            setFragment(new AssignmentDetailFragment(), "assignment_detail");
        } else if (v == binding.submissionBtn) {
            binding.submissionBtn.setBackground(getResources().getDrawable(R.drawable.back_select));
            binding.assignmentBtn.setBackground(null);
            binding.submissionBtn.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.assignmentBtn.setTextColor(getResources().getColor(R.color.colorShow));
            // Students and parents get the submit-side fragment; every other user type gets the
            // teacher view under the same tag.
            if (preferenceManager.getStringPreference("user_type").
                    equalsIgnoreCase("student") ||
                    preferenceManager.getStringPreference("user_type").
                            equalsIgnoreCase("parent"))
                setFragment(new SubmissionFragment(), "submissionFragment");
            else
                setFragment(new TeacherSubmissionFragments(),
                        "submissionFragment");

        }
    }
}
