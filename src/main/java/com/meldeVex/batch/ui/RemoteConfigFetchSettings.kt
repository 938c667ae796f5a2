/*
 * Remote Config settings block that lets a new fetch happen once cached values are ten seconds
 * old.
 */
package com.meldeVex.batch.ui

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigFetchSettings :
    (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(10)
    }

}
