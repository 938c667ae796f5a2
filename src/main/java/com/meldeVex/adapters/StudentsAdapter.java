/*
 * Binds each member's full name and round profile picture into a row. The name is joined from
 * first and last name, with a missing part treated as empty. The picture is either loaded by
 * Picasso or reset to the layout's own default drawable.
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.batch.model.MemberModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The members of a batch, each with picture and name, shown from the feed header.
 */
public class StudentsAdapter extends RecyclerView.Adapter<StudentsAdapter.Viewholder> {

    private Context context;
    private ArrayList<MemberModel> members;

    public StudentsAdapter(Context context, ArrayList<MemberModel> members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_member, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        MemberModel member = members.get(position);
        // A missing name part becomes empty and the joined name is trimmed, so a member with only
        // a first name shows no trailing space and one with neither shows nothing.
        String firstName = member.getFirst_name() == null ? "" : member.getFirst_name();
        String lastName = member.getLast_name() == null ? "" : member.getLast_name();
        holder.memberName.setText((firstName + " " + lastName).trim());
        // Picasso throws on an empty path, so a member without a picture is shown the default one.
        if (member.getProfile_image() != null && !member.getProfile_image().trim().isEmpty()) {
            Picasso.with(context).load(member.getProfile_image()).into(holder.memberImage);
        } else {
            // Cancelling any pending load for this recycled view stops an earlier member's picture
            // from arriving after the default is set.
            Picasso.with(context).cancelRequest(holder.memberImage);
            holder.memberImage.setImageDrawable(holder.defaultImage);
        }
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        CircleImageView memberImage;
        TextView memberName;
        /**
         * The drawable the layout's image view starts with.
         */
        Drawable defaultImage;

        Viewholder(View itemView) {
            super(itemView);
            memberImage = itemView.findViewById(R.id.memberImage);
            // Read once when the holder is created, before any bind, while the view still holds
            // the layout's default image.
            defaultImage = memberImage.getDrawable();
            memberName = itemView.findViewById(R.id.memberName);
        }
    }
}
