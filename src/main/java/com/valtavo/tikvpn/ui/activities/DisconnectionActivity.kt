package com.valtavo.tikvpn.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.valtavo.tikvpn.databinding.ActivityDisconnectionBinding
import com.valtavo.tikvpn.utils.OpenVpnManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DisconnectionActivity : Hilt_DisconnectionActivity() {
    private var binding: ActivityDisconnectionBinding? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisconnectionBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // The VPN is stopped as soon as this screen opens.
        OpenVpnManager.stopVpn()

        // After 7000 ms (7 s) on the main thread, it opens the report and finishes, so this screen
        // leaves the back stack. Leaving earlier cancels it in onDestroy.
        handler.postDelayed(Runnable {
            startActivity(Intent(this, ConnectionReportActivity::class.java))
            finish()
        }, 7000)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
