/*
 * Reacts to in-app update install state changes for the dashboard activity. When a download
 * finishes, it asks the activity to show its completion snackbar. Once the update is installed,
 * the listener removes itself from the activity's update manager.
 */
package com.meldeVex.batch.ui

import android.util.Log
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Listens for in-app update install state changes of the dashboard.
 */
class AppUpdateStateListener(val activity: BatchDashBoardActivity) :
    InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {

        when {
            installState.installStatus() == InstallStatus.DOWNLOADED -> {
                activity.popupSnackbarForCompleteUpdate()
            }
            installState.installStatus() == InstallStatus.INSTALLED -> {
                // After unregistering, this listener gets no more state callbacks for the
                // installed update.
                activity.appUpdateManager.unregisterListener(this)
            }
            else -> {
                Log.d(">>>", installState.installStatus().toString())
            }
        }
    }
}
