/*
 * Shows a list of strings as tappable text rows and reports the tapped text through an
 * onGenderClick callback. The constructor stores that callback in the companion object, so it is
 * shared by every GenderAdapter, and the most recently constructed adapter's callback handles
 * clicks from all of them.
 */
package com.meldeVex.createprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meldeVex.R

class GenderAdapter(
    private val context: Context,
    genderList: ArrayList<String>?,
    val onclick: GenderAdapter.onGenderClick
) : RecyclerView.Adapter<GenderAdapter.MyViewHolder>() {
    /**
     * A null list throws here at construction time, so callers must always pass a non-null list.
     */
    private val genderList: ArrayList<String> = genderList!!

    companion object {
        var onClick: onGenderClick? = null
    }
    init {
        onClick = onclick
    }
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvText: TextView = view.findViewById(R.id.tvData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val rooView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_list_common, parent, false)
        return MyViewHolder(rooView)
    }

    override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
        viewHolder.tvText.text = genderList[position].toString()
        viewHolder.tvText.setOnClickListener {
            // Sends the label's current text rather than reading genderList again, so the reported
            // value is exactly what was bound into this row.
            GenderAdapter.onClick?.onClick(viewHolder.tvText.text.toString())
        }


    }

    override fun getItemCount(): Int {

        return genderList.size
    }

    interface onGenderClick {
        fun onClick(gender: String)
    }

}
