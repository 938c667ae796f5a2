/*
 * Shows the students linked to the record whose id arrives in the fragment's "id" argument, and
 * lets the user mark one of them Absent-Billable. The listing is fetched with a GET request,
 * parsed with Gson and appended to a list that the RecyclerView adapter shares. A row's callback
 * opens a confirmation dialog, and confirming sends a POST. getResponse tells the two replies
 * apart by the tag passed with each request, and the reply to the POST only triggers a clear and a
 * fresh fetch.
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
import com.meldeVex.R
import com.meldeVex.activity.tpsModule.adapters.InstituteTutorStudentsAdapter
import com.meldeVex.activity.tpsModule.models.InstituteTutorStudentsModel
import com.meldeVex.databinding.FragmentInstituteTutorStudentsBinding

class FragmentInstituteTutorStudents : BaseFragment(),InstituteTutorStudentsAdapter.InstituteTutorStudentsInterface {

    private lateinit var binding: FragmentInstituteTutorStudentsBinding
    private  var studentsAdapter: InstituteTutorStudentsAdapter?=null
    /**
     * This is the same ArrayList instance handed to the adapter, so it must be changed in place
     * rather than reassigned, or the adapter would keep showing the old list.
     */
    private var studentsList= ArrayList<InstituteTutorStudentsModel.Data.StudentDetail>()

    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentInstituteTutorStudentsBinding.inflate(inflater!!, parent, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance and its list can outlive a destroyed view, and responses append,
        // so leftover rows are dropped before the first fetch.
        studentsList.clear()
        setAdapter()
        getTutorStudentsListing()
    }

    /**
     * If parsing fails, or if data or studentDetails is null (the !! throws), the exception is
     * printed and the list stays as it was.
     */
    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        if (apiType.equals("institute_tutor_students",true)){
            try {
                val model =Gson().fromJson(respopnse,InstituteTutorStudentsModel::class.java)
                // Rows are appended rather than replaced, so every path that refetches clears the
                // list first.
                studentsList.addAll(model.data?.studentDetails!!)
                studentsAdapter?.notifyDataSetChanged()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }else if (apiType=="mark_student_absent_billable"){
            // The POST reply body is not read; it only signals that the listing should be
            // reloaded.
            studentsList.clear()
            getTutorStudentsListing()
        }
    }

    private fun setAdapter(){
        // The fragment passes itself as the callback, which is how markStudentAbsentBillable gets
        // called from a row.
        studentsAdapter= InstituteTutorStudentsAdapter(requireContext(),studentsList,this)
        binding.studentsListingRecyclerView.layoutManager= LinearLayoutManager(context)
        binding.studentsListingRecyclerView.adapter=studentsAdapter
    }

    private fun getTutorStudentsListing(){
        // The "institute_tutor_students" tag is what routes the reply to the first branch of
        // getResponse.
        hitGetApiWithToken1("institute_tutor_students",true,
            "tutors/view-students/${arguments?.getString("id")}",(requireContext() as BaseActivity).preferenceManager.getStringPreference("token"))

    }

    /**
     * Reuses the plan_upgrade_popup layout and only relabels its title, message and button. Since
     * it is not cancelable, it closes only through the cross or the confirm button.
     */
    private fun showMarkAbsentPopup(student: InstituteTutorStudentsModel.Data.StudentDetail) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.plan_upgrade_popup)
        dialog.setCancelable(false)

        val button = dialog.findViewById<Button>(R.id.requestBtn)
        val crossBtn = dialog.findViewById<ImageView>(R.id.crossBtn)
        val titleTextView=dialog.findViewById<TextView>(com.myTutorhub.ankyo.R.id.titleTextView)
        val limitReachedText=dialog.findViewById<TextView>(R.id.limitReachedText)

        titleTextView.text="Update Attendance"
        limitReachedText.text="Are you sure you want to mark this student's attendance as Absent-Billable?"
        button.text="Update"

        crossBtn.setOnClickListener {
            dialog.dismiss()
        }

        button.setOnClickListener {
            // Each id on the student must be non-null, and so must the stored "userid"; otherwise
            // a !! throws inside the click handler before any request is sent.
            val hashMap=HashMap<String,Any>()
            hashMap["institute_id"]=(requireContext() as BaseActivity).preferenceManager.getStringPreference("userid")!!
            hashMap["group_id"]=student.groupId!!
            hashMap["student_id"]=student.studentId!!
            hashMap["session_id"]=student.sessionId!!
            hitPostApiWithTokenJsonParams("mark_student_absent_billable",true,"tutors/mark-student-absent",hashMap,(requireContext() as BaseActivity).preferenceManager.getStringPreference("token"))
            // The dialog closes as soon as the request is issued, without waiting for the reply.
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun markStudentAbsentBillable(student: InstituteTutorStudentsModel.Data.StudentDetail) {
        showMarkAbsentPopup(student)
    }



}
