/*
 * Forwards each preview state's start index to the downstream collector, unchanged and unfiltered.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

class StartIndexCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<PreviewState> {
    override suspend fun emit(value: PreviewState) {
        downstream.emit(value.startIndex)
    }
}
