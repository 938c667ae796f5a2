/*
 * Sets up the availability step of profile creation: a one-row strip of weekday letters and a
 * growing list of blank slot entries. onCreate finds the views, titles the toolbar and fills both
 * lists. Only after that does it attach the Add More listener, because that listener uses the slot
 * adapter created in setSlotList.
 */
package com.meldeVex.createprofile.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meldeVex.R
import com.meldeVex.createprofile.adapter.AvailabilitySlotAdapter
import com.meldeVex.createprofile.adapter.DaysAdapter

@SuppressLint("SetTextI18n")
class AvailabilityProfileActivity : AppCompatActivity() {

    private lateinit var tvText: TextView
    private lateinit var rvDays: RecyclerView
    private lateinit var rvSlots: RecyclerView
    private var arrayList = ArrayList<String>()
    private var arrayListSlots = ArrayList<String>()

    private lateinit var tvAddMore: TextView
    /**
     * Tracks how many slot entries exist. It starts at 1 to match the single blank entry that
     * setSlotList adds.
     */
    private var slotCount = 1
    private lateinit var availabilitySlotAdapter: AvailabilitySlotAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_availability_profile)
        initViews()
        initVariables()
        setListeners()
        setToolBar()
        setReyclerView()
        setSlotList()
        setListener()

    }

    private fun setListener() {
        tvAddMore.setOnClickListener {

            // Each tap adds one more blank slot. For example, after two taps slotCount is 3 and
            // arrayListSlots holds three empty strings. notifyDataSetChanged then rebinds the
            // whole list.
            slotCount++
            arrayListSlots.add("")
            availabilitySlotAdapter.notifyDataSetChanged()
        }

    }

    private fun setSlotList() {
        arrayListSlots.add("")
        rvSlots.layoutManager = LinearLayoutManager(this)
        availabilitySlotAdapter = AvailabilitySlotAdapter(this, arrayListSlots)
        rvSlots.adapter = availabilitySlotAdapter
    }

    private fun setToolBar() {
        tvText = findViewById(R.id.tvText)
        tvText.text = "Create Profile"
    }

    private fun initViews() {
        rvDays = findViewById(R.id.rvDays)
        rvSlots = findViewById(R.id.rvSlots)
        rvDays = findViewById(R.id.rvDays)
        tvAddMore = findViewById(R.id.tvAddMore)
    }

    private fun setReyclerView() {
        arrayList.add("M")
        arrayList.add("T")
        arrayList.add("W")
        arrayList.add("T")
        arrayList.add("F")
        arrayList.add("S")
        arrayList.add("S")

        // Seven columns for the seven day labels, so every letter sits in a single row.
        rvDays.layoutManager = GridLayoutManager(this, 7)
        val adapter = DaysAdapter(this, arrayList)
        rvDays.adapter = adapter
    }

    private fun initVariables() {}

    private fun setListeners() {}


}
