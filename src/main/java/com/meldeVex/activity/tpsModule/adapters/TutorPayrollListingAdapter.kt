/*
 * Lists tutor payroll groups, one RecyclerView row each. Every row shows the course, the earned,
 * paid and balance amounts, a date-time line, a status and a summary of the students. bind also
 * sets up two actions. Tapping the student summary opens TutorPayrollStudentsActivity with the
 * full list of student names. Choosing "Mark Absent" from the three-dot menu hands the group back
 * through TutorPayrollInterface to the code that built the adapter. Both navigation and date
 * formatting cast the row's context to BaseActivity.
 */
package com.meldeVex.activity.tpsModule.adapters

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.tpsModule.models.TutorPayrollModel
import com.meldeVex.activity.tpsModule.ui.TutorPayrollStudentsActivity

import java.util.ArrayList

/**
 * tutorPayrollInterface receives the group whenever the user picks "Mark Absent" on a row.
 */
class TutorPayrollListingAdapter(
  private val context: Context,
  private val tutorPayrollList: ArrayList<TutorPayrollModel.Data.Group>,
  private val tutorPayrollInterface: TutorPayrollInterface
) : RecyclerView.Adapter<TutorPayrollListingAdapter.Viewholder>() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): TutorPayrollListingAdapter.Viewholder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_tutor_payroll, parent, false)

    return Viewholder(view)
  }

  override fun onBindViewHolder(
    holder: TutorPayrollListingAdapter.Viewholder,
    position: Int
  ) {
    val tutorPayroll = tutorPayrollList[position]

    holder.bind(tutorPayroll, position)

  }

  override fun getItemCount(): Int {
    return tutorPayrollList.size
  }

  inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(tutorPayroll: TutorPayrollModel.Data.Group, position: Int) {

      itemView.findViewById<TextView>(R.id.courseNameTextView).text = tutorPayroll.courseName

      // Each amount is prefixed with the group's own currency. For example, currency "USD" with
      // amount 100, paidAmount 40 and balance 60 gives "Earned: USD 100 | Paid: USD 40 | Balance:
      // USD 60".
      itemView.findViewById<TextView>(R.id.earnedTextView).text = "Earned: ${tutorPayroll.currency} ${tutorPayroll.amount} | Paid: ${tutorPayroll.currency} ${tutorPayroll.paidAmount} | Balance: ${tutorPayroll.currency} ${tutorPayroll.balance}"

      itemView.findViewById<TextView>(R.id.timeTextView).text =
        "${(itemView.context as BaseActivity).formatDate(tutorPayroll.startDate)} |" +
                " ${tutorPayroll.startTime} | ${tutorPayroll.duration} Min | ${tutorPayroll.type}"

      itemView.findViewById<TextView>(R.id.attendanceTextView).text = tutorPayroll.status

      // Visibility is set in both branches because rows are reused. A null or empty student list
      // hides the label.
      if (tutorPayroll.students.isNullOrEmpty()) {
        itemView.findViewById<TextView>(R.id.studentsTextView).visibility = View.GONE

      }
      else {

        itemView.findViewById<TextView>(R.id.studentsTextView).visibility = View.VISIBLE

        itemView.findViewById<TextView>(R.id.studentsTextView).apply {

          // The underline flag is OR'ed into the existing paint flags, so any flags already set
          // stay in place.
          paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        // With students ["S1", "S2", "S3"] the label reads "S1 and 2 other students". A single
        // student shows just that name.
        if (tutorPayroll.students.size > 1) {
          itemView.findViewById<TextView>(R.id.studentsTextView).text =
            "${tutorPayroll.students[0]} and ${tutorPayroll.students.size - 1} other students"
        } else itemView.findViewById<TextView>(R.id.studentsTextView).text = tutorPayroll.students[0]

      }

      // The menu icon appears only when amount is above zero. A group with amount 0 therefore
      // cannot be marked absent from this row.
      if(tutorPayroll.amount!! > 0) itemView.findViewById<ImageView>(R.id.threeDotImg).visibility = View.VISIBLE else itemView.findViewById<ImageView>(R.id.threeDotImg).visibility = View.GONE

      itemView.findViewById<TextView>(R.id.studentsTextView).setOnClickListener {

        // The whole student list goes under the key "data" for TutorPayrollStudentsActivity to
        // read.
        var bundle = Bundle()
        bundle.putStringArrayList("data", tutorPayroll.students)
        (itemView.context as BaseActivity).navigateToNextScreen(itemView.context, TutorPayrollStudentsActivity::class.java, bundle, false)
      }

      itemView.findViewById<ImageView>(R.id.threeDotImg).setOnClickListener {

        // The popup is anchored to the three-dot icon and offers a single item. The listener
        // matches that item by its title, ignoring case.
        val popup = PopupMenu(itemView.context, itemView.findViewById(R.id.threeDotImg))
        popup.menu.add("Mark Absent")
        popup.show()
        popup.setOnMenuItemClickListener { menu ->
          if (menu.title.toString().equals("Mark Absent", true)) {
            // The adapter does not change its own list here. Any update to the row depends on the
            // implementer of markAbsent.
            tutorPayrollInterface.markAbsent(tutorPayroll)
          }
          true
        }

      }
    }
  }

  /**
   * Implemented by the owner of the adapter, which receives the group bound to the row whose menu
   * was used.
   */
  interface TutorPayrollInterface {
    fun markAbsent(tutor: TutorPayrollModel.Data.Group)
  }

}
