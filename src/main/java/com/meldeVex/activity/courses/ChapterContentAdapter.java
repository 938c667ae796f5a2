/*
 * Lists the items of one chapter of a bought course, locks solutions the course does not yet
 * allow, and opens each item by its type. Stored videos carry a save button. The button drives a
 * per-item downloadProgress of 0, 1 or 2 and hands the file to DownloadOffline in the "shop"
 * folder, passing chapterPos and the item's position so the finished download can be matched back
 * to this row. A saved video then plays from disk. openContent and isLocked are static so
 * ShopContentAdapter can open previews with the same rules.
 */
package com.meldeVex.activity.courses;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.courses.model.Content;
import com.meldeVex.activity.downloadFeature.OfflineVideoPlayerActivity;
import com.meldeVex.activity.imageViewActivity.ImageViewActivity;
import com.meldeVex.activity.purchaseWebviewActivity.PurchaseWebViewActivity;
import com.meldeVex.activity.viewVideoActivity.VideoViewActivity;
import com.meldeVex.activity.youtubePlayerActivity.YoutubePlayerActivity;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Constantss;
import com.meldeVex.utils.DownloadOffline;
import com.meldeVex.utils.Utility;
import com.meldeVex.vimeoPlayer.VimeoVideoViewActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Contents of one chapter of a purchased course. Every item opens; videos can also be saved for
 * offline use into the private "shop" folder, which reports back through the "video-download"
 * broadcast with this chapter's position and the item's position.
 */
public class ChapterContentAdapter extends RecyclerView.Adapter<ChapterContentAdapter.Viewholder> {

    private Context context;
    private ArrayList<Content> contents;
    private boolean canViewSolution;
    /**
     * This is the chapter's index in the course list. It is only passed on to DownloadOffline
     * together with the row position.
     */
    private int chapterPos;
    private String courseId;

