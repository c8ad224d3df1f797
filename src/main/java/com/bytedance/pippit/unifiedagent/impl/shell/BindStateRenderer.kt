/*
 * Collects UI state and hands every emitted value straight to the fragment's content renderer,
 * with no filtering.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import kotlinx.coroutines.flow.FlowCollector

internal class BindStateRenderer(private val fragment: UnifiedAgentFragment) : FlowCollector<UnifiedAgentUiState> {
    override suspend fun emit(value: UnifiedAgentUiState) {
        fragment.content.render(value)
    }
}
