/*
 * Shows a progress screen while an OpenVPN tunnel starts, and closes itself once it connects. On
 * creation it asks MainViewModel for a config file. When a file arrives, prepareVpn sets the bar
 * to 10 and schedules OpenVpnManager.startVpn on the main-thread handler after 7.5 seconds.
 * Progress then follows the state strings emitted by VpnDataHelper's stateLiveData, reaching 100
 * on CONNECTED, where a countdown may start before the screen finishes. The cross button cancels
 * the pending start and stops the VPN.
 */
package com.valtavo.tikvpn.ui.activities

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import com.valtavo.tikvpn.BaseApp
import com.valtavo.tikvpn.R
import com.valtavo.tikvpn.databinding.ActivityEstablishConnectionBinding
import com.valtavo.tikvpn.managers.CountDownTimerManager
import com.valtavo.tikvpn.ui.viewmodels.MainViewModel
import com.valtavo.tikvpn.utils.CheckInternetConnection
import com.valtavo.tikvpn.utils.Constants
import com.valtavo.tikvpn.utils.OpenVpnManager
import com.valtavo.tikvpn.utils.SelectedServer
import dagger.hilt.android.AndroidEntryPoint
import de.blinkt.openvpn.VpnDataHelper
import java.io.File

@AndroidEntryPoint
class EstablishConnectionActivity : Hilt_EstablishConnectionActivity() {

    private lateinit var binding: ActivityEstablishConnectionBinding
    private val TAG = "EstablishConnActivity"
    private val mainViewModel by viewModels<MainViewModel>()


    private val checkInternetConnection = CheckInternetConnection()
    /**
     * Main-looper handler holding the delayed tunnel start, so the cross button can cancel it with
     * removeCallbacksAndMessages(null).
     */
    private val handler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.WhiteTheme)
        binding = ActivityEstablishConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseApp.setInterShowing(true)
        initViews()
    }


    private fun initViews() {

        binding.ivCross.setOnClickListener {

            handler.removeCallbacksAndMessages(null)
            OpenVpnManager.stopVpn()
            finish()

        }
        VpnDataHelper.getInstance().stateLiveData.observe(this) { connectionState ->
            Log.d(TAG, "stateLiveData: $connectionState")
            // States map to fixed percentages: NONETWORK 20, WAIT 40, GET_CONFIG 55, ASSIGN_IP 80
            // and CONNECTED 100; AUTH and any unlisted string leave the bar unchanged.
            when (connectionState) {
                "NONETWORK" -> {
                    setProgressValue(20)
                }

                "AUTH" -> {
                }

                "WAIT" -> {
                    setProgressValue(40)
                }

                "CONNECTED" -> {
                    setProgressValue(100)
                    if (isUserFreemium())
                        binding.messageTv.text = getString(R.string.connected)
                    if (isUserFreemium()) {

                        // The countdown length depends on the selected server: premium servers get
                        // Constants.premiumAvailableTime, others get freeAvailableTime.
                        if (SelectedServer.server.isPremiumServer) {
                            CountDownTimerManager.initCountDownTimer(Constants.premiumAvailableTime)
                        } else {
                            CountDownTimerManager.initCountDownTimer(Constants.freeAvailableTime)
                        }
                    }
                    // Finishes on every CONNECTED event, whether or not the countdown branch ran.
                    finish()
                }

                "GET_CONFIG" -> {
                    setProgressValue(55)
                }

                "ASSIGN_IP" -> {
                    setProgressValue(80)
                }


            }
        }
        mainViewModel.checkConfigFile {
            Log.d(TAG, "checkConfigFile: ")
            // A null result only logs, so no start is scheduled and the bar stays where it was.
            if (it != null) {
                prepareVpn(it)
            } else {
                Log.d(TAG, "initViews: file is null")
            }

        }
    }

    private fun setProgressValue(value: Int) {
        // Animated setProgress exists only from API 24 (N), so older devices set the value
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar.setProgress(value, true)
        } else {
            binding.progressBar.progress = value
        }
    }


    private fun prepareVpn(file: File) {
        Log.d(TAG, "prepareVpn: ")
        setProgressValue(10)

        // Start the tunnel after a fixed delay unless it is already running
        if (!OpenVpnManager.vpnStarted)
            handler.postDelayed({
                OpenVpnManager.startVpn(file)
            }, 7500)
    }

    /**
     * Does not call super, so back never leaves this screen; before CONNECTED, the cross button is
     * the way out.
     */
    override fun onBackPressed() {
        Toast.makeText(this, "Please wait...", Toast.LENGTH_SHORT).show()
    }
}
