/*
 * Binds a list of resource entries (files and links) into rows with a title, an icon and an action
 * button, and routes taps to viewers, downloads, offline video saving and host callbacks.
 * onBindViewHolder sets the action button's visibility from the stored user type and per-entry
 * flags, then attaches two listeners. The action button builds a popup menu whose items depend on
 * user type, lock state, tutor-control flags and authorship; a tap on the row opens link entries
 * in a player, an image or PDF viewer, or the browser. Menu choices are dispatched by their title
 * text, so the labels added to the menu and the labels checked in the click handler must stay in
 * step. The context is cast to BaseActivity throughout, and resourceObjects is read at the same
 * positions as resourceInnerData. Saved-video state lives in each entry's download progress (0
 * none, 1 in progress, 2 saved), which deleteVideo resets after removing the file.
 */
package com.meldeVex.adapters;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.ResourceFileModal;
import com.meldeVex.activity.imageViewActivity.ImageViewActivity;
import com.meldeVex.activity.purchaseWebviewActivity.PurchaseWebViewActivity;
import com.meldeVex.activity.resources.fragment.DeleteResourceDocumentFragment;
import com.meldeVex.activity.resources.fragment.RenameResourceDocumentFragment;
import com.meldeVex.activity.resources.model.ResourceObject;
import com.meldeVex.activity.videoSessionActivity.VideoSessionActivity;
import com.meldeVex.activity.viewVideoActivity.VideoViewActivity;
import com.meldeVex.activity.youtubePlayerActivity.YoutubePlayerActivity;
import com.meldeVex.utils.DownloadOffline;
import com.meldeVex.utils.Utility;
import com.meldeVex.utils.Utils;
import com.meldeVex.vimeoPlayer.VimeoVideoViewActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResourceFilesAdapter extends RecyclerView.Adapter<ResourceFilesAdapter.Viewholder> {
    /**
     * Must be a BaseActivity at runtime, since every listener casts it to reach the preference
     * manager, navigation and the fragment manager.
     */
    private Context context;
    /**
     * Entries shown by the adapter; its size sets getItemCount, and the menu and deleteVideo
     * change each entry's download progress in place.
     */
    private ArrayList<ResourceFileModal> resourceInnerData;
    /**
     * contentType and groupId are passed unchanged into the video viewer bundle (groupId as
     * source_id) and to Utility.extractVideo.
     */
    private String contentType, groupId;
    /**
     * Permissions requested when Download is chosen and Utils.Companion.checkPermissions returns
     * false.
     */
    String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Optional host callback for release and block actions; when it is null those menu items do
     * nothing.
     */
    private ReleaseBlockInterface releaseBlockInterface;
    /**
     * Request code sent with the permission request; Android delivers the result to the activity,
     * not to this adapter.
     */
    private final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Parallel list read at the same position for the authorship check and for the data handed to
     * the rename and delete dialogs, so it must hold at least as many items as resourceInnerData.
     */
    private List<ResourceObject> resourceObjects;

    public ResourceFilesAdapter(Context context, List<ResourceObject> resourceObjects, ArrayList<ResourceFileModal> resourceInnerData, String contentType, String groupId, ReleaseBlockInterface releaseBlockInterface) {
        this.context = context;
        this.resourceInnerData = resourceInnerData;
        this.contentType = contentType;
        this.groupId = groupId;
        this.releaseBlockInterface = releaseBlockInterface;
        this.resourceObjects = resourceObjects;
    }

    @Override
    public ResourceFilesAdapter.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_resources, parent, false);
        ResourceFilesAdapter.Viewholder viewHolder = new ResourceFilesAdapter.Viewholder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ResourceFilesAdapter.Viewholder viewholder, int position) {
        viewholder.folder_name.setText(resourceInnerData.get(position).getName());
        // Link rows: the action button is hidden for student, institute and parent users, and any
        // other user type sees it only when enable_tutor_control is "yes".
        if (resourceInnerData.get(position).getObject_type().equalsIgnoreCase("link")) {
            viewholder.folder_image.setImageResource(R.drawable.resource_link_link);
            if (((BaseActivity) (context)).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")
                    || ((BaseActivity) (context)).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")
                    || ((BaseActivity) (context)).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")) {
                viewholder.downloadIcon.setVisibility(View.GONE);
            } else {
                if (resourceInnerData.get(position).getEnable_tutor_control().equalsIgnoreCase("yes"))
                    viewholder.downloadIcon.setVisibility(View.VISIBLE);
                else
                    viewholder.downloadIcon.setVisibility(View.GONE);
            }
        } else {
            // File rows: students and institutes always get the button and parents never do. Other
            // user types lose it only when disabled_for_tutor is "yes" and tutor control is not
            // "yes", so disabled "yes" with control "yes" still shows it.
            viewholder.folder_image.setImageResource(R.drawable.resource_file_icon);
            if (((BaseActivity) (context)).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")
                    || ((BaseActivity) (context)).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")) {
                viewholder.downloadIcon.setVisibility(View.VISIBLE);
            } else if (((BaseActivity) (context)).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent"))
                viewholder.downloadIcon.setVisibility(View.GONE);
            else {
                if (resourceInnerData.get(position).getDisabled_for_tutor().equalsIgnoreCase("yes") && !resourceInnerData.get(position).getEnable_tutor_control().equalsIgnoreCase("yes")){
                    viewholder.downloadIcon.setVisibility(View.GONE);
                }
                else
                    viewholder.downloadIcon.setVisibility(View.VISIBLE);
            }
        }
        // The menu is rebuilt on each tap so it reflects the entry's current flags and saved-video
        // state.
        viewholder.downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(context, view);
                // Students and institutes: a locked file offers View, and institutes also get
                // Download. An unlocked file offers Download, plus View when the mime type
                // contains "pdf".
                if (((BaseActivity) (context)).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")
                        || ((BaseActivity) (context)).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")) {
                    if (resourceInnerData.get(position).getLock_file().equalsIgnoreCase("yes")) {
                        popupMenu.getMenu().add("View");
                        if (((BaseActivity) (context)).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute"))
                            popupMenu.getMenu().add("Download");
                    } else {
                        popupMenu.getMenu().add("Download");
                        if (resourceInnerData.get(position).getMime().contains("pdf"))
                            popupMenu.getMenu().add("View");
                    }

                } else {
                    // Other users get View (locked) or Download (unlocked) only for non-link
                    // entries not disabled for tutors. They also get a release/block toggle when
                    // tutor control is on, with its label chosen by release_to_student.
                    if(!resourceInnerData.get(position).getDisabled_for_tutor().equalsIgnoreCase("yes") && !resourceInnerData.get(position).getObject_type().equalsIgnoreCase("link")) {
                        if (resourceInnerData.get(position).getLock_file().equalsIgnoreCase("yes")) {
                            popupMenu.getMenu().add("View");
                        } else {
                            popupMenu.getMenu().add("Download");
                        }
                    }
                    if(resourceInnerData.get(position).getEnable_tutor_control().equalsIgnoreCase("yes")) {
                        if (resourceInnerData.get(position).getRelease_to_student().equalsIgnoreCase("yes"))
                            popupMenu.getMenu().add("Block for Student");
                        else
                            popupMenu.getMenu().add("Release to Student");
                    }
                }
                // The creator of the entry, matched case-insensitively against the stored userid,
                // may also rename or delete it.
                if (resourceObjects.get(position).getCreated_by().equalsIgnoreCase(((BaseActivity) (context)).preferenceManager.getStringPreference("userid"))) {
                    popupMenu.getMenu().add("Rename");
                    popupMenu.getMenu().add("Delete");
                }
                // For students, saved-video state is refreshed from the private "batch" directory.
                // A file named like the URL's last path segment counts as in progress (1) until
                // its "_title" preference is non-empty, and as saved (2) after that. Entries with
                // no matching file keep their stored value.
                if(((BaseActivity) (context)).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("student")) {
                    File batchFolder = context.getDir("batch", Context.MODE_PRIVATE).getAbsoluteFile();
                    String file_url_filename = Uri.parse(resourceInnerData.get(position).getUrl()).getLastPathSegment();
                    for (String filename :
                            batchFolder.list()) {
                        if (file_url_filename.equalsIgnoreCase(filename)) {
                            if(((BaseActivity) (context)).preferenceManager.getStringPreference(filename + "_title", "").isEmpty()){
                                resourceInnerData.get(position).setDownloadProgress(1);
                            }
                            else{
                                resourceInnerData.get(position).setDownloadProgress(2);
                            }
                        }
                    }
                    // Video entries show one item chosen by progress: 2 offers removal, 0 offers
                    // saving, and 1 reports the running download. The click handler compares
                    // titles ignoring case, so "progress" and "Progress" both reach the same
                    // branch.
                    if (resourceInnerData.get(position).getMime().contains("video")) {
                        if (resourceInnerData.get(position).getDownloadProgress() == 2)
                            popupMenu.getMenu().add("Remove Saved Video");
                        else if (resourceInnerData.get(position).getDownloadProgress() == 0)
                            popupMenu.getMenu().add("Save Video");
                        else if (resourceInnerData.get(position).getDownloadProgress() == 1)
                            popupMenu.getMenu().add("Download in progress");
                    }
                    if (resourceInnerData.get(position).getObject_type().equalsIgnoreCase("link")) {
                        try {
                            MimeTypeMap.getFileExtensionFromUrl(resourceInnerData.get(position).getUrl());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            if ("".toLowerCase().contains("mp4")) {
                                if (resourceInnerData.get(position).getDownloadProgress() == 2)
                                    popupMenu.getMenu().add("Remove Saved Video");
                                else if (resourceInnerData.get(position).getDownloadProgress() == 0)
                                    popupMenu.getMenu().add("Save Video");
                                else if (resourceInnerData.get(position).getDownloadProgress() == 1)
                                    popupMenu.getMenu().add("Download in Progress");
                            }
                        }
                    }
                }
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Each branch compares the clicked item's title text, so any label change
                        // must be made both where the item is added and here.
                        if (menuItem.getTitle().toString().equalsIgnoreCase("download")) {
                            // Without permission this listener only asks for it and does not
                            // retry, so the user must choose Download again once permission is
                            // granted.
                            if (Utils.Companion.checkPermissions(context))
                                Utility.downloadFile(resourceInnerData.get(position).getUrl(), context);
                            else
                                ActivityCompat.requestPermissions((BaseActivity) (context) , PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase("View")) {
                            // The viewer is chosen from the mime type. Video goes to the Vimeo
                            // player when the URL contains "vimeo" and to VideoViewActivity
                            // otherwise; pdf goes to the web view; image or gif goes to
                            // ImageViewActivity; anything else goes to VideoSessionActivity with
                            // fromOther set.
                            if (resourceInnerData.get(position).getMime().contains("video")) {
                                Bundle bundle = new Bundle();
                                if (resourceInnerData.get(position).getUrl().contains("vimeo")) {
                                    bundle.putString("videoId_vimeo", resourceInnerData.get(position).getUrl());
                                    ((BaseActivity) (context)).navigateToNextScreen(context, VimeoVideoViewActivity.class, bundle, false);
                                } else {
                                    bundle.putString("videoId", resourceInnerData.get(position).getUrl());
                                    bundle.putString("contentType", contentType);
                                    bundle.putString("contentId", "" + resourceInnerData.get(position).getContent_id());
                                    bundle.putString("source_id", groupId);
                                    // The "type" extra is added only for entries that are not
                                    // links.
                                    if (!resourceInnerData.get(position).getObject_type().equalsIgnoreCase("link"))
                                        bundle.putString("type", "video");
                                    ((BaseActivity) (context)).navigateToNextScreen(context, VideoViewActivity.class, bundle, false);
                                }
                            } else if (resourceInnerData.get(position).getMime().contains("pdf")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", resourceInnerData.get(position).getUrl());
                                ((BaseActivity) (context)).navigateToNextScreen(context, PurchaseWebViewActivity.class, bundle, false);
                            } else if (resourceInnerData.get(position).getMime().contains("image") || resourceInnerData.get(position).getMime().contains("gif")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", resourceInnerData.get(position).getUrl());
                                ((BaseActivity) (context)).navigateToNextScreen(context, ImageViewActivity.class, bundle, false);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", resourceInnerData.get(position).getUrl());
                                bundle.putBoolean("fromOther", true);
                                ((BaseActivity) (context)).navigateToNextScreen(context, VideoSessionActivity.class, bundle, false);
                            }
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase("Block for Student")) {
                            // The adapter never changes release_to_student itself, so the menu
                            // label flips only after the host updates the data and the row is
                            // rebound.
                            if (releaseBlockInterface != null)
                                releaseBlockInterface.itemAction(position, "block_to_student");
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase("Release to Student")) {
                            if (releaseBlockInterface != null)
                                releaseBlockInterface.itemAction(position, "release_to_student");
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase("Rename")) {
                            Bundle bundle = new Bundle();
                            // The dialogs receive the ResourceObject at the same position, and the
                            // cast needs that object to be Serializable.
                            bundle.putSerializable("data", (Serializable) resourceObjects.get(position));
                            RenameResourceDocumentFragment renameResourceDocumentFragment = new RenameResourceDocumentFragment(bundle);
                            renameResourceDocumentFragment.show(((BaseActivity) (context)).getSupportFragmentManager(), "rename_folder");
                        } else if (menuItem.getTitle().toString().equalsIgnoreCase("Delete")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", (Serializable) resourceObjects.get(position));
                            DeleteResourceDocumentFragment deleteResourceDocumentFragment = new DeleteResourceDocumentFragment(bundle);
                            deleteResourceDocumentFragment.show(((BaseActivity) (context)).getSupportFragmentManager(), "delete_folder");
                        } else if(menuItem.getTitle().toString().equalsIgnoreCase("Save Video")){
                            // Progress is set to 1 before the download starts, so a menu reopened
                            // before the check above finds a finished file shows the in-progress
                            // item.
                            resourceInnerData.get(position).setDownloadProgress(1);
                            DownloadOffline downloadOffline = new DownloadOffline(context, resourceInnerData.get(position).getUrl(), resourceInnerData.get(position).getName(), "", position, position, "batch");
                            downloadOffline.execute();
                        } else if(menuItem.getTitle().toString().equalsIgnoreCase("Remove Saved Video")){
                            // deleteVideo asks for confirmation first; nothing is removed until
                            // the user presses its delete button.
                            deleteVideo(position);
                        }else if (menuItem.getTitle().toString().equalsIgnoreCase("Download in Progress")) {
                            Utility.showToast(context, "Download in Progress");
                        }
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
        viewholder.mainLyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String user_type = ((BaseActivity) (context)).preferenceManager.getStringPreference("user_type");
                // Parents cannot open rows at all, and "Institute Tutor" or "teacher" users cannot
                // open entries disabled for tutors.
                if(((BaseActivity) (context)).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("parent")){
                    return;
                }
                else if(user_type.equalsIgnoreCase("Institute Tutor") || user_type.equalsIgnoreCase("teacher")) {
                    if(resourceInnerData.get(position).getDisabled_for_tutor().equalsIgnoreCase("yes"))
                    return;
                }
                // Only link entries open on tap; file entries are reached through the action menu
                // and only produce a log line here.
                if (resourceInnerData.get(position).getObject_type().equalsIgnoreCase("link")) {
                    String extension = "";
                    try {
                        // If extraction throws, extension stays empty, so the mp4, image and pdf
                        // tests fail and the link goes to the browser unless it is a YouTube or
                        // Vimeo URL.
                        extension = MimeTypeMap.getFileExtensionFromUrl(resourceInnerData.get(position).getUrl());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // YouTube and Vimeo are recognised by substrings of the lowercased URL before
                    // any extension test, so a YouTube URL is sent to a YouTube player whatever it
                    // ends with.
                    if (resourceInnerData.get(position).getUrl().toLowerCase().contains("youtube") || resourceInnerData.get(position).getUrl().toLowerCase().contains("youtu.be")) {
                        try {
                            // When the activity's video package equals this fixed package name,
                            // the URL and the extracted id go to Utility.extractVideo. Otherwise
                            // only the id goes to YoutubePlayerActivity.
                            if("com.myTutorhub.ankyo".equalsIgnoreCase(((BaseActivity) (context)).getVideoPackage())) {
                                Utility.extractVideo(context, resourceInnerData.get(position).getUrl(), contentType, resourceInnerData.get(position).getContent_id(), extractVideoIdFromUrl(resourceInnerData.get(position).getUrl()), groupId);
                            }
                            else {
                                Bundle bundle = new Bundle();
                                bundle.putString("videoId", extractVideoIdFromUrl(resourceInnerData.get(position).getUrl()));
                                ((BaseActivity) (context)).navigateToNextScreen(context, YoutubePlayerActivity.class, bundle, false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (resourceInnerData.get(position).getUrl().toLowerCase().contains("vimeo")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("videoId_vimeo", resourceInnerData.get(position).getUrl());
                        ((BaseActivity) (context)).navigateToNextScreen(context, VimeoVideoViewActivity.class, bundle, false);
                    } else if (extension.toLowerCase().contains("mp4")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("videoId", resourceInnerData.get(position).getUrl());
                        bundle.putString("contentType", contentType);
                        bundle.putString("contentId", "" + resourceInnerData.get(position).getContent_id());
                        bundle.putString("source_id", groupId);
                        if (!resourceInnerData.get(position).getObject_type().equalsIgnoreCase("link"))
                            bundle.putString("type", "video");
                        ((BaseActivity) (context)).navigateToNextScreen(context, VideoViewActivity.class, bundle, false);
                    } else if (extension.toLowerCase().contains("jpg") || extension.toLowerCase().contains("gif") || extension.toLowerCase().contains("png") || extension.toLowerCase().contains("jpeg")){
                        Bundle bundle = new Bundle();
                        bundle.putString("url", resourceInnerData.get(position).getUrl());
                        ((BaseActivity) (context)).navigateToNextScreen(context, ImageViewActivity.class, bundle, false);
                    }
                    else if (extension.toLowerCase().contains("pdf")){
                        Bundle bundle = new Bundle();
                        bundle.putString("url", resourceInnerData.get(position).getUrl());
                        ((BaseActivity) (context)).navigateToNextScreen(context, PurchaseWebViewActivity.class, bundle, false);
                    }
                    else {
                        // Any other link goes out as ACTION_VIEW so the system picks a handler,
                        // such as a browser; this step requires an Activity context.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(resourceInnerData.get(position).getUrl()));
                        ((Activity) (context)).startActivity(browserIntent);
                    }
                } else {
                    Log.e(">>>", "no action performed");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows resourceInnerData only.
        return resourceInnerData.size();
    }

    /**
     * Holds each row's views, looked up once per inflated row so that binding does not search the
     * view tree again.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        TextView folder_name;
        ImageView folder_image;
        ImageView downloadIcon;
        RelativeLayout mainLyt;

        Viewholder(View itemView) {
            super(itemView);
            folder_name = itemView.findViewById(R.id.batch_title);
            folder_image = itemView.findViewById(R.id.list_image);
            downloadIcon = itemView.findViewById(R.id.downloadIcon);
            mainLyt = itemView.findViewById(R.id.mainLyt);
        }
    }

    /**
     * Implemented by the host to act on release or block requests. actionName is
     * "release_to_student" or "block_to_student", and position indexes resourceInnerData.
     */
    public interface ReleaseBlockInterface {
        void itemAction(int position, String actionName);
    }

    public String extractVideoIdFromUrl(String url) {
        String videoId = null;
        String[] regexList = {
                "\\?vi?=([^&]*)",
                "watch\\?.*v=([^&]*)",
                "(?:embed|vi?)/([^/?]*)",
                "^([A-Za-z0-9\\-\\_]*)" };
         String  newUrl = youTubeLinkWithoutProtocolAndDomain(url);
        for (String regexItem : regexList) {
            Pattern compiledPattern = Pattern.compile(regexItem);
            Matcher matcher = compiledPattern.matcher(newUrl);
            if (matcher.find()) {
                videoId = matcher.group(1);
                break;
            }
        }
        return videoId;
    }

    private String youTubeLinkWithoutProtocolAndDomain(String url) {
        Pattern compiledPattern = Pattern.compile("^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/");
        Matcher matcher = compiledPattern.matcher(url);
        if(matcher.find()) {
            return url.replace(matcher.group(), "");
        }
        return url;
    }

    /**
     * Shows a titleless confirmation dialog before removing a saved video; the cancel button only
     * dismisses it.
     */
    public void deleteVideo(int position){
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.delete_post_popup);
        TextView title, subTitle;
        title = dialog.findViewById(R.id.title);
        subTitle = dialog.findViewById(R.id.subTitle);
        title.setText(context.getResources().getString(R.string.delete_video));
        subTitle.setText(context.getResources().getString(R.string.delete_this_video));
        Button cancelBtn, deleteBtn;
        cancelBtn = dialog.findViewById(R.id.cancelBtn);
        deleteBtn = dialog.findViewById(R.id.deleteBtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored file is identified by the URL's last path segment, the same name the
                // student menu matches against the "batch" directory.
                String file_url_filename = Uri.parse(resourceInnerData.get(position).getUrl()).getLastPathSegment();
                ((BaseActivity) (context)).deleteVideoFile(file_url_filename, "batch");
                // Resetting progress to 0 and removing the "_title", "_duration" and "_size"
                // preferences returns the entry to the unsaved state, so its next menu offers Save
                // Video again.
                resourceInnerData.get(position).setDownloadProgress(0);
                ((BaseActivity) (context)).preferenceManager.removeVideoPreferenceFromKey(file_url_filename + "_title", file_url_filename + "_duration", file_url_filename + "_size");
                // Rebinds every row, so the action button and listeners are rebuilt from the
                // updated entry.
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
