/*
 * Models the outcome of parsing video data: decoded XBizVideoData, an error message, or an
 * EmptyData marker.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

/**
 * 解析结果 - 业务层
 *
 * 表示视频解析过程的结果，提供类型安全的错误处理。
 *
 */
sealed class VideoParseResult {
    data class Success(val data: XBizVideoData) : VideoParseResult()

    data class Error(val message: String) : VideoParseResult()

    data object EmptyData : VideoParseResult()
}
