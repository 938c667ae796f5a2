package com.meldeVex.batch.model.createBatch

/**
 * One weekday of the batch wizard. name is what is sent to the server ("mon".."sun"), label the
 * short letter shown. isSlotAdded marks a day that already has time slots in a multiple-slot
 * batch.
 */
class DaysOfWeekModel(
    var name: String,
    var label: String,
    var isSelected: Boolean,
    var isSlotAdded: Boolean
)
