/*
 * Each collect wraps the downstream collector in a Collector that casts every upstream value to
 * PreviewState and forwards one Boolean per value, with no filtering or deduplication.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each state to whether the preview mode has a selected index. */
fun Flow<PreviewState>.selectedIndexIsNotNull() = object : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        this@selectedIndexIsNotNull.collect(Collector(collector))
    }

    inner class Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A null preview mode also yields false.
            collector.emit(
                value = (value as PreviewState).previewMode?.selectedIndex != null
            )
        }
    }
}
