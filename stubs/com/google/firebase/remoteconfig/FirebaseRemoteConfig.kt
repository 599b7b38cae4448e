// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), not the real library,
// which is not served here. Defaults come from an XML defaults resource of the app; a fetch
// activates what serverValues holds (the stand-in's server side, which a run or a test fills).
// Every fetch reads serverValues: the minimum fetch interval has no effect here.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private var active: Map<String, String> = emptyMap()

    /** The stand-in's server side: the values a fetch brings in. */
    val serverValues: MutableMap<String, String> = HashMap()

    /** Reads a `<defaultsMap><entry><key/><value/></entry>...` resource, as the real one does. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = applicationContext().resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") value = parser.text
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry") {
                        if (key != null && value != null) defaults[key] = value
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /** Answers true when the fetched values differ from the active ones and were activated. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = HashMap(serverValues)
        val changed = fetched != active
        active = fetched
        return Tasks.forResult(changed)
    }

    fun getBoolean(key: String): Boolean =
        (active[key] ?: defaults[key])?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance

        // The stand-in is not tied to a FirebaseApp, so it reads resources through the process's
        // Application (android.app.ActivityThread.currentApplication, reached by reflection).
        private fun applicationContext() = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200L
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
