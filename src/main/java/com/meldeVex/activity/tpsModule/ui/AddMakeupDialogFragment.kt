/*
 * Shows a dialog that cannot be cancelled, where the user picks a child from a spinner and enters
 * an amount to post to the server. The spinner lists the children passed in the "data" argument,
 * after a "Select" placeholder at position 0, so spinner position n maps to childrenList[n - 1].
 * The "user_type" preference picks the path. A parent requests a payment URL and then opens
 * AddPaymentReviewDetailsDialogFragment with the result. Any other user posts a makeup entry, then
 * the dialog closes and Events.SubscribeUi is posted on GlobalBus. Server replies come back
 * through getResponse, routed by the apiType tag given to hitPostApiWithTokenJsonParams.
 */
package com.meldeVex.activity.tpsModule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseDialogFragment
import com.meldeVex.EventBus.Events
import com.meldeVex.EventBus.GlobalBus
import com.meldeVex.R
import com.meldeVex.activity.tpsModule.models.AddPaymentReviewModel
import com.meldeVex.activity.tpsModule.models.ParentDetailsModel.Data.Details.ChildDetails
import com.meldeVex.databinding.FragmentAddMakeupDialogBinding
import com.meldeVex.utils.Utility


class AddMakeupDialogFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentAddMakeupDialogBinding

    /**
     * Filled from the "data" argument in onViewCreated; its indexes sit one below the spinner
     * positions because of the placeholder.
     */
    internal var childrenList: ArrayList<ChildDetails>? = null
    /**
     * Set from the spinner position, both by the add button and by the selection listener; callApi
     * needs it to be non-null.
     */
    internal var childId: Int? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddMakeupDialogBinding.inflate(inflater,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the cross button or a successful add_makeup reply closes the dialog.
        isCancelable = false
         val isParent = (requireContext() as BaseActivity).preferenceManager.getStringPreference(
            "user_type"
        ).equals("parent",true)
        // Only parents get the payment header; other users keep the layout's default text.
        if(isParent) {
            binding.headerText.text =
                resources.getString(R.string.all_add_payment)
        }
        // The currency preference defaults to empty, so the label can read "Amount()".
        binding.amountLableTextView.text = "Amount("+(requireContext() as BaseActivity).preferenceManager.getStringPreference(
            "institute_default_currency",""
        )+")"
        // The "data" argument and every student_name must be non-null, or the !! calls below
        // throw.
        childrenList =
            arguments?.getSerializable("data") as ArrayList<ChildDetails>?
        val titles: MutableList<String> = ArrayList()
        // The placeholder takes position 0, so every child title is shifted by one.
        titles.add("Select")
        for (i in childrenList!!.indices) titles.add(
            childrenList!![i].student_name!!
        )
        setSpinnerAdapter(titles, binding.childrenSpinner)
        spinnerSelectionListener()
        binding.crossBtn.setOnClickListener {
            dialog!!.dismiss()
        }
        binding.addAmountBtn.setOnClickListener {
            // The placeholder is detected by its text, so nothing is sent while "Select" is still
            // chosen.
            val validateSpinner: String = binding.childrenSpinner.selectedItem.toString().trim()
            if (validateSpinner.equals("select", ignoreCase = true)) {
                Utility.showToast(requireContext(), "Select child")
            } else if (binding.amountEdt.text.toString().trim().isEmpty()) {
                Utility.showToast(requireContext(), "Enter amount")
            } else if (binding.amountEdt.text.toString().trim()=="0") {
                Utility.showToast(requireContext(), "Amount can't be 0")
            }else{
                // For example, spinner position 2 gives childrenList[1]; this overrides any value
                // the touch listener stored.
                childId = childrenList!![binding.childrenSpinner.selectedItemPosition - 1].student_id
                // The arguments bundle is passed on because the non-parent branch reads "id" from
                // it.
                callApi(arguments!!)
            }
        }
    }

    private fun setSpinnerAdapter(forms: List<String>, spinner: Spinner){
        //creating an arrayAdapter for dropDown
        val subjectAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item, forms)
        //giving subject drop down layout
        subjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        //setting adapter on spinner
        spinner.adapter = subjectAdapter
    }

    /**
     * Both branches send amount and student_id as strings; the role check decides which extra ids
     * are added and which endpoint is called.
     */
    private fun callApi(bundle: Bundle) {
        val map = HashMap<String, Any>()
        map["amount"] = binding.amountEdt.text.toString().trim()
        map["student_id"] = childId!!.toString()
        if ((requireContext() as BaseActivity).preferenceManager.getStringPreference("user_type")
                .equals("parent", ignoreCase = true)
        ) {
            // A missing "parentId" preference falls back to an empty string.
            val finalId: String = (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                "parentId",""
            )!!
            map["parent_id"] = finalId
            // The "get_add_payment_url" tag makes getResponse open the review dialog.
            hitPostApiWithTokenJsonParams(
                "get_add_payment_url",
                true,
                "tutors/get-parent-payment-url",
                map,
                (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                    "token"
                )
            )
        } else {
            // Non-parents send their own "userid" as institute_id and the "id" argument as
            // parent_id.
            val Id: String = (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                "userid"
            )!!
            map["institute_id"] = Id
            val finalId: String = bundle.getString("id")!!
            map["parent_id"] = finalId
            // The "add_makeup" tag makes getResponse close this dialog and refresh subscribers.
            hitPostApiWithTokenJsonParams(
                "add_makeup",
                true,
                "tutors/add-makeup",
                map,
                (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                    "token"
                )
            )
        }
    }

    /**
     * Until the spinner is touched, no listener exists; the add button reads the selection itself.
     */
    private fun spinnerSelectionListener() {
        // The selection listener is attached on first touch so the initial selection is not reported
        binding.childrenSpinner.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            binding.childrenSpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    // Position 0 is the placeholder, so it leaves childId unchanged.
                    if (i != 0) childId = childrenList!![i - 1].student_id
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
            // Returning false leaves the touch unconsumed, so the spinner still opens its
            // dropdown.
            false
        })
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        if (apiType == "add_makeup") {
            // The dialog is dismissed before the event is posted, so subscribers refresh after it
            // closes.
            dialog!!.dismiss()
            val ui = Events.SubscribeUi()
            GlobalBus.getBus().post(ui)
        } else if (apiType == "get_add_payment_url") {
            // This dialog stays open underneath while the review dialog is shown.
            val paymentReviewModel: AddPaymentReviewModel = Gson().fromJson(respopnse, AddPaymentReviewModel::class.java)
            val bundle=Bundle()
            bundle.putSerializable("data",paymentReviewModel.data)
            val dialog = com.meldeVex.activity.tpsModule.ui.AddPaymentReviewDetailsDialogFragment()
            dialog.isCancelable = false
            dialog.arguments=bundle
            // It is shown through the activity's fragment manager rather than this fragment's
            // child manager.
            dialog.show(
                (requireContext() as BaseActivity).getSupportFragmentManager(),
                "addPaymentReviewDetailsDialogFragment"
            )
        }
    }
}
