/*
 * Serializable pair of a generation model and a reference skill list, read from snake_case keys
 * and left null when absent.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToolDetail(
    @SerialName("generation_model") val generationModel: String? = null,
    @SerialName("reference_skill") val referenceSkill: List<String>? = null,
)
