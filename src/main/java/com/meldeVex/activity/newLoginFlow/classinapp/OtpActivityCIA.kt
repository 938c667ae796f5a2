/*
 * Compares the typed code with the one passed in. On a match, it stores the number and country in
 * preferences and opens RoleActivityCIA, with no server call. A resend fetches a new code that
 * replaces the expected one and restarts the two-minute timer, and when the timer ends the field
 * is disabled.
 */
package com.meldeVex.activity.newLoginFlow.classinapp

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.otpActivity.model.OTPModel
import com.meldeVex.databinding.ActivityOtpCIABinding
import com.meldeVex.utils.Utility
import java.util.Locale

/**
 * OTP step of the institute-app login: checks the code sent by LoginActivityCIA, keeps the number
 * and country for the next screens, then opens RoleActivityCIA.
 */
class OtpActivityCIA : BaseActivity() {
    private lateinit var binding: ActivityOtpCIABinding
    private var otp = ""
    private var countryName = ""
    private var phoneCode = ""
    private var mobile = ""
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpCIABinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras become "", and an empty otp can never match, because verifyOtp rejects an
        // empty entry first; only a resend then supplies a code.
        otp = intent.getStringExtra("otp") ?: ""
        // countryName takes the 'country_code' extra; it is both stored and sent under 'country'.
        countryName = intent.getStringExtra("country_code") ?: ""
        phoneCode = intent.getStringExtra("phoneCode") ?: ""
        mobile = intent.getStringExtra("mobile") ?: ""
        binding.tvMobile.text = resources.getString(R.string.resend_otp_to, "+$phoneCode $mobile")
        binding.verify.setOnClickListener { verifyOtp() }
        binding.tvMobile.setOnClickListener { resendOtp() }
        setTimer()
    }

    private fun verifyOtp() {
        val entered = binding.otpView.text.toString().trim()
        when {
            entered.isEmpty() -> Utility.showToast(this, resources.getString(R.string.enter_otp))
            entered != otp -> Utility.showToast(this, resources.getString(R.string.otp_not_verified))
            else -> {
                preferenceManager.setPreference("phone_number", mobile)
                preferenceManager.setPreference("country", countryName)
                navigateToNextScreen(this, RoleActivityCIA::class.java, true)
            }
        }
    }

    private fun resendOtp() {
        val data = HashMap<String, Any>()
        data["country"] = countryName
        data["country_code"] = phoneCode
        data["mobile"] = mobile
        hitPostApiWithoutTokenJsonParams("sendOtp", true, "user/send-mobile-otp", data)
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if (apiType.equals("sendOtp", true)) {
            // toInt() makes the code a whole number before it turns back into text, so the
            // expected code keeps neither leading zeros nor a fractional part.
            otp = "${Gson().fromJson(respopnse, OTPModel::class.java).data.otp.toInt()}"
            setTimer()
        }
    }

    private fun setTimer() {
        // A resend cancels the running countdown so two timers never write to the same label.
        countDownTimer?.cancel()
        binding.otpView.isEnabled = true
        binding.tvForgotPass.visibility = View.VISIBLE
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // E.g. 61000 ms left is 61 s, shown as "01 : 01".
                val seconds = millisUntilFinished / 1000
                binding.tvForgotPass.text = String.format(Locale.ENGLISH, "%02d : %02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                binding.otpView.isEnabled = false
                binding.tvForgotPass.visibility = View.GONE
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelling keeps onFinish from touching the binding after the screen is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
