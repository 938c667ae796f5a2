/*
 * Shows a list of batches in a RecyclerView and turns each row's data into labels, a colour and a
 * set of actions. What each row shows, and which entries its three-dot popup menu offers, depends
 * on the "user_type" and "add_students" preferences read from the hosting BaseActivity. Binding a
 * row sets its click listeners. These open the copy-link sheet, the batch detail screen or the
 * popup menu. A popup choice either opens a screen, shows a bottom sheet, starts a batch detail
 * request through the host, or sends an activation change back through genderClick. The context is
 * cast to BaseActivity throughout, and to BatchDashBoardActivity for Edit and Reschedule, so the
 * adapter must be created with such an activity.
 */
package com.meldeVex.batch.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meldeVex.BaseActivity
import com.meldeVex.R
import com.meldeVex.activity.batchDetailactivity.BatchDetailActivity
import com.meldeVex.activity.batchDetailactivity.Fragments.AddStudentBottomSheetFragment
import com.meldeVex.activity.batchDetailactivity.Fragments.BottomAssignInstituteTutorFragment
import com.meldeVex.activity.batchDetailactivity.Fragments.StudentListForBatchActivity
import com.meldeVex.activity.courses.BottomEditPlateformFragment
import com.meldeVex.activity.viewBatchActivity.ViewBatchActivity
import com.meldeVex.batch.model.BatchListResponseModel
import com.meldeVex.batch.ui.BatchDashBoardActivity
import com.meldeVex.batch.ui.FragmentCopyLink

import de.hdodenhof.circleimageview.CircleImageView

import java.io.Serializable
import java.util.Locale

/**
 * The adapter reads batchList directly in getItemCount and onBindViewHolder. The type value only
 * matters in the popup: when it equals "search", the Edit entry is never offered.
 */
