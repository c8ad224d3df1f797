/*
 * Holds a serializable trade query result whose fields all default to null when absent from input.
 */
package com.lemon.clipmonetize.biz.payment.api.data

import kotlinx.serialization.Serializable

@Serializable
data class TradeQueryResponse(
    val order_id: String? = null,
    val order_status: String? = null,
    val status: String? = null,
    val external_order_id: String? = null,
)
