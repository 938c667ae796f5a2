/*
 * Binds each StudentDetail to a row and builds that row's three-dot menu on click. Choosing the
 * menu's only entry hands the bound student back to the host, which decides what to do with it.
 */
package com.meldeVex.activity.tpsModule.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.meldeVex.BaseActivity
import com.meldeVex.activity.tpsModule.models.InstituteTutorStudentsModel
import com.meldeVex.databinding.ItemInstituteTutorStudentsBinding

/**
 * One row per student session of a tutor. The three-dot menu offers "Absent-Billable", which is
 * passed back to the host through instituteTutorStudentsInterface.
 */
class InstituteTutorStudentsAdapter(
    private val context: Context,
    private val studentsList: ArrayList<InstituteTutorStudentsModel.Data.StudentDetail>,
    private val instituteTutorStudentsInterface: InstituteTutorStudentsInterface
) : RecyclerView.Adapter<InstituteTutorStudentsAdapter.Viewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(ItemInstituteTutorStudentsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(studentsList[position])
    }

    override fun getItemCount(): Int = studentsList.size

    inner class Viewholder(private val binding: ItemInstituteTutorStudentsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(student: InstituteTutorStudentsModel.Data.StudentDetail) {
            binding.nameTextView.text = student.studentName
            binding.courseNameTextView.text = student.courseName
            binding.batchNameTextView.text = student.batchName
            // An empty or null start date shows as empty; otherwise it goes through the host
            // activity's formatDate, so this adapter needs a BaseActivity context.
            val date = if (student.startDate.isNullOrEmpty()) "" else (context as BaseActivity).formatDate(student.startDate)
            // The detail line joins date, time, duration and type with bars, e.g. start time
            // 10:00, duration 45 and type Group end the line with "10:00 | 45 Min | Group".
            binding.timeTextView.text = "$date | ${student.startTime} | ${student.duration} Min | ${student.type}"

            binding.threeDotImg.setOnClickListener {
                // A new popup anchored to the three-dot icon is built on every click.
                val popup = PopupMenu(context, binding.threeDotImg)
                popup.menu.add("Absent-Billable")
                // The entry is matched by title, ignoring case, and the listener returns true for
                // any item, so the click counts as handled.
                popup.setOnMenuItemClickListener { menu ->
                    if (menu.title.toString().equals("Absent-Billable", true)) {
                        instituteTutorStudentsInterface.markStudentAbsentBillable(student)
                    }
                    true
                }
                popup.show()
            }
        }
    }

    /**
     * The host implements this to receive the student picked from the menu.
     */
    interface InstituteTutorStudentsInterface {
        fun markStudentAbsentBillable(student: InstituteTutorStudentsModel.Data.StudentDetail)
    }
}
