package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Pay strategies and display resources of one feature (resource type and id). */
@Serializable
data class FeatureMetadata(
    @SerialName("resource_type") val resourceType: String = "",
    @SerialName("resource_id") val resourceId: String = "",
    @SerialName("benefits_pay_strategy") val benefitsPayStrategy: List<PayStrategy> = emptyList(),
    @SerialName("benefits_display_resource") val benefitsDisplayResource: List<BenefitsDisplayResource>? = null,
)
