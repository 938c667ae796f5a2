/*
 * Startup screen that loads preferences, sets the background and logo from JSON assets keyed by
 * app package, and then routes the user. For a logged-in user, it first deletes stored downloads
 * that have lost their title. Parents then go straight to the batch dashboard. Other users post
 * device details to the token-update API and reach the dashboard only when getResponse handles
 * that reply. A logged-out user goes to a login, role or institute-code screen, based on the saved
 * name, role and institute code.
 */
package com.meldeVex.activity.splashActivity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.newLoginFlow.LoginNewActivity
import com.meldeVex.activity.newLoginFlow.classinapp.InstituteCodeActivity
import com.meldeVex.activity.newLoginFlow.classinapp.LoginActivityCIA
import com.meldeVex.activity.newLoginFlow.classinapp.RoleActivityCIA
import com.meldeVex.batch.ui.BatchDashBoardActivity
import com.meldeVex.model.SignUpResponseModel
import com.meldeVex.utils.ApiUrls
import com.meldeVex.utils.DynamicBgData
import com.meldeVex.utils.DynamicBgModel
import com.meldeVex.utils.DynamicSplashBgData
import com.meldeVex.utils.DynamicSplashBgModel
import com.meldeVex.utils.LocalPreferenceManager
import com.meldeVex.utils.MixPanelEvents
import com.meldeVex.utils.PreferenceServices

import java.io.InputStream
import java.util.HashMap

/**
 *  Entry screen: applies the configured background and logo, then routes the user
 *  to the dashboard or the matching login screen
 */
class SplashActivity : BaseActivity() {

    /**
     * Both are set in onCreate before setUi and changeBgForWhiteLabels write to them, and reading
     * them earlier throws.
     */
    lateinit private var logoImg: ImageView
    lateinit private var rlMain: RelativeLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Preferences are set up before any read below, because the login flag, role and ids all
        // come from them.
        PreferenceServices.init(this)
        preferenceManager = LocalPreferenceManager.getInstance()
        preferenceManager.initialise(this)

