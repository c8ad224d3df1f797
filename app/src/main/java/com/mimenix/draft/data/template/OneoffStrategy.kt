/*
 * Describes a one-off strategy record that both kotlinx.serialization and Gson map to the same
 * snake_case JSON keys, and that can also be passed as a java.io.Serializable.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When kotlinx.serialization decodes JSON with a key missing, it uses the default: priority
 * becomes -1 and the other fields become null.
 */
@Serializable
data class OneoffStrategy(
    @SerialName("priority") @SerializedName("priority") val priority: Int = -1,
    @SerialName("user_benefit_info") @SerializedName("user_benefit_info") val userBenefitInfo: UserBenefitInfo? = null,
    @SerialName("oneoff_limits") @SerializedName("oneoff_limits") val oneoffLimits: List<OneoffLimit>? = null,
    @SerialName("sku_info") @SerializedName("sku_info") val skuInfo: SkuInfo? = null
): java.io.Serializable
