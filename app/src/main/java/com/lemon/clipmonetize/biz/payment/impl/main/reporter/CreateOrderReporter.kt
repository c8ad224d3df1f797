/*
 * Reporter for order creation: the base fields also carry the log id and total retry count.
 * getExtraFields adds the change type, the time of each attempt and the effective timeout, but
 * only when each one has a usable value. buildReport lays these extras over the base map.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.reporter

import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.data.FlowContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

internal class CreateOrderReporter(
    context: FlowContext,
    iapError: IAPError?,
    process: String,
    logId: String,
    totalRetryCount: Int,
    private val changeType: String?,
    private val singleAttemptCostMs: List<Long>?,
    private val effectiveTimeoutMs: Long
) : PaymentFlowReporter(
    BaseReportFields.createBaseFields(context, iapError, process, logId, totalRetryCount)
) {

    override fun createReportParams(): Map<String, Any> {
        return buildReport()
    }

    override fun getExtraFields(): Map<String, Any> {
        return buildMap {
            // A null or empty change type leaves the key out of the report.
            changeType?.takeIf { it.isNotEmpty() }?.let { put("change_type", it) }
            // The durations are stored as one JSON array string, so the list 120, 340 becomes
            // "[120,340]".
            singleAttemptCostMs?.takeIf { it.isNotEmpty() }?.let { costs ->
                put("single_attempt_cost_ms", JsonArray(costs.map(::JsonPrimitive)).toString())
            }
            // A timeout of zero or less is treated as unset and is not reported.
            if (effectiveTimeoutMs > 0L) {
                put("effective_timeout_ms", effectiveTimeoutMs)
            }
        }
    }
}
