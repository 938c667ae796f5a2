/*
 * Gson-mapped data holder for one course's detail record, with no logic beyond plain getters and
 * setters. Each field is bound to a JSON key through @SerializedName, and @Expose marks it for
 * inclusion when Gson is built to honour that annotation. Most values, including amounts, ages and
 * flags, stay as Strings. The ids and can_buy are boxed Integers, so callers must parse, compare
 * or null-check them themselves.
 */
package com.meldeVex.activity.courses.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, so Gson can instantiate the class normally and
 * the empty-string field initializers below run before JSON values are applied.
 */
public class Description {

    /**
     * The "cover_photo" key and the separate "cover_photo_url" key further down are kept in two
     * independent fields; setting one never changes the other.
     */
    @SerializedName("cover_photo")
    @Expose
    private String coverPhoto;

    /**
     * These accessors sit above the field they use; Java resolves the enable_subscription field
     * declared further down, which is bound to the "enable_subscription" key.
     */
    public String getEnable_subscription() {
        return enable_subscription;
    }

    public void setEnable_subscription(String enable_subscription) {
        this.enable_subscription = enable_subscription;
    }

    @SerializedName("cover_photo_url")
    @Expose
    private String cover_photo_url;

    @SerializedName("sub_title")
    @Expose
    private String subTitle;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("curriculum")
    @Expose
    private String curriculum;
    @SerializedName("class")
    @Expose
    private String _class;

    /**
     * Held separately from the "name" key below; the two values are read and written
     * independently.
     */
    @SerializedName("course_name")
    @Expose
    private String courseName;
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("requirement")
    @Expose
    private String requirement;
    @SerializedName("topic")
    @Expose
    private String topic;
    @SerializedName("course_type")
    @Expose
    private String courseType;
    @SerializedName("course_format")
    @Expose
    private String courseFormat;
    @SerializedName("live_class_url")
    @Expose
    private String liveClassUrl;
    @SerializedName("live_class_type")
    @Expose
    private String liveClassType;
    @SerializedName("include")
    @Expose
    private String include;
    @SerializedName("content_pricing")
    @Expose
    private String contentPricing;
    /**
     * Prices such as amount, solution_amount, monthly_amount and subscription_amount arrive as raw
     * Strings; any arithmetic needs an explicit parse, and a missing key leaves the field null.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("solution_pricing")
    @Expose
    private String solutionPricing;
    @SerializedName("solution_amount")
    @Expose
    private String solutionAmount;
    @SerializedName("skill")
    @Expose
    private String skill;
    @SerializedName("level")
    @Expose
    private String level;
    /**
     * Age bounds are Strings too; comparing "9" and "12" as text orders them wrongly, so callers
     * must parse before comparing.
     */
    @SerializedName("from_age")
    @Expose
    private String fromAge;
    @SerializedName("to_age")
    @Expose
    private String toAge;
    @SerializedName("promote")
    @Expose
    private String promote;
    /**
     * Boxed Integer: it stays null when the key is absent, and auto-unboxing it into an int then
     * throws a NullPointerException.
     */
    @SerializedName("course_id")
    @Expose
    private Integer courseId;
    @SerializedName("active_batch_id")
    @Expose
    private Integer activeBatchId;
    /**
     * Kept as an Integer flag, while can_enquiry below is a String, so the two flags must be
     * tested in different ways.
     */
    @SerializedName("can_buy")
    @Expose
    private Integer can_buy;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("monthly_frequency")
    @Expose
    private String monthly_frequency;
    @SerializedName("monthly_amount")
    @Expose
    private String monthly_amount;
    @SerializedName("onetime_frequency")
    @Expose
    private String onetime_frequency;
    @SerializedName("enable_subscription")
    @Expose
    private String enable_subscription;
    @SerializedName("subscription_amount")
    @Expose
    private String subscription_amount;
    @SerializedName("can_enquiry")
    @Expose
    private String can_enquiry;
    /**
     * Starts as "" so a response without this key yields an empty string rather than null; an
     * explicit JSON null still replaces it with null during Gson's reflective binding.
     */
    @SerializedName("installment_frequency")
    @Expose
    private String installment_frequency = "";
    @SerializedName("installment_amount")
    @Expose
    private String installment_amount = "";
    @SerializedName("per_class_frequency")
    @Expose
    private String per_class_frequency = "";
    /**
     * Defaults to "" for the same reason as the installment and per-class fields above it.
     */
    @SerializedName("validity_days")
    @Expose
    private String validityDays = "";

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public String getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(String curriculum) {
        this.curriculum = curriculum;
    }

