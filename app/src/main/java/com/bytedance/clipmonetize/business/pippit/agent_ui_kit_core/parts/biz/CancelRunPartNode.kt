/*
 * Represents a text part tagged as a run cancellation; the parent constructor still rejects parts
 * that are not text.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.TextPartNode
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun

/**
 * Cancel run tag → Text
 */
class CancelRunPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : TextPartNode(part, message, run) {
    /**
     * matches only compares subType with biz/cancel_run; it does not check type, and a null
     * subType never matches.
     */
    companion object { fun matches(part: MessagePart): Boolean = isCancelRun(part); fun isCancelRun(part: MessagePart) = part.subType == "biz/cancel_run" }
}
