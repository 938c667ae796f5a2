/*
 * Stateless static helpers that screens call with a Context. They cover short toasts, a
 * connectivity check paired with a no-connection toast, reading the background JSON asset and
 * queueing downloads. They also format byte counts, probe for the media documents provider, open
 * the in-app video player and show a two-button alert. Most hand their work to a system service or
 * a dialog and return at once. The asset reader and the size formatter return text, and the
 * connectivity and provider checks return a boolean.
 */
package com.meldeVex.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.viewVideoActivity.VideoViewActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Small helpers shared by every screen: toasts, the network check, alerts, downloads and file
 * pickers.
 */
public class Utility {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as offline rather than thrown.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network, or one still connecting, counts as unavailable.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void showNetworkToast(Context context) {
        showToast(context, context.getResources().getString(R.string.check_internet_connection));
    }

    /**
     * The white-label background table (assets/dynamicbg.json) as text, for Gson to read as a
     * DynamicBgModel.
     */
    public static String getbgFileFromAssets(Context context) {
        try (InputStream inputStream = context.getAssets().open("dynamicbg.json")) {
            // available() sizes the buffer. The loop keeps reading because one read may return
            // fewer bytes, and it stops at end of stream, so only the bytes actually read are
            // decoded.
            byte[] buffer = new byte[inputStream.available()];
            int read = 0;
            while (read < buffer.length) {
                int n = inputStream.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null on any I/O failure, including a missing asset, so callers must check
            // before parsing.
            return null;
        }
    }

    /**
     * Saves the file at url into the public Downloads folder through the system download manager,
     * which shows its progress as a notification.
     */
    public static void downloadFile(String url, Context context) {
        try {
            Uri uri = Uri.parse(url);
            // The last path segment names both the notification title and the saved file, e.g. a
            // URL ending in /docs/notes.pdf saves Downloads/notes.pdf.
            String fileName = uri.getLastPathSegment();
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setTitle(fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            showToast(context, "Downloading " + fileName);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, context.getResources().getString(R.string.something_went_wrong));
        }
    }

    /**
     * A byte count as text, e.g. 1536 gives "1.5 KB".
     */
    public static String getFileSize(long size) {
        // Zero and negative sizes return early, since their log10 is undefined.
        if (size <= 0) {
            return "0 B";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The unit index is how many whole powers of 1024 fit. For 2,500,000 bytes, log10 gives
        // 6.40, and dividing by 3.01 gives 2.13, truncated to 2. The value is then 2,500,000 /
        // 1024² ≈ 2.38, printed as "2.4 MB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // The pattern keeps at most one decimal and groups thousands, so 1023 prints as "1,023 B".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * True when a documents provider for the media store is installed, so a picker can use
     * ACTION_OPEN_DOCUMENT.
     */
    public static boolean isMediaProviderSupported(Context context) {
        // On KitKat and older the answer is false without any query.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Intent target = new Intent(DocumentsContract.PROVIDER_INTERFACE);
            List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentContentProviders(target, 0);
            for (ResolveInfo resolveInfo : resolveInfoList) {
                if (resolveInfo == null || resolveInfo.providerInfo == null) {
                    continue;
                }
                // Only the media documents authority counts; other document providers are passed
                // over.
                if ("com.android.providers.media.documents".equals(resolveInfo.providerInfo.authority)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Plays the video at url in the app's own player, which records the view against contentId
     * (of contentType) in courseId.
     */
    public static void extractVideo(Context context, String url, String contentType, String contentId, String videoId, String courseId) {
        // The player screen receives the URL under "videoId" and courseId under "source_id".
        // context must be a BaseActivity, or the cast below throws ClassCastException.
        Bundle bundle = new Bundle();
        bundle.putString("videoId", url);
        bundle.putString("contentType", contentType);
        bundle.putString("contentId", contentId);
        bundle.putString("source_id", courseId);
        ((BaseActivity) context).navigateToNextScreen(context, VideoViewActivity.class, bundle, false);
    }

    public static void showAlert(Context context, String title, String message, BaseActivity.AlertCallBack callBack) {
        // The dialog cannot be dismissed by back or an outside touch, so the user must pick a
        // button. Each button dismisses the dialog before calling its callback method.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callBack.yes();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        callBack.no();
                    }
                })
                .show();
    }
}
