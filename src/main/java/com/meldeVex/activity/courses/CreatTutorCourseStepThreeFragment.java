/*
 * Third step of a course create or update flow: it shows the pricing options, checks the course
 * data gathered across the steps, and posts it to shop/create-course. onViewCreated takes the data
 * model held by CreateTutorShopActivity, builds the installment list and currency spinner,
 * restores earlier choices into the views, and only then attaches the radio listeners. The
 * paymentType field is set by the restore logic, the radio listeners and the per-class preference.
 * It decides which amount is validated and whether validity days are sent. saveLocalData copies
 * the views back into the shared model, both when the user leaves for an earlier step and just
 * before the request is built. A create_course response posts a bus event and finishes the
 * activity.
 */
package com.meldeVex.activity.courses;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.exclusiveFee.adapters.AddMoreInstallmentsAdapter;
import com.meldeVex.activity.exclusiveFee.model.Installment;
import com.meldeVex.activity.tutorShopActivity.CreateShopDataModel;
import com.meldeVex.activity.tutorShopActivity.CreateTutorShopActivity;
import com.meldeVex.activity.tutorShopActivity.CreateTutorShopStepOneFragment;
import com.meldeVex.activity.tutorShopActivity.CreateTutorShopStepTwoFragment;
import com.meldeVex.activity.tutorShopActivity.CreateTutorSkillShopFragment;
import com.meldeVex.databinding.FragmentTeacherCoursePricingBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;

public class CreatTutorCourseStepThreeFragment extends BaseFragment implements View.OnClickListener {

