/*
 * Fetches one parent's details by id and shows the total balance and a list of children.
 * onViewCreated starts a GET request, and the base class delivers the reply to getResponse under
 * the "get_parent_details" key. getResponse parses it with Gson, sets the balance text, stores the
 * children and the child details, then builds the adapter. getChildrenList hands the stored child
 * details to the hosting activity for its dialog.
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
import com.meldeVex.activity.tpsModule.adapters.ParentChildrenDetailsAdapter
import com.meldeVex.activity.tpsModule.models.ParentDetailsModel
import com.meldeVex.databinding.FragmentParentDetailsBinding

class ParentDetailsFragment : BaseFragment() {

    private lateinit var binding: FragmentParentDetailsBinding
    private var childrenAdapter: ParentChildrenDetailsAdapter? = null
    /**
     * Children are appended, never cleared, so every parsed response adds to what this list
     * already holds.
     */
    private var childrenList: ArrayList<ParentDetailsModel.Data.Children> = ArrayList()
    /**
     * Replaced wholesale by the response's list and stays empty until a response is parsed.
     */
    private var childDetails: ArrayList<ParentDetailsModel.Data.Details.ChildDetails> = ArrayList()


    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParentDetailsBinding.inflate(inflater!!, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getParentDetails()
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        if (apiType == "get_parent_details") {
            // Any Gson error or null hit by !! lands in the catch and is only printed, while steps
            // already done keep their effect; if children is null, for example, the balance text
            // is already set but childDetails and the adapter stay unchanged.
            try {
                val model = Gson().fromJson(respopnse, ParentDetailsModel::class.java)
                // Values are interpolated as they are, so a missing currency or amount shows as
                // the word "null".
                binding.totalBalanceTextView.text =
                    "Total Balance: ${model.data?.details?.defaultCurrency} ${model.data?.details?.dueAmount}"
                childrenList.addAll(model.data?.children!!)
                childDetails = model.data.details?.childDetails!!
                // The adapter is created here, after the data arrives, because its constructor
                // needs the currency.
                setAdapter(model.data?.details?.defaultCurrency!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setAdapter(defaultCurrency: String) {
        childrenAdapter = ParentChildrenDetailsAdapter(
            requireContext(),
            childrenList,
            defaultCurrency
        )
        binding.childrenRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.childrenRecyclerView.adapter = childrenAdapter
    }

    private fun getParentDetails() {
        // The id comes from the arguments the activity set; if absent the path ends in "null". The
        // cast requires the host to be a BaseActivity to reach the stored token.
        hitGetApiWithToken1(
            "get_parent_details",
            true,
            "tutors/get-parent-details/" + arguments?.getString("id"),
            (requireContext() as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }

    fun getChildrenList(): ArrayList<ParentDetailsModel.Data.Details.ChildDetails> {
        return childDetails
    }

}
