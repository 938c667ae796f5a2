/*
 * Lets a signed-in user set a first password. A tap on the create button runs setPasswordCreate,
 * which checks both fields in order. Once every check passes, it posts the user id and both
 * passwords, with the stored token, under the request code "create_password". BaseActivity later
 * calls getResponse with that same code, which shows the server message, writes "change" to the
 * "change_create_password" preference and closes the screen. SettingsFragment reads that
 * preference on resume to turn its entry from create into change.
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
import com.meldeVex.activity.viewBatchActivity.viewBatchModel.ViewBatchModel;
import com.meldeVex.databinding.ActivityCreatePasswordBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;

import java.util.HashMap;
import java.util.regex.Pattern;

public class CreatePasswordActivity extends BaseActivity implements View.OnClickListener {
    ActivityCreatePasswordBinding binding;
    String deviceID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreatePasswordBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The shared preference manager must be initialised with this context before
        // setPasswordCreate and getResponse read "userid" and "token" from it.
        preferenceManager =LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(this);
        binding.backBtn.setOnClickListener(this);
        binding.tvCreate.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        deviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        MixPanelEvents.Companion.appScreenOpenEvent(this,"CreatePasswordScreen");
    }

    @Override
    public void getResponse(String responseCode, JsonObject jsonObject) {
        // Only the "create_password" code sent by setPasswordCreate is handled, and any other
        // response code is ignored.
        if (responseCode.equalsIgnoreCase("create_password")) {
            Gson gson = new Gson();
            ViewBatchModel viewBatchModel = gson.fromJson(jsonObject, ViewBatchModel.class);
            Toast.makeText(getApplicationContext(), viewBatchModel.getMessage(), Toast.LENGTH_SHORT).show();
            // Any value other than "create" makes SettingsFragment label its row as change and
            // open the change-password screen from then on.
            preferenceManager.setPreference("change_create_password","change");
            finishActivity();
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
            case com.meldeVex.R.id.tvCreate:
                setPasswordCreate();
                break;
        }
    }

    private void setPasswordCreate() {
        // The checks run in a fixed order and stop at the first failure with a single toast: empty
        // new password, weak new password, empty confirmation, then mismatch. Both fields are
        // trimmed, so leading or trailing spaces never count.
        if (TextUtils.isEmpty(binding.newPassword.getText().toString().trim())) {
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
            hashMap.put("user_id",preferenceManager.getStringPreference("userid"));
            hashMap.put("password", binding.newPassword.getText().toString().trim());
            hashMap.put("confirm_password", binding.confirmPassword.getText().toString().trim());
            // The first argument is the request code handed back to getResponse, so it must stay
            // equal to the string tested there.
            hitPostApiWithTokenJsonParams("create_password", true, "user/create-password", hashMap, preferenceManager.getStringPreference("token"));
        }
    }

    public boolean isValidPassword(String password) {
        // The lookaheads require an uppercase letter, a symbol from @#$%^&+= and no whitespace,
        // and .{8,} needs at least eight characters. "Abcdefg@" passes, "abcdefg@" fails for lack
        // of an uppercase letter, and "Abc@12" fails on length.
        Pattern patten = Pattern.compile("(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#$%^&+=])(?=\\S+$).{8,}$");
        return patten.matcher(password).matches();
    }
}
