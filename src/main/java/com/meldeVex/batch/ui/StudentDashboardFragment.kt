/*
 * Builds a student dashboard from nine separate server requests and sends the student's taps on
 * tests, sessions and the top banner on to other screens. onViewCreated sends one request per
 * section, and each reply comes back through getResponse, where the request's tag string picks a
 * branch. That branch parses the JSON with Gson, fills a list or pager, and stops that section's
 * shimmer placeholder. Each empty section calls checkNoDashboardData, and when the ninth empty
 * report is counted the host activity replaces this screen with a shop or course list. A session
 * tap is stored in dashboardSession before joining starts, because the later payment and meeting
 * URL replies read that field rather than their own response.
 */
package com.meldeVex.batch.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseFragment
import com.meldeVex.R
import com.meldeVex.activity.batchDetailactivity.Model.SessionPaymentDetailModel
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData
import com.meldeVex.activity.courses.CourseDetailActivity
import com.meldeVex.activity.courses.StudentCourseActivity
import com.meldeVex.activity.evaluationActivity.EvaluationActivity
import com.meldeVex.activity.questionsActivity.QuestionsActivity
import com.meldeVex.activity.shop.fragment.CourseListFragment
import com.meldeVex.activity.shop.fragment.ShopFragment
import com.meldeVex.activity.testDetailActivity.TestDetailActivity
import com.meldeVex.activity.videoSessionActivity.VideoSessionActivity
import com.meldeVex.batch.adapter.DashboardSessionAdapter
import com.meldeVex.batch.adapter.DashboardShopAdapter
import com.meldeVex.batch.adapter.FreePdfsListAdapter
import com.meldeVex.batch.adapter.FreeTestListAdapter
import com.meldeVex.batch.adapter.FreeVideosListAdapter
import com.meldeVex.batch.adapter.SlidingBannerPagerAdapter
import com.meldeVex.batch.model.dashboard.DashboardModel
import com.meldeVex.batch.model.dashboard.DashboardSession
import com.meldeVex.databinding.StudentDashboardFragmentBinding
import com.meldeVex.utils.ApiUrls
import com.meldeVex.utils.MixPanelEvents
import com.meldeVex.utils.PreferenceServices
import com.meldeVex.utils.Utility
import com.meldeVex.utils.Utils
import com.squareup.picasso.Picasso
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.io.Serializable

/**
 * Acts as the callback target for both the free test adapter and the session adapter, so rows hand
 * quiz ids and sessions back here. Requests go through the hit helpers, and their replies arrive
 * in getResponse keyed by the tag passed with each request.
 */
