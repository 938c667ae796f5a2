/*
 * Shows a non-cancelable dialog that reviews a payment: the amount, the convenience charge and the
 * total, each prefixed with the institute's default currency from preferences. Continue opens the
 * payment page in WebViewActivity. The payment data arrives as a serializable
 * AddPaymentReviewModel.Data under the "data" argument key and is read in onViewCreated.
 * onCreateView must run first, because it creates the binding that every later step writes to. The
 * network-response callback is left empty here.
 */
package com.meldeVex.activity.tpsModule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseDialogFragment
import com.meldeVex.Network.ApiClient
import com.meldeVex.R
import com.meldeVex.activity.tpsModule.models.AddPaymentReviewModel
import com.meldeVex.activity.webViewActivity.WebViewActivity
import com.meldeVex.databinding.FragmentAddPaymentReviewDetailsBinding

class AddPaymentReviewDetailsDialogFragment(): BaseDialogFragment() {
    //variables
    private lateinit var binding: FragmentAddPaymentReviewDetailsBinding
    /**
     * Null until onViewCreated reads the arguments; the Continue handler dereferences it with !!,
     * so callers must supply "data".
     */
    private var addPaymentReviewModel: AddPaymentReviewModel.Data? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddPaymentReviewDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With this off, back presses and outside taps do not close the dialog, so the cross
        // button is the only way out.
        isCancelable = false
        // The comparison ignores case, so "Parent" or "PARENT" also gets the alternate header;
        // other user types keep the layout's header text.
        val isParent = (requireContext() as BaseActivity).preferenceManager.getStringPreference("user_type").equals("parent", true)
        if (isParent) {
            binding.headerText.text = resources.getString(R.string.all_add_payment)
        }
        // If the arguments or the key are absent, the cast yields null and the amount fields
        // render the text "null" after the currency.
        addPaymentReviewModel = arguments?.getSerializable("data") as AddPaymentReviewModel.Data?
        binding.amountTv.text =
            (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                "institute_default_currency",
                ""
            ) + " " + addPaymentReviewModel?.amount
        binding.convenienceChargesTv.text =
            (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                "institute_default_currency",
                ""
            ) + " " + addPaymentReviewModel?.convenienceCharge
        binding.totalAmountTv.text =
            (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                "institute_default_currency",
                ""
            ) + " " + addPaymentReviewModel?.totalAmount
        binding.crossBtn.setOnClickListener {
            // This only dismisses the dialog; no result is passed back to the host.
            dialog!!.dismiss()
        }
        binding.continueBtn.setOnClickListener {
            val bundle = Bundle()
            // The page address is the WebViewUrl base joined directly to the relative paymentUrl,
            // with no separator added. The dialog stays open underneath the web view.
            bundle.putString("url", ApiClient.WebViewUrl + addPaymentReviewModel!!.paymentUrl)
            (requireContext() as BaseActivity).navigateToNextScreen(
                requireContext(),
                WebViewActivity::class.java, bundle, false
            )
        }
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {

    }

}
