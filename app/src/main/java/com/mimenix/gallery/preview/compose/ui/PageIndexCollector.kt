/*
 * Receives values, casts each to PreviewState and forwards only its current index to the wrapped
 * Int collector.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

internal class PageIndexCollector<T>(
    private val collector: FlowCollector<Int>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        this.collector.emit((value as PreviewState).currentIndex)
    }
}
