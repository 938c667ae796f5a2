/*
 * Shows the four profile sections as a plain list and starts the matching activity when a row is
 * tapped. Each row's label and target come from one shared list of pairs.
 */
package com.meldeVex.createprofile.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment

/**
 * Side-menu "Profile": lists the parts of the tutor profile, each opening its screen.
 */
class ProfileListFragment : Fragment() {
    /**
     * Label and activity sit in one pair, so the row shown at a position and the activity it
     * starts cannot drift apart. Reordering this list reorders both.
     */
    private val screens = listOf(
        "Basic Details" to CreateProfile::class.java,
        "Preferences" to PreferenceProfileActivity::class.java,
        "Availability" to AvailabilityProfileActivity::class.java,
        "Other Details" to OtherDetailsProfileActivity::class.java
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val listView = ListView(requireContext())
        // Only the labels go to the adapter, in list order, so the clicked position indexes
        // straight back into screens to find the activity class.
        listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, screens.map { it.first })
        listView.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(requireContext(), screens[position].second))
        }
        return listView
    }
}
