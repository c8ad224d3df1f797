/*
 * Gives image uploads the same three outcomes as file uploads: parsed image data, no data, or an
 * error message.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

sealed class UploadImageParseResult {
    data class Success(val data: XBizUploadImageData) : UploadImageParseResult()
    data object EmptyData : UploadImageParseResult()
    data class Error(val message: String) : UploadImageParseResult()
}
