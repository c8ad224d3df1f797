/*
 * Decodes a compensation price from snake_case JSON keys via kotlinx.serialization; each field has
 * a default, so an absent key yields 0, an empty string or null instead of a decode error.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the two String? fields can be null, so a zero amount or time cannot be told apart from an
 * absent one.
 */
@Serializable
data class CompensationPrice(
    @SerialName("total_amount")
    val totalAmount: Int = 0,
    // 原价金额
    @SerialName("origin_price_amount")
    val originPriceAmount: Int = 0,
    // 币种
    @SerialName("currency_code")
    val currencyCode: String = "",
    @SerialName("plan_type")
    val planType: String = "",
    // 补偿发生的时间
    @SerialName("compensation_time")
    val compensationTime: Long = 0,
    @SerialName("display_content")
    val displayContent: String? = null,
    // 补偿PmsTradeId
    @SerialName("compensation_pms_trade")
    val compensationPmsTrade: String? = null
)
