/*
 * Binds video sections to rows, and each row holds a nested ContentAdapter for that section's
 * videos. Both adapters edit the caller's lists in place. Text watchers are installed once per
 * holder and write through a bound model reference, which each bind clears and then sets again.
 * This keeps recycled rows from writing into the model they showed before. The pricing string
 * decides whether the dashboard checkbox appears. SimpleWatcher, defined here, also serves
 * StudyNotesSectionAdapter.
 */
package com.meldeVex.stepShopActivity.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.stepShopActivity.model.videoCourseModel.VideosContentModel;
import com.meldeVex.stepShopActivity.model.videoCourseModel.VideosSectionModel;

import java.util.ArrayList;

/**
 * Editable video sections: each section has a title and video items (title and link). Typing
 * writes straight into the models, which the fragment sends on save. For a free course each video
 * can also be shown on the dashboard.
 */
public class VideosSectionAdapter extends RecyclerView.Adapter<VideosSectionAdapter.Viewholder> {

    private Context context;
    private ArrayList<VideosSectionModel> sectionList;
    /**
     * May be null. Null or any value other than "free" (any case) hides the dashboard checkbox for
     * every video.
     */
    private String pricing;

    public VideosSectionAdapter(Context context, ArrayList<VideosSectionModel> sectionList, String pricing) {
        this.context = context;
        this.sectionList = sectionList;
        this.pricing = pricing;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        VideosSectionModel section = sectionList.get(position);
        // setText below fires the title watcher. If the previous section were still bound, its
        // title would be overwritten with this one, so bound stays null until the field is filled.
        holder.bound = null;
        holder.sectionTitleEdt.setText(section.getSectionTitle());
        holder.bound = section;
        holder.addContentTxt.setText(context.getString(R.string.add_video));
        // A fresh ContentAdapter is built on each bind over the section's own list, so videos
        // added or removed here change the data that is saved.
        ContentAdapter contentAdapter = new ContentAdapter(section.getContent());
        holder.contentRecycler.setLayoutManager(new LinearLayoutManager(context));
        holder.contentRecycler.setAdapter(contentAdapter);
        holder.addContentTxt.setOnClickListener(v -> {
            // A new item starts with an empty title and URL and a dashboard value of "no".
            section.getContent().add(new VideosContentModel());
            contentAdapter.notifyDataSetChanged();
        });
        holder.deleteSectionBtn.setOnClickListener(v -> {
            // The row's current index is read at tap time. Rebinding every row afterwards keeps
            // each row's nested adapter on the right section.
            sectionList.remove(holder.getAdapterPosition());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return sectionList.size();
    }

    /**
     * bound is the section that this holder's watcher writes into, and it is null while a bind is
     * in progress.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        EditText sectionTitleEdt;
        RecyclerView contentRecycler;
        TextView addContentTxt;
        ImageView deleteSectionBtn;
        VideosSectionModel bound;

        Viewholder(@NonNull View itemView) {
            super(itemView);
            sectionTitleEdt = itemView.findViewById(R.id.sectionTitleEdt);
            contentRecycler = itemView.findViewById(R.id.contentRecycler);
            addContentTxt = itemView.findViewById(R.id.addContentTxt);
            deleteSectionBtn = itemView.findViewById(R.id.deleteSectionBtn);
            sectionTitleEdt.addTextChangedListener(new SimpleWatcher(s -> {
                if (bound != null) {
                    bound.setSectionTitle(s);
                }
            }));
        }
    }

    private class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentHolder> {
        private ArrayList<VideosContentModel> contents;

        ContentAdapter(ArrayList<VideosContentModel> contents) {
            this.contents = contents;
        }

        @NonNull
        @Override
        public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_content, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
            VideosContentModel content = contents.get(position);
            // Cleared so that the two setText calls below cannot write this item's text into the
            // item the recycled row showed before.
            holder.bound = null;
            holder.contentTitleEdt.setText(content.getContentTitle());
            holder.contentUrlEdt.setText(content.getContentUrl());
            // The old listener is removed first. Otherwise setChecked would fire it and change the
            // previous item's dashboard value.
            holder.dashboardCheckbox.setOnCheckedChangeListener(null);
            // Only "yes", in any case, ticks the box. Null, "no" or any other value leaves it
            // unticked.
            holder.dashboardCheckbox.setChecked("yes".equalsIgnoreCase(content.getDashboard_view()));
            // For example, pricing "Free" shows the box, while "paid" or null hides it. The stored
            // value is kept either way.
            holder.dashboardCheckbox.setVisibility(pricing != null && pricing.equalsIgnoreCase("free") ? View.VISIBLE : View.GONE);
            // Stores "yes" or "no", the same words that the check above reads.
            holder.dashboardCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> content.setDashboard_view(isChecked ? "yes" : "no"));
            holder.bound = content;
            holder.deleteBtn.setOnClickListener(v -> {
                // Removes the item at its current index from the section's own list.
                // notifyDataSetChanged then rebinds the remaining rows.
                contents.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return contents.size();
        }

        class ContentHolder extends RecyclerView.ViewHolder {
            EditText contentTitleEdt, contentUrlEdt;
            CheckBox dashboardCheckbox;
            ImageView deleteBtn;
            VideosContentModel bound;

            ContentHolder(@NonNull View itemView) {
                super(itemView);
                contentTitleEdt = itemView.findViewById(R.id.contentTitleEdt);
                contentUrlEdt = itemView.findViewById(R.id.contentUrlEdt);
                dashboardCheckbox = itemView.findViewById(R.id.dashboardCheckbox);
                deleteBtn = itemView.findViewById(R.id.deleteBtn);
                // Both watchers are added once per holder and write into whichever item is bound
                // at the time. They skip edits while bound is null during a bind.
                contentTitleEdt.addTextChangedListener(new SimpleWatcher(s -> {
                    if (bound != null) {
                        bound.setContentTitle(s);
                    }
                }));
                contentUrlEdt.addTextChangedListener(new SimpleWatcher(s -> {
                    if (bound != null) {
                        bound.setContentUrl(s);
                    }
                }));
            }
        }
    }

    /**
     * Hands every change of a field's text to one callback.
     */
    static class SimpleWatcher implements TextWatcher {
        interface OnText {
            void changed(String text);
        }

        /**
         * Receives the full text after each change.
         */
        private final OnText onText;

        SimpleWatcher(OnText onText) {
            this.onText = onText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Only the final text is passed on, and the two other hooks do nothing. This also fires
         * for the setText calls made during binding, which is why the binds clear bound first.
         */
        @Override
        public void afterTextChanged(Editable s) {
            onText.changed(s.toString());
        }
    }
}
