/*
 * Sealed three-case result; exhaustive when expressions over it must handle Success, Error and
 * EmptyData.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.BizUploadVideoData

internal sealed class UploadVideoParseResult {
    data class Success(val data: BizUploadVideoData) : UploadVideoParseResult()
    data class Error(val message: String) : UploadVideoParseResult()
    /**
     * Payload-free singleton, so callers can tell absent data apart from an Error.
     */
    data object EmptyData : UploadVideoParseResult()
}
