/*
 * Suspends while passing every view model event to this activity's handleEvent through the event
 * collector.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

internal suspend fun UnifiedAgentAudioPreviewActivity.collectEvents() {
    viewModel.eventFlow().collect(UnifiedAgentAudioPreviewEventCollector(this))
}
