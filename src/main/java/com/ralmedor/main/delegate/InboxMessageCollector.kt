/*
 * For each inbox red-dot info it receives, stores the info's location in the delegate's
 * pendingText and then opens the profile tab.
 */
package com.ralmedor.main.delegate

import com.bytedance.dreamina.entity.InboxMessageRedDotInfo

class InboxMessageCollector(private val delegate: TabsDelegate) : suspend (InboxMessageRedDotInfo) -> Unit {
    override suspend fun invoke(info: InboxMessageRedDotInfo) {
        delegate.pendingText = info.location
        delegate.openProfileTab()
    }
}
