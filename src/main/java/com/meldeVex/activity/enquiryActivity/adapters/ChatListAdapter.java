/*
 * Adapter that shows each chat connection's name, last message and timestamp. A tap on a row opens
 * that user's conversation.
 */
package com.meldeVex.activity.enquiryActivity.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.enquiryActivity.models.ChatListData;
import com.meldeVex.activity.messageActivity.activity.MessageActivity;

import java.util.List;

/**
 * Chat connections; a tap opens the conversation with that user in MessageActivity.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.Viewholder> {
    private final Context context;
    private final List<ChatListData> data;

    /**
     * The list is held by reference, not copied, so the caller's later changes appear after the
     * adapter is notified.
     */
    public ChatListAdapter(Context context, List<ChatListData> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // The listener set below captures this bind's item, so a recycled row always opens the
        // user it currently shows.
        ChatListData item = data.get(position);
        holder.nameText.setText(item.getName());
        holder.messageText.setText(item.getMessage());
        // The timestamp is shown exactly as the server sends it.
        holder.dateText.setText(item.getCreatedTs());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The other user's id is passed as "receiverId".
                bundle.putString("receiverId", item.getUserId());
                ((BaseActivity) context).navigateToNextScreen(context, MessageActivity.class, bundle, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the three text views once per row view so binding does not repeat findViewById.
     */
    static class Viewholder extends RecyclerView.ViewHolder {
        TextView nameText, messageText, dateText;

        Viewholder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameText);
            messageText = itemView.findViewById(R.id.messageText);
            dateText = itemView.findViewById(R.id.dateText);
        }
    }
}
