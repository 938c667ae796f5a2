/*
 * Lets the user pick a role in a radio group and passes that choice to the login screen. The radio
 * listener writes "teacher" or "student" into userType. The Next button reads userType and shows a
 * toast while it is still empty. Otherwise it forwards the role in a Bundle through
 * navigateToNextScreen, so the listener must fire before Next can proceed.
 */
package com.meldeVex.activity.chooseUserTypeActivity

import android.os.Bundle
import android.widget.RadioButton
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.newLoginFlow.LoginNewActivity
import com.meldeVex.databinding.ActivityChooseUserTypeBinding
import com.meldeVex.utils.Utility

class ChooseUserTypeActivity : BaseActivity() {

    private var binding: ActivityChooseUserTypeBinding? = null
    /**
     * Stays null until a radio button is checked, and from then on always holds "teacher" or
     * "student".
     */
    private var userType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseUserTypeBinding.inflate(layoutInflater)
        val rootView = binding?.root
        setContentView(rootView)

        radioGroupListener()

        binding!!.nextBtn.setOnClickListener {
            val bundleObj = Bundle()
            if (userType.isNullOrEmpty()) {
                Utility.showToast(this, resources.getString(R.string.select_any_role))
            } else {
                // The chosen role travels to the login screen under the "user_type" key as
                // "teacher" or "student".
                bundleObj.putString("user_type", userType)
                navigateToNextScreen(this, LoginNewActivity::class.java, bundleObj, false)
            }
        }
    }

    private fun radioGroupListener() {
        // The id i is resolved back to its RadioButton so that the button's displayed label can be
        // compared.
        binding!!.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            val radioButton = radioGroup.findViewById<RadioButton>(i)
            radioButton.isChecked
            // Only an exact match on the label "Teacher" picks the teacher role; any other checked
            // button counts as student.
            if (radioButton.text == "Teacher") {
                userType = "teacher"
            } else {
                userType = "student"
            }
        }
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {

    }
}
