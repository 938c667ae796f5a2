/*
 * Handles picks on the course spinner of the step-two fragment: row 0 clears the fragment's
 * courseId, and any other row stores that course's id and asks for its batches.
 */
package com.meldeVex.activity.addNotificationsActivity.fragments

import android.view.View
import android.widget.AdapterView

class CourseSpinnerItemSelectedListener(private val fragment: CreateNotificationStepTwoFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        if (position == 0) {
            fragment.courseId = ""

        } else {

            // coursesList is read at the spinner position itself, so the list must line up with
            // the spinner rows one for one.
            fragment.courseId = fragment.coursesList[position].course_id.toString()
            fragment.getBatchList(fragment.coursesList[position].course_id.toString())

        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
