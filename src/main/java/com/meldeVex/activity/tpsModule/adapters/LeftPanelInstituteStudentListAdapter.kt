/*
 * Lists institute students in a RecyclerView, each row inflated from
 * item_left_panel_institute_students_list. bind writes the student's name, phone and email. It
 * shows the parent's name only when the parent details have a non-empty parentId. Tapping a row
 * passes the whole student object under "data" to StudentDetailActivity. The adapter keeps the
 * supplied context and returns it from getContext.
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
import com.meldeVex.activity.tpsModule.models.LeftPanelInstituteStudentsListModel
import com.meldeVex.activity.tpsModule.ui.StudentDetailActivity
import kotlinx.android.synthetic.main.item_left_panel_institute_students_list.view.*
import java.io.Serializable

class LeftPanelInstituteStudentListAdapter(
    private val context: Context,
    private val list: ArrayList<LeftPanelInstituteStudentsListModel.Data.User>
) : RecyclerView.Adapter<LeftPanelInstituteStudentListAdapter.Viewholder>() {

    fun getContext(): Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_left_panel_institute_students_list, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(student: LeftPanelInstituteStudentsListModel.Data.User) {
            // In a string template, a null firstName or lastName appears as the text "null".
            itemView.studentNameText.text = "${student.firstName} ${student.lastName}"
            itemView.studentPhoneText.text = student.mobileNumber
            itemView.studentEmailText.text = student.loginId

            try {
                // The parent line shows only when parentDetails exists and its parentId is neither
                // null nor empty, so a parentId of "" hides it. Visibility is set in both branches
                // so a recycled row never keeps the previous student's parent line.
                if (student.parentDetails != null && !student.parentDetails?.parentId.isNullOrEmpty()) {
                    itemView.parentNameTextView.visibility = View.VISIBLE
                    itemView.parentNameTextView.text =
                        "${student.parentDetails?.firstName} ${student.parentDetails?.lastName}"
                } else {
                    itemView.parentNameTextView.visibility = View.GONE
                }
            } catch (e: Exception) {
                // Any exception while reading the parent fields hides the parent line, so the bind
                // still completes.
                itemView.parentNameTextView.visibility = View.GONE
            }

            itemView.setOnClickListener {
                val bundle = Bundle().apply {
                    // The student is sent as a Serializable; if the User object does not implement
                    // Serializable, this cast throws ClassCastException when the row is tapped.
                    putSerializable("data", student as Serializable)
                }
                (itemView.context as BaseActivity).navigateToNextScreen(
                    itemView.context, StudentDetailActivity::class.java, bundle, false
                )
            }
        }


    }
}
