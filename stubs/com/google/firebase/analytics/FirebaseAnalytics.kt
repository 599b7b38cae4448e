// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not the real library.
// The real one is served but of no use here: without a google_app_id it disables itself and drops
// every event, and with one it uploads to Google's servers, which runs and tests must not reach.
// This one keeps the events logged in this process, in order, for whoever reads them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    /** The events logged so far: name and parameters, oldest first. */
    val loggedEvents: MutableList<Pair<String, Bundle?>> = ArrayList()

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params)
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
