/*
 * Holds one product's id, price amount and currency code, read from snake_case JSON keys.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Amount stays a String, so callers parse it before doing any arithmetic.
 */
@Serializable
data class SKU(@SerialName("product_id") val productId: String,
               @SerialName("amount") val amount: String,
               @SerialName("currency_code") val currencyCode: String)
