/*
 * Receives the dispatcher's progress messages and its switch or open failures.
 */
package com.bytedance.pippit.homepageimpl.history

interface HomepageHistoryPageRelayLogger {
    fun logInfo(message: String)
    fun logError(message: String)
}
