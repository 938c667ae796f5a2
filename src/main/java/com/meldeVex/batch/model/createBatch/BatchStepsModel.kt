/*
 * Step one writes name, course, type, participants, colour and, for a skill batch, skill and
 * curriculum. Step two writes dates, weekdays and either times or the per-day slot lists, and the
 * create-batch request is built from the whole object. Every dialog reads the same instance
 * through the dashboard, so leaving a step and coming back shows what was entered.
 */
package com.meldeVex.batch.model.createBatch

/**
 * What the create, edit and reschedule batch dialogs share while the user moves between steps.
 * BatchDashBoardActivity holds one instance; ChooseBatchTypeFragment starts a new one for a new
 * batch, and a batch_detail reply fills one for an edit or a reschedule. Strings start empty, not
 * null, because the Java steps call methods on them.
 */
class BatchStepsModel {
    /** True until an existing batch is loaded. Java reads it as isNewBatch(). */
    @get:JvmName("isNewBatch")
    var newBatch: Boolean = true
    var batchName: String = ""
    var course_id: String = ""
    var subject: ArrayList<String> = ArrayList()
    var class_: ArrayList<String> = ArrayList()
    /** The skills of a skill batch; sent as "subject" for such a batch. */
    var skill: ArrayList<String> = ArrayList()
    var curriculum: String = ""
    var color: String = ""
    /**
     * The multiple-slot step treats an empty value or "Select" as no type chosen.
     */
    var type: String = ""
    /**
     * Written only when the participants spinner has a selection, so otherwise an earlier value
     * survives.
     */
    var maxParticipants: String = ""
    var startDate: String = ""
    var endDate: String = ""
    var fromTime: String = ""
    var toTime: String = ""
    var paymentFrequency: String = ""
    var amount: String = ""
    /** "subject" or "skill" (the batch's group_type). */
    var batchType: String? = "subject"
    var isDefault: String = ""
    var hourly_rate: String = ""
    var t_batch_hours: String = ""
    var t_batch_price: String = ""
    var currency: String = ""
    /**
     * The multiple-slot step rebuilds this from the weekdays that hold slots, as "mon".."sun"
     * names.
     */
    var daysOfWeek: List<String>? = ArrayList()
    var groupId: String = ""
    /** "single" (one time for every chosen day) or "multiple" (time slots per weekday). */
    var session_type: String? = "single"

    // Time slots per weekday, used when session_type is "multiple".
    var mondayList: ArrayList<BatchSlotModel> = ArrayList()
    var tuesdayList: ArrayList<BatchSlotModel> = ArrayList()
    var wednesdayList: ArrayList<BatchSlotModel> = ArrayList()
    var thursdayList: ArrayList<BatchSlotModel> = ArrayList()
    var fridayList: ArrayList<BatchSlotModel> = ArrayList()
    var saturdayList: ArrayList<BatchSlotModel> = ArrayList()
    var sundayList: ArrayList<BatchSlotModel> = ArrayList()
}
