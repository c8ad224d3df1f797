package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An artifact entry of a run: the artifact itself and the message it belongs to. Every field may
 * be missing; the thread turns it into a message whose parts point at the artifact.
 */
@Serializable
data class PPArtifact(
    @SerialName("artifact_id")
    val artifactId: String? = null,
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
    @SerialName("message_id")
    val messageId: String = "",
    val role: String? = null,
    @SerialName("thread_id")
    val threadId: String? = null,
    @SerialName("run_id")
    val runId: String? = null,
    val content: List<MessagePart>? = null,
    @SerialName("context_data")
    val contextData: ContextData? = null,
)
