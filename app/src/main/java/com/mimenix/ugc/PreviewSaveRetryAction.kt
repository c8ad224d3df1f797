/*
 * Declares a single yes-or-no check, canRetry, for implementers to answer.
 */
package com.mimenix.ugc

interface PreviewSaveRetryAction {
    fun canRetry(): Boolean
}
