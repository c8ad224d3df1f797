/*
 * Reports a failed Lynx load for a container. The monitor report service registered for the
 * business id is used, or the shared MonitorReportService when none is found, and its config
 * supplies category and detail. The error is reported against the LynxView with code -1. The
 * monitor context is then set to fail with a phase derived from the error stage, the reliability
 * reporter receives both bullet contexts, and the load is finished.
 */
package com.bytedance.android.anniex.monitor

import com.bytedance.ies.bullet.service.base.IMonitorReportService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.ies.bullet.service.monitor.AbsBulletMonitorCallback
import com.bytedance.ies.bullet.service.monitor.MonitorReportService
import com.bytedance.ies.bullet.service.monitor.reliability.ReliabilityReporter
import com.bytedance.ies.bullet.service.monitor.standard.ContainerStandardMonitor
import com.zenlafen.tasm.LynxView

internal class LynxLoadFailAction(
        private val containerId: String,
        private val errStage: AbsBulletMonitorCallback.ErrStage,
        private val errorMsg: String,
        private val bizId: String,
        private val lynxView: LynxView
) : () -> Unit {
    override fun invoke() {
        val monitorReportService = (ServiceCenter.a.a().a(bizId, IMonitorReportService::class.java)
                ?: MonitorReportService.a())
        val monitorConfig = monitorReportService.a()
        // A null category or detail becomes an empty string, so reportError is always given
        // non-null text.
        val category = monitorConfig.c() ?: ""
        val detail = monitorConfig.d() ?: ""
        ContainerStandardMonitor.reportError(lynxView, containerId, -1, errorMsg, category, detail)
        MonitorManager.monitorContexts[containerId]?.setStage("fail")
        MonitorManager.monitorContexts[containerId]?.setPhase(MonitorManager.toPhaseName(errStage))
        ReliabilityReporter.a(MonitorManager.getBulletMonitorContext(containerId), MonitorManager.getBulletRlContext(containerId), errStage, errorMsg, false, "AnnieXCard")
        // the first parameter keeps its default value
        MonitorManager.finishLoad(containerId = containerId, errorMsg = errorMsg)
    }
}
