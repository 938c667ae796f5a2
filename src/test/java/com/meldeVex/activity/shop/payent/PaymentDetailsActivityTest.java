/*
 * Drives PaymentDetailsActivity under Robolectric as a logged-in student. Each test opens the
 * screen with the extras a shop launch carries. It then waits for the one-time pay-content request
 * and for the totals, and exercises the coupon, address and purchase paths. Results are checked
 * through the recorded request bodies, toasts and the next started activity. The student setup
 * runs before every test, so user id 101 and its token appear in request paths and bodies. Calling
 * StandIn.useData before open changes what the screen receives, for example coupons switched off
 * or a total that a coupon can bring to zero.
 */
package com.meldeVex.activity.shop.payent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldeVex.Network.ApiClient;
import com.meldeVex.OnScreen;
import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.activity.webViewActivity.WebViewActivity;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.stubs.ApiServer;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Paying for a course from the shop course screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PaymentDetailsActivityTest {

    /**
     * Runs before each test: StandIn.reset clears what the previous test recorded or selected, and
     * the preferences are initialised with the application before clearAll and the setters act on
     * them.
     */
    @Before
    public void student() {
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        prefs.setPreference("islogin", true);
        // This user id reappears later as the second path segment, for example
        // pay-content-url/5010/101/onetime, and as user_id in request bodies.
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        prefs.setPreference("user_type", "student");
    }

    /** Started as CourseContentFragment starts it: id (active batch), from=shop, course_id. */
    private PaymentDetailsActivity open() {
        // The extra "id" (5010) is the batch id that shows up in the request paths and as
        // batche_ids. The extra "course_id" (501) is sent as course_id when validating a coupon
        // and is passed on as courseId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentDetailsActivity.class);
        intent.putExtra("id", "5010");
        intent.putExtra("from", "shop");
        intent.putExtra("course_id", "501");
        // setup() takes the activity through create, start and resume, which is when it issues the
        // pay-content request awaited on the next line.
        PaymentDetailsActivity activity = Robolectric.buildActivity(PaymentDetailsActivity.class, intent).setup().get();
        assertEquals("GET", StandIn.awaitRequest("shop/pay-content-url/5010/101/onetime").method);
        // Polls until the total text begins with "INR", so every test reads the totals only after
        // the response has been applied to the screen.
        StandIn.until(() -> text(activity, R.id.totalAmountTv).startsWith("INR"), "the totals");
        return activity;
    }

    /**
     * Reads the text of a view by id; the cast fails if the id is not a TextView.
     */
    private static String text(PaymentDetailsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the code in the coupon field and then taps Apply; the code is sent as typed, and blank
     * handling is left to the screen.
     */
    private static void applyCoupon(PaymentDetailsActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.couponCodeEdt)).setText(code);
        OnScreen.tap(activity.findViewById(R.id.applyBtn), "Apply");
    }

    @Test
    public void aValidCouponReplacesTheTotal() {
        PaymentDetailsActivity activity = open();
        // With the default data the shown total is INR 1529, while the coupon request below
        // carries net_amount 1499; both figures come from the screen as it stands.
        assertEquals("INR 1529", text(activity, R.id.totalAmountTv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.couponLyt).getVisibility());
        applyCoupon(activity, "SAVE300");
        ApiServer.Recorded request = StandIn.awaitRequest("shop/validate-coupon");
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("SAVE300", body.get("coupon_code").getAsString());
        assertEquals("501", body.get("course_id").getAsString());
        assertEquals("1499", body.get("net_amount").getAsString());
        // The coupon takes 300 off the shown total: 1529 − 300 = 1229, which matches the toast
        // text.
        StandIn.until(() -> text(activity, R.id.totalAmountTv).equals("INR 1229"), "the new total");
        assertEquals("Coupon applied: INR 300 off", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyCouponOrAddressSendsNothing() {
        PaymentDetailsActivity activity = open();
        // A single space counts as an empty code: the screen only toasts, and the loop at the end
        // confirms that no validate-coupon request went out.
        applyCoupon(activity, " ");
        assertEquals("Enter coupon code to apply", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shippingLyt).getVisibility());
        // The address is still empty, so Purchase stops at the first address check.
        OnScreen.tap(activity.findViewById(R.id.purchaseBtn), "Purchase");
        assertEquals(activity.getString(R.string.enter_address), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.address1Edt)).setText("12 Main Road");
        ((EditText) activity.findViewById(R.id.cityEdt)).setText("Pune");
        // Waits until the spinner holds its 5 states, so the second Purchase is judged with the
        // list loaded; with no state chosen it asks for one.
        StandIn.until(() -> ((Spinner) activity.findViewById(R.id.stateSpinner)).getCount() == 5, "the states");
        OnScreen.tap(activity.findViewById(R.id.purchaseBtn), "Purchase");
        assertEquals(activity.getString(R.string.select_state), ShadowToast.getTextOfLatestToast());
        // Idles the main looper so that any queued work runs before the recorded requests are
        // scanned.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (ApiServer.Recorded r : StandIn.API.requests()) {
            // Uses the path as the failure message, so a failure names the unexpected request.
            assertFalse(r.path, r.path.contains("get-course-payment-url") || r.path.contains("validate-coupon"));
        }
    }

    @Test
    public void aFullAddressOpensThePaymentPageWhichStaysUnpaid() {
        PaymentDetailsActivity activity = open();
        ((EditText) activity.findViewById(R.id.address1Edt)).setText("12 Main Road");
        ((EditText) activity.findViewById(R.id.cityEdt)).setText("Pune");
        ((EditText) activity.findViewById(R.id.pincodeEdt)).setText("411001");
        Spinner states = activity.findViewById(R.id.stateSpinner);
        StandIn.until(() -> states.getCount() == 5, "the states");
        // Position 2 is the state the request body reports as Maharashtra.
        states.setSelection(2);
        OnScreen.tap(activity.findViewById(R.id.purchaseBtn), "Purchase");

        ApiServer.Recorded request = StandIn.awaitRequest("shop/get-course-payment-url");
        JsonObject body = JsonParser.parseString(request.body).getAsJsonObject();
        assertEquals("101", body.get("user_id").getAsString());
        // The batch id from the "id" extra is sent under the key batche_ids, and the amount is the
        // full 1529 because no coupon was applied.
        assertEquals("5010", body.get("batche_ids").getAsString());
        assertEquals("1529", body.get("amount").getAsString());
        assertEquals("inr", body.get("currency").getAsString());
        JsonObject shipping = body.getAsJsonObject("shipping_info");
        assertEquals("Maharashtra", shipping.get("address_state").getAsString());
        assertEquals("411001", shipping.get("address_pin").getAsString());

        // The payment page starts only after the response arrives. peekNextStartedActivity waits
        // without consuming, and getNextStartedActivity then takes the intent.
        StandIn.until(() -> shadowOf(activity).peekNextStartedActivity() != null, "the payment page");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ApiClient.WebViewUrl + "payment/course-payment.html", page.getStringExtra("url"));
        assertEquals("shop", page.getStringExtra("from"));
        // With the default data the coupon flag is sent as true; the coupon-off test checks that
        // the extra is absent altogether.
        assertTrue(page.getBooleanExtra("isCouponFeaturedEnabled", false));
        assertEquals("501", page.getStringExtra("courseId"));

        // Building the WebViewActivity from that intent shows that the page loads the given url
        // and that nothing finishes it or starts another screen, so the purchase stays unpaid.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.webView_session);
        assertEquals(page.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
        assertFalse(web.isFinishing());
        assertEquals(null, shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void withCouponsOffThereIsNoCouponFieldAndPurchaseGoesStraightToPaying() {
        // useData must come before open, because open triggers the fetch that decides whether
        // coupons are shown.
        StandIn.useData("coupon-off");
        PaymentDetailsActivity activity = open();
        // isShown is false if the view or any of its ancestors is not visible.
        assertFalse("no coupon field", activity.findViewById(R.id.couponCodeEdt).isShown());
        assertFalse("no Apply button", activity.findViewById(R.id.applyBtn).isShown());
        OnScreen.tap(activity.findViewById(R.id.purchaseBtn), "Purchase");
        JsonObject body = JsonParser.parseString(StandIn.awaitRequest("shop/get-course-payment-url").body).getAsJsonObject();
        assertEquals("1529", body.get("amount").getAsString());
        // The body omits coupon_code entirely, rather than sending an empty value.
        assertFalse(body.has("coupon_code"));
        StandIn.until(() -> shadowOf(activity).peekNextStartedActivity() != null, "the payment page");
        // The intent has no isCouponFeaturedEnabled extra at all, not merely a false one.
        assertFalse(shadowOf(activity).getNextStartedActivity().hasExtra("isCouponFeaturedEnabled"));
    }

    @Test
    public void aCouponThatMakesItFreeEnrolsWithoutPaying() {
        StandIn.useData("free-total");
        PaymentDetailsActivity activity = open();
        // With this data set the shipping block is gone. The loop checks each address field as
        // well, including the state spinner.
        assertEquals(View.GONE, activity.findViewById(R.id.shippingLyt).getVisibility());
        for (int field : new int[] {R.id.address1Edt, R.id.address2Edt, R.id.cityEdt, R.id.stateSpinner, R.id.pincodeEdt}) {
            assertFalse("nothing to ship asks for no address", activity.findViewById(field).isShown());
        }
        applyCoupon(activity, "FREE100");
        // FREE100 brings the total down to INR 0, and Purchase then takes the free path.
        StandIn.until(() -> text(activity, R.id.totalAmountTv).equals("INR 0"), "the new total");
        OnScreen.tap(activity.findViewById(R.id.purchaseBtn), "Purchase");
        // The free path is a GET with batch 5010, user 101 and the coupon code as path segments.
        assertEquals("GET", StandIn.awaitRequest("shop/add-to-free/5010/101/FREE100").method);
        StandIn.until(() -> shadowOf(activity).peekNextStartedActivity() != null, "the dashboard");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatchDashBoardActivity.class.getName(), next.getComponent().getClassName());
        // After enrolling, the student lands on the dashboard with purchaseFrom set to "shop".
        assertEquals("shop", next.getStringExtra("purchaseFrom"));
    }
}
