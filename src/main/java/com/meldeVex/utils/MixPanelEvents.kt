/*
 * Records a screen view in Matomo under the given title, using the tracker held by the calling
 * activity.
 */
package com.meldeVex.utils

import android.content.Context

import com.meldeVex.BaseActivity

import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

class MixPanelEvents {
    companion object {
        fun appScreenOpenEvent(context: Context, screenName: String) {
            try {
                // Contexts that are not a BaseActivity throw here, and the catch drops the event
                // silently.
                val matomo: Tracker = (context as BaseActivity).matomoTracker
                TrackHelper.track().screen("/screen").title(screenName).with(matomo)
            }catch (_:Exception){

            }
        }
    }
}
