/*
 * Shows an evaluation page in a WebView with JavaScript enabled, loading the address given in the
 * url extra. MyBrowser catches every navigation. A case-insensitive match against
 * ApiClient.WebViewUrl plus assignments/submissions/ plus the data extra posts a SubscribeUi event
 * and closes the screen. Any other address loads in the same view. Listeners of SubscribeUi, such
 * as the teacher submissions list, use that event to fetch again.
 */
package com.meldeVex.activity.batchDetailactivity.Fragments;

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
import com.meldeVex.databinding.ActivityTeacherEvaluationWebViewBinding;
import com.meldeVex.utils.MixPanelEvents;

public class TeacherEvaluationWebViewActivity extends BaseActivity {
    ActivityTeacherEvaluationWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherEvaluationWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showWebView();
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
        MixPanelEvents.Companion.appScreenOpenEvent(this, "AssignmentEvaluationWebViewScreen");

    }


    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("returning_url", url);
            // Returning to the submissions page means evaluation is done
            if(url.equalsIgnoreCase(ApiClient.WebViewUrl+"assignments/submissions/"+getIntent().getStringExtra("data") )){
                Events.SubscribeUi subscribeUi = new Events.SubscribeUi();
                GlobalBus.getBus().post(subscribeUi);
                finishActivity();

            }
            else {
                view.loadUrl(url);
            }
            // Returning true in both branches keeps every navigation under this client's control,
            // so no external browser is opened.
            return true;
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

    private void showWebView() {
        // The client is attached before loading, so even the first redirects pass through
        // MyBrowser.
        binding.webViewEvaluation.setWebViewClient(new TeacherEvaluationWebViewActivity.MyBrowser());
        binding.webViewEvaluation.getSettings().setJavaScriptEnabled(true);
        binding.webViewEvaluation.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void getResponse(String TAG, JsonObject Response) {

    }
}
