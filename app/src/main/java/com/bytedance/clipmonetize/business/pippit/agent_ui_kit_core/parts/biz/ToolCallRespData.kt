/*
 * Models a tool call response decoded from JSON; snake_case keys map to camelCase fields, and
 * every field defaults to null when absent.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToolCallRespData(
    @SerialName("tool_name") val toolName: String? = null,
    @SerialName("tool_id") val toolId: String? = null,
    @SerialName("response_data") val responseData: String? = null,
    val extra: String? = null,
)
