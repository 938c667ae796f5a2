/*
 * Lets a user who is already identified by a stored phone number join or log in to an institute by
 * entering its code. Tapping next checks the code and posts it with that number to the sign-up
 * endpoint without a token. The shared getResponse callback then stores the returned user data,
 * marks the session as logged in and opens the batch dashboard.
 */
package com.meldeVex.activity.newLoginFlow.classinapp

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.batch.ui.BatchDashBoardActivity
import com.meldeVex.databinding.ActivityInstituteCodeBinding
import com.meldeVex.model.SignUpResponseModel
import com.meldeVex.utils.Utility
import java.util.HashMap

class InstituteCodeActivity : BaseActivity(), View.OnClickListener{

    lateinit var binding:ActivityInstituteCodeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityInstituteCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clickListeners()
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        // The case-insensitive equals on a nullable receiver returns false for a null apiType, so
        // unrelated or null callbacks are ignored.
        if(apiType.equals("cia_login_signup",true)){
            // Only the nested "data" object is mapped; the !! throws if the callback delivers a
            // null body.
            val model = Gson().fromJson(respopnse!!["data"].asJsonObject,SignUpResponseModel::class.java)
            saveUserInfo(model)
            // Set only after saveUserInfo, so the logged-in flag is never stored without user
            // data.
            preferenceManager.setPreference("islogin",true)
            navigateToNextScreen(this, BatchDashBoardActivity::class.java,true)

        }
    }

    private fun clickListeners(){
        binding.tvNext.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        when(v){
            binding.tvNext->{
                // Input made only of spaces trims to empty and is rejected here, so no request is
                // sent.
                if (binding.codeEdt.text.toString().trim().isEmpty()) {
                    Utility.showToast(this, "Enter Institute Code")
                }else {
                    val data= HashMap<String,Any>()
                    // The "" default covers a missing key; the !! below fails only if the getter
                    // itself returns null.
                    val phone= preferenceManager.getStringPreference("phone_number", "")
                    data["mobile_number"]=phone!!
                    data["institute_code"]=binding.codeEdt.text.toString().trim()
                    hitPostApiWithoutTokenJsonParams(
                        "cia_login_signup", true,
                        "user/classin-login-signup", data
                    )
                }
            }
        }

    }
    override fun onBackPressed() {
        // Closes every activity below this one in the task rather than returning to the earlier
        // login screens.
        finishAffinity()
    }
}
