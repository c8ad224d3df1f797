/*
 * Models a product record for kotlinx.serialization, mapping snake_case keys onto properties.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode as null, or 0 for amount.
 */
@Serializable
data class SkuInfo(
    @SerialName("product_id")
    val productId: String? = null,
    val amount: Long = 0L,
    @SerialName("currency_code")
    val currencyCode: String? = null,
    @SerialName("goods_type")
    val goodsType: String? = null
)
