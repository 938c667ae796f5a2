/*
 * Shows a calendar in two levels: the outer adapter binds each CalendarDay to a row and builds a
 * fresh ItemAdapter inside it for that day's items. ItemAdapter chooses a layout for each item by
 * its type. Each bind replaces the inner layout manager and adapter, so a recycled day row never
 * keeps another day's items.
 */
package com.meldeVex.activity.tpsModule.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldeVex.activity.tpsModule.models.CalenderModel
import com.meldeVex.databinding.CalenderListItemRow2Binding
import com.meldeVex.databinding.CalenderListItemRowBinding
import com.meldeVex.databinding.CalenderListRowBinding

/**
 * One row per day: the day label and a nested list of that day's items. Sessions use the card row
 * (calender_list_item_row_2), every other item the plain row (calender_list_item_row).
 */
class CalenderListAdapter(
    private val context: Context,
    private val calendarList: ArrayList<CalenderModel.Data.CalendarDay>
) : RecyclerView.Adapter<CalenderListAdapter.Viewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(CalenderListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(calendarList[position])
    }

    override fun getItemCount(): Int = calendarList.size

    inner class Viewholder(private val binding: CalenderListRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(day: CalenderModel.Data.CalendarDay) {
            // The label joins the non-null parts with a space, e.g. day Mon and date 5 give "Mon
            // 5"; if one is null only the other shows, and if both are null the label is empty.
            binding.dayTextView.text = listOfNotNull(day.day, day.date).joinToString(" ")
            binding.calenderSessionListRecycler.layoutManager = LinearLayoutManager(context)
            // Nested scrolling is turned off for the inner list, leaving scrolling to the outer
            // list.
            binding.calenderSessionListRecycler.isNestedScrollingEnabled = false
            // A day with null items gets an empty list, so the row shows only its label.
            binding.calenderSessionListRecycler.adapter = ItemAdapter(day.items ?: ArrayList())
        }
    }

    /**
     * Not an inner class, so it has no outer context and inflates from the parent's context
     * instead.
     */
    private class ItemAdapter(
        private val items: ArrayList<CalenderModel.Data.CalendarDay.Item>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The match ignores case, so "Session" or "SESSION" gets the card row; a null or any other
         * type gets the plain row.
         */
        override fun getItemViewType(position: Int): Int =
            if (items[position].type.equals("session", true)) SESSION else OTHER

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == SESSION) {
                SessionHolder(CalenderListItemRow2Binding.inflate(inflater, parent, false))
            } else {
                OtherHolder(CalenderListItemRowBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // The divider is hidden under the day's last item.
            val lineVisibility = if (position == items.size - 1) View.GONE else View.VISIBLE
            // Both holders show the same four fields; they differ only in the binding class and so
            // in the layout.
            when (holder) {
                is SessionHolder -> {
                    holder.binding.titleTextView.text = item.title
                    holder.binding.nameTextView.text = item.name
                    holder.binding.timeTextView.text = timeText(item)
                    holder.binding.viewLine.visibility = lineVisibility
                }
                is OtherHolder -> {
                    holder.binding.titleTextView.text = item.title
                    holder.binding.nameTextView.text = item.name
                    holder.binding.timeTextView.text = timeText(item)
                    holder.binding.viewLine.visibility = lineVisibility
                }
            }
        }

        override fun getItemCount(): Int = items.size

        /**
         * Without an end time only the start shows, or empty text if that is null too; with one,
         * e.g. 10:00 and 11:00 give "10:00 - 11:00".
         */
        private fun timeText(item: CalenderModel.Data.CalendarDay.Item): String =
            if (item.endTime.isNullOrEmpty()) item.startTime ?: "" else "${item.startTime} - ${item.endTime}"

        class SessionHolder(val binding: CalenderListItemRow2Binding) : RecyclerView.ViewHolder(binding.root)
        class OtherHolder(val binding: CalenderListItemRowBinding) : RecyclerView.ViewHolder(binding.root)

        companion object {
            /**
             * View type codes returned by getItemViewType and checked in onCreateViewHolder.
             */
            const val SESSION = 1
            const val OTHER = 0
        }
    }
}
