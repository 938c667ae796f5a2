/*
 * This is a mutable holder with no logic. Every String starts empty, the lists start as empty
 * ArrayLists and memberCount starts at 0, so a fresh instance returns no nulls until a setter
 * stores one. Setters store whatever they receive with no check or conversion. The list getters
 * and setters hand over the same list object, not a copy, so a step that edits a returned list
 * changes the model directly. Numbers, dates, ages and yes/no choices are all held as text, so any
 * parsing belongs to the code that reads them.
 */
package com.meldeVex.activity.tutorShopActivity;

import com.meldeVex.activity.exclusiveFee.model.Installment;

import java.util.ArrayList;

/**
 * What the create / edit wizard collects across its steps. CreateTutorShopActivity fills it from the
 * edited item (or an empty one); each step reads and writes it; the last step sends it.
 */
public class CreateShopDataModel {

    /**
     * An empty string is the "not entered" state for every text field here. Checks should use
     * isEmpty, and should also allow for null once a setter has been given null.
     */
    private String name = "";
    private String subTitle = "";
    private String courseFormat = "";
    private String liveClassType = "";
    private String liveClassUrl = "";
    /**
     * subject and classes each hold several selections. Adding or removing items through the
     * returned list updates the model without calling the setter.
     */
    private ArrayList<String> subject = new ArrayList<>();
    private ArrayList<String> classes = new ArrayList<>();
    private String curriculum = "";
    private String description = "";
    private String requirement = "";
    private String topic = "";
    private String include = "";
    /**
     * Flag-style fields such as is_enquiry, is_marketplace, is_shipping_items and
     * allow_current_installment are plain strings. They are compared as text, and empty is
     * distinct from any explicit value.
     */
    private String is_enquiry = "";
    private String contentPricing = "";
    private String currency = "";
    /**
     * The amount is text, so arithmetic needs parsing first. A direct Integer.parseInt on the
     * empty default throws NumberFormatException.
     */
    private String amount = "";
    private String skill = "";
    private String level = "";
    /**
     * fromAge and toAge, like fromDate and toDate, are stored independently. Nothing here keeps a
     * "from" value at or below its "to" value.
     */
    private String fromAge = "";
    private String toAge = "";
    private String fromDate = "";
    private String toDate = "";
    /**
     * isDiscount, discountType and discountValue are set separately, and setting the type or value
     * does not change isDiscount.
     */
    private String isDiscount = "";
    private String discountType = "";
    private String discountValue = "";
    private String is_marketplace = "";
    /**
     * The reseller percentage and both price limits are unchecked text. This class never compares
     * min_price_allowed with max_price_reseller.
     */
    private String reseller_percentage = "";
    private String min_price_allowed = "";
    private String max_price_reseller = "";
    private String reference_user_id = "";
    private String userId = "";
    private String convenience_charges_coursewise = "";
    private String courseType = "";
    private String convenience_charge_coursewise_by_teacher = "";
    private String dashboard_view = "";
    /**
     * Each frequency field and monthly_amount is independent text. As far as this class is
     * concerned, several can be non-empty at once.
     */
    private String onetime_frequency = "";
    private String monthly_frequency = "";
    private String installment_frequency = "";
    private String monthly_amount = "";
    /**
     * This starts as an empty list and becomes null only through setInstallments(null).
     */
    private ArrayList<Installment> installments = new ArrayList<>();
    private String canSkipInstallment = "";
    /**
     * This is the only primitive field. It defaults to 0 and cannot be null, so an unset count
     * reads the same as an explicit zero.
     */
    private int memberCount = 0;
    private String allow_current_installment = "";
    private String is_shipping_items = "";
    private String per_class_frequency = "";
    private String validityDays = "";
    /**
     * This is empty by default, like the other id fields userId and reference_user_id.
     */
    private String courseId = "";
    private String coverPhoto = "";
    private String selection = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getCourseFormat() {
        return courseFormat;
    }

    public void setCourseFormat(String courseFormat) {
        this.courseFormat = courseFormat;
    }

    public String getLiveClassType() {
        return liveClassType;
    }

    public void setLiveClassType(String liveClassType) {
        this.liveClassType = liveClassType;
    }

    public String getLiveClassUrl() {
        return liveClassUrl;
    }

    public void setLiveClassUrl(String liveClassUrl) {
        this.liveClassUrl = liveClassUrl;
    }

    public ArrayList<String> getSubject() {
        return subject;
    }

    /**
     * The reference is stored as given, so later changes to the caller's list show up here, and
     * null replaces the empty default.
     */
    public void setSubject(ArrayList<String> subject) {
        this.subject = subject;
    }

    public ArrayList<String> getClasses() {
        return classes;
    }

