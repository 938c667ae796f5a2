package com.meldeVex.batch.model

import java.io.Serializable

/**
 * A student of a batch, as listed in get-user-batches' "members".
 */
data class MemberModel(
    var user_id: String? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var profile_image: String? = null
) : Serializable
