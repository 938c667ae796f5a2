/*
 * Lists parents in a RecyclerView using item_parents_list rows. bind fills in the name, the
 * children's names, mobile, email and a balance line. It then sets a click listener that opens
 * ParentDetailsActivity through the host BaseActivity, passing parentId and name as strings in a
 * Bundle.
 */
package com.meldeVex.activity.tpsModule.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.tpsModule.models.ParentsListModel
import com.meldeVex.activity.tpsModule.ui.ParentDetailsActivity
import kotlinx.android.synthetic.main.item_parents_list.view.*

class ParentsListingAdapter(
    private val context: Context,
    private val parentsList: ArrayList<ParentsListModel.Data.Parent>
) : RecyclerView.Adapter<ParentsListingAdapter.Viewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_parents_list, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(parentsList[position],position)

    }

    override fun getItemCount(): Int {
        return parentsList.size
    }

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(parent: ParentsListModel.Data.Parent, position: Int){
            itemView.nameTextView.text = parent.name
            itemView.childNamesTextView.text = parent.childrenNames
            itemView.mobileTextView.text = parent.mobileNumber
            itemView.emailTextView.text = parent.loginId
            // The balance is appended to "Balance: " with no currency or formatting, so a balance
            // of 25.5 shows as "Balance: 25.5".
            itemView.balanceTextView.text = "Balance: " + parent.balance


            // The listener is replaced on each bind, so a recycled row opens the parent it
            // currently shows.
            itemView.setOnClickListener {
                val bundle = Bundle()
                // toString turns a null parentId into the text "null" instead of throwing.
                bundle.putString("id", parent.parentId.toString())
                bundle.putString("name", parent.name)
                (itemView.context as BaseActivity).navigateToNextScreen(itemView.context, ParentDetailsActivity::class.java, bundle, false)

            }
        }
    }
}
