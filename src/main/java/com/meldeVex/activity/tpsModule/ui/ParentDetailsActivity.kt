/*
 * Shows one parent's details screen. It hosts a ParentDetailsFragment built from the "id" intent
 * extra, and its button opens an AddMakeupDialogFragment that gets the same id plus the child
 * details the fragment currently holds. The activity registers on the global event bus in onCreate
 * and unregisters in onDestroy, so any SubscribeUi event during that span rebuilds the fragment.
 * Back navigation goes to the batch dashboard unless the intent carries gotoHome=false.
 */
package com.meldeVex.activity.tpsModule.ui

import android.os.Bundle
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.EventBus.Events
import com.meldeVex.EventBus.GlobalBus
import com.meldeVex.R
import com.meldeVex.activity.tpsModule.models.ParentDetailsModel
import com.meldeVex.batch.ui.BatchDashBoardActivity
import com.meldeVex.databinding.ActivityParentDetailsBinding
import org.greenrobot.eventbus.Subscribe

class ParentDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityParentDetailsBinding
    private var fragment: ParentDetailsFragment? = null
    /**
     * Reused buffer for the dialog arguments; it is cleared and refilled on each button press, so
     * the dialog gets the fragment's current list and not an accumulation of earlier ones.
     */
    private var childrenList: ArrayList<ParentDetailsModel.Data.Details.ChildDetails> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering before anything else lets reload events arrive for the whole lifetime;
        // onDestroy undoes it.
        GlobalBus.getBus().register(this)
        binding = ActivityParentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.headerTextView.text = intent.getStringExtra("name")
        // The case-insensitive match on the stored user type means only parents see the
        // add-payment label; everyone else keeps the layout's text.
        if (preferenceManager.getStringPreference("user_type").equals("parent", true)) {
            binding.addMakeupTextView.setText(resources.getString(R.string.all_add_payment))
        }
        setParentDetailFragment()
        clickListener()
    }

    /**
     * No request is started by this activity, so there is no reply to handle.
     */
    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
    }

    private fun clickListener() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.addMakeupTextView.setOnClickListener { getChildList() }

    }

    override fun onBackPressed() {
        // A missing extra counts as true, so a caller must pass gotoHome=false explicitly to
        // simply finish.
        if (intent.getBooleanExtra("gotoHome", true)) {
            navigateToNextScreen(this, BatchDashBoardActivity::class.java, true)
        } else {
            finishActivity()
        }
    }

    private fun getChildList() {
        childrenList.clear()
        // The fragment's list is filled only after its request answers; before that it is the
        // initial empty list.
        childrenList.addAll(fragment?.getChildrenList()!!)
        val bundle = Bundle()
        bundle.putString("id", intent.getStringExtra("id"))
        bundle.putSerializable("data", childrenList)
        val dialog = AddMakeupDialogFragment()
        // With isCancelable false, back presses and outside touches do not dismiss the dialog.
        dialog.isCancelable = false
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "add_makeup_dialog_fragment")
    }

    private fun setParentDetailFragment() {
        // A new instance on every call keeps this field pointing at the fragment most recently
        // handed to setFragment, which is the one getChildList reads from.
        fragment = ParentDetailsFragment()
        val bundle = Bundle()
        bundle.putString("id", intent.getStringExtra("id"))
        setFragment(fragment!!, "parent_detail", bundle)
    }

    /**
     * Any SubscribeUi event, whatever it carries, replaces the fragment, and the new one fetches
     * again in onViewCreated.
     */
    @Subscribe
    fun reloadData(subscribeUi: Events.SubscribeUi?) {
        setParentDetailFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        GlobalBus.getBus().unregister(this)
    }

}
