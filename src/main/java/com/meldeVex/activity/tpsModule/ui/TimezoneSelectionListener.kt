/*
 * Handles spinner selections for AddTutorFragment by copying the timeZone of the TimezoneData at
 * the selected position in the fragment's timezoneDataArrayList into fragment.timezone.
 */
package com.meldeVex.activity.tpsModule.ui

import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.meldeVex.activity.newLoginFlow.model.TimezoneData

class TimezoneSelectionListener(private val fragment: AddTutorFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parentView: AdapterView<*>?, selectedItemView: View?,
        position: Int, id: Long
    ) {
        // Position 0 is skipped, so fragment.timezone keeps its previous value.
        if (position == 0) {
            Log.e(">>>", "do nothing")
        } else {
            // Assumes list indices line up with spinner positions and that each entry is a
            // TimezoneData.
            fragment.timezone =
                (fragment.timezoneDataArrayList?.get(position) as TimezoneData).timeZone
        }
    }

    override fun onNothingSelected(parentView: AdapterView<*>?) {
        // do nothing
    }
}
