/*
 * Turns a preview state flow into a page index flow: each collection collects upstream through a
 * PageIndexCollector, emitting one index per state.
 */
package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PageIndexFlow(
    private val upstream: Flow<PreviewState>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        return upstream.collect(PageIndexCollector(collector))
    }
}
