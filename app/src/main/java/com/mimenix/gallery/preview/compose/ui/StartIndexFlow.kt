/*
 * Exposes the start index as a flow, where every collect wraps its collector and then collects the
 * upstream preview states.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartIndexFlow(
    private val upstream: Flow<PreviewState>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        val flowCollector = StartIndexCollector(collector)
        upstream.collect(flowCollector)
    }
}
