/*
 * Decodable holder for an order query's status, pay channel and amount.
 */
package com.lemon.clipmonetize.biz.payment.impl.extend

import kotlinx.serialization.Serializable

/**
 * Null defaults let kotlinx decoding accept JSON missing any of these keys.
 */
@Serializable
data class QueryOrderResponse(
    val status: String? = null,
    val pay_channel: String? = null,
    val real_amount: Int? = null
)
