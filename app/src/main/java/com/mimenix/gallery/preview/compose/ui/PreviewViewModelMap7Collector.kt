/*
 * Emits true for each state whose normal bottom bar has an hdCheckBox, and false when any link is
 * null.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

internal class PreviewViewModelMap7Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<PreviewState> {

    override suspend fun emit(value: PreviewState) {
        collector.emit(value.previewMode?.bottomBarState?.normal?.hdCheckBox != null)
    }
    
}
