/*
 * Opens the PDF viewer and the image viewer with a "url" extra that points at StandIn's "media"
 * data set. Each test checks that the viewer fetches the url with GET and closes on back. The PDF
 * test also waits for the progress bar to hide, then checks the rendered page view and the file
 * downloaded into the cache directory.
 */
package com.meldeVex.activity.purchaseWebviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.imageViewActivity.ImageViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The PDF and image viewers, started with the "url" extra their callers (Q&A, resources, free PDFs) pass. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseWebViewActivityTest {

    @Before
    public void mediaOnTheStandIn() {
        StandIn.reset();
        // Selecting the media data set before any screen starts makes the server answer the media
        // paths requested below.
        StandIn.useData("media");
    }

    @Test
    public void thePdfIsDownloadedThenPaged() {
        String url = StandIn.API.baseUrl() + "/app/media/notes.pdf";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseWebViewActivity.class).putExtra("url", url);
        PurchaseWebViewActivity activity = Robolectric.buildActivity(PurchaseWebViewActivity.class, intent).setup().get();
        assertEquals("GET", StandIn.awaitRequest("/app/media/notes.pdf").method);
        // The progress bar hides only once the download has finished and the PDF is shown.
        StandIn.until(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE, "the PDF");
        // The test PDF yields one child view in pdf_layout.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.pdf_layout)).getChildCount());
        // The cached file is named after the url's last path segment, and its length must equal
        // the served file's size, so a partial write fails.
        assertEquals(329, new File(activity.getCacheDir(), "notes.pdf").length());
        activity.findViewById(R.id.backBtn).performClick();
        // Back only finishes the activity, so isFinishing is true right after the click.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theImageViewerLoadsItsUrl() {
        String url = StandIn.API.baseUrl() + "/app/media/photo.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewActivity.class).putExtra("url", url);
        ImageViewActivity activity = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        assertEquals("GET", StandIn.awaitRequest("/app/media/photo.png").method);
        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }
}
