/*
 * Lets a user pick a role (teacher, student or institute), enter a name and settle a timezone,
 * then posts these with the stored phone number to the sign-up endpoint. On creation it wires the
 * click listeners and requests the timezones for the stored country. That reply arrives in
 * getResponse, which either fixes the timezone at once or fills a spinner whose selection writes
 * the timezone field. Next only posts once role, name and timezone are all set. The sign-up reply
 * sends institutes to the batch dashboard and everyone else to institute code entry.
 */
package com.meldeVex.activity.newLoginFlow.classinapp

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.newLoginFlow.model.TimezoneData
import com.meldeVex.activity.newLoginFlow.model.TimezoneModel
import com.meldeVex.batch.ui.BatchDashBoardActivity
import com.meldeVex.databinding.ActivityRoleCIBinding
import com.meldeVex.model.SignUpResponseModel
import com.meldeVex.utils.Utility
import java.util.Locale

class RoleActivityCIA : BaseActivity(), View.OnClickListener {

    private lateinit var binding : ActivityRoleCIBinding
    private lateinit var strRole: String
    /**
     * Gates the Next button; any of the three role rows sets it to true and nothing in this class
     * sets it back.
     */
    private var isSelected = false
    // for timezone
    var timezone = ""
    /**
     * When more than one timezone is fetched, index 0 holds an inserted header row, so spinner
     * positions map one-to-one onto indices here.
     */
    var timezoneDataArrayList :  ArrayList<TimezoneData> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoleCIBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initVariables()
        setListeners()
        getCountryTimezone()
        spinnerSelectionListener()
    }

    private fun initVariables() {
        strRole = ""
    }

    private fun getCountryTimezone() {
        // Falls back to "INDIA" when no country is stored; the value is uppercased before being
        // appended to the path, so "india" requests user/get-timezone/INDIA.
        val userCountry = preferenceManager.getStringPreference("country","INDIA").toString().uppercase(Locale.getDefault())
        hitGetApiWithoutToken(
            "get_timezone", true, "user/get-timezone/" + userCountry
        )
    }


    private fun setListeners() {
        binding.llTutor.setOnClickListener(this)
        binding.llStudent.setOnClickListener(this)
        binding.llInstitiute.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
    }

    /**
     * Each role row sets strRole, highlights its own circle and tick and greys the other two, so
     * only the last tapped role appears chosen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llTutor -> {
                strRole = "teacher"
                isSelected = true
                binding.ivStudentCircle.setBackgroundResource(R.drawable.ic_grey_circle)
                binding.ivInstitiuteCircle.setBackgroundResource(R.drawable.ic_grey_circle)
                binding.ivStudentTick.visibility = View.GONE
                binding.ivInstitiuteTick.visibility = View.GONE
                binding.ivTutorCircle.setBackgroundResource(R.drawable.ic_orange_boundary_circle)
                binding.ivTutorTick.visibility = View.VISIBLE
            }


            R.id.llStudent -> {
                strRole = "student"
                isSelected = true
                binding.ivTutorCircle.setBackgroundResource(R.drawable.ic_grey_circle)
                binding.ivInstitiuteCircle.setBackgroundResource(R.drawable.ic_grey_circle)
                binding.ivTutorTick.visibility = View.GONE
                binding.ivInstitiuteTick.visibility = View.GONE
                binding.ivStudentCircle.setBackgroundResource(R.drawable.ic_orange_boundary_circle)
                binding.ivStudentTick.visibility = View.VISIBLE
            }

            R.id.llInstitiute -> {
                strRole = "institute"
                isSelected = true
                binding.ivTutorCircle.setBackgroundResource(R.drawable.ic_grey_circle)
                binding.ivStudentCircle.setBackgroundResource(R.drawable.ic_grey_circle)
                binding.ivTutorTick.visibility = View.GONE
                binding.ivStudentTick.visibility = View.GONE
                binding.ivInstitiuteCircle.setBackgroundResource(R.drawable.ic_orange_boundary_circle)
                binding.ivInstitiuteTick.visibility = View.VISIBLE
            }

            // The checks run in order, so only the first missing item is reported, e.g. no role
            // and no name shows just "Please Select Role".
            R.id.tvNext -> when {
                !isSelected -> {
                    Utility.showToast(this, "Please Select Role")
                }


                binding.nameEdt.text.toString().trim().isEmpty() -> {
                    Utility.showToast(this, "Enter name")
                }


                timezone.trim().isEmpty()  -> {
                    Utility.showToast(this, "Select timezone")
                }


                else -> {
                    val params = HashMap<String, Any>();
                    params["mobile_number"] =
                        preferenceManager.getStringPreference("phone_number","")!!

                    params["first_name"] = binding.nameEdt.text.toString().trim()
                    // Sends one of the three fixed strings set by the role rows in onClick.
                    params["user_type"] = strRole
                    params["time_zone"] = timezone

                    hitPostApiWithoutTokenJsonParams(
                        "cia_login_signup", true,
                        "user/classin-login-signup", params
                    )

                }

            }

        }
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        if (apiType.equals("get_timezone", ignoreCase = true)){
            val responData = Gson().fromJson(respopnse, TimezoneModel::class.java)
            timezoneDataArrayList.addAll(responData.data)

            // With exactly one zone it is used directly and no spinner is filled; with zero zones
            // timezone stays empty and Next keeps showing "Select timezone".
            if (timezoneDataArrayList.size == 1){
                // if there is one timezone available for any country then no need to show any dropdown
                timezone = timezoneDataArrayList[0].timeZone
            }else if (timezoneDataArrayList.size > 1) {

                // if there are more than 1 timezone against any country then we are giving dropdown or seller to select timezone
                // adding one to array for showing the text in dropdown
                timezoneDataArrayList.add(0, TimezoneData("select timezone","select timezone"))
                binding.timeZoneLyt.visibility = View.VISIBLE

                // Builds one display string per entry, header included, so three zones give four
                // rows with "select timezone" at position 0.
                val getTimezoneStringList = arrayListOf<String>()
                timezoneDataArrayList.indices.forEach { index ->
                    getTimezoneStringList.add(timezoneDataArrayList[index].value)
                }

                setSpinnerAdapter(getTimezoneStringList,binding.timezoneSpinner)
            }
        }else if (apiType.equals("cia_login_signup", ignoreCase = true)) {

            val gson = Gson()
            // Reads the "data" object of the reply; a null reply or a missing or non-object "data"
            // throws here.
            val signUpResponse = gson.fromJson(respopnse!!.get("data").asJsonObject, SignUpResponseModel::class.java)
            saveUserInfo(signUpResponse)

            // Only institutes get the islogin flag stored; other roles still have to enter an
            // institute code first.
            if (signUpResponse.user_type.trim().toString().equals("institute", ignoreCase = true)) {

                // here we navigate to CIA app
                preferenceManager.setPreference("islogin", true)
                navigateToNextScreen(this, BatchDashBoardActivity::class.java, true )

            } else {
                // navigating to activity where user enter institute code so that he will join his institute
                navigateToNextScreen(this, InstituteCodeActivity::class.java, true)
            }
        }
    }

    private fun spinnerSelectionListener() {
        // The selection listener is attached on the first touch and replaced on each later one, so
        // a selection made before any touch does not change timezone. Returning false lets the
        // spinner still handle the touch and open its list.
        binding.timezoneSpinner.setOnTouchListener { _, _ ->
            binding.timezoneSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parentView: AdapterView<*>?,
                        selectedItemView: View,
                        position: Int,
                        id: Long
                    ) {
                        // Position 0 is the header row, so choosing it keeps whatever timezone was
                        // already picked.
                        if (position == 0) {
                            Log.e(">>>", "do nothing")
                        } else {
                            // The position indexes timezoneDataArrayList directly because the
                            // spinner's strings were built from it in the same order.
                            timezone = timezoneDataArrayList[position].timeZone
                        }
                    }
                    override fun onNothingSelected(parentView: AdapterView<*>?) {}

                }
            false
        }
    }

    private fun setSpinnerAdapter(arrayList: List<String>, spinnerList: Spinner) {
        val spinnerAdapter: ArrayAdapter<*> =
            ArrayAdapter<Any?>(this, android.R.layout.simple_spinner_item, arrayList)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerList.adapter = spinnerAdapter
    }

    override fun onBackPressed() {
        // Back closes this activity and every activity below it in the task instead of returning
        // to an earlier screen.
        finishAffinity()
    }
}
