/*
 * Shows one parent's full name, login id and mobile number, taken from a serializable
 * ParentDetails passed under the "data" argument. provideYourFragmentView inflates the binding and
 * calls setUi straight away, so the argument is read and the fields are filled as the view is
 * built. No request is sent, so getResponse is left empty.
 */
package com.meldeVex.activity.tpsModule.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.meldeVex.BaseFragment
import com.meldeVex.R
import com.meldeVex.activity.tpsModule.models.LeftPanelInstituteStudentsListModel
import com.meldeVex.databinding.FragmentStudentListFamilyBinding

class StudentFamilyFragment : BaseFragment() {
    lateinit var binding: FragmentStudentListFamilyBinding
    private var parent: LeftPanelInstituteStudentsListModel.Data.User.ParentDetails? = null


    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStudentListFamilyBinding.inflate(inflater!!, parent, false)
        setUi()

        return binding.root
    }

    private fun setUi() {
        // A missing "data" argument leaves parent null. The safe calls below then skip the name
        // and hand null to the email and mobile fields.
        parent = arguments?.getSerializable("data") as LeftPanelInstituteStudentsListModel.Data.User.ParentDetails?
        binding.fName.text = Html.fromHtml(resources.getString(R.string.text_first_name) + "<font color='#E71F04'>*</b></font>")
        binding.emailText.text = Html.fromHtml(resources.getString(R.string.text_email_address) + "<font color='#E71F04'>*</b></font>")
        binding.mobileText.text = Html.fromHtml(resources.getString(R.string.mobile_number) + "<font color='#E71F04'>*</b></font>")

        // The name is written only when firstName is present. Otherwise the name view keeps
        // whatever text the layout gives it.
        if (parent?.firstName != null){
            binding.nameTextView.text = "${parent?.firstName} ${parent?.lastName}"
        }

        binding.emailTextView.text = parent?.loginId
        binding.mobileNoTextView.text = parent?.mobileNumber
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {

    }
}
