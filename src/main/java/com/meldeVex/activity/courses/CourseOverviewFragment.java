/*
 * Overview tab for a course hosted by StudentCourseActivity. onViewCreated sets up the preference
 * manager and requests the public page using the host's course name. getResponse fills the views,
 * writes the course name into the host's batchName view and stores the batch id on the host with
 * setActiveBatchId. The host is reached by casting context, so the fragment works only when
 * attached to a StudentCourseActivity. A later buy tap reads that stored batch id: free courses
 * are added directly, paid ones open the payment details screen, and guests go to login.
 */
package com.meldeVex.activity.courses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.R;
import com.meldeVex.activity.courses.model.CourseContentModel;
import com.meldeVex.activity.newLoginFlow.LoginNewActivity;
import com.meldeVex.activity.shop.payent.PaymentDetailsActivity;
import com.meldeVex.databinding.FragmentCoureseOverviewBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.squareup.picasso.Picasso;

public class CourseOverviewFragment extends BaseFragment implements View.OnClickListener {
    private FragmentCoureseOverviewBinding binding;
    private LocalPreferenceManager preferenceManager;
    /**
     * Starts as "" until the content reply sets it, and is passed to the payment screen as
     * course_id.
     */
    private String courseId = "";

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = FragmentCoureseOverviewBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    private void clickListener() {
        binding.buyNowBtn.setOnClickListener(this);
    }

