/*
 * onViewCreated reads the student once from the arguments and fills the form from it. Done checks
 * the first name, last name and mobile number in that order and shows only the first failure. When
 * all pass, it posts the edited fields with the student's user id. The reply shows the server's
 * message as a toast and posts SubscribeUi, and the screen stays open.
 */
package com.meldeVex.activity.tpsModule.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseFragment
import com.meldeVex.EventBus.Events
import com.meldeVex.EventBus.GlobalBus
import com.meldeVex.R
import com.meldeVex.activity.tpsModule.models.LeftPanelInstituteStudentsListModel
import com.meldeVex.databinding.FragmentUpdateStudentsBinding
import com.meldeVex.utils.Utility

/**
 * Personal details tab of StudentDetailActivity. Shows the student passed as "data" and saves the
 * edits through user/update-user-details. The login id (email) is shown but cannot be changed, and
 * the password is sent only when one is typed.
 */
class UpdateStudentDetailFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentUpdateStudentsBinding
    /**
     * If the argument is missing this stays null, so the form starts empty and user_id is sent as
     * null.
     */
    private var student: LeftPanelInstituteStudentsListModel.Data.User? = null

    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdateStudentsBinding.inflate(inflater!!, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is nullable, so a missing argument gives null. A non-null value of another type
        // throws ClassCastException.
        student = arguments?.getSerializable("data") as LeftPanelInstituteStudentsListModel.Data.User?
        setUi()
        binding.doneBtn.setOnClickListener(this)
    }

    private fun setUi() {
        binding.fName.text = Html.fromHtml(resources.getString(R.string.text_first_name) + "<font color='#E71F04'>*</b></font>")
        binding.lName.text = Html.fromHtml(resources.getString(R.string.text_last_name) + "<font color='#E71F04'>*</b></font>")
        binding.emailText.text = Html.fromHtml(resources.getString(R.string.text_email_address) + "<font color='#E71F04'>*</b></font>")
        binding.mobileText.text = Html.fromHtml(resources.getString(R.string.mobile_number) + "<font color='#E71F04'>*</b></font>")
        // There is no asterisk on the password label because the password is optional here.
        binding.passwordText.text = resources.getString(R.string.password)

        binding.firstNameEdt.setText(student?.firstName)
        binding.lastNameEdt.setText(student?.lastName)
        binding.emailEdt.setText(student?.loginId)
        // The email field is locked, so what is sent as email_id is the loaded login id.
        binding.emailEdt.isEnabled = false
        binding.mobileNoEdt.setText(student?.mobileNumber)
    }

    override fun onClick(v: View?) {
        if (v == binding.doneBtn) {
            validations()
        }
    }

    /**
     * The email is not checked because it cannot be edited.
     */
    private fun validations() {
        when {
            binding.firstNameEdt.text.toString().trim().isEmpty() ->
                Utility.showToast(requireContext(), resources.getString(R.string.enter_first_name))
            binding.lastNameEdt.text.toString().trim().isEmpty() ->
                Utility.showToast(requireContext(), resources.getString(R.string.enter_last_name))
            binding.mobileNoEdt.text.toString().trim().isEmpty() ->
                Utility.showToast(requireContext(), resources.getString(R.string.enter_mobile_number))
            else -> {
                val params = HashMap<String, Any?>()
                params["first_name"] = binding.firstNameEdt.text.toString().trim()
                params["last_name"] = binding.lastNameEdt.text.toString().trim()
                params["email_id"] = binding.emailEdt.text.toString().trim()
                // A blank password leaves the key out of the request entirely rather than sending
                // an empty value.
                if (binding.passwordEdt.text.toString().trim().isNotEmpty()) {
                    params["password"] = binding.passwordEdt.text.toString().trim()
                }
                // user_type is fixed, since this form edits only student records.
                params["user_type"] = "student"
                params["mobile_number"] = binding.mobileNoEdt.text.toString().trim()
                params["user_id"] = student?.userId
                hitPostApiWithTokenJsonParams(
                    "update_student", true, "user/update-user-details", params,
                    (requireContext() as BaseActivity).preferenceManager.getStringPreference("token")
                )
            }
        }
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        // Any reply tagged update_student is handled the same way. Its message is toasted only
        // when present, and the status is not inspected.
        if (apiType.equals("update_student", true)) {
            respopnse?.get("message")?.asString?.let { Utility.showToast(requireContext(), it) }
            // The student list behind this screen reloads on SubscribeUi.
            GlobalBus.getBus().post(Events.SubscribeUi())
        }
    }
}
