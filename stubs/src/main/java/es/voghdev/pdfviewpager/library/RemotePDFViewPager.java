// Stand-in for es.voghdev.pdfviewpager RemotePDFViewPager: downloads the PDF to the cache dir, then pages through it.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {

    /**
     * Starts downloading url at once into the cache dir, under the name FileUtil.extractFileNameFromURL gives
     * (PDFPagerAdapter finds it there by that name). The listener hears of it on the main thread.
     */
    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> download(url, destination, listener, main), "pdf-download");
        thread.setDaemon(true);
        thread.start();
    }

    private static void download(String url, File destination, DownloadFile.Listener listener, Handler main) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            int total = connection.getContentLength();
            int done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(destination)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    final int progress = done;
                    main.post(() -> listener.onProgressUpdate(progress, total));
                }
            }
            final String path = destination.getAbsolutePath();
            main.post(() -> listener.onSuccess(url, path));
        } catch (Exception e) {
            destination.delete();
            main.post(() -> listener.onFailure(e));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
