/*
 * Holds a user's id, names and profile image, filled by Gson from the snake_case JSON keys.
 */
package com.meldeVex.activity.courses.qaModel

import com.google.gson.annotations.SerializedName

data class ActivityUserInfo(@SerializedName("user_id") val userId : String,
                            @SerializedName("first_name") val firstName : String,
                            @SerializedName("last_name") val lastName : String,
                            @SerializedName("profile_image") val profileImage : String)
