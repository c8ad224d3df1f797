/*
 * Forwards, per preview state, whether its preview mode has a slider state.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * 滑动条状态是否存在收集器
 */
class SliderStatePresentCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<PreviewState> {
    override suspend fun emit(value: PreviewState) {
        (value.previewMode?.sliderState != null).let {
            downstream.emit(it)
        }
    }
}
