/*
 * Builds one OkHttpClient when the companion is first loaded, with 30-second read, connect and
 * write timeouts, a pool keeping up to 3 idle connections for 40 seconds, retry on connection
 * failure, and a logging interceptor.
 */
package com.meldeVex.repository

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

interface WebServiceProvider {
   companion object{
       private val okHttpClient: OkHttpClient
       private const val BASE_URL = "http://www.omdbapi.com/"

       init {
           val builder: OkHttpClient.Builder = OkHttpClient.Builder()
               .readTimeout(30, TimeUnit.SECONDS)
               .connectTimeout(30, TimeUnit.SECONDS)
               .writeTimeout(30, TimeUnit.SECONDS)
               .connectionPool(ConnectionPool(3, 40, TimeUnit.SECONDS))
               .retryOnConnectionFailure(true)
           val interceptor = HttpLoggingInterceptor()
           // Level NONE makes the interceptor record nothing about requests or responses.
           interceptor.level = HttpLoggingInterceptor.Level.NONE
           okHttpClient = builder.addInterceptor(interceptor).build()
       }
   }
}
