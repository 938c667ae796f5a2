/*
 * Collects a new user's names, email and timezone, saves them to the server, then stores them in
 * preferences and opens the dashboard. onCreate themes the screen, requests the timezones for the
 * country passed in the intent, and installs the save and spinner listeners. Both server replies
 * arrive in getResponse and are told apart by their tag. The shared timezone field is filled
 * automatically when the country has one zone, or from the spinner when it has several, and saving
 * is refused while it is empty. For institute accounts the last-name field is hidden and the
 * first-name field is used for the institute name.
 */
package com.meldeVex.activity.newLoginFlow;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.R;
import com.meldeVex.activity.newLoginFlow.model.TimezoneData;
import com.meldeVex.activity.newLoginFlow.model.TimezoneModel;
import com.meldeVex.batch.ui.BatchDashBoardActivity;
import com.meldeVex.databinding.ActivitySetupBasicDetailsBinding;
import com.meldeVex.utils.DynamicBgData;
import com.meldeVex.utils.DynamicBgModel;
import com.meldeVex.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SetupBasicDetailsActivity extends BaseActivity {

    ActivitySetupBasicDetailsBinding binding;

    /**
     * Empty means no zone has been chosen yet. Save validation blocks on this, so getResponse or
     * the spinner must set it before saving can succeed.
     */
    String timezone = "";
    /**
     * Runs parallel to the spinner's entries: spinner position i maps to index i here, including
     * the placeholder inserted at 0 when there are several zones.
     */
    ArrayList<TimezoneData> timezoneDataArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetupBasicDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUi();

        getCountryTimezone();

        saveBasicDetails();

        spinnerSelectionListener();

    }

    @Override
    public void getResponse(String methodName, JsonObject response) {

        // On success, the trimmed entered values are cached along with currency, country and
        // time_zone from the response's data object. If any of those keys is missing, get returns
        // null and the getAsString call throws.
        if (methodName.equalsIgnoreCase("update_user_name")) {
            preferenceManager.setPreference("email", binding.etEmail.getText().toString().trim());
            preferenceManager.setPreference("first_name", binding.etFirstName.getText().toString().trim());
            preferenceManager.setPreference("last_name", binding.etLastName.getText().toString().trim());
            preferenceManager.setPreference("islogin", true);
            preferenceManager.setPreference("currency", response.get("data").getAsJsonObject().get("currency").getAsString());
            preferenceManager.setPreference("country", response.get("data").getAsJsonObject().get("country").getAsString());
            preferenceManager.setPreference("time_zone", response.get("data").getAsJsonObject().get("time_zone").getAsString());

            preferenceManager.setPreference("charges_by_course", "0");
            preferenceManager.setPreference("charges_by_teacher", "0");
            navigateToNextScreen(this, BatchDashBoardActivity.class, true);
        }

        if (methodName.equalsIgnoreCase("get_timezone")) {
            TimezoneModel timezoneModel = new Gson().fromJson(response,TimezoneModel.class);
            // Items are appended rather than replacing the list, so a second get_timezone reply
            // would add to the existing entries.
            timezoneDataArrayList.addAll(timezoneModel.getData());
            // With one zone, timezone is set directly and the spinner stays hidden. With three
            // zones, a placeholder is inserted to make four entries, the layout is shown, and
            // timezone stays empty until the user picks one. With zero zones, nothing is set and
            // saving stays blocked.
            if (timezoneDataArrayList.size() == 1) {
                timezone = timezoneDataArrayList.get(0).getTimeZone();
            } else if (timezoneDataArrayList.size() > 1) {
                // The placeholder has "select timezone" in both fields. The spinner shows
                // getValue, while getTimeZone is the value that gets saved.
                timezoneDataArrayList.add(0, new TimezoneData("select timezone", "select timezone"));
                binding.timeZoneLyt.setVisibility(View.VISIBLE);
                List<String> timezoneList = new ArrayList<>();
                for (int i=0;i<timezoneDataArrayList.size();i++) {
                    timezoneList.add(timezoneDataArrayList.get(i).getValue());
                }
                setSpinnerAdapter(timezoneList,binding.timezoneSpinner);
            }
        }
    }

    private void saveBasicDetails() {
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: first name (its message depends on whether the user is an
                // institute), last name for non-institutes only, email via emailValidate, then
                // timezone. The first failing check shows a toast and stops.
                if (binding.etFirstName.getText().toString().trim().equalsIgnoreCase("") && !preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")) {
                    Utility.showToast(SetupBasicDetailsActivity.this, getResources().getString(R.string.enter_first_name));
                } else if (binding.etFirstName.getText().toString().trim().equalsIgnoreCase("") && preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")) {
                    Utility.showToast(SetupBasicDetailsActivity.this, getResources().getString(R.string.enter_institute_name));
                } else if (binding.etLastName.getText().toString().trim().equalsIgnoreCase("") && !preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")) {
                    Utility.showToast(SetupBasicDetailsActivity.this, getResources().getString(R.string.enter_last_name));
                } else if (!emailValidate(binding.etEmail.getText().toString().trim())) {
                    Utility.showToast(SetupBasicDetailsActivity.this, getResources().getString(R.string.enter_valid_email));
                } else if (timezone.isEmpty()) {
                    Utility.showToast(SetupBasicDetailsActivity.this, getResources().getString(R.string.select_time_zone));
                } else {
                    HashMap<String, Object> nameUpdateMap = new HashMap<>();
                    // user_id and country come from the launching intent's "id" and "country"
                    // extras. The request carries the stored token, and its reply arrives under
                    // "update_user_name".
                    nameUpdateMap.put("user_id", getIntent().getStringExtra("id"));
                    nameUpdateMap.put("first_name", binding.etFirstName.getText().toString().trim());
                    nameUpdateMap.put("last_name", binding.etLastName.getText().toString().trim());
                    nameUpdateMap.put("email", binding.etEmail.getText().toString().trim());
                    nameUpdateMap.put("country", getIntent().getStringExtra("country"));
                    nameUpdateMap.put("time_zone", timezone);
                    hitPostApiWithTokenJsonParams("update_user_name", true, "user/update-username", nameUpdateMap,preferenceManager.getStringPreference("token"));
                }
            }
        });
    }

    private void spinnerSelectionListener() {
        binding.timezoneSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The selection listener is installed on touch, and each touch replaces it with a
                // fresh one. Returning false leaves the touch for the spinner to handle normally.
                // Selections reported before the first touch are not recorded.
                binding.timezoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position 0 is the placeholder, so choosing it leaves timezone unchanged,
                        // even if a real zone was picked earlier.
                        if (i == 0) {

                            Log.e(">>>", "do nothing");

                        } else {
                            // For example, position 2 stores the timezone of list index 2, which
                            // is the second real zone because index 0 is the placeholder.
                            timezone = timezoneDataArrayList.get(i).getTimeZone();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                return false;
            }
        });
    }

    private void setSpinnerAdapter(List<String> text, Spinner spinner) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, text);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
    }

    private void getCountryTimezone() {
        // The country extra is appended to the path, and the reply reaches getResponse as
        // "get_timezone". No token is sent.
        hitGetApiWithoutToken("get_timezone", true, "user/get-timezone/" + getIntent().getStringExtra("country"));
    }

    private void setUi() {
        Gson gson = new Gson();
        // Uses the same asset-based theming as the login screen: the first entry matching the
        // fixed package string is applied, otherwise the default colours stay.
        DynamicBgModel dynamicBgModel = gson.fromJson(Utility.getbgFileFromAssets(SetupBasicDetailsActivity.this), DynamicBgModel.class);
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
            binding.setupBasicInfoText.setTextColor(Color.parseColor(bgData.getSub_title_color()));
            binding.basicInfoText.setTextColor(Color.parseColor(bgData.getTitle_color()));
            binding.etFirstName.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(bgData.getEdit_text_color())));
            binding.etLastName.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(bgData.getEdit_text_color())));
            binding.etEmail.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(bgData.getEdit_text_color())));
            binding.timeZoneLyt.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(bgData.getEdit_text_color())));
        }


        // For institutes, the last-name field is hidden and validation skips it, so the last name
        // sent is whatever that hidden field holds, normally empty.
        if (preferenceManager.getStringPreference("user_type").equalsIgnoreCase("institute")) {
            binding.etLastName.setVisibility(View.GONE);
            binding.etFirstName.setHint(getResources().getString(R.string.institute_name));
        }

    }
}
