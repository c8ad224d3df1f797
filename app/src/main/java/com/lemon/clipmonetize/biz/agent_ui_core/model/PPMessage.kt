/*
 * Models one agent conversation message for kotlinx.serialization, mapping snake_case JSON keys
 * onto camelCase properties.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when role, thread_id or run_id is absent, since only those lack defaults; absent
 * tool-call lists and context data decode as null, while absent content decodes as an empty list.
 */
@Serializable
data class PPMessage(
    @SerialName("message_id")
    val messageId: String = "",
    val role: String,
    @SerialName("thread_id")
    val threadId: String,
    @SerialName("run_id")
    val runId: String,
    val content: List<MessagePart> = emptyList(),
    @SerialName("created_at")
    val createdAt: Long = 0L,
    @SerialName("context_data")
    val contextData: ContextData? = null,
    @SerialName("user_action")
    val userAction: UserAction? = null,
    @SerialName("client_tool_calls")
    val clientToolCalls: List<ToolCall>? = null,
    @SerialName("client_tool_resp")
    val clientToolResp: List<ToolCall>? = null
)
