/*
 * Emits, for each received PreviewState, the result of model.isCurrentItem for the fixed index, so
 * the view model decides the test.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

class PlayingFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: PreviewViewModel,
    private val index: Int,
) : FlowCollector<PreviewState> {
    override suspend fun emit(value: PreviewState) {
        collector.emit(model.isCurrentItem(value, index))
    }
}
