/*
 * Keeps the app's flags and counters in one private SharedPreferences file named app_preferences,
 * with each entry keyed by its Key constant's name. As a singleton it shares that one file with
 * every caller. Reads that find no entry return the supplied default, or 0 for ints.
 */
package com.valtavo.tikvpn.managers

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's settings and counters, kept in one SharedPreferences file under the key's name.
 */
@Singleton
class PreferencesManager @Inject constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /**
     * Values are stored under name(), so renaming a constant leaves its old value unread and falls
     * back to the default.
     */
    enum class Key {
        IS_APP_ADS_FREE,
        IS_APP_FIRST_RUN,
        AD_TYPE_REMOTE_CONFIG,
        SESSION_EXPIRE_NOTIFICATION_ID,
        SESSION_EXPIRE_ALERT_NOTIFICATION_ID,
        number_of_request,
        number_of_request_sent,
        number_of_received,
        number_of_request_failed_to_load,
        number_of_show_request,
        number_of_show_request_sent,
        number_of_shows_success,
        number_of_failed_to_show
    }

    /**
     * Reading a key that was stored as an Int throws ClassCastException.
     */
    fun getBoolean(key: Key, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key.name, defaultValue)

    /**
     * A key never written reads as 0.
     */
    fun getInt(key: Key): Int = preferences.getInt(key.name, 0)

    /**
     * apply updates the in-memory copy at once, so the next read sees the value; the disk write
     * happens later and reports no failure.
     */
    fun put(key: Key, value: Boolean) {
        preferences.edit().putBoolean(key.name, value).apply()
    }

    fun put(key: Key, value: Int) {
        preferences.edit().putInt(key.name, value).apply()
    }
}
