// Stand-in for es.voghdev.pdfviewpager PDFPagerAdapter: one zoomable page per view, drawn by android.graphics.pdf.PdfRenderer.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.IOException;

public class PDFPagerAdapter extends PagerAdapter {

    /** Pages are drawn at twice their size in points, so they stay sharp when zoomed a little. */
    private static final float RENDER_QUALITY = 2f;

    private final Context context;
    private final SparseArray<Bitmap> bitmaps = new SparseArray<>();
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    /** pdfPath is absolute, or a file name in the cache dir (where RemotePDFViewPager saves it). */
    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File file = pdfPath.startsWith("/") ? new File(pdfPath) : new File(context.getCacheDir(), pdfPath);
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException e) {
            Log.e("PDFPagerAdapter", "cannot open " + file, e);
            close();
        }
    }

    @Override
    public int getCount() {
        return renderer != null ? renderer.getPageCount() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView page = new PhotoView(context);
        page.setImageBitmap(render(position));
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        Bitmap bitmap = bitmaps.get(position);
        if (bitmap != null) {
            bitmaps.remove(position);
            bitmap.recycle();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    private Bitmap render(int position) {
        Bitmap bitmap = bitmaps.get(position);
        if (bitmap == null && renderer != null) {
            try (PdfRenderer.Page page = renderer.openPage(position)) {
                bitmap = Bitmap.createBitmap(Math.round(page.getWidth() * RENDER_QUALITY),
                        Math.round(page.getHeight() * RENDER_QUALITY), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                bitmaps.put(position, bitmap);
            }
        }
        return bitmap;
    }

    public void close() {
        for (int i = 0; i < bitmaps.size(); i++) {
            bitmaps.valueAt(i).recycle();
        }
        bitmaps.clear();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
    }
}
