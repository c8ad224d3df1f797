/*
 * Collects the asset page view model's event flow and hands each event to an EventCollector, which
 * passes it to the fragment tagged with key.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import kotlinx.coroutines.CoroutineScope

internal class CollectEvents(
    private val fragment: UnifiedAgentAssetPageFragment,
    private val key: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().events.collect(EventCollector(fragment, key))
    }
}
