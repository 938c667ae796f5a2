/*
 * Collects static Android helpers in a companion object: a toast with a custom view, a
 * connectivity check, a date picker dialog, runtime permission checks, MIME type lookup and a
 * shared progress dialog. The toast helper writes the message into the caller's layout through a
 * shared TextView field. The progress dialog is a single instance kept across calls and rebuilt
 * when a different context asks to show it. Each permission helper hands off to a verify method
 * that checks three permissions with ActivityCompat.
 */
package com.meldeVex.utils

import android.Manifest
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.NonNull
import androidx.core.app.ActivityCompat

import com.meldeVex.R

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar

class Utils {
    companion object{
        /**
         * Public and shared: showPd creates this dialog lazily and reuses it, so show and hide
         * calls from any screen act on the same instance.
         */
        var pd: ProgressDialog?=null
        private lateinit var tvText: TextView
        /**
         * Holds the context that built pd, which showPd compares by identity; it is held weakly so
         * this field alone does not keep that context reachable.
         */
        private var pdContext: WeakReference<Context>? = null

        /**
         * The llToast layout must contain a view with id tvText. That view is stored in the shared
         * field and given the message, and the whole layout becomes the toast content, shown at
         * the bottom 60 px up for the long duration.
         */
        fun show(context: Context, llToast:View,message: String) {
            tvText = llToast.findViewById(R.id.tvText)
            tvText.text=message
            val toast= Toast(context)
            toast.setGravity(Gravity.BOTTOM,0,60)
            toast.setDuration(Toast.LENGTH_LONG)
            toast.setView(llToast)
            toast.show()
        }
        fun isNetwork(context: Context):Boolean{
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // From API 23 on, a missing active network or missing capabilities gives false. Only
            // Wi-Fi, cellular, Ethernet or Bluetooth transports count as connected, and any other
            // transport gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = cm.activeNetwork ?: return false
                val activeNetwork = cm.getNetworkCapabilities(network) ?: return false
                return when {
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                    else -> false
                }
            } else {
                // Older devices fall back to NetworkInfo, where no active network counts as not
                // connected.
                return cm.activeNetworkInfo?.isConnected ?: false
            }
        }

        /**
         * Opens the dialog preset to today's date with MyDialogTheme and returns it already
         * showing.
         */
        fun datePicker(context: Context): DatePickerDialog? {
            var dateSubmit=""
            val c = Calendar.getInstance()
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            // monthOfYear is zero-based like Calendar.MONTH, so it goes to c.set unchanged. The
            // chosen date is then formatted as a two-digit day, the short month name in the
            // default locale and a four-digit year.
            val dpd = DatePickerDialog(context,R.style.MyDialogTheme, { view, year, monthOfYear, dayOfMonth ->
                c.set(year, monthOfYear, dayOfMonth)
                val dateFormat = SimpleDateFormat("dd MMM yyyy")
                val date = dateFormat.format(c.getTime())
                dateSubmit = date

            }, year, month, day)
            dpd.show()
            return dpd
        }
        /**
         * The result comes only from verifyStoragePermissions for this context.
         */
        fun checkPermissions(@NonNull context: Context): Boolean {
            val PERMISSIONS = arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
            return verifyStoragePermissions(context)
        }

        /**
         * The result comes only from verifyVideoConferencePermissions for this context.
         */
        fun checkVideoConferencePermissions(@NonNull context: Context): Boolean {
            val PERMISSIONS = arrayOf(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.MODIFY_AUDIO_SETTINGS, android.Manifest.permission.CAMERA,  android.Manifest.permission.CAPTURE_AUDIO_OUTPUT)
            return verifyVideoConferencePermissions(context)
        }

        /**
         * Returns true only when RECORD_AUDIO, MODIFY_AUDIO_SETTINGS and CAMERA are all granted;
         * it never requests them, and a null context throws at the !! assertion.
         */
        fun verifyVideoConferencePermissions(activity: Context?): Boolean {
            // Check if we have audio and camera permissions
            val permission1 = ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.RECORD_AUDIO)
            val permission2 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.MODIFY_AUDIO_SETTINGS)
            val permission3 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)

            return if (permission1 == PackageManager.PERMISSION_GRANTED &&permission2 == PackageManager.PERMISSION_GRANTED &&permission3 == PackageManager.PERMISSION_GRANTED) true else false

        }

        /**
         * Returns true only when WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE and CAMERA are all
         * granted, with the same null-context behaviour as the video check.
         */
        fun verifyStoragePermissions(activity: Context?): Boolean {
            // Check if we have storage and camera permissions
            val permission1 = ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val permission2 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
            val permission3 = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)

            return if (permission1 == PackageManager.PERMISSION_GRANTED &&permission2 == PackageManager.PERMISSION_GRANTED &&permission3 == PackageManager.PERMISSION_GRANTED) true else false

        }
        /**
         * content: URIs ask the ContentResolver, which may return null. Other URIs take the
         * extension from the URI string and lowercase it, so "photo.JPG" is looked up as "jpg"; an
         * unknown or absent extension yields null.
         */
        fun getMimeType(context: Context, uri: Uri): String? {
            val extension: String?

            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                //If scheme is a content
                extension = context.contentResolver.getType(uri)
            } else {
                //If scheme is a File, look the type up by its file extension
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                extension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase())

            }

            return extension
        }

        /**
         * Hiding never rebuilds the dialog unless pd is still null, so dismiss acts on the dialog
         * built most recently.
         */
        fun showPd(show:Boolean,context: Context){
            // The dialog is built again when shown with a new context and is reused by later
            // calls, so its title and message come from the context that last built it.
            if (pd==null || (show && pdContext?.get() !== context)){
                pd= ProgressDialog(context)
                pdContext = WeakReference(context)
                pd!!.setTitle(context.resources.getString(R.string.pleaseWait))
                pd!!.setMessage(context.resources.getString(R.string.loading))
            }
            if (show){
                pd!!.show()
            }else{
                pd!!.dismiss()
            }

        }
        /**
         * Returns its argument unchanged.
         */
        fun datevalue(formattedDate: String): String {
            return formattedDate
        }




    }
}
