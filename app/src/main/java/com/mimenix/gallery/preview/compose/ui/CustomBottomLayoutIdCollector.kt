/*
 * Forwards each preview state's custom bottom layout id to the downstream collector, one emission
 * per state.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * 自定义底部布局id
 */
class CustomBottomLayoutIdCollector(
    private val downstream: FlowCollector<Int?>
) : FlowCollector<PreviewState> {
    override suspend fun emit(value: PreviewState) {
        // A null anywhere in the chain emits null.
        downstream.emit(value.previewMode?.bottomBarState?.custom?.customBottomLayoutId)
    }
}
