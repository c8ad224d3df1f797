/*
 * Writes tab handoff messages to BLog under one fixed tag; errors go out at warning level together
 * with their throwable.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import com.mimenix.log.BLog

internal object DefaultHomepageTabHandoffLogger : HomepageTabHandoffLogger {
    override fun logInfo(message: String) {
        BLog.i("PippitHomepage", message)
    }

    override fun logWarning(message: String) {
        BLog.w("PippitHomepage", message)
    }

    override fun logError(message: String, throwable: Throwable) {
        BLog.w("PippitHomepage", message, throwable)
    }
}
