package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base

import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.isFilePart

/**
 * File part base class
 *
 * @param part Message part
 * @param message Message
 * @param run Run
 */
class FilePartNode(
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : PartNodeBase(part, message, run) {

    /**
     * Construction throws IllegalArgumentException for any non-file part. A file part whose data
     * is null still passes, and fileData then returns null.
     */
    init {
        require(part.isFilePart()) { "FilePartNode requires a MessagePart of type file, actual type: ${part.type}" }
    }

    /**
     * Get file data
     */
    val fileData: String?
        get() = part.data
}
