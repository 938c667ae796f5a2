/*
 * Shows free videos as rows with a thumbnail and a title, and routes taps to one of several
 * players. If video_id is non-blank, the thumbnail is the YouTube image for that id loaded by
 * Picasso; otherwise Glide loads url directly. A row tap is ignored for a "parent" user_type. For
 * other users it runs Utility.extractVideo when the host's videoPackage equals a fixed package
 * name, and YoutubePlayerActivity for other YouTube items. Items without a YouTube id open
 * VimeoVideoViewActivity when url contains "vimeo", or VideoViewActivity otherwise. The view text
 * opens StudentCourseActivity for the item's course, for every user type.
 */
package com.meldeVex.batch.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.courses.StudentCourseActivity
import com.meldeVex.activity.viewVideoActivity.VideoViewActivity
import com.meldeVex.activity.youtubePlayerActivity.YoutubePlayerActivity
import com.meldeVex.batch.model.dashboard.Video
import com.meldeVex.utils.Utility
import com.meldeVex.vimeoPlayer.VimeoVideoViewActivity
import com.squareup.picasso.Picasso

class FreeVideosListAdapter(
    private val context: Context,
    private val list: List<Video>
) : RecyclerView.Adapter<FreeVideosListAdapter.Viewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.free_videos_items_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size


    inner class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(video: Video) {
            // Trimming makes a whitespace-only id such as "  " count as absent, so that item falls
            // through to the Glide branch using url.
            if (video.video_id != null && video.video_id!!.trim().isNotEmpty()) {
                Picasso.with(itemView.context)
                    .load("https://img.youtube.com/vi/" + video.video_id + "/0.jpg")
                    .into(itemView.findViewById<ImageView>(R.id.thumbnail))
            } else {
                Glide.with(itemView.context).load(video.url).into(itemView.findViewById<ImageView>(R.id.thumbnail))
            }
            itemView.findViewById<TextView>(R.id.titleText).text = video.title

            // The listener is reassigned on every bind, so a recycled row always acts on its
            // current video.
            itemView.setOnClickListener {
                // A null preference compares as not equal to "parent", so playback proceeds when
                // user_type was never stored.
                if (!(itemView.context as BaseActivity).preferenceManager.getStringPreference("user_type")
                        .equals(
                            "parent",
                            ignoreCase = true
                        )
                ) {


                    if (video.video_id != null && video.video_id!!.trim().isNotEmpty()) {
                        // The package comparison ignores case and is checked only for items that
                        // have a YouTube id.
                        if ("com.myTutorhub.ankyo".equals(
                                (itemView.context as BaseActivity).videoPackage,
                                ignoreCase = true
                            )
                        ) {
                            // content_id is turned into text with toString, which yields "null"
                            // instead of throwing if the value is null.
                            Utility.extractVideo(
                                itemView.context, video.url, "resource",
                                video.content_id.toString() + "",
                                video.video_id,
                                video.courseId
                            )
                            // Returning here keeps the YouTube player from also opening after
                            // extraction starts.
                            return@setOnClickListener
                        }
                        // General Youtube player activity
                        val extras = Bundle()
                        extras.putString("videoId", video.video_id)
                        (itemView.context as BaseActivity).navigateToNextScreen(
                            itemView.context,
                            YoutubePlayerActivity::class.java, extras, false
                        )
                    } else {
                        // Reached only when video_id is null or blank; url must then be non-null,
                        // since !! throws otherwise. The match is case-sensitive and anywhere in
                        // the string, so a url containing "vimeo" matches but one containing only
                        // "VIMEO" goes to VideoViewActivity.
                        if (video.url!!.contains("vimeo")) {
                            val bundle = Bundle()
                            // The whole url is passed under "videoId_vimeo"; no id is extracted
                            // from it here.
                            bundle.putString("videoId_vimeo", video.url)
                            (itemView.context as BaseActivity).navigateToNextScreen(
                                itemView.context,
                                VimeoVideoViewActivity::class.java, bundle, false
                            )
                        } else {
                            val extras = Bundle()
                            // For non-YouTube, non-Vimeo items the full url goes under the
                            // "videoId" key, alongside a fixed "shop" content type, the content id
                            // as text and courseId as source_id.
                            extras.putString("videoId", video.url)
                            extras.putString(
                                "contentType",
                                "shop"
                            )
                            extras.putString("contentId", video.content_id.toString() + "")
                            extras.putString("source_id", video.courseId)
                            (itemView.context as BaseActivity).navigateToNextScreen(
                                itemView.context,
                                VideoViewActivity::class.java, extras, false
                            )

                        }
                    }

                }
            }
            // The object-expression listener behaves the same as the lambda listeners used
            // elsewhere; it captures this row's video when bind runs.
            itemView.findViewById<TextView>(R.id.viewText).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val extras = Bundle()
                    extras.putString("courseId", video.courseId)
                    extras.putString("course_name", video.course_name)
                    (itemView.context as BaseActivity)
                        .navigateToNextScreen(
                            itemView.context,
                            StudentCourseActivity::class.java,
                            extras,
                            false
                        )
                }

            })

        }

    }
}
