/*
 * Shows a paged list of notifications fetched from the server, appending each page to one list
 * that backs the RecyclerView adapter. onCreate registers for bus events, binds the adapter,
 * requests page 1 and attaches a scroll listener that requests the next page once the end is
 * reached. The adapter calls back for view and delete. Delete stores the index, confirms in a
 * dialog, asks the server and removes the entry only when the response arrives. A bus event resets
 * paging and reloads from page 1.
 */
package com.meldeVex.activity.addNotificationsActivity

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.EventBus.Events
import com.meldeVex.EventBus.GlobalBus
import com.meldeVex.R
import com.meldeVex.activity.addNotificationsActivity.adapters.InstituteNotificationsListAdapter
import com.meldeVex.activity.addNotificationsActivity.models.InstituteNotificationListModel
import com.meldeVex.activity.addNotificationsActivity.models.Noifications
import com.meldeVex.databinding.ActivityInstituteNotificationsBinding
import com.meldeVex.utils.MixPanelEvents

import org.greenrobot.eventbus.Subscribe

/**
 * This class is use for the list of the added notifications.
 */
class InstituteNotificationsActivity : BaseActivity(), InstituteNotificationsListAdapter.InstituteNotificationInterface, View.OnClickListener {

    private lateinit var binding:ActivityInstituteNotificationsBinding
    private var mLayoutManager: LinearLayoutManager? = null
    private var notificationsListAdapter: InstituteNotificationsListAdapter? = null
    /**
     * These scroll metrics are refreshed on every downward scroll to detect when the last loaded
     * item is reached.
     */
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisiblesItems = 0
    /**
     * Index of the entry awaiting deletion; deleteNotification sets it and the delete response
     * reads it.
     */
    private var position = 0


