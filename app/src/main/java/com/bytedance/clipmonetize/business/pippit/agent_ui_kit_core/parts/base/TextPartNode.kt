package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base

import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.isTextPart

/**
 * Text part base class
 *
 * @param part Message part
 * @param message Message
 * @param run Run
 */
open class TextPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : PartNodeBase(part, message, run) {

    /**
     * Throws IllegalArgumentException unless the part is text. A text part whose data is null is
     * still accepted, and text reads as "".
     */
    init {
        require(part.isTextPart()) { "TextPartNode requires a MessagePart of type text, actual type: ${part.type}" }
    }

    /**
     * Get text content
     */
    open val text: String
        get() = part.data ?: ""
}
