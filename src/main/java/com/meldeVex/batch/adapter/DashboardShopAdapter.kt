/*
 * Binds ShopDashboard items to free_dashboard_course_item rows, showing the name, a "curriculum |
 * class | subject" line and a cover image loaded with Picasso or a placeholder. Tapping a row
 * opens StudentCourseActivity with courseId and course_name extras when the type is "shop", or
 * CourseDetailActivity with only course_name when it is "course"; any other type does nothing. The
 * context must be a BaseActivity because navigation is done through its navigateToNextScreen.
 */
package com.meldeVex.batch.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.courses.CourseDetailActivity
import com.meldeVex.activity.courses.StudentCourseActivity
import com.meldeVex.batch.model.dashboard.ShopDashboard
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.free_dashboard_course_item.view.*

class DashboardShopAdapter(val context: Context, private val list : List<ShopDashboard>)
    : RecyclerView.Adapter<DashboardShopAdapter.Viewholder>() {

    // Inner so that bind can use the adapter's context for Picasso and navigation.
    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(shopDashboard: ShopDashboard){
            itemView.apply {
                titleText.text = shopDashboard.name
                // Joins the three fields with " | ", so values A, B and C read "A | B | C".
                subjectText.text = shopDashboard.curriculum +" | "+ shopDashboard.class_ +" | "+ shopDashboard.subject
                // The image loads only when coverPhoto is set. Otherwise, coverImg shows the placeholder.
                if (shopDashboard.coverPhoto != null) {
                    Picasso.with(context).load(shopDashboard.cover_photo_url)
                        .into(coverImg)
                } else {
                    // Cancelling matters for recycled rows: a load still pending for the previous
                    // item would otherwise land over the placeholder.
                    Picasso.with(context).cancelRequest(coverImg)
                    coverImg.setImageResource(R.drawable.placeholder_image)
                }

                // Inside apply, this refers to the same itemView; the listener is replaced on
                // every bind so it holds this row's item.
                this@Viewholder.itemView.setOnClickListener {
                    // Type is matched ignoring case, so "Shop" and "SHOP" also take this branch.
                    if("shop".equals(shopDashboard.type, ignoreCase = true)) {
                        val extras = Bundle()
                        // A null courseId becomes the text "null" through toString.
                        extras.putString("courseId", shopDashboard.courseId.toString() + "")
                        extras.putString("course_name", shopDashboard.courseName.toString() + "")
                        (context as BaseActivity)
                            .navigateToNextScreen(
                                context,
                                StudentCourseActivity::class.java,
                                extras,
                                false)
                    }
                    else if("course".equals(shopDashboard.type, ignoreCase = true)){
                        // This branch passes only course_name, with no courseId extra.
                        val extras = Bundle()
                        extras.putString("course_name", shopDashboard.courseName.toString() + "")
                        (context as BaseActivity)
                            .navigateToNextScreen(
                                context,
                                CourseDetailActivity::class.java,
                                extras,
                                false)
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        return Viewholder(
            LayoutInflater.from(parent.context).inflate(R.layout.free_dashboard_course_item,parent,false))
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // Rows are bound in the same order as the list.
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
