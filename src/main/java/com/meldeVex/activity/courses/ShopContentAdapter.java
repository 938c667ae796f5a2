/*
 * Shows one chapter's items on a course's sale page, where only free previews open. Each row
 * reuses the chapter item layout without the save button. The lock and the open action use
 * ChapterContentAdapter's isLocked and openContent, so a free preview opens the same way it does
 * after purchase.
 */
package com.meldeVex.activity.courses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.courses.model.Content;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;

/**
 * Contents of one chapter on a course's shop page. Items marked is_free_content "yes" open as a
 * preview; every other item is locked until the course is bought.
 */
public class ShopContentAdapter extends RecyclerView.Adapter<ShopContentAdapter.Viewholder> {

    private Context context;
    private ArrayList<Content> contents;
    private boolean canViewSolution;
    private String courseId;

    public ShopContentAdapter(Context context, ArrayList<Content> contents, boolean canViewSolution, String courseId) {
        this.context = context;
        this.contents = contents;
        this.canViewSolution = canViewSolution;
        this.courseId = courseId;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter_content, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        Content content = contents.get(position);
        boolean free = isFree(content);
        holder.contentTitle.setText(content.getTitle());
        holder.contentDuration.setText(content.getDuration() == null ? "" : content.getDuration());
        // Offline saving is only offered inside a bought course, never on the sale page.
        holder.downloadText.setVisibility(View.GONE);
        holder.freeText.setVisibility(free ? View.VISIBLE : View.GONE);
        // The lock shows unless the item is free and also not a locked solution. For example, a
        // free solution while canViewSolution is false still shows the lock and the free badge
        // together.
        holder.lockIcon.setVisibility(free && !ChapterContentAdapter.isLocked(content, canViewSolution) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy prompt is checked before the solution lock, so a paid solution asks for
                // purchase rather than reporting it locked.
                if (!free) {
                    Utility.showToast(context, context.getString(R.string.buy_to_open_content));
                } else if (ChapterContentAdapter.isLocked(content, canViewSolution)) {
                    Utility.showToast(context, context.getString(R.string.solution_locked));
                } else {
                    // Free items open with the same per-type handling as in a bought course.
                    ChapterContentAdapter.openContent(context, content, courseId);
                }
            }
        });
    }

    /**
     * Same rule as the chapter's free count: "yes" after trimming, in any case.
     */
    private boolean isFree(Content content) {
        // For example, " YES " counts as free, while "no", null or "1" do not.
        return content.getIs_free_content() != null && content.getIs_free_content().trim().equalsIgnoreCase("yes");
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView contentTitle, contentDuration, freeText, downloadText;
        ImageView lockIcon;

        Viewholder(@NonNull View itemView) {
            super(itemView);
            contentTitle = itemView.findViewById(R.id.contentTitle);
            contentDuration = itemView.findViewById(R.id.contentDuration);
            freeText = itemView.findViewById(R.id.freeText);
            downloadText = itemView.findViewById(R.id.downloadText);
            lockIcon = itemView.findViewById(R.id.lockIcon);
        }
    }
}
