/*
 * Service contract that joins IService and the IAccountMonitor event sink with per-event hooks for
 * overriding and extra common parameters, plus a debug flag.
 */
package com.bytedance.sdk.account.monitor

import com.bytedance.news.common.service.manager.IService
import com.bytedance.sdk.account.monitor.api.IAccountMonitor

interface IAccountSdkMonitorService : IService, IAccountMonitor {

    /**
     * 需要替换的公参
     */
    fun getOverrideCommonParams(event: String): Map<String, Any>?

    /**
     * 监控公参
     */
    fun getMonitorCommonParams(event: String): Map<String, Any>?

    /**
     * 当前是否为 Debug 环境
     */
    fun isDebug(): Boolean

}
