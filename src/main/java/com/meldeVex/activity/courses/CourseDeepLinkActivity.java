/*
 * Opens a course overview from an incoming link, taking the last path segment of the intent data
 * as the course name. That name is fetched from the "shop/get-public-page" endpoint without a
 * token. The "course_content" reply then fills the title, subject line, price, cover image and
 * text sections, and sets the buy button. The button passes the same course name on as "link",
 * with a "fromShop" flag, to either the batch dashboard or the login screen, depending on the
 * login flag.
 */
package com.meldeVex.activity.courses;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.courses.model.CourseContentModel;
import com.meldeVex.activity.newLoginFlow.LoginNewActivity;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.databinding.ActivityCourseDeepLinkBinding;
import com.squareup.picasso.Picasso;

public class CourseDeepLinkActivity extends BaseActivity implements View.OnClickListener {

    ActivityCourseDeepLinkBinding binding;
    String courseName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseDeepLinkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        intent.getAction();
        Uri data = intent.getData();
        // Without intent data, courseName stays null and the request path ends in the text "null".
        if (data != null) {
            courseName = data.getLastPathSegment();
        }
        overViewDetails();
        clickListener();
    }

    @Override
    public void getResponse(String apiName, JsonObject response) {
        if (apiName.equalsIgnoreCase("course_content")) {
            CourseContentModel courseContentModel = new Gson().fromJson(response, CourseContentModel.class);
            binding.nestedScrollView.setVisibility(View.VISIBLE);
            binding.title.setText(courseContentModel.getData().getDescription().getName());
            binding.subTitle.setText(courseContentModel.getData().getDescription().getSubTitle());
            // The three description fields are joined with "|", for example "CBSE|10|Maths".
            binding.subject.setText(courseContentModel.getData().getDescription().getCurriculum() + "|"
                    + courseContentModel.getData().getDescription().getClass_() + "|" + courseContentModel.getData().getDescription().getSubject());

            // The pricing check runs after this one, so for a free course the add-for-free label
            // overwrites the subscribe label.
            if (courseContentModel.getData().getDescription().getEnable_subscription().equalsIgnoreCase("1")) {
                binding.buyNowBtn.setText(getResources().getString(R.string.subscribe_now));
            }

            // A paid price shows the currency in upper case followed by the amount; currency "inr"
            // with amount 499 gives "INR 499".
            if (courseContentModel.getData().getDescription().getContentPricing().equalsIgnoreCase("paid")) {
                binding.price.setText("" + courseContentModel.getData().getDescription().getCurrency().toUpperCase()
                        + " " + courseContentModel.getData().getDescription().getAmount());
            } else {
                binding.price.setText(getResources().getString(R.string.free));
                binding.buyNowBtn.setText(getResources().getString(R.string.add_for_free));
            }

            // Unlike the fragment version, visibility here depends only on can_buy and not on
            // login state or user type.
            if (courseContentModel.getData().getDescription().getCan_buy() == 1) {
                binding.buyNowBtn.setVisibility(View.VISIBLE);
            } else {
                binding.buyNowBtn.setVisibility(View.GONE);
            }
            binding.courseInclude.setText(courseContentModel.getData().getDescription().getInclude());
            binding.requirementsTxt.setText(courseContentModel.getData().getDescription().getRequirement());
            binding.descriptionTxt.setText(courseContentModel.getData().getDescription().getDescription());
            binding.whatYouWillLearnTxt.setText(courseContentModel.getData().getDescription().getTopic());
            Picasso.with(this).load(courseContentModel.getData().getDescription().getCover_photo_url()).into(binding.overViewImg);
        }
    }

    private void overViewDetails() {
        hitGetApiWithoutToken("course_content", true, "shop/get-public-page/" + courseName);
    }

    private void clickListener() {
        binding.buyNowBtn.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backBtn) {
            finishActivity();
        } else if (v == binding.buyNowBtn) {
            // Both branches send the same bundle; only the target differs. The true flag is passed
            // to navigateToNextScreen in both cases.
            if (preferenceManager.getBooleanPreference("islogin")) {
                Bundle bundle = new Bundle();
                bundle.putString("fromShop", "true");
                bundle.putString("link", courseName);
                navigateToNextScreen(this, BatchDashBoardActivity.class, bundle, true);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("fromShop", "true");
                bundle.putString("link", courseName);
                navigateToNextScreen(this, LoginNewActivity.class, bundle, true);
            }
        }
    }
}
