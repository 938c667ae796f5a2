/*
 * Binds DashboardSession items to dashboard_session rows in list order. Each row shows the batch
 * name, the date reformatted from yyyy-MM-dd to dd MMM yyyy with an optional "Starts in" suffix,
 * and the time range reformatted from 24-hour to 12-hour clock. The join control is hidden when
 * the stored user_type is "parent"; otherwise tapping it passes the formatted date and the session
 * to the optional DashboardSessionInterface.
 */
package com.meldeVex.batch.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.batch.model.dashboard.DashboardSession
import kotlinx.android.synthetic.main.dashboard_session.view.*
import java.text.SimpleDateFormat

/**
 * The listener is nullable; when null, tapping join does nothing.
 */
class DashboardSessionAdapter(private val context: Context,
                              private val list : List<DashboardSession>,
                              private val dashboardSessionInterface: DashboardSessionInterface?) : RecyclerView.Adapter<DashboardSessionAdapter.Viewholder>() {

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(dashboardSession: DashboardSession){
            itemView.apply {

                // The adapter's context must be a BaseActivity, or this cast throws.
                val user_type = (context as BaseActivity).preferenceManager.getStringPreference("user_type")
                // Compared ignoring case, so "Parent" also hides the control; any other value,
                // including null, shows it.
                if ("parent".equals(user_type, ignoreCase = true)){
                    joinSessionLayout.visibility = View.GONE
                }else{
                    joinSessionLayout.visibility = View.VISIBLE
                }

                var date = dashboardSession.date
                val currentDate = SimpleDateFormat("yyyy-MM-dd")
                // Neither format is given a Locale, so the month abbreviation follows the device's
                // default locale.
                val expectedDate = SimpleDateFormat("dd MMM yyyy")
                // Stays null if parsing fails, and that null is what startSession then receives.
                var newDate :String?=null
                try {
                    val dates = currentDate.parse(date)
                    newDate = expectedDate.format(dates)
                    // Whitespace-only startingIn counts as empty; a null startingIn throws inside
                    // the try and is caught, leaving sessionDate unset although newDate was
                    // already filled.
                    if(dashboardSession.startingIn!!.trim().isNotEmpty()){
                        sessionDate.text = "${newDate} | Starts in ${dashboardSession.startingIn}"
                    }else{
                        sessionDate.text = "${newDate}"
                    }

                }catch (e:Exception){
                    e.printStackTrace()
                }

                batchTitle.text = dashboardSession.batchName
                // Parses 24-hour values such as "14:30" and renders them as "02:30 PM", with the
                // AM/PM marker taken from the default locale.
                val currentTime = SimpleDateFormat("H:mm")
                val expectedTime = SimpleDateFormat("hh:mm a")
                try {
                    val dates = currentTime.parse(dashboardSession.fromTime)
                    val date2 = currentTime.parse(dashboardSession.toTime)
                    sessionTime.text = "${expectedTime.format(dates)} to ${expectedTime.format(date2)}"
                }catch (e:Exception){
                    e.printStackTrace()
                }
                // Set on every bind so the click captures this row's session and formatted date.
                joinSessionLayout.setOnClickListener {
                    dashboardSessionInterface?.startSession(newDate,dashboardSession)
                }
            }
        }
    }


    interface DashboardSessionInterface{
            /**
             * The message argument carries the formatted date string, or null if the date could
             * not be parsed.
             */
            fun startSession(message:String?,dashboardSession: DashboardSession?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context).inflate(R.layout.dashboard_session,parent,false))
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
