/*
 * Lists the tutors linked to one student, identified by the "id" argument together with the
 * logged-in userid. onViewCreated attaches an adapter over the empty tutorList and then sends a
 * request tagged "student_tutor_list". getResponse parses the reply, appends the tutors to that
 * shared list and notifies the adapter. There is no paging or reload, so one response fills the
 * list.
 */
package com.meldeVex.activity.tpsModule.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseFragment
import com.meldeVex.activity.tpsModule.adapters.StudentTutorListAdapter
import com.meldeVex.activity.tpsModule.models.StudentTeacherListModel
import com.meldeVex.databinding.FragmentStudentListingTeacherBinding

class StudentTeacherListFragment : BaseFragment() {
    private lateinit var binding: FragmentStudentListingTeacherBinding
    private var adapter: StudentTutorListAdapter? = null
    /**
     * The adapter holds this same list, so entries appended here appear after
     * notifyDataSetChanged.
     */
    private val tutorList = ArrayList<StudentTeacherListModel.Data.TutorDetail>()

    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStudentListingTeacherBinding.inflate(inflater!!, parent, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the request, since getResponse dereferences it with !!.
        setAdapter()
        getTeacherList()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getResponse(apiType: String, respopnse: JsonObject) {
        // The tag match ignores case.
        if (apiType.equals("student_tutor_list", true)) {
            try {
                val data = Gson().fromJson(respopnse, StudentTeacherListModel::class.java)
                // A missing tutorDetails array throws inside the try, and the empty catch leaves
                // the list as it was.
                tutorList.addAll(data.data?.tutorDetails!!)
                adapter!!.notifyDataSetChanged()
            } catch (e: Exception) {

            }
        }
    }

    private fun setAdapter() {
        binding.teacherListRecycler.layoutManager = LinearLayoutManager(requireContext())
        adapter = StudentTutorListAdapter(requireContext(), tutorList)
        binding.teacherListRecycler.adapter = adapter
    }

    private fun getTeacherList() {
        // The path is tutors/get-students-tutors/<userid>/<id>. Because of string concatenation, a
        // missing "id" argument becomes the text "null" in the path.
        hitGetApiWithToken1(
            "student_tutor_list",
            true,
            "tutors/get-students-tutors/" + (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                "userid"
            ).toString() + "/" + arguments?.getString("id"),
            (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                "token"
            )
        )
    }
}
