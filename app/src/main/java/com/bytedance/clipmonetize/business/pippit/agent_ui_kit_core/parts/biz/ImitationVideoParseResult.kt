/*
 * Represents a parse outcome as exactly one of three cases, so an exhaustive when must handle
 * success, error and empty data.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

/**
 * 仿视频节点解析结果
 */
sealed class ImitationVideoParseResult {
    data class Success(val data: XBizDataImitationVideoData) : ImitationVideoParseResult()
    data class Error(val message: String) : ImitationVideoParseResult()
    data object EmptyData : ImitationVideoParseResult()
}
