/*
 * Turns a stream of PreviewState into a stream of done-button labels by wrapping each collector in
 * DoneTextFlowCollector.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoneTextFlow(
    private val flow: Flow<PreviewState>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(DoneTextFlowCollector(collector))
    }

}
