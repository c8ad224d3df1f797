package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Credit price of one use: unit price, the price before discount, and the uses one charge covers. */
@Serializable
data class CreditPricingInfo(
    @SerialName("credit_unit_price") val creditUnitPrice: Int = 0,
    @SerialName("original_credit_unit_price") val originalCreditUnitPrice: Int? = null,
    @SerialName("min_charge_cnt") val minChargeCnt: Int = 1,
)
