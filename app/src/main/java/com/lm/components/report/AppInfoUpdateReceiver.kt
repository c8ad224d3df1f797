/*
 * Relays a broadcast with the app-log info action to every listener in
 * ReportManager.reportListeners, calling each listener's app-log update and then its device
 * update.
 */
package com.lm.components.report

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AppInfoUpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "com.lemon.workspace.apploginfo") {
            for (listener in ReportManager.reportListeners) {
                ReportManager.logger?.debug(
                    "yxcore-yxreport-",
                    "AppInfoUpdateReceiver listener.onAppLogInfoUpdate + onDeviceInfoUpdate"
                )
                // A null context skips both callbacks, but the debug line above is still logged
                // for that listener.
                if (context != null) {
                    listener.onAppLogInfoUpdate()
                    listener.onDeviceInfoUpdate()
                }
            }
        }
    }

    companion object
}
