/*
 * Sealed outcome of decoding an error part: the decoded XBizErrorData, a failure message, or no
 * data.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

sealed class ErrorParseResult {
    data class Success(val data: XBizErrorData) : ErrorParseResult()
    data class Error(val message: String) : ErrorParseResult()
    data object EmptyData : ErrorParseResult()
}
