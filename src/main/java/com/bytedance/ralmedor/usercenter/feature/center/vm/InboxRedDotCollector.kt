/*
 * Collects inbox red-dot info from a flow and hands the message field of each value to the view
 * model's updateInboxRedDot.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

import com.bytedance.dreamina.entity.InboxMessageRedDotInfo

import kotlinx.coroutines.flow.FlowCollector

class InboxRedDotCollector(private val viewModel: UserCenterViewModel) : FlowCollector<InboxMessageRedDotInfo> {

    /**
     * Runs once for each value the collected flow emits.
     */
    override suspend fun emit(value: InboxMessageRedDotInfo) {
        onRedDotInfo(value)
    }

    private fun onRedDotInfo(message: InboxMessageRedDotInfo) {
        viewModel.updateInboxRedDot(message.message)
    }
}
