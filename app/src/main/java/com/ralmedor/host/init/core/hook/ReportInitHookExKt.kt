/*
 * Top-level setup functions for reporting. They install the common report parameters, register
 * request monitoring on both requesters, and adjust app log settings for tourist mode. They also
 * send process reports when one developer option is set. None of them keeps state; each only
 * writes to shared reporting singletons.
 */
@file:JvmName("ReportInitHookExKt")

package com.ralmedor.host.init.core.hook

import com.bytedance.dreamina.utils.network.DreaminaRequester
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.lm.components.report.ReportManager
import com.mimenix.core.context.hostEnv
import com.mimenix.libprivacy.PrivacyConstants
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.AppLogManagerWrapper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.report.Reporter

fun setCommonReportParams() {
    Reporter.setCommonParamsProvider(CommonReportParamsProvider)
}

fun monitoringRequests() {
    DreaminaRequester.addMonitor(MonitoringRequestMonitor)
    // Both requester types are hooked, so requests made through either one produce network
    // reports.
    DreaminaRequester2.addGlobalListener(MonitoringRequestListener)
}

fun initAppLog() {
    if (PerformanceManagerHelper.splashOptEnabled) {
        // This line is logged only while splash optimization is enabled.
        BLog.i("ReportInitHook", "init isTouristMode " + PrivacyConstants.isTouristMode)
    }
    if (ReportManager.isInitialized()) {
        // The tourist-mode flag is passed as the log-enabled value, and only after the report
        // manager says it is initialized.
        AppLogManagerWrapper.setLogEnabled(PrivacyConstants.isTouristMode)
    }
    // 游客模式下关闭 DEBUG 模式
    if (PrivacyConstants.isTouristMode) {
        AppLogManagerWrapper.setDebugMode(false)
    }
}

fun initReportManager() {
    val env = hostEnv.developSetting
    // The process name and API host are reported only when the develop setting's option five is
    // active.
    if (env.isOptionFive()) {
        val processName = hostEnv.appProperty.processName.toString()
        ReportManagerWrapper.reportEventValue(processName, env.getApiHost().api)
        ReportManagerWrapper.reportEventWithFlag(
            processName,
            true,
            hostEnv.context
        )
    }
}
