/*
 * Fetches the contact details once when the screen opens and fills the name, email and phone
 * fields from the reply's "data" object. The request is tagged Constantss.CONTACT_US, and
 * getResponse acts only on a reply carrying that tag, so other replies routed to this activity are
 * ignored. The tap handlers are attached only after the reply arrives.
 */
package com.meldeVex.activity.contactUsActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.databinding.ActivityContactUsBinding;
import com.meldeVex.utils.ApiUrls;
import com.meldeVex.utils.Constantss;

/**
 * Side-menu "contact_us": shows the institute's name, email and phone from user/contact-us;
 * a tap on the email or the phone opens the mail or the dialer.
 */
public class ContactUsActivity extends BaseActivity {
    private ActivityContactUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(v -> finishActivity());
        // The URL is CONTACT_US_API with the stored "userid" appended directly, with no separator
        // added here, and the stored "token" is sent with it.
        hitGetApiWithToken(Constantss.CONTACT_US, true, ApiUrls.CONTACT_US_API + preferenceManager.getStringPreference("userid"), preferenceManager.getStringPreference("token"));
    }

    @Override
    public void getResponse(String type, JsonObject object) {
        if (type.equalsIgnoreCase(Constantss.CONTACT_US)) {
            JsonObject data = object.getAsJsonObject("data");
            String email = data.get("email").getAsString();
            String phone = data.get("contact_number").getAsString();
            binding.nameText.setText(data.get("name").getAsString());
            binding.emailText.setText(email);
            binding.contactText.setText(phone);
            // The email and phone captured here are the values shown on screen. ACTION_SENDTO and
            // ACTION_DIAL only open the mail app or the dialer with the address or number filled
            // in; nothing is sent or dialled by this code.
            binding.emailText.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))));
            binding.contactText.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
        }
    }
}
