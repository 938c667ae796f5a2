/*
 * Shows a student's course as two tabs, overview and content, that swap fragments in the same
 * container. It also turns API responses into navigation. The course name comes from a deep link's
 * last path segment, or otherwise from the "course_name" extra. getResponse branches on apiType:
 * test details pick a questions, evaluation, toast or detail screen, and assignment details open
 * the assignment screen.
 */
package com.meldeVex.activity.courses

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.assaignmentDetailActivity.AssaignmentDetailActivity
import com.meldeVex.activity.batchDetailactivity.Model.AssaignmentData
import com.meldeVex.activity.batchDetailactivity.Model.testListModal.TestListData
import com.meldeVex.activity.evaluationActivity.EvaluationActivity
import com.meldeVex.activity.questionsActivity.QuestionsActivity
import com.meldeVex.activity.testDetailActivity.TestDetailActivity
import com.meldeVex.databinding.ActivityStudentCourseBinding
import com.meldeVex.utils.PreferenceServices
import com.meldeVex.utils.Utility

class StudentCourseActivity : BaseActivity(), View.OnClickListener {
    var binding: ActivityStudentCourseBinding? = null
    var courseName : String? =null
    var activeBatchId : String?  = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentCourseBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // A deep link takes precedence; for example, a URI ending in "/algebra" gives courseName
        // "algebra" and the extra is ignored.
        if (intent.data != null) {
            courseName = intent.data!!.lastPathSegment
        } else{
            courseName = intent.getStringExtra("course_name")
        }

        // The overview fragment, tagged "overview", is the first one shown, before any tab is
        // clicked.
        setFragment(CourseOverviewFragment(),"overview")
        clickListeners()
    }

    override fun getResponse(apiType: String?, respopnse: JsonObject?) {
        if (apiType == "get_test_detail") {
            val gson = Gson()
            val testListData = gson.fromJson(respopnse!!["data"].asJsonObject, TestListData::class.java)
            // A locally stored test is looked up under "quiz_id" plus the quiz id, for example
            // "quiz_id12" for quiz 12. If one exists, the questions screen opens whatever takeTest
            // says.
            val quetionResult = PreferenceServices.getInstance().getLocalTest("quiz_id" + testListData.quizId)
            if (quetionResult != null) {
                val bundleObj = Bundle()
                bundleObj.putSerializable("test_detail",testListData)
                navigateToNextScreen(this, QuestionsActivity::class.java, bundleObj, false)
            } else if (testListData.takeTest.equals("3", ignoreCase = true)) {
                val bundle = Bundle()
                bundle.putString("id", testListData.quizId.toString())
                navigateToNextScreen(this,EvaluationActivity::class.java,bundle,false)
            } else if (testListData.takeTest.equals("4", ignoreCase = true)) {
                Utility.showToast(this, resources.getString(R.string.awaiting_for_evaluation))
            } else if (testListData.takeTest.equals("5", ignoreCase = true)) {
                Utility.showToast(this, resources.getString(R.string.test_start_des))
            } else {
                // Any other takeTest value falls through to the test detail screen with the full
                // parsed test.
                val bundleObj = Bundle()
                bundleObj.putSerializable("test_detail",testListData)
                navigateToNextScreen(this, TestDetailActivity::class.java, bundleObj, false)
            }
        } else if (apiType.equals("assignment_details", ignoreCase = true)) {
            val assaignmentData =
                Gson().fromJson(respopnse!!["data"].asJsonObject, AssaignmentData::class.java)
            val bundle = Bundle()
            // The destination's title is the batch name currently shown on this screen, trimmed.
            bundle.putString("title", binding!!.batchName.text.toString().trim())
            bundle.putSerializable("assignment_details", assaignmentData)
            navigateToNextScreen(this, AssaignmentDetailActivity::class.java, bundle, false)
        }
    }

    private fun clickListeners() {
        binding!!.overViewBtn.setOnClickListener(this)
        binding!!.contentsBtn.setOnClickListener(this)
        binding!!.backBtn.setOnClickListener(this)
    }

    /**
     * Each tab click moves the highlight drawable and white text to the clicked tab, clears the
     * other tab, and replaces the fragment with a new instance. Clicking the active tab again
     * rebuilds its fragment.
     */
    override fun onClick(v: View?) {
        if (v == binding!!.overViewBtn){
            binding!!.overViewBtn.background = resources.getDrawable(R.drawable.back_select)
            binding!!.contentsBtn.background = null
            binding!!.overViewBtn.setTextColor(resources.getColor(R.color.colorWhite))
            binding!!.contentsBtn.setTextColor(resources.getColor(R.color.colorShow))
            setFragment(CourseOverviewFragment(),"overview")
        } else if (v == binding!!.contentsBtn){
            binding!!.contentsBtn.background = resources.getDrawable(R.drawable.back_select)
            binding!!.overViewBtn.background = null
            binding!!.contentsBtn.setTextColor(resources.getColor(R.color.colorWhite))
            binding!!.overViewBtn.setTextColor(resources.getColor(R.color.colorShow))
            setFragment(CourseContentFragment(),"content")
        }else if (v == binding!!.backBtn){
            finishActivity()
        }
    }
}
