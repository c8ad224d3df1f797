/*
 * Turns a flow of PreviewState into a flow of nullable Boolean by passing each upstream value to
 * PreviewViewModelMap9Collector.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewViewModelMap9(
    private val flow: Flow<PreviewState>
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(PreviewViewModelMap9Collector(collector))
    }
    
}
