/*
 * A plain Gson target: every field is read from its matching JSON key and exposed through a
 * getter, and promote is the only field a setter can change after parsing. Because a no-argument
 * constructor exists, Gson runs the field initializers first, so the "" and empty-list defaults
 * stay for any key the reply leaves out. A key sent with an explicit null still overwrites its
 * default with null. Java serialization carries the whole object, including the installments list,
 * when it is passed between screens.
 */
package com.meldeVex.activity.tutorShopActivity.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meldeVex.activity.exclusiveFee.model.Installment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One shop item or course of a tutor or institute, as the shop and course lists send it. It is
 * passed whole to the edit wizard, so it is Serializable. Text fields default to "" because the
 * lists and the wizard read them without null checks.
 */
public class TutorShopData implements Serializable {

    /**
     * Numeric keys map to int; a missing key leaves 0, so 0 also stands for an absent course id.
     */
    @SerializedName("course_id")
    @Expose
    private int courseId;

    @SerializedName("member_count")
    @Expose
    private int memberCount;

    /**
     * An absent key leaves 0, the same as a sent 0.
     */
    @SerializedName("can_buy")
    @Expose
    private int canBuy;

    /**
     * Starts empty so readers can iterate without a null check when the reply omits the key.
     */
    @SerializedName("subject_array")
    @Expose
    private List<String> subjectArray = new ArrayList<>();

    @SerializedName("class_array")
    @Expose
    private List<String> classArray = new ArrayList<>();

    /**
     * When this list holds an element that is not Serializable, writing the whole object with Java
     * serialization throws NotSerializableException.
     */
    @SerializedName("installments")
    @Expose
    private ArrayList<Installment> installments = new ArrayList<>();

    /**
     * Text fields from here on default to "" for keys the reply leaves out.
     */
    @SerializedName("name")
    @Expose
    private String name = "";

    @SerializedName("sub_title")
    @Expose
    private String subTitle = "";

    /**
     * course_format_key and course_format below are separate keys, each kept in its own field.
     */
    @SerializedName("course_format_key")
    @Expose
    private String course_format_key = "";

    @SerializedName("live_class_type")
    @Expose
    private String liveClassType = "";

    @SerializedName("live_class_url")
    @Expose
    private String liveClassUrl = "";

    @SerializedName("curriculum")
    @Expose
    private String curriculum = "";

    @SerializedName("description")
    @Expose
    private String description = "";

    @SerializedName("requirement")
    @Expose
    private String requirement = "";

    @SerializedName("topic")
    @Expose
    private String topic = "";

    @SerializedName("include")
    @Expose
    private String include = "";

    @SerializedName("is_enquiry")
    @Expose
    private String is_enquiry = "";

    @SerializedName("content_pricing")
    @Expose
    private String contentPricing = "";

    @SerializedName("currency")
    @Expose
    private String currency = "";

    /**
     * The "amount" key lands in contentAmount, which is read through getContentAmount.
     */
    @SerializedName("amount")
    @Expose
    private String contentAmount = "";

    @SerializedName("skill")
    @Expose
    private String skill = "";

    @SerializedName("level")
    @Expose
    private String level = "";

    @SerializedName("from_age")
    @Expose
    private String fromAge = "";

    @SerializedName("to_age")
    @Expose
    private String toAge = "";

    @SerializedName("from_date")
    @Expose
    private String fromDate = "";

    @SerializedName("to_date")
    @Expose
    private String toDate = "";

    @SerializedName("is_discount")
    @Expose
    private String isDiscount = "";

    @SerializedName("discount_type")
    @Expose
    private String discountType = "";

    @SerializedName("discount_value")
    @Expose
    private String discountValue = "";

    /**
     * The marketplace flag and the three reseller values are all held as strings; nothing here
     * parses them as numbers.
     */
    @SerializedName("is_marketplace")
    @Expose
    private String is_marketplace = "";

    @SerializedName("reseller_percentage")
    @Expose
    private String reseller_percentage = "";

    @SerializedName("min_price_allowed")
    @Expose
    private String min_price_allowed = "";

    @SerializedName("max_price_reseller")
    @Expose
    private String max_price_reseller = "";

    @SerializedName("reference_user_id")
    @Expose
    private String reference_user_id = "";

    @SerializedName("course_type")
    @Expose
    private String courseType = "";

    @SerializedName("convenience_charge_coursewise_by_teacher")
    @Expose
    private String convenience_charge_coursewise_by_teacher = "";

    @SerializedName("dashboard_view")
    @Expose
    private String dashboard_view = "";

    /**
     * The four frequency fields and the two amounts after them are separate keys; this class does
     * not tie them to each other.
     */
    @SerializedName("onetime_frequency")
    @Expose
    private String onetime_frequency = "";

    @SerializedName("monthly_frequency")
    @Expose
    private String monthly_frequency = "";

    @SerializedName("installment_frequency")
    @Expose
    private String installment_frequency = "";

