/*
 * Logging hook for the anchor loader; the default implementation writes to BLog under one tag,
 * using info for log and warn for warning.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

import com.mimenix.log.BLog

interface StoryPlayAnchorLogger {
    fun log(message: String)

    fun warning(
        message: String,
        error: Throwable? = null
    )

    companion object {
        private const val TAG = "StoryPlayAnchorLoader"

        val defaultLogger: StoryPlayAnchorLogger = object : StoryPlayAnchorLogger {
            override fun log(message: String) {
                BLog.info(TAG, message)
            }

            override fun warning(
                message: String,
                error: Throwable?
            ) {
                // Picks the BLog call by whether an error is present, so a warning without a cause
                // uses plain warn.
                if (error == null) {
                    BLog.warn(TAG, message)
                } else {
                    BLog.warnf(TAG, message, error)
                }
            }
        }
    }
}
