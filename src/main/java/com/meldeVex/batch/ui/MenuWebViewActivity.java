/*
 * Shows the web page named by the "url" intent extra in a WebView with JavaScript enabled, keeping
 * all navigation inside this activity. When the page navigates to the assignment-submissions
 * address for the "data" extra, it posts a SubscribeUi event on the global bus and closes the
 * screen. The back button also closes the screen.
 */
package com.meldeVex.batch.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.databinding.ActivityMenuWebviewBinding;
import com.meldeVex.utils.MixPanelEvents;

public class MenuWebViewActivity extends BaseActivity{
    ActivityMenuWebviewBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showWebView();
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });

        MixPanelEvents.Companion.appScreenOpenEvent(this, "LeftMenuWebViewLinkScreen");
    }



    private void showWebView(){
        binding.webViewMenu.setWebViewClient(new MyBrowser());
        binding.webViewMenu.getSettings().setJavaScriptEnabled(true);
        binding.webViewMenu.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Returning true from shouldOverrideUrlLoading means the WebView does not navigate by itself,
     * so every other URL is loaded into the same view by hand.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("returning_url",url);
            // A case-insensitive exact match against ApiClient.WebViewUrl plus
            // "assignments/submissions/" and the "data" extra.
            if (url.equalsIgnoreCase(ApiClient.WebViewUrl + "assignments/submissions/" + getIntent().getStringExtra("data"))){
                Events.SubscribeUi event = new Events.SubscribeUi();
                GlobalBus.getBus().post(event);
                finishActivity();
            } else {
                view.loadUrl(url);
            }
            return true ;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void getResponse(String tag, JsonObject response) {

    }
}
