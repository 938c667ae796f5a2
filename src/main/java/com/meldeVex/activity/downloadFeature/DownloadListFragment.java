/*
 * Lists downloaded videos from one of two private app folders, "shop" or "batch", chosen with two
 * tab buttons, and lets the user delete one video or every video in the folder. The selected tab
 * name is also the folder name. getFiles rebuilds the shared list from that folder and from the
 * title, duration and size preferences stored for each file, then refreshes the adapter. Every
 * deletion goes through a confirmation dialog in deleteVideo. It removes the files, list entries
 * and preferences together and then updates whether the delete-all control is visible.
 */
package com.meldeVex.activity.downloadFeature;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseFragment;
import com.meldeVex.R;
import com.meldeVex.databinding.FragmentDownloadBinding;

import java.io.File;
import java.util.ArrayList;

public class DownloadListFragment extends BaseFragment implements View.OnClickListener,
DownloadListAdapter.DeleteFileInterface {
    private FragmentDownloadBinding binding;
    private DownloadListAdapter downloadListAdapter;
    private ArrayList<DownloadListModel> downloadList = new ArrayList<>();
    /**
     * Names both the visible tab and the folder that refresh and delete act on. Only "shop" and
     * "batch" are ever assigned.
     */
    private String selectedTab = "shop";

    @Override
    public View provideYourFragmentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentDownloadBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the simulated click below, because getFiles calls
        // notifyDataSetChanged on it.
        downloadListAdapter = new DownloadListAdapter(context, downloadList, this);
        binding.videosListRecycler.setAdapter(downloadListAdapter);
        binding.shopBtn.setOnClickListener(this);
        binding.resourcesBtn.setOnClickListener(this);
        // The simulated tap runs the shop branch of onClick, which styles the tabs and loads the
        // shop folder as the first list.
        binding.shopBtn.performClick();

        binding.deleteLyt.setOnClickListener(this);

        binding.swipeRefreshLyt.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs synchronously, so the spinner is stopped at once and the current
                // tab's folder is listed again.
                binding.swipeRefreshLyt.setRefreshing(false);
                if (selectedTab.equalsIgnoreCase("batch")) {
                    getFiles("batch");
                } else if (selectedTab.equalsIgnoreCase("shop")) {
                    getFiles("shop");
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void getResponse(String response, JsonObject responseObject) {

    }

    @Override
    public void onClick(View view) {
        if (view == binding.shopBtn) {
            selectedTab = "shop";
            binding.select.animate().x(0).setDuration(100);
            binding.shopBtn.setTextColor(Color.WHITE);
            binding.shopBtn.setBackgroundColor(context.getResources().getColor(R.color.colorOrange));
            binding.resourcesBtn.setBackgroundColor(Color.TRANSPARENT);
            binding.resourcesBtn.setTextColor(context.getResources().getColor(R.color.colorShow));
            getFiles("shop");
        } else if (view == binding.resourcesBtn) {
            selectedTab = "batch";
            binding.shopBtn.setTextColor(context.getResources().getColor(R.color.colorShow));
            binding.resourcesBtn.setTextColor(Color.WHITE);
            binding.resourcesBtn.setBackgroundColor(context.getResources().getColor(R.color.colorOrange));
            binding.shopBtn.setBackgroundColor(Color.TRANSPARENT);

            // The highlight's x is set to item2's width, which places it over the second tab; for
            // example, a 540-pixel-wide item2 moves it to x = 540. The shop tab sets it back to 0.
            int move = binding.item2.getWidth();
            binding.select.animate().x(move).setDuration(100);
            getFiles("batch");
        } else if (view == binding.deleteLyt) {

            if (selectedTab.equalsIgnoreCase("shop")) {
                // For an "all" delete, deleteVideo reads only the folder name; the position and
                // file name go unused.
                deleteVideo(0, "", "all", "shop");
            } else if (selectedTab.equalsIgnoreCase("batch")) {
                deleteVideo(0, "", "all", "batch");
            }
        }
    }

    /**
     * Clears the list before scanning, so switching tabs never mixes entries from both folders.
     */
    private void getFiles(String folderName) {
        downloadList.clear();
        File path = context.getDir(folderName, Context.MODE_PRIVATE).getAbsoluteFile();

        // Only files with a stored title are listed as downloaded videos
        for (String i : path.list()) {
            // The preference keys are the file name plus a suffix: for a file "abc.mp4" the code
            // reads "abc.mp4_title", "abc.mp4_duration" and "abc.mp4_size".
            if (!((BaseActivity) context).preferenceManager.getStringPreference(i + "_title", "").isEmpty()) {
                downloadList.add(new DownloadListModel(
                        ((BaseActivity) context).preferenceManager.getStringPreference(i + "_duration", ""),
                        ((BaseActivity) context).preferenceManager.getStringPreference(i + "_title", ""),
                        path.getPath() + "/" + i,
                        i, ((BaseActivity) context).preferenceManager.getStringPreference(i + "_size","")));
            } else {
                Log.e(">>>", "invalid file");
            }
        }
        downloadListAdapter.notifyDataSetChanged();
        checkDeleteAllVisibility();
    }

    private void deleteAllFiles(String folderName) {
        // Removes every file in the folder, including untitled ones that getFiles skipped, and
        // clears each file's three preference keys before deleting the file.
        for (File i : new File(context.getDir(folderName, Context.MODE_PRIVATE).getAbsolutePath()).listFiles()) {
            ((BaseActivity) context).preferenceManager.removeVideoPreferenceFromKey(
                    i.getName() + "_title", i.getName() + "_duration", i.getName() + "_size"
            );
            i.delete();
        }
        // The list is emptied directly rather than rescanned, and the check below then hides the
        // delete-all control.
        downloadList.clear();
        downloadListAdapter.notifyDataSetChanged();
        checkDeleteAllVisibility();
    }


    @Override
    public void deleteSelectedFile(int position, String fileName) {
        if (selectedTab.equalsIgnoreCase("shop")) {
            deleteVideo(position, fileName, "single", "shop");
        } else if (selectedTab.equalsIgnoreCase("batch")) {
            deleteVideo(position, fileName, "single", "batch");
        }
    }

    private void checkDeleteAllVisibility() {
        // Delete-all is shown only while at least one row exists.
        if (downloadList.size() > 0) {
            binding.deleteLyt.setVisibility(View.VISIBLE);
        } else {
            binding.deleteLyt.setVisibility(View.GONE);
        }
    }

    /**
     * Builds and shows a confirmation dialog, and nothing is deleted until its delete button is
     * tapped. A type of "single" removes one file and the row at position; any other value removes
     * the whole parentFolderName folder.
     */
    public void deleteVideo(int position, String fileName, String type, String parentFolderName) {

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.delete_post_popup);
        TextView title = dialog.findViewById(R.id.title);
        TextView subTitle = dialog.findViewById(R.id.subTitle);

        title.setText(context.getResources().getString(R.string.delete_video));
        if (type.equalsIgnoreCase("single")) {
            subTitle.setText(context.getResources().getString(R.string.delete_this_video));
        } else {
            subTitle.setText(context.getResources().getString(R.string.delete_all_video));
        }

        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        Button deleteBtn = dialog.findViewById(R.id.deleteBtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equalsIgnoreCase("single")) {
                    ((BaseActivity) context).deleteVideoFile(fileName, parentFolderName);
                    // The row is removed by the position passed in, which indexes the same shared
                    // list the adapter displays.
                    downloadList.remove(position);
                    downloadListAdapter.notifyDataSetChanged();
                    ((BaseActivity) context).preferenceManager.removeVideoPreferenceFromKey(
                            fileName + "_title",
                            fileName + "_duration",
                            fileName + "_size"
                    );
                    checkDeleteAllVisibility();
                } else {
                    deleteAllFiles(parentFolderName);
                }
                // Runs after either branch, so the dialog closes once the deletion has finished.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
