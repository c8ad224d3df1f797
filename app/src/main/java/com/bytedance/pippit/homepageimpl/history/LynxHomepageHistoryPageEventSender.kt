/*
 * Sends each relay payload as JSON on one Lynx event flow, named onSwitchToHistoryPage unless
 * another flow is passed in.
 */
package com.bytedance.pippit.homepageimpl.history

import com.bytedance.dreamina.utils.lynx.LynxEventFlow

internal class LynxHomepageHistoryPageEventSender(
    historySwitchEventFlow: LynxEventFlow = LynxEventFlow("onSwitchToHistoryPage")
) : HomepageHistoryPageEventSender {
    private val eventFlow = historySwitchEventFlow

    override fun sendPayload(payload: HomepageHistoryTaskNotificationRelayPayload) {
        eventFlow.send(payload.toJsonObject())
    }
}
