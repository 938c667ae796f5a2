/*
 * Shows a list of image paths or URLs as thumbnails; tapping a row passes that row's string to the
 * selectImage callback. Entries starting with "http" load as they are, and the others get the same
 * fixed server base URL prefix the create-shop fragment uses for cover paths. setSelectImage has
 * to be called before any row is tapped, because the row click calls the callback directly.
 */
package com.meldeVex.activity.tutorShopActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.tutorShopActivity.Model.CourseThumbnail;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelectShopimageAdapter extends RecyclerView.Adapter<SelectShopimageAdapter.Viewholder> {

    private Context context;
    private List<String> courseThumbnails;
    private selectImage selectImage;
    int count;
    private ClickListener clickListener = null;

    public SelectShopimageAdapter(Context context, List<String> courseThumbnails) {

        this.context = context;
        this.courseThumbnails = courseThumbnails;
    }

    /**
     * Stores the listener whose delete method receives a CourseThumbnail; no code in this adapter
     * calls it.
     */
    public void setClickListener(SelectShopimageAdapter.ClickListener clickLisener) {

        this.clickListener = clickLisener;

    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.genral_list_row, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        count = position;
        // Any "https" value also starts with "http", so the first test alone decides which branch
        // runs.
        if (courseThumbnails.get(position).startsWith("http") || courseThumbnails.get(position).startsWith("https")) {
            Picasso.with(context).load(courseThumbnails.get(position)).into(holder.img);
        } else {
            Picasso.with(context).load("http://qa.learning-portal.example/" + courseThumbnails.get(position)).into(holder.img);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click hands over the string exactly as stored, whether a full URL or a
                // relative path.
                selectImage.clickselectImage(courseThumbnails.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count is read from the list on each call, so changes to the list only show after the
        // adapter is notified.
        return courseThumbnails.size();
    }

    /**
     * Caches the img view of the genral_list_row layout so binding does not look it up again.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        ImageView img;

        Viewholder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);

        }
    }

    public interface ClickListener {
        void delete(CourseThumbnail data);

    }

    public void setSelectImage(selectImage selectImage) {
        this.selectImage = selectImage;
    }

    /**
     * Callback that receives the chosen image string from the list, relative path or full URL.
     */
    public interface selectImage {
        void clickselectImage(String imageName);

    }

}
