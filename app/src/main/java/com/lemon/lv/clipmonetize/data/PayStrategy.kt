package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How one resource is paid for, keyed by its resource type, id and benefit type. */
@Serializable
data class PayStrategy(
    @SerialName("resource_type") val resourceType: String = "",
    @SerialName("resource_id") val resourceId: String = "",
    @SerialName("benefit_type") val benefitType: String = "",
)
