/*
 * Collects sign-up details and checks them locally, then asks the server to send a mobile OTP;
 * when the reply arrives, it opens the OTP screen carrying every entered field. Validation in
 * sendOtpApi stops at the first failing field with a toast, so only a fully valid form reaches the
 * request. The request is tagged "sendOtp", and that tag is what getResponse matches on before
 * navigating. Field values are read again from the views when the reply arrives, not saved when
 * the request is made.
 */
package com.meldeVex.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.newLoginFlow.LoginNewActivity;
import com.meldeVex.activity.otpActivity.OtpActivity;
import com.meldeVex.activity.otpActivity.model.OTPModel;
import com.meldeVex.databinding.ActivitySignUpBinding;
import com.meldeVex.utils.LocalPreferenceManager;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignUpActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySignUpBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The shared preference manager field is set and initialised here, before any click can
        // trigger a request.
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(getApplicationContext());
        // All five clickable views share this activity as their listener, and onClick tells them
        // apart by view id.
        binding.ivBack.setOnClickListener(this);
        binding.tvSignUp.setOnClickListener(this);
        binding.tvtermsOfUse.setOnClickListener(this);
        binding.tvprivacyPolicy.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
    }

    private void sendOtpApi() {
        // Checks run in field order, and the first failure shows its toast and returns. A form
        // with an empty first name and a bad email reports only the first name.
        if(TextUtils.isEmpty(binding.etFirstName.getText().toString())){
            Toast.makeText(SignUpActivity.this,getResources().getString(R.string.enter_first_name), Toast.LENGTH_SHORT).show();
            return;
        }
        else if(TextUtils.isEmpty(binding.etLastName.getText().toString())){
            Toast.makeText(SignUpActivity.this,getResources().getString(R.string.enter_last_name), Toast.LENGTH_SHORT).show();
            return;
        }
        else if(TextUtils.isEmpty(binding.etMobile.getText().toString())){
            Toast.makeText(SignUpActivity.this, getResources().getString(R.string.enter_mobile_number), Toast.LENGTH_SHORT).show();
            return;
        }
        else if (binding.etMobile.getText().toString().trim().length() < 10){
            Toast.makeText(SignUpActivity.this, getResources().getString(R.string.valid_mobile_number), Toast.LENGTH_SHORT).show();
            return;
        }
        else if(TextUtils.isEmpty(binding.etEmail.getText().toString())){
            Toast.makeText(SignUpActivity.this, getResources().getString(R.string.enter_email_address), Toast.LENGTH_SHORT).show();
            return;
        }
        else if(!isValidMail(binding.etEmail.getText().toString())){
            Toast.makeText(SignUpActivity.this, getResources().getString(R.string.enter_valid_email), Toast.LENGTH_SHORT).show();
            return;
        }
        else if(TextUtils.isEmpty(binding.etPassword.getText().toString())){
            Toast.makeText(SignUpActivity.this, getResources().getString(R.string.enter_password), Toast.LENGTH_SHORT).show();
            return;
        }
        else if (!isValidPassword(binding.etPassword.getText().toString().trim())) {
            Toast.makeText(SignUpActivity.this, getResources().getString(R.string.pass_length), Toast.LENGTH_SHORT).show();
            return;
        }
        else{
            HashMap<String, Object> params = new HashMap<>();
            // Only country, mobile and email are sent to request the OTP, and names and password
            // stay on screen until the reply. The mobile is sent untrimmed here but trimmed when
            // it is passed on.
            params.put("country",binding.tcCountryCode.getText().toString());
            params.put("mobile",binding.etMobile.getText().toString());
            params.put("email",binding.etEmail.getText().toString());
            hitPostApiWithoutTokenJsonParams("sendOtp", true, "user/send-mobile-otp",params);
        }
    }

    private boolean isValidMobile(String mobile){
        return  !Pattern.matches("[a-zA-Z]+", mobile) && mobile.length() > 6 && mobile.length() <= 10;
    }
    private boolean isValidMail(String email) {
        String EMAIL_STRING = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        return Pattern.compile(EMAIL_STRING).matcher(email).matches();
    }

    public boolean isValidPassword(final String password) {
        Pattern pattern;
        Matcher matcher;
        // Lookaheads demand at least one digit, one lowercase letter, one uppercase letter, one of
        // @#$%^&+= and no whitespace, over four or more characters. For example, "Ab1@" passes,
        // while "ab1@x" fails for lacking an uppercase letter.
        final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$";

        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvLogin:
                navigateToNextScreen(this, LoginNewActivity.class,false);
                break;
            case R.id.tvSignUp:
                sendOtpApi();
                break;
            case R.id.tvprivacyPolicy:
                Uri uri = Uri.parse("https://learning-portal.example/privacy-policy/");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            case R.id.tvtermsOfUse:
                Uri uri1 = Uri.parse("https://learning-portal.example/terms-of-use/");
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void getResponse(String tag, JsonObject str) {
        // Replies with other tags are ignored here. The OTP from the reply is forwarded together
        // with the trimmed form fields as read at this moment.
        if (tag.equalsIgnoreCase("sendOtp")){
            OTPModel otpModel = new Gson().fromJson(str, OTPModel.class);
            Intent intent = new Intent(SignUpActivity.this, OtpActivity.class);
            intent.putExtra("otp", otpModel.getData().getOtp().toString().trim());
            intent.putExtra("first_name", binding.etFirstName.getText().toString().trim());
            intent.putExtra("last_name", binding.etLastName.getText().toString().trim());
            intent.putExtra("country", binding.tcCountryCode.getText().toString().trim());
            intent.putExtra("mobile_number", binding.etMobile.getText().toString().trim());
            intent.putExtra("email_id", binding.etEmail.getText().toString().trim());
            intent.putExtra("password", binding.etPassword.getText().toString().trim());
            // user_type is passed through from the intent that opened this screen, so it is null
            // when that intent had none.
            intent.putExtra("user_type", getIntent().getStringExtra("user_type"));
            // String.valueOf turns a null token into the text "null" rather than leaving the extra
            // unset.
            intent.putExtra("device_id", String.valueOf(FirebaseInstanceId.getInstance().getToken()));
            startActivity(intent);
        }
    }
}
