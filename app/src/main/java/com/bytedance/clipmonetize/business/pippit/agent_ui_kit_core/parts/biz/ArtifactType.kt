/*
 * Serializable artifact record holding an id, name, description and tool info list.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentToolInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input still decode.
 */
@Serializable
data class ArtifactType(
    @SerialName("artifact_id")
    val artifactId: String? = null,
    val name: String? = null,
    val description: String? = null,
    @SerialName("tool_info_list")
    val toolInfoList: List<AgentToolInfo>? = null
)
