/*
 * Shows a list of tutor detail records in a RecyclerView, one row per entry. Each row shows the
 * teacher name, course, batch and a line with duration and type. Rows are inflated from the
 * left-panel tutor layout. bind sets all four texts on every call, so a reused row keeps nothing
 * from the entry it showed before.
 */
package com.meldeVex.activity.tpsModule.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meldeVex.R
import com.meldeVex.activity.tpsModule.models.StudentTeacherListModel

import java.util.ArrayList

class StudentTutorListAdapter(
  private val context: Context,
  private val studentsList: ArrayList<StudentTeacherListModel.Data.TutorDetail>) :
  RecyclerView.Adapter<StudentTutorListAdapter.Viewholder>() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): StudentTutorListAdapter.Viewholder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_left_panel_student_tutors_list, parent, false)

    return Viewholder(view)
  }

  override fun onBindViewHolder(
    holder: StudentTutorListAdapter.Viewholder,
    position: Int
  ) {
    // The position comes from RecyclerView and is always below getItemCount, which is the list
    // size.
    val tutor = studentsList[position]

    holder.bind(tutor)

  }

  override fun getItemCount(): Int {
    return studentsList.size
  }
  inner class Viewholder(itemView: View): RecyclerView.ViewHolder(itemView){
    fun bind(tutor: StudentTeacherListModel.Data.TutorDetail) {

      itemView.findViewById<TextView>(R.id.nameTextView).text = tutor.teacherName

      itemView.findViewById<TextView>(R.id.courseNameTextView).text =
        tutor.courseName

      itemView.findViewById<TextView>(R.id.batchNameTextView).text =
        tutor.batchName

      // Duration and type are joined with " | ", so duration 60 and type "Online" give "60 |
      // Online".
      itemView.findViewById<TextView>(R.id.durationTextview).text =
        "${tutor.duration} | ${tutor.type}"
    }

  }
}
