package com.lm.components.report

import com.ss.android.common.applog.AppLog

/**
 * Only enableGetEgdi, egdiRetryInterval and trackResumeEvent are applied here; other fields are
 * not read.
 */
fun ReportManager.applyConfig(reportConfig: ReportConfig) {
    AppLog.setEnableGetEgdi(reportConfig.enableGetEgdi)
    AppLog.setEgdiRetryInterval(reportConfig.egdiRetryInterval)
    // The newer AppLog SDK takes the resume-event tracking flag
    com.bytedance.applog.AppLog.n(reportConfig.trackResumeEvent)
}
