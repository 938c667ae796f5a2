/*
 * Shows a list of resource-library entries (uploaded files or saved links) as rows with a title, a
 * type icon and a three-dot menu. onBindViewHolder fills each row and builds the popup menu when
 * the dots are tapped; which items appear depends on the stored user type and on the entry's type,
 * mime, lock and tutor flags. The chosen item either opens a dialog fragment (rename, delete),
 * reports an action string with the row position to ResourceLibraryActionInterface, or opens a
 * viewer through the private open and show helpers. The YouTube helpers at the end reduce a
 * YouTube URL to its video id before the player is started.
 */
package com.meldeVex.activity.resources.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData;
import com.meldeVex.activity.imageViewActivity.ImageViewActivity;
import com.meldeVex.activity.purchaseWebviewActivity.PurchaseWebViewActivity;
import com.meldeVex.activity.resources.fragment.DeleteResourceDocumentFragment;
import com.meldeVex.activity.resources.fragment.DeleteResourceLinkFragment;
import com.meldeVex.activity.resources.fragment.MoveResourceFolderFragment;
import com.meldeVex.activity.resources.fragment.RenameResourceDocumentFragment;
import com.meldeVex.activity.resources.model.ResourceObject;
import com.meldeVex.activity.videoSessionActivity.VideoSessionActivity;
import com.meldeVex.activity.viewVideoActivity.VideoViewActivity;
import com.meldeVex.activity.youtubePlayerActivity.YoutubePlayerActivity;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.Utility;
import com.meldeVex.utils.Utils;
import com.meldeVex.vimeoPlayer.VimeoVideoViewActivity;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The context passed in is cast to BaseActivity and Activity throughout, so it must be a
 * BaseActivity instance or menu actions throw ClassCastException.
 */
public class ResourceDocumentAdapter extends RecyclerView.Adapter<ResourceDocumentAdapter.Viewholder> {
    public com.meldeVex.utils.LocalPreferenceManager preferenceManager;
    private ClickListener clickListener = null;
    /**
     * Kept by reference from the constructor, so changes the caller makes to this list are what
     * getItemCount and every bind see.
     */
    private List<ResourceObject> resourceObjects;
    /**
     * May be null; every tutor, lock and unlock action checks it first and does nothing when it is
     * absent.
     */
    private ResourceLibraryActionInterface resourceLibraryActionInterface;
    private Context context;

