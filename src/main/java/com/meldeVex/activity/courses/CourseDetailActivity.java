/*
 * Shows a course's public page. onCreate takes the course name from the last path segment of a
 * deep-link URI, or from the "course_name" extra, and requests the page. getResponse fills the
 * views when the "course_content" reply arrives; each reply comes back tagged with the apiType
 * string given to its request. The parsed model, courseID and the frequency strings are kept in
 * fields because the button handlers read them, so those handlers assume the content reply has
 * already been handled. Buy opens a batch-selection bottom sheet for logged-in users and the login
 * screen for guests. Enquiry posts a request whose reply opens a chat with the course owner.
 */
package com.meldeVex.activity.courses;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.courses.model.CourseContentModel;
import com.meldeVex.activity.courses.studentSelectBatch.BottomSelectCourseBatchFragment;
import com.meldeVex.activity.messageActivity.activity.MessageActivity;
import com.meldeVex.activity.newLoginFlow.LoginNewActivity;
import com.meldeVex.databinding.ActivityCourseDetailBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

public class CourseDetailActivity extends BaseActivity implements View.OnClickListener {

    ActivityCourseDetailBinding binding;
    /**
     * courseName is the key used in the request URL; courseID is filled only from the content
     * reply.
     */
    String courseName, courseID;
    CourseContentModel courseContentModel;
    /**
     * These are raw strings copied from the reply's description. The price branch treats a blank
     * frequency as meaning that plan is not offered.
     */
    String onetime_frequency, onetime_amount, monthly_frequency, monthly_payment, can_buy;
    String installmentAmount, installmentFrequency, perClassFrequency;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityCourseDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // A deep link takes priority over extras; for example, a URI ending in "/courses/algebra"
        // gives courseName "algebra". If neither is present, courseName stays null and string
        // concatenation puts "null" into the request path.
        Uri data = getIntent().getData();
        if (data != null) {
            courseName = data.getLastPathSegment();
        } else {
            Bundle bundles = getIntent().getExtras();
            if (bundles != null) {
                courseName = bundles.getString("course_name");
            }
        }

