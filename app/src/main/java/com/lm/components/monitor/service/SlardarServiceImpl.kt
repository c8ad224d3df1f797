/*
 * Changes APM settings: toggles reporting, checks whether a log type is enabled, and writes device
 * and environment values into the JSON object returned by ApmContext.r().
 */
package com.lm.components.monitor.service

import com.bytedance.apm.ApmContext
import com.bytedance.apm.internal.ApmDelegate
import com.bytedance.framwork.core.monitor.MonitorUtils
import com.lm.components.monitor.SlardarManager

class SlardarServiceImpl {

    fun setReportEnabled(enabled: Boolean) {
        MonitorUtils.a(enabled)
    }

    fun isTypeEnabled(type: String): Boolean {
        return ApmDelegate.a().a(type)
    }

    fun setDeviceId(deviceId: String) {
        val oldValues = ApmContext.r()

        if (oldValues.optString("device_id") != deviceId) {
            oldValues.put("device_id", deviceId)
        }
    }

    fun applyEnvArguments(envArguments: Map<String, String?>, overwrite: Boolean) {
        if (!SlardarManager.isInitialized()) {
            // Before initialization, null values are dropped, so {"did":"1","ch":null} is stored
            // as {"did":"1"}.
            SlardarManager.setEnvArguments(envArguments.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())
            return
        }

        val oldValues = ApmContext.r()
        for ((key, value) in envArguments) {
            // An existing key is replaced only when overwrite is true; an absent key is always
            // added, even with a null value.
            if (oldValues.opt(key) != null) {
                if (overwrite) {
                    ApmContext.a(key, value)
                }
            } else {
                ApmContext.a(key, value)
            }
        }
    }
}
