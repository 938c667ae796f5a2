/*
 * Shows the assignment library entries as a list of rows, each displaying the entry's title.
 * Tapping a row opens the detail screen with the entry passed under "assignment_details". Each
 * row's three-dot icon opens a popup: edit stores the entry's group id and shows the
 * add-from-library bottom sheet, while delete shows the delete bottom sheet; both receive the
 * entry under "data". The context given to the constructor is cast to BaseActivity for navigation
 * and fragment managers, so it must be one.
 */
package com.meldeVex.activity.assignment_library.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.assignment_library.AssignmentLibraryDetailActivity;
import com.meldeVex.activity.assignment_library.BottomAddAssignmentFromLibraryFragment;
import com.meldeVex.activity.assignment_library.BottomDeleteAssignmentFromLibraryFragment;
import com.meldeVex.activity.assignment_library.model.AssignmentListLibraryData;
import com.meldeVex.utils.LocalPreferenceManager;

import java.util.ArrayList;

public class AssignmentListAdapter extends RecyclerView.Adapter<AssignmentListAdapter.Viewholder>{

    /**
     * Used to build popups and cast to BaseActivity on every click; passing a non-BaseActivity
     * context compiles but throws ClassCastException once a row or menu item is tapped.
     */
    private Context context;
    /**
     * Holds the caller's list instance itself, so items the caller adds or removes show up after
     * the adapter is notified.
     */
    private ArrayList<AssignmentListLibraryData> assaignmentAdapters;
    private ClickListener clickListener;
    public LocalPreferenceManager preferenceManager;

    public AssignmentListAdapter(Context context, ArrayList<AssignmentListLibraryData> assaignmentAdapters) {
        this.context = context;
        this.assaignmentAdapters = assaignmentAdapters;
        clickListener = null;
    }
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take the RecyclerView's
        // layout params, while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assignment_document_list, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, @SuppressLint("RecyclerView") int position) {
        // The preference manager is fetched and initialised with this adapter's context before the
        // edit action below writes to it.
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        // Setting data to items.
        holder.batch_title.setText(assaignmentAdapters.get(position).getTitle());
        holder.threeDotImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                PopupMenu popup = new PopupMenu(context, view);
                popup.getMenuInflater().inflate(R.menu.pop_up_menu_test_library, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Both handled ids, and any other id, fall through to return true, which
                        // marks the menu click as consumed.
                        switch (item.getItemId()) {

                            case R.id.editBtn:
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data",assaignmentAdapters.get(position));
                                // The group id is saved under "grp_id" before the sheet is shown.
                                preferenceManager.setPreference("grp_id",assaignmentAdapters.get(position).getGroupId());
                                BottomAddAssignmentFromLibraryFragment modal = new BottomAddAssignmentFromLibraryFragment(bundle);
                                // Shown on the activity's fragment manager under the tag
                                // "add_assignment"; the delete sheet below uses
                                // "delete_assignment".
                                modal.show(((BaseActivity)context).getSupportFragmentManager(), "add_assignment");
                                break;

                            case R.id.deleteBtn:
                               bundle = new Bundle();
                               bundle.putSerializable("data",assaignmentAdapters.get(position));
                               BottomDeleteAssignmentFromLibraryFragment modal1 = new BottomDeleteAssignmentFromLibraryFragment(bundle);
                               modal1.show(((BaseActivity)context).getSupportFragmentManager(), "delete_assignment");

                                break;

                        }

                        return true;
                    }
                });

                popup.show();//showing popup menu
            }
        });


        // A tap anywhere on the row outside the three-dot icon opens the detail activity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("assignment_details",assaignmentAdapters.get(position));
                ((BaseActivity)context).navigateToNextScreen(context, AssignmentLibraryDetailActivity.class,bundle,false);
            }
        });
    }

    /**
     * Callback shape for deleting an item at a given list position.
     */
    public interface ClickListener {
        void delete(AssignmentListLibraryData item, int position);
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so the row count follows its current size.
        return assaignmentAdapters.size();
    }

    // Holds the views of one assignment row
    class Viewholder extends RecyclerView.ViewHolder {
        TextView batch_title;
        ImageView threeDotImg;


        /**
         * Looks up the title and three-dot views once per holder so binding only sets values.
         */
        Viewholder(View itemView)
        {
            super(itemView);

            batch_title = itemView.findViewById(R.id.batch_title);
            threeDotImg = itemView.findViewById(R.id.threeDotImg);
        }
    }
}
