/*
 * Email-and-password sign-in screen: onCreate styles the views from an asset colour scheme,
 * restores remembered credentials and sends every tap through one onClick. A login tap validates
 * the fields, checks connectivity, then getdata posts the credentials with a Basic authorisation
 * header. The reply comes back through getResponse under the "login" type, which marks the user
 * logged in, saves the profile and replaces this screen with the batch dashboard. A "remember me"
 * toggle keeps isCheck, the tick icon's visibility and the "iccheck", "email" and "password"
 * preferences in step.
 */
package com.meldeVex.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.batch.ui.BatchDashBoardActivity
import com.meldeVex.databinding.ActivityLoginBinding
import com.meldeVex.model.SignUpResponseModel
import com.meldeVex.utils.DynamicBgModel
import com.meldeVex.utils.MixPanelEvents
import com.meldeVex.utils.Utility
import com.meldeVex.utils.Utils

class LoginActivity : BaseActivity(), View.OnClickListener {
    /**
     * Mirrors whether the tick icon is shown; flCheck flips it, and initVariables sets it true
     * when remembered credentials are restored.
     */
    private var isCheck = false
    private lateinit var binding: ActivityLoginBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeps the keyboard closed on opening, even when the fields are prefilled.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        initViews()
        // Runs after the binding is inflated and set, because it writes into the email and
        // password fields and the tick icon.
        initVariables()
        setListeners()
        MixPanelEvents.appScreenOpenEvent(this, "LoginScreenEmail")
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        // Only the "login" type is handled, matched ignoring case; any other type is left
        // untouched.
        if (apiType.equals("login", true)) {
            // The user profile is read only from the "data" member of the reply.
            val jsonobject = respopnse!!.get("data").asJsonObject
            val gson = Gson()
            val user = gson.fromJson(jsonobject, SignUpResponseModel::class.java)
            preferenceManager.setPreference("islogin", true)
            saveUserInfo(user)
            var intent = Intent(this, BatchDashBoardActivity::class.java)
            startActivity(intent)
            // Finishing before the transition override means back from the dashboard does not
            // return here, and the switch shows no animation.
            finish()
            overridePendingTransition(0, 0)
        }
    }

    private fun initViews() {
        binding.logoImg.visibility = View.VISIBLE
        // Parses the asset JSON into DynamicBgModel, takes its first component list and keeps the
        // first entry whose app_package matches the literal ignoring case; with no match the
        // layout's own colours stay.
        val dynamicdata =
            Gson().fromJson(Utility.getbgFileFromAssets(this), DynamicBgModel::class.java)
                .component1().find {
                    it.app_package.equals(
                        "com.myTutorhub.ankyo",
                        true
                    )
                }
        if (dynamicdata != null) {
            // Every colour string must be in a form Color.parseColor accepts, such as "#RRGGBB",
            // or it throws IllegalArgumentException.
            binding.mainBg.setBackgroundColor(Color.parseColor(dynamicdata.bg_color))
            binding.rememberMeText.setTextColor(Color.parseColor(dynamicdata.description_color))
            binding.tvForgotPass.setTextColor(Color.parseColor(dynamicdata.description_color))
            binding.loginText.setTextColor(Color.parseColor(dynamicdata.title_color))
            binding.phoneLoginText.setTextColor(Color.parseColor(dynamicdata.sub_title_color))
            binding.etEmail.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(dynamicdata.edit_text_color))
            binding.etPassword.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(dynamicdata.edit_text_color))
        }
    }

    private fun initVariables() {
        // Credentials are restored only when the stored flag is explicitly true; a null or false
        // flag leaves the fields empty and the tick hidden.
        if (preferenceManager.getBooleanPreference("iccheck")!=null && preferenceManager.getBooleanPreference(
                "iccheck"
            ) == true
        ) {
            val email = preferenceManager.getStringPreference("email")
            val password = preferenceManager.getStringPreference("password")
            binding.etEmail.setText(email)
            binding.etPassword.setText(password)
            // Showing the tick and setting isCheck together means the next flCheck tap takes the
            // clearing path.
            findViewById<ImageView>(R.id.ivTick).visibility = View.VISIBLE
            isCheck = true
        }
        if ("com.myTutorhub.ankyo"
                .equals("com.class.in.app", true) && !intent.getStringExtra("user_type")
                .equals("institute", true)
        ) {
            binding.etTeacherCode.visibility = View.VISIBLE
        }
    }

    private fun setListeners() {
        binding.flCheck.setOnClickListener(this)
        binding.tvSignUp.setOnClickListener(this)
        binding.tvForgotPass.setOnClickListener(this)
        binding.llFacebook.setOnClickListener(this)
        binding.llGoogle.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.phoneLoginText.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view falls to the empty else branch.
        when (v?.id) {
            R.id.phoneLoginText -> {
                finishActivity()
            }
            R.id.tvLogin -> {
                // The tick's visibility, not isCheck, decides whether the stored credentials are
                // refreshed from the current text, and this happens before isValid runs.
                if (binding.ivTick.visibility == View.VISIBLE) {
                    preferenceManager.setPreference("iccheck", true)
                    preferenceManager.setPreference("email", binding.etEmail.text.toString())
                    preferenceManager.setPreference(
                        "password",
                        binding.etPassword.text.toString()
                    )
                }
                // The network is checked only after validation passes; a failed isValid has
                // already shown its own toast.
                if (isValid()) {
                    if (Utils.isNetwork(this)) {
                        getdata()
                    } else {
                        Toast.makeText(
                            this,
                            resources.getString(R.string.check_internet_connection),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
            R.id.ivBack -> {
                finishActivity()
            }
            R.id.tvForgotPass -> {
                var intent = Intent(this, ForgotPassword::class.java)
                startActivity(intent)
            }
            R.id.tvSignUp -> {
                val bundle = Bundle()
                // RoleActivity receives "from" set to "login" in its bundle.
                bundle.putString("from", "login")
                navigateToNextScreen(
                    this,
                    RoleActivity::class.java,
                    bundle,
                    false
                )
            }
            R.id.flCheck -> {
                // Turning the toggle off clears the flag and both stored strings together.
                if (isCheck) {
                    isCheck = false
                    findViewById<ImageView>(R.id.ivTick).visibility = View.GONE
                    preferenceManager.setPreference("iccheck", false)
                    preferenceManager.setPreference("email", "")
                    preferenceManager.setPreference("password", "")
                } else {
                    // Turning it on needs both fields filled; otherwise a toast is shown, the tick
                    // stays hidden and nothing is saved.
                    if (binding.etEmail.text.toString().isEmpty()) {
                        Toast.makeText(
                            this,
                            resources.getString(R.string.all_fields_to_be_filled),
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (binding.etPassword.text.toString().isEmpty()) {
                        Toast.makeText(
                            this,
                            resources.getString(R.string.all_fields_to_be_filled),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        if ("com.myTutorhub.ankyo" == "com.class.in.app") {
                            if (binding.etTeacherCode.visibility == View.VISIBLE) {
                                if (binding.etTeacherCode.text.toString().trim()
                                        .isEmpty()
                                ) {
                                    Toast.makeText(
                                        this,
                                        resources.getString(R.string.all_fields_to_be_filled),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    return
                                }
                            }
                        }
                        // The flag, the icon and the three preferences are set together so
                        // initVariables can restore the same state on the next launch.
                        isCheck = true
                        findViewById<ImageView>(R.id.ivTick).visibility =
                            View.VISIBLE
                        preferenceManager.setPreference("iccheck", true)
                        preferenceManager.setPreference(
                            "email",
                            binding.etEmail.text.toString()
                        )
                        preferenceManager.setPreference(
                            "password",
                            binding.etPassword.text.toString()
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Checks email before password and stops at the first empty one, so at most one toast appears;
     * the text is not trimmed, so a single space passes.
     */
    private fun isValid(): Boolean {
        if (binding.etEmail.text.toString().isEmpty()) {
            Toast.makeText(
                this,
                resources.getString(R.string.all_fields_to_be_filled),
                Toast.LENGTH_LONG
            )
                .show()
            return false
        } else if (binding.etPassword.text.toString().isEmpty()) {
            Toast.makeText(
                this,
                resources.getString(R.string.all_fields_to_be_filled),
                Toast.LENGTH_LONG
            )
                .show()
            return false
        } else {
            return true
        }
    }

    fun getdata() {
        val username: String = binding.etEmail.text.toString()
        val password: String = binding.etPassword.text.toString()
        val basic = "$username:$password"
        val data = basic.toByteArray()
        // NO_WRAP keeps the encoded value on one line so the header holds no line breaks;
        // toByteArray uses UTF-8.
        val base64 = Base64.encodeToString(data, Base64.NO_WRAP)
        val authHeader = "Basic $base64"
        val params = HashMap<String, Any>()
        // A null token becomes the text "null" through toString.
        params["device_id"] = FirebaseInstanceId.getInstance().token.toString()
        params["device_type"] = "android"
        params["package_name"] = "com.myTutorhub.ankyo"
        params["mobile_unique_id"] = getUniqueDeviceId()
        if ("com.myTutorhub.ankyo"
                .equals("com.class.in.app", true)
        ) {
            params["institute_code"] =
                binding.etTeacherCode.text.toString().trim()
        }
        // The "login" tag passed here is the value getResponse checks, so the two must stay equal.
        hitPostApiWithAuthJsonParams(
            "login",
            true,
            "user/login",
            params,
            authHeader
        )
    }
}