    /**
     * This stores the caller's list object itself, the same way setSubject does.
     */
    public void setClasses(ArrayList<String> classes) {
        this.classes = classes;
    }

    public String getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(String curriculum) {
        this.curriculum = curriculum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getInclude() {
        return include;
    }

    public void setInclude(String include) {
        this.include = include;
    }

    public String getIs_enquiry() {
        return is_enquiry;
    }

    public void setIs_enquiry(String is_enquiry) {
        this.is_enquiry = is_enquiry;
    }

    public String getContentPricing() {
        return contentPricing;
    }

    public void setContentPricing(String contentPricing) {
        this.contentPricing = contentPricing;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getFromAge() {
        return fromAge;
    }

    public void setFromAge(String fromAge) {
        this.fromAge = fromAge;
    }

    public String getToAge() {
        return toAge;
    }

    public void setToAge(String toAge) {
        this.toAge = toAge;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public String getIs_marketplace() {
        return is_marketplace;
    }

    public void setIs_marketplace(String is_marketplace) {
        this.is_marketplace = is_marketplace;
    }

    public String getReseller_percentage() {
        return reseller_percentage;
    }

    public void setReseller_percentage(String reseller_percentage) {
        this.reseller_percentage = reseller_percentage;
    }

    public String getMin_price_allowed() {
        return min_price_allowed;
    }

    public void setMin_price_allowed(String min_price_allowed) {
        this.min_price_allowed = min_price_allowed;
    }

    public String getMax_price_reseller() {
        return max_price_reseller;
    }

    public void setMax_price_reseller(String max_price_reseller) {
        this.max_price_reseller = max_price_reseller;
    }

    public String getReference_user_id() {
        return reference_user_id;
    }

    public void setReference_user_id(String reference_user_id) {
        this.reference_user_id = reference_user_id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getConvenience_charges_coursewise() {
        return convenience_charges_coursewise;
    }

    public void setConvenience_charges_coursewise(String convenience_charges_coursewise) {
        this.convenience_charges_coursewise = convenience_charges_coursewise;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getConvenience_charge_coursewise_by_teacher() {
        return convenience_charge_coursewise_by_teacher;
    }

    public void setConvenience_charge_coursewise_by_teacher(String convenience_charge_coursewise_by_teacher) {
        this.convenience_charge_coursewise_by_teacher = convenience_charge_coursewise_by_teacher;
    }

    public String getDashboard_view() {
        return dashboard_view;
    }

    public void setDashboard_view(String dashboard_view) {
        this.dashboard_view = dashboard_view;
    }

    public String getOnetime_frequency() {
        return onetime_frequency;
    }

    public void setOnetime_frequency(String onetime_frequency) {
        this.onetime_frequency = onetime_frequency;
    }

    public String getMonthly_frequency() {
        return monthly_frequency;
    }

    public void setMonthly_frequency(String monthly_frequency) {
        this.monthly_frequency = monthly_frequency;
    }

    public String getInstallment_frequency() {
        return installment_frequency;
    }

    public void setInstallment_frequency(String installment_frequency) {
        this.installment_frequency = installment_frequency;
    }

    public String getMonthly_amount() {
        return monthly_amount;
    }

    public void setMonthly_amount(String monthly_amount) {
        this.monthly_amount = monthly_amount;
    }

    public ArrayList<Installment> getInstallments() {
        return installments;
    }

    /**
     * This keeps the caller's list itself, so installments added to it afterwards appear in the
     * model too.
     */
    public void setInstallments(ArrayList<Installment> installments) {
        this.installments = installments;
    }

    public String getCanSkipInstallment() {
        return canSkipInstallment;
    }

    public void setCanSkipInstallment(String canSkipInstallment) {
        this.canSkipInstallment = canSkipInstallment;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /**
     * Any int is accepted, including negative values.
     */
    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getAllow_current_installment() {
        return allow_current_installment;
    }

    public void setAllow_current_installment(String allow_current_installment) {
        this.allow_current_installment = allow_current_installment;
    }

    public String getIs_shipping_items() {
        return is_shipping_items;
    }

    public void setIs_shipping_items(String is_shipping_items) {
        this.is_shipping_items = is_shipping_items;
    }

    public String getPer_class_frequency() {
        return per_class_frequency;
    }

    public void setPer_class_frequency(String per_class_frequency) {
        this.per_class_frequency = per_class_frequency;
    }

    public String getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(String validityDays) {
        this.validityDays = validityDays;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    /**
     * The cover photo is a plain string, set and read with no format check.
     */
    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public String getSelection() {
        return selection;
    }

    /**
     * This is the last field of the holder. Like the others, it is stored without a check, and a
     * null replaces the empty default.
     */
    public void setSelection(String selection) {
        this.selection = selection;
    }

}
