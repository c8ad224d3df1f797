/*
 * Turns a stream of PreviewState into a stream of done-button enabled flags by wrapping each
 * collector in DoneEnabledFlowCollector.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DoneEnabledFlow(
    private val flow: Flow<PreviewState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(DoneEnabledFlowCollector(collector))
    }

}
