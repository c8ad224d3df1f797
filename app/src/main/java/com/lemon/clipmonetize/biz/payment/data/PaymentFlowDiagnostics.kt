/*
 * Writes payment-flow diagnostic fields into a report map the caller owns and passes in. Each
 * helper adds or overwrites only the keys whose source value is present, leaving other entries
 * alone. addHistoryQueryData records the history-query duration, transaction availability and
 * count, and any error. addOrderData records prices, period and option flags. The record*
 * functions pass their arguments straight through to these two.
 */
package com.lemon.clipmonetize.biz.payment.data

/**
 * 支付链路关键诊断数据，只写入可上报的稳定字段。
 */
internal object PaymentFlowDiagnostics {
    fun addHistoryQueryData(
        reportData: MutableMap<String, Any?>,
        historyDiagnostics: Map<String, Any?>?,
        historyQueryError: String?,
        durationMs: Long
    ) {
        // This key is always written; a negative duration is clamped, so -5 is stored as 0.
        reportData["history_query_ms"] = durationMs.coerceAtLeast(0L)
        (historyDiagnostics?.get("ap_transaction_available") as? Boolean)?.let {
            reportData["ap_transaction_available"] = it
        }
        (historyDiagnostics?.get("ap_transaction_list") as? Collection<*>)?.let {
            reportData["ap_transaction_count"] = it.size
        }
        if (!historyQueryError.isNullOrBlank()) {
            reportData["history_query_error"] = historyQueryError
        }
    }

    fun addOrderData(
        reportData: MutableMap<String, Any?>,
        price: Int?,
        pricePreDiscount: Int?,
        priceAfterDiscount: Int?,
        period: String?,
        purchaseOptionCodes: Collection<String>?
    ) {
        price?.let { reportData["request_price"] = it }
        // The pre-discount price goes under order_price and the after-discount price under
        // order_real_price.
        pricePreDiscount?.let { reportData["order_price"] = it }
        priceAfterDiscount?.let { reportData["order_real_price"] = it }
        if (!period.isNullOrBlank()) {
            reportData["order_period"] = period
        }
        // An empty collection is treated like null, so no key is written; ["a","b"] becomes "a,b".
        val optionCodes = purchaseOptionCodes?.takeIf { it.isNotEmpty() }
        if (!optionCodes.isNullOrEmpty()) {
            reportData["purchase_option_flags"] = optionCodes.toList().joinToString(",")
        }
    }

    fun recordHistorySubscription(
        reportData: MutableMap<String, Any?>,
        historyDiagnostics: Map<String, Any?>?,
        historyQueryError: String?,
        durationMs: Long
    ) = addHistoryQueryData(reportData, historyDiagnostics, historyQueryError, durationMs)

    fun recordCreateOrderResponse(
        reportData: MutableMap<String, Any?>,
        price: Int?,
        pricePreDiscount: Int?,
        priceAfterDiscount: Int?,
        period: String?,
        purchaseOptionCodes: Collection<String>?
    ) = addOrderData(reportData, price, pricePreDiscount, priceAfterDiscount, period, purchaseOptionCodes)
}
