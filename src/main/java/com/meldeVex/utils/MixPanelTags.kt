/*
 * Collects the string keys used for analytics properties and stored settings as compile-time
 * constants, reachable without an instance through the companion object.
 */
package com.meldeVex.utils

class MixPanelTags {
    /**
     * Each const value is inlined where it is used, and renaming one changes the key written from
     * then on, so values saved or sent under the old key no longer match.
     */
    companion object {
        const val MOBILE = "mobile"
        const val MIXPANEL_ANALYTICS: String = "mixpanel_analytics"
        const val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"
        const val COUNTRY_CODE: String = "country_code"
        const val TIMEZONE: String = "timezone"
        const val LANGUAGE: String = "language"
        const val PLATFORM: String = "platform"
        const val TIMESTAMP: String = "timestamp"
        const val USERID: String = "userId"
        const val PHONE: String = "phone"
        const val USERNAME: String = "userName"
        const val USER_TYPE: String = "userType"
        const val SCREEN_NAME: String = "screenName"
        const val MEETING_LINK: String = "meetingLink"
        const val BATCH_LINK: String = "batchLink"
        const val CREATE_TYPE: String = "createType"
        const val MEMBERS_COUNT: String = "membersCount"
        const val SHARE_TYPE: String = "shareType"
        const val BATCH_NAME: String = "batchName"
        const val INSTITUTE_CODE: String = "instituteCode"
        const val SUBJECTS: String = "subjects"
        const val BATCH_ID: String = "batchId"
        const val OTP: String = "otp"
        const val TAB_NAME: String = "tabName"
    }
}
