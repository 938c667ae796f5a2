/*
 * Shows a paged list of tutors, fetched from "tutors/get-tutors/{userid}/{page}" with the stored
 * userid and token. onViewCreated registers on the event bus, binds the adapter to the shared
 * tutorList, requests the current page, then attaches a scroll listener that requests the next
 * page when the last row comes into view. getResponse appends each page and re-arms the loading
 * flag. A SubscribeUi event clears the list and restarts from page 1. The add button opens
 * TutorDetailActivity without extras, so that screen hides its tab strip.
 */
package com.meldeVex.activity.tpsModule.ui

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
import com.meldeVex.activity.tpsModule.adapters.InstituteTutorsListingAdapter
import com.meldeVex.activity.tpsModule.models.TutorListModel
import com.meldeVex.databinding.FragmentTutorListingBinding

import org.greenrobot.eventbus.Subscribe

class TutorListingFragment : BaseFragment(), View.OnClickListener {


    private lateinit var binding: FragmentTutorListingBinding
    private var mLayoutManager: LinearLayoutManager?=null
    private var pastVisiblesItems: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var page:Int=1
    /**
     * True means another page may be requested. It is cleared while a request is in flight and set
     * again only after a response parses. If parsing throws, it stays false and scrolling requests
     * nothing more.
     */
    private var loading = true
    private var tutorsListAdapter: InstituteTutorsListingAdapter?=null
    /**
     * The adapter holds this same list instance, so it is mutated in place and followed by
     * notifyDataSetChanged. Reassigning it would disconnect the adapter.
     */
    private var tutorList= ArrayList<TutorListModel.Data.Tutor>()
    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTutorListingBinding.inflate(inflater!!,parent,false)
        val view: View = binding.root
        return view

    }



    override fun getResponse(apiType: String?, respopnse: JsonObject?) {

        when{
            apiType.equals("get_tutors_listing",true)->{
                try {
                    val data = Gson().fromJson<TutorListModel>(respopnse, TutorListModel::class.java)
                    // A missing tutors field throws here and is caught below, leaving the list
                    // unchanged. An empty page still re-arms loading, so further scrolling at the
                    // end keeps requesting higher pages.
                    tutorList.addAll(data.data?.tutors!!)
                    loading = true
                    tutorsListAdapter?.notifyDataSetChanged()
                }
                catch (e:Exception){
                    e.printStackTrace()
                }

            }

        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlobalBus.getBus().register(this)
        setAdapter()
        getTutorsListing()
        paginateData()
        clickListener()


    }
    private fun setAdapter() {
        tutorsListAdapter= InstituteTutorsListingAdapter(requireContext(),tutorList)
        mLayoutManager = LinearLayoutManager(requireContext())
        binding.tutorListingRecyclerView.layoutManager = mLayoutManager
        binding.tutorListingRecyclerView.adapter = tutorsListAdapter
    }

    private fun paginateData() {
        binding.tutorListingRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager?.getChildCount()!!
                    totalItemCount = mLayoutManager?.getItemCount()!!
                    pastVisiblesItems = mLayoutManager?.findFirstVisibleItemPosition()!!
                    if (loading) {
                        // Example: with 5 rows visible, the first at position 15, and 20 items in
                        // total, 5 + 15 >= 20 triggers the next page.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            loading = false
                            Log.v("...", "Last Item Wow !")
                            // Incremented before the call because getTutorsListing reads page when
                            // it builds the path.
                            page+=1
                            getTutorsListing()
                        }
                    }
                }

            }
        })
    }

    private fun getTutorsListing() {
        // Both the user id and the token come from the host activity's preferences, so the
        // fragment must sit in a BaseActivity.
        hitGetApiWithToken1(
            "get_tutors_listing",
            true,
            "tutors/get-tutors/"+(requireContext() as BaseActivity).preferenceManager.getStringPreference("userid")+"/"+page,
            (requireContext() as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }
    private fun clickListener() {
        binding.addTutorBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v){
            binding.addTutorBtn->{
                (requireContext() as BaseActivity).navigateToNextScreen(requireContext(),TutorDetailActivity::class.java,false)
            }

        }

    }
    /**
     * Called through the event bus registered in onViewCreated. Resetting page to 1 before the
     * request makes the list start over rather than continue.
     */
    @Subscribe
    fun reloadData(subscribeUi: Events.SubscribeUi?) {
        tutorList.clear()
        tutorsListAdapter?.notifyDataSetChanged()
        page=1
        getTutorsListing()

    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters to match the registration in onViewCreated, so events stop reaching a
        // destroyed fragment.
        GlobalBus.getBus().unregister(this)
    }

}
