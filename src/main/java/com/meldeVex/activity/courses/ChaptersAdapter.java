/*
 * Shows a course's chapters as expandable rows, and each row holds a nested list of that chapter's
 * contents. A tap on the row header flips the chapter's selected flag and rebinds the whole list,
 * and the flag alone decides whether the nested list is shown. With type "purchase", each content
 * is first marked from files in the app-private "shop" directory and then shown through
 * ChapterContentAdapter. Any other type counts the free contents and uses ShopContentAdapter. The
 * context must be a BaseActivity, because both the bottom sheet and the preference lookups cast
 * it.
 */
package com.meldeVex.activity.courses;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.courses.model.ChapterContent;
import com.meldeVex.activity.courses.model.Content;
import com.meldeVex.activity.courses.studentSelectBatch.BottomChapterContentDescriptionFragment;

import java.io.File;
import java.util.ArrayList;

public class ChaptersAdapter extends RecyclerView.Adapter<ChaptersAdapter.Viewholder> {

    /**
     * Context is used for inflating, for the private directory, and for the BaseActivity casts;
     * type picks the branch in onBindViewHolder; courseId is only passed on to the nested
     * adapters.
     */
    private Context context;
    private ArrayList<ChapterContent> chapterContents;
    private boolean canViewSolution;
    private String type, courseId;

