/*
 * Binds a list of Folder objects to RecyclerView rows, each showing the folder's name and a
 * three-dot button. Tapping a row hands its Folder to the ClickListener set through
 * setClickListener. The three-dot button opens a popup menu: its view item does the same as a row
 * tap, while move, rename and delete each wrap the Folder in a Bundle under "data" and show the
 * matching dialog through the host activity's fragment manager. The context given to the
 * constructor must be a BaseActivity for those dialogs to open.
 */
package com.meldeVex.activity.resources.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.resources.fragment.DeleteResourceFolderFragment;
import com.meldeVex.activity.resources.fragment.MoveResourceFolderFragment;
import com.meldeVex.activity.resources.fragment.RenameResourceFolderFragment;
import com.meldeVex.activity.resources.model.Folder;
import com.meldeVex.utils.LocalPreferenceManager;

import java.util.List;

public class ResourceFolderAdapter extends RecyclerView.Adapter<ResourceFolderAdapter.Viewholder> {
    Context context;
    List<Folder> folders;
    LocalPreferenceManager preferenceManager;
    /**
     * Stays null until setClickListener is called; the row handler and the view menu item call it
     * directly, so it must be set before any row can be tapped.
     */
    ClickListener clickListener = null;

    public ResourceFolderAdapter(Context context, List<Folder> folders) {
        this.context = context;
        this.folders = folders;
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_resource_library, parent, false);
        return new Viewholder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        System.out.println("LOGGER  folders : " + folders);

        holder.threeDotImg.setVisibility(View.VISIBLE);

        holder.batch_title.setText(folders.get(position).getFolderName());
        System.out.println("LOGGER onBindViewHolder  " + folders.get(position).getFolderId());

        // The handlers capture the position given to this bind and look up the Folder only when
        // tapped, so the list must be re-bound after it changes for a tap to reach the folder
        // shown in the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.viewClick(folders.get(position));

            }
        });

        holder.threeDotImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popup = new PopupMenu(context, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.pop_up_menu_resource_folder_action, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Each menu item id picks one action; any other id does nothing, yet the
                        // click is still reported as handled by returning true.
                        switch (item.getItemId()) {
                            case R.id.ViewBtn:
                                clickListener.viewClick(folders.get(position));
                                break;
                            case R.id.viewmoveBtn:
                                // Move, rename and delete all follow the same steps: put the
                                // Folder under "data" as a Serializable, pass the Bundle to the
                                // dialog's constructor, and show the dialog with its own tag
                                // through the activity's fragment manager, which needs context to
                                // be a BaseActivity.
                                Bundle bundle3 = new Bundle();
                                bundle3.putSerializable("data", folders.get(position));
                                MoveResourceFolderFragment moveResourceFolderFragment = new MoveResourceFolderFragment(bundle3);
                                moveResourceFolderFragment.show(((BaseActivity) context).getSupportFragmentManager(), "move_folder");
                                break;
                            case R.id.renameViewBtn:
                                Bundle bundle2 = new Bundle();
                                bundle2.putSerializable("data", folders.get(position));
                                RenameResourceFolderFragment dialogFragment = new RenameResourceFolderFragment(bundle2);
                                dialogFragment.show(((BaseActivity) context).getSupportFragmentManager(), "rename_folder");
                                break;
                            case R.id.viewDeleteBtn:
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", folders.get(position));
                                DeleteResourceFolderFragment deleteResourceFolderFragment = new DeleteResourceFolderFragment(bundle);
                                deleteResourceFolderFragment.show(((BaseActivity) context).getSupportFragmentManager(), "delete_folder");
                                break;
                        }
                        return true;
                    }
                });
                popup.show();
            }

        });

    }


    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows and no handlers are
        // bound.
        return folders.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView batch_title;
        ImageView threeDotImg;

        Viewholder(View itemView) {
            super(itemView);
            batch_title = itemView.findViewById(R.id.batch_title);
            threeDotImg = itemView.findViewById(com.myTutorhub.ankyo.R.id.threeDotImg);
        }
    }

    /**
     * Implemented by the host to open a folder, reached both from a row tap and from the popup's
     * view item.
     */
    public interface ClickListener {
        void viewClick(Folder folder);
    }

}
