/*
 * Collects extra profile details such as hourly charges, cancel notice and free trial. Tapping the
 * free-trial field opens a list dialog with Yes and No, and the chosen word is written back into
 * that field. The back arrow finishes the activity. onCreate calls initViews before setListeners
 * because the listeners need the views already found.
 */
package com.meldeVex.createprofile.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meldeVex.R
import com.meldeVex.createprofile.adapter.GenderAdapter

@SuppressLint("SetTextI18n")
class OtherDetailsProfileActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var tvText: TextView
    private lateinit var etHourlyChanges: EditText
    private lateinit var etCancelNotice: EditText
    private lateinit var etFreeTrial: EditText
    private lateinit var ivBack: ImageView
    private lateinit var dialogFreeTrial: Dialog

    private lateinit var alfreeTrial: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_other_details_profile)

        initViews()

        initVariables()

        setListeners()

        setToolBar()


    }
     private fun initViews() {

         etHourlyChanges = findViewById(R.id.etHourlyChanges)
         etCancelNotice = findViewById(R.id.etCancelNotice)
         etFreeTrial = findViewById(R.id.etFreeTrial)
         // needed before setListeners() attaches the click listener
         ivBack = findViewById(R.id.ivBack)
     }

    private fun initVariables() {
        alfreeTrial = ArrayList()
        alfreeTrial.add("Yes")
        alfreeTrial.add("No")
    }

    private fun setListeners() {
        etFreeTrial.setOnClickListener(this)
        ivBack.setOnClickListener(this)
    }

    private fun setToolBar() {
        tvText = findViewById(R.id.tvText)
        // Looks up the same view that initViews found, so the click listener attached earlier
        // stays in place.
        ivBack = findViewById(R.id.ivBack)
        tvText.text = resources.getString(R.string.create_profile)
    }

    override fun onClick(v: View?) {
        // A null view throws here. Otherwise the view's id picks the action, and any other id is
        // ignored.
        when (v!!.id) {
            R.id.etFreeTrial -> {
                openDialog()
            }
            R.id.ivBack -> {
                finish()
            }

        }
    }


    fun openDialog() {
        // A new dialog and a new adapter are built on every open. Creating the GenderAdapter also
        // replaces its shared companion callback with the one defined below.
        dialogFreeTrial = Dialog(this)
        dialogFreeTrial.setContentView(R.layout.common_list_dialog)

        val window: Window = dialogFreeTrial.window!!
        val rvGender = dialogFreeTrial.findViewById<RecyclerView>(R.id.rvData)

        rvGender.layoutManager = LinearLayoutManager(this)
        val adapter = GenderAdapter(this, alfreeTrial, object :
            GenderAdapter.onGenderClick {
            override fun onClick(gender: String) {
                dialogFreeTrial.dismiss()
                etFreeTrial.setText(gender)

            }

        })
        rvGender.adapter = adapter
        // Applied before show, so the dialog spans the full screen width and is only as tall as
        // its list.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialogFreeTrial.show()
    }
}
