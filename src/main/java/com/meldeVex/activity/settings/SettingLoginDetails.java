/*
 * Shows the stored account email and leads on to changing the password. onCreate fills the email
 * field from the "email" preference, and the click handler either closes the screen or opens
 * SettingsChangePasswordActivity.
 */
package com.meldeVex.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.myTutorhub.ankyo.R;
import com.meldeVex.BaseActivity;
import com.meldeVex.databinding.ActivityLoginDetailsBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;

public class SettingLoginDetails extends BaseActivity implements View.OnClickListener {
    ActivityLoginDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        preferenceManager =LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(this);
        // The email is read only once, at creation, so a value stored later shows only after this
        // screen is created again.
        binding.tvEmail.setText(preferenceManager.getStringPreference("email"));
        binding.backBtn.setOnClickListener(this);
        binding.tvChangePassword.setOnClickListener(this);

        MixPanelEvents.Companion.appScreenOpenEvent(this,"SettingsLoginDetailsScreen");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case com.meldeVex.R.id.tvChangePassword:
                Intent intent = new Intent(getApplicationContext(), SettingsChangePasswordActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Left empty because this screen never calls any of the request helpers, so no response ever
     * arrives for it.
     */
    @Override
    public void getResponse(String responseCode, JsonObject jsonObject) {

    }
}
