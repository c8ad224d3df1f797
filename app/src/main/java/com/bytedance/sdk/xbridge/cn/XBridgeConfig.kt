/*
 * Bundles bridge-wide options that XBridgeInitListener.applyConfig takes and returns. The optional
 * hooks start as null, debug mode starts off, method logging starts on, and logging has a
 * DefaultLogger.
 */
package com.bytedance.sdk.xbridge.cn

import com.bytedance.sdk.xbridge.cn.monitor.IMonitorReportService
import com.bytedance.sdk.xbridge.cn.protocol.IBridgeCallInterceptor
import com.bytedance.sdk.xbridge.cn.utils.DefaultLogger
import com.bytedance.sdk.xbridge.cn.utils.XBridgeLogger

class XBridgeConfig {
    // 是否开启 Debug 模式
    var debugMode: Boolean = false
        private set
    var lifecycleHandler: AbsBridgeLifecycleHandler? = null
        private set

    var monitorReporter: XBridgeMonitorReporter? = null
        private set

    // 拦截器
    var callInterceptor: IBridgeCallInterceptor<Any, Any>? = null
        private set

    // 埋点上报器
    var monitorReportService: IMonitorReportService? = null
        private set

    // 是否开启 Method 日志
    var enabled: Boolean = true
        private set

    /**
     * Never null, unlike the hook fields, so callers need no null check before logging.
     */
    var logger: XBridgeLogger = DefaultLogger()
        private set

}
