package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base

import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.isDataPart

/**
 * Data part base class
 *
 * @param part Message part
 * @param message Message
 * @param run Run
 */
open class DataPartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : PartNodeBase(part, message, run) {

    /**
     * Kotlin runs this check after the PartNodeBase constructor and before any subclass init, so a
     * non-data part throws IllegalArgumentException before a subclass runs.
     */
    init {
        require(part.isDataPart()) { "DataPartNode requires a MessagePart of type data, actual type: ${part.type}" }
    }
}
