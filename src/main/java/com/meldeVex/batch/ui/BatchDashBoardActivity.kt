/*
 * Runs the signed-in home screen: a navigation drawer whose entries come from a server side-menu
 * request, a content area that swaps fragments, and Play in-app update prompts driven by Remote
 * Config. onCreate starts a Remote Config fetch whose completion compares a version value and may
 * start an immediate or flexible update. Logged-in users then get the drawer, a free-plan config
 * request and a side-menu request; everyone else is sent to the login screen. Replies are matched
 * in getResponse by the same api type string given to hitGetApiWithToken, and menuClick routes
 * each drawer tap to a fragment, an activity or a plan-upgrade dialog.
 */
package com.meldeVex.batch.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.Notifications.CustomNotificationActivity
import com.meldeVex.activity.addNotificationsActivity.InstituteNotificationsActivity
import com.meldeVex.activity.assignment_library.AssignmentLibraryListFragment
import com.meldeVex.activity.contactUsActivity.ContactUsActivity
import com.meldeVex.activity.downloadFeature.DownloadListFragment
import com.meldeVex.activity.earningActivity.fragment.EarningsFragment
import com.meldeVex.activity.enquiryActivity.activity.EnquiryActivity
import com.meldeVex.activity.exclusiveFee.activity.ExclusiveFeeActivity
import com.meldeVex.activity.libraryActivities.ResourceLibraryActivity
import com.meldeVex.activity.newLoginFlow.LoginNewActivity
import com.meldeVex.activity.newLoginFlow.classinapp.LoginActivityCIA
import com.meldeVex.activity.questionbankActivity.fragment.QuestionBankListFragment
import com.meldeVex.activity.settings.SettingsFragment
import com.meldeVex.activity.shop.fragment.CourseListFragment
import com.meldeVex.activity.shop.fragment.ShopFragment
import com.meldeVex.activity.shop.fragment.TutorCourseListFragment
import com.meldeVex.activity.studentManagementActivity.activities.StudentManagementActivity
import com.meldeVex.activity.studentPayment.StudentPaymentFragment
import com.meldeVex.activity.test_library.TestLibraryListFragment
import com.meldeVex.activity.tpsModule.ui.CalenderFragment
import com.meldeVex.activity.tpsModule.ui.ParentDetailsActivity
import com.meldeVex.activity.tpsModule.ui.ParentsListingFragment
import com.meldeVex.activity.tpsModule.ui.StudentListingActivity
import com.meldeVex.activity.tpsModule.ui.StudentSessionPaymentsFragment
import com.meldeVex.activity.tpsModule.ui.TutorDetailActivity
import com.meldeVex.activity.tpsModule.ui.TutorListingFragment
import com.meldeVex.activity.tutorShopActivity.TutorShopFragment
import com.meldeVex.activity.viewBatchActivity.viewBatchModel.ViewBatchModel
import com.meldeVex.batch.adapter.SideMenuAdapter
import com.meldeVex.batch.liteAppSingleton.LiteAppSingleton
import com.meldeVex.batch.model.LeftPanelData
import com.meldeVex.batch.model.SideMenuModel
import com.meldeVex.batch.model.createBatch.BatchStepsModel
import com.meldeVex.batch.model.createBatch.CraeteBatchModel
import com.meldeVex.batch.model.liteAppConfigModel.LiteAppConfigModel
import com.meldeVex.createprofile.ui.ProfileListFragment
import com.meldeVex.marketPlace.fragments.MarketplaceActivity
import com.meldeVex.utils.DynamicBgData
import com.meldeVex.utils.DynamicBgModel
import com.meldeVex.utils.MixPanelEvents
import com.meldeVex.utils.PreferenceServices
import com.meldeVex.utils.Utility

import java.io.File

/**
 * Implements SideMenuAdapter.ClickListener so the drawer adapter built in setReyclerView can hand
 * each tap to menuClick with the tapped LeftPanelData.
 */
class BatchDashBoardActivity : BaseActivity(), SideMenuAdapter.ClickListener {


    /**
     * Assigned only in setNavigationDrawer, which runs only for logged-in users. openDrawer and
     * menuClick use it, so reaching them before that setup throws an uninitialized-property
     * exception.
     */
    private lateinit var drawer: DrawerLayout

    /**
     * Shared by every instance. Holds the labels of the side-menu entries whose redirection is
     * "shop" and "course", and is filled when the get_side_menu reply arrives. Until then both
     * keep their initial values, so titles set earlier would not show a label.
     */
    companion object {
        var dynamicShopName = ""
        var dynamicCourseName = ""
    }

    var createBatchModel: CraeteBatchModel? = null

    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Request code passed to startUpdateFlowForResult. onActivityResult uses it to tell the update
     * flow's result apart from other results.
     */
    private val APP_UPDATE_REQUEST_CODE = 1991
    /**
     * Set to true when an immediate update flow starts. onActivityResult reads it to decide
     * whether a cancelled or failed flow is restarted.
     */
    var forceUpdateRequired: Boolean = false
    var lastPathSegment: String? = null
    /**
     * Batch being edited or rescheduled. Each batch_detail reply replaces it with a new instance
     * and fills it before the step-one or reschedule sheet is shown.
     */
    var batchStepModel = BatchStepsModel()

    var sideMenuModel = SideMenuModel()
    /**
     * Grows through addAll on each get_side_menu reply, and the same list object is handed to the
     * drawer adapter.
     */
    var sideMenuData = ArrayList<LeftPanelData>()

