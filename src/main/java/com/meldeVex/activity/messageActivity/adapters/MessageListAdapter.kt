/*
 * Shows chat messages in a RecyclerView, one row per ChatDetails in the given list and in list
 * order. Each row has two layouts: one for the user's own messages and one for other people's
 * messages. The row shows one layout or the other, depending on whether the sender matches the
 * user id stored in preferences.
 */
package com.meldeVex.activity.messageActivity.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldeVex.BaseActivity
import com.meldeVex.activity.messageActivity.models.ChatDetails
import com.meldeVex.databinding.ItemMessageListBinding

class MessageListAdapter(private val context: Context, private val data: ArrayList<ChatDetails>) :
    RecyclerView.Adapter<MessageListAdapter.Viewholder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            ItemMessageListBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        holder.setMessageData(data.get(position))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class Viewholder(val binding: ItemMessageListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setMessageData(messageListData: ChatDetails) {
            with(binding) {
                // The context must be a BaseActivity or the cast throws, and a missing "userid"
                // preference throws through !!. The match ignores case, so "AB12" counts as the
                // user's own message when sender_id is "ab12".
                if ((context as BaseActivity).preferenceManager.getStringPreference("userid")!!
                        .equals(messageListData.sender_id,true)
                ) {
                    myMesssageText.text = messageListData.message
                    myMesssageTimeText.text = messageListData.created_ts
                    // Both branches set both visibilities because RecyclerView reuses holders, and
                    // a reused row would otherwise keep the previous message's layout.
                    otherMessageLyt.visibility = View.GONE
                    myMessageLyt.visibility = View.VISIBLE
                } else {
                    otherMessageText.text = messageListData.message
                    otherMessageTimeText.text = messageListData.created_ts
                    otherMessageLyt.visibility = View.VISIBLE
                    myMessageLyt.visibility = View.GONE
                }
            }
        }
    }
}
