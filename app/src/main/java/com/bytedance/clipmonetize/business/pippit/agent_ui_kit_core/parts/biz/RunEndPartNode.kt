/*
 * Wraps a message part whose subtype marks a run end and lazily decodes its JSON data into
 * RunEndData; the companion's matcher lets callers pick this node by subtype.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.DataPartNode
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun

/**
 * Part node for run_end part.
 */
class RunEndPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : DataPartNode(part, message, run) {

    /**
     * Decoded once on first access; stays null when the part has no data or decoding fails.
     */
    private val data: RunEndData? by lazy { decodeData(part) }

    companion object {
        fun matches(part: MessagePart): Boolean = isRunEnd(part)

        /**
         * This is an exact string match, so any other subtype or casing gives false.
         */
        fun isRunEnd(part: MessagePart) = part.subType == "biz/run_end"

        private fun decodeData(part: MessagePart): RunEndData? {
            // Any exception from decoding, such as malformed JSON, turns into null instead of
            // propagating.
            return try {
                part.data?.let { json.decodeFromString<RunEndData>(it) }
            } catch (e: Exception) {
                null
            }
        }
    }
}
