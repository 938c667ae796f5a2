package com.meldeVex.activity.viewVideoActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;

import java.util.ArrayList;

/**
 * Single-choice list of playback speeds. Tapping a row makes it the only selected one.
 */
public class SpeedListAdapter extends RecyclerView.Adapter<SpeedListAdapter.Viewholder> {
    private Context context;
    private ArrayList<VideoSpeedModel> speedList;

    public SpeedListAdapter(Context context, ArrayList<VideoSpeedModel> speedList) {
        this.context = context;
        this.speedList = speedList;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_speed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        holder.speedRadio.setText(speedList.get(position).getLabel());
        holder.speedRadio.setChecked(speedList.get(position).isSelected());
        holder.speedRadio.setOnClickListener(v -> {
            for (int i = 0; i < speedList.size(); i++) {
                speedList.get(i).setSelected(i == holder.getAdapterPosition());
            }
            notifyDataSetChanged();
        });
    }

    /**
     * The selected speed, or null when none is.
     */
    public VideoSpeedModel getSelected() {
        for (VideoSpeedModel model : speedList) {
            if (model.isSelected()) {
                return model;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return speedList.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        RadioButton speedRadio;

        Viewholder(@NonNull View itemView) {
            super(itemView);
            speedRadio = itemView.findViewById(R.id.speedRadio);
        }
    }
}
