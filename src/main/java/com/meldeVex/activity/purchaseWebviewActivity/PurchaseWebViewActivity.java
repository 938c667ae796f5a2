/*
 * Shows a PDF that is downloaded from the "url" extra. The file is fetched by a
 * RemotePDFViewPager, which reports back through the DownloadFile.Listener callbacks. On success,
 * onSuccess builds a PDFPagerAdapter, sets it on the pager, adds the pager to pdf_layout and hides
 * the spinner. The adapter is closed in onDestroy.
 */
package com.meldeVex.activity.purchaseWebviewActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.databinding.ActivityPurchaseWebviewBinding;
import com.meldeVex.utils.MixPanelEvents;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class PurchaseWebViewActivity extends BaseActivity implements DownloadFile.Listener ,View.OnClickListener{

    ActivityPurchaseWebviewBinding binding;

    private String url ;
    private RemotePDFViewPager remotePDFViewPager;

    private PDFPagerAdapter pdfPagerAdapter;

    private LinearLayout pdfLayout;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPurchaseWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This local value, not the field, is what starts the download below.
        String url = getIntent().getStringExtra("url");
        Log.d("url",url);

        // Initialize the ProgressBar
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        // Initialize the layout for the PDF document
        pdfLayout = findViewById(R.id.pdf_layout);


        // Initialize and load the PDF document
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);

        clickListner();

        MixPanelEvents.Companion.appScreenOpenEvent(PurchaseWebViewActivity.this,"PdfViewerScreen");

    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter opens the file by the name taken from the URL; destinationPath is not used.
        pdfPagerAdapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(pdfPagerAdapter);
        updateLayout();

        // Hide the ProgressBar when the PDF is fully loaded
        progressBar.setVisibility(View.GONE);
    }

    private void updateLayout() {
        // The pager joins the layout only after a successful download, filling it in both
        // directions.
        pdfLayout.addView(remotePDFViewPager,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is null when no download succeeded, so close runs only for one that was
        // built.
        if (pdfPagerAdapter != null) {
            pdfPagerAdapter.close();
        }
    }

    @Override
    public void getResponse(String reqType, JsonObject response) {

    }

    @Override
    public void onClick(View v) {
        // The view is matched by reference against the bound back button.
        if(v==binding.backBtn){
            finishActivity();
        }
    }

    public void clickListner() {
        binding.backBtn.setOnClickListener(this);
    }
}
