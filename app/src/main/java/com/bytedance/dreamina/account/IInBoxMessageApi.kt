/*
 * Inbox red-dot updates come as a shared flow, alongside operations that clear them or mark
 * messages read.
 */
package com.bytedance.dreamina.account

import com.bytedance.dreamina.entity.InboxMessageRedDotInfo
import kotlinx.coroutines.flow.MutableSharedFlow

interface IInBoxMessageApi {
    /**
     * The flow is mutable, so holders of it can emit as well as collect.
     */
    fun getRedDotFlow(): MutableSharedFlow<InboxMessageRedDotInfo>
    fun clearRedDot()
    fun markMessageRead(markFrom: String)
}
