/*
 * Lists calendar entries for a single date. On view creation it requests today's entries. Tapping
 * the date label opens a DatePicker, and the chosen date is requested in the same way. Each
 * request goes out through hitPostApiWithTokenJsonParams, and the reply comes back through
 * getResponse under the "get_calender_data" key. That handler binds a CalenderListAdapter and
 * swaps the shimmer placeholder for the list. Between a request and its reply, the list is hidden
 * and the shimmer runs.
 */
package com.meldeVex.activity.tpsModule.ui

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseFragment
import com.meldeVex.activity.tpsModule.adapters.CalenderListAdapter
import com.meldeVex.activity.tpsModule.models.CalenderModel
import com.meldeVex.databinding.FragmentCalenderListingBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CalenderFragment : BaseFragment(),View.OnClickListener {

    //variables
    private lateinit var binding: FragmentCalenderListingBinding

    override fun provideYourFragmentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCalenderListingBinding.inflate(inflater!!, parent, false)
        return binding.root
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        // Replies for any other API key are ignored.
        if (apiType.equals("get_calender_data")) {
            try {
                // Malformed JSON or a null calendar (the !! below) throws here. It is caught and
                // printed, so the shimmer keeps running and the adapter is not replaced.
                val model = Gson().fromJson(respopnse, CalenderModel::class.java)
                binding.calenderRecycler.visibility = View.VISIBLE
                // A new layout manager and a new adapter are attached on every reply, replacing
                // the previous date's list.
                binding.calenderRecycler.layoutManager = LinearLayoutManager(requireContext())
                binding.calenderRecycler.adapter =
                        CalenderListAdapter(requireContext(), model.data?.calendar!!)
                binding.shimmerFrame.stopShimmerAnimation()
                binding.shimmerFrame.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label reads "Today " followed by the helper's formatting. The same formatted string
        // is sent as start_date, so the helper's format must match what the endpoint accepts.
        binding.currentDateTextView.text = "Today " + (requireContext() as BaseActivity).getFormattedDate(
            Calendar.getInstance())
        getCalenderData((requireContext() as BaseActivity).getFormattedDate(Calendar.getInstance()))
        clickListener()
    }

    private fun getCalenderData(selectedDate: String) {
        // The !! throws if "userid" is not stored. The stored "token" is passed alongside the
        // request.
        val param = hashMapOf<String, Any>(
            "user_id" to (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                "userid"
            )!!,
            "start_date" to selectedDate
        )
        hitPostApiWithTokenJsonParams(
            "get_calender_data",
            false,
            "dashboard/get-calender",
            param,
            (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                "token"
            )
        )

    }

    private fun selectDate() {
        // These defaults are overwritten at once, so the picker always opens on the current date.
        var mYear = 0
        var mMonth = 0
        var mDay = 0
        val myCalendar = Calendar.getInstance()
        mYear = myCalendar[Calendar.YEAR]
        mMonth = myCalendar[Calendar.MONTH]
        mDay = myCalendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            context,
            OnDateSetListener { view: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                val month = month + 1
                val monthInString: String = if (month < 10) {
                    "0$month"
                } else month.toString()
                val day: String = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else dayOfMonth.toString()
                // "EEEE" gives the full weekday name in the device's default locale.
                val df = SimpleDateFormat("EEEE")
                // This Date constructor takes the year minus 1900 and a 0-based month. For
                // 2024-03-05 it gets Date(124, 2, 5), which undoes the +1 above.
                val date = Date(year - 1900, month - 1, dayOfMonth)
                val dayOfTheWeek = df.format(date)
                // For example, "Tuesday 2024-03-05". This replaces the initial "Today ..."
                // wording.
                binding.currentDateTextView.text = "$dayOfTheWeek $year-$monthInString-$day"
                try {

                    // The request is sent as yyyy-MM-dd. The list is then hidden and the shimmer
                    // shown until getResponse swaps them back.
                    getCalenderData("${year}-${monthInString}-${day}")
                    binding.calenderRecycler.visibility = View.GONE
                    binding.shimmerFrame.startShimmerAnimation()
                    binding.shimmerFrame.visibility = View.VISIBLE

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            mYear,
            mMonth,
            mDay
        )
        datePickerDialog.show()
    }

    private fun clickListener() {
        binding.currentDateTextView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The date label is the only view registered with this listener.
        when (v) {
            binding.currentDateTextView -> {
                selectDate()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The animation is restarted on every resume and stopped in onPause, so it runs only while
        // the fragment is in the foreground.
        binding.shimmerFrame.startShimmerAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.shimmerFrame.stopShimmerAnimation()
    }
}
