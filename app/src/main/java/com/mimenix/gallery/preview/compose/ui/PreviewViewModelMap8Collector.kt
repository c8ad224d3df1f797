/*
 * Emits the hdCheckBox enabled flag, and the == true comparison turns a null anywhere in the chain
 * into false.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

internal class PreviewViewModelMap8Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<PreviewState> {

    override suspend fun emit(value: PreviewState) {
        collector.emit(value.previewMode?.bottomBarState?.normal?.hdCheckBox?.enabled == true)
    }
    
}
