/*
 * Shows daysList as round chips with exactly one position highlighted: orange with white text,
 * while the rest are grey. Tapping a chip makes its position the selection and redraws all the
 * rows. The selection lives only in this adapter.
 */
package com.meldeVex.createprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldeVex.R

class DaysAdapter(
    private val context: Context,
    private val daysList: ArrayList<String>
) :
    RecyclerView.Adapter<DaysAdapter.MyViewHolder>() {

    /**
     * Starts at 0, so the first day shows as selected before any tap.
     */
    private var mSelectedItem: Int = 0

    interface onGenderClick {
        fun onClick(gender: String)
    }

    companion object {
        var onClick: onGenderClick? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_select_days, parent, false)
        )
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {

        viewHolder.tvDay.text = daysList[position].toString()

        // Both branches set the background and the text colour because view holders are recycled;
        // a reused row would otherwise keep an old highlight.
        if (mSelectedItem == position) {
            viewHolder.llDays.setBackgroundResource(R.drawable.ic_circle_orange_days)
            viewHolder.tvDay.setTextColor(context.resources.getColor(R.color.colorWhite))
        } else {
            viewHolder.llDays.setBackgroundResource(R.drawable.ic_circle_grey)
            viewHolder.tvDay.setTextColor(context.resources.getColor(R.color.colorShow))
        }

        viewHolder!!.llDays.setOnClickListener {
            // The bound position is captured; notifyDataSetChanged rebinds every row, so the
            // previously highlighted chip turns grey.
            mSelectedItem = position
            notifyDataSetChanged()
        }

    }


    override fun getItemCount(): Int {
        return daysList!!.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvDay: TextView
        var llDays: LinearLayout

        init {
            tvDay = view.findViewById(R.id.tvDay)
            llDays = view.findViewById(R.id.llDays)
        }
    }

}
