/*
 * Forwards relay log messages to BLog under the PippitHomepage tag, sending info at info level and
 * errors at warn level.
 */
package com.bytedance.pippit.homepageimpl.history

import com.mimenix.log.BLog

internal object BLogHomepageHistoryPageRelayLogger : HomepageHistoryPageRelayLogger {

    override fun logInfo(message: String) {
        BLog.info("PippitHomepage", message)
    }

    override fun logError(message: String) {
        BLog.warn("PippitHomepage", message)
    }
}
