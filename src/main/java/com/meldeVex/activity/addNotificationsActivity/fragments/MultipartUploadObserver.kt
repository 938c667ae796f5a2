/*
 * Handles the callbacks for one multipart upload. The terminal callbacks dismiss the shared
 * progress dialog. On success, the server's JSON reply becomes a new attachment in the step-one
 * fragment's list, and that list's adapter is refreshed. The size values passed in at construction
 * go into the attachment as strings.
 */
package com.meldeVex.activity.addNotificationsActivity.fragments

import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import com.meldeVex.BaseActivity
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import org.json.JSONObject

/**Observes a multipart file upload and adds the uploaded file to the fragment's attachments*/
class MultipartUploadObserver(
    private val progressDialog: ProgressDialog,
    private val fragment: CreateNotificationStepOneFragment,
    private  val kilobytes: Long,
    private val bytes: Long) : RequestObserverDelegate {
    /**
     * On successful upload have a Toast with a message and add the returned file to the attachment list
     * */
    override fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
        progressDialog.dismiss()
        Toast.makeText(context,"file uploaded",Toast.LENGTH_SHORT).show()
        try {
            // The body must hold a data object with file_url, file_name and file_type. A missing
            // key, a context that is not a BaseActivity or a null adapter throws into the catch
            // below, so no attachment is added.
            val obj = JSONObject(serverResponse.bodyString)
            val fileUrl = obj.getJSONObject("data").getString("file_url")
            val fileName = obj.getJSONObject("data").getString("file_name")
            // The type is stored on the fragment first, so the attachment built next uses the same
            // value.
            fragment.mime_type = obj.getJSONObject("data").getString("file_type")

            fragment.attachmentsArrayList.add(
                SubmitAssignmentAttachments(
                    fileName,
                    (context as BaseActivity).preferenceManager.getStringPreference("userid"),
                    fileUrl,
                    fragment.mime_type,
                    "" + kilobytes, "" + bytes)
            )
            fragment.submitAssignmentAttachmentAdapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
            progressDialog.dismiss()
        }
    }
    override fun onProgress(context: Context, uploadInfo: UploadInfo) {

    }

    override fun onError(context: Context, uploadInfo: UploadInfo, throwable: Throwable) {
        progressDialog.dismiss()
    }

    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
        // Dismiss is also called in onSuccess and onError, so the dialog closes whichever of them
        // runs.
        progressDialog.dismiss()

    }

    override fun onCompletedWhileNotObserving() {

    }


}
