/*
 * An artifact record for kotlinx.serialization, where each SerialName maps a snake_case JSON key
 * such as artifact_id or tool_info_list onto its camelCase property.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model

import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentToolInfo
import com.lemon.clipmonetize.biz.agent_ui_core.model.FailReason
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties that default to null may be missing from the input. Every other property, such as
 * createdAt, messageId or role, must be present, or decoding throws a missing-field error.
 */
@Serializable
data class BizArtifactInfo(
    @SerialName("artifact_id")
    val artifactId: String,
    @SerialName("thread_id")
    val threadId: String,
    @SerialName("run_id")
    val runId: String,
    val name: String? = null,
    val description: String? = null,
    val content: List<MessagePart>? = null,
    @SerialName("created_at")
    val createdAt: Long,
    @SerialName("updated_at")
    val updatedAt: Long,
    @SerialName("message_id")
    val messageId: String,
    val role: String,
    @SerialName("tool_info_list")
    val toolInfoList: List<AgentToolInfo>? = null,
    @SerialName("fail_reason")
    val failReason: FailReason? = null,
)
