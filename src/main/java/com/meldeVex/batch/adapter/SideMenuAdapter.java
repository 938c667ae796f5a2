/*
 * Fills a side menu with rows that each show a label and an icon loaded by Picasso from the item's
 * icon value. A tap on a row hands the item and its position to the ClickListener given to the
 * constructor. Each bind also fetches the shared LocalPreferenceManager instance and initialises
 * it with the stored context.
 */
package com.meldeVex.batch.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.R;
import com.meldeVex.batch.model.LeftPanelData;
import com.meldeVex.utils.LocalPreferenceManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SideMenuAdapter extends RecyclerView.Adapter<SideMenuAdapter.Viewholder> {
    /**
     * Row taps go to this constructor-supplied listener, not to the one set through
     * setClickListener.
     */
    ClickListener clickListeners;
    public LocalPreferenceManager preferenceManager;
    private ClickListener clickListener = null;
    private Context context;
    private ArrayList<LeftPanelData> sideMenuData;


    public SideMenuAdapter(Context context, ArrayList<LeftPanelData> batchListdata, ClickListener clickListeners) {
        this.context = context;
        this.sideMenuData = batchListdata;
        this.clickListeners = clickListeners;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public SideMenuAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_custom_menu_items, parent, false);
        return new SideMenuAdapter.Viewholder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(Viewholder viewholder, final int position) {
        // Fetched and initialised on every bind, so the public field holds the shared instance
        // once any row has been bound.
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        viewholder.batch_title.setText(sideMenuData.get(position).getLabel());

        // A failing icon load only prints the stack trace and leaves the row's image as it was, so
        // one bad icon does not stop the label from binding.
        try {
            Picasso.with(context).load(sideMenuData.get(position).getIcon()).into(viewholder.iconImage);
        }catch (Exception e){
            e.printStackTrace();
        }
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener supplied, a tap does nothing.
                if (clickListeners != null) {
                    clickListeners.menuClick(sideMenuData.get(position), position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return sideMenuData.size();
    }

    /**
     * Receives the tapped row's data and its bind-time index.
     */
    public interface ClickListener {
        void menuClick(LeftPanelData leftPanelData, int position);
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView batch_title;
        ImageView iconImage;


        Viewholder(@NonNull View itemView) {
            super(itemView);
            batch_title = itemView.findViewById(R.id.textViewName);
            iconImage = itemView.findViewById(R.id.imageViewIcon);

        }
    }
}
