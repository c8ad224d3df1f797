/*
 * Identifies a benefit resource by its type, id and benefit type.
 */
package com.lemon.lv.clipmonetize.benefit_resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields serialize under snake_case names.
 */
@Serializable
data class BenefitResourceKey(
    @SerialName("resource_type")
    val resourceType: String,
    @SerialName("resource_id")
    val resourceId: String,
    @SerialName("benefit_type")
    val benefitType: String
)
