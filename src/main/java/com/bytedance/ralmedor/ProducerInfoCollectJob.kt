package com.bytedance.ralmedor

import kotlinx.coroutines.CoroutineScope

internal class ProducerInfoCollectJob(
    private val fragment: ProducerFragment
) {
    /**
     * Suspends until dataSource completes; scope lets the collector launch reports without
     * blocking.
     */
    suspend fun collectIn(scope: CoroutineScope) {
        fragment.viewModel.dataSource
            .collect(ProducerDataCollector(fragment, scope))
    }
}
