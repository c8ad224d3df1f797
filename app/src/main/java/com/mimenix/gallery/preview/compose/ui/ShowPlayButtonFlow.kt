package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each preview state to whether the play button is shown for the item at [index]. */
class ShowPlayButtonFlow(
    private val flow: Flow<PreviewState>,
    private val index: Int,
) : Flow<Boolean> {
    /**
     * Each collect call collects the upstream again; unlike PlayingFlow, no view model is
     * consulted.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ShowPlayButtonFlowCollector(collector, index))
    }
}
