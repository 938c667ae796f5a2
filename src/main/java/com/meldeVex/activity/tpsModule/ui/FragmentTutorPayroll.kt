/*
 * Shows the payroll groups and outstanding amount for the record named by the "id" argument, and
 * lets the user mark the tutor absent for a session. Listing replies and mark-absent replies both
 * come back through getResponse, keyed by the request tag; a mark-absent reply clears the list and
 * refetches it. Only users whose stored "user_type" is "institute" see the add-amount button,
 * which opens AddOutstandingPaymentDialogFragment with the id and the last loaded outstanding
 * amount. The fragment registers on the event bus while its view exists, and any
 * Events.SubscribeUi post reloads the listing.
 */
package com.meldeVex.activity.tpsModule.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseFragment
import com.meldeVex.EventBus.Events
import com.meldeVex.EventBus.GlobalBus
import com.meldeVex.R
import com.meldeVex.activity.tpsModule.adapters.TutorPayrollListingAdapter
import com.meldeVex.activity.tpsModule.models.TutorPayrollModel
import com.meldeVex.databinding.FragmentTutorPayrollBinding
import org.greenrobot.eventbus.Subscribe

class FragmentTutorPayroll : BaseFragment(),View.OnClickListener,TutorPayrollListingAdapter.TutorPayrollInterface {

    private lateinit var binding: FragmentTutorPayrollBinding
    private var tutorPayrollAdapter: TutorPayrollListingAdapter?=null
    private var tutorPayrollList= ArrayList<TutorPayrollModel.Data.Group>()
    /**
     * The whole parsed reply is kept, but only its outstanding value is read here.
     */
    private var tutorPayrollModel: TutorPayrollModel?=null
    /**
     * Stays 0 until the first listing reply arrives, so a tap before then passes an amount of 0 to
     * the dialog.
     */
    private var outStandingAmount=0

    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentTutorPayrollBinding.inflate(inflater!!, parent, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for the same instance, while unregistering happens only in
        // onDestroy, so the check prevents a second registration.
        if (!GlobalBus.getBus().isRegistered(this)) {
            GlobalBus.getBus().register(this)
        }
        // The comparison ignores case, so "Institute" also shows the button. A missing preference
        // compares as not equal and hides it.
        if ((requireContext() as BaseActivity).preferenceManager.getStringPreference("user_type")
                .equals("institute",true)){
            binding.addAmountBtn.visibility=View.VISIBLE
        }else{
            binding.addAmountBtn.visibility=View.GONE
        }
        tutorPayrollList.clear()
        setAdapter()
        getTutorsPayrollListing()
        clickListener()
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        if (apiType.equals("view_tutor_payroll",true)){
            try {
                tutorPayrollModel =Gson().fromJson(respopnse,TutorPayrollModel::class.java)
                // A null outstanding or groups value makes the !! throw. The catch then leaves
                // both the amount and the list as they were.
                outStandingAmount= tutorPayrollModel?.data?.outstanding!!
                tutorPayrollList.addAll(tutorPayrollModel?.data?.groups!!)
                tutorPayrollAdapter?.notifyDataSetChanged()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }else if (apiType=="mark_tutor_as_absent"){
            // The list is cleared and the adapter notified before refetching, so stale rows
            // disappear while the new request is in flight.
            tutorPayrollList.clear()
            tutorPayrollAdapter?.notifyDataSetChanged()
            getTutorsPayrollListing()
        }
    }

    private fun setAdapter(){
        tutorPayrollAdapter= TutorPayrollListingAdapter(requireContext(),tutorPayrollList,this)
        binding.payrollRecyclerView.layoutManager= LinearLayoutManager(context)
        binding.payrollRecyclerView.adapter=tutorPayrollAdapter
    }

    private fun getTutorsPayrollListing(){
        hitGetApiWithToken1("view_tutor_payroll",true,
            "tutors/view-payroll/${arguments?.getString("id")}",(requireContext() as BaseActivity).preferenceManager.getStringPreference("token"))
    }

    private fun clickListener(){
        binding.addAmountBtn.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The view is compared with the button itself, so any other view routed here is ignored.
        if (view==binding.addAmountBtn){
            val bundle = Bundle()
            bundle.putString("id",arguments?.getString("id"))
            // The amount comes from the most recent listing reply. For example, after a reply with
            // outstanding 250, the dialog receives 250.
            bundle.putInt("amount",outStandingAmount)
            bundle.putString("currency","")
            val dialog = AddOutstandingPaymentDialogFragment()
            dialog.isCancelable=false
            dialog.arguments=bundle
            dialog.show((context as BaseActivity).supportFragmentManager, "add_outstanding_amount_dialog_fragment")
        }
    }

    /**
     * The event bus calls this for each Events.SubscribeUi post made while the fragment is
     * registered.
     */
    @Subscribe
    fun reloadData(subscribeUi: Events.SubscribeUi) {
        // the listing response appends, so drop the old rows first
        tutorPayrollList.clear()
        tutorPayrollAdapter?.notifyDataSetChanged()
        getTutorsPayrollListing()
    }



    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated, so the bus no longer calls reloadData once
        // the fragment is gone.
        GlobalBus.getBus().unregister(this)
    }

    override fun markAbsent(tutor: TutorPayrollModel.Data.Group) {
       showMarkAbsentPopup(tutor)
    }

    /**
     * Uses the same dialog layout and flow as the student attendance popup, but the request also
     * carries the group's amount and a teacher_id instead of a student_id.
     */
    private fun showMarkAbsentPopup(tutor: TutorPayrollModel.Data.Group) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.plan_upgrade_popup)
        dialog.setCancelable(false)

        val button = dialog.findViewById<Button>(R.id.requestBtn)
        val crossBtn = dialog.findViewById<ImageView>(R.id.crossBtn)
        val titleTextView=dialog.findViewById<TextView>(com.myTutorhub.ankyo.R.id.titleTextView)
        val limitReachedText=dialog.findViewById<TextView>(R.id.limitReachedText)

        titleTextView.text="Update Tutor Attendance"
        limitReachedText.text="Are you sure you want to mark the teacher absent for this session ?"
        button.text="Mark Absent"

        crossBtn.setOnClickListener {
            dialog.dismiss()
        }

        button.setOnClickListener {
            // The stored "userid" and each of groupId, teacherId, sessionId and amount must be
            // non-null; otherwise a !! throws before the request is sent.
            val hashMap=HashMap<String,Any>()
            hashMap["institute_id"]=(requireContext() as BaseActivity).preferenceManager.getStringPreference("userid")!!
            hashMap["group_id"]=tutor.groupId!!
            hashMap["teacher_id"]=tutor.teacherId!!
            hashMap["session_id"]=tutor.sessionId!!
            hashMap["amount"]=tutor.amount!!
            hitPostApiWithTokenJsonParams("mark_tutor_as_absent",true,"tutors/mark-tutor-absent",hashMap,(requireContext() as BaseActivity).preferenceManager.getStringPreference("token"))
            // The dialog is dismissed right away; the refresh happens later, when getResponse
            // receives the "mark_tutor_as_absent" reply.
            dialog.dismiss()
        }

        dialog.show()
    }




}
