/*
 * Sends monitor info to the configured interceptor.
 */
package com.bytedance.sdk.bytebridge.base.monitor

import com.bytedance.sdk.bytebridge.base.ByteBridge
import com.bytedance.sdk.bytebridge.base.utils.BridgeUtils

/**
 * Bridge原子能力监控中心
 */
object BridgeMonitor {

    /**
     * 上报监控信息
     */
    fun reportMonitorInfo(monitorInfo: BridgeMonitorInfo) {
        // If no interceptor is configured, the report is dropped.
        val interceptor = ByteBridge.config.monitorInterceptor ?: return
        // Calls on the main thread go to onMonitorInfo, and calls on other threads go to
        // onMonitorInfoAsync.
        if (BridgeUtils.isMainThread()) {
            interceptor.onMonitorInfo(monitorInfo)
        } else {
            interceptor.onMonitorInfoAsync(monitorInfo)
        }
    }
}
