/*
 * Turns a flow of PreviewState into a flow of Boolean by wrapping each downstream collector in
 * PreviewViewModelMap7Collector.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewViewModelMap7(
    private val flow: Flow<PreviewState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PreviewViewModelMap7Collector(collector))
    }
    
}
