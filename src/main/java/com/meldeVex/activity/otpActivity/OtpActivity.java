/*
 * Runs the final sign-up step: it checks the typed code against the one it holds and offers a
 * resend. The code to match and the sign-up details arrive as intent extras. A two-minute
 * countdown keeps the input enabled and is restarted after every resend. Both requests go through
 * the base class POST helper. Their results come back in getResponse, keyed by the same
 * request-type strings ("signup", "sendOtp") that signUpApi and sendOtpApi pass to that helper.
 */
package com.meldeVex.activity.otpActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.otpActivity.model.OTPModel;
import com.meldeVex.databinding.ActivityOtpBinding;
import com.meldeVex.ui.SuccessActivity;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class OtpActivity extends BaseActivity implements View.OnClickListener {
    private ActivityOtpBinding binding;
    /**
     * Filled only from intent extras; any key that is absent, or a missing bundle, leaves the
     * field null, and that null is then sent as-is in the sign-up map.
     */
    private String otp,first_name,last_name,country,mobile,email_id,password,user_type,device_id;
    /**
     * Kept so that setTimer and onDestroy can cancel the running countdown before it touches the
     * views.
     */
    private CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSharedPreferences("OTPDetails", 0);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            otp = bundle.getString("otp");
            first_name = bundle.getString("first_name");
            last_name = bundle.getString("last_name");
            country = bundle.getString("country");
            mobile = bundle.getString("mobile_number");
            email_id = bundle.getString("email_id");
            password = bundle.getString("password");
            user_type = bundle.getString("user_type");
            device_id = bundle.getString("device_id");
        }
        binding.tvMobile.setText(getResources().getString(R.string.resend_otp_to,mobile));
        // The countdown starts as soon as the screen is built, so the code entry window opens
        // immediately.
        setTimer();
        binding.verify.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvMobile.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.verify:
                // The match is made on the device against the held code; if no "otp" extra was
                // passed the field is null, equals returns false, and only a successful resend can
                // make a match possible.
                if(binding.otpView.getText().toString().equals(otp)){
                    signUpApi();
                }else {
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.otp_not_verified),Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvMobile:
                // Tapping the number text requests a new code; the response updates otp and
                // restarts the timer in getResponse.
                sendOtpApi();
        }
    }

    @Override
    public void getResponse(String reqType, JsonObject response) {
        if(reqType.equalsIgnoreCase("signup")){
            startActivity(new Intent(this, SuccessActivity.class));
        }
        else if(reqType.equalsIgnoreCase("sendOtp")){
            OTPModel otpModel = new Gson().fromJson(response,OTPModel.class);
            // The new code replaces the old one, so from now on only the latest code matches;
            // String.valueOf lets a numeric value compare against the typed text.
            otp = String.valueOf(otpModel.getData().getOtp());
            setTimer();
        }
    }

    private void signUpApi() {
        // Returns before building any request when the field is empty.
        if(TextUtils.isEmpty(binding.otpView.getText().toString())){
            Toast.makeText(OtpActivity.this,getResources().getString(R.string.enter_otp),Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String,Object> map = new HashMap<>();
        map.put("first_name",first_name);
        map.put("last_name",last_name);
        map.put("country",country);
        map.put("mobile_number",mobile);
        map.put("email_id",email_id);
        map.put("password",password);
        map.put("user_type",user_type);
        map.put("device_id",device_id);
        // Device type, time zone and package name are fixed values sent with every sign-up.
        map.put("device_type","android");
        map.put("time_zone","(GMT+5:30)");
        map.put("package_name","com.myTutorhub.ankyo");
        hitPostApiWithoutTokenJsonParams("signup",true, "user/sign-up",map);
    }


    private void setTimer() {
        // A resend restarts the countdown; the previous timer must not disable the field later
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.otpView.setEnabled(true);
        binding.tvForgotPass.setVisibility(View.VISIBLE);
        // Counts down 120000 ms (two minutes) with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Minutes and seconds are taken modulo the larger unit: at 95000 ms left,
                // toMinutes gives 1 minus 0 hours, and toSeconds gives 95 minus 60, so the text
                // shows 01 and 35.
                String text = "<font color=#565656>:</font>" + " " + "<font color=#80272525>" +
                        String.format("%02d  :      %02d    ", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + "</font>";
                binding.tvForgotPass.setText(Html.fromHtml(text));
            }

            public void onFinish() {
                // Once time runs out the input stays disabled until a resend calls setTimer, which
                // enables it again.
                binding.otpView.setEnabled(false);
                binding.tvForgotPass.setVisibility(View.GONE);
            }
        }.start();
    }

    private void sendOtpApi(){
        HashMap<String, Object> params = new HashMap<>();
        // The resend endpoint uses the keys "mobile" and "email", not the "mobile_number" and
        // "email_id" keys of the sign-up map.
        params.put("country",country);
        params.put("mobile",mobile);
        params.put("email",email_id);
        hitPostApiWithoutTokenJsonParams("sendOtp",true,"user/send-mobile-otp",params);
    }
}
