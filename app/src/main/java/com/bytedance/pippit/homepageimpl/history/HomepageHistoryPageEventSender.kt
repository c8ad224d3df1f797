/*
 * Delivers a relay payload to the history page for the dispatcher.
 */
package com.bytedance.pippit.homepageimpl.history

interface HomepageHistoryPageEventSender {
    fun sendPayload(payload: HomepageHistoryTaskNotificationRelayPayload)
}
