package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Agent工具信息数据类
 */
@Serializable
data class AgentToolInfo(
    @SerialName(value = "tool_name")
    val toolName: String,
    @SerialName(value = "tool_id")
    val toolId: String, // 工具ID
    @SerialName(value = "tool_req")
    val toolReq: JsonElement? = null, // 工具请求参数
    @SerialName(value = "tool_resp")
    val toolResp: JsonElement? = null, // 工具响应数据
    @SerialName(value = "dependency_list")
    val dependencyList: List<String>? = null, // 依赖列表
)
