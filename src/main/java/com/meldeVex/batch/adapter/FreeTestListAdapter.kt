/*
 * Shows free tests from TestDashboard items, one row per entry with its title. On each bind, the
 * "user_type" preference is read from the host BaseActivity's preferenceManager; the attempt area
 * is hidden for "parent" in any letter case and shown for any other value. Tapping the attempt
 * area hands the test's testId to the optional TestAttemptInterface, so the host decides how a
 * test starts. Tapping the view text opens StudentCourseActivity with courseId and course_name.
 */
package com.meldeVex.batch.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.courses.StudentCourseActivity
import com.meldeVex.batch.model.dashboard.TestDashboard

/**
 * testAttemptInterface may be null; attempt taps then do nothing, though the area stays visible
 * for non-parent users.
 */
class FreeTestListAdapter(
    val context: Context,
    private val list: List<TestDashboard>,
    private val testAttemptInterface: TestAttemptInterface?
) :
    RecyclerView.Adapter<FreeTestListAdapter.Viewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.free_test_items_recycler, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size


    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(test: TestDashboard) {
            // Kotlin's String?.equals returns false for a null receiver and non-null argument, so
            // a missing preference counts as not a parent and the attempt area is shown.
            if ((itemView.context as BaseActivity).preferenceManager.getStringPreference("user_type")
                    .equals(
                        "parent",
                        ignoreCase = true
                    )
            ) {
                // Visibility is set in both branches because holders are recycled; setting it in
                // only one branch would leave a previous row's state on the reused view.
                itemView.findViewById<ConstraintLayout>(R.id.attemptLyt).visibility = View.GONE
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.attemptLyt).visibility = View.VISIBLE
            }
            itemView.findViewById<TextView>(R.id.testTitle).text = test.title

            itemView.findViewById<ConstraintLayout>(R.id.attemptLyt).setOnClickListener {
                // testId is passed as-is, including null, which the interface's String? parameter
                // allows.
                testAttemptInterface?.attemptTest(test.testId)

            }

            itemView.findViewById<TextView>(R.id.viewText).setOnClickListener {
                val extras = Bundle()
                extras.putString("courseId", test.courseId)
                extras.putString("course_name", test.course_name)
                (itemView.context as BaseActivity).navigateToNextScreen(
                    itemView.context,
                    StudentCourseActivity::class.java, extras, false
                )
            }

        }

    }

    /**
     * Implemented by the host to react when a row's attempt area is tapped.
     */
    interface TestAttemptInterface {
        fun attemptTest(quizId: String?)
    }
}
