/*
 * Shows resource folders as a list: each row displays the folder name from resourceInnerData and a
 * three-dots icon, and tapping the row passes the position to the host callback. Whether the icon
 * is visible, and which menu entries it offers, depends on two things: whether the folder has a
 * non-blank parent folder id, and the "user_type" and "userid" values read from the activity's
 * preference manager. Unlink goes to the callback with the parent folder id. Rename and Delete
 * open dialog fragments that receive the Folder at the same position in folders. The context is
 * cast to BaseActivity for preferences and the fragment manager, so it must be one.
 */
package com.meldeVex.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.ResourceInnerData;
import com.meldeVex.activity.resources.fragment.DeleteResourceFolderFragment;
import com.meldeVex.activity.resources.fragment.RenameResourceFolderFragment;
import com.meldeVex.activity.resources.model.Folder;

import java.util.ArrayList;
import java.util.List;

public class ResourcesAdapter extends RecyclerView.Adapter<ResourcesAdapter.Viewholder> {

    private Context context;
    /**
     * Drives the row count and every bound value; folders is read only when Rename or Delete is
     * picked, using the same position as this list.
     */
    private ArrayList<ResourceInnerData> resourceInnerData;
    ResourcesFolderClickInterface ResourcesFolderClickInterface;
    List<Folder> folders;
    /**
     * Both lists are kept by reference, not copied. The callback may be null, in which case row
     * taps and Unlink do nothing.
     */
    public ResourcesAdapter(Context context, List<Folder> folders, ArrayList<ResourceInnerData> resourceInnerData, ResourcesFolderClickInterface ResourcesFolderClickInterface) {
        this.context = context;
        this.resourceInnerData = resourceInnerData;
        this.ResourcesFolderClickInterface = ResourcesFolderClickInterface;
        this.folders = folders;

    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View rowLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_resources, parent, false);
        return new Viewholder(rowLayout);
    }

    @Override
    public void onBindViewHolder(final Viewholder holder, final int position) {
        // A parent id that is non-blank after trimming marks a linked folder: its icon becomes
        // three dots and is hidden only for "student" or "parent", case-insensitively. Otherwise
        // the icon is shown only for "institute" or "Institute Tutor".
        if (resourceInnerData.get(position).getParent_folder_id().toString()!=null && !resourceInnerData.get(position).getParent_folder_id().toString().trim().isEmpty()){
            holder.downloadIcon.setImageResource(R.drawable.three_dots);

            if (((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")||((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")){
                holder.downloadIcon.setVisibility(View.GONE);
            }else if (((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("Institute Tutor")){
                holder.downloadIcon.setVisibility(View.VISIBLE);
            }else{
                holder.downloadIcon.setVisibility(View.VISIBLE);
            }
        }else{
            if (((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")||((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("Institute Tutor")){

                holder.downloadIcon.setVisibility(View.VISIBLE);
            }else{
                holder.downloadIcon.setVisibility(View.GONE);

            }

        }


        // Menu entries are rebuilt on every tap from the current preferences, so a change of user
        // type takes effect without rebinding.
        holder.downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(context, holder.downloadIcon);
                if (resourceInnerData.get(position).getParent_folder_id().toString()!=null && !resourceInnerData.get(position).getParent_folder_id().toString().trim().isEmpty()){
                    // Linked folder, traced: a user type other than the two institute roles gets
                    // only Unlink. "Institute Tutor" gets Rename and Delete only if
                    // folder_created_by matches "userid". "institute" gets Rename and Delete when
                    // it is the creator, then Unlink from the next check.
                    if (!((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("Institute Tutor") && !((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute") ){
                        popup.getMenu().add("Unlink");
                    }else if (resourceInnerData.get(position).getFolder_created_by().equalsIgnoreCase(((BaseActivity)context).preferenceManager.getStringPreference("userid"))){
                        popup.getMenu().add("Rename");
                        popup.getMenu().add("Delete");
                    }
                    if (((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute") ){
                        popup.getMenu().add("Unlink");
                    }
                }else{
                    // Unlinked folder: "institute" always gets Rename and Delete, "Institute
                    // Tutor" only when it created the folder, and every other type gets an empty
                    // menu.
                    if (((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute") ){
                        popup.getMenu().add("Rename");
                        popup.getMenu().add("Delete");
                    }
                    if (((BaseActivity)context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("Institute Tutor") ){
                        if (resourceInnerData.get(position).getFolder_created_by().equalsIgnoreCase(((BaseActivity)context).preferenceManager.getStringPreference("userid"))){
                            popup.getMenu().add("Rename");
                            popup.getMenu().add("Delete");
                        }
                    }
                }

                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Picks are dispatched by title text, so these strings must match the
                        // titles added above.
                        if (item.getTitle().toString().equalsIgnoreCase("Unlink")) {
                            if (ResourcesFolderClickInterface!=null){
                                // Passes the parent folder id, not the folder's own id, plus the
                                // row position; the host performs the unlink.
                                ResourcesFolderClickInterface.unlinkResource(resourceInnerData.get(position).getParent_folder_id().toString(), position);
                            }
                        } else if (item.getTitle().toString().equalsIgnoreCase("Rename")) {
                            //Create the obj to send to renameFragment
                            Bundle bundle = new Bundle();
                            // The fragment reads the Folder under key "data"; the folder at this
                            // index in folders is assumed to be the one shown in the row.
                            bundle.putSerializable("data", folders.get(position));
                            RenameResourceFolderFragment renameResourceFolderFragment = new RenameResourceFolderFragment(bundle);
                            renameResourceFolderFragment.show(((BaseActivity)context).getSupportFragmentManager(),"rename_folder");

                        } else if (item.getTitle().toString().equalsIgnoreCase("Delete")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", folders.get(position));
                            // Same bundle shape as Rename, but shown under the tag
                            // "delete_folder".
                            DeleteResourceFolderFragment deleteResourceFolderFragment = new DeleteResourceFolderFragment(bundle);
                            deleteResourceFolderFragment.show(((BaseActivity)context).getSupportFragmentManager(),"delete_folder");
                        }
                        return true;
                    }
                });
            }
        });

        // The name is trimmed and then parsed as HTML, so markup or entities in it render rather
        // than show as raw text.
        holder.folder_name.setText(Html.fromHtml(resourceInnerData.get(position).getFolderName().trim()));

        holder.mainLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ResourcesFolderClickInterface !=null){
                    // Uses the position captured when the row was bound, not the holder's current
                    // adapter position.
                    ResourcesFolderClickInterface.resourceFolderClick(position);

                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Counts resourceInnerData only; folders must hold at least as many items for Rename and
        // Delete to find one.
        return resourceInnerData.size();
    }

    /**
     * Caches the row's views once per inflated row; folder_image is looked up but never set in
     * this adapter.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        TextView folder_name;
        ImageView folder_image;
        RelativeLayout mainLyt;
        ImageView downloadIcon;
        Viewholder(View itemView) {
            super(itemView);
            folder_name = (TextView) itemView.findViewById(R.id.batch_title);
            folder_image = (ImageView) itemView.findViewById(R.id.list_image);
            mainLyt = (RelativeLayout) itemView.findViewById(R.id.mainLyt);
            downloadIcon = (ImageView) itemView.findViewById(R.id.downloadIcon);
        }
    }
    /**
     * Implemented by the host, which does the actual navigation and unlink work.
     */
    public interface ResourcesFolderClickInterface{
        void resourceFolderClick(int position);
        void unlinkResource(String folderId, int position);
    }
}
