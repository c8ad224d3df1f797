/*
 * Registers a listener for lists of notification records and lets callers request a refresh.
 */
package com.bytedance.pippit.homepageimpl.history

internal interface HomepageHistoryTaskNotificationEventSource {
    fun subscribe(listener: (List<HomepageHistoryTaskNotificationRecord>) -> Unit)
    fun refresh()
}
