/*
 * Reporter for the payment result: base fields are built from the context, error and process name,
 * and the report adds no further keys.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.reporter

import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.data.FlowContext

internal class PaymentResultReporter(
    context: FlowContext,
    iapError: IAPError?,
    process: String
) : PaymentFlowReporter(
    BaseReportFields.createBaseFields(context, iapError, process)
) {

    override fun createReportParams(): Map<String, Any> {
        return buildReport()
    }
}
