/*
 * Wraps a batch list response: status and message fields plus the BatchListResponseModel entries.
 */
package com.meldeVex.batch.model

import java.util.ArrayList

data class BatchListModal(
    var statuscode:String,
    var message:String,
    var status:Boolean,
    var data:ArrayList<BatchListResponseModel>,
)
