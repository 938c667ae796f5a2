/*
 * Batch detail response whose data is a BatchListResponseModel. Its fields are var, unlike the
 * other models, so they can be reassigned after parsing.
 */
package com.meldeVex.activity.batchDetailactivity.Model.batchdetailModel

import com.meldeVex.batch.model.BatchListResponseModel

data class BatchDetailModel(var statuscode: String,
                            var message: String,
                            var status: Boolean,
                            var data : BatchListResponseModel)