    @Override
    public void getResponse(String apiType, JsonObject jsonObject) {
        if (apiType.equalsIgnoreCase("course_content")) {
            Gson gson = new Gson();
            CourseContentModel courseContentModel = gson.fromJson(jsonObject, CourseContentModel.class);
            // The "" prefix turns the course id into a String whatever its type.
            courseId = "" + courseContentModel.getData().getDescription().getCourseId();
            binding.nestedScrollView.setVisibility(View.VISIBLE);
            binding.title.setText(courseContentModel.getData().getDescription().getName());
            ((StudentCourseActivity) context).getBinding().batchName.setText(courseContentModel.getData().getDescription().getName());
            ((StudentCourseActivity) context).setActiveBatchId(courseContentModel.getData().getBatchId());
            binding.subTitle.setText(courseContentModel.getData().getDescription().getSubTitle());
            binding.subject.setText(courseContentModel.getData().getDescription().getCurriculum() + "|"
                    + courseContentModel.getData().getDescription().getClass_() + "|" + courseContentModel.getData().getDescription().getSubject());

            // The subscription flag takes precedence over pricing. When it is "1", the button
            // reads subscribe-now and the amount is shown even for courses that are not paid.
            if (courseContentModel.getData().getDescription().getEnable_subscription().equalsIgnoreCase("1")) {
                binding.buyNowBtn.setText(getResources().getString(R.string.subscribe_now));
                binding.price.setText(courseContentModel.getData().getDescription().getCurrency().toUpperCase() + " " +
                        courseContentModel.getData().getDescription().getAmount());
            } else {
                if (courseContentModel.getData().getDescription().getContentPricing().equalsIgnoreCase("paid")) {
                    binding.price.setText(courseContentModel.getData().getDescription().getCurrency().toUpperCase() + " " +
                            courseContentModel.getData().getDescription().getAmount());
                } else {
                    // onClick compares this label's text with "FREE", ignoring case, to choose the
                    // add-for-free path. Routing therefore depends on the text of this string
                    // resource.
                    binding.price.setText(getResources().getString(R.string.free));
                    binding.buyNowBtn.setText(getResources().getString(R.string.add_for_free));
                }
            }

            // can_buy is compared numerically here. Guests see the button, while logged-in users
            // see it only if they are students.
            if (courseContentModel.getData().getDescription().getCan_buy() == 1) {
                if (!preferenceManager.getBooleanPreference("islogin", false)) {
                    binding.buyNowBtn.setVisibility(View.VISIBLE);
                } else {
                    if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
                        binding.buyNowBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.buyNowBtn.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.buyNowBtn.setVisibility(View.GONE);
                // When buying is not allowed and subscription is enabled, the price is hidden as
                // well.
                if (courseContentModel.getData().getDescription().getEnable_subscription().equalsIgnoreCase("1")) {
                    binding.price.setVisibility(View.GONE);
                }
            }

            binding.courseInclude.setText(courseContentModel.getData().getDescription().getInclude());
            binding.requirementsTxt.setText(courseContentModel.getData().getDescription().getRequirement());
            binding.descriptionTxt.setText(courseContentModel.getData().getDescription().getDescription());
            binding.whatYouWillLearnTxt.setText(courseContentModel.getData().getDescription().getTopic());
            Picasso.with(context).load(courseContentModel.getData().getDescription().getCover_photo_url()).into(binding.overViewImg);
            // The validity line appears only for non-null, non-empty validity days.
            if (courseContentModel.getData().getDescription().getValidityDays() != null && !courseContentModel.getData().getDescription().getValidityDays().isEmpty()) {
                binding.validityTextView.setVisibility(View.VISIBLE);
                binding.validityTextView.setText(getResources()
                        .getString(R.string.course_validity_public_page,
                                courseContentModel.getData().getDescription().getValidityDays()));
            } else {
                binding.validityTextView.setVisibility(View.GONE);
            }

        } else if (apiType.equalsIgnoreCase("add_to_free")) {
            ((BaseActivity) context).finishActivity();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the only assignment of preferenceManager. overViewDetails and onClick both read
        // it, so it must run before them.
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        overViewDetails();
        clickListener();
        MixPanelEvents.Companion.appScreenOpenEvent(this.requireContext(), "ShopPublicPageOverViewScreen");

    }

    private void overViewDetails() {
        if (preferenceManager.getBooleanPreference("islogin", false)) {
            // Uses the same path scheme as the activity version. The user id and token come from
            // the host's preferenceManager, not this fragment's.
            hitGetApiWithToken1("course_content", true,
                    "shop/get-public-page/" + ((StudentCourseActivity) context).getCourseName() + "/" + ((BaseActivity)context).preferenceManager.getStringPreference("userid"),
                    ((BaseActivity)context).preferenceManager.getStringPreference("token"));
        } else {
            hitGetApiWithToken1("course_content", true,
                    "shop/get-public-page/" + ((StudentCourseActivity) context).getCourseName(),
                    ((BaseActivity)context).preferenceManager.getStringPreference("token", ""));
        }
    }

    private void getAddFreeApi() {
        // The batch id comes from the host, where getResponse stored it, so this request needs the
        // content reply first.
        hitGetApiWithToken1("add_to_free", true, "shop/add-to-free/"
                + ((StudentCourseActivity) context).getActiveBatchId() + "/" + ((BaseActivity)context).preferenceManager.getStringPreference("userid"),
                ((BaseActivity)context).preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.buyNowBtn) {
            if (preferenceManager.getBooleanPreference("islogin", false)) {
                // A price label reading "free" in any case adds the course directly; any other
                // text goes to payment.
                if ((binding.price.getText().toString().trim()).equalsIgnoreCase("FREE")) {
                    getAddFreeApi();
                } else {
                    Bundle bundle = new Bundle();
                    // The active batch id goes both into the bundle and into the "id" preference,
                    // and "from" is set to "shop".
                    bundle.putString("id", ((StudentCourseActivity) context).getActiveBatchId());
                    preferenceManager.setPreference("id", ((StudentCourseActivity) context).getActiveBatchId());
                    bundle.putString("course_name", ((StudentCourseActivity) context).getCourseName());
                    bundle.putString("from", "shop");
                    bundle.putString("course_id", courseId);
                    ((BaseActivity) context).navigateToNextScreen(context, PaymentDetailsActivity.class, bundle, false);
                }
            } else {
                ((BaseActivity) context).navigateToNextScreen(context, LoginNewActivity.class, true);
            }
        }
    }
}
