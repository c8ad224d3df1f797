package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.TextPartNode
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType

/**
 * Biz Thinking Part Node (Text Type)
 */
class XBizThinkingPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun,
) : TextPartNode(
    part,
    message,
    run
) {

    companion object {
        /**
         * Check if this is a Thinking part
         */
        fun matches(part: MessagePart): Boolean {
            // Only isThought is checked, not the type, so a thought part that is not text passes
            // here but fails the require in init. A null isThought counts as false.
            return part.isThought == true
        }
    }

    /**
     * Get the raw text data
     */
    override val text: String get() = part.data ?: ""

    /**
     * Whether it is in the thinking state (isThought field)
     */
    fun isThinking(): Boolean = part.isThought == true

    /**
     * Whether the text is blank
     */
    fun isEmpty(): Boolean = text.isBlank()

    /**
     * Get text length
     */
    fun getTextLength(): Int = text.length

    /**
     * Layout type for thinking parts
     */
    override val kind: String get() = "thinking_merge"

    /**
     * Whether it can be merged and displayed: Thinking parts can be merged and displayed
     */
    override val isGrouped: Boolean get() = true

    // --- Initialize validation ---
    init {
        require(part.type == PartType.TEXT.value) {
            "XBizThinkingPartNode requires a MessagePart of type text, actual type: ${part.type ?: "null"}"
        }
    }

    // --- Resource release ---
    override fun dispose() {
        super.dispose()
    }

    // --- debug ---
    override fun toString(): String {
        // getText falls back to "" for null data, so textLength is 0 then. isEmpty also treats
        // whitespace-only text as empty, while textLength still counts those characters.
        return "XBizThinkingPartNode(isThinking=${isThinking()}, " +
                "layoutType=${kind}, canMerge=${isGrouped}, " +
                "textLength=${getTextLength()}, part=$part)"
    }
}
