/*
 * Shows a list of tutors in a RecyclerView, one items_tutor_list row for each entry of tutorsList.
 * onCreateViewHolder inflates a row, and onBindViewHolder passes the tutor at that position to
 * Viewholder.bind. bind fills in the name, mobile, email and time zone, then attaches a click
 * listener that opens TutorDetailActivity with the tutor's id and full name.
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
import com.meldeVex.activity.tpsModule.models.TutorListModel
import com.meldeVex.activity.tpsModule.ui.TutorDetailActivity
import kotlinx.android.synthetic.main.items_tutor_list.view.*

class InstituteTutorsListingAdapter(
    private val context: Context,
    private val tutorsList: ArrayList<TutorListModel.Data.Tutor>
) : RecyclerView.Adapter<InstituteTutorsListingAdapter.Viewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.items_tutor_list, parent, false)
        return Viewholder(view)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(tutorsList[position],position)

    }

    override fun getItemCount(): Int {
        return tutorsList.size
    }

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(tutor: TutorListModel.Data.Tutor, position: Int){
            // First and last name are joined with one space; string concatenation writes a null
            // part as the text "null".
            itemView.nameTextView.text = tutor.firstName + " " + tutor.lastName
            itemView.mobileTextView.text = tutor.mobileNumber
            itemView.emailTextView.text = tutor.loginId
            itemView.timezoneTextView.text = tutor.timeZone


            // The listener is replaced on every bind, so a recycled row always opens the tutor it
            // now shows.
            itemView.setOnClickListener {
                val bundle = Bundle()
                // userId goes as a string under "id" and the joined name under "name"; the host
                // must be a BaseActivity, or the cast below throws ClassCastException.
                bundle.putString("id", tutor.userId.toString())
                bundle.putString("name", tutor.firstName + " " + tutor.lastName)
                (itemView.context as BaseActivity).navigateToNextScreen(itemView.context, TutorDetailActivity::class.java, bundle, false)

            }
        }
    }
}
