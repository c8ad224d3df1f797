/*
 * Holds a serializable response record carrying order and trade numbers, integer amounts,
 * currency, product and goods identifiers, subscription details, payment parameter strings and a
 * string-to-string map.
 */
package com.lemon.clipmonetize.biz.payment.impl.extend

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so kotlinx.serialization treats each key as
 * optional and leaves that property null when the decoded payload omits it.
 */
@Serializable
data class TradeInitResponse(
    val out_order_no: String? = null,
    val total_amount: Int? = null,
    val real_amount: Int? = null,
    val currency: String? = null,
    val product_id: String? = null,
    val payment_type: String? = null,
    val out_subscribe_id: String? = null,
    val cycle_unit: String? = null,
    val subscribe_type: String? = null,
    val risk_info: String? = null,
    val trade_no: String? = null,
    val sdk_params: String? = null,
    val pay_params: String? = null,
    val order_id: String? = null,
    val goods_type: String? = null,
    val goods_id: Int? = null,
    val goods_id_str: String? = null,
    val cj_aca_result: Map<String, String>? = null
)
