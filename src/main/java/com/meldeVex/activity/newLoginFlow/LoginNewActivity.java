/*
 * Collects a phone number and dial code, asks the server to send an OTP, and then passes the
 * number, chosen country, returned OTP, institute code and user type on to OtpActivityNew.
 * onCreate sets up the buttons and the country picker. The login button calls sendOtp, and the
 * server's reply comes back through getResponse under the "sendOtp" tag. countryName and
 * countryCode are shared by the picker listener, the request map and the forwarded bundle, so they
 * always hold the last picked country, or India/91 if none was picked. The email-login and sign-up
 * buttons go to other screens instead.
 */
package com.meldeVex.activity.newLoginFlow;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.otpActivity.model.OTPModel;
import com.meldeVex.databinding.ActivityLoginNewBinding;
import com.meldeVex.ui.LoginActivity;
import com.meldeVex.ui.RoleActivity;
import com.meldeVex.utils.DynamicBgData;
import com.meldeVex.utils.DynamicBgModel;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.HashMap;

public class LoginNewActivity extends BaseActivity {

    private ActivityLoginNewBinding binding;
    /**
     * These defaults stay in use until the picker reports a change. countryName holds the picker's
     * ISO code, except that GB becomes "uk" and SG becomes "SINGAPORE". countryCode holds the dial
     * code, e.g. "91".
     */
    private String countryName = "India";
    private String countryCode = "91";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUi();
        MixPanelEvents.Companion.appScreenOpenEvent(this, "LoginScreenPhone");
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked after trimming, so any non-blank text, whatever its
                // length or characters, goes on to sendOtp.
                if (binding.etPhone.getText().toString().trim().isEmpty()) {
                    Utility.showToast(LoginNewActivity.this, getResources().getString(R.string.enter_mobile_number));
                } else {
                    sendOtp();
                }
            }
        });
        binding.emailLoginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // user_type is copied from the launching intent. When it is absent, the email
                // screen gets an empty string, whereas getResponse falls back to "student".
                if (getIntent().getStringExtra("user_type") != null) {
                    b.putString("user_type", getIntent().getStringExtra("user_type"));
                } else {
                    b.putString("user_type", "");
                }
                navigateToNextScreen(LoginNewActivity.this, LoginActivity.class, b, false);
            }
        });

        getTimeZoneAndCountries();

        binding.signUpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "login");
                navigateToNextScreen(LoginNewActivity.this, RoleActivity.class, bundle, false);
            }
        });
    }

    private void getTimeZoneAndCountries() {
        // The listener runs on every pick. For example, picking the United Kingdom gives
        // countryName "uk" with that country's phone code, and any other country keeps its ISO
        // code unchanged.
        binding.countryCodeSignIn.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country country) {
                countryCode = country.getPhoneCode();
                if (country.getIso().equalsIgnoreCase("gb")) {
                    countryName = "uk";
                } else if (country.getIso().equalsIgnoreCase("sg")) {
                    countryName = "SINGAPORE";
                } else {
                    countryName = country.getIso();
                }
            }
        });

        // Applies the same renaming to the current value at setup time. With the default "India",
        // neither branch matches.
        if (countryName.equalsIgnoreCase("gb")) {
            countryName = "uk";
        }
        if (countryName.equalsIgnoreCase("sg")) {
            countryName = "SINGAPORE";
        }

    }

    @Override
    public void getResponse(String methodName, JsonObject response) {
        if (methodName.equalsIgnoreCase("sendOtp")) {
            // The OTP is read from the response's data object and passed on as text. countryName
            // is upper-cased only here, so "uk" is forwarded as "UK", while sendOtp sends it as
            // is.
            OTPModel otpModel = new Gson().fromJson(response, OTPModel.class);
            Bundle bundle = new Bundle();
            bundle.putString("country_code", countryName.toUpperCase());
            bundle.putString("phoneCode", countryCode);
            // The number is trimmed here, whereas sendOtp sends the raw field text.
            bundle.putString("mobile", binding.etPhone.getText().toString().trim());
            bundle.putString("otp", "" + otpModel.getData().getOtp());
            bundle.putString("institute_code", binding.etTeacherCode.getText().toString().trim());
            if (getIntent().getStringExtra("user_type") != null) {
                bundle.putString("user_type", getIntent().getStringExtra("user_type"));
            } else {
                bundle.putString("user_type", "student");
            }
            navigateToNextScreen(this, OtpActivityNew.class, bundle, false);
        }
    }

    private void sendOtp() {
        HashMap<String, Object> sendOtpMap = new HashMap<>();
        sendOtpMap.put("country", countryName);
        sendOtpMap.put("country_code", countryCode);
        sendOtpMap.put("mobile", binding.etPhone.getText().toString());
        // getResponse matches the "sendOtp" tag, ignoring case, to continue the flow. This request
        // is sent without a token.
        hitPostApiWithoutTokenJsonParams("sendOtp", true, "user/send-mobile-otp", sendOtpMap);
    }

    private void setUi() {
        Gson gson = new Gson();
        // Reads a JSON file of per-app colours from assets and applies the first entry whose
        // package equals a fixed string, ignoring case. If no entry matches, the layout keeps its
        // default colours. Color.parseColor throws IllegalArgumentException on a colour string it
        // cannot parse.
        DynamicBgModel dynamicBgModel = gson.fromJson(Utility.getbgFileFromAssets(LoginNewActivity.this), DynamicBgModel.class);
        boolean appname = false;
        DynamicBgData bgData = null;
        for (DynamicBgData data : dynamicBgModel.getData()) {
            if (data.getApp_package().equalsIgnoreCase("com.myTutorhub.ankyo")) {
                appname = true;
                bgData = data;
                break;
            }
        }

        if (appname && bgData != null) {
            binding.mainBg.setBackgroundColor(Color.parseColor(bgData.getBg_color()));
            binding.welcomeText.setTextColor(Color.parseColor(bgData.getDescription_color()));
            binding.loginSignUpText.setTextColor(Color.parseColor(bgData.getTitle_color()));
            binding.emailLoginText.setTextColor(Color.parseColor(bgData.getSub_title_color()));
            binding.loginEdtLyt.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(bgData.getEdit_text_color())));
        }
    }
}
