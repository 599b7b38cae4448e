package com.valtavo.tikvpn

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.valtavo.tikvpn.managers.PreferencesManager
import com.valtavo.tikvpn.ui.repos.MainRepository
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class BaseApp : Hilt_BaseApp(), LifecycleObserver {

    @Inject
    lateinit var preferenceManager: PreferencesManager

    @Inject
    lateinit var mainRepository: MainRepository

    override fun onCreate() {
        // Set first: objects built during injection may already reach for the app instance.
        instance = this
        super.onCreate()
        createSessionExpireChannel()
        // The committed BaseApp_LifecycleAdapter relays the process's ON_START to
        // onMoveToForeground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Runs each time the app's process comes to the foreground, and clears the interstitial flag
     * that EstablishConnectionActivity sets.
     */
    @Suppress("DEPRECATION")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        isInterShowing = false
    }

    /**
     * MainActivity.sessionExpireNotify posts to "limit_channel_id"; from Android 8 a notification
     * on a channel that does not exist is dropped.
     */
    private fun createSessionExpireChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "limit_channel_id",
                getString(R.string.channel_name_session_expire),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = getString(R.string.channel_description_session_expire)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }

    companion object {
        lateinit var instance: BaseApp
            private set

        var isInterShowing = false
            private set

        fun setInterShowing(showing: Boolean) {
            isInterShowing = showing
        }
    }
}
