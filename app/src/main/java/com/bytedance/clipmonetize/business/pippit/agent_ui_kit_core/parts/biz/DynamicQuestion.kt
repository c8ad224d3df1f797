/*
 * Holds one question decoded by kotlinx.serialization; its answer text maps to the JSON key
 * text_value.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so missing JSON keys decode as null; the four var fields can be
 * changed after decoding.
 */
@Serializable
data class DynamicQuestion(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null,
    var options: List<QuestionOption>? = null,
    @SerialName("text_value") var textValue: String? = null,
    var assets: List<MediaAsset>? = null,
    var placeholder: String? = null,
)
