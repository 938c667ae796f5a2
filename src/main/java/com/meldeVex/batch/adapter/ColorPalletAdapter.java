/*
 * Binds one colour string per cell and tints the ball with it. The tick shows only on the cell
 * whose string equals selectedColor, ignoring case. A tap stores the tapped string as the new
 * selectedColor, redraws every cell so the old tick disappears, and then passes the string to
 * ColorSelect if one was given. The selection lives only in this adapter; its first value comes
 * from the constructor.
 */
package com.meldeVex.batch.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;

/**
 * Grid of colour balls for a batch. The current colour carries a tick; a tap moves the tick and
 * reports the colour through ColorSelect.
 */
public class ColorPalletAdapter extends RecyclerView.Adapter<ColorPalletAdapter.ViewHolder> {
    private final Context context;
    private final String[] colors;
    private String selectedColor;
    private final ColorSelect colorSelect;

    public ColorPalletAdapter(Context context, String[] colors, String selectedColor, ColorSelect colorSelect) {
        this.context = context;
        this.colors = colors;
        this.selectedColor = selectedColor;
        this.colorSelect = colorSelect;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_color_pallet, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String color = colors[position];
        // Color.parseColor throws IllegalArgumentException for a string it can't read, such as one
        // without the leading '#'. The tint is then left unchanged and binding goes on.
        try {
            holder.colorView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // The comparison ignores case, so "#FFAA00" matches a selection stored as "#ffaa00".
        holder.checkImg.setVisibility(color.equalsIgnoreCase(selectedColor) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            selectedColor = color;
            // Redraws every cell because the position of the cell ticked before is not kept.
            notifyDataSetChanged();
            if (colorSelect != null) {
                colorSelect.selectColor(color);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View colorView;
        ImageView checkImg;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.colorView);
            checkImg = itemView.findViewById(R.id.checkImg);
        }
    }

    public interface ColorSelect {
        void selectColor(String color);
    }
}
