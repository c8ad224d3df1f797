/*
 * Holds two trial flags and two string fields, decoded by kotlinx.serialization from snake_case
 * JSON keys.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class PmsInfo(
    @SerialName("can_trial")
    val canTrial: Boolean? = null,
    @SerialName("can_low_price_trial")
    val canLowPriceTrial: Boolean? = null,
    @SerialName("pms_trade")
    val pmsTrade: String? = null,
    val pid: String? = null,
)