    /**
     * Named getClass_ because Object.getClass() is final and cannot be overridden or replaced by a
     * getter for this field.
     */
    public String getClass_() {
        return _class;
    }

    public void setClass_(String _class) {
        this._class = _class;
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

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getCourseFormat() {
        return courseFormat;
    }

    public void setCourseFormat(String courseFormat) {
        this.courseFormat = courseFormat;
    }

    public String getLiveClassUrl() {
        return liveClassUrl;
    }

    public void setLiveClassUrl(String liveClassUrl) {
        this.liveClassUrl = liveClassUrl;
    }

    public String getLiveClassType() {
        return liveClassType;
    }

    public void setLiveClassType(String liveClassType) {
        this.liveClassType = liveClassType;
    }

    public String getInclude() {
        return include;
    }

    public void setInclude(String include) {
        this.include = include;
    }

    public String getContentPricing() {
        return contentPricing;
    }

    public void setContentPricing(String contentPricing) {
        this.contentPricing = contentPricing;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSolutionPricing() {
        return solutionPricing;
    }

    public void setSolutionPricing(String solutionPricing) {
        this.solutionPricing = solutionPricing;
    }

    public String getSolutionAmount() {
        return solutionAmount;
    }

    public void setSolutionAmount(String solutionAmount) {
        this.solutionAmount = solutionAmount;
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

    public String getPromote() {
        return promote;
    }

    public void setPromote(String promote) {
        this.promote = promote;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This getter's setter is declared after the can_buy pair; both touch only activeBatchId.
     */
    public Integer getActiveBatchId() {
        return activeBatchId;
    }

    public Integer getCan_buy() {
        return can_buy;
    }

    public void setCan_buy(Integer can_buy) {
        this.can_buy = can_buy;
    }

    public void setActiveBatchId(Integer activeBatchId) {
        this.activeBatchId = activeBatchId;
    }

    public String getCover_photo_url() {
        return cover_photo_url;
    }

    public void setCover_photo_url(String cover_photo_url) {
        this.cover_photo_url = cover_photo_url;
    }


    public String getMonthly_frequency() {
        return monthly_frequency;
    }

    public void setMonthly_frequency(String monthly_frequency) {
        this.monthly_frequency = monthly_frequency;
    }

    public String getMonthly_amount() {
        return monthly_amount;
    }

    public void setMonthly_amount(String monthly_amount) {
        this.monthly_amount = monthly_amount;
    }

    /**
     * Reads and writes onetime_frequency even though the accessor names are spelled differently
     * from the field; callers must use these exact method names.
     */
    public String getOnetime_frquency() {
        return onetime_frequency;
    }

    /**
     * Stores the argument straight into onetime_frequency, the field bound to the
     * "onetime_frequency" key.
     */
    public void setOnetime_frquency(String onetime_frquency) {
        this.onetime_frequency = onetime_frquency;
    }

    public String getSubscription_amount() {
        return subscription_amount;
    }

    public void setSubscription_amount(String subscription_amount) {
        this.subscription_amount = subscription_amount;
    }

    public String getCan_enquiry() {
        return can_enquiry;
    }

    public void setCan_enquiry(String can_enquiry) {
        this.can_enquiry = can_enquiry;
    }

    /**
     * Returns "" rather than null unless a setter or the parsed JSON has replaced the default.
     */
    public String getInstallment_frequency() {
        return installment_frequency;
    }

    public void setInstallment_frequency(String installment_frequency) {
        this.installment_frequency = installment_frequency;
    }

    public String getInstallment_amount() {
        return installment_amount;
    }

    public void setInstallment_amount(String installment_amount) {
        this.installment_amount = installment_amount;
    }

    public String getPer_class_frequency() {
        return per_class_frequency;
    }

    public void setPer_class_frequency(String per_class_frequency) {
        this.per_class_frequency = per_class_frequency;
    }

    /**
     * Returns validity days as text, "" by default; turning it into a number is left to the
     * caller.
     */
    public String getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(String validityDays) {
        this.validityDays = validityDays;
    }

}
