package com.mimenix.container.session.creator

import com.mimenix.log.BLog

/**
 * How reading a draft's content for a session config went: error is the cause of a failed read,
 * null when the content was read.
 */
class DraftLoadResult(val draftId: String, val error: Throwable?) {

    /**
     * On a failed read, logs tag with the draft id and cause, then runs block with the cause.
     */
    fun onFail(tag: String, block: (Throwable?) -> Unit): DraftLoadResult {
        if (error != null) {
            BLog.error("NewSession.DraftLoadResult", "$tag draftId=$draftId, ${error.message}")
            block(error)
        }
        return this
    }
}
