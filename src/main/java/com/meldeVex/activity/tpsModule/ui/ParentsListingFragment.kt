/*
 * Lists the parents linked to the logged-in tutor. The adapter is attached to an empty list first,
 * then a GET request is sent with the user id from preferences. When the "get_parents_list" reply
 * arrives, getResponse refills that same list object and tells the adapter to redraw.
 */
package com.meldeVex.activity.tpsModule.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseFragment
import com.meldeVex.activity.tpsModule.adapters.ParentsListingAdapter
import com.meldeVex.activity.tpsModule.models.ParentsListModel
import com.meldeVex.databinding.FragmentsParentsListingBinding

class ParentsListingFragment : BaseFragment() {

    lateinit var binding: FragmentsParentsListingBinding
    private var parentsListingAdapter: ParentsListingAdapter? = null
    /**
     * The adapter holds this very instance, so the list is only cleared and refilled, never
     * reassigned.
     */
    private var parentsList: ArrayList<ParentsListModel.Data.Parent> = ArrayList()

    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentsParentsListingBinding.inflate(inflater!!, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the request goes out so that the reply always has an
        // adapter to notify.
        setAdapter()
        getParentsListing()
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        if (apiType == "get_parents_list") {
            try {
                val model = Gson().fromJson(respopnse, ParentsListModel::class.java)
                // Clearing first makes a repeated reply replace the rows rather than duplicate
                // them.
                parentsList.clear()
                parentsList.addAll(model.data?.parents!!)
                // The whole list is redrawn because rows are replaced in bulk, not inserted one by
                // one.
                parentsListingAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setAdapter() {
        parentsListingAdapter = ParentsListingAdapter(requireContext(), parentsList)
        binding.parentsLstingRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.parentsLstingRecyclerView.adapter = parentsListingAdapter
    }

    private fun getParentsListing() {
        // The path is built from the stored "userid" and the request carries the stored token;
        // both casts require the host to be a BaseActivity.
        hitGetApiWithToken1("get_parents_list", true, "tutors/get-parents/" + (requireContext() as BaseActivity).preferenceManager.getStringPreference(
            "userid"
        ),
            (requireContext() as BaseActivity).preferenceManager.getStringPreference("token"))
    }

}