class BatchListAdapter(
    private var context: Context,
    private var batchList: ArrayList<BatchListResponseModel>,
    var type: String,
    var genderClick: onGenderClick,
) : RecyclerView.Adapter<BatchListAdapter.MyViewHolder>() {

    companion object {
        var onClick: onGenderClick? = null
    }

    /**
     * The host implements this interface. From this adapter, deactivateBatch receives a batch's
     * group_id together with either "deactivate" or "active".
     */
    interface onGenderClick {
        fun onClick(gender: String)
        fun deactivateBatch(groupId: String, status: String)
    }


    /**
     * Inflating with the parent but attachToRoot false applies the parent's layout params and
     * leaves attaching the view to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_batch_list, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Every listener set here reads batchList[i] when it is clicked, using the i captured at bind
     * time. The lint warning about keeping the position like this is suppressed.
     */
    override fun onBindViewHolder(viewHolder: MyViewHolder, @SuppressLint("RecyclerView") i: Int) {

        // Students and parents get no three-dot menu. "Institute Tutor" users get it only when
        // add_students is "1", and every other user type always gets it. teacherLyt is hidden in
        // all three branches.
        if ((context as BaseActivity).preferenceManager.getStringPreference("user_type")
                .equals("student", ignoreCase = true)
            or (context as BaseActivity).preferenceManager.getStringPreference("user_type")
                .equals("parent", ignoreCase = true)
        ) {
            viewHolder.threeDotImg.visibility = View.GONE
            viewHolder.teacherLyt.visibility = View.GONE
        } else if ((context as BaseActivity).preferenceManager.getStringPreference("user_type")
                .equals("Institute Tutor", ignoreCase = true)
        ) {
            if ((context as BaseActivity).preferenceManager.getStringPreference("add_students")
                    .equals("1", ignoreCase = true)
            ) {
                viewHolder.threeDotImg.visibility = View.VISIBLE
            }
            viewHolder.teacherLyt.visibility = View.GONE
        } else {
            viewHolder.threeDotImg.visibility = View.VISIBLE
            viewHolder.teacherLyt.visibility = View.GONE
        }



        // Tutor label: no tutors clears the text, one tutor shows "By : " plus that first name,
        // and four tutors show the first tutor's name followed by "and 3 others".
        if (batchList[i].tutor.size>0) {
            if (batchList[i].tutor.size==1){
                viewHolder.tutorName.text =
                    "By : ${batchList[i].tutor[0].first_name}"
            }else{
                val others = "${batchList[i].tutor.size-1} others"

                viewHolder.tutorName.text =
                    "By : ${batchList[i].tutor[0].first_name} and $others"

            }

        } else {
            viewHolder.tutorName.text = ""
        }



        viewHolder.batchLink.text = batchList[i].copy_link
        // Opens FragmentCopyLink as a dialog and passes the batch's group_id under "groupID".
        viewHolder.copyLinkText.setOnClickListener {

            val args = Bundle()
            args.putString("groupID", batchList[i].group_id)
            val fragCopyLink = FragmentCopyLink()
            fragCopyLink.arguments = args
            fragCopyLink.show((context as BaseActivity).supportFragmentManager, "copy_link")
        }
        viewHolder.threeDotImg.setOnClickListener {
            // The menu is rebuilt on every click, so its entries follow the batch's current
            // fields. The order of the add calls below sets the order of the menu.
            val popup = PopupMenu(context, viewHolder.threeDotImg)

            if (type != "search") {
                // Edit is offered only outside search mode, and only when the batch has no
                // members, whether members is null or empty.
                if (batchList[i].members.isNullOrEmpty())
                    popup.menu.add("Edit")
            }

            if (batchList[i].edit_label.equals("reschedule", ignoreCase = true)) {
                popup.menu.add("Reschedule")
            }
            popup.menu.add("View")

            // The whole string is compared, ignoring case, so "Institute Tutor" does not match
            // here and only plain "institute" users see Assign Tutor.
            if ((context as BaseActivity).preferenceManager.getStringPreference("user_type")
                    .equals("institute", ignoreCase = true)
            ){
                popup.menu.add("Assign Tutor")
            }
            popup.menu.add("Session Provider")

            // Exactly one of Deactivate or Activate is added, chosen by whether status is
            // "active".
            if (batchList[i].status.equals("active", ignoreCase = true)) {
                popup.menu.add("Deactivate")
            } else {
                popup.menu.add("Activate")
            }

            // Add Students and Remove Students need both add_students "1" and the "Institute
            // Tutor" user type.
            if ((context as BaseActivity).preferenceManager.getStringPreference("add_students")
                    .equals("1", ignoreCase = true)
            ) {
                if ((context as BaseActivity).preferenceManager.getStringPreference("user_type")
                        .equals("Institute Tutor", ignoreCase = true)
                ) {
                    popup.menu.add("Add Students")
                    popup.menu.add("Remove Students")
                }
            }

            // Actions are matched by the title strings added above, so a renamed entry must be
            // renamed in both places. Reschedule is compared ignoring case, while the other titles
            // must match exactly. Returning true marks the click as handled.
            popup.setOnMenuItemClickListener { item ->
                // Navigate to a different screen
                if (item.title == "View") {

                    // View opens ViewBatchActivity, passing group_id and passing the batch's
                    // group_type under the key "batch_type".
                    val pairList = Bundle()

                    pairList.putString("group_id", batchList[i].group_id)
                    pairList.putString("batch_type", batchList[i].group_type)



                    (context as BaseActivity).navigateToNextScreen(
                        context,
                        ViewBatchActivity::class.java,
                        pairList,
                        false
                    )
                }

                if (item.title == "Assign Tutor") {

                    // Assign Tutor passes the group id and the current tutor list to
                    // BottomAssignInstituteTutorFragment, so the sheet starts from the existing
                    // assignment.
                    val bundle = Bundle()
                    bundle.putString("group_id", batchList[i].group_id.toString() + "")
                    bundle.putSerializable("tutors", batchList[i].tutor as Serializable)

                    val assignTutorFragment = BottomAssignInstituteTutorFragment()
                    assignTutorFragment.arguments = bundle
                    assignTutorFragment.show((context as BaseActivity).supportFragmentManager, "Institute_assign_active_batch_fragment")
                }


                // Edit and Reschedule send the same "user/view-batch-details/<group_id>" request,
                // tagged "batch_detail" and sent with the stored token. They differ only in the
                // batchActionType written to BatchDashBoardActivity before the request starts. If
                // the host is not a BatchDashBoardActivity, the cast throws, the catch swallows
                // the exception, and nothing happens.
                if (item.title == "Edit") {
                    try {
                        (context as BatchDashBoardActivity).batchActionType = "edit"
                        (context as BaseActivity).hitGetApiWithToken(
                            "batch_detail",
                            true,
                            "user/view-batch-details/" + batchList[i].group_id, (context as BaseActivity).preferenceManager.getStringPreference("token")
                        )
                    } catch (e: Exception) {

                    }
                }

                if (item.title.toString().equals("Reschedule", true))
                {
                    try {

                        (context as BatchDashBoardActivity).batchActionType = "reschedule"

                        (context as BaseActivity).hitGetApiWithToken(
                            "batch_detail",
                            true,
                            "user/view-batch-details/" + batchList[i].group_id, (context as BaseActivity).preferenceManager.getStringPreference("token")
                        )

                    } catch (e: Exception) {

                    }
                }

                // Session Provider hands the batch's live class type, live class URL and group id
                // to BottomEditPlateformFragment, with edit_type "batch".
                if (item.title == "Session Provider") {
                    val bundle = Bundle()
                    bundle.putString("session_type", batchList[i].live_class_type)
                    bundle.putString("session_url", batchList[i].live_class_url)
                    bundle.putString("group_id", batchList[i].group_id)
                    bundle.putString("edit_type", "batch")
                    val editPlateformFragment = BottomEditPlateformFragment()
                    editPlateformFragment.arguments = bundle
                    editPlateformFragment.show((context as BaseActivity).supportFragmentManager, "batch_reschedule")
                }
                // Neither Deactivate nor Activate changes batchList here. The host gets the group
                // id and the new status through genderClick and handles the change itself.
                if (item.title == "Deactivate") {
                    if (genderClick != null) {
                        genderClick.deactivateBatch(batchList[i].group_id, "deactivate")
                    }
                }
                if (item.title == "Activate") {
                    if (genderClick != null) {
                        genderClick.deactivateBatch(batchList[i].group_id, "active")
                    }
                }

                // Add Students opens AddStudentBottomSheetFragment with the group and course ids
                // passed as strings.
                if (item.title == "Add Students") {

                    val bundle = Bundle()
                    bundle.putString("group_id", batchList[i].group_id.toString() + "")
                    bundle.putString("course_id", batchList[i].course_id.toString() + "")
                    val addStudentBottomSheetFragment = AddStudentBottomSheetFragment()
                    addStudentBottomSheetFragment.arguments = bundle
                    addStudentBottomSheetFragment.show((context as BaseActivity).supportFragmentManager, "add_student_to_batch")
                }

                if (item.title == "Remove Students") {

                    // Remove Students opens StudentListForBatchActivity with the ids passed under
                    // "groupID" and "courseID".
                    val intent = Intent(context, StudentListForBatchActivity::class.java)
                    intent.putExtra("groupID", batchList[i].group_id)
                    intent.putExtra("courseID", batchList[i].course_id)
                    (context as Activity).startActivity(intent)
                }

                true
            }


            popup.show()

        }

        // Only active batches open BatchDetailActivity. It receives the whole model as
        // "batch_data" plus its id, the screen transition animation is disabled, and group_id is
        // stored in preferences. Tapping an inactive batch only writes a log line.
        viewHolder.mainLyt.setOnClickListener {
            if (batchList[i].status.equals("active", ignoreCase = true)) {
                (context as Activity).startActivity(Intent(context, BatchDetailActivity::class.java).putExtra("batch_data", batchList[i]).putExtra("id", batchList[i].group_id))
                (context as Activity).overridePendingTransition(0, 0)
                (context as BaseActivity).preferenceManager.setPreference("group_id", batchList[i].group_id)
            } else {
                Log.e(">>>", "batch is deactivated")
            }
        }

        if ((context as BaseActivity).preferenceManager.getStringPreference("user_type")
                .equals("student", ignoreCase = true)
            or (context as BaseActivity).preferenceManager.getStringPreference("user_type")
                .equals("parent", ignoreCase = true)
        ) {
            viewHolder.studentsLytNew.visibility = View.GONE
        } else {
            viewHolder.studentsLytNew.visibility = View.VISIBLE
            // The safe call gives null when members is null, and the count label then reads
            // "null".
            val studentCount = batchList[i].members?.size
            viewHolder.tvStudentCount.text = studentCount.toString()
        }
        viewHolder.tvBatchName.text = batchList[i].group_name
        // An inactive batch always shows "Inactive". Otherwise batch_type is shown with only its
        // first letter capitalised, so "gROUP" becomes "Group". The isNotEmpty check keeps
        // substring(0, 1) away from an empty string, which would throw. An active batch with an
        // empty type shows empty text.
        if (batchList[i].batch_type.isNotEmpty()) {
            var batchType = batchList[i].batch_type

            batchType = batchType.substring(0, 1).uppercase(Locale.getDefault()) + batchType.substring(1).lowercase(Locale.getDefault())
            if (!batchList[i].status.equals("active", ignoreCase = true)) {
                viewHolder.tvSubject.text = "Inactive"
            } else {
                viewHolder.tvSubject.text = batchType
            }
        } else {
            if (!batchList[i].status.equals("active", ignoreCase = true)) {
                viewHolder.tvSubject.text = "Inactive"
            } else {
                viewHolder.tvSubject.text = batchList[i].batch_type
            }
        }

        // The created value is shown exactly as the model holds it, with no date formatting.
        viewHolder.tvDate.text = "Created On ${batchList[i].created}"
        // Color.parseColor throws IllegalArgumentException for a string it cannot read. That
        // exception is caught, so the view's background is simply left as it was.
        try {
            viewHolder.ll.setBackgroundColor(Color.parseColor(batchList[i].color_code))
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * The row count always equals the current size of batchList.
     */
    override fun getItemCount(): Int {
        return batchList.size
    }

    /**
     * Looks up each child view once, when the row is inflated, so that binding reuses the
     * references instead of searching the view tree each time.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvDate: TextView
        var tvSubject: TextView
        var tvBatchName: TextView
        var tvStudentCount: TextView
        var ll: View
        var cvFirst: CircleImageView
        var cvSecond: CircleImageView
        var tvPlus: TextView
        var mainLyt: LinearLayout
        var batchLink: TextView
        var copyLinkText: TextView
        var teacherLyt: RelativeLayout
        var threeDotImg: ImageView
        var studentsLytNew: LinearLayout
        var tutorName : TextView

        init {
            tvDate = view.findViewById(R.id.tvDate)
            tvSubject = view.findViewById(R.id.tvSubject)
            tvBatchName = view.findViewById(R.id.tvBatchName)
            tvStudentCount = view.findViewById(R.id.studentsCount)
            ll = view.findViewById(R.id.ll)
            cvFirst = view.findViewById(R.id.cvFirst)
            cvSecond = view.findViewById(R.id.cvSecond)
            tvPlus = view.findViewById(R.id.tvPlus)
            mainLyt = view.findViewById(R.id.mainLyt)
            batchLink = view.findViewById(R.id.batchLink)
            copyLinkText = view.findViewById(R.id.copyLinkTxt)
            teacherLyt = view.findViewById(R.id.teacherLyt)
            threeDotImg = view.findViewById(com.myTutorhub.ankyo.R.id.threeDotImg)
            studentsLytNew = view.findViewById(R.id.studentsLytNew)
            tutorName = view.findViewById(R.id.tutorName)
        }


    }
}
