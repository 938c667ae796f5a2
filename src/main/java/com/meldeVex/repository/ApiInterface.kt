/*
 * Declares the two POST calls of the old client. Each returns a Call for the caller to run, and
 * Gson writes the request model's property names as the JSON keys.
 */
package com.meldeVex.repository

import com.meldeVex.model.CreateProfileRequestModel
import com.meldeVex.model.SignUpRequestModel
import com.meldeVex.model.SignUpResponseModel
import com.meldeVex.repository.Model.GeneralResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Endpoints of the old client, relative to ApiClient.baseUrl1.
 */
interface ApiInterface {
    /**
     * The token goes in a TOKEN header, apart from the body, and the reply's payload is read as
     * SignUpResponseModel.
     */
    @POST("user/update-profile")
    fun getCreateProfile(
        @Header("TOKEN") token: String,
        @Body model: CreateProfileRequestModel
    ): Call<GeneralResponse<SignUpResponseModel>>

    @POST("user/forgot-password")
    fun forgotPassword(@Body model: SignUpRequestModel): Call<GeneralResponse<SignUpResponseModel>>
}
