/*
 * Serializable credit strategy whose credit limits' roles determine its VipState through
 * featureLevel.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditStrategy(
    val priority: Int,
    @SerialName("credit_limits") val creditLimits: List<LimitFreeLimit>,
    @SerialName("credit_pricing_info") val creditPricingInfo: CreditPricingInfo,
) {
    /**
     * Collects every limit's role in list order, then hands that list to the vipState extension.
     */
    fun featureLevel(): VipState = creditLimits.map { it.role }.vipState()
}
