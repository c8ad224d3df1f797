package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

/**
 * 工具调用数据结构
 */
@Serializable
data class ToolCallData(
    val toolName: String,
    val param: ToolParam,
    val extra: ToolExtra? = null
)
