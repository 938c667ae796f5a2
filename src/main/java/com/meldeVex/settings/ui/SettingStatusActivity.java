/*
 * Shows when the user joined and how long ago that was, using the "joined_date" string stored in
 * local preferences. onCreate parses that string once to reformat it as day-month-year. It parses
 * it again to count whole days up to now, then writes both texts through updateUI. The back button
 * closes the screen.
 */
package com.meldeVex.settings.ui;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.databinding.ActivitySettingsStatusBinding;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class SettingStatusActivity extends BaseActivity implements View.OnClickListener {
    ActivitySettingsStatusBinding binding;
    public LocalPreferenceManager preferenceManager;
    String joined_date = "",formated_date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferenceManager = LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(this);

        joined_date = preferenceManager.getStringPreference("joined_date");
        // "hh" is the 12-hour field (01-12), so a stored value must match "yyyy-MM-dd hh:mm:ss".
        // If parsing fails, formated_date stays "".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        try {

            Date date1 = simpleDateFormat.parse(joined_date);

            SimpleDateFormat formatter2 = new SimpleDateFormat("dd-MM-yyyy");
            formated_date = formatter2.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // This parses the same string with the same pattern. If the first parse failed, this one
        // fails too, updateUI is skipped and both text views keep their layout text.
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        try {
            Date currentDate = new Date();
            Date date2 = simpleDateFormat1.parse(joined_date);
            // toDays truncates, so a gap of 36 hours gives "Since 1 days ago" and anything under
            // 24 hours gives "Since 0 days ago".
            String member_since = "Since " + TimeUnit.MILLISECONDS.toDays(currentDate.getTime() - date2.getTime()) + " " + "days ago";
            updateUI(member_since, formated_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        clickListner();
        MixPanelEvents.Companion.appScreenOpenEvent(this, "SettingsLoginStatusScreen");
    }

    private void clickListner() {
        binding.backBtn.setOnClickListener(this);
    }

    @Override
    public void getResponse(String requestFor, JsonObject response) {

    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference, so only the bound back button closes the screen.
        if (v == binding.backBtn) {
            finishActivity();
        }
    }

    private void updateUI(String member_since, String formated_date) {
        binding.tvJoined.setText(formated_date);
        binding.tvMember.setText(member_since);
    }
}
