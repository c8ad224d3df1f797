// Stand-in for the Bullet container SDK's MonitorReportService (com.bytedance.ies.bullet.service.monitor),
// which no registry serves: it hands each monitor report to the host's reporter.
package com.bytedance.ies.bullet.service.monitor

import com.bytedance.ies.bullet.service.base.IMonitorReportService
import com.bytedance.ies.bullet.service.base.IReporter
import com.bytedance.ies.bullet.service.base.MonitorConfig
import com.bytedance.ies.bullet.service.base.ReportInfo
import com.bytedance.ies.bullet.service.base.impl.BaseBulletService

class MonitorReportService(private val reporter: IReporter, private val config: MonitorConfig) :
    BaseBulletService(), IMonitorReportService {
    override fun getMonitorConfig(): MonitorConfig = config

    override fun report(reportInfo: ReportInfo) {
        reporter.a(reportInfo.eventName, reportInfo.errorCode ?: 0, reportInfo.category, reportInfo.metrics)
    }
}
