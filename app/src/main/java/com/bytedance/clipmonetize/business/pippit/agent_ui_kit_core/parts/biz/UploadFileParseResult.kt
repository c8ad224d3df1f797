/*
 * Represents the outcome of parsing uploaded file data as a success carrying the data, a case with
 * no data, or an error message.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

sealed class UploadFileParseResult {
    data class Success(val data: XBizUploadFileData) : UploadFileParseResult()
    data object EmptyData : UploadFileParseResult()
    data class Error(val message: String) : UploadFileParseResult()
}
