/*
 * Every call of the old client drives the shared progress dialog through Utils.showPd and reports
 * failures with a toast. The dialog appears when the callback is constructed, so the callback
 * should be built just as the call is enqueued. onResponse and onFailure each hide it once.
 */
package com.meldeVex.repository

import android.content.Context
import android.widget.Toast
import com.meldeVex.R
import com.meldeVex.repository.Model.GeneralResponse
import com.meldeVex.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback of the old client: shows the loader from the start of the request when asked, hides it
 * on the reply, and toasts a failure. Subclasses read the reply after calling super.onResponse.
 */
open class RetrofitCallback<T>(private val context: Context, private val loader: Boolean) :
    Callback<GeneralResponse<T>> {

    init {
        if (loader) {
            Utils.showPd(true, context)
        }
    }

    /**
     * Retrofit calls this for every HTTP reply, error codes included, so subclasses must check the
     * response and its status themselves.
     */
    override fun onResponse(call: Call<GeneralResponse<T>>, response: Response<GeneralResponse<T>>) {
        if (loader) {
            Utils.showPd(false, context)
        }
    }

    override fun onFailure(call: Call<GeneralResponse<T>>, t: Throwable) {
        if (loader) {
            Utils.showPd(false, context)
        }
        // This toast shows on every failure, whether or not the loader was used.
        Toast.makeText(context, context.resources.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }
}
