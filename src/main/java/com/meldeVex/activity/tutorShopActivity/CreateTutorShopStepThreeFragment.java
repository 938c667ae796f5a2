/*
 * Drives the final pricing page of the shop wizard on top of a CreateShopDataModel owned by the
 * host CreateTutorShopActivity. onViewCreated takes that shared model, and setUi copies its values
 * into the controls. saveLocalData copies the controls back and runs before every step change, so
 * the next step opens with current values. Tapping the main button runs createShop, which
 * validates, then calls saveLocalData, then sendRequest, which posts one flat map; the reply
 * arrives in getResponse under the CREATE_COURSE tag. The fragment casts context to
 * CreateTutorShopActivity in several places, so it only works inside that host.
 */
package com.meldeVex.activity.tutorShopActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.databinding.FragmentTeacherShopPricingBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Constantss;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Last step of the shop-item wizard: free or paid, price and currency, an optional discount,
 * marketplace resale, shipping and validity. It sends the whole shared model to shop/create-course
 * with selection "shop", then closes the wizard.
 */
public class CreateTutorShopStepThreeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in provideYourFragmentView; every other method reaches views through it, so none may run
     * before the view exists.
     */
    private FragmentTeacherShopPricingBinding binding;
    /**
     * The host activity's own model object, not a copy: setters called here are seen at once by
     * the other steps that read the same field.
     */
    private CreateShopDataModel createShopDataModel;
    /**
     * Index 0 holds the placeholder "Select", which createShop refuses for a paid item; a model
     * currency that matches no entry leaves that placeholder shown.
     */
    private final ArrayList<String> currencyList = new ArrayList<>();
    /**
     * Discount choices are kept as strings, so they compare directly with the string discount
     * value kept in the model.
     */
    private final ArrayList<String> percentageList = new ArrayList<>();

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false: parent only supplies layout parameters, and the root is returned
        // for the framework to add.
        binding = FragmentTeacherShopPricingBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be read before setUi, which fills every control from this model.
        createShopDataModel = ((CreateTutorShopActivity) context).createShopDataModel;
        setUi();
        binding.nextBtn.setOnClickListener(this);
        binding.stepOne.setOnClickListener(this);
        binding.stepTwo.setOnClickListener(this);
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(), "Create-Update-Shop-Step-Three-Screen");
    }

    private void setUi() {
        // Edit mode only relabels the button; sendRequest builds the same request either way.
        if (((CreateTutorShopActivity) context).isEdit) {
            binding.nextBtn.setText("Update");
        }
        currencyList.add("Select");
        currencyList.add("USD");
        currencyList.add("INR");
        setSpinnerAdapter(currencyList, binding.currencySpinner);
        // The scan is case-insensitive, so a stored "usd" still selects "USD"; with no match the
        // spinner stays on index 0, "Select".
        for (int i = 0; i < currencyList.size(); i++) {
            if (currencyList.get(i).equalsIgnoreCase(createShopDataModel.getCurrency())) {
                binding.currencySpinner.setSelection(i);
                break;
            }
        }
        // Yields ten entries: 5, 10, 15 and so on up to 50.
        for (int i = 5; i <= 50; i = i + 5) {
            percentageList.add(i + "");
        }
        setSpinnerAdapter(percentageList, binding.percentageDropDown);
        // indexOf uses exact equals, so a stored "5.0" or "" gives -1 and the spinner keeps its
        // first entry, 5.
        int percentagePos = percentageList.indexOf(createShopDataModel.getDiscountValue());
        if (percentagePos >= 0) {
            binding.percentageDropDown.setSelection(percentagePos);
        }

        // Listeners are attached before the model values are applied, so the check and setChecked
        // calls below fire them whenever the state changes. The explicit setVisibility call after
        // each one covers the case where the state does not change and no callback runs.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                binding.paidLyt.setVisibility(checkedId == binding.paidradioBtn.getId() ? View.VISIBLE : View.GONE));
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                binding.percentageLyt.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        binding.sellMarketPlaceCheckbox.setOnCheckedChangeListener((buttonView, isChecked) ->
                binding.marketplaceLyt.setVisibility(isChecked ? View.VISIBLE : View.GONE));

        // The model getters read below are dereferenced directly, so each must return a non-null
        // string. Anything other than "paid", in any letter case, counts as free.
        if (createShopDataModel.getContentPricing().equalsIgnoreCase("paid")) {
            binding.radioGroup.check(binding.paidradioBtn.getId());
            binding.paidLyt.setVisibility(View.VISIBLE);
        } else {
            binding.radioGroup.check(binding.freeRadioBtn.getId());
            binding.paidLyt.setVisibility(View.GONE);
        }
        binding.amountEdt.setText(createShopDataModel.getAmount());
        binding.courseValidyEdt.setText(createShopDataModel.getValidityDays());
        binding.courseInclude.setText(createShopDataModel.getInclude());
        // Flags are kept in the model as "yes" and "no", the same strings saveLocalData writes.
        binding.checkBox.setChecked(createShopDataModel.getIsDiscount().equalsIgnoreCase("yes"));
        binding.percentageLyt.setVisibility(binding.checkBox.isChecked() ? View.VISIBLE : View.GONE);
        binding.sellMarketPlaceCheckbox.setChecked(createShopDataModel.getIs_marketplace().equalsIgnoreCase("yes"));
        binding.marketplaceLyt.setVisibility(binding.sellMarketPlaceCheckbox.isChecked() ? View.VISIBLE : View.GONE);
        binding.resellerPercentageEdt.setText(createShopDataModel.getReseller_percentage());
        binding.minPriceEdt.setText(createShopDataModel.getMin_price_allowed());
        binding.maxPriceEdt.setText(createShopDataModel.getMax_price_reseller());
        binding.shippingCheckbox.setChecked(createShopDataModel.getIs_shipping_items().equalsIgnoreCase("yes"));
        binding.dashboardCheckbox.setChecked(createShopDataModel.getDashboard_view().equalsIgnoreCase("yes"));
        // The dashboard option is offered only to institutes.
        binding.dashboardCheckbox.setVisibility(((BaseActivity) context).preferenceManager.getStringPreference("user_type")
                .equalsIgnoreCase("institute") ? View.VISIBLE : View.GONE);
        // Who pays the convenience charge is asked only when charges are set per course.
        if (createShopDataModel.getConvenience_charges_coursewise().equalsIgnoreCase("1")) {
            binding.chargesLyt.setVisibility(View.VISIBLE);
            // Only "1" selects the teacher button; "0", "" or any other value selects the student
            // button.
            binding.chargesRadioGroup.check(createShopDataModel.getConvenience_charge_coursewise_by_teacher().equalsIgnoreCase("1")
                    ? binding.teacherRadioBtn.getId() : binding.studentRadioBtn.getId());
        } else {
            binding.chargesLyt.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the given list, using the platform's standard spinner rows for both the closed view
     * and the drop-down.
     */
    private void setSpinnerAdapter(List<String> list, Spinner spinner) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by comparing references against the binding's views.
        if (v == binding.nextBtn) {
            createShop();
        } else if (v == binding.stepOne) {
            // Saved before leaving, because the new fragment instance rebuilds its screen from the
            // shared model and would otherwise lose the edits made here.
            saveLocalData();
            // Course type "subject" returns to the subject form; every other type returns to the
            // skill form.
            if (createShopDataModel.getCourseType().equalsIgnoreCase("subject")) {
                ((BaseActivity) context).setFragment(new CreateTutorShopStepOneFragment(), "create_tutor_shop_steep_one");
            } else {
                ((BaseActivity) context).setFragment(new CreateTutorSkillShopFragment(), "create_tutor_skill_steep_one");
            }
        } else if (v == binding.stepTwo) {
            saveLocalData();
            ((BaseActivity) context).setFragment(new CreateTutorShopStepTwoFragment(), "create_shop_step_two");
        }
    }

    /**
     * Checks run in order and the first failure shows a toast; the request goes only when all pass.
     */
    private void createShop() {
        // Paid state comes from the radio button rather than the model, which has not yet been
        // updated from the views.
        boolean paid = binding.paidradioBtn.isChecked();
        // Title and cover come from the model, filled by the earlier steps; the pricing checks
        // read the views directly.
        if (createShopDataModel.getName().trim().isEmpty()) {
            Utility.showToast(context, "Enter title");
        } else if (createShopDataModel.getCoverPhoto() == null || createShopDataModel.getCoverPhoto().isEmpty()) {
            Utility.showToast(context, "Select cover image");
        } else if (paid && binding.currencySpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            Utility.showToast(context, "Select currency");
        } else if (paid && binding.amountEdt.getText().toString().trim().isEmpty()) {
            Utility.showToast(context, "Enter price");
        } else if (binding.sellMarketPlaceCheckbox.isChecked() && (binding.resellerPercentageEdt.getText().toString().trim().isEmpty()
                || binding.minPriceEdt.getText().toString().trim().isEmpty() || binding.maxPriceEdt.getText().toString().trim().isEmpty())) {
            Utility.showToast(context, "Enter marketplace details");
        } else {
            // Saving runs first because sendRequest reads every value from the model, not from the
            // views.
            saveLocalData();
            sendRequest();
        }
    }

    private void saveLocalData() {
        // Free clears currency, amount and frequency to "". Switching a paid item of, say, USD 10
        // to free therefore sends currency "" and amount "" rather than the old values.
        boolean paid = binding.paidradioBtn.isChecked();
        createShopDataModel.setContentPricing(paid ? "paid" : "free");
        createShopDataModel.setCurrency(paid ? binding.currencySpinner.getSelectedItem().toString() : "");
        createShopDataModel.setAmount(paid ? binding.amountEdt.getText().toString().trim() : "");
        createShopDataModel.setOnetime_frequency(paid ? "onetime" : "");
        createShopDataModel.setValidityDays(binding.courseValidyEdt.getText().toString().trim());
        createShopDataModel.setInclude(binding.courseInclude.getText().toString().trim());
        createShopDataModel.setIsDiscount(binding.checkBox.isChecked() ? "yes" : "no");
        createShopDataModel.setDiscountType(binding.checkBox.isChecked() ? "percentage" : "");
        // Discount type and value are filled only when the box is ticked; ticking it with 15
        // chosen stores "yes", "percentage" and "15".
        createShopDataModel.setDiscountValue(binding.checkBox.isChecked() ? binding.percentageDropDown.getSelectedItem().toString() : "");
        createShopDataModel.setIs_marketplace(binding.sellMarketPlaceCheckbox.isChecked() ? "yes" : "no");
        // Reseller values are kept whatever the marketplace box says, so entries in the hidden
        // layout still reach the request.
        createShopDataModel.setReseller_percentage(binding.resellerPercentageEdt.getText().toString().trim());
        createShopDataModel.setMin_price_allowed(binding.minPriceEdt.getText().toString().trim());
        createShopDataModel.setMax_price_reseller(binding.maxPriceEdt.getText().toString().trim());
        createShopDataModel.setIs_shipping_items(binding.shippingCheckbox.isChecked() ? "yes" : "no");
        createShopDataModel.setDashboard_view(binding.dashboardCheckbox.isChecked() ? "yes" : "no");
        // The layout's visibility stands for the per-course charge setting read in setUi. When the
        // layout is hidden, the model keeps whatever teacher or student value it already had.
        if (binding.chargesLyt.getVisibility() == View.VISIBLE) {
            createShopDataModel.setConvenience_charge_coursewise_by_teacher(binding.teacherRadioBtn.isChecked() ? "1" : "0");
        }
        createShopDataModel.setSelection("shop");
        ((CreateTutorShopActivity) context).createShopDataModel = createShopDataModel;
    }

    private void sendRequest() {
        // Keys are the request's field names; every value except user_id and is_enquiry comes from
        // the shared model.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", ((BaseActivity) context).preferenceManager.getStringPreference("userid"));
        map.put("course_id", createShopDataModel.getCourseId());
        map.put("selection", createShopDataModel.getSelection());
        map.put("name", createShopDataModel.getName());
        map.put("sub_title", createShopDataModel.getSubTitle());
        map.put("course_type", createShopDataModel.getCourseType());
        map.put("course_format", createShopDataModel.getCourseFormat());
        map.put("subject", createShopDataModel.getSubject());
        map.put("classes", createShopDataModel.getClasses());
        map.put("curriculum", createShopDataModel.getCurriculum());
        map.put("skill", createShopDataModel.getSkill());
        map.put("level", createShopDataModel.getLevel());
        map.put("from_age", createShopDataModel.getFromAge());
        map.put("to_age", createShopDataModel.getToAge());
        // A picked stock image is sent by its name, an uploaded one by its whole URL.
        String cover = createShopDataModel.getCoverPhoto();
        // Worked cases: "covers/pic.png" becomes "pic.png", and a value without '/' gives
        // lastIndexOf -1, so substring(0) sends it unchanged.
        map.put("cover_photo", cover.startsWith("http") ? cover : cover.substring(cover.lastIndexOf('/') + 1));
        map.put("description", createShopDataModel.getDescription());
        map.put("requirement", createShopDataModel.getRequirement());
        map.put("topic", createShopDataModel.getTopic());
        map.put("include", createShopDataModel.getInclude());
        map.put("content_pricing", createShopDataModel.getContentPricing());
        map.put("currency", createShopDataModel.getCurrency());
        map.put("amount", createShopDataModel.getAmount());
        map.put("onetime_frequency", createShopDataModel.getOnetime_frequency());
        map.put("is_discount", createShopDataModel.getIsDiscount());
        map.put("discount_type", createShopDataModel.getDiscountType());
        map.put("discount_value", createShopDataModel.getDiscountValue());
        map.put("is_marketplace", createShopDataModel.getIs_marketplace());
        map.put("reseller_percentage", createShopDataModel.getReseller_percentage());
        map.put("min_price_allowed", createShopDataModel.getMin_price_allowed());
        map.put("max_price_reseller", createShopDataModel.getMax_price_reseller());
        map.put("is_shipping_items", createShopDataModel.getIs_shipping_items());
        map.put("dashboard_view", createShopDataModel.getDashboard_view());
        map.put("validity_days", createShopDataModel.getValidityDays());
        map.put("convenience_charge_coursewise_by_teacher", createShopDataModel.getConvenience_charge_coursewise_by_teacher());
        map.put("is_enquiry", "no");
        // Posted with the CREATE_COURSE tag and the stored token; the reply comes back through
        // getResponse with that same tag.
        hitPostApiWithTokenJsonParams(Constantss.CREATE_COURSE, true, ApiUrls.CREATE_COURSE_API, map,
                ((BaseActivity) context).preferenceManager.getStringPreference("token"));
    }

    @Override
    public void getResponse(String tag, JsonObject jsonObject) {
        // Only this tag is handled, and the reply body is not read before the wizard closes.
        if (tag.equalsIgnoreCase(Constantss.CREATE_COURSE)) {
            // Posting SubscribeUi on the shared bus lets registered subscribers react before the
            // host activity finishes.
            GlobalBus.getBus().post(new Events.SubscribeUi());
            ((BaseActivity) context).finishActivity();
        }
    }
}
