/*
 * Represents an image parse outcome as one of three cases: parsed data, an error message, or no
 * data.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

sealed class ImageParseResult {

    /**
     * 成功解析的数据
     */
    data class Success(val data: XBizImageData) : ImageParseResult()

    /**
     * 解析过程中发生错误
     */
    data class Error(val message: String) : ImageParseResult()

    /**
     * 数据为空
     */
    data object EmptyData : ImageParseResult()
}
