/*
 * Shows one row for each child of a parent, with a charges line, a date line and an optional
 * course name. bind chooses one of three layouts. Rows paid by the institute show a makeup amount
 * with date and time. Rows without a course show the paid amount with the date alone. All other
 * rows show the price with date, duration and type. Every amount starts with the currency passed
 * to the constructor, and every charges line ends with the current balance.
 */
package com.meldeVex.activity.tpsModule.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.tpsModule.models.ParentDetailsModel
import kotlinx.android.synthetic.main.items_parents_children_details_list.view.*

class ParentChildrenDetailsAdapter(
    private val context: Context,
    private val childernList: ArrayList<ParentDetailsModel.Data.Children>,
    private val currency: String
) : RecyclerView.Adapter<ParentChildrenDetailsAdapter.Viewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.items_parents_children_details_list, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(childernList[position], position)

    }

    override fun getItemCount(): Int {
        return childernList.size
    }

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(children: ParentDetailsModel.Data.Children, position: Int) {
            itemView.childNameTextView.text = children.studentName

            // Show balance details based on who pays
            if (children.paidBy.equals("institute", ignoreCase = true)) {
                // Institute-paid entries are shown as makeup charges
                itemView.chargesTextView.text = "Makeup: ${currency} ${children.paidPrice} " +
                        " | Balance: ${currency} ${children.currentBalence}"
                // formatDate comes from BaseActivity, so the host must be one for the cast to
                // succeed; its result is turned into text before the time is appended.
                itemView.timeTextView.text = (itemView.context as BaseActivity).formatDate(children.date).toString() + " | " + children.time

            } else if (children.course.isNullOrEmpty()) {
                // Reached only when paidBy is not institute and course is null or empty.
                itemView.chargesTextView.text = "Paid: ${currency} ${children.paidPrice} " +
                        " | Balance: ${currency} ${children.currentBalence}"

                itemView.timeTextView.text = (itemView.context as BaseActivity).formatDate(children.date).toString()


            } else {
                // This branch uses price, not paidPrice: price 40, balance 10 and currency "USD"
                // give "Charges: USD 40  | Balance: USD 10", with two spaces before the bar.
                itemView.chargesTextView.text = "Charges: ${currency} ${children.price} " +
                        " | Balance: ${currency} ${children.currentBalence}"
                itemView.timeTextView.text = (itemView.context as BaseActivity).formatDate(children.date).toString() + " | " + children.duration + " | " + children.duration + " | " + children.type

            }

            // The same null-or-empty test as above decides this. Visibility is set in both
            // branches so a recycled row never keeps an old course name.
            if (children.course.isNullOrEmpty()) {
                itemView.courseNameTextView.visibility = View.GONE
            } else {
                itemView.courseNameTextView.visibility = View.VISIBLE
                itemView.courseNameTextView.text = children.course
            }

        }
    }
}
