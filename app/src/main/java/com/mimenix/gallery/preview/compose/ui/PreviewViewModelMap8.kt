/*
 * Turns a flow of PreviewState into a flow of Boolean, and each collect call subscribes upstream
 * anew through PreviewViewModelMap8Collector.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewViewModelMap8(
    private val flow: Flow<PreviewState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PreviewViewModelMap8Collector(collector))
    }
    
}
