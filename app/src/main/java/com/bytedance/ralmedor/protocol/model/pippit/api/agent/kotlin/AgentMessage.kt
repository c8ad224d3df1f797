/*
 * Holds one agent message as a data class that Gson maps from snake_case JSON keys and that Java
 * serialization can also write. It carries thread, run and message identifiers, role, timestamps,
 * an untyped content list, tool call and response lists, and context, commercial, user action and
 * sub-agent data. Every field is nullable with a null default, so absent keys stay null.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.benefit.kotlin.CommercialData
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.ContextData
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.SubAgentInfo
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.ToolInfo
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.UserAction
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Equality, hashing and copy use all sixteen constructor fields, though toString hides them.
 * Because content is List<Any>, Gson decodes its elements into generic maps, lists, strings or
 * numbers.
 */
data class AgentMessage(
    @SerializedName("thread_id") val threadID: String? = null,
    @SerializedName("run_id") val runID: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("content") val content: List<Any>? = null,
    @SerializedName("created_at") val createdAt: Long? = null,
    @SerializedName("updated_at") val updatedAt: Long? = null,
    @SerializedName("message_id") val messageID: String? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("tool_info_list") val toolInfoList: List<ToolInfo>? = null,
    @SerializedName("context_data") val contextData: ContextData? = null,
    @SerializedName("client_tool_calls") val clientToolCalls: List<ToolInfo>? = null,
    @SerializedName("client_tool_resp") val clientToolResp: List<ToolInfo>? = null,
    @SerializedName("commercial_data") val commercialData: CommercialData? = null,
    @SerializedName("user_action") val userAction: UserAction? = null,
    @SerializedName("sub_agent_info") val subAgentInfo: SubAgentInfo? = null
) : Serializable {

    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
