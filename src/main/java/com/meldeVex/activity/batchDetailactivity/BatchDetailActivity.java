/*
 * Shows one batch's detail screen as six tabs, each loading a fragment. onCreate binds the views
 * and requests the batch details; the rest of the setup runs only when the response reaches
 * getResponse under the tag "groupID". That setup sets the title, may show a blocking
 * installment-payment popup, then adds the tabs, attaches the tab listener and back button, and
 * picks the first fragment from an optional notification "type" extra. Student and parent users
 * get different test and attendance fragments from other users. Back returns to the batch
 * dashboard when the screen was opened from a notification.
 */
package com.meldeVex.activity.batchDetailactivity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Fragments.AssaignmentFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.PostFragments;
import com.meldeVex.activity.batchDetailactivity.Fragments.ResourcesFragments;
import com.meldeVex.activity.batchDetailactivity.Fragments.SessionsFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.StudentAttendanceFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.StudentTestListFragment;
import com.meldeVex.activity.batchDetailactivity.Fragments.TutorAttendanceFragment;
import com.meldeVex.activity.batchDetailactivity.Model.batchdetailModel.BatchDetailModel;
import com.meldeVex.activity.batchDetailactivity.teacherTest.fragments.TeacherTestsFragment;
import com.meldeVex.activity.courses.studentSelectBatch.StudentCoursePaymentActivity;
import com.meldeVex.batch.model.BatchListResponseModel;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.databinding.ActivityBatchDetailBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.PreferenceServices;

import java.util.ArrayList;