        // Views are looked up before the two background methods run. changeBgForWhiteLabels runs
        // second, so its colour replaces the one from setUi when both assets match.
        logoImg = findViewById(R.id.logoImg)
        rlMain = findViewById(R.id.rlMain)
        setUi()
        changeBgForWhiteLabels()
        MixPanelEvents.appScreenOpenEvent(this, "Splash-Screen")
        // The !! throws if the preference comes back null.
        val loginFlag = preferenceManager.getBooleanPreference("islogin")!!
        if (loginFlag) {

            // Shop and batch folders are pruned before the user leaves this screen.
            this.getFiles("shop")
            this.getFiles("batch")

            // The match ignores case, so Parent or PARENT also skips the token update.
            if (preferenceManager.getStringPreference("user_type").equals("parent", true)) {
                navigateToNextScreen(this, BatchDashBoardActivity::class.java, true)
            } else {
                // No navigation happens here, and the screen stays until getResponse handles the
                // reply.
                getuserProfileWithUpdateToken()
            }
        } else {
            val clientId = "com.myTutorhub.ankyo"
            // The checks run in order: no first name goes to login, and a name without a role goes
            // to role selection. An institute role triggers the token update, and any other role
            // goes to the institute-code screen until a code is saved, then to login.
            if (clientId.equals("com.class.in.app")) {
                // Because of trim, a name made only of whitespace counts as empty.
                if (preferenceManager.getStringPreference("first_name","").toString().trim().length == 0) {
                    navigateToNextScreen(this, LoginActivityCIA::class.java, true)
                } else if (preferenceManager.getStringPreference("first_name","").toString().trim().length > 0
                    && preferenceManager.getStringPreference("user_type", "").toString().trim().length == 0
                ) {
                    navigateToNextScreen(this, RoleActivityCIA::class.java, true)
                } else {
                    if (preferenceManager.getStringPreference("user_type", "").equals("institute", true)
                    ) {
                        getuserProfileWithUpdateToken()
                    } else {
                        if (preferenceManager.getStringPreference("institute_code","").toString().trim().length == 0) {
                            navigateToNextScreen(this, InstituteCodeActivity::class.java, true)
                        } else {
                            navigateToNextScreen(this, LoginActivityCIA::class.java, true)
                        }
                    }
                }
            } else {
                // This path opens the new login screen with the role preset to student.
                val bundle = Bundle()
                bundle.putString("user_type", "student")
                navigateToNextScreen(this, LoginNewActivity::class.java, bundle, true)
            }
        }
    }

    /**
     * Replies for any other api type are ignored.
     */
    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        if (apiType.equals("update_firebase_token", false)) {
            Log.e(">>>","firebase token updated successfully")
            val gson = Gson()
            // A null response or a missing data object throws before anything is saved.
            val dataResponse = respopnse!!.get("data").asJsonObject
            val model: SignUpResponseModel = gson.fromJson(dataResponse, SignUpResponseModel::class.java)

            // The can_add_remove_student flag is stored under add_students, next to the fields
            // saveUserInfo writes.
            preferenceManager.setPreference("add_students", model.can_add_remove_student)

            saveUserInfo(model)
            // finish drops the splash screen from the back stack, and the zero transitions turn
            // off the switch animation.
            startActivity(Intent(this, BatchDashBoardActivity::class.java))
            finish()
            overridePendingTransition(0, 0)
        }
    }

    private fun getuserProfileWithUpdateToken() {
        // getResponse uses this name to recognise the reply.
        val apiName = "update_firebase_token"
        val showLoader = false
        val deviceName = Build.BRAND

        val modelName = Build.MODEL
        val userId = preferenceManager.getStringPreference("userid")!!

        val params: HashMap<String, Any> = HashMap()
        params["user_id"] = userId
        // If the Firebase token is null, toString sends the text null as device_id.
        params["device_id"] = FirebaseInstanceId.getInstance().token.toString()
        params["brand"] = deviceName
        params["operating_system"] = "android"
        params["model"] = modelName
        params["app_version"] = "1.3.44"
        // SDK_INT is sent as a number, which is why the map holds Any values.
        params["mobile_os"] = Build.VERSION.SDK_INT

        // institute_code is added only when the package literal equals the class-in-app id,
        // ignoring case.
        if ("com.myTutorhub.ankyo".equals("com.class.in.app", true)) {
            val clientId = preferenceManager.getStringPreference("institute_code", "")!!
            params["institute_code"] = clientId
        }
        val url = ApiUrls.UPDATE_FIREBASE_TOKEN_API
        val token = preferenceManager.getStringPreference("token")!!
        // The call is posted without a loader and authenticated with the saved token.
        hitPostApiWithTokenJsonParams(apiName, showLoader, url, params, token)
    }

    private fun setUi() {
        val gson = Gson()
        val inputStream: InputStream?
        inputStream = application.assets.open("dynamicbg.json")
        val jsonList = inputStream.bufferedReader().use { it.readText() }
        val model: DynamicBgModel = gson.fromJson(jsonList, DynamicBgModel::class.java)
        // Look for a background colour configured for this app package
        var data = false
        var item: DynamicBgData? = null
        // The first matching entry wins, and later entries for the same package are ignored.
        for (i in model.data) {
            if (i.app_package == ("com.myTutorhub.ankyo")) {
                data = true
                item = i
                break
            }
        }
        if (data) {
            // parseColor throws on a malformed bg_color, so the value must look like #RRGGBB or
            // #AARRGGBB.
            rlMain.setBackgroundColor(Color.parseColor(item?.bg_color))
        } else {
            // With no match, the listed names get the theme colorBackground and everything else
            // gets white.
            if ("SAMPLE INSTITUTE" == "meldeVex" || "com.myTutorhub.ankyo" == "com.class.in.app"
            ) {
                rlMain.setBackgroundColor(resources.getColor(R.color.colorBackground))
            } else {
                rlMain.setBackgroundColor(Color.parseColor("#ffffff"))
            }
        }
    }

    private fun changeBgForWhiteLabels() {
        val gson = Gson()
        val inputStream: InputStream?
        inputStream = application.assets.open("dynamicsplash.json")
        val jsonList = inputStream.bufferedReader().use { it.readText() }
        // This repeats the lookup in setUi on the splash asset, which also decides whether the
        // logo shows.
        val models = gson.fromJson(jsonList, DynamicSplashBgModel::class.java)
        var data = false
        var item: DynamicSplashBgData? = null
        for (i in models.data) {
            if (i.app_package == ("com.myTutorhub.ankyo")) {
                data = true
                item = i
                break
            }
        }
        if (data) {
            rlMain.setBackgroundColor(Color.parseColor(item?.splash_bg_color))
            // The matched entry must carry show_logo, since a null value throws here.
            val logoVisibility = item?.show_logo!!
            if (logoVisibility) {
                logoImg.visibility = View.VISIBLE
            } else {
                // GONE is used instead of INVISIBLE, so the hidden logo takes no layout space.
                logoImg.visibility = View.GONE
            }
        } else {
            if ("SAMPLE INSTITUTE" == "meldeVex" || "com.myTutorhub.ankyo" == "com.class.in.app"
            ) {
                rlMain.setBackgroundColor(resources.getColor(R.color.colorBackground))
            } else {
                rlMain.setBackgroundColor(Color.parseColor("#ffffff"))
            }
        }
    }

    // Deletes downloaded files that no longer have a saved title
    private fun getFiles(parentFolderName: String) {
        // getDir creates the private folder if it is absent, so a first run lists nothing.
        val directory = getDir(parentFolderName, Context.MODE_PRIVATE)
        // list returns null on an I/O failure, and the !! turns that into an exception.
        val listFiles = directory.absoluteFile.list()!!
        for (j in listFiles) {
            // The key is the file name plus _title. For example, clip.mp4 with no clip.mp4_title
            // value, or an empty one, is deleted.
            val title = preferenceManager.getStringPreference("${j}_title", "")!!
            if (title.isEmpty()) {
                deleteVideoFile(j, parentFolderName)
            }
        }
    }
}
