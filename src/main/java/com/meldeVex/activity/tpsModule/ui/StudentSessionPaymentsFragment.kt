/*
 * Fetches the logged-in user's student details once the view is created. It shows a total-balance
 * line and a list of payment entries. getParentDetails sends a request tagged
 * "student_session_transections". getResponse parses it, writes the balance, appends the payments
 * to transectionsList and only then builds the adapter, because the adapter needs the default
 * currency from the same response.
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
import com.meldeVex.activity.tpsModule.adapters.StudentSessionTransectionsAdapter
import com.meldeVex.activity.tpsModule.models.StudentTransectionsModel
import com.meldeVex.databinding.FragmentParentDetailsBinding

class StudentSessionPaymentsFragment : BaseFragment() {
    private var adapter: StudentSessionTransectionsAdapter? = null
    private lateinit var binding: FragmentParentDetailsBinding
    /**
     * This list is appended to on every matching response and is never cleared here.
     */
    private var transectionsList = ArrayList<StudentTransectionsModel.Data.PaymentDetail>()

    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentParentDetailsBinding.inflate(inflater!!, parent,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getParentDetails()
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        if (apiType == "student_session_transections") {
            try {
                val data = Gson().fromJson(respopnse, StudentTransectionsModel::class.java)
                // Example: defaultCurrency "USD" and dueAmount 25 give "Total Balance: USD 25".
                // This text is set before the list is filled.
                binding.totalBalanceTextView.text = "Total Balance: ${data.data?.userDetails?.defaultCurrency} ${data.data?.userDetails?.dueAmount}"
                // A null paymentDetails throws here and the stack trace is printed. The balance
                // text stays set, but no adapter is attached.
                transectionsList.addAll(data.data?.paymentDetails!!)
                // The currency must be non-null, or !! throws into the same catch before any
                // adapter exists.
                setAdapter(data.data?.userDetails?.defaultCurrency!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setAdapter(defaultCurrency: String) {
        // Each call creates a new adapter and layout manager over the shared transectionsList.
        adapter = StudentSessionTransectionsAdapter(requireContext(), transectionsList, defaultCurrency)
        binding.childrenRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.childrenRecyclerView.adapter = adapter
    }

    private fun getParentDetails() {
        // The path is tutors/get-student-details/<userid>, with userid and token read from the
        // hosting BaseActivity's preferences.
        hitGetApiWithToken1(
            "student_session_transections",
            true,
            "tutors/get-student-details/${(requireContext() as BaseActivity).preferenceManager.getStringPreference("userid")}",
            (requireContext() as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }
}
