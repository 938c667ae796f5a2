/*
 * Collects the fields of a new profile and sends them in one create-profile request, including a
 * profile picture and a video that are uploaded to S3 first. The picture or video target is chosen
 * by tapping its field or the field's right-hand icon, which opens an attachment dialog; isProfile
 * records that target. A picked or captured file returns through onActivityResult or
 * onFilesChosen, and images may be shrunk in place by saveBitmapToFile. performUpload then stores
 * the file under a random key, and on completion writes its S3 URL into profilePic or videoUrl.
 * getdata reads those two fields, so a value is sent only if its upload finished before the submit
 * tap.
 */
package com.meldeVex.createprofile.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.kbeanie.multipicker.api.FilePicker
import com.kbeanie.multipicker.api.ImagePicker
import com.kbeanie.multipicker.api.Picker
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.meldeVex.R
import com.meldeVex.awsservices.AWSService
import com.meldeVex.createprofile.adapter.GenderAdapter
import com.meldeVex.model.CreateProfileRequestModel
import com.meldeVex.repository.ApiClient
import com.meldeVex.utils.LocalPreferenceManager
import com.meldeVex.utils.PathUtils
import com.meldeVex.utils.Utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own click listener and FilePicker callback. performUpload dismisses
 * dialogAttachment, so every upload path must run after openAttachmentDialog has created that
 * dialog.
 */
class CreateProfile : AppCompatActivity(),View.OnClickListener,FilePickerCallback{
    private lateinit var tvText: TextView
    private lateinit var etFirstName: EditText
    private lateinit var etLastName: EditText
    private lateinit var etDescription: EditText
    private lateinit var etGender: EditText
    private lateinit var etDob: EditText
    private lateinit var etProfile: EditText
    private lateinit var etVideo: EditText
    private lateinit var tvLogin: TextView
    private lateinit var preferenceManager: LocalPreferenceManager
    private lateinit var alGender: ArrayList<String>
    private lateinit var strRole: String
    private lateinit var dialogGender: Dialog
    /**
     * Both stay empty strings until an upload reports COMPLETED, and getdata sends whatever they
     * hold at that moment.
     */
    private var videoUrl=""
    private var profilePic=""

    private var imagePicker: ImagePicker? = null
    private lateinit var filePicker: FilePicker
    /**
     * Set by openCamera just before the camera is launched, and read back when the
     * CAMERA_PIC_REQUEST result arrives.
     */
    private lateinit var output: File
    /**
     * True while the profile picture is the target and false for the video. It is read again when
     * an upload completes, so the latest value decides which field receives the URL.
     */
    private var isProfile = false
    /**
     * Tells onRequestPermissionsResult whether a grant should go on to the camera (true) or the
     * gallery (false).
     */
    private var openCameraAfterPermission = false
    private lateinit var dialogAttachment: Dialog

    private val REQUEST_SELECT_IMAGE_IN_ALBUM = 1
    /**
     * Both storage permissions and the camera are requested together in one request.
     */
    private val PERMISSIONS_STORAGE = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", android.Manifest.permission.CAMERA)
    /**
     * Permission results and activity results arrive in separate callbacks, so sharing the value 1
     * with REQUEST_SELECT_IMAGE_IN_ALBUM causes no clash.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    /**
     * SELECT_IMAGE and CAMERA_PIC_REQUEST are matched in onActivityResult to tell gallery results
     * from camera results.
     */
    val SELECT_IMAGE = 11
    val CAMERA_PIC_REQUEST = 2
    val FILE_SELECT_CODE =134


