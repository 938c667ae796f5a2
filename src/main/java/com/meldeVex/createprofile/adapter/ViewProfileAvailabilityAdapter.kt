/*
 * Builds a fixed list of four availability rows, and each row holds its own nested RecyclerView of
 * slots. Binding a row gives its inner list a vertical LinearLayoutManager and a new SlotsAdapter.
 * The screen therefore shows 4 × 4 = 16 slot rows in total.
 */
package com.meldeVex.createprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meldeVex.R

class ViewProfileAvailabilityAdapter(
    private val context: Context
) : RecyclerView.Adapter<ViewProfileAvailabilityAdapter.MyViewHolder>() {
    companion object {
        var onClick: onGenderClick? = null
    }
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rvSlots: RecyclerView = view.findViewById(R.id.rvSlots)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val rooView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_view_profile_availability, parent, false)
        return MyViewHolder(rooView)
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {

        // This runs on every bind, so a recycled row gets a new layout manager and a new adapter
        // instead of keeping the ones from its earlier position.
        viewHolder.rvSlots.layoutManager = LinearLayoutManager(context)

        viewHolder.rvSlots.adapter = SlotsAdapter(context)

    }

    override fun getItemCount(): Int {

        return 4
    }

    interface onGenderClick {
        fun onClick(gender: String)
    }

}