    public ChapterContentAdapter(Context context, ArrayList<Content> contents, boolean canViewSolution, int chapterPos, String courseId) {
        this.context = context;
        this.contents = contents;
        this.canViewSolution = canViewSolution;
        this.chapterPos = chapterPos;
        this.courseId = courseId;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter_content, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        Content content = contents.get(position);
        holder.contentTitle.setText(content.getTitle());
        holder.contentDuration.setText(content.getDuration() == null ? "" : content.getDuration());
        holder.freeText.setVisibility(View.GONE);
        holder.lockIcon.setVisibility(isLocked(content, canViewSolution) ? View.VISIBLE : View.GONE);

        // Only stored videos (not YouTube or Vimeo links) can be saved for offline use.
        if (isSavableVideo(content)) {
            holder.downloadText.setVisibility(View.VISIBLE);
            // The label follows downloadProgress: 2 shows "saved", 1 shows "saving", and 0 or any
            // other value offers to save.
            if (content.getDownloadProgress() == 2) {
                holder.downloadText.setText(context.getString(R.string.saved_video));
            } else if (content.getDownloadProgress() == 1) {
                holder.downloadText.setText(context.getString(R.string.saving_video));
            } else {
                holder.downloadText.setText(context.getString(R.string.save_video));
            }
        } else {
            holder.downloadText.setVisibility(View.GONE);
        }

        holder.downloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A download starts only from state 0. In state 1 a tap just shows the saving
                // message, and in state 2 it does nothing. This keeps a second tap from starting a
                // duplicate download of the same file.
                if (content.getDownloadProgress() == 0) {
                    content.setDownloadProgress(1);
                    // The row is redrawn at once so the label reads "saving" while the download
                    // runs.
                    notifyItemChanged(position);
                    // The item's value is the video URL. Title and duration go along with it, and
                    // the chapter and row positions identify the item when the "video-download"
                    // broadcast comes back.
                    new DownloadOffline(context, content.getValue(), content.getTitle(), content.getDuration(), chapterPos, position, "shop").execute();
                } else if (content.getDownloadProgress() == 1) {
                    Utility.showToast(context, context.getString(R.string.saving_video));
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock is checked first, so a locked solution never opens, even one saved on
                // disk.
                if (isLocked(content, canViewSolution)) {
                    Utility.showToast(context, context.getString(R.string.solution_locked));
                    return;
                }
                // A saved video plays from its local copy.
                if (content.getDownloadProgress() == 2) {
                    // The local name is the last path segment of the video URL inside the private
                    // "shop" directory. For example, a value ending in "/videos/intro.mp4" is
                    // looked up as "intro.mp4" there.
                    File file = new File(context.getDir("shop", Context.MODE_PRIVATE), Uri.parse(content.getValue()).getLastPathSegment());
                    if (file.exists()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("path", file.getPath());
                        ((BaseActivity) context).navigateToNextScreen(context, OfflineVideoPlayerActivity.class, bundle, false);
                        return;
                    }
                }
                // If the item is not saved, or its local file is gone, the item opens online as
                // usual.
                openContent(context, content, courseId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    /**
     * A solution stays closed until the course allows viewing solutions.
     */
    static boolean isLocked(Content content, boolean canViewSolution) {
        // An item with a null type is never locked. The type "Solution" in any case is locked
        // while canViewSolution is false.
        return content.getType() != null && content.getType().equalsIgnoreCase("solution") && !canViewSolution;
    }

    private static boolean isSavableVideo(Content content) {
        // Savable means a video with a value, a blank video_id and no "vimeo" in the URL. These
        // are exactly the videos that openContent sends to VideoViewActivity, not to the YouTube
        // or Vimeo players.
        return content.getType() != null && content.getType().equalsIgnoreCase("video") && content.getValue() != null
                && (content.getVideoId() == null || content.getVideoId().trim().isEmpty()) && !content.getValue().contains("vimeo");
    }

    /**
     * Opens one content item by its type. Tests and assignments are asked from the server by the
     * host activity, whose getResponse opens them ("get_test_detail", "assignment_details").
     */
    static void openContent(Context context, Content content, String courseId) {
        // The context must be a BaseActivity, because requests and navigation go through it.
        BaseActivity activity = (BaseActivity) context;
        String type = content.getType() == null ? "" : content.getType();
        String url = content.getValue() == null ? "" : content.getValue();
        Bundle bundle = new Bundle();
        if (type.equalsIgnoreCase("test")) {
            // For tests the user id comes before the item value in the URL; for assignments the
            // value comes first. In both cases the value is the id of the test or assignment.
            activity.hitGetApiWithTokenWithNewBaseUrl(Constantss.GET_TEST_DETAIL, true, ApiUrls.GET_TEST_DETAIL
                    + activity.preferenceManager.getStringPreference("userid") + "/" + url, activity.preferenceManager.getStringPreference("token"));
        } else if (type.equalsIgnoreCase("assignment")) {
            activity.hitGetApiWithTokenWithNewBaseUrl(Constantss.GET_ASSIGNMENT_DETAILS, true, ApiUrls.ASSIGNMENT_DETAILS
                    + url + "/" + activity.preferenceManager.getStringPreference("userid"), activity.preferenceManager.getStringPreference("token"));
        } else if (type.equalsIgnoreCase("video")) {
            // A non-blank video_id wins over the URL and plays in the YouTube player. Otherwise a
            // URL containing "vimeo" plays in the Vimeo player.
            if (content.getVideoId() != null && !content.getVideoId().trim().isEmpty()) {
                bundle.putString("videoId", content.getVideoId());
                activity.navigateToNextScreen(context, YoutubePlayerActivity.class, bundle, false);
            } else if (url.contains("vimeo")) {
                bundle.putString("videoId_vimeo", url);
                activity.navigateToNextScreen(context, VimeoVideoViewActivity.class, bundle, false);
            } else {
                // Every other video streams from its URL in VideoViewActivity, tagged as "shop"
                // content with its content id and the course id.
                bundle.putString("videoId", url);
                bundle.putString("contentType", "shop");
                bundle.putString("contentId", "" + content.getContentId());
                bundle.putString("source_id", courseId);
                bundle.putString("type", "video");
                activity.navigateToNextScreen(context, VideoViewActivity.class, bundle, false);
            }
        } else if (type.equalsIgnoreCase("image")) {
            bundle.putString("url", url);
            activity.navigateToNextScreen(context, ImageViewActivity.class, bundle, false);
        } else {
            // Documents, notes and solutions are PDFs.
            bundle.putString("url", url);
            activity.navigateToNextScreen(context, PurchaseWebViewActivity.class, bundle, false);
        }
    }

    /**
     * The layout's freeText is always hidden by this adapter, since everything in a bought course
     * is open.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        TextView contentTitle, contentDuration, freeText, downloadText;
        ImageView lockIcon;

        Viewholder(@NonNull View itemView) {
            super(itemView);
            contentTitle = itemView.findViewById(R.id.contentTitle);
            contentDuration = itemView.findViewById(R.id.contentDuration);
            freeText = itemView.findViewById(R.id.freeText);
            downloadText = itemView.findViewById(R.id.downloadText);
            lockIcon = itemView.findViewById(R.id.lockIcon);
        }
    }
}
