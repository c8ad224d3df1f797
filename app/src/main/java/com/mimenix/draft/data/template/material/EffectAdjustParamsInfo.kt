/*
 * Serializable named effect parameter with current and default float values; missing keys decode
 * to an empty name and zeros.
 */
package com.mimenix.draft.data.template.material

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EffectAdjustParamsInfo(
    @SerialName("name")
    val name: String = "",
    @SerialName("value")
    val value: Float = 0f,
    @kotlinx.serialization.SerialName("default_value")
    val defaultValue: Float = 0f
)
