/*
 * Bottom sheet dialog that creates a new student or, when given an InstituteStudentsData under the
 * argument key data, updates that student. onViewCreated wires the done button, fills labels and
 * pre-fills fields in setUi, requests time zones for countryName, then installs the country picker
 * and spinner listeners. Time zone replies fill the spinner through getResponse, and a country
 * change sets countryName and requests them again. Tapping done runs validations, which posts a
 * create or update request; the success reply dismisses the sheet and posts Events.SubscribeUi so
 * the student list reloads.
 */
package com.meldeVex.activity.studentManagementActivity.fragments;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.meldeVex.BaseActivity;
import com.meldeVex.BaseDialogFragment;
import com.meldeVex.EventBus.Events;
import com.meldeVex.EventBus.GlobalBus;
import com.meldeVex.R;
import com.meldeVex.activity.newLoginFlow.model.TimezoneData;
import com.meldeVex.activity.newLoginFlow.model.TimezoneModel;
import com.meldeVex.activity.studentManagementActivity.models.InstituteStudentsData;
import com.meldeVex.databinding.BottomAddStudentsFragmentBinding;
import com.meldeVex.utils.MixPanelEvents;
import com.meldeVex.utils.Utility;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BottomAddStudentsFragment extends BaseDialogFragment implements View.OnClickListener {


    private BottomAddStudentsFragmentBinding binding;
    private  Context context;
    /**
     * Country sent to the time zone endpoint and saved with the student; it defaults to India, is
     * replaced by the stored country in edit mode, and by the picker's ISO code, with gb mapped to
     * uk and sg to SINGAPORE, when the user changes country.
     */
    private  String countryName="India";
    private InstituteStudentsData data;
    /**
     * Server time zones with a placeholder at index 0, so each index matches the spinner position
     * showing the same entry.
     */
    private  ArrayList<TimezoneData> timezoneDataArrayList=new ArrayList<>();
    /**
     * Zone id sent on save; it stays empty until the user picks a real spinner entry or edit mode
     * copies the student's own zone.
     */
    private String timezone="";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomAddStudentsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sizes the dialog window to full width and content height, pins it to the bottom and
        // applies the rounded background.
        getDialog().getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.one_side_rounded_background));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        clickListener();
        // setUi runs before getTimezone because in edit mode it replaces countryName with the
        // student's country, which the first request then uses.
        setUi();
        getTimezone();
        getTimeZoneAndCountries();
        spinnerSelectionListener();



        MixPanelEvents.Companion.appScreenOpenEvent(requireContext(),"Add-Update-Students-Manage-users-Screen");

    }

    private void clickListener(){

        binding.doneBtn.setOnClickListener(this);
    }

    @Override
    public void getResponse(String tag, JsonObject response) {

        if (tag.equalsIgnoreCase("get_timezone")){
            // Clearing first keeps repeated replies, such as after a country change, from stacking
            // the zones of several countries.
            timezoneDataArrayList.clear();

            TimezoneModel timezoneModel = new Gson().fromJson(response, TimezoneModel.class);
            timezoneDataArrayList.addAll(timezoneModel.getData());

            // The placeholder shifts server entries up by one: the server's first zone sits at
            // index 1, matching spinner position 1.
            timezoneDataArrayList.add(0,new TimezoneData("select timezone","select timezone"));

            ArrayList<String> timezoneList=new ArrayList<>();
            for (int i=0;i<timezoneDataArrayList.size();i++){

                timezoneList.add(timezoneDataArrayList.get(i).getValue());

            }

            setSpinnerAdapter(timezoneList,binding.timezoneSpinner);

            if (data!=null){
                for (int i = 0; i < timezoneDataArrayList.size(); i++) {
                    // In edit mode this selects the first entry whose zone id equals the
                    // student's, ignoring case; for example, a student zone matching list index 3
                    // selects spinner position 3. No item listener exists until the spinner is
                    // first touched, so before that this selection does not change timezone.
                    if (data.getTimeZone().equalsIgnoreCase(timezoneDataArrayList.get(i).getTimeZone())) {
                        binding.timezoneSpinner.setSelection(i);
                        break;
                    }
                }

            }

        }else if (tag.equalsIgnoreCase("create_student") || tag.equalsIgnoreCase("update_student")){

            // Both save tags end the same way: the sheet closes and the posted SubscribeUi makes
            // the list screen clear and refetch its students.
            getDialog().dismiss();
            Events.SubscribeUi event=new Events.SubscribeUi();
            GlobalBus.getBus().post(event);

        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the spinner adapter, toasts and preference reads; it is cast to BaseActivity
        // for preferences, so the host must be one.
        this.context=context;
    }

    @Override
    public void onClick(View v) {

        if (v==binding.doneBtn)
            validations();

    }

    private void getTimeZoneAndCountries(){

        binding.countryCodeSignIn.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {

                // The picker reports ISO codes, but the zone endpoint is given uk for Great
                // Britain and SINGAPORE for Singapore; any other country goes out as its ISO code,
                // for example in becomes IN after toUpperCase.
                if (selectedCountry.getIso().equalsIgnoreCase("gb")){
                    countryName="uk";
                }else if (selectedCountry.getIso().equalsIgnoreCase("sg")){
                    countryName="SINGAPORE";
                }else {
                    countryName=selectedCountry.getIso();
                }

                // Each country change refetches zones, and getResponse rebuilds the spinner from
                // the new list.
                getTimezone();
            }
        });

        // Applies the same mapping to the current countryName, which affects requests made after
        // this point; the first getTimezone call in onViewCreated has already run.
        if (countryName.equalsIgnoreCase("gb")){
            countryName="uk";
        }

        if (countryName.equalsIgnoreCase("sg")){
            countryName="SINGAPORE";
        }


    }
    
    
    private void setSpinnerAdapter(List<String> list, @NonNull Spinner spinner) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }


    private void getTimezone() {

        // The country is upper-cased into the path, for example uk becomes user/get-timezone/UK;
        // the reply comes back in getResponse tagged get_timezone.
        hitGetApiWithToken1("get_timezone",true,"user/get-timezone/"+countryName.toUpperCase(),
                ((BaseActivity)context).preferenceManager.getStringPreference("token"));

    }


    private void setUi(){


        // Each required label gets a red asterisk appended through HTML markup.
        binding.fName.setText(Html.fromHtml(getResources().getString(R.string.text_first_name)+"<font color='#E71F04'>*</b></font>"));
        binding.lName.setText(Html.fromHtml(getResources().getString(R.string.text_last_name)+"<font color='#E71F04'>*</b></font>"));
        binding.emailText.setText(Html.fromHtml(getResources().getString(R.string.text_email_address)+"<font color='#E71F04'>*</b></font>"));
        binding.mobileText.setText(Html.fromHtml(getResources().getString(R.string.mobile_number)+"<font color='#E71F04'>*</b></font>"));
        binding.timezoneText.setText(Html.fromHtml(getResources().getString(R.string.all_time_zone)+"<font color='#E71F04'>*</b></font>"));

        Bundle bundle=getArguments();
        if (bundle!=null){
            if (bundle.getSerializable("data")!=null){
                data= (InstituteStudentsData) bundle.getSerializable("data");
                binding.firstNameEdt.setText(data.getFirstName());
                binding.lastNameEdt.setText(data.getLastName());
                binding.emailEdt.setText(data.getLoginId());
                // The login id cannot be changed when updating, so the field is locked.
                binding.emailEdt.setEnabled(false);
                binding.mobileNoEdt.setText(data.getMobileNumber());
                binding.title.setText(getResources().getString(R.string.update_student));
                binding.doneBtn.setText(getResources().getString(R.string.all_update));
                countryName=data.getCountry();

                // The stored country drives later zone requests and the picker; the picker wants a
                // name code, so uk maps to gb, SINGAPORE to sg, and any other stored value is
                // passed through as is.
                if (data.getCountry().equalsIgnoreCase("uk")){
                    countryName="uk";
                    binding.countryCodeSignIn.setCountryForNameCode("gb");
                }else if (data.getCountry().equalsIgnoreCase("SINGAPORE")){
                    binding.countryCodeSignIn.setCountryForNameCode("sg");
                } else {

                    binding.countryCodeSignIn.setCountryForNameCode(data.getCountry());
                }
                timezone=data.getTimeZone();
            }
        }

        if (data!=null){
            // Password is optional when updating, so its label has no asterisk.
            binding.passwordText.setText(Html.fromHtml(getResources().getString(R.string.password)));
        }else {
            binding.passwordText.setText(Html.fromHtml(getResources().getString(R.string.password)+"<font color='#E71F04'>*</b></font>"));
        }

    }

    private void spinnerSelectionListener(){

        // The item listener is installed only once the spinner is touched, and reinstalled on
        // every touch, so selections made in code before that, such as the edit-mode setSelection,
        // do not overwrite timezone. Returning false leaves the touch for the spinner to open its
        // dropdown.
        binding.timezoneSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                binding.timezoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // Position 0 is the placeholder, so picking it keeps the previously chosen
                        // timezone.
                        if (position==0) {

                            Log.e(">>>","do nothing");
                        }else {
                            timezone=timezoneDataArrayList.get(position).getTimeZone();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


                return false;
            }

        });
    }

    private void validations(){

        // Checks run in order and only the first failure is shown as a toast; nothing is sent
        // until all of them pass.
        if (binding.firstNameEdt.getText().toString().trim().isEmpty()){
            Utility.showToast(context,getResources().getString(R.string.enter_first_name));
        }else if (binding.lastNameEdt.getText().toString().trim().isEmpty()){
            Utility.showToast(context,getResources().getString(R.string.enter_last_name));
        }else if (!emailValidate(binding.emailEdt.getText().toString().trim())){
            Utility.showToast(context,getResources().getString(R.string.enter_valid_email));
        }else if (data==null && !isValidPassword(binding.passwordEdt.getText().toString().trim())){
            // the password is only required when creating a student
            Utility.showToast(context,getResources().getString(R.string.pass_length));
        }else if (binding.mobileNoEdt.getText().toString().trim().isEmpty()){
            Utility.showToast(context,getResources().getString(R.string.enter_mobile_number));
        }else if (binding.timezoneSpinner.getSelectedItem()==null || binding.timezoneSpinner.getSelectedItem().toString().trim().equalsIgnoreCase("select timezone")){
            Utility.showToast(context,getResources().getString(R.string.select_time_zone));
        }else {

            HashMap<String,Object> params=new HashMap<>();
            params.put("first_name",binding.firstNameEdt.getText().toString().trim());
            params.put("last_name",binding.lastNameEdt.getText().toString().trim());
            params.put("email_id",binding.emailEdt.getText().toString().trim());
            // The password is sent even when updating, where it may be empty.
            params.put("password",binding.passwordEdt.getText().toString().trim());
            params.put("user_type", "student");
            params.put("mobile_number",binding.mobileNoEdt.getText().toString().trim());
            params.put("country",countryName);
            params.put("time_zone", timezone);
            if (data!=null){
                // Update targets the edited student's id, while create sends the logged-in user's
                // stored userid under the same key.
                params.put("user_id",data.getUserId());
                hitPostApiWithTokenJsonParams("update_student",true,"user/update-user-details",params,
                        ((BaseActivity)context).preferenceManager.getStringPreference("token"));
            }else {
                params.put("user_id",((BaseActivity)context).preferenceManager.getStringPreference("userid"));

                hitPostApiWithTokenJsonParams("create_student",true,"user/create-student",params,
                        ((BaseActivity)context).preferenceManager.getStringPreference("token"));
            }


        }

    }

}
