/*
 * Holds the user data returned by sign-up as mutable properties. Most fields are strings that
 * default to "", so a value that was never set reads as empty rather than null. The nullable
 * fields at the end start as null instead, and callers must check for that.
 */
package com.meldeVex.model

class SignUpResponseModel {

     var token: String = ""
     var user_id: String = ""
     var first_name: String = ""
     var last_name: String = ""
     var mobile_number: String = ""
     var dob: String = ""
     var gender: String = ""
     var country: String = ""
     var time_zone: String = ""
     var state: String = ""
     var city: String = ""
     var pincode: String = ""
     var session_type: String = ""
     var profile_image: String = ""
     var user_type: String = ""
     var email: String = ""
     var login_id: String = ""
     var institute_id: String = ""
     var join_date: String = ""
     var tutor_invite_link: String = ""
     var teaching: String = ""
     var subscription_amount: String = ""
     /**
      * These five are val, so Kotlin code cannot change them after construction and they keep
      * their "" initializer.
      */
     val enable_subscription: String = ""
     val currency: String = ""
     val convenience_charge_by_teacher: String = ""
     val convenience_charge_coursewise: String = ""
     val enable_marketplace: String = ""
     var password_change_status: String = ""

     var enable_screen_share: String = ""
     var can_add_remove_student: String = ""

     var purchese_plan: String = ""
     var institute_code: String = ""
     /**
      * This is a nullable Boolean, unlike the string flags, so null can mean "unset" as distinct
      * from false.
      */
     var enable_per_class_payment: Boolean?= null
     var enable_add_student_payment:String?= null

     var institute_default_currency:String?= null
     var parent_id:String?= null

     var user_name:String?= null

     var enable_adaptive_test:String= ""

}