    public ChaptersAdapter(Context context, ArrayList<ChapterContent> chapterContents, boolean canViewSolution, String type, String courseId) {
        this.context = context;
        this.chapterContents = chapterContents;
        this.canViewSolution = canViewSolution;
        this.type=type;
        this.courseId=courseId;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter, parent, false);

        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int position) {
        // The expanded state lives in the ChapterContent objects rather than in the holder, so it
        // survives recycling and is reapplied on every bind.
        if (chapterContents.get(position).isSelected()) {
            viewholder.chapterContentRecycler.setVisibility(View.VISIBLE);
            viewholder.dropDownIcon.setImageResource(R.drawable.up_icon);
        } else {
            viewholder.chapterContentRecycler.setVisibility(View.GONE);
            viewholder.dropDownIcon.setImageResource(R.drawable.down_icon);
        }

        viewholder.chapterName.setText(chapterContents.get(position).getChapterTitle());
        viewholder.videosCount.setText(chapterContents.get(position).getChapterVideo() + "");
        viewholder.videoDuration.setText(chapterContents.get(position).getChapterVideoTime());

        // Each bind installs a fresh layout manager and, further down, a fresh nested adapter, so
        // a rebind rebuilds the whole content list.
        viewholder.chapterContentRecycler.setLayoutManager(new LinearLayoutManager(context));

        // A null or whitespace-only description hides the description block, so an empty "see
        // more" area never shows.
        if (chapterContents.get(position).getChapterDescription() == null
                || chapterContents.get(position).getChapterDescription().trim().isEmpty()) {
            viewholder.chapterDescriptionLyt.setVisibility(View.GONE);
        } else {
            viewholder.chapterDescriptionLyt.setVisibility(View.VISIBLE);
            viewholder.chapterDescriptionText.setText(chapterContents.get(position).getChapterDescription());
        }

        // The listener keeps the position from bind time. Every toggle calls notifyDataSetChanged,
        // which rebinds and replaces these listeners.
        viewholder.seeMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", chapterContents.get(position).getChapterTitle());
                bundle.putString("description", chapterContents.get(position).getChapterDescription());
                BottomChapterContentDescriptionFragment bottomChapterContentDescriptionFragment = new BottomChapterContentDescriptionFragment();
                bottomChapterContentDescriptionFragment.setArguments(bundle);
                bottomChapterContentDescriptionFragment.show(((BaseActivity) context).getSupportFragmentManager(),"bottom_sheet_chapter_content_description");
            }
        });

        if (type.equalsIgnoreCase("purchase")) {
            viewholder.freeCountText.setVisibility(View.GONE);

            File root = context.getDir("shop", Context.MODE_PRIVATE).getAbsoluteFile();

            // Mark contents already present in the local "shop" dir: 1 while untitled, 2 once a title is stored
            for (int i = 0; i < chapterContents.get(position).getContent().size(); i++) {
                // A content is matched to a local file when the last path segment of its value
                // equals the file name, ignoring case; for example a value ending in
                // "/lesson1.mp4" matches a stored file named "LESSON1.mp4".
                Uri uri = Uri.parse(chapterContents.get(position).getContent().get(i).getValue());
                for (String files : root.list()) {
                    if (uri.getLastPathSegment().equalsIgnoreCase(files)) {
                        // The stored title is looked up under the file name plus "_title". A
                        // missing or empty entry leaves the state at 1; any text raises it to 2.
                        if (((BaseActivity) context).preferenceManager.getStringPreference(files + "_title", "").isEmpty()) {
                            chapterContents.get(position).getContent().get(i).setDownloadProgress(1);
                        } else {
                            chapterContents.get(position).getContent().get(i).setDownloadProgress(2);
                        }
                    }
                }
            }

            // The row position is handed to ChapterContentAdapter along with the contents whose
            // download state was just set.
            viewholder.chapterContentRecycler.setAdapter(new ChapterContentAdapter(context, chapterContents.get(position).getContent(), canViewSolution, position, courseId));
        } else {
            viewholder.freeCountText.setVisibility(View.GONE);
            int freeItems = 0;
        // Only contents whose is_free_content, once trimmed, equals "yes" in any case are counted.
        // With five contents where three say "Yes" and the others say "no" or null, the label
        // reads "(Free 3 items)".
        for (int i = 0; i < chapterContents.get(position).getContent().size(); i++) {
            if (chapterContents.get(position).getContent().get(i).getIs_free_content() != null
                    && chapterContents.get(position).getContent().get(i).getIs_free_content().trim().equalsIgnoreCase("yes")) {
                freeItems = freeItems + 1;
            }
        }
        // The label is hidden when no content is free, so "(Free 0 items)" is set as text but
        // never shown.
        if (freeItems > 0) {
            viewholder.freeCountText.setVisibility(View.VISIBLE);
        } else {
            viewholder.freeCountText.setVisibility(View.GONE);
        }
        viewholder.freeCountText.setText("(Free " + freeItems + " items)");
        viewholder.chapterContentRecycler.setAdapter(new ShopContentAdapter(context, chapterContents.get(position).getContent(), canViewSolution, courseId));
        }

        viewholder.mainConstraintLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chapterContents.get(position).isSelected()) {
                    chapterContents.get(position).setSelected(false);
                } else {
                    chapterContents.get(position).setSelected(true);
                }

                // A full data-set change rebinds every row, not only the tapped one. For purchase
                // lists this repeats the directory scan for each visible chapter.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return chapterContents.size();
    }

    /**
     * Holds the views of one item_chapter row, found once by id when the holder is created.
     */
    class Viewholder extends RecyclerView.ViewHolder {

        TextView chapterName, videosCount, videoDuration, freeCountText, chapterDescriptionText, seeMoreText;
        RecyclerView chapterContentRecycler;
        ImageView dropDownIcon;
        ConstraintLayout mainConstraintLyt, chapterDescriptionLyt;

        Viewholder(@NonNull View itemView) {
            super(itemView);

            chapterName = itemView.findViewById(R.id.chapterName);
            videosCount = itemView.findViewById(R.id.videosCount);
            videoDuration = itemView.findViewById(R.id.videoDuration);
            chapterContentRecycler = itemView.findViewById(R.id.chapterContentRecycler);
            dropDownIcon = itemView.findViewById(R.id.dropDownIcon);
            mainConstraintLyt = itemView.findViewById(R.id.mainConstraintLyt);
            freeCountText = itemView.findViewById(R.id.freeCountText);
            chapterDescriptionLyt = itemView.findViewById(R.id.chapterDescriptionLyt);
            chapterDescriptionText = itemView.findViewById(R.id.chapterDescriptionText);
            seeMoreText = itemView.findViewById(R.id.seeMoreText);
        }
    }
}
