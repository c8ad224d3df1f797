/*
 * Exposes a UI state flow as a flow of nullable toolbar badge states. Every collect starts a fresh
 * collection of the source, and TopicBadgeCollector converts each state along the way.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.pippit.inputbox.toolbar.ToolbarTextBadgeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class TopicBadgeFlow(
    private val source: Flow<ShortDramaUiState>,
    private val fragment: ShortDramaCreationEditFragment,
) : Flow<ToolbarTextBadgeState?> {
    override suspend fun collect(collector: FlowCollector<ToolbarTextBadgeState?>) {
        source.collect(TopicBadgeCollector(collector, fragment))
    }
}
