/*
 * Singleton supplier whose every call returns whatever ReportApiServiceFactory.createReportApi
 * produces.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.service.ReportApi
import com.bytedance.ralmedor.service.ReportApiServiceFactory

object ReportApiServiceProvider : () -> ReportApi {
    override fun invoke(): ReportApi {
        return ReportApiServiceFactory.createReportApi()
    }
}
