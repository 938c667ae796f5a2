/*
 * onViewCreated sets the labels and the currency spinner, then takes one of two paths. In edit
 * mode it fetches the profile first, and that reply fills the form before fetching time zones. In
 * create mode it fetches time zones at once. Each time-zone reply rebuilds the spinner with a
 * placeholder at position 0 and reselects the zone held in timezone. Done runs validations and
 * posts a create or an update under one apiType, and its reply either moves to the next tab or
 * finishes the activity. countryName, timezone and timezoneDataArrayList are shared between these
 * steps and the selection listener.
 */
package com.meldeVex.activity.tpsModule.ui

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseFragment
import com.meldeVex.EventBus.Events
import com.meldeVex.EventBus.GlobalBus
import com.meldeVex.R
import com.meldeVex.activity.newLoginFlow.model.TimezoneData
import com.meldeVex.activity.newLoginFlow.model.TimezoneModel
import com.meldeVex.activity.tpsModule.models.TutorDetailModel
import com.meldeVex.databinding.FragmentAddTutorBinding
import com.meldeVex.utils.Utility
import java.util.regex.Pattern

/**
 * Basic details of a tutor, the first tab of TutorDetailActivity. Without an "id" argument it
 * creates a tutor; with one it loads that tutor and updates it. Time zones are fetched for the
 * country picked in the country picker, and TimezoneSelectionListener writes the chosen one back
 * into timezone.
 */
class AddTutorFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in provideYourFragmentView. Because it is lateinit, any access before inflation
     * throws.
     */
    private lateinit var binding: FragmentAddTutorBinding
    /**
     * Profile loaded in edit mode. It stays null in create mode, or when the profile reply fails
     * to parse.
     */
    private var data: TutorDetailModel.Data? = null
    /**
     * Country used in the get-timezone path and in the save request. It defaults to "India" until
     * the picker or a loaded profile changes it.
     */
    private var countryName = "India"
    /**
     * Position 0 is a placeholder that validations rejects, so only "INR" or "USD" can be saved.
     */
    private val currencyList = arrayListOf("Select currency", "INR", "USD")

    /**
     * Index 0 is the "select timezone" placeholder, so spinner positions index this list directly.
     */
    var timezoneDataArrayList: ArrayList<TimezoneData>? = ArrayList()
    /**
     * Zone value used for matching and saving. In edit mode it first holds the profile's zone,
     * which is matched against each entry's timeZone when the list arrives. Empty or "select
     * timezone" means none is chosen.
     */
    var timezone: String = ""

    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflater!! throws if the base class passes a null inflater.
        binding = FragmentAddTutorBinding.inflate(inflater!!, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUi()
        setSpinnerAdapter(currencyList, binding.paymentCurrencySpinner)
        // The listener is attached before any time-zone adapter exists. The adapter is set only
        // when a get_timezone reply arrives.
        binding.timezoneSpinner.onItemSelectedListener = TimezoneSelectionListener(this)
        binding.countryCodeSignIn.setOnCountryChangeListener { selectedCountry ->
            countryName = when {
                selectedCountry.iso.equals("gb", true) -> "uk"
                selectedCountry.iso.equals("sg", true) -> "SINGAPORE"
                else -> selectedCountry.iso
            }
            // Every country change refetches the zones. The old timezone value stays in place and
            // is reselected only if the new list contains it.
            getTimezone()
        }
        binding.doneBtn.setOnClickListener(this)
        // Edit mode defers the zone fetch to the profile reply, so country and timezone already
        // hold the tutor's values when the list is matched.
        if (tutorId() != null) {
            getTutorDetails()
        } else {
            getTimezone()
        }
    }

    /**
     * Null means create mode. Every mode check calls this, so the argument is read afresh each
     * time.
     */
    private fun tutorId(): String? = arguments?.getString("id")

    private fun setUi() {
        // The appended colored asterisk marks a required field.
        binding.fName.text = Html.fromHtml(resources.getString(R.string.text_first_name) + "<font color='#E71F04'>*</b></font>")
        binding.lName.text = Html.fromHtml(resources.getString(R.string.text_last_name) + "<font color='#E71F04'>*</b></font>")
        binding.emailText.text = Html.fromHtml(resources.getString(R.string.text_email_address) + "<font color='#E71F04'>*</b></font>")
        binding.mobileText.text = Html.fromHtml(resources.getString(R.string.mobile_number) + "<font color='#E71F04'>*</b></font>")
        binding.timezoneText.text = Html.fromHtml(resources.getString(R.string.all_time_zone) + "<font color='#E71F04'>*</b></font>")
        // In edit mode the login email is locked, and the password label has no asterisk because
        // validations requires a password only when creating.
        if (tutorId() != null) {
            binding.title.text = resources.getString(R.string.update_tutor)
            binding.doneBtn.text = resources.getString(R.string.all_update)
            binding.passwordText.text = resources.getString(R.string.password)
            binding.emailEdt.isEnabled = false
        } else {
            binding.title.text = resources.getString(R.string.add_tutor)
            binding.passwordText.text = Html.fromHtml(resources.getString(R.string.password) + "<font color='#E71F04'>*</b></font>")
        }
    }

    /**
     * Shared by the currency and time-zone spinners. Each call replaces the spinner's adapter.
     */
    private fun setSpinnerAdapter(list: List<String>, spinner: Spinner) {
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, list)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }

    /**
     * The reply comes back to getResponse as get_tutor_details. The cast means the hosting context
     * must be a BaseActivity, otherwise it throws.
     */
    private fun getTutorDetails() {
        hitGetApiWithToken1(
            "get_tutor_details", true, "tutors/get-profile/" + tutorId(),
            (requireContext() as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }

    private fun getTimezone() {
        // The country is uppercased in the path, so "uk" becomes "UK" and "in" becomes "IN".
        hitGetApiWithToken1(
            "get_timezone", true, "user/get-timezone/" + countryName.uppercase(),
            (requireContext() as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        // A reply can arrive after another tab has replaced this fragment.
        if (!isAdded) return
        when {
            apiType.equals("get_tutor_details", true) -> {
                try {
                    // Parse and view errors are caught, so getTimezone below still runs and the
                    // zone list loads even when the profile is bad.
                    data = Gson().fromJson(respopnse, TutorDetailModel::class.java).data
                    binding.firstNameEdt.setText(data?.firstName)
                    binding.lastNameEdt.setText(data?.lastName)
                    binding.emailEdt.setText(data?.loginId)
                    binding.mobileNoEdt.setText(data?.mobileNumber)
                    timezone = data?.timeZone ?: ""
                    // This is a case-insensitive match against currencyList. takeIf { it > 0 }
                    // skips both no match (-1) and the placeholder, so "usd" selects position 2.
                    currencyList.indexOfFirst { it.equals(data?.currency, true) }
                        .takeIf { it > 0 }?.let { binding.paymentCurrencySpinner.setSelection(it) }
                    // This reverses the picker mapping, turning a stored "uk" into gb and
                    // "SINGAPORE" into sg. Any other stored country is passed to the picker as a
                    // name code.
                    if (!data?.country.isNullOrEmpty()) {
                        countryName = data?.country!!
                        when {
                            countryName.equals("uk", true) -> binding.countryCodeSignIn.setCountryForNameCode("gb")
                            countryName.equals("SINGAPORE", true) -> binding.countryCodeSignIn.setCountryForNameCode("sg")
                            else -> binding.countryCodeSignIn.setCountryForNameCode(countryName)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This runs after the fields are filled, so the request uses the profile's country
                // and the match uses its zone.
                getTimezone()
            }
            apiType.equals("get_timezone", true) -> {
                val model = Gson().fromJson(respopnse, TimezoneModel::class.java)
                // The list is rebuilt on every reply with the placeholder first, so spinner
                // positions index timezoneDataArrayList directly.
                val list = ArrayList<TimezoneData>()
                list.add(TimezoneData("select timezone", "select timezone"))
                list.addAll(model.data)
                timezoneDataArrayList = list
                // The spinner shows each entry's value text, while matching uses timeZone.
                setSpinnerAdapter(list.map { it.value }, binding.timezoneSpinner)
                val index = list.indexOfFirst { it.timeZone.equals(timezone, true) }
                // index > 0 skips both no match (-1) and the placeholder. If the stored zone is
                // the third entry after the placeholder, index is 3 and that row is selected.
                if (index > 0) binding.timezoneSpinner.setSelection(index)
            }
            // The reply body is not read here. Editing inside TutorDetailActivity moves to the
            // second tab. Any other case posts SubscribeUi and closes the activity.
            apiType == "create_update_tutor" -> {
                if (tutorId() != null && requireContext() is TutorDetailActivity) {
                    (requireContext() as TutorDetailActivity).binding.tabLayout.getTabAt(1)?.select()
                } else {
                    GlobalBus.getBus().post(Events.SubscribeUi())
                    (requireContext() as BaseActivity).finishActivity()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.doneBtn) {
            validations()
        }
    }

    private fun isValidPassword(password: String): Boolean =
        Pattern.compile("(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#$%^&+=])(?=\\S+$).{8,}$").matcher(password).matches()

    /**
     * Checks run in order and only the first failure is shown. The password is required only when
     * creating a tutor.
     */
    private fun validations() {
        // The password is read once and sent as it is in both modes, so an edit with an empty
        // field sends an empty password.
        val password = binding.passwordEdt.text.toString().trim()
        when {
            binding.firstNameEdt.text.toString().trim().isEmpty() ->
                Utility.showToast(requireContext(), resources.getString(R.string.enter_first_name))
            binding.lastNameEdt.text.toString().trim().isEmpty() ->
                Utility.showToast(requireContext(), resources.getString(R.string.enter_last_name))
            // The email is validated even in edit mode, where the field is locked and holds the
            // loaded login id.
            !BaseActivity.emailValidate(binding.emailEdt.text.toString().trim()) ->
                Utility.showToast(requireContext(), resources.getString(R.string.enter_valid_email))
            tutorId() == null && !isValidPassword(password) ->
                Utility.showToast(requireContext(), resources.getString(R.string.pass_length))
            binding.mobileNoEdt.text.toString().trim().isEmpty() ->
                Utility.showToast(requireContext(), resources.getString(R.string.enter_mobile_number))
            // This checks the timezone field, not the spinner position, so a zone kept from the
            // profile passes without touching the spinner.
            timezone.isEmpty() || timezone.equals("select timezone", true) ->
                Utility.showToast(requireContext(), resources.getString(R.string.select_time_zone))
            binding.paymentCurrencySpinner.selectedItemPosition == 0 ->
                Utility.showToast(requireContext(), "Select currency")
            else -> {
                val params = HashMap<String, Any?>()
                params["first_name"] = binding.firstNameEdt.text.toString().trim()
                params["last_name"] = binding.lastNameEdt.text.toString().trim()
                params["email_id"] = binding.emailEdt.text.toString().trim()
                params["password"] = password
                // user_type is fixed for every tutor saved from this screen.
                params["user_type"] = "Institute Tutor"
                params["mobile_number"] = binding.mobileNoEdt.text.toString().trim()
                params["country"] = countryName
                params["time_zone"] = timezone
                params["currency"] = binding.paymentCurrencySpinner.selectedItem.toString()
                val token = (requireContext() as BaseActivity).preferenceManager.getStringPreference("token")
                // In edit mode the request sends the tutor's id to update-user-details. In create
                // mode it sends the logged-in user's id to create-student. Both use the same
                // apiType, so getResponse treats them alike.
                if (tutorId() != null) {
                    params["user_id"] = tutorId()
                    hitPostApiWithTokenJsonParams("create_update_tutor", true, "user/update-user-details", params, token)
                } else {
                    params["user_id"] = (requireContext() as BaseActivity).preferenceManager.getStringPreference("userid")
                    hitPostApiWithTokenJsonParams("create_update_tutor", true, "user/create-student", params, token)
                }
            }
        }
    }
}