    /**
     * Passed to the adapter in setAdapter; entries are added, removed or cleared here, each time
     * followed by notifyDataSetChanged.
     */
    private var notificationData = ArrayList<Noifications>()
    /**
     * Page number sent in the list URL; it starts at 1, grows on each scroll-triggered fetch and
     * is reset to 1 by reloadData.
     */
    private var page = 1
    /**
     * Gate against repeat page requests: it is cleared when scrolling starts a fetch and set again
     * once a list response is parsed.
     */
    private var loading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstituteNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with unregister in onDestroy.
        GlobalBus.getBus().register(this)
        // setAdapter runs first because the response handler and the scroll listener dereference
        // the adapter and layout manager with !!.
        setAdapter()
        getNotificationList()
        paginateData()
        clickListeners()
        MixPanelEvents.appScreenOpenEvent(this,"InstituteNotificationsListingScreen")
    }

    override fun getResponse(apiType: String, respopnse: JsonObject) {
        // Matched case-insensitively against the tags passed to the request helpers.
        if (apiType.equals("instititute_notification_list", true)){
            try {
                val adaptiveData = Gson().fromJson(respopnse, InstituteNotificationListModel::class.java)
                // Each page's notifications are appended rather than replacing the list, so the
                // list grows page by page.
                notificationData.addAll(adaptiveData.data.noifications)
                loading = true
                notificationsListAdapter!!.notifyDataSetChanged()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }else if (apiType.equals("delete_notification", true)){
            try {
                // Removes the index stored by deleteNotification when the dialog opened; an
                // out-of-range index throws into the empty catch and the list stays as it was.
                notificationData.removeAt(position)
                notificationsListAdapter?.notifyDataSetChanged()
            }catch (e:Exception){
            }
        }
    }

    private fun setAdapter() {
        notificationsListAdapter = InstituteNotificationsListAdapter(this@InstituteNotificationsActivity, notificationData, this@InstituteNotificationsActivity)

        mLayoutManager = LinearLayoutManager(this@InstituteNotificationsActivity)
        binding.notificationsRecycler.layoutManager = mLayoutManager
        binding.notificationsRecycler.adapter = notificationsListAdapter
    }

    private fun paginateData() {
        binding.notificationsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls, with positive dy, can trigger a load.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager!!.childCount
                    totalItemCount = mLayoutManager!!.itemCount
                    pastVisiblesItems = mLayoutManager!!.findFirstVisibleItemPosition()
                    if (loading) {
                        // End check example: with 10 items loaded, first visible index 4 and 6
                        // children visible, 6 + 4 >= 10, so page 2 is requested.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            loading = false
                            Log.v("...", "Last Item Wow !")
                            //Do pagination.. i.e. fetch new data
                            page++
                            getNotificationList()
                        }
                    }
                }
            }
        })
    }

    private fun getNotificationList(){
        // The URL carries the stored user id and the current page; for example, page 3 ends in /3.
        val urlToBeHit = "notification/get-list/${preferenceManager.getStringPreference("userid")}/${page}"
        hitGetApiWithToken("instititute_notification_list", true, urlToBeHit, preferenceManager.getStringPreference("token"))

    }

    override fun deleteNotification(position: Int) {
        // Kept for the delete response, which carries no index of its own.
        this.position = position
        showDeleteNotificationPopup()
    }

    override fun viewNotification(position: Int) {
        // Opens a read-only popup with the entry's title, description and image.
        showNotificationPopup(notificationData[position].title,
            notificationData[position].description,
            notificationData[position].image)
    }

    private fun showDeleteNotificationPopup(){
        val dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.delete_question_popup)
        val cancelBtn = dialog.findViewById(R.id.cancelBtn) as Button
        val deleteBtn = dialog.findViewById(R.id.deleteBtn) as Button
        val title = dialog.findViewById(com.myTutorhub.ankyo.R.id.titleText) as TextView
        val subTitle = dialog.findViewById(R.id.subTitleText) as TextView
        title.text = resources.getString(R.string.delete_notification)
        subTitle.text = resources.getString(R.string.delete_notification_message)


        cancelBtn.setOnClickListener { dialog.dismiss() }
        // The server call uses the notification_id of the stored entry; the local list changes
        // only when the response reaches getResponse.
        deleteBtn.setOnClickListener { hitGetApiWithTokenWithNewBaseUrl("delete_notification",true,"notification/remove/${notificationData[position].notification_id}",preferenceManager.getStringPreference("token"))
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showNotificationPopup(title : String?, description : String?, imageUrl: String?){
        val dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.notification_popup)
        val titleText = dialog.findViewById(com.myTutorhub.ankyo.R.id.titleText) as TextView
        val descriptionText = dialog.findViewById(R.id.descriptionText) as TextView
        val notificationImage = dialog.findViewById(R.id.notificationImage) as ImageView
        val crossImage = dialog.findViewById(R.id.crossImage) as ImageView

        titleText.text = title
        // Description and image views are made visible only for non-empty values; otherwise they
        // keep the layout's own visibility.
        if(!description.isNullOrEmpty()) {
            descriptionText.text = description
            descriptionText.visibility = View.VISIBLE
        }
        if(!imageUrl.isNullOrEmpty()){
            Glide.with(this).load(imageUrl).into(notificationImage)
            notificationImage.visibility = View.VISIBLE
        }
        crossImage.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun clickListeners(){
       binding.addNotificationsBtn.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Dispatches by comparing the clicked view with the bound buttons.
        when(v){
            // No extra is passed, so CreateNotificationActivity starts its first step without a
            // "data" bundle.
            binding.addNotificationsBtn -> navigateToNextScreen(this, CreateNotificationActivity::class.java, false)
            binding.backBtn -> finishActivity()
        }
    }

    @Subscribe
    fun reloadData(subscribeUi: Events.SubscribeUi) {
        page = 1
        notificationData.clear()
        notificationsListAdapter?.notifyDataSetChanged()
        getNotificationList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription taken in onCreate.
        GlobalBus.getBus().unregister(this)
    }
}