    private val FORCE_UPDATE_KEY = "forceUpdate" // Key for force update
    private val VERSION_KEY = "version" // Key for version comparison

    /**
     * Read case-insensitively in the batch_detail branch of getResponse: "edit" opens a step-one
     * sheet and "reschedule" opens a reschedule sheet. It must be set before that reply arrives.
     * Any other value only fills batchStepModel.
     */
    var batchActionType = ""
    var PERMISSIONS_MEETING = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.CAMERA
    )
    private val REQUEST_MEETING = 1


    /**
     * Created on first use, which happens in checkForAppUpdate or in the listener below, so no
     * Play update client is built when no update check runs.
     */
    internal val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    /**
     * Registered each time an update flow starts. DOWNLOADED (a finished flexible download) shows
     * the restart snackbar; INSTALLED unregisters this same listener so it stops receiving states.
     */
    private val appUpdatedListener: InstallStateUpdatedListener by lazy {
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(installState: InstallState) {
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate()
                } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                    appUpdateManager.unregisterListener(this)
                }
            }
        }
    }

    /**
     * Order matters: Remote Config has to be initialised before the fetch, and the drawer and
     * toolbar have to exist before the side-menu reply sets titles and fragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch_dash_board)


        // Assigns the lateinit remoteConfig. fetchRemoteConfigData and checkVersion read it, so
        // this call must come first.
        initializeRemoteConfig()

        fetchRemoteConfigData()
        // The !! throws if the preference layer returns null for "islogin".
        val isLoggedIn: Boolean =
            preferenceManager.getBooleanPreference("islogin")!!
        if (isLoggedIn) {
            // Calls setSupportActionBar, which supportActionBar on the next line and every later
            // title change depend on.
            setNavigationDrawer()
            // Clears the toolbar title until setDefaultFragment or a menu tap sets a real one
            // after the side menu loads.
            supportActionBar?.title = ""
            getLiteAppConfig()
            // The reply goes to getResponse under "get_side_menu". That branch builds the drawer
            // list, picks the first fragment and handles notification extras.
            getSideMenu()
        } else {
            val bundle = Bundle()
            navigateToNextScreen(this, LoginNewActivity::class.java, bundle, true)
        }



        // Logged on every create, whether or not the user is logged in.
        MixPanelEvents.appScreenOpenEvent(this, "HomeScreen")

    }

    /**
     * Fetched values are reused for up to 3600 seconds (one hour) before another network fetch.
     * Until something has been fetched, getString returns the values from the XML defaults
     * resource.
     */
    private fun initializeRemoteConfig() {
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    /**
     * Passing the activity scopes the completion listener to its lifecycle. task.result is true
     * only when newly fetched values were activated.
     */
    private fun fetchRemoteConfigData() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val updated = task.result
                Log.d(">>>", "Config params updated: $updated")
            }
            // Runs on failure too, so checkVersion then works from cached or default values.
            checkVersion() // Always check version even if fetch fails
        }
    }

    /**
     * Any difference from the built-in version string triggers a check, not only a higher version.
     * For example, a remote version "1.3.45" with forceUpdate "TRUE" gives
     * checkForAppUpdate(true); the same version with forceUpdate "no" gives a flexible check. An
     * equal string does nothing.
     */
    private fun checkVersion() {
        val newVersion = remoteConfig.getString(VERSION_KEY)
        if (newVersion != "1.3.44") {
            // Compared ignoring case, so "true", "True" and "TRUE" all force an immediate update;
            // any other value or a missing value means flexible.
            val forceUpdate = remoteConfig.getString(FORCE_UPDATE_KEY)
            if (forceUpdate.equals("true", true)) {
                checkForAppUpdate(true)
            } else {
                checkForAppUpdate(false)
            }
        }
    }


    /**
     * Wires the toolbar, drawer toggle, notification bell and drawer header (name, role, version,
     * header tint). It does not fill the menu list; setReyclerView does that after the side-menu
     * reply.
     */
    private fun setNavigationDrawer() {
        // Find the view by its ID
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        drawer = findViewById(R.id.drawer_layout)
        // The toggle links the toolbar's navigation icon to the drawer. app_name is used as both
        // the open and the close accessibility description.
        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.app_name, R.string.app_name)
        drawer.setDrawerListener(toggle)
        // Syncs the hamburger icon with the drawer's current open or closed state.
        toggle.syncState()

        val searchButton = findViewById<View>(R.id.search_button)
        val bellIcon = findViewById<View>(R.id.noti_icon)

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val hView: View = navigationView.getHeaderView(0)
        val nav_user: TextView = hView.findViewById(R.id.studentUserName)
        val headerBg: ImageView = hView.findViewById(R.id.headerBg)
        val batchCodeTextView: TextView = hView.findViewById(R.id.instCodeTextView)

        var nav_Menu = navigationView.getMenu()
        var shopMenuItem = nav_Menu.findItem(R.id.nav_shop)


        // Parents get no bell; every other user type sees it, and tapping it opens the
        // notification screen.
        if (preferenceManager.getStringPreference("user_type")
                .equals("parent", true)
        ) {
            bellIcon.visibility = View.GONE
        } else {
            bellIcon.visibility = View.VISIBLE
        }

        bellIcon.setOnClickListener {
            navigateToNextScreen(this, CustomNotificationActivity::class.java, false)
        }

        nav_user.setText(
            preferenceManager.getStringPreference("first_name") + " " +
                    preferenceManager.getStringPreference("last_name")
        )
        val name: TextView = hView.findViewById(R.id.user_role)

        if (preferenceManager.getStringPreference("user_type").equals("teacher", true)
        ) {
            name.setText("Institute Tutor")
        }
        // A stored "Institute Tutor" keeps that label. Any other value is shown with its first
        // letter capitalised, so "student" becomes "Student".
        if (preferenceManager.getStringPreference("user_type")
                .equals("Institute Tutor", true)
        ) {
            name.setText("Institute Tutor")

        } else {
            name.setText(
                preferenceManager.getStringPreference("user_type")
                    ?.capitalize()
            )

        }

        if ("com.myTutorhub.ankyo" == "com.class.in.app" && preferenceManager.getStringPreference(
                "user_type"
            ) == "institute"
        ) {
            batchCodeTextView.visibility = View.VISIBLE
            val instituteCode =
                preferenceManager.getStringPreference("institute_code")
            batchCodeTextView.text = "Inst. Code: $instituteCode"
        }

        val version: TextView = findViewById(R.id.versionName)
        // Fixed label; checkVersion compares against the same literal, so both places have to
        // change together.
        version.text = "V: 1.3.44"

        // Tints the header background from the assets colour table.
        setDynamicUi(headerBg)


    }

    /**
     * Despite its name, this sets the toolbar title and closes the drawer. A title equal to "log
     * out" in any case leaves the current title unchanged. Each in-place fragment switch in
     * menuClick calls it with the entry label.
     */
    fun openDrawer(title: String) {
        if (!title.equals("log out", true)) supportActionBar!!.title = title
        drawer.closeDrawers()
    }

    /**
     * Chooses the first screen after the side menu loads, so dynamicShopName is already set when
     * showShopFragment uses it. A "purchaseFrom" extra takes priority: "shop" opens the shop, and
     * any other non-null value opens Batches.
     */
    private fun setDefaultFragment() {
        if (intent.getStringExtra("purchaseFrom") != null) {
            val purchaseStatus = intent.getStringExtra("purchaseFrom")
            if (purchaseStatus == "shop") {
                showShopFragment()
            } else {
                supportActionBar?.title = "Batches"
                setFragment(BatchListFragment(), "batches")
            }
        } else {
            // Students and parents match ignoring case, get the dashboard, and have search hidden.
            if (preferenceManager.getStringPreference("user_type")
                    .equals("student", true) ||
                preferenceManager.getStringPreference("user_type")
                    .equals("parent", true)
            ) {
                val searchButton = findViewById<View>(R.id.search_button)
                searchButton.visibility = View.GONE
                supportActionBar?.title = "Dashboard"
                setFragment(StudentDashboardFragment(), "dashboard")
            } else if (preferenceManager.getStringPreference("user_type")
                    .equals("Institute Tutor")
            ) {
                supportActionBar?.title = "Batches"
                setFragment(BatchListFragment(), "batches")

            } else if ("com.myTutorhub.ankyo" == "com.class.in.app") {
                val searchButton = findViewById<View>(R.id.search_button)
                searchButton.visibility = View.VISIBLE
                supportActionBar?.title = dynamicCourseName()
                setFragment(TutorCourseListFragment(), "courses")
            } else {
                // Every remaining user type opens the shop.
                showShopFragment()
            }
        }
    }

    /**
     * Dispatches replies by the api type string that was passed to hitGetApiWithToken. "logout" is
     * the only type matched ignoring case. Types not listed here are ignored.
     */
    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        if (apiType.equals("logout", true)) {
            // Read before clearAll wipes them. The !! throws if "iccheck" has no stored value.
            val iccheck =
                preferenceManager.getBooleanPreference("iccheck")!!
            val savedUserName = preferenceManager.getStringPreference("email")
            val savedPassword = preferenceManager.getStringPreference("password")

            preferenceManager.clearAll()
            // Empties the app-private "shop" and "batch" directories, so downloaded content does
            // not carry over to the next account.
            deleteAllFiles("shop")
            deleteAllFiles("batch")
            MixPanelEvents.appScreenOpenEvent(this, "Logout")

            // When iccheck is true, the flag and the saved credentials are written back after the
            // wipe, so the next login can reuse them; otherwise all three are gone.
            if (iccheck) {
                preferenceManager.setPreference("iccheck", iccheck)
                preferenceManager.setPreference("email", savedUserName)
                preferenceManager.setPreference("password", savedPassword)
            }

            if ("com.myTutorhub.ankyo" == "com.class.in.app") {
                val bundle = Bundle()
                bundle.putString("from", "splash")
                navigateToNextScreen(this, LoginActivityCIA::class.java, bundle, true)
            } else {
                navigateToNextScreen(this, LoginNewActivity::class.java, true)
            }
        } else if (apiType == "create_batch") {
            // Restarts this activity so the dashboard reloads with the new batch.
            navigateToNextScreen(this, BatchDashBoardActivity::class.java, true)
        } else if (apiType == "batch_detail") {
            // A new model makes sure fields from an earlier batch never leak into this one when
            // the reply lacks them.
            batchStepModel = BatchStepsModel()

            val batchModel = Gson().fromJson(
                respopnse, ViewBatchModel::class.java
            )

            batchStepModel.newBatch = false
            batchStepModel.batchName = batchModel.data.name
            batchStepModel.course_id = batchModel.data.course
            val subject = batchModel.data.subject
            // The stored string is flattened into a list. For example, [\"Math\", \"Physics\"]
            // loses brackets, backslashes and quotes, then splits on commas and is trimmed to
            // [Math, Physics]. An input of [] yields a list with one blank entry.
            val subArrayList =
                subject.replace("[", "")
                    .replace("]", "")
                    .replace("\\", "")
                    .replace("\"", "")
                    .split(",")
                    .map { it.trim() }
            batchStepModel.subject = subArrayList as ArrayList<String>

            // Parsed the same way as subject. The entries stay strings.
            val classstring = batchModel.data.class_
            val classIntArrayList =
                classstring.replace("[", "")
                    .replace("]", "")
                    .replace("\\", "")
                    .replace("\"", "")
                    .split(",")
                    .map { it.trim() }

            batchStepModel.class_ = classIntArrayList as ArrayList<String>


            batchStepModel.curriculum = batchModel.data.curriculum
            batchStepModel.color = batchModel.data.colorCode
            batchStepModel.type = batchModel.data.type
            batchStepModel.maxParticipants = batchModel.data.participants
            batchStepModel.startDate = batchModel.data.startDate
            batchStepModel.endDate = batchModel.data.endDate
            batchStepModel.fromTime = batchModel.data.startTime
            batchStepModel.toTime = batchModel.data.endTime
            batchStepModel.paymentFrequency = batchModel.data.frequency
            batchStepModel.amount = batchModel.data.amount
            batchStepModel.batchType = batchModel.data.groupType
            batchStepModel.isDefault = batchModel.data.isDefault
            batchStepModel.hourly_rate = batchModel.data.hourlyRate
            batchStepModel.t_batch_hours = batchModel.data.tBatchHours
            batchStepModel.t_batch_price = batchModel.data.tBatchPrice
            batchStepModel.currency = batchModel.data.currency
            batchStepModel.daysOfWeek = batchModel.data.daysOfWeek
            batchStepModel.groupId = batchModel.data.groupId
            batchStepModel.session_type = batchModel.data.session_type

            // Each day's list is copied only when the reply has it, so the new model's own default
            // stays for days without sessions.
            if (batchModel.data.sessions.monday != null) {
                batchStepModel.mondayList = batchModel.data.sessions.monday
            }
            if (batchModel.data.sessions.tuesday != null) {
                batchStepModel.tuesdayList = batchModel.data.sessions.tuesday
            }
            if (batchModel.data.sessions.wednesday != null) {
                batchStepModel.wednesdayList = batchModel.data.sessions.wednesday
            }
            if (batchModel.data.sessions.thursday != null) {
                batchStepModel.thursdayList = batchModel.data.sessions.thursday
            }
            if (batchModel.data.sessions.friday != null) {
                batchStepModel.fridayList = batchModel.data.sessions.friday
            }
            if (batchModel.data.sessions.saturday != null) {
                batchStepModel.saturdayList = batchModel.data.sessions.saturday
            }
            if (batchModel.data.sessions.sunday != null) {
                batchStepModel.sundayList = batchModel.data.sessions.sunday
            }

            // For edit, a batchType of "skill" (any case) opens the skill step-one sheet; any
            // other value, null included through orEmpty, opens the standard one.
            if (batchActionType.equals("edit", true)) {
                if (batchStepModel.batchType.orEmpty().equals("skill", true)) {
                    CreateBatchStepOneSkillFragment().show(
                        supportFragmentManager,
                        "create_batch_step1_skill"
                    )
                } else {
                    CreateBatchStepOneFragment().show(
                        supportFragmentManager,
                        "create_batch_step1"
                    )
                }
            } else if (batchActionType.equals("reschedule", true)) {
                // For reschedule, session_type "single" opens the single-session sheet; anything
                // else, null included, opens the multiple-session sheet.
                if (batchStepModel.session_type.orEmpty().equals("single", true)) {
                    SingleBatchRescheduleFragment().show(
                        supportFragmentManager,
                        "single_batch_reschedule"
                    )
                } else {
                    MultipleBatchRescheduleFragment().show(
                        supportFragmentManager,
                        "multiple_batch_reschedule"
                    )
                }

            }
        } else if (apiType == "get_side_menu") {
            // The !! calls below throw if data or left_panel is missing, or if a matching entry
            // has no label.
            sideMenuModel = Gson().fromJson(respopnse, SideMenuModel::class.java)

            // Redirection is matched case-sensitively here, unlike menuClick. If several entries
            // share "course" or "shop", the last one's label wins.
            for (pos in 0 until sideMenuModel.data?.left_panel!!.size) {
                if (sideMenuModel.data?.left_panel?.get(pos)?.redirection == "course") {
                    dynamicCourseName = sideMenuModel.data?.left_panel?.get(pos)?.label!!
                }
                if (sideMenuModel.data?.left_panel?.get(pos)?.redirection == "shop") {
                    dynamicShopName = sideMenuModel.data?.left_panel?.get(pos)?.label!!
                }
            }

            // The list is filled before the adapter is built. setDefaultFragment runs after the
            // dynamic names are set, and the notification popup is checked last so it appears over
            // the first fragment.
            sideMenuData.addAll(sideMenuModel.data?.left_panel!!)
            setReyclerView(sideMenuData)
            setDefaultFragment()
            checkIncomingNotification()

        } else if (apiType == "lite_app_config") {
            // Any parse or save failure is swallowed, and LiteAppSingleton keeps whatever it held
            // before.
            try {
                var liteAppConfigModel = Gson().fromJson(
                    respopnse, LiteAppConfigModel::class.java
                )
                LiteAppSingleton.saveLiteAppConfig(liteAppConfigModel.data)
            } catch (e: Exception) {

            }

        }
    }

    /**
     * Back closes this activity and every activity below it in the task instead of popping
     * fragments.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    /**
     * Instance accessors for the shared companion labels. setDefaultFragment uses
     * dynamicCourseName() for its title.
     */
    fun dynamicShopName(): String {
        return BatchDashBoardActivity.dynamicShopName
    }

    fun dynamicCourseName(): String {
        return BatchDashBoardActivity.dynamicCourseName
    }


    /**
     * Asks for confirmation. "Yes" clears preferences through PreferenceServices and then sends
     * the logout request, whose reply runs the logout branch of getResponse. "No" does nothing.
     */
    private fun showLogoutAlert() {
        Utility.showAlert(
            this,
            resources.getString(R.string.log_out),
            resources.getString(R.string.want_logout),
            object : BaseActivity.AlertCallBack {
                override fun yes() {
                    PreferenceServices.getInstance().removeAllPreference(this@BatchDashBoardActivity)
                    hitGetApiWithToken(
                        "logout",
                        true,
                        "user/logout",
                        preferenceManager.getStringPreference("token")
                    )
                }

                override fun no() {
                }

            })
    }

    /**
     * Requests the drawer entries for the stored user id. The reply is handled under
     * "get_side_menu".
     */
    private fun getSideMenu() {
        hitGetApiWithToken(
            "get_side_menu",
            false,
            "dashboard/left-panel/" + preferenceManager.getStringPreference("userid"),
            preferenceManager.getStringPreference("token")
        )
    }


    /**
     * Steps in order: close the drawer, then stop at the upgrade dialog when is_locked is "1",
     * then stop at the web view when redirection_link is non-empty. Otherwise two when blocks run
     * one after the other. Their redirection values never overlap, so at most one branch runs, and
     * an unknown redirection only closes the drawer.
     */
    override fun menuClick(sidemenuPanelData: LeftPanelData?, position: Int) {
        drawer.closeDrawers()

        if (sidemenuPanelData?.is_locked == "1") {
            PlanUpgradeDialogFragment().show(supportFragmentManager, "plan_upgrade_dialog")
            return
        }

        // Early return for redirection_link
        sidemenuPanelData?.redirection_link?.takeIf { it.isNotEmpty() }?.let { redirectionLink ->
            navigateToNextScreen(
                this,
                MenuWebViewActivity::class.java,
                Bundle().apply { putString("url", redirectionLink) },
                false
            )
            return
        }

        // Handle shop/course/batches redirection
        val isShopOrCourse = sidemenuPanelData?.redirection?.equals("shop", true) == true ||
                sidemenuPanelData?.redirection?.equals("course", true) == true

        if (isShopOrCourse) {
            findViewById<ImageView>(R.id.search_button).visibility = View.VISIBLE
        }

        when {
            sidemenuPanelData?.redirection?.equals("shop", true) == true -> {
                // Students and parents get the buyer-side fragment; every other user type gets the
                // tutor-side one.
                val fragment = if (isStudentOrParent()) ShopFragment() else TutorShopFragment()
                setFragment(fragment, "shop")
                openDrawer(sidemenuPanelData?.label!!)
            }
            sidemenuPanelData?.redirection?.equals("course", true) == true -> {
                val fragment = if (isStudentOrParent()) CourseListFragment() else TutorCourseListFragment()
                setFragment(fragment, "courses")
                openDrawer(sidemenuPanelData?.label!!)
            }
            sidemenuPanelData?.redirection?.equals("Batches", true) == true -> {
                findViewById<ImageView>(R.id.search_button).visibility = View.VISIBLE
                setFragment(BatchListFragment(), "batches")
                openDrawer(sidemenuPanelData?.label!!)
            }
            // user_type is compared case-sensitively here. "parent" opens ParentDetailsActivity
            // with the parentId, "teacher" or "Institute Tutor" opens TutorDetailActivity with the
            // user id and full name, and every other value shows StudentPaymentFragment in place.
            // A stored "Parent" therefore falls to the last case.
            sidemenuPanelData?.redirection?.equals("Payments", true) == true -> {
                when {
                    preferenceManager.getStringPreference("user_type")
                        .equals("parent", false) -> {
                        navigateToNextScreen(
                            this,
                            ParentDetailsActivity::class.java,
                            Bundle().apply {
                                putString("id", preferenceManager.getStringPreference("parentId"))
                            },
                            false
                        )
                    }
                    preferenceManager.getStringPreference("user_type").equals("teacher", false) ||
                            preferenceManager.getStringPreference("user_type").equals("Institute Tutor", false) -> {
                        navigateToNextScreen(
                            this,
                            TutorDetailActivity::class.java,
                            Bundle().apply {
                                putString("id", preferenceManager.getStringPreference("userid"))
                                // Missing name parts default to the value given as the second
                                // argument instead of null.
                                putString("name", preferenceManager.getStringPreference("first_name", "") + " " +
                                        preferenceManager.getStringPreference("last_name", ""))
                            },
                            false
                        )
                    }
                    else -> {
                        val searchButton = findViewById<ImageView>(R.id.search_button)
                        searchButton.visibility = View.GONE
                        setFragment(StudentPaymentFragment(), "payments")
                        openDrawer(sidemenuPanelData?.label!!)
                    }
                }
            }
            // Same role split as Payments, but students get StudentSessionPaymentsFragment. It
            // reuses the "payments" tag.
            sidemenuPanelData?.redirection?.equals("session_payments", true) == true -> {
                when {
                    preferenceManager.getStringPreference("user_type")
                        .equals("parent", false) -> {
                        navigateToNextScreen(
                            this,
                            ParentDetailsActivity::class.java,
                            Bundle().apply {
                                putString("id", preferenceManager.getStringPreference("parentId"))
                            },
                            false
                        )
                    }
                    preferenceManager.getStringPreference("user_type").equals("teacher", false) ||
                            preferenceManager.getStringPreference("user_type").equals("Institute Tutor", false) -> {
                        navigateToNextScreen(
                            this,
                            TutorDetailActivity::class.java,
                            Bundle().apply {
                                putString("id", preferenceManager.getStringPreference("userid"))
                                putString("name", preferenceManager.getStringPreference("first_name", "") + " " +
                                        preferenceManager.getStringPreference("last_name", ""))
                            },
                            false
                        )
                    }
                    else -> {
                        val searchButton = findViewById<ImageView>(R.id.search_button)
                        searchButton.visibility = View.GONE
                        setFragment(StudentSessionPaymentsFragment(), "payments")
                        openDrawer(sidemenuPanelData?.label!!)
                    }
                }
            }
        }

        // Handle market place, earnings, and other redirections...
        when {
            // Entries from here on that open activities leave the toolbar title unchanged; only
            // in-place fragment switches call openDrawer.
            sidemenuPanelData?.redirection?.equals("market_place", true) == true -> {
                navigateToNextScreen(
                    this,
                    MarketplaceActivity::class.java,
                    false
                )
            }
            sidemenuPanelData?.redirection?.equals("Earnings", true) == true -> {
                // Opens EarningsFragment unless the condition holds, in which case
                // handlePlanRestriction shows the upgrade dialog instead.
                handlePlanRestriction(
                    condition = "com.myTutorhub.ankyo".equals("com.class.in.app", true) &&
                            (preferenceManager.getStringPreference("user_type")
                                .equals("institute", true) ||
                                    preferenceManager.getStringPreference("user_type")
                                        .equals("Institute Tutor", true)) &&
                            preferenceManager.getStringPreference("purchase_plan")
                                .equals("free", true)
                ) {
                    findViewById<ImageView>(R.id.search_button).visibility = View.GONE
                    setFragment(EarningsFragment(), "earnings")
                    openDrawer(sidemenuPanelData?.label!!)
                }
            }
            sidemenuPanelData?.redirection?.equals("resources_library", true) == true -> {
                // The entry label is passed as the title of the library screen.
                navigateToNextScreen(
                    this,
                    ResourceLibraryActivity::class.java,
                    Bundle().apply { putString("title", sidemenuPanelData?.label) },
                    false
                )
            }
            sidemenuPanelData?.redirection?.equals("test_library", true) == true -> {
                findViewById<ImageView>(R.id.search_button).visibility = View.GONE
                setFragment(TestLibraryListFragment(), "test_library")
                openDrawer(sidemenuPanelData?.label!!)
            }
            sidemenuPanelData?.redirection?.equals("assignment_library", true) == true -> {
                findViewById<ImageView>(R.id.search_button).visibility = View.GONE
                setFragment(AssignmentLibraryListFragment(), "assignment_library")
                openDrawer(sidemenuPanelData?.label!!)
            }
            sidemenuPanelData?.redirection?.equals("question_bank", true) == true -> {
                findViewById<ImageView>(R.id.search_button).visibility = View.GONE
                setFragment(QuestionBankListFragment(), "question_bank")
                openDrawer(sidemenuPanelData?.label!!)
            }
            sidemenuPanelData?.redirection?.equals("Profile", true) == true -> {
                findViewById<ImageView>(R.id.search_button).visibility = View.GONE
                setFragment(ProfileListFragment(), "profile")
                openDrawer(sidemenuPanelData?.label!!)
            }
            sidemenuPanelData?.redirection?.equals("Settings", true) == true -> {
                findViewById<ImageView>(R.id.search_button).visibility = View.GONE
                setFragment(SettingsFragment(), "settings")
                openDrawer(sidemenuPanelData?.label!!)
            }
            sidemenuPanelData?.redirection?.equals("Dashboard", true) == true -> {
                findViewById<ImageView>(R.id.search_button).visibility = View.GONE
                setFragment(StudentDashboardFragment(), "dashboard")
                openDrawer(sidemenuPanelData?.label!!)
            }
            // Logout goes through the confirmation dialog rather than logging out at once.
            sidemenuPanelData?.redirection?.equals("logout", true) == true -> {
                findViewById<ImageView>(R.id.search_button).visibility = View.GONE
                showLogoutAlert()
            }
            sidemenuPanelData?.redirection?.equals("exclusive_fee", true) == true -> {
                handlePlanRestriction(
                    condition = "com.myTutorhub.ankyo".equals("com.class.in.app", true) &&
                            (preferenceManager.getStringPreference("user_type")
                                .equals("institute", true) ||
                                    preferenceManager.getStringPreference("user_type")
                                        .equals("Institute Tutor", true)) &&
                            preferenceManager.getStringPreference("purchase_plan")
                                .equals("free", true)
                ) {
                    navigateToNextScreen(this, ExclusiveFeeActivity::class.java, false)
                }
            }
            // Enquiries and Chat entries both lead to EnquiryActivity, behind the same plan check
            // as Earnings.
            sidemenuPanelData?.redirection?.equals("Enquiries", true) == true ||
                    sidemenuPanelData?.redirection?.equals("Chat", true) == true -> {
                handlePlanRestriction(
                    condition = "com.myTutorhub.ankyo".equals("com.class.in.app", true) &&
                            (preferenceManager.getStringPreference("user_type")
                                .equals("institute", true) ||
                                    preferenceManager.getStringPreference("user_type")
                                        .equals("Institute Tutor", true)) &&
                            preferenceManager.getStringPreference("purchase_plan")
                                .equals("free", true)
                ) {
                    navigateToNextScreen(this, EnquiryActivity::class.java, false)
                }
            }
            sidemenuPanelData?.redirection?.equals("offline_download", true) == true -> {
                findViewById<ImageView>(R.id.search_button).visibility = View.GONE
                setFragment(DownloadListFragment(), "downloads")
                openDrawer(sidemenuPanelData?.label!!)
            }
            sidemenuPanelData?.redirection?.equals("contact_us", true) == true -> {
                navigateToNextScreen(this, ContactUsActivity::class.java, false)
            }
            sidemenuPanelData?.redirection?.equals("add_students", true) == true -> {
                findViewById<ImageView>(R.id.search_button).visibility = View.GONE
                // From here on, titles are fixed strings instead of the entry label.
                setFragment(StudentManagementActivity(), "student_management")
                openDrawer("Students")
            }
            sidemenuPanelData?.redirection?.equals("students", true) == true -> {
                findViewById<ImageView>(R.id.search_button).visibility = View.GONE
                setFragment(StudentListingActivity(), "student_list")
                openDrawer("Students")
            }
            sidemenuPanelData?.redirection?.equals("notifications", true) == true -> {
                navigateToNextScreen(this, InstituteNotificationsActivity::class.java, false)
            }
            sidemenuPanelData?.redirection?.equals("tutors", true) == true -> {
                findViewById<ImageView>(R.id.search_button).visibility = View.GONE
                setFragment(TutorListingFragment(), "tutor_listing")
                openDrawer("Tutors")
            }
            sidemenuPanelData?.redirection?.equals("parents", true) == true -> {
                findViewById<ImageView>(R.id.search_button).visibility = View.GONE
                setFragment(ParentsListingFragment(), "parents_listing")
                openDrawer("Parents")
            }
            sidemenuPanelData?.redirection?.equals("calendar", true) == true -> {
                findViewById<ImageView>(R.id.search_button).visibility = View.GONE
                setFragment(CalenderFragment(), "calender_listing")
                openDrawer("Calender")
            }
        }
    }

    // Helper functions
    private fun isStudentOrParent(): Boolean =
        preferenceManager.getStringPreference("user_type").equals("student", true) ||
                preferenceManager.getStringPreference("user_type").equals("parent", true)

    /**
     * Gate for plan-limited entries: when condition is true, only the upgrade dialog is shown;
     * otherwise content runs.
     */
    private fun handlePlanRestriction(
        condition: Boolean,
        content: () -> Unit
    ) {
        if (condition) {
            PlanUpgradeDialogFragment().show(supportFragmentManager, "plan_upgrade_dialog")
        } else {
            content()
        }
    }



    /**
     * Used by setDefaultFragment. Its "shop_fragment" tag differs from the "shop" tag menuClick
     * uses for the same screen. The title comes from dynamicShopName.
     */
    private fun showShopFragment() {
        val searchButton = findViewById<ImageView>(R.id.search_button)
        searchButton.visibility = View.VISIBLE
        supportActionBar?.title = dynamicShopName
        if (preferenceManager.getStringPreference("user_type")
                .equals("student", true) ||
            preferenceManager.getStringPreference("user_type")
                .equals("parent", true)
        ) {
            // A purchase arrival passes isPurchased=true to ShopFragment; a normal open passes no
            // arguments.
            if (intent.getStringExtra("purchaseFrom") != null) {
                val bundle = Bundle()
                bundle.putBoolean("isPurchased", true)
                setFragment(ShopFragment(), "shop_fragment", bundle)
            } else {
                setFragment(ShopFragment(), "shop_fragment")
            }

        } else {
            setFragment(TutorShopFragment(), "shop_fragment")
        }
    }

    /**
     * Builds a new adapter over the given list each time, with this activity as the listener whose
     * menuClick handles taps.
     */
    private fun setReyclerView(sidemenuPanelData: ArrayList<LeftPanelData>) {
        val rv_menu: RecyclerView = findViewById<RecyclerView>(R.id.menuReycler)
        rv_menu.setLayoutManager(LinearLayoutManager(this@BatchDashBoardActivity))
        val sidemenuAdapter = SideMenuAdapter(this@BatchDashBoardActivity, sidemenuPanelData, this)
        rv_menu.setAdapter(sidemenuAdapter)
    }


    /**
     * Acts only when Play reports UPDATE_AVAILABLE. The install listener is registered before the
     * flow starts so no state change is missed. A forced check starts an IMMEDIATE flow and sets
     * forceUpdateRequired; otherwise the flow is FLEXIBLE and downloads in the background.
     */
    private fun checkForAppUpdate(force: Boolean) {
        // Requests the current update info from Play.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks whether an update is available.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE

            ) {

                try {
                    appUpdateManager.registerListener(appUpdatedListener)
                    if (force)
                        forceUpdateRequired = true
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        if (force) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE,
                        // The current activity making the update request.
                        this,
                        // Include a request code to later monitor this update request.
                        APP_UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // If the flow cannot start, the error is only logged and no retry is scheduled
                    // here.
                    e.printStackTrace()
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result for the update request restarts the immediate flow when it was forced,
        // so the user is prompted again until the update is accepted.
        if (requestCode == APP_UPDATE_REQUEST_CODE && resultCode != RESULT_OK) {
            if (forceUpdateRequired) {
                checkForAppUpdate(true)
            }
        }
    }

    /**
     * Displays the snackbar notification and call to action.
     */
    internal fun popupSnackbarForCompleteUpdate() {

        // The snackbar stays until the user acts. Restart calls completeUpdate, which installs the
        // downloaded flexible update and restarts the app.
        val snackbar = Snackbar.make(
            findViewById(R.id.drawer_layout),
            resources.getString(R.string.app_update_text),
            Snackbar.LENGTH_INDEFINITE
        )

        snackbar.setAction(resources.getString(R.string.restart)) {
            appUpdateManager.completeUpdate()
        }
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorAccent))

        snackbar.show()
    }


    /**
     * Removes only the direct children of the app-private directory; getDir creates the directory
     * if it is missing. Subdirectories that still hold files are not removed, because File.delete
     * fails on non-empty directories. A null listing or any other error is swallowed.
     */
    private fun deleteAllFiles(parentfoldername: String) {
        try {
            val dir: File = getDir(parentfoldername, MODE_PRIVATE)
            val files = dir.listFiles()
            for (file in files) {
                file.delete()
            }
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Parses the colour table from assets, takes the model's first component as the list of
     * entries, and picks the one whose app_package matches the fixed package string ignoring case.
     * parseColor throws if side_menu_bg is not a valid colour string, and nothing here catches it.
     */
    private fun setDynamicUi(headerBg: ImageView) {
        val bgData: List<DynamicBgData> = Gson().fromJson(
            Utility.getbgFileFromAssets(this),
            DynamicBgModel::class.java
        ).component1()

        val bgController = bgData.find {
            it.app_package.equals("com.myTutorhub.ankyo", true)
        }

        // With no matching entry, the header keeps its layout tint.
        if (bgController != null) {
            val sidemenuBgcolr: String = bgController.side_menu_bg
            headerBg.imageTintList = ColorStateList.valueOf(Color.parseColor(sidemenuBgcolr))
        }

    }

    /**
     * "Institute Tutor" is sent to the server as "teacher" in the request path.
     */
    private fun getLiteAppConfig() {
        var user_type: String? =
            preferenceManager.getStringPreference("user_type")
        if (user_type == "Institute Tutor") {
            user_type = "teacher"
        }

        if (("com.myTutorhub.ankyo" == "com.class.in.app") &&
            (user_type != "student" && user_type != "parent")
        ) {
            hitGetApiWithToken(
                "lite_app_config",
                false,
                "user/get-free-plan-config/" + user_type,
                preferenceManager.getStringPreference("token")
            )
        }
    }

    /**
     * Runs only when the launch intent has fromNotification set to true. A notification title
     * takes priority and shows the popup; without a title, a meetingUrl opens the notification
     * screen; with neither, nothing happens.
     */
    private fun checkIncomingNotification() {
        if (intent.getBooleanExtra("fromNotification", false)) {
            if (intent.getStringExtra("notificationTitle") != null) {
                // Retrieve the passed data from intent
                val notificationTitle: String = intent.getStringExtra("notificationTitle")!!
                val notificationDesc: String? = intent.getStringExtra("notificationDescription")
                val notificationImage: String? = intent.getStringExtra("notificationImage")

                showNotificationPopup(notificationTitle, notificationDesc, notificationImage)
            } else if (intent.getStringExtra("meetingUrl") != null) {

                navigateToNextScreen(this, CustomNotificationActivity::class.java, false)
            }
        }
    }


    private fun showNotificationPopup(
        title: String,
        description: String?,
        imageUrl: String?
    ) {

// Create the dialog
        val dialog = Dialog(this!!)

        // The dialog has no system title bar, so the layout's own title view is the only heading.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.notification_popup)

// Initialize views
        val titleText = dialog.findViewById<TextView>(R.id.titleText)
        val descriptionText = dialog.findViewById<TextView>(R.id.descriptionText)
        val notificationImage = dialog.findViewById<ImageView>(R.id.notificationImage)
        val crossImage = dialog.findViewById<ImageView>(R.id.crossImage)


// Set the data
        titleText.text = title

        // Show description when available
        if (!description.isNullOrEmpty()) {
            // Description and image views are changed only when their values are non-empty;
            // otherwise they keep the visibility set in the layout.
            descriptionText.text = description
            descriptionText.visibility = View.VISIBLE
        }

        // Show image when available
        if (!imageUrl.isNullOrEmpty()) {
            // Glide loads the image asynchronously, so the dialog can appear before the picture
            // does.
            Glide.with(this!!).load(imageUrl).into(notificationImage)
            notificationImage.visibility = View.VISIBLE
        }

// Handle cross image click
        crossImage.setOnClickListener {
            // The cross icon is the close control this code adds; dialog.show() follows once all
            // views are filled.
            dialog.dismiss() // Close the popup
        }

// Show the dialog
        dialog.show()
    }

}
