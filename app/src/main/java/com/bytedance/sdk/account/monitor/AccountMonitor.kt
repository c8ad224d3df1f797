/*
 * Static entry point for account monitoring events, built eagerly or lazily, that passes each
 * event to MonitorProcessor together with the monitor service resolved through ServiceDelegate.
 */
package com.bytedance.sdk.account.monitor

import com.bytedance.sdk.account.service.manager.ServiceDelegate
import org.json.JSONObject

object AccountMonitor {

    private val monitorService: IAccountSdkMonitorService by ServiceDelegate(IAccountSdkMonitorService::class.java)

    @JvmStatic
    fun onEventLazy(event: String, lazyParams: () -> JSONObject): Boolean {
        return MonitorProcessor.reportLazyEvent(event, monitorService, lazyParams)
    }

    @JvmStatic
    fun onEvent(event: String, params: JSONObject?): Boolean {
        return onEvent(event, params, true)
    }

    @JvmStatic
    fun onEvent(event: String, params: JSONObject?, sampled: Boolean): Boolean {
        // A null params is replaced with a new empty JSONObject, so the processor always receives
        // an object.
        return MonitorProcessor.handleEvent(event, params ?: JSONObject(), monitorService, sampled)
    }

}
