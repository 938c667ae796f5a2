/*
 * Describes one batch or group entry with its members, tutors and installments. Being
 * Serializable, it can only be serialized when the member, tutor and installment elements are
 * serializable too. frequency is the only nullable property, and group_owner_id is the only
 * numeric one.
 */
package com.meldeVex.batch.model

import com.meldeVex.activity.exclusiveFee.model.InstallmentsList
import java.io.Serializable
import java.util.ArrayList

data class BatchListResponseModel(
    var edit_label: String,
    var group_id: String,
    var group_name: String,
    var group_type: String,
    var color_code: String,
    var subject: String,
    var grade: String,
    var created: String,
    var group_owner_id: Int,
    var batch_type: String,
    var copy_link: String,
    var status: String,
    var course_id: String,
    var live_class_type: String,
    var live_class_url: String,
    var members: ArrayList<MemberModel>,
    var tutor: ArrayList<Tutor>,
    var is_block:String,
    var can_skip_instllment:String,
    var installments:ArrayList<InstallmentsList>,
    var course_name:String,
    var frequency:String?
) : Serializable
