package com.bytedance.ralmedor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

internal class ProducerInfoCollectJob(
    private val fragment: ProducerFragment
) {
    /**
     * Suspends until the caller's scope is cancelled (producerData, a state flow, never
     * completes); scope lets the collector launch reports without blocking.
     */
    suspend fun collectIn(scope: CoroutineScope) {
        fragment.viewModel.producerData.filterNotNull()
            .collect(ProducerFragmentDataCollector(fragment, scope))
    }
}