    /**
     * initViews must run before initVariables, because the touch listeners installed there use
     * etProfile and etVideo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_profile)
        initViews()
        initVariables()
        setListeners()
        setToolBar()
    }

    private fun setToolBar() {
        tvText=findViewById(R.id.tvText)
        tvText.text="Create Profile"
    }

    private fun initViews(){
        etFirstName=findViewById(R.id.etFirstName)
        etLastName=findViewById(R.id.etLastName)
        etDescription=findViewById(R.id.etDescription)
        etGender=findViewById(R.id.etGender)
        etDob=findViewById(R.id.etDob)
        etProfile=findViewById(R.id.etProfile)
        etVideo=findViewById(R.id.etVideo)
        tvLogin=findViewById(R.id.tvLogin)
    }

    private fun initVariables() {
        // The !! throws if no instance is returned, and initialise gets this activity before any
        // preference is read.
        preferenceManager = LocalPreferenceManager.getInstance()!!
        preferenceManager.initialise(this)
        // If the stored role is null, toString() gives the text "null", and getdata sends that as
        // the role.
        strRole = preferenceManager.getStringPreference("role").toString()
        // These options appear in the gender dialog in this order.
        alGender=ArrayList()
        alGender.add("Male")
        alGender.add("Female")
        alGender.add("Other")
        // Treats a finger lift over the right-hand icon as a request to attach a profile picture.
        // Any other touch keeps the normal EditText behaviour.
        etProfile.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event!=null && event.action == MotionEvent.ACTION_UP) {
                    // compoundDrawables is ordered left, top, right, bottom, so index 2 is the
                    // right-hand drawable.
                    val DRAWABLE_RIGHT = 2
                    // A tap counts when its x is at least the field's right edge minus the icon
                    // width. For example, with right 1000 and an icon 60 wide, x must be 940 or
                    // more.
                    if (event.rawX >= (etProfile.right - etProfile.compoundDrawables[DRAWABLE_RIGHT].bounds.width())) {
                        isProfile=true
                        openAttachmentDialog()
                        return true
                    }
                }
                // Other events go to the view's own handling, so the cursor and focus still work.
                // With a null view the event counts as consumed.
                return v?.onTouchEvent(event)?:true;
            }
        })

        // Behaves like the profile listener, but clears isProfile so that the upload lands in the
        // video field.
        etVideo.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event!=null && event.action == MotionEvent.ACTION_UP) {
                    val DRAWABLE_RIGHT = 2
                    if (event.rawX >= (etVideo.right - etVideo.compoundDrawables[DRAWABLE_RIGHT].bounds.width())) {
                        isProfile=false
                        openAttachmentDialog()
                        return true
                    }
                }
                return v?.onTouchEvent(event)?:true;
            }
        })
    }

    private fun setListeners() {
        etGender.setOnClickListener(this)
        etDob.setOnClickListener(this)
        tvLogin.setOnClickListener(this)
        etProfile.setOnClickListener(this)
    }

    /**
     * The !! throws on a null view. Only ids registered in setListeners reach this method through
     * clicks.
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.etGender->{
                openGenderDialog()
            }
            R.id.etDob->{
                openDatePicker()
            }
            R.id.tvLogin->{
                getdata()
            }
            R.id.etProfile->{
                isProfile = true
                openAttachmentDialog()
            }
            R.id.etVideo->{
                isProfile = false
                openAttachmentDialog()
            }
        }
    }


    /**
     * Builds a new dialog on each call. Picking an entry closes the dialog and writes the chosen
     * text into etGender.
     */
    fun openGenderDialog() {
        dialogGender = Dialog(this)
        dialogGender.setContentView(R.layout.common_list_dialog)
        val window = dialogGender.window!!
        val rvCategory = dialogGender.findViewById<RecyclerView>(R.id.rvData)
        rvCategory.layoutManager = LinearLayoutManager(this)
        val adapter = GenderAdapter(this,alGender,object:GenderAdapter.onGenderClick{
            override fun onClick(gender: String) {
                dialogGender.dismiss()
                etGender.setText(gender)
            }
        })
        rvCategory.adapter = adapter
        // Applied after setContentView, so the dialog spans the full width and is only as tall as
        // its list.
        window.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        dialogGender.show()
    }

