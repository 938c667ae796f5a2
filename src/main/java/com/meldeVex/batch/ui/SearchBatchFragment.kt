/*
 * Runs a keyword search over the signed-in user's batches from inside a SearchActivity host and
 * lists the results. The host's search button calls getBatchdata, which sends a GET carrying the
 * user id, the token and the encoded keyword. getResponse matches the api type string given to
 * each request: "batch" rebuilds the list, and "deactivate_batch" re-runs the search so the list
 * shows the new status. The list adapter calls back into deactivateBatch. Every cast assumes the
 * host is a SearchActivity that is also a BaseActivity.
 */
package com.meldeVex.batch.ui

import android.net.Uri
import android.os.Bundle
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
import com.meldeVex.R
import com.meldeVex.activity.search.Activity.SearchActivity
import com.meldeVex.batch.adapter.BatchListAdapter
import com.meldeVex.batch.model.BatchListModal
import com.meldeVex.batch.model.BatchListResponseModel
import com.meldeVex.utils.MixPanelEvents
import com.meldeVex.utils.Utility
import org.greenrobot.eventbus.Subscribe

class SearchBatchFragment:BaseFragment() ,BatchListAdapter.onGenderClick,View.OnClickListener{
    companion object{
        fun newInstance():SearchBatchFragment{
            return SearchBatchFragment()
        }
    }

    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to parent, which only supplies layout
        // params; inflater is assumed non-null.
        return inflater!!.inflate(R.layout.fragment_course_search, parent, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView; while registered, every SubscribeUi event
        // re-runs the current keyword search.
        GlobalBus.getBus().register(this)
        clickListeners()
        MixPanelEvents.appScreenOpenEvent(requireContext(),"BatchSearchScreen")
    }

    /**
     * The search button lives in the host activity's binding, not in this fragment's layout, so
     * the context must be a SearchActivity.
     */
    private fun clickListeners(){
        (context as SearchActivity).binding.searchBtn.setOnClickListener(this)
    }


    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        // The first check ignores case, but "deactivate_batch" must match exactly; a null apiType
        // matches neither branch.
        if (apiType.equals("batch", ignoreCase = true)){
            // Only the data list is kept; a response without data stops at the non-null assertion
            // on the next line.
            var data=Gson().fromJson(respopnse,BatchListModal::class.java).data
            setReyclerView(data!!)
        }else if (apiType.equals("deactivate_batch")){
            getBatchdata()
        }
    }
    /**
     * Each response builds a fresh layout manager and adapter, so the adapter never holds stale
     * rows; "search" and this fragment are passed as its mode and callback.
     */
    private fun setReyclerView(batchList:ArrayList<BatchListResponseModel>){
        view!!.findViewById<RecyclerView>(R.id.rvCourse).layoutManager=LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rvCourse).adapter=BatchListAdapter(activity!!,batchList,"search",this)
         }

      /**
       * The keyword is trimmed and passed through Uri.encode, so "yoga class" is sent as
       * search=yoga%20class; userId must exist in preferences or the assertion throws.
       */
      fun getBatchdata() {
          var token=(context as BaseActivity).preferenceManager.getStringPreference("token")
          var userId=(context as BaseActivity).preferenceManager.getStringPreference("userid")!!
          hitGetApiWithToken1("batch",true,"user/get-user-batches/"+userId+"?search="+Uri.encode((context as SearchActivity).binding.keywordEdt.text.toString().trim()),token)

      }

    override fun onClick(gender: String) {
        TODO("Not yet implemented")
    }

    /**
     * Sends the status change for one group; its "deactivate_batch" reply makes getResponse reload
     * the search.
     */
    override fun deactivateBatch(groupId:String,status:String) {
        var params:HashMap<String?,String?> = HashMap()
        params["user_id"] = (context as BaseActivity).preferenceManager.getStringPreference("userid")
        params["status"] = status
        params["group_id"] = groupId

        hitPostApiWithTokenJsonParams(
            "deactivate_batch",
            true,
            "user/update-batch-status",
            params,
            (context as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }
    /**
     * Unlike the button path, this does not check for an empty keyword, so an empty search= value
     * can be sent.
     */
    @Subscribe
    fun reloadData(subscribeUi: Events.SubscribeUi?) {
        getBatchdata()
    }

    override fun onDestroyView() {
        // Unregistering here pairs with the register call in onViewCreated, so no bus event
        // reaches a fragment without a view.
        GlobalBus.getBus().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only searchBtn is wired to this listener, so the identity check is the only branch; a blank
     * or all-space keyword shows a toast instead of searching.
     */
    override fun onClick(v: View?) {
        if (v==(context as SearchActivity).binding.searchBtn){
            if ((context as SearchActivity).binding.keywordEdt.text.toString().trim().length==0){
                Utility.showToast(context,resources.getString(R.string.enter_keyword_to_search))
            }else{
                getBatchdata()
            }
        }
    }
}
