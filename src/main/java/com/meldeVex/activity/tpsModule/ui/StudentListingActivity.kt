/*
 * Lists the institute's students page by page in a RecyclerView. onViewCreated registers with
 * GlobalBus, attaches an adapter that shares studentsList, requests page 1 and installs a scroll
 * listener. Each parsed response appends its users and reopens the loading gate. Reaching the end
 * of the list while the gate is open bumps page and requests the next page. A SubscribeUi event
 * clears the list and restarts from page 1, and onDestroy unregisters from the bus.
 */
package com.meldeVex.activity.tpsModule.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseFragment
import com.meldeVex.EventBus.Events
import com.meldeVex.EventBus.GlobalBus
import com.meldeVex.activity.tpsModule.adapters.LeftPanelInstituteStudentListAdapter
import com.meldeVex.activity.tpsModule.models.LeftPanelInstituteStudentsListModel
import com.meldeVex.databinding.ActivityStudentListingBinding
import org.greenrobot.eventbus.Subscribe

class StudentListingActivity : BaseFragment(), View.OnClickListener {
    private lateinit var binding: ActivityStudentListingBinding
    private var adapter: LeftPanelInstituteStudentListAdapter? = null
    /**
     * The adapter holds this same list, so appending or clearing here followed by
     * notifyDataSetChanged is how rows change.
     */
    private val studentsList = ArrayList<LeftPanelInstituteStudentsListModel.Data.User>()
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * These three are scratch values, recomputed on every downward scroll and read only inside
     * onScrolled.
     */
    private var pastVisiblesItems: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    /**
     * Page numbers start at 1 and are appended to the request path. The value is incremented
     * before each next-page request and reset to 1 on reload.
     */
    private var page = 1
    /**
     * Paging gate: true lets the next page be requested. The scroll listener and reloadData set it
     * false when a request starts, and only a successfully parsed response sets it back to true.
     */
    private var loading = true
    private var position = 0


    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityStudentListingBinding.inflate(inflater!!, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here and unregistering in onDestroy bounds the period in which reloadData
        // can receive events.
        GlobalBus.getBus().register(this)
        setAdapter()
        // setAdapter runs first because getResponse dereferences adapter with !!.
        getStudentsList()
        clickListener()
        paginateData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getResponse(apiType: String, respopnse: JsonObject) {
        // The match ignores case against the tag sent by getStudentsList.
        if (apiType.equals("get_left_panel_institue_students", true)) {
            try {
                val data = Gson().fromJson(
                    respopnse,
                    LeftPanelInstituteStudentsListModel::class.java
                )
                // A missing users array throws here, and the empty catch swallows it. loading then
                // stays false, so scrolling requests no more pages. Only a reload, which calls
                // getStudentsList directly, sends another request.
                studentsList.addAll(data.data?.users!!)
                adapter!!.notifyDataSetChanged()
                // allow the next page to be requested
                loading = true
            } catch (e: Exception) {

            }
        }
    }

    private fun setAdapter() {
        mLayoutManager = LinearLayoutManager(requireContext())
        binding.studentsListRecycler.layoutManager = mLayoutManager
        adapter = LeftPanelInstituteStudentListAdapter(requireContext(),studentsList)
        binding.studentsListRecycler.adapter = adapter
    }

    /**
     * The path is tutors/get-students/<userid>/<page>. For example, userid "42" and page 3 give
     * "tutors/get-students/42/3". The host context is cast to BaseActivity to read userid and
     * token.
     */
    private fun getStudentsList() {
        hitGetApiWithToken1(
            "get_left_panel_institue_students",
            true,
            "tutors/get-students/" + (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                "userid"
            ) + "/" + page.toString(),
            (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                "token"
            )
        )
    }

    @Subscribe
    fun reloadData(subscribeUi: Events.SubscribeUi) {
        // The list is cleared before page 1 is fetched again so old rows are not kept alongside
        // the new ones. Setting loading to false blocks scroll-triggered requests until the reload
        // response reopens the gate.
        studentsList.clear()
        adapter?.notifyDataSetChanged()
        loading = false
        page = 1
        getStudentsList()
    }

    override fun onDestroy() {
        super.onDestroy()
        GlobalBus.getBus().unregister(this)
    }

    private fun clickListener() {
        binding.backBtn.setOnClickListener(this@StudentListingActivity)
    }

    override fun onClick(v: View) {
        // Only the back button is wired to this listener. It closes the hosting activity through
        // BaseActivity.finishActivity.
        if (v == binding.backBtn) {
            (requireContext() as BaseActivity).finishActivity()
        }
    }

    private fun paginateData() {
        binding.studentsListRecycler.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward and horizontal scrolls (dy <= 0) never trigger paging.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager!!.childCount
                    totalItemCount = mLayoutManager!!.itemCount
                    pastVisiblesItems = mLayoutManager!!.findFirstVisibleItemPosition()
                    if (loading) {
                        // Example: 10 children visible, first visible position 40, 50 items in
                        // total gives 10 + 40 >= 50, so page advances. Closing the gate before the
                        // request stops later scroll events from firing duplicate requests while
                        // this one is pending.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            loading = false
                            Log.v("...", "Last Item Wow !")
                            page++
                            getStudentsList()
                        }
                    }
                }
            }
        })
    }


}
