/*
 * Gives every caller of getInstance the same slot map, created on the first call, so screens share
 * the picked slots without passing them along.
 */
package com.meldeVex.createprofile.singleton

import com.meldeVex.model.AvailabilitySlotModel

/**
 * Holds the availability slots picked on the profile screens, keyed by the row label ("Slot 1", ...).
 */
class SlotSingleton private constructor() {
    var slot: HashMap<String, AvailabilitySlotModel?> = HashMap()

    companion object {
        private var instance: SlotSingleton? = null

        // This never returns null, because the field is set before the return whenever it was
        // empty.
        fun getInstance(): SlotSingleton? {
            if (instance == null) {
                instance = SlotSingleton()
            }
            return instance
        }
    }
}
