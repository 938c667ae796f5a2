/*
 * Shows a list of notifications in a RecyclerView, one row per item with its title and date, and a
 * popup menu on each row's three-dot icon. View and Delete pass the row's position to the
 * InstituteNotificationInterface supplied by the host. Edit instead puts the notification in a
 * Bundle and opens CreateNotificationActivity through the hosting BaseActivity.
 */
package com.meldeVex.activity.addNotificationsActivity.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.recyclerview.widget.RecyclerView

import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.addNotificationsActivity.CreateNotificationActivity
import com.meldeVex.activity.addNotificationsActivity.models.Noifications

import java.io.Serializable

import kotlinx.android.synthetic.main.item_institute_notifications.view.*

class InstituteNotificationsListAdapter(
    private val context: Context,
    private val notificationsList: ArrayList<Noifications>,
    private val instituteNotificationInterface: InstituteNotificationInterface
) :
    RecyclerView.Adapter<InstituteNotificationsListAdapter.Viewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_institute_notifications,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val data = notificationsList.get(position)
        holder.bind(data, position)
    }

    override fun getItemCount(): Int {
        return notificationsList.size
    }

    inner class Viewholder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)

        /**
         * The menu is built anew on each tap, and the listeners capture the notification and
         * position from the last bind of this holder.
         */
        fun bind(notification: Noifications, position: Int) {
            itemView.titleText.text = notification.title
            itemView.dateText.text = notification.date_time
            itemView.threeDotImg.setOnClickListener {
                val menuOptions =
                    PopupMenu(itemView.context, itemView.threeDotImg)
                menuOptions.menu.add("View")
                // Only notifications with can_edit set get an Edit entry, so only they can reach
                // CreateNotificationActivity.
                if (notification.can_edit) {
                    menuOptions.menu.add("Edit")
                }
                menuOptions.menu.add("Delete")

                menuOptions.show()
                menuOptions.setOnMenuItemClickListener {
                    // Entries are matched by their title text, ignoring case, so a renamed menu
                    // label must also be renamed here.
                    if (it.title.toString().equals("Delete", true)) {
                        instituteNotificationInterface?.deleteNotification(position)
                    } else if (it.title.toString().equals("Edit", true)) {
                        // The notification goes under the key "data"; the cast needs Noifications
                        // to be Serializable, and the one below needs the row's context to be a
                        // BaseActivity.
                        val bundle = Bundle()
                        bundle.putSerializable("data", notification as Serializable)
                        (itemView.context as BaseActivity).navigateToNextScreen(
                            itemView.context,
                            CreateNotificationActivity::class.java,
                            bundle,
                            false
                        )
                    } else if (it.title.toString().equals("View", true)) {
                        instituteNotificationInterface?.viewNotification(position)
                    }
                    // Returning true marks every click as handled, even for a title that matches
                    // no branch.
                    true
                }
            }
        }
    }

    // The adapter removes nothing itself on delete; the implementer acts on the row at the given
    // position.
    interface InstituteNotificationInterface {
        fun viewNotification(position: Int)
        fun deleteNotification(position: Int)
    }
}
