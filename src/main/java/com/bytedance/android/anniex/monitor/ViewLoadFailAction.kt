/*
 * Reports a failed load for a container whose content is a plain Android View. The report service
 * registered for the business id is used, or the shared MonitorReportService, and its config
 * supplies category and detail, with null replaced by an empty string. The error is reported with
 * code -1. The monitor context is then set to fail with a phase from the error stage, the
 * reliability reporter receives both bullet contexts, and the load is finished with the error
 * message.
 */
package com.bytedance.android.anniex.monitor

import android.view.View
import com.bytedance.ies.bullet.service.base.IMonitorReportService
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.ies.bullet.service.monitor.AbsBulletMonitorCallback
import com.bytedance.ies.bullet.service.monitor.MonitorReportService
import com.bytedance.ies.bullet.service.monitor.reliability.ReliabilityReporter
import com.bytedance.ies.bullet.service.monitor.standard.ContainerStandardMonitor

internal class ViewLoadFailAction(
        private val containerId: String,
        private val errStage: AbsBulletMonitorCallback.ErrStage,
        private val errorMsg: String,
        private val bizId: String,
        private val view: View
) : () -> Unit {
    override fun invoke() {
        val monitorReportService = (ServiceCenter.a.a().a(bizId, IMonitorReportService::class.java)
                ?: MonitorReportService.a())
        val monitorConfig = monitorReportService.a()
        val category = monitorConfig.c() ?: ""
        val detail = monitorConfig.d() ?: ""
        ContainerStandardMonitor.reportError(view, containerId, -1, errorMsg, category, detail)
        MonitorManager.monitorContexts[containerId]?.setStage("fail")
        MonitorManager.monitorContexts[containerId]?.setPhase(MonitorManager.toPhaseName(errStage))
        ReliabilityReporter.a(MonitorManager.getBulletMonitorContext(containerId), MonitorManager.getBulletRlContext(containerId), errStage, errorMsg, false, "AnnieXCard")
        // the first parameter keeps its default value
        MonitorManager.finishLoad(containerId = containerId, errorMsg = errorMsg)
    }
}
