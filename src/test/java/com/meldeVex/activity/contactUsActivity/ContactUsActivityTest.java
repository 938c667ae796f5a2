/*
 * Opens ContactUsActivity for logged-in user 101 and checks three things: the contact details are
 * fetched with the stored token, the name, email and phone fields are filled from the answer, and
 * tapping the phone opens the dialer.
 */
package com.meldeVex.activity.contactUsActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.meldeVex.R;
import com.meldeVex.StandIn;
import com.meldeVex.utils.LocalPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Contact us (side menu "contact_us"): the institute's details from user/contact-us, and a tap dials. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Test
    public void showsTheDetailsAndDials() {
        StandIn.reset();
        LocalPreferenceManager prefs = LocalPreferenceManager.Companion.getInstance();
        prefs.initialise(RuntimeEnvironment.getApplication());
        prefs.clearAll();
        prefs.setPreference("userid", "101");
        prefs.setPreference("token", "tok-101");
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // The token from preferences travels in the TOKEN header, on a request whose path ends
        // with the user id.
        assertEquals("tok-101", StandIn.awaitRequest("/user/contact-us/101").header("TOKEN"));
        TextView phone = activity.findViewById(R.id.contactText);
        StandIn.until(() -> !"Contact".contentEquals(phone.getText()), "the details"); // the layout shows "Contact" until then
        assertEquals("Bright Minds Academy", ((TextView) activity.findViewById(R.id.nameText)).getText().toString());
        assertEquals("support@brightminds.example", ((TextView) activity.findViewById(R.id.emailText)).getText().toString());
        // The phone text is clickable; the started intent is ACTION_DIAL with a tel: URI built
        // from the number shown.
        phone.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+91 80 4000 1234", dial.getDataString());
    }
}
