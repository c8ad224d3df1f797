/*
 * Serializable label for a benefit resource: a required display type plus optional text and icon
 * type.
 */
package com.lemon.lv.clipmonetize.benefit_resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Display and icon types map to snake_case JSON keys; text keeps its own name.
 */
@Serializable
data class BenefitResourceIdentification(
    @SerialName("display_type") val displayType: BenefitResourceDisplayType,
    val text: String? = null,
    @SerialName("icon_type") val iconType: BenefitResourceIconType? = null,
)
