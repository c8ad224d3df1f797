/*
 * Wraps a message part whose sub type marks it as a tool call response, and decodes its data
 * string into ToolCallRespData. Callers can use the companion's matches check to choose this node
 * type before building it. Decoding uses the lenient JSON settings and, through lazy, runs at most
 * once per node, on first access.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun

class ToolCallRespPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun,
) : DataPartNode(part, message, run) {
    companion object {
        fun matches(part: MessagePart): Boolean = isToolCallResp(part)

        fun isToolCallResp(part: MessagePart): Boolean {
            // Exact, case-sensitive string comparison.
            return part.subType == "tool_call_resp"
        }

        // Returns null when the part has no data or the data cannot be decoded.
        private fun parseToolCallResp(part: MessagePart): ToolCallRespData? {
            return try {
                part.data?.let {
                    JsonUtils.lenientJson.decodeFromString(
                        ToolCallRespData.serializer(),
                        it
                    )
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    private val lazyData by lazy {
        parseToolCallResp(part)
    }
}
