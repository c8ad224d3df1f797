/*
 * Adapts the fragment as a flow collector: each emitted page event goes to the fragment's
 * handleEvent together with the fixed key.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val fragment: UnifiedAgentAssetPageFragment,
    private val key: String
) : FlowCollector<UnifiedAgentAssetPageEvent> {
    override suspend fun emit(value: UnifiedAgentAssetPageEvent) {
        fragment.handleEvent(key, value)
    }
}
