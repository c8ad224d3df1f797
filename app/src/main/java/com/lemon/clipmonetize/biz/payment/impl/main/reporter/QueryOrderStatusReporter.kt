/*
 * Reporter for an order-status query: the base fields, including log id and retry count, are
 * copied with a status derived from the error, so that status replaces whatever createBaseFields
 * set.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.reporter

import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.data.FlowContext

internal class QueryOrderStatusReporter(
    context: FlowContext,
    iapError: IAPError?,
    process: String,
    logId: String,
    totalRetryCount: Int
) : PaymentFlowReporter(
    BaseReportFields.createBaseFields(context, iapError, process, logId, totalRetryCount).copy(
        status = orderStatusFromError(iapError)
    )
) {

    companion object {
        /**
         * A null error or SUCCESS gives "success", QUERY_PENDING gives "processing" and any other
         * code gives "failed". The result is lowercased, so the status is always lower case.
         */
        fun orderStatusFromError(error: IAPError?): String {
            return when {
                error == null -> "SUCCESS"
                error.errorCode == IAPErrorCode.SUCCESS -> "SUCCESS"
                error.errorCode == IAPErrorCode.QUERY_PENDING -> "PROCESSING"
                else -> "FAILED"
            }.lowercase()
        }
    }

    override fun createReportParams(): Map<String, Any> {
        return buildReport()
    }
}
