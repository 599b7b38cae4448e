package com.valtavo.tikvpn.managers

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.valtavo.tikvpn.utils.OpenVpnManager

/**
 * Counts a free session down. counterTimeLiveData holds the time left in ms, updated every second;
 * when it reaches 0 the VPN is stopped, which ends the session.
 */
object CountDownTimerManager {

    val counterTimeLiveData = MutableLiveData<Long>()

    private var countDownTimer: CountDownTimer? = null

    /**
     * Starts the countdown from timeInMilliSec, replacing any countdown already running. Call it on
     * the main thread.
     */
    fun initCountDownTimer(timeInMilliSec: Long) {
        countDownTimer?.cancel()
        counterTimeLiveData.value = timeInMilliSec
        countDownTimer = object : CountDownTimer(timeInMilliSec, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                counterTimeLiveData.value = millisUntilFinished
            }

            override fun onFinish() {
                counterTimeLiveData.value = 0
                OpenVpnManager.stopVpn()
            }
        }.start()
    }
}
