/*
 * Shows a plain list of student names, one item_tutor_payroll_students row for each string in
 * studentsList. Rows have no click handling. onBindViewHolder passes the string at each position
 * straight to bind.
 */
package com.meldeVex.activity.tpsModule.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldeVex.R
import kotlinx.android.synthetic.main.item_tutor_payroll_students.view.*

class PayrollStudentsAdapter(
    private val context: Context,
    private val studentsList: ArrayList<String>
) : RecyclerView.Adapter<PayrollStudentsAdapter.Viewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tutor_payroll_students, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(studentsList[position])

    }

    override fun getItemCount(): Int {
        return studentsList.size
    }

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(student: String){
            // The row shows the string exactly as given. Because getItemCount returns
            // studentsList.size, an empty list shows no rows.
            itemView.studentNameTextView.text = student


        }
    }
}
