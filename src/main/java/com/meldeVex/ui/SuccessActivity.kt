/*
 * Reads the login flag when the button is tapped, not when the screen opens, and opens either the
 * dashboard or the login screen.
 */
package com.meldeVex.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.meldeVex.R
import com.meldeVex.activity.newLoginFlow.LoginNewActivity
import com.meldeVex.batch.ui.BatchDashBoardActivity
import com.meldeVex.utils.LocalPreferenceManager

/**
 * Shown after a sign-up or a profile is accepted. Its button leads to the dashboard for a
 * logged-in user (profile), else to the login screen (sign-up).
 */
class SuccessActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success)
        // The manager is initialised with this activity before its first read, and getInstance is
        // asserted non-null with !!.
        val preferenceManager = LocalPreferenceManager.getInstance()!!
        preferenceManager.initialise(this)
        findViewById<TextView>(R.id.tvLogin).setOnClickListener {
            // "islogin" defaults to false, so a missing flag leads to the login screen.
            val next = if (preferenceManager.getBooleanPreference("islogin", false)) BatchDashBoardActivity::class.java else LoginNewActivity::class.java
            startActivity(Intent(this, next))
            // finishAffinity closes this activity and the ones beneath it with the same affinity
            // in the task, so Back from the next screen does not return to these steps.
            finishAffinity()
        }
    }
}
