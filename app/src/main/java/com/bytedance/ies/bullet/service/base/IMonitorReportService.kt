/*
 * Service contract that supplies monitor config and accepts ReportInfo for reporting.
 */
package com.bytedance.ies.bullet.service.base

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.base.api.IBulletService

interface IMonitorReportService : IBulletService {
    
    fun getMonitorConfig(): MonitorConfig

    /**
     * The default body returns null unless an implementer overrides it.
     */
    fun getMonitorConfigWithContext(providerFactory: ContextProviderFactory): MonitorConfig? = null
    
    fun report(reportInfo: ReportInfo)
}
