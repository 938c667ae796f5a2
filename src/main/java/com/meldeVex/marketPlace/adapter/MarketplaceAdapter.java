/*
 * Shows one row per marketplace course from a list that the caller owns and can change.
 * onBindViewHolder fills in the name, a "curriculum | class | subject" line and the cover image,
 * then sets the add button from the course's is-added flag. A tap on the button is passed to
 * AddToShopInterface with the row's current position. The listener decides what to do and must
 * notify the adapter itself.
 */
package com.meldeVex.marketPlace.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meldeVex.R;
import com.meldeVex.databinding.RowMarketplaceListBinding;
import com.meldeVex.marketPlace.model.MarketplaceData;

import java.util.List;

/**
 * Marketplace courses; a course not yet in the user's shop offers "Add to Shop".
 */
public class MarketplaceAdapter extends RecyclerView.Adapter<MarketplaceAdapter.Viewholder> {
    private final Context context;
    /**
     * Held by reference, not copied: the caller changes this list and then notifies the adapter.
     */
    private final List<MarketplaceData> data;
    private final AddToShopInterface addToShopInterface;

    public MarketplaceAdapter(Context context, List<MarketplaceData> data, AddToShopInterface addToShopInterface) {
        this.context = context;
        this.data = data;
        this.addToShopInterface = addToShopInterface;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(RowMarketplaceListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        MarketplaceData item = data.get(position);
        holder.binding.inviteStudentTxt.setText(item.getName());
        // Null parts print as "null" through string concatenation. For example, "A", "10" and
        // "Maths" show as "A | 10 | Maths".
        holder.binding.boardName.setText(item.getCurriculum() + " | " + item.getClass_() + " | " + item.getSubject());
        if (item.getCoverPhotoUrl() != null && !item.getCoverPhotoUrl().isEmpty()) {
            Glide.with(context).load(item.getCoverPhotoUrl()).into(holder.binding.coverImg);
        } else {
            // Clearing cancels any earlier Glide load for this recycled view, so that load cannot
            // later replace the placeholder.
            Glide.with(context).clear(holder.binding.coverImg);
            holder.binding.coverImg.setImageResource(R.drawable.placeholder_image);
        }
        // Only the exact string "1" counts as added. "0", null or any other value leaves the
        // button active.
        boolean added = "1".equals(item.getIsAdded());
        holder.binding.addToShopText.setText(context.getResources().getString(added ? R.string.marketplace_added : R.string.marketplace_add_to_shop));
        holder.binding.addToShopText.setEnabled(!added);
        // The position is read when the tap happens, not when the row was bound, so it follows any
        // moves since binding.
        holder.binding.addToShopText.setOnClickListener(v -> addToShopInterface.addToShop(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Viewholder extends RecyclerView.ViewHolder {
        final RowMarketplaceListBinding binding;

        Viewholder(RowMarketplaceListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the screen that owns the data; position indexes the list passed to the
     * constructor.
     */
    public interface AddToShopInterface {
        void addToShop(int position);
    }
}
