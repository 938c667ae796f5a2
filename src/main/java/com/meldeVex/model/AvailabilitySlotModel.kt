/*
 * Holds one slot's start and end times, and both stay null until they are set.
 */
package com.meldeVex.model

/**
 * One availability slot of the tutor profile; times are "HH:mm".
 */
class AvailabilitySlotModel {
    var from: String? = null
    var to: String? = null
}
