/*
 * Shows the price breakdown for a shop purchase, lets the user apply a coupon and enter a shipping
 * address, then moves on to payment or free enrollment. onCreate picks either the solution or the
 * content pricing request from the "type" extra and also requests the state list. Every request
 * goes through inherited hit* helpers, and each reply comes back to getResponse tagged with the
 * name it was sent under. getResponse fills paymentModel, url and total_payment, and the click
 * handlers and payment methods read those fields later, so the pricing reply must arrive before
 * the purchase or apply buttons can work.
 */
package com.meldeVex.activity.shop.payent;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.R;
import com.meldeVex.activity.courses.studentSelectBatch.model.PaymentCourseModel;
import com.meldeVex.activity.shop.model.SelectStateModel;
import com.meldeVex.activity.shop.model.ShippingModel;
import com.meldeVex.activity.webViewActivity.WebViewActivity;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.databinding.ActivityPaymentDetailsBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.HashMap;
import java.util.List;

public class PaymentDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPaymentDetailsBinding binding;
    /**
     * id comes from the "id" intent extra and is used both in request paths and as the batch ids
     * sent with a course payment.
     */
    private String id = "", url = "", courseName = "", paymentMode = "online";
    private String payment_frequency = "onetime";
    /**
     * total_payment holds the amount to charge as text; it is first set from the pricing reply and
     * is replaced by a verified coupon's amount.
     */
    private String total_payment = "", course_payment_url = "", couponCode = "";
    private PaymentModel paymentModel;
    /**
     * Set from the server's isCodeValid flag; it decides whether coupon_code is sent with the
     * course payment and is passed on to the web view screen.
     */
    private boolean isCouponCodeApplied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        id = getIntent().getStringExtra("id");
        courseName = getIntent().getStringExtra("course_name");

        // The preference manager must be initialised before the pricing requests below, because
        // they read the stored userid and token.
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(this);
        // The presence of the "type" extra selects the solution flow; onClick checks the same
        // extra again to choose between the web view and the course-payment request.
        if (getIntent().getStringExtra("type") != null) {
            purchaseSolution();
        } else {
            getShopFromApi();
        }
        // The state list is requested whatever the shipping visibility turns out to be, so the
        // spinner is ready if shipping is needed.
        getStates();


        clickListener();

        MixPanelEvents.Companion.appScreenOpenEvent(this, "ShopPaymentDetailScreen");
    }

    private void clickListener() {
        binding.ivBack.setOnClickListener(this);
        binding.purchaseBtn.setOnClickListener(this);
        binding.applyBtn.setOnClickListener(this);
    }

    private void purchaseSolution() {
        // The path is shop/pay-solution-url/{id}/{userid}; the reply is tagged buy_solution and
        // parsed the same way as buy_course.
        hitGetApiWithToken("buy_solution", true, "shop/pay-solution-url/" + id + "/" + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));


    }

    private void getShopFromApi() {

        // For example, id "42" and user "7" give shop/pay-content-url/42/7/onetime, since
        // payment_frequency is never changed in this class.
        hitGetApiWithToken("buy_course", true, "shop/pay-content-url/" + id + "/" + preferenceManager.getStringPreference("userid") + "/" + payment_frequency, preferenceManager.getStringPreference("token"));
    }

    @Override
    public void getResponse(String apiName, JsonObject response) {
        // Both pricing replies share the PaymentModel shape, so one branch fills the screen for
        // either flow.
        if (apiName.equalsIgnoreCase("buy_course") || apiName.equalsIgnoreCase("buy_solution")) {
            Gson gson = new Gson();
            paymentModel = gson.fromJson(response, PaymentModel.class);

            // The coupon section shows only when the flag is exactly "1", ignoring case; any other
            // value hides it.
            if (paymentModel.getData().getIsCouponFeatureEnable().equalsIgnoreCase("1")) {
                binding.couponLyt.setVisibility(View.VISIBLE);
            } else {
                binding.couponLyt.setVisibility(View.GONE);
            }


            // A shop_type of "subject" shows the subject, class and curriculum rows; any other
            // value shows the shop, skill and frequency rows instead.
            if (preferenceManager.getStringPreference("shop_type").equalsIgnoreCase("subject")) {
                binding.tutorNameLyt.setVisibility(View.GONE);
                binding.skillLayout.setVisibility(View.GONE);
                binding.payFrquencyLayout.setVisibility(View.GONE);

                binding.nameTv.setText(paymentModel.getData().getName());
                binding.subjectTv.setText(paymentModel.getData().getSubject());
                binding.classTv.setText(paymentModel.getData().getClass_());
                binding.curriculamTv.setText(paymentModel.getData().getCurriculum());
                binding.frequecyTv.setText(paymentModel.getData().getPaymentFrequency());
                // Amounts are shown as upper-cased currency, a space, then the amount; for example
                // "usd" and "50" become "USD 50".
                binding.amountTv.setText(paymentModel.getData().getCurrency().toUpperCase() + " " + paymentModel.getData().getAmount());
                binding.convenienceChargesTv.setText(paymentModel.getData().getCurrency().toUpperCase() + " " + paymentModel.getData().getConvenienceCharge());
                binding.totalAmountTv.setText(paymentModel.getData().getCurrency().toUpperCase() + " " + paymentModel.getData().getTotalAmount());

                // This url is read only by gotoPaymentScreen; the course flow asks the server for
                // a separate payment URL.
                url = ApiClient.WebViewUrl + paymentModel.getData().getPaymentUrl();
                total_payment = paymentModel.getData().getTotalAmount();
            } else {
                binding.shopNameLyt.setVisibility(View.GONE);
                binding.subjectNameLyt.setVisibility(View.GONE);
                binding.classnameLyt.setVisibility(View.GONE);
                binding.curriculumLyt.setVisibility(View.GONE);
                binding.payFrquencySubjectLayout.setVisibility(View.GONE);

                binding.shopNameTv.setText(paymentModel.getData().getName());
                binding.skillNameTv.setText(paymentModel.getData().getSubject());
                binding.frequecyNameTv.setText(paymentModel.getData().getPaymentFrequency());
                binding.amountTv.setText(paymentModel.getData().getCurrency().toUpperCase() + " " + paymentModel.getData().getAmount());
                binding.convenienceChargesTv.setText(paymentModel.getData().getCurrency().toUpperCase() + " " + paymentModel.getData().getConvenienceCharge());
                binding.totalAmountTv.setText(paymentModel.getData().getCurrency().toUpperCase() + " " + paymentModel.getData().getTotalAmount());


                url = ApiClient.WebViewUrl + paymentModel.getData().getPaymentUrl();
                total_payment = paymentModel.getData().getTotalAmount();
            }

            // The visibility of the shipping layout works as the shipping flag later: onClick
            // validates address fields and makeCoursePayment sends shipping_info only while it is
            // visible.
            if (paymentModel.getData().getIs_shipping_items() != null && paymentModel.getData().getIs_shipping_items().equalsIgnoreCase("yes")) {
                binding.shippingLyt.setVisibility(View.VISIBLE);
            } else {
                binding.shippingLyt.setVisibility(View.GONE);
            }
            if(paymentModel.getData().getValidityDays()!=null && !paymentModel.getData().getValidityDays().isEmpty()) {
                binding.courseValidityLyt.setVisibility(View.VISIBLE);
                binding.courseValidityTextView.setText(getString(R.string.all_dyanamic_days, paymentModel.getData().getValidityDays()));
            }else{
                binding.courseValidityLyt.setVisibility(View.GONE);
            }

        } else if (apiName.equalsIgnoreCase("buy_multiple_batch_course")) {
            Gson gson = new Gson();
            // This is the reply to makeCoursePayment; the payment URL it carries is prefixed with
            // the web view base URL before navigation.
            PaymentCourseModel courseModel = gson.fromJson(response, PaymentCourseModel.class);
            course_payment_url = courseModel.getData().getPayemntUrl();

            Bundle bundle = new Bundle();
            bundle.putString("url", ApiClient.WebViewUrl + course_payment_url);
            if (getIntent().getStringExtra("from") != null) {
                bundle.putString("from", getIntent().getStringExtra("from"));
            }
            // These coupon extras match the ones gotoPaymentScreen sends, so the web view screen
            // gets the same keys in both flows.
            if (paymentModel.getData().getIsCouponFeatureEnable().equalsIgnoreCase("1")) {
                bundle.putBoolean("isCouponFeaturedEnabled", true);
                bundle.putBoolean("isCouponApplied", isCouponCodeApplied);
                bundle.putString("courseId", getIntent().getStringExtra("course_id"));
            }
            navigateToNextScreen(PaymentDetailsActivity.this, WebViewActivity.class, bundle, false);

        } else if (apiName.equalsIgnoreCase("verify_coupon_code")) {
            // The discounted amount replaces total_payment, so the zero check in onClick and the
            // amount sent by makeCoursePayment both use it; an amountToPay of "0" sends the
            // purchase down the free enrollment path.
            total_payment = response.get("data").getAsJsonObject().get("amountToPay").getAsString();
            isCouponCodeApplied = response.get("data").getAsJsonObject().get("isCodeValid").getAsBoolean();
            // The code is read from the field when the reply arrives; it is later sent as
            // coupon_code or placed in the free enrollment path.
            couponCode = binding.couponCodeEdt.getText().toString().trim();
            binding.totalAmountTv.setText(paymentModel.getData().getCurrency().toUpperCase() + " " + total_payment);
            Utility.showToast(PaymentDetailsActivity.this, response.get("data").getAsJsonObject().get("msg").getAsString());
        } else if (apiName.equalsIgnoreCase("add_to_free")) {
            Bundle bundle = new Bundle();
            // The "from" extra is forwarded under the different key purchaseFrom.
            bundle.putString("purchaseFrom", getIntent().getStringExtra("from"));
            navigateToNextScreen(PaymentDetailsActivity.this, BatchDashBoardActivity.class, bundle, false);
        } else if (apiName.equalsIgnoreCase("get_states_list")) {
            SelectStateModel stateModel = new Gson().fromJson(response, SelectStateModel.class);
            // The placeholder is inserted at index 0 so the spinner starts on it; onClick rejects
            // the purchase while it is still selected.
            stateModel.getData().add(0, "Select State");
            setSpinnerAdapter(stateModel.getData(), binding.stateSpinner);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.purchaseBtn) {
            // The checks run in order: address, city, state, pincode. The address check fails only
            // when both address lines are empty, the first failure shows a toast and stops, and
            // all checks are skipped while shipping is hidden.
            if (binding.shippingLyt.getVisibility() == View.VISIBLE && binding.address1Edt.getText().toString().trim().isEmpty() && binding.address2Edt.getText().toString().trim().isEmpty()) {
                Utility.showToast(PaymentDetailsActivity.this, getResources().getString(R.string.enter_address));
            } else if (binding.shippingLyt.getVisibility() == View.VISIBLE && binding.cityEdt.getText().toString().trim().isEmpty()) {
                Utility.showToast(PaymentDetailsActivity.this, getResources().getString(R.string.enter_city));
            } else if (binding.shippingLyt.getVisibility() == View.VISIBLE && binding.stateSpinner.getSelectedItem().toString().trim().equalsIgnoreCase("Select State")) {
                Utility.showToast(PaymentDetailsActivity.this, getResources().getString(R.string.select_state));
            } else if (binding.shippingLyt.getVisibility() == View.VISIBLE && binding.pincodeEdt.getText().toString().trim().isEmpty()) {
                Utility.showToast(PaymentDetailsActivity.this, getResources().getString(R.string.enter_pincode));
            } else {
                if (getIntent().getStringExtra("type") != null) {
                    gotoPaymentScreen();
                } else {
                    // A total of zero, including one reached through a coupon, enrolls for free
                    // instead of asking for a payment URL.
                    if (Double.parseDouble(total_payment) == 0) {
                        getAddFreeApi();
                    } else {
                        makeCoursePayment();
                    }

                }
            }
        } else if (view == binding.ivBack) {
            finishActivity();
        } else if (view == binding.applyBtn) {
            if (binding.couponCodeEdt.getText().toString().trim().isEmpty()) {
                Utility.showToast(PaymentDetailsActivity.this, "Enter coupon code to apply");
            } else {
                // net_amount is the original amount from the pricing reply, not the current total,
                // so each coupon is checked against the base price.
                HashMap<String, Object> params = new HashMap<>();
                params.put("coupon_code", binding.couponCodeEdt.getText().toString().trim());
                params.put("course_id", getIntent().getStringExtra("course_id"));
                params.put("net_amount", paymentModel.getData().getAmount());

                hitPostApiWithTokenJsonParams("verify_coupon_code", true, "shop/validate-coupon", params, preferenceManager.getStringPreference("token"));


            }
        }
    }


    /**
     * Builds the course payment request; its reply, buy_multiple_batch_course, opens the web view
     * with the returned URL.
     */
    private void makeCoursePayment() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", preferenceManager.getStringPreference("userid"));
        params.put("course_id", getIntent().getStringExtra("course_id"));
        params.put("batche_ids", id);
        params.put("frequency", payment_frequency);
        // The amount sent is total_payment, which already holds the discounted value when a coupon
        // was verified.
        params.put("amount", total_payment);
        params.put("currency", paymentModel.getData().getCurrency());
        if (isCouponCodeApplied) {
            params.put("coupon_code", couponCode);
        }


        if (binding.shippingLyt.getVisibility() == View.VISIBLE) {
            ShippingModel shippingModel = new ShippingModel(binding.address1Edt.getText().toString().trim(), binding.address2Edt.getText().toString().trim(), binding.cityEdt.getText().toString().trim(), binding.stateSpinner.getSelectedItem().toString().trim(), binding.pincodeEdt.getText().toString().trim());
            // The shipping details are added as one nested ShippingModel value under
            // shipping_info, built from the same fields onClick validated.
            params.put("shipping_info", shippingModel);
        }

        hitPostApiWithTokenJsonParams("buy_multiple_batch_course", true, "shop/get-course-payment-url", params, preferenceManager.getStringPreference("token"));
    }

    private void getAddFreeApi() {
        // The path is shop/add-to-free/{id}/{userid}/{couponCode}; couponCode is set only by a
        // coupon verification reply.
        hitGetApiWithToken("add_to_free", true, "shop/add-to-free/" + id + "/" + preferenceManager.getStringPreference("userid") + "/" + couponCode, preferenceManager.getStringPreference("token"));
    }

    /**
     * Used only in the solution flow; it opens the URL built from the pricing reply without asking
     * the server for another one.
     */
    private void gotoPaymentScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        if (getIntent().getStringExtra("from") != null) {
            bundle.putString("from", getIntent().getStringExtra("from"));
        }
        if (paymentModel.getData().getIsCouponFeatureEnable().equalsIgnoreCase("1")) {
            bundle.putBoolean("isCouponFeaturedEnabled", true);
            bundle.putBoolean("isCouponApplied", isCouponCodeApplied);
            bundle.putString("courseId", getIntent().getStringExtra("course_id"));
        }
        navigateToNextScreen(PaymentDetailsActivity.this, WebViewActivity.class, bundle, false);
    }

    private void getStates() {
        // The state list is fetched without the user token; its reply fills stateSpinner in
        // getResponse.
        hitGetApiWithoutToken("get_states_list", false, "affiliation/get-all-state");
    }

    /**
     * Binds the list to the spinner using the platform's stock item and dropdown layouts.
     */
    private void setSpinnerAdapter(List<String> list, Spinner spinner) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
    }

}
