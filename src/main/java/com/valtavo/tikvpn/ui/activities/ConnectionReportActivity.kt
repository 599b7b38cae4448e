/*
 * Shows a summary after a VPN session ends and lets the user reconnect. initViews fills in the
 * duration, downloaded bytes, IP address and country from the shared OpenVpnManager and
 * SelectedServer state, clears two session-expiry notifications and sets up the buttons.
 * Reconnecting goes through startVpn to the VPN consent prompt when the system needs one, back
 * through onActivityResult, and on to EstablishConnectionActivity. This screen then finishes.
 */
package com.valtavo.tikvpn.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat

import com.valtavo.tikvpn.BaseApp
import com.valtavo.tikvpn.R
import com.valtavo.tikvpn.databinding.ActivityConnectionReportBinding
import com.valtavo.tikvpn.managers.AnalyticsManager
import com.valtavo.tikvpn.managers.PreferencesManager
import com.valtavo.tikvpn.ui.viewmodels.MainViewModel
import com.valtavo.tikvpn.utils.CheckInternetConnection
import com.valtavo.tikvpn.utils.OpenVpnManager
import com.valtavo.tikvpn.utils.SelectedServer
import com.valtavo.tikvpn.utils.formatSeconds

import dagger.hilt.android.AndroidEntryPoint

import de.blinkt.openvpn.core.OpenVPNService

@AndroidEntryPoint
class ConnectionReportActivity : Hilt_ConnectionReportActivity() {
    private var binding: ActivityConnectionReportBinding? = null
    private val mainViewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.WhiteTheme)
        binding = ActivityConnectionReportBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)
        // Any exception thrown while filling the views is caught and dropped, so the screen still
        // opens with whatever was set before the failure.
        try {
            initViews()
        } catch (e: Exception) {
        }
    }

    private fun initViews() {
        binding!!.durationTv.text = OpenVpnManager.durationSeconds.formatSeconds()
        // Only downloaded bytes count toward the data-used figure.
        binding!!.dataUsedTv.text =
            OpenVPNService.humanReadableByteCount(
                OpenVpnManager.bytesDownloaded,
                false,
                BaseApp.instance.resources
            )
        binding!!.locationIPAddressTv.text = OpenVpnManager.ipAddress
        // Without an initialized server, the layout's own text for the location name stays in
        // place.
        if (SelectedServer.isServerInitialized) {
            binding!!.locationNameTv.text = SelectedServer.server.country
        }

        cancelNotifications()

        binding!!.ivBack.setOnClickListener { onBackPressed() }
        binding!!.tryAgainTv.setOnClickListener {
            startVpn()
            AnalyticsManager.logEvent("connection_report_Restart_click")
        }

        // Premium users lose the ad frame entirely, because GONE also takes away its space in the
        // layout.
        if (isUserPremium()) {
            binding!!.adFrame.visibility = View.GONE
        }

        binding!!.homeTv.setOnClickListener {
            onBackPressed()
            AnalyticsManager.logEvent("connection_report_Home_click")
        }
    }

    private fun addLocalServer() {
        this.mainViewModel.addLocalServer()
    }

    private fun startVpn() {
        // With no server selected, the view model first adds a local server, before the network
        // and consent checks.
        if (!SelectedServer.isServerInitialized) {
            addLocalServer()
        }

        if (CheckInternetConnection.netCheck(this@ConnectionReportActivity)) {
            // VpnService.prepare returns an Intent when the user has not yet granted VPN consent,
            // and null when consent already exists.
            val vpnIntent = VpnService.prepare(this@ConnectionReportActivity)
            if (vpnIntent != null) {
                startActivityForResult(vpnIntent, 1)
            } else {
                startConnectionActivity()
            }
        } else {
            Toast.makeText(
                this@ConnectionReportActivity,
                "you have no internet connection !!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The request code is not checked, so any RESULT_OK result moves on to the connection
        // screen. A cancelled consent prompt leaves the user here.
        if (resultCode == RESULT_OK) {
            startConnectionActivity()
        }
    }

    private fun startConnectionActivity() {
        startActivity(Intent(this, EstablishConnectionActivity::class.java))
        // Finishing removes the report from the back stack, so Back from the connection screen
        // does not come back here.
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun cancelNotifications() {

        val notificationManager = NotificationManagerCompat.from(this)

        // Retrieve and use the notification IDs
        val expireNotificationId =
            preferencesManager.getInt(PreferencesManager.Key.SESSION_EXPIRE_NOTIFICATION_ID)
        // Both notification IDs are read from preferences. Cancelling an ID that is not showing
        // has no effect.
        val alertExpireNotificationId =
            preferencesManager.getInt(PreferencesManager.Key.SESSION_EXPIRE_ALERT_NOTIFICATION_ID)

        notificationManager.cancel(expireNotificationId)
        notificationManager.cancel(alertExpireNotificationId)
    }

    /**
     * Returns false for a null context, and for an activity that is destroyed or finishing. It
     * returns true for any other context.
     */
    private fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        if (context is Activity) {
            return !context.isDestroyed && !context.isFinishing
        }
        return true
    }
}
