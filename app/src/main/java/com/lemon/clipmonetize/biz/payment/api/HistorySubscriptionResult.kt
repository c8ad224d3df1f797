package com.lemon.clipmonetize.biz.payment.api

import com.lemon.clipmonetize.biz.payment.api.data.IAPError

/**
 * Subscription history read from the store: request params (ap_transaction_available,
 * ap_transaction_list), or the error of the query.
 */
data class HistorySubscriptionResult(
    val params: MutableMap<String, Any?>?,
    val error: IAPError?
) {
    /** The history as request params; none when the query failed. */
    fun toRequestParams(): Map<String, Any?> = params.orEmpty()
}
