/*
 * Sealed outcome of parsing upload-link data: success carrying parsed data, an empty-data case, or
 * an error message.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

/**
 * UploadLink 数据解析相关数据类
 */

sealed class UploadLinkParseResult {
    data class Success(val data: XBizUploadLinkData) : UploadLinkParseResult()
    data object EmptyData : UploadLinkParseResult()
    data class Error(val message: String) : UploadLinkParseResult()
}
