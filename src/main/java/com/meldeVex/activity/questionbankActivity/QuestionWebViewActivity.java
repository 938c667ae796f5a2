/*
 * Opens the page from the "url" extra in a WebView that has JavaScript and DOM storage enabled and
 * a desktop browser user agent. MyBrowser handles every navigation. When the target URL is the
 * original one plus "&response=success", it posts a SubscribeUi event and closes the screen. Any
 * other URL is loaded in the same view.
 */
package com.meldeVex.activity.questionbankActivity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.databinding.ActivityQuestionWebViewBinding;
import com.meldeVex.utils.MixPanelEvents;

public class QuestionWebViewActivity extends BaseActivity {

    ActivityQuestionWebViewBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        showWebView();

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });

        MixPanelEvents.Companion.appScreenOpenEvent(QuestionWebViewActivity.this, "CreateQuestionsScreen");
    }

    private void showWebView() {
        binding.webViewSession.setWebViewClient(new MyBrowser());
        binding.webViewSession.getSettings().setJavaScriptEnabled(true);
        binding.webViewSession.getSettings().setDomStorageEnabled(true);
        binding.webViewSession.getSettings().setAllowContentAccess(true);
        binding.webViewSession.getSettings().setAllowFileAccess(true);
        binding.webViewSession.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Pages see a desktop Chrome user agent rather than the WebView's default mobile one.
        binding.webViewSession.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/78.0.3904.97 Safari/537.36");
        binding.webViewSession.getSettings().setLoadWithOverviewMode(true);
        binding.webViewSession.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void getResponse(String reqType, JsonObject response) {

    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The match is exact apart from case: for an extra X, only X followed by
            // "&response=success" ends the screen.
            if (url.equalsIgnoreCase(getIntent().getStringExtra("url") + "&response=success")) {
                Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
                GlobalBus.getBus().post(subscribeUi);
                finishActivity();
            } else {
                // Other URLs are loaded in the same view, so links never open in an outside
                // browser.
                view.loadUrl(url);
            }
            // Returning true means the WebView does nothing further with the navigation, since the
            // branches above already handled it.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // No extra work is done when a page finishes loading.
            super.onPageFinished(view, url);
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Load errors get only the default handling; the screen stays open.
            super.onReceivedError(view, request, error);
        }
    }
}
