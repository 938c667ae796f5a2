/*
 * Builds the create-profile screen: onCreate inflates the layout, looks up the age and level
 * fields, registers the activity as their click listener and sets the toolbar title. Clicks arrive
 * at onClick, where only the age field's id leads to an action, which opens a dialog holding a
 * vertical list.
 */
package com.meldeVex.createprofile.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldeVex.R

class PreferenceProfileActivity : AppCompatActivity(),View.OnClickListener{
    private lateinit var dialogAge: Dialog
    private lateinit var tvText: TextView
    private lateinit var etStudentAge:EditText
    private lateinit var etStudentLevel:EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preference)
        // initViews must run before setListeners, because the lateinit fields are unassigned until
        // then and reading them would throw.
        initViews()
        initVariables()
        setListeners()
        setToolBar()

    }

    private fun initViews() {
        etStudentAge = findViewById(R.id.etStudentAge)
        etStudentLevel = findViewById(R.id.etStudentLevel)

    }

    private fun setListeners() {


        etStudentAge.setOnClickListener(this)
        etStudentLevel.setOnClickListener(this)
    }

    private fun setToolBar() {
        tvText = findViewById(R.id.tvText)
        tvText.setText("Create Profile")
    }
    override fun onClick(v: View?) {
        when (v!!.id) {
            // A `when` with no else branch, so any other id, including the level field's, does
            // nothing.
            R.id.etStudentAge->openAgeDialog()
        }
    }
    fun openAgeDialog() {
        // A new Dialog is built on every call and replaces the earlier reference held in the
        // field.
        dialogAge = Dialog(this)
        dialogAge!!.setContentView(R.layout.common_list_dialog)

        val window = dialogAge!!.getWindow()

        val rv = dialogAge.findViewById(R.id.rvData) as RecyclerView
        rv.layoutManager = LinearLayoutManager(this)

        // The window is stretched to full width, while its height wraps the content so it follows
        // the list's size.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogAge.show()
    }





    private fun initVariables() {

    }
}
