/*
 * Loads the price of the selected course batches, lets the student try a coupon, and then either
 * enrols them for free or opens a payment page. onCreate sends one GET for the price details.
 * Every server reply then arrives in getResponse, which uses the API name to pick a branch. The
 * fields paymentModel, totalPayment, couponCode and isCouponCodeApplied link those replies to the
 * button handlers in onClick. paymentModel stays null until the price reply arrives, and both the
 * coupon and purchase buttons do nothing until then. totalPayment always holds the amount that
 * purchase will charge: the server total, or the amount returned for a valid coupon.
 */
package com.meldeVex.activity.courses.studentSelectBatch;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.R;
import com.meldeVex.activity.courses.studentSelectBatch.model.PaymentCourseModel;
import com.meldeVex.activity.exclusiveFee.adapters.AddMoreInstallmentsAdapter;
import com.meldeVex.activity.exclusiveFee.model.Installment;
import com.meldeVex.activity.shop.payent.PaymentModel;
import com.meldeVex.activity.webViewActivity.WebViewActivity;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.databinding.StudentCoursePaymentDetailsBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Constantss;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Payment summary for joining the chosen batches of a course. Extras: "courseId", "batch_ids",
 * "from", "id" (the course's active batch) and "paymentFrequency". A total of zero enrols for free;
 * anything else asks for a payment page and opens it in WebViewActivity.
 */
public class StudentCoursePaymentActivity extends BaseActivity implements View.OnClickListener {

    private StudentCoursePaymentDetailsBinding binding;
    private PaymentModel paymentModel;
    /**
     * paymentFrequency stays "onetime" unless the extra is supplied. couponCode stays empty until
     * a coupon is accepted, and the free-enrol URL uses it as its last path segment.
     */
    private String id = "", paymentFrequency = "onetime", totalPayment = "", couponCode = "";
    private boolean isCouponCodeApplied;
    private ArrayList<String> batchIds = new ArrayList<>();
    /**
     * Final because the same list object is handed to the adapter in onCreate; the price reply
     * refills it in place rather than replacing it.
     */
    private final ArrayList<Installment> installments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StudentCoursePaymentDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // id goes into the price URL and the free-enrol URL, while the "courseId" extra is what
        // the coupon and paid-purchase requests send.
        id = getIntent().getStringExtra("id");
        if (getIntent().getStringExtra("paymentFrequency") != null) {
            paymentFrequency = getIntent().getStringExtra("paymentFrequency");
        }
        if (getIntent().getStringArrayListExtra("batch_ids") != null) {
            batchIds = getIntent().getStringArrayListExtra("batch_ids");
        }

        // Only the parts this screen fills are shown.
        binding.paymentModeLyt.setVisibility(View.GONE);
        binding.admissionLyt.setVisibility(View.GONE);
        binding.discountLyt.setVisibility(View.GONE);
        binding.netAmountLyt.setVisibility(View.GONE);
        binding.offerLyt.setVisibility(View.GONE);
        binding.checkboxLyt.setVisibility(View.GONE);
        binding.paymentFrequencyLayout.setVisibility(View.GONE);
        binding.installmentRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The rows are shown read-only (editable false), so the student can neither edit nor
        // delete the installments the server returns.
        binding.installmentRecycler.setAdapter(new AddMoreInstallmentsAdapter(this, installments, false));

        binding.ivBack.setOnClickListener(this);
        binding.purchaseBtn.setOnClickListener(this);
        binding.applyBtn.setOnClickListener(this);

        // The path is PURCHASE_COURSE_API followed by id, "/", the stored user id, "/" and the
        // frequency. The reply comes back as Constantss.BUY_COURSE.
        hitGetApiWithToken(Constantss.BUY_COURSE, true, ApiUrls.PURCHASE_COURSE_API + id + "/"
                + preferenceManager.getStringPreference("userid") + "/" + paymentFrequency, preferenceManager.getStringPreference("token"));
        MixPanelEvents.Companion.appScreenOpenEvent(this, "CoursePaymentDetailScreen");
    }

    @Override
    public void getResponse(String apiName, JsonObject response) {
        if (apiName.equalsIgnoreCase(Constantss.BUY_COURSE)) {
            paymentModel = new Gson().fromJson(response, PaymentModel.class);
            PaymentModel.Data data = paymentModel.getData();
            // The coupon section appears only when the server flag is exactly "1"; the same flag
            // later decides whether coupon extras go to the payment page.
            binding.couponLyt.setVisibility(data.getIsCouponFeatureEnable().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
            // "courses_type" is the course type saved by the course list row that led here.
            if (preferenceManager.getStringPreference("courses_type").equalsIgnoreCase("skill")) {
                binding.subjectLyt.setVisibility(View.GONE);
                binding.classLyt.setVisibility(View.GONE);
                binding.curriclumLyt.setVisibility(View.GONE);
                binding.skillNameTv.setText(data.getSubject());
            } else {
                binding.skillLayout.setVisibility(View.GONE);
                binding.subjectTv.setText(data.getSubject());
                binding.classTv.setText(data.getClass_());
                binding.curriculamTv.setText(data.getCurriculum());
            }
            binding.nameTv.setText(data.getName());
            binding.courseNameTv.setText(data.getName());
            binding.tutorNameLyt.setVisibility(View.GONE);
            binding.frequecyNameTv.setText(data.getPaymentFrequency());
            // Each amount gets the currency upper-cased as a prefix; currency "usd" and amount
            // "120" show as "USD 120".
            binding.amountTv.setText(data.getCurrency().toUpperCase() + " " + data.getAmount());
            binding.convenienceChargesTv.setText(data.getCurrency().toUpperCase() + " " + data.getConvenienceCharge());
            binding.totalAmountTv.setText(data.getCurrency().toUpperCase() + " " + data.getTotalAmount());
            // Starts as the server total; a valid coupon replaces it and an invalid one restores
            // this value.
            totalPayment = data.getTotalAmount();
            // The list is cleared first so a repeated reply does not show the installments twice;
            // the adapter is then told the whole set changed.
            installments.clear();
            if (data.getInstallments() != null) {
                installments.addAll(data.getInstallments());
            }
            binding.installmentRecycler.getAdapter().notifyDataSetChanged();
            // The validity row appears only for a non-null, non-empty value, which is formatted
            // into the days string.
            if (data.getValidityDays() != null && !data.getValidityDays().isEmpty()) {
                binding.courseValidityLyt.setVisibility(View.VISIBLE);
                binding.courseValidityTextView.setText(getString(R.string.all_dyanamic_days, data.getValidityDays()));
            } else {
                binding.courseValidityLyt.setVisibility(View.GONE);
            }
        } else if (apiName.equalsIgnoreCase("verify_coupon_code")) {
            JsonObject data = response.get("data").getAsJsonObject();
            // isCodeValid decides both branches, and the flag is kept so that purchase sends the
            // coupon only when it was accepted.
            isCouponCodeApplied = data.get("isCodeValid").getAsBoolean();
            if (isCouponCodeApplied) {
                totalPayment = data.get("amountToPay").getAsString();
                // The code is read from the field when the reply arrives and kept for the purchase
                // calls that follow.
                couponCode = binding.couponCodeEdt.getText().toString().trim();
                binding.totalAmountTv.setText(paymentModel.getData().getCurrency().toUpperCase() + " " + totalPayment);
            } else {
                // A rejected code restores the server total and clears couponCode, so a discount
                // accepted earlier is dropped.
                totalPayment = paymentModel.getData().getTotalAmount();
                couponCode = "";
                binding.totalAmountTv.setText(paymentModel.getData().getCurrency().toUpperCase() + " " + totalPayment);
            }
            Utility.showToast(this, data.get("msg").getAsString());
        } else if (apiName.equalsIgnoreCase("buy_multiple_batch_course")) {
            PaymentCourseModel courseModel = new Gson().fromJson(response, PaymentCourseModel.class);
            Bundle bundle = new Bundle();
            // The payment page address is ApiClient.WebViewUrl followed by the path from the
            // reply.
            bundle.putString("url", ApiClient.WebViewUrl + courseModel.getData().getPayemntUrl());
            bundle.putString("from", getIntent().getStringExtra("from"));
            // Coupon state and courseId are passed to the payment page only when the coupon
            // feature is on.
            if (paymentModel.getData().getIsCouponFeatureEnable().equalsIgnoreCase("1")) {
                bundle.putBoolean("isCouponFeaturedEnabled", true);
                bundle.putBoolean("isCouponApplied", isCouponCodeApplied);
                bundle.putString("courseId", getIntent().getStringExtra("courseId"));
            }
            navigateToNextScreen(this, WebViewActivity.class, bundle, false);
        } else if (apiName.equalsIgnoreCase(Constantss.ADD_TO_FREE)) {
            Bundle bundle = new Bundle();
            // The dashboard receives the "from" extra under the key "purchaseFrom".
            bundle.putString("purchaseFrom", getIntent().getStringExtra("from"));
            navigateToNextScreen(this, BatchDashBoardActivity.class, bundle, true, true);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivBack) {
            finishActivity();
        } else if (view == binding.applyBtn) {
            // An empty or blank code shows a toast and sends nothing; a code typed before the
            // price reply arrives is also ignored.
            if (binding.couponCodeEdt.getText().toString().trim().isEmpty()) {
                Utility.showToast(this, getResources().getString(R.string.enter_coupon_code));
            } else if (paymentModel != null) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("coupon_code", binding.couponCodeEdt.getText().toString().trim());
                params.put("course_id", getIntent().getStringExtra("courseId"));
                // The coupon is checked against the base amount from the price reply, not the
                // total with convenience charge or an earlier discounted total.
                params.put("net_amount", paymentModel.getData().getAmount());
                hitPostApiWithTokenJsonParams("verify_coupon_code", true, ApiUrls.VERIFY_COUPON_CODE_API, params, preferenceManager.getStringPreference("token"));
            }
        } else if (view == binding.purchaseBtn && paymentModel != null) {
            // Both "0" and "0.00" parse to 0.0 and take the free path; "499" parses to 499.0 and
            // goes to the paid request.
            if (Double.parseDouble(totalPayment) == 0) {
                // With no coupon the URL ends in "/" because couponCode is empty.
                hitGetApiWithToken(Constantss.ADD_TO_FREE, true, ApiUrls.ADD_TO_FREE_API + id + "/"
                        + preferenceManager.getStringPreference("userid") + "/" + couponCode, preferenceManager.getStringPreference("token"));
            } else {
                HashMap<String, Object> params = new HashMap<>();
                params.put("user_id", preferenceManager.getStringPreference("userid"));
                params.put("course_id", getIntent().getStringExtra("courseId"));
                // Sends the whole list of chosen batch ids, which is empty when the "batch_ids"
                // extra was missing.
                params.put("batche_ids", batchIds);
                params.put("frequency", paymentFrequency);
                // The amount is totalPayment, which is already discounted when a coupon was
                // accepted.
                params.put("amount", totalPayment);
                params.put("currency", paymentModel.getData().getCurrency());
                // The coupon code is sent only after the server has accepted it.
                if (isCouponCodeApplied) {
                    params.put("coupon_code", couponCode);
                }
                hitPostApiWithTokenJsonParams("buy_multiple_batch_course", true, ApiUrls.PURCHASE_MULTIPLE_BATCH_COURSE_API, params, preferenceManager.getStringPreference("token"));
            }
        }
    }
}
