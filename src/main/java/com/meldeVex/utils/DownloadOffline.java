/*
 * Downloads one file on a background thread into a private app directory, then reports the result
 * on the UI thread. On success it also stores the title, duration and rounded size in the
 * activity's preferences, under keys built from the file name. The only hand-off between the
 * threads is isFullyDownloaded. AsyncTask runs onPostExecute after doInBackground returns, so
 * onPostExecute reads the flag's final value.
 */
package com.meldeVex.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meldeVex.BaseActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadOffline extends AsyncTask<Void, Void, Void> {

    /**
     * These are not used by the download itself; the broadcast passes them back unchanged so a
     * receiver can find the item that started it.
     */
    private int parentPosition, childPosition;
    private Context context;
    private boolean isFullyDownloaded = false;
    private String path,title,duration,parentFolderName;
    /**
     * context is later cast to BaseActivity, so it has to be one.
     */
    public DownloadOffline(Context context, String path,String title,String duration,int parentPosition,int childPosition,String parentFolderName){
        this.context = context;
        this.path = path;
        this.title = title;
        this.duration = duration;
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
        this.parentFolderName = parentFolderName;

    }
    public void downloadFileToInternal(){
        try {
            Uri uri = Uri.parse(path);
            URL url = new URL(path);
            URLConnection connection = url.openConnection();
            // Read timeout is 5000 ms and connect timeout 10000 ms. Hitting either throws, and the
            // catch turns that into a failed download.
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(10000);

            InputStream inputStream = connection.getInputStream();
            BufferedInputStream bufferInputStream = new BufferedInputStream(inputStream, 5*1024);

            File parentFile = context.getDir(parentFolderName, Context.MODE_PRIVATE);
            // For a path ending in /lesson1.mp4 the file is lesson1.mp4 inside that directory, and
            // the same segment prefixes the three preference keys.
            File file = new File(parentFile+"/"+uri.getLastPathSegment());
            // An earlier copy with the same name is removed first, so a repeat download replaces
            // it.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fileOutput = new FileOutputStream(file);

            byte[] buffer = new byte[5 * 1024];
            int read = 0;

            while ((read = bufferInputStream.read(buffer)) != -1) {
                fileOutput.write(buffer, 0, read);
            }

            fileOutput.flush();
            fileOutput.close();
            bufferInputStream.close();

            long size = file.length();

            // Set only after every byte is written and both streams are closed; an exception
            // before this point leaves it false.
            isFullyDownloaded = true;
            ((BaseActivity)context).preferenceManager.setPreference(uri.getLastPathSegment() + "_title",title);
            ((BaseActivity)context).preferenceManager.setPreference(uri.getLastPathSegment() + "_duration",duration);
            ((BaseActivity)context).preferenceManager.setPreference(uri.getLastPathSegment() + "_size",bytesIntoHumanReadable(size));

        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Integer division truncates, so 1,572,864 bytes gives 1 MB and 1,023 gives 1023 B. Only a
     * negative count reaches the final branch.
     */
    private String bytesIntoHumanReadable(long bytes) {
        long kilobyte = 1024;
        long megabyte = kilobyte * 1024;
        long gigabyte = megabyte * 1024;
        long terabyte = gigabyte * 1024;

        if ((bytes >= 0) && (bytes < kilobyte)) {
            return bytes + " B";

        } else if ((bytes >= kilobyte) && (bytes < megabyte)) {
            return (bytes / kilobyte) + " KB";

        } else if ((bytes >= megabyte) && (bytes < gigabyte)) {
            return (bytes / megabyte) + " MB";

        } else if ((bytes >= gigabyte) && (bytes < terabyte)) {
            return (bytes / gigabyte) + " GB";

        } else if (bytes >= terabyte) {
            return (bytes / terabyte) + " TB";

        } else {
            return bytes + " Bytes";
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        downloadFileToInternal();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        Intent intent = new Intent("video-download");
        intent.putExtra("parentPosition",parentPosition);
        intent.putExtra("childPosition",childPosition);
        // On failure the file, which may be partial, and its three preference keys are removed, so
        // no half-finished entry is left behind.
        if (isFullyDownloaded){
            intent.putExtra("isFullyDownloaded",true);
            Utility.showToast(context, "Download Finished");
        }else {
            intent.putExtra("isFullyDownloaded",false);
            Utility.showToast(context, "Download Failed");
            Uri uri = Uri.parse(path);
            ((BaseActivity)context).deleteVideoFile(uri.getLastPathSegment(),parentFolderName);
            ((BaseActivity)context).preferenceManager.removeVideoPreferenceFromKey(uri.getLastPathSegment() + "_title",
                    uri.getLastPathSegment() + "_duration", uri.getLastPathSegment() + "_size");
        }
        // Only receivers registered through LocalBroadcastManager for the video-download action
        // receive this.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