public class BatchDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Has no tabs until addTabs runs after the batch details arrive.
     */
    TabLayout tabLayout;
    public LocalPreferenceManager preferenceManager;
    TextView title_tolbar;
    /**
     * Null until the details response has been parsed in getResponse.
     */
    public BatchListResponseModel batchData;
    private FirebaseCrashlytics crashlytics;
    ActivityBatchDetailBinding binding;
    ImageView backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBatchDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        crashlytics = FirebaseCrashlytics.getInstance();
        // Turns on crash report collection for the app.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        tabLayout = findViewById(R.id.tabLayout);
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(this);
        title_tolbar = findViewById(R.id.title);
        backBtn = findViewById(R.id.menuBtn);

       MixPanelEvents.Companion.appScreenOpenEvent(this,"BatchDetailScreen");

        // Tabs, listeners and the first fragment are all set up in getResponse after this request
        // returns.
        getBatchDetail();
    }

    private void getBatchDetail() {
        // The tag "groupID" routes the reply to getResponse, and the intent's "id" extra is
        // appended to the path, e.g. id "42" requests "user/view-batch-details/42" with the stored
        // token.
        hitGetApiWithToken("groupID", true, "user/view-batch-details/" + getIntent().getStringExtra("id"), preferenceManager.getStringPreference("token"));
    }

    /**
     * addTabs already selected the first tab, before any listener existed, so no fragment is
     * loaded by that. With no "type" extra, the post fragment is set directly. With one, the
     * matching tab is selected 100 ms later, and the listener loads its fragment.
     */
    private void handleNotificationEvents() {
        if (getIntent().getStringExtra("type") != null) {
            try {

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            String type = getIntent().getStringExtra("type");

                            // The tab indexes here must follow the order in addTabs: post 0,
                            // assignments 1, tests 2, resources 3, sessions 4, attendance 5.
                            if (type.equalsIgnoreCase("post")) {
                                TabLayout.Tab tab = tabLayout.getTabAt(0);
                                tab.select();
                            } else if (type.equalsIgnoreCase("quiz")) {
                                TabLayout.Tab tab = tabLayout.getTabAt(2);
                                tab.select();
                            } else if (type.equalsIgnoreCase("resources")) {
                                TabLayout.Tab tab = tabLayout.getTabAt(3);
                                tab.select();
                            } else if (type.equalsIgnoreCase("sessions")) {
                                TabLayout.Tab tab = tabLayout.getTabAt(4);
                                tab.select();
                            } else if (type.equalsIgnoreCase("assaignment")) {
                                TabLayout.Tab tab = tabLayout.getTabAt(1);
                                tab.select();
                            } else if (type.equalsIgnoreCase("attandance")) {
                                TabLayout.Tab tab = tabLayout.getTabAt(5);
                                tab.select();
                            }

                        } catch (Exception e) {
                            // A failure while selecting a tab is only printed, so the screen stays
                            // on whatever is shown.
                            e.printStackTrace();
                        }
                    }
                }, 100);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            setFragment(new PostFragments(), "post");
        }
    }

    @Override
    public void getResponse(String tag, JsonObject responseObject) {
        if (tag.equalsIgnoreCase("groupID")) {

            // Parses the whole JSON reply into the model, whose data part becomes batchData.
            BatchDetailModel model = new Gson().fromJson(responseObject, BatchDetailModel.class);

            batchData = model.getData();
            if (model.getData().getGroup_name() != null) {
                title_tolbar.setText(batchData.getGroup_name());
                // The batch name is also saved under "toolbar_title" for use outside this screen.
                PreferenceServices.getInstance().savePreferenceString(this, "toolbar_title", batchData.getGroup_name());
            }

            // A blocked batch asks for the pending installment payment
            if(model.getData().is_block().equalsIgnoreCase("true")){
                // Passes the skip flag, group id, course id and payment frequency, in that order,
                // to the popup.
                showInstallmentPayPopup(model.getData().getCan_skip_instllment(),model.getData().getGroup_id(),model.getData().getCourse_id(),model.getData().getFrequency());
            }

            // Tabs must exist before the listener is attached and before handleNotificationEvents
            // selects one by index. Adding them first also keeps the automatic selection of the
            // first tab from firing the listener.
            addTabs();
            tabSelectListener();
            clickListener();
            handleNotificationEvents();
        }
    }


    private void tabSelectListener(){
        // Installing this listener replaces any listener set before.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabSelection(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection also loads the fragment, so selecting the already-selected post tab
                // from a notification still shows its content.
                tabSelection(tab);
            }
        });
    }
    /**
     * Matches the tab's shown text against the same string resources used in addTabs, so a label
     * change must be made in both places. The string passed with each fragment is its tag for
     * setFragment.
     */
    private void tabSelection(TabLayout.Tab tab) {
        if (tab.getText().toString().equalsIgnoreCase(getResources().getString(R.string.post))) {
            setFragment(new PostFragments(), "post");
        } else if (tab.getText().toString().equalsIgnoreCase(getResources().getString(R.string.assiagnments))) {
            setFragment(new AssaignmentFragment(), "assaignment");
        } else if (tab.getText().toString().equalsIgnoreCase(getResources().getString(R.string.tests))) {
            // Students and parents see the student test list, and every other user type gets the
            // teacher tests fragment.
            if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student") || preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")){
                setFragment(new StudentTestListFragment(), "quiz");
            }else {
                setFragment(new TeacherTestsFragment(), "quiz");
            }
        } else if (tab.getText().toString().equalsIgnoreCase(getResources().getString(R.string.resources))) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "batch");
            // Tells the resources fragment it was opened from a batch.
            setFragment(new ResourcesFragments(), "resources", bundle);
        } else if (tab.getText().toString().equalsIgnoreCase(getResources().getString(R.string.sessions))) {
            // A "state" extra on the launching intent is forwarded to the sessions fragment,
            // otherwise it gets no arguments.
            if (getIntent().getStringExtra("state") != null) {
                Bundle bundle = new Bundle();
                bundle.putString("state", getIntent().getStringExtra("state"));
                setFragment(new SessionsFragment(), "sessions", bundle);
            } else {
                setFragment(new SessionsFragment(), "sessions");
            }
        } else if (tab.getText().toString().equalsIgnoreCase(getResources().getString(R.string.attendance))) {
            if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student") || preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")){
                setFragment(new StudentAttendanceFragment(), "student_attandance");
            }else {
                setFragment(new TutorAttendanceFragment(),"tutor_attandance");
            }

        }
    }

    private void addTabs() {
        // Scrollable mode lets all six tabs fit by scrolling instead of squeezing them into the
        // screen width.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.post));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.assiagnments));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tests));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.resources));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.sessions));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.attendance));
    }

    private void clickListener(){
        backBtn.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Launched from a notification, back goes to the batch dashboard instead of just finishing
        // this screen.
        if (getIntent().getBooleanExtra("fromNotification", false)){
            navigateToNextScreen(this, BatchDashBoardActivity.class, true);
        }else {
            finishActivity();
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap. A payStatus of "no" hides skip, so
     * only paying leaves it open on top. Any other value keeps skip, which just dismisses it.
     */
    public void showInstallmentPayPopup(String payStatus, String batchId, String courseId,String paymentType) {
        Dialog payNowDialog = new Dialog(BatchDetailActivity.this, R.style.DialogThemeLatest);
        payNowDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payNowDialog.setCancelable(false);
        payNowDialog.setContentView(R.layout.check_installment_payment_popup);
        Button skip = (Button) payNowDialog.findViewById(R.id.skipBtn);
        Button payNowBtn = (Button) payNowDialog.findViewById(R.id.paynowBtn);


        if (payStatus.equalsIgnoreCase("no")) {
            skip.setVisibility(View.GONE);
        }

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payNowDialog.dismiss();
            }
        });

        payNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The payment screen takes a list of batch ids; this batch is its only entry and
                // is also passed as "id".
                ArrayList<String> batch_ids = new ArrayList<>();
                batch_ids.add(batchId);
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putStringArrayList("batch_ids", batch_ids);
                bundle.putString("from", "course");
                bundle.putString("id", batchId);
                bundle.putString("from_shop", "true");
                bundle.putString("link", "");
                bundle.putString("paymentFrequency",paymentType);
                // The dialog is not dismissed before navigating, so it is still showing if the
                // user comes back.
                navigateToNextScreen(BatchDetailActivity.this, StudentCoursePaymentActivity.class, bundle, false);

            }
        });

        payNowDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is wired to this listener, and it follows the same path as the
        // system back key.
        if (v == backBtn){
            onBackPressed();
        }
    }
}
