package com.valtavo.tikvpn.utils

import android.content.Context
import android.net.ConnectivityManager

class CheckInternetConnection {

    companion object {
        /**
         * True when the device has a connected active network. NetworkInfo is used because the
         * newer ConnectivityManager.activeNetwork needs API 23 and the app runs from API 21.
         */
        @Suppress("DEPRECATION")
        fun netCheck(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }
    }
}
