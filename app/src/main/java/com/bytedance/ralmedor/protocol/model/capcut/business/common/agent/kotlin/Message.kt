/*
 * Models one message mapped from JSON through Gson key names: ids, role, creation time, content
 * parts, and optional context, user action, tool call and sub-agent data. Every property is
 * nullable and defaults to null.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of a Message needs every non-null nested value to be Serializable as well.
 */
data class Message(@SerializedName("message_id") val messageID: String? = null, @SerializedName("role") val role: String? = null, @SerializedName("thread_id") val threadID: String? = null, @SerializedName("run_id") val runID: String? = null, @SerializedName("content") val content: List<Part>? = null, @SerializedName("created_at") val createdAt: Long? = null, @SerializedName("context_data") val contextData: ContextData? = null, @SerializedName("user_action") val userAction: UserAction? = null, @SerializedName("client_tool_calls") val clientToolCalls: List<ToolInfo>? = null, @SerializedName("client_tool_resp") val clientToolResp: List<ToolInfo>? = null, @SerializedName("sub_agent_info") val subAgentInfo: SubAgentInfo? = null) : Serializable {
    override fun toString(): String = javaClass.name
}
