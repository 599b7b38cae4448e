package com.valtavo.tikvpn.utils

import android.content.Intent
import com.valtavo.tikvpn.BaseApp
import de.blinkt.openvpn.VpnDataHelper
import de.blinkt.openvpn.core.OpenVPNService
import java.io.File

/**
 * Starts and stops the tunnel service and keeps the figures of the current session for the
 * connection report.
 */
object OpenVpnManager {

    /** Set by the main screen from the tunnel's state: true while CONNECTED. */
    var vpnStarted: Boolean = false

    /** Bytes received in this session; the main screen adds each update's share. */
    var bytesDownloaded: Long = 0

    /** The address the IP lookup answered while connected. */
    var ipAddress: String = ""

    /** Length of the last session, in seconds, taken when it is stopped. */
    var durationSeconds: Long = 0

    /**
     * Starts the tunnel service with the config file; the service reports its progress into
     * VpnDataHelper. The session's figures start from zero.
     */
    fun startVpn(file: File) {
        bytesDownloaded = 0
        durationSeconds = 0
        val context = BaseApp.instance
        context.startService(
            Intent(context, OpenVPNService::class.java)
                .putExtra(OpenVPNService.EXTRA_CONFIG_PATH, file.absolutePath)
        )
    }

    /**
     * Stops the tunnel service. A connected session's length is kept in durationSeconds; stopping
     * again once it is down leaves it as it is.
     */
    fun stopVpn() {
        val vpnDataHelper = VpnDataHelper.getInstance()
        if (vpnDataHelper.stateLiveData.value == "CONNECTED") {
            durationSeconds = vpnDataHelper.connectionTimeLiveData.value ?: 0
        }
        val context = BaseApp.instance
        context.stopService(Intent(context, OpenVPNService::class.java))
    }
}
