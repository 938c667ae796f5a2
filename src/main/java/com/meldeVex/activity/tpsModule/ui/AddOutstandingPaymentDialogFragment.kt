/*
 * Shows a dialog that cannot be cancelled, where the user pays part or all of an outstanding
 * amount. The total comes from the "amount" and "currency" arguments. On submit, the entered value
 * is checked, then posted with the "userid" preference as user_id and the "id" argument as
 * tutor_id. A reply tagged add_outstanding_amount closes the dialog and posts Events.SubscribeUi
 * on GlobalBus, so that other screens can refresh.
 */
package com.meldeVex.activity.tpsModule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseDialogFragment
import com.meldeVex.EventBus.Events
import com.meldeVex.EventBus.GlobalBus
import com.meldeVex.R
import com.meldeVex.databinding.DialogFragmentAddOutstadingPaymentBinding
import com.meldeVex.utils.Utility

class AddOutstandingPaymentDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogFragmentAddOutstadingPaymentBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentAddOutstadingPaymentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.isCancelable=false
        val bundle = arguments
        // The "amount" and "currency" arguments fill the string resource as one value, e.g. amount
        // 500 with currency C gives "500 C"; a missing "amount" reads as 0.
        binding.outstandingPaymentTextView.text = resources.getString(R.string.total_outstanding_payment, bundle!!.getInt("amount").toString() +" "+ bundle.getString("currency"))
        binding.crossBtn.setOnClickListener {
            dialog!!.dismiss()
        }
        binding.submitBtn.setOnClickListener {
            // The checks run in order and stop at the first failure; with an outstanding amount of
            // 500, "abc" gets the invalid-amount message, "600" gets the too-large message, and
            // "250" is sent.
            if(binding.amountEdt.text.toString().trim().isEmpty()){
                Utility.showToast(requireContext(),"Enter amount")
            }else if(binding.amountEdt.text.toString().trim()=="0"){
                Utility.showToast(requireContext(),"Amount can't be 0")
            }else if(binding.amountEdt.text.toString().trim().toIntOrNull()==null){
                Utility.showToast(requireContext(),"Enter a valid amount")
            }else if(binding.amountEdt.text.toString().trim().toInt()>bundle.getInt("amount")){
                Utility.showToast(requireContext(),"Amount can't be greater than outstanding amount")
            }else{
                val map = HashMap<String, Any>()
                val Id: String = (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                    "userid"
                )!!
                map["user_id"] = Id
                val tutorId: String = bundle.getString("id")!!
                map["tutor_id"] = tutorId
                // The amount is sent as the trimmed text, not as the parsed number.
                map["amount"] = binding.amountEdt.text.toString().trim()
                // The "add_outstanding_amount" tag is the one getResponse checks for.
                hitPostApiWithTokenJsonParams(
                    "add_outstanding_amount",
                    true,
                    "tutors/add-outstaning",
                    map,
                    (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                        "token"
                    )
                )
            }

        }
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        if (apiType == "add_outstanding_amount") {
            dialog!!.dismiss()
            val ui = Events.SubscribeUi()
            GlobalBus.getBus().post(ui)
        }
    }

}