class StudentDashboardFragment : BaseFragment(),
    FreeTestListAdapter.TestAttemptInterface,
    DashboardSessionAdapter.DashboardSessionInterface {

    /**
     * Set in provideYourFragmentView; every other member reaches views through it, so nothing that
     * touches binding may run before the view is inflated.
     */
    private lateinit var binding: StudentDashboardFragmentBinding

    /**
     * Holds the parsed banners reply; the top banner click handler reads it, so it stays null
     * until that reply has been parsed.
     */
    private var dashboardModel: DashboardModel? = null
    /**
     * The session row last tapped, set by startSession. The buy button and the pay_session_payment
     * reply build their requests from its ids.
     */
    private var dashboardSession: DashboardSession? = null
    /**
     * Read by checkNoDashboardData to choose the shop screen over the course list.
     */
    var isShopAvailable = false
    /**
     * Counts empty-section reports for this fragment instance; only checkNoDashboardData changes
     * it.
     */
    var not_available_dashboard_count = 0

    /**
     * Runtime permissions requested when a joinable session is tapped but
     * Utils.checkVideoConferencePermissions returns false.
     */
    private var PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.CAMERA
    )

    /**
     * Request code passed with that permission request.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1

    /**
     * Matches the number of checkNoDashboardData calls possible in one load: two from the banners
     * reply (user banner and sliding banners) plus one each from sessions, videos, study notes,
     * tests, pdfs, shop and courses. Adding or removing an empty check in getResponse needs this
     * number changed too, or the switch to the shop or course list comes early or never.
     */
    val TOTAL_DASHBOARD_SECTION_COUNT = 9

    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflater is asserted non-null; attachToRoot is false because the view is returned to the
        // caller rather than added to parent here.
        binding = StudentDashboardFragmentBinding.inflate(inflater!!, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The section heading uses the shop name held statically on BatchDashBoardActivity.
        binding.shopTitle.text = "${BatchDashBoardActivity.dynamicShopName} for you"
        // All section requests are sent together with no ordering between them; each reply is
        // routed by its tag, so sections fill in whatever order their replies arrive.
        getBanners()
        getDashboardSessions()
        getDashboardVideos()
        getDashboardPdf()
        getDashboardTest()
        getDashboardShop()
        getDashboardCourse()
        getDashboardStudyNotes()
        // The top banner listener is attached now, although dashboardModel is filled only later by
        // the banners reply.
        handleClicks()
        // Records a screen-open analytics event under the name DashboardScreen.
        MixPanelEvents.appScreenOpenEvent(requireContext(), "DashboardScreen");
    }

    /**
     * Dispatches on the tag given when the request was sent, so the tags must match the strings in
     * the get methods exactly, including get_dadhboard_pdf; the dashboard tags compare
     * case-sensitively, the later ones ignore case. Each dashboard branch parses into
     * DashboardModel and checks its list. A non-empty list shows the section and binds an adapter;
     * an empty one hides the section and reports it empty. Either way the shimmer is then stopped
     * and hidden. If parsing or a non-null assertion throws, the catch leaves that section, its
     * shimmer and the empty count as they were.
     */
    override fun getResponse(apiType: String, respopnse: JsonObject) {
        if (apiType.equals("get_dashboard_banners")) {
            try {
                // Kept in the field, not a local, because the top banner click handler reads it
                // later.
                dashboardModel = Gson().fromJson(respopnse, DashboardModel::class.java)

                // Only the first user banner is shown, loaded by Picasso into topImg; any further
                // entries are ignored.
                if (dashboardModel!!.data!!.userBanner!!.size > 0) {
                    binding.topLyt.visibility = View.VISIBLE
                    Picasso.with(context).load(dashboardModel!!.data!!.userBanner!![0].url)
                        .into(binding.topImg)
                } else {
                    binding.topLyt.visibility = View.GONE
                    // An empty user banner counts as one of the nine empty reports.
                    checkNoDashboardData()
                }

                // The sliding banners are a second list in the same reply, so this one reply can
                // report empty twice.
                if (dashboardModel!!.data!!.banner!!.size > 0) {
                    binding.viewpager.visibility = View.VISIBLE
                    // The pager adapter receives the whole banner list.
                    val adapter = SlidingBannerPagerAdapter(context, dashboardModel!!.data!!.banner)
                    binding.viewpager.adapter = adapter
                } else {
                    binding.viewpager.visibility = View.GONE
                    checkNoDashboardData()
                }
                // Both banner shimmers stop only if both lists were read without an exception.
                binding.shimmerTopBanner.shimmerFrame.stopShimmerAnimation()
                binding.shimmerBanners.shimmerFrame.stopShimmerAnimation()
                binding.shimmerTopBanner.root.visibility=View.GONE
                binding.shimmerBanners.root.visibility=View.GONE
            } catch (e: Exception) {
            }
        } else if (apiType.equals("get_dashboard_sessions")) {
            try {
                var model = Gson().fromJson(respopnse, DashboardModel::class.java)
                // The adapter gets this fragment as its DashboardSessionInterface, so a row tap
                // reaches startSession.
                if (model.data!!.session!!.size > 0) {
                    binding.sessionLyt.visibility = View.VISIBLE
                    val adapter =
                        DashboardSessionAdapter(context, model.data!!.session!!, this@StudentDashboardFragment)
                    binding.sessionRecycler.adapter = adapter
                } else {
                    binding.sessionLyt.visibility = View.GONE
                    checkNoDashboardData()
                }
                binding.shimmerSessions.shimmerFrame.stopShimmerAnimation()
                binding.shimmerSessions.root.visibility=View.GONE
            } catch (e: Exception) {
            }
        } else if (apiType.equals("get_dashboard_videos")) {
            try {
                var model = Gson().fromJson(respopnse, DashboardModel::class.java)
                if (model.data!!.videos!!.size > 0) {
                    binding.freeVideosLyt.visibility = View.VISIBLE
                    val adapter = FreeVideosListAdapter(context, model.data!!.videos!!)
                    binding.freeVideosRecycler.adapter = adapter
                } else {
                    binding.freeVideosLyt.visibility = View.GONE
                    checkNoDashboardData()
                }
                binding.shimmerFreeVideos.shimmerFrame.stopShimmerAnimation()
                binding.shimmerFreeVideos.root.visibility=View.GONE
            } catch (e: Exception) {
            }
        } else if (apiType.equals("get_dashboard_study_notes")) {
            try {
                var model = Gson().fromJson(respopnse, DashboardModel::class.java)
                // Study notes reuse DashboardShopAdapter, the same adapter the shop and course
                // lists use.
                if (model.data!!.study_notes!!.size > 0) {
                    binding.studyNotesLyt.visibility = View.VISIBLE
                    val adapter = DashboardShopAdapter(context, model.data!!.study_notes!!)
                    binding.studyNotesRecycler.adapter = adapter
                } else {
                    binding.studyNotesLyt.visibility = View.GONE
                    checkNoDashboardData()
                }
                binding.shimmerStudyNotes.shimmerFrame.stopShimmerAnimation()
                binding.shimmerStudyNotes.root.visibility=View.GONE
            } catch (e: Exception) {
            }
        } else if (apiType.equals("get_dashboard_test")) {
            try {
                var model = Gson().fromJson(respopnse, DashboardModel::class.java)
                if (model.data!!.testData!!.size > 0) {
                    binding.freeTestLyt.visibility = View.VISIBLE
                    // Passing this fragment lets a test row call attemptTest with its quiz id.
                    val adapter =
                        FreeTestListAdapter(context, model.data!!.testData!!, this@StudentDashboardFragment)
                    binding.freeTestsRecycler.adapter = adapter
                } else {
                    binding.freeTestLyt.visibility = View.GONE
                    checkNoDashboardData()
                }
                binding.shimmerFreeTest.shimmerFrame.stopShimmerAnimation()
                binding.shimmerFreeTest.root.visibility=View.GONE
            } catch (e: Exception) {
            }
        } else if (apiType.equals("get_dadhboard_pdf")) {
            try {
                var model = Gson().fromJson(respopnse, DashboardModel::class.java)
                if (model.data!!.resourcePdf!!.size > 0) {
                    binding.freePdfLyt.visibility = View.VISIBLE
                    val adapter = FreePdfsListAdapter(context, model.data!!.resourcePdf!!)
                    binding.freePdfRecycler.adapter = adapter
                } else {
                    binding.freePdfLyt.visibility = View.GONE
                    checkNoDashboardData()
                }
                binding.shimmerFreePdf.shimmerFrame.stopShimmerAnimation()
                binding.shimmerFreePdf.root.visibility=View.GONE
            } catch (e: Exception) {
            }
        } else if (apiType.equals("get_dashboard_shop")) {
            try {
                var model = Gson().fromJson(respopnse, DashboardModel::class.java)
                // Shop and course items come from the same endpoint and are told apart by
                // request_type and by their tags.
                if (model.data!!.shopData!!.size > 0) {
                    binding.shopsLayout.visibility = View.VISIBLE
                    val adapter = DashboardShopAdapter(context, model.data!!.shopData!!)
                    binding.shopsListRecycler.adapter = adapter
                } else {
                    binding.shopsLayout.visibility = View.GONE
                    // isShopAvailable is assigned only here, when the shop section comes back
                    // empty, before the count that may switch to the shop reads it. In every other
                    // case it keeps its initial false.
                    isShopAvailable = model.data!!.isIs_shop_avilable!!
                    checkNoDashboardData()
                }
                binding.shimmerShops.shimmerFrame.stopShimmerAnimation()
                binding.shimmerShops.root.visibility=View.GONE
            } catch (e: Exception) {
            }
        } else if (apiType.equals("get_dashboard_course")) {
            try {
                var model = Gson().fromJson(respopnse, DashboardModel::class.java)
                if (model.data!!.course_data!!.size > 0) {
                    binding.coursesLayout.visibility = View.VISIBLE
                    val adapter = DashboardShopAdapter(context, model.data!!.course_data!!)
                    binding.coursesListRecycler.adapter = adapter
                } else {
                    binding.coursesLayout.visibility = View.GONE
                    checkNoDashboardData()
                }
                binding.shimmerVideoCourse.shimmerFrame.stopShimmerAnimation()
                binding.shimmerVideoCourse.root.visibility=View.GONE
            } catch (e: Exception) {
            }
        } else if (apiType.equals("get_test_detail")) {
            // Opens a test according to its state, checked in order. A locally saved attempt under
            // quiz_id plus the quiz id wins over every takeTest value and resumes
            // QuestionsActivity. takeTest 3 opens EvaluationActivity with the quiz id, 4 and 5
            // only show a toast, and any other value opens TestDetailActivity. For example, a quiz
            // with takeTest 3 and a saved local attempt goes to QuestionsActivity. This branch has
            // no catch, so a reply without a data object throws.
            val data = Gson().fromJson(
                respopnse.get("data").asJsonObject,
                TestListData::class.java
            )
            if (PreferenceServices.getInstance().getLocalTest("quiz_id" + data.quizId) != null) {
                val bundle = Bundle()
                // TestListData is cast to Serializable so it can travel in the bundle under
                // test_detail.
                bundle.putSerializable("test_detail", data as Serializable)
                (context as BaseActivity).navigateToNextScreen(
                    context,
                    QuestionsActivity::class.java,
                    bundle,
                    false
                )
            } else if (data.takeTest.equals("3", ignoreCase = true)) {
                val bundle = Bundle()
                bundle.putString("id", data.quizId.toString())
                (context as BaseActivity).navigateToNextScreen(
                    context,
                    EvaluationActivity::class.java,
                    bundle,
                    false
                )
            } else if (data.takeTest.equals("4", ignoreCase = true)) {
                Utility.showToast(context, resources.getString(R.string.awaiting_for_evaluation))
            } else if (data.takeTest.equals("5", ignoreCase = true)) {
                Utility.showToast(context, resources.getString(R.string.test_start_des))
            } else {
                val bundle = Bundle()
                bundle.putSerializable("test_detail", data as Serializable)
                (context as BaseActivity).navigateToNextScreen(
                    context,
                    TestDetailActivity::class.java,
                    bundle,
                    false
                )
            }
        } else if (apiType.equals("get_session_url", ignoreCase = true)) {
            // URLs containing zoom.us go to an outside app or browser through ACTION_VIEW; every
            // other URL plays inside VideoSessionActivity under the url key.
            if (respopnse.getAsJsonObject("data").get("meetingUrl").asString.contains("zoom.us")) {
                launchZoomUrl(
                    respopnse.getAsJsonObject("data").get("meetingUrl").asString
                )
            } else {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    respopnse.getAsJsonObject("data").get("meetingUrl").asString
                )
                (context as BaseActivity).navigateToNextScreen(
                    context,
                    VideoSessionActivity::class.java,
                    bundle,
                    false
                )
            }
        } else if (apiType.equals("session_payment_detail", ignoreCase = true)) {
            // Parses the payment detail and shows the popup; a reply without data throws at the
            // non-null assertion.
            showSessionPaymentPopup(
                Gson().fromJson(
                    respopnse,
                    SessionPaymentDetailModel::class.java
                ).data!!
            )
        } else if (apiType.equals("pay_session_payment", ignoreCase = true)) {
            // After the per-session payment reply, the meeting URL is requested for the stored
            // dashboardSession, and the flow continues in the get_session_url branch. If
            // dashboardSession were null, its ids would be written into the path as the text null.
            hitGetApiWithToken1(
                "get_session_url",
                true,
                "user/get-session-url/" + dashboardSession?.batch_id + "/" + dashboardSession?.sessionId + "/" + (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                    "userid"
                ),
                (requireContext() as BaseActivity).preferenceManager.getStringPreference("token")
            )
        }
    }

    /**
     * Hands the meeting link to whatever app handles ACTION_VIEW for it; with no such app,
     * startActivity throws ActivityNotFoundException.
     */
    private fun launchZoomUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * Top banner taps act on the first user banner only, with types compared ignoring case. Type
     * shop opens StudentCourseActivity with courseId and course_name, type course opens
     * CourseDetailActivity with course_name alone, and any other type does nothing.
     */
    private fun handleClicks() {
        binding!!.topLyt.setOnClickListener(View.OnClickListener {

            // dashboardModel is asserted non-null, so a tap before the banners reply is parsed
            // throws.
            if (dashboardModel!!.data!!.userBanner!!.size > 0) {
                if (dashboardModel!!.data!!.userBanner!![0].type.equals("shop", ignoreCase = true)) {
                    val bundle = Bundle()
                    bundle.putString("courseId", dashboardModel!!.data!!.userBanner!![0].course_id.toString() + "")
                    bundle.putString("course_name", dashboardModel!!.data!!.userBanner!![0].name.toString() + "")
                    (context as BaseActivity).navigateToNextScreen(
                        context,
                        StudentCourseActivity::class.java,
                        bundle,
                        false
                    )
                } else if (dashboardModel!!.data!!.userBanner!![0].type.equals("course", ignoreCase = true)) {
                    val bundle = Bundle()
                    bundle.putString("course_name", dashboardModel!!.data!!.userBanner!![0].name.toString() + "")
                    (context as BaseActivity).navigateToNextScreen(
                        context,
                        CourseDetailActivity::class.java,
                        bundle,
                        false
                    )
                }
            }

        })
    }

    /**
     * A GET with the user id in the path. Every dashboard load passes false as the second flag,
     * while the requests the user triggers pass true.
     */
    private fun getBanners() {
        hitGetApiWithToken1(
            "get_dashboard_banners",
            false,
            "dashboard/get-banner/" + (context as BaseActivity).preferenceManager.getStringPreference(
                "userid"
            ),
            (context as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }

    /**
     * Posts the user id and the stored time zone; both preferences are asserted non-null, so a
     * missing one throws before anything is sent.
     */
    private fun getDashboardSessions() {
        val hashmap: HashMap<String, Any> = HashMap()
        hashmap["user_id"] = (context as BaseActivity).preferenceManager.getStringPreference(
            "userid"
        )!!
        hashmap["time_zone"] = (context as BaseActivity).preferenceManager.getStringPreference(
            "time_zone"
        )!!
        hitPostApiWithTokenJsonParams(
            "get_dashboard_sessions", false, "dashboard/get-dashboard-session", hashmap,
            (context as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }

    private fun getDashboardVideos() {
        val hashmap: HashMap<String, Any> = HashMap()
        hashmap["user_id"] = (context as BaseActivity).preferenceManager.getStringPreference(
            "userid"
        )!!
        // Only page 0 is asked for; this screen never requests a later page.
        hashmap["page_no"] = "0"
        hitPostApiWithTokenJsonParams(
            "get_dashboard_videos", false, "dashboard/get-dashboard-videos", hashmap,
            (context as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }

    private fun getDashboardTest() {
        val hashmap: HashMap<String, Any> = HashMap()
        hashmap["user_id"] = (context as BaseActivity).preferenceManager.getStringPreference(
            "userid"
        )!!
        hashmap["page_no"] = "0"
        hitPostApiWithTokenJsonParams(
            "get_dashboard_test", false, "dashboard/get-dashboard-tests", hashmap,
            (context as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }

    private fun getDashboardStudyNotes() {
        val hashmap: HashMap<String, Any> = HashMap()
        hashmap["user_id"] = (context as BaseActivity).preferenceManager.getStringPreference(
            "userid"
        )!!
        hashmap["page_no"] = "0"
        hitPostApiWithTokenJsonParams(
            "get_dashboard_study_notes", false, "dashboard/get-dashboard-study-notes", hashmap,
            (context as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }


    private fun getDashboardPdf() {
        val hashmap: HashMap<String, Any> = HashMap()
        hashmap["user_id"] = (context as BaseActivity).preferenceManager.getStringPreference(
            "userid"
        )!!
        hashmap["page_no"] = "0"
        hitPostApiWithTokenJsonParams(
            "get_dadhboard_pdf", false, "dashboard/get-dashboard-pdf", hashmap,
            (context as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }

    /**
     * Same endpoint as getDashboardCourse: request_type shop selects the shop items, and the tag
     * get_dashboard_shop routes the reply.
     */
    private fun getDashboardShop() {
        val hashmap: HashMap<String, Any> = HashMap()
        hashmap["user_id"] = (context as BaseActivity).preferenceManager.getStringPreference(
            "userid"
        )!!
        hashmap["page_no"] = "0"
        hashmap["request_type"] = "shop"

        hitPostApiWithTokenJsonParams(
            "get_dashboard_shop", false, "dashboard/get-dashboard-shop-course", hashmap,
            (context as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }

    private fun getDashboardCourse() {
        val hashmap: HashMap<String, Any> = HashMap()
        hashmap["user_id"] = (context as BaseActivity).preferenceManager.getStringPreference(
            "userid"
        )!!
        hashmap["page_no"] = "0"
        hashmap["request_type"] = "course"
        hitPostApiWithTokenJsonParams(
            "get_dashboard_course", false, "dashboard/get-dashboard-shop-course", hashmap,
            (context as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }

    /**
     * Calls the helper for a different base URL, with ApiUrls.GET_TEST_DETAIL followed by the user
     * id and quiz id as path segments; the reply lands in the get_test_detail branch.
     */
    private fun getTestDetail(quizId: String) {
        hitGetApiWithTokenWithNewBaseUrl(
            "get_test_detail",
            true,
            ApiUrls.GET_TEST_DETAIL + (context as BaseActivity).preferenceManager.getStringPreference(
                "userid"
            ) + "/" + quizId,
            (context as BaseActivity).preferenceManager.getStringPreference("token")
        )
    }

    /**
     * Decides whether a tapped session can be joined now and, if so, which of three requests
     * starts it. The start is date plus fromTime read as yyyy-MM-dd HH:mm in the device time zone.
     * The gap to now is split into days, hours and minutes by truncating division.
     */
    private fun joinSession(msg: String, data: DashboardSession) {
        val timeFormat = SimpleDateFormat("H:mm")
        var formatter = SimpleDateFormat("yyyy-MM-dd HH:mm");
        var startDate: Date? = null;
        try {
            // A parse failure is printed and leaves startDate null, which the non-null assertion
            // below turns into an exception.
            startDate = formatter.parse("${data!!.date} ${data!!.fromTime}");
            println(startDate);
        } catch (e: ParseException) {
            e.printStackTrace();
        }


        val currentTime = Calendar.getInstance().time
        // Positive while the session is still ahead, negative once it has started.
        val different = startDate!!.time - currentTime.time

        Log.e("startDate : ", "" + currentTime);
        Log.e("endDate : ", "" + startDate);
        Log.e("different : ", "" + different);

        val secondsInMilli: Long = 1000
        val minutesInMilli: Long = secondsInMilli * 60
        val hoursInMilli: Long = minutesInMilli * 60
        val daysInMilli: Long = hoursInMilli * 24

        // Example: a start 10 minutes 30 seconds away gives different 630000, days 0, hours 0,
        // minutes 10, so it is joinable. Thirty minutes away gives minutes 30 and a toast; 1 hour
        // 5 minutes away gives hours 1 and a toast.
        val elapsedDays = different / daysInMilli
        val different1 = different % daysInMilli

        val elapsedHours = different1 / hoursInMilli
        val different2 = different1 % hoursInMilli

        // Long division truncates toward zero, so a gap of 16 minutes 59 seconds still gives
        // minutes 16. A start less than a day in the past gives days 0 with zero or negative hours
        // and minutes, which also passes the join test; 2 hours after the start gives days 0,
        // hours -2, minutes 0.
        val elapsedMinutes = different2 / minutesInMilli
        val different3 = different2 % minutesInMilli

        val elapsedSeconds = different3 / secondsInMilli

        // The session can be joined from 16 minutes before its start
        if (elapsedDays == 0L && elapsedHours <= 0L && elapsedMinutes <= 16) {
            // Without the video conference permissions they are requested instead, and this tap
            // does not go on to join.
            if (Utils.checkVideoConferencePermissions(context)) {
                // per_class sessions are charged one at a time: a paid one asks for the meeting
                // URL, and an unpaid one first fetches payment details for the popup. sessionPaid
                // is only asserted once frequency is per_class, because of the short-circuiting
                // and.
                if (data!!.frequency != null && data!!.frequency.equals("per_class", true) && data!!.sessionPaid!!) {
                    hitGetApiWithToken1(
                        "get_session_url",
                        true,
                        "user/get-session-url/" + data!!.batch_id + "/" + data!!.sessionId + "/" + (requireContext() as BaseActivity).preferenceManager.getStringPreference(
                            "userid"
                        ),
                        (requireContext() as BaseActivity).preferenceManager.getStringPreference("token")
                    )
                } else if (data!!.frequency != null && data!!.frequency.equals("per_class", true) && !data!!.sessionPaid!!) {
                    // Identifies the session by group, session, course and student; the reply is
                    // handled in the session_payment_detail branch.
                    val params = HashMap<String, Any?>()
                    params["group_id"] = data!!.batch_id
                    params["session_id"] = data!!.sessionId
                    params["course_id"] = data!!.courseId
                    params["student_id"] = (context as BaseActivity).preferenceManager.getStringPreference("userid")
                    hitPostApiWithTokenJsonParams(
                        "session_payment_detail",
                        true,
                        "tutors/get-payment-session-details",
                        params,
                        (context as BaseActivity).preferenceManager.getStringPreference("token")
                    )
                } else {
                    // Any other frequency, or none, goes straight to the meeting URL.
                    hitGetApiWithToken1(
                        "get_session_url",
                        true,
                        "user/get-session-url/" + data!!.batch_id + "/" + data!!.sessionId + "/" + (context as BaseActivity).preferenceManager.getStringPreference(
                            "userid"
                        ),
                        (context as BaseActivity).preferenceManager.getStringPreference("token")
                    )
                }
            } else {
                ActivityCompat.requestPermissions(
                    context as Activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
                )
            }
        } else {
            // Too early, or a day or more past: the toast reads fromTime as H:mm and shows it in
            // 12-hour form after msg in the session_will_start string, so 9:05 becomes 09:05 AM. A
            // fromTime that does not parse as H:mm is printed instead of shown.
            try {
                Utility.showToast(
                    context,
                    resources.getString(
                        R.string.session_will_start,
                        msg + " " + SimpleDateFormat("hh:mm a").format(timeFormat.parse(data.fromTime)).uppercase(Locale.getDefault())
                    )
                )
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the session fee and the student's balance, each prefixed with the account currency,
     * and offers payment only when the balance covers the fee. The dialog is not cancelable, so
     * cancel, the cross or buy are the only ways to close it.
     */
    private fun showSessionPaymentPopup(sessionPaymentDetail: SessionPaymentDetailModel.Data) {
        val dialog = Dialog(requireContext(), R.style.DialogThemeLatest)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.popup_session_payment_detail)

        val cancelBtn = dialog.findViewById<Button>(R.id.cancelBtn)
        val buyBtn: Button = dialog.findViewById(R.id.okBtn)
        val crossBtn: ImageView = dialog.findViewById(R.id.crossBtn)

        val currentBalanceTextView: TextView = dialog.findViewById(R.id.currentBalanceTextView)
        val sessionFeesTextView: TextView = dialog.findViewById(R.id.sessionFeesTextView)
        val insufficientBalanceTextView: TextView = dialog.findViewById(R.id.insufficientBalanceTextView)
        val paymentActionLayout: LinearLayout = dialog.findViewById(R.id.paymentActionLayout)

        sessionFeesTextView.text = "${sessionPaymentDetail.studentAccountCurrency} ${sessionPaymentDetail.amount}"
        currentBalanceTextView.text = "${sessionPaymentDetail.studentAccountCurrency} ${sessionPaymentDetail.studentCurrentBalance}"

        // Equal amounts count as enough. A fee of 50 with a balance of 50 shows the pay buttons; a
        // fee of 50 with a balance of 40 hides them and shows the insufficient balance text. Both
        // values are asserted non-null.
        if (sessionPaymentDetail.amount!! > sessionPaymentDetail.studentCurrentBalance!!) {
            insufficientBalanceTextView.visibility = View.VISIBLE
            paymentActionLayout.visibility = View.GONE
        } else {
            insufficientBalanceTextView.visibility = View.GONE
            paymentActionLayout.visibility = View.VISIBLE
        }

        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

        crossBtn.setOnClickListener {
            dialog.dismiss()
        }

        // Payment takes its ids from the stored dashboardSession rather than from the detail
        // reply, so startSession must have set it. The pay_session_payment reply then requests the
        // meeting URL.
        buyBtn.setOnClickListener {
            val params = HashMap<String, Any?>()
            params["group_id"] = dashboardSession?.batch_id
            params["session_id"] = dashboardSession?.sessionId
            params["course_id"] = dashboardSession?.courseId
            params["currency"] = sessionPaymentDetail.studentAccountCurrency
            params["student_id"] = (context as BaseActivity).preferenceManager.getStringPreference("userid")
            hitPostApiWithTokenJsonParams(
                "pay_session_payment",
                true,
                "tutors/pay-student-per-session",
                params,
                (context as BaseActivity).preferenceManager.getStringPreference("token")
            )
            // The dialog closes as soon as the request is sent, before its reply arrives.
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Callback from FreeTestListAdapter; a null quiz id throws at the assertion.
     */
    override fun attemptTest(quizId: String?) {
        getTestDetail(quizId!!)
    }

    override fun startSession(message: String?, dashboardSession: DashboardSession?) {
        // Stored before joinSession so that the payment popup and the pay_session_payment reply,
        // which come later, can read this session.
        this.dashboardSession = dashboardSession
        joinSession(message!!, dashboardSession!!)
    }

    /**
     * Restarts every section's shimmer; views already hidden by their reply stay hidden, since
     * only the animation is started here.
     */
    private fun startShimmer() {
        binding.shimmerTopBanner.shimmerFrame.startShimmerAnimation()
        binding.shimmerBanners.shimmerFrame.startShimmerAnimation()
        binding.shimmerFreePdf.shimmerFrame.startShimmerAnimation()
        binding.shimmerFreeTest.shimmerFrame.startShimmerAnimation()
        binding.shimmerFreeVideos.shimmerFrame.startShimmerAnimation()
        binding.shimmerSessions.shimmerFrame.startShimmerAnimation()
        binding.shimmerVideoCourse.shimmerFrame.startShimmerAnimation()
        binding.shimmerShops.shimmerFrame.startShimmerAnimation()
        binding.shimmerStudyNotes.shimmerFrame.startShimmerAnimation()
    }

    /**
     * Counterpart of startShimmer, paired with onPause so the animations stop while the screen is
     * paused.
     */
    private fun stopShimmer() {
        binding.shimmerTopBanner.shimmerFrame.stopShimmerAnimation()
        binding.shimmerBanners.shimmerFrame.stopShimmerAnimation()
        binding.shimmerFreePdf.shimmerFrame.stopShimmerAnimation()
        binding.shimmerFreeTest.shimmerFrame.stopShimmerAnimation()
        binding.shimmerFreeVideos.shimmerFrame.stopShimmerAnimation()
        binding.shimmerSessions.shimmerFrame.stopShimmerAnimation()
        binding.shimmerVideoCourse.shimmerFrame.stopShimmerAnimation()
        binding.shimmerShops.shimmerFrame.stopShimmerAnimation()
        binding.shimmerStudyNotes.shimmerFrame.stopShimmerAnimation()
    }

    /**
     * Called once per empty list. Only the call that brings the count to exactly nine sets the
     * action bar title and swaps the fragment: the shop screen if the shop reply marked it
     * available, the course list otherwise. Example: every section empty and is_shop_avilable true
     * gives the dynamic shop name as title and ShopFragment under tag shop. The context must be a
     * BatchDashBoardActivity for the cast to succeed.
     */
    private fun checkNoDashboardData() {
        not_available_dashboard_count++;
        if (TOTAL_DASHBOARD_SECTION_COUNT == not_available_dashboard_count) {
            if (isShopAvailable) {
                (context as BatchDashBoardActivity).supportActionBar!!.title =
                    BatchDashBoardActivity.dynamicShopName
                (context as BaseActivity).setFragment(ShopFragment(), "shop")
            } else {
                (context as BatchDashBoardActivity).supportActionBar!!.title =
                    BatchDashBoardActivity.dynamicCourseName
                (context as BaseActivity).setFragment(CourseListFragment(), "course")

            }
        }
    }

    /**
     * Runs on every resume, including the first, which follows onViewCreated and its requests.
     */
    override fun onResume() {
        super.onResume()
        startShimmer()
    }

    /**
     * Stops the shimmer animations on every section while paused.
     */
    override fun onPause() {
        super.onPause()
        stopShimmer()
    }
}
