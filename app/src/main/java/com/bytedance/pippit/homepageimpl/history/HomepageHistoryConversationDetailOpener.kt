package com.bytedance.pippit.homepageimpl.history

import android.app.Activity

/**
 * Opens the conversation detail page for a task notification relay payload.
 */
internal fun interface HomepageHistoryConversationDetailOpener {
    /**
     * Declared as a fun interface, so a lambda can implement it.
     */
    fun openConversationDetail(
        activity: Activity?,
        payload: HomepageHistoryTaskNotificationRelayPayload,
    ): Boolean
}
