package com.bytedance.ralmedor.ugimpl.praise.report

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.report.business.reporter.ug.PraiseDialogClickReporter
import com.bytedance.dreamina.report.business.reporter.ug.PraiseDialogShowReporter
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl

object PraiseDialogReporter {
    fun reportShow() =
        PraiseDialogShowReporter()
            .report()

    fun reportClick(action: String) {
        // The unchecked cast throws if Broker yields null or another type. The current tab name is
        // reported as tabName.
        val enterFrom =
            (Broker.b.a().a(IReporterCommonParamsControl::class.java).e() as IReporterCommonParamsControl)
                .getTabName()

        PraiseDialogClickReporter(
            action = action,
            tabName = enterFrom
        ).report()
    }
}
