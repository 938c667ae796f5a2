/*
 * Supplies four rows inflated from row_availability_slots for a nested slot list. Binding sets no
 * data or listeners, so each row shows its layout exactly as inflated.
 */
package com.meldeVex.createprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meldeVex.R

class SlotsAdapter(
    private val context: Context
) : RecyclerView.Adapter<SlotsAdapter.MyViewHolder>() {
    companion object {
        var onClick: onGenderClick? = null
    }
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val rooView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_availability_slots, parent, false)
        return MyViewHolder(rooView)
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {




    }

    override fun getItemCount(): Int {

        // The count is fixed and does not depend on any data, so every nested list built by
        // ViewProfileAvailabilityAdapter shows exactly four slot rows.
        return 4
    }

    interface onGenderClick {
        fun onClick(gender: String)
    }

}
