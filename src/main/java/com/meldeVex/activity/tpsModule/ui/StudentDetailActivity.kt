/*
 * Shows one student in three tabs: personal details, teachers and family. The student arrives in
 * the "data" intent extra. Selecting or reselecting a tab swaps in a fragment built from part of
 * that object: the whole student, its userId, or its parentDetails. The listener is set before the
 * first tab is selected in code, so the details fragment loads at start.
 */
package com.meldeVex.activity.tpsModule.ui

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.tpsModule.models.LeftPanelInstituteStudentsListModel
import com.meldeVex.databinding.ActivityStudentDetailBinding

class StudentDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityStudentDetailBinding
    /**
     * Null when the extra is missing; the header then reads "null null" and the fragments get null
     * arguments.
     */
    private var student: LeftPanelInstituteStudentsListModel.Data.User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The nullable cast lets a missing extra yield null instead of throwing.
        student = intent.getSerializableExtra("data") as LeftPanelInstituteStudentsListModel.Data.User?
        addTabs()
        tabsClicks()
        clickListener()
    }

    private fun addTabs() {
        binding.headerTextView.text = "${student?.firstName} ${student?.lastName}"
        // Order must match the positions in tabSelection: 0 details, 1 teachers, 2 family.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.all_personal_details))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.teachers))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.family))
    }

    private fun tabsClicks() {
        binding.tabLayout.setOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabSelection(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Tapping the current tab loads its fragment again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                tabSelection(tab)
            }
        })

        // The first added tab is already selected by addTab, so this call arrives as a
        // reselection; handling reselection like selection is what loads the first fragment.
        binding.tabLayout.getTabAt(0)?.select()
    }

    private fun tabSelection(tab: TabLayout.Tab) {
        when (tab.position) {
            0 ->  {
                val bundle = Bundle()
                bundle.putSerializable("data", student)
                // A fresh fragment each time, so switching tabs rebuilds the view from the student
                // object rather than restoring an old one.
                setFragment(UpdateStudentDetailFragment(), "update_student", bundle)
            }
       else ->  if (tab.position == 1) {
                val bundle = Bundle()
                bundle.putString("id", student?.userId)
                setFragment(StudentTeacherListFragment(), "student_tutor-list", bundle)
            } else if (tab.position == 2) {
           val bundle = Bundle()
           bundle.putSerializable("data", student?.parentDetails)
           setFragment(StudentFamilyFragment(), "student_family", bundle)
       }
        }

    }

    private fun clickListener() {
        binding.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only the back arrow is registered with this listener, so it is the only view matched.
        when (v) {
            binding.ivBack -> {
                onBackPressed()
            }

        }
    }

    /**
     * Unlike the parent screen, this always just finishes.
     */
    override fun onBackPressed() {
        finishActivity()
    }

    /**
     * This activity starts no request, so there is nothing to handle.
     */
    override fun getResponse(apiType: String, respopnse: JsonObject) {

    }
}