    /**
     * For the video target the camera and gallery rows are hidden, which leaves only the document
     * icon. The dialog is kept in dialogAttachment so that performUpload can dismiss it.
     */
    fun openAttachmentDialog() {
        dialogAttachment = Dialog(this)
        dialogAttachment.setContentView(R.layout.dialog_attachment)
        val window = dialogAttachment.window!!
        val llCamera = dialogAttachment.findViewById<LinearLayout>(R.id.llCamera)
        val llGallery = dialogAttachment.findViewById<LinearLayout>(R.id.llGallery)
        val ivDocument = dialogAttachment.findViewById<ImageView>(R.id.ivDocument)
        window.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        if (!isProfile) {
            llCamera.visibility = View.GONE
            llGallery.visibility = View.GONE
        } else {
            llCamera.visibility = View.VISIBLE
            llGallery.visibility = View.VISIBLE
        }
        dialogAttachment.show()
        llCamera.setOnClickListener {
            if (Utils.checkPermissions(this)) {
                openCamera()
            } else {
                // Records which action to resume if the permission request below is granted.
                openCameraAfterPermission = true
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE)
            }
        }

        llGallery.setOnClickListener {
            if (Utils.checkPermissions(this)) {
                openGallery()
            } else {
                openCameraAfterPermission = false
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE)
            }
        }

        ivDocument.setOnClickListener {
            openDocument()
        }
    }

    /**
     * Opens the picker at today's date. The lambda's year, monthOfYear and dayOfMonth shadow the
     * outer variables, and monthOfYear is zero-based: 1990, 2, 5 is formatted as "05 Mar 1990".
     */
    fun openDatePicker(){
        var cal = Calendar.getInstance()
        var year = cal.get(Calendar.YEAR)
        var month = cal.get(Calendar.MONTH)
        var day = cal.get(Calendar.DAY_OF_MONTH)
        val dpd = DatePickerDialog(this,R.style.MyDialogTheme, { view, year, monthOfYear, dayOfMonth ->
            cal.set(year,monthOfYear,dayOfMonth)
            val myFormat = "dd MMM yyyy"
            // Without an explicit locale, SimpleDateFormat uses the device's default locale for
            // the month name.
            val sdf = SimpleDateFormat(myFormat)
            val dob = sdf.format(cal.time)
            etDob.setText(dob)
        }, year, month, day)
        dpd.show()
    }

    /**
     * Lets the user choose an app to pick from external images. The result comes back under
     * SELECT_IMAGE.
     */
    fun openGallery() {
        startActivityForResult(Intent.createChooser(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "Select Picture"),SELECT_IMAGE)
    }

    /**
     * The camera writes its photo to a fixed file in public DCIM, so each capture replaces the
     * previous one. The FileProvider authority is the package name plus ".provider", and a
     * provider with that authority must be declared for getUriForFile to succeed.
     */
    fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val sdCard=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        output = File(sdCard, "CameraContentDemo.jpeg")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
            applicationContext.packageName + ".provider", output))
        startActivityForResult(intent, CAMERA_PIC_REQUEST)
    }

    /**
     * Creates a new FilePicker on each call, registered with this activity as its callback.
     */
    fun openDocument(){
        filePicker = getFilePicker()
        filePicker.pickFile()
    }

    private fun getFilePicker(): FilePicker {
        filePicker = FilePicker(this@CreateProfile)
        filePicker.setFilePickerCallback(this)
        return filePicker
    }


    /**
     * Any result code other than RESULT_OK, such as a cancelled pick, is ignored entirely.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == SELECT_IMAGE){
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        try {
                            val selectedImage = data.data
                            // Any exception in resolving or uploading is swallowed here, so a path
                            // that cannot be resolved simply ends with nothing uploaded and no
                            // message.
                            val path = PathUtils.getPath(this, selectedImage)
                            val file = File(path)
                            Log.d("path", path)
                            performUpload(file)
                        } catch (e: Exception) {
                        }


                    }
                }

            }else if (requestCode == CAMERA_PIC_REQUEST) {
                val fileCache = File(filesDir, "aa.jpg")
                var fos: FileOutputStream? = null
                try {
                    fos = FileOutputStream(fileCache)
                    fos!!.flush()
                    fos.close()
                    Log.e("testing", "Error writing bitmap")

                    // The captured photo is shrunk in place and then uploaded. If saveBitmapToFile
                    // returns null, the !! throws into the catch below, which logs the error and
                    // uploads nothing.
                    val file = saveBitmapToFile(output)!!
                    Log.d("uploadcamera", "camera")
                    performUpload(file)
                } catch (e: Exception) {
                    Log.e(javaClass.simpleName, "Error writing bitmap", e)
                }
            } else if (requestCode == Picker.PICK_IMAGE_DEVICE) {
                imagePicker!!.submit(data)
            } else if(requestCode == Picker.PICK_FILE){
                // The file returned under PICK_FILE is uploaded unchanged. The decode here only
                // reads the bounds, so no pixel data is loaded.
                if (data != null) {
                    try {
                        val selectedImage = data.data
                        val path: String = PathUtils.getPath(this, selectedImage)
                        // The !! throws when the result carries no Uri or path, and that case ends
                        // in the catch below.
                        Log.d("srcccpickfile",selectedImage!!.path!!)
                        val file = File(path)
                        var fis : FileInputStream?
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        options.inSampleSize = 5
                        fis = FileInputStream(file)
                        BitmapFactory.decodeStream(fis, null, options)
                        fis?.close()

                        performUpload(file)

                    } catch (e: Exception) {
                        Log.d("uploadexception",e.toString())

                    }

                }
            }


        }
    }

    /**
     * Works in two passes. The first decodes only the bounds to learn the image size, and the
     * second decodes at the chosen sample size and re-encodes the result over the same file. It
     * returns the same File object on success. Any exception gives null, including a file that
     * does not decode as an image, because the !! on the null bitmap throws.
     */
    fun saveBitmapToFile(file: File): File? {

        try {
            // BitmapFactory options to downsize the image
            var o = BitmapFactory.Options()
            o.inJustDecodeBounds = true
            o.inSampleSize = 4
            // factor of downsizing the image

            var inputStream = FileInputStream(file)
            BitmapFactory.decodeStream(inputStream, null, o)
            inputStream!!.close()

            // Find the correct scale value. It should be the power of 2.

            var scale = 1
            // Doubles the scale while both halved dimensions stay at least 50 pixels. For a
            // 4000x3000 image the check at scale 32 gives 62 and 46, so the loop stops at 32 and
            // the decoded image is about 125x93.
            while (o.outWidth / scale / 2 >= 50
                && o.outHeight / scale / 2 >= 50
            ) {
                scale *= 2
            }

            val o2 = BitmapFactory.Options()
            o2.inSampleSize = scale
            inputStream = FileInputStream(file)

            val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)
            inputStream!!.close()

            // here i override the original image file
            file.createNewFile()
            val outputStream = FileOutputStream(file)

            // Always writes JPEG at quality 100, whatever the original format was. The file keeps
            // its old name and extension.
            selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

            return file
        } catch (e: Exception) {
            return null
        }

    }

    /**
     * A denial does nothing. A grant requires the first requested permission and the write
     * permission before continuing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // Camera and gallery both request with this code; a grant continues to whichever one
            // asked.
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
            ) {
                if (openCameraAfterPermission) openCamera() else openGallery()
            }
        }


    }

    /**
     * Shows the progress indicator, names the object with a fresh UUID, rejects files that are too
     * small, and starts the S3 transfer. The result is only recorded later, in the transfer
     * listener.
     */
    private fun performUpload(image: File) {
        if (dialogAttachment.isShowing) {
            dialogAttachment.dismiss()
        }
        Utils.showPd(true,this)

        val amazonS3Client = AWSService(this)
        val sd=amazonS3Client.getTransferUtility()
        val timestamp = SimpleDateFormat("yyyyMMddhhmmss").format(Date())
        val imageName = image.getName()
        val fileUri = Uri.fromFile(image)
        val mime = Utils.getMimeType(this, fileUri)

        val newFileName = UUID.randomUUID().toString()
        // Random UUID plus the original extension with its dot, so "photo.jpeg" becomes
        // "<uuid>.jpeg". A name with no dot keeps just the UUID.
        val objectKey = newFileName + if (imageName.contains(".")) imageName.substring(imageName.lastIndexOf(".")) else ""
        Log.d("objectkeyyyy", objectKey)
        Log.d("timestamp", timestamp)


        Log.d("filesizee", (image.length() / 1024).toString())
        // A file passes only if it is at least 1024 bytes. For example, 800 bytes gives 800/1024 =
        // 0, so the "0" check rejects it, while 1024 bytes gives 1 and proceeds. A rejected file
        // hides the progress indicator and shows the upload-problem message.
        if (image.length() == 0L) {
            Utils.showPd(false,this)
            Toast.makeText(this, getResources().getString(R.string.uploading_problem), Toast.LENGTH_LONG).show()
            return
        } else if (image.length() != 0L && (image.length() / 1024).toString().equals("0", ignoreCase = true)) {
            Utils.showPd(false,this)
            Toast.makeText(this, getResources().getString(R.string.uploading_problem), Toast.LENGTH_LONG).show()
            return
        }
        Log.i("assignment", "Need to upload = $image, Mime = $mime")
        // The public URL is worked out from the bucket and key before the transfer starts, but it
        // is stored only once the upload completes.
        val finalurl = AWSService.getS3UrlForItem(AWSService.S3_BUCKET, objectKey)
        Log.d("finalurlll", finalurl)

        Log.d("imagename", imageName)

        val jsonObject = JSONObject()
        try {
            jsonObject.put("name", imageName)
            jsonObject.put("url", finalurl)
            jsonObject.put("size", "0.0 KB")
            jsonObject.put("mime", mime)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The upload starts only when the file exists and can be read.
        if (image.exists() && image.canRead()) {
            sd.upload(AWSService.S3_BUCKET, objectKey, image)
                .setTransferListener(object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        // The progress indicator is hidden and the URL saved only on COMPLETED; no
                        // other state is handled here.
                        if (state === TransferState.COMPLETED) {
                            // Handle a completed upload.
                            Utils.showPd(false,this@CreateProfile)
                            // isProfile is read now, at completion, rather than when the upload
                            // began. The file's original name is shown in the field, while the
                            // stored value is the S3 URL.
                            if (isProfile) profilePic = finalurl else videoUrl = finalurl
                            (if (isProfile) etProfile else etVideo).setText(imageName)

                        }
                    }

                    override fun onProgressChanged(id: Int, current: Long, total: Long) {
                        val progress = current / total
                    }

                    // A failed transfer hides the progress indicator and shows a message, leaving
                    // profilePic and videoUrl unchanged.
                    override fun onError(id: Int, ex: Exception) { // Handle errors
                        Utils.showPd(false,this@CreateProfile)
                        Toast.makeText(this@CreateProfile, getResources().getString(R.string.uploading_problem), Toast.LENGTH_LONG).show()


                    }
                })
        }
    }

    override fun onFilesChosen(list: MutableList<ChosenFile>?) {
        // Each chosen image is downscaled in place, then uploaded; any other file (a video) is
        // uploaded as picked. A null list throws.
        for (i in list!!.indices) {
            val path = list[i].originalPath
            val file=File(path)
            Log.d("newpathh",file.toString())
            val bitmap = saveBitmapToFile(file) ?: file
            performUpload(bitmap)
        }
    }

    /**
     * Reads every field at the moment of the tap. The mobile and city fields are looked up here
     * rather than in initViews. The !! on userid and token throws if either preference is missing.
     */
    fun getdata(){
        val userId=preferenceManager.getStringPreference("userid")!!
        val firstName=etFirstName.text.toString()
        val lastName=etLastName.text.toString()
        val gender=etGender.text.toString()
        val contact=findViewById<EditText>(R.id.etMobile).text.toString()
        val description=etDescription.text.toString()
        val cityName=findViewById<EditText>(R.id.etCity).text.toString()
        val age=etDob.text.toString()
        // profilePic and videoUrl stay empty unless an upload completed for them.
        val model=CreateProfileRequestModel(userId,firstName,lastName,gender,profilePic,contact,strRole,"",description,cityName,videoUrl,"",age)
        val token=preferenceManager.getStringPreference("token")!!
        val apiInterface= ApiClient.getClient!!
        val call=apiInterface.getCreateProfile(token,model)
        // The request is queued rather than run in line, so getdata returns before any reply. The
        // reply goes to CreateProfileGetdataCallback, which is given this activity.
        call.enqueue(CreateProfileGetdataCallback(this))
    }

    /**
     * Errors reported by the file picker are dropped without any message to the user.
     */
    override fun onError(strMsg: String?) {
    }
}
