/*
 * Passes autoCutState's enabled flag on unchanged, so downstream receives null whenever any link
 * in the chain is null.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

internal class PreviewViewModelMap9Collector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<PreviewState> {

    override suspend fun emit(value: PreviewState) {
        collector.emit(value.previewMode?.bottomBarState?.normal?.autoCutState?.enabled)
    }
    
}
