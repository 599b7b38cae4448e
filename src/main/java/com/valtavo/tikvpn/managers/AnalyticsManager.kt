package com.valtavo.tikvpn.managers

import com.google.firebase.analytics.FirebaseAnalytics
import com.valtavo.tikvpn.BaseApp

/**
 * Hands the app's named events (button taps, screens) to Firebase Analytics, without parameters.
 */
object AnalyticsManager {
    fun logEvent(event: String) {
        FirebaseAnalytics.getInstance(BaseApp.instance).logEvent(event, null)
    }
}
