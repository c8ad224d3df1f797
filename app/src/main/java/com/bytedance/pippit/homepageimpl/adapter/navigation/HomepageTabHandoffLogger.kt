/*
 * Declares info, warning and error logging for tab handoffs, with errors carrying a throwable.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

interface HomepageTabHandoffLogger {
    fun logInfo(message: String)
    fun logWarning(message: String)
    fun logError(message: String, throwable: Throwable)
}
