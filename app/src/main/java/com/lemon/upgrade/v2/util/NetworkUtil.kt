/*
 * Answers connectivity questions through ConnectivityManager's NetworkInfo API and converts
 * download progress into a whole percentage. Each call looks up the system service anew and keeps
 * no state.
 */
package com.lemon.upgrade.v2.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetworkUtil {
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager  =  context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo     =   connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    fun isWifiConnected(context: Context): Boolean {
        val connectivityManager  =  context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetInfo = connectivityManager.activeNetworkInfo
        // True needs an available active network and a Wi-Fi NetworkInfo in the CONNECTED state.
        // The code does not check that the active network is the Wi-Fi one.
        if (activeNetInfo != null && activeNetInfo.isAvailable) {
            val wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (null != wifiInfo) {
                val state = wifiInfo.state
                if (null != state) {
                    if (state == NetworkInfo.State.CONNECTED) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun calculatePercent(downloaded: Long, total: Long): Int {
        // Float division truncated toward zero: 512 of 2048 gives 25. If total is 0, the result is
        // Infinity (toInt gives Int.MAX_VALUE) or NaN when both are 0 (toInt gives 0).
        val percent = downloaded * 1.0f / total * 100
        return percent.toInt()
    }
}
