/*
 * A settings menu that sends each row to its screen. onViewCreated initialises the preference
 * manager and wires the rows. onResume relabels the password row from the "change_create_password"
 * preference, and the click handler reads that same preference to choose between
 * CreatePasswordActivity and SettingsChangePasswordActivity. Because CreatePasswordActivity writes
 * "change" on success, coming back here switches both the label and the target.
 */
package com.meldeVex.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.meldeVex.BaseFragment;
import com.meldeVex.R;
import com.meldeVex.databinding.FragmentSettingsBinding;
import com.meldeVex.settings.ui.SettingStatusActivity;
import com.meldeVex.utils.LocalPreferenceManager;
import com.meldeVex.utils.MixPanelEvents;

public class SettingsFragment extends BaseFragment implements View.OnClickListener {
    FragmentSettingsBinding binding;

    @Override
    public View provideYourFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    public LocalPreferenceManager preferenceManager;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must be set before onResume calls updateUi, which reads from it.
        preferenceManager =LocalPreferenceManager.Companion.getInstance();
        preferenceManager.initialise(context);
        clickListener();

        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"SettingsScreen");
    }

    private void clickListener(){
        binding.tvLoginDetails.setOnClickListener(this);
        binding.tvStatus.setOnClickListener(this);
        binding.tvCreatePassword.setOnClickListener(this);
        binding.accountDetails.setOnClickListener(this);
        binding.tvNotification.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume picks up the preference written by CreatePasswordActivity
        // when the user comes back to this fragment.
        updateUi();
    }

    private void updateUi(){
        // Only "create", in any letter case, keeps the create label. A missing value defaults to
        // "" and so shows the change label.
        if (preferenceManager.getStringPreference("change_create_password","").equalsIgnoreCase("create")){
            binding.tvCreatePassword.setText(getResources().getString(R.string.create_password));
        }
        else {
            binding.tvCreatePassword.setText(getResources().getString(R.string.change_pass));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvStatus:
                Intent status = new Intent(context, SettingStatusActivity.class);
                startActivity(status);
                break;
            case R.id.tvLoginDetails:
                Intent loginDetails = new Intent(context, SettingLoginDetails.class);
                startActivity(loginDetails);
                break;
            // This uses the same test as updateUi, so the row always opens the screen its label
            // names.
            case R.id.tvCreatePassword:
                if (preferenceManager.getStringPreference("change_create_password","").equalsIgnoreCase("create")){
                    Intent createPass = new Intent(context, CreatePasswordActivity.class);
                    startActivity(createPass);
                }else {
                    Intent changePass = new Intent(context, SettingsChangePasswordActivity.class);
                    startActivity(changePass);
                }
                break;
        }
    }

    /**
     * Left empty because this fragment makes no requests.
     */
    @Override
    public void getResponse(String responseCode, JsonObject jsonObject) {

    }
}
