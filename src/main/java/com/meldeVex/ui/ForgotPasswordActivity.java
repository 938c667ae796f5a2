/*
 * Lets a user request a password-reset email: the typed email goes to the forgotPassword API call,
 * and a confirmation toast appears only on a successful reply. Clicking send starts the request,
 * while the login link and the back arrow leave the screen instead.
 */
package com.meldeVex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.meldeVex.R;
import com.meldeVex.activity.newLoginFlow.LoginNewActivity;
import com.meldeVex.model.SignUpRequestModel;
import com.meldeVex.model.SignUpResponseModel;
import com.meldeVex.repository.ApiClient;
import com.meldeVex.repository.Model.GeneralResponse;
import com.meldeVex.repository.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity {
    TextView tvSend , tvLogin ;
    private EditText etEmail;
    ImageView ivBack,logoImg;
    private LayoutInflater inflater;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        etEmail = findViewById(R.id.etEmail);
        tvSend = findViewById(R.id.tvSend);
        tvLogin = findViewById(R.id.tvLogin);
        ivBack = findViewById(R.id.ivBack);
        logoImg = findViewById(R.id.logoImg);
        // Finishing after starting the login screen removes this screen from the back stack, so
        // pressing back from login does not return here.
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ForgotPasswordActivity.this, LoginNewActivity.class);
                startActivity(intent);
                finish();
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // Unlike the login link, back only closes this screen and returns to whatever opened it.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void getData() {
        // Only the third constructor argument carries data, which is the email exactly as typed,
        // and the other six are empty strings; nothing here stops an empty or malformed email from
        // being sent.
        SignUpRequestModel signUpRequestModel = new SignUpRequestModel("","",etEmail.getText().toString(),"","","","");
        ApiClient.getAPIService().forgotPassword(signUpRequestModel).enqueue(new RetrofitCallback<SignUpResponseModel>(ForgotPasswordActivity.this, true) {
            @Override
            public void onResponse(Call<GeneralResponse<SignUpResponseModel>> call, Response<GeneralResponse<SignUpResponseModel>> response) {
                // Both conditions must hold before status is read: the body must be non-null and
                // its status code must equal "200", ignoring case. Any other reply leaves the
                // screen silent.
                if(response.body() != null && response.body().getStatuscode().equalsIgnoreCase("200")) {
                    if (response.body().getStatus()) {
                        // The custom toast layout is inflated with its tick icon made visible and
                        // the email-sent text set, then shown centred vertically for the long
                        // duration.
                        View layout = getLayoutInflater().inflate(R.layout.custom_toast,
                                (LinearLayout) findViewById(com.myTutorhub.ankyo.R.id.llToast));
                        TextView text = layout.findViewById(R.id.tvText);
                        ImageView tick = layout.findViewById(com.myTutorhub.ankyo.R.id.ivTick);
                        tick.setVisibility(View.VISIBLE);
                        text.setText(getResources().getString(R.string.email_sent));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }
                }
            }
        });
    }
}
