/*
 * Binds notes sections to RecyclerView rows, and each row has its own nested NotesAdapter over
 * that section's content list. Adding, deleting and typing change the VideosSectionModel and
 * VideosContentModel objects that the caller passed in, in place. The nested adapter hands its
 * section position and item position to StepShopVideoActivity.selectStudyNote. The context must be
 * that activity, because the Select button casts it.
 */
package com.meldeVex.stepShopActivity.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.stepShopActivity.activity.StepShopVideoActivity;
import com.meldeVex.stepShopActivity.model.videoCourseModel.VideosContentModel;
import com.meldeVex.stepShopActivity.model.videoCourseModel.VideosSectionModel;

import java.util.ArrayList;

/**
 * Editable study-notes sections. Each item is a document chosen from the course's resources:
 * "Select" asks StepShopVideoActivity for the list, and the choice comes back to the fragment as
 * Events.UpdateShopContent with this section's and item's positions.
 */
public class StudyNotesSectionAdapter extends RecyclerView.Adapter<StudyNotesSectionAdapter.Viewholder> {

    private Context context;
    /**
     * Holds the caller's own list, not a copy, so deletions here shrink the list that the caller
     * later saves.
     */
    private ArrayList<VideosSectionModel> sectionList;

    public StudyNotesSectionAdapter(Context context, ArrayList<VideosSectionModel> sectionList) {
        this.context = context;
        this.sectionList = sectionList;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        VideosSectionModel section = sectionList.get(position);
        // bound is cleared before setText because setText fires the title watcher. Otherwise a
        // recycled row would copy the new title into the section it showed before. bound is set
        // again once the field shows this section's title.
        holder.bound = null;
        holder.sectionTitleEdt.setText(section.getSectionTitle());
        holder.bound = section;
        holder.addContentTxt.setText(context.getString(R.string.add_study_note));
        // A new nested adapter is built on every bind and captures position as the section index
        // for Select. That index only changes when the row is bound again.
        NotesAdapter notesAdapter = new NotesAdapter(section.getContent(), position);
        holder.contentRecycler.setLayoutManager(new LinearLayoutManager(context));
        holder.contentRecycler.setAdapter(notesAdapter);
        // A new item starts with an empty title and URL, so it shows the no-document text until a
        // document is chosen.
        holder.addContentTxt.setOnClickListener(v -> {
            section.getContent().add(new VideosContentModel());
            notesAdapter.notifyDataSetChanged();
        });
        holder.deleteSectionBtn.setOnClickListener(v -> {
            // getAdapterPosition gives the row's current index. notifyDataSetChanged then rebinds
            // every row, so each nested adapter captures its section's new index. For example,
            // after section 0 is removed, the old section 1 is rebound with sectionPos 0.
            sectionList.remove(holder.getAdapterPosition());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return sectionList.size();
    }

    /**
     * The title watcher is added once per holder and writes through bound, so it always follows
     * the section the row currently shows.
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
            // Reuses the watcher class from VideosSectionAdapter, which is reachable because both
            // classes share a package.
            sectionTitleEdt.addTextChangedListener(new VideosSectionAdapter.SimpleWatcher(s -> {
                if (bound != null) {
                    bound.setSectionTitle(s);
                }
            }));
        }
    }

    private class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteHolder> {
        private ArrayList<VideosContentModel> contents;
        /**
         * Index of this list's section in sectionList. It is sent with the item index so that the
         * chosen document can be routed back to this item.
         */
        private int sectionPos;

        NotesAdapter(ArrayList<VideosContentModel> contents, int sectionPos) {
            this.contents = contents;
            this.sectionPos = sectionPos;
        }

        @NonNull
        @Override
        public NoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NoteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_note_content, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NoteHolder holder, int position) {
            VideosContentModel content = contents.get(position);
            // An empty title, which is also what getContentTitle returns for null, shows the
            // no-document text instead.
            holder.noteTitleText.setText(content.getContentTitle().isEmpty() ? context.getString(R.string.no_document_selected) : content.getContentTitle());
            // Casts the context to StepShopVideoActivity, so any other host throws
            // ClassCastException on tap. For example, the third item of the second section sends
            // (1, 2).
            holder.selectNoteBtn.setOnClickListener(v -> ((StepShopVideoActivity) context).selectStudyNote(sectionPos, holder.getAdapterPosition()));
            holder.deleteBtn.setOnClickListener(v -> {
                // Removing from contents edits the section's own list, so the removal is kept when
                // the content is saved.
                contents.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return contents.size();
        }

        class NoteHolder extends RecyclerView.ViewHolder {
            TextView noteTitleText, selectNoteBtn;
            ImageView deleteBtn;

            NoteHolder(@NonNull View itemView) {
                super(itemView);
                noteTitleText = itemView.findViewById(R.id.noteTitleText);
                selectNoteBtn = itemView.findViewById(R.id.selectNoteBtn);
                deleteBtn = itemView.findViewById(R.id.deleteBtn);
            }
        }
    }
}
