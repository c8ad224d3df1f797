package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The artifact a message part points at: its id, name, times, description, tools and user action. */
@Serializable
data class LiteArtifact(
    @SerialName("artifact_id")
    val artifactId: String = "",
    val name: String? = null,
    @SerialName("created_at")
    val createdAt: Long? = null,
    @SerialName("updated_at")
    val updatedAt: Long? = null,
    val description: String? = null,
    @SerialName("tool_info_list")
    val toolInfoList: List<ToolCall>? = null,
    @SerialName("user_action")
    val userAction: UserAction? = null,
)
