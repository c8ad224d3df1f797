package com.bytedance.dreamina.report.business.reporter.ug

import com.bytedance.dreamina.report.core.Reportable

/**
 * 好评弹框展示上报。
 * event: remark_alert_show
 */
class PraiseDialogShowReporter : Reportable("remark_alert_show")
