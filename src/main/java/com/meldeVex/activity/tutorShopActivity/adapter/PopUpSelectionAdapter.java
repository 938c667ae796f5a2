package com.meldeVex.activity.tutorShopActivity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.activity.tutorShopActivity.Model.ClassListModel;

import java.util.ArrayList;

/**
 * Multiple-choice list of a popup. Ticking a row sets its item's selected flag, which the popup's
 * owner reads when the popup closes.
 */
public class PopUpSelectionAdapter extends RecyclerView.Adapter<PopUpSelectionAdapter.Viewholder> {
    private Context context;
    private ArrayList<ClassListModel> list;

    public PopUpSelectionAdapter(Context context, ArrayList<ClassListModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_selection, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(list.get(position).getName());
        holder.checkBox.setChecked(list.get(position).isSelected());
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> list.get(holder.getAdapterPosition()).setSelected(isChecked));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        Viewholder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.selectionCheckBox);
        }
    }
}
