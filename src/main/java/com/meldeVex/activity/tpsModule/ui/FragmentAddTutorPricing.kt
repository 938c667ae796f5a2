/*
 * Lets a tutor set the currency and amount for one-on-one and group classes, prefilled from their
 * profile, and save them. The flow matches the meeting screen: onViewCreated requests the profile
 * by the "id" argument. The "get_tutor_details" reply stores data, fills both amount fields and
 * then fills both currency spinners from one shared list. Tapping next validates the four inputs
 * and posts them under "create_update_tutor". That reply selects tab index 3 of a hosting
 * TutorDetailActivity or finishes any other BaseActivity host.
 */
package com.meldeVex.activity.tpsModule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseFragment
import com.meldeVex.activity.tpsModule.models.TutorDetailModel
import com.meldeVex.databinding.FragmentAddTutorPricingBinding
import com.meldeVex.utils.Utility

class FragmentAddTutorPricing : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentAddTutorPricingBinding
    /**
     * Profile from the last "get_tutor_details" reply; it is null until then, and user_id is sent
     * from it.
     */
    private var data: TutorDetailModel.Data? =null
    private var currencyList = ArrayList<String>()
    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=FragmentAddTutorPricingBinding.inflate(inflater!!, parent, false)
            return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTutorsDetails()
        clickListener()
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        when{
            apiType.equals("get_tutor_details", true)->{
                try {
                    val dataModel= Gson().fromJson(respopnse,TutorDetailModel::class.java)
                    data=dataModel.data
                    setUi()
                    // Runs after data is set, because the spinner selections are taken from the
                    // stored currencies.
                    setCurrencyList()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            apiType=="create_update_tutor"->{
                try {
                    // Inside the tutor detail tabs this advances to the fourth tab; otherwise the
                    // screen closes. Errors are ignored.
                    if(requireContext() is TutorDetailActivity){
                        (requireContext() as TutorDetailActivity).binding.tabLayout.getTabAt(3)?.select()
                    }else {
                        (requireContext() as BaseActivity)?.finishActivity()
                    }
                }catch (e:Exception){}
            }
        }
    }

    private fun getTutorsDetails() {
        arguments?.let {
            if(it.get("id")==null){
                return
            }
            hitGetApiWithToken1(
                "get_tutor_details",true
                , "tutors/get-profile/"+it.get("id")
                ,(requireContext() as BaseActivity).preferenceManager.getStringPreference("token"))
        }
    }

    /**
     * One list backs both spinners; index 0 is the placeholder that onClick rejects.
     */
    private fun setCurrencyList() {
         currencyList.add("Select currency")
        currencyList.add("INR")
        currencyList.add("USD")

       setSpinnerAdapter(currencyList,binding.currencySpinnerOne)
       setSpinnerAdapter(currencyList,binding.currencySpinnerGroup)
    }
    /**
     * Each call attaches the adapter to the given spinner, then looks up the stored group and
     * one-on-one currencies ignoring case. For example, "usd" selects index 2, and an unmatched or
     * null value leaves the placeholder.
     */
    private fun setSpinnerAdapter(list:ArrayList<String>,spinner: Spinner) {
        val adapter =
            ArrayAdapter(requireContext(),android.R.layout.simple_spinner_item,list)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter

        for ((count,value) in currencyList.withIndex()) {
            if (value.equals(data?.groupCurrency, true)) {
                binding.currencySpinnerGroup.setSelection(count)
                break
            }
        }
        for ((count,value) in currencyList.withIndex()) {
            if (value.equals(data?.oneOnOneCurrency, true)) {
                binding.currencySpinnerOne.setSelection(count)
                break
            }
        }

    }
    private fun setUi() {
        // Amounts are shown as the stored strings; a null value leaves the field empty.
        binding.amountGroupEdt.setText(data?.groupAmount)
        binding.amountSingleEdt.setText(data?.oneOnOneAmount)
    }

    private fun clickListener() {
        binding.nextBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v){
            binding.nextBtn->{
                // Validation follows the form order and stops at the first failure: 1:1 currency,
                // 1:1 amount, group currency, group amount.
                if(binding.currencySpinnerOne.selectedItem.toString().trim().equals("select currency", true)){
                    Utility.showToast(requireContext(),"Select 1:1 class currency")
                    return
                }
                if(binding.amountSingleEdt.text.toString().trim().isEmpty()){
                    Utility.showToast(requireContext(),"Enter 1:1 class amount")
                    return
                }
                if(binding.currencySpinnerGroup.selectedItem.toString().trim().equals("select currency", true)){
                    Utility.showToast(requireContext(),"Select group class currency")
                    return
                }
                if(binding.amountGroupEdt.text.toString().trim().isEmpty()){
                    Utility.showToast(requireContext(),"Enter group class amount")
                    return
                }

                // Amounts are sent as trimmed text, not parsed numbers, so " 500 " is sent as
                // "500".
                val obj=HashMap<String,Any?>()
                obj["one_on_one_currency"]=binding.currencySpinnerOne.selectedItem.toString().trim()
                obj["group_currency"]=binding.currencySpinnerGroup.selectedItem.toString().trim()
                obj["one_on_one_amount"]=binding.amountSingleEdt.text.toString().trim()
                obj["group_amount"]=binding.amountGroupEdt.text.toString().trim()
                // Comes from the fetched profile; if no profile arrived, the key is present with a
                // null value.
                obj["user_id"]=data?.userId
                // Uses the same endpoint and result key as the meeting screen; the reply is
                // handled in getResponse above.
                hitPostApiWithTokenJsonParams("create_update_tutor",
                    true,"user/update-user-details",obj, (context as BaseActivity).preferenceManager.getStringPreference("token"))
            }


        }
    }

}
