/*
 * Models a serializable response whose fields default to null when missing; snake_case keys map to
 * displayType and iconType.
 */
package com.lemon.lv.clipmonetize.benefit_resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BenefitResourceIdentificationResponse(
    @SerialName("display_type")
    val displayType: String? = null,
    val text: String? = null,
    @SerialName("icon_type")
    val iconType: String? = null,
)
