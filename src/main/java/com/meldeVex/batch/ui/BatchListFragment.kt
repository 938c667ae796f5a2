/*
 * Shows the user's batches in a list, refetching them on every resume and on each SubscribeUi
 * event from the global bus. Requests go through the base fragment's API helpers tagged with a
 * string, and getResponse dispatches on that tag. Batch data fills the recycler view, create-batch
 * config is stored on the dashboard activity, and a status change triggers a reload. The create
 * button is hidden for some user types. For one application id, free-plan institutes at their
 * batch limit get an upgrade dialog instead of the batch type chooser.
 */
package com.meldeVex.batch.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chaos.view.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseFragment
import com.meldeVex.BuildConfig
import com.meldeVex.EventBus.Events
import com.meldeVex.EventBus.GlobalBus
import com.meldeVex.activity.search.Activity.SearchActivity
import com.meldeVex.batch.adapter.BatchListAdapter
import com.meldeVex.batch.liteAppSingleton.LiteAppSingleton
import com.meldeVex.batch.model.BatchListModal
import com.meldeVex.batch.model.BatchListResponseModel
import com.meldeVex.batch.model.createBatch.CraeteBatchModel
import com.meldeVex.databinding.NavBatchListBinding
import com.meldeVex.utils.MixPanelEvents
import com.meldeVex.vimeoPlayer.VimeoVideoViewActivity
import org.greenrobot.eventbus.Subscribe

class BatchListFragment : BaseFragment(), BatchListAdapter.onGenderClick, View.OnClickListener {
    companion object {
        fun newInstance() =
            BatchListFragment()
    }

    var batchList: BatchListModal? = null
    private lateinit var binding: NavBatchListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bus registration lasts until onDestroy, so the view can be recreated while the
        // fragment is still registered; EventBus throws on a second registration, which this check
        // prevents.
        if (!GlobalBus.getBus().isRegistered(this)) GlobalBus.getBus().register(this)
        // Runs after provideYourFragmentView, because it touches the binding that method inflates.
        checkUserType()
        (context as BatchDashBoardActivity).findViewById<View>(R.id.search_button)
            .setOnClickListener(this)

        (context as BaseActivity).openVimeoVideoPlayer(
            binding.videoMainLyt,
            binding.videoLyt1,
            binding.videoLyt2,
            "https://vimeo.com/646090850/9a9bd65076",
            "https://vimeo.com/646020643/5d728adcf8"
        )

