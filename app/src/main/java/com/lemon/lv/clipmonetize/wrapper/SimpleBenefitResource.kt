/*
 * Holds one resource's type, id and benefit type as plain strings under snake_case JSON keys.
 */
package com.lemon.lv.clipmonetize.wrapper

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SimpleBenefitResource(
    @SerialName("resource_type")
    val resType: String,
    @SerialName("resource_id")
    val resId: String,
    @SerialName("benefit_type")
    val benefitType: String
)
