package com.meldeVex.model

/**
 * Request body of the old client (repository.ApiClient); the keys follow the sign-up form.
 */
class SignUpRequestModel(
    var first_name: String,
    var last_name: String,
    var email_id: String,
    var password: String,
    var mobile_number: String,
    var country: String,
    var user_type: String
)
