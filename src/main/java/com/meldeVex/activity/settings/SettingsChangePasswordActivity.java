/*
 * Lets a signed-in user change their password. onCreate wires the back, cancel and change buttons
 * and reads the device's ANDROID_ID. setPasswordChange validates the three fields and posts the
 * new and current passwords with the stored user id and device id under the "change_password"
 * code. getResponse shows the server's message for that code and, for remembered logins, stores
 * the new password. A "logout" code clears all preferences, carries the remember flag, email and
 * password over, and opens the login screen.
 */
package com.meldeVex.activity.settings;

import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.myTutorhub.ankyo.R;
import com.meldeVex.BaseActivity;
import com.meldeVex.activity.newLoginFlow.LoginNewActivity;
import com.meldeVex.activity.viewBatchActivity.viewBatchModel.ViewBatchModel;
import com.meldeVex.databinding.ActivitySettingsChangePasswordBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;

import java.util.HashMap;
import java.util.regex.Pattern;

public class SettingsChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    ActivitySettingsChangePasswordBinding binding;
    /**
     * Read once in onCreate and sent as device_id with every change request.
     */
    String deviceID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsChangePasswordBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Must run before the buttons are wired, since both setPasswordChange and getResponse read
        // preferences through this instance.
        preferenceManager =LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(this);
        binding.backBtn.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        deviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        MixPanelEvents.Companion.appScreenOpenEvent(this,"ChangePasswordScreen");
    }

    @Override
    public void getResponse(String responseCode, JsonObject jsonObject) {
        if (responseCode.equalsIgnoreCase("logout")) {
            // These three are read before clearAll wipes them, then written back only when the
            // remember flag was true, so a remembered user keeps the prefilled login after being
            // signed out.
            boolean login = preferenceManager.getBooleanPreference("iccheck");
            String email = preferenceManager.getStringPreference("email");
            String pass = preferenceManager.getStringPreference("password");
            preferenceManager.clearAll();
            if (login) {
                preferenceManager.setPreference("iccheck", login);
                preferenceManager.setPreference("email", email);
                preferenceManager.setPreference("password", pass);
            }
            navigateToNextScreen(this, LoginNewActivity.class, true);
        }
        if (responseCode.equalsIgnoreCase("change_password")) {
            Gson gson = new Gson();
            // Only the message of the parsed reply is used, shown as a short toast.
            ViewBatchModel viewBatchModel = gson.fromJson(jsonObject, ViewBatchModel.class);
            // Kept only for a user who asked the login screen to remember them.
            if (preferenceManager.getBooleanPreference("iccheck")) {
                // The value is read from the field when the reply arrives, trimmed the same way as
                // in the request.
                preferenceManager.setPreference("password", binding.newPassword.getText().toString().trim());
            }
            Toast.makeText(getApplicationContext(), viewBatchModel.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backBtn:
                finish();
            case com.meldeVex.R.id.tvCancel:
                finish();
                break;
            case com.meldeVex.R.id.tvChange:
                setPasswordChange();
                break;
        }
    }

    private void setPasswordChange() {
        // Checks run in order and stop at the first failure, each showing one toast: empty
        // current, empty new, weak new, empty confirm, then mismatch. Every value is trimmed
        // first, so a field of only spaces counts as empty.
        if (TextUtils.isEmpty(binding.currrentPassword.getText().toString().trim())) {
            Toast.makeText(this, getResources().getString(com.meldeVex.R.string.current_pass), Toast.LENGTH_SHORT).show();
        }
        else if (TextUtils.isEmpty(binding.newPassword.getText().toString().trim())) {
            Toast.makeText(this, getResources().getString(com.meldeVex.R.string.enter_new_pass), Toast.LENGTH_SHORT).show();
        }
        else if (!isValidPassword(binding.newPassword.getText().toString().trim())) {
            Toast.makeText(this, getResources().getString(com.meldeVex.R.string.pass_length), Toast.LENGTH_SHORT).show();
        }
        else if (TextUtils.isEmpty(binding.confirmPassword.getText().toString().trim())) {
            Toast.makeText(this, getResources().getString(com.meldeVex.R.string.enter_confirm_pass), Toast.LENGTH_SHORT).show();
        }
        else if (!(binding.newPassword.getText().toString().trim()).equals(binding.confirmPassword.getText().toString().trim())) {
            Toast.makeText(this, getResources().getString(com.meldeVex.R.string.pass_match), Toast.LENGTH_SHORT).show();
        }
        else {
            HashMap<String, Object> hashMap = new HashMap<>();
            // The user id comes from the "userid" preference, and the request goes out without a
            // token.
            hashMap.put("user_id",preferenceManager.getStringPreference("userid"));
            hashMap.put("device_id", deviceID);
            hashMap.put("device_type",  "android");
            hashMap.put("new_password", binding.newPassword.getText().toString().trim());
            hashMap.put("current_password", binding.currrentPassword.getText().toString().trim());
            hitPostApiWithoutTokenJsonParams("change_password", true, "user/change-user-password", hashMap);
        }
    }

    /**
     * Matches only strings of at least eight characters with no whitespace, at least one uppercase
     * letter and at least one of @#$%^&+=; digits are not required. For example, "Abcdefg@"
     * matches (eight characters, A, @), while "abcdefg@" fails for lacking an uppercase letter.
     */
    public boolean isValidPassword(String password) {
        Pattern patten = Pattern.compile("(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#$%^&+=])(?=\\S+$).{8,}$");
        return patten.matcher(password).matches();
    }
}
