/*
 * Runs the second step of creating or editing a notification: the user picks a notification type
 * and, for the custom type, a course, its batches, a date and a time, and the result is posted to
 * the save endpoint. onViewCreated wires the listeners and requests the course list, and each
 * network reply comes back through getResponse, keyed by the same apiType string that was passed
 * to the request. The course reply fills the spinner and then calls setUi; in edit mode setUi
 * preselects the stored values and requests that course's batches, and the batch reply re-marks
 * the stored batch ids. The fields courseId, selectedBatches, notificationType and bundle are
 * shared between the listeners and the reply handlers, and bundle is only assigned inside setUi,
 * after the course list has arrived.
 */
package com.meldeVex.activity.addNotificationsActivity.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseFragment
import com.meldeVex.EventBus.Events
import com.meldeVex.EventBus.GlobalBus
import com.meldeVex.R
import com.meldeVex.activity.addNotificationsActivity.models.Noifications
import com.meldeVex.activity.addNotificationsActivity.models.NotificationBatchesModel
import com.meldeVex.activity.addNotificationsActivity.models.NotificationCourseListData
import com.meldeVex.activity.addNotificationsActivity.models.NotificationCourseModel
import com.meldeVex.activity.tutorShopActivity.Model.ClassListModel
import com.meldeVex.activity.tutorShopActivity.adapter.PopUpSelectionAdapter
import com.meldeVex.databinding.FragmentCreateNotificationStepTwoBinding
import com.meldeVex.utils.MixPanelEvents
import com.meldeVex.utils.Utility

class CreateNotificationStepTwoFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentCreateNotificationStepTwoBinding
    private var bundle: Bundle? = null
    private var notificationData: Noifications? = null
    /**
     * Rebuilt on every batch reply and handed by reference to the popup adapter, so the adapter's
     * isSelected changes land on these same objects.
     */
    private var batchesList: ArrayList<ClassListModel> = ArrayList()
    /**
     * Index 0 is the "Select" placeholder, so positions here line up one-to-one with the spinner's
     * positions.
     */
    var coursesList: ArrayList<NotificationCourseListData> = ArrayList()
    private var courseListString: ArrayList<String> = ArrayList()
    var courseId: String = ""
    /**
     * Batch ids as Int. They are seeded from the edit data, rebuilt when the popup closes, and
     * emptied on a course change.
     */
    private var selectedBatches: ArrayList<Int> = ArrayList()
    /**
     * Stays empty until a radio button is checked. It becomes "1" to "4" for rb1 to rb4 and "5"
     * for the custom type.
     */
    private var notificationType = ""

    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateNotificationStepTwoBinding.inflate(inflater!!, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        radioGroupListener()
        clickListeners()
        getCourseList()
        spinnerSelectionListener()
        MixPanelEvents.appScreenOpenEvent(
            requireContext(),
            "CreateNotificationStepTwo-Screen"
        )
    }

    /**
     * Branches on the apiType string, compared case-insensitively. Any reply whose apiType matches
     * no branch is ignored.
     */
    override fun getResponse(apiType: String, respopnse: JsonObject) {
        when {
            apiType.equals("get_notification_batches_by_course", ignoreCase = true) -> {
                val model = Gson().fromJson(respopnse, NotificationBatchesModel::class.java)

                batchesList.clear()
                for (i in 0 until model.data.size) {
                    batchesList.add(
                        ClassListModel(
                            model.data[i].name, false, model.data.get(i).batch_id.toString()
                        )
                    )
                }

                // When editing, the ids in selectedBatches are re-marked on every batch load; a
                // course change empties them first. Ids are compared as strings because batch_id
                // is stored as a String.
                if (notificationData != null) {
                    // For example, selectedBatches [3, 7] and batches with ids "3" (named A) and
                    // "5" leave only A marked, so the field shows "A".
                    val selectedList = ArrayList<String>()

                    for (i in 0 until batchesList.size) {
                        for (j in 0 until selectedBatches.size) {
                            if (batchesList[i].batch_id == selectedBatches[j].toString()) {
                                selectedList.add(batchesList[i].name)
                                batchesList[i].isSelected = true
                            }
                        }
                    }
                    // The list's toString gives text like "[A, B]", and showListDataToTextView
                    // strips the brackets.
                    showListDataToTextView(
                        selectedList.toString(),
                        binding.batchesText
                    )
                }
            }

            apiType.equals("get_notification_course", ignoreCase = true) -> {
                val model = Gson().fromJson(respopnse, NotificationCourseModel::class.java)

                // This placeholder has course_id 0, and the next button rejects a selected item
                // whose text is "select".
                coursesList.add(0, NotificationCourseListData(0, "Select"))

                coursesList.addAll(model.data)

                courseListString.addAll(coursesList.map { it.name })

                setSpinnerAdapter(courseListString, binding.courseSpinner)
                // Must run after coursesList is filled, because setUi searches it for the course
                // being edited.
                setUi()
            }

            apiType.equals("create_notification", ignoreCase = true) -> {
                // Posts a SubscribeUi event on the global bus and then closes the host activity,
                // which is cast to BaseActivity.
                GlobalBus.getBus().post(Events.SubscribeUi())
                (requireContext() as BaseActivity).finishActivity()
            }
        }
    }

    private fun clickListeners() {
        binding.batchesText.setOnClickListener(this)
        binding.datePickerText.setOnClickListener(this)
        binding.timePickerText.setOnClickListener(this)
        binding.nextBtn.setOnClickListener(this)
    }

    /**
     * The dialog cannot be cancelled, so the cross button is the only way to close it. On close,
     * selectedBatches is rebuilt from the isSelected flags the adapter left on the list.
     */
    private fun showPopupList(textView: TextView, list: ArrayList<ClassListModel>, type: String) {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.session_student_list_popup)

        val recyclerView: RecyclerView = dialog.findViewById(R.id.studentsRecycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = PopUpSelectionAdapter(context, list)

        dialog.findViewById<TextView>(R.id.selectionType).apply {
            text = type
            visibility = View.VISIBLE
        }

        dialog.findViewById<ImageView>(R.id.crossBtn).setOnClickListener {
            dialog.dismiss()

            val selectedList = ArrayList<String>()
            selectedBatches.clear()

            for (i in 0 until list.size) {
                if (list[i].isSelected) {
                    selectedList.add(list[i].name)
                    // The batch_id strings are parsed with toInt, so they must be numeric.
                    selectedBatches.add(list[i].batch_id.toInt())
                }
            }

            showListDataToTextView(selectedList.toString(), textView)
        }
        dialog.show()
    }

    private fun getCourseList() {
        // The endpoint path ends with the stored user id, and the stored token is sent with the
        // request.
        hitGetApiWithToken1(
            "get_notification_course",
            true,
            "notification/get-user-course/" + (context as BaseActivity).preferenceManager.getStringPreference(
                "userid"
            ),
            (context as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }

    fun getBatchList(courseId: String) {
        hitGetApiWithToken1(
            "get_notification_batches_by_course",
            true,
            "notification/get-batch-by-course/$courseId",
            (context as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }

    /**
     * For example, "[A, B]" becomes "A, B" and splits into "A" and " B", and joining them with ","
     * restores "A, B". Backslashes and double quotes are also removed.
     */
    private fun showListDataToTextView(value: String, textView: TextView) {
        var value = value
        value = value.replace("[", "")
        System.out.println(value)

        value = value.replace("]", "").replace("\\", "").replace("\"", "")
        System.out.println(value)
        val list = value.split(",".toRegex())
        System.out.println(list.toString())
        textView.text = TextUtils.join(",", list)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.datePickerText -> {
                showDatePicker(binding.datePickerText)
            }

            binding.timePickerText -> {
                showTimePicker(binding.timePickerText)
            }

            binding.batchesText -> {
                showPopupList(binding.batchesText, batchesList, "Select Batch")
            }

            // Every submission needs a type. Only type "5" additionally requires a real course, a
            // date and a time.
            binding.nextBtn -> {
                if (notificationType.isEmpty()) {
                    Utility.showToast(
                        requireContext(),
                        resources.getString(R.string.select_notification_type)
                    )
                    return
                }

                if (notificationType == "5") {
                    if (binding.courseSpinner.selectedItem.toString()
                            .equals("select", ignoreCase = true)
                    ) {
                        Utility.showToast(
                            requireContext(),
                            resources.getString(R.string.select_course)
                        )
                        return
                    }
                }

                if (notificationType == "5") {
                    if (binding.datePickerText.text.toString().trim().isEmpty()) {
                        Utility.showToast(
                            requireContext(),
                            resources.getString(R.string.select_date)
                        )
                        return
                    }
                }

                if (notificationType == "5") {
                    if (binding.timePickerText.text.toString().trim().isEmpty()) {
                        Utility.showToast(
                            requireContext(),
                            resources.getString(R.string.select_time)
                        )
                        return
                    }
                }

                // course_id, batch_ids, date and time are sent for every type. Title, description
                // and image come from the fragment arguments.
                val hashMap: HashMap<String, Any?> = HashMap()
                hashMap["user_id"] =
                    (requireContext() as BaseActivity).preferenceManager.getStringPreference("userid")
                hashMap["title"] = bundle?.getString("title")
                hashMap["description"] = bundle?.getString("description")
                hashMap["image"] = bundle?.getString("imageUrl")
                hashMap["notification_type"] = notificationType
                hashMap["course_id"] = courseId
                hashMap["batch_ids"] = selectedBatches
                hashMap["date"] = binding.datePickerText.text.toString().trim()
                hashMap["time"] = binding.timePickerText.text.toString().trim()
                // notification_id is added only in edit mode, that is, when setUi found a "data"
                // argument.
                if (notificationData != null) {
                    hashMap["notification_id"] = notificationData?.notification_id
                }

                hitPostApiWithTokenJsonParams(
                    "create_notification",
                    true,
                    "notification/save",
                    hashMap,
                    (context as BaseActivity).preferenceManager.getStringPreference("token")
                )
            }
        }
    }

    /**
     * The custom type is detected by the button's text "custom", not by its id. Checking rb5 in
     * code inside setUi also runs this listener.
     */
    private fun radioGroupListener() {
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val rb: RadioButton = group.findViewById(checkedId)
            val isChecked = rb.isChecked

            if (rb.text.toString().equals("custom", ignoreCase = true)) {
                binding.customNotificationLyt.visibility = View.VISIBLE
                notificationType = "5"
            } else {
                when (checkedId) {
                    binding.rb1.id -> {
                        notificationType = "1"
                    }

                    binding.rb2.id -> {
                        notificationType = "2"
                    }

                    binding.rb3.id -> {
                        notificationType = "3"
                    }

                    binding.rb4.id -> {
                        notificationType = "4"
                    }
                }
                binding.customNotificationLyt.visibility = View.GONE
            }
        }
    }

    /**
     * The item listener is attached only on touch, so the spinner's initial selection and the
     * setSelection call in setUi do not fire onItemSelected. Without this, the batch ids loaded
     * for editing would be cleared and refetched. Returning false lets the spinner still handle
     * the touch itself.
     */
    private fun spinnerSelectionListener() {
        // The selection listener is attached only after the user touches the spinner
        binding.courseSpinner.setOnTouchListener { v, event ->
            binding.courseSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The position indexes coursesList directly. Choosing the placeholder
                        // gives courseId "0" and still requests batches for it.
                        courseId = coursesList[position].course_id.toString()
                        selectedBatches.clear()
                        // Clears the old batch names, because batches belong to the previous
                        // course.
                        binding.batchesText.text = ""
                        getBatchList(courseId)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            false
        }
    }

    private fun setSpinnerAdapter(list: List<String>, spinner: Spinner) {
        val arrayAdapter: ArrayAdapter<String> =
            ArrayAdapter(
                context,
                android.R.layout.simple_spinner_item, list
            )
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = arrayAdapter
    }

    /**
     * Runs only after a course reply. Its edit mode is triggered by a serialized "data" argument.
     */
    private fun setUi() {
        bundle = arguments

        if (bundle != null) {
            notificationData = bundle!!.getSerializable("data") as Noifications?

            if (notificationData != null) {
                binding.rb5.isChecked = true
                notificationType = "5"
                binding.datePickerText.text = notificationData?.date
                binding.timePickerText.text = notificationData?.time

                // Selects the first spinner row whose course_id matches. If none matches, the
                // spinner stays on the placeholder.
                for (i in 0 until coursesList.size) {
                    if (coursesList[i].course_id == notificationData?.course_id) {
                        binding.courseSpinner.setSelection(i)
                        break
                    }
                }

                courseId = notificationData?.course_id.toString()
                selectedBatches.clear()
                // These ids are marked as selected once the batch reply for this course arrives in
                // getResponse.
                selectedBatches.addAll(notificationData!!.batch_ids)
                getBatchList(courseId)
            }
        }
    }
}
