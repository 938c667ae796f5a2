package com.meldeVex.model

/**
 * Body of the tutor profile form sent by CreateProfile through repository.ApiClient.
 */
class CreateProfileRequestModel(
    var user_id: String,
    var first_name: String,
    var last_name: String,
    var gender: String,
    var profile_image: String,
    var mobile_number: String,
    var role: String,
    var email: String,
    var description: String,
    var city: String,
    var video_url: String,
    var dob: String,
    var age: String
)
