/*
 * Emits one Boolean per received PreviewState to the wrapped collector, repeats included, so
 * downstream sees every update.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

class ShowPlayButtonFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val index: Int,
) : FlowCollector<PreviewState> {
    override suspend fun emit(value: PreviewState) {
        // True needs a state other than EMPTY whose current index equals index and that is not
        // playing.
        collector.emit(
            value != PreviewState.EMPTY &&
                    value.currentIndex == index &&
                    !value.isPlaying
        )
    }
}
