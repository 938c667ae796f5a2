/*
 * Shows downloaded videos as rows with a title and a "duration | size" line, backed by a list that
 * the owning screen passes in and keeps changing. Tapping a row opens the offline player with that
 * row's file path. Tapping its delete icon hands the row's position and file name to the
 * DeleteFileInterface callback, so the deletion itself happens in the caller.
 */
package com.meldeVex.activity.downloadFeature;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;

import java.util.ArrayList;

public class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.Viewholder> {
    private Context context;
    /**
     * Held by reference because the constructor assigns it directly: the owner clears and refills
     * this same list, then calls notifyDataSetChanged so that getItemCount and binding see the new
     * rows.
     */
    private ArrayList<DownloadListModel> downloadList;
    private DeleteFileInterface deleteFileInterface;

    public DownloadListAdapter(Context context, ArrayList<DownloadListModel> downloadList, DeleteFileInterface deleteFileInterface) {
        this.context = context;
        this.downloadList = downloadList;
        this.deleteFileInterface = deleteFileInterface;
    }

    @Override
    public Viewholder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_download_list, parent, false);
        Viewholder viewholder = new Viewholder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(final Viewholder viewholder, final int position) {
        viewholder.titleText.setText(downloadList.get(position).getTitle());
        // Joins two stored strings, so a duration of "12:30" and a size of "48 MB" show as "12:30
        // | 48 MB".
        viewholder.durationText.setText(downloadList.get(position).getDuration() + " | " + downloadList.get(position).getFileSize());
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The player activity reads this "path" extra and parses it as the media URI. The
                // context must be a BaseActivity, or the cast below fails.
                bundle.putString("path", downloadList.get(position).getPath());
                ((BaseActivity) context).navigateToNextScreen(context, OfflineVideoPlayerActivity.class, bundle, false);
            }
        });
        viewholder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback registered, tapping the delete icon does nothing.
                if (deleteFileInterface != null) {
                    deleteFileInterface.deleteSelectedFile(position, downloadList.get(position).getFileName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return downloadList.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView titleText, durationText;
        ImageView deleteBtn;

        Viewholder(final View view) {
            super(view);
            titleText = view.findViewById(com.myTutorhub.ankyo.R.id.titleText);
            deleteBtn = view.findViewById(R.id.deleteBtn);
            durationText = view.findViewById(R.id.durationText);

        }
    }

    public interface DeleteFileInterface {
        void deleteSelectedFile(int position, String fileName);
    }

}
