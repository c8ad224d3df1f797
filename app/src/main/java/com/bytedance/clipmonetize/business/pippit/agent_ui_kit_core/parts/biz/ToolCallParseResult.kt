package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

/**
 * 工具调用解析结果
 */
sealed class ToolCallParseResult {
    /**
     * 解析成功
     */
    data class Success(val data: ToolCallData) : ToolCallParseResult()

    /**
     * 解析失败
     */
    data class Error(val message: String, val cause: Throwable? = null) : ToolCallParseResult()

    /**
     * 数据为空
     */
    object EmptyData : ToolCallParseResult()
}
