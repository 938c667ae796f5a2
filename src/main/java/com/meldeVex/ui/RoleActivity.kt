/*
 * Keeps the chosen role in strRole and redraws all three choices on each tap, so exactly one shows
 * the orange circle and tick. Next will not move on until a role is chosen. It then passes the
 * role to SignUpActivity in the "user_type" extra through BaseActivity's navigateToNextScreen. The
 * screen makes no API call.
 */
package com.meldeVex.ui

import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.databinding.ActivityRoleBinding
import com.meldeVex.utils.Utility

/**
 * First step of sign-up: the user picks teacher, student or institute, and SignUpActivity opens
 * with that user_type.
 */
class RoleActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityRoleBinding
    /**
     * Empty means no role is chosen yet, which is what Next checks.
     */
    private var strRole = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.llTutor.setOnClickListener(this)
        binding.llStudent.setOnClickListener(this)
        binding.llInstitiute.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.llTutor -> select("teacher")
            binding.llStudent -> select("student")
            binding.llInstitiute -> select("institute")
            binding.ivBack -> finishActivity()
            binding.tvNext -> if (strRole.isEmpty()) {
                Utility.showToast(this, resources.getString(R.string.select_any_role))
            } else {
                val bundle = Bundle()
                bundle.putString("user_type", strRole)
                navigateToNextScreen(this, SignUpActivity::class.java, bundle, false)
            }
        }
    }

    /**
     * Sets all three indicators from one role string, so choosing another role clears the earlier
     * one. For example, select("student") gives the student row the orange circle and tick, while
     * teacher and institute get grey circles and no tick.
     */
    private fun select(role: String) {
        strRole = role
        binding.ivTutorCircle.setBackgroundResource(if (role == "teacher") R.drawable.ic_orange_boundary_circle else R.drawable.ic_grey_circle)
        binding.ivStudentCircle.setBackgroundResource(if (role == "student") R.drawable.ic_orange_boundary_circle else R.drawable.ic_grey_circle)
        binding.ivInstitiuteCircle.setBackgroundResource(if (role == "institute") R.drawable.ic_orange_boundary_circle else R.drawable.ic_grey_circle)
        binding.ivTutorTick.visibility = if (role == "teacher") View.VISIBLE else View.GONE
        binding.ivStudentTick.visibility = if (role == "student") View.VISIBLE else View.GONE
        binding.ivInstitiuteTick.visibility = if (role == "institute") View.VISIBLE else View.GONE
    }

    /**
     * Left empty because this screen sends no requests that could answer here.
     */
    override fun getResponse(type: String?, response: JsonObject?) {
    }
}
