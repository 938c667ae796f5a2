/*
 * Lists subject names and gives each one in the selection set a light grey background. Both the
 * list and the set belong to the caller. The caller can filter the list and notify the adapter,
 * while taps change the set in place, so the caller reads the selection straight from it. Each tap
 * flips one subject and rebinds only that row.
 */
package com.meldeVex.marketPlace.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.databinding.RowMarketplaceCategoryBinding;

import java.util.List;
import java.util.Set;

/**
 * Subjects of the marketplace filter; a tap adds the subject to, or removes it from, the selection.
 */
public class MarketplaceCategoryAdapter extends RecyclerView.Adapter<MarketplaceCategoryAdapter.Viewholder> {
    private final Context context;
    private final List<String> subjects;
    /**
     * Shared, not copied: changes made here are seen by whoever passed the set in.
     */
    private final Set<String> selected;

    public MarketplaceCategoryAdapter(Context context, List<String> subjects, Set<String> selected) {
        this.context = context;
        this.subjects = subjects;
        this.selected = selected;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(RowMarketplaceCategoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        String subject = subjects.get(position);
        holder.binding.titleText.setText(subject);
        // The background is set in both cases so a recycled row never keeps the grey of its
        // previous subject.
        holder.binding.mainLyt.setBackgroundColor(selected.contains(subject) ? Color.LTGRAY : Color.TRANSPARENT);
        holder.binding.mainLyt.setOnClickListener(v -> {
            // remove returns false when the subject was absent, so this toggles: a selected
            // subject is removed and an unselected one is added.
            if (!selected.remove(subject)) {
                selected.add(subject);
            }
            // Rebinds just this row so its background matches the new state.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    static class Viewholder extends RecyclerView.ViewHolder {
        final RowMarketplaceCategoryBinding binding;

        Viewholder(RowMarketplaceCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
