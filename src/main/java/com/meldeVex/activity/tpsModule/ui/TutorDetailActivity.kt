/*
 * Shows a tutor detail screen whose tabs depend on the stored "user_type" preference. Institute
 * users get five scrollable tabs (basic details, meeting, pricing, payroll, students), and every
 * other user gets two fixed tabs (payroll, students). onCreate adds the tabs first, then attaches
 * the selection listener and selects tab 0, so the first fragment loads straight away. Each
 * selection maps the tab position to a fragment and passes the intent's "id" extra in a Bundle.
 * The same extra decides whether the tab strip shows and whether the header shows the "name"
 * extra.
 */
package com.meldeVex.activity.tpsModule.ui

import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.databinding.ActivityTutorDetailBinding

class TutorDetailActivity : BaseActivity(),View.OnClickListener {


    lateinit var binding: ActivityTutorDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: tabsClicks selects tab 0, which only exists once addTabs has run.
        addTabs()
        tabsClicks()
        clickListener()
    }

    private fun addTabs() {

        // Without an "id" extra the strip is hidden, but tabs are still added below, so the
        // fragment for tab 0 still loads.
        if (intent.getStringExtra("id")!=null) {
            binding.tabLayout.visibility= View.VISIBLE
            binding.headerTextView.text = intent.getStringExtra("name")
        } else {
            binding.tabLayout.visibility= View.GONE
        }
        // The comparison ignores case, so "Institute" also matches; any other value falls through
        // to the two-tab set.
        if (preferenceManager.getStringPreference("user_type").equals("institute",true)) {
            // Five tabs scroll, while the two-tab set at 46 uses fixed mode and shares the width.
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.all_basic_details))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.all_meeting))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.all_pricing))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.all_payroll))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.all_students))

        }
        else {
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.all_payroll))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.all_students))
        }
    }

    private fun tabsClicks() {
        // Reselection is handled like selection because the first tab added is already selected,
        // so select() at 67 reaches this listener through onTabReselected rather than
        // onTabSelected.
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabSelection(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                tabSelection(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

        val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(0)
        tab?.select()
    }

    /**
     * Positions only mean something relative to the addTab order in addTabs. For example, position
     * 3 is payroll for institutes but position 0 is payroll otherwise. Reordering the tabs there
     * must be mirrored here. For positions 1 to 4 the Bundle holds the "id" extra even when it is
     * null.
     */
    private fun tabSelection(tab: TabLayout.Tab) {
        when {
            preferenceManager.getStringPreference("user_type").equals("institute",true) -> {
                when {
                    tab?.position==0 -> {
                        when {
                            // With an id, the fragment gets a Bundle carrying it and the tag
                            // "add_tutor". Without one, it gets no Bundle and the tag
                            // "update_tutor".
                            intent.getStringExtra("id")!=null -> {
                                val b=Bundle()
                                b.putString("id",intent.getStringExtra("id"))
                                setFragment(AddTutorFragment(), "add_tutor",b)
                            }
                            else -> {
                                setFragment(AddTutorFragment(),"update_tutor")
                            }
                        }

                    }
                    tab.position==1 -> {
                        val b=Bundle()
                        b.putString("id",intent.getStringExtra("id"))
                        setFragment(CreateTutorMeetingFragment(), "update_tutor_meeting",b)
                    }

                    tab.position==2 -> {
                        val b=Bundle()
                        b.putString("id",intent.getStringExtra("id"))
                        setFragment(FragmentAddTutorPricing(), "update_tutor_pricing",b)
                    }
                    tab.position==3 -> {
                        val b=Bundle()
                        b.putString("id",intent.getStringExtra("id"))
                        setFragment(FragmentTutorPayroll(), "tutor_payroll",b)
                    }
                    tab.position==4 -> {
                        val b=Bundle()
                        b.putString("id",intent.getStringExtra("id"))
                        setFragment(FragmentInstituteTutorStudents(), "tutor_students_fragment_lising",b)
                    }
                }

            }
            else -> {
                when {
                    tab?.position==0 -> {

                        val b=Bundle()
                        b.putString("id",intent.getStringExtra("id"))
                        setFragment(FragmentTutorPayroll(), "tutor_payroll",b)
                    }
                    tab?.position==1 -> {
                        val b=Bundle()
                        b.putString("id",intent.getStringExtra("id"))
                        setFragment(FragmentInstituteTutorStudents(), "tutor_students_fragment_lising",b)
                    }
                }
            }
        }

    }

    private fun clickListener() {
        binding.ivBack.setOnClickListener(this)
    }

    /**
     * Matches by view identity against the bound back button.
     */
    override fun onClick(v: View?) {
        when(v){
            binding.ivBack->{
                onBackPressed()
            }

        }

    }

    /**
     * Back presses, including the toolbar arrow, go through finishActivity instead of the default
     * back handling.
     */
    override fun onBackPressed() {
        finishActivity()
    }

    /**
     * The BaseActivity API callback is left empty because this screen issues no requests.
     */
    override fun getResponse(apiType: String, respopnse: JsonObject) {

    }




}
