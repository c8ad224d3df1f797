/*
 * Maps each ShortDramaUiState emitted upstream to a nullable toolbar badge state through the
 * fragment, then forwards it to the wrapped collector. Each emission suspends until the downstream
 * collector has finished with it.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.pippit.inputbox.toolbar.ToolbarTextBadgeState
import kotlinx.coroutines.flow.FlowCollector

internal class TopicBadgeCollector(
    private val collector: FlowCollector<ToolbarTextBadgeState?>,
    private val fragment: ShortDramaCreationEditFragment,
) : FlowCollector<ShortDramaUiState> {
    override suspend fun emit(value: ShortDramaUiState) {
        collector.emit(fragment.toToolbarBadgeState(value))
    }
}
