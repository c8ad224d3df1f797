package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each state to the slider time style's flag, false when any part is missing. */
fun Flow<PreviewState>.firstIsChubbyCover() = object : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        this@firstIsChubbyCover.collect(Collector(collector))
    }

    // The cast holds because only the PreviewState receiver feeds this collector.
    inner class Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Comparing with true turns any null in the chain into false.
            collector.emit(
                value = ((value as PreviewState).previewMode?.sliderState?.timeStyle?.chubby) == true
            )
        }
    }
}
