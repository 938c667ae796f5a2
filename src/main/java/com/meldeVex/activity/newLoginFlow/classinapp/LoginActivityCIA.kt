/*
 * Collects a country and phone number, asks the server to send an OTP and opens the OTP screen
 * with the details it needs. The country picker's listener keeps countryCode and countryName
 * current, and sendOtp reads those fields at tap time. When the "sendOtp" response arrives,
 * getResponse packs the country, dialling code, trimmed number and returned OTP into a bundle for
 * OtpActivityCIA. setUi recolours the screen from a bundled asset file before any input.
 */
package com.meldeVex.activity.newLoginFlow.classinapp

import android.content.res.ColorStateList
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.activity.otpActivity.model.OTPModel
import com.meldeVex.databinding.ActivityLoginCIABinding
import com.meldeVex.utils.DynamicBgModel
import com.meldeVex.utils.Utility
import java.util.HashMap

class LoginActivityCIA : BaseActivity() {
    private lateinit var binding: ActivityLoginCIABinding
    /**
     * Defaults match India, so a request sent before the picker changes still carries a country
     * and dialling code.
     */
    private var countryName="India"
    private var countryCode="91"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityLoginCIABinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUi()
        binding.tvLogin.setOnClickListener {
            if (binding.etPhone.text.toString().trim().isEmpty()) {
                Utility.showToast(this, "Enter mobile number")
            } else {
                sendOtp()

            }
        }
        getTimeZoneAndCountries()
    }
    private fun getTimeZoneAndCountries()
    {

        binding.countryCodeSignIn.setOnCountryChangeListener {

            countryCode = it.phoneCode

            // Two ISO codes are replaced by names, for example "gb" becomes "uk"; every other
            // country keeps its ISO code as its name.
            countryName = when {
                it.iso.equals("gb", true) -> "uk"
                it.iso.equals("sg", true) -> "SINGAPORE"
                else -> it.iso
            }

        }

        // Runs once at setup against the default "India", so neither branch matches then; later
        // changes are mapped by the listener above.
        if (countryName.equals("gb", true)) {
            countryName = "uk"
        }

        if (countryName.equals("sg", true)) {
            countryName = "SINGAPORE"
        }
        
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if(apiType.equals("sendOtp",true)){
            val model= Gson().fromJson(respopnse, OTPModel::class.java)
            val bundle = Bundle()
            // The name is upper-cased here, so "uk" reaches the next screen as "UK".
            bundle.putString("country_code", countryName.uppercase())
            bundle.putString("phoneCode", countryCode)
            bundle.putString("mobile", binding.etPhone.text.toString().trim())
            // The OTP is passed through toInt and back to text before it goes into the bundle.
            bundle.putString("otp", "${model.data.otp.toInt()}")
            navigateToNextScreen(this, OtpActivityCIA::class.java, bundle,false)
        }
    }
    private fun sendOtp() {
        val data = HashMap<String, Any?>()
        data["country"] = countryName
        data["country_code"] = countryCode
        data["mobile"] = binding.etPhone.text.toString()
        hitPostApiWithoutTokenJsonParams(
            "sendOtp",
            true,
            "user/send-mobile-otp",
            data
        )
    }
    private fun setUi() {
        val model = Gson().fromJson(Utility.getbgFileFromAssets(this), DynamicBgModel::class.java)
        // Only the asset entry whose app_package matches this id is used; if none matches, data is
        // null and the layout keeps its own colours.
        val data = model.data.firstOrNull{it.app_package.equals("com.myTutorhub.ankyo", true)}
        data?.let{
            // Color.parseColor throws IllegalArgumentException if a colour string in the asset
            // cannot be parsed.
            binding.mainBg.setBackgroundColor(android.graphics.Color.parseColor(it.bg_color))
            binding.welcomeText.setTextColor(android.graphics.Color.parseColor(it.description_color))
            binding.loginSignUpText.setTextColor(android.graphics.Color.parseColor(it.title_color))
            binding.loginEdtLyt.backgroundTintList=ColorStateList.valueOf(android.graphics.Color.parseColor(it.edit_text_color))
        }
    }
}
