/*
 * Holds image generation settings decoded from JSON, mapping snake_case keys to camelCase
 * properties. Every field defaults to null, so keys missing from the payload still decode.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null field means the setting was not sent, which callers can tell apart from a set value.
 */
@Serializable
data class ImageSettingsData(
    val ratio: Int? = null,
    val language: String? = null,
    @SerialName("prompt_sug_id") val promptSugId: String? = null,
    @SerialName("inspiration_id") val inspirationId: String? = null,
    val segment: Boolean? = null,
    @SerialName("preferred_generation_strategy") val preferredGenerationStrategy: String? = null,
    val resolution: String? = null,
)
