/*
 * Receives UI states from the pricing rule flow and tracks a page show event for a new, non-null
 * item while the activity is not finishing.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import kotlinx.coroutines.flow.FlowCollector

internal class UnifiedAgentAudioPreviewStateCollector(
    private val activity: UnifiedAgentAudioPreviewActivity,
) : FlowCollector<UnifiedAgentAudioPreviewUiState> {

    override suspend fun emit(value: UnifiedAgentAudioPreviewUiState) {
        onUiStateChanged(value)
    }

    // Reports "show" once each time a different item becomes visible.
    private fun onUiStateChanged(state: UnifiedAgentAudioPreviewUiState) {
        // Comparing with pendingId removes duplicates: for items A, A, B the show event fires for
        // A and then B; a null item neither fires nor resets pendingId, so A, null, A fires once.
        if (activity.pendingId != state.item?.stableId && state.item != null && !activity.isFinishing) {
            activity.trackPageEvent(eventType = "show")
            // pendingId is stored only after tracking, so an item skipped while finishing leaves
            // it unchanged.
            activity.pendingId = state.item?.stableId
        }
    }
}
