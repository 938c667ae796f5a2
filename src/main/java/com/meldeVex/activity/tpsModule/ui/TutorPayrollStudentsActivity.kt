/*
 * Shows the strings passed in the "data" string-array extra as a list, using
 * PayrollStudentsAdapter, with a back arrow that closes the screen through finishActivity.
 */
package com.meldeVex.activity.tpsModule.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.activity.tpsModule.adapters.PayrollStudentsAdapter
import com.meldeVex.databinding.ActivityTutorPayrollStudentsBinding

class TutorPayrollStudentsActivity : BaseActivity(),View.OnClickListener {
    private lateinit var binding: ActivityTutorPayrollStudentsBinding
    private var studentsList: ArrayList<String>?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityTutorPayrollStudentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clickListener()
        setAdapter()
    }


    private fun clickListener() {
        binding.ivBack.setOnClickListener(this)
    }

    private fun setAdapter() {
        studentsList = intent.getStringArrayListExtra("data")
        binding.studentsRecycler.layoutManager=LinearLayoutManager(this)
        // The non-null assertion throws if the activity is started without a "data" extra.
        binding.studentsRecycler.adapter= PayrollStudentsAdapter(this,studentsList!!)
    }

    override fun onClick(v: View?) {
        when(v){
            binding.ivBack->{
                onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        finishActivity()
    }

    /**
     * Left empty because this screen issues no API requests.
     */
    override fun getResponse(apiType: String, respopnse: JsonObject) {

    }



}
