/*
 * Exposes slider presence as a boolean flow, routing each collection of preview states through the
 * presence collector.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 滑动条状态是否存在flow
 */
class SliderStatePresentFlow(
    private val upstream: Flow<PreviewState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SliderStatePresentCollector(collector))
    }
}
