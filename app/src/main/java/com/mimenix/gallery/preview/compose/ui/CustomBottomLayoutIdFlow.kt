/*
 * Derives a stream of custom bottom layout ids from preview states, wrapping each downstream
 * collector in the matching collector.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 自定义底部布局相关提取flow
 */
class CustomBottomLayoutIdFlow(
    private val upstream: Flow<PreviewState>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(CustomBottomLayoutIdCollector(collector))
    }
}
