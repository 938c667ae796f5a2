/*
 * Hosts a payment page in a WebView and decides, from each URL the page moves to, whether the
 * payment succeeded, failed or is still in progress. onCreate wires the back button and
 * PaymentClient, turns on JavaScript and DOM storage, and only then loads the "url" extra.
 * PaymentClient sends each navigation one of three ways: to paymentDone, to a failure toast and
 * finish, or back into the same WebView. paymentDone posts a SubscribeUi event on GlobalBus before
 * leaving, so that subscribers refresh whichever screen comes next.
 */
package com.meldeVex.activity.webViewActivity;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.databinding.ActivityWebViewBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;

/**
 * Payment page. Shows the "url" extra (ApiClient.WebViewUrl plus the payment path) and watches where
 * the page goes: a success page refreshes the lists and returns to the dashboard (to the purchases
 * when "from" names where the purchase began); a failed or cancelled payment closes the page.
 * Extras "isCouponFeaturedEnabled", "isCouponApplied" and "courseId" describe the coupon used.
 */
public class WebViewActivity extends BaseActivity {

    private ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleName.setText(getResources().getString(R.string.payment_page_title));
        binding.backBtn.setOnClickListener(v -> finishActivity());
        binding.webViewSession.setWebViewClient(new PaymentClient());
        // JavaScript and DOM storage are enabled before loadUrl, so the first page already runs
        // with them.
        binding.webViewSession.getSettings().setJavaScriptEnabled(true);
        binding.webViewSession.getSettings().setDomStorageEnabled(true);
        binding.webViewSession.loadUrl(getIntent().getStringExtra("url"));
        MixPanelEvents.Companion.appScreenOpenEvent(this, "PaymentWebViewScreen");
    }

    private class PaymentClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("payment_url", url);
            // Matching uses the lower-cased URL, so "Payment-Success" and "payment-success" are
            // treated alike, and the text may appear anywhere in the path or query.
            String lower = url.toLowerCase();
            if (lower.contains("payment-success")) {
                paymentDone();
            } else if (lower.contains("payment-failed") || lower.contains("payment-cancel")) {
                Utility.showToast(WebViewActivity.this, getResources().getString(R.string.payment_failed));
                finishActivity();
            } else {
                // Any other URL is loaded in this same WebView, and returning true tells the
                // WebView that this method has handled the navigation itself.
                view.loadUrl(url);
            }
            return true;
        }
    }

    private void paymentDone() {
        Utility.showToast(this, getResources().getString(R.string.payment_successful));
        // The event is posted before navigating or finishing, so subscribers see it while the next
        // screen is being shown.
        GlobalBus.getBus().post(new Events.SubscribeUi());
        // With a "from" extra, the dashboard opens carrying it as "purchaseFrom". Without one, the
        // activity simply closes and the screen that started it returns.
        if (getIntent().getStringExtra("from") != null) {
            Bundle bundle = new Bundle();
            bundle.putString("purchaseFrom", getIntent().getStringExtra("from"));
            navigateToNextScreen(this, BatchDashBoardActivity.class, bundle, true, true);
        } else {
            finishActivity();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history, for example from a card form back to an earlier
        // page. The activity closes only when there is no page left to go back to.
        if (binding.webViewSession.canGoBack()) {
            binding.webViewSession.goBack();
        } else {
            finishActivity();
        }
    }

    /**
     * No API responses are handled on this screen, so the BaseActivity callback has an empty body.
     */
    @Override
    public void getResponse(String apiType, JsonObject response) {

    }
}
