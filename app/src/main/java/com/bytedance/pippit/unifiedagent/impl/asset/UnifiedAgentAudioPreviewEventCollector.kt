/*
 * Adapts the activity to a FlowCollector, so each event from the flow reaches handleEvent in the
 * order it was emitted.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import kotlinx.coroutines.flow.FlowCollector

internal class UnifiedAgentAudioPreviewEventCollector(
    private val activity: UnifiedAgentAudioPreviewActivity,
) : FlowCollector<UnifiedAgentAudioPreviewEvent> {

    /**
     * Runs in the collecting coroutine, so a slow handleEvent holds back the next event.
     */
    override suspend fun emit(value: UnifiedAgentAudioPreviewEvent) {
        activity.handleEvent(value)
    }
}
