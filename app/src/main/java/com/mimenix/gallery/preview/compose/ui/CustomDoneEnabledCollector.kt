/*
 * Forwards, per preview state, whether the custom done button is enabled.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * 自定义完成按钮可用collector
 */
class CustomDoneEnabledCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<PreviewState> {
    override suspend fun emit(value: PreviewState) {
        (value.previewMode?.bottomBarState?.custom?.isCustomPreviewDoneBtnEnable ?: false).let {
            downstream.emit(it)
        }
    }
}
