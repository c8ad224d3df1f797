package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * tool_call_req 部分数据
 * 表示 Agent 发送的工具调用请求
 */
@Serializable
data class ToolCallReqData(
    @SerialName("tool_name")
    val toolName: String? = null,
    @SerialName("tool_id")
    val toolId: String? = null,
    @SerialName("request_data")
    val requestData: String? = null,
    @SerialName("display_name")
    val displayName: String? = null,
    @SerialName("extra")
    val extra: String? = null
)