    @SerializedName("per_class_frequency")
    @Expose
    private String per_class_frequency = "";

    @SerializedName("monthly_amount")
    @Expose
    private String monthly_amount = "";

    @SerializedName("installment_amount")
    @Expose
    private String installment_amount = "";

    /**
     * The annotation string must match the reply's key exactly as written. The Java name can
     * change, but if the key changes the field stays at "".
     */
    @SerializedName("can_skip_instllment")
    @Expose
    private String canSkipInstallment = "";

    @SerializedName("allow_current_installment")
    @Expose
    private String allow_current_installment = "";

    @SerializedName("is_shipping_items")
    @Expose
    private String is_shipping_items = "";

    @SerializedName("validity_days")
    @Expose
    private String validityDays = "";

    /**
     * cover_photo and cover_photo_url are kept apart, one field per key.
     */
    @SerializedName("cover_photo")
    @Expose
    private String coverPhoto = "";

    @SerializedName("cover_photo_url")
    @Expose
    private String cover_photo_url = "";

    /**
     * class is a Java keyword, so the field is named class_ and the annotation maps it back to the
     * "class" key.
     */
    @SerializedName("class")
    @Expose
    private String class_ = "";

    @SerializedName("subject")
    @Expose
    private String subject = "";

    @SerializedName("course_format")
    @Expose
    private String courseFormat = "";

    @SerializedName("course_name")
    @Expose
    private String courseName = "";

    @SerializedName("active_batch_id")
    @Expose
    private String activeBatchId = "";

    @SerializedName("promote")
    @Expose
    private String promote = "";

    @SerializedName("copy_link")
    @Expose
    private String copyLink = "";

    @SerializedName("chk_q_and_a")
    @Expose
    private String chkQandA = "";

    /**
     * Keeping this no-argument constructor is what lets Gson apply the field initializers; without
     * one, Gson may build the object without running them, leaving fields null or 0.
     */
    public TutorShopData() {
    }

    public int getCourseId() {
        return courseId;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getCanBuy() {
        return canBuy;
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes show up in this object.
     */
    public List<String> getSubjectArray() {
        return subjectArray;
    }

    public List<String> getClassArray() {
        return classArray;
    }

    public ArrayList<Installment> getInstallments() {
        return installments;
    }

    public String getName() {
        return name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCourse_format_key() {
        return course_format_key;
    }

    public String getLiveClassType() {
        return liveClassType;
    }

    public String getLiveClassUrl() {
        return liveClassUrl;
    }

    public String getCurriculum() {
        return curriculum;
    }

    public String getDescription() {
        return description;
    }

    public String getRequirement() {
        return requirement;
    }

    public String getTopic() {
        return topic;
    }

    public String getInclude() {
        return include;
    }

    public String getIs_enquiry() {
        return is_enquiry;
    }

    public String getContentPricing() {
        return contentPricing;
    }

    public String getCurrency() {
        return currency;
    }

    public String getContentAmount() {
        return contentAmount;
    }

    public String getSkill() {
        return skill;
    }

    public String getLevel() {
        return level;
    }

    public String getFromAge() {
        return fromAge;
    }

    public String getToAge() {
        return toAge;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getIsDiscount() {
        return isDiscount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getIs_marketplace() {
        return is_marketplace;
    }

    public String getReseller_percentage() {
        return reseller_percentage;
    }

    public String getMin_price_allowed() {
        return min_price_allowed;
    }

    public String getMax_price_reseller() {
        return max_price_reseller;
    }

    public String getReference_user_id() {
        return reference_user_id;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getConvenience_charge_coursewise_by_teacher() {
        return convenience_charge_coursewise_by_teacher;
    }

    public String getDashboard_view() {
        return dashboard_view;
    }

    public String getOnetime_frequency() {
        return onetime_frequency;
    }

    public String getMonthly_frequency() {
        return monthly_frequency;
    }

    public String getInstallment_frequency() {
        return installment_frequency;
    }

    public String getPer_class_frequency() {
        return per_class_frequency;
    }

    public String getMonthly_amount() {
        return monthly_amount;
    }

    public String getInstallment_amount() {
        return installment_amount;
    }

    public String getCanSkipInstallment() {
        return canSkipInstallment;
    }

    public String getAllow_current_installment() {
        return allow_current_installment;
    }

    public String getIs_shipping_items() {
        return is_shipping_items;
    }

    public String getValidityDays() {
        return validityDays;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getCover_photo_url() {
        return cover_photo_url;
    }

    public String getClass_() {
        return class_;
    }

    public String getSubject() {
        return subject;
    }

    public String getCourseFormat() {
        return courseFormat;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getActiveBatchId() {
        return activeBatchId;
    }

    public String getPromote() {
        return promote;
    }

    public String getCopyLink() {
        return copyLink;
    }

    public String getChkQandA() {
        return chkQandA;
    }

    /**
     * The one setter, so promote can be updated on an object that has already been parsed.
     */
    public void setPromote(String promote) {
        this.promote = promote;
    }
}
