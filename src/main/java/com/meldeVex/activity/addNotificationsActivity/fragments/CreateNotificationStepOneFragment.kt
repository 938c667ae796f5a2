/*
 * Runs the first step of writing a notification: it gathers a title and description, lets the user
 * pick one image that is uploaded to a server, shows that attachment in a horizontal list, and
 * hands everything to step two. On view creation it wires the clicks, builds the adapter over
 * attachmentsArrayList, and then prefills the fields from a "data" argument when an existing
 * notification is being edited. Tapping upload checks permissions and opens an image picker. The
 * picked file goes out as a multipart POST, and on success the fields finalUrl, imageName and
 * mime_type are set and the list is replaced. A second path uploads through S3 transfer utilities
 * when an activity result with the picker request code arrives. Tapping next sends the trimmed
 * title, description, finalUrl and any edited notification to step two.
 */
package com.meldeVex.activity.addNotificationsActivity.fragments

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.google.gson.JsonObject
import com.meldeVex.BaseActivity
import com.meldeVex.BaseFragment
import com.meldeVex.Network.ApiClient
import com.meldeVex.R
import com.meldeVex.activity.addNotificationsActivity.models.Noifications
import com.meldeVex.activity.batchDetailactivity.Model.submitAssignMentModal.SubmitAssignmentAttachments
import com.meldeVex.adapters.SubmitAssignmentAttachmentAdapter
import com.meldeVex.awsservices.AWSService
import com.meldeVex.databinding.FragmentCreateNotificationStepOneBinding
import com.meldeVex.utils.MixPanelEvents
import com.meldeVex.utils.PathUtils
import com.meldeVex.utils.Utility
import com.meldeVex.utils.Utils
import java.io.File
import java.util.UUID
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import org.json.JSONObject

class CreateNotificationStepOneFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in provideYourFragmentView, so it must be set before onViewCreated or any click
     * handler reads it.
     */
    private lateinit var binding: FragmentCreateNotificationStepOneBinding
    /**
     * Captured from arguments in onViewCreated and read only by setUi.
     */
    private var bundle: Bundle? = null
    /**
     * Non-null only when setUi found a "data" argument; it is then forwarded to step two under the
     * same key.
     */
    private var notificationData: Noifications? = null

    /**
     * The adapter is built over this same list instance, so changing it and calling
     * notifyDataSetChanged refreshes the view. Both upload paths clear it before adding, leaving
     * one entry.
     */
    val attachmentsArrayList=ArrayList<SubmitAssignmentAttachments>()
    var submitAssignmentAttachmentAdapter: SubmitAssignmentAttachmentAdapter?=null


    override fun provideYourFragmentView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! throws if the host passes a null inflater.
        binding = FragmentCreateNotificationStepOneBinding.inflate(inflater!!, parent, false)
        return binding.root
    }

    /**
     * setUi runs after the adapter exists, so its notifyDataSetChanged reaches the adapter holding
     * the prefilled entry.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bundle = arguments
        clickListeners()
        setAttachmentsAdapterAdapter()
        setUi()
        MixPanelEvents.appScreenOpenEvent(requireContext(), "CreateNotificationStepOne-Screen")

    }



    private fun clickListeners() {
        binding.nextBtn.setOnClickListener(this)
        binding.uploadBtn.setOnClickListener(this)
    }

    private fun setAttachmentsAdapterAdapter(){
        submitAssignmentAttachmentAdapter=
            SubmitAssignmentAttachmentAdapter(context,attachmentsArrayList)
        binding.attachmentsRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.attachmentsRecycler.adapter = submitAssignmentAttachmentAdapter
    }

    /**
     * These fields are shared by both upload paths and by navigation. finalUrl stays empty until
     * an upload sets it, so step two then receives an empty imageUrl.
     */
    var imageName: String? = null
    var mime_type: String? = null
    private var file_size: String? = null
    private var size_bytes: String? = null
    var finalUrl: String = ""
    /**
     * Uploads a file to S3 under a random key while a non-cancelable dialog shows. The file must
     * be non-null because of image!!.
     */
    private fun performUpload(image: File?) {
        lateinit var transferUtility: TransferUtility
        val awsService = AWSService(getContext())
        transferUtility = awsService.getTransferUtility()
        val mDialog = ProgressDialog(context)
        mDialog.setMessage(resources.getString(R.string.pleaseWaitDot))
        mDialog.setCancelable(false)
        mDialog.show()
        imageName=image!!.name

        try {
            mime_type = Utils.getMimeType(context, Uri.fromFile(image))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            mime_type = ""
        }

        if (mime_type == null) {
            mime_type = ""
        }

        // Object key: a random UUID, keeping the original file extension when there is one
        val objectKeyNew: String = try {
            // For example, "photo.jpg" becomes "<uuid>.jpg". A name with no dot makes lastIndexOf
            // return -1, substring(-1) throws, and the catch appends the whole name.
            UUID.randomUUID().toString() + imageName!!.substring(imageName!!.lastIndexOf("."))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            UUID.randomUUID().toString() + imageName
        }


        // Integer division gives whole KiB, so 1500 bytes gives 1 and 800 bytes gives 0.
        val fileSize = image.length() / 1024
        val sizeByte = image.length()

        Log.d("objectkeyyyy", objectKeyNew)
        Log.d("filesizee", (image.length() / 1024).toString() + "")
        Log.d("mime", mime_type!!)
        Log.d("size_bytes", sizeByte.toString() + "")

        size_bytes = sizeByte.toString()

        file_size = (image.length() / 1024).toString() + ""
       // The URL comes from the bucket and key before the transfer starts, and the same pair goes
       // to upload below.
       val finalUrl = AWSService.getS3UrlForItem("attachments.example", objectKeyNew)
        // The local val shadows the property, so it is copied to the field. From here the field
        // holds the URL even while the transfer is still running or if it later fails.
        this.finalUrl=finalUrl

        Log.d("finalurlll", finalUrl)
        Log.d("imagename", imageName!!)
        transferUtility.upload(
            "attachments.example", objectKeyNew, image
        ).setTransferListener(object : TransferListener {
            override fun onError(id: Int, ex: java.lang.Exception) {
                mDialog.dismiss()
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state === TransferState.COMPLETED) {
                    mDialog.dismiss()
                    Log.d("Upload Complete at: ", this@CreateNotificationStepOneFragment.finalUrl)
                    attachmentsArrayList.clear()
                    // The cast requires the host activity to be a BaseActivity. The user id comes
                    // from its stored "userid" preference.
                    attachmentsArrayList.add(
                        SubmitAssignmentAttachments(
                            imageName, (context as BaseActivity).preferenceManager
                                .getStringPreference("userid"),
                            this@CreateNotificationStepOneFragment.finalUrl, mime_type, fileSize.toString() + "", sizeByte.toString() + ""
                        )
                    )
                    submitAssignmentAttachmentAdapter!!.notifyDataSetChanged()

                }
            }
        })
    }

    /**
     * Next requires a non-blank title, while the description may be empty. The stepTwo branch
     * navigates with no title check.
     */
    override fun onClick(v: View) {
         if (v === binding.nextBtn) {
             if (binding.titleEdt.text.toString().trim().isEmpty()) {
                 Utility.showToast(context, resources.getString(R.string.enter_title))
             } else {
                 gotoNotificationCreateStepTwo()
             }
        } else if (v === binding.stepTwo) {
             gotoNotificationCreateStepTwo()

         }else if (v === binding.uploadBtn){
             selectImage()
         }

     }

    /**
     * Builds the step-two arguments from the current text and finalUrl, then asks the host
     * BaseActivity to show the next fragment under the tag "create_notification_step_two".
     */
    private fun gotoNotificationCreateStepTwo() {
        val bundle = Bundle()
        bundle.putString("title", binding.titleEdt.text.toString().trim())
        bundle.putString(
            "description",
            binding.notificationDescriptionEdt.text.toString().trim()
        )
        bundle.putString("imageUrl", finalUrl)
        if (notificationData != null) {
            bundle.putSerializable("data", notificationData)
        }
        (context as BaseActivity).setFragment(
            CreateNotificationStepTwoFragment(),
            "create_notification_step_two",
            bundle
        )
    }

    private var PICK_IMG = 111
    /**
     * On request code 111 with RESULT_OK, it resolves the returned URI to a File and starts the S3
     * upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMG) {
            if (resultCode == Activity.RESULT_OK) {
                val selectedImage = data!!.data
                var file: File? = null
                try {
                    // If resolution throws, file stays null and is still passed on to
                    // performUpload.
                    file = PathUtils.getFile(context, selectedImage)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                performUpload(file)

            }
        }
    }

    /**
     * With permissions granted it opens the picker filtered to image MIME types. Otherwise it only
     * requests storage and camera access with request code 1 and does not open the picker.
     */
    private fun selectImage() {
        val permissionsNeeded = Utils.checkPermissions(requireContext())
        if (permissionsNeeded) mGetContent.launch("image/*") else ActivityCompat.requestPermissions(
            requireActivity(),
            PERMISSIONS_STORAGE,
            REQUEST_EXTERNAL_STORAGE
        )
    }

    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment starts.
     */
    var mGetContent = registerForActivityResult<String, Uri>(
        ActivityResultContracts.GetContent()
    ) { uri ->
        // Picker was dismissed without a selection
        if (uri == null) return@registerForActivityResult
        var file :File?= null
        try {
           // The File is used only for the MIME type and size. The upload itself reads the content
           // URI.
           file = PathUtils.getFile(context, uri)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        uploadFileThroughMultipart(uri,file)
    }


    override fun getResponse(apiType: String, respopnse: JsonObject) {

    }




    /**
     * Posts the picked content to the base URL plus "user/upload-attachments" while a
     * non-cancelable dialog shows.
     */
    private fun uploadFileThroughMultipart(uri: Uri,file: File?) {

        val serverUrl = ApiClient.baseUrl1 + "user/upload-attachments"

        val mDialog = ProgressDialog(requireContext())
        mDialog.setMessage("Uploading...")
        mDialog.setCancelable(false)
        mDialog.show()
        try {

            try {
                mime_type = Utils.getMimeType(context, Uri.fromFile(file))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                mime_type = ""
            }


            if (mime_type == null) {
                mime_type = ""
            }

            // A null file throws here and the outer catch closes the dialog, so nothing is
            // uploaded.
            val fileSize = file!!.length() / 1024
            val sizeByte = file.length()

            Log.d("filesizee", (file.length() / 1024).toString() + "")
            Log.d("mime", mime_type!!)
            Log.d("size_bytes", sizeByte.toString() + "")

            // The file goes in the "attachment" part, with user_id as a form field and TOKEN as a
            // header. A missing userid or token preference throws at the !! and lands in the outer
            // catch, which logs and closes the dialog.
            MultipartUploadRequest(context, serverUrl).setMethod("POST")
                .addFileToUpload(uri.toString(), "attachment")
                .addParameter("user_id",(requireActivity() as BaseActivity).preferenceManager.getStringPreference("userid")!!)
                .addHeader("TOKEN",(requireActivity() as BaseActivity).preferenceManager.getStringPreference("token")!!)
                .subscribe(requireContext(), viewLifecycleOwner, object : RequestObserverDelegate {
                    override fun onProgress(context: Context, uploadInfo: UploadInfo) {}
                    override fun onSuccess(
                        context: Context,
                        uploadInfo: UploadInfo,
                        serverResponse: ServerResponse
                    ) {
                        mDialog.dismiss()

                        // Expects a body shaped like {"data":{"file_url":"<url>"}}.
                        val response=JSONObject(serverResponse.bodyString)

                        // The server's URL replaces finalUrl, and this value is what step two
                        // receives.
                        finalUrl=
                            response.getJSONObject("data").getString("file_url").toString()
                        imageName = finalUrl.substring(finalUrl.lastIndexOf("/") + 1)
                        // Clearing first keeps at most one attachment, replacing an earlier upload
                        // or a prefilled image.
                        attachmentsArrayList.clear()
                        attachmentsArrayList.add(
                            SubmitAssignmentAttachments(
                                imageName, (context as BaseActivity).preferenceManager
                                    .getStringPreference("userid"),
                                finalUrl, mime_type, fileSize.toString() + "", sizeByte.toString() + ""
                            )
                        )
                        submitAssignmentAttachmentAdapter!!.notifyDataSetChanged()
                    }

                    override fun onError(
                        context: Context,
                        uploadInfo: UploadInfo,
                        exception: Throwable
                    ) {
                        // On failure only the dialog closes, and finalUrl and the list keep their
                        // previous values.
                        mDialog.dismiss()
                    }

                    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {}

                    override fun onCompletedWhileNotObserving() {}
                })

        } catch (exc: Exception) {
            Log.e("AndroidUploadService", exc.message, exc)
            mDialog.dismiss()
        }

    }



    private fun setUi() {
        if (bundle != null) {
            // A missing or null "data" entry leaves notificationData null, and the form stays
            // blank.
            notificationData = bundle?.getSerializable("data") as Noifications?
            if (notificationData != null) {
                binding.titleEdt.setText(notificationData?.title)
                binding.notificationDescriptionEdt.setText(notificationData?.description)
                binding.titleEdt.setText(notificationData?.title)

                // An existing image is appended with a fixed "image/png" type and empty sizes.
                // Unlike the uploads, it does not clear the list.
                if (!notificationData?.image.isNullOrEmpty()){

                    val imageName= Uri.parse(notificationData?.image).lastPathSegment

                    attachmentsArrayList.add(
                        SubmitAssignmentAttachments(
                            imageName, (context as BaseActivity).preferenceManager
                                .getStringPreference("userid"),
                            notificationData?.image, "image/png", "", ""
                        )
                    )
                    submitAssignmentAttachmentAdapter?.notifyDataSetChanged()
                }
            }
        }


    }
}
