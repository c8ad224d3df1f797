package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each state to the preview mode's selected index, or -1 when there is none. */
fun Flow<PreviewState>.getSelectedIndex() = object : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        this@getSelectedIndex.collect(Collector(collector))
    }

    inner class Collector<T>(private val collector: FlowCollector<Int>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A missing preview mode and a missing index both emit -1, so downstream cannot tell
            // them apart.
            collector.emit(
                value = ((value as PreviewState).previewMode?.selectedIndex ?: -1)
            )
        }
    }
}