    private FragmentTeacherCoursePricingBinding binding;
    public Boolean isEditCourse;
    /**
     * Holds one of onetime, monthly, installment or per_class. createUpdateCourse and
     * createBatchRequest read this value rather than the radio buttons, so every place that
     * changes the visible mode must also set it.
     */
    private String paymentType = "onetime";
    private AddMoreInstallmentsAdapter addMoreInstallmentsAdapter;
    /**
     * Backing list for addMoreInstallmentsAdapter. Rows are appended blank by the add link and
     * restored from the model by showHideRadioBtns. saveLocalData clears the list for every mode
     * except installment.
     */
    private ArrayList<Installment> installmentArrayList=new ArrayList<>();
    /**
     * Spinner entries, with the Select placeholder at index 0. createUpdateCourse treats that
     * placeholder as no currency chosen.
     */
    private ArrayList<String> currencyList=new ArrayList<>();
    private LocalPreferenceManager preferenceManager;
    /**
     * The same object the activity holds, so changes made here are seen by the other steps without
     * copying.
     */
    private CreateShopDataModel createShopDataModel;
    /**
     * Only inflates the binding. Everything that reads the model or the preferences waits for
     * onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding=FragmentTeacherCoursePricingBinding.inflate(inflater,parent,false);
        return binding.getRoot();
    }
    /**
     * All four views route to onClick, which tells them apart by reference.
     */
    private void clickListener(){
        binding.nextBtn.setOnClickListener(this);
        binding.stepOne.setOnClickListener(this);
        binding.stepTwo.setOnClickListener(this);
        binding.addInstallmentText.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The preference manager must be initialised before subscribeUi and setUi, because they
        // read the user type, the per-class flag and the currency preferences from it.
        preferenceManager= LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        // The cast requires the host to be CreateTutorShopActivity. The model must be in place
        // before subscribeUi, whose setSpinnerAdapter reads its currency.
        createShopDataModel=((CreateTutorShopActivity)context).createShopDataModel;
        // subscribeUi creates the installments adapter before setUi runs. This order matters
        // because showHideRadioBtns calls notifyDataSetChanged on that adapter and may replace it.
        subscribeUi();
        setUi();
        clickListener();
        // The listeners are attached last. Any checks that setUi makes while restoring state
        // therefore happen before these listeners exist, and they cannot reset paymentType or the
        // charges flag.
        radioGroupListener();
        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"Create-Update-Course-Step-Three-Screen");
    }

    private void subscribeUi() {
        // Html.fromHtml renders the label followed by a colored asterisk, marking the field as
        // required.
        binding.titleTxt.setText(Html.fromHtml("Pricing" + "<font color='#E71F04'>*</b></font>"));
        binding.titleTxtMonthly.setText(Html.fromHtml("Pricing" + "<font color='#E71F04'>*</b></font>"));
        if (((CreateTutorShopActivity)context).isEdit){
            binding.nextBtn.setText("Update");
        }
        // The adapter is created editable (third argument true). showHideRadioBtns swaps in a
        // read-only adapter over the same list when it restores a locked installment plan.
        addMoreInstallmentsAdapter = new AddMoreInstallmentsAdapter(context, installmentArrayList, true);
        binding.installmentsRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.installmentsRecycler.setAdapter(addMoreInstallmentsAdapter);
        // The placeholder goes first, so the spinner rests on Select unless setSpinnerAdapter
        // finds the model's currency.
        currencyList.add("Select");
        currencyList.add("USD");
        currencyList.add("INR");
        setSpinnerAdapter(currencyList,binding.currencySpinner);
    }

    @Override
    public void getResponse(String tag, JsonObject jsonObject) {
        // Only the tag sent by createBatchRequest is handled. The SubscribeUi event is posted
        // before the host activity is finished.
        if (tag.equalsIgnoreCase("create_course")){
            Events.SubscribeUi subscribeUi=new Events.SubscribeUi();
            GlobalBus.getBus().post(subscribeUi);
            ((BaseActivity) context).finishActivity();
        }
    }

    /**
     * Going back to step one or two replaces the fragment and then saves this screen's inputs into
     * the model. Next runs validation and may send the request.
     */
    @Override
    public void onClick(View v) {
        if (v==binding.nextBtn){
            createUpdateCourse();
        }
        else if (v==binding.stepOne){
            // Step one is a different fragment for subject courses than for every other course
            // type, though both use the same tag.
            if (createShopDataModel.getCourseType().equalsIgnoreCase("subject")) {
                ((BaseActivity) context).setFragment(new CreateTutorShopStepOneFragment(), "create_shop_step_one");
            }
            else {
                ((BaseActivity) context).setFragment(new CreateTutorSkillShopFragment(), "create_shop_step_one");
            }
            // Saving here keeps the pricing inputs in the shared model, so setUi can restore them
            // when this step is created again.
            saveLocalData();
        }
        else if (v==binding.stepTwo){
            ((BaseActivity) context).setFragment(new CreateTutorShopStepTwoFragment(), "create_shop_step_two");
            saveLocalData();
        }
        else if (v==binding.addInstallmentText){
            // Six empty fields make a blank row. getFinalInstallments later drops the row unless
            // its amount, start date and end date are all filled.
            installmentArrayList.add(new Installment("","","","","",""));
            addMoreInstallmentsAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Runs the checks in order and stops at the first failure with a toast. Only when every check
     * passes does it save the views into the model and send the request. The course-detail checks
     * read the model that earlier steps filled, while the pricing checks read this screen's views
     * directly.
     */
    private void createUpdateCourse() {
        if (createShopDataModel.getName().trim().equalsIgnoreCase("")) {
            Utility.showToast(context, "Enter title");
        } else if (createShopDataModel.getCourseType().equalsIgnoreCase("subject") && (createShopDataModel.getSubject().size() == 0)) {
            Utility.showToast(context, "Select subject");
        } else if (createShopDataModel.getCourseType().equalsIgnoreCase("subject") && (createShopDataModel.getClasses().size() == 0)) {
            Utility.showToast(context, "Select class");
        } else if ((createShopDataModel.getCourseType().equalsIgnoreCase("subject") && createShopDataModel.getCurriculum().trim().equalsIgnoreCase("")) || createShopDataModel.getCurriculum().trim().equalsIgnoreCase("Select")) {
            Utility.showToast(context, "Select curriculum");
        } else if ((createShopDataModel.getCourseType().equalsIgnoreCase("skill") && createShopDataModel.getSkill().trim().equalsIgnoreCase("") || createShopDataModel.getCurriculum().trim().equalsIgnoreCase("Select"))) {
            Utility.showToast(context, "Select skill");
        } else if ((createShopDataModel.getCourseType().equalsIgnoreCase("skill") && createShopDataModel.getLevel().trim().equalsIgnoreCase("") || createShopDataModel.getCurriculum().trim().equalsIgnoreCase("Select"))) {
            Utility.showToast(context, "Select level");
        } else if (createShopDataModel.getCourseType().equalsIgnoreCase("skill") && createShopDataModel.getFromAge().trim().equalsIgnoreCase("")) {
            Utility.showToast(context, "Select from age");
        } else if (createShopDataModel.getCourseType().equalsIgnoreCase("skill") && createShopDataModel.getToAge().trim().equalsIgnoreCase("")) {
            Utility.showToast(context, "Select to age");
        } else if (createShopDataModel.getCoverPhoto() == null || createShopDataModel.getCoverPhoto().isEmpty()) {
            Utility.showToast(context, "Select cover image");
        }
        else if (!binding.checkBoxEnquaries.isChecked() && binding.currencySpinner.getSelectedItem().toString().trim().equalsIgnoreCase("select") && !preferenceManager.getBooleanPreference("enable_per_class_payment",false)){
            Utility.showToast(context, "Select currency");
        }
        else if (!binding.checkBoxEnquaries.isChecked() && paymentType.equalsIgnoreCase("onetime") && binding.pricing.getText().toString().equalsIgnoreCase("")){
            Utility.showToast(context, "Enter One time amount");
        }
        else if (!binding.checkBoxEnquaries.isChecked() && paymentType.equalsIgnoreCase("monthly") && binding.pricingMonthly.getText().toString().equalsIgnoreCase("")){
            Utility.showToast(context, "Enter Monthly Amount");
        }
        else if (!binding.checkBoxEnquaries.isChecked() && paymentType.equalsIgnoreCase("installment") &&  getFinalInstallments().size()==0){
            Utility.showToast(context, "Add at least one installment");
        }
        else if (!binding.checkBoxEnquaries.isChecked() && paymentType.equalsIgnoreCase("per_class") && binding.perClassPaymentEdt.getText().toString().trim().isEmpty()){
            Utility.showToast(context, "Enter per class amount");
        }
        else {
            // Saving must come first, because createBatchRequest builds the map from the model.
            // Without it the request would carry the pricing left over from the last save.
            saveLocalData();
            createBatchRequest();
        }
    }
    /**
     * Returns a new list holding only the rows whose amount, start date and end date are non-blank
     * after trimming. The same Installment objects are added, not copied. The result is used both
     * for validation and as the installments value sent to the server.
     */
    private ArrayList<Installment> getFinalInstallments(){
        ArrayList<Installment> installmentList=new ArrayList<>();
        for (int i=0;i<installmentArrayList.size();i++){
            if (!installmentArrayList.get(i).getAmount().trim().isEmpty() && !installmentArrayList.get(i).getStartDate().trim().isEmpty() && !installmentArrayList.get(i).getEndDate().trim().isEmpty()){
                installmentList.add(installmentArrayList.get(i));
            }
        }
        return installmentList;
    }

    /**
     * Builds the request body from the model, which saveLocalData has just refreshed, plus the
     * live enquiry and dashboard checkbox states. It posts the body with the stored token under
     * tag create_course, and the reply arrives through getResponse.
     */
    private void createBatchRequest() {
        String coverImageName="";
        // A remote URL lacking the checked substring is sent whole; anything else is cut to the
        // text after the last slash. Example: a path ending in /images/cover.jpg sends cover.jpg.
        // A string with no slash is sent unchanged, because lastIndexOf returns -1 and substring
        // then starts at 0.
        if((createShopDataModel.getCoverPhoto().startsWith("http") || createShopDataModel.getCoverPhoto().startsWith("https")) && !createShopDataModel.getCoverPhoto().contains("tutorhubb")){
            coverImageName = createShopDataModel.getCoverPhoto();
        }
        else {
            coverImageName = createShopDataModel.getCoverPhoto().substring(createShopDataModel.getCoverPhoto().lastIndexOf('/') + 1);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", ((BaseActivity)context).preferenceManager.getStringPreference("userid"));
        map.put("name", createShopDataModel.getName());
        map.put("sub_title", createShopDataModel.getSubTitle());
        map.put("course_type",createShopDataModel.getCourseType());
        // A null live class type or URL in the model falls back to the stored preference with the
        // same key.
        if (createShopDataModel.getLiveClassType() == null){
            map.put("live_class_type",preferenceManager.getStringPreference("live_class_type"));
        }
        else {
            map.put("live_class_type",createShopDataModel.getLiveClassType());
        }

        if (createShopDataModel.getLiveClassUrl() == null){
            map.put("live_class_url",preferenceManager.getStringPreference("live_class_url"));
        }
        else {
            map.put("live_class_url",createShopDataModel.getLiveClassUrl());
        }
        map.put("course_id", createShopDataModel.getCourseId());
        map.put("selection", createShopDataModel.getSelection());
        map.put("subject", createShopDataModel.getSubject());
        map.put("classes", createShopDataModel.getClasses());
        map.put("curriculum", createShopDataModel.getCurriculum());
        map.put("cover_photo", coverImageName);
        map.put("description", createShopDataModel.getDescription());
        map.put("requirement", createShopDataModel.getRequirement());
        map.put("topic", createShopDataModel.getTopic());
        map.put("include", createShopDataModel.getInclude());
        map.put("content_pricing", createShopDataModel.getContentPricing());
        map.put("skill", createShopDataModel.getSkill());
        map.put("level", createShopDataModel.getLevel());
        map.put("from_age", createShopDataModel.getFromAge());
        map.put("to_age", createShopDataModel.getToAge());
        map.put("onetime_frequency",createShopDataModel.getOnetime_frequency());
        map.put("amount", createShopDataModel.getAmount());
        map.put("monthly_frequency",createShopDataModel.getMonthly_frequency());
        map.put("monthly_amount", createShopDataModel.getMonthly_amount());
        map.put("can_skip_instllment",createShopDataModel.getCanSkipInstallment());
        map.put("installment_frequency",createShopDataModel.getInstallment_frequency());
        // The filtered rows are sent, so blank rows that were added but never completed are left
        // out.
        map.put("installments",getFinalInstallments());
        map.put("allow_current_installment",createShopDataModel.getAllow_current_installment());
        map.put("per_class_frequency",createShopDataModel.getPer_class_frequency());
        map.put("convenience_charge_coursewise_by_teacher",createShopDataModel.getConvenience_charge_coursewise_by_teacher());
        // With per-class payment enabled the currency picker is hidden, so the institute default
        // currency preference is sent in place of the model's currency.
        if (preferenceManager.getBooleanPreference("enable_per_class_payment",false)){
            map.put("currency",preferenceManager.getStringPreference("institute_default_currency",""));
        }
        else {
            map.put("currency",createShopDataModel.getCurrency());
        }
        if (binding.checkBoxEnquaries.isChecked()){
            map.put("is_enquiry","yes");
        }
        else {
            map.put("is_enquiry","no");
        }
        if (binding.dashboardCheckbox.isChecked()){
            map.put("dashboard_view","yes");
        }
        else {
            map.put("dashboard_view","no");
        }
        // Validity days apply only to one-time pricing. Every other mode sends an empty string,
        // even when the model still holds a value.
        if (paymentType.equalsIgnoreCase("onetime")){
            map.put("validity_days",createShopDataModel.getValidityDays());
        }
        else {
         map.put("validity_days","");
        }
        hitPostApiWithTokenJsonParams("create_course", true, "shop/create-course", map,((BaseActivity)context).preferenceManager.getStringPreference("token"));
    }

    /**
     * Restores the screen from the model in a fixed order: enquiry listener, dashboard and
     * convenience charges, payment mode through showHideRadioBtns, enquiry state, then the
     * per-class override. Each later step can overwrite visibility set by an earlier one, so
     * reordering them changes what is shown.
     */
    private void setUi(){
        binding.checkBoxEnquaries.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Hides all payment inputs for enquiry courses. When the box is unchecked, the
                // installment extras reappear only if paymentType is installment.
                if (binding.checkBoxEnquaries.isChecked()){
                    binding.paymentFrequencyLyt.setVisibility(View.GONE);
                    binding.currencyLyt.setVisibility(View.GONE);
                    binding.skipCheckbox.setVisibility(View.GONE);
                    binding.skipPreviousInstallmentCheckbox.setVisibility(View.GONE);
                    binding.installmentLyt.setVisibility(View.GONE);
                }
                else {
                    binding.paymentFrequencyLyt.setVisibility(View.VISIBLE);
                    binding.currencyLyt.setVisibility(View.VISIBLE);
                    if (paymentType.equalsIgnoreCase("installment")){
                        binding.skipCheckbox.setVisibility(View.VISIBLE);
                        binding.skipPreviousInstallmentCheckbox.setVisibility(View.VISIBLE);
                        binding.installmentLyt.setVisibility(View.VISIBLE);
                    }
                    else {
                        binding.skipCheckbox.setVisibility(View.GONE);
                        binding.skipPreviousInstallmentCheckbox.setVisibility(View.GONE);
                        binding.installmentLyt.setVisibility(View.GONE);
                    }
                }
                // A model already marked as an enquiry keeps the box checked and no longer
                // clickable, so the enquiry state cannot be turned off from this screen.
                if (createShopDataModel.getIs_enquiry().equalsIgnoreCase("yes")){
                    binding.checkBoxEnquaries.setChecked(true);
                    binding.checkBoxEnquaries.setClickable(false);
                }
            }
        });
        // The dashboard option is shown only to institute users. For other users its checked state
        // is still set from the model, but the box stays hidden.
        if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")){
            binding.dashboardCheckbox.setVisibility(View.VISIBLE);
        }
        else {
            binding.dashboardCheckbox.setVisibility(View.GONE);
        }
        binding.courseInclude.setText(createShopDataModel.getInclude());
        binding.dashboardCheckbox.setChecked(createShopDataModel.getDashboard_view().equalsIgnoreCase("yes"));
        // The convenience charges choice appears only when the model's coursewise flag is "1". The
        // radio selection then mirrors the by-teacher flag, with "1" selecting the teacher button.
        if (createShopDataModel.getConvenience_charges_coursewise().equalsIgnoreCase("1")){
            binding.chargesLyt.setVisibility(View.VISIBLE);
            if (createShopDataModel.getConvenience_charge_coursewise_by_teacher().equalsIgnoreCase("1")) {
                binding.chargesRadioGroup.check(binding.teacherRadioBtn.getId());
            }
            else {
                binding.chargesRadioGroup.check(binding.studentRadioBtn.getId());
            }
        }
        else {
            binding.chargesLyt.setVisibility(View.GONE);
        }

        // Sets paymentType and the matching layouts before the enquiry and per-class blocks, which
        // may hide them again.
        showHideRadioBtns();
        // If the box was unchecked, this setChecked fires the listener registered above, which
        // also hides the layouts and locks the box. The explicit hides that follow give the same
        // result when the box was already checked.
        if (createShopDataModel.getIs_enquiry().equalsIgnoreCase("yes")){
            binding.checkBoxEnquaries.setChecked(true);
            binding.paymentFrequencyLyt.setVisibility(View.GONE);
            binding.currencyLyt.setVisibility(View.GONE);
            binding.installmentLyt.setVisibility(View.GONE);
        }
        liteAppValidation();

        // This block runs last. In per-class mode it decides the final visibility of the payment
        // layouts and also forces paymentType to "per_class", whatever showHideRadioBtns set.
        if (preferenceManager.getBooleanPreference("enable_per_class_payment",false)){
            binding.installmentLyt.setVisibility(View.GONE);
            binding.oneTimeLayout.setVisibility(View.GONE);
            binding.monthlyPaymentLyt.setVisibility(View.GONE);
            binding.monthlyPaymentCheckbox.setVisibility(View.GONE);
            binding.onetimePaymentCheckbox.setVisibility(View.GONE);
            binding.installmentBasedRadioBtn.setVisibility(View.GONE);
            binding.perClassPaymentLayout.setVisibility(View.VISIBLE);
            binding.perClassPaymentRadioBtn.setVisibility(View.VISIBLE);
            binding.perClassPaymentRadioBtn.setChecked(true);
            paymentType = "per_class";
            binding.checkBoxEnquaries.setVisibility(View.GONE);
            binding.currencyLyt.setVisibility(View.GONE);
            binding.defaultCurrency.setText(preferenceManager.getStringPreference("institute_default_currency","").toUpperCase());
        }
        else {
            binding.perClassPaymentLayout.setVisibility(View.GONE);
            binding.perClassPaymentRadioBtn.setVisibility(View.GONE);
            binding.checkBoxEnquaries.setVisibility(View.VISIBLE);
            // Currency stays hidden while the enquiry box is checked, matching the listener's
            // behaviour.
            binding.currencyLyt.setVisibility(binding.checkBoxEnquaries.isChecked() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Copies this screen's inputs into the shared model. Only one payment mode is written, picked
     * as the first checked of one-time, monthly, installment and per-class. The other modes'
     * fields are set empty so that a stale amount or frequency from an earlier choice is not sent.
     * If none of the four is checked, the pricing fields keep their previous values.
     */
    private void saveLocalData() {
        createShopDataModel.setInclude(binding.courseInclude.getText().toString().trim());
        createShopDataModel.setSelection("course");

        //enquiries
        createShopDataModel.setCurrency(binding.currencySpinner.getSelectedItem().toString());
        if (binding.checkBoxEnquaries.isChecked()){
            createShopDataModel.setIs_enquiry("yes");
            // Content pricing is set to "paid" in both branches.
            createShopDataModel.setContentPricing("paid");
        }
        else {
            createShopDataModel.setIs_enquiry("no");
            createShopDataModel.setContentPricing("paid");
        }
        if (binding.dashboardCheckbox.isChecked()){
            createShopDataModel.setDashboard_view("yes");
        }
        else {
            createShopDataModel.setDashboard_view("no");
        }
        if (!binding.checkBoxEnquaries.isChecked()){
            if (binding.onetimePaymentCheckbox.isChecked()){
                // The installment list is cleared for every mode except installment, so switching
                // away discards any rows already entered, and the model is handed the emptied
                // list.
                installmentArrayList.clear();
                createShopDataModel.setOnetime_frequency("onetime");
                createShopDataModel.setMonthly_frequency("");
                createShopDataModel.setInstallment_frequency("");
                createShopDataModel.setPer_class_frequency("");
                createShopDataModel.setAmount(binding.pricing.getText().toString().trim());
                createShopDataModel.setMonthly_amount("");
                createShopDataModel.setInstallments(installmentArrayList);
                createShopDataModel.setCanSkipInstallment("no");
                createShopDataModel.setAllow_current_installment("no");
                // Only one-time mode stores validity days. Other modes leave the previous value in
                // the model, which createBatchRequest ignores unless paymentType is onetime.
                createShopDataModel.setValidityDays(binding.courseValidyEdt.getText().toString().trim());
            }
            else if (binding.monthlyPaymentCheckbox.isChecked()){
                installmentArrayList.clear();
                createShopDataModel.setMonthly_frequency("monthly");
                createShopDataModel.setOnetime_frequency("");
                createShopDataModel.setInstallment_frequency("");
                createShopDataModel.setMonthly_amount(binding.pricingMonthly.getText().toString());
                createShopDataModel.setAmount("");
                createShopDataModel.setPer_class_frequency("");
                createShopDataModel.setInstallments(installmentArrayList);
                if (binding.skipCheckbox.isChecked()){
                    createShopDataModel.setCanSkipInstallment("yes");
                }
                else {
                    createShopDataModel.setCanSkipInstallment("no");
                }
                createShopDataModel.setAllow_current_installment("false");
            }
            else if (binding.installmentBasedRadioBtn.isChecked()){
                createShopDataModel.setInstallment_frequency("installment");
                createShopDataModel.setOnetime_frequency("");
                createShopDataModel.setMonthly_frequency("");
                createShopDataModel.setAmount("");
                createShopDataModel.setMonthly_amount("");
                createShopDataModel.setPer_class_frequency("");
                // Installment mode keeps every row, blank ones included. The blank rows are
                // filtered out only when the request is built.
                createShopDataModel.setInstallments(installmentArrayList);
                if (binding.skipCheckbox.isChecked()){
                    createShopDataModel.setCanSkipInstallment("yes");
                }
                else {
                    createShopDataModel.setCanSkipInstallment("no");
                }
                if (binding.skipPreviousInstallmentCheckbox.isChecked()){
                    createShopDataModel.setAllow_current_installment("yes");
                }
                else {
                    createShopDataModel.setAllow_current_installment("no");
                }
            }
            else if (binding.perClassPaymentRadioBtn.isChecked()){
                installmentArrayList.clear();
                createShopDataModel.setOnetime_frequency("");
                createShopDataModel.setMonthly_frequency("");
                createShopDataModel.setInstallment_frequency("");
                createShopDataModel.setPer_class_frequency("per_class");
                // The per-class amount shares the amount field with one-time pricing. The
                // per_class frequency value is what tells the two apart.
                createShopDataModel.setAmount(binding.perClassPaymentEdt.getText().toString().trim());
                createShopDataModel.setMonthly_amount("");
                createShopDataModel.setInstallments(installmentArrayList);
                createShopDataModel.setCanSkipInstallment("no");
                createShopDataModel.setAllow_current_installment("no");

            }
        }
        else {
            // Enquiry courses clear every price and frequency, and the currency as well.
            installmentArrayList.clear();
            createShopDataModel.setOnetime_frequency("");
            createShopDataModel.setMonthly_frequency("");
            createShopDataModel.setInstallment_frequency("");
            createShopDataModel.setPer_class_frequency("");
            createShopDataModel.setAmount("");
            createShopDataModel.setMonthly_amount("");
            createShopDataModel.setCurrency("");
            createShopDataModel.setInstallments(installmentArrayList);
            createShopDataModel.setCanSkipInstallment("no");
            createShopDataModel.setAllow_current_installment("no");
        }
        ((CreateTutorShopActivity)context).createShopDataModel = createShopDataModel;

    }

    private void radioGroupListener() {
        binding.chargesRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choices are matched by the visible button text, so changing a label or a string
                // resource breaks the mapping. The charges button whose text is "me", ignoring
                // case, sets the by-teacher flag to "1"; any other button sets "0".
                RadioButton radioButton = group.findViewById(checkedId);
                if (radioButton.isChecked()) {
                    if (radioButton.getText().toString().equalsIgnoreCase("me")){
                        createShopDataModel.setConvenience_charge_coursewise_by_teacher("1");
                    }
                    else {
                        createShopDataModel.setConvenience_charge_coursewise_by_teacher("0");

                    }
                }
            }
        });
        binding.paymentTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int pos) {
                RadioButton radioButton = radioGroup.findViewById(pos);
                if (radioButton.isChecked()) {
                    // Each payment choice sets paymentType and passes VISIBLE (0) or GONE (8) for
                    // the one-time, monthly, installment and per-class layouts. Example: monthly
                    // passes 8,0,8,8, which shows only the monthly layout.
                    if (radioButton.getText().toString().equalsIgnoreCase(context.getString(R.string.all_onetime_payment))){
                        paymentType = "onetime";
                        binding.skipCheckbox.setVisibility(View.GONE);
                        binding.skipPreviousInstallmentCheckbox.setVisibility(View.GONE);
                        visibleLayoutOnBasisOnPaymentFrequency(0,8,8,8);
                        binding.currencyLyt.setVisibility(View.VISIBLE);
                    }
                    else if (radioButton.getText().toString().equalsIgnoreCase(context.getString(R.string.all_monthly_payment))){
                        paymentType = "monthly";
                        binding.skipCheckbox.setVisibility(View.VISIBLE);
                        binding.skipPreviousInstallmentCheckbox.setVisibility(View.GONE);
                        visibleLayoutOnBasisOnPaymentFrequency(8,0,8,8);
                        binding.currencyLyt.setVisibility(View.VISIBLE);
                    }
                    else if (radioButton.getText().toString().equalsIgnoreCase(context.getString(R.string.installment_based))){
                        paymentType = "installment";
                        binding.skipCheckbox.setVisibility(View.VISIBLE);
                        binding.skipPreviousInstallmentCheckbox.setVisibility(View.VISIBLE);
                        // Refreshes the installment rows as their layout is shown.
                        addMoreInstallmentsAdapter.notifyDataSetChanged();
                        visibleLayoutOnBasisOnPaymentFrequency(8,8,0,8);
                        binding.currencyLyt.setVisibility(View.VISIBLE);
                    }
                    else if (radioButton.getText().toString().equalsIgnoreCase(context.getString(R.string.per_class_payment))) {
                        paymentType = "per_class";
                        binding.skipPreviousInstallmentCheckbox.setVisibility(View.GONE);
                        binding.skipCheckbox.setVisibility(View.GONE);
                        visibleLayoutOnBasisOnPaymentFrequency(8,8,8,0);
                        // Per-class mode hides the currency picker, while the other three modes
                        // show it.
                        binding.currencyLyt.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Restores the saved payment mode into the views and sets paymentType. Modes are tested in the
     * order one-time, monthly, installment, plus per-class in the second branch only. The first
     * match wins, and anything unmatched falls back to one-time using the model's amount.
     */
    private void showHideRadioBtns(){
        //to enable disable checkboxes as per condition
        if (createShopDataModel.getMemberCount()<0){
            if (createShopDataModel.getOnetime_frequency().equalsIgnoreCase("onetime")){
                paymentType = "onetime";
                binding.onetimePaymentCheckbox.setChecked(true);
                binding.pricing.setText(createShopDataModel.getAmount());
                binding.courseValidyEdt.setText(createShopDataModel.getValidityDays());
                binding.oneTimeLayout.setVisibility(View.VISIBLE);
                binding.monthlyPaymentCheckbox.setVisibility(View.GONE);
                binding.installmentBasedRadioBtn.setVisibility(View.GONE);
                binding.skipCheckbox.setVisibility(View.GONE);
                binding.skipPreviousInstallmentCheckbox.setVisibility(View.GONE);
                visibleLayoutOnBasisOnPaymentFrequency(0,8,8,8);
                setViewAndChildrenEnabled(binding.oneTimeLayout,false);
            }
            else if (createShopDataModel.getMonthly_frequency().equalsIgnoreCase("monthly")){
                paymentType = "monthly";
                binding.monthlyPaymentCheckbox.setChecked(true);
                binding.pricingMonthly.setText(createShopDataModel.getMonthly_amount());
                binding.onetimePaymentCheckbox.setVisibility(View.GONE);
                binding.installmentBasedRadioBtn.setVisibility(View.GONE);
                binding.skipCheckbox.setVisibility(View.VISIBLE);
                binding.skipPreviousInstallmentCheckbox.setVisibility(View.GONE);
                binding.skipCheckbox.setChecked(createShopDataModel.getCanSkipInstallment().equalsIgnoreCase("yes"));
                visibleLayoutOnBasisOnPaymentFrequency(8,0,8,8);
                setViewAndChildrenEnabled(binding.monthlyPaymentLyt,false);
            }
            else if (createShopDataModel.getInstallment_frequency().equalsIgnoreCase("installment")){
                paymentType = "installment";
                binding.installmentBasedRadioBtn.setChecked(true);
                // Model rows are appended to the adapter's list without clearing it first.
                installmentArrayList.addAll(createShopDataModel.getInstallments());
                addMoreInstallmentsAdapter.notifyDataSetChanged();
                binding.skipCheckbox.setVisibility(View.VISIBLE);
                binding.skipCheckbox.setChecked(createShopDataModel.getCanSkipInstallment().equalsIgnoreCase("yes"));
                binding.skipPreviousInstallmentCheckbox.setVisibility(View.VISIBLE);
                binding.skipPreviousInstallmentCheckbox.setChecked(createShopDataModel.getAllow_current_installment().equalsIgnoreCase("yes"));
                binding.monthlyPaymentCheckbox.setVisibility(View.GONE);
                binding.onetimePaymentCheckbox.setVisibility(View.GONE);
                visibleLayoutOnBasisOnPaymentFrequency(8,8,0,8);
                binding.installmentsRecycler.setEnabled(false);
                binding.installmentsRecycler.setClickable(false);
                binding.installmentsRecycler.setFocusable(false);
                binding.addInstallmentText.setVisibility(View.GONE);
                // A new adapter built with false replaces the editable one over the same list, and
                // the add link is hidden, so no rows can be added to a locked plan.
                addMoreInstallmentsAdapter = new AddMoreInstallmentsAdapter(context, installmentArrayList, false);
                binding.installmentsRecycler.setLayoutManager(new LinearLayoutManager(context));
                binding.installmentsRecycler.setAdapter(addMoreInstallmentsAdapter);
                setViewAndChildrenEnabled(binding.installmentLyt,false);
            }
            else if (createShopDataModel.getOnetime_frequency().equalsIgnoreCase("onetime") && createShopDataModel.getMonthly_frequency().equalsIgnoreCase("monthly")){
                paymentType = "onetime";
                binding.onetimePaymentCheckbox.setChecked(true);
                binding.pricing.setText(createShopDataModel.getAmount());
                binding.courseValidyEdt.setText(createShopDataModel.getValidityDays());
                binding.skipPreviousInstallmentCheckbox.setVisibility(View.GONE);
                binding.pricingMonthly.setText("");
                binding.monthlyPaymentCheckbox.setVisibility(View.GONE);
                binding.installmentBasedRadioBtn.setVisibility(View.GONE);
                visibleLayoutOnBasisOnPaymentFrequency(0,8,8,8);
                setViewAndChildrenEnabled(binding.oneTimeLayout,false);
            }
            else {
                paymentType = "onetime";
                binding.onetimePaymentCheckbox.setChecked(true);
                binding.pricing.setText(createShopDataModel.getAmount());
                binding.courseValidyEdt.setText(createShopDataModel.getValidityDays());
                binding.skipPreviousInstallmentCheckbox.setVisibility(View.GONE);
                binding.monthlyPaymentCheckbox.setVisibility(View.GONE);
                binding.installmentBasedRadioBtn.setVisibility(View.GONE);
                visibleLayoutOnBasisOnPaymentFrequency(0,8,8,8);
                setViewAndChildrenEnabled(binding.oneTimeLayout,false);
            }
        }
        else {
            // Editable restore: the matching button is checked and its inputs are filled, while
            // the other payment choices stay visible.
            if (createShopDataModel.getOnetime_frequency().equalsIgnoreCase("onetime")){
                paymentType = "onetime";
                binding.onetimePaymentCheckbox.setChecked(true);
                binding.skipPreviousInstallmentCheckbox.setVisibility(View.GONE);
                binding.pricing.setText(createShopDataModel.getAmount());
                binding.courseValidyEdt.setText(createShopDataModel.getValidityDays());
                binding.skipCheckbox.setVisibility(View.GONE);
                visibleLayoutOnBasisOnPaymentFrequency(0,8,8,8);
            }
            else if (createShopDataModel.getMonthly_frequency().equalsIgnoreCase("monthly")){
                paymentType = "monthly";
                binding.monthlyPaymentCheckbox.setChecked(true);
                binding.pricingMonthly.setText(createShopDataModel.getMonthly_amount());
                binding.skipCheckbox.setVisibility(View.VISIBLE);
                binding.skipPreviousInstallmentCheckbox.setVisibility(View.GONE);
                binding.skipCheckbox.setChecked(createShopDataModel.getCanSkipInstallment().equalsIgnoreCase("yes"));
                visibleLayoutOnBasisOnPaymentFrequency(8,0,8,8);
            }
            else if (createShopDataModel.getInstallment_frequency().equalsIgnoreCase("installment")){
                paymentType = "installment";
                binding.installmentBasedRadioBtn.setChecked(true);
                installmentArrayList.addAll(createShopDataModel.getInstallments());
                addMoreInstallmentsAdapter.notifyDataSetChanged();
                binding.skipCheckbox.setVisibility(View.VISIBLE);
                binding.skipCheckbox.setChecked(createShopDataModel.getCanSkipInstallment().equalsIgnoreCase("yes"));
                binding.skipPreviousInstallmentCheckbox.setVisibility(View.VISIBLE);
                binding.skipPreviousInstallmentCheckbox.setChecked(createShopDataModel.getAllow_current_installment().equalsIgnoreCase("yes"));
                visibleLayoutOnBasisOnPaymentFrequency(8,8,0,8);
            }
            else if (createShopDataModel.getPer_class_frequency().equalsIgnoreCase("per_class")){
                paymentType = "per_class";
                binding.perClassPaymentRadioBtn.setChecked(true);
                binding.skipPreviousInstallmentCheckbox.setVisibility(View.GONE);
                binding.perClassPaymentEdt.setText(createShopDataModel.getAmount());
                binding.skipCheckbox.setVisibility(View.GONE);
                visibleLayoutOnBasisOnPaymentFrequency(8,8,8,0);
            }
            else if (createShopDataModel.getOnetime_frequency().equalsIgnoreCase("onetime") && createShopDataModel.getMonthly_frequency().equalsIgnoreCase("monthly")){
                paymentType = "onetime";
                binding.onetimePaymentCheckbox.setChecked(true);
                binding.pricing.setText(createShopDataModel.getAmount());
                binding.courseValidyEdt.setText(createShopDataModel.getValidityDays());
                binding.skipPreviousInstallmentCheckbox.setVisibility(View.GONE);
                binding.skipCheckbox.setVisibility(View.GONE);
                binding.pricingMonthly.setText("");
                visibleLayoutOnBasisOnPaymentFrequency(0,8,8,8);
            }
            else {
                paymentType = "onetime";
                binding.onetimePaymentCheckbox.setChecked(true);
                binding.skipCheckbox.setVisibility(View.GONE);
                binding.pricing.setText(createShopDataModel.getAmount());
                binding.courseValidyEdt.setText(createShopDataModel.getValidityDays());
                binding.skipPreviousInstallmentCheckbox.setVisibility(View.GONE);
                visibleLayoutOnBasisOnPaymentFrequency(0,8,8,8);
            }
        }
    }

    /**
     * Walks the view tree depth-first, giving the view and every descendant the same enabled
     * state. A view that is not a ViewGroup ends the recursion.
     */
    private void setViewAndChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup=(ViewGroup) view;
            for(int i=0;i<viewGroup.getChildCount();i++){
                setViewAndChildrenEnabled(viewGroup.getChildAt(i),enabled);
            }
        }
    }

    /**
     * The arguments are visibility constants for the four layouts, in the order one-time, monthly,
     * installment, per-class. Example: (0,8,8,8) shows only the one-time layout, since VISIBLE is
     * 0 and GONE is 8.
     */
    private void visibleLayoutOnBasisOnPaymentFrequency(int onetime,int monthly,int installment,int per_class){
        binding.oneTimeLayout.setVisibility(onetime);
        binding.monthlyPaymentLyt.setVisibility(monthly);
        binding.installmentLyt.setVisibility(installment);
        binding.perClassPaymentLayout.setVisibility(per_class);

    }

    /**
     * Binds the list using the platform's simple spinner layouts, then selects the first entry
     * equal to the model's currency, ignoring case. With no match, such as an empty currency, the
     * spinner keeps its first entry, the Select placeholder.
     */
    private void setSpinnerAdapter(ArrayList<String> list, Spinner spinner){
        ArrayAdapter<String> arrayAdapter=new ArrayAdapter<>(requireContext(),android.R.layout.simple_spinner_item,list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        for (int i=0;i<currencyList.size();i++){
            if (currencyList.get(i).equalsIgnoreCase(createShopDataModel.getCurrency())){
                binding.currencySpinner.setSelection(i);
                break;
            }
        }
    }

    private void liteAppValidation(){
    }

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return null;
    }
}
