/*
 * Opens a single web view on the URL passed in the intent; back finishes the screen, and a
 * screen-open event is logged on creation.
 */
package com.meldeVex.activity.testAnalyticsActivity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.databinding.ActivityTestAnalyticsBinding;
import com.meldeVex.utils.MixPanelEvents;

/**
 * Shows a test's analytics page (extra "url", of the test with extra "id") in a web view.
 */
public class TestAnalyticsActivity extends BaseActivity {

    private ActivityTestAnalyticsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestAnalyticsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finishActivity());
        // JavaScript and DOM storage are enabled for the loaded page, and the plain WebViewClient
        // keeps link clicks inside this web view instead of handing them to a browser.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a url extra nothing is loaded and the view stays blank.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
        MixPanelEvents.Companion.appScreenOpenEvent(this, "TestAnalyticsScreen");
    }

    @Override
    public void getResponse(String type, JsonObject object) {
    }
}
