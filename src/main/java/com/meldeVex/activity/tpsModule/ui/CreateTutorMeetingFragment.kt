/*
 * Lets a tutor choose a live-session type and meeting link, prefilled from their profile, and save
 * them. onViewCreated requests the profile using the "id" argument. getResponse receives the
 * "get_tutor_details" reply, stores its data, fills the URL field and then builds the spinner,
 * which must come after the data because the initial selection depends on it. Tapping update
 * validates the inputs and posts them under the key "create_update_tutor". That reply either moves
 * a hosting TutorDetailActivity to tab index 2 or finishes any other BaseActivity host.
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
import com.meldeVex.databinding.FragmentCreateTutorMeetingBinding
import com.meldeVex.utils.Utility

class CreateTutorMeetingFragment : BaseFragment(), View.OnClickListener {


    private lateinit var binding: FragmentCreateTutorMeetingBinding
    /**
     * Profile from the last "get_tutor_details" reply; it stays null until that reply parses, so
     * user_id is then sent as null.
     */
    private var data: TutorDetailModel.Data? =null
    private var meetingTypeList = ArrayList<String>()
    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       binding= FragmentCreateTutorMeetingBinding.inflate(inflater!!, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTutorsDetails()
        clickListener()
    }

    /**
     * Dispatches on the key given when each request was made; a parse failure is printed and
     * leaves the form unfilled.
     */
    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        when{
            apiType.equals("get_tutor_details", true)->{
                try {
                    val dataModel= Gson().fromJson(respopnse,TutorDetailModel::class.java)
                    data=dataModel.data
                    setUi()
                    // Must run after data is assigned, because setSpinnerAdapter reads
                    // liveSessionType to pick the starting item.
                    setMeetingTypeList()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            apiType=="create_update_tutor"->{
                try {
                   // The host type picks the next step: inside the tutor detail tabs it selects
                   // the third tab, otherwise the screen is closed; any exception is swallowed.
                   if(requireContext() is TutorDetailActivity){
                       (requireContext() as TutorDetailActivity).binding.tabLayout.getTabAt(2)?.select()
                   }else {
                       (requireContext() as BaseActivity)?.finishActivity()
                   }
                }catch (e:Exception){}
            }
        }
    }

    /**
     * Index 0 is the placeholder that onClick rejects; indices 1 and 2 are the real types.
     */
    private fun setMeetingTypeList() {
        meetingTypeList.add("Select Meeting Type")
        meetingTypeList.add("Google Meet")
        meetingTypeList.add("Zoom")

        setSpinnerAdapter(meetingTypeList,binding.meetingTypeSpinner)
    }
    private fun setSpinnerAdapter(list:ArrayList<String>,spinner: Spinner) {
        val adapter =
            ArrayAdapter(requireContext(),android.R.layout.simple_spinner_item,list)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        // The stored value "google" does not equal the label "Google Meet", so it maps straight to
        // index 1; other values are compared to labels ignoring case, e.g. "zoom" gives index 2,
        // and no match keeps the placeholder at 0.
        if (data?.liveSessionType.equals("google", true)) {
            binding.meetingTypeSpinner.setSelection(1)
            return
        }
            for ((count,value) in meetingTypeList.withIndex()) {
                if (value.equals(data?.liveSessionType, true)) {
                    binding.meetingTypeSpinner.setSelection(count)
                    break
                }

            }
    }

    private fun getTutorsDetails() {
        arguments?.let {
            // Without an id no request is sent, so the fields stay empty and data stays null.
            if(it.get("id")==null){
                return
            }
            hitGetApiWithToken1(
                "get_tutor_details",true
                , "tutors/get-profile/"+it.get("id")
                ,(requireContext() as BaseActivity).preferenceManager.getStringPreference("token"))
        }
    }

    private fun setUi() {
        binding.meetingUrlEdt.setText(data?.meetingUrl)
    }

    private fun clickListener() {
        binding.updateBtn.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        when(v){
            binding.updateBtn->{

                // Checks run in order and stop at the first failure, so only one toast shows per
                // tap.
                if(binding.meetingTypeSpinner.selectedItem == null || binding.meetingTypeSpinner.selectedItem.toString().trim().equals("Select Meeting Type", true)){
                    Utility.showToast(requireContext(),"Select meeting type")
                    return
                }
                if(binding.meetingUrlEdt.text.toString().trim().isEmpty()){
                    Utility.showToast(requireContext(),"Enter meeting url")
                    return
                }
                // The link passes if it contains either host substring, whichever type is
                // selected; for example, a Zoom link with "Google Meet" chosen still passes.
                if(!binding.meetingUrlEdt.text.toString().trim().contains("meet.google")){
                    if(!binding.meetingUrlEdt.text.toString().trim().contains("zoom.us")){
                        Utility.showToast(requireContext(),"Enter valid meeting url")
                        return
                    }
                }
                val obj=HashMap<String,Any?>()
                obj["meeting_url"]=binding.meetingUrlEdt.text.toString().trim()
                // "Google Meet" is sent as "google", the value the spinner maps back on load;
                // other labels are lowercased, so "Zoom" is sent as "zoom".
                if(binding.meetingTypeSpinner.selectedItem.toString().trim().equals("google meet", true)){
                    obj["live_session_type"]="google"

                }else{
                    obj["live_session_type"]=binding.meetingTypeSpinner.selectedItem.toString().toLowerCase().trim()
                }
                obj["user_id"]=data?.userId
                hitPostApiWithTokenJsonParams("create_update_tutor",
                    true,"user/update-user-details",obj, (context as BaseActivity).preferenceManager.getStringPreference("token"))
            }
        }
    }
}
