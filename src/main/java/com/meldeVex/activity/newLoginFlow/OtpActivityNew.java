/*
 * Second step of the mobile-number login: takes the expected code and the number's country details
 * from the intent, compares the typed code with it, then calls the combined signup-and-login
 * endpoint. A two-minute countdown keeps the code field usable, and a resend fetches a new code
 * and restarts it. In parallel, onCreate arms the Play services SMS User Consent API, and
 * onActivityResult pulls a 4 to 6 digit code from the approved message into the field. The login
 * reply saves the user and picks the next screen by whether a first name is set.
 */
package com.meldeVex.activity.newLoginFlow;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.otpActivity.model.OTPModel;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.databinding.ActivityOtpBinding;
import com.meldeVex.model.SignUpResponseModel;
import com.meldeVex.utils.SmsBroadcastReceiver;
import com.meldeVex.utils.Utility;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks the OTP sent by LoginNewActivity (typed, or read from the SMS with the user's consent),
 * then logs the user in or signs them up by mobile number. A user without a name goes on to
 * SetupBasicDetailsActivity, any other to the dashboard.
 */
public class OtpActivityNew extends BaseActivity {
    private static final int REQ_USER_CONSENT = 200;
    private ActivityOtpBinding binding;
    /**
     * otp holds the code the user must type; it starts from the intent and each resend replaces
     * it. countryName comes from the 'country_code' extra and is sent as 'country', while
     * phoneCode is sent as 'country_code'.
     */
    private String otp, countryName, phoneCode, mobile, instituteCode, userType;
    private CountDownTimer countDownTimer;
    private SmsBroadcastReceiver smsBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            otp = bundle.getString("otp");
            countryName = bundle.getString("country_code");
            phoneCode = bundle.getString("phoneCode");
            mobile = bundle.getString("mobile");
            // Absent extras default to an empty institute code and the 'student' user type;
            // without any bundle every field stays null.
            instituteCode = bundle.getString("institute_code", "");
            userType = bundle.getString("user_type", "student");
        }
        binding.tvMobile.setText(getResources().getString(R.string.resend_otp_to, "+" + phoneCode + " " + mobile));
        binding.verify.setOnClickListener(v -> verifyOtp());
        binding.tvMobile.setOnClickListener(v -> resendOtp());
        binding.ivBack.setOnClickListener(v -> finish());
        setTimer();
        startSmsUserConsent();
    }

    private void verifyOtp() {
        String entered = binding.otpView.getText() == null ? "" : binding.otpView.getText().toString().trim();
        if (TextUtils.isEmpty(entered)) {
            Utility.showToast(this, getResources().getString(R.string.enter_otp));
        } else if (!entered.equals(otp)) {
            Utility.showToast(this, getResources().getString(R.string.otp_not_verified));
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", mobile);
            map.put("country", countryName);
            map.put("country_code", phoneCode);
            map.put("user_type", userType);
            map.put("institute_code", instituteCode);
            map.put("device_id", FirebaseInstanceId.getInstance().getToken());
            map.put("device_type", "android");
            map.put("package_name", "com.myTutorhub.ankyo");
            map.put("mobile_unique_id", getUniqueDeviceId());
            // Sent without a token, as the user has none yet; the reply returns to getResponse
            // under 'login_signup'.
            hitPostApiWithoutTokenJsonParams("login_signup", true, "user/user-signup-and-login", map);
        }
    }

    private void resendOtp() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("country", countryName);
        map.put("country_code", phoneCode);
        map.put("mobile", mobile);
        // Only the number and its country are sent; getResponse takes the new code from the reply
        // and restarts the timer.
        hitPostApiWithoutTokenJsonParams("sendOtp", true, "user/send-mobile-otp", map);
    }

    @Override
    public void getResponse(String type, JsonObject response) {
        if (type.equalsIgnoreCase("sendOtp")) {
            // The new code replaces the old one, so after a resend only the latest code verifies;
            // the "" prefix makes it text for the string match in verifyOtp.
            otp = "" + new Gson().fromJson(response, OTPModel.class).getData().getOtp();
            setTimer();
        } else if (type.equalsIgnoreCase("login_signup")) {
            SignUpResponseModel user = new Gson().fromJson(response.get("data").getAsJsonObject(), SignUpResponseModel.class);
            saveUserInfo(user);
            // Stored only when the intent carried one, so an empty value never overwrites a stored
            // institute code.
            if (!TextUtils.isEmpty(instituteCode)) {
                preferenceManager.setPreference("institute_code", instituteCode);
            }
            // An empty or null first name sends the user id and country to
            // SetupBasicDetailsActivity with islogin left unset; any other name sets islogin and
            // opens the dashboard.
            if (TextUtils.isEmpty(user.getFirst_name())) {
                Bundle bundle = new Bundle();
                bundle.putString("id", user.getUser_id());
                bundle.putString("country", countryName);
                navigateToNextScreen(this, SetupBasicDetailsActivity.class, bundle, true);
            } else {
                preferenceManager.setPreference("islogin", true);
                navigateToNextScreen(this, BatchDashBoardActivity.class, true);
            }
        }
    }

    private void setTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.otpView.setEnabled(true);
        binding.tvForgotPass.setVisibility(View.VISIBLE);
        // Two minutes in one-second ticks; e.g. 95000 ms left is 95 s, shown as "01 : 35".
        countDownTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                binding.tvForgotPass.setText(String.format(Locale.ENGLISH, "%02d : %02d", seconds / 60, seconds % 60));
            }

            public void onFinish() {
                // Once time runs out, the field is disabled until a resend restarts the timer, and
                // the countdown label is hidden.
                binding.otpView.setEnabled(false);
                binding.tvForgotPass.setVisibility(View.GONE);
            }
        }.start();
    }

    /** Asks Play services for the next SMS holding a code; the user is asked before it is read. */
    private void startSmsUserConsent() {
        smsBroadcastReceiver = new SmsBroadcastReceiver();
        smsBroadcastReceiver.setSmsBroadcastReceiverListener(new SmsBroadcastReceiver.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                if (intent != null) {
                    // The intent handed over is launched for a result under REQ_USER_CONSENT,
                    // which onActivityResult checks.
                    startActivityForResult(intent, REQ_USER_CONSENT);
                }
            }

            @Override
            public void onFailure() {
            }
        });
        // SmsRetriever.SEND_PERMISSION limits this broadcast to senders holding the Play services
        // permission.
        registerReceiver(smsBroadcastReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null);
        try {
            // A null sender number accepts a code SMS from any number; if the call throws, the
            // error is logged and the code has to be typed.
            SmsRetriever.getClient(this).startSmsUserConsent(null);
        } catch (Exception e) {
            Log.e("OtpActivityNew", "SMS user consent unavailable", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_USER_CONSENT && resultCode == RESULT_OK && data != null) {
            String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
            // Takes the first run of 4 to 6 digits: "Your code is 482913. Ref 77" gives "482913",
            // and a longer run such as 1234567 gives its first six digits.
            Matcher matcher = Pattern.compile("\\d{4,6}").matcher(message == null ? "" : message);
            if (matcher.find()) {
                binding.otpView.setText(matcher.group());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from touching the views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (smsBroadcastReceiver != null) {
            unregisterReceiver(smsBroadcastReceiver);
        }
        super.onDestroy();
    }
}
