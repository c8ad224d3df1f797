/*
 * Serializable model that pairs an integer priority and a list of one-off limits with optional SKU
 * and user-benefit details.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * priority and oneoff_limits must be present in the input, while a missing sku_info or
 * user_benefit_info deserializes to null.
 */
@Serializable
data class OneoffStrategy(
    val priority: Int,
    @SerialName("oneoff_limits") val oneoffLimits: List<OneoffLimit>,
    @SerialName("sku_info") val skuInfo: SkuInfo? = null,
    @SerialName("user_benefit_info") val userBenefitInfo: UserBenefitInfo? = null,
)
