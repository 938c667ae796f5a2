/*
 * Runs a create-or-edit wizard for a tutor shop or course. onCreate reads the TutorShopData from
 * the "data" extra, or starts from an empty one. It also reads the edit flag, the "tutor_course"
 * and "course_format" extras, and, for courses, the class type and meeting URL, then shows the
 * first step fragment for the teaching type. updateDataModel copies the loaded item into
 * createShopDataModel. The step fragments take that same object from this activity's public fields
 * and write the form values back into it.
 */
package com.meldeVex.activity.tutorShopActivity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.activity.tutorShopActivity.Model.TutorShopData;
import com.meldeVex.databinding.ActivityCreateTutorShopBinding;

import java.util.ArrayList;

public class CreateTutorShopActivity extends BaseActivity {
    ActivityCreateTutorShopBinding binding;

    /**
     * Only the case-insensitive value "course" changes anything here: it retitles the screen,
     * makes the class type and meeting URL extras be read, and picks the course variant of step
     * three in step one.
     */
    public String course_type="";
    public String meeting_url="";
    /**
     * Stays "" unless course_type is "course"; a non-empty value overrides the live class settings
     * of a new item in updateDataModel.
     */
    public String class_type="";
    /**
     * Defaults to false when the "isEdit" extra is missing, so the screen treats the item as new.
     */
    public boolean isEdit;
    public TutorShopData tutorShopData;
    /**
     * The working copy that every step fragment reads and writes. It is created before the first
     * fragment is set and filled in place afterwards, so every holder of the reference sees the
     * copied values.
     */
    public CreateShopDataModel createShopDataModel;
    /**
     * Step one copies this into the model for new items only; edits keep the format loaded from
     * tutorShopData.
     */
    public String courseFormat="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         binding = ActivityCreateTutorShopBinding.inflate(getLayoutInflater());
         setContentView(binding.getRoot());
        createShopDataModel = new CreateShopDataModel();
         try{
             // A missing extra gives null, which the next check replaces with empty data; an extra
             // of another type throws and is replaced in the catch.
             tutorShopData = (TutorShopData) getIntent().getSerializableExtra("data");
             if(tutorShopData==null){
                 tutorShopData =  new TutorShopData();
             }
         }catch (Exception e){
             e.printStackTrace();
             tutorShopData =  new TutorShopData();
         }
         isEdit = getIntent().getBooleanExtra("isEdit",false);
         course_type =getIntent().getExtras().getString("tutor_course");
        courseFormat =getIntent().getStringExtra("course_format");
        // Saves the item's own live class type and URL to preferences before any course override
        // is applied.
        preferenceManager.setPreference("live_class_type",tutorShopData.getLiveClassType());
        preferenceManager.setPreference("live_class_url",tutorShopData.getLiveClassUrl());
         try {
             if(course_type!=null &&  course_type.equalsIgnoreCase("course") ){
                binding.titleName.setText("Create Course");
                class_type =getIntent().getExtras().getString("class_type");
                meeting_url =getIntent().getExtras().getString("meeting_url");
            }
             // A new item picks its first step from the saved "teaching_type" preference, and an
             // edit uses the item's own course type. Only "subject" (any case) opens the subject
             // step; any other value opens the skill step.
             if(!isEdit){
                 if(preferenceManager.getStringPreference("teaching_type").equalsIgnoreCase("subject")){
                     setFragment(new CreateTutorShopStepOneFragment(),"create_tutor_shop_steep_one");
                 }else{
                     setFragment(new CreateTutorSkillShopFragment(),"create_tutor_skill_steep_one");
                 }
             }else{
                 if(tutorShopData.getCourseType().equalsIgnoreCase("subject")){
                     setFragment(new CreateTutorShopStepOneFragment(),"create_tutor_shop_steep_one");
                 }else{
                     setFragment(new CreateTutorSkillShopFragment(),"create_tutor_skill_steep_one");
                 }
             }
         }catch (Exception e){

         }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
        // Runs after the first fragment is requested, filling the model object that the fragment
        // shares.
        updateDataModel();
    }

    /**
     * Copies the loaded item field by field into the shared model, then applies the rules for new
     * items: their live class comes from the course extras, their course type and teacher charge
     * come from preferences, and charges default to "0" when no preference is saved.
     */
    private void updateDataModel() {
        createShopDataModel.setName(tutorShopData.getName());
        createShopDataModel.setSubTitle(tutorShopData.getSubTitle());
        createShopDataModel.setCourseFormat(tutorShopData.getCourse_format_key());
        createShopDataModel.setLiveClassType(tutorShopData.getLiveClassType());
        createShopDataModel.setLiveClassUrl(tutorShopData.getLiveClassUrl());
        // A new course takes the class platform and link chosen before the wizard opened.
        if (!isEdit && class_type != null && !class_type.isEmpty()) {
            createShopDataModel.setLiveClassType(class_type);
            createShopDataModel.setLiveClassUrl(meeting_url);
        }
        createShopDataModel.setSubject((ArrayList<String>) tutorShopData.getSubjectArray());
        createShopDataModel.setClasses((ArrayList<String>) tutorShopData.getClassArray());
        createShopDataModel.setCurriculum(tutorShopData.getCurriculum());
        createShopDataModel.setDescription(tutorShopData.getDescription());
        createShopDataModel.setRequirement(tutorShopData.getRequirement());
        createShopDataModel.setTopic(tutorShopData.getTopic());
        createShopDataModel.setInclude(tutorShopData.getInclude());
        createShopDataModel.setIs_enquiry(tutorShopData.getIs_enquiry());
        createShopDataModel.setContentPricing(tutorShopData.getContentPricing());
        createShopDataModel.setCurrency(tutorShopData.getCurrency());
        createShopDataModel.setAmount(tutorShopData.getContentAmount());
        createShopDataModel.setSkill(tutorShopData.getSkill());
        createShopDataModel.setLevel(tutorShopData.getLevel());
        createShopDataModel.setFromAge(tutorShopData.getFromAge());
        createShopDataModel.setToAge(tutorShopData.getToAge());
        createShopDataModel.setFromDate(tutorShopData.getFromDate());
        createShopDataModel.setToDate(tutorShopData.getToDate());
        createShopDataModel.setIsDiscount(tutorShopData.getIsDiscount());
        createShopDataModel.setDiscountType(tutorShopData.getDiscountType());
        createShopDataModel.setDiscountValue(tutorShopData.getDiscountValue());
        createShopDataModel.setIs_marketplace(tutorShopData.getIs_marketplace());
        createShopDataModel.setReseller_percentage(tutorShopData.getReseller_percentage());
        createShopDataModel.setMin_price_allowed(tutorShopData.getMin_price_allowed());
        createShopDataModel.setMax_price_reseller(tutorShopData.getMax_price_reseller());
        createShopDataModel.setReference_user_id(tutorShopData.getReference_user_id());
        createShopDataModel.setUserId(preferenceManager.getStringPreference("userid"));
        createShopDataModel.setConvenience_charges_coursewise(preferenceManager.getStringPreference("charges_by_course","0"));
        // Edits keep the stored course type and teacher charge. For new items the type is
        // "subject" when teaching_type equals "subject" in any case, and "skill" for any other
        // value.
        if(isEdit){
            createShopDataModel.setCourseType(tutorShopData.getCourseType());
            createShopDataModel.setConvenience_charge_coursewise_by_teacher(tutorShopData.getConvenience_charge_coursewise_by_teacher());
        }else{
            createShopDataModel.setConvenience_charge_coursewise_by_teacher(preferenceManager.getStringPreference("charges_by_teacher","0"));
            if(preferenceManager.getStringPreference("teaching_type").equalsIgnoreCase("subject")) {
                createShopDataModel.setCourseType("subject");
            }else{
                createShopDataModel.setCourseType("skill");
            }
        }
        createShopDataModel.setDashboard_view(tutorShopData.getDashboard_view());
        createShopDataModel.setOnetime_frequency(tutorShopData.getOnetime_frequency());
        createShopDataModel.setMonthly_frequency(tutorShopData.getMonthly_frequency());
        createShopDataModel.setInstallment_frequency(tutorShopData.getInstallment_frequency());
        createShopDataModel.setMonthly_amount(tutorShopData.getMonthly_amount());
        createShopDataModel.setInstallments(tutorShopData.getInstallments());
        createShopDataModel.setCanSkipInstallment(tutorShopData.getCanSkipInstallment());
        createShopDataModel.setMemberCount(tutorShopData.getMemberCount());
        createShopDataModel.setAllow_current_installment(tutorShopData.getAllow_current_installment());
        createShopDataModel.setIs_shipping_items(tutorShopData.getIs_shipping_items());
        createShopDataModel.setPer_class_frequency(tutorShopData.getPer_class_frequency());
        createShopDataModel.setValidityDays(tutorShopData.getValidityDays());
        // Zero or a negative id means the item is not saved yet and becomes "". For example, 42
        // becomes "42".
        if (tutorShopData.getCourseId() <= 0) {
            createShopDataModel.setCourseId("");
        } else {
            createShopDataModel.setCourseId(tutorShopData.getCourseId() + "");
        }
        // A value containing "http", which covers every "https" value too, takes the full URL
        // field. Any other value is kept as a stored path.
        if (tutorShopData.getCoverPhoto().contains("http") || tutorShopData.getCoverPhoto().contains("https")) {
            createShopDataModel.setCoverPhoto(tutorShopData.getCover_photo_url());
        } else {
            createShopDataModel.setCoverPhoto(tutorShopData.getCoverPhoto());
        }
    }

    /**
     * Empty body, so any response routed to the activity itself is ignored; the step fragments
     * handle their own requests.
     */
    @Override
    public void getResponse(String method, JsonObject object) {

    }
}
