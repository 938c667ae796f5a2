/*
 * Builds one Retrofit service the first time it is used. Gson turns the JSON replies into the
 * typed models that ApiInterface declares.
 */
package com.meldeVex.repository

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The old Retrofit client with typed replies, on the same host as Network.ApiClient.baseUrl1.
 * Kotlin reads getClient, Java calls getAPIService(); both give the one instance.
 */
object ApiClient {
    val getClient: ApiInterface? by lazy {
        Retrofit.Builder()
            .baseUrl(com.meldeVex.Network.ApiClient.baseUrl1)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }

    /**
     * Gives Java callers a non-null type by unwrapping the nullable lazy property with !!.
     */
    @JvmStatic
    fun getAPIService(): ApiInterface = getClient!!
}
