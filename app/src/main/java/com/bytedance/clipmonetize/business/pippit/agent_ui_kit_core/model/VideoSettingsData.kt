/*
 * Holds optional video settings for serialization; every field defaults to null, and agentModel is
 * read and written under the key agent_model.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoSettingsData(
    val ratio: Int? = null,
    val language: String? = null,
    val duration: Int? = null,
    @SerialName("agent_model")
    val agentModel: Int? = null,
    val extra: Map<String, String>? = null
)
