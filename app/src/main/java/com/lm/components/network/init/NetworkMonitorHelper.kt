/*
 * Static entry points that forward network monitoring checks and reports to the monitor service
 * held by NetworkManager; @JvmStatic lets Java callers use them as plain static methods. When no
 * monitor service exists, the check answers false and the send methods do nothing.
 */
package com.lm.components.network.init

import com.lm.components.network.NetworkManager
import org.json.JSONObject

object NetworkMonitorHelper {
    @JvmStatic
    fun isMonitorEnabled(valueType: String? ): Boolean {
        var monitorService = NetworkManager.instance.getMonitor()
        // Returns false when no monitor exists, as well as when the monitor reports the type
        // disabled.
        return monitorService?.isTypeEnabled(valueType) ?: false
    }

    @JvmStatic
    fun sendMonitorEvent(startTime: Long, endTime: Long, valueType: String?, valueUrl: String?, metricsUrl: String?, metricsCategory: Int, errorCode: Int, config: JSONObject?) {
        try {
           var monitorService = NetworkManager.instance.getMonitor()
            monitorService?.reportNetworkSample(startTime, endTime, valueType, valueUrl, metricsUrl, metricsCategory, errorCode, config)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    @JvmStatic
    fun sendMonitorLog(startTime: Long, endTime: Long, valueType: String?, valueUrl: String?, metricsUrl: String?, metricsCategory: Int, errorCode: Int, config: JSONObject?) {
        try {
            var monitorService = NetworkManager.instance.getMonitor()
            // Takes the same arguments as sendMonitorEvent but calls reportNetworkTrace instead of
            // reportNetworkSample. Errors are printed, not rethrown.
            monitorService?.reportNetworkTrace(startTime, endTime, valueType, valueUrl, metricsUrl, metricsCategory, errorCode, config)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