        // The request is issued here, and its reply is delivered later through getResponse rather
        // than returned.
        overViewDetails();
        clickListener();
        MixPanelEvents.Companion.appScreenOpenEvent(this, "CourseDetailPublicPageScreen");
    }

    @Override
    public void getResponse(String apiType, JsonObject jsonObject) {

        if (apiType.equalsIgnoreCase("course_content")) {
            Gson gson = new Gson();
            courseContentModel = gson.fromJson(jsonObject, CourseContentModel.class);
            // The content area is revealed only after the reply has been parsed.
            binding.nestedScrollView.setVisibility(View.VISIBLE);
            // getCourseId and getCan_buy return objects and are converted with toString. A null
            // value for either throws here, before any view below is filled.
            courseID = courseContentModel.getData().getDescription().getCourseId().toString();
            onetime_frequency = courseContentModel.getData().getDescription().getOnetime_frquency();
            onetime_amount = courseContentModel.getData().getDescription().getAmount();
            monthly_frequency = courseContentModel.getData().getDescription().getMonthly_frequency();
            monthly_payment = courseContentModel.getData().getDescription().getMonthly_amount();
            can_buy = courseContentModel.getData().getDescription().getCan_buy().toString();
            installmentAmount = courseContentModel.getData().getDescription().getInstallment_amount();
            installmentFrequency = courseContentModel.getData().getDescription().getInstallment_frequency();
            perClassFrequency = courseContentModel.getData().getDescription().getPer_class_frequency();
            binding.title.setText(courseContentModel.getData().getDescription().getName());
            binding.batchName.setText(courseContentModel.getData().getDescription().getName());
            binding.subTitle.setText(courseContentModel.getData().getDescription().getSubTitle());
            // Joins curriculum, class and subject with "|" and no spaces, for example
            // "CBSE|10|Maths".
            binding.subject.setText(courseContentModel.getData().getDescription().getCurriculum() + "|" + courseContentModel.getData().getDescription().getClass_() + "|"
                    + courseContentModel.getData().getDescription().getSubject());

            // For paid courses, the label and amount are chosen by which frequencies are
            // non-blank. A null frequency makes trim throw, and the catch below then skips the
            // rest of this block, including the validity line.
            if (courseContentModel.getData().getDescription().getContentPricing().equalsIgnoreCase("paid")) {
                try {
                    // Only the one-time plan is set, so the one-time amount is shown.
                    if (!onetime_frequency.equalsIgnoreCase("") && monthly_frequency.trim().isEmpty() && installmentFrequency.trim().isEmpty()
                            && perClassFrequency.trim().isEmpty()) {
                        binding.oneTimePrice.setText(courseContentModel.getData().getDescription().getCurrency().toUpperCase()
                                + " " + onetime_amount);
                        binding.oneTimePriceText.setText("One Time Payment");
                    } else if (!onetime_frequency.equalsIgnoreCase("") && !monthly_frequency.equalsIgnoreCase("") && installmentFrequency.trim().isEmpty()
                            && perClassFrequency.trim().isEmpty()) {
                        // The one-time and monthly plans are both set and no others; the one-time
                        // amount is still the one shown.
                        binding.oneTimePrice.setText(courseContentModel.getData().getDescription().getCurrency().toUpperCase()
                                + " " + onetime_amount);
                        binding.oneTimePriceText.setText("One Time Payment");
                    } else if (onetime_frequency.equalsIgnoreCase("") && installmentFrequency.trim().equalsIgnoreCase("")
                            && !monthly_frequency.equalsIgnoreCase("") && perClassFrequency.trim().isEmpty()) {
                        // Only the monthly plan is set, so monthly_payment is shown instead of the
                        // one-time amount.
                        binding.oneTimePrice.setText(courseContentModel.getData().getDescription().getCurrency().toUpperCase()
                                + " " + monthly_payment);
                        binding.oneTimePriceText.setText("Monthly Payment");
                    } else if (!installmentFrequency.trim().equalsIgnoreCase("") && onetime_frequency.trim().isEmpty()
                            && monthly_frequency.trim().isEmpty() && perClassFrequency.trim().isEmpty()) {
                        // Only the installment plan is set, so installmentAmount is shown.
                        binding.oneTimePrice.setText(courseContentModel.getData().getDescription().getCurrency().toUpperCase() + " " + installmentAmount);
                        binding.oneTimePriceText.setText("Installment Payment");
                    } else if (!perClassFrequency.trim().equalsIgnoreCase("") && onetime_frequency.trim().isEmpty()
                            && monthly_frequency.trim().isEmpty() && installmentFrequency.trim().isEmpty()) {
                        // Only the per-class plan is set. The amount shown is still
                        // onetime_amount, and the button is relabelled "Join For Free".
                        binding.oneTimePrice.setText(courseContentModel.getData().getDescription().getCurrency().toUpperCase() + " " + onetime_amount);
                        binding.oneTimePriceText.setText("Per Class Fee");
                        binding.buyNowBtn.setText("Join For Free");
                    } else {
                        // Any other mix, such as one-time plus installment, falls back to the
                        // one-time amount.
                        binding.oneTimePrice.setText(courseContentModel.getData().getDescription().getCurrency().toUpperCase()
                                + " " + onetime_amount);
                        binding.oneTimePriceText.setText("One Time Payment");
                    }

                    // The validity line appears only when validity days are non-null and
                    // non-empty, and the value is formatted into course_validity_public_page.
                    if (courseContentModel.getData().getDescription().getValidityDays() != null && !courseContentModel.getData().getDescription().getValidityDays().isEmpty()) {
                        binding.validityTextView.setVisibility(View.VISIBLE);
                        binding.validityTextView.setText(getResources()
                                .getString(R.string.course_validity_public_page,
                                        courseContentModel.getData().getDescription().getValidityDays()));
                    } else {
                        binding.validityTextView.setVisibility(View.GONE);
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            } else {
                // Free courses use null-safe checks. A course with only a per-class plan still
                // shows the per-class fee; any other free course shows "Free" and hides the
                // payment preference.
                if (perClassFrequency != null && !perClassFrequency.trim().equalsIgnoreCase("") && (onetime_frequency == null || onetime_frequency.trim().isEmpty())
                        && (monthly_frequency == null || monthly_frequency.trim().isEmpty()) && (installmentFrequency == null || installmentFrequency.trim().isEmpty())) {
                    binding.oneTimePrice.setText(courseContentModel.getData().getDescription().getCurrency().toUpperCase() + " " + onetime_amount);
                    binding.oneTimePriceText.setText("Per Class Fee");
                    binding.buyNowBtn.setText("Join For Free");
                } else {
                    binding.price.setVisibility(View.VISIBLE);
                    binding.price.setText("Free");
                    binding.buyNowBtn.setText("Add for Free");
                    binding.paymentPreference.setVisibility(View.GONE);
                }
            }

            // Hides buy from institute, teacher and parent users. The can_buy block below sets the
            // visibility again in each of its branches, so that block decides the final state
            // whenever it completes.
            if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute") || preferenceManager.getStringPreference("user_type").equalsIgnoreCase("teacher")
                    || preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")) {
                binding.buyNowBtn.setVisibility(View.GONE);
            } else {
                binding.buyNowBtn.setVisibility(View.VISIBLE);
            }

            try {
                // When buying is allowed, guests see the button (tapping it leads to login), while
                // logged-in users see it only if they are students.
                if (can_buy.equalsIgnoreCase("1")) {
                    if (!preferenceManager.getBooleanPreference("islogin", false)) {
                        binding.buyNowBtn.setVisibility(View.VISIBLE);
                    } else {
                        if (preferenceManager.getStringPreference("user_type", "").equalsIgnoreCase("student")) {
                            binding.buyNowBtn.setVisibility(View.VISIBLE);
                        } else {
                            binding.buyNowBtn.setVisibility(View.GONE);
                        }
                    }
                } else {
                    binding.buyNowBtn.setVisibility(View.GONE);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // The enquiry button appears only for students on courses that allow enquiry. The
            // price label is hidden either way, which also hides a "Free" label set above.
            if (courseContentModel.getData().getDescription().getCan_enquiry().equalsIgnoreCase("1")) {
                if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
                    binding.enquiryNowBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.enquiryNowBtn.setVisibility(View.GONE);
                }
                binding.price.setVisibility(View.GONE);
            } else {
                binding.enquiryNowBtn.setVisibility(View.GONE);
            }

            binding.courseInclude.setText(courseContentModel.getData().getDescription().getInclude());
            binding.requirementsTxt.setText(courseContentModel.getData().getDescription().getRequirement());
            binding.descriptionTxt.setText(courseContentModel.getData().getDescription().getDescription());
            binding.whatYouWillLearnTxt.setText(courseContentModel.getData().getDescription().getTopic());
            // Picasso loads the cover image asynchronously into overViewImg.
            Picasso.with(this).load(courseContentModel.getData().getDescription().getCover_photo_url()).into(binding.overViewImg);
        } else if (apiType.equalsIgnoreCase("add_to_free")) {
            // A successful add-for-free reply closes this screen.
            finishActivity();
        } else if (apiType.equalsIgnoreCase("add_enquiry")) {
            Bundle bundles = new Bundle();
            // The chat receiver is the course description's user id, the same id sent as
            // teacher_id in callAddEnquiryApi. The "" prefix converts it to a String.
            bundles.putString("receiverId", "" + courseContentModel.getData().getDescription().getUserId());
            navigateToNextScreen(this, MessageActivity.class, bundles, false);
        }
    }

    /**
     * Logged-in requests append the user id to the path; guest requests omit it and pass the token
     * with a "" default.
     */
    private void overViewDetails() {
        if (preferenceManager.getBooleanPreference("islogin", false)) {
            hitGetApiWithToken("course_content", true,
                    "shop/get-public-page/" + courseName + "/" + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
        } else {
            hitGetApiWithToken("course_content", true,
                    "shop/get-public-page/" + courseName, preferenceManager.getStringPreference("token", ""));
        }
    }

    private void clickListener() {
        binding.buyNowBtn.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
        binding.enquiryNowBtn.setOnClickListener(this);
    }

    private void getAddFreeApi() {
        // Builds "shop/add-to-free/{batchId}/{userid}", and its reply is handled by the
        // "add_to_free" branch of getResponse.
        hitGetApiWithToken("add_to_free", true, "shop/add-to-free/"
                + courseContentModel.getData().getBatchId() + "/" + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backBtn) {
            finishActivity();
        } else if (view == binding.buyNowBtn) {
            if (preferenceManager.getBooleanPreference("islogin", false)) {
                Bundle bundle = new Bundle();
                // The batch id is saved to the "id" preference before the bottom sheet opens.
                preferenceManager.setPreference("id", "" + courseContentModel.getData().getBatchId());
                bundle.putString("from", "course");
                bundle.putString("courseId", courseID);
                // Checks run in order and the first match wins, so a course with both one-time and
                // monthly set is sent as "onetime". With no match the default is "onetime".
                if ("onetime".equalsIgnoreCase(courseContentModel.getData().getDescription().getOnetime_frquency())) {
                    bundle.putString("paymentFrequency", "onetime");
                } else if ("monthly".equalsIgnoreCase(courseContentModel.getData().getDescription().getMonthly_frequency())) {
                    bundle.putString("paymentFrequency", "monthly");
                } else if ("installment".equalsIgnoreCase(courseContentModel.getData().getDescription().getInstallment_frequency())) {
                    bundle.putString("paymentFrequency", "installment");
                } else if ("monthly".equalsIgnoreCase(courseContentModel.getData().getDescription().getMonthly_frequency())
                        && "onetime".equalsIgnoreCase(courseContentModel.getData().getDescription().getOnetime_frquency())) {
                    bundle.putString("paymentFrequency", "onetime");
                } else if ("per_class".equalsIgnoreCase(courseContentModel.getData().getDescription().getPer_class_frequency())) {
                    bundle.putString("paymentFrequency", "per_class");
                } else {
                    bundle.putString("paymentFrequency", "onetime");
                }
                // These preferences are written together with the bundle. content_pricing is
                // stored as uppercase PAID or FREE from a case-insensitive check on the pricing
                // value.
                preferenceManager.setPreference("courseId", courseID);
                preferenceManager.setPreference("onetime", onetime_frequency);
                preferenceManager.setPreference("monthly", monthly_frequency);
                if (courseContentModel.getData().getDescription().getContentPricing().equalsIgnoreCase("paid")) {
                    preferenceManager.setPreference("content_pricing", "PAID");
                } else {
                    preferenceManager.setPreference("content_pricing", "FREE");
                }
                // The bottom sheet receives the bundle as its arguments and is shown under the tag
                // "course_batch_fragment".
                BottomSelectCourseBatchFragment dialog = new BottomSelectCourseBatchFragment();
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "course_batch_fragment");
            } else {
                navigateToNextScreen(this, LoginNewActivity.class, true);
            }
        } else if (view == binding.enquiryNowBtn) {
            callAddEnquiryApi();
        }
    }

    private void callAddEnquiryApi() {
        // The enquiry links the logged-in student, the course and the course owner. Its reply is
        // routed back through the "add_enquiry" apiType.
        HashMap<String, Object> params = new HashMap<>();
        params.put("student_id", preferenceManager.getStringPreference("userid"));
        params.put("course_id", courseContentModel.getData().getDescription().getCourseId());
        params.put("teacher_id", courseContentModel.getData().getDescription().getUserId());
        hitPostApiWithTokenJsonParams("add_enquiry", true, "chat/add-enquiery", params, preferenceManager.getStringPreference("token"));
    }
}
