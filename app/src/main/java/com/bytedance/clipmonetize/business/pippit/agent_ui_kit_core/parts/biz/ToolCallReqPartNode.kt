/*
 * Wraps a message part whose subtype is "tool_call_req" and decodes its JSON payload into
 * ToolCallReqData. The matches check delegates to isToolCallReq. Decoding is lazy, and a missing
 * or malformed payload gives null rather than an exception.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun

import kotlin.Lazy

/**
 * ToolCallReq Part Node
 */
class ToolCallReqPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : DataPartNode(part, message, run) {

    /**
     * Decoding is deferred until this value is first read, then reused.
     */
    private val lazyData: Lazy<ToolCallReqData?> = lazy { parseToolCallData(part) }

    companion object {
        fun matches(part: MessagePart): Boolean = isToolCallReq(part)

        /**
         * 判断是否是 ToolCallReq Part
         */
        fun isToolCallReq(part: MessagePart): Boolean {
            // Exact, case-sensitive comparison; a null subType never matches.
            return part.subType == "tool_call_req"
        }

        /**
         * 解析 ToolCall 数据
         */
        private fun parseToolCallData(part: MessagePart): ToolCallReqData? {
            return try {
                // Null data skips decoding and returns null.
                part.data?.let { dataStr ->
                    JsonUtils.lenientJson.decodeFromString<ToolCallReqData>(dataStr)
                }
            } catch (e: Exception) {
                // Any decoding failure, such as invalid JSON, is swallowed and reported as null.
                null
            }
        }
    }
}
