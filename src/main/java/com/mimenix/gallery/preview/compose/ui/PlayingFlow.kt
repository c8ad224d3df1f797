package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each preview state to whether the item at [index] is playing. */
class PlayingFlow(
    private val flow: Flow<PreviewState>,
    private val model: PreviewViewModel,
    private val index: Int,
) : Flow<Boolean> {
    /**
     * Each collect call collects the upstream again through a fresh adapter, so nothing is shared
     * between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PlayingFlowCollector(collector, model, index))
    }
}
