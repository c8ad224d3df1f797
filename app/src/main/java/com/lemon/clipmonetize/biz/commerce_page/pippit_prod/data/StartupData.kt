/*
 * Decodes the startup payload with kotlinx.serialization into two optional configuration sections.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a payload missing either key still decodes.
 */
@Serializable
data class StartupData(
    @SerialName("libra_config")
    val libraConfig: StartupLibraConfig? = null,
    @SerialName("trade_config")
    val tradeConfig: TradeConfig? = null,
)
