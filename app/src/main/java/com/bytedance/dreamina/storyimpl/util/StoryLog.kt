package com.bytedance.dreamina.storyimpl.util

import com.mimenix.log.BLog

/** Debug log of the story module, under the module's changed-tag prefix. */
fun storyLog(message: String, tag: String = "") = message.logMessage(tag)

/** Error log of the story module, under the module's changed-tag prefix. */
fun logStoryError(message: String, tag: String = "") {
    BLog.e(tag.withChgPrefix(), message)
}
