/*
 * Turns a list of payment detail records into RecyclerView rows, one row per entry. Each row shows
 * the student name, a charges and balance line, a date line and an optional course label.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder takes the record at the given
 * position and passes it to Viewholder.bind. bind picks one of three text formats for the row. The
 * currency string given to the constructor goes in front of every amount.
 */
package com.meldeVex.activity.tpsModule.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.tpsModule.models.StudentTransectionsModel

import java.util.ArrayList

class StudentSessionTransectionsAdapter(
    private val context: Context,
    private val childernList: ArrayList<StudentTransectionsModel.Data.PaymentDetail>,
    private val currency: String,
) : RecyclerView.Adapter<StudentSessionTransectionsAdapter.Viewholder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StudentSessionTransectionsAdapter.Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.items_parents_children_details_list, parent, false)

        return Viewholder(view)
    }

    override fun onBindViewHolder(
        holder: StudentSessionTransectionsAdapter.Viewholder,
        position: Int
    ) {
        val children = childernList[position]

        holder.bind(children, position)
    }

    override fun getItemCount(): Int {
        return childernList.size
    }

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(children: StudentTransectionsModel.Data.PaymentDetail, position: Int) {
            itemView.findViewById<TextView>(R.id.childNameTextView).text =
                children.studentName

            // A row paid by "institute" is shown as a makeup entry, and the match ignores case.
            // This check runs before the course check, so an institute row that has a course still
            // uses this format. For example, currency "USD", paidPrice 50 and currentBalence 20
            // give "Makeup: USD 50  | Balance: USD 20".
            if (children.paidBy.equals("institute", true)) {
                itemView.findViewById<TextView>(R.id.chargesTextView).text =
                    "Makeup: ${currency} ${children.paidPrice}" +
                            "  | Balance: ${currency} ${children.currentBalence}"

            // The cast throws ClassCastException if the row's context is not a BaseActivity.
            itemView.findViewById<TextView>(R.id.timeTextView).text =
                "${(itemView.context as BaseActivity).formatDate(children.date)} | ${children.time}"
            }  else {
                // For rows not paid by the institute, a missing or empty course marks a plain
                // payment. Such a row shows paidPrice and only the formatted date.
                if (children.course.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.chargesTextView).text =
                    "Paid: ${currency} ${children.paidPrice}" +
                            "  | Balance: ${currency} ${children.currentBalence}"

                itemView.findViewById<TextView>(R.id.timeTextView).text =
                    "${(itemView.context as BaseActivity).formatDate(children.date)}"

            } else {
                    // A row with a course is a charge, so it shows price instead of paidPrice. Its
                    // time line adds duration and type after the date.
                    itemView.findViewById<TextView>(R.id.chargesTextView).text =
                        "Charges: ${currency} ${children.price}" +
                                "  | Balance: ${currency} ${children.currentBalence}"

                    itemView.findViewById<TextView>(R.id.timeTextView).text =
                        "${(itemView.context as BaseActivity).formatDate(children.date)} | ${children.duration} | ${children.duration} | ${children.type}"
                }


            }

            // Visibility is set in both branches because RecyclerView reuses row views. A hidden
            // label from an earlier row would otherwise stay hidden.
            if (children.course.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.courseNameTextView).visibility =
                    View.GONE

            } else {
                itemView.findViewById<TextView>(R.id.courseNameTextView).visibility =
                    View.VISIBLE

                itemView.findViewById<TextView>(R.id.courseNameTextView).text =
                    children.course
            }


        }


    }

}
