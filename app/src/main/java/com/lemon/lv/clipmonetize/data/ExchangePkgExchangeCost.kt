/*
 * Serializable cost with a unit string under "exchange_unit" and a Long under "cost", each
 * defaulting when absent.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExchangePkgExchangeCost(
    @SerialName("exchange_unit")
    val exchangeUnit: String = "",
    val cost: Long = 0
)