        // Each extra video tile opens the player screen, passing a fixed video link under the
        // "videoId_vimeo" key.
        binding.videoLyt3.setOnClickListener(View.OnClickListener {

            val bundle = Bundle()
            bundle.putString("videoId_vimeo", "https://vimeo.com/647575715")
            (requireContext() as BaseActivity).navigateToNextScreen(
                requireContext(),
                VimeoVideoViewActivity::class.java,
                bundle,
                false
            )
        })
        binding.videoLyt4.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            bundle.putString("videoId_vimeo", "https://vimeo.com/647576471")
            (requireContext() as BaseActivity).navigateToNextScreen(
                requireContext(),
                VimeoVideoViewActivity::class.java,
                bundle,
                false
            )
        })

        // Records the screen-open analytics event once per view creation.
        MixPanelEvents.appScreenOpenEvent(requireContext(), "BatchListScreen")

    }

    /**
     * Fetches create-batch config for the stored user id; the reply arrives in getResponse under
     * the "create_batch_data" tag.
     */
    private fun getBatchesDropDown() {
        val url: String =
            "user/get-curricullam-config/" + (context as BaseActivity).preferenceManager.getStringPreference(
                "userid"
            )

        hitGetApiWithToken1(
            "create_batch_data",
            false,
            url,
            (context as BaseActivity).preferenceManager.getStringPreference("token")
        )

    }

    private fun checkUserType() {

        // The user-type checks ignore case, so "Student" or "PARENT" also hide the button. A null
        // or unknown type falls through to the visible branch.
        if ((context as BaseActivity).preferenceManager.getStringPreference("user_type")
                .equals("student", true) or
            (context as BaseActivity).preferenceManager.getStringPreference("user_type")
                .equals("parent", true)
        ) {
            binding.createBatchBtn.visibility = View.GONE
        } else if ((context as BaseActivity).preferenceManager.getStringPreference("user_type")
                .equals("Institute Tutor", true)
        ) {
            binding.createBatchBtn.visibility = View.GONE
        } else {
            binding.createBatchBtn.visibility = View.VISIBLE
        }

        binding.createBatchBtn.setOnClickListener(View.OnClickListener {

            // The plan limit check applies only for this application id; every other build opens
            // the chooser directly.
            if (BuildConfig.APPLICATION_ID.equals(
                    "com.class.in.app",
                    ignoreCase = true
                )
            ) {
                val user_type =
                    (requireContext() as BaseActivity).preferenceManager.getStringPreference("user_type")!!
                if (user_type.equals("institute", ignoreCase = true) || user_type.equals(
                        "Institute Tutor",
                        ignoreCase = true
                    )
                ) {
                    val purchase_plan =
                        (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                            "purchase_plan"
                        )
                    if (purchase_plan.equals("free", ignoreCase = true)) {
                        // Counts batches from the last "batch_list" response, so the list must
                        // have loaded before the button is tapped. Example: with batch_max_count
                        // 3, a third batch triggers the upgrade dialog, while two batches go on to
                        // the chooser.
                        val totalAllocatedBatch: Int = batchList?.data!!.size
                        if (totalAllocatedBatch >= LiteAppSingleton.getLiteAppConfig().batch_max_count) {
                            val alertDialog = PlanUpgradeDialogFragment()
                            alertDialog.show(
                                (context as BaseActivity).supportFragmentManager,
                                "plan_upgrade_dialog"
                            )
                            // Leaves the click handler so the chooser never opens on top of the
                            // upgrade dialog.
                            return@OnClickListener
                        }
                    }
                }
                val chooseBatchType = ChooseBatchTypeFragment()
                chooseBatchType.show(
                    (context as BatchDashBoardActivity).supportFragmentManager,
                    "choose_batch"
                )
            } else {
                val chooseBatchType = ChooseBatchTypeFragment()
                chooseBatchType.show(
                    (context as BatchDashBoardActivity).supportFragmentManager,
                    "choose_batch"
                )
            }
        })
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {

        // Only the "batch_list" tag is matched ignoring case; the other tags must match exactly.
        if (apiType.equals("batch_list", ignoreCase = true)) {
            batchList = Gson().fromJson(respopnse, BatchListModal::class.java)
            setReyclerView(batchList?.data!!)

        } else if (apiType == "create_batch_data") {
            val gson = Gson()
            (context as BatchDashBoardActivity).createBatchModel =
                gson.fromJson(respopnse, CraeteBatchModel::class.java)
            val createBatchModel = (context as BatchDashBoardActivity).createBatchModel
            // Inserts a "Select" placeholder as the first entry of each list, so the lists must be
            // mutable. Example: subjects [Math, Physics] become [Select, Math, Physics].
            createBatchModel!!.data.subject.add(0, "Select")
            createBatchModel.data.class_.add(0, "Select")
            createBatchModel.data.curriculum.add(0, "Select")
            createBatchModel.data.skill.add(0, "Select")
        } else if (apiType == "deactivate_batch") {
            // After a status change, the list is reloaded so the adapter shows the new state.
            getBatchdata()
        }
    }

    /**
     * Builds a new adapter on every call, marked "main_list" and using this fragment for item
     * callbacks such as deactivateBatch. Any exception here, for example when the fragment has no
     * activity, leaves the list unchanged.
     */
    private fun setReyclerView(batchList: ArrayList<BatchListResponseModel>) {
        try {
            binding.rvBatch.layoutManager = LinearLayoutManager(activity)
            val batchListAdapter = BatchListAdapter(
                activity!!,
                batchList,
                "main_list",
                this@BatchListFragment
            )
            binding.rvBatch.adapter = batchListAdapter
        } catch (e: Exception) {

        }
    }

    /**
     * Requests the stored user's batches under the "batch_list" tag; getResponse then fills the
     * list.
     */
    fun getBatchdata() {
        val token = (context as BaseActivity).preferenceManager.getStringPreference("token")
        hitGetApiWithToken1(
            "batch_list",
            true,
            "user/get-user-batches/" + (context as BaseActivity).preferenceManager.getStringPreference(
                "userid"
            )!!,
            token
        )
    }


    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned here, before onViewCreated and checkUserType read it.
        binding =
            NavBatchListBinding.inflate(inflater!!, parent, false)
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        try {
            // Errors are swallowed, so a failed request leaves the previous list on screen.
            getBatchdata()
        } catch (e: Exception) {

        }

    }

    override fun onClick(gender: String) {
        TODO("Not yet implemented")
    }



    /**
     * Posts the user id, new status and group id under the "deactivate_batch" tag; the response
     * then triggers getBatchdata.
     */
    override fun deactivateBatch(groupId: String, status: String) {
        val param = HashMap<String, String?>()
        param["user_id"] = (context as BaseActivity).preferenceManager.getStringPreference("userid")
        param["status"] = status
        param["group_id"] = groupId
        hitPostApiWithTokenJsonParams(
            "deactivate_batch",
            true,
            "user/update-batch-status",
            param,
            (context as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }

    /**
     * Any SubscribeUi event on the global bus reloads the list; the event's content is ignored.
     */
    @Subscribe
    fun reloadData(subscribeUi: Events.SubscribeUi?) {
        getBatchdata()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded registration in onViewCreated, so the bus no longer delivers
        // events to a destroyed fragment.
        GlobalBus.getBus().unregister(this)

    }

    override fun onClick(v: View?) {

        // Compares the clicked view with the activity's search button by equality, then opens
        // search scoped to batches with type "batch".
        if (v == (context as BatchDashBoardActivity).findViewById<View>(R.id.search_button)) {
            val bundle = Bundle()
            bundle.putString("type", "batch")
            (context as BatchDashBoardActivity).navigateToNextScreen(
                getContext(),
                SearchActivity::class.java,
                bundle,
                false
            )
        }

    }


}
