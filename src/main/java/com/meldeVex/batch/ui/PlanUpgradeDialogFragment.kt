/*
 * Dialog shown when a free plan has reached its batch limit. The request button posts the user id
 * to the plan-upgrade mail endpoint. When the "upgrade_plan_request" response arrives in
 * getResponse, the dialog shows a confirmation toast and closes. The cross button closes it
 * without sending anything.
 */
package com.meldeVex.batch.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseDialogFragment
import com.meldeVex.R
import com.meldeVex.databinding.FragmentPlanUpgradePopupBinding
import com.meldeVex.utils.MixPanelEvents
import com.meldeVex.utils.Utility

class PlanUpgradeDialogFragment : BaseDialogFragment() {
    lateinit var binding: FragmentPlanUpgradePopupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlanUpgradePopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.crossBtn.setOnClickListener {
            dialog!!.dismiss()
        }
        binding.requestBtn.setOnClickListener {
            val param = HashMap<String, String>()
            param["user_id"] =
                (requireContext() as BaseActivity).preferenceManager.getStringPreference("userid")!!
            // The tag given here is what getResponse checks before showing the toast.
            hitPostApiWithTokenJsonParams(
                "upgrade_plan_request",
                true,
                "user/send-plan-upgrade-mail",
                param,
                (requireContext() as BaseActivity).preferenceManager.getStringPreference("token")
            )
        }
        MixPanelEvents.appScreenOpenEvent(requireContext(), "PlanUpgradeScreen")
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        if (apiType == "upgrade_plan_request") {
            Utility.showToast(
                requireContext(),
                resources.getString(R.string.plan_upgrade_text)
            )
            // The dialog closes only after a response arrives, so a failed request leaves it open.
            dialog!!.dismiss()
        }
    }
}
