/*
 * Binds each AssaignmentData to a row showing its title, formatted due time and publish state. The
 * edit menu is hidden from students and parents using the user_type preference. Edit opens
 * CreateNewAssignmentFragment with the item under "data". Delete only calls ClickListener.delete,
 * so removing the item and notifying the adapter fall to the listener. The context is cast to
 * BaseActivity for preferences, the fragment manager and navigation, so it must be one.
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.activity.assaignmentDetailActivity.AssaignmentDetailActivity;
import com.meldeVex.activity.batchDetailactivity.Fragments.CreateNewAssignmentFragment;
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData;
import com.meldeVex.databinding.RowLayoutAssiagnmentBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The assignments of a batch. A tap opens the assignment with its submissions; tutors also get a
 * menu to edit an assignment or delete it (the delete goes back to the list through
 * ClickListener).
 */
public class AssaignmentAdapter extends RecyclerView.Adapter<AssaignmentAdapter.Viewholder> {

    private Context context;
    private ArrayList<AssaignmentData> assaignmentData;
    /**
     * This is optional; while it is unset, choosing Delete in the menu does nothing.
     */
    private ClickListener clickListener;

    public AssaignmentAdapter(Context context, ArrayList<AssaignmentData> assaignmentData) {
        this.context = context;
        this.assaignmentData = assaignmentData;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(RowLayoutAssiagnmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        AssaignmentData data = assaignmentData.get(position);
        RowLayoutAssiagnmentBinding row = holder.binding;
        row.batchTitle.setText(data.getTitle());
        row.dueDate.setText(formatDue(data.getDueDate(), data.getDueTime()));

        // Only a publish status of exactly "1" counts as published. Null or any other value shows
        // the draft label.
        boolean published = "1".equals(data.getPublishStatus());
        row.published.setVisibility(published ? View.VISIBLE : View.GONE);
        row.publishedLyt.setVisibility(published ? View.VISIBLE : View.GONE);
        row.draft.setVisibility(published ? View.GONE : View.VISIBLE);

        // The user_type preference must be set, since equalsIgnoreCase is called on it directly.
        String userType = ((BaseActivity) context).preferenceManager.getStringPreference("user_type");
        // Any user type other than student or parent, compared ignoring case, is treated as a
        // tutor and gets the menu.
        boolean isTutor = !userType.equalsIgnoreCase("student") && !userType.equalsIgnoreCase("parent");
        row.threeDotImg.setVisibility(isTutor ? View.VISIBLE : View.GONE);
        row.threeDotImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(context, row.threeDotImg);
                popupMenu.getMenu().add("Edit");
                popupMenu.getMenu().add("Delete");
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The position is read when the menu item is chosen, not captured at bind
                        // time, so it follows items that moved after binding.
                        int pos = holder.getAdapterPosition();
                        if (item.getTitle().toString().equalsIgnoreCase("Edit")) {
                            Bundle bundle = new Bundle();
                            // The assignment is passed as a Serializable under "data" for the
                            // sheet to open in edit mode.
                            bundle.putSerializable("data", assaignmentData.get(pos));
                            new CreateNewAssignmentFragment(bundle).show(((BaseActivity) context).getSupportFragmentManager(), "create_new_assignment");
                        } else if (item.getTitle().toString().equalsIgnoreCase("Delete") && clickListener != null) {
                            clickListener.delete(assaignmentData.get(pos), pos);
                        }
                        return true;
                    }
                });
                popupMenu.show();
            }
        });

        // No "title" extra, so the detail screen shows both tabs and the batch name saved by
        // BatchDetailActivity.
        row.mainLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("assignment_details", assaignmentData.get(holder.getAdapterPosition()));
                ((BaseActivity) context).navigateToNextScreen(context, AssaignmentDetailActivity.class, bundle, false);
            }
        });
    }

    /** "2024-03-05" and "14:30" become "05 Mar 2024 02:30 PM"; text that does not parse is shown as it is. */
    private String formatDue(String date, String time) {
        try {
            // The pattern uses H, so both "9:05" and "14:30" parse. For example, "2024-03-05 9:05"
            // becomes "05 Mar 2024 09:05 AM". The month name and AM/PM text follow the device's
            // default locale.
            Date due = new SimpleDateFormat("yyyy-MM-dd H:mm").parse(date + " " + time);
            return new SimpleDateFormat("dd MMM yyyy hh:mm a").format(due);
        } catch (Exception e) {
            // Any failure, including a null part (which joins as "null" and fails to parse), falls
            // back to the raw text with nulls turned into empty strings. For example, null and
            // "10:00" give " 10:00".
            return (date == null ? "" : date) + " " + (time == null ? "" : time);
        }
    }

    @Override
    public int getItemCount() {
        return assaignmentData.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        RowLayoutAssiagnmentBinding binding;

        Viewholder(RowLayoutAssiagnmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The host implements this to remove the assignment. It receives the item and its adapter
     * position at the time of the tap.
     */
    public interface ClickListener {
        void delete(AssaignmentData data, int position);
    }
}
