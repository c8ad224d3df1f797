package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each state to whether the preview mode's slider has a time style. */
fun Flow<PreviewState>.firstIsShowCover() = object : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        this@firstIsShowCover.collect(Collector(collector))
    }

    inner class Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A missing preview mode or slider state also yields false. Repeated states emit
            // repeated values.
            collector.emit(((value as PreviewState).previewMode?.sliderState?.timeStyle) != null)
        }
    }
}
