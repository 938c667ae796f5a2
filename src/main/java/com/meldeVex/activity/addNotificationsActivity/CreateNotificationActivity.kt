/*
 * Hosts the notification creation flow. It reads an optional serialized Noifications from the
 * intent and hands it to the first step fragment when present. It also wires the back button and
 * records a screen-open event.
 */
package com.meldeVex.activity.addNotificationsActivity

import android.os.Bundle

import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.activity.addNotificationsActivity.fragments.CreateNotificationStepOneFragment
import com.meldeVex.activity.addNotificationsActivity.models.Noifications
import com.meldeVex.databinding.ActivityCreateNotificationBinding
import com.meldeVex.utils.MixPanelEvents

/**
 * Th activity is use for creating and editing the notification screen.
 */
class CreateNotificationActivity : BaseActivity() {

    private lateinit var binding: ActivityCreateNotificationBinding
    private var notificationData: Noifications? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast is nullable, so an intent without a "data" extra yields null and the fragment
        // starts without arguments.
        notificationData = intent.getSerializableExtra("data") as Noifications?
        if(notificationData!=null) {
            val bundle = Bundle()
            bundle.putSerializable("data", notificationData)
            // Both branches load the same fragment under the same tag; only this branch adds a
            // bundle, with the notification under the same "data" key.
            setFragment(CreateNotificationStepOneFragment(), "add_notification_step_one", bundle)
        }else{
            setFragment(CreateNotificationStepOneFragment(), "add_notification_step_one")
        }
        binding.backBtn.setOnClickListener{onBackPressed()}
        MixPanelEvents.appScreenOpenEvent(this,"CreateNotificationScreen")
    }

    /**
     * No requests are made from this activity, so responses are ignored.
     */
    override fun getResponse(apiType: String, respopnse: JsonObject) {
    }

    /**
     * System back and the toolbar button both end the activity through finishActivity instead of
     * the default back handling.
     */
    override fun onBackPressed() {
        finishActivity()
    }
}