    public ResourceDocumentAdapter(Context context, List<ResourceObject> resourceObjects, ResourceLibraryActionInterface resourceLibraryActionInterface) {
        this.context = context;
        this.resourceObjects = resourceObjects;
        this.resourceLibraryActionInterface = resourceLibraryActionInterface;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_resource_document, parent, false);
        return new Viewholder(view);
    }

    /**
     * Requested together, with request code 1, when a download is chosen without permission; the
     * answer arrives in the hosting activity's permission callback, not in this adapter.
     */
    String[] PERMISSIONS_STORAGE = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA};
    private final int REQUEST_EXTERNAL_STORAGE = 1;

    @Override
    public void onBindViewHolder(Viewholder viewholder, int position) {
        // The preference singleton is fetched and initialised again on every bind before the row
        // is filled.
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        viewholder.batch_title.setText(resourceObjects.get(position).getName());
        // Entries whose objectType is "link" (any case) get the link icon; every other type gets
        // the file icon.
        if (resourceObjects.get(position).getObjectType().equalsIgnoreCase("link")) {
            viewholder.list_image.setImageResource(R.drawable.resource_link_link);
        } else {
            viewholder.list_image.setImageResource(R.drawable.resource_file_icon);
        }
        // The listeners below capture this bind's position, so every menu action works on the
        // entry at that index when it is tapped.
        viewholder.threeDotImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Creating the instance of PopupMenu
                PopupMenu popup = new PopupMenu(context, view);
                // Rename and Delete are offered on every row; the remaining items are added only
                // for institute users.
                popup.getMenu().add("Rename");
                popup.getMenu().add("Delete");

                // Each toggle's title shows the opposite of the current flag, e.g.
                // disabled_for_tutor "yes" offers "Enable for Tutor".
                if (((BaseActivity) context).preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")) {
                    if (resourceObjects.get(position).getDisabled_for_tutor().equalsIgnoreCase("yes")) {
                        popup.getMenu().add("Enable for Tutor");
                    } else {
                        popup.getMenu().add("Disable for Tutor");
                    }
                    if (resourceObjects.get(position).getEnable_tutor_control().equalsIgnoreCase("yes")) {
                        popup.getMenu().add("Disable Tutor Control");
                    } else {
                        popup.getMenu().add("Enable Tutor Control");
                    }
                    if (!resourceObjects.get(position).getObjectType().equalsIgnoreCase("link")) {
                        // Exactly one of Lock or Unlock is added, and only for files whose mime is
                        // exactly video/mp4.
                        if (resourceObjects.get(position).getMime().equalsIgnoreCase("video/mp4") && resourceObjects.get(position).getLock_file().equalsIgnoreCase("yes")) {
                            popup.getMenu().add("Unlock file");
                        }
                        if (resourceObjects.get(position).getMime().equalsIgnoreCase("video/mp4") && !resourceObjects.get(position).getLock_file().equalsIgnoreCase("yes")) {
                            popup.getMenu().add("Lock file");
                        }

                        // A file can be viewed when its mime mentions pdf, video or image; other
                        // files get no View item.
                        if (resourceObjects.get(position).getMime().contains("pdf") || resourceObjects.get(position).getMime().contains("video") || resourceObjects.get(position).getMime().contains("image")) {
                            popup.getMenu().add("View");
                        }

                    } else {
                        // Links have no mime, so the viewable check uses the URL's file extension
                        // and, for video sites, the URL text itself.
                        String url = resourceObjects.get(position).getUrl();
                        String extension = null;
                        try {
                            extension = MimeTypeMap.getFileExtensionFromUrl(resourceObjects.get(position).getUrl());
                        } catch (Exception e) {
                            e.printStackTrace();
                            extension = "";
                        }
                        // Lower-casing first lets "PDF" or "JPG" extensions match; e.g. an
                        // extension of "PNG" becomes "png" and adds View.
                        if (extension.toLowerCase().contains("pdf") || url.toLowerCase().contains("youtube") || url.toLowerCase().contains("youtu.be") || url.toLowerCase().contains("vimeo") || extension.toLowerCase().contains("mp4") || extension.toLowerCase().contains("jpg") || extension.toLowerCase().contains("gif") || extension.toLowerCase().contains("png") || extension.toLowerCase().contains("jpeg")) {
                            popup.getMenu().add("View");
                        }

                    }
                }
                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getTitle().toString().endsWith("download")) {
                            // Downloads only when the permission check passes; otherwise the
                            // permissions are requested and the user must choose the item again
                            // after granting them.
                            if (Utils.Companion.checkPermissions(context)) {
                                Utility.downloadFile(resourceObjects.get(position).getUrl(), context);
                            } else {
                                ActivityCompat.requestPermissions((BaseActivity) context, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                            }
                        } else if (item.getTitle().toString().equalsIgnoreCase("Rename")) {
                            //rename_folder
                            Bundle bundle = new Bundle();
                            // The entry is cast to Serializable to travel in the bundle under
                            // "data", which the dialog fragments read.
                            bundle.putSerializable("data", (Serializable) resourceObjects.get(position));
                            RenameResourceDocumentFragment renameFrag = new RenameResourceDocumentFragment(bundle);
                            renameFrag.show(((BaseActivity) context).getSupportFragmentManager(), "rename_folder");
                        } else if (item.getTitle().toString().equalsIgnoreCase("Move")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", (Serializable) resourceObjects.get(position));
                            MoveResourceFolderFragment renameFrag = new MoveResourceFolderFragment(bundle);
                            renameFrag.show(((BaseActivity) context).getSupportFragmentManager(), "move_folder");
                        } else if (item.getTitle().toString().equalsIgnoreCase("Delete")) {
                            // Links and files use separate delete dialogs, chosen by the same
                            // objectType test as the row icon.
                            if (resourceObjects.get(position).getObjectType().equalsIgnoreCase("link")) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", (Serializable) resourceObjects.get(position));
                                DeleteResourceLinkFragment deleteFragment = new DeleteResourceLinkFragment(bundle);
                                deleteFragment.show(((BaseActivity) context).getSupportFragmentManager(), "delete_link");
                            } else {

                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", (Serializable) resourceObjects.get(position));
                                DeleteResourceDocumentFragment deleteFragment = new DeleteResourceDocumentFragment(bundle);
                                deleteFragment.show(((BaseActivity) context).getSupportFragmentManager(), "delete_folder");
                            }
                        } else if (item.getTitle().toString().equalsIgnoreCase("Enable for Tutor")) {
                            //enabled_for_tutor
                            if (resourceLibraryActionInterface != null) {
                                // The menu only reports the action string and position; the
                                // interface implementation does the actual change.
                                resourceLibraryActionInterface.itemAction(position, "enabled_for_tutor");
                            }
                        } else if (item.getTitle().toString().equalsIgnoreCase("Disable for Tutor")) {
                            //disabled_for_tutor
                            if (resourceLibraryActionInterface != null) {
                                resourceLibraryActionInterface.itemAction(position, "disabled_for_tutor");
                            }
                        } else if (item.getTitle().toString().equalsIgnoreCase("Disable Tutor Control")) {
                            //disable_tutor_control
                            if (resourceLibraryActionInterface != null) {
                                resourceLibraryActionInterface.itemAction(position, "disable_tutor_control");
                            }
                        } else if (item.getTitle().toString().equalsIgnoreCase("Enable Tutor Control")) {
                            //enable_tutor_control
                            if (resourceLibraryActionInterface != null) {
                                resourceLibraryActionInterface.itemAction(position, "enable_tutor_control");
                            }
                        } else if (item.getTitle().toString().equalsIgnoreCase("Lock file")) {
                            if (resourceLibraryActionInterface != null) {
                                resourceLibraryActionInterface.itemAction(position, "lock");
                            }
                        } else if (item.getTitle().toString().equalsIgnoreCase("Unlock file")) {
                            if (resourceLibraryActionInterface != null) {
                                resourceLibraryActionInterface.itemAction(position, "unlock");
                            }
                        } else if (item.getTitle().toString().equalsIgnoreCase("View")) {
                            // File entries are routed by mime in the order video, pdf, image, so a
                            // mime matching more than one word goes to the first match.
                            if (!resourceObjects.get(position).getObjectType().equalsIgnoreCase("link")) {
                                if (resourceObjects.get(position).getMime().contains("video")) {
                                    openVideoPlayer(position);
                                } else if (resourceObjects.get(position).getMime().contains("pdf")) {
                                    openPdf(position);
                                } else if (resourceObjects.get(position).getMime().contains("image") || resourceObjects.get(position).getMime().contains("gif")) {
                                    showImage(position);
                                } else {
                                    // Fallback for other files hands the URL to the video-session
                                    // screen with fromOther set.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", resourceObjects.get(position).getUrl());
                                    bundle.putBoolean("fromOther", true);
                                    ((BaseActivity) context).navigateToNextScreen(context, VideoSessionActivity.class, bundle, false);
                                }
                            } else {
                                // The extension is recomputed here because the one found while
                                // building the menu is not kept.
                                String extension = null;
                                try {
                                    extension = MimeTypeMap.getFileExtensionFromUrl(resourceObjects.get(position).getUrl());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    extension = "";
                                }
                                // URL checks come before extension checks, so a YouTube or Vimeo
                                // link ending in ".mp4" still opens in its own player.
                                if (resourceObjects.get(position).getUrl().toLowerCase().contains("youtube") || resourceObjects.get(position).getUrl().toLowerCase().contains("youtu.be")) {
                                    openYoutubePlayer(position);
                                } else if (resourceObjects.get(position).getUrl().toLowerCase().contains("vimeo")) {
                                    // vimeo
                                    position(position);
                                } else if (extension.toLowerCase().contains("mp4")) {
                                    openVideoPlayer(position);
                                } else if (extension.toLowerCase().contains("jpg") || extension.toLowerCase().contains("gif") || extension.toLowerCase().contains("png") || extension.toLowerCase().contains("jpeg")) {
                                    showImage(position);
                                } else if (extension.toLowerCase().contains("pdf")) {
                                    openPdf(position);
                                } else {

                                    // Links of any other kind are handed to whatever app handles
                                    // ACTION_VIEW for the URL.
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(resourceObjects.get(position).getUrl()));
                                    ((Activity) context).startActivity(intent);
                                }

                            }

                        }
                        // Returning true marks every click as handled, including titles that match
                        // no branch.
                        return true;
                    }
                });
                popup.show();//showing popup menu
            }
        });
    }

    private void openVideoPlayer(int position) {
        Bundle bundle = new Bundle();
        // Any URL containing "vimeo" goes to the Vimeo player with the full URL; this also covers
        // a file whose mime says video but whose URL is on Vimeo.
        if (resourceObjects.get(position).getUrl().contains("vimeo")) {
            bundle.putString("videoId_vimeo", resourceObjects.get(position).getUrl());
            ((BaseActivity) context).navigateToNextScreen(context, VimeoVideoViewActivity.class, bundle, false);
        } else {
            // The full URL is sent as videoId together with the resource content id as text and an
            // empty source_id.
            bundle.putString("videoId", resourceObjects.get(position).getUrl());
            bundle.putString("contentType", "resource");
            bundle.putString("contentId", resourceObjects.get(position).getContent_id() + "");
            bundle.putString("source_id", "");
            // Only uploaded files are tagged as type "video"; an mp4 link arrives with no type
            // key.
            if (!resourceObjects.get(position).getObjectType().equalsIgnoreCase("link")) {
                bundle.putString("type", "video");
            }
            ((BaseActivity) context).navigateToNextScreen(context, VideoViewActivity.class, bundle, false);
        }

    }

    /**
     * PDFs are shown by passing their URL to the web-view screen.
     */
    private void openPdf(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("url", resourceObjects.get(position).getUrl());
        ((BaseActivity) context).navigateToNextScreen(context, PurchaseWebViewActivity.class, bundle, false);
    }

    /**
     * Images, including gifs, are shown by URL in the image viewer.
     */
    private void showImage(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("url", resourceObjects.get(position).getUrl());
        ((BaseActivity) context).navigateToNextScreen(context, ImageViewActivity.class, bundle, false);
    }

    // Opens a Vimeo link in the Vimeo player.
    private void position(int position) {
        // Unlike openVideoPlayer it does no URL check, so the caller's "vimeo" test alone decides
        // this path.
        Bundle bundle = new Bundle();
        bundle.putString("videoId_vimeo", resourceObjects.get(position).getUrl());
        ((BaseActivity) context).navigateToNextScreen(context, VimeoVideoViewActivity.class, bundle, false);
    }

    private void openYoutubePlayer(int position) {
        try {
            // When the app's video package equals this fixed package name, the URL, content id and
            // extracted id go to Utility.extractVideo; otherwise the extracted id is opened in
            // YoutubePlayerActivity.
            if ("com.myTutorhub.ankyo".equalsIgnoreCase(((BaseActivity) context).getVideoPackage())) {
                //calling video api
                Utility.extractVideo(context, resourceObjects.get(position).getUrl(), "resource", resourceObjects.get(position).getContent_id(), extractVideoIdFromUrl(resourceObjects.get(position).getUrl()), "");
            } else {
                Bundle bundle = new Bundle();
                String url = extractVideoIdFromUrl(resourceObjects.get(position).getUrl());
                bundle.putString("videoId", url);
                ((BaseActivity) context).navigateToNextScreen(context, YoutubePlayerActivity.class, bundle, false);
            }
        } catch (Exception e) {
            // Any failure while extracting or launching is printed and swallowed, so the tap
            // simply opens nothing.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size.
        return resourceObjects.size();
    }

    /**
     * Holds the title, the three-dot menu icon and the type icon for one row.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        TextView batch_title;
        ImageView threeDotImg;
        ImageView list_image;

        Viewholder(View view) {
            super(view);
            batch_title = (TextView) view.findViewById(R.id.batch_title);
            threeDotImg = (ImageView) view.findViewById(com.myTutorhub.ankyo.R.id.threeDotImg);
            list_image = (ImageView) view.findViewById(R.id.list_image);
        }
    }

    public interface ClickListener {
        void delete(AssaignmentData model, int pos);
    }


    /**
     * Receives the row position and one of enabled_for_tutor, disabled_for_tutor,
     * enable_tutor_control, disable_tutor_control, lock or unlock.
     */
    public interface ResourceLibraryActionInterface {
        void itemAction(int position, String actionType);
    }

    public String extractVideoIdFromUrl(String url) {
        // Tried in order: a v= or vi= query value, a watch query with v=, a path after embed/, v/
        // or vi/, and finally a leading run of id characters.
        String[] regex = {
                "\\?vi?=([^&]*)",
                "watch\\?.*v=([^&]*)",
                "(?:embed|vi?)/([^/?]*)",
                "^([A-Za-z0-9\\-\\_]*)"
        };
        String id = null;

        String urlWithoutProtocolAndDomain = youTubeLinkWithoutProtocolAndDomain(url);

        // The last pattern can match an empty string at the start, so the loop never ends without
        // a match and the result is non-null, though it may be empty.
        for (int i = 0; i < 4; i++) {
            Pattern pattern = Pattern.compile(regex[i]);
            Matcher matcher = pattern.matcher(urlWithoutProtocolAndDomain);
            if (matcher.find()) {
                id = matcher.group(1);
                break;
            }
        }
        return id;
    }

    private String youTubeLinkWithoutProtocolAndDomain(String url) {
        String regex = "^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);

        if (matcher.find()) {
            String s = matcher.group();
            // String.replace removes every occurrence of the matched prefix text; a URL with no
            // recognised prefix, such as a bare id, is returned unchanged.
            return url.replace(s, "");
        }
        return url;
    }

}
