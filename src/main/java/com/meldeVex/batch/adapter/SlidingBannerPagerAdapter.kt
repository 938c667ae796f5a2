/*
 * Binds one Banner per page. Its image is loaded with Picasso when the URL is non-empty, and a
 * click listener routes by the banner's type. Navigation goes through
 * BaseActivity.navigateToNextScreen, using the adapter's context when one was given and the item
 * view's context otherwise; either one must be a BaseActivity. A "shop" banner passes both the
 * course id and the name, while a "course" banner passes only the name.
 */
package com.meldeVex.batch.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.courses.CourseDetailActivity
import com.meldeVex.activity.courses.StudentCourseActivity
import com.meldeVex.batch.model.dashboard.Banner
import com.squareup.picasso.Picasso

/**
 * The dashboard's sliding banners, one image per page. A tap opens the banner's content the way
 * the top user banner does: type "shop" opens the course in StudentCourseActivity, type "course"
 * opens CourseDetailActivity; any other type does nothing.
 */
class SlidingBannerPagerAdapter(
    private val context: Context?,
    private val list: MutableList<Banner>?
) : RecyclerView.Adapter<SlidingBannerPagerAdapter.Viewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_sliding_banner, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // The list is treated as non-null here. getItemCount returns 0 for a null list, so no bind
        // happens in that case.
        holder.bind(list!![position])
    }

    override fun getItemCount(): Int = list?.size ?: 0

    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(banner: Banner) {
            val bannerImg = itemView.findViewById<ImageView>(R.id.bannerImg)
            // A null or empty URL skips loading instead of being handed to Picasso.
            if (!banner.url.isNullOrEmpty()) {
                Picasso.with(itemView.context).load(banner.url).into(bannerImg)
            }
            itemView.setOnClickListener {
                val host = (context ?: itemView.context) as BaseActivity
                // The type check ignores case, so "Shop" or "SHOP" also opens
                // StudentCourseActivity.
                if (banner.type.equals("shop", ignoreCase = true)) {
                    val bundle = Bundle()
                    // toString on a nullable value gives the text "null" when the field is null,
                    // so both keys are always present.
                    bundle.putString("courseId", banner.course_id.toString())
                    bundle.putString("course_name", banner.name.toString())
                    host.navigateToNextScreen(host, StudentCourseActivity::class.java, bundle, false)
                } else if (banner.type.equals("course", ignoreCase = true)) {
                    val bundle = Bundle()
                    bundle.putString("course_name", banner.name.toString())
                    host.navigateToNextScreen(host, CourseDetailActivity::class.java, bundle, false)
                }
            }
        }
    }
}
