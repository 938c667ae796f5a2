/*
 * Lets a user ask for a password-reset email. initViews colours the screen from an asset JSON.
 * Tapping send checks that the email field is non-empty and the network is up, then getdata posts
 * email_id to user/forgot-password through BaseActivity's helper. getResponse handles replies
 * tagged "forgot", the same tag getdata passes. It shows the server message in a custom toast and,
 * when status is true, a second tick toast before opening LoginNewActivity. The back icon finishes
 * this screen and the login link opens LoginNewActivity.
 */
package com.meldeVex.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.newLoginFlow.LoginNewActivity
import com.meldeVex.databinding.ActivityForgotPasswordBinding
import com.meldeVex.model.SignUpResponseModel
import com.meldeVex.utils.DynamicBgModel
import com.meldeVex.utils.MixPanelEvents
import com.meldeVex.utils.Utility
import com.meldeVex.utils.Utils

class ForgotPassword : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding has to be inflated first, because initViews and setListeners read views from it.
        initViews()
        initVariables()
        setListeners()
        MixPanelEvents.appScreenOpenEvent(this, "ForgotPasswordScreen")
    }


    /**
     * The tag match ignores case, so "FORGOT" is handled too; respopnse must be non-null and carry
     * data, message and status, or the !! and the Gson accessors throw.
     */
    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        if (apiType.equals("forgot", ignoreCase = true)) {
            var gson= Gson()
            val signUpResponseModel = gson.fromJson(respopnse!!.get("data").asJsonObject, SignUpResponseModel::class.java)
            val layoutInflater = LayoutInflater.from(applicationContext)
            val layout = layoutInflater.inflate(
                R.layout.custom_toast,
                findViewById<LinearLayout>(R.id.llToast)
            )
            // The server's message is toasted before status is looked at, so it appears on failure
            // as well as success.
            Utils.show(this@ForgotPassword, layout, respopnse.get("message").asString)
            // Only a true status leads to the tick toast and navigation; this activity is not
            // finished, so it stays on the back stack.
            if (respopnse["status"].asBoolean) {
                val layoutInflater2 = LayoutInflater.from(applicationContext)
                val layout2 = layoutInflater2.inflate(
                    R.layout.custom_toast,
                    findViewById<LinearLayout>(R.id.llToast)
                )
                val ivTick = layout2.findViewById<ImageView>(
                    com.myTutorhub.ankyo.R.id.ivTick
                )
                ivTick.visibility = View.VISIBLE
                Utils.show(this@ForgotPassword, layout2, "Email Sent Successfully")
                startActivity(
                    Intent(
                        this@ForgotPassword,
                        LoginNewActivity::class.java
                    )
                )
            }
        }
    }


    // Applies the colour theme of the first asset entry matching this app's package.
    private fun initViews(){

        val gson = Gson()

        val jsonModel: DynamicBgModel = gson.fromJson(Utility.getbgFileFromAssets(this), DynamicBgModel::class.java)

        // component1() is the model's first property; firstOrNull gives null when no entry's
        // app_package matches, which leaves the layout's own colours.
        jsonModel.component1().firstOrNull { it.app_package.equals("com.myTutorhub.ankyo", true) }?.let {
                // Each colour string must parse with Color.parseColor, for example "#RRGGBB", or
                // it throws IllegalArgumentException.
                binding.mainBg.setBackgroundColor(Color.parseColor(it.bg_color))

                binding.forgotPasswordDescriptionText.setTextColor(Color.parseColor(it.description_color))
                binding.backToText.setTextColor(Color.parseColor(it.description_color))

                binding.forgotPasswordText.setTextColor(Color.parseColor(it.title_color))

                // Tinting the EditText background recolours its underline to match the theme.
                binding.etEmail.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(it.edit_text_color)
                )
        }

    }

    private fun setListeners() {
        binding.tvSend.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view falls through to the empty else branch.
        when (v?.getId()) {
            R.id.tvLogin -> startActivity(Intent(this, LoginNewActivity::class.java))
            R.id.ivBack -> finish()
            // Validation runs before the network check, so an empty field shows its toast without
            // touching connectivity.
            R.id.tvSend -> if (isValid()) {
                if (Utils.isNetwork(this)) getdata() else Toast.makeText(
                    this,
                    "Please Check Internet Connection",
                    Toast.LENGTH_LONG
                ).show()
            }
            else -> {}
        }
    }

    private fun isValid(): Boolean {
        // Only an empty string fails, and any other text, even a single space, counts as valid.
        if (binding.etEmail.text.toString().isEmpty()) {
            Toast.makeText(this, "All fields are required to be filled", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    private fun initVariables() {}

    fun getdata() {
        val jsonObject = HashMap<String, Any>()
        // The request body has the single key email_id, taken from the field as typed.
        jsonObject["email_id"] = binding.etEmail.text.toString()
        // The "forgot" tag here is what getResponse compares against to recognise this reply.
        hitPostApiWithoutTokenJsonParams("forgot", true, "user/forgot-password", jsonObject)
    }

}
