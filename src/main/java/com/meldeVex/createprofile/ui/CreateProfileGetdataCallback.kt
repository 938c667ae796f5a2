/*
 * Handles the server reply for a profile request made from CreateProfile. The base
 * RetrofitCallback handling runs first. A body whose statuscode is the string "200" shows a custom
 * toast with the server message, and a true status then opens SuccessActivity. A null body or any
 * other status code does nothing more here.
 */
package com.meldeVex.createprofile.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.meldeVex.R
import com.meldeVex.model.SignUpResponseModel
import com.meldeVex.repository.Model.GeneralResponse
import com.meldeVex.repository.RetrofitCallback
import com.meldeVex.ui.SuccessActivity
import com.meldeVex.utils.Utils

import retrofit2.Call
import retrofit2.Response

class CreateProfileGetdataCallback (
    private val profile: CreateProfile
) : RetrofitCallback<SignUpResponseModel>(profile, true) {

    @SuppressLint("SetTextI18n")
    override fun onResponse(
        call: Call<GeneralResponse<SignUpResponseModel>>, response: Response<GeneralResponse<SignUpResponseModel>>
    ) {
        super.onResponse(call, response)

        response.body()?.let {
            if (it.statuscode == "200") {
                val inflater =
                    LayoutInflater.from(profile.getApplicationContext())
                val layout: View =
                    inflater.inflate(R.layout.custom_toast, profile.findViewById<LinearLayout>(R.id.llToast))
                Utils.show(profile, layout, response.body()!!.message)
if (response.body()!!.status){
    val intent = Intent(profile, SuccessActivity::class.java)
    profile.startActivity(intent)
}
            }
        }
    }
}
