/*
 * Binds a read-only list of Video items as PDF rows, each showing the item's title and two tap
 * targets. Tapping the row layout puts the item's url into a Bundle under "url" and opens
 * PurchaseWebViewActivity. Tapping the view text passes courseId and course_name to
 * StudentCourseActivity. Both routes go through BaseActivity.navigateToNextScreen, so the context
 * of every row view must be a BaseActivity. The adapter only reads the list; it never changes it.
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
import com.meldeVex.activity.purchaseWebviewActivity.PurchaseWebViewActivity
import com.meldeVex.batch.model.dashboard.Video

/**
 * Row count and bound item both come straight from list by adapter position, so the caller must
 * notify the adapter if the list's contents change.
 */
class FreePdfsListAdapter(
    val context: Context,
    private val list: List<Video>
) :
    RecyclerView.Adapter<FreePdfsListAdapter.Viewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params are resolved against it.
        return Viewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_free_pdf_recycler, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // position always lies in 0 until list.size because getItemCount reports list.size.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size


    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind runs again whenever a holder is reused for another row, so every listener is
         * reassigned and captures the current pdf rather than a previous one.
         */
        fun bind(pdf: Video) {

            itemView.findViewById<TextView>(R.id.titleText).text = pdf.title
            itemView.findViewById<ConstraintLayout>(R.id.openFileLyt).setOnClickListener {

                val extras = Bundle()
                // The link travels only as the "url" extra, so the receiving activity must read
                // that exact key.
                extras.putString("url", pdf.url)
                (itemView.context as BaseActivity).navigateToNextScreen(
                    itemView.context,
                    PurchaseWebViewActivity::class.java, extras, false
                )
            }

            itemView.findViewById<TextView>(R.id.viewText).setOnClickListener {
                val extras = Bundle()
                extras.putString("courseId", pdf.courseId)
                extras.putString("course_name", pdf.course_name)
                (itemView.context as BaseActivity).navigateToNextScreen(
                    itemView.context,
                    StudentCourseActivity::class.java, extras, false
                )
            }
            itemView.findViewById<TextView>(R.id.viewText).setOnClickListener {
                val extras = Bundle()
                extras.putString("courseId", pdf.courseId)
                extras.putString("course_name", pdf.course_name)
                (itemView.context as BaseActivity).navigateToNextScreen(
                    itemView.context, StudentCourseActivity::class.java, extras, false
                )
            }

        }

    }
}
