/*
 * Exposes the custom done button's enabled flag as a flow by collecting preview states through the
 * matching collector.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 自定义完成按钮可用flow
 */
class CustomDoneEnabledFlow(
    private val upstream: Flow<PreviewState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CustomDoneEnabledCollector(collector))
    }
}
